/*
 * Binds three text values from a layout to its views. description, couponInfo and productName are
 * stored by their setters, and each setter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later writes only the views whose bit, or the full-rebind bit 0x8, is set. The
 * constructor maps the six layout views, clears their lookup tags and calls invalidateAll so the
 * first pass writes everything. The setters, invalidateAll, hasPendingBindings and executeBindings
 * all touch mDirtyFlags under the instance lock.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ComponentMerchantProductsBindingImpl extends ComponentMerchantProductsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by binding tag. They fill slots 4 and 5 of the array
        // that mapBindings returns, and the constructor casts those slots to the RecyclerView and
        // the banner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.productRv, 4);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.bannerV, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ComponentMerchantProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root ConstraintLayout, 1 to 3 are the tagged text views, and 4
        // and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentMerchantProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (xyz.norrenix.intbee.widget.CustomBanner) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The tags are cleared once the views are held in fields. The two id-mapped views are not
        // touched.
        this.couponInfoView.setTag(null);
        this.descView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productNameView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes all three texts even if no
        // setter was ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is part of every mask in executeBindings
                // and alone forces all three updates.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 53 and 306 are the same ids that setDescription and setCouponInfo pass to
        // notifyPropertyChanged.
        if (53 == variableId) {
            setDescription((java.lang.CharSequence) variable);
        }
        else if (306 == variableId) {
            setCouponInfo((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.productName == variableId) {
            setProductName((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(@Nullable java.lang.CharSequence CouponInfoTxt) {
        this.description = CouponInfoTxt;
        synchronized(this) {
            // Flag 0 is only ORed in. Several calls before the rebind therefore still cost a
            // single pass that writes the last stored value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setCouponInfo(@Nullable java.lang.CharSequence ProductDesc) {
        this.couponInfo = ProductDesc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(306);
        super.requestRebind();
    }
    @Override
    public void setProductName(@Nullable java.lang.CharSequence ProductName) {
        this.productName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            // Snapshot and clear in one locked step. A setter running during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence descriptionCouponInfoTxt = description;
        java.lang.CharSequence couponInfoProductDesc = couponInfo;
        boolean descriptionCouponInfoTxtPresent = false;
        java.lang.CharSequence productNameProductName = productName;

        // 0x9 means description or full rebind. Example: after only setCouponInfo the flags are
        // 0x2, so 0x2 & 0x9 is 0 and couponInfoView is skipped, while 0x2 & 0xa is 2 and descView
        // is written.
        long dirtyFlagsAny18L = dirtyFlags & 0x9L;
        if (dirtyFlagsAny18L != 0) {
                    // TextUtils.isEmpty treats null and zero-length text alike, so the visibility
                    // flag is true only for non-empty description text.
                    descriptionCouponInfoTxtPresent = !android.text.TextUtils.isEmpty(descriptionCouponInfoTxt);
        }
        long dirtyFlagsAny22L = dirtyFlags & 0xaL;
        long dirtyFlagsAny21L = dirtyFlags & 0xcL;

        if ((dirtyFlagsAny18L) != 0) {
            // couponInfoView takes the description value here, and descView below takes
            // couponInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponInfoView, descriptionCouponInfoTxt);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.couponInfoView, descriptionCouponInfoTxtPresent);
        }
        if ((dirtyFlagsAny22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, couponInfoProductDesc);
        }
        if ((dirtyFlagsAny21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameView, productNameProductName);
        }
    }
    /**
     * Starts with every bit set so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): couponInfo
        flag 2 (0x4L): productName
        flag 3 (0x8L): null
    flag mapping end*/
}
