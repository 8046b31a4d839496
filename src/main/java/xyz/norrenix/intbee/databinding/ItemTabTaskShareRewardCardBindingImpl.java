/*
 * Implements the reward card binding with a long bitmask. Each setter stores its value, sets one
 * bit and requests a rebind. executeBindings writes only the views whose bits are set. Bit 7
 * forces a full refresh, and during a pass joined also adds bit 8 or 9 according to its branch.
 * joined selects a color resource that tints the rank text's drawable. progress goes straight to
 * the progress bar, and the remaining values are text or an image URL.
 */
package xyz.norrenix.intbee.databinding;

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
import xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters;
import xyz.norrenix.intbee.widget.PercentageProgressBar;

public class ItemTabTaskShareRewardCardBindingImpl extends ItemTabTaskShareRewardCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // lineV has no binding expression, so it is found by id and placed in slot 7, which
        // becomes the line field.
        sViewsWithIds.put(R.id.lineV, 7);
    }

    public ItemTabTaskShareRewardCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 8 slots: 0 card root, 1 icon, 2 task name, 3 progress text, 4 progress bar, 5
        // remain time, 6 rank text, 7 line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTabTaskShareRewardCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[7]
            , (PercentageProgressBar) bindings[4]
            , (TextView) bindings[3]
            , (SuperTextView) bindings[6]
            , (TextView) bindings[5]
            , (ShadowLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // line is left out because it was located by id rather than by a binding tag.
        this.icon.setTag(null);
        this.progressBar.setTag(null);
        this.progressText.setTag(null);
        this.rankText.setTag(null);
        this.remainTime.setTag(null);
        this.root.setTag(null);
        this.taskNameText.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit set, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested later (0x81, 0x82, 0x84, 0x88, 0x90, 0xa0,
                // 0xc0), so setting it alone refreshes all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // joined and rewardTime are matched against the literals 180 and 335, which equal the ids
        // their setters notify with. progress and joined are unboxed, so null throws
        // NullPointerException. A value of the wrong type throws ClassCastException, and an
        // unknown id returns false.
        if (xyz.norrenix.intbee.BR.rankTxt == variableId) {
            setRankTxt((CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskIcon == variableId) {
            setTaskIcon((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.progressTxt == variableId) {
            setProgressTxt((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.progress == variableId) {
            setProgress((Integer) variable);
        }
        else if (180 == variableId) {
            setJoined((boolean) variable);
        }
        else if (335 == variableId) {
            setRewardTime((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskName == variableId) {
            setTaskName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankTxt(@Nullable CharSequence RankTxt) {
        this.rankTxt = RankTxt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.rankTxt);
        super.requestRebind();
    }
    @Override
    public void setTaskIcon(@Nullable String TaskIcon) {
        this.taskIcon = TaskIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskIcon);
        super.requestRebind();
    }
    @Override
    public void setProgressTxt(@Nullable String ProgressTxt) {
        this.progressTxt = ProgressTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.progressTxt);
        super.requestRebind();
    }
    @Override
    public void setProgress(int Progress) {
        // Sets bit 3; the bar is updated under mask 0x88.
        this.progress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.progress);
        super.requestRebind();
    }
    @Override
    public void setJoined(boolean IsJoin) {
        // Sets bit 4, which both the color calculation and the tint call test through mask 0x90.
        this.joined = IsJoin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setRewardTime(@Nullable String RewardTimeTex) {
        // Sets bit 5, which drives remainTime under mask 0xa0.
        this.rewardTime = RewardTimeTex;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }
    @Override
    public void setTaskName(@Nullable String TaskName) {
        this.taskName = TaskName;
        synchronized(this) {
            // Sets bit 6, which drives taskNameText under mask 0xc0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super constructor was given 0 observable fields, so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs after this
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when neither joined nor bit 7 is dirty; the tint call is then skipped as well,
        // so 0 is never applied.
        int joinedViewInt3Color0 = 0;
        CharSequence rankTxt = this.rankTxt;
        String taskIcon = this.taskIcon;
        String progressTxt = this.progressTxt;
        int progress = this.progress;
        boolean joined = this.joined;
        String rewardTime = this.rewardTime;
        String taskName = this.taskName;
        long dirtyFlagsForMethod;

        // Example: after setJoined(true) alone, dirtyFlags is 0x10 and 0x10 & 0x90 is nonzero, so
        // 0x200 is added and the color comes from text_light_grey. With false, 0x100 is added and
        // the color comes from theme_orange.
        dirtyFlagsForMethod = dirtyFlags & 0x90L;
        if (dirtyFlagsForMethod != 0) {

                if (dirtyFlagsForMethod != 0) {
                    if (joined) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // rank text color depends on whether the task has been joined
            joinedViewInt3Color0 = getColorFromResource(this.rankText, joined ? R.color.text_light_grey : R.color.theme_orange);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Rounds all corners of the icon, passing 8 and null to the adapter unchanged.
            ImageBindingAdapters.setCornerImageUrl(this.icon, taskIcon, 8, null);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Calls the bar directly with no adapter, so any clamping is up to
            // PercentageProgressBar.
            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.progressText, progressTxt);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.rankText, rankTxt);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Applies the color resolved above to the rank text's drawable, not to its text.
            WidgetBindingAdapters.setStvDrawableColor(this.rankText, joinedViewInt3Color0);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.remainTime, rewardTime);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.taskNameText, taskName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankTxt
        flag 1 (0x2L): taskIcon
        flag 2 (0x4L): progressTxt
        flag 3 (0x8L): progress
        flag 4 (0x10L): joined
        flag 5 (0x20L): rewardTime
        flag 6 (0x40L): taskName
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): rank color when not joined
        flag 9 (0x200L): rank color when joined
    flag mapping end*/
}
