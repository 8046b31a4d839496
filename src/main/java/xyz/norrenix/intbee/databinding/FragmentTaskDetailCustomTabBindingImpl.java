/*
 * Concrete binding for the custom-tab layout. It keeps only the root scroller and the stored
 * listener. A full invalidate sets a dirty bit and requests a rebind. executeBindings just clears
 * the bits, because no view value depends on a variable. setVariable routes the listener id to
 * setClickListener and rejects any other id.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public class FragmentTaskDetailCustomTabBindingImpl extends FragmentTaskDetailCustomTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, so no views are looked up by id; only the root slot is used.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConsecutiveScrollerLayout rootLayout;

  /**
   * Starts at -1, all bits set, so hasPendingBindings is true until the first binding pass clears
   * it.
   */
  private long mDirtyFlags = -1L;

  public FragmentTaskDetailCustomTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, holding the root scroller at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentTaskDetailCustomTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No views are passed to the abstract class, which declares none.
    super(bindingComponent, root, 0
        );
    this.rootLayout = (ConsecutiveScrollerLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Because setClickListener never sets a bit, 0x2 from here is the only source of pending
        // work after construction.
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
    // Any other id returns false, signalling the variable is not part of this layout.
    if (xyz.norrenix.intbee.BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // The listener is not bound to any view, so no rebind is requested.
  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags under the lock makes hasPendingBindings false until the next
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
