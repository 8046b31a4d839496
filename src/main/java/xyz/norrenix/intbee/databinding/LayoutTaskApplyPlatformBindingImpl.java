/*
 * Concrete binding for layout_task_apply_platform: it maps the inflated view tree into slots,
 * tracks pending changes as bits in dirtyFlags, and on each rebind pushes the click listener into
 * the included platform-select binding. Setters and invalidateAll set bits under a lock and
 * request a rebind. executeBindings later takes and clears those bits, applies only what changed,
 * and then runs the included binding's pending work in the same pass.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LayoutTaskApplyPlatformBindingImpl extends LayoutTaskApplyPlatformBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots in the bindings array; slot 1, the FrameLayout, includes the platform-select
    // layout, whose binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"item_apply_task_platform_select"},
            new int[] {2},
            new int[] {xyz.norrenix.intbee.R.layout.item_apply_task_platform_select});
    // These views are found by id into slots 3 to 6; slot 0 is the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(xyz.norrenix.intbee.R.id.sysSelectLabel, 3);
    sViewsWithIds.put(xyz.norrenix.intbee.R.id.recyclerView, 4);
    sViewsWithIds.put(xyz.norrenix.intbee.R.id.sysSelectLine, 5);
    sViewsWithIds.put(xyz.norrenix.intbee.R.id.fansHintTv, 6);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final FrameLayout frameContainer;

  // dirty flag
  private  long dirtyFlags = -1L;

  public LayoutTaskApplyPlatformBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks root once and fills the 7-slot array that the private constructor casts
      // into fields.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutTaskApplyPlatformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1
      , (TextView) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (TextView) bindings[3]
      , (ImageView) bindings[5]
      , (xyz.norrenix.intbee.databinding.ItemApplyTaskPlatformSelectBinding) bindings[2]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.frameContainer = (FrameLayout) bindings[1];
    this.frameContainer.setTag(null);
    // Registers the included binding as local field 0, so its changes arrive at onFieldChange with
    // localFieldId 0.
    setContainedBinding(this.sysSelectLl);
    setRootTag(root);
    // Marks everything dirty, so the first rebind applies the listener even while it is still
    // null.
    invalidateAll();
  }

  private boolean onSysSelectLlChanged(xyz.norrenix.intbee.databinding.ItemApplyTaskPlatformSelectBinding SysSelectLl,
      int fieldId) {
    // Only a whole-binding change of the included layout (BR._all) is handled; it sets bit 0x1,
    // and returning true lets the base class schedule a rebind.
    if (fieldId == xyz.norrenix.intbee.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; it is assigned, not ORed, and the included binding is
        // invalidated too, so both rebind together.
        dirtyFlags = 0x4L;
    }
    sysSelectLl.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Also reports work pending in the included binding, because its bindings run as part of this
    // one.
    if (sysSelectLl.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // clickListener is the same id passed to notifyPropertyChanged. Any other id returns false.
    if (xyz.norrenix.intbee.BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      // Unknown ids return false, so the caller can tell that the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
        // Bit 0x2 means the click listener changed.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding uses the same lifecycle owner as this one.
    sysSelectLl.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onSysSelectLlChanged((xyz.norrenix.intbee.databinding.ItemApplyTaskPlatformSelectBinding) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: a setter that runs after this point sets fresh bits and
    // requests another pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    // 0x6 covers a listener change (0x2) or a full refresh (0x4). After invalidateAll the flags
    // are 0x4, and 0x4 & 0x6 is non-zero, so the listener is pushed down even when it is null.
    if ((dirtyFlags & 0x6L) != 0) {
      this.sysSelectLl.setClickListener(clickListener);
    }
    // Runs the included binding's pending bindings now, so the listener just set takes effect in
    // this same pass.
    executeBindingsOn(sysSelectLl);
  }

}
