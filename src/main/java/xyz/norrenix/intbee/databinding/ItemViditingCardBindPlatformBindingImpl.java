/*
 * Binds four values into a card row: a circle-cropped icon, a name, a status text and the status
 * text's color. Each setter stores its value, sets its own dirty bit from 0x1 to 0x8, notifies
 * listeners and requests a rebind, and setVariable routes BR ids to those setters. executeBindings
 * takes the bits and clears them under the lock, then updates only the views whose own bit, or the
 * invalidate-all bit 0x10, is set. The status TextView at index 3 gets both text and color,
 * through two separate checks.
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
import xyz.norrenix.intbee.BR;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class ItemViditingCardBindPlatformBindingImpl extends ItemViditingCardBindPlatformBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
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

  public ItemViditingCardBindPlatformBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 bound views and no ids: slot 0 is the root, 1 the icon, 2 the name and 3 the status text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemViditingCardBindPlatformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 alone refreshes every view, because every mask in executeBindings includes it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The ids are tried in turn; an unknown id returns false and leaves every field as it was.
    if (BR.iconUrl == variableId) {
      setIconUrl((String) variable);
    }
    else if (BR.name == variableId) {
      setName((String) variable);
    }
    else if (BR.statusText == variableId) {
      setStatusText((String) variable);
    }
    else if (BR.statusColor == variableId) {
      // The color arrives boxed and is unboxed for the int setter.
      setStatusColor((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIconUrl(@Nullable String IconUrl) {
    this.mIconUrl = IconUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.iconUrl);
    super.requestRebind();
  }

  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }

  @Override
  public void setStatusText(@Nullable String StatusText) {
    this.mStatusText = StatusText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.statusText);
    super.requestRebind();
  }

  @Override
  public void setStatusColor(int StatusColor) {
    this.mStatusColor = StatusColor;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.statusColor);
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
      // Copying and then zeroing inside the lock means a setter that races with this pass sets a
      // fresh bit that triggers the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String iconUrl = this.mIconUrl;
    String name = this.mName;
    String statusText = this.mStatusText;
    int statusColor = this.mStatusColor;
    // Example: calling only setName and setStatusColor since the last pass gives 0x2 | 0x8 = 0xa;
    // 0xa & 0x11 and 0xa & 0x14 are 0, so the icon and status text are skipped, while 0xa & 0x12
    // and 0xa & 0x18 update the name and the color.
    if ((dirtyFlags & 0x11L) != 0) {
      ImageBindingAdapters.setCircleImageUrl(this.mboundView1, iconUrl, null);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, name);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, statusText);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // The color is set after the text, so a pass that changes both leaves the new text in the
      // new color.
      this.mboundView3.setTextColor(statusColor);
    }
  }

  /**
   * All bits start set, so hasPendingBindings stays true until the constructor's invalidateAll
   * replaces them with 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): iconUrl
      flag 1 (0x2L): name
      flag 2 (0x4L): statusText
      flag 3 (0x8L): statusColor
      flag 4 (0x10L): null
  flag mapping end*/
}
