/*
 * Drives the V2 topic detail views from nine variables, including a rich-text flag that switches
 * between a plain content group and a web view group. Each setter stores its value, sets its own
 * bit in mDirtyFlags under the object lock, notifies observers and requests a rebind.
 * executeBindings takes a snapshot of the bits and clears them, then derives helper values
 * (negated flag, prefixed topic text, emptiness checks) only when their inputs changed. Finally it
 * updates each view whose mask matches. The indicator's visibility depends on two variables, so it
 * is recomputed when either one changes.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class ComponentTopicContentDetailV2BindingImpl extends ComponentTopicContentDetailV2Binding {

    /**
     * No included layouts are declared. productRecyclerV and lineV are found by id and placed in
     * slots 11 and 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.productRecyclerV, 11);
        sViewsWithIds.put(R.id.lineV, 12);
    }

    /**
     * Private handles for bound views that have no public field: mboundView1 comes from slot 7,
     * mboundView3 from slot 3 and mboundView5 from slot 5.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Bits: 0x1 isRichTextType, 0x2 indicateTxt, 0x4 hasProducts, 0x8 hasImageOrVideo, 0x10
     * titleTxt, 0x20 contentMsg, 0x40 topicName, 0x80 clickListener, 0x100 createTimeTxt, 0x200
     * full refresh. 0x400 and 0x800 are set only inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 13 slots (0 to 12), which the private constructor casts into fields.
     */
    public ComponentTopicContentDetailV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ComponentTopicContentDetailV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 rootScroller, 1 bannerView, 2 indicateView, 4 contentTagView, 6
        // topicNameView, 8 contentView, 9 webViewContainer, 10 createTimeView, 11
        // productRecyclerView, 12 lineView.
        super(bindingComponent, root, 0, (xyz.norrenix.intbee.widget.CustomBanner) bindings[1], (android.widget.FrameLayout) bindings[4], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[10], (com.coorchice.library.SuperTextView) bindings[2], (android.view.View) bindings[12], (androidx.recyclerview.widget.RecyclerView) bindings[11], (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[0], (android.widget.TextView) bindings[6], (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[9]);
        // Clears the binding tags that mapBindings read. productRecyclerView and lineView are
        // located by id and keep their tags.
        this.bannerView.setTag(null);
        this.contentTagView.setTag(null);
        this.contentView.setTag(null);
        this.createTimeView.setTag(null);
        this.indicateView.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[7];
        this.mboundView1.setTag(null);
        this.rootScroller.setTag(null);
        this.topicNameView.setTag(null);
        this.webViewContainer.setTag(null);
        // The root is linked to this binding before invalidateAll schedules a pass that touches
        // every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the setters' lock, so bits set on another thread are visible. Any nonzero value
        // means updates are pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, the full-refresh bit included in every mask in executeBindings.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.isRichTextType == variableId) {
            setIsRichTextType((boolean) variable);
        } else if (xyz.norrenix.intbee.BR.indicateTxt == variableId) {
            setIndicateTxt((java.lang.CharSequence) variable);
        } else if (xyz.norrenix.intbee.BR.hasProducts == variableId) {
            setHasProducts((boolean) variable);
        } else if (xyz.norrenix.intbee.BR.hasImageOrVideo == variableId) {
            setHasImageOrVideo((boolean) variable);
        } else if (xyz.norrenix.intbee.BR.titleTxt == variableId) {
            setTitleTxt((java.lang.CharSequence) variable);
        } else if (xyz.norrenix.intbee.BR.contentMsg == variableId) {
            setContentMsg((java.lang.CharSequence) variable);
        } else if (xyz.norrenix.intbee.BR.topicName == variableId) {
            setTopicName((java.lang.CharSequence) variable);
        } else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (xyz.norrenix.intbee.BR.createTimeTxt == variableId) {
            setCreateTimeTxt((java.lang.CharSequence) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsRichTextType(boolean IsRichTextType) {
        // The view update is deferred. Bit 0x1 makes the next executeBindings toggle both view
        // groups, and requestRebind schedules that pass.
        this.isRichTextType = IsRichTextType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isRichTextType);
        super.requestRebind();
    }

    @Override
    public void setIndicateTxt(@Nullable CharSequence IndicateTxt) {
        this.indicateTxt = IndicateTxt;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.indicateTxt);
        super.requestRebind();
    }

    @Override
    public void setHasProducts(boolean HasProducts) {
        this.hasProducts = HasProducts;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasProducts);
        super.requestRebind();
    }

    @Override
    public void setHasImageOrVideo(boolean HasImageOrVideo) {
        this.hasImageOrVideo = HasImageOrVideo;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasImageOrVideo);
        super.requestRebind();
    }

    @Override
    public void setTitleTxt(@Nullable CharSequence TitleTxt) {
        this.titleTxt = TitleTxt;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.titleTxt);
        super.requestRebind();
    }

    @Override
    public void setContentMsg(@Nullable CharSequence ContentMsg) {
        this.contentMsg = ContentMsg;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.contentMsg);
        super.requestRebind();
    }

    @Override
    public void setTopicName(@Nullable CharSequence TopicName) {
        this.topicName = TopicName;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.topicName);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x80 makes the next pass reattach this listener to topicNameView.
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setCreateTimeTxt(@Nullable CharSequence CreateTimeTxt) {
        this.createTimeTxt = CreateTimeTxt;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.createTimeTxt);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears in one locked step, so a setter running during the pass sets a new bit
        // and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying to locals keeps every view in this pass on one consistent set of values.
        boolean isRichTextType = this.isRichTextType;
        java.lang.CharSequence indicateTxt = this.indicateTxt;
        boolean hasProducts = this.hasProducts;
        boolean hasImageOrVideo = this.hasImageOrVideo;
        java.lang.CharSequence titleTxt = this.titleTxt;
        java.lang.CharSequence contentMsg = this.contentMsg;
        java.lang.CharSequence topicName = this.topicName;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.CharSequence createTimeTxt = this.createTimeTxt;
        // The derived values keep these defaults unless their guarding mask matches. Each one is
        // used only under that same mask, or a narrower one.
        boolean notRichTextType = false;
        java.lang.String topicNameText = null;
        boolean topicNameNotEmpty = false;
        boolean indicateTxtNotEmpty = false;
        boolean indicateViewVisible = false;

        if ((dirtyFlags & 0x201L) != 0) {
            notRichTextType = !isRichTextType;
        }
        // 0x400 records the branch without image or video. No later mask tests it, so indicateTxt
        // is then never checked.
        if ((dirtyFlags & 0x20aL) != 0) {
            // 0x800 marks that the indicate text has to be checked (only with image or video)
            dirtyFlags |= hasImageOrVideo ? 0x800L : 0x400L;
        }
        // A null topicName yields "# null" here, but isEmpty then returns true and the view is
        // hidden.
        if ((dirtyFlags & 0x240L) != 0) {
            topicNameText = "# " + topicName;
            topicNameNotEmpty = !android.text.TextUtils.isEmpty(topicName);
        }
        // Runs only when the image-or-video branch set 0x800. For example, indicateTxt "" gives
        // false and indicateTxt "Hot" gives true.
        if ((dirtyFlags & 0x800L) != 0) {
            indicateTxtNotEmpty = !android.text.TextUtils.isEmpty(indicateTxt);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            // Example: with hasImageOrVideo false the indicator is hidden whatever its text is.
            // With it true, the indicator shows only non-empty text.
            indicateViewVisible = hasImageOrVideo ? indicateTxtNotEmpty : false;
        }
        if ((dirtyFlags & 0x208L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.bannerView, hasImageOrVideo);
        }
        // The rich-text flag makes the two groups mutually exclusive. The content tag and
        // mboundView1 follow notRichTextType, and the time, title and web views follow
        // isRichTextType.
        if ((dirtyFlags & 0x201L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.contentTagView, notRichTextType);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.createTimeView, isRichTextType);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.mboundView5, isRichTextType);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.mboundView1, notRichTextType);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.webViewContainer, isRichTextType);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, contentMsg);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, createTimeTxt);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indicateView, indicateTxt);
        }
        // The text is set under 0x202 before this visibility update. Changing either
        // hasImageOrVideo or indicateTxt reaches this branch.
        if ((dirtyFlags & 0x20aL) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.indicateView, indicateViewVisible);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // mboundView3 is the container toggled by hasProducts. The recycler view's own
            // visibility is not bound.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.mboundView3, hasProducts);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, titleTxt);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicNameView, topicNameText);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.topicNameView, topicNameNotEmpty);
        }
        // A null clickListener removes any listener previously set on topicNameView.
        if ((dirtyFlags & 0x280L) != 0) {
            this.topicNameView.setOnClickListener(clickListener);
        }
    }
}
