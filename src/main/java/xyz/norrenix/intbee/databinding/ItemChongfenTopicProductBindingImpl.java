/*
 * Binds four values of a product list item (a name, a price text, a cover image address and a
 * coupon price text) to that item's views. Each setter stores its value, ORs its own bit into
 * mDirtyFlags, notifies property observers and asks the base class to schedule a rebind.
 * executeBindings later copies and clears the flags under the lock and pushes only the values
 * whose bit, or the all bit 0x10, was set. setVariable routes a variable id to the matching
 * setter, and the price and coupon texts are built by string concatenation before they reach their
 * views.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChongfenTopicProductBindingImpl extends ItemChongfenTopicProductBinding  {

    /**
     * Both lookup tables stay null because the layout has no included layouts and no views found
     * only by id, so mapBindings finds all five bound views through their binding tags.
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
    // dirty flags: 0x1 productName, 0x2 productPriceTxt, 0x4 coverUrl, 0x8 couponPriceTxt, 0x10 all
    private long mDirtyFlags = -1L;

    public ItemChongfenTopicProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array, with slot 0 holding the
        // root ConstraintLayout and the other slots going to the base class's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChongfenTopicProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views;
        // setRootTag then ties the root view to this binding object.
        this.couponPriceView.setTag(null);
        this.coverView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productPriceView.setTag(null);
        this.productView.setTag(null);
        setRootTag(root);
        // Marks every value dirty and schedules the first bind, so the views are filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings, so this one bit makes each view
                // update on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied; a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.productName == variableId) {
            setProductName((CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.productPriceTxt == variableId) {
            setProductPriceTxt((CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
            setCoverUrl((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.couponPriceTxt == variableId) {
            setCouponPriceTxt((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductName(@Nullable CharSequence productName) {
        // Every setter here follows the same pattern: store the value, set its own bit under the
        // lock, notify observers of that property and request a rebind, so several setter calls
        // before the next frame are combined into one executeBindings pass.
        this.productName = productName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.productName);
        super.requestRebind();
    }
    @Override
    public void setProductPriceTxt(@Nullable CharSequence productPriceTxt) {
        this.productPriceTxt = productPriceTxt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.productPriceTxt);
        super.requestRebind();
    }
    @Override
    public void setCoverUrl(@Nullable String coverUrl) {
        this.coverUrl = coverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
        super.requestRebind();
    }
    @Override
    public void setCouponPriceTxt(@Nullable CharSequence couponPriceTxt) {
        this.couponPriceTxt = couponPriceTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.couponPriceTxt);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes a local field count of 0), so
        // there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during binding
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence productName = this.productName;
        java.lang.CharSequence productPriceTxt = this.productPriceTxt;
        String coverUrl = this.coverUrl;
        java.lang.CharSequence couponPriceTxt = this.couponPriceTxt;

        // Each mask pairs one property bit with the all bit. For example, after only
        // setProductPriceTxt runs, the flags are 0x2: 0x2 & 0x12 is nonzero, so the price view
        // updates, while 0x2 & 0x11 is 0, so the name view is not touched.
        long dirtyFlagsTaken = dirtyFlags & 0x11L;
        java.lang.String productPriceText = null;
        long dirtyFlagsTaken2 = dirtyFlags & 0x12L;
        if (dirtyFlagsTaken2 != 0) {
            // The price view shows a fixed single-character prefix followed by productPriceTxt.
            productPriceText = "\uffe5" + productPriceTxt;
        }
        long dirtyFlagsTaken3 = dirtyFlags & 0x14L;
        long dirtyFlagsTaken4 = dirtyFlags & 0x18L;
        boolean couponPriceVisible = false;
        java.lang.String couponPriceText = null;
        if (dirtyFlagsTaken4 != 0) {
            // The coupon text wraps couponPriceTxt in a fixed prefix and suffix. Its visibility
            // follows TextUtils.isEmpty, so a null or zero-length value hides the view.
            couponPriceText = "\u7c89\u4e1d\u4e13\u4eab\u7acb\u51cf" + couponPriceTxt + "\u5143";

            couponPriceVisible = !TextUtils.isEmpty(couponPriceTxt);
        }
        if (dirtyFlagsTaken4 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponPriceView, couponPriceText);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.couponPriceView, couponPriceVisible);
        }
        if (dirtyFlagsTaken3 != 0) {
            // The cover view is loaded through the project's corner image adapter with the fixed
            // arguments 4 and null.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.coverView, coverUrl, 4, null);
        }
        if (dirtyFlagsTaken2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceView, productPriceText);
        }
        if (dirtyFlagsTaken != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productView, productName);
        }
    }

    @Override
    public void setProductTxt(@Nullable CharSequence productTxt) {
        this.productTxt = productTxt;
    }

    @Override
    public void setPriceTxt(@Nullable CharSequence priceTxt) {
        this.priceTxt = priceTxt;
    }
}
