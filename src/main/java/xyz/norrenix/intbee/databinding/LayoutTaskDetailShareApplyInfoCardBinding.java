/*
 * Holds typed references to every view of the apply-info share card and offers the static ways to
 * create or attach a binding for that layout. Callers either inflate
 * R.layout.layout_task_detail_share_apply_info_card into a new tree or bind a tree that already
 * exists; both paths go through the ViewDataBinding helpers, which pick the concrete subclass for
 * the layout id and run its constructor. That constructor receives each view already cast and
 * stores it once, so from then on callers read and change the card only through these public
 * fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.ui.cardtask.detailv2.widget.TaskDetailProgressWidget;
import xyz.norrenix.intbee.widget.RoundWrapperView;

public abstract class LayoutTaskDetailShareApplyInfoCardBinding extends ViewDataBinding {
  /**
   * The image, text, container and progress fields below are all final and set only in the
   * constructor, so a binding keeps pointing at the views of the tree it was created for.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView channelLabel;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout cutTimeContainer;

  @NonNull
  public final TextView cutTimeLabel;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView joinCount;

  @NonNull
  public final FrameLayout joinIconContainer;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView measureInfo;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView noLimitLabel;

  @NonNull
  public final TextView offerCount;

  @NonNull
  public final FrameLayout platformIconContainer;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RoundWrapperView progressBackground;

  @NonNull
  public final TaskDetailProgressWidget progressWidget;

  @NonNull
  public final TextView titleName;

  /**
   * Parameters are positional: a subclass must pass views in exactly this order, e.g. channelLabel
   * second and titleName last, or a view lands in the wrong field. _localFieldCount goes to
   * ViewDataBinding, which sizes its observer storage by it.
   */
  protected LayoutTaskDetailShareApplyInfoCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, TextView channelLabel, ImageView coverImage,
      LinearLayout cutTimeContainer, TextView cutTimeLabel, TextView dayText, TextView hourText,
      ImageView iconImage, TextView inviteText, TextView joinCount, FrameLayout joinIconContainer,
      View maskView, TextView measureInfo, TextView minuteText, TextView noLimitLabel,
      TextView offerCount, FrameLayout platformIconContainer, TextView productName,
      RoundWrapperView progressBackground, TaskDetailProgressWidget progressWidget,
      TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.channelLabel = channelLabel;
    this.coverImage = coverImage;
    this.cutTimeContainer = cutTimeContainer;
    this.cutTimeLabel = cutTimeLabel;
    this.dayText = dayText;
    this.hourText = hourText;
    this.iconImage = iconImage;
    this.inviteText = inviteText;
    this.joinCount = joinCount;
    this.joinIconContainer = joinIconContainer;
    this.maskView = maskView;
    this.measureInfo = measureInfo;
    this.minuteText = minuteText;
    this.noLimitLabel = noLimitLabel;
    this.offerCount = offerCount;
    this.platformIconContainer = platformIconContainer;
    this.productName = productName;
    this.progressBackground = progressBackground;
    this.progressWidget = progressWidget;
    this.titleName = titleName;
  }

  @NonNull
  public static LayoutTaskDetailShareApplyInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component held by DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaskDetailShareApplyInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the card root gets no parent layout
    // params and the caller must add it to a container itself.
    return ViewDataBinding.<LayoutTaskDetailShareApplyInfoCardBinding>inflateInternal(inflater, R.layout.layout_task_detail_share_apply_info_card, null, false, component);
  }

  @NonNull
  public static LayoutTaskDetailShareApplyInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaskDetailShareApplyInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the new tree is added to root; with false, root
    // only supplies layout params for the card's root view.
    return ViewDataBinding.<LayoutTaskDetailShareApplyInfoCardBinding>inflateInternal(inflater, R.layout.layout_task_detail_share_apply_info_card, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static LayoutTaskDetailShareApplyInfoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskDetailShareApplyInfoCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by layout id and returns the general type, hence
    // the cast to this class.
    return (LayoutTaskDetailShareApplyInfoCardBinding)bind(component, view, R.layout.layout_task_detail_share_apply_info_card);
  }
}
