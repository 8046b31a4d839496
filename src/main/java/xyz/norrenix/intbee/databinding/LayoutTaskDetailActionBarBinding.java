/*
 * Holds typed references to the views of the layout_task_detail_action_bar layout and five
 * bindable variables: three booleans, a back listener and a click listener. Each variable has an
 * abstract setter, which the concrete subclass implements to record the change and schedule a
 * rebind, and a getter that reads the protected field. The static inflate and bind overloads
 * resolve the layout by its id, and the shorter ones pass the default binding component.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class LayoutTaskDetailActionBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionBarView;

  @NonNull
  public final TextView centerItem;

  @NonNull
  public final SuperTextView shareBtn;

  @NonNull
  public final LinearLayout shareContainer;

  /**
   * A plain View; the subclass sets its background colour and sets its height to the status bar
   * height.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final ImageView wxShareContainer;

  @Bindable
  protected boolean statusBarNormal;

  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected boolean iconIsDark;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected boolean rightShareTextDark;

  protected LayoutTaskDetailActionBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout actionBarV, TextView centerItem, SuperTextView shareBtn,
      LinearLayout shareContainer, View statusBarV, LinearLayout titleContainer,
      ImageView wxShareContainer) {
    // The view arguments arrive already cast by the subclass from its binding slots and are only
    // stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarV;
    this.centerItem = centerItem;
    this.shareBtn = shareBtn;
    this.shareContainer = shareContainer;
    this.statusBarView = statusBarV;
    this.titleContainer = titleContainer;
    this.wxShareContainer = wxShareContainer;
  }

  public abstract void setStatusBarNormal(boolean statusBarNormal);

  public boolean getStatusBarNormal() {
    return statusBarNormal;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  public abstract void setIconIsDark(boolean iconIsDark);

  public boolean getIconIsDark() {
    return iconIsDark;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setRightShareTextDark(boolean rightShareTextDark);

  public boolean getRightShareTextDark() {
    return rightShareTextDark;
  }

  @NonNull
  public static LayoutTaskDetailActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTaskDetailActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskDetailActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_task_detail_action_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTaskDetailActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskDetailActionBarBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_task_detail_action_bar, null, false, component);
  }

  public static LayoutTaskDetailActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskDetailActionBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated layout_task_detail_action_bar, because
    // the base class chooses the binding by that layout id.
    return (LayoutTaskDetailActionBarBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.layout_task_detail_action_bar);
  }
}
