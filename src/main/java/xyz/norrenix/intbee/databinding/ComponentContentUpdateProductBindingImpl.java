/*
 * Concrete binding for the update-product component. isSelectedProduct switches between the empty
 * container and the selected container, selectedCount is formatted into the label held in
 * mboundView3, and one click listener is shared by both containers. Each setter stores its value,
 * sets a bit in mDirtyFlags (0x1, 0x2 or 0x4) and requests a rebind. executeBindings takes and
 * clears the bits and touches only the views whose bit, or the invalidate-all bit 0x8, is set.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.widget.CustomBanner;

public class ComponentContentUpdateProductBindingImpl extends ComponentContentUpdateProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only selectedProducts is found by id, in slot 4; slots 0 to 3 come from the layout's
        // binding tags, giving 5 slots in all.
        sViewsWithIds.put(R.id.selectedProducts, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    public ComponentContentUpdateProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentContentUpdateProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. selectedProducts has no binding tag, so only the
        // other four views get setTag(null) below.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (CustomBanner) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.noSelectedContainer.setTag(null);
        this.selectedContainer.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes the visibility, the listeners and
        // the count text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 0x8, which is part of every mask in executeBindings
            // (0x9, 0xa and 0xc).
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
        // isSelectedProduct and selectedCount unbox their argument, so passing null throws
        // NullPointerException. An unknown id returns false.
        if (xyz.norrenix.intbee.BR.isSelectedProduct == variableId) {
            setIsSelectedProduct((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.selectedCount == variableId) {
            setSelectedCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelectedProduct(boolean IsSelectedProduct) {
        // Bit 0x1 drives both container visibilities in a single block, so they always switch
        // together.
        this.mIsSelectedProduct = IsSelectedProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isSelectedProduct);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Bit 0x2; the same listener object goes to both containers, so a tap on either one
        // reaches it.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setSelectedCount(int SelectedCount) {
        // Bit 0x4; only the count label reacts. Any int is accepted, including zero or a negative
        // value, and is formatted as it is.
        this.mSelectedCount = SelectedCount;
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
        // The bits are copied and cleared under the lock, so a setter running during the pass
        // marks its bit again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelectedProduct = this.mIsSelectedProduct;
        View.OnClickListener clickListener = this.mClickListener;
        int selectedCount = this.mSelectedCount;

        boolean noSelectedContainerVisible = false;
        String selectedCountPrefix = null;
        String selectedCountText = null;

        // The empty container is the inverse of the selected one: when isSelectedProduct is true,
        // noSelectedContainer gets false and selectedContainer gets true.
        if ((dirtyFlags & 0x9L) != 0) {

                // read !isSelectedProduct
                noSelectedContainerVisible = !isSelectedProduct;
        }
        // The label is built as prefix, count, suffix. Example: a selectedCount of 3 gives the
        // prefix followed by "3" and then the suffix; 0 still produces a label containing "0".
        if ((dirtyFlags & 0xcL) != 0) {
                // read 已选 + selectedCount
                selectedCountPrefix = ("已选") + (selectedCount);
                // read (已选 + selectedCount) + 件
                selectedCountText = (selectedCountPrefix) + ("件");
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, selectedCountText);
        }
        // Mask 0xa; a null listener removes the click listener from both containers.
        if ((dirtyFlags & 0xaL) != 0) {
            this.noSelectedContainer.setOnClickListener(clickListener);
            this.selectedContainer.setOnClickListener(clickListener);
        }
        // Both calls read the same input, with the first one inverted, so the two containers
        // always receive opposite values.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapters.setVisible(this.noSelectedContainer, noSelectedContainerVisible);
            ViewBindingAdapters.setVisible(this.selectedContainer, isSelectedProduct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelectedProduct
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): selectedCount
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
