/*
 * Implements the edit-user-intro binding by tracking which of its three variables changed in a bit
 * mask, and pushing only those values into the views when executeBindings runs. Each setter stores
 * its value, sets one bit under the object lock, notifies property observers and requests a
 * rebind. executeBindings takes the mask and clears it, then updates the click targets, the edit
 * text and the indicator text as their bits say. Bit 0x8 marks a full invalidation and also
 * triggers the one-time setup of the input listener and the background shape.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ShapeBindingAdapters;

public class FragmentEditUserIntroBindingImpl extends FragmentEditUserIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions go to fixed slots 6, 7 and 8 of the array
        // built by mapBindings; slots 0 to 5 hold the root and the views this class binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleContainer, 6);
        sViewsWithIds.put(R.id.centerItem, 7);
        sViewsWithIds.put(R.id.bottomLine, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    @NonNull
    private final android.widget.FrameLayout backgroundView;
    @NonNull
    private final android.widget.TextView indicateView;
    // Pushes the text typed into the edit field back into introText
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text through the adapter and stores it with setIntroText, which
            // sets bit 0x1, so the next executeBindings passes the same text to setTextInput.
            String inputText = EditTextBindingAdapters.getTextInput(editText);
            java.lang.String introText = FragmentEditUserIntroBindingImpl.this.introText;

            if ((FragmentEditUserIntroBindingImpl.this) != (null)) {
                FragmentEditUserIntroBindingImpl.this.setIntroText(inputText);
            }
        }
    };

    // Dirty flag field ID to track what should be updated on UI thread
    private long mDirtyFlags = -1;

    public FragmentEditUserIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, which the private constructor casts to their view
        // types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEditUserIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.editText.setTag(null);
        this.leftItem.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.backgroundView = (android.widget.FrameLayout) bindings[3];
        this.backgroundView.setTag(null);
        this.indicateView = (android.widget.TextView) bindings[5];
        this.indicateView.setTag(null);
        this.rightItem.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings updates every view and does the one-time
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every branch of
                // executeBindings: each mask tested there includes it.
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
        // 151 and 149 are the same ids that setIntroText and setIndicateText pass to
        // notifyPropertyChanged; an unknown id returns false and changes nothing.
        if (151 == variableId) {
            setIntroText((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (149 == variableId) {
            setIndicateText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntroText(@Nullable java.lang.String Input) {
        this.introText = Input;
        synchronized(this) {
            // Bits: 0x1 introText, 0x2 clickListener, 0x4 indicateText, 0x8 full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setIndicateText(@Nullable java.lang.String IndicateTxt) {
        this.indicateText = IndicateTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor received a local field count of 0, so no observable field is
        // registered and there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit and schedules the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String introText = this.introText;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String indicateText = this.indicateText;
        // 0xa is 0x2 combined with 0x8. For example, after only setIndicateText the mask is 0x4,
        // so only the 0xc branch runs and the listeners and edit text stay as they were.
        if ((0xaL & dirtyFlags) != 0) {

            this.leftItem.setOnClickListener(clickListener);
            this.rightItem.setOnClickListener(clickListener);
        }
        if ((0x9L & dirtyFlags) != 0) {

            xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters.setTextInput(this.editText, introText);
        }
        if ((0xcL & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indicateView, indicateText);
        }
        // Runs only on full invalidation, so the input listener is attached and the background
        // shape applied once per invalidateAll, not on every variable change.
        if ((dirtyFlags & 0x8L) != 0) {

                EditTextBindingAdapters.setTextInputListener(this.editText, editTextListener);
                ShapeBindingAdapters.setShape(this.backgroundView, getColorFromResource(this.backgroundView, R.color.page_bg_grey), 0, 0, false, false, 0, 0f, 8f, false, false, false, false);
        }
    }

}
