/*
 * Binds a statistics panel: a container with a deposit tag, a reward-rule text, join-count and
 * cut-off text views, and four included progress layouts whose root visibility it switches. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose mask
 * matches. Bit 0x1000 is the full-refresh bit shared by the layout-variable masks. The four
 * included bindings are invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one, and a whole-binding change in any of them sets a low dirty bit.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import xyz.norrenix.intbee.R;

public class ComponentTaskDetailStatisticsBindingImpl extends ComponentTaskDetailStatisticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: slot 0 is the root container, whose included layouts fill slots 5 to
        // 8 (one share-reward progress layout and three reward-progress layouts), while slots 1 to
        // 4 and 9 hold plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_task_detail_share_reward_progress", "layout_task_detail_reward_progress", "layout_task_detail_reward_progress", "layout_task_detail_reward_progress"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.layout_task_detail_share_reward_progress, R.layout.layout_task_detail_reward_progress, R.layout.layout_task_detail_reward_progress, R.layout.layout_task_detail_reward_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id rewardTitleLabelTv goes to slot 9; executeBindings never updates it.
        sViewsWithIds.put(R.id.rewardTitleLabelTv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView joinPeopleView;
    @NonNull
    private final android.widget.TextView cutOffTimeView;

    public ComponentTaskDetailStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 10-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ComponentTaskDetailStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, numbered 0 to 3 in onFieldChange, track the included bindings; each
        // cast must match the slot layout set up in the static block.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (xyz.norrenix.intbee.databinding.LayoutTaskDetailRewardProgressBinding) bindings[6]
            , (xyz.norrenix.intbee.databinding.LayoutTaskDetailRewardProgressBinding) bindings[7]
            , (xyz.norrenix.intbee.databinding.LayoutTaskDetailRewardProgressBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (xyz.norrenix.intbee.databinding.LayoutTaskDetailShareRewardProgressBinding) bindings[5]
            );
        // Tags are cleared once each view is held in a field.
        this.depositTagV.setTag(null);
        this.howRewardRuleTv.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.joinPeopleView = (android.widget.TextView) bindings[3];
        this.joinPeopleView.setTag(null);
        this.cutOffTimeView = (android.widget.TextView) bindings[4];
        this.cutOffTimeView.setTag(null);
        // Registers each included binding as a child of this one before the first invalidation.
        setContainedBinding(this.measuringProgressV);
        setContainedBinding(this.promotionProgressV);
        setContainedBinding(this.rewardProgressV);
        setContainedBinding(this.shareRewardProgressV);
        setRootTag(root);
        // Runs last, after every field and child is set, because it calls invalidateAll on the
        // four children and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Example: with 0x8010 pending, the result is 0x1000 | 0x8000 = 0x9000; the 0x10 bit is
        // dropped, but mask 0x1010 still fires through 0x1000. On the call from the constructor
        // the field still holds all ones, so only 0x1000 is left, and the rule visibility and text
        // are not applied until setRuleVisible or setRuleText runs.
        synchronized(this) {
                // Every mask for the layout variables includes 0x1000, so this one bit refreshes
                // those views. Pending 0x2000-0x80000 bits are kept, as the rule masks 0x8000 and
                // 0x10000 do not include 0x1000.
                mDirtyFlags = mDirtyFlags == 0xffffffffffffffffL ? 0x1000L : 0x1000L | (mDirtyFlags & 0xFE000L);
        }
        // Children are invalidated too, so a full refresh reaches their views as well.
        shareRewardProgressV.invalidateAll();
        measuringProgressV.invalidateAll();
        promotionProgressV.invalidateAll();
        rewardProgressV.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock. The children are then asked outside it, in the order
        // share reward, measuring, promotion, reward, and the method stops at the first that has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shareRewardProgressV.hasPendingBindings()) {
            return true;
        }
        if (measuringProgressV.hasPendingBindings()) {
            return true;
        }
        if (promotionProgressV.hasPendingBindings()) {
            return true;
        }
        if (rewardProgressV.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any id other than the eight
     * handled here. A null passed for a boolean variable fails unboxing with a
     * NullPointerException, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids are the generated binding ids of the layout variables
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.isDeposit == variableId) {
            setIsDeposit((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.joinPeopleHint == variableId) {
            setJoinPeopleHint((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.haveCpp == variableId) {
            setHaveCpp((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.haveCpm == variableId) {
            setHaveCpm((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.haveCps == variableId) {
            setHaveCps((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.cutOffTimeHint == variableId) {
            setCutOffTimeHint((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.haveShareReward == variableId) {
            setHaveShareReward((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDeposit(boolean isDeposit) {
        // Each setter in this group stores the value, sets its own bit under the lock, notifies
        // property observers and requests a rebind. Bit 0x10 here lets mask 0x1010 toggle the
        // deposit tag.
        this.mIsDeposit = isDeposit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isDeposit);
        super.requestRebind();
    }
    @Override
    public void setJoinPeopleHint(@Nullable java.lang.String joinPeopleHint) {
        this.mJoinPeopleHint = joinPeopleHint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.joinPeopleHint);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // Bit 0x40 reaches mask 0x1040, which sets this one listener on both the deposit tag and
        // the rule text view.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setHaveCpp(boolean haveCpp) {
        // Bit 0x80 drives the measuring progress root through mask 0x1080.
        this.mHaveCpp = haveCpp;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.haveCpp);
        super.requestRebind();
    }
    @Override
    public void setHaveCpm(boolean haveCpm) {
        // Bit 0x100 drives the promotion progress root through mask 0x1100.
        this.mHaveCpm = haveCpm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.haveCpm);
        super.requestRebind();
    }
    @Override
    public void setHaveCps(boolean haveCps) {
        // Bit 0x200 drives the reward progress root through mask 0x1200.
        this.mHaveCps = haveCps;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.haveCps);
        super.requestRebind();
    }
    @Override
    public void setCutOffTimeHint(@Nullable java.lang.String cutOffTimeHint) {
        this.mCutOffTimeHint = cutOffTimeHint;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.cutOffTimeHint);
        super.requestRebind();
    }
    @Override
    public void setHaveShareReward(boolean haveShareReward) {
        // Bit 0x800 drives the share-reward progress root through mask 0x1800.
        this.mHaveShareReward = haveShareReward;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.haveShareReward);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included binding, so they observe with the owner given to
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        shareRewardProgressV.setLifecycleOwner(lifecycleOwner);
        measuringProgressV.setLifecycleOwner(lifecycleOwner);
        promotionProgressV.setLifecycleOwner(lifecycleOwner);
        rewardProgressV.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setShareRewardVisible(boolean ShareRewardVisible) {
        // Unlike the variable setters above, the setters from here on do not call
        // notifyPropertyChanged. Each only marks one bit between 0x2000 and 0x80000 and requests a
        // rebind.
        this.mShareRewardVisible = ShareRewardVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        super.requestRebind();
    }

    @Override
    public void setRewardVisible(boolean RewardVisible) {
        this.mRewardVisible = RewardVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        super.requestRebind();
    }

    @Override
    public void setRuleVisible(boolean RuleVisible) {
        this.mRuleVisible = RuleVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        super.requestRebind();
    }

    @Override
    public void setRuleText(@Nullable String RuleText) {
        this.mRuleText = RuleText;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        super.requestRebind();
    }

    @Override
    public void setPromotionVisible(boolean PromotionVisible) {
        this.mPromotionVisible = PromotionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        super.requestRebind();
    }

    @Override
    public void setMeasuringVisible(boolean MeasuringVisible) {
        this.mMeasuringVisible = MeasuringVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        super.requestRebind();
    }

    @Override
    public void setProgressText(@Nullable java.lang.String ProgressText) {
        this.mProgressText = ProgressText;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the local fields: 0 measuring, 1 reward, 2 share
        // reward, 3 promotion. Any other id is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onMeasuringProgressChanged((xyz.norrenix.intbee.databinding.LayoutTaskDetailRewardProgressBinding) object, fieldId);
            case 1 :
                return onRewardProgressChanged((xyz.norrenix.intbee.databinding.LayoutTaskDetailRewardProgressBinding) object, fieldId);
            case 2 :
                return onShareRewardProgressChanged((xyz.norrenix.intbee.databinding.LayoutTaskDetailShareRewardProgressBinding) object, fieldId);
            case 3 :
                return onPromotionProgressChanged((xyz.norrenix.intbee.databinding.LayoutTaskDetailRewardProgressBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onMeasuringProgressChanged(xyz.norrenix.intbee.databinding.LayoutTaskDetailRewardProgressBinding MeasuringProgressV, int fieldId) {
        // Only fieldId 0 counts. Its bit 0x1 makes hasPendingBindings report true until
        // executeBindings clears it, while a change with any other fieldId returns false and marks
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRewardProgressChanged(xyz.norrenix.intbee.databinding.LayoutTaskDetailRewardProgressBinding RewardProgressV, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShareRewardProgressChanged(xyz.norrenix.intbee.databinding.LayoutTaskDetailShareRewardProgressBinding ShareRewardProgressV, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPromotionProgressChanged(xyz.norrenix.intbee.databinding.LayoutTaskDetailRewardProgressBinding PromotionProgressV, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A value read here may be newer than the snapshot; its bit stays set, so another pass
        // applies it again.
        boolean isDeposit = mIsDeposit;
        java.lang.String joinPeopleHint = mJoinPeopleHint;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean haveCpp = mHaveCpp;
        boolean haveCpm = mHaveCpm;
        boolean haveCps = mHaveCps;
        java.lang.String cutOffTimeHint = mCutOffTimeHint;
        boolean haveShareReward = mHaveShareReward;
        // Each mask pairs one variable bit with 0x1000. If only setIsDeposit ran, dirtyFlags is
        // 0x10: this block runs and every other block below skips.
        if ((dirtyFlags & 0x1010L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.depositTagV, isDeposit);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.depositTagV.setOnClickListener(clickListener);
            this.howRewardRuleTv.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinPeopleView, joinPeopleHint);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cutOffTimeView, cutOffTimeHint);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.measuringProgressV.getRoot(), haveCpp);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.promotionProgressV.getRoot(), haveCpm);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.rewardProgressV.getRoot(), haveCps);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.shareRewardProgressV.getRoot(), haveShareReward);
        }
        // The four *Visible masks include 0x1000 too, so a full rebind re-applies each of them after
        // the have* flag above that drives the same view.
        if ((dirtyFlags & 0x3000L) != 0) {
            // On a full refresh with haveShareReward true and mShareRewardVisible false, the view
            // is first shown above and then hidden here, so this later value wins.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.shareRewardProgressV.getRoot(), this.mShareRewardVisible);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.rewardProgressV.getRoot(), this.mRewardVisible);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.howRewardRuleTv, this.mRuleVisible);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.howRewardRuleTv, this.mRuleText);
        }
        if ((dirtyFlags & 0x21000L) != 0) {
            // Mask 0x21000 pairs the setPromotionVisible bit with 0x1000 and overrides the haveCpm
            // result above in the same way.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.promotionProgressV.getRoot(), this.mPromotionVisible);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.measuringProgressV.getRoot(), this.mMeasuringVisible);
        }
        // Included bindings run after this layout's own views, within the same pass.
        executeBindingsOn(shareRewardProgressV);
        executeBindingsOn(measuringProgressV);
        executeBindingsOn(promotionProgressV);
        executeBindingsOn(rewardProgressV);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): measuringProgress
        flag 1 (0x2L): rewardProgress
        flag 2 (0x4L): shareRewardProgress
        flag 3 (0x8L): promotionProgress
        flag 4 (0x10L): isDeposit
        flag 5 (0x20L): joinPeopleHint
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): haveCpp
        flag 8 (0x100L): haveCpm
        flag 9 (0x200L): haveCps
        flag 10 (0x400L): cutOffTimeHint
        flag 11 (0x800L): haveShareReward
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
