/*
 * Concrete binding for the product-detail layout. Three bindable values (click listener,
 * publish-button flag and shade flag) each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits and updates the publish button's listener and
 * visibility and the shade view's visibility. Four included component bindings serve both as
 * contained children and as the four local fields, so a change one of them reports with field id 0
 * marks this binding dirty. Invalidation, the lifecycle owner, pending checks and execution are
 * passed on to all four.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {

    /**
     * Describes nine slots. The root (slot 0) includes the open-groups component at slot 8, the
     * FrameLayout (slot 1) includes the title at slot 7, and the scroller (slot 2) includes info
     * and topic content at slots 5 and 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"component_product_detail_open_groups"},
            new int[] {8},
            new int[] {xyz.norrenix.intbee.R.layout.component_product_detail_open_groups});
        sIncludes.setIncludes(1, 
            new String[] {"component_product_detail_title"},
            new int[] {7},
            new int[] {xyz.norrenix.intbee.R.layout.component_product_detail_title});
        sIncludes.setIncludes(2, 
            new String[] {"component_product_detail_info", "component_product_detail_topic_content"},
            new int[] {5, 6},
            new int[] {xyz.norrenix.intbee.R.layout.component_product_detail_info,
                xyz.norrenix.intbee.R.layout.component_product_detail_topic_content});
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1 to 0x8 mark changes in the four includes, 0x10 the click listener, 0x40 the
     * publish-button flag, 0x80 the shade flag and 0x100 a full rebind. The value is all ones
     * until the constructor's invalidateAll sets 0x100.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.view.View mboundView4;

    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per included binding, matching the ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (xyz.norrenix.intbee.databinding.ComponentProductDetailInfoBinding) bindings[5]
            , (xyz.norrenix.intbee.databinding.ComponentProductDetailOpenGroupsBinding) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[2]
            , (xyz.norrenix.intbee.databinding.ComponentProductDetailTitleBinding) bindings[7]
            , (xyz.norrenix.intbee.databinding.ComponentProductDetailTopicContentBinding) bindings[6]
            );
        // Each include is registered as a contained binding so the base class links it to this
        // parent.
        setContainedBinding(this.infoComponent);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Shade view, whose visibility follows showShade.
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.openGroupsComponent);
        this.publishBtn.setTag(null);
        this.rootCsl.setTag(null);
        setContainedBinding(this.titleComponent);
        setContainedBinding(this.topicContentComponent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; every mask in executeBindings contains 0x100.
                mDirtyFlags = 0x100L;
        }
        // Each include keeps its own dirty state, so each one is invalidated separately.
        infoComponent.invalidateAll();
        topicContentComponent.invalidateAll();
        titleComponent.invalidateAll();
        openGroupsComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if it or any of the four includes has unprocessed changes; the
        // checks stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoComponent.hasPendingBindings()) {
            return true;
        }
        if (topicContentComponent.hasPendingBindings()) {
            return true;
        }
        if (titleComponent.hasPendingBindings()) {
            return true;
        }
        if (openGroupsComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. The boolean casts unbox, so a null or non-Boolean value
        // throws.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (220 == variableId) {
            setShowPublishBtn((boolean) variable);
        }
        else if (221 == variableId) {
            setShowShade((boolean) variable);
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
            // Bit 0x10 feeds mask 0x110, which sets the listener on publishBtn.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.mBackListener = BackListener;
    }
    @Override
    public void setShowPublishBtn(boolean IsShowPublishBtn) {
        this.mShowPublishBtn = IsShowPublishBtn;
        synchronized(this) {
            // Bit 0x40 feeds mask 0x140, which sets publishBtn visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    @Override
    public void setShowShade(boolean IsShowShade) {
        this.mShowShade = IsShowShade;
        synchronized(this) {
            // Bit 0x80 feeds mask 0x180, which shows or hides mboundView4.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoComponent.setLifecycleOwner(lifecycleOwner);
        topicContentComponent.setLifecycleOwner(lifecycleOwner);
        titleComponent.setLifecycleOwner(lifecycleOwner);
        openGroupsComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids to includes in this order: info 0, title 1, topic content 2, open
        // groups 3. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onInfoChanged((xyz.norrenix.intbee.databinding.ComponentProductDetailInfoBinding) object, fieldId);
            case 1 :
                return onTitleChanged((xyz.norrenix.intbee.databinding.ComponentProductDetailTitleBinding) object, fieldId);
            case 2 :
                return onTopicContentChanged((xyz.norrenix.intbee.databinding.ComponentProductDetailTopicContentBinding) object, fieldId);
            case 3 :
                return onOpenGroupsChanged((xyz.norrenix.intbee.databinding.ComponentProductDetailOpenGroupsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onInfoChanged(xyz.norrenix.intbee.databinding.ComponentProductDetailInfoBinding InfoComponent, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to report the change as handled; other ids
        // return false. The three handlers below work the same way with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(xyz.norrenix.intbee.databinding.ComponentProductDetailTitleBinding TitleComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopicContentChanged(xyz.norrenix.intbee.databinding.ComponentProductDetailTopicContentBinding TopicContentComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onOpenGroupsChanged(xyz.norrenix.intbee.databinding.ComponentProductDetailOpenGroupsBinding OpenGroupsComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen under the lock, so setters called during execution leave their
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = null;
        // showPublishBtn
        boolean showPublishBtn = false;
        // showShade
        boolean showShade = false;

        clickListener = mClickListener;
        showPublishBtn = mShowPublishBtn;
        showShade = mShowShade;

        // For example, setShowShade(true) sets 0x80, mask 0x180 matches, and
        // ViewBindingAdapters.setVisible shows mboundView4; a pass with only 0x10 set leaves it
        // untouched.
        if ((dirtyFlags & 0x180L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.mboundView4, showShade);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.publishBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.publishBtn, showPublishBtn);
        }
        // Includes run after this binding's own views, and each one processes only its own dirty
        // bits.
        executeBindingsOn(infoComponent);
        executeBindingsOn(topicContentComponent);
        executeBindingsOn(titleComponent);
        executeBindingsOn(openGroupsComponent);
    }
}
