/*
 * Binds the blogger home page dialog, where the only bound value is one click listener shared by
 * the back and close views. setClickListener stores the listener, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the mask, then reattaches the listener whenever that
 * bit or the invalidate-all bit 0x2 is set.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class DialogBloggerHomePageBindingImpl extends DialogBloggerHomePageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // progressBar and containerV are found by id at slots 3 and 4, so the constructor leaves their
    // tags alone; backBtn and closeBtn fill slots 1 and 2.
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.containerV, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogBloggerHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogBloggerHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[4]
      , (android.widget.ProgressBar) bindings[3]
      );
    this.backBtn.setTag(null);
    this.closeBtn.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside the 0x3 mask, so a full pass reattaches the listener even if
        // setClickListener was never called; in that case it binds null.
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
    // clickListener must equal the id that setClickListener passes to notifyPropertyChanged; any
    // other id returns false.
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
    this.clickListener = ClickListener;
    synchronized(this) {
        // Example: a setter call sets the mask to 0x1, the next pass finds 0x1 & 0x3 nonzero, and
        // it applies the new listener to both views.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The field is read after the mask is taken, so the pass applies whichever listener is current
    // at that moment.
    android.view.View.OnClickListener clickListener = this.clickListener;

    if ((dirtyFlags & 0x3L) != 0) {
            this.backBtn.setOnClickListener(clickListener);
            // A null listener is passed on to both views like any other value.
            this.closeBtn.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
