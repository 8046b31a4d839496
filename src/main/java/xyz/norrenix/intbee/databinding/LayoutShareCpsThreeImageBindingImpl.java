/*
 * Fills three image views of a share layout from three url variables, passing 4 as the corner
 * argument to the corner image adapter for each. Every setter stores its url, sets its own dirty
 * bit, notifies property observers and schedules a rebind. executeBindings then loads only the
 * images whose own bit or the invalidate bit 0x8 is set. The four views are mapped by their
 * binding tags into a four-slot array, with the FrameLayout container at slot 0.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import xyz.norrenix.intbee.BR;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class LayoutShareCpsThreeImageBindingImpl extends LayoutShareCpsThreeImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }


  public LayoutShareCpsThreeImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutShareCpsThreeImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        );
    this.containerV.setTag(null);
    this.image1V.setTag(null);
    this.image2V.setTag(null);
    this.image3V.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Routes each url id to its typed setter, and unknown ids return false. The String cast throws
   * ClassCastException for a non-null value of any other type.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.imageUrl1 == variableId) {
      setImageUrl1((String) variable);
    }
    else if (BR.imageUrl2 == variableId) {
      setImageUrl2((String) variable);
    }
    else if (BR.imageUrl3 == variableId) {
      setImageUrl3((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl1(@Nullable String ImageUrl1) {
    this.mImageUrl1 = ImageUrl1;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Lets OnPropertyChangedCallbacks registered on this binding react to the new imageUrl1.
    notifyPropertyChanged(BR.imageUrl1);
    super.requestRebind();
  }

  @Override
  public void setImageUrl2(@Nullable String ImageUrl2) {
    this.mImageUrl2 = ImageUrl2;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.imageUrl2);
    super.requestRebind();
  }

  @Override
  public void setImageUrl3(@Nullable String ImageUrl3) {
    this.mImageUrl3 = ImageUrl3;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.imageUrl3);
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
      // Reading and clearing under the lock keeps the snapshot consistent with the mask, and later
      // setter calls start a new mask.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String imageUrl1 = this.mImageUrl1;
    String imageUrl2 = this.mImageUrl2;
    String imageUrl3 = this.mImageUrl3;
    // 0x9 is the imageUrl1 bit 0x1 plus the invalidate bit 0x8. For example, setting only
    // imageUrl2 gives the mask 0x2, so only image2V reloads and the other two keep their current
    // images.
    if ((dirtyFlags & 0x9L) != 0) {
      ImageBindingAdapters.setCornerImageUrl(this.image1V, imageUrl1, 4, null);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      ImageBindingAdapters.setCornerImageUrl(this.image2V, imageUrl2, 4, null);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      ImageBindingAdapters.setCornerImageUrl(this.image3V, imageUrl3, 4, null);
    }
  }

  /**
   * All bits are set at the start, so the binding reports pending work until its first
   * executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): imageUrl1
      flag 1 (0x2L): imageUrl2
      flag 2 (0x4L): imageUrl3
      flag 3 (0x8L): null
  flag mapping end*/
}
