/*
 * Typed access to the dialog_poster_task_reward layout: the close icon closeIv and three text
 * views, titleTv, rewardTv and redPackNameTv. No bindable variables are declared, so callers fill
 * the texts and set click handling directly on these fields. The inflate methods build the view
 * tree with or without a parent, and bind wraps an existing one. The overloads without a component
 * pass DataBindingUtil's default component on.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import xyz.norrenix.intbee.R;

public abstract class DialogPosterTaskRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView redPackNameTv;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Views arrive already found by the subclass; the parameter order here is alphabetical, not the
   * order of their slots.
   */
  protected DialogPosterTaskRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv,
      TextView redPackNameTv,
      TextView rewardTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.redPackNameTv = redPackNameTv;
    this.rewardTv = rewardTv;
    this.titleTv = titleTv;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static DialogPosterTaskRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPosterTaskRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPosterTaskRewardBinding>inflateInternal(inflater, R.layout.dialog_poster_task_reward, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is attached.
   */
  @NonNull
  public static DialogPosterTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPosterTaskRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPosterTaskRewardBinding>inflateInternal(inflater, R.layout.dialog_poster_task_reward, null, false, component);
  }

  /**
   * Wraps a root view already inflated from dialog_poster_task_reward.
   */
  public static DialogPosterTaskRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPosterTaskRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPosterTaskRewardBinding) bind(component, view, R.layout.dialog_poster_task_reward);
  }
}
