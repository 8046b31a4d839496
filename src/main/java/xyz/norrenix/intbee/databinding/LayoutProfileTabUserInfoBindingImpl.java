/*
 * Renders the user block from its three variables through a dirty-bit mask. Each setter records a
 * bit and requests a rebind, and executeBindings consumes the mask and updates only the affected
 * views. The avatar goes through the circular image adapter and the name through
 * TextViewBindingAdapter. The verified flag toggles the icon's visibility.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import xyz.norrenix.intbee.R;

/**
 * Binds layout_profile_tab_user_info. Dirty bits: 0x1 clickListener, 0x2 user, 0x4 verified, 0x8 invalidate-all.
 */
public class LayoutProfileTabUserInfoBindingImpl extends LayoutProfileTabUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with the
     * full-invalidate bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public LayoutProfileTabUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root LinearLayout, 1 the avatar, 2 the name and 3 the
        // verified icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutProfileTabUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.nameTv.setTag(null);
        this.userHeaderIv.setTag(null);
        this.verifiedIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable xyz.norrenix.intbee.data.response.UserResp user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setVerified(boolean verified) {
        this.mVerified = verified;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only clickListener is accepted by id. user and verified must be set through their typed
        // setters, and any other id returns false.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setter that runs during this
        // method triggers a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        xyz.norrenix.intbee.data.response.UserResp user = mUser;
        boolean verified = mVerified;
        // 0x9 combines the listener bit 0x1 with the invalidate bit 0x8. The listener therefore
        // reaches the root row and the avatar on the first pass, even if it is still null.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
            this.userHeaderIv.setOnClickListener(clickListener);
        }
        // 0xa is the user bit 0x2 plus the invalidate bit 0x8. With a null user, the adapter
        // receives a null url and a null placeholder drawable, and the name is cleared.
        if ((dirtyFlags & 0xaL) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCircleImageUrl(this.userHeaderIv, user == null ? null : user.getIcon(), (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, user == null ? null : user.getAlias());
        }
        // 0xc is the verified bit 0x4 plus the invalidate bit. Before any setVerified call the
        // field is false, so the icon starts out GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            this.verifiedIv.setVisibility(verified ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
