/*
 * Binds activity_help, wiring four variables into its views and into an included title layout
 * binding. The constructor maps thirteen slots and passes ten views to the base class. It also
 * keeps the included binding and two more views, clears tags and schedules a full rebind. Each
 * setter stores its value, ORs in its own dirty bit and requests a rebind. executeBindings takes
 * and clears the flags under the lock, updates only the views whose masks intersect them, then
 * runs the included binding. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * into the included binding, so the two stay in step.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import xyz.norrenix.intbee.R;

public class ActivityHelpBindingImpl extends ActivityHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in total. The root (slot 0) includes layout_title_content_v2, and that
        // layout's binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content_v2"},
            new int[] {6},
            new int[] {R.layout.layout_title_content_v2});
        sViewsWithIds = new SparseIntArray();
        // These views are looked up by id. Slots 1 to 5 are placed without an id entry.
        sViewsWithIds.put(R.id.searchIcon, 7);
        sViewsWithIds.put(R.id.searchV, 8);
        sViewsWithIds.put(R.id.listContainer, 9);
        sViewsWithIds.put(R.id.tab, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.lineV, 12);
    }
    // views
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTitleContentV2Binding mContainedBinding;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // 0x1: showSearch, 0x2: feedbackCount, 0x4: clickListener, 0x8: backListener, 0x10: full rebind
    private long mDirtyFlags = -1L;
    public ActivityHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (xyz.norrenix.intbee.widget.CustomEditText) bindings[8]
            , (xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Clears the tags on the directly bound views. The root's tag is set by setRootTag.
        this.customServiceBtn.setTag(null);
        this.feedbackBtn.setTag(null);
        this.mContainedBinding = (xyz.norrenix.intbee.databinding.LayoutTitleContentV2Binding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mContainedBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.myFeedbackContainer.setTag(null);
        this.searchRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 satisfies every mask in executeBindings. The included binding is
                // invalidated as well, so its own views are redrawn.
                mDirtyFlags = 0x10L;
        }
        mContainedBinding.invalidateAll();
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
        if (mContainedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.showSearch == variableId) {
            // Because of unboxing, a null value for showSearch or feedbackCount throws
            // NullPointerException. A value of another type throws ClassCastException, and an
            // unknown id returns false.
            setShowSearch((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.feedbackCount == variableId) {
            setFeedbackCount((int) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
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
    public void setShowSearch(boolean ShowSearch) {
        this.showSearch = ShowSearch;
        synchronized(this) {
            // Each setter ORs a distinct bit, so several sets made before one pass are all applied
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showSearch);
        super.requestRebind();
    }
    @Override
    public void setFeedbackCount(int FeedbackCount) {
        this.feedbackCount = FeedbackCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.feedbackCount);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.backListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so it observes under the same lifecycle.
        mContainedBinding.setLifecycleOwner(lifecycleOwner);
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
            // Flags are read and cleared together under the lock, so a setter that runs during
            // this pass sets fresh bits and requests another rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean showSearch = this.showSearch;
        int feedbackCount = this.feedbackCount;
        java.lang.String stringValueOfStringConcatFeedbackCount = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        // The mask 0x12 matches feedbackCount (0x2) or full rebind (0x10). For example,
        // setFeedbackCount(7) leaves only 0x2, which matches just the two 0x12 checks, so only the
        // count text is rebuilt around 7.
        if ((dirtyFlags & 0x12L) != 0) {
                    stringValueOfStringConcatFeedbackCount = ("\u5171" + feedbackCount) + "\u6761";
        }
        // The mask 0x14 matches clickListener (0x4) or full rebind. All three views get the same
        // listener, and null clears their handlers.
        if ((dirtyFlags & 0x14L) != 0) {
            this.customServiceBtn.setOnClickListener(clickListener);
            this.feedbackBtn.setOnClickListener(clickListener);
            this.myFeedbackContainer.setOnClickListener(clickListener);
        }
        // Only a full rebind sets the title. It is a fixed string that no variable feeds.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mContainedBinding.setTitle("\u5e2e\u52a9\u4e0e\u53cd\u9988");
        }
        // The mask 0x18 matches backListener (0x8) or full rebind. The listener is forwarded as
        // is, null included.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mContainedBinding.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Uses the string built under the same 0x12 mask above, so it is never null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfStringConcatFeedbackCount);
        }
        // The mask 0x11 matches showSearch (0x1) or full rebind. How visibility is applied is up
        // to ViewBindingAdapters.setVisible.
        if ((dirtyFlags & 0x11L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.searchRv, showSearch);
        }
        // Runs after this binding's values have been pushed into the included binding, so it
        // applies them in the same pass.
        executeBindingsOn(mContainedBinding);
    }
}
