/*
 * Derives the visibility of a draft upload tile from six inputs. The delete icon shows unless
 * hideDel is set, and the uploading overlay follows isUploading. The main tag shows only for a
 * main, non-video item that is not uploading, and the video icon only for a video that is not
 * uploading. Each setter sets one input bit and requests a rebind. executeBindings snapshots and
 * clears those bits, adds local branch bits from 0x80 to 0x1000 to record which side of each
 * condition was taken, and updates only the views whose masks match.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemOpenGroupDraftInputFileBindingImpl extends ItemOpenGroupDraftInputFileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is mapped by id alone; all seven slots come from binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final FrameLayout rootLayout;
  @NonNull
  private final TextView progressView;
  @NonNull
  private final SuperTextView mainTagView;
  @NonNull
  private final ImageView videoIconView;
  @NonNull
  private final ImageView previewImageView;
  @NonNull
  private final FrameLayout uploadingLayout;

  public ItemOpenGroupDraftInputFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slots are: 0 root, 1 preview image, 2 uploading overlay, 3 progress text, 4 main tag, 5
    // video icon, 6 delete view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemOpenGroupDraftInputFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        );
    this.deleteView.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.previewImageView = (ImageView) bindings[1];
    this.previewImageView.setTag(null);
    this.uploadingLayout = (android.widget.FrameLayout) bindings[2];
    this.uploadingLayout.setTag(null);
    this.progressView = (TextView) bindings[3];
    this.progressView.setTag(null);
    this.mainTagView = (com.coorchice.library.SuperTextView) bindings[4];
    this.mainTagView.setTag(null);
    this.videoIconView = (ImageView) bindings[5];
    this.videoIconView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full refresh: every mask in executeBindings includes 0x40.
        mDirtyFlags = 0x40L;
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
    if (xyz.norrenix.intbee.BR.isMain == variableId) {
      setIsMain((boolean) variable);
    }
    else if (xyz.norrenix.intbee.BR.hideDel == variableId) {
      setHideDel((boolean) variable);
    }
    else if (xyz.norrenix.intbee.BR.progressTxt == variableId) {
      setProgressTxt((java.lang.String) variable);
    }
    else if (xyz.norrenix.intbee.BR.isVideo == variableId) {
      setIsVideo((boolean) variable);
    }
    else if (xyz.norrenix.intbee.BR.isUploading == variableId) {
      setIsUploading((boolean) variable);
    }
    else if (xyz.norrenix.intbee.BR.imageUri == variableId) {
      setImageUri((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsMain(boolean IsMain) {
    this.isMain = IsMain;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.isMain);
    super.requestRebind();
  }
  @Override
  public void setHideDel(boolean HideDel) {
    this.hideDel = HideDel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.hideDel);
    super.requestRebind();
  }
  @Override
  public void setProgressTxt(@Nullable String ProgressTxt) {
    this.progressTxt = ProgressTxt;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.progressTxt);
    super.requestRebind();
  }
  @Override
  public void setIsVideo(boolean IsVideo) {
    this.isVideo = IsVideo;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.isVideo);
    super.requestRebind();
  }
  @Override
  public void setIsUploading(boolean IsUploading) {
    // Besides the overlay, this value feeds notUploading, which gates both the main tag and the
    // video icon.
    this.isUploading = IsUploading;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.isUploading);
    super.requestRebind();
  }
  @Override
  public void setImageUri(@Nullable String ImageUri) {
    this.imageUri = ImageUri;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUri);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so only the setters and invalidateAll trigger rebinds.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a setter that runs during this pass schedule a new pass
      // instead of being lost.
      mDirtyFlags = 0;
    }
    boolean isMain = this.isMain;
    boolean hideDel = this.hideDel;
    java.lang.String progressTxt = this.progressTxt;
    boolean isVideo = this.isVideo;
    boolean isUploading = this.isUploading;
    java.lang.String imageUri = this.imageUri;
    boolean showDelete = false;
    boolean isMainAndNotVideo = false;
    boolean notUploading = false;
    boolean showMainTag = false;
    boolean showVideoIcon = false;

    // 0x59 covers isMain, isVideo, isUploading and the full refresh, which are all the inputs of
    // the main tag; the branch bit 0x100 or 0x80 records isMain for the steps below.
    if ((dirtyFlags & 0x59L) != 0) {
      if (isMain) {
        dirtyFlags |= 0x100L;
      }
      else {
        dirtyFlags |= 0x80L;
      }
    }
    if ((dirtyFlags & 0x42L) != 0) {
      showDelete = !hideDel;
    }
    // 0x58 covers the video icon's inputs; 0x1000 or 0x800 records which branch isVideo took.
    if ((dirtyFlags & 0x58L) != 0) {
      if (isVideo) {
        dirtyFlags |= 0x1000L;
      }
      else {
        dirtyFlags |= 0x800L;
      }
    }
    // The not-video half of the main-tag condition is only evaluated when isMain held.
    if ((dirtyFlags & 0x100L) != 0) {
      if ((dirtyFlags & 0x58L) != 0) {
        if (isVideo) {
          dirtyFlags |= 0x1000L;
        }
        else {
          dirtyFlags |= 0x800L;
        }
      }
      isMainAndNotVideo = !isVideo;
    }
    // Forces the result to false when isMain is false, then records the combined result as 0x400
    // or 0x200. Outside the mask the value is false, and the main tag is not touched anyway.
    if ((dirtyFlags & 0x59L) != 0) {
      if (!isMain) {
        isMainAndNotVideo = false;
      }
      dirtyFlags |= isMainAndNotVideo ? 0x400L : 0x200L;
    }
    else {
      isMainAndNotVideo = false;
    }
    // only needed when the main tag or the video icon may show
    if ((dirtyFlags & 0x1400L) != 0) {
      notUploading = !isUploading;
    }
    // Example: with isMain true, isVideo false and isUploading false, setIsMain leaves 0x1. That
    // matches 0x59 and sets 0x100, so isMainAndNotVideo becomes true and 0x400 is set.
    // notUploading is then true and the main tag shows; 0x1 misses 0x58, so the video icon keeps
    // its state.
    if ((dirtyFlags & 0x59L) != 0 && isMainAndNotVideo) {
      showMainTag = notUploading;
    }
    // Example: setIsVideo(true) while uploading sets 0x1000, but notUploading is false, so the
    // video icon hides. If isMain is true, the main tag hides too, because isMainAndNotVideo came
    // out false.
    if ((dirtyFlags & 0x58L) != 0 && isVideo) {
      showVideoIcon = notUploading;
    }
    // batch finished
    if ((dirtyFlags & 0x42L) != 0) {
      ViewBindingAdapters.setVisible(this.deleteView, showDelete);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      // The preview reloads only when imageUri changed or on a full refresh, so toggling upload
      // state does not reload the image.
      ImageBindingAdapters.setImageUrl(this.previewImageView, imageUri, null);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      ViewBindingAdapters.setVisible(this.uploadingLayout, isUploading);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      // The progress text is written whenever it changes, regardless of isUploading.
      TextViewBindingAdapter.setText(this.progressView, progressTxt);
    }
    if ((dirtyFlags & 0x59L) != 0) {
      ViewBindingAdapters.setVisible(this.mainTagView, showMainTag);
    }
    if ((dirtyFlags & 0x58L) != 0) {
      ViewBindingAdapters.setVisible(this.videoIconView, showVideoIcon);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isMain
      flag 1 (0x2L): hideDel
      flag 2 (0x4L): progressTxt
      flag 3 (0x8L): isVideo
      flag 4 (0x10L): isUploading
      flag 5 (0x20L): imageUri
      flag 6 (0x40L): null
      flag 7 (0x80L): !isMain
      flag 8 (0x100L): isMain
      flag 9 (0x200L): !(isMain && !isVideo)
      flag 10 (0x400L): isMain && !isVideo
      flag 11 (0x800L): !isVideo
      flag 12 (0x1000L): isVideo
    flag mapping end*/
}
