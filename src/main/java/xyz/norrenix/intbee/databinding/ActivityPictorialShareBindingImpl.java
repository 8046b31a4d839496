/*
 * Concrete binding for the pictorial share screen. After mapping the inflated views into the base
 * fields, it pushes the PictorialData title and formatted price into two text views, the click
 * listener onto writeTitleIconIv, and the back listener and title string into the included title
 * bar. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags and updates only the views whose masks match. Bit 0x1
 * comes from the included binding, 0x2 to 0x10 come from the setters for pictorialData,
 * backListener, clickListener and title, and 0x20 comes from invalidateAll.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import xyz.norrenix.intbee.R;

public class ActivityPictorialShareBindingImpl extends ActivityPictorialShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root at slot 0 includes layout_title_content into slot 4, slots 1 to 3
        // hold bound views, and slots 5 to 11 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {4},
            new int[] {R.layout.layout_title_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageIndexRV, 5);
        sViewsWithIds.put(R.id.cardContainer, 6);
        sViewsWithIds.put(R.id.pictorialLayout, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.qrCodeIv, 9);
        sViewsWithIds.put(R.id.userNameTv, 10);
        sViewsWithIds.put(R.id.shareRV, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private OnClickListenerWrapper mClickAndroidViewViewOnClickListener;

    public ActivityPictorialShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPictorialShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the included title binding. The casts follow slot order, for
        // example slot 3 becomes priceTv, slot 1 titleTv and slot 2 writeTitleIconIv.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[8]
            , (xyz.norrenix.intbee.ui.pictorial.widget.PictorialLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            );
        // The root and the views that receive bound values have the tags used during mapping
        // cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceTv.setTag(null);
        setContainedBinding(this.titleFl);
        this.titleTv.setTag(null);
        this.writeTitleIconIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so the next pass refreshes every
                // bound view and the included title bar.
                mDirtyFlags = 0x20L;
        }
        titleFl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending when only the included title binding is dirty.
        if (titleFl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.pictorialData == variableId) {
            setPictorialData((xyz.norrenix.intbee.ui.pictorial.PictorialData) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            // Unknown ids leave variableSet false, so the caller can tell this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPictorialData(@Nullable xyz.norrenix.intbee.ui.pictorial.PictorialData pictorialData) {
        // Assigned before the flag is set, so the requested rebind reads the new data.
        this.pictorialData = pictorialData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.pictorialData);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener backListener) {
        this.backListener = backListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the owner with the included binding so that its lifecycle-aware observers follow
        // the same lifecycle.
        titleFl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFl((xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFl(xyz.norrenix.intbee.databinding.LayoutTitleContentBinding TitleFl, int fieldId) {
        // Only field id 0 sets bit 0x1; that bit matches no view mask here, but it keeps
        // hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setter called during this pass sets
        // bits for the next pass instead of having them cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        xyz.norrenix.intbee.ui.pictorial.PictorialData pictorialData = this.pictorialData;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = this.backListener;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String pictorialDataPriceValue = null;
        java.lang.String pictorialDataTitleText = null;
        double pictorialDataPriceValue1 = 0;
        java.lang.String title = this.title;
        OnClickListenerWrapper clickListenerAndroidViewViewOnClickListener = null;

        // 0x22 matches the pictorialData bit or a full invalidation. For a price of 12.5, priceTv
        // shows "¥" followed by the result of formatTwoDecimal(12.5).
        if ((dirtyFlags & 0x22L) != 0) {



                // With null data the title stays null and the price stays 0, which is still
                // formatted, so priceTv never receives null text.
                if (pictorialData != null) {
                    // read pictorialData.titleText
                    pictorialDataTitleText = pictorialData.getTitle();
                    // read pictorialData.priceValue
                    pictorialDataPriceValue1 = pictorialData.getPrice();
                }




                // read ("¥") + (NumberFormatKt.formatTwoDecimal(pictorialData.priceValue))
                pictorialDataPriceValue = ("¥") + (xyz.norrenix.intbee.util.NumberFormatKt.formatTwoDecimal(pictorialDataPriceValue1));
        }
        // A null listener skips the wrapper and leaves the local null, so writeTitleIconIv loses
        // its click listener below.
        if ((dirtyFlags & 0x28L) != 0 && clickListener != null) {
            // reuse one wrapper instance across rebinds
            if (this.mClickAndroidViewViewOnClickListener == null) {
                this.mClickAndroidViewViewOnClickListener = new OnClickListenerWrapper();
            }
            clickListenerAndroidViewViewOnClickListener = this.mClickAndroidViewViewOnClickListener.setValue(clickListener);
        }

        if ((dirtyFlags & 0x28L) != 0) {

            this.writeTitleIconIv.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
        // 0x24 matches the back listener or a full invalidation, and 0x30 below matches the title
        // or a full invalidation, so each value reaches the title bar independently.
        if ((dirtyFlags & 0x24L) != 0) {

            this.titleFl.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.titleFl.setTitle(title);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, pictorialDataPriceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, pictorialDataTitleText);
        }
        // Runs the included binding after its back listener and title have been set, so it binds
        // with the current values.
        executeBindingsOn(titleFl);
    }
    // Listener Stub Implementations
    public static class OnClickListenerWrapper implements android.view.View.OnClickListener {
        /**
         * The listener that onClick forwards to; setValue swaps it while the view keeps the same
         * wrapper object.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerWrapper setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null value returns null, so the caller clears the view's listener instead of
            // installing a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
