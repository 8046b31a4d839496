/*
 * Connects the offer-price views to their variables, with two-way text on docInputV and
 * priceInputV. Setting docInput or priceTxtInput sets a dirty bit and schedules executeBindings,
 * which writes the text into the editor through EditTextBindingAdapters. In the other direction,
 * inverse listeners attached during a full refresh read the editor text and call the same setters.
 * isShowInputs controls the visibility of the Group in slot 1. Bit 0x10 is the full-refresh bit
 * and appears in every mask checked, and all mask access happens under synchronized(this).
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.widget.CustomEditText;

public class LayoutTaskApplyOfferPriceBindingImpl extends LayoutTaskApplyOfferPriceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps id-only views to slots 4 to 10. Tagged views fill slots 0 to 3: root, Group, priceInputV
   * and docInputV.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.offerTitleV, 4);
    sViewsWithIds.put(R.id.offerSw, 5);
    sViewsWithIds.put(R.id.priceTitleV, 6);
    sViewsWithIds.put(R.id.priceInputBg, 7);
    sViewsWithIds.put(R.id.yuanLabelV, 8);
    sViewsWithIds.put(R.id.docTitleV, 9);
    sViewsWithIds.put(R.id.docInputBg, 10);
  }
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Not exposed by the abstract class, so changing isShowInputs is the only way to show or hide
   * this Group through the binding.
   */
  @NonNull
  private final Group mboundView1;
  // Inverse binding: pushes edited text back into the bound variables
  private InverseBindingListener docInputViewandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Reads the current docInputV text and passes it to setDocInput. That sets bit 0x1 and
          // schedules a pass that calls setTextInput on docInputV with the same value.
          String docInputgetTextInputDocInputViewInputValue = EditTextBindingAdapters.getTextInput(docInputV);
          LayoutTaskApplyOfferPriceBindingImpl binding = LayoutTaskApplyOfferPriceBindingImpl.this;
          String docInput = binding.docInput;
          if (binding != null) {
              binding.setDocInput(docInputgetTextInputDocInputViewInputValue);
          }
      }
  };
  /**
   * Same round trip for the price field, with the text going through setPriceTxtInput and bit 0x2.
   */
  private InverseBindingListener priceInputViewandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          String priceTextgetTextInputPriceInputViewInputValue = EditTextBindingAdapters.getTextInput(priceInputV);
          LayoutTaskApplyOfferPriceBindingImpl binding = LayoutTaskApplyOfferPriceBindingImpl.this;
          String priceTxtInput = binding.priceTxtInput;
          if (binding != null) {
              binding.setPriceTxtInput(priceTextgetTextInputPriceInputViewInputValue);
          }
      }
  };

  public LayoutTaskApplyOfferPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: 4 tagged (0 to 3) plus 7 id-only (4 to 10).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LayoutTaskApplyOfferPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (SuperTextView) bindings[10]
      , (CustomEditText) bindings[3]
      , (TextView) bindings[9]
      , (SwitchCompat) bindings[5]
      , (TextView) bindings[4]
      , (SuperTextView) bindings[7]
      , (CustomEditText) bindings[2]
      , (TextView) bindings[6]
      , (TextView) bindings[8]
      );
    this.docInputV.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (Group) bindings[1];
    this.mboundView1.setTag(null);
    this.priceInputV.setTag(null);
    setRootTag(root);
    // Schedules the first full pass, which sets both texts, attaches both inverse listeners and
    // applies isShowInputs, which is false unless set first.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x10 alone, which every mask in executeBindings contains. It is also the only
        // bit that reattaches the text listeners.
        mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (xyz.norrenix.intbee.BR.docInput == variableId) {
      setDocInput((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.priceTxtInput == variableId) {
      setPriceTxtInput((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (xyz.norrenix.intbee.BR.isShowInputs == variableId) {
      // Unboxes a Boolean. A null variable throws NullPointerException.
      setIsShowInputs((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPriceTxtInput(@Nullable String PriceTxtInput) {
    this.priceTxtInput = PriceTxtInput;
    synchronized(this) {
      // Bit 0x2 is matched by mask 0x12, which rewrites priceInputV's text on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.priceTxtInput);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
  }
  @Override
  public void setDocInput(@Nullable String DocInput) {
    this.docInput = DocInput;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.docInput);
    super.requestRebind();
  }
  @Override
  public void setIsShowInputs(boolean IsShowInputs) {
    this.isShowInputs = IsShowInputs;
    synchronized(this) {
      // Bit 0x8 is matched by mask 0x18, which reapplies the Group's visibility.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.isShowInputs);
    super.requestRebind();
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
      // Taking and clearing the mask in one locked step means a setter called mid-pass leaves its
      // bit for the next pass.
      mDirtyFlags = 0;
    }
    String docInput = this.docInput;
    String priceTxtInput = this.priceTxtInput;
    boolean isShowInputs = this.isShowInputs;

    // Example: typing in docInputV leads to setDocInput, so the mask is 0x1. Then 0x11 matches and
    // the text is written back; 0x10, 0x18 and 0x12 do not match, so the listeners, visibility and
    // price are untouched.
    if ((dirtyFlags & 0x11L) != 0) {
      EditTextBindingAdapters.setTextInput(this.docInputV, docInput);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Runs only on a full refresh, such as the constructor's invalidateAll. The listeners are
      // therefore attached once rather than on every text change.
      EditTextBindingAdapters.setTextInputListener(this.docInputV, docInputViewandroidTextAttrChanged);
      EditTextBindingAdapters.setTextInputListener(this.priceInputV, priceInputViewandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // The project's adapter toggles the whole Group from isShowInputs, so every view referenced
      // by the Group changes together.
      ViewBindingAdapters.setVisible(this.mboundView1, isShowInputs);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      EditTextBindingAdapters.setTextInput(this.priceInputV, priceTxtInput);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): docInput
      flag 1 (0x2L): priceTxtInput
      flag 3 (0x8L): isShowInputs
      flag 4 (0x10L): null
    flag mapping end*/
}
