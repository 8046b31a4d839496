/*
 * Implements the pass-user row. setUserIcon and setTitleTxt each store a value, set a dirty bit
 * and schedule a rebind; executeBindings then loads the icon into the image view and writes the
 * title plus a fixed suffix into the text view. Bits: 0x1 userIcon, 0x2 titleTxt, 0x4 refresh-all.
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

import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class ItemProductDetailPassUserBindingImpl extends ItemProductDetailPassUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id-only views, the binding array holds just the three bound views, with the root
   * LinearLayout first.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  // update flag
  private long mDirtyFlags = -1L;

  public ItemProductDetailPassUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemProductDetailPassUserBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    else if (xyz.norrenix.intbee.BR.titleTxt == variableId) {
      setTitleTxt((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserIcon(@Nullable String userIcon) {
    this.mUserIcon = userIcon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.userIcon);
    super.requestRebind();
  }
  @Override
  public void setTitleTxt(@Nullable String titleTxt) {
    this.mTitleTxt = titleTxt;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.titleTxt);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing in one locked step keeps a concurrent setter's bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userIcon = mUserIcon;
    java.lang.String titleTxt = mTitleTxt;
    java.lang.String trialHintTvJavaLangStringTitleTxtGetTitleTxt21 = null;

    // 0x5 fires on userIcon or refresh-all; for example, after setTitleTxt alone the flags are
    // 0x2, so the icon is not reloaded but both 0x6 checks pass.
    if ((dirtyFlags & 0x5L) != 0) {
      ImageBindingAdapters.setCircleImageUrl(this.mboundView1, userIcon, null);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Java string concatenation turns a null titleTxt into the text null followed by the suffix;
      // the suffix is a fixed literal.
      trialHintTvJavaLangStringTitleTxtGetTitleTxt21 = (titleTxt) + (" 获得试用");
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, trialHintTvJavaLangStringTitleTxtGetTitleTxt21);
    }
  }
}
