/*
 * Implements the task tag binding. setReward, setPromotion and setMeasuring each store their flag,
 * set their own dirty bit, notify their property id and request a rebind. executeBindings then
 * passes each changed flag to ViewBindingAdapters.setVisible for the matching tag view.
 * setVariable routes ids 204, 202 and 185 to those setters, the same ids the setters notify with.
 * mDirtyFlags links the two halves and is read and written only under synchronized(this).
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutTaskTagBindingImpl extends LayoutTaskTagBinding  {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    // Views with ids
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // With no id table, all four slots come from the layout itself: the root at 0 and the
        // three tag views at 1 to 3, each of which has its tag cleared in the constructor.
        sViewsWithIds = null;
    }
    // Bits of pending rebinds: 0x1 reward, 0x2 promotion, 0x4 measuring, 0x8 all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutTaskTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTaskTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.measuringTagTv.setTag(null);
        this.promotionTagTv.setTag(null);
        this.rewardTagTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all bit. It overlaps every mask in executeBindings, so the first pass
                // sets all three visibilities.
                mDirtyFlags = 0x8L;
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
        if (204 == variableId) {
            // The cast to boolean unboxes, so a null or non-Boolean value throws instead of being
            // ignored.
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
    public void setMeasuring(boolean Measuring) {
        this.measuring = Measuring;
        synchronized(this) {
            // OR leaves the pending bits from the other two setters in place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setPromotion(boolean Promotion) {
        this.promotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setReward(boolean Reward) {
        this.reward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals are read after the flags are cleared, so a setter that runs now either lands
        // in this pass or marks its bit for the next.
        boolean reward = this.reward;
        boolean promotion = this.promotion;
        boolean measuring = this.measuring;

        // 0xc is measuring 0x4 plus all 0x8, 0xa is promotion 0x2 plus all, and 0x9 is reward 0x1
        // plus all. Example: setReward(true) then setPromotion(false) gives 0x3, so the reward and
        // promotion tags are updated and the measuring tag is not touched.
        if ((dirtyFlags & 0xcL) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.measuringTagTv, measuring);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.promotionTagTv, promotion);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.rewardTagTv, reward);
        }
    }
}
