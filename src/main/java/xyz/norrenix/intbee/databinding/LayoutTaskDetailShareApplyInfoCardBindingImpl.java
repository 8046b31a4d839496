/*
 * Concrete binding for the apply-info share card: it finds the layout's views once, hands them to
 * the parent class, and keeps a dirty flag for the rebind cycle. A static table gives each view id
 * a slot number; mapBindings walks the root tree and fills an array by those slots, and the
 * private constructor casts each slot and passes it on in the parent's parameter order. The layout
 * has no variables or observed fields, so executeBindings only clears the flag and writes nothing
 * to the views.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class LayoutTaskDetailShareApplyInfoCardBindingImpl extends LayoutTaskDetailShareApplyInfoCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Each view id gets a fixed slot in the bindings array; slots run from 1 to 21 because the
        // constructor reads slot 0 as the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgV, 1);
        sViewsWithIds.put(R.id.iconV, 2);
        sViewsWithIds.put(R.id.titleNameV, 3);
        sViewsWithIds.put(R.id.inviteTextV, 4);
        sViewsWithIds.put(R.id.coverV, 5);
        sViewsWithIds.put(R.id.productNameV, 6);
        sViewsWithIds.put(R.id.progressBgV, 7);
        sViewsWithIds.put(R.id.measureInfoV, 8);
        sViewsWithIds.put(R.id.progressV, 9);
        sViewsWithIds.put(R.id.offerCountV, 10);
        sViewsWithIds.put(R.id.channelLabelV, 11);
        sViewsWithIds.put(R.id.platformIconContainer, 12);
        sViewsWithIds.put(R.id.noLimitLabelV, 13);
        sViewsWithIds.put(R.id.cutTimeLabelV, 14);
        sViewsWithIds.put(R.id.cutTimeContainer, 15);
        sViewsWithIds.put(R.id.dayV, 16);
        sViewsWithIds.put(R.id.hourV, 17);
        sViewsWithIds.put(R.id.minuteV, 18);
        sViewsWithIds.put(R.id.joinIconContainer, 19);
        sViewsWithIds.put(R.id.joinCountV, 20);
        sViewsWithIds.put(R.id.maskV, 21);
    }
    // views
    @NonNull
    private final xyz.norrenix.intbee.widget.RoundWrapperView mboundView0;

    public LayoutTaskDetailShareApplyInfoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 22 is the 21 id slots plus slot 0 for the root; adding an id to the table means
        // raising this count with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutTaskDetailShareApplyInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of index order to fit the parent's parameters, e.g. slot 1 (bgV) goes
        // first as backgroundImage and slot 11 (channelLabelV) second as channelLabel; the 0 says
        // no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[19]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[7]
            , (xyz.norrenix.intbee.ui.cardtask.detailv2.widget.TaskDetailProgressWidget) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[0];
        // Clears the tag on the root view; setRootTag then stores this binding on the root so
        // later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; one bit suffices because there is no variable
                // to track separately.
                mDirtyFlags = 0x1L;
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
        // No variables exist here, so nothing is stored and true comes back for every id and
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can ever call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
