/*
 * Implements the tab layout binding over several root views, with roots[0] as the binding root.
 * setOnlyTitle, setIsOnly and setIsSticky each set one dirty bit and request a rebind.
 * executeBindings then writes the single-tab title, shows either that title or the tab strip, and
 * paints the sticky container grey when sticky and white otherwise. No local fields are tracked
 * and no layouts are included, so onFieldChange always returns false and hasPendingBindings checks
 * only this binding's flags.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class ComponentTaskDetailTabsBindingImpl extends ComponentTaskDetailTabsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ComponentTaskDetailTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills four slots from all roots, with no included layouts and no extra ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ComponentTaskDetailTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the sticky container, 1 the tab strip, 2 the single-tab title and 3 the pager;
        // the local field count is 0.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            , (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[0]
            , (xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip) bindings[1]
            , (com.donkingliang.consecutivescroller.ConsecutiveViewPager) bindings[3]
            );
        this.onlyOneTab.setTag(null);
        this.stickyView.setTag(null);
        this.tabStrip.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings contains 0x10, so
                // dropping pending bits loses no update.
                mDirtyFlags = 0x10L;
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
        // variable ids are the generated binding ids of the layout variables
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.onlyTitle == variableId) {
            setOnlyTitle((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.isOnly == variableId) {
            setIsOnly((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.isSticky == variableId) {
            setIsSticky((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnlyTitle(@Nullable java.lang.String onlyTitle) {
        this.mOnlyTitle = onlyTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.onlyTitle);
        super.requestRebind();
    }
    @Override
    public void setIsOnly(boolean isOnly) {
        this.mIsOnly = isOnly;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isOnly);
        super.requestRebind();
    }
    @Override
    public void setIsSticky(boolean isSticky) {
        this.mIsSticky = isSticky;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isSticky);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // not used by any binding expression, so no rebind is requested
        this.mClickListener = clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String onlyTitle = mOnlyTitle;
        boolean isOnly = mIsOnly;
        boolean isSticky = mIsSticky;
        int stickyBackgroundColor = 0;
        // the tab strip is hidden when there is only one tab
        boolean tabStripVisible = (dirtyFlags & 0x12L) != 0 ? !isOnly : false;

        if ((dirtyFlags & 0x14L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if (isSticky) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // The color is resolved through the sticky view. If only setIsSticky(true) ran,
            // dirtyFlags is 0x4, so mask 0x14 fires and the background becomes page_bg_grey, while
            // the text and visibility blocks skip.
            stickyBackgroundColor = isSticky ? getColorFromResource(stickyView, R.color.page_bg_grey) : getColorFromResource(stickyView, R.color.white);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlyOneTab, onlyTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // onlyOneTab and tabStrip get opposite visibility, so exactly one is shown: with
            // isOnly true, the title shows and the strip hides.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.onlyOneTab, isOnly);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.tabStrip, tabStripVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The int color is wrapped as a drawable before it is set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.stickyView, androidx.databinding.adapters.Converters.convertColorToDrawable(stickyBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onlyTitle
        flag 1 (0x2L): isOnly
        flag 2 (0x4L): isSticky
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): isSticky false branch
        flag 6 (0x40L): isSticky true branch
    flag mapping end*/
}
