/*
 * Binds the pending-review item. setIconUrl and setTaskName store their value, set bit 0x1 or 0x2
 * in mDirtyFlags and request a rebind, and executeBindings later loads the icon and writes the
 * task name. Bit 0x4 is the full-refresh bit set by invalidateAll and included in both masks, so
 * the first pass writes both views.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class ItemSpreadPendingReviewBindingImpl extends ItemSpreadPendingReviewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both are null because every view in the layout carries a binding tag and there are no
    // includes; mapBindings fills three slots, with the root first.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ItemSpreadPendingReviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSpreadPendingReviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable objects are tracked, so the local field count is 0 and onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.iconIv.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.taskNameTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The highest dirty bit marks every binding as stale
      mDirtyFlags = 0x4L;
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
      if (xyz.norrenix.intbee.BR.iconUrl == variableId) {
        setIconUrl((String) variable);
      }
      else if (xyz.norrenix.intbee.BR.taskName == variableId) {
        setTaskName((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setIconUrl(@Nullable String IconUrl) {
    this.iconUrl = IconUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.iconUrl);
    super.requestRebind();
  }
  @Override
  public void setTaskName(@Nullable String TaskName) {
    this.taskName = TaskName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.taskName);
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
      // Copying and clearing under the lock means a setter called during the pass marks a new pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The icon field is read into a local named imageUrl, which feeds iconIv.
    String imageUrl = this.iconUrl;
    String taskName = this.taskName;

    // Example: after setIconUrl only 0x1 is set; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so
    // only the image reloads.
    if ((dirtyFlags & 0x5L) != 0) {
      ImageBindingAdapters.setCornerImageUrl(this.iconIv, imageUrl, 8, null);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.taskNameTv, taskName);
    }
  }
}
