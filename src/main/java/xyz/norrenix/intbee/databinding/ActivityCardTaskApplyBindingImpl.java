/*
 * Implements the task apply binding on an 18-slot view map built from static include and id
 * tables. It registers four included layouts as child bindings and requests a first bind. Each
 * setter and each child change sets its own bit in mDirtyFlags. executeBindings uses those bits to
 * decide which views get the click listener, when the title include gets the back listener, and
 * when the fixed title is set, then runs every child's bindings. Invalidation, pending checks and
 * the lifecycle owner go to all four children in the same order, title first.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public class ActivityCardTaskApplyBindingImpl extends ActivityCardTaskApplyBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0 (the root) includes the title layout at slot 4; slot 1 (the inner LinearLayout)
    // includes the platform, measure and offer price layouts at slots 5, 6 and 7.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_content"},
        new int[] {4},
        new int[] {R.layout.layout_title_content});
    sIncludes.setIncludes(1, 
        new String[] {"layout_task_apply_platform", "layout_task_apply_measure_product", "layout_task_apply_offer_price"},
        new int[] {5,6,7},
        new int[] {R.layout.layout_task_apply_platform,R.layout.layout_task_apply_measure_product,R.layout.layout_task_apply_offer_price});
    // Views found by id fill slots 8 to 17; slots 2 and 3 are not in this table, and the
    // constructor clears the tags on those views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.nestedSv, 8);
    sViewsWithIds.put(R.id.endTimeTv, 9);
    sViewsWithIds.put(R.id.weChatInputFl, 10);
    sViewsWithIds.put(R.id.weChatInputEt, 11);
    sViewsWithIds.put(R.id.couponFl, 12);
    sViewsWithIds.put(R.id.couponUseTagTv, 13);
    sViewsWithIds.put(R.id.couponTv, 14);
    sViewsWithIds.put(R.id.applyGuideLl, 15);
    sViewsWithIds.put(R.id.applyGuideCb, 16);
    sViewsWithIds.put(R.id.applyGuideTv, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityCardTaskApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityCardTaskApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The four local fields, numbered 0 to 3, are the child bindings that onFieldChange dispatches
    // on; each argument is cast from the slot fixed by the tables above.
    super(bindingComponent, root, 4
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (com.coorchice.library.SuperTextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (xyz.norrenix.intbee.databinding.LayoutTaskApplyMeasureProductBinding) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (xyz.norrenix.intbee.databinding.LayoutTaskApplyOfferPriceBinding) bindings[7]
        , (xyz.norrenix.intbee.databinding.LayoutTaskApplyPlatformBinding) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[4]
        , (android.widget.EditText) bindings[11]
        , (android.widget.FrameLayout) bindings[10]
        );
    // Clears the tags mapBindings used to locate views that carry bindings.
    this.applyGuideFl.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers each include as a child of this binding; they are bound at the end of
    // executeBindings through executeBindingsOn.
    setContainedBinding(this.measureComponent);
    setContainedBinding(this.offerPriceComponent);
    setContainedBinding(this.platformComponent);
    this.submitTv.setTag(null);
    setContainedBinding(this.titleFl);
    setRootTag(root);
    // Replaces the all-ones start value with 0x40, so the first pass sets the title and wires both
    // listener sets.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the constant-binding bit and lies inside the 0x50, 0x60 and 0x40 masks, so a
        // full invalidation refreshes every view this class binds.
        mDirtyFlags = 0x40L;
    }
    titleFl.invalidateAll();
    platformComponent.invalidateAll();
    measureComponent.invalidateAll();
    offerPriceComponent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own bits first, then each child in turn; the first one with pending work answers
    // true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleFl.hasPendingBindings()) {
        return true;
    }
    if (platformComponent.hasPendingBindings()) {
        return true;
    }
    if (measureComponent.hasPendingBindings()) {
        return true;
    }
    if (offerPriceComponent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false, so a caller can tell that the variable does not belong to this
    // layout.
    if (xyz.norrenix.intbee.BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (xyz.norrenix.intbee.BR.backListener == variableId) {
      setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x10 hits only the 0x50 mask, so the click listeners are set again while the title and
      // back listener are left alone.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setBackListener(@Nullable OnBackListener BackListener) {
    this.mBackListener = BackListener;
    synchronized(this) {
      // Bit 0x20 hits only the 0x60 mask, so only the title include receives the new back
      // listener.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows the order titleFl, platformComponent, measureComponent,
    // offerPriceComponent, matching bits 0x1 to 0x8; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleFl((xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) object, fieldId);
      case 1 :
        return onChangePlatformComponent((xyz.norrenix.intbee.databinding.LayoutTaskApplyPlatformBinding) object, fieldId);
      case 2 :
        return onChangeMeasureComponent((xyz.norrenix.intbee.databinding.LayoutTaskApplyMeasureProductBinding) object, fieldId);
      case 3 :
        return onChangeOfferPriceComponent((xyz.norrenix.intbee.databinding.LayoutTaskApplyOfferPriceBinding) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means all properties changed
  private boolean onChangeTitleFl(xyz.norrenix.intbee.databinding.LayoutTitleContentBinding TitleFl, int fieldId) {
    // Only a whole-object change (fieldId 0) sets a bit; any specific property id returns false
    // and leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePlatformComponent(xyz.norrenix.intbee.databinding.LayoutTaskApplyPlatformBinding PlatformComponent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMeasureComponent(xyz.norrenix.intbee.databinding.LayoutTaskApplyMeasureProductBinding MeasureComponent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOfferPriceComponent(xyz.norrenix.intbee.databinding.LayoutTaskApplyOfferPriceBinding OfferPriceComponent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The children get the same owner as this binding, in the same order used for invalidation.
    super.setLifecycleOwner(lifecycleOwner);
    titleFl.setLifecycleOwner(lifecycleOwner);
    platformComponent.setLifecycleOwner(lifecycleOwner);
    measureComponent.setLifecycleOwner(lifecycleOwner);
    offerPriceComponent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits under the lock, so a setter running during binding keeps its bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    xyz.norrenix.intbee.base.databinding.OnBackListener backListener = mBackListener;

    // Example: after setClickListener only 0x10 is set; 0x10 & 0x50 is non-zero while 0x10 & 0x60
    // and 0x10 & 0x40 are zero, so only these two listeners are replaced.
    if ((dirtyFlags & 0x50L) != 0) {
      this.applyGuideFl.setOnClickListener(clickListener);
      this.submitTv.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      this.titleFl.setBackListener(backListener);
    }
    if ((dirtyFlags & 0x40L) != 0) {
      this.titleFl.setTitle("提交申请资料页");
    }
    // The children run last, so the title include binds with the back listener and title just
    // pushed into it.
    executeBindingsOn(titleFl);
    executeBindingsOn(platformComponent);
    executeBindingsOn(measureComponent);
    executeBindingsOn(offerPriceComponent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleFl
      flag 1 (0x2L): platformComponent
      flag 2 (0x4L): measureComponent
      flag 3 (0x8L): offerPriceComponent
      flag 4 (0x10L): clickListener
      flag 5 (0x20L): backListener
      flag 6 (0x40L): null
    flag mapping end*/
}
