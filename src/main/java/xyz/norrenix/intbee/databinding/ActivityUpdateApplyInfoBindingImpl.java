/*
 * Connects an inflated activity layout to its data. The layout has a root LinearLayout holding an
 * included title binding, and a content LinearLayout holding three included section bindings, a
 * submit TextView and an end-time TextView. The listener setters store the value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * pushes only the affected values into the views. The four included bindings are observed as local
 * fields 0 to 3, and every invalidation, lifecycle owner and rebind pass is forwarded to each of
 * them.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import xyz.norrenix.intbee.R;

public class ActivityUpdateApplyInfoBindingImpl extends ActivityUpdateApplyInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the length of the bindings array that mapBindings fills, and slots 0 to 7 are all
        // used by the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root layout, includes the title layout, whose binding lands at index 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {3},
            new int[] {R.layout.layout_title_content});
        // Slot 1, the content layout, includes the platform, measure-product and offer-price
        // layouts at indices 4, 5 and 6, in that order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_task_apply_platform", "layout_task_apply_measure_product", "layout_task_apply_offer_price"},
            new int[] {4, 5, 6},
            new int[] {R.layout.layout_task_apply_platform,
                R.layout.layout_task_apply_measure_product,
                R.layout.layout_task_apply_offer_price});
        // endTimeTv is located by its id and stored at index 7, which the constructor passes as
        // the first TextView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.endTimeTv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public ActivityUpdateApplyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 8-element array laid out by the
        // static block; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateApplyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, one per included binding, matching the
        // localFieldId cases 0 to 3 in onFieldChange. Index 2 holds the submit TextView.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (xyz.norrenix.intbee.databinding.LayoutTaskApplyMeasureProductBinding) bindings[5]
            , (xyz.norrenix.intbee.databinding.LayoutTaskApplyOfferPriceBinding) bindings[6]
            , (xyz.norrenix.intbee.databinding.LayoutTaskApplyPlatformBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Mapping locates these views by their tags; clearing the tags afterwards leaves the
        // views' tag slot free.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Each included binding is registered as contained, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.measureComponent);
        setContainedBinding(this.offerPriceComponent);
        setContainedBinding(this.platformComponent);
        this.submitTv.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Runs last, after every field above is assigned, so the first pass applies all initial
        // values.
        invalidateAll();
    }

    /**
     * Resets the flags to just 0x40, a bit that the masks 0x50, 0x60 and 0x40 in executeBindings
     * all contain, so the next pass reapplies every value; the children hold their own flags and
     * are invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        titleLayout.invalidateAll();
        platformComponent.invalidateAll();
        measureComponent.invalidateAll();
        offerPriceComponent.invalidateAll();
        requestRebind();
    }

    /**
     * Reads this binding's flags under the same lock the setters use, then asks each of the four
     * included bindings in turn; the first one with pending work returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (platformComponent.hasPendingBindings()) {
            return true;
        }
        if (measureComponent.hasPendingBindings()) {
            return true;
        }
        if (offerPriceComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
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

    /**
     * Stores the listener, sets bit 0x10 and schedules a rebind; the submit view itself only
     * changes when executeBindings runs.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }

    /**
     * Passes the same owner to every included binding so their observers follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        platformComponent.setLifecycleOwner(lifecycleOwner);
        measureComponent.setLifecycleOwner(lifecycleOwner);
        offerPriceComponent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks which included binding changed: 0 title, 1 platform, 2 measure product, 3
     * offer price; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleContentChanged((xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) object, fieldId);
            case 1 :
                return onPlatformChanged((xyz.norrenix.intbee.databinding.LayoutTaskApplyPlatformBinding) object, fieldId);
            case 2 :
                return onMeasureProductChanged((xyz.norrenix.intbee.databinding.LayoutTaskApplyMeasureProductBinding) object, fieldId);
            case 3 :
                return onOfferPriceChanged((xyz.norrenix.intbee.databinding.LayoutTaskApplyOfferPriceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other field id returns false and leaves
     * the flags alone. The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onTitleContentChanged(xyz.norrenix.intbee.databinding.LayoutTitleContentBinding TitleContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPlatformChanged(xyz.norrenix.intbee.databinding.LayoutTaskApplyPlatformBinding Platform, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMeasureProductChanged(xyz.norrenix.intbee.databinding.LayoutTaskApplyMeasureProductBinding MeasureProduct, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onOfferPriceChanged(xyz.norrenix.intbee.databinding.LayoutTaskApplyOfferPriceBinding OfferPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are read into locals once so every check below uses the same values.
        android.view.View.OnClickListener clickListener = mClickListener;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = mBackListener;

        // 0x50 is clickListener (0x10) plus the initial bit (0x40). For example, after only
        // setClickListener the flags are 0x10: 0x10 & 0x50 is nonzero, so the submit view gets the
        // listener. Meanwhile 0x10 & 0x60 and 0x10 & 0x40 are both zero, so the back listener and
        // the title are left as they were.
        if ((dirtyFlags & 0x50L) != 0) {
            this.submitTv.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.titleLayout.setBackListener(backListener);
        }
        // The title is a fixed string, so it is set only when the initial bit from invalidateAll
        // is present.
        if ((dirtyFlags & 0x40L) != 0) {
            this.titleLayout.setTitle("提交申请资料页");
        }
        // The children are executed on every pass whatever the flags; bits 0x1 to 0x8 are never
        // tested here, but while set they make hasPendingBindings return true.
        executeBindingsOn(titleLayout);
        executeBindingsOn(platformComponent);
        executeBindingsOn(measureComponent);
        executeBindingsOn(offerPriceComponent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): platformComponent
        flag 2 (0x4L): measureComponent
        flag 3 (0x8L): offerPriceComponent
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): backListener
        flag 6 (0x40L): null
    flag mapping end*/
}
