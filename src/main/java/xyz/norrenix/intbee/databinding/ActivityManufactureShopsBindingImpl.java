/*
 * Fills in the manufacture-shops binding. The root LinearLayout holds an included title bar
 * binding plus the refresh layout and the list, and the one variable, backListener, is forwarded
 * to that title bar. No local fields are observed, so onFieldChange returns false for every slot.
 * Rebinding comes only from setBackListener and invalidateAll, through the two bits of
 * mDirtyFlags.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public class ActivityManufactureShopsBindingImpl extends ActivityManufactureShopsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included title layout, and 2 and 3 the id-only refresh
        // layout and list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {1},
            new int[] {R.layout.layout_title_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @Nullable
    private final LayoutTitleContentBinding titleContent;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityManufactureShopsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityManufactureShopsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleContent = (LayoutTitleContentBinding) bindings[1];
        // Registers the title layout as a child, so invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings reach it too.
        setContainedBinding(this.titleContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and is the only bit that writes the title.
                mDirtyFlags = 0x2L;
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
        // A pending title layout also makes this binding pending.
        if (titleContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((OnBackListener) variable);
        }
        else {
            // Any id other than backListener is ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackListener(@Nullable OnBackListener BackListener) {
        this.backListener = BackListener;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the back listener, leaving the title alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleContent.setLifecycleOwner(lifecycleOwner);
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
        OnBackListener backListener = this.backListener;

        // The title is a fixed string, so it is written only on a full refresh and not when only
        // backListener changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleContent.setTitle("\u95e8\u5e97\u5217\u8868");
        }
        // 0x3 is backListener (0x1) or a full refresh (0x2). A null listener is passed on to the
        // title bar unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleContent.setBackListener(backListener);
        }
        // The title bar runs after its variables are set, in the same pass.
        executeBindingsOn(titleContent);
    }
    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: backListener
        0x2L: null
    flag mapping end*/
}
