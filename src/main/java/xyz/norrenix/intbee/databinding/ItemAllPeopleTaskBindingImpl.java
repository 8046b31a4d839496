/*
 * Keeps the item's bound values in step with its six child views through a dirty-bit word. Each
 * setter stores its value, sets its own bit under the instance lock and requests a rebind.
 * executeBindings later takes and clears the word and updates only views whose bit, or the
 * invalidate-all bit 0x80, is set. Only taskIcon and taskName raise property-change notifications.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import xyz.norrenix.intbee.BR;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

/**
 * redPacketText, redPacketProgress, settleText, joined, actionText have no BR id, so they are set only through the setter.
 */
public class ItemAllPeopleTaskBindingImpl extends ItemAllPeopleTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id; the root and the six children are all located by their tags into
    // slots 0 to 6.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final ProgressBar mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;

  public ItemAllPeopleTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemAllPeopleTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ProgressBar) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Sets bit 0x80 so the first pass fills every view, even with the defaults null and 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x80L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the two ids that have a BR constant are dispatched, and any other id returns false. A
    // value of the wrong type fails on the cast.
    if (BR.taskIcon == variableId) {
      setTaskIcon((String) variable);
    }
    else if (BR.taskName == variableId) {
      setTaskName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTaskIcon(@Nullable String TaskIcon) {
    this.mTaskIcon = TaskIcon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change before the rebind request, and the image is reloaded only on
    // the next pass.
    notifyPropertyChanged(BR.taskIcon);
    super.requestRebind();
  }

  @Override
  public void setTaskName(@Nullable String TaskName) {
    this.mTaskName = TaskName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.taskName);
    super.requestRebind();
  }

  @Override
  public void setRedPacketText(@Nullable String RedPacketText) {
    this.mRedPacketText = RedPacketText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Unlike setTaskIcon and setTaskName, this sends no property-change notification and only
    // requests the view update.
    super.requestRebind();
  }

  @Override
  public void setRedPacketProgress(int RedPacketProgress) {
    this.mRedPacketProgress = RedPacketProgress;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  public void setSettleText(@Nullable String SettleText) {
    this.mSettleText = SettleText;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    super.requestRebind();
  }

  @Override
  public void setJoined(boolean Joined) {
    this.mJoined = Joined;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    super.requestRebind();
  }

  @Override
  public void setActionText(@Nullable CharSequence ActionText) {
    this.mActionText = ActionText;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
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
      mDirtyFlags = 0;
    }
    // All values are read after the flags are cleared, so a setter racing this pass is either seen
    // now or leaves its bit set for the next one.
    String taskIcon = this.mTaskIcon;
    String taskName = this.mTaskName;
    String redPacketText = this.mRedPacketText;
    int redPacketProgress = this.mRedPacketProgress;
    String settleText = this.mSettleText;
    CharSequence actionText = this.mActionText;
    if ((dirtyFlags & 0x81L) != 0) {
      // Loads the icon URL into mboundView1 with the fixed arguments 4 and null; a null taskIcon
      // is passed through as is.
      ImageBindingAdapters.setCornerImageUrl(this.mboundView1, taskIcon, 4, null);
    }
    // Example: setTaskName alone leaves flags 0x2. Only this mask, 0x82, matches, so just
    // mboundView2 is rewritten and the icon is not reloaded.
    if ((dirtyFlags & 0x82L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, taskName);
    }
    if ((dirtyFlags & 0x84L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, redPacketText);
    }
    if ((dirtyFlags & 0x88L) != 0) {
      // The progress int goes to the ProgressBar unchanged; the bar's own range, not this code,
      // limits it.
      this.mboundView4.setProgress(redPacketProgress);
    }
    if ((dirtyFlags & 0x90L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView5, settleText);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView6, actionText);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): taskIcon
      flag 1 (0x2L): taskName
      flag 2 (0x4L): redPacketText
      flag 3 (0x8L): redPacketProgress
      flag 4 (0x10L): settleText
      flag 5 (0x20L): joined
      flag 6 (0x40L): actionText
      flag 7 (0x80L): null
  flag mapping end*/
}
