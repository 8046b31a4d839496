/*
 * Implements the platform-bind row. Each setter stores a value, sets one dirty bit and schedules a
 * rebind; executeBindings later pushes only the changed values into the icon, name and status
 * views. Bits: 0x1 name, 0x2 icon, 0x4 status text, 0x8 status color, and 0x10 for refresh-all,
 * which every mask includes. mDirtyFlags is the state shared between the setters and
 * executeBindings, and every method that touches it holds the instance lock.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class ItemPlatformBindDialogBindingImpl extends ItemPlatformBindDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // update flag
  private long mDirtyFlags = -1L;

  public ItemPlatformBindDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects four views: index 0 is the root LinearLayout, and indexes 1 to 3 are the icon, name
    // and status views; there are no includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPlatformBindDialogBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the marker tag the layout used to identify bound views, leaving View.getTag free for
    // other code.
    this.iconIv.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.platformNameTv.setTag(null);
    this.statusTv.setTag(null);
    // Stores this binding on the root so that DataBindingUtil.getBinding on that view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (xyz.norrenix.intbee.BR.platformName == variableId) {
      setPlatformName((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.iconUrl == variableId) {
      setIconUrl((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.statusText == variableId) {
      setStatusText((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.statusColor == variableId) {
      // Unboxes the value: a null or non-Integer argument throws instead of returning false.
      setStatusColor((int) variable);
    }
    else {
      // Returning false tells the caller that this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIconUrl(@Nullable String iconUrl) {
    // The value is stored before the bit is set, so the rebind that the bit triggers reads the new
    // value.
    this.mIconUrl = iconUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.iconUrl);
    super.requestRebind();
  }
  @Override
  public void setPlatformName(@Nullable String platformName) {
    this.mPlatformName = platformName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.platformName);
    super.requestRebind();
  }
  @Override
  public void setStatusText(@Nullable String statusText) {
    this.mStatusText = statusText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.statusText);
    super.requestRebind();
  }
  @Override
  public void setStatusColor(int statusColor) {
    this.mStatusColor = statusColor;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.statusColor);
    super.requestRebind();
  }

  /**
   * With a local field count of 0, nothing is observed, so only the setters and invalidateAll mark
   * bindings dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a setter running mid-pass marks its bit
    // for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String platformName = mPlatformName;
    java.lang.String iconUrl = mIconUrl;
    java.lang.String statusText = mStatusText;
    int statusColor = mStatusColor;
    // Example: after setStatusText alone, the flags are 0x4. 0x4 & 0x14 updates statusTv's text,
    // while 0x4 & 0x18 is 0, so its color stays as it was.
    if ((dirtyFlags & 0x12L) != 0) {
      ImageBindingAdapters.setCircleImageUrl(this.iconIv, iconUrl, null);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.platformNameTv, platformName);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, statusText);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.statusTv.setTextColor(statusColor);
    }
  }
}
