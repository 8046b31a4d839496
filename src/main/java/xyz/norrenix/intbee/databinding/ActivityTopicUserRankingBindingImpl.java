/*
 * Binds an OnBackListener to the left ImageView of the user ranking layout. setBackListener stores
 * the listener, sets bit 0x1 and requests a rebind. executeBindings copies and clears the mask
 * and, when bit 0x1 or the full-refresh bit 0x2 is set, installs or clears a click listener on
 * leftItem. A nested BackClickListenerImpl adapts OnBackListener to View.OnClickListener and is
 * reused across passes.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import xyz.norrenix.intbee.BR;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public class ActivityTopicUserRankingBindingImpl extends ActivityTopicUserRankingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The id-only views take slots 2 and 3, and leftItem takes slot 1.
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;
  @Nullable
  private BackClickListenerImpl mBackListenerOnBack;

  public ActivityTopicUserRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityTopicUserRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass's parameter order, so the RecyclerView comes from slot 3 and
    // the SwipeRefreshLayout from slot 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.leftItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit, which the 0x3 test below includes.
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
    // Returns false for any id other than backListener, leaving state unchanged.
    if (BR.backListener == variableId) {
      setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
    this.mBackListener = BackListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.backListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no field change ever needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears under the lock so that bits set during the pass are kept for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.mBackListener;
    if ((dirtyFlags & 0x3L) != 0) {
      // 0x3 is 2 | 1. setBackListener(null) gives mask 1, and leftItem's listener is cleared. A
      // non-null listener makes the wrapper on the first call, reuses it later and sets its
      // target.
      this.leftItem.setOnClickListener((backListener == null) ? null : (mBackListenerOnBack == null ? (mBackListenerOnBack = new BackClickListenerImpl()) : mBackListenerOnBack).setValue(backListener));
    }
  }

  public static class BackClickListenerImpl implements View.OnClickListener {
    private OnBackListener value;

    public BackClickListenerImpl setValue(OnBackListener value) {
      this.value = value;
      // Returning null for a null target lets the result go straight into setOnClickListener.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Only reached through a wrapper installed with a non-null target, so the click view is
      // passed to the latest listener.
      this.value.onBack(arg0);
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): backListener
      flag 1 (0x2L): null
  flag mapping end*/
}
