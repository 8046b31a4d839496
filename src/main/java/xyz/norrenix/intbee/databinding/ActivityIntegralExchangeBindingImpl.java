/*
 * Implements the exchange binding with a three-bit dirty mask: 0x1 for clickListener, 0x2 for
 * integralCount and 0x4 for a full invalidation. Each setter stores its value, sets its bit,
 * notifies observers and requests a rebind. executeBindings then takes and clears the mask under
 * the lock and updates only the views tied to the bits that are set. The one click listener is set
 * directly on leftItem, makeIntegralButton and rightItem, and integralCount becomes the text of
 * the unnamed TextView at slot 3. The binding watches no observable fields.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class ActivityIntegralExchangeBindingImpl extends ActivityIntegralExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 8 are found by these ids. Slots 0 to 4 are views not listed here, and the
        // constructor clears their tags after casting them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarV, 5);
        sViewsWithIds.put(R.id.centerItem, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityIntegralExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityIntegralExchangeBindingImpl(DataBindingComponent bindingComponent,
                                                @NonNull View root,
                                                Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: centerItem is slot 6,
        // leftItem 1, makeIntegralButton 4, recyclerView 8, rightItem 2, statusBarView 5 and
        // swipeRefreshLayout 7.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (com.coorchice.library.SuperTextView) bindings[4]
                , (xyz.norrenix.intbee.widget.ConsecutiveRecyclerView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
        );
        this.leftItem.setTag(null);
        this.makeIntegralButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rightItem.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind sees bit 0x4, which both masks in executeBindings
        // include, and writes the initial null listener and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // clickListener and integralCount match the ids the setters notify. Any other id returns
        // false.
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (xyz.norrenix.intbee.BR.integralCount == variableId) {
            setIntegralCount((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setIntegralCount(@Nullable java.lang.String IntegralCount) {
        this.integralCount = IntegralCount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.integralCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the same lock that the setters use, so any bit a
        // setter sets after this point survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String integralCount = this.integralCount;

        // Runs on bit 0x1 or bit 0x4. The listener is passed through without a wrapper, so a null
        // clickListener removes any listener from all three views.
        if ((dirtyFlags & 0x5L) != 0) {

            this.leftItem.setOnClickListener(clickListener);
            this.makeIntegralButton.setOnClickListener(clickListener);
            this.rightItem.setOnClickListener(clickListener);
        }
        // For example, after only setIntegralCount, dirtyFlags is 0x2. Since 0x2 & 0x6 is non-zero
        // the text updates, while 0x2 & 0x5 is zero and the listeners are left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, integralCount);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): integralCount
        flag 2 (0x4L): null
    flag mapping end*/
}
