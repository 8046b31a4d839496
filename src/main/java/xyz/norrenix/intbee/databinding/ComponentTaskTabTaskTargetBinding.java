/*
 * Declares the typed handle for the component_task_tab_task_target layout. It holds twelve view
 * references fixed at construction, six bindable variables (a finish-count text, four node on/off
 * flags and a click listener) and static factories that inflate the layout or attach to it.
 * Callers get an instance through inflate or bind, which route through ViewDataBinding to the
 * concrete subclass, and then push state through the abstract setters. The subclass records each
 * change and writes it to the views on the next rebind, while the getters here just read back the
 * protected fields.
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

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.widget.PercentageProgressBar;

/**
 * Setters are abstract but getters read the protected fields directly, so a subclass setter must
 * write the matching field for the getter to return the new value.
 */
@SuppressWarnings("unused")
public abstract class ComponentTaskTabTaskTargetBinding extends ViewDataBinding {
  /**
   * Gets the clickListener variable as its click handler in the subclass's bindings.
   */
  @NonNull
  public final SuperTextView awardContainer;

  @NonNull
  public final TextView finishCountV;

  /**
   * No bindable variable drives this view, so callers update it directly.
   */
  @NonNull
  public final ImageView giftV;

  @NonNull
  public final ImageView node1V;

  @NonNull
  public final ImageView node2V;

  @NonNull
  public final ImageView node3V;

  @NonNull
  public final ImageView node4V;

  @NonNull
  public final TextView nodeTxt1V;

  @NonNull
  public final TextView nodeTxt2V;

  @NonNull
  public final TextView nodeTxt3V;

  @NonNull
  public final TextView nodeTxt4V;

  /**
   * Like giftV, exposed only as a reference with no binding expression behind it.
   */
  @NonNull
  public final PercentageProgressBar progressBar;

  /**
   * Last value given to setFinishCountTxt, which may be null, shown in finishCountV.
   */
  @Bindable
  protected String finishCountTxt;

  /**
   * Each nodeNLight flag chooses between the on and off drawable of nodeNV and between two text
   * colours for nodeTxtNV.
   */
  @Bindable
  protected boolean node1Light;

  @Bindable
  protected boolean node2Light;

  @Bindable
  protected boolean node3Light;

  @Bindable
  protected boolean node4Light;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Views arrive already resolved; the subclass picks each one from its bindings array by slot and
   * passes 0 for _localFieldCount.
   */
  protected ComponentTaskTabTaskTargetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView awardContainer, TextView finishCountV, ImageView giftV,
      ImageView node1V, ImageView node2V, ImageView node3V, ImageView node4V, TextView nodeTxt1V,
      TextView nodeTxt2V, TextView nodeTxt3V, TextView nodeTxt4V, PercentageProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardContainer = awardContainer;
    this.finishCountV = finishCountV;
    this.giftV = giftV;
    this.node1V = node1V;
    this.node2V = node2V;
    this.node3V = node3V;
    this.node4V = node4V;
    this.nodeTxt1V = nodeTxt1V;
    this.nodeTxt2V = nodeTxt2V;
    this.nodeTxt3V = nodeTxt3V;
    this.nodeTxt4V = nodeTxt4V;
    this.progressBar = progressBar;
  }

  public abstract void setFinishCountTxt(@Nullable String finishCountTxt);

  @Nullable
  public String getFinishCountTxt() {
    return finishCountTxt;
  }

  public abstract void setNode1Light(boolean node1Light);

  public boolean isNode1Light() {
    return node1Light;
  }

  public abstract void setNode2Light(boolean node2Light);

  public boolean isNode2Light() {
    return node2Light;
  }

  public abstract void setNode3Light(boolean node3Light);

  public boolean isNode3Light() {
    return node3Light;
  }

  public abstract void setNode4Light(boolean node4Light);

  public boolean isNode4Light() {
    return node4Light;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Fills in the process-wide default binding component and defers to the four-argument overload.
   */
  @NonNull
  public static ComponentTaskTabTaskTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentTaskTabTaskTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTaskTabTaskTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads and bind pass this same layout id. Changing it in one place alone
    // makes the overloads disagree.
    return ViewDataBinding.<ComponentTaskTabTaskTargetBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_task_tab_task_target, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentTaskTabTaskTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, without layout params
    // from any parent.
    return ViewDataBinding.<ComponentTaskTabTaskTargetBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.component_task_tab_task_target, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ComponentTaskTabTaskTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTaskTabTaskTargetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentTaskTabTaskTargetBinding)bind(component, view, xyz.norrenix.intbee.R.layout.component_task_tab_task_target);
  }
}
