/*
 * Declares the binding for the activity_task_detail_share layout: four views held as final fields,
 * set once by the constructor, and one bindable click listener whose setter the subclass supplies
 * and whose value getClickListener returns. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent().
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

import xyz.norrenix.intbee.ui.inviteregister.viewpage.PosterViewPager;

public abstract class ActivityTaskDetailShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView shareRecycler;

  @NonNull
  public final PosterViewPager posterViewPager;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ActivityTaskDetailShareBindingImpl passes 0.
   */
  protected ActivityTaskDetailShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgView, TextView cancelButton, RecyclerView shareRecycler,
      PosterViewPager posterViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.cancelButton = cancelButton;
    this.shareRecycler = shareRecycler;
    this.posterViewPager = posterViewPager;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ActivityTaskDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters and, when attachToParent is true, receives the inflated
    // root.
    return ViewDataBinding.<ActivityTaskDetailShareBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_task_detail_share, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ActivityTaskDetailShareBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_task_detail_share, null, false, component);
  }

  public static ActivityTaskDetailShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDetailShareBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated activity_task_detail_share layout, since the
    // result is cast to this type.
    return (ActivityTaskDetailShareBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_task_detail_share);
  }
}
