/*
 * Renders three strings into the platform-ask row: an ask text, a circular platform icon and a
 * platform name. Each setter stores its value, sets bit 0x1, 0x2 or 0x4, notifies observers and
 * requests a rebind, while invalidateAll sets 0x8 as the full-refresh bit. executeBindings swaps
 * the flags for zero under the lock. It then refreshes each view whose property bit or the 0x8 bit
 * is set.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class ItemTaskDetailPlatformAskBindingImpl extends ItemTaskDetailPlatformAskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fansAsk
        flag 1 (0x2L): platformName
        flag 2 (0x4L): iconUrl
        flag 3 (0x8L): invalidateAll
    flag mapping end*/

    public ItemTaskDetailPlatformAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root FrameLayout, 1 the icon, 2 the name and 3 the ask text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTaskDetailPlatformAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.fansAskTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.platformIconIv.setTag(null);
        this.platformNameTv.setTag(null);
        setRootTag(root);
        // Setting 0x8 makes the first pass write all three views even if no setter has run,
        // passing null values through as they are.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping single property bits, because 0x8 already
                // satisfies every mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 90 is matched as a literal, and setFansAsk notifies with the same literal.
        if (90 == variableId) {
            setFansAsk((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.platformName == variableId) {
            setPlatformName((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.iconUrl == variableId) {
            setIconUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFansAsk(@Nullable String FansAskTxt) {
        this.fansAsk = FansAskTxt;
        // Bit 0x1 feeds the 0x9 mask that updates fansAskTv.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setPlatformName(@Nullable String PlatformName) {
        this.platformName = PlatformName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.platformName);
        super.requestRebind();
    }
    @Override
    public void setIconUrl(@Nullable String IconUrl) {
        this.iconUrl = IconUrl;
        synchronized(this) {
            // Bit 0x4 feeds the 0xc mask that reloads the icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.iconUrl);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter that runs during the pass schedule a fresh
            // rebind.
            mDirtyFlags = 0;
        }
        java.lang.String fansAsk = this.fansAsk;
        java.lang.String platformName = this.platformName;
        java.lang.String iconUrl = this.iconUrl;

        // Each mask pairs a property bit with 0x8: 0x9 for the ask, 0xc for the icon and 0xa for
        // the name. For example, setIconUrl followed by setPlatformName leaves 0x6, so 0x6 & 0x9
        // is 0 and the ask text is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.fansAskTv, fansAsk);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageBindingAdapters.setCircleImageUrl(this.platformIconIv, iconUrl, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.platformNameTv, platformName);
        }
    }
}
