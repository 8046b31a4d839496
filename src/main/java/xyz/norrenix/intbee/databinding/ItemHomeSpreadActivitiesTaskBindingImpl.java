/*
 * Implements the spread task item binding. Nine setters store a value, set their own bit in
 * mDirtyFlags, notify listeners and request a rebind; executeBindings then consumes the bits and
 * updates only the views whose inputs changed. Texts go straight to text views, and the three
 * booleans toggle the cpm, cpp and cut-off tags through setVisible. The label and reward views are
 * additionally shown only when their string is non-empty. invalidateAll sets 0x200, which every
 * mask in executeBindings includes, so a full invalidate refreshes every bound view.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class ItemHomeSpreadActivitiesTaskBindingImpl extends ItemHomeSpreadActivitiesTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // platformIconIv has no binding expression, so it is found by view id and put in slot 10,
        // after the tagged views in slots 0 to 9.
        sViewsWithIds.put(R.id.platformIconIv, 10);
    }
    // views
    @NonNull
    private final xyz.norrenix.intbee.widget.RoundWrapperView rootWrapperView;

    public ItemHomeSpreadActivitiesTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots in all: 0 to 9 come from binding tags and 10 comes from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHomeSpreadActivitiesTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the super constructor's alphabetical parameters: cover 1, cpm 8, cpp 7,
        // cut-off 9, fans 4, label 2, platform icon 10, residue 5, reward 6, task name 3. Slot 0,
        // the root wrapper, is kept only in this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags are cleared once each view is held. platformIconView was found by id, so it
        // is skipped.
        this.coverView.setTag(null);
        this.cpmTagView.setTag(null);
        this.cppTagView.setTag(null);
        this.cutOffView.setTag(null);
        this.fansCountAskView.setTag(null);
        this.labelView.setTag(null);
        this.rootWrapperView = (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[0];
        this.rootWrapperView.setTag(null);
        this.residueView.setTag(null);
        this.rewardView.setTag(null);
        this.taskNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the single full-invalidate bit.
                mDirtyFlags = 0x200L;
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
        // Unknown ids return false. A null for hasCpp, isCutOff or hasCpm throws when it is cast to
        // boolean.
        if (xyz.norrenix.intbee.BR.fansAskTxt == variableId) {
            setFansAskTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.hasCpp == variableId) {
            setHasCpp((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.labelImageUrl == variableId) {
            setLabelImageUrl((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskName == variableId) {
            setTaskName((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.isCutOff == variableId) {
            setIsCutOff((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.hasCpm == variableId) {
            setHasCpm((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
            setCoverUrl((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.rewardTxt == variableId) {
            setRewardTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.residueTxt == variableId) {
            setResidueTxt((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoverUrl(@Nullable java.lang.String CoverUrl) {
        this.coverUrl = CoverUrl;
        synchronized(this) {
            // Each setter ORs its bit under the lock, so the bit survives a concurrent swap in
            // executeBindings. Here 0x40 selects the 0x240 check that reloads the cover.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
        super.requestRebind();
    }
    @Override
    public void setFansAskTxt(@Nullable java.lang.String FansAskTxt) {
        this.fansAskTxt = FansAskTxt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.fansAskTxt);
        super.requestRebind();
    }
    @Override
    public void setHasCpm(boolean HasCpm) {
        this.hasCpm = HasCpm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasCpm);
        super.requestRebind();
    }
    @Override
    public void setHasCpp(boolean HasCpp) {
        this.hasCpp = HasCpp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasCpp);
        super.requestRebind();
    }
    @Override
    public void setIsCutOff(boolean IsCutOff) {
        this.isCutOff = IsCutOff;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isCutOff);
        super.requestRebind();
    }
    @Override
    public void setLabelImageUrl(@Nullable java.lang.String LabelImageUrl) {
        this.labelImageUrl = LabelImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.labelImageUrl);
        super.requestRebind();
    }
    @Override
    public void setResidueTxt(@Nullable java.lang.String ResidueTxt) {
        this.residueTxt = ResidueTxt;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.residueTxt);
        super.requestRebind();
    }
    @Override
    public void setRewardTxt(@Nullable java.lang.String RewardTxt) {
        this.rewardTxt = RewardTxt;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.rewardTxt);
        super.requestRebind();
    }
    @Override
    public void setTaskName(@Nullable java.lang.String TaskName) {
        this.taskName = TaskName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskName);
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
            // The bits are read and zeroed together, so a setter called during this pass schedules
            // a new rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fansAskTxt = this.fansAskTxt;
        boolean hasCpp = this.hasCpp;
        java.lang.String labelImageUrl = this.labelImageUrl;
        java.lang.String taskName = this.taskName;
        boolean isCutOff = this.isCutOff;
        boolean hasCpm = this.hasCpm;
        java.lang.String coverUrl = this.coverUrl;
        java.lang.String rewardTxt = this.rewardTxt;
        java.lang.String residueTxt = this.residueTxt;
        // Both visibility flags start false, so a null or empty string hides its view. Each flag
        // is computed only under its own mask and used only under that same mask.
        boolean labelImageUrlBoolean0empty = false;
        boolean rewardTxtBoolean0empty = false;

        if ((dirtyFlags & 0x204L) != 0) {

                // A null url skips the call and leaves the flag false, the same result isEmpty
                // would give.
                if (labelImageUrl != null) {
                    // the label is shown only when it has an image url
                    labelImageUrlBoolean0empty = !android.text.TextUtils.isEmpty(labelImageUrl);
                }
        }
        // 0x280 is the rewardTxt bit or the full bit. For example, rewardTxt "" makes the flag
        // false and "5" makes it true.
        if ((dirtyFlags & 0x280L) != 0) {

                if (rewardTxt != null) {
                    // the reward is shown only when it has text
                    rewardTxtBoolean0empty = !android.text.TextUtils.isEmpty(rewardTxt);
                }
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Runs when coverUrl (0x40) changes or on a full invalidate; the URL is passed to
            // setImageUrl with a null last argument.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setImageUrl(this.coverView, coverUrl, null);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // Each boolean is passed straight to setVisible, and each runs only under its own bit
            // plus 0x200.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.cpmTagView, hasCpm);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.cppTagView, hasCpp);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.cutOffView, isCutOff);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansCountAskView, fansAskTxt);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // Visibility is set before the image load, both from the same labelImageUrl, so an
            // empty url hides the view and still reaches setImageUrl.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.labelView, labelImageUrlBoolean0empty);
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setImageUrl(this.labelView, labelImageUrl, null);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.residueView, residueTxt);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The text is set first and then the visibility, so a hidden reward view still holds
            // the latest text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardView, rewardTxt);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.rewardView, rewardTxtBoolean0empty);
        }
        // Runs on the taskName bit 0x8 or the full bit.
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskNameView, taskName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fansAskTxt
        flag 1 (0x2L): hasCpp
        flag 2 (0x4L): labelImageUrl
        flag 3 (0x8L): taskName
        flag 4 (0x10L): isCutOff
        flag 5 (0x20L): hasCpm
        flag 6 (0x40L): coverUrl
        flag 7 (0x80L): rewardTxt
        flag 8 (0x100L): residueTxt
        flag 9 (0x200L): null
    flag mapping end*/
}
