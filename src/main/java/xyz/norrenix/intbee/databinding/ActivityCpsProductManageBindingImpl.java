/*
 * Binds the product management screen: six bindable values are written to a delete area, its label
 * and the included title layout on the next binding pass. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits under
 * the lock and updates only views whose masks match; every mask also includes the full-refresh bit
 * 0x40. The title binding is nested: it is invalidated, checked for pending work and given the
 * lifecycle owner alongside this one, and it is executed at the end of each pass.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCpsProductManageBindingImpl extends ActivityCpsProductManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, delete container 1, label 2, title include 3 and the id-only list 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {3},
            new int[] {xyz.norrenix.intbee.R.layout.layout_title_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.recyclerView, 4);
    }
    // views
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTitleContentBinding mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityCpsProductManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five-slot array in one walk of the view tree, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCpsProductManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.deleteContainer.setTag(null);
        this.mboundView3 = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[3];
        // Marks the title binding as contained in this one; executeBindingsOn drives it at the end
        // of each pass.
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Must come after every view field is set, since invalidateAll calls into mboundView3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any separate bits are still covered, because every
                // mask in executeBindings also tests 0x40.
                mDirtyFlags = 0x40L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also counts, since it runs inside this binding's pass.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The casts throw ClassCastException on a wrong type. The Boolean values for isEditState and
     * delEnable are unboxed, so null for either throws NullPointerException. Ids this layout does
     * not declare return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.rightName == variableId) {
            setRightName((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.isEditState == variableId) {
            setIsEditState((java.lang.Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.delEnable == variableId) {
            setDelEnable((java.lang.Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.delBtnTxt == variableId) {
            setDelBtnTxt((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setRightName(@Nullable java.lang.String RightName) {
        this.mRightName = RightName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.rightName);
        super.requestRebind();
    }
    @Override
    public void setIsEditState(boolean IsEditState) {
        this.mIsEditState = IsEditState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isEditState);
        super.requestRebind();
    }
    @Override
    public void setDelEnable(boolean DelEnable) {
        this.mDelEnable = DelEnable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.delEnable);
        super.requestRebind();
    }
    @Override
    public void setDelBtnTxt(@Nullable java.lang.String DelBtnTxt) {
        this.mDelBtnTxt = DelBtnTxt;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.delBtnTxt);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock lets a setter that runs during the pass set new
        // bits and schedule another pass rather than be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightName = mRightName;
        boolean isEditState = mIsEditState;
        android.view.View.OnClickListener clickListener = mClickListener;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = mBackListener;
        float javaLangObjectDelEnable10F05F = 0.0f;
        boolean delEnable = mDelEnable;
        java.lang.String delBtnTxt = mDelBtnTxt;

        if ((dirtyFlags & 0x50L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= delEnable ? 0x100L : 0x80L;
            }
            // read delEnable ? 1.0f : 0.5f
            javaLangObjectDelEnable10F05F = ((delEnable) ? (1.0f) : (0.5f));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.deleteContainer, isEditState);
        }
        // The same listener is set on the delete container and also handed to the title binding,
        // so the handler receives clicks from both.
        if ((dirtyFlags & 0x44L) != 0) {
            this.deleteContainer.setOnClickListener(clickListener);
            this.mboundView3.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // a disabled delete button is shown half transparent
            if (getBuildSdkInt() >= 11) {
                this.deleteContainer.setAlpha(javaLangObjectDelEnable10F05F);
            }
            this.deleteContainer.setEnabled((delEnable) ? true : false);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView3.setBackListener(backListener);
        }
        // The title is a constant, so it is written only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView3.setTitle("商品管理");
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Example: after setRightName alone, dirtyFlags is 0x1. That matches only this mask,
            // so just the title's right text is updated.
            this.mboundView3.setRightTxt(rightName);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, delBtnTxt);
        }
        // Runs last so the title binding applies the listener, title and right text handed to it
        // above in the same pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
