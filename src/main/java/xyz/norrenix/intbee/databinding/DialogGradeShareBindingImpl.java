/*
 * Completes the grade-share binding. It first finds the layout's 17 views into a bindings array,
 * then records which bindable values changed as bits in mDirtyFlags. Each setter stores its value,
 * sets its own bit under the object lock, notifies property observers and requests a rebind.
 * executeBindings later takes a snapshot of the bits, clears them, and updates only the views
 * whose bit, or the catch-all bit 0x40, is set. The constructor's invalidateAll sets that
 * catch-all, so the first pass writes every bound view.
 */
package xyz.norrenix.intbee.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class DialogGradeShareBindingImpl extends DialogGradeShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that carry only an id are looked up through this map into slots 10 to 16. Slots 0 to 9
    // hold the root and the views that have bound values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shareCardV, 10);
    sViewsWithIds.put(R.id.bg, 11);
    sViewsWithIds.put(R.id.text1, 12);
    sViewsWithIds.put(R.id.logoIv, 13);
    sViewsWithIds.put(R.id.bg2, 14);
    sViewsWithIds.put(R.id.title, 15);
    sViewsWithIds.put(R.id.lineV, 16);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogGradeShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 17 covers every slot from 0 to 16 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private DialogGradeShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order must match the base constructor's parameters. For example, slot 11
    // (R.id.bg) becomes bgView, slot 1 becomes levelBgIv and slot 15 (R.id.title) becomes titleV.
    super(bindingComponent, root, 0
        , (View) bindings[11]
        , (View) bindings[14]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (View) bindings[16]
        , (ImageView) bindings[13]
        , (ImageView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (ConstraintLayout) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[15]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    // Clears the tags mapBindings read on the views that have bound values; the id-only views were
    // matched by id and are left alone.
    this.countTv.setTag(null);
    this.headerIv.setTag(null);
    this.levelBgIv.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.qrCodeTv.setTag(null);
    this.returnBtn.setTag(null);
    this.saveBtn.setTag(null);
    this.userNameTv.setTag(null);
    this.weChatBtn.setTag(null);
    this.weChatPyBtn.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    // Forces a full first pass, because no view has been written yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment of bit 6 (0x40). Every mask in executeBindings includes this bit, so it
      // stands in for all six value bits at once.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until a pass clears the flags, and again after any setter.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not declare, so the caller can tell the variable
    // was not taken.
    boolean variableSet = true;
    if (xyz.norrenix.intbee.BR.qrCodeBitmap == variableId) {
      setQrCodeBitmap((Bitmap) variable);
    }
    else if (xyz.norrenix.intbee.BR.userName == variableId) {
      setUserName((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (xyz.norrenix.intbee.BR.userIconUrl == variableId) {
      setUserIconUrl((String) variable);
    }
    else if (xyz.norrenix.intbee.BR.levelBgRes == variableId) {
      // The Integer cast is unboxed for the int setter, so a null variable throws
      // NullPointerException here.
      setLevelBgRes((Integer) variable);
    }
    else if (xyz.norrenix.intbee.BR.countText == variableId) {
      setCountText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQrCodeBitmap(@Nullable Bitmap QrCodeBitmap) {
    // The field is written before the locked flag update. executeBindings reads the fields only
    // after taking the same lock, so once it sees bit 0x1 it also sees the new bitmap.
    this.mQrCodeBitmap = QrCodeBitmap;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are told first, then a rebind is scheduled; the views change only when
    // executeBindings runs.
    notifyPropertyChanged(xyz.norrenix.intbee.BR.qrCodeBitmap);
    super.requestRebind();
  }

  @Override
  public void setUserName(@Nullable String UserName) {
    this.mUserName = UserName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.userName);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setUserIconUrl(@Nullable String UserIconUrl) {
    this.mUserIconUrl = UserIconUrl;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.userIconUrl);
    super.requestRebind();
  }

  @Override
  public void setLevelBgRes(int LevelBgRes) {
    this.mLevelBgRes = LevelBgRes;
    synchronized(this) {
      // Bit 4 (0x10); executeBindings tests it through the mask 0x50.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.levelBgRes);
    super.requestRebind();
  }

  @Override
  public void setCountText(@Nullable String CountText) {
    this.mCountText = CountText;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.countText);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are tracked (local field count 0), so no field change ever triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the snapshot and clearing under one lock means a setter that runs during the pass
      // sets its bit for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.Bitmap qrCodeBitmap = mQrCodeBitmap;
    java.lang.String userName = mUserName;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String userIconUrl = mUserIconUrl;
    int levelBgRes = mLevelBgRes;
    java.lang.String countText = mCountText;
    // Each mask joins a value's own bit with 0x40. For example, if only setUserName ran,
    // dirtyFlags is 0x2, so only the 0x42 mask is non-zero and only userNameTv is written.
    long dirtyFlagsForQrCodeBitmap = dirtyFlags & 0x41L;
    long dirtyFlagsForUserName = dirtyFlags & 0x42L;
    long dirtyFlagsForClickListener = dirtyFlags & 0x44L;
    long dirtyFlagsForUserIconUrl = dirtyFlags & 0x48L;
    long dirtyFlagsForLevelBgRes = dirtyFlags & 0x50L;
    long dirtyFlagsForCountText = dirtyFlags & 0x60L;

    if (dirtyFlagsForCountText != 0) {
      TextViewBindingAdapter.setText(this.countTv, countText);
    }
    if (dirtyFlagsForUserIconUrl != 0) {
      // Loads the image from the URL through the app's own adapter, passing null as the third
      // argument.
      ImageBindingAdapters.setImageUrl(this.headerIv, userIconUrl, null);
    }
    if (dirtyFlagsForLevelBgRes != 0) {
      // If setLevelBgRes was never called, the first pass passes 0 through unchanged.
      this.levelBgIv.setImageResource(levelBgRes);
    }
    if (dirtyFlagsForQrCodeBitmap != 0) {
      this.qrCodeTv.setImageBitmap(qrCodeBitmap);
    }
    if (dirtyFlagsForClickListener != 0) {
      // A single listener goes on all four buttons, and a null listener is passed through to every
      // one of them.
      this.returnBtn.setOnClickListener(clickListener);
      this.saveBtn.setOnClickListener(clickListener);
      this.weChatBtn.setOnClickListener(clickListener);
      this.weChatPyBtn.setOnClickListener(clickListener);
    }
    if (dirtyFlagsForUserName != 0) {
      TextViewBindingAdapter.setText(this.userNameTv, userName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): qrCodeBitmap
      flag 1 (0x2L): userName
      flag 2 (0x4L): clickListener
      flag 3 (0x8L): userIconUrl
      flag 4 (0x10L): levelBgRes
      flag 5 (0x20L): countText
      flag 6 (0x40L): null
    flag mapping end*/
}
