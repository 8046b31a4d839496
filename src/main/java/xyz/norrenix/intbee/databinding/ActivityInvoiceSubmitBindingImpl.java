/*
 * Binds the invoice-submit layout by placing its views into 11 fixed slots, then keeps two
 * listener variables in step with those views. The included title layout occupies slot 6. The two
 * setters, setBackListener and setClickListener, each set one bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under a lock, updates only the views whose
 * bits are set, and then runs the title's own bindings. The title binding also receives every
 * invalidateAll and lifecycle owner that reaches this binding, and it is checked in
 * hasPendingBindings.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInvoiceSubmitBindingImpl extends ActivityInvoiceSubmitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view (slot 0) includes layout_title_content, and that include's binding is
        // stored in slot 6 of the 11-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {6},
            new int[] {xyz.norrenix.intbee.R.layout.layout_title_content});
        // These views have ids but no bound expressions. They are mapped to slots 7–10 so that
        // mapBindings still places them in the array for the constructor to hand out.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.networkCheckBox, 7);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.paperTypeBox, 8);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.transportTv, 9);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.numberEt, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTitleContentBinding titleContent;

    public ActivityInvoiceSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the filled 11-element array. The
        // private constructor then casts each entry by its fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable values are watched, which is why
        // onFieldChange always returns false. The order of the casts must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the view tags that mapBindings used to locate these views, so the tags are free
        // again.
        this.netWorkImageIv.setTag(null);
        this.networkTypeLl.setTag(null);
        this.paperTypeLl.setTag(null);
        this.submitBtn.setTag(null);
        this.transportFl.setTag(null);
        // Registering the title as a contained binding ties it into this binding's rebind cycle.
        this.titleContent = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[6];
        setContainedBinding(this.titleContent);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag associates the root view with this binding, so the binding can later be found
        // again from that view.
        setRootTag(root);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x4 before the
        // first executeBindings.
        invalidateAll();
    }

    /**
     * Only bit 0x4 is set here, yet 0x4 matches all three masks in executeBindings (0x4, 0x6 and
     * 0x5). A full invalidate therefore sets the title, all click listeners and the back listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        // The field is written before the bit is set, so a rebind that sees the bit also sees the
        // new listener.
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags in one locked step means a setter that runs during binding
     * sets a fresh bit, and that bit is handled on the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // backListener
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.mBackListener;
        // clickListener
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // The fixed title text is written only on a full invalidate, because no setter sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleContent.setTitle("提交发票");
        }
        // 0x6 is the click bit (0x2) or the invalidate bit (0x4). For example, after
        // setClickListener the flags are 0x2: 0x2 & 0x6 is nonzero, so all five views get the
        // listener, while 0x2 & 0x5 is 0, so the back listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.netWorkImageIv.setOnClickListener(clickListener);
            this.networkTypeLl.setOnClickListener(clickListener);
            this.paperTypeLl.setOnClickListener(clickListener);
            this.submitBtn.setOnClickListener(clickListener);
            this.transportFl.setOnClickListener(clickListener);
        }
        // 0x5 is the back-listener bit (0x1) or the invalidate bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleContent.setBackListener(backListener);
        }
        // The title's values are set first, so its own executeBindings pushes them into its views
        // during this same pass.
        executeBindingsOn(titleContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backListener
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
