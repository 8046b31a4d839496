/*
 * Declares the typed handle for the activity_help_detail layout. It exposes three views from that
 * layout as final fields and holds five bindable values: a click listener, a back listener, a
 * title string and two selection flags. The setters are abstract, so a subclass must store each
 * value and schedule the view update, while the getters here only return the stored field. Static
 * inflate and bind methods either create an instance from the layout or attach one to a view
 * already inflated from it.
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

import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityHelpDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final SuperTextView resolveBtn;

  @NonNull
  public final SuperTextView unResolveBtn;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected String helpTitle;

  /**
   * These are two independent flags rather than one choice, so both buttons can be marked or
   * neither; nothing in this class keeps them exclusive.
   */
  @Bindable
  protected boolean unResolveSelected;

  @Bindable
  protected boolean resolveSelected;

  /**
   * Receives the views already located in the inflated tree and keeps them in the public final
   * fields; the local field count is passed to the base class unchanged.
   */
  protected ActivityHelpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConsecutiveScrollerLayout scrollerLayout, SuperTextView resolveBtn,
      SuperTextView unResolveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollerLayout = scrollerLayout;
    this.resolveBtn = resolveBtn;
    this.unResolveBtn = unResolveBtn;
  }

  /**
   * Declared only, so a caller must go through the subclass, whose setter also schedules the views
   * to be refreshed with the new value.
   */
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

  public abstract void setHelpTitle(@Nullable String helpTitle);

  @Nullable
  public String getHelpTitle() {
    return helpTitle;
  }

  public abstract void setResolveSelected(boolean resolveSelected);

  public boolean isResolveSelected() {
    return resolveSelected;
  }

  public abstract void setUnResolveSelected(boolean unResolveSelected);

  public boolean isUnResolveSelected() {
    return unResolveSelected;
  }

  /**
   * Supplies DataBindingUtil's default component, so the result depends on whatever component is
   * set globally.
   */
  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpDetailBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_help_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpDetailBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_help_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_help_detail instead of inflating a new
   * tree.
   */
  public static ActivityHelpDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the base bind returns a binding of this type for the
    // activity_help_detail layout id.
    return (ActivityHelpDetailBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_help_detail);
  }
}
