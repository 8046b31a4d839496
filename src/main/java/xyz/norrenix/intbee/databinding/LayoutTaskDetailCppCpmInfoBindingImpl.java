/*
 * Keeps a task-detail info layout in step with seven bound values. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later reads and clears those
 * bits and pushes only the affected results into the views. The flags are the shared state,
 * guarded by synchronizing on the binding, and the 0x80 bit set by invalidateAll forces every view
 * to refresh. Derived values such as the platform text, the price-label visibility and the dark or
 * light colours are all computed from the fields in one pass before any view is touched.
 */
package xyz.norrenix.intbee.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import xyz.norrenix.intbee.R;

import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters;

public class LayoutTaskDetailCppCpmInfoBindingImpl extends LayoutTaskDetailCppCpmInfoBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings works from the layout's own binding markers alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have no public field in the base binding, so this class holds them itself;
     * executeBindings sets their drawable, colours, text and visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    // flag mapping
    //   0x1: ShowLabels
    //   0x2: CanOfferPrice
    //   0x4: TerritoryTxt
    //   0x8: NoLimit
    //  0x10: ClickListener
    //  0x20: HotIndexTxt
    //  0x40: IsDarkStyle
    //  0x80: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 10-slot array whose indexes must match the numbering used in the private
     * constructor below.
     */
    public LayoutTaskDetailCppCpmInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutTaskDetailCppCpmInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 6, 1, 8, 4 and 3 go to the base class's public view fields in its constructor's
        // parameter order. The local field count is 0 because no observable objects are tracked.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tag of each mapped view is cleared once it has been located. The root instead gets
        // this binding through setRootTag, which lets the data binding library find the binding
        // from the root view.
        this.arrowView.setTag(null);
        this.hotIndexView.setTag(null);
        this.labelContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.platformIconContainer.setTag(null);
        this.rankView.setTag(null);
        this.territoryView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view rather than
        // only those whose setters have been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plainly assigns the value instead of OR-ing it, which drops any pending
                // bits. Nothing is lost, because 0x80 is part of every mask that executeBindings
                // uses to update a view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 that is held before
            // the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the generated BR id. The boolean casts unbox, so passing null for a
        // boolean variable throws NullPointerException, and a wrong type throws
        // ClassCastException. An unknown id returns false, which tells the caller that this layout
        // does not declare the variable.
        if (xyz.norrenix.intbee.BR.showLabels == variableId) {
            setShowLabels((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.canOfferPrice == variableId) {
            setCanOfferPrice((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.territoryTxt == variableId) {
            setTerritoryTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.noLimit == variableId) {
            setNoLimit((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.hotIndexTxt == variableId) {
            setHotIndexTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.isDarkStyle == variableId) {
            setIsDarkStyle((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLabels(boolean ShowLabels) {
        // The field is written before the dirty bit is set, so the rebind that requestRebind
        // schedules always sees the new value. The same pattern repeats in every setter below,
        // each with its own bit from the flag mapping.
        this.mShowLabels = ShowLabels;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showLabels);
        super.requestRebind();
    }
    @Override
    public void setCanOfferPrice(boolean CanOfferPrice) {
        this.mCanOfferPrice = CanOfferPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.canOfferPrice);
        super.requestRebind();
    }
    @Override
    public void setTerritoryTxt(@Nullable java.lang.String TerritoryTxt) {
        this.mTerritoryTxt = TerritoryTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.territoryTxt);
        super.requestRebind();
    }
    @Override
    public void setNoLimit(boolean NoLimit) {
        this.mNoLimit = NoLimit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.noLimit);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setHotIndexTxt(@Nullable java.lang.String HotIndexTxt) {
        this.mHotIndexTxt = HotIndexTxt;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hotIndexTxt);
        super.requestRebind();
    }
    @Override
    public void setIsDarkStyle(boolean IsDarkStyle) {
        this.mIsDarkStyle = IsDarkStyle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isDarkStyle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing the flags under the lock means a setter called during
        // this pass sets a fresh bit and causes another rebind, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works from one consistent set of
        // values even if a setter runs meanwhile.
        boolean showLabels = mShowLabels;
        boolean canOfferPrice = mCanOfferPrice;
        java.lang.String territoryTxt = mTerritoryTxt;
        boolean noLimit = mNoLimit;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String hotIndexTxt = mHotIndexTxt;
        boolean isDarkStyle = mIsDarkStyle;
        java.lang.String platformText = null;
        boolean territoryShown = false;
        boolean platformIconShown = false;
        boolean priceLabelShown = false;
        Drawable styleDrawable = null;
        int arrowViewColor = 0;
        int hotIndexViewTextColor = 0;
        int mboundView7TextColor = 0;
        int mboundView9TextColor = 0;
        int rankViewTextColor = 0;
        int territoryViewTextColor = 0;
        int territoryViewBackgroundColor = 0;

        // Mask 0x82 means either canOfferPrice changed or everything was invalidated. In both
        // cases the platform text is chosen again.
        if ((dirtyFlags & 0x82L) != 0) {
                if((dirtyFlags & 0x82L) != 0) {
                    // These high bits only record which branch was taken, and only in the local
                    // copy. They are never written back to mDirtyFlags.
                    if(canOfferPrice) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // "can offer price | any platform" : "any platform"
                    platformText = (canOfferPrice) ?
                    ("\u53ef\u62a5\u4ef7 | \u4e0d\u9650\u5e73\u53f0") :
                    ("\u4e0d\u9650\u5e73\u53f0");
        }
        if ((dirtyFlags & 0x84L) != 0) {
                    // TextUtils.isEmpty is true for both null and "", so the territory view is
                    // hidden in either case.
                    territoryShown = !TextUtils.isEmpty(territoryTxt);
        }
        // Mask 0x8a also includes the canOfferPrice bit, because priceLabelShown below needs
        // platformIconShown. For example, if only setCanOfferPrice(true) was called (0x2), this
        // block still runs and derives platformIconShown from the current noLimit.
        if ((dirtyFlags & 0x8aL) != 0) {
                    platformIconShown = !noLimit;
                if((dirtyFlags & 0x8aL) != 0) {
                    if(platformIconShown) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
        }
        // Mask 0xc0 means either the dark style changed or everything was invalidated. Every
        // colour and the style drawable are then recomputed together.
        if ((dirtyFlags & 0xc0L) != 0) {
                if((dirtyFlags & 0xc0L) != 0) {
                    if(isDarkStyle) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // The drawable is loaded through the image view's own context, so it resolves
                    // against that view's theme.
                    styleDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), (isDarkStyle) ? (R.drawable.task_style_bg_dark) : (R.drawable.task_style_bg_light));
                    arrowViewColor = (isDarkStyle) ?
                    (ViewDataBinding.getColorFromResource(arrowView, R.color.dark_style_text_secondary)) :
                    (ViewDataBinding.getColorFromResource(arrowView, R.color.dark_style_surface));
                    territoryViewTextColor = (isDarkStyle) ?
                    (ViewDataBinding.getColorFromResource(territoryView, R.color.dark_style_text_secondary)) :
                    (ViewDataBinding.getColorFromResource(territoryView, R.color.text_secondary));
                    mboundView7TextColor = (isDarkStyle) ?
                    (ViewDataBinding.getColorFromResource(mboundView7, R.color.white)) :
                    (ViewDataBinding.getColorFromResource(mboundView7, R.color.text_title));
                    mboundView9TextColor = (isDarkStyle) ?
                    (ViewDataBinding.getColorFromResource(mboundView9, R.color.white)) :
                    (ViewDataBinding.getColorFromResource(mboundView9, R.color.text_title));
                    rankViewTextColor = (isDarkStyle) ?
                    (ViewDataBinding.getColorFromResource(rankView, R.color.white)) :
                    (ViewDataBinding.getColorFromResource(rankView, R.color.text_secondary));
                    hotIndexViewTextColor = (isDarkStyle) ?
                    (ViewDataBinding.getColorFromResource(hotIndexView, R.color.dark_style_text_secondary)) :
                    (ViewDataBinding.getColorFromResource(hotIndexView, R.color.text_secondary));
                    // Panel colour for the territory view. It is applied later as a background
                    // drawable, not as a text colour.
                    territoryViewBackgroundColor = ViewDataBinding.getColorFromResource(territoryView, (isDarkStyle) ? (R.color.dark_style_panel) : (R.color.bg_light_grey));
        }
        if ((dirtyFlags & 0x8000000L) != 0 && (dirtyFlags & 0x82L) != 0) {
                    if(canOfferPrice) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
        }
        // Example: noLimit=false and canOfferPrice=true give platformIconShown=true, so
        // priceLabelShown=true. With noLimit=true, priceLabelShown is false whatever canOfferPrice
        // is.
        if ((dirtyFlags & 0x8aL) != 0) {
                    // the price label needs a platform limit and the ability to offer a price
                    priceLabelShown = (platformIconShown) ? (canOfferPrice) : false;
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // All style-dependent values are written in one batch, under the same mask that
            // computed them.
            WidgetBindingAdapters.setStvDrawableColor(this.arrowView, arrowViewColor);
            this.hotIndexView.setTextColor(hotIndexViewTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, styleDrawable);
            this.mboundView7.setTextColor(mboundView7TextColor);
            this.mboundView9.setTextColor(mboundView9TextColor);
            this.rankView.setTextColor(rankViewTextColor);
            // Converters turns the colour int into a ColorDrawable, because setBackground expects
            // a Drawable.
            ViewBindingAdapter.setBackground(this.territoryView, Converters.convertColorToDrawable(territoryViewBackgroundColor));
            this.territoryView.setTextColor(territoryViewTextColor);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.hotIndexView, hotIndexTxt);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ViewBindingAdapters.setVisible(this.labelContainer, showLabels);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // mboundView7 shows only when a platform limit applies and a price can be offered.
            ViewBindingAdapters.setVisible(this.mboundView7, priceLabelShown);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, platformText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The two views are shown in opposite cases: noLimit=true shows the text in
            // mboundView9 and hides the icon container, and noLimit=false does the reverse.
            ViewBindingAdapters.setVisible(this.mboundView9, noLimit);
            ViewBindingAdapters.setVisible(this.platformIconContainer, platformIconShown);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // A null listener replaces any listener set earlier.
            this.rankView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The text is set even when it is empty, so a hidden view never keeps a stale value.
            TextViewBindingAdapter.setText(this.territoryView, territoryTxt);
            ViewBindingAdapters.setVisible(this.territoryView, territoryShown);
        }
    }

    @Override
    public void setRankText(@Nullable String rankText) {
        this.rankText = rankText;
    }

    @Override
    public void setIconShown(boolean iconShown) {
        this.iconShown = iconShown;
    }

    @Override
    public void setTerritoryText(@Nullable String territoryText) {
        this.territoryText = territoryText;
    }

    @Override
    public void setHotIndexShown(boolean hotIndexShown) {
        this.hotIndexShown = hotIndexShown;
    }

    @Override
    public void setLabelShown(boolean labelShown) {
        this.labelShown = labelShown;
    }

    @Override
    public void setArrowShown(boolean arrowShown) {
        this.arrowShown = arrowShown;
    }
}
