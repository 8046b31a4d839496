/*
 * Concrete binding for the brand-invite share card: it gathers the nine named views plus the root
 * in one tree walk and hands them to the parent class. The static id table gives each view a slot;
 * mapBindings fills an array by those slots and the private constructor casts each entry into the
 * parent's parameter order. There are no variables or observed fields, so the rebind cycle only
 * sets and clears a dirty flag.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class LayoutTaskDetailShareBrandInviteCardBindingImpl extends LayoutTaskDetailShareBrandInviteCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so this stays null.
        sIncludes = null;
        // Ids map to slots 1 through 9; slot 0 is read by the constructor as the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgV, 1);
        sViewsWithIds.put(R.id.iconV, 2);
        sViewsWithIds.put(R.id.titleNameV, 3);
        sViewsWithIds.put(R.id.inviteTextV, 4);
        sViewsWithIds.put(R.id.coverV, 5);
        sViewsWithIds.put(R.id.productNameV, 6);
        sViewsWithIds.put(R.id.productPriceV, 7);
        sViewsWithIds.put(R.id.measureInfoV, 8);
        sViewsWithIds.put(R.id.maskV, 9);
    }
    // views
    @NonNull
    private final xyz.norrenix.intbee.widget.RoundWrapperView mboundView0;

    public LayoutTaskDetailShareBrandInviteCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10 is the nine id slots plus slot 0 for the root; it must grow together with
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutTaskDetailShareBrandInviteCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are taken out of slot order to fit the parent's parameters, e.g. slot 5 (coverV)
        // goes second as coverImage and slot 9 (maskV) fifth as maskView; 0 means no observed
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so the same view
        // later yields this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind: the flag becomes 1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One non-zero bit is enough to mark pending work, since nothing else is tracked.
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
            // Nothing is stored and true comes back for any id, as the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write to the views; clearing the flag is the whole effect, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
