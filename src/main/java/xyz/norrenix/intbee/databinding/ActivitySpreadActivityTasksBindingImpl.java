/*
 * Binds a screen whose header shows an icon, a name, a description and a background color, and
 * holds an included immersive title bar as a child binding. Each tracked setter stores its value,
 * raises one bit in mDirtyFlags, notifies observers and asks for a rebind. executeBindings later
 * takes and clears those bits under the instance lock and pushes only the changed values to the
 * header views and the child. invalidateAll sets bit 0x100, which forces every branch to run, and
 * the constructor calls it so the first pass writes everything. The swipe-refresh, scroller,
 * circle and list views are only looked up by id and are not bound here.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySpreadActivityTasksBindingImpl extends ActivitySpreadActivityTasksBinding {

    /**
     * Declares that the root, at index 0, includes layout_immersion_title_content, whose binding
     * lands in slot 5 of the 10-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Child binding for the included title bar; executeBindings hands it the title, the back
     * listener and the titleNormal flag.
     */
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutImmersionTitleContentBinding mboundView5;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_immersion_title_content"},
            new int[] {5},
            new int[] {xyz.norrenix.intbee.R.layout.layout_immersion_title_content});
        // Maps the ids of views that carry no expressions to fixed slots 6 to 9, so mapBindings
        // can place them by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.rootCsl, 7);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.circleV, 8);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.recyclerView, 9);
    }


    public ActivitySpreadActivityTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-element array: slots 0 to 4 from
        // tagged views, slot 5 from the include and slots 6 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySpreadActivityTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched; each bindings index matches the slot
        // that mapBindings assigned to that view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (xyz.norrenix.intbee.widget.ConsecutiveRecyclerView) bindings[9]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        // The tags served only to let mapBindings find these views; clearing them gives the tag
        // slot back to the views.
        this.activityDesc.setTag(null);
        this.activityIcon.setTag(null);
        this.activityNameTv.setTag(null);
        this.headView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (xyz.norrenix.intbee.databinding.LayoutImmersionTitleContentBinding) bindings[5];
        // Registers the included title bar as a child, so it follows this binding through
        // rebinding and lifecycle changes.
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all header values and the
        // fixed title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone is enough: every mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x100L;
        }
        // Invalidates the child too, so its own views are fully rewritten on the next pass.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit of this binding is set or if the included title bar
            // still has work.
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
        // Passes the owner on so the included title bar observes lifecycle-aware data with the
        // same owner.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id. Primitive ids are unboxed by a cast, so null for iconRes,
        // bgColorRes, titleNormal or textColorRes throws NullPointerException. Ids this layout
        // does not use return false.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.iconRes == variableId) {
            setIconRes((int) variable);
        }
        else if (xyz.norrenix.intbee.BR.bgColorRes == variableId) {
            setBgColorRes((int) variable);
        }
        else if (xyz.norrenix.intbee.BR.nameTxt == variableId) {
            setNameTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.titleNormal == variableId) {
            setTitleNormal((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.descTxt == variableId) {
            setDescTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.textColorRes == variableId) {
            setTextColorRes((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconRes(int IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            // Each tracked setter keeps the same order: store the value, set its bit under the
            // lock, notify, then request a rebind, so the coming pass sees the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.iconRes);
        super.requestRebind();
    }
    @Override
    public void setBgColorRes(int BgColorRes) {
        this.mBgColorRes = BgColorRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.bgColorRes);
        super.requestRebind();
    }
    @Override
    public void setNameTxt(@Nullable java.lang.String NameTxt) {
        this.mNameTxt = NameTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.nameTxt);
        super.requestRebind();
    }
    @Override
    public void setTitleNormal(boolean TitleNormal) {
        this.mTitleNormal = TitleNormal;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.titleNormal);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    // the title is only stored; the included title bar uses a fixed text
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setDescTxt(@Nullable java.lang.String DescTxt) {
        this.mDescTxt = DescTxt;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.descTxt);
        super.requestRebind();
    }
    @Override
    public void setTextColorRes(int TextColorRes) {
        this.mTextColorRes = TextColorRes;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.textColorRes);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter called during this pass
        // raises a fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconRes = this.mIconRes;
        int bgColorRes = this.mBgColorRes;
        java.lang.String nameTxt = this.mNameTxt;
        boolean titleNormal = this.mTitleNormal;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.mBackListener;
        java.lang.String descTxt = this.mDescTxt;
        int textColorRes = this.mTextColorRes;

        // textColorRes colors both the description and the name. Example: after only
        // setTextColorRes the flags are 0x80; 0x80 & 0x180 is non-zero, so this branch runs, while
        // 0x80 & 0x140 is 0, so the description text is left alone.
        if ((dirtyFlags & 0x180L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setTextColorRes(this.activityDesc, textColorRes);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setTextColorRes(this.activityNameTv, textColorRes);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityDesc, descTxt);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setImageRes(this.activityIcon, iconRes);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityNameTv, nameTxt);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setBgColorRes(this.headView, bgColorRes);
        }
        // Only a full invalidation writes the title bar's fixed text, because no setter raises
        // 0x100.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView5.setTitle("优选任务");
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.mboundView5.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.mboundView5.setIsNormal(titleNormal);
        }
        // Runs the child's pending bindings now, after the values above were handed to it.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconRes
        flag 1 (0x2L): bgColorRes
        flag 2 (0x4L): nameTxt
        flag 3 (0x8L): titleNormal
        flag 4 (0x10L): backListener
        flag 6 (0x40L): descTxt
        flag 7 (0x80L): textColorRes
        flag 8 (0x100L): invalidateAll
    flag mapping end*/

    @Override
    public void setMaxCount(int maxCount) {
        // Like the setters below it, this only stores the value; no bit, notification or rebind
        // follows, so no view is updated by it.
        this.maxCount = maxCount;
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    @Override
    public void setActivityTitle(@Nullable String activityTitle) {
        this.activityTitle = activityTitle;
    }

    @Override
    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    @Override
    public void setActivityName(@Nullable String activityName) {
        this.activityName = activityName;
    }

    @Override
    public void setCircleVisible(boolean circleVisible) {
        this.circleVisible = circleVisible;
    }
}
