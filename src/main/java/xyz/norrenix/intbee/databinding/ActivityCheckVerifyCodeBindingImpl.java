/*
 * Binds the verify-code screen. It runs a two-way text binding between the code EditText and a
 * String LiveData from the view model, shows the error text, puts a click listener on the send-SMS
 * view and passes a back listener into the included title layout. Setters and change callbacks set
 * dirty bits under the lock; executeBindings reads and clears them and applies only the matching
 * parts. The inverse listener carries edits from the EditText back into the LiveData, and LiveData
 * changes arrive through observer slot 1.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCheckVerifyCodeBindingImpl extends ActivityCheckVerifyCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: root 0, code input 1, send-SMS view 2, error view 3, the included
        // title layout in slot 4 under the root, and hintTv and inputsLl by id at 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {4},
            new int[] {xyz.norrenix.intbee.R.layout.layout_title_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.hintTv, 5);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.inputsLl, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText adapter reports a text change. It reads the current text and
        // writes it into the LiveData returned by getMobile(), and does nothing if the view model
        // or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyInput.value
            //         is viewModel.verifyInput.setValue(inputText)
            java.lang.String inputText = xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters.getTextInput(verifyCodeInput);
            // localize variables for thread safety
            // viewModel
            xyz.norrenix.intbee.ui.login.viewmodel.CheckVerifyCodeViewModel viewModel = ActivityCheckVerifyCodeBindingImpl.this.viewModel;
            // viewModel.verifyInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyInput != null
            boolean viewModelVerifyInputJavaLangObjectNull_ = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVerifyInput = viewModel.getMobile();

                viewModelVerifyInputJavaLangObjectNull_ = (viewModelVerifyInput) != (null);
                if (viewModelVerifyInputJavaLangObjectNull_) {

                    // LiveData.setValue must run on the main thread, which holds when the call
                    // comes from a text-change callback on the UI.
                    viewModelVerifyInput.setValue(((java.lang.String) (inputText)));
                }
            }
        }
    };

    public ActivityCheckVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCheckVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 tracks the included title binding and slot 1 the view
        // model's LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[4]
            , (android.widget.EditText) bindings[1]
            );
        this.errorTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendSmsTv.setTag(null);
        setContainedBinding(this.titleLayout);
        this.verifyCodeInput.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x40, so the first pass reads the LiveData, installs the inverse
        // listener and applies every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model is matched against the literal id 456, the same id setViewModel passes to
        // notifyPropertyChanged; the other variables use BR constants.
        if (456 == variableId) { // vm
            setViewModel((xyz.norrenix.intbee.ui.login.viewmodel.CheckVerifyCodeViewModel) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.errorMsg == variableId) {
            setErrorMsg((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable xyz.norrenix.intbee.ui.login.viewmodel.CheckVerifyCodeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x46, so replacing the view model makes the next pass fetch and
            // observe the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(456);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.backListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setErrorMsg(@Nullable java.lang.String ErrorMsg) {
        this.errorMsg = ErrorMsg;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.errorMsg);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the two registered slots can report a change; any other slot id returns
                // false.
                return onChangeTitleLayout((xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) object, fieldId);
            case 1 :
                return onChangeViewModelInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(xyz.norrenix.intbee.databinding.LayoutTitleContentBinding TitleLayout, int fieldId) {
        // Only field id 0 counts as a change of the whole object; any other field id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 alone still matches mask 0x46, so a new LiveData value reaches the
                    // EditText without reapplying the listeners or the error text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String viewModelInputJavaLangObjectToString = null;
        // viewModel
        xyz.norrenix.intbee.ui.login.viewmodel.CheckVerifyCodeViewModel viewModel = this.viewModel;
        // viewModel.verifyInput
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput = null;
        // viewModel.verifyInput != null
        boolean viewModelInputJavaLangObjectNull = false;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String errorMsg = this.errorMsg;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;

        if ((dirtyFlags & 0x46L) != 0) {

                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInput = viewModel.getMobile();
            }
            // If a null is passed here, the old observer is dropped, so a null view model stops
            // updates from the previous model's LiveData.
            updateLiveDataRegistration(1, viewModelInput);

            viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
            if (viewModelInputJavaLangObjectNull) {

                // With no view model or no LiveData, the text stays null and setTextInput receives
                // null.
                viewModelInputJavaLangObjectToString = viewModelInput.getValue();
            }
        }
        if ((dirtyFlags & 0x46L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters.setTextInput(this.verifyCodeInput, viewModelInputJavaLangObjectToString);
        }
        // The inverse listener is installed only on a full rebind. That is enough because it reads
        // the view model when the event fires rather than capturing it here.
        if ((dirtyFlags & 0x40L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters.setTextInputListener(this.verifyCodeInput, (androidx.databinding.InverseBindingListener)inputChangeListener);
        }
        // Example: setErrorMsg("x") sets only 0x20, and 0x20 & 0x60 is non-zero, so the error view
        // updates. Masks 0x46, 0x48 and 0x50 give zero, so the input, the send-SMS listener and
        // the title's back listener are left alone.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTv, errorMsg);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.sendSmsTv.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.titleLayout.setBackListener(backListener);
        }
        // Runs the included title layout's own pass after its back listener has been set above.
        executeBindingsOn(titleLayout);
    }
    // dirty flag: 0x1 titleLayout, 0x2 viewModel.verifyInput, 0x4 viewModel, 0x8 clickListener,
    // 0x10 backListener, 0x20 errorMsg, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
