/*
 * Writes the product row's four values into its views, updating only those whose bit in dirtyFlags
 * is set. Each setter stores its value, marks its bit under the object lock, fires a
 * property-change notice and requests a rebind. executeBindings then snapshots and clears the mask
 * and tests one mask per view. The coupon text also decides its own view's visibility, and the
 * price gets a currency sign in front.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBloggerProductBindingImpl extends ItemBloggerProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all five slots of the bindings array come from mapBindings: the root
        // layout at 0 and the four bound views at 1 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // 0x1: productName, 0x2: priceTxt, 0x4: coverUrl, 0x8: couponTxt changed, 0x10: rebind everything
    private long dirtyFlags = -1L;

    public ItemBloggerProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBloggerProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the coupon view, 1 the cover, 3 the price and 2 the product name, in the base
        // constructor's parameter order. Swapping two TextView slots would still compile but bind
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.couponInfoView.setTag(null);
        this.coverView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        this.productNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not listed here returns false, so a caller setting variables by id can tell
        // whether this binding took it. A value of the wrong type fails at the cast.
        if (xyz.norrenix.intbee.BR.priceTxt == variableId) {
            setPriceTxt((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
            setCoverUrl((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.couponTxt == variableId) {
            setCouponTxt((CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.productName == variableId) {
            setProductName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoverUrl(@Nullable String CoverUrl) {
        this.coverUrl = CoverUrl;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
        super.requestRebind();
    }
    @Override
    public void setCouponTxt(@Nullable CharSequence CouponTxt) {
        this.couponTxt = CouponTxt;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.couponTxt);
        super.requestRebind();
    }
    @Override
    public void setPriceTxt(@Nullable String PriceTxt) {
        this.priceTxt = PriceTxt;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.priceTxt);
        super.requestRebind();
    }
    @Override
    public void setProductName(@Nullable String ProductName) {
        this.productName = ProductName;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.productName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step. A setter running during this pass
        // keeps its bit and schedules a further pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String productName = this.productName;
        boolean couponTxtNotEmpty = false;
        java.lang.String priceTxt = this.priceTxt;
        java.lang.String coverUrl = this.coverUrl;
        java.lang.CharSequence couponTxt = this.couponTxt;
        // Each mask pairs one value's bit with 0x10. For example, after setPriceTxt and
        // setCoverUrl the snapshot is 0x6: 0x12 and 0x14 are non-zero, so the price and cover are
        // written, while 0x11 and 0x18 give 0, so the name and coupon views keep their text.
        long productNameDirty = dirtyFlags & 0x11L;
        long priceTxtDirty = dirtyFlags & 0x12L;
        // With priceTxt "19.9" the price view shows "¥19.9". String concatenation turns a null
        // priceTxt into "¥null".
        java.lang.String priceText = priceTxtDirty != 0 ? "¥" + priceTxt : null;
        long coverUrlDirty = dirtyFlags & 0x14L;
        long couponTxtDirty = dirtyFlags & 0x18L;
        if (couponTxtDirty != 0) {
            // TextUtils.isEmpty is true for both null and length 0, so either case passes false to
            // setVisible while the text is still set.
            couponTxtNotEmpty = !TextUtils.isEmpty(couponTxt);
        }
        if (couponTxtDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponInfoView, couponTxt);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.couponInfoView, couponTxtNotEmpty);
        }
        if (coverUrlDirty != 0) {
            // The cover goes to the corner-image adapter with the fixed arguments 4 and null. A
            // null coverUrl is passed on as is.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.coverView, coverUrl, 4, null);
        }
        if (priceTxtDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceText);
        }
        if (productNameDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameView, productName);
        }
    }
}
