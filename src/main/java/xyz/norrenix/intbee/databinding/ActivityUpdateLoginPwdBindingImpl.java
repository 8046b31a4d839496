/*
 * Implements the password-change layout binding. Two ItemPwdLayout widgets are two-way bound to
 * live data on the view model; an error TextView shows errorMsg, the submit view takes the click
 * listener, and the included title binding takes the back listener. Setters and live data
 * callbacks only set bits in mDirtyFlags; executeBindings snapshots those bits and uses masks to
 * decide which values to reread and push into the views. User edits flow back through the two
 * InverseBindingListener fields, which read the widget text and write it into the view model's
 * live data. The live data change then returns as a field change and a rebind.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters;
import xyz.norrenix.intbee.ui.login.viewmodel.UpdateLoginPwdViewModel;

public class ActivityUpdateLoginPwdBindingImpl extends ActivityUpdateLoginPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 to 4 are the two password widgets, the error
        // text and the submit view, and 5 is the included title binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {5},
            new int[] {R.layout.layout_title_content});
        // With no id table, every slot is found through tags or the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener confirmPwdLayoutTagAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.getValue()
            //         is viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = WidgetBindingAdapters.getPasswordInput(confirmPwdLayout);
            // localize variables for thread safety
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel
            UpdateLoginPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for newPwdLayout and the newPassword live data; the setValue later arrives
     * as onNewPwdInputChanged and a rebind that passes the value back through setPasswordInput.
     */
    private InverseBindingListener newPwdLayoutTagAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.getValue()
            //         is viewModel.newPassword.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = WidgetBindingAdapters.getPasswordInput(newPwdLayout);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            UpdateLoginPwdViewModel viewModel = mViewModel;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewPassword = viewModel.getNewPassword();

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    viewModelNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills a 6-element array laid out as in the static block.
     */
    public ActivityUpdateLoginPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateLoginPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields: 0 for the title binding, 1 for the newPassword live data and
        // 2 for the live data shown in confirmPwdLayout, matching onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (xyz.norrenix.intbee.widget.ItemPwdLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (xyz.norrenix.intbee.widget.ItemPwdLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[5]
            );
        this.confirmPwdLayout.setTag(null);
        this.errorText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPwdLayout.setTag(null);
        this.submitBtn.setTag(null);
        // The title binding is registered as contained so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.titleContent);
        setRootTag(root);
        // Sets the flags to 0x80, so the first pass sets every value and attaches the inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so this one bit forces each view
                // update, including the listener setup guarded by 0x80 alone.
                mDirtyFlags = 0x80L;
        }
        titleContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding's own flags are nonzero or the title binding still has pending
        // work.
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
        // 456 is the id for viewModel.
        // Unknown ids return false.
        if (456 == variableId) {
            setViewModel((xyz.norrenix.intbee.ui.login.viewmodel.UpdateLoginPwdViewModel) variable);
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

    /**
     * Bit 0x8 makes executeBindings reread both live data fields from the new view model and
     * re-register them as observed fields 1 and 2.
     */
    @Override
    public void setViewModel(@Nullable xyz.norrenix.intbee.ui.login.viewmodel.UpdateLoginPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(456);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only affects the error text; a null message is passed to
     * TextViewBindingAdapter.setText as it is.
     */
    @Override
    public void setErrorMsg(@Nullable java.lang.String ErrorMsg) {
        this.mErrorMsg = ErrorMsg;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.errorMsg);
        super.requestRebind();
    }

    /**
     * Only the title binding is a child here; the live data registrations use the owner set on
     * this binding through super.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the title binding, 1 the newPassword live data and 2 the other password
     * live data; the MutableLiveData casts rely on the slots registered in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleContentChanged((xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) object, fieldId);
            case 1 :
                return onNewPwdInputChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onConfirmPwdInputChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleContentChanged(xyz.norrenix.intbee.databinding.LayoutTitleContentBinding TitleContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A live data change arrives with fieldId 0 and sets 0x2, which executeBindings tests through
     * masks 0x8e and 0x8a; other field ids return false.
     */
    private boolean onNewPwdInputChanged(MutableLiveData<String> NewPwdInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which executeBindings picks up through masks 0x8e and 0x8c.
     */
    private boolean onConfirmPwdInputChanged(MutableLiveData<String> ConfirmPwdInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set by setters or live data
        // during this pass are kept for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String confirmPwdInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String newPwdInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
        xyz.norrenix.intbee.ui.login.viewmodel.UpdateLoginPwdViewModel viewModel = mViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = mBackListener;
        java.lang.String errorMsg = mErrorMsg;

        // 0x8e combines the view model bit 0x8, the live data bits 0x2 and 0x4, and the initial
        // bit 0x80; when only listeners or errorMsg changed, no live data is read.
        if ((dirtyFlags & 0x8eL) != 0) {

                // 0x8a is 0x80 | 0x8 | 0x2. For example, a new value set on newPassword gives
                // flags 0x2: 0x2 & 0x8a is nonzero, so that value is reread. Meanwhile 0x2 & 0x8c
                // is zero, so the other live data is left alone.
                if ((dirtyFlags & 0x8aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    // Registering on each of these passes moves slot 1 to whichever live data the
                    // current view model returns; with a null view model null is registered and
                    // newPwdInput stays null.
                    updateLiveDataRegistration(1, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.getValue()
                        newPwdInput = viewModelNewPassword.getValue();
                    }
                }
                if ((dirtyFlags & 0x8cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    // Same for slot 2 with the live data that feeds confirmPwdInput.
                    updateLiveDataRegistration(2, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        confirmPwdInput = viewModelPhoneNumber.getValue();
                    }
                }
        }

        // Uses the same 0x8c mask as the read above, so the widget is updated exactly when
        // confirmPwdInput was recomputed.
        if ((dirtyFlags & 0x8cL) != 0) {
            xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters.setPasswordInput(this.confirmPwdLayout, confirmPwdInput);
        }
        // The listener objects are fields that never change, so they are attached only when the
        // initial bit is set.
        if ((dirtyFlags & 0x80L) != 0) {
            WidgetBindingAdapters.setPasswordInputListener(this.confirmPwdLayout, (androidx.databinding.InverseBindingListener) confirmPwdLayoutTagAttrChanged);
            WidgetBindingAdapters.setPasswordInputListener(this.newPwdLayout, (androidx.databinding.InverseBindingListener) newPwdLayoutTagAttrChanged);
        }
        // 0xc0 is errorMsg (0x40) plus the initial bit.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, errorMsg);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters.setPasswordInput(this.newPwdLayout, newPwdInput);
        }
        // 0x90 and 0xa0 are the click and back listener bits, each combined with 0x80.
        if ((dirtyFlags & 0x90L) != 0) {
            this.submitBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.titleContent.setBackListener(backListener);
        }
        // The title binding runs its own pending bindings after this binding has handed it the
        // back listener.
        executeBindingsOn(titleContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleContent
        flag 1 (0x2L): newPwdInput
        flag 2 (0x4L): confirmPwdInput
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): backListener
        flag 6 (0x40L): errorMsg
        flag 7 (0x80L): null
    flag mapping end*/
}
