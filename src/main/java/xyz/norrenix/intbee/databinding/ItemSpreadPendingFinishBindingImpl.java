/*
 * Binds the pending-finish spread item, including a nested tag-line binding. Setters store a
 * value, set one bit in mDirtyFlags and request a rebind; executeBindings takes and clears those
 * bits, updates only the views whose masks match, and then runs the nested binding's own pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the nested binding,
 * and its changes come back through onFieldChange. Bit 0x100 is the full-refresh bit, and every
 * mask executeBindings tests includes it.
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
import androidx.lifecycle.LifecycleOwner;

import com.coorchice.library.SuperTextView;
import com.lihang.ShadowLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemSpreadPendingFinishBindingImpl extends ItemSpreadPendingFinishBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots in total. setIncludes says the view at slot 1 (tagContainer) holds one include of
    // layout_task_tag_line, whose binding goes into slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
        new String[] {"layout_task_tag_line"},
        new int[] {8},
        new int[] {R.layout.layout_task_tag_line});
    sViewsWithIds = new SparseIntArray();
    // lineV has an id but no binding expression, so it is found by id and put in slot 9.
    sViewsWithIds.put(R.id.lineV, 9);
  }

  @NonNull
  private final ConstraintLayout tagContainer;

  @NonNull
  private final TextView noRewardTv;

  private long mDirtyFlags = -1L;

  public ItemSpreadPendingFinishBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemSpreadPendingFinishBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for taskTag, the only tracked object, which
    // onFieldChange routes to onChangeTaskTag.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (View) bindings[9]
        , (SuperTextView) bindings[7]
        , (ImageView) bindings[3]
        , (TextView) bindings[6]
        , (ShadowLayout) bindings[0]
        , (TextView) bindings[4]
        , (LayoutTaskTagLineBinding) bindings[8]
        );
    this.iconIv.setTag(null);
    // tagContainer and noRewardTv have no public field in the base class, so this class keeps its
    // own references to them.
    this.tagContainer = (ConstraintLayout) bindings[1];
    this.tagContainer.setTag(null);
    this.noRewardTv = (TextView) bindings[5];
    this.noRewardTv.setTag(null);
    this.operateTv.setTag(null);
    this.platformIconIv.setTag(null);
    this.remainTimeTv.setTag(null);
    this.rootV.setTag(null);
    this.taskNameTv.setTag(null);
    // Registers taskTag as a child binding so that its changes report back to this one.
    setContainedBinding(this.taskTag);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The highest dirty bit marks every binding as stale
      mDirtyFlags = 0x100L;
    }
    // Invalidates the nested binding too, so a full refresh also redraws the tag line.
    taskTag.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change inside the nested binding also counts, because executeBindings is what runs
    // it.
    if (taskTag.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (xyz.norrenix.intbee.BR.imageUrl == variableId) {
        setImageUrl((String) variable);
      }
      else if (190 == variableId) {
        setNoReward((boolean) variable);
      }
      else if (xyz.norrenix.intbee.BR.remainTime == variableId) {
        setRemainTime((String) variable);
      }
      else if (xyz.norrenix.intbee.BR.operateName == variableId) {
        setOperateName((String) variable);
      }
      else if (xyz.norrenix.intbee.BR.taskName == variableId) {
        setTaskName((String) variable);
      }
      else if (xyz.norrenix.intbee.BR.platformIconUrl == variableId) {
        setPlatformIconUrl((String) variable);
      }
      else if (xyz.norrenix.intbee.BR.remainTimeColor == variableId) {
        setRemainTimeColor((int) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.imageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl);
    super.requestRebind();
  }
  @Override
  public void setNoReward(boolean NoReward) {
    this.noReward = NoReward;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }
  @Override
  public void setRemainTime(@Nullable String RemainTime) {
    this.remainTime = RemainTime;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.remainTime);
    super.requestRebind();
  }
  @Override
  public void setRemainTimeColor(int RemainTimeColor) {
    this.remainTimeColor = RemainTimeColor;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.remainTimeColor);
    super.requestRebind();
  }
  @Override
  public void setOperateName(@Nullable String OperateName) {
    this.operateName = OperateName;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.operateName);
    super.requestRebind();
  }
  @Override
  public void setTaskName(@Nullable String TaskName) {
    this.taskName = TaskName;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.taskName);
    super.requestRebind();
  }
  @Override
  public void setPlatformIconUrl(@Nullable String PlatformIconUrl) {
    this.platformIconUrl = PlatformIconUrl;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.platformIconUrl);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwards the owner so the included binding uses the same lifecycle owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    taskTag.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists, and it holds taskTag; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeTaskTag((LayoutTaskTagLineBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0x1 and returns true, which lets the base class schedule a rebind; a change to one
   * specific property returns false and is ignored here.
   */
  private boolean onChangeTaskTag(LayoutTaskTagLineBinding TaskTag, int fieldId) {
    // Field id 0 means every property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter called during the pass marks a new pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String imageUrl = this.imageUrl;
    boolean noReward = this.noReward;
    String remainTime = this.remainTime;
    String operateName = this.operateName;
    String taskName = this.taskName;
    String platformIconUrl = this.platformIconUrl;
    int remainTimeColor = this.remainTimeColor;

    // Each derived flag is computed under the same mask as the branch that writes it, so its false
    // default never reaches a view.
    boolean hasOperateName = false;
    boolean hasPlatformIconUrl = false;
    boolean showTaskTag = false;
    boolean hasRemainTime = false;
    if ((dirtyFlags & 0x108L) != 0) {
      // TextUtils.isEmpty treats null and "" alike. Example: remainTime "" gives hasRemainTime
      // false, so remainTimeTv gets empty text and is hidden.
      hasRemainTime = !TextUtils.isEmpty(remainTime);
    }
    if ((dirtyFlags & 0x110L) != 0) {
      hasOperateName = !TextUtils.isEmpty(operateName);
    }
    if ((dirtyFlags & 0x140L) != 0) {
      hasPlatformIconUrl = !TextUtils.isEmpty(platformIconUrl);
    }

    if ((dirtyFlags & 0x104L) != 0) {
      // This is the opposite of noReward, so exactly one of noRewardTv and the tag line is shown:
      // noReward true shows noRewardTv and hides taskTag's root.
      showTaskTag = ((noReward) ? false : true);
    }
    if ((dirtyFlags & 0x102L) != 0) {
      ImageBindingAdapters.setCornerImageUrl(this.iconIv, imageUrl, 8, null);
    }
    if ((dirtyFlags & 0x104L) != 0) {
      ViewBindingAdapters.setVisible(this.noRewardTv, noReward);
      ViewBindingAdapters.setVisible(this.taskTag.getRoot(), showTaskTag);
    }
    if ((dirtyFlags & 0x110L) != 0) {
      TextViewBindingAdapter.setText(this.operateTv, operateName);
      ViewBindingAdapters.setVisible(this.operateTv, hasOperateName);
    }
    if ((dirtyFlags & 0x140L) != 0) {
      // Visibility is set before the image load, so an empty URL hides platformIconIv even though
      // the load is still called with it.
      ViewBindingAdapters.setVisible(this.platformIconIv, hasPlatformIconUrl);
      ImageBindingAdapters.setCircleImageUrl(this.platformIconIv, platformIconUrl, null);
    }
    if ((dirtyFlags & 0x108L) != 0) {
      TextViewBindingAdapter.setText(this.remainTimeTv, remainTime);
      ViewBindingAdapters.setVisible(this.remainTimeTv, hasRemainTime);
    }
    if ((dirtyFlags & 0x180L) != 0) {
      // remainTimeColor defaults to 0, and because 0x180 includes the full-refresh bit, the first
      // pass calls setTextColorRes with 0 unless a color was set earlier.
      ViewBindingAdapters.setTextColorRes(this.remainTimeTv, remainTimeColor);
    }
    if ((dirtyFlags & 0x120L) != 0) {
      TextViewBindingAdapter.setText(this.taskNameTv, taskName);
    }
    // Runs the nested binding's pending work after this pass, after its root's visibility was set
    // above; it is called on every pass, whatever bits were set.
    executeBindingsOn(taskTag);
  }
}
