/*
 * Holds the views and bindable variables of the activity_followed_info layout in one typed object.
 * The static inflate and bind methods create an instance for that layout through ViewDataBinding,
 * and they use DataBindingUtil's default component unless a component is passed. The constructor
 * fills the public view fields once and never reassigns them. The two listener variables live in
 * protected fields that the abstract setters of a concrete subclass update, and the getters return
 * whatever was last stored.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public abstract class ActivityFollowedInfoBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView leftItem;

  @NonNull
  public final ViewPagerSlidingTabStrip tab;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only through setBackListener. The subclass turns it into the click handler for
   * leftItem on the next rebind.
   */
  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The views arrive already located by the subclass. _localFieldCount is passed straight to
   * ViewDataBinding, and the subclass shown passes 0.
   */
  protected ActivityFollowedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ImageView leftItem, ViewPagerSlidingTabStrip tab,
      FrameLayout titleContainer, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.leftItem = leftItem;
    this.tab = tab;
    this.titleContainer = titleContainer;
    this.viewPager = viewPager;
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

  @NonNull
  public static ActivityFollowedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and delegates to the two-argument overload, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFollowedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_followed_info and attaches the result to root only when attachToRoot is
    // true. root may be null to get a detached tree.
    return ViewDataBinding.<ActivityFollowedInfoBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_followed_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFollowedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from one.
    return ViewDataBinding.<ActivityFollowedInfoBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_followed_info, null, false, component);
  }

  public static ActivityFollowedInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowedInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_followed_info. The cast depends on the layout
    // id matching this binding type.
    return (ActivityFollowedInfoBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_followed_info);
  }
}
