/*
 * Pushes five bound values into the views of the content-command dialog using dirty bits. Each
 * setter stores its value, ORs in one of bits 0x1 to 0x10 under the lock, notifies listeners and
 * requests a rebind. executeBindings then clears the bits and updates each view whose mask
 * matches. Bit 0x20 marks a full rebind: invalidateAll sets it from the constructor, and every
 * mask includes it. The title text is derived from userName rather than bound directly.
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

import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class DialogContentCommandBindingImpl extends DialogContentCommandBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is found by id alone, so mapBindings needs no id table, and all seven slots are
    // filled by index.
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogContentCommandBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogContentCommandBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the FrameLayout root. Slots 1 to 6 are userIconView, titleText, coverImage,
    // contentText, openButton and closeIcon, in that order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (TextView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.closeIcon.setTag(null);
    this.contentText.setTag(null);
    this.coverImage.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.openButton.setTag(null);
    this.titleText.setTag(null);
    this.userIconView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x20 alone is enough to pass every mask in executeBindings.
        mDirtyFlags = 0x20L;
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
    if (xyz.norrenix.intbee.BR.userIcon == variableId) {
      setUserIcon((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.userName == variableId) {
      setUserName((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
      setCoverUrl((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.contentTxt == variableId) {
      setContentTxt((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserIcon(@Nullable String UserIcon) {
    this.userIcon = UserIcon;
    synchronized(this) {
      // Example: setUserName sets 0x2, which matches mask 0x22, so only the title is rebuilt and
      // rewritten.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.userIcon);
    super.requestRebind();
  }

  @Override
  public void setUserName(@Nullable String UserName) {
    this.userName = UserName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.userName);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setCoverUrl(@Nullable String CoverUrl) {
    this.coverUrl = CoverUrl;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
    super.requestRebind();
  }

  @Override
  public void setContentTxt(@Nullable String ContentTxt) {
    this.contentTxt = ContentTxt;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.contentTxt);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits together under the lock means a setter that runs during this
    // pass gets its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String userIcon = this.userIcon;
    String userName = this.userName;
    View.OnClickListener clickListener = this.clickListener;
    String coverUrl = this.coverUrl;
    String contentTxt = this.contentTxt;
    String sharedTitle = null;

    if ((dirtyFlags & 0x22L) != 0) {

        // Java string concatenation turns a null userName into the text null, followed by the
        // suffix.
        sharedTitle = userName + "给你分享了一个内容";
    }
    if ((dirtyFlags & 0x24L) != 0) {

      this.closeIcon.setOnClickListener(clickListener);
      this.openButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      TextViewBindingAdapter.setText(this.contentText, contentTxt);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      // The cover gets rounded corners with 8 as the corner argument, while userIcon is drawn as a
      // circle below.
      ImageBindingAdapters.setCornerImageUrl(this.coverImage, coverUrl, 8, null);
    }
    if ((dirtyFlags & 0x22L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, sharedTitle);
    }
    if ((dirtyFlags & 0x21L) != 0) {

      ImageBindingAdapters.setCircleImageUrl(this.userIconView, userIcon, null);
    }
  }
  /* flag mapping
      flag 0 (0x1L): userIcon
      flag 1 (0x2L): userName
      flag 2 (0x4L): clickListener
      flag 3 (0x8L): coverUrl
      flag 4 (0x10L): contentTxt
      flag 5 (0x20L): null
    flag mapping end*/
}
