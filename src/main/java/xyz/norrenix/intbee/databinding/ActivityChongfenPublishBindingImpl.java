/*
 * Binds the publish screen. The left title image passes clicks to the back listener, the right
 * frame takes the click listener, and the frame's enabled state and opacity follow enableSubmit.
 * Two included component bindings are tracked and run after this binding's own pass. Setters mark
 * dirty bits under the lock and request a rebind; executeBindings reads and clears them and
 * applies only the matching masks. One BackClickListener instance is kept and reused to turn the
 * back listener into a plain click listener.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChongfenPublishBindingImpl extends ActivityChongfenPublishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: root 0, left image 1, right frame 2, the product and poster
        // includes at 3 and 4 under the root, and titleContainer and centerItem by id at 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"component_chengfen_publish_product", "component_chongfen_publish_poster"},
            new int[] {3, 4},
            new int[] {xyz.norrenix.intbee.R.layout.component_chengfen_publish_product, xyz.norrenix.intbee.R.layout.component_chongfen_publish_poster});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.titleContainer, 5);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.centerItem, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private xyz.norrenix.intbee.databinding.ActivityChongfenPublishBindingImpl.BackClickListener mBackClickListener;

    public ActivityChongfenPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChongfenPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 watches the product component binding and slot 1 the
        // poster binding, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (xyz.norrenix.intbee.databinding.ComponentChongfenPublishPosterBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (xyz.norrenix.intbee.databinding.ComponentChengfenPublishProductBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.leftItem.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.posterComponent);
        this.rightItem.setTag(null);
        setContainedBinding(this.selectedProductComponent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20, which matches every mask tested in executeBindings (0x30, 0x28 and
                // 0x24), and invalidates both includes so their own passes redo everything.
                mDirtyFlags = 0x20L;
        }
        selectedProductComponent.invalidateAll();
        posterComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectedProductComponent.hasPendingBindings()) {
            return true;
        }
        if (posterComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.enableSubmit == variableId) {
            // The cast unboxes a Boolean, so passing null for enableSubmit throws
            // NullPointerException.
            setEnableSubmit((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        // Bit 0x4 matches only mask 0x24, so only the right frame's click listener is replaced.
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
    public void setEnableSubmit(boolean EnableSubmit) {
        this.enableSubmit = EnableSubmit;
        synchronized(this) {
            // Bit 0x10 feeds mask 0x30, which updates only the right frame's alpha and enabled
            // state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.enableSubmit);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        selectedProductComponent.setLifecycleOwner(lifecycleOwner);
        posterComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedProduct((xyz.norrenix.intbee.databinding.ComponentChengfenPublishProductBinding) object, fieldId);
            case 1 :
                return onChangePoster((xyz.norrenix.intbee.databinding.ComponentChongfenPublishPosterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedProduct(xyz.norrenix.intbee.databinding.ComponentChengfenPublishProductBinding SelectedProduct, int fieldId) {
        // Only field id 0, a change of the whole object, dirties this binding; both component
        // callbacks return false for any other field id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePoster(xyz.norrenix.intbee.databinding.ComponentChongfenPublishPosterBinding Poster, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under the lock, so bits that setters set during this
            // pass stay for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        float rightItemAndroidViewViewAlpha = 0.0f;
        boolean enableSubmit = this.enableSubmit;
        xyz.norrenix.intbee.databinding.ActivityChongfenPublishBindingImpl.BackClickListener backBackListenerOnBackClickAndroidViewViewXyzNestingIntbeeBaseDatabindingOnBackListener = null;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;

        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(enableSubmit) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read !enableSubmit ? 0.4f : 1.0f
                rightItemAndroidViewViewAlpha = ((enableSubmit) ? (1.0f) : (0.4f));
        }
        // The adapter is created on the first non-null back listener and reused after that. When
        // the listener is null the local stays null, so the next step clears the left image's
        // click listener.
        if ((dirtyFlags & 0x28L) != 0 && backListener != null) {

                if (mBackClickListener == null) {
                    mBackClickListener = new BackClickListener();
                }
                backBackListenerOnBackClickAndroidViewViewXyzNestingIntbeeBaseDatabindingOnBackListener = mBackClickListener.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs when the back listener changed (0x8) or on a full rebind (0x20).
            this.leftItem.setOnClickListener(backBackListenerOnBackClickAndroidViewViewXyzNestingIntbeeBaseDatabindingOnBackListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.rightItem.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // On builds below SDK 11, setAlpha is skipped and only the enabled state changes.
            if (getBuildSdkInt() >= 11) {
                this.rightItem.setAlpha(rightItemAndroidViewViewAlpha);
            }
            this.rightItem.setEnabled(enableSubmit);
        }
        // Runs both included bindings' pending passes after this binding's own views are updated.
        executeBindingsOn(selectedProductComponent);
        executeBindingsOn(posterComponent);
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        private xyz.norrenix.intbee.base.databinding.OnBackListener backListener;

        public BackClickListener setBackListener(xyz.norrenix.intbee.base.databinding.OnBackListener value) {
            this.backListener = value;
            // Returning null for a null value lets the caller clear the click listener instead of
            // installing this adapter with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.backListener.onBack(view); 
        }
    }
    // dirty flag: 0x1 selectedProductComponent, 0x2 posterComponent, 0x4 clickListener,
    // 0x8 backListener, 0x10 enableSubmit, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
