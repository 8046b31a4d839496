/*
 * Binds an icon resource, a title and a description into a four-view row: an ImageView in slot 1
 * and TextViews in slots 2 and 3 under a LinearLayout root. Each setter stores a value, sets bit
 * 0x1, 0x2 or 0x4 and requests a rebind. executeBindings takes the bits and clears them under the
 * lock, then updates only the views whose own bit, or the invalidate-all bit 0x8, is set.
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

/**
 * description has no BR id, so it is set only through the setter.
 */
public class LayoutCppDepositPrivilegeBindingImpl extends LayoutCppDepositPrivilegeBinding {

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

  public LayoutCppDepositPrivilegeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 bound views and no ids, so the slots are 0 for the root, 1 for the icon, 2 for the title
    // and 3 for the description.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutCppDepositPrivilegeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
      // 0x8 is part of every mask in executeBindings, so this refreshes all three views.
      mDirtyFlags = 0x8L;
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
    // Only iconRes and title are routed; any other id returns false and changes nothing.
    if (BR.iconRes == variableId) {
      // The boxed Integer is unboxed for the int setter.
      setIconRes((Integer) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIconRes(int IconRes) {
    this.mIconRes = IconRes;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.iconRes);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setDescription(@Nullable String Description) {
    this.mDescription = Description;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // This setter announces no property change, so the new text shows up only through the rebind.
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
      // Copying and then zeroing inside the lock lets a setter that races with this pass leave its
      // bit for the next pass.
      mDirtyFlags = 0;
    }
    int iconRes = this.mIconRes;
    String title = this.mTitle;
    String description = this.mDescription;
    // Example: setIconRes then setDescription before a pass gives 0x1 | 0x4 = 0x5; 0x5 & 0x9
    // updates the icon, 0x5 & 0xa = 0 leaves the title as it is, and 0x5 & 0xc updates the
    // description.
    if ((dirtyFlags & 0x9L) != 0) {
      this.mboundView1.setImageResource(iconRes);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, title);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, description);
    }
  }

  /**
   * All bits start set, so hasPendingBindings is true until the constructor's invalidateAll
   * narrows the flags to 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): iconRes
      flag 1 (0x2L): title
      flag 2 (0x4L): description
      flag 3 (0x8L): null
  flag mapping end*/
}
