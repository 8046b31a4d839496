/*
 * Concrete binding for the share card dialog: a static table maps view ids to array slots,
 * mapBindings walks the inflated tree once to fill a 34-slot array, and the private constructor
 * hands those slots, cast to their types, to the parent's final fields. The layout has no
 * variables or expressions, so the rebind cycle only does bookkeeping: invalidateAll raises one
 * dirty bit and executeBindings clears it. Construction runs in a fixed order: map the views,
 * assign the fields, clear the root tag, store this binding on the root, then invalidate.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogShareFriendCardTaskBindingImpl extends DialogShareFriendCardTaskBinding  {

    /**
     * Null because no included layout in this dialog needs its own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is the root, so ids
        // use 1 to 33 and the array size below is 34. Example: R.id.cancelTv maps to 33, so
        // bindings[33] becomes cancelTv, the first view argument of the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.outSideContainer, 1);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.contentContainer, 2);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.logoIv, 3);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.coverIv, 4);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.shareRewardTaskLabel, 5);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.titleTv, 6);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.endTimeGroup, 7);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.endTimeLabelTv, 8);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.endTimeTv, 9);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.tabs, 10);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.measuringTagTv, 11);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.promotionTagTv, 12);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.rewardTagTv, 13);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.fansPoint, 14);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.fansLabelTv, 15);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.fansAskContainer, 16);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.fansAskTv, 17);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.noAskLabelV, 18);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.territoryFl, 19);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.territoryFbl, 20);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.descPoint, 21);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.descLabelTv, 22);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.descTv, 23);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.qrCodeIv, 24);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.shareTitle, 25);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.shareWxTv, 26);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.sharePyTv, 27);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.shareSinaTv, 28);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.shareQqTv, 29);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.shareCommandTv, 30);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.saveTv, 31);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.lineV, 32);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.cancelTv, 33);
    }
    /**
     * Slot 0, the FrameLayout at the top of the tree; it has no field in the parent class.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public DialogShareFriendCardTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before this() delegates, because the parent's fields are final
        // and its constructor needs every view at once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private DialogShareFriendCardTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. Two arguments of the same
        // type can be swapped without a compile error, so a changed layout must be checked against
        // both lists. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (com.coorchice.library.SuperTextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.coorchice.library.SuperTextView) bindings[14]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[18]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is only needed while mapping; clearing it before setRootTag lets
        // the root then hold this binding so a later bind or getBinding on that view returns this
        // instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the single bit 0x1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flag, under the same lock the other methods use; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
