/*
 * Implements the feedback-input binding by tracking changed inputs in a bit mask and applying only
 * those on the next rebind. Each setter stores its value, ORs in its bit under the object's lock,
 * fires notifyPropertyChanged and calls requestRebind. executeBindings then snapshots and clears
 * the mask, pushes the click listener to both buttons and passes the text to inputV. Edits in
 * inputV flow back through inputTextListener into setInputText, which gives two-way text binding.
 * The listener on inputV is installed only when the full-rebind bit from invalidateAll is set.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters;
import xyz.norrenix.intbee.widget.RoundWrapperView;

public class DialogInviteTaskFeedbackInputBindingImpl extends DialogInviteTaskFeedbackInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression take the slots after the bound ones: titleV
        // at 4 and inputContainer at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleV, 4);
        sViewsWithIds.put(R.id.inputContainer, 5);
    }
    // Writes the text typed into inputV back to inputText
    private InverseBindingListener inputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text read here goes to setInputText, which sets bit 0x2, so the next
            // executeBindings also passes it back to inputV through setTextInput.
            String callbackArg_0 = EditTextBindingAdapters.getTextInput(DialogInviteTaskFeedbackInputBindingImpl.this.inputV);
            DialogInviteTaskFeedbackInputBindingImpl binding = DialogInviteTaskFeedbackInputBindingImpl.this;
            String inputText = binding.inputText;
            if (binding != null) {
                binding.setInputText(callbackArg_0);
            }
        }
    };
    /**
     * Dirty mask: 0x1 is clickListener, 0x2 is inputText and 0x4 is a full rebind. It starts with
     * every bit set, then the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogInviteTaskFeedbackInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 to 3 for the bound views (root popupView, inputV,
        // cancelBtn, confirmBtn), and 4 and 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogInviteTaskFeedbackInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SuperTextView) bindings[2]
            , (SuperTextView) bindings[3]
            , (RoundWrapperView) bindings[5]
            , (EditText) bindings[1]
            , (RoundWrapperView) bindings[0]
            , (TextView) bindings[4]
            );
        // Clears the tags used to map these bound views to their slots.
        this.cancelBtn.setTag(null);
        this.confirmBtn.setTag(null);
        this.inputV.setTag(null);
        this.popupView.setTag(null);
        // Links the root view back to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped; 0x4 still
                // covers both, because the 0x5 and 0x6 tests each include it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (158 == variableId) {
            setInputText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setInputText(@Nullable String InputTxt) {
        this.inputText = InputTxt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is never anything to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter running during this pass sets fresh
            // bits that cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnClickListener clickListener = this.clickListener;
        String inputText = this.inputText;

        // 0x5 means the listener bit or a full rebind. For example, after setClickListener alone
        // the mask is 0x1 and only this block runs; after setInputText alone it is 0x2 and only
        // the setTextInput block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cancelBtn.setOnClickListener(clickListener);
            this.confirmBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            EditTextBindingAdapters.setTextInput(this.inputV, inputText);
        }
        // Runs only on a full rebind, so the inverse listener is attached after construction or
        // invalidateAll, not on every text change.
        if ((dirtyFlags & 0x4L) != 0) {
            EditTextBindingAdapters.setTextInputListener(this.inputV, inputTextListener);
        }
    }
}
