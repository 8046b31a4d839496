/*
 * Concrete binding for the template row with two-way text binding. setTitle and setInputText store
 * a value, set a dirty bit and request a rebind, and executeBindings writes the title with a
 * trailing colon and puts the input text into the EditText. Edits in the field return through
 * inputListener, which calls setInputText, so the property and the field stay in step. The
 * listener is attached only on a full refresh, bit 0x8, which the constructor's invalidateAll
 * sets.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters;

public class ItemContentPublishTemplateBindingImpl extends ItemContentPublishTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    // Inverse binding: writes the edited text back into inputText
    private InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Going through setInputText rather than assigning the field sets bit 0x4 and notifies
            // observers of the inputText property.
            java.lang.String inputValue = EditTextBindingAdapters.getTextInput(inputView);
            ItemContentPublishTemplateBindingImpl binding = ItemContentPublishTemplateBindingImpl.this;
            java.lang.String inputText = binding.inputText;
            if (binding != null) {
                binding.setInputText(((java.lang.String) (inputValue)));
            }
        }
    };

    public ItemContentPublishTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, title view at 1 and input view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContentPublishTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            );
        this.inputView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it replaces the all-ones start value of
                // mDirtyFlags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (158 == variableId) {
            setInputText((String) variable);
        }
        else {
            // Unknown ids return false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener; no dirty bit is set, so no rebind follows.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
    }
    @Override
    public void setInputText(@Nullable String InputTxt) {
        this.inputText = InputTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.title);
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
        java.lang.String title = this.title;
        java.lang.String inputText = this.inputText;
        java.lang.String titleLabel = null;

        // 0xa is the title bit 0x2 plus the full-refresh bit 0x8. For example, title "Name" gives
        // "Name:", and a null title gives "null:".
        if ((dirtyFlags & 0xaL) != 0) {
            titleLabel = (title) + (":");
        }
        // 0xc is the inputText bit 0x4 plus 0x8, so an edit routed back through the listener also
        // reaches this write.
        if ((dirtyFlags & 0xcL) != 0) {
            EditTextBindingAdapters.setTextInput(this.inputView, inputText);
        }
        // Only the full-refresh bit attaches the listener, so it is set once after invalidateAll
        // and not again on each text change.
        if ((dirtyFlags & 0x8L) != 0) {
            EditTextBindingAdapters.setTextInputListener(this.inputView, inputListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): title
        flag 2 (0x4L): inputText
        flag 3 (0x8L): null
    flag mapping end*/
}
