/*
 * Binds the home filter dialog: eleven option views (mboundView1 to mboundView11), a reset
 * TextView and a confirm TextView, each wired to one of three click listeners. Seven options share
 * platformClickListener, four share askClickListener, and reset and confirm share
 * confirmResetClickListener; each setter stores its listener, raises its own bit (0x1, 0x2 or 0x4)
 * and requests a rebind. invalidateAll sets bit 0x8, which every group test in executeBindings
 * includes, so a full refresh reassigns all three listeners. Every view in a group gets the same
 * instance, so each listener must work out which view was clicked from the View it receives.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import xyz.norrenix.intbee.BR;

/**
 * confirmResetClickListener has no BR id, so it is set only through the setter.
 */
public class DialogFilterHomeBindingImpl extends DialogFilterHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * The option views are SuperTextView instances from com.coorchice.library; 1 to 7 take the
   * platform listener and 8 to 11 the ask listener.
   */
  @NonNull
  private final com.coorchice.library.SuperTextView mboundView1;
  @NonNull
  private final com.coorchice.library.SuperTextView mboundView2;
  @NonNull
  private final com.coorchice.library.SuperTextView mboundView3;
  @NonNull
  private final com.coorchice.library.SuperTextView mboundView4;
  @NonNull
  private final com.coorchice.library.SuperTextView mboundView5;
  @NonNull
  private final com.coorchice.library.SuperTextView mboundView6;
  @NonNull
  private final com.coorchice.library.SuperTextView mboundView7;
  @NonNull
  private final com.coorchice.library.SuperTextView mboundView8;
  @NonNull
  private final com.coorchice.library.SuperTextView mboundView9;
  @NonNull
  private final com.coorchice.library.SuperTextView mboundView10;
  @NonNull
  private final com.coorchice.library.SuperTextView mboundView11;

  public DialogFilterHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: 0 the root, 1 to 11 the option views, 12 resetTv and 13 confirmTv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private DialogFilterHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.coorchice.library.SuperTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.coorchice.library.SuperTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (com.coorchice.library.SuperTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (com.coorchice.library.SuperTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (com.coorchice.library.SuperTextView) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (com.coorchice.library.SuperTextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (com.coorchice.library.SuperTextView) bindings[11];
    this.mboundView11.setTag(null);
    this.resetTv.setTag(null);
    this.confirmTv.setTag(null);
    setRootTag(root);
    // Leaves only 0x8 set, so the first pass assigns all three listeners, null ones included.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in each of the masks 0x9, 0xa and 0xc used in executeBindings.
      mDirtyFlags = 0x8L;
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
    // Two ids are accepted; every other id returns false and nothing is stored.
    boolean variableSet = true;
    if (BR.platformClickListener == variableId) {
      setPlatformClickListener((View.OnClickListener) variable);
    }
    else if (BR.askClickListener == variableId) {
      setAskClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlatformClickListener(@Nullable View.OnClickListener PlatformClickListener) {
    this.mPlatformClickListener = PlatformClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.platformClickListener);
    super.requestRebind();
  }

  @Override
  public void setAskClickListener(@Nullable View.OnClickListener AskClickListener) {
    this.mAskClickListener = AskClickListener;
    synchronized(this) {
      // Bit 0x2 selects only the four ask option views on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.askClickListener);
    super.requestRebind();
  }

  @Override
  public void setConfirmResetClickListener(@Nullable View.OnClickListener ConfirmResetClickListener) {
    this.mConfirmResetClickListener = ConfirmResetClickListener;
    synchronized(this) {
      // Bit 0x4 rewires reset and confirm together on the next pass.
      mDirtyFlags |= 0x4L;
    }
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
      // Swaps the flags out under the lock; later setter calls set fresh bits and cause another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read after the lock is released; a setter that runs in between still leaves
    // its bit set, so its value is applied by the next pass at the latest.
    View.OnClickListener platformClickListener = this.mPlatformClickListener;
    View.OnClickListener askClickListener = this.mAskClickListener;
    View.OnClickListener confirmResetClickListener = this.mConfirmResetClickListener;
    // 0x9 is the platform bit 0x1 plus the full refresh 0x8. For example, setAskClickListener
    // alone leaves 0x2: 0x2 & 0x9 = 0, 0x2 & 0xa = 0x2 and 0x2 & 0xc = 0, so only options 8 to 11
    // are rewired.
    if ((dirtyFlags & 0x9L) != 0) {
      this.mboundView1.setOnClickListener(platformClickListener);
      this.mboundView2.setOnClickListener(platformClickListener);
      this.mboundView3.setOnClickListener(platformClickListener);
      this.mboundView4.setOnClickListener(platformClickListener);
      this.mboundView5.setOnClickListener(platformClickListener);
      this.mboundView6.setOnClickListener(platformClickListener);
      this.mboundView7.setOnClickListener(platformClickListener);
    }
    // 0xa is the ask bit 0x2 plus the full refresh 0x8.
    if ((dirtyFlags & 0xaL) != 0) {
      this.mboundView8.setOnClickListener(askClickListener);
      this.mboundView9.setOnClickListener(askClickListener);
      this.mboundView10.setOnClickListener(askClickListener);
      this.mboundView11.setOnClickListener(askClickListener);
    }
    // 0xc is the confirm and reset bit 0x4 plus the full refresh 0x8; both views always receive
    // the same listener.
    if ((dirtyFlags & 0xcL) != 0) {
      this.resetTv.setOnClickListener(confirmResetClickListener);
      this.confirmTv.setOnClickListener(confirmResetClickListener);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before any pass
   * runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): platformClickListener
      flag 1 (0x2L): askClickListener
      flag 2 (0x4L): confirmResetClickListener
      flag 3 (0x8L): null
  flag mapping end*/
}
