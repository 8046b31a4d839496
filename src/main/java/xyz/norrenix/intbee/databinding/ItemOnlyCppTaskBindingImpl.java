/*
 * Turns the four string values into view state for an item_only_cpp_task row. Each setter stores
 * its value, sets one bit in mDirtyFlags under the object lock, notifies observers and requests a
 * rebind. executeBindings later takes and clears those bits in one step and updates only the views
 * whose inputs changed. Bit 0x10 stands for a full refresh and is part of every update mask, so
 * the invalidateAll call in the constructor fills all views on the first pass.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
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

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemOnlyCppTaskBindingImpl extends ItemOnlyCppTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bgIv, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemOnlyCppTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills six slots: 0 is the root, 1 to 4 are the cover, task name, reward and
    // label views, and 5 is the id-only background view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemOnlyCppTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the binding tags that mapBindings used to find these views, so the views no longer
    // carry those markers.
    this.coverView.setTag(null);
    this.labelView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rewardView.setTag(null);
    this.taskNameView.setTag(null);
    // Tags the root with this binding so ViewDataBinding can find the binding from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing because 0x10 alone already reaches every view in
        // executeBindings.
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
    if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
      setCoverUrl((java.lang.String) variable);
    }
    else if (xyz.norrenix.intbee.BR.rewardTxt == variableId) {
      setRewardTxt((java.lang.String) variable);
    }
    else if (xyz.norrenix.intbee.BR.labelImageUrl == variableId) {
      setLabelImageUrl((java.lang.String) variable);
    }
    else if (xyz.norrenix.intbee.BR.taskName == variableId) {
      setTaskName((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCoverUrl(@Nullable String CoverUrl) {
    this.coverUrl = CoverUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers hear of the change at once, but the views change only when the scheduled
    // executeBindings runs.
    notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
    super.requestRebind();
  }
  @Override
  public void setRewardTxt(@Nullable String RewardTxt) {
    this.rewardTxt = RewardTxt;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.rewardTxt);
    super.requestRebind();
  }
  @Override
  public void setLabelImageUrl(@Nullable String LabelImageUrl) {
    this.labelImageUrl = LabelImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.labelImageUrl);
    super.requestRebind();
  }
  @Override
  public void setTaskName(@Nullable String TaskName) {
    this.taskName = TaskName;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.taskName);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so only the setters and
    // invalidateAll trigger rebinds.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under the lock means a setter called during this pass sets
      // a fresh bit and schedules another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String coverUrl = this.coverUrl;
    java.lang.String rewardTxt = this.rewardTxt;
    boolean hasRewardTxt = false;
    java.lang.String labelImageUrl = this.labelImageUrl;
    boolean hasLabelImageUrl = false;
    java.lang.String taskName = this.taskName;

    // Example: calling setRewardTxt alone leaves 0x2, which matches 0x12 here and at the reward
    // update. It misses 0x11 and 0x18, so the cover is not reloaded and the task name is not
    // rewritten.
    if ((dirtyFlags & 0x12L) != 0) {
      // Null and empty text both count as no reward, which hides rewardView below.
      hasRewardTxt = !TextUtils.isEmpty(rewardTxt);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      hasLabelImageUrl = !TextUtils.isEmpty(labelImageUrl);
    }
    // batch finished
    if ((dirtyFlags & 0x11L) != 0) {
      ImageBindingAdapters.setTopCornerImageUrl(this.coverView, coverUrl, 8, null);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // Visibility and image come from the same labelImageUrl in the same pass; an empty URL hides
      // the label while the value is still handed to the image adapter.
      ViewBindingAdapters.setVisible(this.labelView, hasLabelImageUrl);
      ImageBindingAdapters.setImageUrl(this.labelView, labelImageUrl, null);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.rewardView, rewardTxt);
      ViewBindingAdapters.setVisible(this.rewardView, hasRewardTxt);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.taskNameView, taskName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): coverUrl
      flag 1 (0x2L): rewardTxt
      flag 2 (0x4L): labelImageUrl
      flag 3 (0x8L): taskName
      flag 4 (0x10L): null
    flag mapping end*/
}
