/*
 * Declares the typed binding for the visiting card layout. A subclass constructor fills the public
 * view fields from the mapped views. The two listener variables live in protected fields that the
 * getters read and the abstract setters write. Static inflate and bind methods create instances
 * for R.layout.activity_visiting_card.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityVisitingCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final LinearLayout openBindBtn;

  @NonNull
  public final EditText phoneInputEt;

  @NonNull
  public final RecyclerView platformRecyclerView;

  @NonNull
  public final EditText weChatInputEt;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected OnBackListener backListener;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding. The views arrive
   * already cast from the mapped array, and each one is stored once here.
   */
  protected ActivityVisitingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, LinearLayout openBindBtn, EditText phoneInputEt,
      RecyclerView platformRecyclerView, EditText weChatInputEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.openBindBtn = openBindBtn;
    this.phoneInputEt = phoneInputEt;
    this.platformRecyclerView = platformRecyclerView;
    this.weChatInputEt = weChatInputEt;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  /**
   * Inflates without a parent and without attaching, using the default DataBindingComponent.
   */
  @NonNull
  public static ActivityVisitingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The Object parameter is the binding component. inflateInternal inflates the layout and builds
   * the binding for it.
   */
  @Deprecated
  @NonNull
  public static ActivityVisitingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitingCardBinding>inflateInternal(inflater, R.layout.activity_visiting_card, null, false, component);
  }

  @NonNull
  public static ActivityVisitingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityVisitingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitingCardBinding>inflateInternal(inflater, R.layout.activity_visiting_card, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_visiting_card, using the default component.
   */
  public static ActivityVisitingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by the layout id, and the result is cast to this
    // type.
    return (ActivityVisitingCardBinding) ViewDataBinding.bind(component, view, R.layout.activity_visiting_card);
  }
}
