/*
 * Holds the views and bindable listeners of the activity_basic_privilege_instr layout. The
 * constructor keeps five views found by the concrete subclass in final fields, and the back and
 * click listener fields stay null until the subclass setters write them. The getters read the
 * fields back, and the static inflate and bindView methods go through the data-binding library for
 * this layout id, which returns the concrete binding cast to this type.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityBasicPrivilegeInstrBinding extends ViewDataBinding {
  /**
   * The subclass forwards this to the included title layout; it stays null until setBackListener
   * is called.
   */
  @Bindable
  protected OnBackListener backListener;

  /**
   * The subclass attaches this to actionBtn.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final RecyclerView indicateRecyclerView;

  @NonNull
  public final TextView objectTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Each view argument must be the view for the matching id; the fields are final and set only
   * here.
   */
  protected ActivityBasicPrivilegeInstrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionBtn, TextView descTv, RecyclerView indicateRecyclerView,
      TextView objectTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.descTv = descTv;
    this.indicateRecyclerView = indicateRecyclerView;
    this.objectTv = objectTv;
    this.titleTv = titleTv;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @Deprecated
  @NonNull
  public static ActivityBasicPrivilegeInstrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBasicPrivilegeInstrBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_basic_privilege_instr, null, false, component);
  }

  @NonNull
  public static ActivityBasicPrivilegeInstrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBasicPrivilegeInstrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBasicPrivilegeInstrBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_basic_privilege_instr, root, attachToRoot, component);
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true the views are also added to it
   * at once.
   */
  @NonNull
  public static ActivityBasicPrivilegeInstrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout and casts the library's result to this type.
   */
  @Deprecated
  public static ActivityBasicPrivilegeInstrBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBasicPrivilegeInstrBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_basic_privilege_instr);
  }

  public static ActivityBasicPrivilegeInstrBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
}
