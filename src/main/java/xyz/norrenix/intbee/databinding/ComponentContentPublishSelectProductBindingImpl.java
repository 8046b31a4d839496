/*
 * Updates the product-selection section from three bindable values using a dirty bitmask:
 * selectedProduct 0x1, clickListener 0x2, selectedCount 0x4, plus 0x8 for a full refresh. Setters
 * store the value, set their bit, notify observers and request a rebind. executeBindings snapshots
 * and clears the mask. It then flips which container is visible, sets the shared click listener
 * and rewrites the count label, each only when its inputs changed.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class ComponentContentPublishSelectProductBindingImpl extends ComponentContentPublishSelectProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The banner is found by id at slot 4. The other views come from binding tags, filling the
        // five slots passed to mapBindings.
        sViewsWithIds.put(R.id.selectedProducts, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView selectedCountText;

    public ComponentContentPublishSelectProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentContentPublishSelectProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (xyz.norrenix.intbee.widget.CustomBanner) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedCountText = (android.widget.TextView) bindings[3];
        this.selectedCountText.setTag(null);
        this.noSelectedContainer.setTag(null);
        this.selectedContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x8, so this forces all three view
                // updates on the next pass.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false. A null or non-Boolean value for the selection id fails the
        // cast or unboxing, as does anything but an Integer for the count.
        if (210 == variableId) {
            setSelectedProduct((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.selectedCount == variableId) {
            setSelectedCount((int) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setSelectedProduct(boolean SelectedProduct) {
        this.selectedProduct = SelectedProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setSelectedCount(int SelectedCount) {
        this.selectedCount = SelectedCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.selectedCount);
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
            // Zeroing inside the lock lets a setter that runs during this pass set a new bit and
            // schedule another rebind.
            mDirtyFlags = 0;
        }
        boolean selectedProduct = this.selectedProduct;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean notSelectedProduct = false;
        java.lang.String selectedCountLabel = null;
        int selectedCount = this.selectedCount;

        if ((dirtyFlags & 0x9L) != 0) {
            notSelectedProduct = !selectedProduct;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: a selectedCount of 3 yields the fixed prefix, then "3", then the fixed
            // suffix. Zero and negative counts are formatted the same way.
            selectedCountLabel = "\u5df2\u9009" + selectedCount + "\u4ef6";
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedCountText, selectedCountLabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both containers share one listener, so the handler sees which one was tapped only
            // through its view argument.
            this.noSelectedContainer.setOnClickListener(clickListener);
            this.selectedContainer.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The two containers always get opposite flags for any selectedProduct value.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.noSelectedContainer, notSelectedProduct);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.selectedContainer, selectedProduct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
