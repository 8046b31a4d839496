/*
 * Declares the typed handle for the reward progress layout: five view fields filled by the
 * subclass constructor, two bindable values (progressText and progress), and static factories that
 * inflate or bind that layout. The setters are abstract, so the implementing class can store the
 * value, mark it dirty and request a rebind. The getters only return the last stored value, which
 * is null and 0 before any set.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.PercentageProgressBar;

public abstract class LayoutTaskDetailShareRewardProgressBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView descTv;

  @NonNull
  public final ImageView labelIv;

  @NonNull
  public final View placeholder;

  @NonNull
  public final PercentageProgressBar progressBar;

  @NonNull
  public final SuperTextView progressTv;

  /**
   * Stored here so that getProgressText can read it; the implementation's setProgressText writes
   * it.
   */
  @Bindable
  protected String progressText;

  @Bindable
  protected int progress;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected LayoutTaskDetailShareRewardProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView descTv, ImageView labelIv, View placeholder,
      PercentageProgressBar progressBar, SuperTextView progressTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTv = descTv;
    this.labelIv = labelIv;
    this.placeholder = placeholder;
    this.progressBar = progressBar;
    this.progressTv = progressTv;
  }

  public abstract void setProgressText(@Nullable String progressText);

  @Nullable
  public String getProgressText() {
    return progressText;
  }

  public abstract void setProgress(int progress);

  public int getProgress() {
    return progress;
  }

  @NonNull
  public static LayoutTaskDetailShareRewardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskDetailShareRewardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskDetailShareRewardProgressBinding>inflateInternal(inflater, R.layout.layout_task_detail_share_reward_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskDetailShareRewardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add the root view to a
    // hierarchy itself, and no layout params from a parent are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskDetailShareRewardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskDetailShareRewardProgressBinding>inflateInternal(inflater, R.layout.layout_task_detail_share_reward_progress, null, false, component);
  }

  public static LayoutTaskDetailShareRewardProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskDetailShareRewardProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of layout_task_detail_share_reward_progress, the
    // layout id that bind looks up.
    return (LayoutTaskDetailShareRewardProgressBinding)bind(component, view, R.layout.layout_task_detail_share_reward_progress);
  }
}
