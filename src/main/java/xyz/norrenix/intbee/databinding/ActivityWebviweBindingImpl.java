/*
 * Implements the action-bar screen binding, tracking five variables and the included error page in
 * one dirty bitmask. Setters store their value, set their bit and request a rebind.
 * executeBindings takes and clears the bits under the object lock, then updates only views whose
 * own bit, or the full-rebind bit 0x40, is set. hideActionBar drives the visibility of both the
 * action bar and the status bar view, and the back listener reaches the back button through a
 * reused forwarding stub. The status bar view's height is read from the context on full rebinds
 * only. The included error page shares the click listener and lifecycle owner and is executed at
 * the end of each pass.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWebviweBindingImpl extends ActivityWebviweBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots; the container frame in slot 7 includes layout_page_network_error, whose
        // binding fills slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(7, 
            new String[] {"layout_page_network_error"},
            new int[] {8},
            new int[] {xyz.norrenix.intbee.R.layout.layout_page_network_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.bottomLine, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.coorchice.library.SuperTextView backBtn;
    /**
     * Created on the first non-null back listener and then reused, only its target changing.
     */
    private BackClickListener backClickListener;

    public ActivityWebviweBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWebviweBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, which onFieldChange maps to the included error page
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (xyz.norrenix.intbee.databinding.LayoutPageNetworkErrorBinding) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.actionBarV.setTag(null);
        this.centerItem.setTag(null);
        this.closeBtn.setTag(null);
        setContainedBinding(this.loadingV);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backBtn = (com.coorchice.library.SuperTextView) bindings[3];
        this.backBtn.setTag(null);
        this.shareIv.setTag(null);
        this.statusBarV.setTag(null);
        this.webViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 matches every check in executeBindings, so the next pass rewrites all
                // views, including the status bar height.
                mDirtyFlags = 0x40L;
        }
        loadingV.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingV.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.showShareBtn == variableId) {
            // Unboxing means a null value for showShareBtn or hideActionBar throws
            // NullPointerException rather than returning false.
            setShowShareBtn((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.hideActionBar == variableId) {
            setHideActionBar((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowShareBtn(boolean ShowShareBtn) {
        this.mShowShareBtn = ShowShareBtn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showShareBtn);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setHideActionBar(boolean HideActionBar) {
        this.mHideActionBar = HideActionBar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hideActionBar);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingV.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((xyz.norrenix.intbee.databinding.LayoutPageNetworkErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(xyz.norrenix.intbee.databinding.LayoutPageNetworkErrorBinding LoadingV, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the included binding as changed. Bit 0x1 keeps hasPendingBindings
            // true until the next pass clears it, and other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing in one locked step lets a setter racing this pass set a bit for the
        // next pass rather than lose it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showShareBtn = mShowShareBtn;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = mBackListener;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean hideActionBar = mHideActionBar;
        java.lang.String title = mTitle;
        // Stays null unless a back listener is present, in which case the later step clears any
        // earlier listener from the back button.
        android.view.View.OnClickListener backBtnAndroidViewViewOnClickListener = null;
        boolean universalBoxedvmshowJavaLangBooleanShowJavaLangBooleanFalseHideVisible = false;

        if ((dirtyFlags & 0x44L) != 0) {

            // Example: setBackListener(null) sets 0x4, the stub is left alone, this local stays
            // null, and backBtn.setOnClickListener(null) removes the button's listener.
            if (backListener != null) {
                    // reuse one click stub that forwards to backListener.onBack
                    if (this.backClickListener == null) {
                        this.backClickListener = new BackClickListener();
                    }
                // With a non-null argument, setBackListener returns the stub itself, ready to
                // install.
                backBtnAndroidViewViewOnClickListener = this.backClickListener.setBackListener(backListener);
            }
        }
        // Computed on every pass but applied only when hideActionBar or a full rebind is pending;
        // true hides both the action bar and the status bar view.
        universalBoxedvmshowJavaLangBooleanShowJavaLangBooleanFalseHideVisible = !hideActionBar;
        if ((dirtyFlags & 0x50L) != 0) {

            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.actionBarV, universalBoxedvmshowJavaLangBooleanShowJavaLangBooleanFalseHideVisible);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.statusBarV, universalBoxedvmshowJavaLangBooleanShowJavaLangBooleanFalseHideVisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerItem, title);
        }
        // The single click listener goes to the close icon, the share icon and the included error
        // page.
        if ((dirtyFlags & 0x48L) != 0) {

            this.closeBtn.setOnClickListener(clickListener);
            this.loadingV.setClickListener(clickListener);
            this.shareIv.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.backBtn.setOnClickListener(backBtnAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.shareIv, showShareBtn);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Read only on a full rebind, so no variable change refreshes the height.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setViewHeight(this.statusBarV, xyz.norrenix.intbee.util.ActivityKt.getStatusBarHeight(getRoot().getContext()));
        }
        // Runs the included page's pending bindings, including the click listener just passed to
        // it.
        executeBindingsOn(loadingV);
    }
    /**
     * Forwards a click, with the clicked view, to the held OnBackListener.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private xyz.norrenix.intbee.base.databinding.OnBackListener value;
        public BackClickListener setBackListener(xyz.norrenix.intbee.base.databinding.OnBackListener value) {
            this.value = value;
            // Returns null for a null listener, so the caller can pass the result straight to
            // setOnClickListener and leave no stub installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null; executeBindings installs this stub only after giving
            // it a non-null listener.
            this.value.onBack(arg0); 
        }
    }
    // dirty flags: 0x1 loadingV, 0x2 showShareBtn, 0x4 backListener, 0x8 clickListener,
    // 0x10 hideActionBar, 0x20 title, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
