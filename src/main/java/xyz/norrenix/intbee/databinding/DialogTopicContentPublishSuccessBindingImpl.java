/*
 * Implements the publish-success binding by mapping seventeen views, keeping one bit per bound
 * property in mDirtyFlags, and pushing only changed values into the views. Views with binding tags
 * fill slots 0 to 12, and four views found by id fill slots 13 to 16 through sViewsWithIds.
 * Setters that notify raise their bit and request a rebind. executeBindings then snapshots and
 * clears the flags under the lock and applies, in turn, listeners, images through
 * ImageBindingAdapters, text, and fixed yellow shapes through ShapeBindingAdapters. Bit 0x200, set
 * by invalidateAll, is part of every mask there, so it forces every branch.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ShapeBindingAdapters;
import xyz.norrenix.intbee.widget.RoundWrapperView;

public class DialogTopicContentPublishSuccessBindingImpl extends DialogTopicContentPublishSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are bound to no property here, so mapBindings finds them by id and
        // stores each one at the slot given. The slots follow the tagged views at 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardContainer, 13);
        sViewsWithIds.put(R.id.contentCoverWrapper, 14);
        sViewsWithIds.put(R.id.footBgV, 15);
        sViewsWithIds.put(R.id.qrCodeV, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The unnamed TextView at slot 1. executeBindings writes title into it.
     */
    @NonNull
    private final TextView mboundView1;

    public DialogTopicContentPublishSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16, that sViewsWithIds uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogTopicContentPublishSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (RoundWrapperView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Only tagged views are cleared here. The four id-mapped views are left alone.
        this.closeBtn.setTag(null);
        this.commandBtn.setTag(null);
        this.contentCoverV.setTag(null);
        this.contentMsgV.setTag(null);
        this.downLoadBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.qrcodeBgV.setTag(null);
        this.sinaBtn.setTag(null);
        this.userIconV.setTag(null);
        this.userInfoV.setTag(null);
        this.userNameV.setTag(null);
        this.wechatBtn.setTag(null);
        setRootTag(root);
        // Setting the flags to 0x200 makes the first pass draw the shapes, attach listeners and
        // load images even while every property is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits. No update is lost, because every mask
                // in executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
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
        // Each id matches the notifyPropertyChanged call in its setter. productCover, productName
        // and 54 only store their value.
        if (45 == variableId) {
            setContentMsgText((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.productCover == variableId) {
            setProductCover((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.productName == variableId) {
            setProductName((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.userName == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setCouponPriceText((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.userIcon == variableId) {
            setUserIcon((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.contentCoverUrl == variableId) {
            setContentCoverUrl((java.lang.String) variable);
        }
        else {
            // An unknown id returns false, so a caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentMsgText(@Nullable java.lang.CharSequence ContentMsgTxt) {
        this.contentMsgText = ContentMsgTxt;
        synchronized(this) {
            // Bit 0x1 is tested with mask 0x201 before the text is written to contentMsgV.
            mDirtyFlags |= 0x1L;
        }
        // The id 45 here must equal the one setVariable tests. Otherwise observers and setVariable
        // would disagree about which property this is.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setProductCover(@Nullable java.lang.String ProductCover) {
        this.productCover = ProductCover;
    }
    @Override
    public void setProductName(@Nullable java.lang.String ProductName) {
        this.productName = ProductName;
    }
    @Override
    public void setCouponPriceText(@Nullable java.lang.CharSequence CouponPriceTxt) {
        this.couponPriceText = CouponPriceTxt;
    }
    @Override
    public void setUserIcon(@Nullable java.lang.String UserIcon) {
        this.userIcon = UserIcon;
        synchronized(this) {
            // Bit 0x20 is tested with mask 0x220, which reloads the avatar in userIconV.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userIcon);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x40 is tested with mask 0x240, which rewires all five buttons.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.userName = UserName;
        synchronized(this) {
            // Bit 0x8 is tested with mask 0x208, which writes the name to userNameV.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userName);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x80 is tested with mask 0x280, which writes the title to mboundView1.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.title);
        super.requestRebind();
    }
    @Override
    public void setContentCoverUrl(@Nullable java.lang.String ContentCoverUrl) {
        this.contentCoverUrl = ContentCoverUrl;
        synchronized(this) {
            // Bit 0x100 is tested with mask 0x300, which reloads the cover in contentCoverV.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.contentCoverUrl);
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
            // The flags are read and zeroed together under the lock. A setter that runs after this
            // point sets its bit again, so its change is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence contentMsgText = this.contentMsgText;
        java.lang.String userName = this.userName;
        java.lang.String userIcon = this.userIcon;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String title = this.title;
        java.lang.String contentCoverUrl = this.contentCoverUrl;

        // For example, after setClickListener the flags are 0x40. Then 0x40 & 0x240 = 0x40, so all
        // five buttons get the listener, while 0x40 & 0x300 = 0 leaves the cover image untouched.
        if ((dirtyFlags & 0x240L) != 0) {
            this.closeBtn.setOnClickListener(clickListener);
            this.commandBtn.setOnClickListener(clickListener);
            this.downLoadBtn.setOnClickListener(clickListener);
            this.sinaBtn.setOnClickListener(clickListener);
            this.wechatBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The third argument is null, so no placeholder drawable is passed for the cover.
            ImageBindingAdapters.setImageUrl(this.contentCoverV, contentCoverUrl, null);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMsgV, contentMsgText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The shapes depend on no property, so this branch runs only when bit 0x200 is set, on
            // the first pass or after invalidateAll. The colour is resolved from each view's own
            // resources.
            ShapeBindingAdapters.setShape(this.qrcodeBgV, 0, 0, 0, false, false, getColorFromResource(this.qrcodeBgV, R.color.theme_yellow), 2.0f, 4.0f, false, false, false, false);
            ShapeBindingAdapters.setShape(this.userInfoV, getColorFromResource(this.userInfoV, R.color.theme_yellow), 0, 0, false, false, 0, 0.0f, 20.0f, false, false, false, false);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // On each avatar change the placeholder drawable is resolved from the view's context
            // and passed along with the URL, which may be null.
            ImageBindingAdapters.setCircleImageUrl(this.userIconV, userIcon, AppCompatResources.getDrawable(userIconV.getContext(), R.drawable.avatar_placeholder));
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameV, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentMsgText
        flag 3 (0x8L): userName
        flag 5 (0x20L): userIcon
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): title
        flag 8 (0x100L): contentCoverUrl
        flag 9 (0x200L): null
    flag mapping end*/
}
