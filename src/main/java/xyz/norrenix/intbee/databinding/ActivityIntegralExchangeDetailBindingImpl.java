/*
 * Binds the exchange-record screen: a root LinearLayout holding an included title-bar binding,
 * plus a swipe-refresh layout and a recycler view that are only looked up by id and carry no bound
 * expressions. Setting backListener sets bit 0x1 of mDirtyFlags and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later reads and clears those bits under the object
 * lock. It then pushes a fixed title and the listener into the included binding and runs that
 * binding's own pending work in the same pass. The included binding follows this binding's
 * lifecycle owner, and its pending state counts toward hasPendingBindings.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class ActivityIntegralExchangeDetailBindingImpl extends ActivityIntegralExchangeDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in all. Slot 0 is the root, and it holds the title-bar include in
        // slot 1, so bindings[1] receives the include's binding object rather than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {1},
            new int[] {R.layout.layout_title_content});
        // Views with ids but no expressions: the swipe layout goes to slot 2 and the list to slot
        // 3, and the super constructor reads both back from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTitleContentBinding mboundView01;

    public ActivityIntegralExchangeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralExchangeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView01 = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 alone, so the first executeBindings
        // sets the title and pushes a backListener that is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its own views rebind on the next pass
        // too.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // backListener must match the id setBackListener passes to notifyPropertyChanged. Any other
        // id returns false and sets nothing, and a value of the wrong type throws
        // ClassCastException.
        if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            // Bit 0x1 records a listener change only; the fixed title under bit 0x2 is not
            // reapplied by this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super call passes a local field count of
        // 0, so no field change ever causes a rebind here.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs after this point sets its
        // bit again and requests its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = mBackListener;

        // Worked case: right after construction dirtyFlags is 0x2, so both blocks run. A later
        // setBackListener alone gives 0x1, and 0x1 & 0x2 is 0, so only the listener block runs.
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView01.setTitle("兑换记录");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView01.setBackListener(backListener);
        }
        // Flushes the included binding now, after its title and listener were assigned above, so
        // its views update in this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backListener
        flag 1 (0x2L): null
    flag mapping end*/
}
