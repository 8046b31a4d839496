/*
 * Declares the typed base for the cps info layout binding. Public final fields give out the
 * layout's views, and protected @Bindable fields hold the bound values. The static inflate and
 * bind methods create an instance tied to layout_task_detail_cps_info. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * accept one. The setters are abstract, and the getters read the protected fields directly.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.ui.cardtask.detailv2.widget.TaskDetailDanMuWidget;
import xyz.norrenix.intbee.widget.DottedLineView;

public abstract class LayoutTaskDetailCpsInfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, from the views found when the
   * layout was mapped.
   */
  @NonNull
  public final TextView applyCountView;

  @NonNull
  public final TaskDetailDanMuWidget danMuContainer;

  @NonNull
  public final SuperTextView danmuBgView;

  @NonNull
  public final SuperTextView joinCountView;

  @NonNull
  public final DottedLineView lineView;

  @NonNull
  public final TextView lookCountView;

  @NonNull
  public final FrameLayout platformIconContainer;

  @NonNull
  public final TextView rewardView;

  @NonNull
  public final SuperTextView ruleView;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected String hotIndexText;

  @Bindable
  protected int colorRes;

  @Bindable
  protected String rewardText;

  @Bindable
  protected boolean showLabels;

  @Bindable
  protected boolean noLimit;

  @Bindable
  protected int backgroundRes;

  @Bindable
  protected int iconRes;

  protected LayoutTaskDetailCpsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applyCountView, TaskDetailDanMuWidget danMuContainer,
      SuperTextView danmuBgView, SuperTextView joinCountView, DottedLineView lineView,
      TextView lookCountView, FrameLayout platformIconContainer, TextView rewardView,
      SuperTextView ruleView) {
    // The local field count tells ViewDataBinding how many observable fields this binding may
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyCountView = applyCountView;
    this.danMuContainer = danMuContainer;
    this.danmuBgView = danmuBgView;
    this.joinCountView = joinCountView;
    this.lineView = lineView;
    this.lookCountView = lookCountView;
    this.platformIconContainer = platformIconContainer;
    this.rewardView = rewardView;
    this.ruleView = ruleView;
  }

  @Deprecated
  @NonNull
  public static LayoutTaskDetailCpsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view comes back detached.
    return ViewDataBinding.<LayoutTaskDetailCpsInfoBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_task_detail_cps_info, null, false, component);
  }

  public static LayoutTaskDetailCpsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskDetailCpsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_task_detail_cps_info; the result is cast to this type.
    return (LayoutTaskDetailCpsInfoBinding)ViewDataBinding.bind(component, view, xyz.norrenix.intbee.R.layout.layout_task_detail_cps_info);
  }

  @NonNull
  public static LayoutTaskDetailCpsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTaskDetailCpsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaskDetailCpsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is only used to build layout params for the inflated root
    // view.
    return ViewDataBinding.<LayoutTaskDetailCpsInfoBinding>inflateInternal(inflater, xyz.norrenix.intbee.R.layout.layout_task_detail_cps_info, root, attachToRoot, component);
  }

  /**
   * Abstract: the concrete binding must implement this and decide how the value reaches the views.
   */
  public abstract void setIconRes(int iconRes);

  /**
   * Returns the stored field; reading it starts no rebind.
   */
  public int getIconRes() {
    return this.iconRes;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return this.clickListener;
  }

  public abstract void setNoLimit(boolean noLimit);

  public boolean getNoLimit() {
    return this.noLimit;
  }

  public abstract void setHotIndexText(@Nullable String hotIndexText);

  @Nullable
  public String getHotIndexText() {
    return this.rewardText;
  }

  public abstract void setLookCount(int lookCount);

  public int getLookCount() {
    return this.backgroundRes;
  }

  public abstract void setShowLabels(boolean showLabels);

  public boolean getShowLabels() {
    return this.showLabels;
  }

  public abstract void setColorRes(int colorRes);

  public int getColorRes() {
    return this.colorRes;
  }

  public abstract void setRewardText(@Nullable String rewardText);

  @Nullable
  public String getRewardText() {
    return this.hotIndexText;
  }
}
