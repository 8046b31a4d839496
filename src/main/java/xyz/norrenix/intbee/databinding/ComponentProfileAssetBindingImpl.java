/*
 * Keeps the profile asset panel in step with four LiveData values from AssetViewModel and with one
 * shared click listener. Bits 0x1 to 0x8 mark a changed LiveData, 0x10 a new model, 0x20 a new
 * listener and 0x40 a full pass. Setters and onFieldChange only set bits. executeBindings takes
 * and clears the mask under the lock, re-registers observers for each affected slot, reads the
 * current values and formats them into the text views. Observer slots 0 to 3 must match both the
 * onFieldChange cases and the flag bits.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.ui.main.profile.component.AssetViewModel;

public class ComponentProfileAssetBindingImpl extends ComponentProfileAssetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bgV and titleTv are found by id and land in slots 9 and 10. The other views are found by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgV, 9);
        sViewsWithIds.put(R.id.titleTv, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ComponentProfileAssetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, tagged views at 1 to 8, and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComponentProfileAssetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are the four LiveData observer slots used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (SuperTextView) bindings[9]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            );
        this.balanceFl.setTag(null);
        this.balanceTv.setTag(null);
        this.couponCountTv.setTag(null);
        this.couponFl.setTag(null);
        // The root ConstraintLayout is kept so its tag can be cleared; it is not otherwise bound.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderBillFl.setTag(null);
        this.orderBillTv.setTag(null);
        this.taskBillFl.setTag(null);
        this.taskBillTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask below, so this alone forces every value to be
                // read and written again.
                mDirtyFlags = 0x40L;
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
        // An unknown id returns false. A view model of the wrong type fails at this cast.
        if (456 == variableId) {
            setViewModel((AssetViewModel) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AssetViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // Bit 0x10 is in all four LiveData masks, so a new model refreshes every text view and
            // its observer slot.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(456);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot numbers passed to updateLiveDataRegistration in
        // executeBindings. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onBalanceChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onCouponCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onTaskBillCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onOrderBillCountChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onBalanceChanged(MutableLiveData<String> VmBalance, int fieldId) {
        // Only field id 0, the whole-value change a LiveData observer reports, sets the bit. Other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCouponCountChanged(MutableLiveData<Integer> VmCouponCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTaskBillCountChanged(MutableLiveData<Integer> VmTaskBillCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onOrderBillCountChanged(MutableLiveData<Integer> VmOrderBillCount, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        AssetViewModel viewModel = mViewModel;
        // clickListener
        View.OnClickListener clickListener = mClickListener;
        // All start as null, so if there is no model or no holder, null is registered and null
        // values reach the setters.
        MutableLiveData<String> ViewModelMoneyLiveData = null;
        String couponCountTvUnreadCountLiveDataGetValueInt = null;
        MutableLiveData<Integer> ViewModelUnreadCountLiveData = null;
        MutableLiveData<Integer> ViewModelWaitSettleCountLiveData = null;
        String taskBillTvWaitSettleCountLiveDataGetValueInt = null;
        MutableLiveData<Integer> ViewModelNotSettleCountLiveData = null;
        String orderBillTvNotSettleCountLiveDataGetValueInt = null;
        String balanceTvMoneyLiveDataGetValue = null;
        Integer taskBillTvWaitSettleCountLiveDataGetValue = null;
        Integer couponCountTvUnreadCountLiveDataGetValue = null;
        Integer orderBillTvNotSettleCountLiveDataGetValue = null;
        String couponCountTvUnreadCountLiveDataGetValueInt1 = null;

        // 0x5f is any of bits 0x1 to 0x10 or 0x40. A pass that only changed the listener (0x20)
        // skips all model reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51: balance changed, model replaced or full pass.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moneyLiveData
                        ViewModelMoneyLiveData = viewModel.getMoneyLiveData();
                    }
                    // Slot 0 is always updated, even with null, so the panel stops watching an old
                    // model's holder when the model is swapped or cleared.
                    updateLiveDataRegistration(0, ViewModelMoneyLiveData);


                    if (ViewModelMoneyLiveData != null) {
                        // read viewModel.moneyLiveData.getValue()
                        balanceTvMoneyLiveDataGetValue = ViewModelMoneyLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unreadCountLiveData
                        ViewModelUnreadCountLiveData = viewModel.getUnreadCountLiveData();
                    }
                    updateLiveDataRegistration(1, ViewModelUnreadCountLiveData);


                    if (ViewModelUnreadCountLiveData != null) {
                        // read viewModel.unreadCountLiveData.getValue()
                        couponCountTvUnreadCountLiveDataGetValue = ViewModelUnreadCountLiveData.getValue();
                    }


                    // read ("") + (viewModel.unreadCountLiveData.getValue())
                    couponCountTvUnreadCountLiveDataGetValueInt1 = ("") + (couponCountTvUnreadCountLiveDataGetValue);
                    couponCountTvUnreadCountLiveDataGetValueInt = couponCountTvUnreadCountLiveDataGetValueInt1;
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waitSettleCountLiveData
                        ViewModelWaitSettleCountLiveData = viewModel.getWaitSettleCountLiveData();
                    }
                    // Slot 2 must stay matched with case 2 in onFieldChange and bit 0x4.
                    updateLiveDataRegistration(2, ViewModelWaitSettleCountLiveData);


                    if (ViewModelWaitSettleCountLiveData != null) {
                        // read viewModel.waitSettleCountLiveData.getValue()
                        taskBillTvWaitSettleCountLiveDataGetValue = ViewModelWaitSettleCountLiveData.getValue();
                    }


                    // read ("") + (viewModel.waitSettleCountLiveData.getValue())
                    taskBillTvWaitSettleCountLiveDataGetValueInt = ("") + (taskBillTvWaitSettleCountLiveDataGetValue);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notSettleCountLiveData
                        ViewModelNotSettleCountLiveData = viewModel.getNotSettleCountLiveData();
                    }
                    // Slot 3 is the order-bill count, matching bit 0x8 and case 3.
                    updateLiveDataRegistration(3, ViewModelNotSettleCountLiveData);


                    if (ViewModelNotSettleCountLiveData != null) {
                        // read viewModel.notSettleCountLiveData.getValue()
                        orderBillTvNotSettleCountLiveDataGetValue = ViewModelNotSettleCountLiveData.getValue();
                    }


                    // read ("") + (viewModel.notSettleCountLiveData.getValue())
                    orderBillTvNotSettleCountLiveDataGetValueInt = ("") + (orderBillTvNotSettleCountLiveDataGetValue);
            }
        }
        // 0x60 is the listener bit or the full-pass bit. All four frames share the listener, null
        // included.
        if ((dirtyFlags & 0x60L) != 0) {
            this.balanceFl.setOnClickListener(clickListener);
            this.couponFl.setOnClickListener(clickListener);
            this.orderBillFl.setOnClickListener(clickListener);
            this.taskBillFl.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The adapter gets the raw balance string with a format pattern and the size 18; how
            // the number is sized is decided inside ViewBindingAdapters.
            ViewBindingAdapters.setFormattedTextSize(this.balanceTv, balanceTvMoneyLiveDataGetValue, "%s\u5143", 18);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The coupon count is set as plain text, with no format pattern.
            TextViewBindingAdapter.setText(this.couponCountTv, couponCountTvUnreadCountLiveDataGetValueInt);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // The theme colour is resolved again from the view's resources on every pass that
            // touches this text.
            ViewBindingAdapters.setFormattedTextColor(this.orderBillTv, orderBillTvNotSettleCountLiveDataGetValueInt, "%s\u7b14\u8ba2\u5355\u5f85\u7ed3\u7b97", ViewDataBinding.getColorFromResource(this.orderBillTv, R.color.theme_orange));
        }
        if ((dirtyFlags & 0x54L) != 0) {
            ViewBindingAdapters.setFormattedTextColor(this.taskBillTv, taskBillTvWaitSettleCountLiveDataGetValueInt, "%s\u4e2a\u4efb\u52a1\u5f85\u7ed3\u7b97", ViewDataBinding.getColorFromResource(this.taskBillTv, R.color.theme_orange));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.moneyLiveData
        flag 1 (0x2L): viewModel.unreadCountLiveData
        flag 2 (0x4L): viewModel.waitSettleCountLiveData
        flag 3 (0x8L): viewModel.notSettleCountLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): null
    flag mapping end*/
}
