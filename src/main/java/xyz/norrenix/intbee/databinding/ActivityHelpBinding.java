/*
 * Holds the ten views of activity_help, plus four bindable variables, in one typed object. The
 * views include two buttons, a search field with its result list, a tab strip over a pager, and
 * containers. The static inflate and bind methods create the binding for that layout through
 * ViewDataBinding, with DataBindingUtil's default component unless a component is passed. Concrete
 * subclasses implement the abstract setters, which store into the protected fields. The getters
 * return the last stored value, so reading one before any set gives null, false or 0.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.widget.CustomEditText;
import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView customServiceBtn;

  @NonNull
  public final TextView feedbackBtn;

  @NonNull
  public final View lineView;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final FrameLayout myFeedbackContainer;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final CustomEditText searchV;

  @NonNull
  public final ViewPagerSlidingTabStrip tab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass forwards it to the included title layout's binding.
   */
  @Bindable
  protected OnBackListener backListener;

  /**
   * Drives whether searchRv is shown. It stays false until set.
   */
  @Bindable
  protected boolean showSearch;

  /**
   * Shown in a text view between a fixed prefix and suffix. It stays 0 until set.
   */
  @Bindable
  protected int feedbackCount;

  /**
   * One listener serves the customer-service button, the feedback button and myFeedbackContainer.
   * The handler receives the clicked view and can use it to tell them apart.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The arguments must come in exactly this order, because the subclass fills them from fixed
   * slots of its bindings array. The lineV parameter is stored as lineView.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customServiceBtn, TextView feedbackBtn, View lineV, FrameLayout listContainer,
      FrameLayout myFeedbackContainer, ImageView searchIcon, RecyclerView searchRv,
      CustomEditText searchV, ViewPagerSlidingTabStrip tab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customServiceBtn = customServiceBtn;
    this.feedbackBtn = feedbackBtn;
    this.lineView = lineV;
    this.listContainer = listContainer;
    this.myFeedbackContainer = myFeedbackContainer;
    this.searchIcon = searchIcon;
    this.searchRv = searchRv;
    this.searchV = searchV;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  public abstract void setShowSearch(boolean showSearch);

  public boolean isShowSearch() {
    return showSearch;
  }

  public abstract void setFeedbackCount(int feedbackCount);

  public int getFeedbackCount() {
    return feedbackCount;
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
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_help and attaches the result to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_help, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout params are not applied.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_help. The cast depends on that layout id.
    return (ActivityHelpBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_help);
  }
}
