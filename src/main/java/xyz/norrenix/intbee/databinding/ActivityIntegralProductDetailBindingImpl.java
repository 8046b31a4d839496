/*
 * Connects the product-detail layout to its seven bindable properties. Each setter stores its
 * value, sets its own bit (0x1 through 0x40) in mDirtyFlags under the lock, notifies listeners
 * with the matching BR id and asks for a rebind, while invalidateAll sets only bit 0x80.
 * executeBindings takes and clears the bits, then tests each view group against a mask made of
 * that property's bit plus 0x80. A full invalidate therefore refreshes every view, and a single
 * setter refreshes only the views that depend on it. The layout has no includes and no observable
 * fields, so every change arrives through the setters.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class ActivityIntegralProductDetailBindingImpl extends ActivityIntegralProductDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Views with ids but no bound expressions take slots 10 to 14, while slots 0 to 9 hold the
        // root and the views that carry expressions, giving 15 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedSv, 10);
        sViewsWithIds.put(R.id.integralLabel, 11);
        sViewsWithIds.put(R.id.curLevelLabelTv, 12);
        sViewsWithIds.put(R.id.titleView, 13);
        sViewsWithIds.put(R.id.titleView2, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityIntegralProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: black2Iv
        // comes from slot 9 and iconIv from slot 1, for example. Swapping two entries of the same
        // view type would still compile but would bind the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            );
        // Views found through their binding tags have those tags cleared, so their View tags read
        // null after construction.
        this.black2Iv.setTag(null);
        this.blackIv.setTag(null);
        this.curLevelIv.setTag(null);
        this.descTv.setTag(null);
        this.exchangeBtn.setTag(null);
        this.iconIv.setTag(null);
        this.integralTv.setTag(null);
        this.levelAskTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productNameTv.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x80 set, so the first executeBindings applies every property while each
        // is still at its default of null or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 on its own already matches every mask that
                // executeBindings tests.
                mDirtyFlags = 0x80L;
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
        // Each branch casts to its setter's parameter type, so a value of another type throws
        // ClassCastException. An unknown id returns false and changes nothing.
        if (xyz.norrenix.intbee.BR.productName == variableId) {
            setProductName((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.integral == variableId) {
            setIntegral((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.iconUrl == variableId) {
            setIconUrl((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.levelAskText == variableId) {
            setLevelAskText((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.curLevelIcon == variableId) {
            // The Integer is unboxed, so a null value for curLevelIcon throws NullPointerException.
            setCurLevelIcon((java.lang.Integer) variable);
        }
        else if (xyz.norrenix.intbee.BR.descText == variableId) {
            setDescText((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductName(@Nullable String ProductName) {
        this.productName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.productName);
        super.requestRebind();
    }
    @Override
    public void setIntegral(@Nullable String Integral) {
        this.integral = Integral;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.integral);
        super.requestRebind();
    }
    @Override
    public void setIconUrl(@Nullable String IconUrl) {
        this.iconUrl = IconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.iconUrl);
        super.requestRebind();
    }
    @Override
    public void setLevelAskText(@Nullable String LevelAskText) {
        this.levelAskText = LevelAskText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.levelAskText);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCurLevelIcon(int CurLevelIcon) {
        this.curLevelIcon = CurLevelIcon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.curLevelIcon);
        super.requestRebind();
    }
    @Override
    public void setDescText(@Nullable java.lang.CharSequence DescText) {
        this.descText = DescText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.descText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is observed, so every call returns false and none
        // causes a rebind.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock; a bit set by a setter after this point stays
        // in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All properties are read once into locals, so every view updated in this pass sees the
        // same values.
        java.lang.String productName = this.productName;
        java.lang.String integral = this.integral;
        java.lang.String iconUrl = this.iconUrl;
        java.lang.String levelAskText = this.levelAskText;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int curLevelIcon = this.curLevelIcon;
        java.lang.CharSequence descText = this.descText;

        // Worked case: after setClickListener alone dirtyFlags is 0x10. 0x10 & 0x90 is nonzero, so
        // the four clickable views get the listener, while 0x10 & 0xa0 is 0, so the level icon is
        // left alone.
        if ((dirtyFlags & 0x90L) != 0) {
            this.black2Iv.setOnClickListener(clickListener);
            this.blackIv.setOnClickListener(clickListener);
            this.curLevelIv.setOnClickListener(clickListener);
            this.exchangeBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The int is passed straight through as a drawable resource id.
            this.curLevelIv.setImageResource(curLevelIcon);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // TextViewBindingAdapter.setText compares the new text with the current text and
            // returns early when the contents have not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTv, descText);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Loading is handed to ImageBindingAdapters with iconUrl and a null third argument,
            // and it runs on bit 0x4 or bit 0x80.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setImageUrl(this.iconIv, iconUrl, null);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralTv, integral);
        }
        // Each text block is keyed to its property's own bit ORed with 0x80: integral uses 0x2,
        // levelAskText 0x8 and productName 0x1.
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelAskTv, levelAskText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTv, productName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productName
        flag 1 (0x2L): integral
        flag 2 (0x4L): iconUrl
        flag 3 (0x8L): levelAskText
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): curLevelIcon
        flag 6 (0x40L): descText
        flag 7 (0x80L): null
    flag mapping end*/
}
