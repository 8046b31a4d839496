/*
 * Implements the task filter binding. The root holds an included title layout, a hint text view
 * and two views found by id. Each of the three setters sets a dirty bit and requests a rebind.
 * executeBindings then takes those bits, gives the back listener to the title include and the
 * click listener and visibility to the hint, and sets a fixed title only on a full rebind. The
 * title include is invalidated, checked and executed along with this binding.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public class ActivityTaskFilterBindingImpl extends ActivityTaskFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the hint text, 2 the title include, and 3 and 4 the views
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {2},
            new int[] {R.layout.layout_title_content});
        // tabs and viewPager are located by id rather than by binding tag, and no value is bound
        // to them here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // one bit per variable; 0x8 forces a full rebind
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTitleContentBinding titleContent;
    /**
     * Root view, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityTaskFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTaskFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, so there is no include or observable change to route.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.titleContent = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[2];
        setContainedBinding(this.titleContent);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noPassTaskHintTv.setTag(null);
        setRootTag(root);
        // The first pass binds every value, including the fixed title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x8, the only bit that sets the title text.
                mDirtyFlags = 0x8L;
        }
        titleContent.invalidateAll();
        // The title include has its own flags, so it is invalidated separately before the rebind
        // is scheduled.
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
        // Ids 16 and 219 are numeric BR ids, and unknown ids return false. Passing null for id 219
        // throws NullPointerException when it is unboxed.
        boolean variableSet = true;
            if (16 == variableId) {
                setOnBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
            }
            else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (219 == variableId) {
                setShowNoPassHint((boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setOnBackListener(@Nullable OnBackListener BackListener) {
        this.mOnBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
    public void setShowNoPassHint(boolean IsShowNoPassHint) {
        this.mShowNoPassHint = IsShowNoPassHint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock, so a change made during this pass starts a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        xyz.norrenix.intbee.base.databinding.OnBackListener onBackListener = mOnBackListener;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean showNoPassHint = mShowNoPassHint;
        // The title is a constant set only on a full rebind. Later variable changes never reset
        // it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleContent.setTitle("全部任务");
        }
        // 0x9 is the back listener bit or the full-rebind bit.
        if ((dirtyFlags & 0x9L) != 0) {
            this.titleContent.setBackListener(onBackListener);
        }
        // 0xc is bit 0x4 or 0x8. For example, setShowNoPassHint(true) alone leaves the flags at
        // 0x4, so this block runs. 0x4 & 0x9 and 0x4 & 0xa are both 0, so neither listener is
        // reapplied.
        if ((dirtyFlags & 0xcL) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.noPassTaskHintTv, showNoPassHint);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.noPassTaskHintTv.setOnClickListener(clickListener);
        }
        // Runs the title include's own pass after its variables were set above.
        executeBindingsOn(titleContent);
    }
}
