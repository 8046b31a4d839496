/*
 * Typed access to the dialog_open_group_topic layout: a banner image, a close button, a recycler
 * view and a publish button, together with three bindable values: a click listener, a banner image
 * URL and a finish count. Each value has a getter here and an abstract setter that a subclass
 * implements to store the value and refresh the views. The static inflate methods build the view
 * tree from the layout, and bind wraps an existing one. The overloads without a component pass
 * DataBindingUtil's default component on.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import xyz.norrenix.intbee.R;

public abstract class DialogOpenGroupTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerV;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView toPublishBtn;

  /**
   * Shared by the clickable views of the dialog; null until set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Null until a URL is supplied; the subclass passes it to the image adapter either way.
   */
  @Bindable
  protected String mBannerImageUrl;

  /**
   * Starts at 0 as an int field, so the first rebind shows "0" unless a count was set before it.
   */
  @Bindable
  protected int mFinishCount;

  /**
   * None of the bindable values here is applied to the recycler view; it is held only as a plain
   * reference.
   */
  protected DialogOpenGroupTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerV,
      ImageView closeBtn,
      RecyclerView recyclerView,
      TextView toPublishBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerV = bannerV;
    this.closeBtn = closeBtn;
    this.recyclerView = recyclerView;
    this.toPublishBtn = toPublishBtn;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setBannerImageUrl(@Nullable String bannerImageUrl);

  @Nullable
  public String getBannerImageUrl() {
    return mBannerImageUrl;
  }

  /**
   * Takes a primitive int, so a null count cannot be passed through this method.
   */
  public abstract void setFinishCount(int finishCount);

  public int getFinishCount() {
    return mFinishCount;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogOpenGroupTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenGroupTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenGroupTopicBinding>inflateInternal(inflater, R.layout.dialog_open_group_topic, root, attachToRoot, component);
  }

  /**
   * Creates the tree without a parent, so no layout parameters come from a container.
   */
  @NonNull
  public static DialogOpenGroupTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenGroupTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenGroupTopicBinding>inflateInternal(inflater, R.layout.dialog_open_group_topic, null, false, component);
  }

  /**
   * Binds an existing root view of dialog_open_group_topic instead of inflating a new one.
   */
  public static DialogOpenGroupTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenGroupTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpenGroupTopicBinding) bind(component, view, R.layout.dialog_open_group_topic);
  }
}
