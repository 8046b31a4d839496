/*
 * Resolves the merchant home page views and its three included component bindings from the
 * inflated tree, keeps a bit set of pending changes, and on each rebind wires leftItem's click to
 * the back listener, then flushes the child bindings. Setters and child change callbacks OR bits
 * into mDirtyFlags under the object lock and request a rebind. executeBindings copies and clears
 * those bits in one locked step and applies only what they name. invalidateAll sets the
 * full-refresh bit and invalidates every child, and the constructor calls it so the first pass
 * applies everything.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMerchantHomePageBindingImpl extends ActivityMerchantHomePageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 8 slots. The includes sit inside the view at slot 2 (the
        // scroller), and the child bindings land in slots 3, 4 and 5 in the order info, products,
        // topic contents, which the private constructor relies on when casting.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"component_merchant_info", "component_merchant_products", "component_merchant_topic_contents"},
            new int[] {3, 4, 5},
            new int[] {xyz.norrenix.intbee.R.layout.component_merchant_info,
                xyz.norrenix.intbee.R.layout.component_merchant_products,
                xyz.norrenix.intbee.R.layout.component_merchant_topic_contents});
        // Only titleContainer and centerItem are found by id, in slots 6 and 7; the constructor
        // takes slots 0, 1 and 2 without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.titleContainer, 6);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.centerItem, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout;
    /**
     * Created lazily on the first rebind that has a back listener, then reused and retargeted on
     * later rebinds.
     */
    private ActivityMerchantHomePageBindingImpl.BackClickListener backClickListener;

    public ActivityMerchantHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8-slot array that the private constructor casts; slots and types
        // must match the static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three child ids 0 to 2 handled in onFieldChange. The
        // arguments follow the superclass order, not slot order: slot 7 for centerItem, 1 for
        // leftItem, 5, 3 and 4 for the components, and 6 for titleContainer.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (xyz.norrenix.intbee.databinding.ComponentMerchantTopicContentsBinding) bindings[5]
            , (xyz.norrenix.intbee.databinding.ComponentMerchantInfoBinding) bindings[3]
            , (xyz.norrenix.intbee.databinding.ComponentMerchantProductsBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Tags on the views resolved from the tree are cleared once the references are held.
        this.leftItem.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollerLayout = (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[2];
        this.scrollerLayout.setTag(null);
        // Registers each child as contained by this binding, so that its rebinds are driven
        // through this binding.
        setContainedBinding(this.merchantContentsComponent);
        setContainedBinding(this.merchantInfoComponent);
        setContainedBinding(this.merchantProductsComponent);
        // Associates the root view with this binding so it can later be found from the view.
        setRootTag(root);
        // Must run last, after every field is assigned, because it touches the child bindings and
        // schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet executeBindings tests the mask 0x30, so 0x20 & 0x30 = 0x20
                // is non-zero and a full refresh still rewires leftItem.
                mDirtyFlags = 0x20L;
        }
        merchantInfoComponent.invalidateAll();
        merchantProductsComponent.invalidateAll();
        merchantContentsComponent.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first; then each child is asked in turn, and any
        // pending child makes the whole binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (merchantInfoComponent.hasPendingBindings()) {
            return true;
        }
        if (merchantProductsComponent.hasPendingBindings()) {
            return true;
        }
        if (merchantContentsComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than clickListener and backListener, so a caller can tell
        // that the variable is not used by this layout.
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
        this.clickListener = ClickListener;
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        // Stores the value, marks bit 0x10 and requests a rebind. A null value still sets the bit,
        // so the next pass clears leftItem's click listener instead of leaving the old one in
        // place.
        this.backListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids map as contents = 0, info = 1, products = 2; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onContentsChanged((xyz.norrenix.intbee.databinding.ComponentMerchantTopicContentsBinding) object, fieldId);
            case 1 :
                return onInfoChanged((xyz.norrenix.intbee.databinding.ComponentMerchantInfoBinding) object, fieldId);
            case 2 :
                return onProductsChanged((xyz.norrenix.intbee.databinding.ComponentMerchantProductsBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onContentsChanged(xyz.norrenix.intbee.databinding.ComponentMerchantTopicContentsBinding MerchantContentsComponent, int fieldId) {
        // Only whole-object changes set bit 0x1. That bit lies outside executeBindings' 0x30 mask,
        // so it only keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onInfoChanged(xyz.norrenix.intbee.databinding.ComponentMerchantInfoBinding MerchantInfoComponent, int fieldId) {
        // Same rule as for contents, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductsChanged(xyz.norrenix.intbee.databinding.ComponentMerchantProductsBinding MerchantProductsComponent, int fieldId) {
        // Same rule as for contents, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to each child so all of them observe against one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        merchantInfoComponent.setLifecycleOwner(lifecycleOwner);
        merchantProductsComponent.setLifecycleOwner(lifecycleOwner);
        merchantContentsComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both checks below see the same value.
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        android.view.View.OnClickListener clickListenerImplBackListener = null;
        if ((dirtyFlags & 0x30L) != 0) {
                // With a null listener, clickListenerImplBackListener stays null, and leftItem
                // gets null as its click listener.
                if (backListener != null) {
                    clickListenerImplBackListener = (((backClickListener) == null) ? (backClickListener = new ActivityMerchantHomePageBindingImpl.BackClickListener()) : (backClickListener)).withBackListener(backListener);
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.leftItem.setOnClickListener(clickListenerImplBackListener);
        }
        // The children are flushed after this binding's own views.
        executeBindingsOn(merchantInfoComponent);
        executeBindingsOn(merchantProductsComponent);
        executeBindingsOn(merchantContentsComponent);
    }
    /**
     * Adapts View.OnClickListener to OnBackListener, so one object per binding can serve as
     * leftItem's click listener.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private xyz.norrenix.intbee.base.databinding.OnBackListener backListener;

        public ActivityMerchantHomePageBindingImpl.BackClickListener withBackListener(xyz.norrenix.intbee.base.databinding.OnBackListener backListener) {
            this.backListener = backListener;
            // Returning null for a null listener lets the caller pass the result straight to
            // setOnClickListener.
            return backListener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the held listener; this object is only handed out when
            // that listener is non-null.
            this.backListener.onBack(arg0);
        }
    }
    // dirty flags: 0x1 contents, 0x2 info, 0x4 products, 0x10 backListener, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
