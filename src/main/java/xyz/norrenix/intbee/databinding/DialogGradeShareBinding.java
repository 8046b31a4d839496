/*
 * Gives the grade-share dialog's layout a typed view holder. Each view the layout defines is a
 * final field, and six bindable values are kept as protected fields: level background resource,
 * user icon URL, user name, count text, QR bitmap and click listener. Their setters are abstract,
 * so a subclass marks them changed and later pushes them into the views. The getters return only
 * the stored field, so they reflect the last setter call even before any rebind. Static inflate
 * and bind methods resolve R.layout.dialog_grade_share through ViewDataBinding, and overloads
 * without a component pass DataBindingUtil's default component.
 */
package xyz.norrenix.intbee.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

/**
 * Holds the view references and values; updating the views on a change is left to a subclass.
 */
public abstract class DialogGradeShareBinding extends ViewDataBinding {
  /**
   * Filled from the constructor parameter named bg, not bgView.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final View bgView2;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final ImageView levelBgIv;

  @NonNull
  public final View lineV;

  @NonNull
  public final ImageView logoIv;

  /**
   * Typed as ImageView; the subclass draws the QR bitmap into it.
   */
  @NonNull
  public final ImageView qrCodeTv;

  @NonNull
  public final TextView returnBtn;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final ConstraintLayout shareCardV;

  @NonNull
  public final TextView text1;

  /**
   * Filled from the constructor parameter named title.
   */
  @NonNull
  public final TextView titleV;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView weChatBtn;

  @NonNull
  public final TextView weChatPyBtn;

  /**
   * An int, so it reads 0 until a setter stores a value.
   */
  @Bindable
  protected int mLevelBgRes;

  @Bindable
  protected String mUserIconUrl;

  @Bindable
  protected String mUserName;

  @Bindable
  protected String mCountText;

  @Bindable
  protected Bitmap mQrCodeBitmap;

  /**
   * One listener for the whole dialog; the subclass attaches this same instance to several
   * buttons, so a handler must tell them apart by the clicked view.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Only stores views the subclass has already located; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected DialogGradeShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, View bg2, TextView countTv, ImageView headerIv, ImageView levelBgIv,
      View lineV, ImageView logoIv, ImageView qrCodeTv, TextView returnBtn, TextView saveBtn,
      ConstraintLayout shareCardV, TextView text1, TextView title, TextView userNameTv,
      TextView weChatBtn, TextView weChatPyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bg;
    this.bgView2 = bg2;
    this.countTv = countTv;
    this.headerIv = headerIv;
    this.levelBgIv = levelBgIv;
    this.lineV = lineV;
    this.logoIv = logoIv;
    this.qrCodeTv = qrCodeTv;
    this.returnBtn = returnBtn;
    this.saveBtn = saveBtn;
    this.shareCardV = shareCardV;
    this.text1 = text1;
    this.titleV = title;
    this.userNameTv = userNameTv;
    this.weChatBtn = weChatBtn;
    this.weChatPyBtn = weChatPyBtn;
  }

  /**
   * Implementations must store the value in mLevelBgRes for getLevelBgRes to return it.
   */
  public abstract void setLevelBgRes(int levelBgRes);

  public int getLevelBgRes() {
    return mLevelBgRes;
  }

  public abstract void setUserIconUrl(@Nullable String userIconUrl);

  @Nullable
  public String getUserIconUrl() {
    return mUserIconUrl;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setCountText(@Nullable String countText);

  @Nullable
  public String getCountText() {
    return mCountText;
  }

  public abstract void setQrCodeBitmap(@Nullable Bitmap qrCodeBitmap);

  @Nullable
  public Bitmap getQrCodeBitmap() {
    return mQrCodeBitmap;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static DialogGradeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGradeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and which binding type comes back.
    return ViewDataBinding.<DialogGradeShareBinding>inflateInternal(inflater, R.layout.dialog_grade_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGradeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGradeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the layout detached from any view group.
    return ViewDataBinding.<DialogGradeShareBinding>inflateInternal(inflater, R.layout.dialog_grade_share, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogGradeShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGradeShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.dialog_grade_share lets the base class pick the binding for this layout
    // before the cast.
    return (DialogGradeShareBinding)bind(component, view, R.layout.dialog_grade_share);
  }
}
