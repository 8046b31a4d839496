/*
 * Keeps the views of the profile header layout in step with a HeaderViewModel and one shared click
 * listener. Each of the eight LiveData values read from the view model, the view model itself, the
 * listener and a full refresh owns one bit in mDirtyFlags. Setters and LiveData callbacks set bits
 * under the object lock and request a rebind. executeBindings later takes and clears the bits,
 * rereads and re-observes only the LiveData whose bit, the view-model bit or the refresh bit is
 * set, then writes each recomputed value into its view. The constructor must map the views and
 * call invalidateAll so that the first pass writes every view.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

/**
 * Concrete binding for the header layout; the view fields, mViewModel and mClickListener it
 * assigns are inherited from ComponentProfileHeaderBinding, and this class adds only the root
 * layout, one text view and the dirty-bit logic.
 */
public class ComponentProfileHeaderBindingImpl extends ComponentProfileHeaderBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 17 of the bindings array, giving views that take no bound
        // value a fixed place; slots 0 to 9 hold the root and the nine views the constructor
        // untags and executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg1V, 10);
        sViewsWithIds.put(R.id.arrowIv, 11);
        sViewsWithIds.put(R.id.bg2V, 12);
        sViewsWithIds.put(R.id.bg3V, 13);
        sViewsWithIds.put(R.id.yinHaoV, 14);
        sViewsWithIds.put(R.id.durationV, 15);
        sViewsWithIds.put(R.id.gradeTxtV, 16);
        sViewsWithIds.put(R.id.depositTxtV, 17);
    }
    /**
     * Slot 0 of the bindings array, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 4 of the bindings array; executeBindings writes the join-days text from getJoinDays
     * into it.
     */
    @NonNull
    private final android.widget.TextView boundTextView;

    public ComponentProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 18 slots, indices 0 to 17,
        // which the private constructor then casts in the order the superclass constructor
        // expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ComponentProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, matching the LiveData registration ids 0
        // to 7 used in executeBindings and onFieldChange; raising the count of observed LiveData
        // means raising this number.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            );
        // Tags only served to locate views during mapping, so they are cleared; setRootTag then
        // links root to this binding.
        this.depositBgV.setTag(null);
        this.depositTitleV.setTag(null);
        this.descV.setTag(null);
        this.gradeBgV.setTag(null);
        this.gradeTitleV.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundTextView = (android.widget.TextView) bindings[4];
        this.boundTextView.setTag(null);
        this.signalBtn.setTag(null);
        this.userHeaderIv.setTag(null);
        this.userNameTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so no view keeps its layout
        // default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because bit 10 (0x400) is part of
                // every mask in executeBindings, so every read block and every write block runs on
                // the next pass.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including a pending listener-only change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 456 is treated as the view model's variable id; any id other than it and
        // BR.clickListener returns false so the caller learns this layout has no such variable.
        if (456 == variableId) {
            setViewModel((xyz.norrenix.intbee.ui.main.profile.component.HeaderViewModel) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable xyz.norrenix.intbee.ui.main.profile.component.HeaderViewModel ViewModel) {
        // The field is written outside the lock; bit 8 (0x100) is in each per-LiveData mask, so
        // the next pass refetches all eight LiveData and moves every observer from the old view
        // model to the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(456);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 9 (0x200) appears only in mask 0x600, so a new listener alone reruns just the
        // setOnClickListener block and skips every LiveData read.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 grade
        // text, 1 sign-in icon, 2 introduction, 3 icon, 4 alias, 5 sign-in text, 6 has-assets, 7
        // join days; true asks the base class for a rebind, false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGradeTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRedPackIconRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserIcon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSignalTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsJoinDeposit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelUserDuration((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGradeTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGradeTxt, int fieldId) {
        // LiveData changes arrive with fieldId 0, and any other id is ignored; bit 0 selects the
        // grade-text blocks under mask 0x501.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRedPackIconRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRedPackIconRes, int fieldId) {
        // Bit 1 drives the start drawable of signalBtn through mask 0x502.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDesc, int fieldId) {
        // Bit 2 drives the descV text through mask 0x504.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserIcon(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserIcon, int fieldId) {
        // Bit 3 drives the circle image of userHeaderIv through mask 0x508.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // Bit 4 drives the userNameTv text through mask 0x510.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignalTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSignalTxt, int fieldId) {
        // Bit 5 drives the signalBtn text through mask 0x520.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsJoinDeposit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsJoinDeposit, int fieldId) {
        // Bit 6 drives the depositTitleV label through mask 0x540.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserDuration(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelUserDuration, int fieldId) {
        // Bit 7 drives the boundTextView text through mask 0x580.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGradeTxt = null;
        java.lang.Integer viewModelRedPackIconRes = null;
        java.lang.String viewModelDesc = null;
        java.lang.String viewModelIsJoinDepositText = null;
        java.lang.String viewModelUserIcon = null;
        // Listener and view model are read once into locals so the whole pass works on one
        // consistent pair even if a setter runs meanwhile.
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String viewModelUserName = null;
        int signalBtnDrawableStart = 0;
        java.lang.String viewModelSignalTxt = null;
        xyz.norrenix.intbee.ui.main.profile.component.HeaderViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGradeTxtLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRedPackIconResLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserIconLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserNameLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSignalTxtLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsJoinDepositLiveData = null;
        java.lang.Boolean viewModelIsJoinDepositGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelUserDurationLiveData = null;
        java.lang.CharSequence viewModelUserDurationGetValue = null;

        // 0x5ff covers bits 0 to 8 plus 10; when only bit 9 is set, no LiveData is read and all
        // the locals below stay null.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // 0x501 is bit 0, 8 or 10. Example: a grade-text change sets only 0x1, and 0x1 & 0x501
            // is nonzero while 0x1 & 0x502 is zero, so only this read block and the gradeTitleV
            // write run.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.gradeTxt
                        viewModelGradeTxtLiveData = viewModel.getGradeText();
                    }
                    // This runs even when the view model is null; a null LiveData clears
                    // registration 0, so an old view model's LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelGradeTxtLiveData);


                    // With no LiveData, or no value yet, viewModelGradeTxt stays null and
                    // gradeTitleV is given null text.
                    if (viewModelGradeTxtLiveData != null) {
                        // read ViewModel.gradeTxt.getValue()
                        viewModelGradeTxt = viewModelGradeTxtLiveData.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0, and that 0 is what setDrawableStartRes
            // receives.
            if ((dirtyFlags & 0x502L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.redPackIconRes
                        viewModelRedPackIconResLiveData = viewModel.getSignInIcon();
                    }
                    updateLiveDataRegistration(1, viewModelRedPackIconResLiveData);


                    if (viewModelRedPackIconResLiveData != null) {
                        // read ViewModel.redPackIconRes.getValue()
                        viewModelRedPackIconRes = viewModelRedPackIconResLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.redPackIconRes.getValue())
                    signalBtnDrawableStart = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRedPackIconRes);
            }
            // The text comes from getIntroduction and goes to descV.
            if ((dirtyFlags & 0x504L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.desc
                        viewModelDescLiveData = viewModel.getIntroduction();
                    }
                    updateLiveDataRegistration(2, viewModelDescLiveData);


                    if (viewModelDescLiveData != null) {
                        // read ViewModel.desc.getValue()
                        viewModelDesc = viewModelDescLiveData.getValue();
                    }
            }
            // The string from getIcon goes to userHeaderIv as an image URL.
            if ((dirtyFlags & 0x508L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userIcon
                        viewModelUserIconLiveData = viewModel.getIcon();
                    }
                    updateLiveDataRegistration(3, viewModelUserIconLiveData);


                    if (viewModelUserIconLiveData != null) {
                        // read ViewModel.userIcon.getValue()
                        viewModelUserIcon = viewModelUserIconLiveData.getValue();
                    }
            }
            // The string from getAlias goes to userNameTv.
            if ((dirtyFlags & 0x510L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userName
                        viewModelUserNameLiveData = viewModel.getAlias();
                    }
                    updateLiveDataRegistration(4, viewModelUserNameLiveData);


                    if (viewModelUserNameLiveData != null) {
                        // read ViewModel.userName.getValue()
                        viewModelUserName = viewModelUserNameLiveData.getValue();
                    }
            }
            // The string from getSignInText becomes the signalBtn text, separate from its drawable
            // under bit 1.
            if ((dirtyFlags & 0x520L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.signalTxt
                        viewModelSignalTxtLiveData = viewModel.getSignInText();
                    }
                    updateLiveDataRegistration(5, viewModelSignalTxtLiveData);


                    if (viewModelSignalTxtLiveData != null) {
                        // read ViewModel.signalTxt.getValue()
                        viewModelSignalTxt = viewModelSignalTxtLiveData.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing value picks the second of
            // the two fixed labels for depositTitleV.
            if ((dirtyFlags & 0x540L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isJoinDeposit
                        viewModelIsJoinDepositLiveData = viewModel.getHasAssets();
                    }
                    updateLiveDataRegistration(6, viewModelIsJoinDepositLiveData);


                    if (viewModelIsJoinDepositLiveData != null) {
                        // read ViewModel.isJoinDeposit.getValue()
                        viewModelIsJoinDepositGetValue = viewModelIsJoinDepositLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isJoinDeposit.getValue())
                    boolean viewModelIsJoinDepositAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsJoinDepositGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsJoinDepositGetValue);
                    if((dirtyFlags & 0x540L) != 0) {
                        if(viewModelIsJoinDepositAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsJoinDepositGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // The label is picked only from the unboxed flag: true gives the first
                        // literal and false or null gives the second.
                        viewModelIsJoinDepositText = viewModelIsJoinDepositAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsJoinDepositGetValue ? "已享有优先权" : "加入享特权";
            }
            // The CharSequence from getJoinDays is passed to boundTextView as is, so any spans it
            // carries are kept.
            if ((dirtyFlags & 0x580L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userDuration
                        viewModelUserDurationLiveData = viewModel.getJoinDays();
                    }
                    updateLiveDataRegistration(7, viewModelUserDurationLiveData);


                    if (viewModelUserDurationLiveData != null) {
                        // read ViewModel.userDuration.getValue()
                        viewModelUserDurationGetValue = viewModelUserDurationLiveData.getValue();
                    }
            }
        }
        // Mask 0x600 is bit 9 or 10; the same listener object is set on all five clickable views,
        // and a null listener removes the old one from each.
        if ((dirtyFlags & 0x600L) != 0) {

            this.depositBgV.setOnClickListener(clickListener);
            this.gradeBgV.setOnClickListener(clickListener);
            this.signalBtn.setOnClickListener(clickListener);
            this.userHeaderIv.setOnClickListener(clickListener);
            this.userNameTv.setOnClickListener(clickListener);
        }
        // Each write block uses the same mask as its read block, so a view is written only from a
        // local that was actually computed in this pass.
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositTitleV, viewModelIsJoinDepositText);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descV, viewModelDesc);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeTitleV, viewModelGradeTxt);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundTextView, viewModelUserDurationGetValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // Receives 0 when the icon LiveData or its value is null, because of the safeUnbox
            // above.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setDrawableStartRes(this.signalBtn, signalBtnDrawableStart);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signalBtn, viewModelSignalTxt);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // The null third argument is passed to setCircleImageUrl unchanged on every call.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCircleImageUrl(this.userHeaderIv, viewModelUserIcon, null);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, viewModelUserName);
        }
    }
    // bits 0-7: live data fields, 8: view model, 9: click listener, 10: invalidate all, 11-12: deposit title branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
