/*
 * Holds the views and bindable values of the activity_base_share_poster layout. The constructor
 * receives each view already found by the concrete subclass and keeps it in a final field. The
 * eight @Bindable fields start at Java defaults (null, false, 0) until a subclass setter writes
 * them, and the getters read those fields back directly. The static inflate and bindView methods
 * all end in the data-binding library, which picks the concrete class for this layout id and
 * returns it cast to this type.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityBaseSharePosterBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected OnBackListener backListener;

  /**
   * Read by the subclass binding pass to show or hide posterV; stays false until setShowPoster is
   * called.
   */
  @Bindable
  protected boolean showPoster;

  @Bindable
  protected int contentBgColorInt;

  @Bindable
  protected CharSequence priceTxt;

  /**
   * When true, the subclass switches both text colors to the poster palette and shows its style
   * background view; when false it uses the regular title and secondary colors.
   */
  @Bindable
  protected boolean isPosterStyle;

  @Bindable
  protected CharSequence contentTxt;

  @Bindable
  protected boolean showChangeBtn;

  @NonNull
  public final View bottomBgV;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final LinearLayout changePosterBtn;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView contentContainerBgV;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView intBeeLogoV;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView posterV;

  @NonNull
  public final SuperTextView qrCodeBgV;

  @NonNull
  public final ImageView qrCodeV;

  @NonNull
  public final RecyclerView shareRecyclerView;

  /**
   * Binding of the included title layout rather than a plain view; the subclass gives it the title
   * text, title color and back listener through its own setters.
   */
  @NonNull
  public final LayoutTitleContentV2Binding titleContainer;

  /**
   * Each view argument must be the view found for the matching id in the inflated layout, and
   * since the fields are final they are set only here. _localFieldCount tells the base class how
   * many observable slots to track; the subclass passes 1, for titleContainer.
   */
  protected ActivityBaseSharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBgV, LinearLayout cardContainer, LinearLayout changePosterBtn,
      LinearLayout contentContainer, ImageView contentContainerBgV, ImageView iconIv,
      ImageView intBeeLogoV, TextView nameTv, ImageView posterV, SuperTextView qrCodeBgV,
      ImageView qrCodeV, RecyclerView shareRecyclerView, LayoutTitleContentV2Binding titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBgV = bottomBgV;
    this.cardContainer = cardContainer;
    this.changePosterBtn = changePosterBtn;
    this.contentContainer = contentContainer;
    this.contentContainerBgV = contentContainerBgV;
    this.iconIv = iconIv;
    this.intBeeLogoV = intBeeLogoV;
    this.nameTv = nameTv;
    this.posterV = posterV;
    this.qrCodeBgV = qrCodeBgV;
    this.qrCodeV = qrCodeV;
    this.shareRecyclerView = shareRecyclerView;
    this.titleContainer = titleContainer;
  }

  /**
   * Abstract so the subclass can store the value and schedule a rebind; the matching getter only
   * reads the stored field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  public abstract void setShowPoster(boolean showPoster);

  public boolean isShowPoster() {
    return showPoster;
  }

  public abstract void setContentBgColorInt(int contentBgColorInt);

  public int getContentBgColorInt() {
    return contentBgColorInt;
  }

  public abstract void setPriceTxt(@Nullable CharSequence priceTxt);

  @Nullable
  public CharSequence getPriceTxt() {
    return priceTxt;
  }

  public abstract void setIsPosterStyle(boolean isPosterStyle);

  public boolean getIsPosterStyle() {
    return isPosterStyle;
  }

  public abstract void setContentTxt(@Nullable CharSequence contentTxt);

  @Nullable
  public CharSequence getContentTxt() {
    return contentTxt;
  }

  public abstract void setShowChangeBtn(boolean showChangeBtn);

  public boolean isShowChangeBtn() {
    return showChangeBtn;
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root has no parent and gets no
   * layout params from a container; the component argument goes straight to the library.
   */
  @Deprecated
  @NonNull
  public static ActivityBaseSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseSharePosterBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_base_share_poster, null, false, component);
  }

  /**
   * Same as the deprecated overload, but uses the library's default binding component.
   */
  @NonNull
  public static ActivityBaseSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseSharePosterBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_base_share_poster, root, attachToRoot, component);
  }

  /**
   * With attachToRoot true the inflated views are added to root at once; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityBaseSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout and casts the library's result to this type.
   */
  @Deprecated
  public static ActivityBaseSharePosterBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseSharePosterBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_base_share_poster);
  }

  public static ActivityBaseSharePosterBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
}
