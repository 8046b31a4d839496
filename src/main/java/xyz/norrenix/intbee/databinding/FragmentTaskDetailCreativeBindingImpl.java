/*
 * Concrete binding for the creative task-detail layout. It resolves the four views into an array,
 * keeps a bit set of changed values, and applies only the changed ones when the framework calls
 * executeBindings. A setter stores its value, sets one dirty bit, notifies listeners and requests
 * a rebind. invalidateAll sets a separate bit that forces every view update on the next pass. Flag
 * reads and writes are synchronized on the instance, so setters and the binding pass do not lose
 * bits.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class FragmentTaskDetailCreativeBindingImpl extends FragmentTaskDetailCreativeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array: scroll view to 2 and image container to 3. Slots
   * 0 and 1 are not in this table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.imageContainer, 3);
  }

  @NonNull
  private final ConsecutiveScrollerLayout rootLayout;

  // dirty flags: 0x1 showShare, 0x2 clickListener, 0x4 everything
  private long mDirtyFlags = -1L;

  public FragmentTaskDetailCreativeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 the root scroller, 1 the share button, 2 the scroll view and 3 the image
    // container. The private constructor casts them in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentTaskDetailCreativeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (NestedScrollView) bindings[2], (SuperTextView) bindings[1]
        );
    this.rootLayout = (ConsecutiveScrollerLayout) bindings[0];
    // Tags on the root and share button are cleared after the cast.
    this.rootLayout.setTag(null);
    this.shareButton.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first binding pass pushes the current listener and visibility
    // even if no setter was called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x4 alone. 0x4 is included in both masks in
        // executeBindings, so it triggers both updates.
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
    // Matches the literal id that setShowShare passes to notifyPropertyChanged. An unmatched id
    // returns false and leaves state untouched.
    if (222 == variableId) {
      setShowShare((Boolean) variable);
    }
    else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowShare(boolean IsShowShare) {
    this.mShowShare = IsShowShare;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(222);
    // Only schedules a rebind, so the button's visibility changes on a later binding pass, not
    // within this call.
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
      // The flags are copied and cleared in one locked step. A setter that runs during the pass
      // sets fresh bits and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean showShare = mShowShare;
    View.OnClickListener clickListener = mClickListener;
    // Mask 0x6 covers the listener bit and the full-invalidate bit. For example, after only
    // setShowShare the flags are 0x1, 0x1 & 0x6 is 0, and the listener is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
      this.shareButton.setOnClickListener(clickListener);
    }
    // Mask 0x5 covers the show-share bit and the full-invalidate bit. With flags 0x2, from only
    // setClickListener, visibility is not reapplied.
    if ((dirtyFlags & 0x5L) != 0) {
      ViewBindingAdapters.setVisible(this.shareButton, showShare);
    }
  }
}
