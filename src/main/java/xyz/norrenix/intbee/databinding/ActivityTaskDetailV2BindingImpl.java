/*
 * Binds the task detail screen. The inflated root is mapped into eleven slots: five plain views
 * and six included layouts. Eleven bindable values come in through setVariable or the typed
 * setters. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bit, or the full-rebind bit 0x20000, is set. All six included bindings get this binding's
 * lifecycle owner, and they are invalidated, checked for pending work and executed after it in a
 * fixed order.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for the task detail layout. It adds view wiring, dirty-bit bookkeeping and the
 * pass that writes values into views to the declared binding type.
 */
public class ActivityTaskDetailV2BindingImpl extends ActivityTaskDetailV2Binding  {

    /**
     * Shared by every instance. It tells mapBindings which slots hold included layouts, so they
     * get their own bindings instead of being treated as plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view here is found through its binding tag, and none by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, 0 to 10. This matches the size passed to mapBindings and the indices cast
        // in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Layouts included directly under slot 0, the root. Their bindings land in slots 8, 9 and
        // 10.
        sIncludes.setIncludes(0, 
            new String[] {"layout_task_detail_action_bar", "popwindow_card_task_detail_coupon_info", "layout_page_network_error"},
            new int[] {8, 9, 10},
            new int[] {xyz.norrenix.intbee.R.layout.layout_task_detail_action_bar, xyz.norrenix.intbee.R.layout.popwindow_card_task_detail_coupon_info, xyz.norrenix.intbee.R.layout.layout_page_network_error});
        // Layouts included inside slot 1, the scroller. They land in slots 5, 6 and 7.
        sIncludes.setIncludes(1, 
            new String[] {"component_task_detail_task_info", "component_task_detail_apply_info", "component_task_detail_tabs"},
            new int[] {5, 6, 7},
            new int[] {xyz.norrenix.intbee.R.layout.component_task_detail_task_info, xyz.norrenix.intbee.R.layout.component_task_detail_apply_info, xyz.norrenix.intbee.R.layout.component_task_detail_tabs});
        sViewsWithIds = null;
    }
    // one bit per variable and included binding; 0x20000 forces a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout backgroundContainer;
    @NonNull
    private final android.widget.FrameLayout bottomBtnContainer;
    @NonNull
    private final android.widget.TextView bottomBtnText;

    /**
     * mapBindings walks the view tree once and returns the slot array that the private constructor
     * unpacks.
     */
    public ActivityTaskDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observed fields, one per included binding, matching cases 0
        // to 5 in onFieldChange. Each index cast here must match the slot set in the static block,
        // or the cast throws ClassCastException.
        super(bindingComponent, root, 6
            , (xyz.norrenix.intbee.databinding.LayoutTaskDetailActionBarBinding) bindings[8]
            , (xyz.norrenix.intbee.databinding.ComponentTaskDetailApplyInfoBinding) bindings[6]
            , (com.lihang.ShadowLayout) bindings[3]
            , (xyz.norrenix.intbee.databinding.ComponentTaskDetailTabsBinding) bindings[7]
            , (xyz.norrenix.intbee.databinding.PopwindowCardTaskDetailCouponInfoBinding) bindings[9]
            , (xyz.norrenix.intbee.databinding.LayoutPageNetworkErrorBinding) bindings[10]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1]
            , (xyz.norrenix.intbee.databinding.ComponentTaskDetailTaskInfoBinding) bindings[5]
            );
        // Registering each include as contained ties it to this binding, so it is tracked and
        // rebound together with it.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.applyInfo);
        // Clears the binding tag left on the view once mapping has found it.
        this.bottomBtn.setTag(null);
        setContainedBinding(this.tabs);
        setContainedBinding(this.exemptView);
        setContainedBinding(this.loadingPage);
        this.backgroundContainer = (android.widget.FrameLayout) bindings[0];
        this.backgroundContainer.setTag(null);
        this.bottomBtnContainer = (android.widget.FrameLayout) bindings[2];
        this.bottomBtnContainer.setTag(null);
        this.bottomBtnText = (android.widget.TextView) bindings[4];
        this.bottomBtnText.setTag(null);
        this.rootScroller.setTag(null);
        setContainedBinding(this.taskInfo);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Makes the first executeBindings push every value, defaults included, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any partial bits with the one bit that every
                // check in executeBindings includes.
                mDirtyFlags = 0x20000L;
        }
        // Included bindings keep their own flags, so each one must be invalidated separately.
        taskInfo.invalidateAll();
        applyInfo.invalidateAll();
        tabs.invalidateAll();
        actionBar.invalidateAll();
        exemptView.invalidateAll();
        loadingPage.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, under the lock. After that each include is asked in
            // turn, and the first one with pending work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskInfo.hasPendingBindings()) {
            return true;
        }
        if (applyInfo.hasPendingBindings()) {
            return true;
        }
        if (tabs.hasPendingBindings()) {
            return true;
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (exemptView.hasPendingBindings()) {
            return true;
        }
        if (loadingPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a BR id to its setter. Ids this layout does not declare return false, so the caller
        // can tell the variable was not used.
        boolean variableSet = true;
            if (112 == variableId) {
                // The cast to a primitive unboxes the value, so passing null for a boolean or int
                // variable throws NullPointerException.
                setBottomEnabled((boolean) variable);
            }
            else if (228 == variableId) {
                setLoading((boolean) variable);
            }
            else if (18 == variableId) {
                setTabIndex((int) variable);
            }
            else if (xyz.norrenix.intbee.BR.backListener == variableId) {
                setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
            }
            else if (26 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (357 == variableId) {
                setHasExempt((boolean) variable);
            }
            else if (137 == variableId) {
                setShowBottomBtn((boolean) variable);
            }
            else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (206 == variableId) {
                setShowOneTab((boolean) variable);
            }
            else if (171 == variableId) {
                setShowMultiTab((boolean) variable);
            }
            else if (25 == variableId) {
                setActionBarVisible((boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setBottomEnabled(boolean HasExempt) {
        this.mShowMultiTab = HasExempt;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean IsStatusBarNormal) {
        this.mLoading = IsStatusBarNormal;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setTabIndex(int BgColor) {
        this.mTabIndex = BgColor;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String BottomBtnTxt) {
        this.mTitle = BottomBtnTxt;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setHasExempt(boolean ShowBottomBtn) {
        this.mBottomEnabled = ShowBottomBtn;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }
    @Override
    public void setShowBottomBtn(boolean IconIsDark) {
        this.mHasExempt = IconIsDark;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setShowOneTab(boolean IsRightShareTextDark) {
        this.mActionBarVisible = IsRightShareTextDark;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Override
    public void setShowMultiTab(boolean IsDarkStyle) {
        this.mShowOneTab = IsDarkStyle;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setActionBarVisible(boolean BottomBtnEnable) {
        this.mShowBottomBtn = BottomBtnEnable;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.taskInfo.setLifecycleOwner(lifecycleOwner);
        this.applyInfo.setLifecycleOwner(lifecycleOwner);
        this.tabs.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
        this.exemptView.setLifecycleOwner(lifecycleOwner);
        this.loadingPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCouponInfoChanged((xyz.norrenix.intbee.databinding.PopwindowCardTaskDetailCouponInfoBinding) object, fieldId);
            case 1 :
                return onActionBarContainerChanged((xyz.norrenix.intbee.databinding.LayoutTaskDetailActionBarBinding) object, fieldId);
            case 2 :
                return onTabsChanged((xyz.norrenix.intbee.databinding.ComponentTaskDetailTabsBinding) object, fieldId);
            case 3 :
                return onNetworkErrorChanged((xyz.norrenix.intbee.databinding.LayoutPageNetworkErrorBinding) object, fieldId);
            case 4 :
                return onTaskInfoChanged((xyz.norrenix.intbee.databinding.ComponentTaskDetailTaskInfoBinding) object, fieldId);
            case 5 :
                return onApplyInfoChanged((xyz.norrenix.intbee.databinding.ComponentTaskDetailApplyInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change id. It sets this include's bit 0x1 and returns true,
     * which makes the base class schedule a rebind. Any other field id returns false.
     */
    private boolean onCouponInfoChanged(xyz.norrenix.intbee.databinding.PopwindowCardTaskDetailCouponInfoBinding ExemptV, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }
    /**
     * Same pattern, with bit 0x2.
     */
    private boolean onActionBarContainerChanged(xyz.norrenix.intbee.databinding.LayoutTaskDetailActionBarBinding ActionBarContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }

        }
        return false;
    }
    /**
     * Same pattern, with bit 0x4.
     */
    private boolean onTabsChanged(xyz.norrenix.intbee.databinding.ComponentTaskDetailTabsBinding ComponentTabs, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }

        }
        return false;
    }
    /**
     * Same pattern, with bit 0x8.
     */
    private boolean onNetworkErrorChanged(xyz.norrenix.intbee.databinding.LayoutPageNetworkErrorBinding LoadingPageView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }

        }
        return false;
    }
    /**
     * Same pattern, with bit 0x20.
     */
    private boolean onApplyInfoChanged(xyz.norrenix.intbee.databinding.ComponentTaskDetailApplyInfoBinding ApplyInfoComponent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }

        }
        return false;
    }
    /**
     * Same pattern, with bit 0x10.
     */
    private boolean onTaskInfoChanged(xyz.norrenix.intbee.databinding.ComponentTaskDetailTaskInfoBinding TaskInfoComponent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter called during this pass sets
        // fresh bits for another pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one consistent set of
        // values. The locals follow the field-to-local pairing written here, not the field names.
        boolean hasExempt = mShowMultiTab;
        boolean isStatusBarNormal = mLoading;
        int bgColor = mTabIndex;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = mBackListener;
        java.lang.String bottomBtnTxt = mTitle;
        boolean showBottomBtn = mBottomEnabled;
        boolean iconIsDark = mHasExempt;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean isRightShareTextDark = mActionBarVisible;
        boolean isDarkStyle = mShowOneTab;
        boolean bottomBtnEnable = mShowBottomBtn;
        // Assigned only inside the 0x20100 branch, and read only under the same mask.
        int backgroundColor = 0;
        boolean bgColorIsZero;
        int bottomBtnBgColor;
        int bottomBtnShadowColor;

        // 0x20100 is the full-rebind bit or the tab index bit 0x100. For example, setTabIndex(0)
        // makes bgColorIsZero true on the next pass.
        if ((dirtyFlags & 0x20100L) != 0) {
            bgColorIsZero = bgColor == 0;
            if ((dirtyFlags & 0x20100L) != 0) {
                if (bgColorIsZero) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        else {
            bgColorIsZero = false;
        }
        // 0x30000 is the full-rebind bit or bit 0x10000. An enabled button takes the first color
        // pair (theme_yellow background, theme_yellow_shadow); otherwise it takes the second pair.
        if ((dirtyFlags & 0x30000L) != 0) {
            if ((dirtyFlags & 0x30000L) != 0) {
                // For example, setActionBarVisible(true) sets 0x10000, which selects this branch.
                if (bottomBtnEnable) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            // getColorFromResource resolves the color id through the given view's context.
            bottomBtnBgColor = getColorFromResource(this.bottomBtn, bottomBtnEnable ? xyz.norrenix.intbee.R.color.theme_yellow : xyz.norrenix.intbee.R.color.bottom_button_disabled);
            bottomBtnShadowColor = bottomBtnEnable ? getColorFromResource(this.bottomBtn, xyz.norrenix.intbee.R.color.theme_yellow_shadow) : getColorFromResource(this.bottomBtn, xyz.norrenix.intbee.R.color.bottom_button_shadow_disabled);
        }
        else {
            // These zeros are never applied, because the block that uses the colors tests the same
            // mask.
            bottomBtnShadowColor = 0;
            bottomBtnBgColor = 0;
        }
        if ((dirtyFlags & 0x20100L) != 0) {
            // a background color of 0 falls back to the default color resource
            if (bgColorIsZero) {
                bgColor = getColorFromResource(this.backgroundContainer, xyz.norrenix.intbee.R.color.page_bg_grey);
            }
            // Either the raw int given to setTabIndex or the resolved page_bg_grey color when that
            // int was 0.
            backgroundColor = bgColor;
        }

        // Each block runs only when its own bit or 0x20000 is set. After only setLoading, for
        // example, the flags are 0x80 and only this block runs.
        if ((dirtyFlags & 0x20080L) != 0) {
            this.actionBar.setStatusBarNormal(isStatusBarNormal);
        }
        if ((dirtyFlags & 0x20200L) != 0) {
            this.actionBar.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x22000L) != 0) {
            this.actionBar.setClickListener(clickListener);
            // bottomBtn gets the listener directly. The three includes receive it as a variable
            // and apply it in their own passes.
            this.bottomBtn.setOnClickListener(clickListener);
            this.exemptView.setClickListener(clickListener);
            this.loadingPage.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x21000L) != 0) {
            this.actionBar.setIconIsDark(iconIsDark);
        }
        if ((dirtyFlags & 0x24000L) != 0) {
            this.actionBar.setRightShareTextDark(isRightShareTextDark);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            // Shadow color, background color and enabled state are applied in the same pass, so
            // they stay in step.
            xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters.setHlShadowColor(this.bottomBtn, bottomBtnShadowColor);
            xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters.setHlLayoutBackground(this.bottomBtn, bottomBtnBgColor);
            this.bottomBtn.setEnabled(bottomBtnEnable);
        }
        if ((dirtyFlags & 0x20040L) != 0) {
            // hasExempt holds the value stored by setBottomEnabled.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.exemptView.getRoot(), hasExempt);
        }
        if ((dirtyFlags & 0x20100L) != 0) {
            // The color int is wrapped in a ColorDrawable before it is set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x20800L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.bottomBtnContainer, showBottomBtn);
        }
        if ((dirtyFlags & 0x20400L) != 0) {
            // TextViewBindingAdapter.setText replaces the text only when it differs from the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomBtnText, bottomBtnTxt);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            this.taskInfo.setShowTaskStatus(isDarkStyle);
        }
        // Includes run after this pass has set their variables, so they show this pass's values.
        executeBindingsOn(taskInfo);
        executeBindingsOn(applyInfo);
        executeBindingsOn(tabs);
        executeBindingsOn(actionBar);
        executeBindingsOn(exemptView);
        executeBindingsOn(loadingPage);
    }
}
