/*
 * Implements the publish screen binding. A LinearLayout root holds the title bar and a content
 * LinearLayout (slot 3), which hosts three included child bindings: product selection, text input
 * and topic. Each setter stores its value, sets one bit in mDirtyFlags, notifies observers and
 * requests a rebind. executeBindings takes the bits under the lock and applies only the steps
 * whose bits are set: the right item's click listener, a reused BackClickListener on the left
 * item, and the right item's enabled state and alpha. At the end of each pass it runs each child's
 * pending bindings.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTopicContentPublishBindingImpl extends ActivityTopicContentPublishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 root, 1 leftItem, 2 rightItem, 3 contentLayout, 4 to 6 the
        // includes under contentLayout, and 7 and 8 for titleContainer and centerItem.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"component_content_publish_select_product", "component_topic_content_publish_input", "component_content_publish_topic"},
            new int[] {4, 5, 6},
            new int[] {xyz.norrenix.intbee.R.layout.component_content_publish_select_product,
                xyz.norrenix.intbee.R.layout.component_topic_content_publish_input,
                xyz.norrenix.intbee.R.layout.component_content_publish_topic});
        // These two views have no binding tag, so mapBindings finds them by id and places them in
        // slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.titleContainer, 7);
        sViewsWithIds.put(xyz.norrenix.intbee.R.id.centerItem, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // click listener for leftItem, reused across bindings
    private BackClickListener mBackListenerClickListener;

    public ActivityTopicContentPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTopicContentPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is one observed slot per child binding, and it matches the ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (xyz.norrenix.intbee.databinding.ComponentTopicContentPublishInputBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (xyz.norrenix.intbee.databinding.ComponentContentPublishSelectProductBinding) bindings[4]
            , (xyz.norrenix.intbee.databinding.ComponentContentPublishTopicBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            );
        setContainedBinding(this.inputComponent);
        // The tags only served mapBindings to find these views, so they are cleared once the views
        // are held in fields.
        this.leftItem.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.rightItem.setTag(null);
        setContainedBinding(this.selectProductComponent);
        setContainedBinding(this.selectedTopicComponent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside every mask executeBindings tests (0x48, 0x50, 0x60), so the
                // first pass applies both listeners and the enabled state. For example, 0x40 &
                // 0x48 = 0x40.
                mDirtyFlags = 0x40L;
        }
        selectProductComponent.invalidateAll();
        inputComponent.invalidateAll();
        selectedTopicComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectProductComponent.hasPendingBindings()) {
            return true;
        }
        if (inputComponent.hasPendingBindings()) {
            return true;
        }
        if (selectedTopicComponent.hasPendingBindings()) {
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
            // Unboxing throws NullPointerException when variable is null, and a value that is not
            // a Boolean throws ClassCastException.
            setEnableSubmit((Boolean) variable);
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
            // Bit 0x8 selects only the step that sets rightItem's click listener, the 0x48 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.backListener = BackListener;
        synchronized(this) {
            // Bit 0x10 selects only the leftItem step, the 0x50 mask.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setEnableSubmit(boolean EnableSubmit) {
        this.enableSubmit = EnableSubmit;
        synchronized(this) {
            // Bit 0x20 selects the alpha and enabled step, the 0x60 mask.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.enableSubmit);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        selectProductComponent.setLifecycleOwner(lifecycleOwner);
        inputComponent.setLifecycleOwner(lifecycleOwner);
        selectedTopicComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order (select product, topic, input) differs from the order of the includes, so
        // the ids here must stay in step with the 0x1, 0x2 and 0x4 bits below.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectProductComponent((xyz.norrenix.intbee.databinding.ComponentContentPublishSelectProductBinding) object, fieldId);
            case 1 :
                return onChangeSelectedTopicComponent((xyz.norrenix.intbee.databinding.ComponentContentPublishTopicBinding) object, fieldId);
            case 2 :
                return onChangeInputComponent((xyz.norrenix.intbee.databinding.ComponentTopicContentPublishInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectProductComponent(xyz.norrenix.intbee.databinding.ComponentContentPublishSelectProductBinding SelectProductComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedTopicComponent(xyz.norrenix.intbee.databinding.ComponentContentPublishTopicBinding SelectedTopicComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputComponent(xyz.norrenix.intbee.databinding.ComponentTopicContentPublishInputBinding InputComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter running during this pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        boolean enableSubmit = this.enableSubmit;
        BackClickListener backListenerClickListener = null;
        // The 0.0f is only a starting value. It is replaced whenever the 0x60 bits are set, and
        // setAlpha runs only under the same test.
        float rightItemAlpha = 0.0f;

        if ((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x60L) != 0) {
                if(enableSubmit) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                    // For example, setEnableSubmit(false) sets 0x20, so 0.4f is computed and the
                    // right item is dimmed and disabled; true gives 1.0f and enables it.
                    rightItemAlpha = enableSubmit ? 1.0f : 0.4f;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // With a null listener no wrapper is fetched, backListenerClickListener stays null,
            // and leftItem gets a null click listener. Otherwise the cached wrapper is created if
            // missing and given the new listener.
            if (backListener != null) {

                    backListenerClickListener = (mBackListenerClickListener == null) ? (mBackListenerClickListener = new BackClickListener()) : mBackListenerClickListener;
            }
            if (backListenerClickListener != null) {
                    // setBackListener returns the wrapper itself for a non-null value, so the
                    // wrapper installed here always has a target.
                    backListenerClickListener = backListenerClickListener.setBackListener(backListener);
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The listener is set on the view as it is, with no wrapper, so a null value removes
            // the click handler.
            this.rightItem.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.leftItem.setOnClickListener(backListenerClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // View.setAlpha exists from API 11, so on older builds only the alpha is skipped and
            // the enabled state is still applied.
            if (getBuildSdkInt() >= 11) {
                    this.rightItem.setAlpha(rightItemAlpha);
            }
            this.rightItem.setEnabled(enableSubmit);
        }
        // The children run after this level's views are set, in the same order as in
        // invalidateAll.
        executeBindingsOn(selectProductComponent);
        executeBindingsOn(inputComponent);
        executeBindingsOn(selectedTopicComponent);
    }
    /**
     * Adapts an OnBackListener to View.OnClickListener by passing the clicked view to onBack.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private xyz.norrenix.intbee.base.databinding.OnBackListener value;
        public BackClickListener setBackListener(xyz.norrenix.intbee.base.databinding.OnBackListener value) {
            this.value = value;
            // Returning null lets the caller install no listener, rather than a wrapper with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this wrapper only after setBackListener has returned it,
            // which happens only when value is non-null.
            this.value.onBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectProductComponent
        flag 1 (0x2L): selectedTopicComponent
        flag 2 (0x4L): inputComponent
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): backListener
        flag 5 (0x20L): enableSubmit
        flag 6 (0x40L): all (set by invalidateAll)
        flag 7 (0x80L): enableSubmit is false
        flag 8 (0x100L): enableSubmit is true
    flag mapping end*/
}
