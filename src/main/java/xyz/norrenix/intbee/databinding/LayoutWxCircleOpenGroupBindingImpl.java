/*
 * Concrete binding for layout_wx_circle_open_group that finds its views through mapBindings and
 * has no variables or observed fields to apply. sViewsWithIds maps five view ids to binding slots
 * 3 to 7, and slots 0 to 2 come from tagged views. invalidateAll sets a single dirty bit and calls
 * requestRebind, and executeBindings only clears the flags, so a rebind writes nothing to the
 * views.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class LayoutWxCircleOpenGroupBindingImpl extends LayoutWxCircleOpenGroupBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each put maps a view id to its slot in the 8-entry bindings array; for example,
    // R.id.recyclerView lands in bindings[7], which the constructor casts to RecyclerView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.dotTv, 3);
    sViewsWithIds.put(R.id.platformIconIv, 4);
    sViewsWithIds.put(R.id.platformNameTv, 5);
    sViewsWithIds.put(R.id.arrowIv, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }
  // views
  @NonNull
  private final View includedView;

  public LayoutWxCircleOpenGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
      // mapBindings walks every root view and fills 8 slots, 0 to 2 from tagged views and 3 to 7
      // from the id table.
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
  }
  private LayoutWxCircleOpenGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] becomes the binding root and 0 local fields are declared; bindings[0] is the
    // FrameLayout title container and bindings[2] is the LinearLayout content container.
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.FrameLayout) bindings[0]
        );
    // Clears the tags that mapBindings read on the three tagged views; setRootTag then records
    // this binding on the roots.
    this.contentContainer.setTag(null);
    this.includedView = (View) bindings[1];
    this.includedView.setTag(null);
    this.titleContainer.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, the one named null in the mapping below, and it stands for a full
        // rebind.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags makes hasPendingBindings return false once the pass has run.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
