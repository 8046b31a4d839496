/*
 * Holds typed, final references to the views of the activity_lingji_task_detail layout, plus three
 * bindable values: a task-detail view model, a click listener and a back listener. A subclass
 * constructor passes in views it has already located. The subclass also implements the three
 * abstract setters, which decide how a new value reaches the views. The static inflate and
 * bindView factories delegate to ViewDataBinding: they either inflate that layout or bind a view
 * that already came from it. They use DataBindingUtil's default component unless a component is
 * passed.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.ui.lingji.viewmodel.LingJiTaskDetailViewModel;

public abstract class ActivityLingjiTaskDetailBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final TextView bottomHintTv;

  @NonNull
  public final TextView bottomNameTv;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final Group group1;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final Group officialSourceGroup;

  @NonNull
  public final TextView officialSourceTitle;

  @NonNull
  public final TextView picSourceTitle;

  @NonNull
  public final LinearLayout referenceContent;

  @NonNull
  public final Group referenceGroup;

  @NonNull
  public final TextView referenceHint;

  @NonNull
  public final TextView referenceSourceTitle;

  @NonNull
  public final ImageView rewardLabel;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final SuperTextView saveTv;

  @NonNull
  public final TextView shareCountTv;

  @NonNull
  public final SuperTextView tagV;

  @NonNull
  public final TextView taskNameTv;

  @NonNull
  public final ImageView taskPicIv;

  @NonNull
  public final Group taskSourceGroup;

  @NonNull
  public final TextView taskSourceHint;

  @NonNull
  public final TextView taskSourceTitle;

  @NonNull
  public final TextView taskSourceTv;

  /**
   * Unlike the other fields, this is a binding rather than a view. The included title layout is
   * reached through it, and its own variables are set on it rather than on any view.
   */
  @NonNull
  public final LayoutTitleContentBinding titleFl;

  @NonNull
  public final ImageView typeIconIv;

  /**
   * The subclass setters write these three bindable fields. Each getter below returns the last
   * value set, or null if nothing has been set yet.
   */
  @Bindable
  protected LingJiTaskDetailViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected OnBackListener mBackListener;

  /**
   * Stores each view argument as given, matched to the field of the same name. The superclass
   * receives the component, the root view and the count of local fields that can be observed for
   * changes.
   */
  protected ActivityLingjiTaskDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomBtn, TextView bottomHintTv, TextView bottomNameTv,
      View divider1, View divider2, Group group1, RecyclerView imageRecycler, View line1,
      View line2, Group officialSourceGroup, TextView officialSourceTitle, TextView picSourceTitle,
      LinearLayout referenceContent, Group referenceGroup, TextView referenceHint,
      TextView referenceSourceTitle, ImageView rewardLabel, TextView rewardTitle,
      TextView rewardTv, SuperTextView saveTv, TextView shareCountTv, SuperTextView tagV,
      TextView taskNameTv, ImageView taskPicIv, Group taskSourceGroup, TextView taskSourceHint,
      TextView taskSourceTitle, TextView taskSourceTv, LayoutTitleContentBinding titleFl,
      ImageView typeIconIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.bottomHintTv = bottomHintTv;
    this.bottomNameTv = bottomNameTv;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.group1 = group1;
    this.imageRecycler = imageRecycler;
    this.line1 = line1;
    this.line2 = line2;
    this.officialSourceGroup = officialSourceGroup;
    this.officialSourceTitle = officialSourceTitle;
    this.picSourceTitle = picSourceTitle;
    this.referenceContent = referenceContent;
    this.referenceGroup = referenceGroup;
    this.referenceHint = referenceHint;
    this.referenceSourceTitle = referenceSourceTitle;
    this.rewardLabel = rewardLabel;
    this.rewardTitle = rewardTitle;
    this.rewardTv = rewardTv;
    this.saveTv = saveTv;
    this.shareCountTv = shareCountTv;
    this.tagV = tagV;
    this.taskNameTv = taskNameTv;
    this.taskPicIv = taskPicIv;
    this.taskSourceGroup = taskSourceGroup;
    this.taskSourceHint = taskSourceHint;
    this.taskSourceTitle = taskSourceTitle;
    this.taskSourceTv = taskSourceTv;
    this.titleFl = titleFl;
    this.typeIconIv = typeIconIv;
  }

  /**
   * These are abstract, so each implementation decides whether a new value marks bindings dirty
   * and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LingJiTaskDetailViewModel viewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setBackListener(@Nullable OnBackListener backListener);

  @Nullable
  public LingJiTaskDetailViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public OnBackListener getBackListener() {
    return mBackListener;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters, as LayoutInflater defines.
   */
  @NonNull
  public static ActivityLingjiTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityLingjiTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view that was inflated from activity_lingji_task_detail; returns the binding for
   * that view.
   */
  public static ActivityLingjiTaskDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads take an explicit component, which may be null. The overloads above
   * pass DataBindingUtil's default component instead.
   */
  @Deprecated
  @NonNull
  public static ActivityLingjiTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLingjiTaskDetailBinding>inflateInternal(inflater, R.layout.activity_lingji_task_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLingjiTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLingjiTaskDetailBinding>inflateInternal(inflater, R.layout.activity_lingji_task_detail, null, false, component);
  }

  @Deprecated
  public static ActivityLingjiTaskDetailBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that bind returns the binding made for this layout.
    return (ActivityLingjiTaskDetailBinding)bind(component, view, R.layout.activity_lingji_task_detail);
  }
}
