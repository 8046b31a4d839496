/*
 * Concrete binding for the select-content row. It keeps content, a cover URL, a date and a
 * selected flag, and turns them into two texts, a cover image loaded from the URL, and one of two
 * icon drawables. Setters record a dirty bit under the object lock and request a rebind.
 * executeBindings swaps the bits out and updates only the views whose bit, or the all bit 0x10, is
 * set. The selected icon is the one derived value, chosen from two drawable resources.
 */
package xyz.norrenix.intbee.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.widget.RoundWrapperView;

public class ItemOpenGroupSelectContentBindingImpl extends ItemOpenGroupSelectContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null, so mapBindings finds all five views without an id table.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RoundWrapperView rootLayout;
    @NonNull
    private final ImageView selectedIcon;

    // dirty flags: content 0x1, coverUrl 0x2, date 0x4, selected 0x8, all 0x10
    private long dirtyFlags = -1L;

    public ItemOpenGroupSelectContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots: 0 is the root RoundWrapperView, 1 coverView, 2 selectedIcon, 3
        // contentView and 4 dateView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemOpenGroupSelectContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4]
        );
        this.contentView.setTag(null);
        this.coverView.setTag(null);
        this.dateView.setTag(null);
        this.rootLayout = (RoundWrapperView) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedIcon = (ImageView) bindings[2];
        this.selectedIcon.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 starting flags with 0x10, so the first pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The all bit on its own is enough, because each mask in executeBindings includes
            // 0x10.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The date variable is matched by the literal 74, the same id setDate notifies. A null for
        // selected throws NullPointerException when unboxed from Boolean, and a non-String for the
        // other three fails the cast.
        if (xyz.norrenix.intbee.BR.content == variableId) {
            setContent((String) variable);
        } else if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
            setCoverUrl((String) variable);
        } else if (74 == variableId) {
            setDate((String) variable);
        } else if (xyz.norrenix.intbee.BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else {
            // Unknown ids return false, so the caller knows this layout does not own the variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.content = Content;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.content);
        super.requestRebind();
    }
    @Override
    public void setCoverUrl(@Nullable String CoverUrl) {
        this.coverUrl = CoverUrl;
        // There is no comparison with the old URL, so setting the same string again still reloads
        // coverView on the next pass.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable String DateTxt) {
        this.date = DateTxt;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.selected);
        super.requestRebind();
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so bits set by a setter during this pass schedule
            // another pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String content = this.content;
        java.lang.String coverUrl = this.coverUrl;
        java.lang.String date = this.date;
        boolean selected = this.selected;

        // 0x18 is selected's 0x8 plus all. After setSelected(true) alone the flags hold 0x8: the
        // drawable is resolved here and applied at the end, while contentView, coverView and
        // dateView are left untouched.
        long bindCondition = dirtyFlags & 0x18L;
        // Stays null when neither bit is set. The final block tests the same mask, so a null
        // drawable is never applied.
        Drawable selectedIconDrawable = null;
        if (bindCondition != 0) {
            if (bindCondition != 0) {
                dirtyFlags |= selected ? 0x40L : 0x20L;
            }
            // icon for the selected or unselected state
            selectedIconDrawable = selected ? AppCompatResources.getDrawable(selectedIcon.getContext(), xyz.norrenix.intbee.R.drawable.open_group_select_on) : AppCompatResources.getDrawable(selectedIcon.getContext(), xyz.norrenix.intbee.R.drawable.open_group_select_off);
        }
        // Each remaining mask ORs one variable's bit with the all bit 0x10; content uses 0x1,
        // coverUrl 0x2 and date 0x4.
        bindCondition = dirtyFlags & 0x11L;
        if (bindCondition != 0) {
            TextViewBindingAdapter.setText(this.contentView, content);
        }
        bindCondition = dirtyFlags & 0x12L;
        if (bindCondition != 0) {
            // Passes coverView, the URL and null as the third argument to
            // ImageBindingAdapters.setImageUrl whenever coverUrl or all is dirty.
            ImageBindingAdapters.setImageUrl(this.coverView, coverUrl, null);
        }
        bindCondition = dirtyFlags & 0x14L;
        if (bindCondition != 0) {
            TextViewBindingAdapter.setText(this.dateView, date);
        }
        bindCondition = dirtyFlags & 0x18L;
        if (bindCondition != 0) {
            // Applies the drawable chosen above. Both candidates are fetched through
            // AppCompatResources using selectedIcon's own context.
            ImageViewBindingAdapter.setImageDrawable(this.selectedIcon, selectedIconDrawable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the constructor passes a
        // local field count of 0.
        return false;
    }
}
