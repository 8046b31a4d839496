/*
 * Pushes a month title into a TextView and a click listener onto the date icon of the income
 * detail list layout, which is inflated with several root views. Setters store a value, set a bit
 * in mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits, then updates
 * only the views whose own bit or the full-refresh bit 0x4 is set. Only the click listener is
 * reachable through setVariable and sends a property-change notification.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import xyz.norrenix.intbee.BR;
import xyz.norrenix.intbee.R;

/**
 * monthTitle has no BR id, so it is set only through the setter.
 */
public class LayoutLingjiIncomeDetailListBindingImpl extends LayoutLingjiIncomeDetailListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is found by id, in slot 3; slots 1 and 2 hold the title TextView and
    // the date icon, which receive bound values.
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public LayoutLingjiIncomeDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Takes an array of roots rather than a single view; mapBindings searches all of them to fill
    // the 4 slots.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private LayoutLingjiIncomeDetailListBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] serves as the binding's main root.
    super(bindingComponent, roots[0], 0
        , (ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.dateIconIv.setTag(null);
    // Records this binding on every root in the array.
    setRootTag(roots);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id yields false without touching state.
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMonthTitle(@Nullable String MonthTitle) {
    this.mMonthTitle = MonthTitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of BR.clickListener are notified before the rebind request.
    notifyPropertyChanged(BR.clickListener);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String monthTitle = this.mMonthTitle;
    View.OnClickListener clickListener = this.mClickListener;
    // 0x5 combines monthTitle's 0x1 with the full-refresh 0x4. After setClickListener alone
    // dirtyFlags is 0x2: 0x2 & 0x5 is 0, so the title is left alone, and 0x2 & 0x6 is 0x2, so only
    // the listener is reattached.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, monthTitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.dateIconIv.setOnClickListener(clickListener);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): monthTitle
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): null
  flag mapping end*/
}
