/*
 * Wires the inflated measure-product views to its eight variables using a 64-bit dirty mask. Each
 * setter stores its value, ORs its own bit into mDirtyFlags, notifies property observers and
 * requests a rebind. executeBindings later takes and clears the mask and updates only the views
 * whose bits are set. Bit 0x100 means refresh everything and appears in every mask checked, so
 * invalidateAll, called once from the constructor, pushes every value. mDirtyFlags is read and
 * written only inside synchronized(this), so a bit set by a setter is either taken by the current
 * pass or left for the next one.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class LayoutTaskApplyMeasureProductBindingImpl extends LayoutTaskApplyMeasureProductBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots 9 to 18 for views that have ids but no binding expression. Views
   * carrying binding tags fill slots 0 to 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.spaceV, 9);
    sViewsWithIds.put(R.id.titleLabel, 10);
    sViewsWithIds.put(R.id.lineV, 11);
    sViewsWithIds.put(R.id.emptyAddrGroup, 12);
    sViewsWithIds.put(R.id.emptyArrowIv, 13);
    sViewsWithIds.put(R.id.emptyReceiveIcon, 14);
    sViewsWithIds.put(R.id.emptyAddBtn, 15);
    sViewsWithIds.put(R.id.receiveGroup, 16);
    sViewsWithIds.put(R.id.receiveIcon, 17);
    sViewsWithIds.put(R.id.arrowIv, 18);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutTaskApplyMeasureProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the total slot count: 9 tagged slots (0 to 8) plus 10 id-only slots (9 to 18).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private LayoutTaskApplyMeasureProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must follow the abstract constructor's parameter order. For example, slot 18 becomes
    // arrowIv and slot 4 becomes emptyReceiveClick. The 0 means no observable fields are tracked,
    // which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (ImageView) bindings[18]
      , (SuperTextView) bindings[15]
      , (Group) bindings[12]
      , (ImageView) bindings[13]
      , (View) bindings[4]
      , (ImageView) bindings[14]
      , (View) bindings[11]
      , (ImageView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[7]
      , (View) bindings[8]
      , (Group) bindings[16]
      , (ImageView) bindings[17]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      , (View) bindings[9]
      , (SuperTextView) bindings[3]
      , (TextView) bindings[10]
      );
    // Clears the tags mapBindings used to find bound views once their slots are filled. Root and
    // each bound view in slots 0 to 8 are cleared.
    this.emptyReceiveClick.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.productIconIv.setTag(null);
    this.productNameTv.setTag(null);
    this.receiveAddressTv.setTag(null);
    this.receiveClick.setTag(null);
    this.receiveMobileTv.setTag(null);
    this.receiveNameTv.setTag(null);
    this.stockTv.setTag(null);
    // Records this binding on the root view so later lookups, such as bind on the same view, can
    // find it.
    setRootTag(root);
    // Runs before any variable is set. The first pass therefore writes null text, color 0 and a
    // null listener, unless setters run before the scheduled pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x100 alone is enough, because every mask in executeBindings
        // includes it.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any setter or invalidateAll until executeBindings clears the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Matches variableId against the BR ids. An unknown id returns false, so the caller can tell
    // that this layout has no such variable.
    if (xyz.norrenix.intbee.BR.productName == variableId) {
      setProductName((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.iconUrl == variableId) {
      setIconUrl((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.receivePhone == variableId) {
      setReceivePhone((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.stockStrColor == variableId) {
      // Unboxes an Integer. A null variable throws NullPointerException, and a non-Integer throws
      // ClassCastException.
      setStockStrColor((Integer) variable);
    }
    else if (xyz.norrenix.intbee.BR.receiveName == variableId) {
      setReceiveName((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (xyz.norrenix.intbee.BR.stockStr == variableId) {
      setStockStr((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.receiveAddr == variableId) {
      setReceiveAddr((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      // Bit 0x20 is the one executeBindings tests, through mask 0x120, before reattaching the
      // listener to all three views.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
    // requestRebind schedules executeBindings instead of running it now. Several setters called in
    // a row therefore share one pass.
    super.requestRebind();
  }

  @Override
  public void setIconUrl(@Nullable String IconUrl) {
    this.iconUrl = IconUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.iconUrl);
    super.requestRebind();
  }

  @Override
  public void setProductName(@Nullable String ProductName) {
    this.productName = ProductName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.productName);
    super.requestRebind();
  }

  @Override
  public void setReceiveAddr(@Nullable String ReceiveAddr) {
    this.receiveAddr = ReceiveAddr;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.receiveAddr);
    super.requestRebind();
  }

  @Override
  public void setReceiveName(@Nullable String ReceiveName) {
    this.receiveName = ReceiveName;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.receiveName);
    super.requestRebind();
  }

  @Override
  public void setReceivePhone(@Nullable String ReceivePhone) {
    this.receivePhone = ReceivePhone;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.receivePhone);
    super.requestRebind();
  }

  @Override
  public void setStockStr(@Nullable String StockStr) {
    this.stockStr = StockStr;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.stockStr);
    super.requestRebind();
  }

  @Override
  public void setStockStrColor(int StockStrColor) {
    this.stockStrColor = StockStrColor;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.stockStrColor);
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
      // Taking the mask and zeroing it in one locked step means a setter called during this pass
      // sets a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String productName = this.productName;
    String iconUrl = this.iconUrl;
    String receivePhone = this.receivePhone;
    int stockStrColor = this.stockStrColor;
    String receiveName = this.receiveName;
    View.OnClickListener clickListener = this.clickListener;
    String stockStr = this.stockStr;
    String receiveAddr = this.receiveAddr;

    // Example: after only setReceiveAddr, the mask is 0x80. Here 0x120 & 0x80 is 0, so this block
    // is skipped, while 0x180 & 0x80 is nonzero, so only receiveAddressTv is updated.
    if ((dirtyFlags & 0x120L) != 0) {
      this.emptyReceiveClick.setOnClickListener(clickListener);
      this.receiveClick.setOnClickListener(clickListener);
      this.stockTv.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x102L) != 0) {
      // Loads iconUrl into productIconIv through the project's adapter, passing the fixed
      // arguments 5 and null.
      ImageBindingAdapters.setCornerImageUrl(this.productIconIv, iconUrl, 5, null);
    }
    if ((dirtyFlags & 0x101L) != 0) {
      TextViewBindingAdapter.setText(this.productNameTv, productName);
    }
    if ((dirtyFlags & 0x180L) != 0) {
      TextViewBindingAdapter.setText(this.receiveAddressTv, receiveAddr);
    }
    if ((dirtyFlags & 0x104L) != 0) {
      TextViewBindingAdapter.setText(this.receiveMobileTv, receivePhone);
    }
    if ((dirtyFlags & 0x110L) != 0) {
      TextViewBindingAdapter.setText(this.receiveNameTv, receiveName);
    }
    if ((dirtyFlags & 0x140L) != 0) {
      // Text and color of stockTv use separate bits, so changing stockStrColor alone leaves the
      // text untouched.
      TextViewBindingAdapter.setText(this.stockTv, stockStr);
    }
    if ((dirtyFlags & 0x108L) != 0) {
      // Without bit 0x108, a pass triggered by another variable leaves the current text color in
      // place.
      this.stockTv.setTextColor(stockStrColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): productName
      flag 1 (0x2L): iconUrl
      flag 2 (0x4L): receivePhone
      flag 3 (0x8L): stockStrColor
      flag 4 (0x10L): receiveName
      flag 5 (0x20L): clickListener
      flag 6 (0x40L): stockStr
      flag 7 (0x80L): receiveAddr
      flag 8 (0x100L): null
    flag mapping end*/
}
