/*
 * Binds a task-info card layout: it holds the views found in the inflated layout, takes task
 * values through typed setters or setVariable, and writes them to the views in executeBindings.
 * Each setter stores its value in a field, ORs one bit into mDirtyFlags under the object lock, and
 * asks for a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. Bit 0x800 means a full refresh and is part of every mask for the first group
 * of values, so invalidateAll redraws all of them. Values set before a pending rebind runs are
 * merged into that same pass.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class ComponentAllPeopleTaskInfoBindingImpl extends ComponentAllPeopleTaskInfoBinding  {

    /**
     * No included layouts need to be resolved, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound value go to fixed slots 15 to 20 of the bindings array,
     * so the constructor can still pass them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.promotionTagTv, 15);
        sViewsWithIds.put(R.id.shareTxtTv, 16);
        sViewsWithIds.put(R.id.rankingTxtTv, 17);
        sViewsWithIds.put(R.id.carvedTxtTv, 18);
        sViewsWithIds.put(R.id.lineV, 19);
        sViewsWithIds.put(R.id.ruleLabelTv, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Line view whose background color follows isCarved.
     */
    @NonNull
    private final android.view.View mboundView11;
    /**
     * Shows carvedDate.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the rule text, from ruleTxt or from mRuleText, whichever executeBindings writes last.
     */
    @NonNull
    private final android.widget.TextView mboundView14;

    /**
     * mapBindings walks root and fills a 21-slot array, indices 0 to 20, matching the highest id
     * slot 20; the private constructor then unpacks it.
     */
    public ComponentAllPeopleTaskInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ComponentAllPeopleTaskInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order; a slot that
        // holds a different view type throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[19]
            , (xyz.norrenix.intbee.widget.PercentageProgressBar) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Each view that receives bound values has its tag cleared once it has been captured into
        // a field.
        this.carvedLabel.setTag(null);
        this.redPacketTv.setTag(null);
        this.doShareBtn.setTag(null);
        this.iconIv.setTag(null);
        this.inProgressLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.progressBar.setTag(null);
        this.descTv.setTag(null);
        this.shareLabel.setTag(null);
        this.taskInfoV.setTag(null);
        this.taskNameTv.setTag(null);
        this.timeV.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits left by earlier setters are replaced by 0x800.
                // That still covers every value in the masks that include it, but a pending value
                // from setShareText, setTimeText or setRedPacketText is written only when its own
                // bit is set.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the 0x800 the constructor sets before the
        // first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id to the matching setter and returns false for an id this
        // layout does not use. Boolean values are unboxed from Object, so null for
        // hasHongBaoReward or isCarved throws NullPointerException, and a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.hasHongBaoReward == variableId) {
            setHasHongBaoReward((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.ruleTxt == variableId) {
            setRuleTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.amountTxt == variableId) {
            setAmountTxt((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskName == variableId) {
            setTaskName((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.rankTxt == variableId) {
            setRankTxt((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskIcon == variableId) {
            setTaskIcon((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.isCarved == variableId) {
            setIsCarved((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskTimeTex == variableId) {
            setTaskTimeTex((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.carvedDate == variableId) {
            setCarvedDate((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.shareRewardTxt == variableId) {
            setShareRewardTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.descText == variableId) {
            setDescText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each full setter keeps the same order: store the field, set its bit under the lock so
     * executeBindings sees it, notify property observers, then request a rebind.
     */
    @Override
    public void setHasHongBaoReward(boolean HasHongBaoReward) {
        this.hasHongBaoReward = HasHongBaoReward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasHongBaoReward);
        super.requestRebind();
    }
    @Override
    public void setRuleTxt(@Nullable java.lang.String RuleTxt) {
        this.ruleTxt = RuleTxt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.ruleTxt);
        super.requestRebind();
    }
    @Override
    public void setAmountTxt(@Nullable java.lang.CharSequence AmountTxt) {
        this.amountTxt = AmountTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.amountTxt);
        super.requestRebind();
    }
    @Override
    public void setTaskName(@Nullable java.lang.String TaskName) {
        this.mTaskName = TaskName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskName);
        super.requestRebind();
    }
    @Override
    public void setRankTxt(@Nullable java.lang.CharSequence RankTxt) {
        this.rankTxt = RankTxt;
    }
    @Override
    public void setTaskIcon(@Nullable java.lang.String TaskIcon) {
        this.taskIcon = TaskIcon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskIcon);
        super.requestRebind();
    }
    @Override
    public void setIsCarved(boolean IsCarved) {
        this.isCarved = IsCarved;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isCarved);
        super.requestRebind();
    }
    @Override
    public void setTaskTimeTex(@Nullable java.lang.String TaskTimeTex) {
        this.taskTimeTex = TaskTimeTex;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskTimeTex);
        super.requestRebind();
    }
    @Override
    public void setCarvedDate(@Nullable java.lang.String CarvedDate) {
        this.carvedDate = CarvedDate;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.carvedDate);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setShareRewardTxt(@Nullable java.lang.String ShareRewardTxt) {
        this.shareRewardTxt = ShareRewardTxt;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.shareRewardTxt);
        super.requestRebind();
    }

    @Override
    public void setProgressText(@Nullable CharSequence ProgressText) {
        this.mProgressText = ProgressText;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        super.requestRebind();
    }

    @Override
    public void setCarved(boolean Carved) {
        this.mCarved = Carved;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        super.requestRebind();
    }

    @Override
    public void setInProgress(boolean InProgress) {
        this.mInProgress = InProgress;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        super.requestRebind();
    }

    @Override
    public void setRankingText(@Nullable CharSequence RankingText) {
        this.mRankingText = RankingText;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 0x1000000 makes executeBindings write mRuleText to mboundView14 after ruleTxt, so this
     * text replaces the ruleTxt text in the same pass.
     */
    @Override
    public void setRuleText(@Nullable String RuleText) {
        this.mRuleText = RuleText;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        super.requestRebind();
    }

    /**
     * Unlike the text setters around it, this one also notifies BR.descText, which setVariable
     * routes here; bit 0x2000000 writes mDescText to descTv.
     */
    @Override
    public void setDescText(@Nullable String DescText) {
        this.mDescText = DescText;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.descText);
        super.requestRebind();
    }

    /**
     * Bit 0x4000000 is the only path in executeBindings that writes shareTxtTv.
     */
    @Override
    public void setShareText(@Nullable String ShareText) {
        this.mShareText = ShareText;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 0x8000000 writes mTimeText to timeV after any taskTimeTex text in the same pass.
     */
    @Override
    public void setTimeText(@Nullable String TimeText) {
        this.mTimeText = TimeText;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 0x10000000 writes mRedPacketText to redPacketTv after any amountTxt text in the same
     * pass.
     */
    @Override
    public void setRedPacketText(@Nullable String RedPacketText) {
        this.mRedPacketText = RedPacketText;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (a local field count of 0 goes to the superclass), so
        // there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them under the lock; a setter called while binding
        // runs sets a fresh bit and schedules another pass, so its value is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass sees one consistent set of
        // values.
        boolean hasHongBaoReward = this.hasHongBaoReward;
        java.lang.String ruleTxt = this.ruleTxt;
        java.lang.CharSequence amountTxt = this.amountTxt;
        java.lang.String taskName = this.mTaskName;
        java.lang.String taskIcon = this.taskIcon;
        boolean isCarved = this.isCarved;
        java.lang.String taskTimeTex = this.taskTimeTex;
        java.lang.String carvedDate = this.carvedDate;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String shareRewardTxt = this.shareRewardTxt;
        android.graphics.drawable.Drawable hongBaoIconDrawable = null;
        android.graphics.drawable.Drawable carvedIconDrawable = null;
        int lineColor = 0;
        int progress = 0;

        // Example: with bit 0x1 or 0x800 set, hasHongBaoReward true picks the on icon and false
        // picks the off icon; shareLabel gets the drawable further down.
        if ((dirtyFlags & 0x801L) != 0) {
            if (hasHongBaoReward) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
            // drawable resource ids of the two icon states
            hongBaoIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.shareLabel.getContext(), hasHongBaoReward ? R.drawable.hongbao_icon_on : R.drawable.hongbao_icon_off);
        }
        // Example: isCarved true gives progress 100, the theme orange line color and the on carved
        // icon; false gives 0, border grey and the off icon. The color is resolved from the line
        // view's context.
        if ((dirtyFlags & 0x840L) != 0) {
            if (isCarved) {
                dirtyFlags |= 0x2000L | 0x8000L | 0x80000L;
            }
            else {
                dirtyFlags |= 0x1000L | 0x4000L | 0x40000L;
            }
            progress = isCarved ? 100 : 0;
            // color and drawable resource ids of the two carved states
            lineColor = getColorFromResource(this.mboundView11, isCarved ? R.color.theme_orange : R.color.border_grey);
            carvedIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.carvedLabel.getContext(), isCarved ? R.drawable.carved_icon_on : R.drawable.carved_icon_off);
        }

        // Uses the same mask as the computation above, so these three views only get values that
        // were just computed; the int color is wrapped in a drawable for the line's background.
        if ((dirtyFlags & 0x840L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.carvedLabel, carvedIconDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, androidx.databinding.adapters.Converters.convertColorToDrawable(lineColor));
            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redPacketTv, amountTxt);
        }
        // One listener is shared by four views; it receives the clicked View, which is how the
        // four can be told apart.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.doShareBtn.setOnClickListener(clickListener);
            this.inProgressLabel.setOnClickListener(clickListener);
            this.shareLabel.setOnClickListener(clickListener);
            this.taskInfoV.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // Passes taskIcon to the project's corner image adapter with a fixed 8 and a null last
            // argument.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.iconIv, taskIcon, 8, null);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, carvedDate);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // Runs before the mRuleText block below, so when both run in one pass, the later one
            // decides what mboundView14 shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, ruleTxt);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Runs before the mDescText block, so on a full pass a non-null mDescText replaces
            // this text in descTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTv, shareRewardTxt);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.shareLabel, hongBaoIconDrawable);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskNameTv, taskName);
        }
        // Runs before the mTimeText block, which wins when both run in one pass.
        if ((dirtyFlags & 0x880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeV, taskTimeTex);
        }
        // Runs on its own bit, or on a full refresh when mRuleText is non-null. Example: after
        // invalidateAll with ruleTxt "A" and mRuleText "B", mboundView14 ends as "B"; with
        // mRuleText null it keeps "A".
        if ((dirtyFlags & 0x1000000L) != 0 || (this.mRuleText != null && (dirtyFlags & 0x800L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, this.mRuleText);
        }
        // Same rule as the rule text: a non-null mDescText is reapplied on a full or
        // shareRewardTxt pass, after shareRewardTxt.
        if ((dirtyFlags & 0x2000000L) != 0 || (this.mDescText != null && (dirtyFlags & 0xc00L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTv, this.mDescText);
        }
        // Only its own bit triggers this; a full refresh does not rewrite shareTxtTv.
        if ((dirtyFlags & 0x4000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareTxtTv, this.mShareText);
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeV, this.mTimeText);
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redPacketTv, this.mRedPacketText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasHongBaoReward
        flag 1 (0x2L): ruleTxt
        flag 2 (0x4L): amountTxt
        flag 3 (0x8L): taskName
        flag 4 (0x10L): rankTxt
        flag 5 (0x20L): taskIcon
        flag 6 (0x40L): isCarved
        flag 7 (0x80L): taskTimeTex
        flag 8 (0x100L): carvedDate
        flag 9 (0x200L): clickListener
        flag 10 (0x400L): shareRewardTxt
        flag 11 (0x800L): null
    flag mapping end*/
}
