/*
 * Wires the account management screen: one click listener goes to five views, and a back listener
 * plus a fixed title go to an included title bar binding. The setters set bit 0x1 or 0x2 and
 * request a rebind; invalidateAll sets bit 0x4 and also invalidates the title bar. executeBindings
 * hands values to the title bar before calling executeBindingsOn, so that binding applies them in
 * the same pass. Lifecycle owner, invalidation and pending checks are all forwarded to the title
 * bar, so the two bindings stay in step.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class FragmentAccountManageBindingImpl extends FragmentAccountManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all; the title bar include sits inside the root view in slot 0, and its
        // binding goes into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"layout_title_content"}
            , new int[] {6}
            , new int[] {xyz.norrenix.intbee.R.layout.layout_title_content});
        sViewsWithIds = new android.util.SparseIntArray();
        // The phone number and auth tag text views have no bound expressions, so they are found by
        // id into slots 7 and 8.
        sViewsWithIds.put(R.id.phoneNumTv, 7);
        sViewsWithIds.put(R.id.authTagTv, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final LayoutTitleContentBinding titleContentBinding;
    public FragmentAccountManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentAccountManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the superclass parameters in order: 2 auth frame, 8 auth tag, 5 cancel
        // account, 1 phone frame, 7 phone number, 3 login password, 4 withdraw password.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        this.authFl.setTag(null);
        this.cancelAccountTv.setTag(null);
        this.titleContentBinding = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[6];
        // As a contained binding, the title bar sends its rebind requests through this binding
        // instead of scheduling them on its own.
        setContainedBinding(this.titleContentBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneFl.setTag(null);
        this.updateLoginPwd.setTag(null);
        this.updateWithdrawPwd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated as well, so a full rebind here also refreshes its views.
        titleContentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending work for this binding too.
        if (titleContentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the two listener ids returns false and stores nothing.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.backListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            // Both bindings end up with the same lifecycle owner.
            titleContentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;

        // Each mask pairs one listener bit with the full-rebind bit 0x4. After only
        // setBackListener the flags are 0x2: 0x2 & 0x5 is zero, so the five click handlers stay as
        // they are, and 0x2 & 0x6 is nonzero, so the title bar gets the new back listener.
        boolean dirtyFlagsAny2 = (dirtyFlags & 0x6L) != 0;
        if ((dirtyFlags & 0x5L) != 0) {

            this.authFl.setOnClickListener(clickListener);
            this.cancelAccountTv.setOnClickListener(clickListener);
            this.phoneFl.setOnClickListener(clickListener);
            this.updateLoginPwd.setOnClickListener(clickListener);
            this.updateWithdrawPwd.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The title is a constant, so it is set only on a full rebind.
            this.titleContentBinding.setTitle("账号与安全");
        }
        if (dirtyFlagsAny2) {

            this.titleContentBinding.setBackListener(backListener);
        }
        // Runs after the values are handed to the title bar, so its pending bits are flushed in
        // this same pass.
        executeBindingsOn(titleContentBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): backListener
        flag 2 (0x4L): null
    flag mapping end*/
}
