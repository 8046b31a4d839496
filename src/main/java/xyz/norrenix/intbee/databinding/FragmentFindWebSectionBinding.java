/*
 * Declares the views and the bindable click listener of the fragment_find_web_section layout. Its
 * static factories inflate or bind that layout through ViewDataBinding and cast the result to this
 * type. The overloads that take no component pass DataBindingUtil's default component to the
 * Deprecated ones that take it. The listener is read through getClickListener but written through
 * setClickListener, which a subclass must implement so that it can mark the change for rebinding.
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

import xyz.norrenix.intbee.ui.main.find.fragment.content.section.ConsecutiveWebFrameLayout;

public abstract class FragmentFindWebSectionBinding extends ViewDataBinding {
  @NonNull
  public final LayoutViewPagerWebLoadingBinding loadingBinding;

  @NonNull
  public final ConsecutiveWebFrameLayout webViewContainer;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected FragmentFindWebSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutViewPagerWebLoadingBinding loadingV, ConsecutiveWebFrameLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingBinding = loadingV;
    this.webViewContainer = webViewContainer;
  }

  public static FragmentFindWebSectionBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindWebSectionBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFindWebSectionBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.fragment_find_web_section);
  }

  @NonNull
  public static FragmentFindWebSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindWebSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindWebSectionBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFindWebSectionBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_find_web_section, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFindWebSectionBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The two-argument form inflates with a null parent and does not attach.
    return (FragmentFindWebSectionBinding)ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.fragment_find_web_section, null, false, component);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
