/*
 * Binds the phone-login layout. It carries three variables (view model, click listener and back
 * listener) and observes the view model's phone LiveData. The phone field binds in two directions:
 * executeBindings pushes the LiveData value into phoneNumEt through EditTextBindingAdapters, and
 * phoneInputListener writes edits back into that LiveData. Setters and observed changes each set
 * one bit in mDirtyFlags. executeBindings clears the bits under a lock and updates only the views
 * those bits cover, then runs the included title binding.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginPhoneBindingImpl extends ActivityLoginPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes layout_title_content, and its binding goes into slot 3 of 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {3},
            new int[] {xyz.norrenix.intbee.R.layout.layout_title_content});
        // areaCodeTv and lineV have ids but no expressions, so they are mapped to slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.areaCodeTv, 4);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.lineV, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneInputListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the adapter reports a text change. If either viewModel or its phone LiveData
        // is null, the edit is dropped without any error.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getPhone()
            java.lang.String callbackArg_0 = xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters.getTextInput(phoneNumEt);
            // localize variables for thread safety
            // viewModel
            xyz.norrenix.intbee.ui.login.viewmodel.SendVerifyCodePhoneViewModel viewModel = ActivityLoginPhoneBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? 1 : 0
            int viewModelJavaLangObjectNullJavaLangIntegerOne = 0;
            // viewModel.getPhone()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetPhone = null;
            // viewModel.getPhone() != null
            boolean viewModelGetPhoneJavaLangObjectNull = false;
            // viewModel.getPhone() != null ? 1 : 0
            int viewModelGetPhoneJavaLangObjectNullJavaLangIntegerOne = 0;



            // The null check is stored as a boolean and then as a 1/0 int, and that int is what
            // the branch tests.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            viewModelJavaLangObjectNullJavaLangIntegerOne = ((viewModelJavaLangObjectNull) ? (1) : (0));
            if (viewModelJavaLangObjectNullJavaLangIntegerOne != 0) {


                viewModelGetPhone = viewModel.getPhone();

                viewModelGetPhoneJavaLangObjectNull = (viewModelGetPhone) != (null);
                viewModelGetPhoneJavaLangObjectNullJavaLangIntegerOne = ((viewModelGetPhoneJavaLangObjectNull) ? (1) : (0));
                if (viewModelGetPhoneJavaLangObjectNullJavaLangIntegerOne != 0) {




                    // LiveData.setValue must be called on the main thread, and it notifies
                    // observers, including this binding's registration in slot 1.
                    viewModelGetPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-element array, and the private constructor casts its entries by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers slot 0 (titleContent) and slot 1 (the phone LiveData),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (xyz.norrenix.intbee.widget.CustomEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[3]
            );
        this.phoneNumEt.setTag(null);
        this.submitBtn.setTag(null);
        setContainedBinding(this.titleContent);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x20 matches all four masks in executeBindings (0x26, 0x20, 0x28 and 0x30). A full
     * invalidate therefore refreshes every view and is the only path that attaches
     * phoneInputListener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (titleContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 456 selects setViewModel, and setViewModel reports its change with that same id.
        if (456 == variableId) {
            setViewModel((xyz.norrenix.intbee.ui.login.viewmodel.SendVerifyCodePhoneViewModel) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable xyz.norrenix.intbee.ui.login.viewmodel.SendVerifyCodePhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleContentChanged((xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) object, fieldId);
            case 1 :
                return onPhoneInputChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and triggers a rebind. Any other field id returns false.
     */
    private boolean onTitleContentChanged(xyz.norrenix.intbee.databinding.LayoutTitleContentBinding TitleContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For fieldId 0, sets bit 0x2, which falls inside mask 0x26. The changed LiveData value is
     * then read again and written into phoneNumEt.
     */
    private boolean onPhoneInputChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
        // viewModel
        xyz.norrenix.intbee.ui.login.viewmodel.SendVerifyCodePhoneViewModel viewModel = this.viewModel;
        // viewModel.getPhone()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetPhone = null;
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // backListener
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        // viewModel.getPhone().getValue()
        java.lang.String viewModelGetPhoneGetValue = null;

        // 0x26 is the phone LiveData bit (0x2), the view model bit (0x4) or the invalidate bit
        // (0x20). For example, setViewModel leaves the flags at 0x4: 0x4 & 0x26 is nonzero, so the
        // phone value is reloaded, but 0x28 and 0x30 miss 0x4, so the listeners are not reapplied.
        if ((dirtyFlags & 0x26L) != 0) {



                if (viewModel != null) {
                    // viewModel.getPhone()
                    viewModelGetPhone = viewModel.getPhone();
                }


                // Replaces whatever LiveData slot 1 observed before with this one, observed
                // through the owner given to setLifecycleOwner. Passing null only drops the old
                // registration.
                updateLiveDataRegistration(1, viewModelGetPhone);


                // With a null view model or a null LiveData, viewModelGetPhoneGetValue stays null,
                // and that null is passed to setTextInput.
                if (viewModelGetPhone != null) {
                    // read viewModel.getPhone().getValue()
                    viewModelGetPhoneGetValue = viewModelGetPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters.setTextInput(this.phoneNumEt, viewModelGetPhoneGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters.setTextInputListener(this.phoneNumEt, phoneInputListener);
        }
        // 0x28 is the click bit (0x8) or the invalidate bit (0x20).
        if ((dirtyFlags & 0x28L) != 0) {
            this.submitBtn.setOnClickListener(clickListener);
        }
        // 0x30 is the back-listener bit (0x10) or the invalidate bit (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            this.titleContent.setBackListener(backListener);
        }
        // The title's back listener is set first, so its own executeBindings applies it in this
        // same pass.
        executeBindingsOn(titleContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleContent
        flag 1 (0x2L): viewModel.getPhone()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): backListener
        flag 5 (0x20L): null
    flag mapping end*/
}
