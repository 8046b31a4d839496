/*
 * Binds the product-detail tab bar to its three values using a bit mask of pending changes. Each
 * setter stores its value, ORs in its own bit, notifies listeners and requests a rebind.
 * executeBindings later takes the mask under the lock, clears it and updates only the views whose
 * bits are set. Bit 0x8 means "everything" and is included in every mask the views are checked
 * against, so invalidateAll forces a full pass. Nothing observable is tracked, so changes only
 * arrive through the setters.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters;
import xyz.norrenix.intbee.widget.ConsecutiveRecyclerView;

public class ComponentProductDetailTopicContentBindingImpl extends ComponentProductDetailTopicContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id map, so all four views are found through their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ComponentProductDetailTopicContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Asks for four binding slots across the root views; the indices it fills are the ones
        // cast below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ComponentProductDetailTopicContentBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the tab container and slots 1 to 3 are the two buttons and the list. The local
        // field count is 0 because no observable objects are watched.
        super(bindingComponent, roots[0], 0
            , (SuperTextView) bindings[1]
            , (SuperTextView) bindings[2]
            , (ConsecutiveRecyclerView) bindings[3]
            , (FrameLayout) bindings[0]
            );
        // The tags are cleared once mapping is done, which leaves them free for other use.
        this.hotBtn.setTag(null);
        this.newestBtn.setTag(null);
        this.recyclerView.setTag(null);
        this.tabContainer.setTag(null);
        this.setRootTag(roots);
        // Resets the mask to the full-pass bit, so the first frame applies every value, including
        // the false/null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any single bits pending at this point are covered
                // anyway, because every view mask also tests 0x8.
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
        // Unknown ids return false without throwing, so a caller that sets variables by id can
        // tell which ones this layout accepts. Casting a null to boolean would throw
        // NullPointerException when unboxed.
        if (188 == variableId) {
            setNewest((boolean) variable);
        }
        else if (224 == variableId) {
            setShowTab((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewest(boolean IsNewest) {
        this.mNewest = IsNewest;
        synchronized(this) {
            // Bit 0x1 marks only the two buttons' styling, checked through mask 0x9 in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind request, and the views change only on the later
        // pass.
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setShowTab(boolean IsShowTab) {
        this.mShowTab = IsShowTab;
        synchronized(this) {
            // Bit 0x2 feeds mask 0xa, which affects only the tab container's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 feeds mask 0xc, which rewires both buttons' listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so an outside field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask inside the lock means a setter called during this pass sets
        // fresh bits and triggers another pass. Without the reset, the same work would repeat.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // newest
        boolean newest = mNewest;
        // showTab
        boolean showTab = mShowTab;
        // clickListener
        View.OnClickListener clickListener = mClickListener;
        boolean hotBtnBold = false;
        int hotBtnTextColor = 0;
        int hotBtnSolidColor = 0;
        int newestBtnTextColor = 0;
        int newestBtnSolidColor = 0;

        // 0x9 is bit 0x1 (newest) or bit 0x8 (full pass); all five styling values are computed
        // only in that case.
        if ((dirtyFlags & 0x9L) != 0) {
                if((dirtyFlags & 0x9L) != 0) {
                    if(newest) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(newest) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            // the selected button gets the highlighted background and text color
            if(newest) {
                newestBtnSolidColor = ViewDataBinding.getColorFromResource(newestBtn, R.color.white);
            }
            else {
                newestBtnSolidColor = ViewDataBinding.getColorFromResource(newestBtn, R.color.bg_light_grey);
            }
            // Exactly one button is bold. For newest=true, newestBtn gets a white background,
            // title-coloured text and bold; hotBtn gets light grey, secondary text and no bold.
            // For newest=false, the roles swap.
            hotBtnBold = !newest;
            if(newest) {
                newestBtnTextColor = ViewDataBinding.getColorFromResource(newestBtn, R.color.text_title);
            }
            else {
                newestBtnTextColor = ViewDataBinding.getColorFromResource(newestBtn, R.color.text_secondary);
            }
            if(newest) {
                hotBtnSolidColor = ViewDataBinding.getColorFromResource(hotBtn, R.color.bg_light_grey);
            }
            else {
                hotBtnSolidColor = ViewDataBinding.getColorFromResource(hotBtn, R.color.white);
            }
            if(newest) {
                hotBtnTextColor = ViewDataBinding.getColorFromResource(hotBtn, R.color.text_secondary);
            }
            else {
                hotBtnTextColor = ViewDataBinding.getColorFromResource(hotBtn, R.color.text_title);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.hotBtn.setTextColor(hotBtnTextColor);
            WidgetBindingAdapters.setStvSolidColor(this.hotBtn, hotBtnSolidColor);
            ViewBindingAdapters.setTextBold(this.hotBtn, hotBtnBold);
            this.newestBtn.setTextColor(newestBtnTextColor);
            WidgetBindingAdapters.setStvSolidColor(this.newestBtn, newestBtnSolidColor);
            ViewBindingAdapters.setTextBold(this.newestBtn, newest);
        }
        // 0xc is the listener bit or the full-pass bit. Both buttons get the same listener, null
        // included.
        if ((dirtyFlags & 0xcL) != 0) {
            this.hotBtn.setOnClickListener(clickListener);
            this.newestBtn.setOnClickListener(clickListener);
        }
        // 0xa is the showTab bit or the full-pass bit, so hiding the tabs leaves the list itself
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.setVisible(this.tabContainer, showTab);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newest
        flag 1 (0x2L): showTab
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
