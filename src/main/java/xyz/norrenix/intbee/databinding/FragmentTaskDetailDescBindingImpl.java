/*
 * Concrete binding for the description layout. It resolves the root scroll view, the container and
 * a text view. Changed values are tracked in dirty bits and applied in executeBindings. Each
 * setter stores its value, sets its bit, notifies the property id and requests a rebind. The
 * binding pass reads both fields and updates visibility, text or both, depending on which bits
 * were set. The flag field is guarded by the instance lock.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class FragmentTaskDetailDescBindingImpl extends FragmentTaskDetailDescBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  private final TextView descTextView;

  // dirty flags: 0x1 showDesc, 0x2 descText, 0x4 everything
  private long mDirtyFlags = -1L;

  public FragmentTaskDetailDescBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 the root scroll view, 1 the container and 2 the text view. sViewsWithIds is
    // null, so none are looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentTaskDetailDescBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 goes to the abstract class as descContainer; the private constructor keeps slots 0
    // and 2 itself.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1]
        );
    // The container's tag is cleared through the inherited field, because the superclass assigned
    // it first.
    this.descContainer.setTag(null);
    this.rootScrollView = (NestedScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    this.descTextView = (TextView) bindings[2];
    this.descTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both masks used in executeBindings, so one full invalidate refreshes
        // visibility and text together.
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
    // The two literal ids match the ones the matching setters pass to notifyPropertyChanged. Any
    // other id returns false.
    if (363 == variableId) {
      setShowDesc((Boolean) variable);
    }
    else if (80 == variableId) {
      setDescText((CharSequence) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDescText(@Nullable CharSequence DescTxt) {
    this.mDescText = DescTxt;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies before scheduling the rebind, so observers hear of the change before the text view
    // is updated.
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public void setShowDesc(boolean ShowDescContainer) {
    this.mShowDesc = ShowDescContainer;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(363);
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
      // Copying and clearing together means a setter racing with this pass leaves its bit for the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean showDesc = mShowDesc;
    CharSequence descText = mDescText;
    // Mask 0x5 covers showDesc and the full-invalidate bit. After only setDescText the flags are
    // 0x2, and 0x2 & 0x5 is 0, so visibility is not reapplied.
    if ((dirtyFlags & 0x5L) != 0) {
      // the container and the plain text view are shown alternately
      ViewBindingAdapters.setVisible(this.descContainer, showDesc);
      ViewBindingAdapters.setVisible(this.descTextView, !showDesc);
    }
    // Mask 0x6 covers descText and the full-invalidate bit. With showDesc true the text is still
    // written to the hidden text view.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.descTextView, descText);
    }
  }
}
