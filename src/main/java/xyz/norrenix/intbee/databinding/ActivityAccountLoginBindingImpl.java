/*
 * Keeps the account login screen in step with an AccountLoginViewModel: phone and password text
 * flow both ways between two LiveData fields and the input widgets, and the click and back
 * listeners are attached to the buttons. Each setter, and each observed change, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose masks match. Edits in phoneNumEt and pwdEt reach the view
 * model through the two inverse listeners. The included otherWayCp binding is invalidated, rebound
 * and given the lifecycle owner together with this one.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAccountLoginBindingImpl extends ActivityAccountLoginBinding  {

    /**
     * sIncludes places the binding for the included layout_login_other_way in slot 7 of the
     * 12-slot bindings array, under the view in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_other_way"},
            new int[] {7},
            new int[] {xyz.norrenix.intbee.R.layout.layout_login_other_way});
        // The four views that have ids but no expressions take slots 8 to 11, after slots 1 to 7,
        // which carry expressions or the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.logoIv, 8);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.areaCodeTv, 9);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.lineV, 10);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.errorTv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private BackClickListener mBackClickListener;
    /**
     * Runs when phoneNumEt reports a text change. It reads the text through the adapter and pushes
     * it into viewModel.getMobile(). Nothing is written when either the view model or its LiveData
     * is null, so edits made before a view model is set are not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener phoneNumEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModelMobileInput
            java.lang.String value = xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters.getTextInput(phoneNumEt);
            xyz.norrenix.intbee.ui.login.viewmodel.AccountLoginViewModel viewModel = ActivityAccountLoginBindingImpl.this.viewModel;
                if ((viewModel != null)) {
                    // Getting liveData from viewModel
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileInput = viewModel.getMobile();
                    // Checking if liveData is valid
                    if ((viewModelMobileInput != null)) {
                        // Setting new value to the liveData through two way binding.
                        viewModelMobileInput.setValue(value);
                    }
                }
        }
    };
    /**
     * The password counterpart of phoneNumEtandroidTextAttrChanged: pwdEt text goes into
     * viewModel.getPassword() under the same two null checks.
     */
    private androidx.databinding.InverseBindingListener pwdEtTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModelPwdInput
            java.lang.String value = xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters.getPasswordInput(pwdEt);
            xyz.norrenix.intbee.ui.login.viewmodel.AccountLoginViewModel viewModel = ActivityAccountLoginBindingImpl.this.viewModel;
                if ((viewModel != null)) {
                    // Getting liveData from viewModel
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwdInput = viewModel.getPassword();
                    // Checking if liveData is valid
                    if ((viewModelPwdInput != null)) {
                        // Setting new value to the liveData through two way binding.
                        viewModelPwdInput.setValue(value);
                    }
                }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x40. Bits: 0x1 mobile LiveData, 0x2 password LiveData, 0x4
     * otherWayCp, 0x8 viewModel, 0x10 clickListener, 0x20 backListener, 0x40 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-slot array using sIncludes and
        // sViewsWithIds; the private constructor then picks the typed views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAccountLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches ids 0 to 2 handled in onFieldChange. Each slot number
        // cast here must agree with the static tables above.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (xyz.norrenix.intbee.databinding.LayoutLoginOtherWayBinding) bindings[7]
            , (xyz.norrenix.intbee.widget.CustomEditText) bindings[2]
            , (xyz.norrenix.intbee.widget.ItemPwdLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Once mapBindings has placed these views in the array, their tags are cleared.
        this.phoneNumEt.setTag(null);
        this.forgetPwdTv.setTag(null);
        this.pwdEt.setTag(null);
        this.smsLoginTv.setTag(null);
        this.submitBtn.setTag(null);
        this.closeBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.otherWayCp);
        setRootTag(root);
        // Schedules the first full bind; no view shows model data until executeBindings has run
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. That is enough because 0x40 is part of every mask
                // executeBindings tests, so discarding the other pending bits loses no update.
                mDirtyFlags = 0x40L;
        }
        otherWayCp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending for this binding too.
        if (otherWayCp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (456 == variableId) {
            setViewModel((xyz.norrenix.intbee.ui.login.viewmodel.AccountLoginViewModel) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else {
            // Any other id leaves everything unchanged and returns false, telling the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable xyz.norrenix.intbee.ui.login.viewmodel.AccountLoginViewModel ViewModel) {
        // Bit 0x8 makes the next executeBindings read both LiveData fields from the new view model
        // again and re-register them for observation.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(456);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x10 only re-applies the listener to forgetPwdTv, smsLoginTv and submitBtn.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        // Bit 0x20 only rebuilds the listener on closeBtn.
        this.backListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its LiveData observation follows the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        otherWayCp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies the observed object that changed. Ids 0 and 1 are the two
        // LiveData registered in executeBindings, and 2 is otherWayCp; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobileInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPwdInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOtherWayCp((xyz.norrenix.intbee.databinding.LayoutLoginOtherWayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobileInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobileInput, int fieldId) {
        // Only fieldId 0 sets the mobile bit 0x1 and reports a change; any other field id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPwdInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtherWayCp(xyz.norrenix.intbee.databinding.LayoutLoginOtherWayBinding OtherWayCp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileInputGet = null;
        xyz.norrenix.intbee.ui.login.viewmodel.AccountLoginViewModel viewModel = this.viewModel;
        java.lang.String viewModelPwdInputGet = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileInput = null;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwdInput = null;
        android.view.View.OnClickListener backListenerOnBackOnClickListenerMBackClickListener = null;

        // 0x4b is the union of the two masks below. For example, after setViewModel alone the
        // flags are 0x8. The masks 0x4b, 0x49 and 0x4a all match it, but 0x60 and 0x50 do not, so
        // only the two inputs are rebound.
        if ((dirtyFlags & 0x4bL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.MobileInput
                        viewModelMobileInput = viewModel.getMobile();
                    }
                    // Re-points local field 0 at the current mobile LiveData, so that its later
                    // changes come back through onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelMobileInput);


                    if (viewModelMobileInput != null) {
                        // read ViewModel.MobileInput.getValue()
                        viewModelMobileInputGet = viewModelMobileInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.PwdInput
                        viewModelPwdInput = viewModel.getPassword();
                    }
                    // The same re-registration for local field 1 and the password LiveData.
                    updateLiveDataRegistration(1, viewModelPwdInput);


                    if (viewModelPwdInput != null) {
                        // read ViewModel.PwdInput.getValue()
                        viewModelPwdInputGet = viewModelPwdInput.getValue();
                    }
            }
        }
        // With a null backListener this local stays null, and closeBtn's click listener is set to
        // null further down.
        if ((dirtyFlags & 0x60L) != 0) {
                if (backListener != null) {
                    // read backListener::onBack
                    backListenerOnBackOnClickListenerMBackClickListener = (((mBackClickListener == null) ? (mBackClickListener = new BackClickListener()) : mBackClickListener).setBackListener(backListener));
                }
        }

        if ((dirtyFlags & 0x49L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters.setTextInput(this.phoneNumEt, viewModelMobileInputGet);
        }
        // The inverse listeners are attached only on a full rebind. The constructor always
        // triggers one, so edits are reported from the first pass on.
        if ((dirtyFlags & 0x40L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters.setTextInputListener(this.phoneNumEt, phoneNumEtandroidTextAttrChanged);
            xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters.setPasswordInputListener(this.pwdEt, pwdEtTextAttrChanged);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters.setPasswordInput(this.pwdEt, viewModelPwdInputGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.forgetPwdTv.setOnClickListener(clickListener);
            this.smsLoginTv.setOnClickListener(clickListener);
            this.submitBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.closeBtn.setOnClickListener(backListenerOnBackOnClickListenerMBackClickListener);
        }
        // The included binding is flushed after this binding's own views, so both reflect the same
        // pass.
        executeBindingsOn(otherWayCp);
    }

    /**
     * Adapts OnBackListener to View.OnClickListener so that the back handler can be set on
     * closeBtn.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private xyz.norrenix.intbee.base.databinding.OnBackListener value;
        public BackClickListener setBackListener(xyz.norrenix.intbee.base.databinding.OnBackListener value) {
            this.value = value;
            // Returning null for a null target makes the caller clear closeBtn's listener, so
            // closeBtn never holds a wrapper whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0); 
        }
    }
}
