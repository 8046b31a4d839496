/*
 * Stores each value a setter receives, records a bit for it in mDirtyFlags and requests a rebind.
 * executeBindings later takes a copy of the bits, clears them and writes only the views whose
 * values changed. One bit forces every view to refresh. Coupon text drives three writes: its own
 * text, plus the visibility of both the coupon label and the after-coupon label. Setters and
 * executeBindings both read and write mDirtyFlags while holding the instance lock.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.widget.RoundWrapperView;

public class ItemSpreaderCpsProductBindingImpl extends ItemSpreaderCpsProductBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bgV has no binding expression, so mapBindings finds it by id and stores it in slot 7;
        // the constructor passes that slot as background.
        sViewsWithIds.put(R.id.bgV, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 6 has no public field; executeBindings shows or hides it according to invalid.
     */
    @NonNull
    private final RoundWrapperView mboundView6;

    public ItemSpreaderCpsProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 8-slot array: tagged views by their binding
        // index, bgV through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSpreaderCpsProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order decides which view becomes which field: 5 afterCouponText, 7 background,
        // 3 couponText, 1 coverImage, 4 priceText, 2 productNameText.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (SuperTextView) bindings[7]
            , (SuperTextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view. background is not cleared,
        // because it was found by id.
        this.afterCouponText.setTag(null);
        this.couponText.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (RoundWrapperView) bindings[6];
        this.mboundView6.setTag(null);
        this.priceText.setTag(null);
        this.productNameText.setTag(null);
        // Stores this binding on the root view so that bind(view) can find it later.
        setRootTag(root);
        // Marks everything dirty, so the first rebind writes every view even if no setter has been
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every mask that executeBindings
                // tests (0x30, 0x28, 0x22, 0x24, 0x21).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id. invalid is matched against the literal 179, the same id that
        // setInvalid notifies with. An unknown id returns false and changes nothing. A value of
        // the wrong type throws ClassCastException, and a null passed for invalid throws
        // NullPointerException on unboxing.
        if (xyz.norrenix.intbee.BR.productNameTxt == variableId) {
            setProductNameTxt((CharSequence) variable);
        }
        else if (179 == variableId) {
            setInvalid((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.priceTxt == variableId) {
            setPriceTxt((CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
            setCoverUrl((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.couponTxt == variableId) {
            setCouponTxt((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductNameTxt(@Nullable CharSequence ProductNameTxt) {
        // The value is stored before its bit is set. requestRebind schedules executeBindings
        // instead of running it now, so several setters called in a row share one pass.
        this.productNameTxt = ProductNameTxt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.productNameTxt);
        super.requestRebind();
    }
    @Override
    public void setInvalid(boolean IsInvalidate) {
        // Sets bit 1, which is tested through mask 0x22.
        this.invalid = IsInvalidate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setPriceTxt(@Nullable CharSequence PriceTxt) {
        // Sets bit 2, which is tested through mask 0x24.
        this.priceTxt = PriceTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.priceTxt);
        super.requestRebind();
    }
    @Override
    public void setCoverUrl(@Nullable String CoverUrl) {
        // Sets bit 3, which is tested through mask 0x28.
        this.coverUrl = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
        super.requestRebind();
    }
    @Override
    public void setCouponTxt(@Nullable String CouponTxt) {
        // Sets bit 4, which is tested through mask 0x30.
        this.couponTxt = CouponTxt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.couponTxt);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the super constructor was given
        // a count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs after this sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so every view write in this pass uses the same
        // values.
        CharSequence productNameTxt = this.productNameTxt;
        boolean invalid = this.invalid;
        CharSequence priceTxt = this.priceTxt;
        String coverUrl = this.coverUrl;
        String couponTxt = this.couponTxt;
        long dirtyFlagsForMethod;
        boolean androidTextUtilsIsEmptyCouponTxt = false;

        // The local is the negation of isEmpty, so null or "" gives false and hides both coupon
        // views, while "5" gives true.
        dirtyFlagsForMethod = dirtyFlags & 0x30L;
        if (dirtyFlagsForMethod != 0) {
            androidTextUtilsIsEmptyCouponTxt = !TextUtils.isEmpty(couponTxt);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapters.setVisible(this.afterCouponText, androidTextUtilsIsEmptyCouponTxt);
            TextViewBindingAdapter.setText(this.couponText, couponTxt);
            ViewBindingAdapters.setVisible(this.couponText, androidTextUtilsIsEmptyCouponTxt);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Loads the cover with rounded top corners; 8 and null are passed to the adapter
            // unchanged.
            ImageBindingAdapters.setTopCornerImageUrl(this.coverImage, coverUrl, 8, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView6, invalid);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceTxt);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.productNameText, productNameTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productNameTxt
        flag 1 (0x2L): invalid
        flag 2 (0x4L): priceTxt
        flag 3 (0x8L): coverUrl
        flag 4 (0x10L): couponTxt
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
