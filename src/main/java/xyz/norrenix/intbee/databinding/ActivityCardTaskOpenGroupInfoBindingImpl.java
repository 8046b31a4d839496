/*
 * Binds a screen whose root FrameLayout holds an included title-bar layout and two clickable text
 * views. It passes a back listener into the included title binding and puts one click listener on
 * both text views. Each setter stores its value, sets a dirty bit under the object lock and asks
 * for a rebind; executeBindings later reads and clears the bits and applies only the changed
 * parts. The constructor maps the view tree first and calls invalidateAll last, so the first pass
 * also sets the fixed title text.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCardTaskOpenGroupInfoBindingImpl extends ActivityCardTaskOpenGroupInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: the root at 0, the included title layout in slot 3 under
        // the root, and the ids container and submitContainer at 4 and 5. The text views in slots
        // 1 and 2 are not in the id map, so mapBindings finds them through their binding tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {3},
            new int[] {xyz.norrenix.intbee.R.layout.layout_title_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.container, 4);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.submitContainer, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTitleContentBinding titleContent;

    public ActivityCardTaskOpenGroupInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCardTaskOpenGroupInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.titleContent = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[3];
        setContainedBinding(this.titleContent);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.submitTv.setTag(null);
        this.toOpenGroupTv.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with 0x4 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than OR-ed, which drops any single bits; bit 0x4 alone
        // matches every mask tested in executeBindings (0x4, 0x5 and 0x6).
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
        // An unknown variable id changes nothing and returns false, so the caller can tell that
        // this layout has no such variable.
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
        this.backListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable is registered and
        // change callbacks never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter called while this pass
            // runs sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: after construction the flags are 0x4, so the title is set and both masks 0x5
        // and 0x6 match, which applies both listeners even if they are still null. A later
        // setClickListener alone gives 0x2, which matches only mask 0x6.
        if ((dirtyFlags & 0x4L) != 0) {
            titleContent.setTitle("提交推广内容");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleContent.setBackListener(backListener);
        }
        // Both text views get the same listener, so its handler must tell them apart by the
        // clicked view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.submitTv.setOnClickListener(clickListener);
            this.toOpenGroupTv.setOnClickListener(clickListener);
        }
        // Runs the title binding's pending pass after its title and back listener have been set
        // above.
        executeBindingsOn(titleContent);
    }
    // dirty flag: 0x1 backListener, 0x2 clickListener, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
