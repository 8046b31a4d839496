/*
 * Concrete binding for fragment_find_web_section: it maps three slots, wraps the included loading
 * layout as a child binding, and forwards the click listener into that child. setClickListener
 * stores the listener, sets bit 0x2 and requests a rebind. executeBindings takes and clears the
 * flags, passes the listener to the loading binding when bit 0x2 or 0x4 is set, and then runs that
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the loading
 * binding.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentFindWebSectionBindingImpl extends FragmentFindWebSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the loading layout included inside the view at slot 1 goes to
        // slot 2. No view is found by id alone, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1,
            new String[] {"layout_view_pager_web_loading"},
            new int[] {2},
            new int[] {xyz.norrenix.intbee.R.layout.layout_view_pager_web_loading});
        sViewsWithIds = null;
    }
    @NonNull
    private final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout;

    public FragmentFindWebSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFindWebSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the loading binding, which onFieldChange
        // receives as id 0.
        super(bindingComponent, root, 1
            , (xyz.norrenix.intbee.databinding.LayoutViewPagerWebLoadingBinding) bindings[2]
            , (xyz.norrenix.intbee.ui.main.find.fragment.content.section.ConsecutiveWebFrameLayout) bindings[1]
            );
        setContainedBinding(this.loadingBinding);
        this.scrollerLayout = (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[0];
        this.scrollerLayout.setTag(null);
        this.webViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks a full rebind; it is part of the 0x6 mask, so the listener
                // is pushed again on the next pass.
                mDirtyFlags = 0x4L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // clickListener is the id setClickListener notifies; any other id returns false.
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((xyz.norrenix.intbee.databinding.LayoutViewPagerWebLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(xyz.norrenix.intbee.databinding.LayoutViewPagerWebLoadingBinding LoadingV, int fieldId) {
        // Only fieldId 0 sets the loading bit 0x1; returning true tells the caller a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step lets a setter that runs during the pass mark
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x6 is clickListener (0x2) or full invalidation (0x4). Example: after only
        // setClickListener the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listener is passed on. A
        // change flagged only by bit 0x1 skips this branch.
        if ((dirtyFlags & 0x6L) != 0) {
            this.loadingBinding.setClickListener(clickListener);
        }
        // The child runs after the listener has been handed to it in this same pass.
        executeBindingsOn(loadingBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
