/*
 * Declares typed handles to the poster, QR code and share views of the
 * activity_new_user_task_share layout, plus one bindable back listener. It also provides static
 * entry points that inflate that layout or bind to a view already inflated from it. All inflate
 * paths end in ViewDataBinding.inflateInternal, and both bind paths end in the inherited bind,
 * with the same layout id. The setter is abstract; a subclass decides how the listener reaches the
 * screen, and getBackListener only reads the field.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityNewUserTaskShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout posterCardRl;

  @NonNull
  public final ImageView posterIv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final RecyclerView shareRv;

  @NonNull
  public final TextView shareTextTv;

  @NonNull
  public final TextView shareTitleTv;

  /**
   * Read by getBackListener; the subclass setter is the only way it changes.
   */
  @Bindable
  protected OnBackListener backListener;

  /**
   * The view arguments are stored as given; a subclass must resolve and cast them before calling,
   * and _localFieldCount tells the base class how many observed fields it tracks.
   */
  protected ActivityNewUserTaskShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout posterCardRl, ImageView posterIv, ImageView qrCodeIv,
      RecyclerView shareRv, TextView shareTextTv, TextView shareTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterCardRl = posterCardRl;
    this.posterIv = posterIv;
    this.qrCodeIv = qrCodeIv;
    this.shareRv = shareRv;
    this.shareTextTv = shareTextTv;
    this.shareTitleTv = shareTitleTv;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  /**
   * Uses the library's default component and, through the two-argument overload, inflates with no
   * parent and no attach.
   */
  @NonNull
  public static ActivityNewUserTaskShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityNewUserTaskShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewUserTaskShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityNewUserTaskShareBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_new_user_task_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewUserTaskShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityNewUserTaskShareBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_new_user_task_share, null, false, component);
  }

  /**
   * view is expected to be the root of an activity_new_user_task_share tree; the result is cast to
   * this type.
   */
  public static ActivityNewUserTaskShareBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewUserTaskShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewUserTaskShareBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_new_user_task_share);
  }
}
