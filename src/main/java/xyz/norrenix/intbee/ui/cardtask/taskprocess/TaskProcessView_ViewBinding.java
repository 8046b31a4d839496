/*
 * Binds the views of a TaskProcessView layout to the target's fields and sends clicks on six of
 * them to the target's single onViewClicked method. The two-argument constructor finds each id
 * under the source view, casts it to the field's declared type and stores it on the target. The
 * one-argument form passes the target itself as the source, so the ids are searched among its own
 * children. Clickable views are also kept in this binding's own fields so unbind can detach their
 * listeners later. unbind nulls the target's view fields and listeners and may run only once.
 */
package xyz.norrenix.intbee.ui.cardtask.taskprocess;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;

public class TaskProcessView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private TaskProcessView target;

  /**
   * Clickable views are held here only so unbind can remove their listeners.
   */
  private View lookupView;

  private View moreView;

  private View updateOpenGroupView;

  private View orderInfoView;

  private View toUseView;

  private View taskInfoView;

  /**
   * Used when the target is itself the root whose children carry the bound ids.
   */
  @UiThread
  public TaskProcessView_ViewBinding(TaskProcessView target) {
    this(target, target);
  }

  @UiThread
  public TaskProcessView_ViewBinding(final TaskProcessView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view has another type;
    // the description string names the field in that error.
    target.processLl = Utils.findRequiredViewAsType(source, R.id.processLl, "field 'processLl'", LinearLayout.class);
    target.receiverTv = Utils.findRequiredViewAsType(source, R.id.receiverTv, "field 'receiverTv'", TextView.class);
    target.receiverAddressTv = Utils.findRequiredViewAsType(source, R.id.receiverAddressTv, "field 'receiverAddressTv'", TextView.class);
    target.logisticsNumTv = Utils.findRequiredViewAsType(source, R.id.logisticsNumTv, "field 'logisticsNumTv'", TextView.class);
    // For clickable fields the view is found once and then cast, so one instance backs both the
    // target field and the listener.
    view = Utils.findRequiredView(source, R.id.lookupTv, "field 'lookupTv' and method 'onViewClicked'");
    target.lookupTv = Utils.castView(view, R.id.lookupTv, "field 'lookupTv'", TextView.class);
    lookupView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // released, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this same method and passes the view that was clicked.
        target.onViewClicked(v);
      }
    });
    target.logisticsLl = Utils.findRequiredViewAsType(source, R.id.logisticsLl, "field 'logisticsLl'", LinearLayout.class);
    target.openGroupTv = Utils.findRequiredViewAsType(source, R.id.openGroupTv, "field 'openGroupTv'", TextView.class);
    target.infoLl = Utils.findRequiredViewAsType(source, R.id.infoLl, "field 'infoLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.moreTv, "field 'moreTv' and method 'onViewClicked'");
    target.moreTv = Utils.castView(view, R.id.moreTv, "field 'moreTv'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.receiverAddressLl = Utils.findRequiredViewAsType(source, R.id.receiverAddressLl, "field 'receiverAddressLl'", LinearLayout.class);
    target.openGroupLl = Utils.findRequiredViewAsType(source, R.id.openGroupLl, "field 'openGroupLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.updateOpenGroupTv, "field 'updateOpenGroupTv' and method 'onViewClicked'");
    target.updateOpenGroupTv = Utils.castView(view, R.id.updateOpenGroupTv, "field 'updateOpenGroupTv'", TextView.class);
    updateOpenGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here the layout id and the field name differ, so renaming either one means updating this
    // pair.
    target.productIv = Utils.findRequiredViewAsType(source, R.id.product_iv, "field 'productIv'", ImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.rewardTagTv = Utils.findRequiredViewAsType(source, R.id.rewardTagTv, "field 'rewardTagTv'", SuperTextView.class);
    target.promotionTagTv = Utils.findRequiredViewAsType(source, R.id.promotionTagTv, "field 'promotionTagTv'", SuperTextView.class);
    target.measuringTagTv = Utils.findRequiredViewAsType(source, R.id.measuringTagTv, "field 'measuringTagTv'", SuperTextView.class);
    target.assignPlatformTv = Utils.findRequiredViewAsType(source, R.id.assignPlatformTv, "field 'assignPlatformTv'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.orderInfo, "field 'orderInfo' and method 'onViewClicked'");
    target.orderInfo = Utils.castView(view, R.id.orderInfo, "field 'orderInfo'", ConstraintLayout.class);
    orderInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderPicIv = Utils.findRequiredViewAsType(source, R.id.orderPicIv, "field 'orderPicIv'", ImageView.class);
    target.orderProductNameTv = Utils.findRequiredViewAsType(source, R.id.orderProductNameTv, "field 'orderProductNameTv'", TextView.class);
    target.orderCountTv = Utils.findRequiredViewAsType(source, R.id.orderCountTv, "field 'orderCountTv'", TextView.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.orderPriceTv, "field 'orderPriceTv'", TextView.class);
    // The id validTimeTv feeds the field orderValidTimeTv, and standardTv on the next line feeds
    // orderStandardTv.
    target.orderValidTimeTv = Utils.findRequiredViewAsType(source, R.id.validTimeTv, "field 'orderValidTimeTv'", TextView.class);
    target.orderStandardTv = Utils.findRequiredViewAsType(source, R.id.standardTv, "field 'orderStandardTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toUseBtn, "field 'toUseBtn' and method 'onViewClicked'");
    target.toUseBtn = Utils.castView(view, R.id.toUseBtn, "field 'toUseBtn'", TextView.class);
    toUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.invalidLabelIv = Utils.findRequiredViewAsType(source, R.id.invalidLabelIv, "field 'invalidLabelIv'", ImageView.class);
    // This view is bound only for clicks and has no field on the target, so taskInfoView is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.taskInfoFl, "method 'onViewClicked'");
    taskInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskProcessView target = this.target;
    // A second unbind lands here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding reads as unbound from this point on.
    this.target = null;

    target.processLl = null;
    target.receiverTv = null;
    target.receiverAddressTv = null;
    target.logisticsNumTv = null;
    target.lookupTv = null;
    target.logisticsLl = null;
    target.openGroupTv = null;
    target.infoLl = null;
    target.moreTv = null;
    target.receiverAddressLl = null;
    target.openGroupLl = null;
    target.updateOpenGroupTv = null;
    target.productIv = null;
    target.productNameTv = null;
    target.rewardTagTv = null;
    target.promotionTagTv = null;
    target.measuringTagTv = null;
    target.assignPlatformTv = null;
    target.orderInfo = null;
    target.orderPicIv = null;
    target.orderProductNameTv = null;
    target.orderCountTv = null;
    target.orderPriceTv = null;
    target.orderValidTimeTv = null;
    target.orderStandardTv = null;
    target.toUseBtn = null;
    target.invalidLabelIv = null;

    // Removing each listener drops the anonymous class that holds target, and the views stop
    // calling back into it.
    lookupView.setOnClickListener(null);
    lookupView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    updateOpenGroupView.setOnClickListener(null);
    updateOpenGroupView = null;
    orderInfoView.setOnClickListener(null);
    orderInfoView = null;
    toUseView.setOnClickListener(null);
    toUseView = null;
    taskInfoView.setOnClickListener(null);
    taskInfoView = null;
  }
}
