/*
 * Implements the card-coupon tasks binding. The constructor takes four slots (root, title include,
 * refresh layout, list), makes the title layout a child binding and schedules a full bind. Its one
 * variable, the back listener, sets bit 0x1, and a full refresh sets 0x2. executeBindings passes
 * the listener on for either bit and sets a fixed title only for the refresh bit. No observable
 * fields are tracked, so onFieldChange always returns false.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public class ActivityCardCouponTasksBindingImpl extends ActivityCardCouponTasksBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Four slots; the title layout is included under the root into slot 1.
    sIncludes=new IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"layout_title_content"}, new int[] {1}, new int[] {xyz.norrenix.intbee.R.layout.layout_title_content});
    // The refresh layout and the list are found by id and placed into slots 2 and 3.
    sViewsWithIds=new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @Nullable
  private final LayoutTitleContentBinding titleContent;

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags=-1L;

  public ActivityCardCouponTasksBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityCardCouponTasksBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing here is observed.
    super(bindingComponent, root, 0, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
    this.titleContent=(LayoutTitleContentBinding)bindings[1];
    setContainedBinding(this.titleContent);
    this.mboundView0=(LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit; mask 0x3 joins it with the back-listener bit.
      mDirtyFlags = 0x2L;
    }
    titleContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false.
    if (xyz.norrenix.intbee.BR.backListener == variableId) {
      setBackListener((OnBackListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBackListener(@Nullable OnBackListener backListener) {
    this.mBackListener = backListener;
    synchronized(this) {
      // Bit 0x1 matches only mask 0x3, so the next pass re-sends the listener without touching the
      // title.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no field ids are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a setter call made during this pass triggers another
      // pass.
      mDirtyFlags = 0;
    }
    OnBackListener backListener = mBackListener;// read backListener
    // Example: setBackListener alone gives flags 0x1, which hits 0x3 but not 0x2, so only the
    // listener is re-sent and the title is left as it is.
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleContent.setBackListener(backListener);
    }

    if ((dirtyFlags & 0x2L) != 0) {
      // A fixed title string, written only on full refresh.
      this.titleContent.setTitle("卡券可用任务");
    }
    // Runs the title child's pending bindings after its listener and title are set.
    executeBindingsOn(titleContent);
  }
}
