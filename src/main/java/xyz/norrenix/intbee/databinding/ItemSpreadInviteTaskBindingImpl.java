/*
 * Binds an invite-task list item. Setters store values for the layout's variables, set one bit
 * each in mDirtyFlags and request a rebind; executeBindings later applies only the changed values
 * to the views. mDirtyFlags is shared between the setters and executeBindings under the object's
 * lock, and executeBindings takes and clears it in one step, so values set during a pass are
 * picked up by the next one. Bit 0x400 is the full-refresh bit that the first eight masks include.
 * Bits 0x800 to 0x10000 drive separate view writes that run only when their own bit is set, and
 * these can overwrite earlier writes to the same views.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.lihang.ShadowLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemSpreadInviteTaskBindingImpl extends ItemSpreadInviteTaskBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings only walks plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Views that have an id but no binding expression are found by id and stored at slots 8 to
        // 11 of the bindings array; the bound views take slots 0 to 7 from their layout tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.platformIconIv, 8);
        viewIdMap.put(R.id.lineV, 9);
        viewIdMap.put(R.id.feedbackBtn, 10);
        viewIdMap.put(R.id.submitBtn, 11);
    }
    /**
     * -1 marks a binding that has never been invalidated; invalidateAll tests for this value so
     * that the first call carries no stray bits over from it.
     */
    private long mDirtyFlags = -1L;

    public ItemSpreadInviteTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, one slot per mapped view, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private ItemSpreadInviteTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must line up with the base constructor's parameter order. The local field
        // count is 0 because no observable objects are tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (SuperTextView) bindings[7]
                , (SuperTextView) bindings[10]
                , (ImageView) bindings[2]
                , (View) bindings[9]
                , (SuperTextView) bindings[4]
                , (ImageView) bindings[8]
                , (SuperTextView) bindings[5]
                , (TextView) bindings[6]
                , (ShadowLayout) bindings[0]
                , (SuperTextView) bindings[11]
                , (TextView) bindings[3]
        );
        // Clearing the tags removes the markers mapBindings read to locate each bound view.
        this.brandNameV.setTag(null);
        this.exemptTag.setTag(null);
        this.iconIv.setTag(null);
        this.measuringTagTv.setTag(null);
        this.promotionTagTv.setTag(null);
        this.rewardV.setTag(null);
        this.rootV.setTag(null);
        this.taskNameTv.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // view can find it.
        setRootTag(root);
        // Sets 0x400, which every field mask in executeBindings includes, so the first pass writes
        // all views bound to the layout's variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x400 marks every field binding as stale; pending bits of the later bindings are kept
                mDirtyFlags = 0x400L | (mDirtyFlags == -1L ? 0L : (mDirtyFlags & 0x1F800L));
        }
        // Schedules executeBindings instead of running it now; callers that need the views updated
        // at once must call executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter call until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter and returns false for ids this layout does
        // not declare, leaving state untouched. A null passed for a boolean variable fails on
        // unboxing with NullPointerException, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.hasExempt == variableId) {
            setHasExempt((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (190 == variableId) {
            setNoReward((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.brandName == variableId) {
            setBrandName((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.isCpp == variableId) {
            setIsCpp((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskName == variableId) {
            setTaskName((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.platformIconUrl == variableId) {
            setPlatformIconUrl((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.cpmTxt == variableId) {
            setCpmTxt((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.rewardTxt == variableId) {
            setRewardTxt((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.isCpm == variableId) {
            setIsCpm((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.iconUrl == variableId) {
            setIconUrl((String) variable);
        }
    else if (xyz.norrenix.intbee.BR.statusText == variableId) {
        setStatusText((String) variable);
    }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasExempt(boolean HasExempt) {
        // Setters of this shape store the value, set their own dirty bit under the lock, notify
        // property listeners for that id and then schedule a rebind; the bit picks which branch of
        // executeBindings reruns, here the exemptTag visibility.
        this.hasExempt = HasExempt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasExempt);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setNoReward(boolean NoReward) {
        this.noReward = NoReward;
    }
    @Override
    public void setBrandName(@Nullable String BrandName) {
        // Bit 0x8 reruns the brandNameV text, which wraps this value in fixed prefix and suffix
        // text.
        this.mBrandName = BrandName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.brandName);
        super.requestRebind();
    }
    @Override
    public void setIsCpp(boolean IsCpp) {
        this.isCpp = IsCpp;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isCpp);
        super.requestRebind();
    }
    @Override
    public void setTaskName(@Nullable String TaskName) {
        this.mTaskName = TaskName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskName);
        super.requestRebind();
    }
    @Override
    public void setPlatformIconUrl(@Nullable String PlatformIconUrl) {
        this.platformIconUrl = PlatformIconUrl;
    }
    @Override
    public void setCpmTxt(@Nullable String CpmTxt) {
        this.cpmTxt = CpmTxt;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.cpmTxt);
        super.requestRebind();
    }
    @Override
    public void setRewardTxt(@Nullable String RewardTxt) {
        this.rewardTxt = RewardTxt;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.rewardTxt);
        super.requestRebind();
    }
    @Override
    public void setIsCpm(boolean IsCpm) {
        this.isCpm = IsCpm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isCpm);
        super.requestRebind();
    }

    @Override
    public void setRewardText(@Nullable String RewardText) {
        // This setter and the four visibility setters after it notify no property listeners; they
        // only mark their bit and schedule a rebind. Bit 0x800 rewrites rewardV's text from
        // mRewardText.
        this.mRewardText = RewardText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        super.requestRebind();
    }

    @Override
    public void setFeedbackVisible(boolean FeedbackVisible) {
        // Bit 0x1000 is the only path in executeBindings that touches feedbackBtn's visibility.
        this.mFeedbackVisible = FeedbackVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        super.requestRebind();
    }

    @Override
    public void setMeasuringVisible(boolean MeasuringVisible) {
        // Shares measuringTagTv with isCpp; whichever write runs later in executeBindings decides
        // the visibility.
        this.mMeasuringVisible = MeasuringVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        super.requestRebind();
    }

    @Override
    public void setExemptVisible(boolean ExemptVisible) {
        // Shares exemptTag with hasExempt, and this write runs after that one when both bits are
        // pending.
        this.mExemptVisible = ExemptVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        super.requestRebind();
    }

    @Override
    public void setPromotionVisible(boolean PromotionVisible) {
        // Shares promotionTagTv's visibility with isCpm, and this write runs after that one when
        // both bits are pending.
        this.mPromotionVisible = PromotionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        super.requestRebind();
    }

    @Override
    public void setIconUrl(@Nullable String IconUrl) {
        // Loads into the same iconIv as imageUrl; when both bits are pending, this image load runs
        // last.
        this.mIconUrl = IconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.iconUrl);
        super.requestRebind();
    }

    @Override
    public void setStatusText(@Nullable String StatusText) {
        this.mStatusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.statusText);
        super.requestRebind();
    }

    @Override
    public void setTagText(@Nullable String TagText) {
        this.mTagText = TagText;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so each branch uses the same value for the whole
        // pass.
        boolean hasExempt = this.hasExempt;
        String imageUrl = this.imageUrl;
        String brandName = this.mBrandName;
        boolean isCpp = this.isCpp;
        String taskName = this.mTaskName;
        String cpmTxt = this.cpmTxt;
        String rewardTxt = this.rewardTxt;
        boolean isCpm = this.isCpm;
        // Each mask is the variable's own bit plus 0x400. Example: after setTaskName only 0x20 is
        // set; 0x20 & 0x420 is nonzero, so just taskNameTv is rewritten and every other branch is
        // skipped.
        if ((dirtyFlags & 0x401L) != 0) {
            ViewBindingAdapters.setVisible(this.exemptTag, hasExempt);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            ImageBindingAdapters.setCornerImageUrl(this.iconIv, imageUrl, 8, null);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // String concatenation turns a null brandName into the text "null" inside the
            // sentence.
            String brandPrefix = "来自" + brandName;
            String brandText = brandPrefix + "的合作邀约";

            TextViewBindingAdapter.setText(this.brandNameV, brandText);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            ViewBindingAdapters.setVisible(this.measuringTagTv, isCpp);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            TextViewBindingAdapter.setText(this.taskNameTv, taskName);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBindingAdapter.setText(this.promotionTagTv, cpmTxt);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            boolean hasRewardTxt = false;
            // TextUtils.isEmpty is true for both null and "", so rewardV is hidden when there is
            // no reward text and shown otherwise.
            hasRewardTxt = !TextUtils.isEmpty(rewardTxt);

            TextViewBindingAdapter.setText(this.rewardV, rewardTxt);
            ViewBindingAdapters.setVisible(this.rewardV, hasRewardTxt);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // promotionTagTv's visibility is driven by isCpm, while its text comes from cpmTxt
            // under a separate bit.
            ViewBindingAdapters.setVisible(this.promotionTagTv, isCpm);
        }
        // The branches from here on lack the 0x400 bit, so a full invalidation alone does not run
        // them. When they do run, they come after the branches above and override those branches'
        // writes to the same views in this pass.
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardV, this.mRewardText);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.feedbackBtn, this.mFeedbackVisible);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.measuringTagTv, this.mMeasuringVisible);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.exemptTag, this.mExemptVisible);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.promotionTagTv, this.mPromotionVisible);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.iconIv, this.mIconUrl, 8, null);
        }
    }
}
