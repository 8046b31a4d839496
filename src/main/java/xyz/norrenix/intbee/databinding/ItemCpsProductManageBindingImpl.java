/*
 * Pushes eight row values onto the views of a product list item: the selection flag, edit state,
 * product name, price, cover URL, reward, coupon text and coupon end time. Each typed setter
 * stores its value, ORs one bit into mDirtyFlags under the object's lock, notifies observers and
 * requests a rebind. executeBindings later snapshots and clears that mask, derives a check
 * drawable and three non-empty flags only for dirty inputs, and writes only the views whose inputs
 * changed. Bit 0x100 is set by invalidateAll and is part of every mask test, so the first pass
 * after construction refreshes every view.
 */
package xyz.norrenix.intbee.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

/**
 * Concrete binding for the layout; the view fields and m-prefixed values it writes are inherited
 * from the parent class.
 */
public class ItemCpsProductManageBindingImpl extends ItemCpsProductManageBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression still need a fixed slot in the mapped array: couponTagV,
     * copyLinkBtn and shareBtn land in slots 9, 10 and 11, which the constructor hands to the
     * parent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.couponTagV, 9);
        sViewsWithIds.put(R.id.copyLinkBtn, 10);
        sViewsWithIds.put(R.id.shareBtn, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Two bound views are kept here rather than in the parent: coverView2 shows the selection
     * check, and couponGroup's visibility follows the coupon end time.
     */
    @NonNull
    private final android.widget.ImageView coverView2;
    @NonNull
    private final androidx.constraintlayout.widget.Group couponGroup;

    public ItemCpsProductManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots (0 to 11) are mapped from the root: slot 0 is the root layout, 1 to 8 are
        // the bound views and 9 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCpsProductManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the parent constructor's parameter position, or the cast fails
        // with ClassCastException. The 0 local field count means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            );
        // Tags are reset once the views are mapped. setRootTag then links the root to this
        // binding, and invalidateAll queues the first full bind, so it must come after every view
        // field is assigned.
        this.couponEndTimeView.setTag(null);
        this.couponView.setTag(null);
        this.coverView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverView2 = (android.widget.ImageView) bindings[2];
        this.coverView2.setTag(null);
        this.couponGroup = (androidx.constraintlayout.widget.Group) bindings[7];
        this.couponGroup.setTag(null);
        this.priceView.setTag(null);
        this.productNameView.setTag(null);
        this.rewardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x100 alone is enough because every
                // test in executeBindings includes it; for example 0x100 & 0x110 is non-zero, so
                // priceView is rewritten.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is still set. executeBindings resets the mask to zero, and
            // there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the eight IDs this layout declares; any other ID changes nothing and
     * returns false. A null passed for isSelected or isEditState throws NullPointerException on
     * unboxing, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.isSelected == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.productNameTxt == variableId) {
            setProductNameTxt((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.couponEndTimeTxt == variableId) {
            setCouponEndTimeTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.isEditState == variableId) {
            setIsEditState((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.priceTxt == variableId) {
            setPriceTxt((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
            setCoverUrl((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.rewardTxt == variableId) {
            setRewardTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.couponTxt == variableId) {
            setCouponTxt((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order. It stores the field, then ORs its own bit (0x1 here, up
     * to 0x80 for couponTxt) under the lock that executeBindings holds while it takes the mask. It
     * then notifies observers and asks for a rebind. Setting an unchanged value still marks it
     * dirty.
     */
    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isSelected);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row are applied together in one pass.
        super.requestRebind();
    }
    @Override
    public void setProductNameTxt(@Nullable java.lang.CharSequence ProductNameTxt) {
        this.mProductNameTxt = ProductNameTxt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.productNameTxt);
        super.requestRebind();
    }
    @Override
    public void setCouponEndTimeTxt(@Nullable String CouponEndTimeTxt) {
        this.mCouponEndTimeTxt = CouponEndTimeTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.couponEndTimeTxt);
        super.requestRebind();
    }
    @Override
    public void setIsEditState(boolean IsEditState) {
        this.mIsEditState = IsEditState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isEditState);
        super.requestRebind();
    }
    @Override
    public void setPriceTxt(@Nullable java.lang.CharSequence PriceTxt) {
        // Example: if only setPriceTxt ran since the last pass, the mask is 0x10. That matches
        // only the 0x110 test, so priceView alone is rewritten.
        this.mPriceTxt = PriceTxt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.priceTxt);
        super.requestRebind();
    }
    @Override
    public void setCoverUrl(@Nullable String CoverUrl) {
        this.mCoverUrl = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
        super.requestRebind();
    }
    @Override
    public void setRewardTxt(@Nullable String RewardTxt) {
        this.mRewardTxt = RewardTxt;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.rewardTxt);
        super.requestRebind();
    }
    @Override
    public void setCouponTxt(@Nullable String CouponTxt) {
        this.mCouponTxt = CouponTxt;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.couponTxt);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a bit a setter sets after the clear
        // stays behind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same values.
        boolean isSelected = mIsSelected;
        java.lang.CharSequence productNameTxt = mProductNameTxt;
        java.lang.String couponEndTimeTxt = mCouponEndTimeTxt;
        boolean isEditState = mIsEditState;
        java.lang.CharSequence priceTxt = mPriceTxt;
        java.lang.String coverUrl = mCoverUrl;
        java.lang.String rewardTxt = mRewardTxt;
        java.lang.String couponTxt = mCouponTxt;
        // Derived values keep these defaults unless their source bit is dirty. The views that use
        // them are written under the same masks, so a default is never pushed onto a view.
        Drawable selectDrawable = null;
        boolean hasCouponEndTime = false;
        boolean hasRewardTxt = false;
        boolean hasCouponTxt = false;

        if ((dirtyFlags & 0x101L) != 0) {
            if ((dirtyFlags & 0x101L) != 0) {
                // The local mask also records which drawable was chosen, 0x400 for selected and
                // 0x200 for not, matching the flag mapping below; the field mask is untouched.
                if (isSelected) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Resolves the on or off check drawable through AppCompatResources, using coverView2's
            // context. It is reloaded only when isSelected (0x1) or a full refresh (0x100) is
            // dirty.
            selectDrawable = AppCompatResources.getDrawable(this.coverView2.getContext(), isSelected ? R.drawable.cps_manage_check_on : R.drawable.cps_manage_check_off);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // TextUtils.isEmpty treats null and zero-length text alike, so both give false. A
            // single space gives true, because only the length is checked.
            hasCouponEndTime = !TextUtils.isEmpty(couponEndTimeTxt);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            hasRewardTxt = !TextUtils.isEmpty(rewardTxt);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            hasCouponTxt = !TextUtils.isEmpty(couponTxt);
        }
        // batch finished

        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.couponEndTimeView, couponEndTimeTxt);
            // The end-time text also drives couponGroup's visibility, so the whole group follows
            // couponEndTimeTxt, not couponTxt.
            ViewBindingAdapters.setVisible(this.couponGroup, hasCouponEndTime);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.couponView, couponTxt);
            // couponView takes both its text and its visibility from couponTxt under the one 0x180
            // test.
            ViewBindingAdapters.setVisible(this.couponView, hasCouponTxt);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The cover URL goes to setCornerImageUrl with the fixed arguments 4 and null, only
            // when coverUrl (0x20) or a full refresh is dirty.
            ImageBindingAdapters.setCornerImageUrl(this.coverView, coverUrl, 4, null);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // coverView2's image follows isSelected while its visibility follows isEditState under
            // a separate mask, so toggling edit mode does not reload the drawable.
            ImageViewBindingAdapter.setImageDrawable(this.coverView2, selectDrawable);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            ViewBindingAdapters.setVisible(this.coverView2, isEditState);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, priceTxt);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.productNameView, productNameTxt);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.rewardView, rewardTxt);
            // rewardView, like couponView, hides or shows from the same text it displays.
            ViewBindingAdapters.setVisible(this.rewardView, hasRewardTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): productNameTxt
        flag 2 (0x4L): couponEndTimeTxt
        flag 3 (0x8L): isEditState
        flag 4 (0x10L): priceTxt
        flag 5 (0x20L): coverUrl
        flag 6 (0x40L): rewardTxt
        flag 7 (0x80L): couponTxt
        flag 8 (0x100L): null
        flag 9 (0x200L): selection drawable when not selected
        flag 10 (0x400L): selection drawable when selected
    flag mapping end*/

    @Override
    public void setCouponEndTime(@Nullable String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    @Override
    public void setProductName(@Nullable String productName) {
        this.productName = productName;
    }

    @Override
    public void setCouponEnabled(boolean couponEnabled) {
        this.couponEnabled = couponEnabled;
    }

    @Override
    public void setRewardEnabled(boolean rewardEnabled) {
        this.rewardEnabled = rewardEnabled;
    }

    @Override
    public void setPriceText(@Nullable CharSequence priceText) {
        this.priceText = priceText;
    }

    @Override
    public void setCouponText(@Nullable CharSequence couponText) {
        this.couponText = couponText;
    }

    @Override
    public void setRewardText(@Nullable String rewardText) {
        this.rewardText = rewardText;
    }
}
