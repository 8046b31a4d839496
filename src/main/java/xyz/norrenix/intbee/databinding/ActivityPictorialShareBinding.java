/*
 * Declares the typed view holder for the activity_pictorial_share layout. It holds a
 * ConstraintLayout card container with a PictorialLayout, text views for title, price and user
 * name, image views (qrCodeIv, writeTitleIconIv), two RecyclerViews, a divider view and the
 * binding of an included title bar. Four bindable variables are declared: a click listener, a back
 * listener, a title string and a PictorialData value. Their setters are abstract and their getters
 * return the stored fields. The static inflate and bind factories pass
 * R.layout.activity_pictorial_share to ViewDataBinding and fall back to DataBindingUtil's default
 * component.
 */
package xyz.norrenix.intbee.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.ui.pictorial.PictorialData;
import xyz.norrenix.intbee.ui.pictorial.widget.PictorialLayout;

public abstract class ActivityPictorialShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final RecyclerView imageIndexRV;

  @NonNull
  public final View line;

  @NonNull
  public final PictorialLayout pictorialLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final RecyclerView shareRV;

  /**
   * Binding of an included layout, not a View; the back listener and title reach the title bar
   * through its own setters.
   */
  @NonNull
  public final LayoutTitleContentBinding titleFl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView writeTitleIconIv;

  /**
   * Bindable variables are only stored here; the subclass pushes them into the views when it
   * binds.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected String title;

  @Bindable
  protected PictorialData pictorialData;

  /**
   * Only stores the views the subclass has already found; the parameter order must match the casts
   * the subclass makes from its binding slots.
   */
  protected ActivityPictorialShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardContainer, RecyclerView imageIndexRV, View line,
      PictorialLayout pictorialLayout, TextView priceTv, ImageView qrCodeIv, RecyclerView shareRV,
      LayoutTitleContentBinding titleFl, TextView titleTv, TextView userNameTv,
      ImageView writeTitleIconIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.imageIndexRV = imageIndexRV;
    this.line = line;
    this.pictorialLayout = pictorialLayout;
    this.priceTv = priceTv;
    this.qrCodeIv = qrCodeIv;
    this.shareRV = shareRV;
    this.titleFl = titleFl;
    this.titleTv = titleTv;
    this.userNameTv = userNameTv;
    this.writeTitleIconIv = writeTitleIconIv;
  }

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

  /**
   * Title string, distinct from the titleTv view; the subclass hands it to the included title bar.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Source of the text for priceTv and titleTv when the subclass binds.
   */
  public abstract void setPictorialData(@Nullable PictorialData pictorialData);

  @Nullable
  public PictorialData getPictorialData() {
    return pictorialData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityPictorialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPictorialShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPictorialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a view
    // hierarchy.
    return ViewDataBinding.<ActivityPictorialShareBinding>inflateInternal(inflater, R.layout.activity_pictorial_share, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPictorialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictorialShareBinding>inflateInternal(inflater, R.layout.activity_pictorial_share, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPictorialShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictorialShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPictorialShareBinding)bind(component, view, R.layout.activity_pictorial_share);
  }
}
