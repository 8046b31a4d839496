/*
 * Binds the task detail screen to its views. The static tables tell mapBindings which of 22 slots
 * holds each view or included child binding, and the constructor copies those slots into fields.
 * Each setter stores a value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under this object's lock, pushes only the values whose bit or the
 * full-refresh bit 0x8000 is set, and then runs the five child bindings. The children share this
 * binding's lifecycle owner, invalidation and pending-work check, and a change a child reports
 * sets that child's bit through onFieldChange.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTaskDetailBindingImpl extends ActivityTaskDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call names a view slot whose child is an included layout, and the slots
        // the child bindings take in the bindings array. 22 is the total slot count and must equal
        // the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include inside slot 3 (loadingPageContainer) fills slot 17, which the constructor
        // casts to LayoutPageNetworkErrorBinding.
        sIncludes.setIncludes(3, 
            new String[] {"layout_page_network_error"},
            new int[] {17},
            new int[] {xyz.norrenix.intbee.R.layout.layout_page_network_error});
        // The include inside slot 4 (exemptContainer) fills slot 16, which is read back as the
        // coupon info binding.
        sIncludes.setIncludes(4, 
            new String[] {"popwindow_card_task_detail_coupon_info"},
            new int[] {16},
            new int[] {xyz.norrenix.intbee.R.layout.popwindow_card_task_detail_coupon_info});
        // Three includes sit inside slot 5 (rootScroller) and fill slots 13, 14 and 15 in the
        // order of the name and layout arrays. The constructor reads them back as the base info,
        // no-reward and statistics bindings.
        sIncludes.setIncludes(5, 
            new String[] {"component_task_detail_base_info", "component_task_detail_no_reward", "component_task_detail_statistics"},
            new int[] {13, 14, 15},
            new int[] {xyz.norrenix.intbee.R.layout.component_task_detail_base_info,
                    xyz.norrenix.intbee.R.layout.component_task_detail_no_reward,
                    xyz.norrenix.intbee.R.layout.component_task_detail_statistics});
        // Views found by resource id rather than by binding tag take slots 18 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.titleContainer, 18);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.centerItem, 19);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.bottomLine, 20);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.tab, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView bottomTxtTv;
    @NonNull
    private final android.widget.FrameLayout loadingPageContainer;
    @NonNull
    private final android.widget.FrameLayout exemptContainer;
    @NonNull
    private final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout rootScroller;
    @NonNull
    private final android.widget.FrameLayout rootScrollerBottomContainer;
    @NonNull
    private final android.widget.TextView rootScrollerTitleTv;
    @NonNull
    private final android.widget.FrameLayout rootScrollerTitleTvFl;
    // variables
    private BackClickListener mOldBackListenerBackListener;

    /**
     * mapBindings walks the inflated tree once and returns the 22-slot array that the private
     * constructor unpacks.
     */
    public ActivityTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed fields, one per included binding, and matches the
        // localFieldId cases 0 to 4 in onFieldChange. The slot indexes in these casts must stay in
        // step with the static tables above.
        super(bindingComponent, root, 5
            , (xyz.norrenix.intbee.databinding.ComponentTaskDetailBaseInfoBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (xyz.norrenix.intbee.databinding.PopwindowCardTaskDetailCouponInfoBinding) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (xyz.norrenix.intbee.databinding.LayoutPageNetworkErrorBinding) bindings[17]
            , (xyz.norrenix.intbee.databinding.ComponentTaskDetailNoRewardBinding) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (xyz.norrenix.intbee.databinding.ComponentTaskDetailStatisticsBinding) bindings[15]
            , (xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip) bindings[21]
            , (android.widget.FrameLayout) bindings[18]
            , (com.donkingliang.consecutivescroller.ConsecutiveViewPager) bindings[8]
            );
        // Registering each included binding as a contained binding ties it to this parent.
        // setTag(null) on the plain views clears the tag that mapBindings used to find them.
        setContainedBinding(this.baseInfoComponent);
        this.bottomActionLl.setTag(null);
        this.bottomRewardTv.setTag(null);
        setContainedBinding(this.exemptV);
        this.leftItem.setTag(null);
        setContainedBinding(this.loadingPageView);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomTxtTv = (android.widget.TextView) bindings[11];
        this.bottomTxtTv.setTag(null);
        this.loadingPageContainer = (android.widget.FrameLayout) bindings[3];
        this.loadingPageContainer.setTag(null);
        this.exemptContainer = (android.widget.FrameLayout) bindings[4];
        this.exemptContainer.setTag(null);
        this.rootScroller = (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[5];
        this.rootScroller.setTag(null);
        this.rootScrollerBottomContainer = (android.widget.FrameLayout) bindings[6];
        this.rootScrollerBottomContainer.setTag(null);
        this.rootScrollerTitleTv = (android.widget.TextView) bindings[7];
        this.rootScrollerTitleTv.setTag(null);
        this.rootScrollerTitleTvFl = (android.widget.FrameLayout) bindings[9];
        this.rootScrollerTitleTvFl.setTag(null);
        setContainedBinding(this.noRewardComponent);
        this.rightItem.setTag(null);
        setContainedBinding(this.statisticsComponent);
        this.viewPager.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll makes the first pass
        // bind every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites mDirtyFlags rather than ORing into it, including the all-ones start
        // value, and leaves only the full-refresh bit 0x8000. Every mask tested in executeBindings
        // contains 0x8000, so the next pass reapplies all values.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Children are invalidated too, so their own pass, run later through executeBindingsOn,
        // also refreshes everything.
        baseInfoComponent.invalidateAll();
        noRewardComponent.invalidateAll();
        statisticsComponent.invalidateAll();
        exemptV.invalidateAll();
        loadingPageView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding has any dirty bit or any of the five children
        // has pending bindings, checked in turn with an early return.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseInfoComponent.hasPendingBindings()) {
            return true;
        }
        if (noRewardComponent.hasPendingBindings()) {
            return true;
        }
        if (statisticsComponent.hasPendingBindings()) {
            return true;
        }
        if (exemptV.hasPendingBindings()) {
            return true;
        }
        if (loadingPageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.hasExempt == variableId) {
            setHasExempt((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.showMultiTab == variableId) {
            setShowMultiTab((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.bottomRewardTxt == variableId) {
            setBottomRewardTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.bottomTxt == variableId) {
            setBottomTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.showBottomBtn == variableId) {
            setShowBottomBtn((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.bottomEnabled == variableId) {
            setBottomEnabled((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.showOneTab == variableId) {
            setShowOneTab((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.oneTabTitle == variableId) {
            setOneTabTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseInfoComponent.setLifecycleOwner(lifecycleOwner);
        noRewardComponent.setLifecycleOwner(lifecycleOwner);
        statisticsComponent.setLifecycleOwner(lifecycleOwner);
        exemptV.setLifecycleOwner(lifecycleOwner);
        loadingPageView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExemptView((xyz.norrenix.intbee.databinding.PopwindowCardTaskDetailCouponInfoBinding) object, fieldId);
            case 1 :
                return onChangeBaseInfoComponent((xyz.norrenix.intbee.databinding.ComponentTaskDetailBaseInfoBinding) object, fieldId);
            case 2 :
                return onChangeStatisticsComponent((xyz.norrenix.intbee.databinding.ComponentTaskDetailStatisticsBinding) object, fieldId);
            case 3 :
                return onChangeLoadingPageView((xyz.norrenix.intbee.databinding.LayoutPageNetworkErrorBinding) object, fieldId);
            case 4 :
                return onChangeNoRewardComponent((xyz.norrenix.intbee.databinding.ComponentTaskDetailNoRewardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExemptView(xyz.norrenix.intbee.databinding.PopwindowCardTaskDetailCouponInfoBinding ExemptV, int fieldId) {
        // Only fieldId 0 is handled. It sets this child's bit 0x1, which makes mDirtyFlags nonzero
        // so hasPendingBindings reports work, and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseInfoComponent(xyz.norrenix.intbee.databinding.ComponentTaskDetailBaseInfoBinding BaseInfoComponent, int fieldId) {
        // Same rule as onChangeExemptView, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsComponent(xyz.norrenix.intbee.databinding.ComponentTaskDetailStatisticsBinding StatisticsComponent, int fieldId) {
        // Same rule, with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingPageView(xyz.norrenix.intbee.databinding.LayoutPageNetworkErrorBinding LoadingPageView, int fieldId) {
        // Same rule, with bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoRewardComponent(xyz.norrenix.intbee.databinding.ComponentTaskDetailNoRewardBinding NoRewardComponent, int fieldId) {
        // Same rule, with bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHasExempt(boolean HasExempt) {
        this.hasExempt = HasExempt;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasExempt);
        super.requestRebind();
    }
    @Override
    public void setShowMultiTab(boolean ShowMultiTab) {
        // Bit 0x40 feeds both the bottom container's visibility and the view pager's visibility.
        this.showMultiTab = ShowMultiTab;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showMultiTab);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        // Bit 0x80 makes the next pass rewrap the listener given to leftItem.
        this.backListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setBottomRewardTxt(@Nullable java.lang.String BottomRewardTxt) {
        // Bit 0x100 drives both the reward text and its visibility.
        this.bottomRewardTxt = BottomRewardTxt;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.bottomRewardTxt);
        super.requestRebind();
    }
    @Override
    public void setBottomTxt(@Nullable java.lang.String BottomTxt) {
        this.bottomTxt = BottomTxt;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.bottomTxt);
        super.requestRebind();
    }
    @Override
    public void setShowBottomBtn(boolean ShowBottomBtn) {
        // Bit 0x400 controls the visibility of rootScrollerTitleTvFl.
        this.showBottomBtn = ShowBottomBtn;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showBottomBtn);
        super.requestRebind();
    }
    @Override
    public void setBottomEnabled(boolean BottomEnabled) {
        this.bottomEnabled = BottomEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.bottomEnabled);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x1000 reapplies the listener to all four click targets.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setShowOneTab(boolean ShowOneTab) {
        // Bit 0x2000 affects the title's visibility and the view pager's visibility.
        this.showOneTab = ShowOneTab;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showOneTab);
        super.requestRebind();
    }
    @Override
    public void setOneTabTitle(@Nullable java.lang.String OneTabTitle) {
        // Bit 0x4000 only updates the text of rootScrollerTitleTv.
        this.oneTabTitle = OneTabTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.oneTabTitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs meanwhile
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bottomRewardTxtNotEmpty = false;
        boolean hasExempt = false;
        java.lang.String oneTabTitle = null;
        boolean showMultiTab = false;
        boolean bottomEnabled = false;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = null;
        java.lang.String bottomTxt = null;
        BackClickListener backListenerOnBack = null;
        boolean showOneTab = false;
        boolean showBottomBtn = false;
        android.view.View.OnClickListener clickListener = null;
        java.lang.String bottomRewardTxt = null;

        // Every field is read on every pass, and the masks below decide which values reach the
        // views.
        hasExempt = this.hasExempt;
        showMultiTab = this.showMultiTab;
        backListener = this.backListener;
        bottomRewardTxt = this.bottomRewardTxt;
        bottomTxt = this.bottomTxt;
        showOneTab = this.showOneTab;
        showBottomBtn = this.showBottomBtn;
        clickListener = this.clickListener;
        bottomEnabled = this.bottomEnabled;
        oneTabTitle = this.oneTabTitle;

        // 0x8080 means the backListener bit or a full refresh. One BackClickListener is created
        // lazily and reused, pointed at the current listener. When backListener is null,
        // backListenerOnBack stays null and leftItem gets no listener.
        if ((dirtyFlags & 0x8080L) != 0) {

                if (backListener != null) {
                    // read backListener::onBack
                    if (mOldBackListenerBackListener == null) {
                        mOldBackListenerBackListener = new BackClickListener();
                    }
                    backListenerOnBack = mOldBackListenerBackListener.setValue(backListener);
                }
        }
        if ((dirtyFlags & 0x8100L) != 0) {

                // TextUtils.isEmpty treats null and an empty string alike, so either one hides
                // bottomRewardTv below, while a text such as "5" shows it.
                bottomRewardTxtNotEmpty = !android.text.TextUtils.isEmpty(bottomRewardTxt);
        }
        // 0xa040 covers showOneTab, showMultiTab and a full refresh. Bits 0x20000 and 0x10000
        // record which showOneTab branch was taken, and they are set only in the local copy of the
        // flags.
        if ((dirtyFlags & 0xa040L) != 0) {

                if((dirtyFlags & 0xa040L) != 0) {
                    if(showOneTab) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }
        boolean viewPagerVisible = false;
        // The pager is visible whenever showOneTab is true, and otherwise it follows showMultiTab.
        // For example, showOneTab false with showMultiTab true gives true, and both false gives
        // false.
        if ((dirtyFlags & 0xa040L) != 0) {

                // read showOneTab ? true : showMultiTab
                viewPagerVisible = ((showOneTab) ? (true) : showMultiTab);
        }
        // One listener is handed to the bottom action row, the two included bindings and
        // rightItem, so a single handler receives clicks from all of them.
        if ((dirtyFlags & 0x9000L) != 0) {
            this.bottomActionLl.setOnClickListener(clickListener);
            this.exemptV.setClickListener(clickListener);
            this.loadingPageView.setClickListener(clickListener);
            this.rightItem.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            this.bottomActionLl.setEnabled(bottomEnabled);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            // Text and visibility change together on bit 0x100, so an empty reward string also
            // hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomRewardTv, bottomRewardTxt);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.bottomRewardTv, bottomRewardTxtNotEmpty);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            // Visibility is applied to the included binding's root view, not to exemptContainer.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.exemptV.getRoot(), hasExempt);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
                this.leftItem.setOnClickListener(backListenerOnBack);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomTxtTv, bottomTxt);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            // The bottom container follows showMultiTab alone, while the pager also depends on
            // showOneTab.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.rootScrollerBottomContainer, showMultiTab);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // 0xc000 means the oneTabTitle bit or a full refresh. A null title goes straight to
            // the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rootScrollerTitleTv, oneTabTitle);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.rootScrollerTitleTv, showOneTab);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.rootScrollerTitleTvFl, showBottomBtn);
        }
        if ((dirtyFlags & 0xa040L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.viewPager, viewPagerVisible);
        }
        // Children run last, and each does its own dirty check, so their values are applied after
        // this layout's own views.
        executeBindingsOn(baseInfoComponent);
        executeBindingsOn(noRewardComponent);
        executeBindingsOn(statisticsComponent);
        executeBindingsOn(exemptV);
        executeBindingsOn(loadingPageView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exemptV
        flag 1 (0x2L): baseInfoComponent
        flag 2 (0x4L): statisticsComponent
        flag 3 (0x8L): loadingPageView
        flag 4 (0x10L): noRewardComponent
        flag 5 (0x20L): hasExempt
        flag 6 (0x40L): showMultiTab
        flag 7 (0x80L): backListener
        flag 8 (0x100L): bottomRewardTxt
        flag 9 (0x200L): bottomTxt
        flag 10 (0x400L): showBottomBtn
        flag 11 (0x800L): bottomEnabled
        flag 12 (0x1000L): clickListener
        flag 13 (0x2000L): showOneTab
        flag 14 (0x4000L): oneTabTitle
        flag 15 (0x8000L): null
        flag 16 (0x10000L): showOneTab ? true : showMultiTab
        flag 17 (0x20000L): showOneTab ? true : showMultiTab
    flag mapping end*/
    public static class BackClickListener implements android.view.View.OnClickListener{
        private xyz.norrenix.intbee.base.databinding.OnBackListener value;
        /**
         * Returns null rather than itself when value is null, so the view gets no listener and
         * onClick never runs with a null value.
         */
        public BackClickListener setValue(xyz.norrenix.intbee.base.databinding.OnBackListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the stored OnBackListener.
            this.value.onBack(view); 
        }
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void setError(boolean error) {
        this.error = error;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void setBottomVisible(boolean bottomVisible) {
        this.bottomVisible = bottomVisible;
    }

    @Override
    public void setRewardText(@Nullable String rewardText) {
        this.rewardText = rewardText;
    }

    @Override
    public void setCouponVisible(boolean couponVisible) {
        this.couponVisible = couponVisible;
    }

    @Override
    public void setNoReward(boolean noReward) {
        this.noReward = noReward;
    }
}
