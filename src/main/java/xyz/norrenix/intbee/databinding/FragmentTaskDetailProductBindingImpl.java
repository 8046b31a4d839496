/*
 * Pushes product-detail values into the views of a data-bound layout. Each setter stores its value
 * in a field inherited from FragmentTaskDetailProductBinding, sets one bit in mDirtyFlags under
 * the object's lock, announces the change with notifyPropertyChanged and asks for a rebind.
 * setVariable routes generic variable IDs to the same setters. executeBindings later takes and
 * clears the flags, then updates each view whose bit is set, or every view when the 0x1000 bit
 * from invalidateAll is present. Setter names do not always match the field they write, so the
 * field, not the setter name, decides which view changes.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class FragmentTaskDetailProductBindingImpl extends FragmentTaskDetailProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an ID but no bound expression get fixed slots 12 to 14 in the bindings
     * array, after the tagged views in slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageRecycler, 12);
        sViewsWithIds.put(R.id.productDescTv, 13);
        sViewsWithIds.put(R.id.priceFl, 14);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then narrows it to the 0x1000 bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentTaskDetailProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: slots 0 to 11 come from the layout's binding tags
        // and slots 12 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentTaskDetailProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches its slot to the view type the superclass constructor expects at that
        // position. The 0 says no observable fields are tracked, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[10], (LinearLayout) bindings[9],
                (FrameLayout) bindings[5], (TextView) bindings[6], (RecyclerView) bindings[12],
                (FrameLayout) bindings[14], (TextView) bindings[4], (TextView) bindings[13], (FrameLayout) bindings[7],
                (ConsecutiveScrollerLayout) bindings[0], (SuperTextView) bindings[3], (FrameLayout) bindings[8],
                (ImageView) bindings[1], (TextView) bindings[11]);
        // Clears the tag the layout used to mark each bound view so that mapBindings could find
        // it.
        this.brandNameView.setTag(null);
        this.buyLimitView.setTag(null);
        this.buyMustKnowContainer.setTag(null);
        this.discountsContainer.setTag(null);
        this.discountsView.setTag(null);
        this.priceView.setTag(null);
        this.productParamContainer.setTag(null);
        this.rootScroller.setTag(null);
        this.saveButton.setTag(null);
        this.specContainer.setTag(null);
        this.storeIcon.setTag(null);
        this.validityDateView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass, so every view gets an initial value even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void setBrandText(@Nullable String brandName) {
        // Bit 0x8 drives brandNameView's text.
        this.mBrandName = brandName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Bit 0x100 installs this one listener on five views at once: brandNameView,
        // productParamContainer, saveButton, specContainer and storeIcon. Passing null clears it
        // on all five.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setBrandName(@Nullable String discountsTxt) {
        // Writes mBuyLimit, not a brand field. Bit 0x400 feeds both discountsView's text and
        // whether discountsContainer is shown.
        this.mBuyLimit = discountsTxt;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setDiscounted(boolean hasBuyMustKnow) {
        // Bit 0x800 shows or hides buyMustKnowContainer.
        this.mDiscounted = hasBuyMustKnow;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, including the all-ones start value and the 0x1000 bit from
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setValidity(@Nullable String limitCountTxt) {
        // Writes mDiscountText; bit 0x1 updates buyLimitView's text.
        this.mDiscountText = limitCountTxt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }

    @Override
    public void setFreeShipping(boolean hasParam) {
        // Bit 0x2 controls whether productParamContainer is visible.
        this.mFreeShipping = hasParam;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setSpecText(@Nullable String productPriceTxt) {
        // Writes mValidity; bit 0x4 updates priceView's text.
        this.mValidity = productPriceTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(310);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single 0x1000 bit is part of every mask in
                // executeBindings, so it alone makes the next pass refresh every view.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public void setBuyLimit(@Nullable String limitDateTxt) {
        // Writes mSpecText; bit 0x10 updates validityDateView's text.
        this.mSpecText = limitDateTxt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    public void setDiscountText(@Nullable String merchantIcon) {
        // Writes mTitle with bit 0x40, the same field and bit that setTitle uses, so whichever of
        // the two runs later decides the store icon.
        this.mTitle = merchantIcon;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }

    @Override
    public void setPriceText(@Nullable CharSequence productDesc) {
        this.mPriceText = productDesc;
    }

    @Override
    public void setSellOut(boolean hasSpec) {
        // Bit 0x20 shows or hides specContainer.
        this.mSellOut = hasSpec;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Bit 0x40 reloads storeIcon from this string as a circular image.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so values change only through
        // the setters.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same IDs the setters pass to notifyPropertyChanged; an unknown ID
        // changes nothing and returns false. Boolean variables are unboxed, so null for 116, 122,
        // 380 or 106 throws NullPointerException. Example: setVariable(116, true) calls
        // setFreeShipping(true), which sets bit 0x2; the next executeBindings matches mask 0x1002
        // and shows productParamContainer.
        boolean variableSet = true;
        if (254 == variableId) {
            setValidity((String) variable);
        }
        else if (116 == variableId) {
            setFreeShipping((Boolean) variable);
        }
        else if (310 == variableId) {
            setSpecText((String) variable);
        }
        else if (30 == variableId) {
            setBrandText((String) variable);
        }
        else if (255 == variableId) {
            setBuyLimit((String) variable);
        }
        else if (122 == variableId) {
            setSellOut((Boolean) variable);
        }
        else if (259 == variableId) {
            setDiscountText((String) variable);
        }
        else if (380 == variableId) {
            setShowBadge((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (306 == variableId) {
            setPriceText((java.lang.CharSequence) variable);
        }
        else if (81 == variableId) {
            setBrandName((String) variable);
        }
        else if (106 == variableId) {
            setDiscounted((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBadge(boolean showSaveBtn) {
        // Bit 0x80 shows or hides saveButton.
        this.mShowBadge = showSaveBtn;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(380);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter called during this pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released. Each view block below tests its own bit
        // together with 0x1000.
        String discountText = this.mDiscountText;
        boolean freeShipping = this.mFreeShipping;
        String validity = this.mValidity;
        String brandName = this.mBrandName;
        String specText = this.mSpecText;
        boolean sellOut = this.mSellOut;
        String title = this.mTitle;
        boolean showBadge = this.mShowBadge;
        View.OnClickListener clickListener = this.mClickListener;
        String buyLimit = this.mBuyLimit;
        boolean discounted = this.mDiscounted;

        // the discounts container is only shown when there is a discount text
        boolean buyLimitNotEmpty = false;
        // Mask 0x1400 is mBuyLimit's bit 0x400 plus the full-refresh bit. Null or empty text gives
        // false and any other text gives true.
        if ((dirtyFlags & 0x1400L) != 0) {
            buyLimitNotEmpty = !TextUtils.isEmpty(buyLimit);
        }

        if ((dirtyFlags & 0x1008L) != 0) {
            TextViewBindingAdapter.setText(this.brandNameView, brandName);
        }
        // One mask covers all five listeners, so they always change together.
        if ((dirtyFlags & 0x1100L) != 0) {
            this.brandNameView.setOnClickListener(clickListener);
            this.productParamContainer.setOnClickListener(clickListener);
            this.saveButton.setOnClickListener(clickListener);
            this.specContainer.setOnClickListener(clickListener);
            this.storeIcon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            TextViewBindingAdapter.setText(this.buyLimitView, discountText);
        }
        // The visibility blocks pass plain booleans to ViewBindingAdapters.setVisible. On a full
        // pass before any setter has run, these fields hold Java's default of false.
        if ((dirtyFlags & 0x1800L) != 0) {
            ViewBindingAdapters.setVisible(this.buyMustKnowContainer, discounted);
        }
        // Reuses buyLimitNotEmpty, computed under the same mask above, so the container's
        // visibility and its text come from one mBuyLimit value.
        if ((dirtyFlags & 0x1400L) != 0) {
            ViewBindingAdapters.setVisible(this.discountsContainer, buyLimitNotEmpty);
            TextViewBindingAdapter.setText(this.discountsView, buyLimit);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, validity);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            ViewBindingAdapters.setVisible(this.productParamContainer, freeShipping);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            ViewBindingAdapters.setVisible(this.saveButton, showBadge);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            ViewBindingAdapters.setVisible(this.specContainer, sellOut);
        }
        // The placeholder drawable is resolved from storeIcon's context on every pass that touches
        // bit 0x40, then handed to the adapter along with mTitle.
        if ((dirtyFlags & 0x1040L) != 0) {
            ImageView storeIcon = this.storeIcon;
            ImageBindingAdapters.setCircleImageUrl(storeIcon, title, AppCompatResources.getDrawable(storeIcon.getContext(), R.drawable.store_icon_placeholder));
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            TextViewBindingAdapter.setText(this.validityDateView, specText);
        }
    }
}
