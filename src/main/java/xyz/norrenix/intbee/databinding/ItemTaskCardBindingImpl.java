/*
 * Pushes thirteen task card properties into the card's views, mostly as text or visibility, plus
 * two images and a progress bar. Each setter stores its value, sets one bit from 0x1 to 0x1000 in
 * mDirtyFlags, notifies listeners and requests a rebind. executeBindings takes and clears the bits
 * under the lock, derives three booleans from the values, and updates only the views whose mask
 * meets a dirty bit. Bit 0x2000, set by invalidateAll, is in every mask, so the first pass after
 * construction writes every view.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class ItemTaskCardBindingImpl extends ItemTaskCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // bgIv and lineV have ids but no binding expressions and take slots 14 and 15; slots 12
        // and 13 are bound text views held only as private fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgIv, 14);
        sViewsWithIds.put(R.id.lineV, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows progressTxt; its visibility is driven by hasApplyPass.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows offerCountTxt; its visibility is driven by the negation of hasApplyPass, the opposite
     * of mboundView12.
     */
    @NonNull
    private final android.widget.TextView mboundView13;

    public ItemTaskCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills sixteen slots: 0 is the root, 1 to 13 the bound views, 14 and 15 the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemTaskCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (xyz.norrenix.intbee.widget.PercentageProgressBar) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.applyCountV.setTag(null);
        this.coverV.setTag(null);
        this.cpmTagV.setTag(null);
        this.cppTagV.setTag(null);
        this.labelIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.noFansAskV.setTag(null);
        this.offerPriceLabelV.setTag(null);
        this.platformIconContainer.setTag(null);
        this.progressV.setTag(null);
        this.rewardV.setTag(null);
        this.taskNameV.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2000, so the first pass runs
        // every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 lies above all thirteen property bits, so it marks a full refresh without
                // matching any single property change.
                mDirtyFlags = 0x2000L;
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
        // Boolean and Integer values are unboxed into primitive setters, so null for one of those
        // ids throws NullPointerException. A mismatched type throws ClassCastException, and an
        // unknown id returns false.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.isNoPlatformAsk == variableId) {
            setIsNoPlatformAsk((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.progressTxt == variableId) {
            setProgressTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.progress == variableId) {
            setProgress((Integer) variable);
        }
        else if (xyz.norrenix.intbee.BR.canOfferPrice == variableId) {
            setCanOfferPrice((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.offerCountTxt == variableId) {
            setOfferCountTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.hasCpp == variableId) {
            setHasCpp((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.labelImageUrl == variableId) {
            setLabelImageUrl((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.hasApplyPass == variableId) {
            setHasApplyPass((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskName == variableId) {
            setTaskName((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.applyCountTxt == variableId) {
            setApplyCountTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.hasCpm == variableId) {
            setHasCpm((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
            setCoverUrl((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.hasCps == variableId) {
            setHasCps((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNoPlatformAsk(boolean IsNoPlatformAsk) {
        // Bits in setter order: isNoPlatformAsk 0x1, progressTxt 0x2, progress 0x4, canOfferPrice
        // 0x8, offerCountTxt 0x10, hasCpp 0x20, labelImageUrl 0x40, hasApplyPass 0x80, taskName
        // 0x100, applyCountTxt 0x200, hasCpm 0x400, coverUrl 0x800, hasCps 0x1000. A new property
        // needs its own unused bit, and every mask must keep the full-refresh bit.
        this.mIsNoPlatformAsk = IsNoPlatformAsk;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isNoPlatformAsk);
        super.requestRebind();
    }
    @Override
    public void setProgressTxt(@Nullable String ProgressTxt) {
        this.mProgressTxt = ProgressTxt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.progressTxt);
        super.requestRebind();
    }
    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.progress);
        super.requestRebind();
    }
    @Override
    public void setCanOfferPrice(boolean CanOfferPrice) {
        this.mCanOfferPrice = CanOfferPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.canOfferPrice);
        super.requestRebind();
    }
    @Override
    public void setOfferCountTxt(@Nullable String OfferCountTxt) {
        this.mOfferCountTxt = OfferCountTxt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.offerCountTxt);
        super.requestRebind();
    }
    @Override
    public void setHasCpp(boolean HasCpp) {
        this.mHasCpp = HasCpp;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasCpp);
        super.requestRebind();
    }
    @Override
    public void setLabelImageUrl(@Nullable String LabelImageUrl) {
        this.mLabelImageUrl = LabelImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.labelImageUrl);
        super.requestRebind();
    }
    @Override
    public void setHasApplyPass(boolean HasApplyPass) {
        this.mHasApplyPass = HasApplyPass;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasApplyPass);
        super.requestRebind();
    }
    @Override
    public void setTaskName(@Nullable CharSequence TaskName) {
        this.mTaskName = TaskName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskName);
        super.requestRebind();
    }
    @Override
    public void setApplyCountTxt(@Nullable String ApplyCountTxt) {
        this.mApplyCountTxt = ApplyCountTxt;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.applyCountTxt);
        super.requestRebind();
    }
    @Override
    public void setHasCpm(boolean HasCpm) {
        this.mHasCpm = HasCpm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasCpm);
        super.requestRebind();
    }
    @Override
    public void setCoverUrl(@Nullable String CoverUrl) {
        this.mCoverUrl = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
        super.requestRebind();
    }
    @Override
    public void setHasCps(boolean HasCps) {
        this.mHasCps = HasCps;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasCps);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; a setter called during the pass raises new bits and
        // causes a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isNoPlatformAsk = this.mIsNoPlatformAsk;
        java.lang.String progressTxt = this.mProgressTxt;
        int progress = this.mProgress;
        boolean canOfferPrice = this.mCanOfferPrice;
        java.lang.String offerCountTxt = this.mOfferCountTxt;
        boolean hasCpp = this.mHasCpp;
        java.lang.String labelImageUrl = this.mLabelImageUrl;
        boolean hasApplyPass = this.mHasApplyPass;
        java.lang.CharSequence taskName = this.mTaskName;
        java.lang.String applyCountTxt = this.mApplyCountTxt;
        boolean hasCpm = this.mHasCpm;
        java.lang.String coverUrl = this.mCoverUrl;
        boolean hasCps = this.mHasCps;

        // The derived flags default to false and are computed only when their source bit is dirty.
        // The branches that read them test the same mask, so that default never reaches a view.
        boolean notIsNoPlatformAsk = false;
        boolean hasLabelImageUrl = false;
        boolean notHasApplyPass = false;
        if ((dirtyFlags & 0x2001L) != 0) {
            notIsNoPlatformAsk = !isNoPlatformAsk;
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            // TextUtils.isEmpty is true for both null and a zero-length string, so both give
            // labelIv false.
            hasLabelImageUrl = !TextUtils.isEmpty(labelImageUrl);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            notHasApplyPass = !hasApplyPass;
        }

        if ((dirtyFlags & 0x2020L) != 0) {
            ViewBindingAdapters.setVisible(this.cppTagV, hasCpp);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            ViewBindingAdapters.setVisible(this.cpmTagV, hasCpm);
        }
        // Example: setHasApplyPass(true) sets 0x80. This branch then runs with notHasApplyPass
        // false, giving mboundView12 true and mboundView13 false.
        if ((dirtyFlags & 0x2080L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView12, hasApplyPass);
            ViewBindingAdapters.setVisible(this.mboundView13, notHasApplyPass);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            TextViewBindingAdapter.setText(this.applyCountV, applyCountTxt);
        }
        // mboundView13's text follows offerCountTxt while its visibility follows hasApplyPass, so
        // each is refreshed by a different bit.
        if ((dirtyFlags & 0x2010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, offerCountTxt);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            TextViewBindingAdapter.setText(this.taskNameV, taskName);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, progressTxt);
        }
        // noFansAskV and platformIconContainer always get opposite values derived from
        // isNoPlatformAsk.
        if ((dirtyFlags & 0x2001L) != 0) {
            ViewBindingAdapters.setVisible(this.noFansAskV, isNoPlatformAsk);
            ViewBindingAdapters.setVisible(this.platformIconContainer, notIsNoPlatformAsk);
        }
        // 0x3000 is hasCps's 0x1000 plus the full-refresh bit 0x2000.
        if ((dirtyFlags & 0x3000L) != 0) {
            ViewBindingAdapters.setVisible(this.rewardV, hasCps);
        }
        // Visibility and image load share the labelImageUrl bit; the URL is passed on even when it
        // is empty.
        if ((dirtyFlags & 0x2040L) != 0) {
            ViewBindingAdapters.setVisible(this.labelIv, hasLabelImageUrl);
            ImageBindingAdapters.setImageUrl(this.labelIv, labelImageUrl, null);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            // Gets the raw int progress; the progress text is bound separately to mboundView12, so
            // the bar and its label refresh on different bits.
            WidgetBindingAdapters.setProgressWithAnimator(this.progressV, progress, false);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            ViewBindingAdapters.setVisible(this.offerPriceLabelV, canOfferPrice);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            ImageBindingAdapters.setTopCornerImageUrl(this.coverV, coverUrl, 8, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
