/*
 * Binds the task-notice-list layout: it maps the inflated view tree into a six-slot array,
 * attaches an included title-bar binding, and pushes a click listener, a back listener and a title
 * into those views. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits under the lock, updates only the views
 * whose bits are set, and then runs the title-bar binding. The constructor assigns every field
 * before it calls invalidateAll.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public class ActivityTaskNoticeListBindingImpl extends ActivityTaskNoticeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in the bindings array; the root in slot 0 includes layout_title_content, and
        // that binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_content"},
            new int[] {3},
            new int[] {R.layout.layout_title_content});
        // Views found only by id go to fixed slots: swipeRefreshLayout to slot 4 and recyclerView
        // to slot 5, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final LayoutTitleContentBinding mboundView3;

    public ActivityTaskNoticeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the six-element array; the private constructor
        // then reads fixed slots from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTaskNoticeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields of its own, which is why
        // onFieldChange just returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[1]
            , (SwipeRefreshLayout) bindings[4]
            );
        // The tags on bound views were needed only to locate them during mapping, so they are
        // cleared here.
        this.customServiceBtn.setTag(null);
        this.mboundView3 = (LayoutTitleContentBinding) bindings[3];
        // Registering the included title bar as a contained binding ties its updates to this
        // binding.
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ruleBtn.setTag(null);
        // Associates this binding with root, so a later lookup of the binding from the root view
        // finds this instance.
        setRootTag(root);
        // This call must come last because invalidateAll touches mboundView3, which is only
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits. 0x8 matches every mask
                // in executeBindings (0x9, 0xc, 0xa), so all three values are applied on the next
                // pass.
                mDirtyFlags = 0x8L;
        }
        // The title bar is invalidated as well, so its own views refresh on the next pass.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for any id this layout does not declare. A
        // value of the wrong type for a known id fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The field is stored before the bit is set, so executeBindings, which reads the fields
        // after taking the flags, sees this value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, then the view update is scheduled rather than run
        // immediately.
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included title bar observes with the same owner.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOnBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener OnBackListener) {
        // This value is tracked by bit 0x10. Unlike the other setters, it sends no property-change
        // notification and cannot be reached through setVariable.
        this.mOnBackListener = OnBackListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock, so a setter running concurrently
        // either lands in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        OnBackListener backListener = mBackListener;
        String title = mTitle;

        // 0x9 is the clickListener bit 0x1 plus the invalidate-all bit 0x8. After only setTitle
        // (0x4), 0x4 & 0x9 = 0, so both buttons keep their current listener.
        if ((dirtyFlags & 0x9L) != 0) {
            this.customServiceBtn.setOnClickListener(clickListener);
            this.ruleBtn.setOnClickListener(clickListener);
        }
        // 0xc = title bit 0x4 | 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setTitle(title);
        }
        // 0xa = backListener bit 0x2 | 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView3.setBackListener(backListener);
        }
        // This runs after the backListener branch. When both apply, for example flags 0x8 from
        // invalidateAll with mOnBackListener set, the title bar ends up with mOnBackListener. A
        // null mOnBackListener is pushed only when its own bit 0x10 is set.
        if ((dirtyFlags & 0x10L) != 0 || ((dirtyFlags & 0x8L) != 0 && this.mOnBackListener != null)) {
            this.mboundView3.setBackListener(this.mOnBackListener);
        }
        // Runs the title bar's pending bindings now, after its title and listener were assigned
        // above.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: clickListener
        0x2L: backListener
        0x4L: title
        0x8L: invalidate all
    */
}
