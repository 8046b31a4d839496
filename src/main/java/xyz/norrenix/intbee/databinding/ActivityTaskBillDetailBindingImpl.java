/*
 * Implements the bill detail binding: it maps the thirteen view slots of activity_task_bill_detail
 * and observes three LiveData strings from the view model. It pushes their values, the two
 * listeners and a fixed title into the views and into an included title layout. Each setter or
 * LiveData change sets a bit in mDirtyFlags and requests a rebind; executeBindings later snapshots
 * and clears the bits and refreshes only the views those bits select. The included binding at slot
 * 6 is invalidated, given the lifecycle owner and executed together with this one.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class ActivityTaskBillDetailBindingImpl extends ActivityTaskBillDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the same slot count passed to mapBindings; the root at slot 0 contains one include
        // of layout_title_content, whose binding is placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {6},
            new int[] {R.layout.layout_title_content});
        // Views found by id get the fixed slots 7 to 12; slots 0 to 5 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.guideLine, 8);
        sViewsWithIds.put(R.id.notActiveLabel, 9);
        sViewsWithIds.put(R.id.activeLabel, 10);
        sViewsWithIds.put(R.id.tabs, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 5; receives the date label string.
     */
    @NonNull
    private final android.widget.TextView summaryTv;
    /**
     * Binding of the included title layout; setters, invalidation and execution are forwarded to
     * it.
     */
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTitleContentBinding mboundView6;

    /**
     * mapBindings walks root once and returns an array of 13 entries indexed by the slot numbers
     * above, which the private constructor unpacks.
     */
    public ActivityTaskBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTaskBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observable slots 0 to 2 for the LiveData registrations in executeBindings.
        // Each cast matches the slot map; for example, bindings[3] is activeCountTv and
        // bindings[1] is ruleTv.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip) bindings[11]
            , (com.donkingliang.consecutivescroller.ConsecutiveViewPager) bindings[12]
            );
        this.activeCountTv.setTag(null);
        this.filterTimeContainer.setTag(null);
        this.mboundView6 = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[6];
        // Links the included binding to this one as a child binding.
        setContainedBinding(this.mboundView6);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summaryTv = (android.widget.TextView) bindings[5];
        this.summaryTv.setTag(null);
        this.notActiveCountTv.setTag(null);
        this.ruleTv.setTag(null);
        // Stores this binding on the root view so later lookups by view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so this single bit re-runs
                // every branch, including the title that only it triggers. It also replaces the
                // all-ones starting value of the field.
                mDirtyFlags = 0x40L;
        }
        // The included title layout is invalidated too, so it fully redraws in the same pass.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or the included title binding still has bits
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 456 is compared as a literal and is the same id setViewModel notifies. An id matching
        // none of the three branches returns false, which tells the caller the variable is not
        // part of this layout.
        if (456 == variableId) {
            setViewModel((xyz.norrenix.intbee.ui.cardtask.asset.TaskBillDetailViewModel) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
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
    public void setViewModel(@Nullable xyz.norrenix.intbee.ui.cardtask.asset.TaskBillDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-fetch all three LiveData from the new view model.
            // Example: dirty 0x8 passes the masks 0x4f, 0x49, 0x4a and 0x4c but not 0x60 or 0x50,
            // so the listeners and the title are left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(456);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.backListener = BackListener;
        synchronized(this) {
            // Bit 0x10 selects only the 0x50 branch, which forwards the listener to the included
            // title binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x20 selects only the 0x60 branch, which installs the same listener on
            // filterTimeContainer and ruleTv.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets LiveData inside the included layout observe the same
        // lifecycle.
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Example: a new value on
        // the date label LiveData arrives as slot 1 and sets 0x2, and the next pass updates only
        // summaryTv.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotActiveCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFilterTimeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelActiveCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotActiveCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNotActiveCount, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 0 is registered with getWaitSettleAmount, so this bit refreshes
                    // notActiveCountTv.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterTimeStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFilterTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActiveCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 2 holds getSettleAmount, so this bit refreshes activeCountTv.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear happen under one lock, so a bit set by another thread after the snapshot
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once, so the whole pass uses one consistent set of values.
        xyz.norrenix.intbee.ui.cardtask.asset.TaskBillDetailViewModel viewModel = this.viewModel;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        android.view.View.OnClickListener clickListener = this.clickListener;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWaitSettleAmount = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSettleAmount = null;
        java.lang.String viewModelWaitSettleAmountGetValue = null;
        java.lang.String viewModelDateLabelGetValue = null;
        java.lang.String viewModelSettleAmountGetValue = null;

        // 0x4f combines the constant bit, the view model bit and the three LiveData bits; each
        // inner mask is 0x48 plus one LiveData bit.
        if ((dirtyFlags & 0x4fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    // With a null view model the LiveData stays null, the registration call clears
                    // that slot, and the view later receives a null value.
                    if (viewModel != null) {
                        viewModelWaitSettleAmount = viewModel.getWaitSettleAmount();
                    }
                    updateLiveDataRegistration(0, viewModelWaitSettleAmount);


                    if (viewModelWaitSettleAmount != null) {
                        viewModelWaitSettleAmountGetValue = viewModelWaitSettleAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        viewModelDateLabel = viewModel.getDateLabel();
                    }
                    updateLiveDataRegistration(1, viewModelDateLabel);


                    if (viewModelDateLabel != null) {
                        viewModelDateLabelGetValue = viewModelDateLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        viewModelSettleAmount = viewModel.getSettleAmount();
                    }
                    updateLiveDataRegistration(2, viewModelSettleAmount);


                    if (viewModelSettleAmount != null) {
                        viewModelSettleAmountGetValue = viewModelSettleAmount.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Receives the settle amount string together with the pattern "¥ %s" and the size
            // argument 25.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setFormattedTextSize(this.activeCountTv, viewModelSettleAmountGetValue, "¥ %s", 25);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The same listener serves both views, so the handler has to tell them apart by the
            // view passed in.
            this.filterTimeContainer.setOnClickListener(clickListener);
            this.ruleTv.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                this.mboundView6.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // A fixed title is written only on a full invalidation, because no setter raises 0x40.
            this.mboundView6.setTitle("任务结算记录");
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryTv, viewModelDateLabelGetValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setFormattedTextSize(this.notActiveCountTv, viewModelWaitSettleAmountGetValue, "¥ %s", 25);
        }
        // Runs after setBackListener and setTitle, so the included binding applies their changes
        // within this same pass.
        executeBindingsOn(mboundView6);
    }
    // Dirty bits: 0x1-0x4 live data fields 0-2, 0x8 view model, 0x10 back listener,
    // 0x20 click listener, 0x40 constant bindings.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
