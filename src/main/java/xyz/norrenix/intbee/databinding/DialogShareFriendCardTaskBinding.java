/*
 * Gives typed, final references to the views of the dialog_share_friend_card_task layout and the
 * static factories that create or attach the binding. Every inflate overload ends in
 * inflateInternal with that layout resource, and every bind overload ends in ViewDataBinding.bind,
 * so each returns the concrete binding the data binding runtime pairs with the layout, cast to
 * this type. The class declares no bindable variables, so callers use it only to reach views by
 * field after inflating.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class DialogShareFriendCardTaskBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once, in the constructor, from views the subclass found
   * in the inflated tree. Adding or removing a view therefore means changing this parameter list
   * and the subclass call that fills it.
   */
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView descLabelTv;

  @NonNull
  public final SuperTextView descPoint;

  @NonNull
  public final TextView descTv;

  /**
   * endTimeGroup is a ConstraintLayout Group, so visibility set on it is applied to every view it
   * references in the layout, not to a view of its own.
   */
  @NonNull
  public final Group endTimeGroup;

  @NonNull
  public final SuperTextView endTimeLabelTv;

  @NonNull
  public final SuperTextView endTimeTv;

  @NonNull
  public final FrameLayout fansAskContainer;

  @NonNull
  public final TextView fansAskTv;

  @NonNull
  public final TextView fansLabelTv;

  @NonNull
  public final SuperTextView fansPoint;

  @NonNull
  public final View lineV;

  @NonNull
  public final ImageView logoIv;

  /**
   * measuringTagTv, promotionTagTv and rewardTagTv are typed as plain View here, so only View
   * methods are available on them without a cast.
   */
  @NonNull
  public final View measuringTagTv;

  @NonNull
  public final SuperTextView noAskLabelV;

  @NonNull
  public final FrameLayout outSideContainer;

  @NonNull
  public final View promotionTagTv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final View rewardTagTv;

  @NonNull
  public final FrameLayout saveTv;

  @NonNull
  public final FrameLayout shareCommandTv;

  @NonNull
  public final FrameLayout sharePyTv;

  @NonNull
  public final FrameLayout shareQqTv;

  @NonNull
  public final ImageView shareRewardTaskLabel;

  @NonNull
  public final FrameLayout shareSinaTv;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final FrameLayout shareWxTv;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final FlexboxLayout territoryFbl;

  @NonNull
  public final FrameLayout territoryFl;

  @NonNull
  public final TextView titleTv;

  /**
   * The subclass passes its array elements positionally, so this parameter order must match that
   * call exactly. _localFieldCount tells the base class how many observable fields to track.
   */
  protected DialogShareFriendCardTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, ConstraintLayout contentContainer,
      ImageView coverIv, TextView descLabelTv, SuperTextView descPoint, TextView descTv,
      Group endTimeGroup, SuperTextView endTimeLabelTv, SuperTextView endTimeTv,
      FrameLayout fansAskContainer, TextView fansAskTv, TextView fansLabelTv, SuperTextView fansPoint,
      View lineV, ImageView logoIv, View measuringTagTv, SuperTextView noAskLabelV,
      FrameLayout outSideContainer, View promotionTagTv, ImageView qrCodeIv, View rewardTagTv,
      FrameLayout saveTv, FrameLayout shareCommandTv, FrameLayout sharePyTv, FrameLayout shareQqTv,
      ImageView shareRewardTaskLabel, FrameLayout shareSinaTv, TextView shareTitle,
      FrameLayout shareWxTv, LinearLayout tabs, FlexboxLayout territoryFbl, FrameLayout territoryFl,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.contentContainer = contentContainer;
    this.coverIv = coverIv;
    this.descLabelTv = descLabelTv;
    this.descPoint = descPoint;
    this.descTv = descTv;
    this.endTimeGroup = endTimeGroup;
    this.endTimeLabelTv = endTimeLabelTv;
    this.endTimeTv = endTimeTv;
    this.fansAskContainer = fansAskContainer;
    this.fansAskTv = fansAskTv;
    this.fansLabelTv = fansLabelTv;
    this.fansPoint = fansPoint;
    this.lineV = lineV;
    this.logoIv = logoIv;
    this.measuringTagTv = measuringTagTv;
    this.noAskLabelV = noAskLabelV;
    this.outSideContainer = outSideContainer;
    this.promotionTagTv = promotionTagTv;
    this.qrCodeIv = qrCodeIv;
    this.rewardTagTv = rewardTagTv;
    this.saveTv = saveTv;
    this.shareCommandTv = shareCommandTv;
    this.sharePyTv = sharePyTv;
    this.shareQqTv = shareQqTv;
    this.shareRewardTaskLabel = shareRewardTaskLabel;
    this.shareSinaTv = shareSinaTv;
    this.shareTitle = shareTitle;
    this.shareWxTv = shareWxTv;
    this.tabs = tabs;
    this.territoryFbl = territoryFbl;
    this.territoryFl = territoryFl;
    this.titleTv = titleTv;
  }

  /**
   * Uses the runtime's default binding component. With no parent given, the root's XML layout
   * parameters are not applied until the caller adds the view to a container.
   */
  @NonNull
  public static DialogShareFriendCardTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the runtime mapping this layout id to a subclass of this type. The explicit
   * component lets a caller pass its own binding adapters instead of the default.
   */
  @Deprecated
  @NonNull
  public static DialogShareFriendCardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogShareFriendCardTaskBinding)inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_share_friend_card_task, null, false, bindingComponent);
  }

  /**
   * The parent supplies layout parameters for the root even when attachToParent is false; when
   * true, the root is also added to parent.
   */
  @NonNull
  public static DialogShareFriendCardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareFriendCardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (DialogShareFriendCardTaskBinding)inflateInternal(inflater, xyz.norrenix.intbee.R.layout.dialog_share_friend_card_task, parent, attachToParent, bindingComponent);
  }

  /**
   * The view must be the root of this layout, because the lookup inside bind is keyed by this
   * layout's resource id.
   */
  public static DialogShareFriendCardTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareFriendCardTaskBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogShareFriendCardTaskBinding)bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.dialog_share_friend_card_task);
  }
}
