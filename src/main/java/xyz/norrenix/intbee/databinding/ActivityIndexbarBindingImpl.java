package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import xyz.norrenix.intbee.R;

/**
 * Binds the index-bar screen. It has no views of its own to set; it forwards title and
 * backListener into the included titleContainer binding, which it watches as local field 0.
 */
public class ActivityIndexbarBindingImpl extends ActivityIndexbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root (slot 0) includes one layout, placed in bindings slot 1. The tag, the slot and
        // the layout id must stay in step with the layout file.
        sIncludes.setIncludes(0, new String[]{"layout_title_content"}, new int[]{1},
                new int[]{R.layout.layout_title_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.indexLayout, 3);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityIndexbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the root, 1 the included title, 2 recyclerView and 3
        // indexLayout. The private constructor casts by these indices.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityIndexbarBindingImpl(DataBindingComponent bindingComponent,
                                        @NonNull View root,
                                        Object[] bindings) {
        super(bindingComponent, root, 1
                , (qdx.indexbarlayout.IndexLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleContainer so that its pending work is run together with this binding.
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is covered by both masks in executeBindings (0xc and 0xa), so a full invalidate
            // rebinds both the title and the back listener.
            mDirtyFlags = 0x8L;
        }
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // backListener and title are the same ids the setters pass to notifyPropertyChanged. Any
        // other id returns false, so the caller can tell that nothing was set.
        if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        } else if (xyz.norrenix.intbee.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.backListener = BackListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleContentChanged((xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleContentChanged(xyz.norrenix.intbee.databinding.LayoutTitleContentBinding TitleContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Flag 0x1 is set when titleContainer changes, but neither executeBindings mask
                    // tests it. It only makes hasPendingBindings report true.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock. A setter that runs during this pass then
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        java.lang.String title = this.title;

        if ((dirtyFlags & 0xcL) != 0) {
            this.titleContainer.setTitle(title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleContainer.setBackListener(backListener);
        }
        // Runs the included binding only after its title and listener have been pushed, so it
        // applies the new values in this same frame.
        executeBindingsOn(titleContainer);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleContainer
        flag 1 (0x2L): backListener
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
