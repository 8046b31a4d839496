/*
 * Declares the binding for the profile header layout. It exposes sixteen views as final fields and
 * holds a nullable HeaderViewModel and a click listener. The setters are abstract, so a concrete
 * subclass decides how these values reach the views; the getters only return the protected fields.
 * The static inflate and bind methods create the component_profile_header layout or attach to an
 * existing view, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.ui.main.profile.component.HeaderViewModel;

/**
 * Instances come from the static factories. The returned object is a subclass, cast to this type.
 */
public abstract class ComponentProfileHeaderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView bg1V;

  @NonNull
  public final SuperTextView bg2V;

  @NonNull
  public final SuperTextView bg3V;

  @NonNull
  public final SuperTextView depositBgV;

  @NonNull
  public final TextView depositTitleV;

  @NonNull
  public final TextView depositTxtV;

  @NonNull
  public final TextView descV;

  @NonNull
  public final LinearLayout durationV;

  @NonNull
  public final SuperTextView gradeBgV;

  @NonNull
  public final TextView gradeTitleV;

  @NonNull
  public final TextView gradeTxtV;

  /**
   * signalBtn is exposed like every other view. Whether it gets the click listener is decided by
   * the subclass.
   */
  @NonNull
  public final SuperTextView signalBtn;

  @NonNull
  public final ImageView userHeaderIv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView yinHaoV;

  /**
   * Read by the getter only. Updating the views requires going through setViewModel.
   */
  @Bindable
  protected HeaderViewModel mViewModel;

  /**
   * Stored like the model. The getter returns whatever was last set, null included.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Parameters follow the field order. A subclass must pass views of exactly these types, or the
   * casts that feed it fail.
   */
  protected ComponentProfileHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIv, ImageView bg1V, SuperTextView bg2V,
      SuperTextView bg3V, SuperTextView depositBgV, TextView depositTitleV, TextView depositTxtV,
      TextView descV, LinearLayout durationV, SuperTextView gradeBgV, TextView gradeTitleV,
      TextView gradeTxtV, SuperTextView signalBtn, ImageView userHeaderIv, TextView userNameTv,
      ImageView yinHaoV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.bg1V = bg1V;
    this.bg2V = bg2V;
    this.bg3V = bg3V;
    this.depositBgV = depositBgV;
    this.depositTitleV = depositTitleV;
    this.depositTxtV = depositTxtV;
    this.descV = descV;
    this.durationV = durationV;
    this.gradeBgV = gradeBgV;
    this.gradeTitleV = gradeTitleV;
    this.gradeTxtV = gradeTxtV;
    this.signalBtn = signalBtn;
    this.userHeaderIv = userHeaderIv;
    this.userNameTv = userNameTv;
    this.yinHaoV = yinHaoV;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind; direct field writes
   * would not refresh the header.
   */
  public abstract void setViewModel(@Nullable HeaderViewModel viewModel);

  @Nullable
  public HeaderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static ComponentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other overloads lead here. Inflation goes through inflateInternal with the header layout
   * id.
   */
  @NonNull
  @Deprecated
  public static ComponentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ComponentProfileHeaderBinding)ViewDataBinding.<ComponentProfileHeaderBinding>inflateInternal(inflater, R.layout.component_profile_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ComponentProfileHeaderBinding)ViewDataBinding.<ComponentProfileHeaderBinding>inflateInternal(inflater, R.layout.component_profile_header, null, false, component);
  }

  /**
   * The view must be the root of a component_profile_header layout, or the lookup returns a
   * binding of another type and the cast fails.
   */
  public static ComponentProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentProfileHeaderBinding)bind(component, view, R.layout.component_profile_header);
  }
}
