/*
 * Declares the binding for the open group info layout. It exposes a container, a submit container,
 * a submit text and a to-open-group text. Every static inflate and bind method resolves to
 * R.layout.activity_card_task_open_group_info. The back and click listeners exist as two pairs of
 * protected bindable fields: mBackListener and mClickListener near the top, and backListener and
 * clickListener at the end. The getters read the second pair, and a subclass setter decides which
 * pair it writes.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityCardTaskOpenGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout submitContainer;

  @NonNull
  public final SuperTextView submitTv;

  @NonNull
  public final TextView toOpenGroupTv;

  @Bindable
  protected OnBackListener mBackListener;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stores the four views the layout mapping supplies; a subclass must pass them in this order.
   */
  protected ActivityCardTaskOpenGroupInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, FrameLayout submitContainer,
      SuperTextView submitTv, TextView toOpenGroupTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.submitContainer = submitContainer;
    this.submitTv = submitTv;
    this.toOpenGroupTv = toOpenGroupTv;
  }

  /**
   * Abstract; the subclass decides which field stores the value and how a rebind is requested.
   */
  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    // Returns null until a subclass assigns backListener, whatever mBackListener holds.
    return backListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null until a subclass assigns clickListener, whatever mClickListener holds.
    return clickListener;
  }

  @NonNull
  public static ActivityCardTaskOpenGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardTaskOpenGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardTaskOpenGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end here, with attachment to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityCardTaskOpenGroupInfoBinding>inflateInternal(inflater, R.layout.activity_card_task_open_group_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCardTaskOpenGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardTaskOpenGroupInfoBinding>inflateInternal(inflater, R.layout.activity_card_task_open_group_info, null, false, component);
  }

  public static ActivityCardTaskOpenGroupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardTaskOpenGroupInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_card_task_open_group_info, since bind
    // looks up the binding by that layout id.
    return (ActivityCardTaskOpenGroupInfoBinding)bind(component, view, R.layout.activity_card_task_open_group_info);
  }

  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected View.OnClickListener clickListener;
}
