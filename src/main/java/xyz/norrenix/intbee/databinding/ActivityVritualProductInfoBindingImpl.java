/*
 * Wires a product-info screen's views to two variables, a shared click listener and a back
 * listener, and to an included title bar. The static tables tell mapBindings which of 18 slots
 * each view fills, with slot 4 holding the included title bar's binding. Setters store a value,
 * set its bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock and touches only the views whose inputs changed. The included title
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVritualProductInfoBindingImpl extends ActivityVritualProductInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots in all; the root view at slot 0 includes layout_title_content, whose
        // binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {4},
            new int[] {xyz.norrenix.intbee.R.layout.layout_title_content});
        // Views that have ids but no binding expressions, each mapped to the slot the super
        // constructor reads it from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.qrCodeCardCl, 5);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.orderPicIv, 6);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.orderProductNameTv, 7);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.logoIv, 8);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.shopTv, 9);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.validTimeTv, 10);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.dashLineV, 11);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.qrCodeIv, 12);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.maskIv, 13);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.invalidLabelIv, 14);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.redeemCodeTv, 15);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.btnLl, 16);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.invalidHintTv, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTitleContentBinding includedLayout;

    /**
     * mapBindings walks the inflated hierarchy once and returns an 18-entry array indexed by slot,
     * which the private constructor unpacks.
     */
    public ActivityVritualProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityVritualProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange never has a field change to react to; the
        // array entries are cast in the order the parent constructor takes its view fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.copyRedeemCodeBtn.setTag(null);
        this.includedLayout = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[4];
        // Registers the included title binding as contained by this one.
        setContainedBinding(this.includedLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveQrCodeBtn.setTag(null);
        this.shopInfoTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass; the title is written only when bit 0x4 is set, so without this
        // call it would never appear.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which matches every one of the three checks
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare and leaves state untouched; a value
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // The bit is set under the same lock executeBindings uses to take the flags, so a
        // concurrent pass either sees it or leaves it for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during this pass
        // sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = mBackListener;
        // 0x5 is clickListener or full rebind. For example, after only setClickListener the flags
        // are 0x1: 0x1 & 0x5 rebinds the three views, while 0x1 & 0x4 and 0x1 & 0x6 are zero, so
        // the title and back listener are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.copyRedeemCodeBtn.setOnClickListener(clickListener);
            this.saveQrCodeBtn.setOnClickListener(clickListener);
            this.shopInfoTv.setOnClickListener(clickListener);
        }
        // Only a full rebind writes the fixed title string, since it depends on no variable.
        if ((dirtyFlags & 0x4L) != 0) {
            this.includedLayout.setTitle("到店券信息");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedLayout.setBackListener(backListener);
        }
        // Runs the included binding's pending work now, so the title and back listener reach its
        // views in this same pass.
        executeBindingsOn(includedLayout);
    }
    // dirty flags: 0x1 clickListener, 0x2 backListener, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
