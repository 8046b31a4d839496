/*
 * Implements the open-group item. Setters record a dirty bit and schedule a rebind;
 * executeBindings then loads the cover image, the platform icon and the blogger name text into
 * their views, but only when the matching bit or the refresh-all bit is set. Bits: 0x1
 * platformIcon, 0x2 coverUrl, 0x4 bloggerName, 0x8 refresh-all.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class ItemProductDetailOpenGroupBindingImpl extends ItemProductDetailOpenGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with an id but no binding expression get slots after the bound ones, bgV at 4 and coverV
   * at 5, so mapBindings needs an array of six.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bgV, 4);
    sViewsWithIds.put(R.id.coverV, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Private image view that receives the cover image; no public field exposes it.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;

  /**
   * Private text view that shows bloggerName.
   */
  @NonNull
  private final android.widget.TextView mboundView3;

  // update flag
  private long mDirtyFlags = -1L;

  public ItemProductDetailOpenGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemProductDetailOpenGroupBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Slots 4 and 5 become bgV and coverV, and slot 2 becomes the platform icon; slots 0, 1 and 3
    // stay private below.
    super(bindingComponent, root, 0
        , (com.coorchice.library.SuperTextView) bindings[4]
        , (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.platformIconV.setTag(null);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (xyz.norrenix.intbee.BR.platformIcon == variableId) {
      setPlatformIcon((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
      setCoverUrl((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.bloggerName == variableId) {
      setBloggerName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCoverUrl(@Nullable String coverUrl) {
    this.mCoverUrl = coverUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
    super.requestRebind();
  }
  @Override
  public void setPlatformIcon(@Nullable String platformIcon) {
    this.mPlatformIcon = platformIcon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.platformIcon);
    super.requestRebind();
  }
  @Override
  public void setBloggerName(@Nullable String bloggerName) {
    this.mBloggerName = bloggerName;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.bloggerName);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The lock keeps a setter that runs mid-pass from having its bit cleared unseen.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String platformIcon = mPlatformIcon;
    java.lang.String coverUrl = mCoverUrl;
    java.lang.String bloggerName = mBloggerName;
    // 0xa means coverUrl or refresh-all, 0xc means bloggerName or refresh-all, and 0x9 means
    // platformIcon or refresh-all; for example, flags of 0x2 from setCoverUrl reload only the
    // cover image.
    if ((dirtyFlags & 0xaL) != 0) {
      ImageBindingAdapters.setImageUrl(this.mboundView1, coverUrl, null);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bloggerName);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      ImageBindingAdapters.setCircleImageUrl(this.platformIconV, platformIcon, null);
    }
  }
}
