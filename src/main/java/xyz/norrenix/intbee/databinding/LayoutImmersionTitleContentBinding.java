/*
 * Declares the view-holding base class for the layout_immersion_title_content title bar. The
 * constructor fills five final view fields once. Three bindable values (back listener, isNormal
 * flag, title) have abstract setters, so a concrete subclass stores them and schedules a view
 * refresh. The static inflate and bind methods supply the default binding component when none is
 * given and pass the layout resource id to ViewDataBinding, which builds the concrete instance.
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

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class LayoutImmersionTitleContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionBarV;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView centerItem;

  @NonNull
  public final View statusBarV;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Only the subclass setters write these fields, and the getters below just return them, so
   * before any setter runs they read null or false.
   */
  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected boolean isNormal;

  @Bindable
  protected String title;

  /**
   * Stores views that the subclass has already located; _localFieldCount is passed straight on to
   * ViewDataBinding.
   */
  protected LayoutImmersionTitleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionBarV, View bottomLine, TextView centerItem, View statusBarV,
      LinearLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarV = actionBarV;
    this.bottomLine = bottomLine;
    this.centerItem = centerItem;
    this.statusBarV = statusBarV;
    this.titleContainer = titleContainer;
  }

  /**
   * Each implementation must also mark the value dirty and request a rebind, or the views keep
   * showing the old state.
   */
  public abstract void setBackListener(@Nullable OnBackListener backListener);

  public abstract void setIsNormal(boolean isNormal);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  public boolean getIsNormal() {
    return isNormal;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static LayoutImmersionTitleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImmersionTitleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutImmersionTitleContentBinding>inflateInternal(inflater, R.layout.layout_immersion_title_content, null, false, component);
  }

  @NonNull
  public static LayoutImmersionTitleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImmersionTitleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImmersionTitleContentBinding>inflateInternal(inflater, R.layout.layout_immersion_title_content, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from this same layout; the layout id lets
   * ViewDataBinding choose the matching binding class.
   */
  public static LayoutImmersionTitleContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImmersionTitleContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutImmersionTitleContentBinding)bind(component, view, R.layout.layout_immersion_title_content);
  }
}
