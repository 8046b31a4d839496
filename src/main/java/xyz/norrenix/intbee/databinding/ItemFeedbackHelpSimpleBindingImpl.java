/*
 * Keeps a TextView's text and a second view's visibility in step with title and hideLine, using a
 * dirty bit mask. Bit 0x1 is hideLine, 0x2 is title and 0x4 means all. Each setter ORs in its bit
 * under the lock, notifies observers and requests a rebind. executeBindings takes and clears the
 * mask, then updates only the views whose bits were set, so changing the title alone leaves the
 * visibility call untouched.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemFeedbackHelpSimpleBindingImpl extends ItemFeedbackHelpSimpleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ItemFeedbackHelpSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root FrameLayout, 1 the TextView and 2 the plain View whose
        // visibility follows hideLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackHelpSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);


        setRootTag(root);
        // Leaves the mask at 0x4 so the first bind applies both the default title and the default
        // hideLine of false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is included in both the 0x5 and 0x6 tests below, so a full invalidation
            // refreshes both views.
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
        if (xyz.norrenix.intbee.BR.hideLine == variableId) {
            // The Object is unboxed to boolean, so a null variable here throws
            // NullPointerException.
            setHideLine((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            // An id that is neither hideLine nor title changes nothing and returns false, so the
            // caller can tell this layout does not declare it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideLine(boolean HideLine) {
        this.mHideLine = HideLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hideLine);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.title);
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
            mDirtyFlags = 0;
        }
        boolean hideLine = mHideLine;
        java.lang.String title = mTitle;
        // This default is read only when the 0x5 test fails, and in that case setVisible is not
        // called either.
        boolean viewVisibleViewBooleanFalse1 = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility is the inverse of hideLine: hideLine true passes false to setVisible for
            // the view at index 2, and hideLine false passes true.
            viewVisibleViewBooleanFalse1 = !(hideLine);
        }
        // 0x6 is the title bit or the "all" bit, so a mask of 0x1 from setHideLine alone skips the
        // text update.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapters.setVisible(this.mboundView2, viewVisibleViewBooleanFalse1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
