/*
 * Binds the topic product selection dialog: one click listener for the clear and confirm buttons,
 * a selected-count label, and a search field kept in two-way sync with the search text variable.
 * Each setter stores its value, sets one bit in mDirtyFlags under the instance lock, notifies
 * observers and requests a rebind. executeBindings then takes and clears the bits and updates only
 * the views tied to them. Bit 0x8 marks a full rebind; invalidateAll sets it from the constructor,
 * and it is also when the text watcher is attached, so edits in the field flow back through
 * searchTextListener into setSearchKeyword.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import xyz.norrenix.intbee.R;

public class DialogTopicSelectProductBindingImpl extends DialogTopicSelectProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The recycler view has no bound expressions, so mapBindings finds it by id and puts it in
        // slot 5; the other slots are filled from the views' binding tags, which the constructor
        // clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView selectedCountView;
    // Inverse Binding Event Handlers

    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        // Runs on each text change once executeBindings has attached it as the field's watcher.
        // Storing the text through setSearchKeyword sets bit 0x4 and schedules a rebind that
        // writes the same text back to the field. TextViewBindingAdapter.setText skips that write
        // when the text is unchanged, which ends the loop.
        @Override
        public void onChange() {
            // Pushes the edited search text back into the bound variable
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            java.lang.String currentText = DialogTopicSelectProductBindingImpl.this.searchText;
            if (DialogTopicSelectProductBindingImpl.this != null) {
                DialogTopicSelectProductBindingImpl.this.setSearchKeyword(text);
            }
        }
    };
    /**
     * mapBindings walks the root view into a six-slot array, and the private constructor unpacks
     * that array.
     */
    public DialogTopicSelectProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogTopicSelectProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4, 5 and 3 go to the superclass views, slot 0 is the root layout and slot 2 the
        // count label. The leading 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (xyz.norrenix.intbee.widget.CustomEditText) bindings[3]
        );
        this.clearBtn.setTag(null);
        this.confirmBtn.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedCountView = (android.widget.TextView) bindings[2];
        this.selectedCountView.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills every view and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: bit 0x8 alone selects every branch in
                // executeBindings, because each mask there includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll call until executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable by id to its setter and reports whether the id was handled. The
        // position value is unboxed to int, so it must be a non-null Integer.
        boolean variableSet = true;
        // 349 and 343 are the variable ids for position and searchKeyword. Any other id returns
        // false and stores nothing.
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (349 == variableId) {
            setPosition((int) variable);
        }
        else if (343 == variableId) {
            setSearchKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setPosition(int SelectedCount) {
        this.selectedCount = SelectedCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }
    @Override
    public void setSearchKeyword(@Nullable java.lang.String SearchTxt) {
        this.searchText = SearchTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        int selectedCount = this.selectedCount;
        java.lang.String searchText = this.searchText;

        // Each mask pairs one variable bit with 0x8. After only setPosition the flags are 0x2: 0x2
        // & 0xa is nonzero, so the count label is rewritten, while 0x2 & 0x9 and 0x2 & 0xc are
        // zero, so the button listeners and the search text are left alone.
        boolean dirtyFlagsAny5 = (dirtyFlags & 0x9L) != 0;
        boolean dirtyFlagsAny6 = (dirtyFlags & 0xaL) != 0;
        java.lang.String mpositionToString = null;
        boolean dirtyFlagsAny9 = (dirtyFlags & 0xcL) != 0;
        if (dirtyFlagsAny6) {

            // The label is the fixed prefix followed by the count; a count of 3 gives the prefix
            // then 3.
            mpositionToString = ("已选："+selectedCount);
        }

        if (dirtyFlagsAny5) {

            // Both buttons get the same listener, and a null listener removes the click handler
            // from both.
            this.clearBtn.setOnClickListener(clickListener);
            this.confirmBtn.setOnClickListener(clickListener);
        }
        if (dirtyFlagsAny6) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedCountView, mpositionToString);
        }
        if (dirtyFlagsAny9) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchText);
        }
        // Only a full rebind attaches the watcher, so it is installed once after construction or
        // invalidateAll and not on every search text change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): position
        flag 2 (0x4L): searchKeyword
        flag 3 (0x8L): null
    flag mapping end*/
}
