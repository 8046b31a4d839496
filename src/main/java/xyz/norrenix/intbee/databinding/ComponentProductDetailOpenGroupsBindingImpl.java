/*
 * Shows the number of open groups as text and holds a click listener for the open-groups layout.
 * setOpenGroupCount marks bit 0x2 and requests a rebind. executeBindings then builds the label
 * from fixed leading text, the count and fixed trailing text, and writes it to mboundView1.
 * setClickListener only stores the listener; executeBindings never reads it, and the RecyclerView
 * is exposed for callers to fill.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import xyz.norrenix.intbee.R;

public class ComponentProductDetailOpenGroupsBindingImpl extends ComponentProductDetailOpenGroupsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no expression, so it takes slot 2, after the root at slot
        // 0 and the label at slot 1.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 0x2 marks the count and 0x4 means refresh everything. The starting value of -1 is
     * replaced by 0x4 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ComponentProductDetailOpenGroupsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentProductDetailOpenGroupsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            if (xyz.norrenix.intbee.BR.clickListener == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else if (xyz.norrenix.intbee.BR.openGroupCount == variableId) {
                // The Integer cast unboxes, so passing null for openGroupCount throws
                // NullPointerException.
                setOpenGroupCount((Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Unlike setOpenGroupCount, this sets no dirty bit and requests no rebind.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setOpenGroupCount(int OpenGroupCount) {
        this.mOpenGroupCount = OpenGroupCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.openGroupCount);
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
            // The flags are copied and cleared under one lock, so a count set while binding is in
            // progress is picked up on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringConcatMboundView1AndroidContentResStringOpenGroupCounts1 = null;
        int openGroupCount = mOpenGroupCount;

        // The mask 0x6 covers the count bit and the full-refresh bit. For example, a count of 3
        // produces the leading text, then "3", then the trailing text, with a space on each side
        // of the number.
        if ((dirtyFlags & 0x6L) != 0) {
            javaLangStringConcatMboundView1AndroidContentResStringOpenGroupCounts1 = "全网测评 " + openGroupCount ;

            javaLangStringConcatMboundView1AndroidContentResStringOpenGroupCounts1 = javaLangStringConcatMboundView1AndroidContentResStringOpenGroupCounts1 + " 篇";
        }
        // This tests the same mask as the block above, so the label is never null when it is
        // written.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringConcatMboundView1AndroidContentResStringOpenGroupCounts1);
        }
    }
}
