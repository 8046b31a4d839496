/*
 * Completes the scroll container binding, which has no bound values. The two views are found by id
 * into slots 1 and 2 of the bindings array, and the root, a RoundWrapperView, takes slot 0. The
 * single dirty bit only records that the first pass is still pending. executeBindings just clears
 * it, so hasPendingBindings turns false after that pass.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.RoundWrapperView;

public class DialogHorizontalScrollContainerBindingImpl extends DialogHorizontalScrollContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Both views are found by id alone, taking slots 1 and 2; slot 0 is the root.
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.containerV, 2);
  }

  // views
  @NonNull
  private final RoundWrapperView mboundView0;

  public DialogHorizontalScrollContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus the two views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogHorizontalScrollContainerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (HorizontalScrollView) bindings[1]
        );
    // The cast requires the layout's root to be a RoundWrapperView; any other root type throws
    // ClassCastException.
    this.mboundView0 = (RoundWrapperView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be retrieved from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 (0x1) is the only flag and stands for a full pass.
      mDirtyFlags = 0x1L;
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to write to the views, the pass only resets the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
