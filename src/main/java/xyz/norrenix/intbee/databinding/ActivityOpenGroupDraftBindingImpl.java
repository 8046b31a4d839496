/*
 * Binds the open-group draft screen's views to nine plain variables. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those
 * bits, then updates only the views whose bits are set. The content EditText is two-way: a
 * listener attached on the first full pass reads the typed text back into setContent, which marks
 * the content bit again. An included title layout binding is kept in step by forwarding
 * invalidation, the lifecycle owner and pending-binding checks to it, and its own bindings run at
 * the end of every pass.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class ActivityOpenGroupDraftBindingImpl extends ActivityOpenGroupDraftBinding  {

    /**
     * One included layout sits under the root view (index 0), and its binding is placed in slot 6
     * of the 11-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {6},
            new int[] {R.layout.layout_title_content});
        // These views are found by id rather than by binding tag and are given slots 7 to 10,
        // which the superclass constructor then reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl, 7);
        sViewsWithIds.put(R.id.bgV, 8);
        sViewsWithIds.put(R.id.amendTitleV, 9);
        sViewsWithIds.put(R.id.picRv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose visibility follows the enabled variable.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the included title layout; executeBindings sets its title and back listener, then
     * runs its own pending bindings last.
     */
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTitleContentBinding mboundView6;
    /**
     * Shows the extra text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // Pushes edits made in the content input back into the content variable
    private androidx.databinding.InverseBindingListener contentInputViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes; setContent sets bit 0x100, so the next pass hands
        // the new text back through setTextInput.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters.getTextInput(contentInputV);
            java.lang.String viewModelContent = mContent;
            setContent(callbackArg_0);
        }
    };

    /**
     * mapBindings walks the root view and fills an 11-slot array using the include and id tables
     * above; the private constructor then picks views out by slot.
     */
    public ActivityOpenGroupDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOpenGroupDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so there is no slot for onFieldChange to report and it
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // setTag(null) clears the tag mapBindings used to locate each bound view, leaving the tag
        // free for other use.
        this.amendReasonV.setTag(null);
        this.contentInputV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView6);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // Starts with a full pass so every view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit and every update mask in executeBindings contains
                // it, so all views are rewritten; assigning instead of OR-ing also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own dirty bits, so it must be invalidated separately.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any own bit is set or the included binding still has updates
            // queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches the id against the same numbers the setters pass to notifyPropertyChanged; an
        // unknown id changes nothing and returns false, and the boolean casts unbox, so null for
        // enabled, loading or editable throws NullPointerException.
        boolean variableSet = true;
        if (355 == variableId) {
            setEnabled((boolean) variable);
        }
        else if (399 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (423 == variableId) {
            setExtra((java.lang.String) variable);
        }
        else if (383 == variableId) {
            setLoading((boolean) variable);
        }
        else if (398 == variableId) {
            setEditable((boolean) variable);
        }
        else if (46 == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(boolean ShowAmendReason) {
        // Every setter follows one pattern: store, OR one bit under the lock, notify, request a
        // rebind. Bits are enabled 0x1, hint 0x2, title 0x4, clickListener 0x8, backListener 0x10,
        // extra 0x20, loading 0x40, editable 0x80 and content 0x100.
        this.mEnabled = ShowAmendReason;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String SubmitTxt) {
        this.mHint = SubmitTxt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(399);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String AmendReasonTxt) {
        this.mTitle = AmendReasonTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setExtra(@Nullable java.lang.String TextCountTxt) {
        this.mExtra = TextCountTxt;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(423);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean ShowSubmit) {
        this.mLoading = ShowSubmit;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }
    @Override
    public void setEditable(boolean SubmitEnable) {
        this.mEditable = SubmitEnable;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.String ContentTxt) {
        this.mContent = ContentTxt;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included layout observe LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        boolean vmEnabled = false;
        java.lang.String hint = null;
        java.lang.String content = null;
        android.view.View.OnClickListener clickListener = null;
        java.lang.String extra = null;
        float viewModelEditableBooleanTrueFloat10ViewModelEditableBooleanFalseFloat05 = 0;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = null;
        boolean viewModelEditable = false;
        boolean viewModelLoading = false;

        // Read variables
        vmEnabled = mEnabled;
        // All fields are read on every pass; the masks below decide which views are actually
        // written.
        hint = mHint;
        title = mTitle;
        clickListener = mClickListener;
        backListener = mBackListener;
        extra = mExtra;
        viewModelLoading = mLoading;
        viewModelEditable = mEditable;
        content = mContent;

        // Editable drives both the submit button's enabled state and its alpha. For example,
        // setEditable(false) sets 0x80; 0x80 & 0x280 is nonzero, so the alpha becomes 0.5f and the
        // button is disabled, while true gives 1.0f.
        if ((dirtyFlags & 0x280L) != 0) {
            if ((dirtyFlags & 0x280L) != 0) {
                if (viewModelEditable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x280L) != 0) {
                viewModelEditableBooleanTrueFloat10ViewModelEditableBooleanFalseFloat05 = (viewModelEditable) ? (1.0f) : (0.5f);
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amendReasonV, title);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.submitBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters.setTextInput(this.contentInputV, content);
        }
        // Runs only on full passes: the text-change listener is attached once, and the included
        // layout gets its fixed title string.
        if ((dirtyFlags & 0x200L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters.setTextInputAttrChanged(this.contentInputV, this.contentInputViewandroidTextAttrChanged);
            this.mboundView6.setTitle("上传初稿");
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, extra);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.mboundView6.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // The container's visibility follows enabled, and the submit button's visibility
            // follows loading, both through the setVisible adapter.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.mboundView1, vmEnabled);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.submitBtn, viewModelLoading);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitBtn, hint);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.submitBtn.setEnabled(viewModelEditable);
            // View.setAlpha exists only from API level 11, so older builds skip it.
            if (getBuildSdkInt() >= 11) {
                this.submitBtn.setAlpha(viewModelEditableBooleanTrueFloat10ViewModelEditableBooleanFalseFloat05);
            }
        }
        // Runs the included binding's queued updates after the setters above have marked it dirty.
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
