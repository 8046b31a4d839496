/*
 * Binds one image URL into an item layout with two views, a LinearLayout root and an ImageView at
 * binding index 1. setImageUrl, or setVariable with BR.imageUrl, stores the URL, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later takes the dirty bits and clears them under the
 * object lock, then hands the URL to ImageBindingAdapters.setCornerImageUrl. invalidateAll sets
 * bit 0x2, so the first pass after construction pushes the URL even if no setter ran.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import xyz.norrenix.intbee.BR;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class ItemVTalkTopicProductBindingImpl extends ItemVTalkTopicProductBinding {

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

  public ItemVTalkTopicProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is told the layout holds 2 bound views and is given no ids or includes to map,
    // so the array it returns has slot 0 for the root and slot 1 for the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemVTalkTopicProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Only BR.imageUrl is accepted; any other id changes nothing and returns false, which tells
    // the caller the variable does not belong to this layout.
    if (BR.imageUrl == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imageUrl);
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
      // Copying and then zeroing inside the lock keeps a setter that runs during this pass from
      // being lost: its bit lands in the fresh flags and triggers the next pass.
      mDirtyFlags = 0;
    }
    String imageUrl = this.mImageUrl;
    // 0x3 joins the imageUrl bit and the invalidate-all bit. Example: right after construction the
    // flags are 0x2, and 0x2 & 0x3 = 2, so the image loads; a later setImageUrl alone gives 0x1,
    // which also passes.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindingAdapters.setCornerImageUrl(this.mboundView1, imageUrl, 4, null);
    }
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): imageUrl
      flag 1 (0x2L): null
  flag mapping end*/
}
