/*
 * A concrete binding for component_merchant_info that applies six variables to its views through a
 * dirty-bit mask. Setters store the value, OR in a bit under the object lock, notify observers and
 * request a rebind. executeBindings takes the mask, copies all six fields into locals, and updates
 * each view whose input bits or the 0x40 invalidate-all bit are set. The placeholder's visibility
 * depends on two inputs, isAuth and hasCredential, so it reacts to either bit.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ComponentMerchantInfoBindingImpl extends ComponentMerchantInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes and no views that are only identified by id. All seven views come
        // from expression slots 0 to 6, which matches the size 7 passed to mapBindings below.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentMerchantInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentMerchantInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[6]
            );
        this.authTagView.setTag(null);
        this.credentialTagView.setTag(null);
        this.iconView.setTag(null);
        // Slot 0 is the root ConstraintLayout. The base class has no field for it, so it is kept
        // here only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.placeholderView.setTag(null);
        this.storeInfoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and every mask tested in executeBindings
                // contains it. The first pass therefore sets all six views.
                mDirtyFlags = 0x40L;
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
        if (xyz.norrenix.intbee.BR.hasStoreInfo == variableId) {
            // The (boolean) cast unboxes a Boolean, so a null value throws NullPointerException
            // instead of meaning false.
            setHasStoreInfo((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.iconUrl == variableId) {
            setIconUrl((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.isAuth == variableId) {
            // The isAuth id routes to setAuth, which is the only setter whose name differs from
            // its variable.
            setAuth((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.merchantName == variableId) {
            setMerchantName((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.hasCredential == variableId) {
            setHasCredential((boolean) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHasCredential(boolean HasCredential) {
        this.mHasCredential = HasCredential;
        synchronized(this) {
            // Bit 0x20 drives both the credential tag (mask 0x60) and the placeholder (mask 0x64).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasCredential);
        super.requestRebind();
    }
    @Override
    public void setHasStoreInfo(boolean HasStoreInfo) {
        this.mHasStoreInfo = HasStoreInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasStoreInfo);
        super.requestRebind();
    }
    @Override
    public void setIconUrl(@Nullable String IconUrl) {
        this.mIconUrl = IconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.iconUrl);
        super.requestRebind();
    }
    @Override
    public void setAuth(boolean IsAuth) {
        this.mIsAuth = IsAuth;
        synchronized(this) {
            // Bit 0x4 drives both the auth tag (mask 0x44) and the placeholder (mask 0x64).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isAuth);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setMerchantName(@Nullable String MerchantName) {
        this.mMerchantName = MerchantName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.merchantName);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the setters' lock. A setter that runs after this point
            // re-sets its bit, so its value is applied again on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once so that every branch below sees the same values, even if a
        // setter changes a field mid-pass.
        final boolean hasStoreInfo = mHasStoreInfo;
        final String iconUrl = mIconUrl;
        final boolean androidxDatabindingViewDataBindingSafeUnboxMIsAuth = mIsAuth;
        final android.view.View.OnClickListener clickListener = mClickListener;
        final java.lang.String merchantName = mMerchantName;
        final boolean hasCredential = mHasCredential;

        if ((dirtyFlags & 0x64L) != 0) {
            if (androidxDatabindingViewDataBindingSafeUnboxMIsAuth) {
                // read mIsAuth ? true : mHasCredential
                dirtyFlags |= 0x100L;
            } else {
                // read mIsAuth ? true : mHasCredential
                dirtyFlags |= 0x80L;
            }
        }
        // 0x44 is the isAuth bit 0x4 plus invalidate-all 0x40. A change to the name alone (0x10)
        // skips this branch.
        if ((dirtyFlags & 0x44L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.authTagView, androidxDatabindingViewDataBindingSafeUnboxMIsAuth);
        }
        // All three tags share one listener, so the handler must use the View it receives to tell
        // them apart.
        if ((dirtyFlags & 0x48L) != 0) {
            this.authTagView.setOnClickListener(clickListener);
            this.credentialTagView.setOnClickListener(clickListener);
            this.storeInfoView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.credentialTagView, hasCredential);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The placeholder drawable is resolved from the icon view's own context on every icon
            // update, so it follows that context's theme and resources.
            android.content.Context viewContext = this.iconView.getContext();
            android.graphics.drawable.Drawable iconViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableIconViewContextR1DrawableIc_def = androidx.appcompat.content.res.AppCompatResources.getDrawable(viewContext, xyz.norrenix.intbee.R.drawable.avatar_placeholder);
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCircleImageUrl(this.iconView, iconUrl, iconViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableIconViewContextR1DrawableIc_def);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, merchantName);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The placeholder is shown when isAuth is true, or otherwise when hasCredential is
            // true. For example, isAuth false with hasCredential true gives true, and false with
            // false gives false. Mask 0x64 includes both input bits, so a change to either one
            // re-evaluates it.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.placeholderView, androidxDatabindingViewDataBindingSafeUnboxMIsAuth ? true : hasCredential);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // 0x41 is the hasStoreInfo bit 0x1 plus invalidate-all, so only those two refresh the
            // store-info tag.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.storeInfoView, hasStoreInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasStoreInfo
        flag 1 (0x2L): iconUrl
        flag 2 (0x4L): isAuth
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): merchantName
        flag 5 (0x20L): hasCredential
        flag 6 (0x40L): null
        flag 7 (0x80L): isAuth ? true : hasCredential
        flag 8 (0x100L): isAuth ? true : hasCredential
    flag mapping end*/
}
