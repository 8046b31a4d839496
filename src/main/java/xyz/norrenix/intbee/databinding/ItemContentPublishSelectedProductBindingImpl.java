/*
 * Concrete binding for the selected-product item. Each display setter stores its value, sets one
 * dirty bit and requests a rebind, and executeBindings later copies only the changed values into
 * the views. The flag word is read and cleared under the object's lock. Each property is then
 * tested against a mask of its own bit plus 0x100, the full-refresh bit that invalidateAll sets,
 * so the first bind after construction updates every view. The click and back listeners are only
 * stored.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemContentPublishSelectedProductBindingImpl extends ItemContentPublishSelectedProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemContentPublishSelectedProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six bound views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemContentPublishSelectedProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-view pairing must follow the parent constructor's parameter order; for
        // example, slot 4 is the coupon view and slot 6 is the spread tag.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[5]
            );
        this.couponInfoView.setTag(null);
        this.coverView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        this.productNameView.setTag(null);
        this.spreadTagView.setTag(null);
        this.topicTagView.setTag(null);
        setRootTag(root);
        // Queues the first full bind so every view gets its initial value, including null texts
        // and false visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; this replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each bare number is the same id the matching setter passes to notifyPropertyChanged,
        // which keeps variable lookup and change notification paired; unknown ids return false.
        if (227 == variableId) {
            // Unboxing a null here throws, so spread and topic need a non-null Boolean.
            setSpread((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.productName == variableId) {
            setProductName((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (302 == variableId) {
            setPriceText((String) variable);
        }
        else if (231 == variableId) {
            setTopic((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
            setCoverUrl((String) variable);
        }
        else if (55 == variableId) {
            setCouponText((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setBackListener(@Nullable OnBackListener BackListener) {
        this.backListener = BackListener;
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
    }
    @Override
    public void setCouponText(@Nullable CharSequence CouponTxt) {
        this.couponText = CouponTxt;
        synchronized(this) {
            // 0x80 is the bit that executeBindings tests, together with 0x100, for the coupon
            // view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(55);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setCoverUrl(@Nullable String CoverUrl) {
        this.coverUrl = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
        super.requestRebind();
    }
    @Override
    public void setSpread(boolean IsSpread) {
        this.spread = IsSpread;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    @Override
    public void setTopic(boolean IsTopic) {
        this.topic = IsTopic;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    @Override
    public void setPriceText(@Nullable String PriceTxt) {
        this.priceText = PriceTxt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(302);
        super.requestRebind();
    }
    @Override
    public void setProductName(@Nullable String ProductName) {
        this.productName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean spread = this.spread;
        java.lang.String productName = this.productName;
        java.lang.String priceText = this.priceText;
        boolean topic = this.topic;
        java.lang.String coverUrl = this.coverUrl;
        java.lang.CharSequence couponText = this.couponText;

        // Each mask keeps the property's own bit plus 0x100; for example, 0x101 for spread.
        long dirtyFlagsSpread = dirtyFlags & 0x101L;
        long dirtyFlagsProductName = dirtyFlags & 0x102L;
        // Example: after setPriceText("12") the word is 0x10, and 0x10 & 0x110 is nonzero, so
        // priceView shows the sign followed by 12. A null priceText concatenates as "null".
        long dirtyFlagsPriceText = dirtyFlags & 0x110L;
        // price shown with the yuan sign in front
        java.lang.String priceTextValue = dirtyFlagsPriceText != 0 ? "\u00a5" + priceText : null;
        long dirtyFlagsTopic = dirtyFlags & 0x120L;
        long dirtyFlagsCoverUrl = dirtyFlags & 0x140L;
        long dirtyFlagsCouponText = dirtyFlags & 0x180L;
        // Passed as true only when couponText is neither null nor empty.
        boolean hasCouponText = dirtyFlagsCouponText != 0 ? !TextUtils.isEmpty(couponText) : false;
        if (dirtyFlagsCouponText != 0) {
            TextViewBindingAdapter.setText(this.couponInfoView, couponText);
            ViewBindingAdapters.setVisible(this.couponInfoView, hasCouponText);
        }
        if (dirtyFlagsCoverUrl != 0) {
            ImageBindingAdapters.setCornerImageUrl(this.coverView, coverUrl, 4, null);
        }
        if (dirtyFlagsPriceText != 0) {
            TextViewBindingAdapter.setText(this.priceView, priceTextValue);
        }
        if (dirtyFlagsProductName != 0) {
            TextViewBindingAdapter.setText(this.productNameView, productName);
        }
        // Each branch writes only when its own bit or the full-refresh bit is set, so views whose
        // values did not change are left untouched.
        if (dirtyFlagsSpread != 0) {
            ViewBindingAdapters.setVisible(this.spreadTagView, spread);
        }
        if (dirtyFlagsTopic != 0) {
            ViewBindingAdapters.setVisible(this.topicTagView, topic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spread
        flag 1 (0x2L): productName
        flag 4 (0x10L): priceText
        flag 5 (0x20L): topic
        flag 6 (0x40L): coverUrl
        flag 7 (0x80L): couponText
        flag 8 (0x100L): null
    flag mapping end*/
}
