/*
 * Concrete binding for the description share card: one walk over the root tree collects its ten
 * named views and the root, and the parent class receives them as typed fields. The static id
 * table decides each view's slot in the array mapBindings fills, and the private constructor
 * reorders and casts those slots into the parent's parameter list. The layout has no variables or
 * observed fields, so a rebind only clears the dirty flag.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class LayoutTaskDetailShareDescCardBindingImpl extends LayoutTaskDetailShareDescCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this card, so none are passed on.
        sIncludes = null;
        // Ids take slots 1 through 10; slot 0 is left for the root, which the constructor reads
        // separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgV, 1);
        sViewsWithIds.put(R.id.iconV, 2);
        sViewsWithIds.put(R.id.titleNameV, 3);
        sViewsWithIds.put(R.id.inviteTextV, 4);
        sViewsWithIds.put(R.id.taskInfoContainer, 5);
        sViewsWithIds.put(R.id.coverV, 6);
        sViewsWithIds.put(R.id.productNameV, 7);
        sViewsWithIds.put(R.id.descContainer, 8);
        sViewsWithIds.put(R.id.descV, 9);
        sViewsWithIds.put(R.id.maskV, 10);
    }
    // views
    @NonNull
    private final xyz.norrenix.intbee.widget.RoundWrapperView mboundView0;

    public LayoutTaskDetailShareDescCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the ten id slots plus the root's slot 0; a new id needs this count raised
        // too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutTaskDetailShareDescCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters, e.g. slot 6 (coverV) goes second as
        // coverImage and slot 5 (taskInfoContainer) ninth; 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[0];
        // Clears the tag on the root, then setRootTag records this binding on it so a later lookup
        // on the root finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding with pending work: flag 1 and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value reads as pending; one bit covers the whole layout.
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
            // No variables are declared, so nothing is kept and true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields means no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so hasPendingBindings turns false; view content stays whatever
            // callers set through the fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
