/*
 * Concrete binding for the integral exchange detail row: it captures the root ConstraintLayout and
 * five child views from the inflated tree and pushes time, type, name, integral and icon into
 * them. Each setter stores its string, sets one dirty bit, notifies listeners and requests a
 * rebind. executeBindings then snapshots and clears the bits under the lock and touches only the
 * views whose own bit or the full-refresh bit 0x20 is set. The integral is shown with a leading
 * minus sign and a fixed suffix, and the icon goes through the app's image adapter.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemIntegralExchangeDetailBindingImpl extends ItemIntegralExchangeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemIntegralExchangeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids are supplied, so mapBindings fills all six slots from the tree: root at 0, then
        // icon 1, name 2, type 3, time 4 and integral 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemIntegralExchangeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.integralView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        this.typeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full refresh, because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x20L;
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
        // Literal ids 63, 443, 307 and 139 must stay equal to those each setter sends to
        // notifyPropertyChanged; an unknown id returns false.
        if (63 == variableId) {
            setTime((String) variable);
        }
        else if (443 == variableId) {
            setType((String) variable);
        }
        else if (307 == variableId) {
            setName((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.integral == variableId) {
            setIntegral((String) variable);
        }
        else if (139 == variableId) {
            setIcon((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTime(@Nullable String CreateTime) {
        this.mTime = CreateTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable String IconUrl) {
        this.mIcon = IconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setIntegral(@Nullable String Integral) {
        this.mIntegral = Integral;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.integral);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String ProductName) {
        this.mName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable String TypeName) {
        this.mType = TypeName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(443);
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
            mDirtyFlags = 0;
        }
        java.lang.String time = mTime;
        java.lang.String type = mType;
        java.lang.String name = mName;
        java.lang.String integral = mIntegral;
        java.lang.String icon = mIcon;
        // Stays null unless bit 0x8 or 0x20 is set, and that is also the only case in which it is
        // written to integralView.
        java.lang.String integralIntegralView1 = null;

        if ((dirtyFlags & 0x28L) != 0) {

                    // Example: integral "120" gives "-120" followed by the suffix; a null integral
                    // is concatenated as the text null.
                    integralIntegralView1 = ("-"+ integral+"积分");
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs for an icon change (0x10) or a full refresh, passing null as the adapter's
            // third argument.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setImageUrl(this.iconView, icon, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralView, integralIntegralView1);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
        // Each mask pairs one view's bit with 0x20; after only setName the flags are 0x4, which
        // matches 0x24 but misses 0x21, so only the name text changes.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, time);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, type);
        }
    }
    /**
     * Every bit is set first, then replaced by 0x20 when the constructor body calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): time
        flag 1 (0x2L): type
        flag 2 (0x4L): name
        flag 3 (0x8L): integral
        flag 4 (0x10L): icon
        flag 5 (0x20L): null
    flag mapping end*/
}
