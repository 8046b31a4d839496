/*
 * Drives the new-user task item layout by pushing three Strings into TextViews while keeping an
 * included layout_task_tag binding in step. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears the bits, then
 * updates only the views whose own bit or the full-refresh bit 0x8 is set. Invalidation, pending
 * checks, lifecycle owner and execution are all forwarded to the included binding.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import xyz.norrenix.intbee.R;

/**
 * operateText, subtitle, taskDesc have no BR id, so they are set only through the setter.
 */
public class LayoutItemSpreadNewUserTaskBindingImpl extends LayoutItemSpreadNewUserTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root (slot 0) contains one include, layout_task_tag, whose binding lands in slot 4 of
    // the 9-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"layout_task_tag"},
        new int[] {4},
        new int[] {R.layout.layout_task_tag});
    // These four views are found by id in slots 5 to 8; slots 1 to 3 hold the tagged views that
    // receive text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iconIv, 5);
    sViewsWithIds.put(R.id.labelIv, 6);
    sViewsWithIds.put(R.id.platformIconIv, 7);
    sViewsWithIds.put(R.id.lineV, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView2;

  public LayoutItemSpreadNewUserTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutItemSpreadNewUserTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (View) bindings[8]
        , (com.coorchice.library.SuperTextView) bindings[3]
        , (ImageView) bindings[7]
        , (TextView) bindings[1]
        , (LayoutTaskTagBinding) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.taskNameView.setTag(null);
    this.operateView.setTag(null);
    // Links the included binding to this one as its container.
    setContainedBinding(this.taskTagBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // Also marks the included binding fully dirty, so the next pass refreshes its views too.
    taskTagBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included binding counts as pending here even when this binding's own
    // flags are zero.
    if (taskTagBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setOperateText(@Nullable String OperateText) {
    this.operateText = OperateText;
    synchronized(this) {
      // Bit 0x1 ties operateText to operateView; the OR keeps any other pending bits.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.subtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setTaskDesc(@Nullable String TaskDesc) {
    this.taskDesc = TaskDesc;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included binding observes the same lifecycle.
    taskTagBinding.setLifecycleOwner(lifecycleOwner);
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
      // Because the flags are cleared under the lock, a setter that runs during the view updates
      // sets a fresh bit that the next pass picks up.
      mDirtyFlags = 0;
    }
    String operateText = this.operateText;
    String subtitle = this.subtitle;
    String taskDesc = this.taskDesc;
    // Mask 0x9 is operateText's 0x1 plus the full-refresh 0x8. After setSubtitle alone dirtyFlags
    // is 0x2: 0x2 & 0x9 is 0, so operateView is skipped, while 0x2 & 0xa is 0x2, so only
    // mboundView2 is updated.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.operateView, operateText);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, subtitle);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.taskNameView, taskDesc);
    }
    executeBindingsOn(taskTagBinding);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): operateText
      flag 1 (0x2L): subtitle
      flag 2 (0x4L): taskDesc
      flag 3 (0x8L): null
  flag mapping end*/
}
