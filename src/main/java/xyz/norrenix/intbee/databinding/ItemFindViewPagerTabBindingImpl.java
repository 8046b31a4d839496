/*
 * Binds a view-pager tab to three values (selected state, indicator visibility and title). Each
 * change is recorded as a bit in a dirty mask, and executeBindings applies only the view updates
 * that bit affects. The setters and invalidateAll set bits under the object lock and request a
 * rebind. executeBindings copies and clears the mask in one locked step, then tests the copy
 * against combined masks such as 0x21, so a setter's bit and the invalidateAll bit 0x20 both
 * trigger the same block.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFindViewPagerTabBindingImpl extends ItemFindViewPagerTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemFindViewPagerTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the tagged views under root, and the private
        // constructor casts each slot to the view type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFindViewPagerTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Once the views are mapped their tags are cleared, and setRootTag then marks root with
        // this binding.
        this.contentTag.setTag(null);
        this.icon.setTag(null);
        this.indicator.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x20 and schedules the first pass, which then
        // matches every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops any pending setter bits, but 0x20 still covers
            // them because every mask tested in executeBindings includes it.
            mDirtyFlags = 0x20L;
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
        // Unknown ids leave variableSet false, so the caller can tell this binding declares no
        // such variable.
        if (207 == variableId) {
            setSelected((boolean) variable);
        }
        else if (366 == variableId) {
            setIndicatorVisible((boolean) variable);
        }
        else if (262 == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (150 == variableId) {
            setTabIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean IsSelected) {
        this.mSelected = IsSelected;
        synchronized(this) {
            // OR-ing keeps other setters' bits pending, so several changes made before a pass are
            // applied together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setIndicatorVisible(boolean ShowIcon) {
        this.mIndicatorVisible = ShowIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(366);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.CharSequence Name) {
        this.mTitle = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setTabIndex(int IndicatorRes) {
        this.mTabIndex = IndicatorRes;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDbSelected = false;
        boolean androidDbIndicatorVisible = false;
        java.lang.CharSequence androidDbTitle = null;
        int nameTextColor = 0;

        androidDbSelected = mSelected;
        androidDbIndicatorVisible = mIndicatorVisible;
        androidDbTitle = mTitle;
        if ((dirtyFlags & 0x21L) != 0) {
            if((dirtyFlags & 0x21L) != 0) {
                if(androidDbSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                    // Example: with selected true and mask 0x01, text_tab_selected is resolved,
                    // and the colour is applied to nameText in the later 0x21 block.
                    nameTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(nameText, androidDbSelected ? xyz.norrenix.intbee.R.color.text_tab_selected : xyz.norrenix.intbee.R.color.text_tab_normal);
        }

        if ((dirtyFlags & 0x22L) != 0) {

                // the icon and the name text are shown in turn
                xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.icon, androidDbIndicatorVisible);
                xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.nameText, !androidDbIndicatorVisible);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                // The indicator follows the selected flag, not indicatorVisible.
                xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.indicator, androidDbSelected);

                this.nameText.setTextColor(nameTextColor);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Example: setTitle alone leaves mask 0x04, so only this block runs and the colour and
            // visibility stay as they were.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, androidDbTitle);
        }
    }
    // bits of the variables that still need rebinding; all set until the first pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
