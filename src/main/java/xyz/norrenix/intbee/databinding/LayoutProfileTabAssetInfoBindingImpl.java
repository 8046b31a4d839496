/*
 * Keeps the profile tab asset views in step with the four variables through a bitmask of pending
 * changes. Each setter stores its value, ORs in its own bit under the object lock and asks
 * ViewDataBinding for a rebind. executeBindings later swaps the mask for zero and updates only the
 * views whose bit, or the full-invalidate bit, is set. Several setters called before the rebind
 * runs are therefore applied together in one pass.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import xyz.norrenix.intbee.R;

/**
 * Binds layout_profile_tab_asset_info. Dirty bits: 0x1 clickListener, 0x2 assetVisible, 0x4 availableMoney, 0x8 settleMoney, 0x10 invalidate-all.
 */
public class LayoutProfileTabAssetInfoBindingImpl extends LayoutProfileTabAssetInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings is true from construction. The constructor's
     * invalidateAll then narrows the mask to the full-invalidate bit.
     */
    private long mDirtyFlags = -1L;

    public LayoutProfileTabAssetInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: index 0 is the root LinearLayout and indexes 1 to 7 are the
        // tagged child views. No view is looked up by id, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutProfileTabAssetInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to locate the views are no longer needed once the array is filled, so they
        // are cleared.
        this.availableMoneyTv.setTag(null);
        this.billStv.setTag(null);
        this.earsIv.setTag(null);
        this.incomeStv.setTag(null);
        this.receivedHintTv.setTag(null);
        this.settleMoneyTv.setTag(null);
        this.withdrawTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings pushes every variable onto
        // the views, including those never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setAssetVisible(boolean assetVisible) {
        this.mAssetVisible = assetVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setAvailableMoney(@Nullable java.lang.String availableMoney) {
        this.mAvailableMoney = availableMoney;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setSettleMoney(@Nullable java.lang.String settleMoney) {
        this.mSettleMoney = settleMoney;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the click listener can be set by variable id. Any other id, including those of the
        // other three variables, returns false and changes nothing.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under the lock. A setter that runs during the rebind
        // therefore adds its bit to the new mask and is applied on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean assetVisible = mAssetVisible;
        java.lang.String availableMoney = mAvailableMoney;
        java.lang.String settleMoney = mSettleMoney;
        // 0x11 is the clickListener bit 0x1 plus the invalidate bit 0x10. A new listener or a full
        // invalidate reattaches the listener to all five clickable views, and a null listener
        // detaches it from them.
        if ((dirtyFlags & 0x11L) != 0) {
            this.earsIv.setOnClickListener(clickListener);
            this.withdrawTv.setOnClickListener(clickListener);
            this.billStv.setOnClickListener(clickListener);
            this.incomeStv.setOnClickListener(clickListener);
            this.receivedHintTv.setOnClickListener(clickListener);
        }
        // For example, after setAssetVisible(true) the mask is 0x2, and 0x2 & 0x12 is nonzero, so
        // earsIv becomes selected.
        if ((dirtyFlags & 0x12L) != 0) {
            this.earsIv.setSelected(assetVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableMoneyTv, availableMoney);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settleMoneyTv, settleMoney);
        }
    }
}
