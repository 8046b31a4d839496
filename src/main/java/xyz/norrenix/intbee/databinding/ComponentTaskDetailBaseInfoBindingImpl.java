/*
 * Binds the task-detail header layout. The setters, reached directly or through setVariable, store
 * each value, set that value's bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock. From them it works out the values that depend
 * on others: the arrow drawable, the toggle label and which ask views show. It then writes to a
 * view only when the bits feeding that view are set. invalidateAll sets bit 0x100, which is in
 * every view-write mask, so the first pass after construction writes every bound view.
 */
package xyz.norrenix.intbee.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ComponentTaskDetailBaseInfoBindingImpl extends ComponentTaskDetailBaseInfoBinding  {

    /**
     * No included layouts, so mapBindings gets null here and there are no child bindings to
     * forward to.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, located by id during mapBindings and
        // stored in slots 12 to 14, which the private constructor casts to Space, FlexboxLayout
        // and LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spaceV, 12);
        sViewsWithIds.put(R.id.territoryContainer, 13);
        sViewsWithIds.put(R.id.askContainer, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold views that carry binding expressions but have no public field in
     * the base class; the number in each name is the slot of the bindings array it is read from.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;

    /**
     * mapBindings walks root and fills a 15-slot array (indexes 0 to 14) from the layout's binding
     * tags and sViewsWithIds; the private constructor then hands the slots out.
     */
    public ComponentTaskDetailBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are passed in the order the base-class constructor declares its view parameters;
     * the 0 is the number of observable local fields, which is why onFieldChange never has
     * anything to handle.
     */
    private ComponentTaskDetailBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Space) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            );
        // Clears the tag each bound view carried for mapBindings, leaving View tags free once
        // binding is set up.
        this.askIconContainer.setTag(null);
        this.askWrapperContainer.setTag(null);
        this.expansionArrowIv.setTag(null);
        this.expansionBtn.setTag(null);
        this.iconIv.setTag(null);
        // Slot 0 is the layout root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.onlyOneAskIconIv.setTag(null);
        this.onlyOneAskTv.setTag(null);
        this.taskNameTv.setTag(null);
        // Records this binding on the root view so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even if no setter
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x100 alone already satisfies every view-write
                // mask in executeBindings.
                mDirtyFlags = 0x100L;
        }
        // Only schedules executeBindings; views are not touched until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no contained bindings, pending work is just a non-zero dirty mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare. A null passed for a
        // boolean variable fails on unboxing with NullPointerException, and a value of the wrong
        // type fails the cast.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.taskName == variableId) {
            setTaskName((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskIcon == variableId) {
            setTaskIcon((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.onlyOneAskIconUrl == variableId) {
            setOnlyOneAskIconUrl((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.onlyOneAskTxt == variableId) {
            setOnlyOneAskTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.isExpansion == variableId) {
            setIsExpansion((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.isOnlyOneAsk == variableId) {
            setIsOnlyOneAsk((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.isMultiAsk == variableId) {
            setIsMultiAsk((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.showDeposit == variableId) {
            // Cast to Boolean, then unboxed by setShowDeposit, so null fails here too.
            setShowDeposit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskName(@Nullable java.lang.CharSequence TaskName) {
        // Each setter stores the field, ORs its own bit under the same lock executeBindings uses
        // to take and clear the mask, so a bit set during a pass is kept for the next one. It then
        // notifies listeners for its BR id and requests a rebind.
        this.mTaskName = TaskName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskName);
        super.requestRebind();
    }
    @Override
    public void setTaskIcon(@Nullable java.lang.String TaskIcon) {
        this.mTaskIcon = TaskIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskIcon);
        super.requestRebind();
    }
    @Override
    public void setOnlyOneAskIconUrl(@Nullable java.lang.String OnlyOneAskIconUrl) {
        this.mOnlyOneAskIconUrl = OnlyOneAskIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.onlyOneAskIconUrl);
        super.requestRebind();
    }
    @Override
    public void setOnlyOneAskTxt(@Nullable java.lang.String OnlyOneAskTxt) {
        this.mOnlyOneAskTxt = OnlyOneAskTxt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.onlyOneAskTxt);
        super.requestRebind();
    }
    @Override
    public void setIsExpansion(boolean IsExpansion) {
        // Bit 0x40 feeds the arrow drawable, the toggle text and the two ask-container
        // visibilities.
        this.mIsExpansion = IsExpansion;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isExpansion);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x10 gates one listener that goes to the arrow, the toggle button and the icon
        // together.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setIsOnlyOneAsk(boolean IsOnlyOneAsk) {
        // Bit 0x8 feeds the visibility of mboundView3 and of group mboundView4.
        this.mIsOnlyOneAsk = IsOnlyOneAsk;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isOnlyOneAsk);
        super.requestRebind();
    }
    @Override
    public void setIsMultiAsk(boolean IsMultiAsk) {
        // Bit 0x20 feeds mboundView3, group mboundView7 and both ask containers.
        this.mIsMultiAsk = IsMultiAsk;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isMultiAsk);
        super.requestRebind();
    }

    @Override
    public void setShowDeposit(boolean ShowDeposit) {
        this.mShowDeposit = ShowDeposit;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showDeposit);
        super.requestRebind();
    }

    @Override
    public void setDarkStyle(boolean DarkStyle) {
        // Unlike the setters reached through setVariable, this one and the four after it store the
        // value, set a bit and request a rebind without notifying property listeners.
        this.mDarkStyle = DarkStyle;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        super.requestRebind();
    }

    @Override
    public void setCutOffTimeText(@Nullable String CutOffTimeText) {
        this.mCutOffTimeText = CutOffTimeText;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        super.requestRebind();
    }

    @Override
    public void setRewardInfoText(@Nullable String RewardInfoText) {
        this.mRewardInfoText = RewardInfoText;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        super.requestRebind();
    }

    @Override
    public void setOfferCountText(@Nullable String OfferCountText) {
        this.mOfferCountText = OfferCountText;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable CharSequence Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask together means setters called during this pass mark work for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works from one set of values.
        java.lang.String onlyOneAskTxt = mOnlyOneAskTxt;
        java.lang.CharSequence taskName = mTaskName;
        java.lang.String taskIcon = mTaskIcon;
        boolean isOnlyOneAsk = mIsOnlyOneAsk;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean isMultiAsk = mIsMultiAsk;
        boolean isExpansion = mIsExpansion;
        java.lang.String onlyOneAskIconUrl = mOnlyOneAskIconUrl;
        boolean defaultFalse = false;

        // isOnlyOneAsk or isMultiAsk changed
        long askTagFlags = dirtyFlags & 0x128L;
        // Mask 0x128 is isOnlyOneAsk, isMultiAsk or a full rebind. When not single-ask, bit
        // 0x40000 is added, and it later gates the notMultiAsk computation.
        boolean notOnlyOneAsk;
        if (askTagFlags != 0) {
            notOnlyOneAsk = !isOnlyOneAsk;
            if (askTagFlags != 0) {
                if (notOnlyOneAsk) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            notOnlyOneAsk = false;
        }
        // isExpansion or isMultiAsk changed
        long multiAskFlags = dirtyFlags & 0x160L;
        // Mask 0x160 is isMultiAsk, isExpansion or a full rebind; in multi-ask mode bit 0x4000 is
        // added so that collapsed is computed further down.
        if (multiAskFlags != 0 && multiAskFlags != 0) {
            if (isMultiAsk) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
            }
            else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
            }
        }
        // isExpansion changed
        long expansionFlags = dirtyFlags & 0x140L;
        Drawable expansionArrowDrawable;
        java.lang.String expansionText;
        // Mask 0x140 is isExpansion or a full rebind. For example, isExpansion true gives
        // arrow_collapse_up and the collapse label, and false gives arrow_expand_down and the
        // expand label. The drawable is loaded with AppCompatResources from the arrow view's own
        // context.
        if (expansionFlags != 0) {
            if (expansionFlags != 0) {
                if (isExpansion) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                }
            }

                // read isExpansion ? collapse arrow : expand arrow
                expansionArrowDrawable = ((isExpansion) ? (AppCompatResources.getDrawable(expansionArrowIv.getContext(), R.drawable.arrow_collapse_up)) : (AppCompatResources.getDrawable(expansionArrowIv.getContext(), R.drawable.arrow_expand_down)));
                // read isExpansion ? collapse text : expand text
                expansionText = ((isExpansion) ? ("收起") : ("展开"));
        }
        else {
            // These nulls are never applied, since the same 0x140 mask gates the write below.
            expansionArrowDrawable = null;
            expansionText = null;
        }
        boolean notMultiAsk;
        // notMultiAsk is only computed when this pass found isOnlyOneAsk false; otherwise it stays
        // false, which does not matter because askTagVisible is already false then. Trace:
        // isOnlyOneAsk false and isMultiAsk false make askTagVisible true; isMultiAsk true or
        // isOnlyOneAsk true make it false.
        if ((dirtyFlags & 0x40000L) != 0) {
            if ((dirtyFlags & 0x160L) != 0) {
                if (isMultiAsk) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
                }
            }
            notMultiAsk = !isMultiAsk;
        }
        else {
            notMultiAsk = false;
        }
        // read !isOnlyOneAsk ? !isMultiAsk : false
        boolean askTagVisible = ((dirtyFlags & 0x128L) != 0) ? ((!notOnlyOneAsk) ? (false) : (notMultiAsk)) : (false);
        boolean collapsed;
        // collapsed becomes !isExpansion only when bit 0x4000 was set, that is, when multi-ask
        // mode held during this pass.
        if ((dirtyFlags & 0x4400L) != 0) {
            if ((dirtyFlags & 0x140L) != 0) {
                if (isExpansion) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                collapsed = !isExpansion;
            }
            else {
                collapsed = false;
            }
        }
        else {
            collapsed = false;
        }
        // Example with isMultiAsk true: isExpansion false gives multiAskCollapsed true and
        // multiAskExpanded false, so only askIconContainer shows; isExpansion true reverses this.
        // With isMultiAsk false both are false and both containers are hidden.
        long askContainerFlags = dirtyFlags & 0x160L;
        boolean multiAskExpanded;
        boolean multiAskCollapsed;
        if (askContainerFlags != 0) {
                // read isMultiAsk ? isExpansion : false
                multiAskExpanded = ((!isMultiAsk) ? (false) : (isExpansion));
                // read isMultiAsk ? !isExpansion : false
                multiAskCollapsed = ((isMultiAsk) ? (collapsed) : (defaultFalse));
        }
        else {
            multiAskExpanded = false;
            multiAskCollapsed = false;
        }


        // batch finished
        if (askContainerFlags != 0) {
            // Both containers are written together so exactly one, or neither, is shown after any
            // change to isMultiAsk or isExpansion.
            ViewBindingAdapters.setVisible(this.askIconContainer, multiAskCollapsed);
            ViewBindingAdapters.setVisible(this.askWrapperContainer, multiAskExpanded);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.expansionArrowIv, expansionArrowDrawable);
            TextViewBindingAdapter.setText(this.expansionBtn, expansionText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Each of the three views gets the same listener instance.
            this.expansionArrowIv.setOnClickListener(clickListener);
            this.expansionBtn.setOnClickListener(clickListener);
            this.iconIv.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // Reloads the icon only when taskIcon (0x4) changed or on a full rebind.
            ImageBindingAdapters.setCornerImageUrl(this.iconIv, taskIcon, 8, null);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            // mboundView3 shows only when the layout is in neither single-ask nor multi-ask mode.
            ViewBindingAdapters.setVisible(this.mboundView3, askTagVisible);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Visibility set on a ConstraintLayout Group applies to every view the group
            // references.
            ViewBindingAdapters.setVisible(this.mboundView4, isOnlyOneAsk);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView7, isMultiAsk);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Reloads only when onlyOneAskIconUrl (0x80) changed or on a full rebind.
            ImageBindingAdapters.setCircleImageUrl(this.onlyOneAskIconIv, onlyOneAskIconUrl, null);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.onlyOneAskTv, onlyOneAskTxt);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Mask 0x102 is taskName or a full rebind.
            TextViewBindingAdapter.setText(this.taskNameTv, taskName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onlyOneAskTxt
        flag 1 (0x2L): taskName
        flag 2 (0x4L): taskIcon
        flag 3 (0x8L): isOnlyOneAsk
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): isMultiAsk
        flag 6 (0x40L): isExpansion
        flag 7 (0x80L): onlyOneAskIconUrl
        flag 8 (0x100L): null
    flag mapping end*/
}
