/*
 * Fills the user-rank row: the icon URL goes to an ImageView through a circular-image adapter, and
 * the name goes to a TextView. Setters store the value, set one dirty bit and request a rebind.
 * executeBindings copies and clears the bits under the lock, then updates only the views whose
 * bits are set. Bit 2 (0x4) is the full-refresh bit and appears in both masks, so the
 * invalidateAll at the end of the constructor makes the first pass write both views.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTopicActivityUserRankBindingImpl extends ItemTopicActivityUserRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  private final ImageView iconView;

  @NonNull
  private final TextView nameView;

  public ItemTopicActivityUserRankBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are three slots: 0 is the root FrameLayout, 1 is the icon and 2 is the name, each
    // matched by its binding tag in the layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemTopicActivityUserRankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (FrameLayout) bindings[0];
    // Each tag is cleared after lookup, since the view is now held in a field.
    this.rootLayout.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.nameView = (TextView) bindings[2];
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x4 is enough, because both masks in executeBindings include it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The field starts as all ones, so a new instance reports pending work until it binds once.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids this layout does not declare; a value that is not a String throws
    // ClassCastException.
    boolean variableSet = true;
    if (xyz.norrenix.intbee.BR.userIcon == variableId) {
      setUserIcon((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.userName == variableId) {
      setUserName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserIcon(@Nullable String userIcon) {
    // The value is stored before its bit is set, so the pass that clears the bit reads it.
    this.userIcon = userIcon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.userIcon);
    super.requestRebind();
  }

  @Override
  public void setUserName(@Nullable String userName) {
    this.userName = userName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.userName);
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
    // Fields are read after the flags are cleared, so a setter that runs meanwhile sets its bit
    // again and schedules another pass.
    java.lang.String userIcon = this.userIcon;
    java.lang.String userName = this.userName;
    // 0x5 means the userIcon bit 0x1 or a full refresh. For example, after only setUserName the
    // flags are 0x2, and 0x2 & 0x5 is 0, so the icon is not reloaded.
    if ((dirtyFlags & 0x5L) != 0) {

      xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCircleImageUrl(this.iconView, userIcon, null);
    }
    // 0x6 means the userName bit 0x2 or the full-refresh bit 0x4.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userIcon
      flag 1 (0x2L): userName
      flag 2 (0x4L): null
  flag mapping end*/
}
