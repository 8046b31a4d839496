/*
 * Declares typed handles to the notice management layout: a title bar, the comment, like and
 * system notice entries, two session rows held as included bindings, a notice setting prompt with
 * its button, and a swipe-refresh list. It also declares the bindable state that drives these
 * views. That state is kept in two groups of protected fields: titles, visibility flags and hints
 * without a prefix, and counts, session flags, titles and listeners with an m prefix. Each field
 * has an abstract setter for a subclass and a plain getter here. The static inflate and bind
 * methods resolve the activity_notice_manage layout through ViewDataBinding.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.widget.ConsecutiveRecyclerView;

public abstract class ActivityNoticeManageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activitySessionContainer;

  /**
   * A child binding, not a View; taskSessionV has the same type, so one item layout serves both
   * session rows, each sitting in its own FrameLayout container.
   */
  @NonNull
  public final ItemNoticeManageSessionBinding activitySessionV;

  /**
   * Typed as a plain View, so only generic View calls apply to it.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView centerItem;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout commentNoticeV;

  @NonNull
  public final ImageView leftItem;

  @NonNull
  public final LinearLayout likeNoticeV;

  @NonNull
  public final FrameLayout noticeSettingContainer;

  @NonNull
  public final TextView openNoticeBtnTv;

  /**
   * The app's own ConsecutiveRecyclerView rather than a plain RecyclerView, placed alongside the
   * swipeRefreshLayout handle.
   */
  @NonNull
  public final ConsecutiveRecyclerView recyclerView;

  @NonNull
  public final TextView rightItem;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout sysNoticeV;

  @NonNull
  public final FrameLayout taskSessionContainer;

  @NonNull
  public final ItemNoticeManageSessionBinding taskSessionV;

  @NonNull
  public final FrameLayout titleContainer;

  /**
   * First group of bindable state; values change only through the abstract setters declared below.
   */
  @Bindable
  protected String likeTitle;

  @Bindable
  protected OnBackListener backListener;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected String settingHint;

  @Bindable
  protected String openNoticeHint;

  /**
   * Boolean state starts as false, by Java default, until a setter runs.
   */
  @Bindable
  protected boolean commentVisible;

  @Bindable
  protected boolean likeVisible;

  @Bindable
  protected String taskTitle;

  @Bindable
  protected String sysNoticeTitle;

  @Bindable
  protected boolean sysNoticeVisible;

  @Bindable
  protected boolean taskSessionVisible;

  @Bindable
  protected String commentTitle;

  /**
   * Parameters follow the order of the fields above. Several share a type (four FrameLayouts,
   * three LinearLayouts, three TextViews, two ImageViews, two session bindings), so a subclass
   * passing them in the wrong order would still compile and assign views to the wrong handles.
   */
  protected ActivityNoticeManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout activitySessionContainer,
      ItemNoticeManageSessionBinding activitySessionV, View bottomLine, TextView centerItem,
      ImageView closeIv, LinearLayout commentNoticeV, ImageView leftItem,
      LinearLayout likeNoticeV, FrameLayout noticeSettingContainer, TextView openNoticeBtnTv,
      ConsecutiveRecyclerView recyclerView, TextView rightItem,
      SwipeRefreshLayout swipeRefreshLayout, LinearLayout sysNoticeV,
      FrameLayout taskSessionContainer, ItemNoticeManageSessionBinding taskSessionV,
      FrameLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySessionContainer = activitySessionContainer;
    this.activitySessionV = activitySessionV;
    this.bottomLine = bottomLine;
    this.centerItem = centerItem;
    this.closeIv = closeIv;
    this.commentNoticeV = commentNoticeV;
    this.leftItem = leftItem;
    this.likeNoticeV = likeNoticeV;
    this.noticeSettingContainer = noticeSettingContainer;
    this.openNoticeBtnTv = openNoticeBtnTv;
    this.recyclerView = recyclerView;
    this.rightItem = rightItem;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.sysNoticeV = sysNoticeV;
    this.taskSessionContainer = taskSessionContainer;
    this.taskSessionV = taskSessionV;
    this.titleContainer = titleContainer;
  }

  /**
   * Abstract: whether each setter marks a change, notifies observers or requests a rebind is
   * decided entirely by the subclass.
   */
  public abstract void setLikeTitle(@Nullable String likeTitle);

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setSettingHint(@Nullable String settingHint);

  public abstract void setOpenNoticeHint(@Nullable String openNoticeHint);

  public abstract void setCommentVisible(boolean commentVisible);

  public abstract void setLikeVisible(boolean likeVisible);

  public abstract void setTaskTitle(@Nullable String taskTitle);

  public abstract void setSysNoticeTitle(@Nullable String sysNoticeTitle);

  public abstract void setSysNoticeVisible(boolean sysNoticeVisible);

  public abstract void setTaskSessionVisible(boolean taskSessionVisible);

  public abstract void setCommentTitle(@Nullable String commentTitle);

  @Nullable
  public String getLikeTitle() {
    return likeTitle;
  }

  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public String getSettingHint() {
    return settingHint;
  }

  @Nullable
  public String getOpenNoticeHint() {
    return openNoticeHint;
  }

  /**
   * Boolean state in this group is read through is-prefixed getters; the m-prefixed group below
   * uses get-prefixed ones.
   */
  public boolean isCommentVisible() {
    return commentVisible;
  }

  public boolean isLikeVisible() {
    return likeVisible;
  }

  @Nullable
  public String getTaskTitle() {
    return taskTitle;
  }

  @Nullable
  public String getSysNoticeTitle() {
    return mSysNoticeTitle;
  }

  public boolean isSysNoticeVisible() {
    return sysNoticeVisible;
  }

  public boolean isTaskSessionVisible() {
    return taskSessionVisible;
  }

  @Nullable
  public String getCommentTitle() {
    return commentTitle;
  }

  /**
   * Uses the library's default component and inflates with no parent and no attach, through the
   * two-argument overload.
   */
  @NonNull
  public static ActivityNoticeManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityNoticeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, both passing activity_notice_manage to
   * inflateInternal with the given component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityNoticeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityNoticeManageBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_notice_manage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityNoticeManageBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.activity_notice_manage, null, false, component);
  }

  /**
   * view is expected to be the root of an activity_notice_manage tree; the result is cast to this
   * type.
   */
  public static ActivityNoticeManageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoticeManageBinding)bind(component, view, xyz.norrenix.intbee.R.layout.activity_notice_manage);
  }

  /**
   * Second group of bindable state, held in m-prefixed fields. Its abstract setters and getters
   * are declared after the fields, interleaved pairwise.
   */
  @Bindable
  protected boolean mIsOpenSetting;

  /**
   * Session visibility is kept as boolean flags that default to false until set.
   */
  @Bindable
  protected boolean mShowTaskSession;

  @Bindable
  protected String mCommentNoticeTitle;

  @Bindable
  protected boolean mShowActivitySession;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Counts are held as text, not numbers, so any formatting happens before the setter is called.
   */
  @Bindable
  protected String mSysNoticeCountTxt;

  @Bindable
  protected boolean mIsHideTopBtns;

  @Bindable
  protected OnBackListener mBackListener;

  @Bindable
  protected String mLikeCountTxt;

  @Bindable
  protected String mCommentCountTxt;

  @Bindable
  protected String mSysNoticeTitle;

  @Bindable
  protected String mLikeNoticeTitle;

  /**
   * Boolean getters in this group keep the get prefix, for example getIsOpenSetting, and do not
   * use the is form of the first group.
   */
  public abstract void setIsOpenSetting(boolean isOpenSetting);

  public boolean getIsOpenSetting() {
    return mIsOpenSetting;
  }

  public abstract void setShowTaskSession(boolean showTaskSession);

  public boolean getShowTaskSession() {
    return mShowTaskSession;
  }

  public abstract void setCommentNoticeTitle(@Nullable String commentNoticeTitle);

  @Nullable
  public String getCommentNoticeTitle() {
    return mCommentNoticeTitle;
  }

  public abstract void setShowActivitySession(boolean showActivitySession);

  public boolean getShowActivitySession() {
    return mShowActivitySession;
  }

  public abstract void setSysNoticeCountTxt(@Nullable String sysNoticeCountTxt);

  @Nullable
  public String getSysNoticeCountTxt() {
    return mSysNoticeCountTxt;
  }

  /**
   * Like every setter here it is abstract; the subclass decides how the flag reaches the title bar
   * views.
   */
  public abstract void setIsHideTopBtns(boolean isHideTopBtns);

  public boolean getIsHideTopBtns() {
    return mIsHideTopBtns;
  }

  public abstract void setLikeCountTxt(@Nullable String likeCountTxt);

  @Nullable
  public String getLikeCountTxt() {
    return mLikeCountTxt;
  }

  public abstract void setCommentCountTxt(@Nullable String commentCountTxt);

  @Nullable
  public String getCommentCountTxt() {
    return mCommentCountTxt;
  }

  /**
   * Last setter of the second group; as with the others, getLikeNoticeTitle only reads the field
   * and never triggers a rebind.
   */
  public abstract void setLikeNoticeTitle(@Nullable String likeNoticeTitle);

  @Nullable
  public String getLikeNoticeTitle() {
    return mLikeNoticeTitle;
  }
}
