/*
 * Binds one share-task list item. Each tracked setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits under the
 * lock and writes only the affected views. The bits are 0x1 and 0x4 through 0x200 for single
 * values and 0x400 for the full refresh set by invalidateAll. executeBindings sets 0x800 and
 * 0x1000 in its local copy only. Visibility of the divider, reward hint, coupon text and multiple
 * text is derived from the stored strings and booleans. The constructor ends with invalidateAll so
 * the first pass writes every view.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemTaskTabShareTaskBindingImpl extends ItemTaskTabShareTaskBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression are found by id and placed in slots 11 to
     * 14, after the tagged views in slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeMenu, 11);
        sViewsWithIds.put(R.id.right, 12);
        sViewsWithIds.put(R.id.delTv, 13);
        sViewsWithIds.put(R.id.content, 14);
    }
    /**
     * Root FrameLayout from slot 0; no binding writes to it, and it is held so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * TextView in slot 9 that shows cpsMultipleTxt and is hidden when that text is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 15-entry array, indices 0 to 14, which the
     * private constructor casts into the view fields.
     */
    public ItemTaskTabShareTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemTaskTabShareTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index passed here must match the slot mapBindings assigned to that view. The
        // 0 is the number of observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (xyz.norrenix.intbee.widget.swipemenu.EasySwipeMenuLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find these views; the id-only views in
        // slots 11 to 14 are not in this list.
        this.couponTv.setTag(null);
        this.iconIv.setTag(null);
        this.lineV.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.obtainCpmTag.setTag(null);
        this.obtainCppTag.setTag(null);
        this.operateTv.setTag(null);
        this.priceTv.setTag(null);
        this.rewardHintTv.setTag(null);
        this.taskNameTv.setTag(null);
        // Links the root view to this binding so later lookups from the view return this instance.
        setRootTag(root);
        // Schedules the first pass with every bound view marked for update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. Every mask tested in executeBindings
                // includes 0x400, so this bit alone rewrites all views.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the refresh bit 0x400, means executeBindings has not
            // yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by id to its typed setter and returns false for an unknown id. A null for a
     * Boolean, Integer or Double value throws a NullPointerException when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.isObtainCpm == variableId) {
            setIsObtainCpm((Boolean) variable);
        }
        else if (298 == variableId) {
            setPlaceholderId((Integer) variable);
        }
        else if (xyz.norrenix.intbee.BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (51 == variableId) {
            setButtonText((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.isShowShareBtn == variableId) {
            setIsShowShareBtn((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskName == variableId) {
            setTaskName((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.rewardHint == variableId) {
            setRewardHint((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.cpsMultipleTxt == variableId) {
            setCpsMultipleTxt((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.productPrice == variableId) {
            setProductPrice((Double) variable);
        }
        else if (xyz.norrenix.intbee.BR.isObtainCpp == variableId) {
            setIsObtainCpp((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each tracked setter keeps one order: store the field, OR its bit under the lock, notify
     * property listeners, then requestRebind. Bit 0x1 drives only obtainCpmTag visibility.
     */
    @Override
    public void setIsObtainCpm(boolean IsObtainCpm) {
        this.mIsObtainCpm = IsObtainCpm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isObtainCpm);
        super.requestRebind();
    }
    /**
     * Bit 0x4; only iconIv is reloaded.
     */
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl);
        super.requestRebind();
    }
    /**
     * Bit 0x8 updates both the coupon text and whether couponTv is visible.
     */
    @Override
    public void setButtonText(@Nullable String CouponAmountTxt) {
        this.mButtonText = CouponAmountTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives operateTv visibility and also re-evaluates the divider, which is why it is
     * part of the 0x450 mask.
     */
    @Override
    public void setIsShowShareBtn(boolean IsShowShareBtn) {
        this.mIsShowShareBtn = IsShowShareBtn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isShowShareBtn);
        super.requestRebind();
    }
    /**
     * Bit 0x20 rewrites taskNameTv only.
     */
    @Override
    public void setTaskName(@Nullable String TaskName) {
        this.mTaskName = TaskName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskName);
        super.requestRebind();
    }
    /**
     * Bit 0x40 feeds rewardHintTv and the divider condition.
     */
    @Override
    public void setRewardHint(@Nullable String RewardHint) {
        this.mRewardHint = RewardHint;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.rewardHint);
        super.requestRebind();
    }
    /**
     * Bit 0x80 refreshes mboundView9's text and visibility.
     */
    @Override
    public void setCpsMultipleTxt(@Nullable String CpsMultipleTxt) {
        this.mCpsMultipleTxt = CpsMultipleTxt;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.cpsMultipleTxt);
        super.requestRebind();
    }
    /**
     * Bit 0x100 rebuilds the price string shown in priceTv.
     */
    @Override
    public void setProductPrice(double ProductPrice) {
        this.mProductPrice = ProductPrice;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.productPrice);
        super.requestRebind();
    }
    /**
     * Bit 0x200 controls obtainCppTag visibility.
     */
    @Override
    public void setIsObtainCpp(boolean IsObtainCpp) {
        this.mIsObtainCpp = IsObtainCpp;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isObtainCpp);
        super.requestRebind();
    }
    @Override
    public void setPlaceholderId(int PlatformIconRes) {
        this.mPlaceholderId = PlatformIconRes;
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read once into locals so every view in this pass uses the same snapshot.
        boolean isObtainCpm = mIsObtainCpm;
        String imageUrl = mImageUrl;
        String buttonText = mButtonText;
        boolean isShowShareBtn = mIsShowShareBtn;
        String taskName = mTaskName;
        String rewardHint = mRewardHint;
        String cpsMultipleTxt = mCpsMultipleTxt;
        double productPrice = mProductPrice;
        boolean isObtainCpp = mIsObtainCpp;
        // These defaults are only ever written to a view whose mask matched, and in that case they
        // have been recomputed.
        boolean isButtonTextNotEmpty = false;
        boolean isRewardHintNotEmpty = false;
        boolean isCpsMultipleTxtNotEmpty = false;
        String rewardTxt = null;
        boolean isShowRewardHint;
        boolean isShowDivide = false;

        // Mask 0x408 means buttonText changed or a full refresh is running.
        if ((dirtyFlags & 0x408L) != 0) {
            isButtonTextNotEmpty = !TextUtils.isEmpty(buttonText);
        }
        // 0x1000 / 0x800 mark which branch of the divider condition is evaluated
        if ((dirtyFlags & 0x450L) != 0) {
            if(isShowShareBtn) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    // With no share button the divider depends on the hint, so 0x800 forces the
                    // hint check below even when rewardHint itself did not change.
                    dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x440L) != 0) {
            isRewardHintNotEmpty = !TextUtils.isEmpty(rewardHint);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            isCpsMultipleTxtNotEmpty = !TextUtils.isEmpty(cpsMultipleTxt);
        }
        // Concatenating a double uses Double.toString, so 12.5 becomes "¥12.5" and 10 becomes
        // "¥10.0".
        if ((dirtyFlags & 0x500L) != 0) {
            rewardTxt = "¥"+(productPrice);
        }
        // Example: share button false and rewardHint "abc" set 0x800, so isShowRewardHint is true
        // and the divider shows. With the share button shown, the result falls back to
        // isRewardHintNotEmpty, which is only computed when 0x440 matched.
        if ((dirtyFlags & 0x800L) != 0) {
            isShowRewardHint = !TextUtils.isEmpty(rewardHint);
        }
        else {
            isShowRewardHint = isRewardHintNotEmpty;
        }
        if ((dirtyFlags & 0x450L) != 0) {
            // The divider shows when the share button is shown, or otherwise when the reward hint
            // is non-empty.
            isShowDivide = isShowShareBtn ? true : isShowRewardHint;
        }

        if ((dirtyFlags & 0x408L) != 0) {
            // Text and visibility are written together so a null or empty button text leaves
            // couponTv hidden.
            TextViewBindingAdapter.setText(this.couponTv, buttonText);
            ViewBindingAdapters.setVisible(this.couponTv, isButtonTextNotEmpty);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // Passes 8 as the corner argument and null as the adapter's last argument.
            ImageBindingAdapters.setCornerImageUrl(this.iconIv, imageUrl, 8, null);
        }
        if ((dirtyFlags & 0x450L) != 0) {
            ViewBindingAdapters.setVisible(this.lineV, isShowDivide);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView9, isCpsMultipleTxtNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView9, cpsMultipleTxt);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            ViewBindingAdapters.setVisible(this.obtainCpmTag, isObtainCpm);
        }
        // Mask 0x600 means isObtainCpp changed or a full refresh is running.
        if ((dirtyFlags & 0x600L) != 0) {
            ViewBindingAdapters.setVisible(this.obtainCppTag, isObtainCpp);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            ViewBindingAdapters.setVisible(this.operateTv, isShowShareBtn);
        }
        // Shares mask 0x500 with the rewardTxt computation, so priceTv never receives the null
        // default.
        if ((dirtyFlags & 0x500L) != 0) {
            TextViewBindingAdapter.setText(this.priceTv, rewardTxt);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            TextViewBindingAdapter.setText(this.rewardHintTv, rewardHint);
            // When 0x440 matched, isShowRewardHint always equals isRewardHintNotEmpty, so the hint
            // view is visible exactly when its text is non-empty.
            ViewBindingAdapters.setVisible(this.rewardHintTv, isShowRewardHint);
        }
        // Mask 0x420 means taskName changed or a full refresh is running.
        if ((dirtyFlags & 0x420L) != 0) {
            TextViewBindingAdapter.setText(this.taskNameTv, taskName);
        }
    }

    @Override
    public void setTagText(@Nullable String tagText) {
        this.tagText = tagText;
    }

    @Override
    public void setObtainVisible(boolean obtainVisible) {
        this.obtainVisible = obtainVisible;
    }

    @Override
    public void setCouponVisible(boolean couponVisible) {
        this.couponVisible = couponVisible;
    }

    @Override
    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public void setRewardRate(double rewardRate) {
        this.rewardRate = rewardRate;
    }

    @Override
    public void setPriceText(@Nullable String priceText) {
        this.priceText = priceText;
    }

    @Override
    public void setTaskDesc(@Nullable String taskDesc) {
        this.taskDesc = taskDesc;
    }
}
