/*
 * Shows or hides three SuperTextView tags under a LinearLayout root, one boolean each. Each setter
 * stores its value, sets one bit in mDirtyFlags, notifies by id and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then updates only the tags whose own
 * bit, or the full-refresh bit, is set. The constructor maps the views and clears their tags
 * before invalidateAll schedules the first full pass.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class LayoutTaskTagLineBindingImpl extends LayoutTaskTagLineBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits start set, so hasPendingBindings is true from the start; invalidateAll in the
     * constructor then narrows the flags to the full-refresh bit.
     */
    private long mDirtyFlags = -1;

    public LayoutTaskTagLineBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root layout and slots 1 to 3 are the
        // tag views, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private LayoutTaskTagLineBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 0, (SuperTextView) bindings[1],
                (SuperTextView) bindings[2], (SuperTextView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        measuringTagTv.setTag(null);
        promotionTagTv.setTag(null);
        rewardTagTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in every mask executeBindings checks (0x9, 0xa, 0xc), so one pass
            // refreshes all three tags.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the one its setter passes to notifyPropertyChanged. The casts unbox, so
        // a null variable throws NullPointerException and a non-Boolean throws ClassCastException.
        // An unknown id returns false and changes nothing.
        if (204 == variableId) {
            setReward((boolean) variable);
        }
        else if (202 == variableId) {
            setPromotion((boolean) variable);
        }
        else if (185 == variableId) {
            setMeasuring((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReward(boolean Reward) {
        this.reward = Reward;
        synchronized (this) {
            // The lock keeps this OR from racing with executeBindings taking and zeroing the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public void setPromotion(boolean Promotion) {
        this.promotion = Promotion;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setMeasuring(boolean Measuring) {
        this.measuring = Measuring;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so a setter that runs after this point sets its bit
        // again and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean reward = this.reward;
        boolean promotion = this.promotion;
        boolean measuring = this.measuring;
        // Each mask pairs one variable's bit with 0x8. Example: after only setPromotion the flags
        // are 0x2, so 0x2 & 0x9 = 0, 0x2 & 0xa = 0x2 and 0x2 & 0xc = 0, and only promotionTagTv is
        // updated.
        long dataFlags = dirtyFlags & 0x9L;
        long dataFlags1 = dirtyFlags & 0xaL;
        long dataFlags2 = dirtyFlags & 0xcL;

        if (dataFlags2 != 0) {
            ViewBindingAdapters.setVisible(this.measuringTagTv, measuring);
        }
        if (dataFlags1 != 0) {
            ViewBindingAdapters.setVisible(this.promotionTagTv, promotion);
        }
        if (dataFlags != 0) {
            ViewBindingAdapters.setVisible(this.rewardTagTv, reward);
        }
    }
    /* flag mapping
        flag 0 (0x1L): reward
        flag 1 (0x2L): promotion
        flag 2 (0x4L): measuring
        flag 3 (0x8L): null
        flag mapping end*/
}
