/*
 * Fills the task filter list item from its twelve bindable values and drives the included tag line
 * binding as a child. Each setter stores its value, ORs its own bit into mDirtyFlags under the
 * object lock and requests a rebind. executeBindings takes and clears the bits in one locked step,
 * derives visibility flags from the values and updates only the views whose masks match. Bit
 * 0x2000 is the full-refresh bit set by invalidateAll and present in every mask, while 0x4000 and
 * 0x8000 record during a pass which branch the operate name check took.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

/**
 * Bits 0x2 through 0x1000 follow the order of the setters below, one per bindable value, and 0x1
 * records changes reported by the included binding.
 */
public class ItemTaskFilterBindingImpl extends ItemTaskFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots match the count given to mapBindings. The include declared on the root
        // view (index 0) goes to slot 14, after the root in slot 0 and the bound views in slots 1
        // to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_task_tag_line"},
            new int[] {14},
            new int[] {xyz.norrenix.intbee.R.layout.layout_task_tag_line});
        // No id-only views, so every slot is filled from bound views or the include.
        sViewsWithIds = null;
    }
    /**
     * These four views are reached only through these fields: slot 0 is the root, 4 an image that
     * takes isShareRewardTask as its visibility flag, 5 the reward text, and 8 a text that takes
     * isNoReward as its visibility flag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root and returns the fifteen-slot array that the private constructor
     * unpacks by index.
     */
    public ItemTaskFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemTaskFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included taskTag is observed field 0, which
        // onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (xyz.norrenix.intbee.databinding.LayoutTaskTagLineBinding) bindings[14]
            );
        // The tags only served to locate the views during mapBindings; clearing them leaves the
        // tag free for other use.
        this.applyTimeTv.setTag(null);
        this.highQtTagIv.setTag(null);
        this.iconIv.setTag(null);
        this.lineV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.operateTv.setTag(null);
        this.placeholder.setTag(null);
        this.platformIconIv.setTag(null);
        this.remainTv.setTag(null);
        this.statusTv.setTag(null);
        this.taskNameTv.setTag(null);
        // Registers taskTag as contained in this binding; its own pending work is then run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.taskTag);
        setRootTag(root);
        // Schedules the first full bind for this layout and, through invalidateAll, for the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 alone matches every mask, so assigning it rather than OR-ing still
                // refreshes every view.
                mDirtyFlags = 0x2000L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated separately for its
        // views to refresh too.
        taskTag.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding also counts, since executeBindings runs it at
        // the end.
        if (taskTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. The boolean and int casts unbox,
        // so null for isShareRewardTask, isNoReward, remainColor or isHighQuality throws
        // NullPointerException.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.isShareRewardTask == variableId) {
            setIsShareRewardTask((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.shareRewardTaskRewardTxt == variableId) {
            setShareRewardTaskRewardTxt((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.status == variableId) {
            setStatus((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.applyTime == variableId) {
            setApplyTime((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.isNoReward == variableId) {
            setIsNoReward((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.operateName == variableId) {
            setOperateName((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.remainColor == variableId) {
            setRemainColor((int) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskName == variableId) {
            setTaskName((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.remainText == variableId) {
            setRemainText((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.platformIconUrl == variableId) {
            setPlatformIconUrl((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.isHighQuality == variableId) {
            setIsHighQuality((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShareRewardTask(boolean IsShareRewardTask) {
        this.mIsShareRewardTask = IsShareRewardTask;
        synchronized(this) {
            // Bit 0x2 updates only the visibility flag of the image in slot 4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isShareRewardTask);
        super.requestRebind();
    }
    @Override
    public void setShareRewardTaskRewardTxt(@Nullable java.lang.CharSequence shareRewardTaskRewardTxt) {
        this.mShareRewardTaskRewardTxt = shareRewardTaskRewardTxt;
        synchronized(this) {
            // Bit 0x4 updates the reward text and its visibility flag together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.shareRewardTaskRewardTxt);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable java.lang.String status) {
        this.mStatus = status;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.status);
        super.requestRebind();
    }
    @Override
    public void setApplyTime(@Nullable java.lang.String applyTime) {
        this.mApplyTime = applyTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.applyTime);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setIsNoReward(boolean IsNoReward) {
        this.mIsNoReward = IsNoReward;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isNoReward);
        super.requestRebind();
    }
    @Override
    public void setOperateName(@Nullable java.lang.String operateName) {
        this.mOperateName = operateName;
        synchronized(this) {
            // Bit 0x80 also re-evaluates the divider line and the placeholder, because both depend
            // on whether an operate name is present.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.operateName);
        super.requestRebind();
    }
    @Override
    public void setRemainColor(int remainColor) {
        this.mRemainColor = remainColor;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.remainColor);
        super.requestRebind();
    }
    @Override
    public void setTaskName(@Nullable java.lang.String taskName) {
        this.mTaskName = taskName;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskName);
        super.requestRebind();
    }
    @Override
    public void setRemainText(@Nullable java.lang.String remainText) {
        this.mRemainText = remainText;
        synchronized(this) {
            // Bit 0x400 feeds the remain text, its visibility flag and the divider line.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.remainText);
        super.requestRebind();
    }
    @Override
    public void setPlatformIconUrl(@Nullable java.lang.String platformIconUrl) {
        this.mPlatformIconUrl = platformIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.platformIconUrl);
        super.requestRebind();
    }
    @Override
    public void setIsHighQuality(boolean IsHighQuality) {
        this.mIsHighQuality = IsHighQuality;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isHighQuality);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the only observed field: the included taskTag, passed to the
                // constructor in slot 14.
                return onTaskTagChange((xyz.norrenix.intbee.databinding.LayoutTaskTagLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTaskTagChange(xyz.norrenix.intbee.databinding.LayoutTaskTagLineBinding TaskTag, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change marked this binding dirty.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShareRewardTask = mIsShareRewardTask;
        java.lang.CharSequence shareRewardTaskRewardTxt = mShareRewardTaskRewardTxt;
        java.lang.String status = mStatus;
        java.lang.String applyTime = mApplyTime;
        java.lang.String imageUrl = mImageUrl;
        boolean isNoReward = mIsNoReward;
        java.lang.String operateName = mOperateName;
        int remainColor = mRemainColor;
        java.lang.String taskName = mTaskName;
        java.lang.String remainText = mRemainText;
        java.lang.String platformIconUrl = mPlatformIconUrl;
        boolean isHighQuality = mIsHighQuality;
        // Computed only when the reward text or a full refresh is pending. Otherwise the false
        // default goes unused, because the view block below is skipped under the same mask.
        boolean hasShareRewardTaskRewardTxt = (dirtyFlags & 0x2004L) != 0 ? !TextUtils.isEmpty(shareRewardTaskRewardTxt) : false;
        boolean showTaskTag = false;
        if ((dirtyFlags & 0x2040L) != 0) {
            // The no-reward text and the tag line take opposite flags: isNoReward true gives the
            // text true and the tag line root false.
            showTaskTag = !isNoReward;
        }
        boolean hasOperateName = false;
        // Mask 0x2480 covers operate name, remain text and full refresh, which are the inputs of
        // the divider line.
        if ((dirtyFlags & 0x2480L) != 0) {
            hasOperateName = !TextUtils.isEmpty(operateName);
            // marks whether the line visibility falls back to the remain text
            if (hasOperateName) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
        }
        boolean hasRemainText = (dirtyFlags & 0x2400L) != 0 ? !TextUtils.isEmpty(remainText) : false;
        boolean hasPlatformIconUrl = false;
        if ((dirtyFlags & 0x2800L) != 0) {
            hasPlatformIconUrl = !TextUtils.isEmpty(platformIconUrl);
        }
        // With no operate name (0x4000) the remain text is tested here directly. This keeps the
        // divider following the remain text even when only operateName changed and hasRemainText
        // kept its false default. With an operate name, hasRemainText is used, but the line flag
        // is true anyway.
        boolean remainTextVisible = (dirtyFlags & 0x4000L) != 0 ? !TextUtils.isEmpty(remainText) : hasRemainText;
        boolean showLine = false;
        if ((dirtyFlags & 0x2480L) != 0) {
            // Example: an empty operateName and a non-empty remainText give hasOperateName false,
            // bit 0x4000, remainTextVisible true and showLine true. A non-empty operateName gives
            // showLine true whatever remainText holds. Both empty give showLine false for the line
            // and the placeholder.
            showLine = hasOperateName || remainTextVisible;
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyTimeTv, applyTime);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            ViewBindingAdapters.setVisible(this.highQtTagIv, isHighQuality);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            // Passes imageUrl to ImageBindingAdapters.setCornerImageUrl with the fixed arguments 8
            // and null.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.iconIv, imageUrl, 8
            , null
            );
        }
        if ((dirtyFlags & 0x2480L) != 0) {
            ViewBindingAdapters.setVisible(this.lineV, showLine);
            ViewBindingAdapters.setVisible(this.placeholder, showLine);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView4, isShareRewardTask);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, shareRewardTaskRewardTxt);
            ViewBindingAdapters.setVisible(this.mboundView5, hasShareRewardTaskRewardTxt);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView8, isNoReward);
            // The flag goes to the included layout's root view, not to any view inside it.
            ViewBindingAdapters.setVisible(this.taskTag.getRoot(), showTaskTag);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operateTv, operateName);
            ViewBindingAdapters.setVisible(this.operateTv, hasOperateName);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // The platform icon's visibility flag is true only for a non-empty URL, and the URL is
            // passed to setCircleImageUrl either way.
            ViewBindingAdapters.setVisible(this.platformIconIv, hasPlatformIconUrl);
            ImageBindingAdapters.setCircleImageUrl(this.platformIconIv, platformIconUrl
            , null
            );
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainTv, remainText);
            // Whenever this block runs, hasRemainText was computed, so remainTextVisible reduces
            // to the same non-empty check of remainText.
            ViewBindingAdapters.setVisible(this.remainTv, remainTextVisible);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            // The colour has its own bit 0x100, so changing it does not rewrite the remain text.
            ViewBindingAdapters.setTextColorRes(this.remainTv, remainColor);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, status);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskNameTv, taskName);
        }
        // Runs the included binding's pending work after this layout's views, including the
        // visibility flag set on its root above.
        executeBindingsOn(taskTag);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2000 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        taskTag.setLifecycleOwner(lifecycleOwner);
    }
}
