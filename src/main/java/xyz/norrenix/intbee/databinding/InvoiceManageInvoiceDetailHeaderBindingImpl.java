/*
 * Binds the invoice detail header layout for view access only: it locates 37 child views by id
 * plus the root, passes them to the base constructor, and never writes any value to them. Its
 * single dirty bit 0x1 serves the invalidate and rebind cycle. invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it in between. Because no variable is
 * declared, setVariable rejects every id.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import xyz.norrenix.intbee.R;

/**
 * Adds the view lookup and the dirty-bit cycle to its base class and declares no variables of its
 * own.
 */
public class InvoiceManageInvoiceDetailHeaderBindingImpl extends InvoiceManageInvoiceDetailHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Every non-root view is located by id. Slots 1 to 30 pair each title view with its value
    // view, and slots 31 to 37 hold the two dividers, the line, the barrier and the three groups.
    sViewsWithIds.put(R.id.statusTitle, 1);
    sViewsWithIds.put(R.id.statusTv, 2);
    sViewsWithIds.put(R.id.manuNameTitle, 3);
    sViewsWithIds.put(R.id.manuNameTv, 4);
    sViewsWithIds.put(R.id.serviceTitle, 5);
    sViewsWithIds.put(R.id.serviceNameTv, 6);
    sViewsWithIds.put(R.id.invoiceTypeTitle, 7);
    sViewsWithIds.put(R.id.invoiceTypeTv, 8);
    sViewsWithIds.put(R.id.invoiceTitle, 9);
    sViewsWithIds.put(R.id.invoiceTitleTv, 10);
    sViewsWithIds.put(R.id.taxpayerTitle, 11);
    sViewsWithIds.put(R.id.taxpayerTv, 12);
    sViewsWithIds.put(R.id.bankTitle, 13);
    sViewsWithIds.put(R.id.bankTv, 14);
    sViewsWithIds.put(R.id.bankAccountTitle, 15);
    sViewsWithIds.put(R.id.bankAccountTv, 16);
    sViewsWithIds.put(R.id.addressTitle, 17);
    sViewsWithIds.put(R.id.addressTv, 18);
    sViewsWithIds.put(R.id.phoneNumTitle, 19);
    sViewsWithIds.put(R.id.phoneNumTv, 20);
    sViewsWithIds.put(R.id.moneyTitle, 21);
    sViewsWithIds.put(R.id.moneyTv, 22);
    sViewsWithIds.put(R.id.emailTitle, 23);
    sViewsWithIds.put(R.id.emailTv, 24);
    sViewsWithIds.put(R.id.receiverTitle, 25);
    sViewsWithIds.put(R.id.receiverTv, 26);
    sViewsWithIds.put(R.id.contactPhoneTitle, 27);
    sViewsWithIds.put(R.id.contactPhoneTv, 28);
    sViewsWithIds.put(R.id.mailingAddressTitle, 29);
    sViewsWithIds.put(R.id.mailingAddressTv, 30);
    sViewsWithIds.put(R.id.divider, 31);
    sViewsWithIds.put(R.id.divider2, 32);
    sViewsWithIds.put(R.id.line, 33);
    sViewsWithIds.put(R.id.barrier, 34);
    sViewsWithIds.put(R.id.group1, 35);
    sViewsWithIds.put(R.id.group2, 36);
    sViewsWithIds.put(R.id.group3, 37);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public InvoiceManageInvoiceDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirty-eight slots: 0 for the root ConstraintLayout and one for each of the 37 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }

  private InvoiceManageInvoiceDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the alphabetical order of the view ids, not slot order: addressTitle (slot
    // 17) comes first and taxpayerTv (slot 12) last. When adding a view, keep this order in step
    // with the base constructor's parameters.
    super(bindingComponent, root, 0
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (androidx.constraintlayout.widget.Barrier) bindings[34]
        , (TextView) bindings[27]
        , (TextView) bindings[28]
        , (View) bindings[31]
        , (View) bindings[32]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (androidx.constraintlayout.widget.Group) bindings[35]
        , (androidx.constraintlayout.widget.Group) bindings[36]
        , (androidx.constraintlayout.widget.Group) bindings[37]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (View) bindings[33]
        , (TextView) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root tag is cleared, since every other view was found by id rather than by tag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids exist for this layout, so any call returns false and changes nothing.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts at all ones, but the constructor's invalidateAll replaces it with 0x1 before any pass
   * can run.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
