/*
 * Binds the task-detail apply-info layout by turning setter calls into bits of one 64-bit dirty
 * mask, which executeBindings later reads to update only the views that changed. Each setter
 * stores its value, sets its bit under the object lock and requests a rebind. invalidateAll sets
 * the full-rebind bit 0x400, which every layout-variable mask also contains. On each pass the mask
 * is copied and cleared under the lock, and isDarkStyle picks colors and drawables for most views.
 * Plain values become text, visibility, progress or a click listener. Text from the extra setters
 * is written last, so when both are dirty in one pass it wins over the same view's layout-variable
 * text.
 */
package xyz.norrenix.intbee.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters;

/**
 * The view fields and variable backing fields are inherited from
 * ComponentTaskDetailApplyInfoBinding. This class adds only the root wrapper field, the dirty mask
 * and the binding logic.
 */
public class ComponentTaskDetailApplyInfoBindingImpl extends ComponentTaskDetailApplyInfoBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; progressV gets slot 13 of the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressV, 13);
    }
    /**
     * Guarded by this. Bits 0x1 to 0x200 follow the ten layout-variable setters in order, 0x400
     * means full rebind, and bits from 0x800000000000 upward belong to the extra setters. The
     * start value -1 has every bit set.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final xyz.norrenix.intbee.widget.RoundWrapperView roundWrapper;

    /**
     * mapBindings walks the root hierarchy and fills a 14-slot array from tags and ids; slots 0 to
     * 12 are bound views and slot 13 is progressV.
     */
    public ComponentTaskDetailApplyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 tells the base class there are no observable fields to watch. The slot casts must stay
     * in the superclass constructor's parameter order, or views land in the wrong fields or the
     * casts fail.
     */
    private ComponentTaskDetailApplyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (xyz.norrenix.intbee.ui.cardtask.detailv2.widget.TaskDetailDanMuWidget) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (xyz.norrenix.intbee.ui.cardtask.detailv2.widget.TaskDetailProgressWidget) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (xyz.norrenix.intbee.widget.DottedLineView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing these tags removes the markers mapBindings used to find the views, so the views
        // do not keep them after binding.
        this.applyCountView.setTag(null);
        this.cutOffTimeLabelView.setTag(null);
        this.cutOffTimeView.setTag(null);
        this.danMuContainer.setTag(null);
        this.danMuBackground.setTag(null);
        this.detailProgress.setTag(null);
        this.disposeLabel.setTag(null);
        this.dottedLine.setTag(null);
        this.lookCountView.setTag(null);
        // Slot 0 is the root wrapper; it is kept here because the superclass has no field for it.
        this.roundWrapper = (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[0];
        this.roundWrapper.setTag(null);
        this.offerCountView.setTag(null);
        this.rewardBackground.setTag(null);
        this.rewardView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial values on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // In the constructor mDirtyFlags is still -1, so the expression gives 0x400 alone. Later,
        // with 0x1000000000000 pending it gives 0x1000000000400. Only bits 48, 49, 51 and 52
        // survive, the extra-setter bits that executeBindings reads.
        synchronized(this) {
                // 0x400 is the full-rebind bit; every mask of the layout's variables includes it,
                // so those views are refreshed. Pending bits of the later setters are kept.
                mDirtyFlags = 0x400L | (mDirtyFlags == -1L ? 0L : (mDirtyFlags & 0x1B000000000000L));
        }
        // Only schedules executeBindings; the views change on the next pass, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, so a setter call reports pending work until the next
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the ten layout-variable setters only; the extra setters are not
     * reachable through this method.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.cutTimeLabelTxt == variableId) {
            setCutTimeLabelTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.showDeposit == variableId) {
            // The Boolean is unboxed into a boolean parameter, so a null here throws
            // NullPointerException. An object of the wrong type throws ClassCastException at the
            // cast.
            setShowDeposit((java.lang.Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.isDarkStyle == variableId) {
            setIsDarkStyle((java.lang.Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.progress == variableId) {
            // Same unboxing as above: a null Integer throws NullPointerException.
            setProgress((java.lang.Integer) variable);
        }
        else if (xyz.norrenix.intbee.BR.offerCountTxt == variableId) {
            setOfferCountTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.applyCount == variableId) {
            setApplyCount((java.lang.Integer) variable);
        }
        else if (xyz.norrenix.intbee.BR.rewardInfoTxt == variableId) {
            setRewardInfoTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.lookCount == variableId) {
            setLookCount((java.lang.Integer) variable);
        }
        else if (xyz.norrenix.intbee.BR.cutOffTimeTxt == variableId) {
            setCutOffTimeTxt((java.lang.String) variable);
        }
        else {
            // An unknown id leaves everything untouched and returns false, so the caller knows
            // this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the bit is set. Any pass that sees the bit therefore also reads
     * the new value, because executeBindings reads the fields only after taking the mask.
     */
    @Override
    public void setCutTimeLabelTxt(@Nullable java.lang.String CutTimeLabelTxt) {
        this.mCutTimeLabelTxt = CutTimeLabelTxt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the BR id before the rebind is scheduled; the views themselves
        // update only on the next pass.
        notifyPropertyChanged(xyz.norrenix.intbee.BR.cutTimeLabelTxt);
        super.requestRebind();
    }
    @Override
    public void setShowDeposit(boolean ShowDeposit) {
        this.mShowDeposit = ShowDeposit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showDeposit);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setIsDarkStyle(boolean IsDarkStyle) {
        this.mIsDarkStyle = IsDarkStyle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isDarkStyle);
        super.requestRebind();
    }
    /**
     * Mask 0x10 reaches detailProgress through the 0x410 check in executeBindings.
     */
    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.progress);
        super.requestRebind();
    }
    @Override
    public void setOfferCountTxt(@Nullable java.lang.String OfferCountTxt) {
        this.mOfferCountTxt = OfferCountTxt;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.offerCountTxt);
        super.requestRebind();
    }
    /**
     * The int is turned into text in executeBindings; for example, 0 is shown as "0", not hidden.
     */
    @Override
    public void setApplyCount(int ApplyCount) {
        this.mApplyCount = ApplyCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.applyCount);
        super.requestRebind();
    }
    @Override
    public void setRewardInfoTxt(@Nullable java.lang.String RewardInfoTxt) {
        this.mRewardInfoTxt = RewardInfoTxt;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.rewardInfoTxt);
        super.requestRebind();
    }
    @Override
    public void setLookCount(int LookCount) {
        this.mLookCount = LookCount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.lookCount);
        super.requestRebind();
    }
    /**
     * Controls both the cut-off text and whether the label and value views are shown.
     */
    @Override
    public void setCutOffTimeTxt(@Nullable java.lang.String CutOffTimeTxt) {
        this.mCutOffTimeTxt = CutOffTimeTxt;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.cutOffTimeTxt);
        super.requestRebind();
    }

    /**
     * Unlike the ten layout-variable setters, these extra setters only set a high bit and request
     * a rebind; they do not call notifyPropertyChanged.
     */
    @Override
    public void setProgressMax(int ProgressMax) {
        this.mProgressMax = ProgressMax;
        synchronized(this) {
            mDirtyFlags |= 0x800000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 0x1000000000000 makes executeBindings write this text onto applyCountView after the
     * count-derived text. invalidateAll also keeps this bit pending.
     */
    @Override
    public void setApplyCountText(@Nullable String ApplyCountText) {
        this.mApplyCountText = ApplyCountText;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000000L;
        }
        super.requestRebind();
    }

    /**
     * Written onto rewardView after rewardInfoTxt, so this text wins when both are dirty.
     */
    @Override
    public void setRewardText(@Nullable String RewardText) {
        this.mRewardText = RewardText;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000L;
        }
        super.requestRebind();
    }

    /**
     * Written onto cutOffTimeView after cutOffTimeTxt but does not change its visibility, which
     * still follows cutOffTimeTxt.
     */
    @Override
    public void setCutOffTimeText(@Nullable String CutOffTimeText) {
        this.mCutOffTimeText = CutOffTimeText;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000000L;
        }
        super.requestRebind();
    }

    /**
     * Shown on offerCountView as String.valueOf, for example 12 becomes "12", written after
     * offerCountTxt.
     */
    @Override
    public void setOfferCount(int OfferCount) {
        this.mOfferCount = OfferCount;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setDanMuText(@Nullable String DanMuText) {
        this.mDanMuText = DanMuText;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x40000000000000L;
        }
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the constructor passes a local field count of 0,
     * so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a setter that runs during this
        // pass marks new work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the mask is taken, so a value whose bit was just consumed is
        // already stored.
        String cutTimeLabelTxt = mCutTimeLabelTxt;
        boolean showDeposit = mShowDeposit;
        View.OnClickListener clickListener = mClickListener;
        boolean isDarkStyle = mIsDarkStyle;
        int progress = mProgress;
        String offerCountTxt = mOfferCountTxt;
        int applyCount = mApplyCount;
        String rewardInfoTxt = mRewardInfoTxt;
        int lookCount = mLookCount;
        String cutOffTimeTxt = mCutOffTimeTxt;

        // These defaults reach the views only under the same masks that compute the real values,
        // so the zeros and nulls are never applied.
        int applyCountTextColor = 0;
        Drawable applyCountDrawable = null;
        int cutTimeLabelTextColor = 0;
        int cutTimeLabelSolidColor = 0;
        int cutOffTimeTextColor = 0;
        int danMuTextColor = 0;
        int danMuTextBgColor = 0;
        int danMuBackgroundColor = 0;
        int progressBgColor = 0;
        int zeroProgressTextColor = 0;
        int progressTextColor = 0;
        int dottedLineColor = 0;
        Drawable lookCountDrawable = null;
        int lookCountTextColor = 0;
        int rootBackgroundColor = 0;
        int offerCountTextColor = 0;
        Drawable rewardBackgroundDrawable = null;
        int rewardTextColor = 0;

        // Nonzero when isDarkStyle changed (0x8) or a full rebind is pending (0x400).
        long styleFlags = dirtyFlags & 0x408L;
        if (styleFlags != 0) {
            if (styleFlags != 0) {
                // one flag per isDarkStyle branch taken
                if (isDarkStyle) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x400000000000L;
                } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x200000000000L;
                }
            }
            // Each style value is one of two resources chosen by isDarkStyle; getColorFromResource
            // resolves the color through the given view's context. For example, a dark style gives
            // dark_style_count_text here.
            applyCountTextColor = isDarkStyle ? getColorFromResource(this.applyCountView, xyz.norrenix.intbee.R.color.dark_style_count_text)
                    : getColorFromResource(this.applyCountView, xyz.norrenix.intbee.R.color.text_light_grey);
            zeroProgressTextColor = getColorFromResource(this.detailProgress,
                    isDarkStyle ? xyz.norrenix.intbee.R.color.white : xyz.norrenix.intbee.R.color.text_light_grey);
            danMuTextColor = getColorFromResource(this.danMuContainer,
                    isDarkStyle ? xyz.norrenix.intbee.R.color.white : xyz.norrenix.intbee.R.color.text_title);
            cutTimeLabelTextColor = getColorFromResource(this.cutOffTimeLabelView,
                    isDarkStyle ? xyz.norrenix.intbee.R.color.white : xyz.norrenix.intbee.R.color.text_secondary);
            // Drawables go through AppCompatResources so vector icons load on every supported
            // platform level.
            lookCountDrawable = AppCompatResources.getDrawable(this.lookCountView.getContext(),
                    isDarkStyle ? xyz.norrenix.intbee.R.drawable.look_count_icon_dark : xyz.norrenix.intbee.R.drawable.look_count_icon_light);
            lookCountTextColor = getColorFromResource(this.lookCountView, isDarkStyle ? xyz.norrenix.intbee.R.color.dark_style_count_text : xyz.norrenix.intbee.R.color.text_light_grey);
            danMuTextBgColor = getColorFromResource(this.danMuContainer,
                    isDarkStyle ? xyz.norrenix.intbee.R.color.dark_style_panel : xyz.norrenix.intbee.R.color.white);
            rewardTextColor = getColorFromResource(this.rewardView, isDarkStyle ? xyz.norrenix.intbee.R.color.dark_style_reward_text : xyz.norrenix.intbee.R.color.theme_orange);
            rewardBackgroundDrawable = AppCompatResources.getDrawable(this.rewardBackground.getContext(),
                    isDarkStyle ? xyz.norrenix.intbee.R.drawable.task_reward_bg_dark : xyz.norrenix.intbee.R.drawable.task_reward_bg_light);
            progressTextColor = isDarkStyle
                    ? getColorFromResource(this.detailProgress, xyz.norrenix.intbee.R.color.white)
                    : getColorFromResource(this.detailProgress, xyz.norrenix.intbee.R.color.white);
            cutTimeLabelSolidColor = getColorFromResource(this.cutOffTimeLabelView,
                    isDarkStyle ? xyz.norrenix.intbee.R.color.dark_style_track : xyz.norrenix.intbee.R.color.bg_light_grey);
            cutOffTimeTextColor = getColorFromResource(this.cutOffTimeView,
                    isDarkStyle ? xyz.norrenix.intbee.R.color.white : xyz.norrenix.intbee.R.color.text_title);
            offerCountTextColor = getColorFromResource(this.offerCountView, isDarkStyle ? xyz.norrenix.intbee.R.color.dark_style_text_secondary : xyz.norrenix.intbee.R.color.text_secondary);
            danMuBackgroundColor = getColorFromResource(this.danMuBackground, isDarkStyle ? xyz.norrenix.intbee.R.color.dark_style_panel : xyz.norrenix.intbee.R.color.poster_theme);
            dottedLineColor = getColorFromResource(this.dottedLine, isDarkStyle ? xyz.norrenix.intbee.R.color.dark_style_line : xyz.norrenix.intbee.R.color.divider_grey);
            applyCountDrawable = AppCompatResources.getDrawable(this.applyCountView.getContext(),
                    isDarkStyle ? xyz.norrenix.intbee.R.drawable.apply_count_icon_dark : xyz.norrenix.intbee.R.drawable.apply_count_icon_light);
            rootBackgroundColor = getColorFromResource(this.roundWrapper,
                    isDarkStyle ? xyz.norrenix.intbee.R.color.dark_style_surface : xyz.norrenix.intbee.R.color.white);
            progressBgColor = getColorFromResource(this.detailProgress, isDarkStyle ? xyz.norrenix.intbee.R.color.dark_style_panel : xyz.norrenix.intbee.R.color.bg_light_grey);
        }

        // Each mask combines 0x400 with one variable bit. For example, 0x440 is nonzero after
        // either a full rebind or setApplyCount.
        long progressFlags = dirtyFlags & 0x410L;
        long offerCountFlags = dirtyFlags & 0x420L;
        long applyCountFlags = dirtyFlags & 0x440L;
        String applyCountText = null;
        if (applyCountFlags != 0) {
            // String concatenation, for example 7 gives "7".
            applyCountText = "" + applyCount;
        }
        long rewardInfoFlags = dirtyFlags & 0x480L;
        long lookCountFlags = dirtyFlags & 0x500L;
        String lookCountText = null;
        if (lookCountFlags != 0) {
            lookCountText = "" + lookCount;
        }
        long cutOffTimeFlags = dirtyFlags & 0x600L;
        boolean hasCutOffTime = false;
        if (cutOffTimeFlags != 0) {
            // Null or "" gives false and hides both cut-off views. A string of only spaces counts
            // as non-empty, because TextUtils.isEmpty checks only length.
            hasCutOffTime = !TextUtils.isEmpty(cutOffTimeTxt);
        }

        // batch finished
        if ((dirtyFlags & 0x408L) != 0) {
            // This block uses the same 0x408 mask as the one that computed the values, so it never
            // applies the placeholder zeros.
            this.applyCountView.setTextColor(applyCountTextColor);
            ViewBindingAdapters.setDrawable(this.applyCountView, applyCountDrawable);
            this.cutOffTimeLabelView.setTextColor(cutTimeLabelTextColor);
            WidgetBindingAdapters.setSolidColor(this.cutOffTimeLabelView, cutTimeLabelSolidColor);
            this.cutOffTimeView.setTextColor(cutOffTimeTextColor);
            this.danMuContainer.setDanMuViewTextColor(danMuTextColor);
            this.danMuContainer.setDanMuViewTextBgColor(danMuTextBgColor);
            WidgetBindingAdapters.setSolidColor(this.danMuBackground, danMuBackgroundColor);
            this.detailProgress.setBgColor(progressBgColor);
            this.detailProgress.setZeroProgressTextColor(zeroProgressTextColor);
            this.detailProgress.setProgressTextColor(progressTextColor);
            WidgetBindingAdapters.setLineColor(this.dottedLine, dottedLineColor);
            ViewBindingAdapters.setDrawable(this.lookCountView, lookCountDrawable);
            this.lookCountView.setTextColor(lookCountTextColor);
            // The color is wrapped as a ColorDrawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.roundWrapper, Converters.convertColorToDrawable(rootBackgroundColor));
            this.offerCountView.setTextColor(offerCountTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.rewardBackground, rewardBackgroundDrawable);
            this.rewardView.setTextColor(rewardTextColor);
        }
        if (applyCountFlags != 0) {
            TextViewBindingAdapter.setText(this.applyCountView, applyCountText);
        }
        // The label text is set whenever it changes, but the label is still hidden while
        // cutOffTimeTxt is empty.
        if ((dirtyFlags & 0x401L) != 0) {
            TextViewBindingAdapter.setText(this.cutOffTimeLabelView, cutTimeLabelTxt);
        }
        if (cutOffTimeFlags != 0) {
            // The label and value views share one visibility flag, so they always appear or
            // disappear together.
            ViewBindingAdapters.setVisible(this.cutOffTimeLabelView, hasCutOffTime);
            TextViewBindingAdapter.setText(this.cutOffTimeView, cutOffTimeTxt);
            ViewBindingAdapters.setVisible(this.cutOffTimeView, hasCutOffTime);
        }
        if (progressFlags != 0) {
            this.detailProgress.setProgress(progress);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // Passing null clears the click handler on the view.
            this.disposeLabel.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // Visibility follows showDeposit on each full rebind or setShowDeposit call.
            ViewBindingAdapters.setVisible(this.disposeLabel, showDeposit);
        }
        if (lookCountFlags != 0) {
            TextViewBindingAdapter.setText(this.lookCountView, lookCountText);
        }
        if (offerCountFlags != 0) {
            TextViewBindingAdapter.setText(this.offerCountView, offerCountTxt);
        }
        if (rewardInfoFlags != 0) {
            TextViewBindingAdapter.setText(this.rewardView, rewardInfoTxt);
        }
        // Runs after the count text. For example, setApplyCount(3) with setApplyCountText("3
        // applied") in one pass leaves "3 applied".
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyCountView, this.mApplyCountText);
        }
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardView, this.mRewardText);
        }
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            // Overrides cutOffTimeTxt on the view when both are dirty in one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cutOffTimeView, this.mCutOffTimeText);
        }
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            // String.valueOf of an int is never null, so this always writes digits, replacing
            // offerCountTxt from the same pass.
            TextViewBindingAdapter.setText(this.offerCountView, String.valueOf(this.mOfferCount));
        }
    }
}
