/*
 * Concrete binding for the phone binding settings screen: it maps the inflated views into the base
 * fields, then pushes the view model's hint text, the click listener and the back listener into
 * those views. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind, and
 * executeBindings later takes and clears the flags and updates only the views whose bits are set.
 * Bits 0x1 and 0x2 come from observed changes in the included title binding and the LiveData, 0x4,
 * 0x8 and 0x10 come from the three setters, and 0x20 comes from invalidateAll. The included title
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import xyz.norrenix.intbee.R;

public class ActivityPhoneBindSettingBindingImpl extends ActivityPhoneBindSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root at slot 0 includes layout_title_content into slot 3, and
        // customServiceTv, which is found by id, lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {3},
            new int[] {R.layout.layout_title_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customServiceTv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerWrapper mClickAndroidViewViewOnClickListener;

    /**
     * mapBindings fills a five-element array in slot order, and the private constructor casts that
     * array into the named fields.
     */
    public ActivityPhoneBindSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneBindSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: field 0 is the included title binding and field 1 is the
        // view model's LiveData text. The casts follow slot order, so slot 2 becomes changeBtn and
        // slot 1 becomes phoneTv.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[3]
            );
        // Clears the tags that were used to find these views during mapping.
        this.changeBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneTv.setTag(null);
        setContainedBinding(this.titleContent);
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces the all-ones initial value; 0x20 is part of
                // every mask in executeBindings, so the next pass refreshes each bound view.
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
        // Work is still pending when only the included title binding is dirty.
        if (titleContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (456 == variableId) {
            setViewModel((xyz.norrenix.intbee.ui.account.phonebind.viewmodel.PhoneBindSettingViewModel) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else {
            // An id that matches none of the branches returns false, so the caller can tell that
            // this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable xyz.norrenix.intbee.ui.account.phonebind.viewmodel.PhoneBindSettingViewModel ViewModel) {
        // The field is assigned before the flag is set, so the rebind that follows reads the new
        // view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(456);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener backListener) {
        this.backListener = backListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so that the included binding's lifecycle-aware observers
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleContent((xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) object, fieldId);
            case 1 :
                // Local field 1 is the LiveData registered in executeBindings; a change there sets
                // bit 0x2, which matches only the phoneTv mask.
                return onChangePhoneNum((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleContent(xyz.norrenix.intbee.databinding.LayoutTitleContentBinding TitleContent, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneNum(androidx.lifecycle.MutableLiveData<android.text.SpannableString> ViewModelPhoneNum, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        xyz.norrenix.intbee.ui.account.phonebind.viewmodel.PhoneBindSettingViewModel viewModel = this.viewModel;
        android.text.SpannableString viewModelPhoneNumGetValue = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        androidx.lifecycle.LiveData<android.text.SpannableString> viewModelPhoneNum = null;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        OnClickListenerWrapper clickListenerAndroidViewViewOnClickListener = null;

        // 0x26 covers a new view model (0x4), a LiveData change (0x2) or a full invalidation
        // (0x20). For example, after only setViewModel, dirtyFlags is 0x4, and 0x4 & 0x26 is
        // non-zero, so the hint is read again.
        if ((dirtyFlags & 0x26L) != 0) {



                if (viewModel != null) {
                    // read viewModel.phoneNum
                    viewModelPhoneNum = viewModel.getHintLiveData();
                }
                // Observes this LiveData as local field 1 and replaces any earlier registration;
                // when the view model is null, the null value drops the registration and phoneTv
                // gets null text.
                updateLiveDataRegistration(1, viewModelPhoneNum);


                if (viewModelPhoneNum != null) {
                    // read viewModel.phoneNum.getValue()
                    viewModelPhoneNumGetValue = viewModelPhoneNum.getValue();
                }
        }
        // With a null listener the wrapper is skipped and the local stays null, so changeBtn loses
        // its click listener below.
        if ((dirtyFlags & 0x28L) != 0 && clickListener != null) {
            // reuse one wrapper instance across rebinds
            if (this.mClickAndroidViewViewOnClickListener == null) {
                this.mClickAndroidViewViewOnClickListener = new OnClickListenerWrapper();
            }
            // For a non-null listener setValue returns the wrapper itself, so the same object is
            // reinstalled on each rebind.
            clickListenerAndroidViewViewOnClickListener = this.mClickAndroidViewViewOnClickListener.setValue(clickListener);
        }

        if ((dirtyFlags & 0x28L) != 0) {

            this.changeBtn.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, viewModelPhoneNumGetValue);
        }
        // 0x30 matches the back listener bit or a full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {

            this.titleContent.setBackListener(backListener);
        }
        // Runs the included binding after its back listener has been set above, so it binds with
        // the current value.
        executeBindingsOn(titleContent);
    }
    // Listener Stub Implementations
    public static class OnClickListenerWrapper implements android.view.View.OnClickListener {
        /**
         * The listener that onClick forwards to; swapping it changes the click behaviour while the
         * view keeps the same wrapper object.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerWrapper setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null value returns null, so the caller clears the view's listener instead of
            // installing a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
