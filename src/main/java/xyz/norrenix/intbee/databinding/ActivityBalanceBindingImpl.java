/*
 * Binds the balance screen: it maps twelve view slots from the layout and tracks four change bits
 * plus a full-rebind bit in one long. Setters for the view model, click listener and back listener
 * each OR their own bit and request a rebind. The view model's money-text LiveData is observed as
 * local field 0, and its change callback sets bit 0x1. executeBindings snapshots and clears the
 * bits under the lock, then re-reads and re-registers the LiveData when the view model or its
 * value changed. It also wraps the back listener in a reusable click adapter and applies only the
 * view updates whose bits are set.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.base.databinding.OnBackListener;

public class ActivityBalanceBindingImpl extends ActivityBalanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Slots 6 to 11 are found by id; slots 1 to 5 are the expression-bound views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.titleContainer, 6);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.centerItem, 7);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.label, 9);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.tabs, 10);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.viewPager, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private BackClickListenerImpl mViewModelBackClickListenerAndroidViewViewOnClickListener;

    public ActivityBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 through 11, matching the highest index used in the tables and the
        // constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the balance LiveData; the bindings
        // indices map to views by position, for example slot 5 is the audit view and slot 4 is the
        // withdraw button.
        super(bindingComponent, root, 1
            , (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (com.donkingliang.consecutivescroller.ConsecutiveViewPager) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[4]
            );
        // These tags were only used to locate the views while mapping.
        this.auditView.setTag(null);
        this.balanceText.setTag(null);
        this.leftItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightItem.setTag(null);
        this.withdrawButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and appears in every mask (0x13, 0x14, 0x18), so a
                // full rebind runs all three view updates.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 456, clickListener and backListener must match each setter's
        // notifyPropertyChanged id.
        if (456 == variableId) {
            setViewModel((xyz.norrenix.intbee.ui.balance.BalanceViewModel) variable);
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
    public void setViewModel(@Nullable xyz.norrenix.intbee.ui.balance.BalanceViewModel Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read the new view model's LiveData and re-register the
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(456);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 only affects the three click-listener assignments.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.backListener = BackListener;
        synchronized(this) {
            // Bit 0x8 only affects the back button's listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observer slot that updateLiveDataRegistration(0, ...) fills
                // in executeBindings.
                return onChangeViewModelBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBalance, int fieldId) {
        // Only field id 0 marks the balance dirty; returning true tells the base class that a
        // rebind is needed.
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // backListener
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        // viewModel.balance
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBalance = null;
        // viewModel
        xyz.norrenix.intbee.ui.balance.BalanceViewModel viewModel = this.viewModel;
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // viewModel.balance.getValue()
        java.lang.String viewModelBalanceGetValue = null;
        // click handler forwarding to backListener, null when there is none
        BackClickListenerImpl backClickListener = null;

        // Mask 0x13 covers a new balance value (0x1), a new view model (0x2) or a full rebind; for
        // example, setViewModel leaves 0x2, and 0x2 & 0x13 is non-zero, so the LiveData is fetched
        // again.
        if ((dirtyFlags & 0x13L) != 0) {

                // With a null view model, the LiveData stays null and the text is later set to
                // null.
                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.getAvailableMoneyText();
                }
                // Re-registering on every pass moves the observer off the previous view model's
                // LiveData; passing null drops it.
                updateLiveDataRegistration(0, viewModelBalance);


                // The text shown is the LiveData's current value and may be null before anything
                // is posted.
                if (viewModelBalance != null) {
                    // read viewModel.balance.getValue()
                    viewModelBalanceGetValue = viewModelBalance.getValue();
                }
        }
        // Mask 0x18 is the back-listener bit or the full bit.
        if ((dirtyFlags & 0x18L) != 0) {

                if (backListener != null) {

                    // Created once and then reused, so later passes only swap the wrapped
                    // listener.
                    if (mViewModelBackClickListenerAndroidViewViewOnClickListener == null) {
                        mViewModelBackClickListenerAndroidViewViewOnClickListener = new BackClickListenerImpl();
                    }
                    // Inside this branch backListener is non-null, so setValue returns the adapter
                    // itself; when backListener is null, backClickListener stays null and the back
                    // button loses its listener.
                    backClickListener = mViewModelBackClickListenerAndroidViewViewOnClickListener.setValue(backListener);
                }
        }
        // One shared click listener serves the audit view, the right title item and the withdraw
        // button; callers tell them apart by the clicked view.
        if ((dirtyFlags & 0x14L) != 0) {

            this.auditView.setOnClickListener(clickListener);
            this.rightItem.setOnClickListener(clickListener);
            this.withdrawButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Runs under the same 0x13 mask as the read above, so the text always matches the
            // value just fetched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelBalanceGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.leftItem.setOnClickListener(backClickListener);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListenerImpl implements android.view.View.OnClickListener{
        private OnBackListener value;
        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setOnClickListener to clear the listener.
         */
        public BackClickListenerImpl setValue(OnBackListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the wrapped back listener.
            this.value.onBack(arg0); 
        }
    }
    // dirty flags: 0x1 viewModel.balance, 0x2 viewModel, 0x4 clickListener, 0x8 backListener, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
