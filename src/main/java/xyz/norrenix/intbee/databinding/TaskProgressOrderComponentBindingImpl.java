/*
 * Implements the order card binding by recording which inputs changed in a bit mask and, on each
 * rebind pass, recomputing only the view values that depend on those bits. Each setter stores its
 * input, ORs in its bit and requests a rebind. executeBindings snapshots and clears the mask under
 * the object lock, derives visibility flags, the joined address and the price and count strings,
 * then writes them to the views in groups tested with the same masks. Bit 0x80 is part of every
 * mask, so invalidateAll, which the constructor calls, forces a complete first pass.
 */
package xyz.norrenix.intbee.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.CardTaskOrderEntity;
import xyz.norrenix.intbee.data.entity.CpmTaskEntity;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class TaskProgressOrderComponentBindingImpl extends TaskProgressOrderComponentBinding {
  /**
   * The layout includes no other layouts, so null goes to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // lineV has no binding expression, so it is found by resource id rather than by tag and lands
    // at index 15 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lineV, 15);
  }

  @NonNull
  private final FrameLayout rootLayout;

  public TaskProgressOrderComponentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots: index 0 holds the root FrameLayout, indexes 1 to 14 the tagged views, and 15
    // the line view found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private TaskProgressOrderComponentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array indexes come from the layout's binding tags; for example, bindings[10] is the
    // address group and bindings[9] the operate button. Changing the tags in the layout means
    // changing these casts.
    super(bindingComponent, root, 0
        , (Group) bindings[10]
        , (View) bindings[1]
        , (TextView) bindings[3]
        , (ImageView) bindings[8]
        , (View) bindings[15]
        , (SuperTextView) bindings[14]
        , (SuperTextView) bindings[9]
        , (TextView) bindings[6]
        , (ImageView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[5]
        );
    // Clears the tags that mapBindings used to locate each view. lineView is not cleared because
    // it was found by id, not by tag.
    this.addressInfoGroup.setTag(null);
    this.clickView.setTag(null);
    this.expirationTimeText.setTag(null);
    this.invalidLabelImage.setTag(null);
    this.lookupLogisticsButton.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.operateButton.setTag(null);
    this.orderCountText.setTag(null);
    this.orderPicImage.setTag(null);
    this.orderPriceText.setTag(null);
    this.orderProductNameText.setTag(null);
    this.receiverAddressText.setTag(null);
    this.receiverMobileText.setTag(null);
    this.receiverNameText.setTag(null);
    this.standardText.setTag(null);
    // Stores this binding on the root so that a later bind on the same view returns it instead of
    // creating a new one.
    setRootTag(root);
    // Without this first full pass the views would keep their layout defaults until some setter
    // was called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask instead of ORing into it; 0x80 on its own passes every group test in
        // executeBindings.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work whenever any bit is set, including the 0x80 full-rebind bit.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (xyz.norrenix.intbee.BR.operate == variableId) {
      setOperate((java.lang.String) variable);
    }
    else if (xyz.norrenix.intbee.BR.taskName == variableId) {
      setTaskName((java.lang.String) variable);
    }
    else if (xyz.norrenix.intbee.BR.kindCpp == variableId) {
      setKindCpp((CpmTaskEntity.KindCppEntity) variable);
    }
    else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (xyz.norrenix.intbee.BR.order == variableId) {
      setOrder((CardTaskOrderEntity) variable);
    }
    else if (xyz.norrenix.intbee.BR.taskIcon == variableId) {
      setTaskIcon((java.lang.String) variable);
    }
    else if (xyz.norrenix.intbee.BR.virtualProductExpirationTime == variableId) {
      setVirtualProductExpirationTime((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Every setter follows this order: assign the field, OR in its own bit under the lock so that
   * concurrent setters keep each other's bits, notify observers of this binding, then request a
   * rebind. Several setter calls before the next pass merge into one executeBindings.
   */
  @Override
  public void setOperate(@Nullable java.lang.String Operate) {
    this.operate = Operate;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.operate);
    super.requestRebind();
  }
  @Override
  public void setTaskName(@Nullable java.lang.String TaskName) {
    this.taskName = TaskName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.taskName);
    super.requestRebind();
  }
  @Override
  public void setKindCpp(@Nullable CpmTaskEntity.KindCppEntity KindCpp) {
    this.kindCpp = KindCpp;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.kindCpp);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      // Bit 0x8 only reattaches listeners; it recomputes no text.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setOrder(@Nullable CardTaskOrderEntity Order) {
    this.order = Order;
    synchronized(this) {
      // Bit 0x10 recomputes the address-group visibility, the invalid label, price, count and
      // standard text.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.order);
    super.requestRebind();
  }
  @Override
  public void setTaskIcon(@Nullable java.lang.String TaskIcon) {
    this.taskIcon = TaskIcon;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.taskIcon);
    super.requestRebind();
  }
  @Override
  public void setVirtualProductExpirationTime(@Nullable java.lang.String VirtualProductExpirationTime) {
    this.virtualProductExpirationTime = VirtualProductExpirationTime;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.virtualProductExpirationTime);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing together under the lock means a setter that runs during this pass
    // sets bits for the next pass instead of being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The rest of the pass works from these local copies, not from the fields.
    java.lang.String operate = this.operate;
    java.lang.String taskName = this.taskName;
    CpmTaskEntity.KindCppEntity kindCpp = this.kindCpp;
    View.OnClickListener clickListener = this.clickListener;
    CardTaskOrderEntity order = this.order;
    java.lang.String taskIcon = this.taskIcon;
    java.lang.String virtualProductExpirationTime = this.virtualProductExpirationTime;
    // These defaults stand when an input is null or its group is not dirty. Values for groups that
    // are not dirty are never written, because the write blocks below test the same masks.
    boolean operateVisible = false;
    java.lang.String receiverName = null;
    java.lang.String receiverMobile = null;
    java.lang.String carrierNo = null;
    java.lang.String state = null;
    java.lang.String city = null;
    java.lang.String district = null;
    java.lang.String address = null;
    boolean districtEmpty = false;
    boolean lookupLogisticsVisible = false;
    java.lang.String receiverAddress = null;
    boolean virtualProduct = false;
    boolean canUse = false;
    boolean orderInvalid = false;
    double totalAmount = 0.0;
    int quantity = 0;
    java.lang.String orderStandardText = null;
    boolean addressInfoVisible = false;
    boolean invalidLabelVisible = false;
    java.lang.String orderPrice = null;
    java.lang.String orderCount = null;
    Drawable invalidLabelDrawable = null;
    boolean expirationTimeVisible = false;
    java.lang.String expirationTime = null;

    if ((dirtyFlags & 0x81L) != 0) {
        // Example: operate "" or null gives false, so the operate button is hidden.
        operateVisible = !TextUtils.isEmpty(operate);
    }
    if ((dirtyFlags & 0x84L) != 0) {
        // With kindCpp null, every receiver field stays null, so the logistics button is hidden
        // and the name and mobile texts receive null.
        if (kindCpp != null) {
            district = kindCpp.getDistrict();
            receiverName = kindCpp.getName();
            city = kindCpp.getCity();
            address = kindCpp.getAddress();
            state = kindCpp.getState();
            carrierNo = kindCpp.getCarrierNo();
            receiverMobile = kindCpp.getMobile();
        }

        // Example of the joined address: state A, city B, an empty district and address C give "A
        // B  C". The empty district slot leaves two spaces side by side.
        districtEmpty = TextUtils.isEmpty(district);
        if ((dirtyFlags & 0x84L) != 0) {
            if (districtEmpty) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        // logistics can only be looked up once a carrier number exists
        lookupLogisticsVisible = !TextUtils.isEmpty(carrierNo);
        // an empty district is left out of the address
        receiverAddress = state + " " + city + " " + (districtEmpty ? "" : district) + " " + address;
    }
    if ((dirtyFlags & 0x90L) != 0) {
        // With order null the defaults give a visible address group, a visible invalid label,
        // "¥0.0", "x0", a null standard text and the valid-label drawable.
        if (order != null) {
            virtualProduct = order.isVirtualProduct();
            canUse = order.isCanUse();
            totalAmount = order.getTotalAmount();
            quantity = order.getQuantity();
            orderInvalid = order.isInvalid();
            orderStandardText = order.getStandardText();
        }

        if ((dirtyFlags & 0x90L) != 0) {
            if (orderInvalid) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }

        // Address info is hidden only for virtual products.
        addressInfoVisible = !virtualProduct;
        // The label's visibility follows canUse, while its drawable below follows orderInvalid;
        // the two flags are read separately.
        invalidLabelVisible = !canUse;
        // Concatenating a double uses Double.toString: a total of 12.5 gives "¥12.5" and a total
        // of 10 gives "¥10.0".
        orderPrice = "¥" + totalAmount;
        // Example: a quantity of 3 gives "x3".
        orderCount = "x" + quantity;
        // Resolves the drawable against the image view's context so that theme attributes apply;
        // it is looked up again on every order change.
        invalidLabelDrawable = AppCompatResources.getDrawable(invalidLabelImage.getContext(),
            orderInvalid ? R.drawable.order_invalid_label : R.drawable.order_valid_label);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        // The text is built even when the time is empty; only the visibility flag keeps it from
        // showing.
        expirationTimeVisible = !TextUtils.isEmpty(virtualProductExpirationTime);
        expirationTime = "有效期至：" + virtualProductExpirationTime;
    }

    // Writes happen in a second phase, grouped by the same masks, so a view is touched only when
    // one of its inputs changed or a full rebind is pending.
    if ((dirtyFlags & 0x90L) != 0) {
        ViewBindingAdapters.setVisible(this.addressInfoGroup, addressInfoVisible);
        ImageViewBindingAdapter.setImageDrawable(this.invalidLabelImage, invalidLabelDrawable);
        ViewBindingAdapters.setVisible(this.invalidLabelImage, invalidLabelVisible);
        TextViewBindingAdapter.setText(this.orderCountText, orderCount);
        TextViewBindingAdapter.setText(this.orderPriceText, orderPrice);
        TextViewBindingAdapter.setText(this.standardText, orderStandardText);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        // One listener serves the whole item and both buttons; passing null clears it on all
        // three.
        this.clickView.setOnClickListener(clickListener);
        this.lookupLogisticsButton.setOnClickListener(clickListener);
        this.operateButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        TextViewBindingAdapter.setText(this.expirationTimeText, expirationTime);
        ViewBindingAdapters.setVisible(this.expirationTimeText, expirationTimeVisible);
    }
    if ((dirtyFlags & 0x84L) != 0) {
        // Logistics button visibility and the receiver texts are refreshed only when kindCpp
        // changes or a full rebind is pending.
        ViewBindingAdapters.setVisible(this.lookupLogisticsButton, lookupLogisticsVisible);
        TextViewBindingAdapter.setText(this.receiverAddressText, receiverAddress);
        TextViewBindingAdapter.setText(this.receiverMobileText, receiverMobile);
        TextViewBindingAdapter.setText(this.receiverNameText, receiverName);
    }
    if ((dirtyFlags & 0x81L) != 0) {
        // The button shows the operate string itself and hides when that string is empty.
        TextViewBindingAdapter.setText(this.operateButton, operate);
        ViewBindingAdapters.setVisible(this.operateButton, operateVisible);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        // Reloads the product image only when taskIcon changes or a full rebind is pending; the
        // other arguments are fixed.
        ImageBindingAdapters.setCornerImageUrl(this.orderPicImage, taskIcon, 8, null);
    }
    if ((dirtyFlags & 0x82L) != 0) {
        // The task name is used as the product name text.
        TextViewBindingAdapter.setText(this.orderProductNameText, taskName);
    }
  }

  // dirty flags: 0x1 operate, 0x2 taskName, 0x4 kindCpp, 0x8 clickListener, 0x10 order,
  // 0x20 taskIcon, 0x40 virtualProductExpirationTime, 0x80 rebind everything
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
