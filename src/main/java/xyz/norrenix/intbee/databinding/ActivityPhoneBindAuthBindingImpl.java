/*
 * Implements the phone-bind-auth binding, which binds two ways between the view model's
 * messageLiveData and the verification code widget. Setters record dirty bits and request a
 * rebind. executeBindings snapshots and clears those bits, then recomputes only the values whose
 * masks intersect them: the hint text, the observed LiveData, the click wrapper, and the title
 * bar's back listener and title. Local field slot 0 observes messageLiveData, so a change there
 * sets bit 0x1 through onFieldChange and triggers another pass. In the other direction,
 * titleChangeListener is attached on full invalidation and copies the widget's input into that
 * same LiveData.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters;

public class ActivityPhoneBindAuthBindingImpl extends ActivityPhoneBindAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the hint TextView, 2 the verify-code widget, 3
        // the next button, and 4 the included title bar. sViewsWithIds is null, so none of these
        // is looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {4},
            new int[] {xyz.norrenix.intbee.R.layout.layout_title_content});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final LayoutTitleContentBinding layout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ClickListenerWrapper clickWrapper;

    public ActivityPhoneBindAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a five-element array indexed by the slots
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneBindAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, used for viewModel.messageLiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (xyz.norrenix.intbee.widget.ItemVerifyCodeLayout) bindings[2]
            );
        this.layout = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[4];
        setContainedBinding(this.layout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        this.phoneHintTv.setTag(null);
        this.verifiedCodeV.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view and attaches the inverse
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Every mask in executeBindings includes it (0x23,
                // 0x22, 0x24, 0x28, 0x30 and 0x20), so a full invalidation recomputes every value,
                // including the one-time attachment of the inverse listener.
                mDirtyFlags = 0x20L;
        }
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model id is compared as the raw value 456 here, and setViewModel uses the same
        // value in notifyPropertyChanged; the other variables use BR constants.
        if (456 == variableId) {
            setViewModel((xyz.norrenix.intbee.ui.account.phonebind.viewmodel.PhoneBindAuthViewModel) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable xyz.norrenix.intbee.ui.account.phonebind.viewmodel.PhoneBindAuthViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model; it drives the hint under mask 0x22 and the LiveData
            // registration and input value under 0x23.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(456);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x4 retargets the click wrapper and reattaches it to nextBtn under mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.backListener = BackListener;
        synchronized(this) {
            // 0x8 pushes the back listener to the title bar under mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // 0x10 pushes the title to the title bar under mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title binding so both bindings work under one
        // lifecycle.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 is the change notice for the whole LiveData. Setting 0x1 makes the next pass
        // reread its value and push it into the widget, and returning true tells the runtime that
        // a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Snapshots and clears under the lock, so setters racing with this pass set bits for
            // the next one instead of being lost.
            mDirtyFlags = 0;
        }
        xyz.norrenix.intbee.ui.account.phonebind.viewmodel.PhoneBindAuthViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener clickListener = this.clickListener;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        java.lang.String title = this.title;
        java.lang.String viewModelInputTextGetValue = null;
        java.lang.String viewModelHintText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageLiveData = null;
        ClickListenerWrapper clickListenerWrapper = null;

        // Entered when the view model or the LiveData changed, or on a full invalidation. The hint
        // is reread only under the view model bits (0x22), because a change to the LiveData value
        // alone does not affect it.
        if ((dirtyFlags & 0x23L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.getHintText();
                    }
            }
            if (viewModel != null) {
                // read viewModel.messageLiveData
                viewModelMessageLiveData = viewModel.getMessageLiveData();
            }
            // Re-registers slot 0 on every entry; passing null, when the view model or its
            // LiveData is absent, releases any LiveData observed before.
            updateLiveDataRegistration(0, viewModelMessageLiveData);

            if (viewModelMessageLiveData != null) {
                // read viewModel.messageLiveData.getValue()
                viewModelInputTextGetValue = viewModelMessageLiveData.getValue();
            }
        }

        // With a null clickListener, clickListenerWrapper stays null, so nextBtn gets a null
        // listener below.
        if ((dirtyFlags & 0x24L) != 0) {
                if (clickListener != null) {
                    if(this.clickWrapper == null) {
                        this.clickWrapper = new ClickListenerWrapper();
                    }
                    // One wrapper instance is kept across passes; only its target changes.
                    clickListenerWrapper = this.clickWrapper.setListener(clickListener);
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.layout.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.layout.setTitle(title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.nextBtn.setOnClickListener(clickListenerWrapper);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.phoneHintTv, viewModelHintText);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Runs when the view model changed (0x2), when the LiveData changed (0x1), or on a
            // full invalidation (0x20), and writes the LiveData's current value, possibly null,
            // into the widget.
            WidgetBindingAdapters.setVerifyCodeInput(this.verifiedCodeV, viewModelInputTextGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on full invalidation, because titleChangeListener is a fixed field
            // that never needs replacing.
            WidgetBindingAdapters.setVerifyCodeInputListener(this.verifiedCodeV, titleChangeListener);
        }
        executeBindingsOn(layout);
    }
    // Listener Stub Implementations
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener listener;

        /**
         * Returns null for a null listener so the caller can clear the view's listener; the stored
         * field is overwritten either way.
         */
        public ClickListenerWrapper setListener(android.view.View.OnClickListener listener) {
            this.listener = listener;
            if (listener == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards to the last listener set; in this class the wrapper is installed on a view
            // only after a non-null listener is set.
            this.listener.onClick(arg0); 
        }
    }
    /**
     * Inverse half of the two-way binding, run when the widget reports a change. It does nothing
     * if the view model or its LiveData is null.
     */
    private InverseBindingListener titleChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the verify code input back into viewModel.messageLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageLiveData =null;
            java.lang.String titleValue = WidgetBindingAdapters.getVerifyCodeInput(verifiedCodeV);
            // Reads the field at call time rather than the snapshot taken in executeBindings, so
            // input goes to whichever view model is currently set.
            xyz.norrenix.intbee.ui.account.phonebind.viewmodel.PhoneBindAuthViewModel viewModel = ActivityPhoneBindAuthBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMessageLiveData = viewModel.getMessageLiveData();
                if (viewModelMessageLiveData != null) {
                    viewModelMessageLiveData.setValue(titleValue);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): backListener
        flag 4 (0x10L): title
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
