/*
 * Holds final references to the views of the activity_v_talk_topci_detail layout and to its three
 * included bindings, plus twelve bindable variables with getters. Each variable has an abstract
 * setter that a concrete subclass implements. The static inflate and bind methods create the
 * binding, and the shorter forms supply DataBindingUtil's default component.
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

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public abstract class ActivityVTalkTopciDetailBinding extends ViewDataBinding {
  /**
   * activityComponent, contentsComponent and titleContainer are bindings of included layouts
   * rather than plain views, so their inner views are reached through them.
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
  public final TextView productBg;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final View productTagLine;

  @NonNull
  public final TextView productTag;

  @NonNull
  public final FrameLayout rankIconsContainer;

  @NonNull
  public final ConsecutiveScrollerLayout rootScroller;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutImmersionTitleContentBinding titleContainer;

  @NonNull
  public final ImageView topicBgView;

  @NonNull
  public final TextView topicDescView;

  @NonNull
  public final TextView topicTitleView;

  /**
   * The m-prefixed variables and the four unprefixed ones further down are all separate fields,
   * each with its own setter and getter, and each is null or false until set.
   */
  @Bindable
  protected OnBackListener mBackListener;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mProductTagText;

  @Bindable
  protected boolean mShowProduct;

  @Bindable
  protected boolean mShowRank;

  @Bindable
  protected String mTopicDesc;

  @Bindable
  protected String mTopicImage;

  @Bindable
  protected String mTopicTitle;
  /**
   * curUserIcon, topicBg, showProducts and topicName follow the same bindable pattern without the
   * m prefix. showProducts is a different field from mShowProduct, so setting one leaves the other
   * unchanged.
   */
  @Bindable
  protected String curUserIcon;
  @Bindable
  protected String topicBg;
  @Bindable
  protected boolean showProducts;
  @Bindable
  protected String topicName;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the other arguments are
   * assigned one to one to the final fields in declaration order.
   */
  protected ActivityVTalkTopciDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComponentTopicDetailActivityBinding activityComponent, ImageView btnIcon,
      TextView btnName, ComponentTopicContentsBinding contentsComponent, View overlay,
      ConstraintLayout postTopicBtn, TextView productBg, RecyclerView productRv,
      View productTagLine, TextView productTag, FrameLayout rankIconsContainer,
      ConsecutiveScrollerLayout rootScroller, SwipeRefreshLayout swipeRefresh,
      LayoutImmersionTitleContentBinding titleContainer, ImageView topicBgView,
      TextView topicDescView, TextView topicTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments only store references; no view is changed during construction.
    this.activityComponent = activityComponent;
    this.btnIcon = btnIcon;
    this.btnName = btnName;
    this.contentsComponent = contentsComponent;
    this.overlay = overlay;
    this.postTopicBtn = postTopicBtn;
    this.productBg = productBg;
    this.productRv = productRv;
    this.productTagLine = productTagLine;
    this.productTag = productTag;
    this.rankIconsContainer = rankIconsContainer;
    this.rootScroller = rootScroller;
    this.swipeRefresh = swipeRefresh;
    this.titleContainer = titleContainer;
    this.topicBgView = topicBgView;
    this.topicDescView = topicDescView;
    this.topicTitleView = topicTitleView;
  }

  public abstract void setCurUserIcon(@Nullable String curUserIcon);

  @Nullable
  public String getCurUserIcon() {
      return curUserIcon;
  }

  public abstract void setTopicBg(@Nullable String topicBg);

  @Nullable
  public String getTopicBg() {
      return topicBg;
  }

  /**
   * This boolean getter uses the get prefix while isShowProduct and isShowRank use is; all three
   * only return their stored field.
   */
  public abstract void setShowProducts(boolean showProducts);

  public boolean getShowProducts() {
      return showProducts;
  }

  public abstract void setTopicName(@Nullable String topicName);

  @Nullable
  public String getTopicName() {
      return topicName;
  }

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setProductTagText(@Nullable String productTagText);

  @Nullable
  public String getProductTagText() {
    return mProductTagText;
  }

  public abstract void setShowProduct(boolean showProduct);

  public boolean isShowProduct() {
    return mShowProduct;
  }

  public abstract void setShowRank(boolean showRank);

  public boolean isShowRank() {
    return mShowRank;
  }

  public abstract void setTopicTitle(@Nullable String topicTitle);

  @Nullable
  public String getTopicTitle() {
    return mTopicTitle;
  }

  public abstract void setTopicDesc(@Nullable String topicDesc);

  @Nullable
  public String getTopicDesc() {
    return mTopicDesc;
  }

  public abstract void setTopicImage(@Nullable String topicImage);

  @Nullable
  public String getTopicImage() {
    return mTopicImage;
  }

  @NonNull
  public static ActivityVTalkTopciDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVTalkTopciDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVTalkTopciDetailBinding>inflateInternal(inflater, R.layout.activity_v_talk_topci_detail, null, false, component);
  }

  @NonNull
  public static ActivityVTalkTopciDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVTalkTopciDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVTalkTopciDetailBinding>inflateInternal(inflater, R.layout.activity_v_talk_topci_detail, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityVTalkTopciDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVTalkTopciDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding's shared bind is cast to this binding type.
    return (ActivityVTalkTopciDetailBinding)bind(component, view, R.layout.activity_v_talk_topci_detail);
  }
}
