/*
 * Declares the abstract binding for the publish screen. It exposes a custom title row (left image,
 * center text, right frame), two included component bindings and three bindable variables: a click
 * listener, a back listener and the enableSubmit flag. The concrete subclass implements the
 * setters, and the static inflate and bind methods build it from layout activity_chongfen_publish.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityChongfenPublishBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerItem;

  @NonNull
  public final ImageView leftItem;

  @NonNull
  public final ComponentChongfenPublishPosterBinding posterComponent;

  @NonNull
  public final FrameLayout rightItem;

  @NonNull
  public final ComponentChengfenPublishProductBinding selectedProductComponent;

  @NonNull
  public final FrameLayout titleContainer;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected OnBackListener backListener;

  /**
   * A primitive boolean, so it reads false until setEnableSubmit is called and has no null state,
   * unlike the listener variables.
   */
  @Bindable
  protected boolean enableSubmit;

  /**
   * posterComponent and selectedProductComponent are the bindings of included layouts, not views,
   * so their views are reached through those bindings.
   */
  protected ActivityChongfenPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView centerItem, ImageView leftItem,
      ComponentChongfenPublishPosterBinding posterComponent, FrameLayout rightItem,
      ComponentChengfenPublishProductBinding selectedProductComponent, FrameLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerItem = centerItem;
    this.leftItem = leftItem;
    this.posterComponent = posterComponent;
    this.rightItem = rightItem;
    this.selectedProductComponent = selectedProductComponent;
    this.titleContainer = titleContainer;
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
   * The subclass setter stores the value before requesting a rebind, so getEnableSubmit returns
   * the new value even before the views are updated.
   */
  public abstract void setEnableSubmit(boolean enableSubmit);

  public boolean getEnableSubmit() {
    return enableSubmit;
  }

  @NonNull
  public static ActivityChongfenPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChongfenPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate overload ends here with the layout id fixed; the deprecated overloads let the
    // caller pass the component object directly.
    return (ActivityChongfenPublishBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_chongfen_publish, null, false, component);
  }

  @NonNull
  public static ActivityChongfenPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChongfenPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChongfenPublishBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_chongfen_publish, root, attachToRoot, component);
  }

  public static ActivityChongfenPublishBinding bind(@NonNull View view) {
    // Binds an existing view of this layout through the default component instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChongfenPublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChongfenPublishBinding)ViewDataBinding.bind(component, view, R.layout.activity_chongfen_publish);
  }
}
