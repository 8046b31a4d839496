/*
 * Wires the visiting card layout to its two listener variables. The constructor maps seven views,
 * one of them an included title binding, and then calls invalidateAll. setBackListener and
 * setClickListener each set one bit in mDirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears the bits, rewrites only the listeners whose bits are set, and
 * then runs the title binding. Bit 0x4 marks a full invalidation and also brings the fixed title.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public class ActivityVisitingCardBindingImpl extends ActivityVisitingCardBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are seven slots. The view at slot 0 holds layout_title_content, whose binding lands in
    // slot 3, and the three id-only views go to slots 4 to 6.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0, 
    new String[] {"layout_title_content"},
    new int[] {3},
    new int[] {R.layout.layout_title_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.platformRecyclerView, 4);
    sViewsWithIds.put(R.id.weChatInputEt, 5);
    sViewsWithIds.put(R.id.phoneInputEt, 6);
  }

  // views
  @Nullable
  private final LayoutTitleContentBinding titleContent;

  @NonNull
  private final FrameLayout rootLayout;

  public ActivityVisitingCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityVisitingCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0, so nothing is observed and onFieldChange never has a field to
    // report.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (LinearLayout) bindings[1]
        , (EditText) bindings[6]
        , (RecyclerView) bindings[4]
        , (EditText) bindings[5]
        );
    // The setTag(null) calls clear the tags the views were found by. setContainedBinding makes
    // titleContent a child of this binding.
    this.actionBtn.setTag(null);
    this.titleContent = (LayoutTitleContentBinding) bindings[3];
    setContainedBinding(this.titleContent);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.openBindBtn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // mDirtyFlags starts as all ones, and field initializers run before the constructor body,
        // so the constructor's call replaces that value with 0x4. The assignment drops any pending
        // 0x1 and 0x2 bits, but both listener masks include 0x4, so every block still runs.
        mDirtyFlags = 0x4L;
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
    // Reports pending work when this binding has any bit set or when the title binding has work of
    // its own.
    if (titleContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (xyz.norrenix.intbee.BR.backListener == variableId) {
        setBackListener((OnBackListener) variable);
      }
      else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
        setClickListener((View.OnClickListener) variable);
      }
      else {
        variableSet = false;
      }
        return variableSet;
  }

  /**
   * Bit 0x1 selects the back listener block, which is masked with 0x5 in executeBindings.
   */
  @Override
  public void setBackListener(@Nullable OnBackListener BackListener) {
    this.backListener = BackListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
    super.requestRebind();
  }
  /**
   * Example: setClickListener sets 0x2. In the next pass 0x2 & 0x6 is non-zero and 0x2 & 0x5 is
   * zero, so both buttons get the new listener and the title's back listener is left as it was.
   */
  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included title binding observes with the same lifecycle.
    titleContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false. With a local field count of 0 there is no field whose change could
    // trigger a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared in one locked step, so a setter running during this pass
    // sets its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnBackListener backListener = this.backListener;
    View.OnClickListener clickListener = this.clickListener;
    long dirtyFlagsForBackListener = dirtyFlags & 0x5L;
    long dirtyFlagsForClickListener = dirtyFlags & 0x6L;

    if (dirtyFlagsForClickListener != 0) {
      this.actionBtn.setOnClickListener(clickListener);
      this.openBindBtn.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The fixed title is written only when 0x4 is set, that is, after invalidateAll.
      this.titleContent.setTitle("我的名片");
    }
    if (dirtyFlagsForBackListener != 0) {
      this.titleContent.setBackListener(backListener);
    }
    // Runs the title binding's pending work on every pass, after the new title and back listener
    // have been handed to it.
    ViewDataBinding.executeBindingsOn(this.titleContent);
  }

  // dirty flags
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
