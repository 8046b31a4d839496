/*
 * Holds typed references to the views of the brand-invite share card and the static calls that
 * create or attach its binding. Inflating R.layout.layout_task_detail_share_brand_invite_card or
 * binding an existing tree both go through ViewDataBinding helpers, which choose the concrete
 * subclass by layout id and call the constructor here with the views already cast. Callers then
 * fill in images, names, price and measure text through the public fields.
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

public abstract class LayoutTaskDetailShareBrandInviteCardBinding extends ViewDataBinding {
  /**
   * These nine view fields are final and assigned once by the constructor; a binding stays tied to
   * the tree it was made from.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView measureInfo;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView titleName;

  /**
   * Views arrive by position, so a subclass must keep this order, e.g. productPrice eighth and
   * titleName last; _localFieldCount sizes the parent's observer storage.
   */
  protected LayoutTaskDetailShareBrandInviteCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, ImageView coverImage, ImageView iconImage,
      TextView inviteText, View maskView, TextView measureInfo, TextView productName,
      TextView productPrice, TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.inviteText = inviteText;
    this.maskView = maskView;
    this.measureInfo = measureInfo;
    this.productName = productName;
    this.productPrice = productPrice;
    this.titleName = titleName;
  }

  @NonNull
  public static LayoutTaskDetailShareBrandInviteCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies the default DataBindingUtil component and delegates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaskDetailShareBrandInviteCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the card's root comes back detached and without parent
    // layout params.
    return ViewDataBinding.<LayoutTaskDetailShareBrandInviteCardBinding>inflateInternal(inflater, R.layout.layout_task_detail_share_brand_invite_card, null, false, component);
  }

  @NonNull
  public static LayoutTaskDetailShareBrandInviteCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaskDetailShareBrandInviteCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root non-null the card is added to root; otherwise root, if
    // given, only provides layout params.
    return ViewDataBinding.<LayoutTaskDetailShareBrandInviteCardBinding>inflateInternal(inflater, R.layout.layout_task_detail_share_brand_invite_card, root, attachToRoot, component);
  }

  public static LayoutTaskDetailShareBrandInviteCardBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskDetailShareBrandInviteCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library lookup by layout id returns a ViewDataBinding, so the result is cast to this
    // class.
    return (LayoutTaskDetailShareBrandInviteCardBinding)bind(component, view, R.layout.layout_task_detail_share_brand_invite_card);
  }
}
