/*
 * Moves product-detail values onto the views of a product page: name, description, price, cover
 * image, coupon, hot value, want-button state and one click listener. Each of the eleven setters
 * reached from setVariable stores its value, sets its own bit in mDirtyFlags, notifies property
 * observers and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bit, or the 0x800 full-refresh bit, is set. The
 * constructor casts the views found by mapBindings by slot index, clears their tags and calls
 * invalidateAll so the first pass writes every view. A second group of setters at the end only
 * stores values and schedules no rebind.
 */
package xyz.norrenix.intbee.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters;
import xyz.norrenix.intbee.widget.LimitScrollerView;
import xyz.norrenix.intbee.widget.RoundWrapperView;

public class ComponentProductDetailInfoBindingImpl extends ComponentProductDetailInfoBinding {

    /**
     * No included layouts exist, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 11 and 12, after the
        // expression-bound slots 0 to 10, so mapBindings can place all thirteen in one array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statisticsContainer, 11);
        sViewsWithIds.put(R.id.limitV, 12);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    /**
     * Bits 0x1 to 0x400 belong to the eleven setters in declaration order, from productName (0x1)
     * to productDesc (0x400), and 0x800 means refresh everything. The starting value of -1 marks
     * all bits dirty until the constructor's invalidateAll replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;

    public ComponentProductDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the size of the slot array that mapBindings fills, covering indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ComponentProductDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // react to. The view at slot 8 is couponContainer, slot 1 is productCover, slot 7 is
        // usedBtn and slot 6 is wantBtn, which matches the setTag calls below.
        super(bindingComponent, root, 0
            , (RoundWrapperView) bindings[8]
            , (LimitScrollerView) bindings[12]
            , (ImageView) bindings[1]
            , (RoundWrapperView) bindings[11]
            , (SuperTextView) bindings[7]
            , (SuperTextView) bindings[6]
            );
        // The data binding library finds bound views through layout tags, so each bound view's tag
        // is cleared once it has been mapped.
        this.couponContainer.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.productCover.setTag(null);
        this.usedBtn.setTag(null);
        this.wantBtn.setTag(null);
        setRootTag(root);
        // Without this call no bits other than the starting value would mark the views, and the
        // first frame would not be guaranteed a full write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x800 is part of every mask tested in
                // executeBindings and on its own forces every branch.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by a setter but not yet consumed by executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids that do not belong to this layout return false so the caller can tell the variable
        // was not applied. The boolean casts unbox, so passing null for isWanted, isZoneHot or
        // hasCoupon throws NullPointerException.
        boolean variableSet = true;
            if (xyz.norrenix.intbee.BR.productName == variableId) {
                setProductName((CharSequence) variable);
            }
            else if (xyz.norrenix.intbee.BR.productCoverUrl == variableId) {
                setProductCoverUrl((String) variable);
            }
            else if (xyz.norrenix.intbee.BR.productPriceTxt == variableId) {
                setProductPriceTxt((String) variable);
            }
            else if (xyz.norrenix.intbee.BR.isWanted == variableId) {
                setIsWanted((boolean) variable);
            }
            else if (xyz.norrenix.intbee.BR.wantedTxt == variableId) {
                setWantedTxt((String) variable);
            }
            else if (54 == variableId) {
                setCouponPrice((String) variable);
            }
            else if (xyz.norrenix.intbee.BR.hotValueTxt == variableId) {
                setHotValueTxt((CharSequence) variable);
            }
            else if (xyz.norrenix.intbee.BR.isZoneHot == variableId) {
                setIsZoneHot((boolean) variable);
            }
            else if (xyz.norrenix.intbee.BR.hasCoupon == variableId) {
                setHasCoupon((boolean) variable);
            }
            else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else if (xyz.norrenix.intbee.BR.productDesc == variableId) {
                setProductDesc((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setProductName(@Nullable CharSequence ProductName) {
        // Every setter here follows the same order: store the field, set its bit under the lock,
        // notify, then request a rebind. The views change only when the later executeBindings
        // runs, not inside the setter.
        this.productName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.productName);
        super.requestRebind();
    }
    @Override
    public void setProductCoverUrl(@Nullable String ProductCoverUrl) {
        this.productCoverUrl = ProductCoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.productCoverUrl);
        super.requestRebind();
    }
    @Override
    public void setProductPriceTxt(@Nullable String ProductPriceTxt) {
        this.productPriceTxt = ProductPriceTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.productPriceTxt);
        super.requestRebind();
    }
    @Override
    public void setIsWanted(boolean IsWanted) {
        // Bit 0x8 drives three properties of wantBtn at once: its icon, its fill colour and its
        // text colour.
        this.isWanted = IsWanted;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isWanted);
        super.requestRebind();
    }
    @Override
    public void setWantedTxt(@Nullable String WantedTxt) {
        this.wantedTxt = WantedTxt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.wantedTxt);
        super.requestRebind();
    }
    @Override
    public void setCouponPrice(@Nullable String CouponPriceTxt) {
        this.couponPrice = CouponPriceTxt;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // The notification uses the same literal id 54 that setVariable dispatches on.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setHotValueTxt(@Nullable CharSequence HotValueTxt) {
        this.hotValueTxt = HotValueTxt;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hotValueTxt);
        super.requestRebind();
    }
    @Override
    public void setIsZoneHot(boolean IsZoneHot) {
        this.isZoneHot = IsZoneHot;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isZoneHot);
        super.requestRebind();
    }
    @Override
    public void setHasCoupon(boolean HasCoupon) {
        this.hasCoupon = HasCoupon;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasCoupon);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setProductDesc(@Nullable String ProductDesc) {
        this.productDesc = ProductDesc;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.productDesc);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered in the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside one lock, so a setter that runs during binding
        // sets its bit for the next pass instead of losing it. The fields are then read into
        // locals for this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence productName = this.productName;
        String productCoverUrl = this.productCoverUrl;
        String productPriceTxt = this.productPriceTxt;
        boolean isWanted = this.isWanted;
        String wantedTxt = this.wantedTxt;
        String couponPrice = this.couponPrice;
        CharSequence hotValueTxt = this.hotValueTxt;
        boolean isZoneHot = this.isZoneHot;
        boolean hasCoupon = this.hasCoupon;
        View.OnClickListener clickListener = this.clickListener;
        String productDesc = this.productDesc;
        Drawable wantedDrawable;
        int wantedTextColor;
        int wantedSolidColor;
        // the want button's icon and colours follow isWanted
        if ((dirtyFlags & 0x808L) != 0) {
            if (isWanted) {
                dirtyFlags |= 0x2000L | 0x20000L | 0x80000L;
            } else {
                dirtyFlags |= 0x1000L | 0x10000L | 0x40000L;
            }
            // With isWanted true the button gets a transparent fill, no icon and red text. With
            // isWanted false it gets a red fill, the want icon and white text.
            wantedSolidColor = ViewDataBinding.getColorFromResource(wantBtn, (isWanted) ? R.color.transparent : R.color.accent_red);
            wantedDrawable = (isWanted) ? null : AppCompatResources.getDrawable(this.wantBtn.getContext(), R.drawable.product_want_icon);
            wantedTextColor = ViewDataBinding.getColorFromResource(wantBtn, (isWanted) ? R.color.accent_red : xyz.norrenix.intbee.R.color.white);
        } else {
            // These placeholder values are never applied, because the block that writes them to
            // wantBtn tests the same 0x808 mask as the branch above.
            wantedSolidColor = 0;
            wantedDrawable = null;
            wantedTextColor = 0;
        }
        String hotLabel;
        boolean showHotValue;
        // label and visibility of the hot value follow isZoneHot
        if ((dirtyFlags & 0x880L) != 0) {
            dirtyFlags |= (isZoneHot) ? 0x8000L : 0x4000L;
            // Picks one of two fixed label strings for mboundView5, depending on isZoneHot.
            hotLabel = (isZoneHot) ? "\u8fd1\u671f\u70ed\u5ea6\u8f83\u4f4e" : "\u70ed\u5ea6\u6307\u6570";
            // The numeric hot value is shown only when the zone is not marked hot.
            showHotValue = !isZoneHot;
        } else {
            hotLabel = null;
            showHotValue = false;
        }
        boolean hasProductDesc = false;
        // The mask 0xc00 combines the description bit 0x400 with the full-refresh bit.
        // TextUtils.isEmpty is true for both null and "", so either value hides the description.
        if ((dirtyFlags & 0xc00L) != 0) {
            hasProductDesc = !TextUtils.isEmpty(productDesc);
        }
        // Coupon visibility is updated when hasCoupon (0x100) changes or on a full refresh.
        if ((dirtyFlags & 0x900L) != 0) {
            ViewBindingAdapters.setVisible(this.couponContainer, hasCoupon);
        }
        // One listener is shared by couponContainer, usedBtn and wantBtn, so it must tell them
        // apart by the view it receives. A null listener removes the click handling from all
        // three.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.couponContainer.setOnClickListener(clickListener);
            this.usedBtn.setOnClickListener(clickListener);
            this.wantBtn.setOnClickListener(clickListener);
        }
        // The price text goes to the TextView at slot 10.
        if ((dirtyFlags & 0x804L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, productPriceTxt);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, productName);
        }
        // For example, a description of "" sets empty text and hides mboundView3, while "abc" sets
        // the text and shows the view.
        if ((dirtyFlags & 0xc00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, productDesc);
            ViewBindingAdapters.setVisible(this.mboundView3, hasProductDesc);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, hotValueTxt);
        }
        // This uses the same mask as the block that computed hotLabel and showHotValue, so both
        // always hold real values here.
        if ((dirtyFlags & 0x880L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView4, showHotValue);
            TextViewBindingAdapter.setText(this.mboundView5, hotLabel);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, couponPrice);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // The image URL is loaded into productCover with null as the third argument of the
            // adapter.
            ImageBindingAdapters.setImageUrl(this.productCover, productCoverUrl, null);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            TextViewBindingAdapter.setText(this.wantBtn, wantedTxt);
        }
        // This must share the 0x808 mask with the block that computed wantedDrawable and the two
        // colours.
        if ((dirtyFlags & 0x808L) != 0) {
            ViewBindingAdapters.setDrawable(this.wantBtn, wantedDrawable);
            WidgetBindingAdapters.setStvSolidColor(this.wantBtn, wantedSolidColor);
            this.wantBtn.setTextColor(wantedTextColor);
        }
    }

    /**
     * This setter and the ones after it only store the value: they set no dirty bit and request no
     * rebind, so executeBindings never reads them.
     */
    @Override
    public void setName(@Nullable String name) {
        this.name = name;
    }

    @Override
    public void setLimited(boolean limited) {
        this.limited = limited;
    }

    @Override
    public void setPrice(@Nullable CharSequence price) {
        this.price = price;
    }

    @Override
    public void setUsed(boolean used) {
        this.used = used;
    }

    @Override
    public void setWanted(boolean wanted) {
        this.wanted = wanted;
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void setCoverUrl(@Nullable String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public void setOriginalPrice(@Nullable CharSequence originalPrice) {
        this.originalPrice = originalPrice;
    }

    @Override
    public void setStatistics(@Nullable String statistics) {
        this.statistics = statistics;
    }

    @Override
    public void setBadge(@Nullable String badge) {
        this.badge = badge;
    }
}
