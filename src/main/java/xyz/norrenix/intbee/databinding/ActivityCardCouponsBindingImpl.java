/*
 * Implements the coupons binding. At construction it maps the inflated views into a four-slot
 * array, wraps the included title layout as a child binding, and requests a first bind. Setting
 * the back listener sets a dirty bit and requests a rebind. executeBindings then pushes a fixed
 * title and the listener into the title include and runs that child's bindings in the same pass.
 * Invalidation, pending checks and the lifecycle owner are all passed on to the child, so parent
 * and include stay in step.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public class ActivityCardCouponsBindingImpl extends ActivityCardCouponsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 (the root LinearLayout) includes layout_title_content, whose binding lands in slot 1;
    // the count of four matches the one passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_content"},
        new int[] {1},
        new int[] {R.layout.layout_title_content});
    // tabs and viewPager are found by id and stored in slots 2 and 3, the indices the private
    // constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabs, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private final LayoutTitleContentBinding mboundView01;

  public ActivityCardCouponsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityCardCouponsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are observed here, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.mboundView01 = (LayoutTitleContentBinding) bindings[1];
    // Registers the include as a child so it is bound through this binding by executeBindingsOn.
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to locate the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first pass sets the title
    // and forwards the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit for constant bindings; it falls inside both masks in executeBindings, so
        // a full invalidation refreshes the title and the listener alike.
        mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (xyz.norrenix.intbee.BR.backListener == variableId) {
      setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBackListener(@Nullable OnBackListener BackListener) {
    this.mBackListener = BackListener;
    synchronized(this) {
      // Bit 0x1 alone forwards the listener but skips the title: 0x1 & 0x2 is 0, while 0x1 & 0x3
      // is not.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits under the lock, so a setter running during binding leaves its bit
    // for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnBackListener backListener = mBackListener;

    if ((dirtyFlags & 0x2L) != 0) {
      mboundView01.setTitle("我的卡券");
    }
    if ((dirtyFlags & 0x3L) != 0) {
      mboundView01.setBackListener(backListener);
    }
    // Runs the include's pending bindings after the title and listener have been pushed to it.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): backListener
      flag 1 (0x2L): null
    flag mapping end*/
}
