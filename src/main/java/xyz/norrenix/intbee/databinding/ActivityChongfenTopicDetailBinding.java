/*
 * Declares the abstract binding for the activity_chongfen_topic_detail layout: it holds a final
 * reference to each view or nested binding that code can reach, plus nine @Bindable variables that
 * drive what those views show. Each variable has an abstract setter, meant to be written by a
 * subclass that stores the value and schedules a rebind, and a plain getter that reads the stored
 * field back. The static inflate and bind factories are the entry points. They route through
 * ViewDataBinding with this layout's resource id, and the overloads without a component use
 * DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityChongfenTopicDetailBinding extends ViewDataBinding {
  /**
   * Nested binding of an included layout; its views and variables are reached through it, not
   * through fields here.
   */
  @NonNull
  public final ComponentTopicDetailActivityBinding activityComponent;

  @NonNull
  public final ImageView btnIcon;

  @NonNull
  public final TextView btnName;

  @NonNull
  public final ComponentTopicContentsBinding contentsComponent;

  @NonNull
  public final View overlay;

  @NonNull
  public final ConstraintLayout postTopicBtn;

  @NonNull
  public final TextView productIndicate;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final TextView productTag;

  @NonNull
  public final SuperTextView productsBg;

  @NonNull
  public final FrameLayout rankIconsContainer;

  @NonNull
  public final ConsecutiveScrollerLayout rootScroller;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LayoutImmersionTitleContentBinding titleContainer;

  @NonNull
  public final ImageView topicBgView;

  @NonNull
  public final TextView topicDescView;

  @NonNull
  public final TextView topicTitleView;

  /**
   * Bindable variables are written only by the subclass setters and read by its binding pass;
   * assigning them directly would skip the rebind.
   */
  @Bindable
  protected String topicBg;

  @Bindable
  protected boolean showProducts;

  @Bindable
  protected boolean showRank;

  @Bindable
  protected CharSequence indicateTxt;

  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected String topicDesc;

  @Bindable
  protected String topicName;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected String curUserIcon;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding. The
   * view arguments arrive in the same order as the fields and are stored as passed.
   */
  protected ActivityChongfenTopicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComponentTopicDetailActivityBinding activityComponent, ImageView btnIcon,
      TextView btnName, ComponentTopicContentsBinding contentsComponent, View overlay,
      ConstraintLayout postTopicBtn, TextView productIndicate, RecyclerView productRv,
      TextView productTag, SuperTextView productsBg, FrameLayout rankIconsContainer,
      ConsecutiveScrollerLayout rootScroller, SwipeRefreshLayout swipeRefreshLayout,
      LayoutImmersionTitleContentBinding titleContainer, ImageView topicBgView,
      TextView topicDescView, TextView topicTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityComponent = activityComponent;
    this.btnIcon = btnIcon;
    this.btnName = btnName;
    this.contentsComponent = contentsComponent;
    this.overlay = overlay;
    this.postTopicBtn = postTopicBtn;
    this.productIndicate = productIndicate;
    this.productRv = productRv;
    this.productTag = productTag;
    this.productsBg = productsBg;
    this.rankIconsContainer = rankIconsContainer;
    this.rootScroller = rootScroller;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleContainer = titleContainer;
    this.topicBgView = topicBgView;
    this.topicDescView = topicDescView;
    this.topicTitleView = topicTitleView;
  }

  /**
   * Subclasses implement each setter by storing the value and arranging for the views to be
   * updated. The matching getter only returns the stored value and never reads from a view.
   */
  public abstract void setTopicBg(@Nullable String topicBg);

  @Nullable
  public String getTopicBg() {
    return topicBg;
  }

  public abstract void setShowProducts(boolean showProducts);

  public boolean isShowProducts() {
    return showProducts;
  }

  public abstract void setShowRank(boolean showRank);

  public boolean isShowRank() {
    return showRank;
  }

  public abstract void setIndicateTxt(@Nullable CharSequence indicateTxt);

  @Nullable
  public CharSequence getIndicateTxt() {
    return indicateTxt;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return backListener;
  }

  public abstract void setTopicDesc(@Nullable String topicDesc);

  @Nullable
  public String getTopicDesc() {
    return topicDesc;
  }

  public abstract void setTopicName(@Nullable String topicName);

  @Nullable
  public String getTopicName() {
    return topicName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setCurUserIcon(@Nullable String curUserIcon);

  @Nullable
  public String getCurUserIcon() {
    return curUserIcon;
  }

  /**
   * Inflates the layout with the default binding component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityChongfenTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout resource and returns the binding attached to it, cast to
   * this type.
   */
  @Deprecated
  @NonNull
  public static ActivityChongfenTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChongfenTopicDetailBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_chongfen_topic_detail, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, so the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityChongfenTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChongfenTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChongfenTopicDetailBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_chongfen_topic_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityChongfenTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChongfenTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChongfenTopicDetailBinding) ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.activity_chongfen_topic_detail);
  }
}
