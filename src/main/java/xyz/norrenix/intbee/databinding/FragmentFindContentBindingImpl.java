/*
 * Binds the find-content screen: the constructor maps the inflated views into slots and wraps two
 * included layouts as child bindings. A click listener and a boolean are then pushed onto the
 * publish button. Each setter stores its value, sets a bit in mDirtyFlags under the lock and
 * requests a rebind. executeBindings later takes and clears those bits, applies only the changes
 * whose bits are set, and then runs both child bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach into both included bindings.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class FragmentFindContentBindingImpl extends FragmentFindContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots in all; the two layouts included inside the view at slot 1 go to
        // slots 3 and 4, in the order of the name and layout arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"component_find_product_topic", "component_find_content"},
            new int[] {3, 4},
            new int[] {R.layout.component_find_product_topic,
                R.layout.component_find_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout;

    public FragmentFindContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the six-slot array that the private
        // constructor casts, slot by slot, into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFindContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included bindings, which
        // onFieldChange receives as ids 0 and 1.
        super(bindingComponent, root, 2
            , (xyz.norrenix.intbee.databinding.ComponentFindProductTopicBinding) bindings[3]
            , (xyz.norrenix.intbee.databinding.ComponentFindContentBinding) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        setContainedBinding(this.topicComponent);
        setContainedBinding(this.contentComponent);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollerLayout = (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1];
        this.scrollerLayout.setTag(null);
        this.publishButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because bit 0x10 is part of both masks
                // tested in executeBindings: 0x10 & 0x14 and 0x10 & 0x18 are both non-zero.
                mDirtyFlags = 0x10L;
        }
        topicComponent.invalidateAll();
        contentComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending in either included layout counts as pending here, even when this
        // binding's own flags are zero.
        if (topicComponent.hasPendingBindings()) {
            return true;
        }
        if (contentComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // clickListener is the id setClickListener notifies and 377 the id setEnabled notifies. A
        // value for 377 must be a non-null Boolean, because it is unboxed.
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (377 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 0x4
        // also reads the new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean ShowPublishBtn) {
        // The value is stored under bit 0x8 and later passed to ViewBindingAdapters.setVisible for
        // the publish button.
        this.mEnabled = ShowPublishBtn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(377);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topicComponent.setLifecycleOwner(lifecycleOwner);
        this.contentComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of the observed field: 0 is the topic include and 1 is the
        // content include; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onComponentTopicChanged((xyz.norrenix.intbee.databinding.ComponentFindProductTopicBinding) object, fieldId);
            case 1 :
                return onComponentContentChanged((xyz.norrenix.intbee.databinding.ComponentFindContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onComponentTopicChanged(xyz.norrenix.intbee.databinding.ComponentFindProductTopicBinding ComponentTopic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onComponentContentChanged(xyz.norrenix.intbee.databinding.ComponentFindContentBinding ContentComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setter that runs during this pass
        // sets a new bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean enabled = mEnabled;
        // 0x14 is clickListener (0x4) or full invalidation (0x10). Example: after only
        // setClickListener the flags are 0x4, so this branch runs and the 0x18 branch below does
        // not.
        if ((dirtyFlags & 0x14L) != 0) {
            this.publishButton.setOnClickListener(clickListener);
        }
        // 0x18 is the enabled bit 0x8 or full invalidation 0x10; after only setEnabled the flags
        // are 0x8, so only this branch runs.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapters.setVisible(this.publishButton, enabled);
        }
        // The included bindings run after this binding's own views on every pass, whatever bits
        // were set.
        executeBindingsOn(topicComponent);
        executeBindingsOn(contentComponent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicComponent
        flag 1 (0x2L): contentComponent
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): enabled
        flag 4 (0x10L): null
    flag mapping end*/
}
