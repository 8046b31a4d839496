/*
 * Implements the recommend binding for a layout that has no binding expressions. The root
 * ConsecutiveScrollerLayout sits at index 0 of a two-slot bindings array, and the recycler view,
 * found by id, sits at index 1. The rebind pass only clears the dirty mask, so the bit handling
 * serves just the pending-binding checks.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.ConsecutiveRecyclerView;

public class TaskProgressRecommendComponentBindingImpl extends TaskProgressRecommendComponentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The recycler view carries no expression tag, so it is found by id at index 1.
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  @NonNull
  private final ConsecutiveScrollerLayout scrollerLayout;

  public TaskProgressRecommendComponentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TaskProgressRecommendComponentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConsecutiveRecyclerView) bindings[1]
        );
    this.scrollerLayout = (ConsecutiveScrollerLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root.
    this.scrollerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one bit so hasPendingBindings reports true until the next pass, which writes
        // nothing.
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
    // Returns true for every id and stores nothing, since the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the mask is the whole pass; afterwards hasPendingBindings reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
