/*
 * Binds the Alipay-account form layout to a BindAliPayViewModel. Four LiveData values from the
 * view model feed a label, a real-name text, the account edit text and the submit button's enabled
 * state, and an included title layout receives a fixed title and the back listener. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose masks they hit. Text typed into
 * the account field flows back through an inverse listener into the view model's account LiveData,
 * whose registered observer marks the account bit dirty again.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters;
import xyz.norrenix.intbee.ui.balance.cash.BindAliPayViewModel;

@SuppressWarnings("unchecked")
public class ActivityBindAlipayBindingImpl extends ActivityBindAlipayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in total. The title layout is included under the root view (index 0)
        // and lands in slot 5 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"layout_title_content"},
            new int[] {5}, new int[] {R.layout.layout_title_content});
        // Null because no extra views are mapped by id, so the six slots come from the tagged
        // views and the include.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final LayoutTitleContentBinding titleContent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener accountEdittextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the account edit text changes. It reads the current text and writes it into
        // vm.account only when both the view model and its account LiveData exist; if either is
        // null, the typed text is dropped and nothing else happens.
        @Override
        public void onChange() {
            // Inverse of vm.account
            //         is vm.account.setValue(callbackArg_0)
            String callbackArg_0 = EditTextBindingAdapters.getTextInput(accountInput);
            // vm.account.setValue(callbackArg_0)
            boolean vmSetAccountJavaLangObjectNull = false;
            // vm.account != null
            boolean vmSetAccountJavaLangStringCallbackArg_0 = false;
            // localize variables for thread safety
            // vm
            BindAliPayViewModel vm = mVm;
            // vm.account
            MutableLiveData<String> vmAccount = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmAccount = vm.getAccountLiveData();

                vmSetAccountJavaLangStringCallbackArg_0 = (vmAccount) != (null);
                if (vmSetAccountJavaLangStringCallbackArg_0) {
                    vmSetAccountJavaLangObjectNull = true;
                }
            }
            if (vmSetAccountJavaLangObjectNull) {

                // LiveData.setValue must run on the main thread, which holds because text-change
                // callbacks arrive on the UI thread.
                vmAccount.setValue(callbackArg_0);
            }
        }
    };
    // End Inverse Binding Event Handlers


    public ActivityBindAlipayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Public entry point: mapBindings walks the root and fills a six-slot array (0 root, 1
        // label, 2 real name, 3 account input, 4 submit, 5 title include), which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBindAlipayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four LiveData slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // The tags used to locate views during mapping are cleared once the views are captured.
        this.accountInput.setTag(null);
        this.titleContent = (LayoutTitleContentBinding) bindings[5];
        // Makes the title binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleContent);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.realNameTv.setTag(null);
        this.submitTv.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view shows view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and matches every mask in executeBindings. One pass
                // therefore rewrites all views, and it also installs the inverse text listener and
                // the fixed title, which only this bit triggers.
                mDirtyFlags = 0x80L;
        }
        // The included title binding is invalidated too, so it also rebinds fully.
        titleContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or if the title child still has work.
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
        // Unknown ids return false, so callers can tell that the variable does not belong to this
        // layout.
        if (xyz.norrenix.intbee.BR.vm == variableId) {
            setVm((BindAliPayViewModel) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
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
    public void setVm(@Nullable BindAliPayViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 marks the view model and appears in each of the four LiveData masks (0x91,
            // 0x92, 0x94, 0x98). A new view model therefore makes all four values be re-read and
            // re-observed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x20 is checked only through mask 0xa0, which reattaches the submit click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            // 0x40 is checked only through mask 0xc0, which passes the back listener to the title
            // binding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls: 0 realName, 1
        // realNameLabel, 2 account, 3 submitEnable. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRealName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmRealNameLabel((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmAccount((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmSubmitEnable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // LiveData callbacks

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title child gets the same owner, so its own LiveData observe against it as well.
        this.titleContent.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeVmRealName(MutableLiveData<String> VmRealName, int fieldId) {
        // fieldId 0 is the whole-value change reported for LiveData. Only then is bit 0x1 set, and
        // returning true makes a rebind follow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRealNameLabel(MutableLiveData<String> VmRealNameLabel, int fieldId) {
        // Same pattern with bit 0x2, which mask 0x92 reads for the label text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccount(MutableLiveData<String> VmAccount, int fieldId) {
        // Same pattern with bit 0x4, which mask 0x94 reads to refill the account field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubmitEnable(MutableLiveData<Boolean> VmSubmitEnable, int fieldId) {
        // Same pattern with bit 0x8, which mask 0x98 reads for the submit button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmSubmitEnableGetBoolean = false;
        MutableLiveData<String> vmAccount = null;
        String vmAccountGetValue = null;
        String vmRealNameGetValue = null;
        View.OnClickListener clickListener = mClickListener;
        OnBackListener backListener = mBackListener;
        MutableLiveData<String> vmRealNameLabel = null;
        String vmRealNameLabelGetValue = null;
        MutableLiveData<String> vmRealName = null;
        BindAliPayViewModel vm = mVm;
        MutableLiveData<Boolean> vmSubmitEnable = null;

        // 0x9f covers any LiveData bit, the view-model bit or full refresh. When none of these is
        // set, no view-model value is read at all.
        if ((dirtyFlags & 0x9fL) != 0) {

                // Mask 0x91 = full refresh 0x80 | vm 0x10 | realName 0x1. Example: setVm alone
                // gives flags 0x10, which hits this block and the next three but not 0xa0 or 0xc0,
                // so the listeners stay untouched.
                if ((dirtyFlags & 0x91L) != 0) {
                    if (vm != null) {
                        // read vm.realName
                        vmRealName = vm.getNameLiveData();
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData. With a
                    // null view model it passes null, and the text binds to null.
                    updateLiveDataRegistration(0, vmRealName);

                    // read vm.realName.getValue()
                    vmRealNameGetValue = vmRealName != null ? vmRealName.getValue() : null;
                }
                if ((dirtyFlags & 0x92L) != 0) {
                    if (vm != null) {
                        // read vm.realNameLabel
                        vmRealNameLabel = vm.getLabelLiveData();
                    }
                    updateLiveDataRegistration(1, vmRealNameLabel);

                    // read vm.realNameLabel.getValue()
                    vmRealNameLabelGetValue = vmRealNameLabel != null ? vmRealNameLabel.getValue() : null;
                }
                if ((dirtyFlags & 0x94L) != 0) {
                    if (vm != null) {
                        // read vm.account
                        vmAccount = vm.getAccountLiveData();
                    }
                    updateLiveDataRegistration(2, vmAccount);

                    // read vm.account.getValue()
                    vmAccountGetValue = vmAccount != null ? vmAccount.getValue() : null;
                }
                if ((dirtyFlags & 0x98L) != 0) {
                    if (vm != null) {
                        // read vm.submitEnable
                        vmSubmitEnable = vm.getEnabledLiveData();
                    }
                    updateLiveDataRegistration(3, vmSubmitEnable);

                    // read vm.submitEnable.getValue()
                    Boolean vmSubmitEnableGetValue = vmSubmitEnable != null ? vmSubmitEnable.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.submitEnable.getValue())
                    vmSubmitEnableGetBoolean = ViewDataBinding.safeUnbox(vmSubmitEnableGetValue);
                }
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // Pushes the account value into the edit text whenever the account, the view model or
            // full refresh changed.
            EditTextBindingAdapters.setTextInput(this.accountInput, vmAccountGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Installed only on full refresh, because the listener object never changes.
            EditTextBindingAdapters.setTextInputListener(this.accountInput, accountEdittextandroidTextAttrChanged);
            // A fixed title string, set only on full refresh.
            this.titleContent.setTitle("添加支付宝");
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.titleContent.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmRealNameLabelGetValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.realNameTv, vmRealNameGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.submitTv.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            this.submitTv.setEnabled(vmSubmitEnableGetBoolean);
        }
        // Runs any pending bindings of the title child after this binding's own views are set.
        executeBindingsOn(titleContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setViewModel(@Nullable BindAliPayViewModel viewModel) {
        // Keeps viewModel and mVm pointing at the same object; executeBindings reads only mVm.
        this.viewModel = viewModel;
        setVm(viewModel);
    }
}
