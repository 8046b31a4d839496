/*
 * Declares the binding for the product-detail topic layout. It exposes that layout's four views as
 * final fields and holds three bindable values: a newest flag, a tab-visibility flag and one click
 * listener. ComponentProductDetailTopicContentBindingImpl implements the abstract setters and
 * turns each value into view updates; the getters here only read the protected fields. The static
 * inflate and bind methods either build the layout from
 * R.layout.component_product_detail_topic_content or attach to a view that already exists. When no
 * binding component is passed, they use DataBindingUtil.getDefaultComponent().
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.ConsecutiveRecyclerView;

/**
 * Callers go through the static factories below, not the constructor. Those factories return the
 * concrete subclass cast to this type, so the fields and setters are reached through this
 * declaration.
 */
public abstract class ComponentProductDetailTopicContentBinding extends ViewDataBinding {

  @NonNull
  public final SuperTextView hotBtn;

  @NonNull
  public final SuperTextView newestBtn;

  @NonNull
  public final ConsecutiveRecyclerView recyclerView;

  @NonNull
  public final FrameLayout tabContainer;

  /**
   * Read by the getter only. The abstract setter is the one path that both stores this value and
   * schedules a rebind in the subclass.
   */
  @Bindable
  protected boolean mNewest;

  @Bindable
  protected boolean mShowTab;

  /**
   * One listener is shared by both tab buttons, so it has to tell them apart by the clicked view.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ComponentProductDetailTopicContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView hotBtn, SuperTextView newestBtn,
      ConsecutiveRecyclerView recyclerView, FrameLayout tabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotBtn = hotBtn;
    this.newestBtn = newestBtn;
    this.recyclerView = recyclerView;
    this.tabContainer = tabContainer;
  }

  /**
   * Abstract so the subclass can mark its own dirty bit and request a rebind along with storing
   * the value. Setting the field directly would leave the views unchanged.
   */
  public abstract void setNewest(boolean newest);

  public boolean getNewest() {
    return mNewest;
  }

  public abstract void setShowTab(boolean showTab);

  public boolean getShowTab() {
    return mShowTab;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Each overload funnels into the four-argument form. If root is given and attachToRoot is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ComponentProductDetailTopicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentProductDetailTopicContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentProductDetailTopicContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ComponentProductDetailTopicContentBinding)ViewDataBinding.<ComponentProductDetailTopicContentBinding>inflateInternal(inflater, R.layout.component_product_detail_topic_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentProductDetailTopicContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy.
    return (ComponentProductDetailTopicContentBinding)ViewDataBinding.<ComponentProductDetailTopicContentBinding>inflateInternal(inflater, R.layout.component_product_detail_topic_content, null, false, component);
  }

  /**
   * Expects a view already inflated from component_product_detail_topic_content; the cast after
   * the lookup fails for any other layout.
   */
  public static ComponentProductDetailTopicContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentProductDetailTopicContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentProductDetailTopicContentBinding)bind(component, view, R.layout.component_product_detail_topic_content);
  }
}
