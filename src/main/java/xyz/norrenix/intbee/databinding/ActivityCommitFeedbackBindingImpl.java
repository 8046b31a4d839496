/*
 * Binds the variables of a feedback screen to its views. Each setter stores a value, sets one bit
 * in mDirtyFlags and requests a rebind, and executeBindings later writes only the views whose bits
 * are set. inputField is two-way: typed text comes back through setHintText, which sets the same
 * bit that writes text into the field. The included title layout gets a fixed title and the back
 * listener, and its own bindings run after this binding's. mDirtyFlags is only read and written
 * while holding the object's lock.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters;

public class ActivityCommitFeedbackBindingImpl extends ActivityCommitFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all: slot 0 is the root, and its include of
        // layout_title_content_v2 fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content_v2"},
            new int[] {4},
            new int[] {R.layout.layout_title_content_v2});
        // Views found by id rather than by tag take slots 5 to 8, and these numbers must match the
        // constructor's casts, such as containerV at 5 becoming the FrameLayout argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerV, 5);
        sViewsWithIds.put(R.id.nestedSv, 6);
        sViewsWithIds.put(R.id.flexBox, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener inputListener = new InverseBindingListener() {
        // Runs when inputField's text changes and reads it through the adapter. setHintText then
        // sets bit 0x1 and schedules a rebind, and that rebind writes the same text back into the
        // field.
        @Override
        public void onChange() {
            // Inverse of hintText: pushes the edited text back into the variable
            String callbackArg_0 = EditTextBindingAdapters.getTextInput(inputField);
            ActivityCommitFeedbackBindingImpl impl = ActivityCommitFeedbackBindingImpl.this;
            java.lang.String hintText = impl.mHintText;
            if (impl != null) {
                impl.setHintText(callbackArg_0);
            }
        }
    };

    /**
     * Bits: 0x1 hintText, 0x2 enabled, 0x4 contentText, 0x8 clickListener, 0x10 backListener, 0x20
     * full rebind. The starting value of -1 has every bit set until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;


    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final LayoutTitleContentV2Binding mboundView4;

    public ActivityCommitFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a nine-slot array using the two static tables, and the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCommitFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class that no observable fields are tracked, which is why
        // onFieldChange has nothing to do. Slot order: 1 input, 5 container, 3 submit, 7 flexbox,
        // 6 scroll view, 8 recycler.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[3]
            , (FlexboxLayout) bindings[7]
            , (NestedScrollView) bindings[6]
            , (RecyclerView) bindings[8]
            );
        // Clears the binding tag that mapBindings read from each view once the view has been
        // captured.
        this.inputField.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LayoutTitleContentV2Binding) bindings[4];
        // Registers the included title binding as a child, so this binding drives its rebinds.
        setContainedBinding(this.mboundView4);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only bit 0x20 set, so every view is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because every mask tested in
                // executeBindings contains 0x20, so this bit alone selects every block.
                mDirtyFlags = 0x20L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if this binding has any dirty bit or if the included title
            // binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 152, 174 and 153 select hintText, enabled and contentText, and the two listeners are
        // matched by BR constants. An unknown id returns false. A value of the wrong type throws
        // ClassCastException, and a null for enabled throws NullPointerException when unboxed.
        if (152 == variableId) {
            setHintText((java.lang.String) variable);
        }
        else if (174 == variableId) {
            setEnabled((boolean) variable);
        }
        else if (153 == variableId) {
            setContentText((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((OnBackListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHintText(@Nullable java.lang.String InputContent) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // observers of the property, then request a rebind. Storing first means a pass started by
        // the new flag reads the new value. Here the bit is 0x1.
        this.mHintText = InputContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean IsEnable) {
        // Sets bit 0x2, which executeBindings uses for both the enabled state and the alpha of
        // submitButton.
        this.mEnabled = IsEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setContentText(@Nullable java.lang.String InputCountTxt) {
        this.mContentText = InputCountTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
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
    public void setBackListener(@Nullable OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so both follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock. A setter called during the pass sets
        // its bit again and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // hintText
        java.lang.String hintText = mHintText;
        // enabled
        boolean enabled = mEnabled;
        // contentText
        java.lang.String contentText = mContentText;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // backListener
        OnBackListener backListener = mBackListener;
        // enabled ? 1.0f : 0.5f
        float submitButtonEnabled1Point0F05Float = 0.0f;

        // A change to enabled picks the submit alpha. For example, setEnabled(false) sets 0x2,
        // which matches this mask, so the alpha becomes 0.5f; true gives 1.0f.
        if ((dirtyFlags & 0x22L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                if(enabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read enabled ? 1.0f : 0.5f
                submitButtonEnabled1Point0F05Float = (enabled) ? 1.0f : 0.5f;
        }

        if ((dirtyFlags & 0x21L) != 0) {
            // Writes hintText into the field when it changed or on a full bind. Typed text reaches
            // here through inputListener and setHintText.
            EditTextBindingAdapters.setTextInput(this.inputField, hintText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full bind: the inverse listener is attached once and the included
            // layout gets its fixed title.
            EditTextBindingAdapters.setTextInputListener(this.inputField, (androidx.databinding.InverseBindingListener)inputListener);
            this.mboundView4.setTitle("问题反馈");
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.submitButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.submitButton.setEnabled(enabled);
            // setAlpha exists only from API level 11, so older builds get the enabled state
            // without the fade.
            if(getBuildSdkInt() >= 11) {
                this.submitButton.setAlpha(submitButtonEnabled1Point0F05Float);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView4.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, contentText);
        }
        // Runs the included binding's pending work last, after its back listener was handed over
        // above.
        executeBindingsOn(mboundView4);
    }
}
