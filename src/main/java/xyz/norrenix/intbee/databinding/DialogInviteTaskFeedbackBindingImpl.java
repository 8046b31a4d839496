/*
 * Completes the invite task feedback binding around one value, the click listener. The views are
 * found into an 11-slot array: slots 0 to 7 are the root and the seven clickable views, and 8 to
 * 10 are the title views found by id. setClickListener stores the listener and sets bit 0x1.
 * invalidateAll sets bit 0x2 instead, and executeBindings attaches the listener to all seven
 * clickable views when either bit is set. The constructor calls invalidateAll, so the first pass
 * attaches the listener even if it is still null.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.RoundWrapperView;

public class DialogInviteTaskFeedbackBindingImpl extends DialogInviteTaskFeedbackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The titles have no bound values, so they are found by id into slots 8 to 10.
    sViewsWithIds.put(R.id.titleV, 8);
    sViewsWithIds.put(R.id.feedbackTitleV, 9);
    sViewsWithIds.put(R.id.reportTitleV, 10);
  }

  // views
  @NonNull
  private final RoundWrapperView mboundView0;

  public DialogInviteTaskFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots cover indexes 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogInviteTaskFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order must match the base constructor's parameters. For example, slot 1 becomes
    // closeBtn, slot 9 (R.id.feedbackTitleV) becomes feedbackTitleV and slot 8 (R.id.titleV)
    // becomes titleV.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[9]
        , (SuperTextView) bindings[4]
        , (SuperTextView) bindings[5]
        , (SuperTextView) bindings[7]
        , (SuperTextView) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (SuperTextView) bindings[2]
        , (SuperTextView) bindings[3]
        );
    // Clears the tags mapBindings read on the clickable views; the id-only titles are left alone.
    this.closeBtn.setTag(null);
    this.mboundView0 = (RoundWrapperView) bindings[0];
    this.mboundView0.setTag(null);
    this.reportAccountBtn.setTag(null);
    this.reportAskBtn.setTag(null);
    this.reportOtherBtn.setTag(null);
    this.reportRewardBtn.setTag(null);
    this.unlikeBrandBtn.setTag(null);
    this.unlikeProductBtn.setTag(null);
    // Stores this binding on the root so it can be retrieved from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 (0x2) stands for a full pass; plain assignment replaces any pending bit.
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
    // Any other id returns false, so the caller can tell the variable was not taken.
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
    // Written before the locked flag update, so a pass that sees bit 0x1 also reads this listener.
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are told first, then a rebind is scheduled; the listeners are attached only when
    // executeBindings runs.
    notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are tracked (local field count 0), so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the snapshot and clearing under one lock means a setter that runs during the pass
      // sets its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // 0x3 joins the listener bit with the full-pass bit. After the constructor, dirtyFlags is 0x2,
    // so the mask gives 0x2 and the listener is attached.
    long dirtyFlagsForClickListener = dirtyFlags & 0x3L;

    if (dirtyFlagsForClickListener != 0) {
      // The same instance, or null, goes on all seven views; passing null removes any listener set
      // earlier.
      this.closeBtn.setOnClickListener(clickListener);
      this.reportAccountBtn.setOnClickListener(clickListener);
      this.reportAskBtn.setOnClickListener(clickListener);
      this.reportOtherBtn.setOnClickListener(clickListener);
      this.reportRewardBtn.setOnClickListener(clickListener);
      this.unlikeBrandBtn.setOnClickListener(clickListener);
      this.unlikeProductBtn.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
