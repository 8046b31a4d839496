/*
 * Concrete binding for activity_finish_cancel_account. Four setters mark bits 0x1 to 0x8 and
 * request a rebind. executeBindings writes the reason text into inputEt, sets nextBtn's click
 * listener and enabled state, and passes a fixed title and the back listener to the included title
 * binding. Input flows both ways: inputReasonTextListener, attached on a full rebind, feeds typed
 * text back through setInputReason, which marks the text bit again. Bit 0x10 is the full-rebind
 * flag, and every check includes it.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFinishCancelAccountBindingImpl extends ActivityFinishCancelAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, inputEt 1, nextBtn 2, included title 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {3},
            new int[] {xyz.norrenix.intbee.R.layout.layout_title_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTitleContentBinding titleBinding;
    // pushes text typed into inputEt back into inputReason
    private androidx.databinding.InverseBindingListener inputReasonTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Goes through the public setter rather than the field, so observers are notified and
            // a rebind is scheduled.
            java.lang.String text = xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters.getTextInput(inputEt);
            setInputReason(text);
        }
    };
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityFinishCancelAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFinishCancelAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.inputEt.setTag(null);
        this.titleBinding = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[3];
        setContainedBinding(this.titleBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough: each mask in executeBindings (0x18, 0x10, 0x12, 0x11,
                // 0x14) includes 0x10, so a full rebind runs every block whatever else was
                // pending.
                mDirtyFlags = 0x10L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (167 == variableId) {
            setConfirmEnable((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.inputReason == variableId) {
            setInputReason((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setConfirmEnable(boolean ConfirmEnable) {
        this.mConfirmEnable = ConfirmEnable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setInputReason(@Nullable java.lang.String InputReason) {
        this.mInputReason = InputReason;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.inputReason);
        // The text listener calls this setter, so each change typed into inputEt notifies
        // observers and requests another rebind, and the 0x18 block then writes the text to
        // inputEt again.
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets setters that run during binding,
            // including the text listener, queue their bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = mBackListener;
        boolean confirmEnable = mConfirmEnable;
        java.lang.String inputReason = mInputReason;
        // Runs when the reason changed (0x8) or on a full rebind. On the first pass the text is
        // written before the listener below is attached.
        if ((dirtyFlags & 0x18L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters.setTextInput(this.inputEt, inputReason);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The text listener and the title are installed only on a full rebind, since neither
            // depends on a variable.
            xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters.setTextInputListener(this.inputEt, inputReasonTextListener);
            this.titleBinding.setTitle("完成提交");
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.titleBinding.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.nextBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Example: setConfirmEnable(false) leaves 0x4, so only this block runs; the button is
            // disabled and the other views stay as they were.
            this.nextBtn.setEnabled(confirmEnable);
        }
        // Runs the child after it has received its title and back listener.
        executeBindingsOn(titleBinding);
    }

}
