/*
 * Concrete binding for popup_hongbao_audit whose only bound value is the click listener.
 * setClickListener stores the listener, sets bit 0x1 and requests a rebind. executeBindings takes
 * a snapshot of the flags, clears them and, when bit 0x1 or the full-rebind bit 0x2 is set,
 * attaches the listener to all four buttons. No LiveData or observable fields are registered, so
 * onFieldChange always returns false.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupHongbaoAuditBindingImpl extends PopupHongbaoAuditBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every view is found by its tag, so no id lookup table is needed.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.lihang.ShadowLayout mboundView0;

  public PopupHongbaoAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills 5 slots, 0 for the ShadowLayout root and 1 to 4 for the buttons.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PopupHongbaoAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order, as the casts show: allBtn 1, pendingBtn 2, passBtn 3, noPassBtn 4.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that mapBindings read, then setRootTag records this binding on the root.
    this.allBtn.setTag(null);
    this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.noPassBtn.setTag(null);
    this.passBtn.setTag(null);
    this.pendingBtn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind flag and falls within mask 0x3, so the first pass sets the
        // listener on all buttons even if none was supplied, in which case null is set.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // clickListener is the id setClickListener passes to notifyPropertyChanged. Any other id
    // returns false.
    if (xyz.norrenix.intbee.BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // 0x1 is the only bit tied to a variable; the next pass sees it through the 0x3 mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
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
      // The snapshot and reset happen under the lock, so bits set during the pass survive for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;

    // 0x3 is 0x1 | 0x2; for example, after setClickListener alone dirtyFlags is 0x1, and all four
    // buttons get the listener.
    if ((dirtyFlags & 0x3L) != 0) {

      this.allBtn.setOnClickListener(clickListener);
      this.noPassBtn.setOnClickListener(clickListener);
      this.passBtn.setOnClickListener(clickListener);
      this.pendingBtn.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
