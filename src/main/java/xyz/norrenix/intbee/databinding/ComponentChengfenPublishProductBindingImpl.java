/*
 * Implements the component_chengfen_publish_product binding, where each of three variables owns
 * one bit of mDirtyFlags: clickListener 0x1, packUp 0x2, selectedCount 0x4. executeBindings clears
 * the bits under the lock and touches only the views whose inputs changed. packUp drives both the
 * rotation of packUpView and the visibility of productRecyclerView. selectedCount drives the text
 * of mboundView2, and clickListener goes to packUpView. The constructor maps the four views,
 * clears their tags and calls invalidateAll, so the first pass applies every value.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ComponentChengfenPublishProductBindingImpl extends ComponentChengfenPublishProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views need extra slots; all four slots come from bound views.
        sViewsWithIds = null;
    }
    // one bit per variable; 0x8 requests a full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentChengfenPublishProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the RecyclerView, 2 the TextView and 3 the
        // ImageView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentChengfenPublishProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.packUpView.setTag(null);
        this.productRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xa, 0xc and 0x9 masks, so a full pass updates every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false; a null value for packUp or selectedCount throws
        // NullPointerException on unboxing.
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (200 == variableId) {
            setPackUp((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.selectedCount == variableId) {
            setSelectedCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackUp(boolean PackUp) {
        // The field is written before bit 0x2 is set under the lock, so any pass that sees the bit
        // reads the new value.
        this.mPackUp = PackUp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setSelectedCount(int SelectedCount) {
        this.mSelectedCount = SelectedCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.selectedCount);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared in one locked step, so a setter running during the pass
        // schedules a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean packUp = mPackUp;
        java.lang.String selectedCountText = null;
        int selectedCount = mSelectedCount;
        float packUpViewRotation = 0;
        boolean productListVisible = false;

        // 0xa is packUp's bit 0x2 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                if(packUp) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // the toggle icon is flipped while the list is expanded
            packUpViewRotation = ((packUp) ? (0) : (180));
            // packUp true gives rotation 0 and a hidden list; false gives rotation 180 and a shown
            // list.
            productListVisible = !packUp;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // selectedCount 2 gives the fixed prefix, then 2, then the fixed suffix, with no
            // spaces added.
            java.lang.String selectedCountPrefix = "\u9009\u62e9\u8981\u5206\u4eab\u7684\u5546\u54c1\uff08\u5df2\u9009" + selectedCount;
            selectedCountText = selectedCountPrefix + "\u4e2a\uff09";
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, selectedCountText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // View.setRotation exists from API 11, so on older builds the icon stays unrotated
            // while the list visibility still changes.
            if(getBuildSdkInt()>= 11) {
                this.packUpView.setRotation(packUpViewRotation);
            }
            ViewBindingAdapters.setVisible(this.productRecyclerView, productListVisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Only packUpView gets the listener; a null listener removes its click handling.
            this.packUpView.setOnClickListener(clickListener);
        }
    }
}
