/*
 * Declares the typed binding for the blogger home page layout. Public final fields expose the
 * scroll container, the tab strip, the view pager and two included component bindings. Three
 * bindable properties (sticky flag, click listener, back listener) hold values whose setters a
 * subclass implements. Static inflate and bind helpers create or attach the binding against
 * R.layout.activity_blogger_home_page, and the overloads without a component pass
 * DataBindingUtil's default one.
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

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public abstract class ActivityBloggerHomePageBinding extends ViewDataBinding {
  @NonNull
  public final ConsecutiveScrollerLayout rootScroller;

  @NonNull
  public final ViewPagerSlidingTabStrip tabStrip;

  /**
   * Included layouts are exposed as their own binding objects rather than as views.
   */
  @NonNull
  public final ComponentBloggerHomePageTitleBinding titleComponent;

  @NonNull
  public final ComponentBloggerUserInfoBinding userInfoComponent;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  /**
   * Read back through isSticky(); a subclass updates it in setIsSticky.
   */
  @Bindable
  protected boolean mIsSticky;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected OnBackListener mBackListener;

  /**
   * Receives views that the subclass has already resolved. _localFieldCount sets how many
   * observable slots the base tracks.
   */
  protected ActivityBloggerHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConsecutiveScrollerLayout rootScroller, ViewPagerSlidingTabStrip tabStrip,
      ComponentBloggerHomePageTitleBinding titleComponent,
      ComponentBloggerUserInfoBinding userInfoComponent, ConsecutiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootScroller = rootScroller;
    this.tabStrip = tabStrip;
    this.titleComponent = titleComponent;
    this.userInfoComponent = userInfoComponent;
    this.viewPager = viewPager;
  }

  public abstract void setIsSticky(boolean isSticky);

  public boolean isSticky() {
    return mIsSticky;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  /**
   * Inflates with the default component; when attachToRoot is true, the view is added to root.
   */
  @NonNull
  public static ActivityBloggerHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBloggerHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBloggerHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so no container layout params are applied to the root view.
    return (ActivityBloggerHomePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_blogger_home_page, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityBloggerHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityBloggerHomePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_blogger_home_page, root, attachToRoot, bindingComponent);
  }

  /**
   * Attaches to a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ActivityBloggerHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloggerHomePageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityBloggerHomePageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_blogger_home_page);
  }
}
