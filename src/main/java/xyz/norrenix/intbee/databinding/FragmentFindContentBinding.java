/*
 * Declares the binding for the fragment_find_content layout: two included component layouts, a
 * publish button and a SwipeRefreshLayout, plus bindable clickListener and enabled variables. The
 * included layouts are exposed as their own binding objects, so their views are reached through
 * topicComponent and contentComponent. A subclass passes the looked-up views and nested bindings
 * to the constructor and implements the abstract setters. The static inflate and bind overloads
 * supply the layout id and the default component before handing off to the library.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;

public abstract class FragmentFindContentBinding extends ViewDataBinding {
  @NonNull
  public final ComponentFindProductTopicBinding topicComponent;

  @NonNull
  public final ComponentFindContentBinding contentComponent;

  @NonNull
  public final SuperTextView publishButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected boolean enabled;

  /**
   * Arguments are stored by position: componentTopic goes to topicComponent, contentComponent to
   * contentComponent, publishBtn to publishButton, and swipeRefreshLayout to swipeRefresh.
   */
  protected FragmentFindContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComponentFindProductTopicBinding componentTopic,
      ComponentFindContentBinding contentComponent, SuperTextView publishBtn,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicComponent = componentTopic;
    this.contentComponent = contentComponent;
    this.publishButton = publishBtn;
    this.swipeRefresh = swipeRefreshLayout;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * enabled is a primitive boolean with no null state, so the field holds false until a setter
   * writes it.
   */
  public abstract void setEnabled(boolean enabled);

  public boolean getEnabled() {
    return mEnabled;
  }

  @NonNull
  public static FragmentFindContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentFindContentBinding>inflateInternal(inflater, R.layout.fragment_find_content, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentFindContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentFindContentBinding>inflateInternal(inflater, R.layout.fragment_find_content, root, attachToRoot, _bindingComponent);
  }

  public static FragmentFindContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindContentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Expects the root of an inflated fragment_find_content layout; the cast relies on the library
    // returning this layout's binding type.
    return (FragmentFindContentBinding)bind(_bindingComponent, view, R.layout.fragment_find_content);
  }

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected boolean mEnabled;
}
