/*
 * Exposes the views of the task_progress_order_component layout as public final fields and
 * declares seven bindable inputs: task icon, task name, kindCpp, click listener, order, operate
 * text and expiration time. A subclass implements the abstract setters to refresh the views from
 * these inputs. Callers get an instance through inflate or bind, then set the inputs, and the
 * binding pushes the derived values into the views on its next rebind. Each getter returns the
 * value last passed to its setter, as held in the protected field.
 */
package xyz.norrenix.intbee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.data.entity.CardTaskOrderEntity;
import xyz.norrenix.intbee.data.entity.CpmTaskEntity;

public abstract class TaskProgressOrderComponentBinding extends ViewDataBinding {
  /**
   * Group that shows or hides every view it references at once; the subclass hides it only when
   * the order is a virtual product.
   */
  @NonNull
  public final Group addressInfoGroup;

  /**
   * Click target for the whole item. It shares one listener with the two buttons, so the listener
   * must tell the three apart by the View it is handed.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final TextView expirationTimeText;

  @NonNull
  public final ImageView invalidLabelImage;

  /**
   * The only view field that no bound variable drives.
   */
  @NonNull
  public final View lineView;

  /**
   * Shown only when kindCpp carries a non-empty carrier number.
   */
  @NonNull
  public final SuperTextView lookupLogisticsButton;

  /**
   * Its text and visibility both come from the operate string.
   */
  @NonNull
  public final SuperTextView operateButton;

  @NonNull
  public final TextView orderCountText;

  @NonNull
  public final ImageView orderPicImage;

  @NonNull
  public final TextView orderPriceText;

  @NonNull
  public final TextView orderProductNameText;

  @NonNull
  public final TextView receiverAddressText;

  @NonNull
  public final TextView receiverMobileText;

  @NonNull
  public final TextView receiverNameText;

  @NonNull
  public final TextView standardText;

  /**
   * The subclass reads these raw inputs during its binding pass. Writing a field directly, instead
   * of through its setter, marks nothing dirty and so schedules no refresh.
   */
  @Bindable
  protected String taskIcon;

  @Bindable
  protected String taskName;

  /**
   * Source of the receiver name, mobile, address parts and carrier number.
   */
  @Bindable
  protected CpmTaskEntity.KindCppEntity kindCpp;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Source of the virtual-product flag, usability, total amount, quantity, invalid flag and
   * standard text.
   */
  @Bindable
  protected CardTaskOrderEntity order;

  @Bindable
  protected String operate;

  @Bindable
  protected String virtualProductExpirationTime;

  /**
   * Receives views the subclass has already located in the inflated layout. _localFieldCount is
   * the number of observable fields the binding tracks, which is zero in the shown subclass.
   */
  protected TaskProgressOrderComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group addressInfoGroup, View clickV, TextView expirationTimeTv,
      ImageView invalidLabelIv, View lineV, SuperTextView lookupLogisticsBtn,
      SuperTextView operateBtn, TextView orderCountTv, ImageView orderPicIv,
      TextView orderPriceTv, TextView orderProductNameTv, TextView receiverAddressTv,
      TextView receiverMobileTv, TextView receiverNameTv, TextView standardTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInfoGroup = addressInfoGroup;
    this.clickView = clickV;
    this.expirationTimeText = expirationTimeTv;
    this.invalidLabelImage = invalidLabelIv;
    this.lineView = lineV;
    this.lookupLogisticsButton = lookupLogisticsBtn;
    this.operateButton = operateBtn;
    this.orderCountText = orderCountTv;
    this.orderPicImage = orderPicIv;
    this.orderPriceText = orderPriceTv;
    this.orderProductNameText = orderProductNameTv;
    this.receiverAddressText = receiverAddressTv;
    this.receiverMobileText = receiverMobileTv;
    this.receiverNameText = receiverNameTv;
    this.standardText = standardTv;
  }

  /**
   * Each abstract setter stores its value, marks its own dirty bit and requests a rebind in the
   * subclass; the getter beside it only reads the stored field.
   */
  public abstract void setTaskIcon(@Nullable String taskIcon);

  @Nullable
  public String getTaskIcon() {
    return taskIcon;
  }

  public abstract void setTaskName(@Nullable String taskName);

  @Nullable
  public String getTaskName() {
    return taskName;
  }

  public abstract void setKindCpp(@Nullable CpmTaskEntity.KindCppEntity kindCpp);

  @Nullable
  public CpmTaskEntity.KindCppEntity getKindCpp() {
    return kindCpp;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setOrder(@Nullable CardTaskOrderEntity order);

  @Nullable
  public CardTaskOrderEntity getOrder() {
    return order;
  }

  public abstract void setOperate(@Nullable String operate);

  @Nullable
  public String getOperate() {
    return operate;
  }

  public abstract void setVirtualProductExpirationTime(
      @Nullable String virtualProductExpirationTime);

  @Nullable
  public String getVirtualProductExpirationTime() {
    return virtualProductExpirationTime;
  }

  /**
   * Uses the default binding component and inflates with no parent, so layout params from a
   * container are not applied to the root.
   */
  @NonNull
  public static TaskProgressOrderComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskProgressOrderComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding class registered for this layout resource.
    return (TaskProgressOrderComponentBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.task_progress_order_component, null,
        false, bindingComponent);
  }

  /**
   * With attachToParent true the root is added to parent at once. With false, parent only supplies
   * layout params and the caller attaches the root later, as a RecyclerView adapter does.
   */
  @NonNull
  public static TaskProgressOrderComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskProgressOrderComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (TaskProgressOrderComponentBinding) ViewDataBinding.inflateInternal(inflater, xyz.norrenix.intbee.R.layout.task_progress_order_component, parent,
        attachToParent, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static TaskProgressOrderComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bind(View), but with an explicit binding component instead of the default one.
   */
  @Deprecated
  public static TaskProgressOrderComponentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TaskProgressOrderComponentBinding) ViewDataBinding.bind(bindingComponent, view, xyz.norrenix.intbee.R.layout.task_progress_order_component);
  }
}
