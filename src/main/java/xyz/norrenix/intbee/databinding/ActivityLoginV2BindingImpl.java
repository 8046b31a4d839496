/*
 * Binds the login layout to a LoginViewModel and three plain variables. The phone field mirrors
 * vm.getMobile() in both directions. The submit and account-login views share one click listener,
 * the close button forwards to an OnBackListener, and errorTv shows errorMsg. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set, then runs the
 * included other-way layout, which also receives the same invalidation and lifecycle owner.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters;
import xyz.norrenix.intbee.ui.login.viewmodel.LoginViewModel;
import xyz.norrenix.intbee.widget.CustomEditText;

/**
 * Keeps one dirty bit per input, as listed beside mDirtyFlags. Bit 0x40 stands for a full refresh.
 */
public class ActivityLoginV2BindingImpl extends ActivityLoginV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in all. The other-way layout is included under the root (slot 0)
        // and lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_other_way"},
            new int[] {6},
            new int[] {R.layout.layout_login_other_way});
        // Views found only by id and bound by no expression take slots 7 to 10, after the bound
        // and included ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoIv, 7);
        sViewsWithIds.put(R.id.areaCodeTv, 8);
        sViewsWithIds.put(R.id.lineV, 9);
        sViewsWithIds.put(R.id.registerHint, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created on the first pass that has a non-null back listener, then reused with its target
     * replaced on each pass.
     */
    private LoginBackClickListener mLoginBackClickListener;
    // Writes the edited phone number back into vm.getMobile()
    private InverseBindingListener phoneNumEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = EditTextBindingAdapters.getTextInput(phoneNumEt);
            LoginViewModel vm = mVm;
            // If mVm or its getMobile() is null, the edited text is dropped.
            if (vm != null) {
                MutableLiveData<String> vmSmsInput = vm.getMobile();
                if (vmSmsInput != null) {
                    // LiveData.setValue must run on the main thread. It notifies the slot 0
                    // observer, which sets bit 0x1 and schedules a pass that writes the value back
                    // into phoneNumEt.
                    vmSmsInput.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityLoginV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-element array indexed by the slots
        // from the static tables. The private constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the mobile LiveData and 1 for the included layout,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[9]
            , (ImageView) bindings[7]
            , (LayoutLoginOtherWayBinding) bindings[6]
            , (CustomEditText) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            );
        this.accountLoginTv.setTag(null);
        this.closeBtn.setTag(null);
        this.errorTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.otherWayLayout);
        this.phoneNumEt.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Without it, no view would receive its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone satisfies every mask tested in
                // executeBindings (0x45, 0x48, 0x50, 0x60, 0x40), so every view is refreshed.
                mDirtyFlags = 0x40L;
        }
        otherWayLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout counts as pending too, so a caller waiting on this binding also
        // waits for it.
        if (otherWayLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.vm == variableId) {
            setVm((LoginViewModel) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.errorMsg == variableId) {
            setErrorMsg((String) variable);
        }
        else {
            // An id this layout does not declare is ignored, and false tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit makes the next pass re-read getMobile() and move the slot 0 observer to
            // the new LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            // Same steps as setVm with bit 0x8. Several setter calls made before the pass collapse
            // into one pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setErrorMsg(@Nullable String ErrorMsg) {
        this.mErrorMsg = ErrorMsg;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.errorMsg);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Data binding observes LiveData only while a lifecycle owner is set, so the owner is
        // passed to the included layout as well.
        otherWayLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the mobile LiveData registered in executeBindings and slot 1 is the included
        // layout. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSmsInput((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeOtherWayCp((LayoutLoginOtherWayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSmsInput(MutableLiveData<String> VmSmsInput, int fieldId) {
        // fieldId 0 is a whole-value change. Returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtherWayCp(LayoutLoginOtherWayBinding OtherWayCp, int fieldId) {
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
        // Takes and clears the bits in one locked step, so a setter running during the pass marks
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so a single pass works on one consistent set of values.
        LoginViewModel vm = mVm;
        OnBackListener backListener = mBackListener;
        View.OnClickListener clickListener = mClickListener;
        String errorMsg = mErrorMsg;
        LoginBackClickListener backClickListener = null;
        String vmSmsInputValue = null;

        // 0x45 is vm.smsInput, vm or a full refresh. For example, after setVm only 0x4 is set, and
        // 0x4 & 0x45 = 0x4 is nonzero, so the LiveData is looked up again.
        if ((dirtyFlags & 0x45L) != 0) {
            MutableLiveData<String> vmSmsInput = null;
            if (vm != null) {
                vmSmsInput = vm.getMobile();
            }
            // Moves the slot 0 observer to the current LiveData, or drops it when vm or
            // getMobile() is null. In that case the value stays null and the field is set to null.
            updateLiveDataRegistration(0, vmSmsInput);
            if (vmSmsInput != null) {
                vmSmsInputValue = vmSmsInput.getValue();
            }
        }
        // 0x48 is backListener or a full refresh. When backListener is null, backClickListener
        // stays null and the close button's listener is cleared below.
        if ((dirtyFlags & 0x48L) != 0 && backListener != null) {
            if (mLoginBackClickListener == null) {
                mLoginBackClickListener = new LoginBackClickListener();
            }
            backClickListener = mLoginBackClickListener.withListener(backListener);
        }
        // 0x50 is clickListener or a full refresh. A null clickListener clears both views.
        if ((dirtyFlags & 0x50L) != 0) {
            this.accountLoginTv.setOnClickListener(clickListener);
            this.submitBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.closeBtn.setOnClickListener(backClickListener);
        }
        // 0x60 is errorMsg or a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.errorTv, errorMsg);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            EditTextBindingAdapters.setTextInput(this.phoneNumEt, vmSmsInputValue);
        }
        // The text-change listener depends on no variable, so it is attached only on a full
        // refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            EditTextBindingAdapters.setTextInputListener(this.phoneNumEt, phoneNumEtandroidTextAttrChanged);
        }
        // The included layout's pending bindings run last, in the same pass.
        executeBindingsOn(otherWayLayout);
    }
    // Listener Stub Implementations
    public static class LoginBackClickListener implements View.OnClickListener{
        private OnBackListener value;
        public LoginBackClickListener withListener(OnBackListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBack(arg0); 
        }
    }
    /**
     * The all-ones start value is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.smsInput
        0x2L: otherWayCp
        0x4L: vm
        0x8L: backListener
        0x10L: clickListener
        0x20L: errorMsg
        0x40L: null
    flag mapping end*/

    @Override
    public void setErrorMessage(@Nullable String errorMessage) {
        // Stores errorMessage only. errorTv takes its text from setErrorMsg.
        this.errorMessage = errorMessage;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // Keeps viewModel, then goes through setVm, so mVm, bit 0x4 and the rebind follow exactly
        // as for setVm.
        this.viewModel = viewModel;
        setVm(viewModel);
    }
}
