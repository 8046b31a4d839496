/*
 * Concrete binding for the home tab layout: it maps eighteen view slots, seven of them nested
 * layout bindings, into the base class fields and keeps a bit mask of what must be refreshed.
 * Setting the click listener or invalidating sets bits and requests a rebind; executeBindings then
 * takes and clears the mask under the lock, installs the listener on toTopIv when bit 0x80 or
 * 0x100 is set, and flushes the nested bindings in a fixed order. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to all seven nested bindings, so a nested
 * layout is invalidated, checked and given the lifecycle owner along with this one.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import xyz.norrenix.intbee.R;

public class FragmentHomeTabV2BindingImpl extends FragmentHomeTabV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the slot count and matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Each setIncludes call names the slot of the view holding the include tags, then the
        // layout names, the slots their bindings occupy and their resource ids, matched by
        // position; here the root FrameLayout in slot 0 holds the title content layout at slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_tab_title_content"},
            new int[] {4},
            new int[] {R.layout.layout_home_tab_title_content});
        // The CustomScroller in slot 1 holds the column channel layout at slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_tab_column_channel"},
            new int[] {10},
            new int[] {R.layout.layout_home_tab_column_channel});
        // The header LinearLayout in slot 2 holds five includes, placed in slots 5 to 9 in the
        // order listed.
        sIncludes.setIncludes(2, 
            new String[] {"layout_home_tab_banner", "component_home_tab_youxuan", "layout_home_tab_middle_column", "layout_home_streamer", "layout_home_channel"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {R.layout.layout_home_tab_banner, R.layout.component_home_tab_youxuan, R.layout.layout_home_tab_middle_column, R.layout.layout_home_streamer, R.layout.layout_home_channel});
        // Slots 11 to 17 are found by view id; the lower slots are reached through tags or
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootSwipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.floatingLl, 12);
        sViewsWithIds.put(R.id.lotteryIv, 13);
        sViewsWithIds.put(R.id.newUserTaskNoRewardV, 14);
        sViewsWithIds.put(R.id.noviceFl, 15);
        sViewsWithIds.put(R.id.noviceRewardTv, 16);
        sViewsWithIds.put(R.id.noviceTimeTv, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickListenerOnClick;

    public FragmentHomeTabV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-element array; the indices below are the slots declared in the
        // static block, so bindings[5] is the banner include's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTabV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable local slots, matching the seven cases of onFieldChange.
        super(bindingComponent, root, 7
            , (xyz.norrenix.intbee.databinding.LayoutHomeTabBannerBinding) bindings[5]
            , (xyz.norrenix.intbee.databinding.LayoutHomeTabColumnChannelBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (xyz.norrenix.intbee.databinding.LayoutHomeChannelBinding) bindings[9]
            , (xyz.norrenix.intbee.databinding.LayoutHomeTabMiddleColumnBinding) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (xyz.norrenix.intbee.ui.main.home.CustomScroller) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (xyz.norrenix.intbee.databinding.LayoutHomeStreamerBinding) bindings[8]
            , (xyz.norrenix.intbee.databinding.LayoutHomeTabTitleContentBinding) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (xyz.norrenix.intbee.databinding.ComponentHomeTabYouxuanBinding) bindings[6]
            );
        // Registers the nested binding with this one as its container, so its rebinds are driven
        // through this binding.
        setContainedBinding(this.bannerComponent);
        setContainedBinding(this.columnChannelComponent);
        // Tags are cleared on the views found by tag once mapping is done.
        this.headerContainer.setTag(null);
        // Slot 0 is the root FrameLayout; the base class has no field for it, so it is kept
        // privately.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.middleChannelComponent);
        setContainedBinding(this.middleColumnComponent);
        this.rootCsl.setTag(null);
        setContainedBinding(this.streamerComponent);
        setContainedBinding(this.titleContentComponent);
        this.toTopIv.setTag(null);
        setContainedBinding(this.youXuanComponent);
        // Stores this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit and is part of the 0x180 mask in
                // executeBindings, so a full invalidate reapplies the click listener even if
                // setClickListener was never called.
                mDirtyFlags = 0x100L;
        }
        // Nested bindings are invalidated too, setting their own pending state before the shared
        // rebind runs.
        titleContentComponent.invalidateAll();
        bannerComponent.invalidateAll();
        youXuanComponent.invalidateAll();
        middleColumnComponent.invalidateAll();
        streamerComponent.invalidateAll();
        middleChannelComponent.invalidateAll();
        columnChannelComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each nested binding; the first one with pending
            // work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleContentComponent.hasPendingBindings()) {
            return true;
        }
        if (bannerComponent.hasPendingBindings()) {
            return true;
        }
        if (youXuanComponent.hasPendingBindings()) {
            return true;
        }
        if (middleColumnComponent.hasPendingBindings()) {
            return true;
        }
        if (streamerComponent.hasPendingBindings()) {
            return true;
        }
        if (middleChannelComponent.hasPendingBindings()) {
            return true;
        }
        if (columnChannelComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // clickListener is the only variable id routed to setClickListener. Any other id returns
        // false, meaning it is not a variable of this layout.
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
            // Bit 0x80 marks the listener as changed; executeBindings tests it through the 0x180
            // mask.
            mDirtyFlags |= 0x80L;
        }
        // Notifies callbacks registered for the clickListener property, then schedules
        // executeBindings.
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each nested binding gets the same owner, so they all observe with it.
        super.setLifecycleOwner(lifecycleOwner);
        titleContentComponent.setLifecycleOwner(lifecycleOwner);
        bannerComponent.setLifecycleOwner(lifecycleOwner);
        youXuanComponent.setLifecycleOwner(lifecycleOwner);
        middleColumnComponent.setLifecycleOwner(lifecycleOwner);
        streamerComponent.setLifecycleOwner(lifecycleOwner);
        middleChannelComponent.setLifecycleOwner(lifecycleOwner);
        columnChannelComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of the nested binding that changed; each case maps to one dirty
        // bit, from 0x1 for slot 0 to 0x40 for slot 6.
        switch (localFieldId) {
            case 0 :
                return onChangeColumnChannelComponent((xyz.norrenix.intbee.databinding.LayoutHomeTabColumnChannelBinding) object, fieldId);
            case 1 :
                return onChangeMiddleColumnComponent((xyz.norrenix.intbee.databinding.LayoutHomeTabMiddleColumnBinding) object, fieldId);
            case 2 :
                return onChangeYouXuanComponent((xyz.norrenix.intbee.databinding.ComponentHomeTabYouxuanBinding) object, fieldId);
            case 3 :
                return onChangeBannerComponent((xyz.norrenix.intbee.databinding.LayoutHomeTabBannerBinding) object, fieldId);
            case 4 :
                return onChangeTitleContentComponent((xyz.norrenix.intbee.databinding.LayoutHomeTabTitleContentBinding) object, fieldId);
            case 5 :
                return onChangeStreamerComponent((xyz.norrenix.intbee.databinding.LayoutHomeStreamerBinding) object, fieldId);
            case 6 :
                return onChangeMiddleChannelComponent((xyz.norrenix.intbee.databinding.LayoutHomeChannelBinding) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangeColumnChannelComponent(xyz.norrenix.intbee.databinding.LayoutHomeTabColumnChannelBinding ColumnChannelComponent, int fieldId) {
        // Only fieldId 0, the id that stands for every property, counts as a change; any other id
        // leaves the mask untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // These bits keep hasPendingBindings true until the next executeBindings
                    // clears them; executeBindings itself tests only 0x180.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMiddleColumnComponent(xyz.norrenix.intbee.databinding.LayoutHomeTabMiddleColumnBinding MiddleColumnComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYouXuanComponent(xyz.norrenix.intbee.databinding.ComponentHomeTabYouxuanBinding YouXuanComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerComponent(xyz.norrenix.intbee.databinding.LayoutHomeTabBannerBinding BannerComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleContentComponent(xyz.norrenix.intbee.databinding.LayoutHomeTabTitleContentBinding TitleContentComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreamerComponent(xyz.norrenix.intbee.databinding.LayoutHomeStreamerBinding StreamerComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMiddleChannelComponent(xyz.norrenix.intbee.databinding.LayoutHomeChannelBinding MiddleChannelComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits set while the body runs wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickListenerOnClick = null;
        // Read once into a local so both steps below use the same listener.
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x180 is 0x80 (listener set) or 0x100 (invalidate all); after setClickListener the mask
        // is 0x80, 0x80 & 0x180 is non-zero and toTopIv is updated, while a change only in a
        // nested binding, say 0x8, gives 0 and leaves toTopIv alone.
        if ((dirtyFlags & 0x180L) != 0) {
            // With a null listener clickListenerOnClick stays null, so the call below removes the
            // view's click listener.
            if (clickListener != null) {
                // reuse one wrapper instance for the click listener
                if (mClickListenerOnClick == null) {
                    mClickListenerOnClick = new OnClickListenerImpl();
                }
                // For a non-null value setValue returns the wrapper itself, so the same object is
                // installed on each pass.
                clickListenerOnClick = mClickListenerOnClick.setValue(clickListener);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.toTopIv.setOnClickListener(clickListenerOnClick);
        }
        // Nested bindings are flushed after toTopIv, in the same order invalidateAll uses.
        executeBindingsOn(titleContentComponent);
        executeBindingsOn(bannerComponent);
        executeBindingsOn(youXuanComponent);
        executeBindingsOn(middleColumnComponent);
        executeBindingsOn(streamerComponent);
        executeBindingsOn(middleChannelComponent);
        executeBindingsOn(columnChannelComponent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): columnChannelComponent
        flag 1 (0x2L): middleColumnComponent
        flag 2 (0x4L): youXuanComponent
        flag 3 (0x8L): bannerComponent
        flag 4 (0x10L): titleContentComponent
        flag 5 (0x20L): streamerComponent
        flag 6 (0x40L): middleChannelComponent
        flag 7 (0x80L): clickListener
        flag 8 (0x100L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Listener this wrapper forwards to; replaced by each setValue.
         */
        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
