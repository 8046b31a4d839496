/*
 * Implements the predicted-level progress binding, whose only bound behaviour is the click
 * listener on giftsIv. setClickListener records the listener, sets its dirty bit under the object
 * lock, notifies property observers and requests a rebind. executeBindings then takes and clears
 * the mask and installs the listener if either the listener bit or the full-refresh bit was set.
 * The remaining views are only located and exposed as fields, with no values written to them.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class LayoutPredictLevelProgressBindingImpl extends LayoutPredictLevelProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the eighteen ids of views without binding expressions to slots 2 through 19; slot 0,
     * the root, and slot 1, giftsIv, are found by their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.levelIconGroup, 2);
        sViewsWithIds.put(R.id.level3Iv, 3);
        sViewsWithIds.put(R.id.level4Iv, 4);
        sViewsWithIds.put(R.id.level5Iv, 5);
        sViewsWithIds.put(R.id.processGroup, 6);
        sViewsWithIds.put(R.id.process1V, 7);
        sViewsWithIds.put(R.id.process2V, 8);
        sViewsWithIds.put(R.id.process3V, 9);
        sViewsWithIds.put(R.id.process4V, 10);
        sViewsWithIds.put(R.id.process5V, 11);
        sViewsWithIds.put(R.id.circleGroup, 12);
        sViewsWithIds.put(R.id.level3CircleV, 13);
        sViewsWithIds.put(R.id.level4CircleV, 14);
        sViewsWithIds.put(R.id.level5CircleV, 15);
        sViewsWithIds.put(R.id.giftCircleV, 16);
        sViewsWithIds.put(R.id.target1Tv, 17);
        sViewsWithIds.put(R.id.target2Tv, 18);
        sViewsWithIds.put(R.id.target3Tv, 19);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks the click listener and 0x2 a full refresh; any nonzero value makes
     * hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public LayoutPredictLevelProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        // Twenty slots, one per view handed to the superclass plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private LayoutPredictLevelProgressBindingImpl(DataBindingComponent bindingComponent,
                                                  View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // giftsIv and the root are the only tagged views, so only their tags are cleared after
        // mapping.
        this.giftsIv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit, which the 0x3 mask in executeBindings treats like a
                // listener change.
                mDirtyFlags = 0x2L;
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
        // Any id other than clickListener returns false and leaves the state unchanged.
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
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
            // Clearing the mask inside the lock means a setter running during the rebind leaves
            // its bit set for the next pass.
            mDirtyFlags = 0;
        }
        // dirty flag 0 : clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Right after construction the mask is 0x2, and 0x2 & 0x3 is nonzero, so the first rebind
        // installs whatever listener is set, null if none yet.
        if ((dirtyFlags & 0x3L) != 0) {
            this.giftsIv.setOnClickListener(clickListener);
        }
    }
}
