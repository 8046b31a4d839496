/*
 * Binds the statement layout: a next button whose enabled state and click handler come from
 * bindable values, a checkbox driven by isChecked, and an included title bar that gets a fixed
 * title and the back listener. Setters record their value, set one dirty bit and request a rebind.
 * executeBindings takes and clears the bits and updates only the views whose masks match. A single
 * click listener is attached to the next button, the protocol container and the protocol text, so
 * it receives clicks from all three.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityStatementCancelAccountBindingImpl extends ActivityStatementCancelAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTitleContentBinding mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView2;

    static {
        // Six slots: 0 is the root, 1 to 4 are tagged views and 5 is the included title bar. No
        // view is found by id alone, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {5},
            new int[] {xyz.norrenix.intbee.R.layout.layout_title_content});
        sViewsWithIds = null;
    }


    public ActivityStatementCancelAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStatementCancelAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The child is wired in before invalidateAll runs, so the first invalidation reaches it
        // too.
        this.mboundView5 = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.nextBtn.setTag(null);
        this.protocolContainer.setTag(null);
        this.protocolTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so a full invalidation
                // runs all updates.
                mDirtyFlags = 0x10L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Boolean ids are unboxed by a cast, so null for nextEnable or isChecked throws
        // NullPointerException; unknown ids return false.
        if (xyz.norrenix.intbee.BR.nextEnable == variableId) {
            setNextEnable((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.isChecked == variableId) {
            setIsChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNextEnable(boolean NextEnable) {
        this.mNextEnable = NextEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.nextEnable);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            // backListener owns bit 0x4 and clickListener owns 0x2, which is not the order of the
            // setters. The bit, not the setter's position, decides which branch runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(boolean IsChecked) {
        // The isChecked value is stored in mChecked and flagged with bit 0x8.
        this.mChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isChecked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps any bits raised during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean nextEnable = this.mNextEnable;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.mBackListener;
        boolean checked = this.mChecked;
        // Example: setNextEnable(false) sets 0x1. 0x1 & 0x11 is non-zero, so only the enabled
        // state of nextBtn is written and the listeners are not reattached.
        if ((dirtyFlags & 0x11L) != 0) {
            this.nextBtn.setEnabled(nextEnable);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView5.setTitle("注销账号");
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView5.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Goes through the binding adapter, which writes only when the checkbox's current
            // state differs, so no extra change callback fires.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, checked);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null clickListener removes the handler from all three views at once.
            this.nextBtn.setOnClickListener(clickListener);
            this.protocolContainer.setOnClickListener(clickListener);
            this.protocolTv.setOnClickListener(clickListener);
        }
        // Flushes the title bar's pending bindings after it has received the title and the back
        // listener.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nextEnable
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): backListener
        flag 3 (0x8L): isChecked
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
