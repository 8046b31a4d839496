/*
 * Concrete binding for the balance row. Each of the three string setters stores its value, sets
 * its own dirty bit and schedules a rebind. executeBindings copies the bits, clears them, and
 * writes only the text views whose own bit or the full-rebind bit 0x8 is set. The constructor maps
 * five view slots, clears tags on the root and the text views, and ends with invalidateAll so the
 * first pass fills every text view.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class ItemAssetBalanceBindingImpl extends ItemAssetBalanceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only lineV needs an id entry, at slot 4. Slots 1 to 3 are the bound text views and slot 0 is
    // the root, giving the 5 slots passed to mapBindings.
    sViewsWithIds.put(R.id.lineV, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemAssetBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemAssetBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4, 2, 1, 3 go to the parent's lineView, timeView, titleView and valueView parameters
    // in that order.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags are cleared only on the root and the three text views. lineView, found by id, keeps its
    // tag.
    this.rootLayout.setTag(null);
    this.timeView.setTag(null);
    this.titleView.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    // This sets the full bit 0x8, so the first pass writes all three text views, with null for any
    // property not yet set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x8L;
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
    // A non-String value makes the cast throw ClassCastException instead of returning false.
    if (xyz.norrenix.intbee.BR.createTime == variableId) {
      setCreateTime((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.value == variableId) {
      setValue((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCreateTime(@Nullable String CreateTime) {
    this.createTime = CreateTime;
    synchronized(this) {
      // Each setter sets its bit even when the new value equals the old one, so the text is
      // written again on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.createTime);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.title);
    super.requestRebind();
  }
  @Override
  public void setValue(@Nullable String Value) {
    this.value = Value;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.value);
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
      // Clearing under the same lock as the setters means a setter running after this block sets
      // its bit again and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String createTime = this.createTime;
    java.lang.String value = this.value;
    java.lang.String title = this.title;

    // 0x9 is createTime 0x1 plus the full bit 0x8. After setTitle alone dirtyFlags is 0x2, so this
    // test fails and only the 0xa test for title passes.
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, createTime);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
    // 0xc is value 0x4 plus the full bit 0x8.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): createTime
      flag 1 (0x2L): title
      flag 2 (0x4L): value
      flag 3 (0x8L): null
    flag mapping end*/
}
