/*
 * Concrete binding that loads five URLs into five image views through
 * ImageBindingAdapters.setCornerImageUrl. Each setter stores its URL, sets its own bit in
 * dirtyFlags, notifies property observers and asks for a rebind. executeBindings later takes and
 * clears the flags under the lock and reloads only the images whose own bit, or the full-rebind
 * bit, is set. Several setters called before the next frame collapse into one executeBindings
 * pass.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class LayoutShareCpsFiveImageBindingImpl extends LayoutShareCpsFiveImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills the six slots only from the views' binding tags:
        // container at 0 and image1 to image5 at 1 to 5.
        sViewsWithIds = null;
    }

    public LayoutShareCpsFiveImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutShareCpsFiveImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            );
        // Clears each binding tag once the view is stored, so the views no longer carry the
        // layout's tag strings.
        this.container.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.image5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because bit 5 alone already
                // makes every image test in executeBindings pass.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a setter or invalidateAll has run since the last
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids imageUrl1 to imageUrl5 must match the ones the setters pass to notifyPropertyChanged.
        // An unknown id returns false and changes nothing, and a value that is not a String throws
        // ClassCastException.
        if (xyz.norrenix.intbee.BR.imageUrl1 == variableId) {
            setImageUrl1((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.imageUrl2 == variableId) {
            setImageUrl2((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.imageUrl3 == variableId) {
            setImageUrl3((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.imageUrl4 == variableId) {
            setImageUrl4((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.imageUrl5 == variableId) {
            setImageUrl5((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl1(@Nullable String ImageUrl1) {
        // The field is written before the bit is set, so an executeBindings that sees the bit also
        // sees the new URL.
        this.imageUrl1 = ImageUrl1;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding as an Observable, then schedules executeBindings;
        // requestRebind adds nothing if a rebind is already pending.
        notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl1);
        super.requestRebind();
    }
    @Override
    public void setImageUrl2(@Nullable String ImageUrl2) {
        this.imageUrl2 = ImageUrl2;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl2);
        super.requestRebind();
    }
    @Override
    public void setImageUrl3(@Nullable String ImageUrl3) {
        this.imageUrl3 = ImageUrl3;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl3);
        super.requestRebind();
    }
    @Override
    public void setImageUrl4(@Nullable String ImageUrl4) {
        this.imageUrl4 = ImageUrl4;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl4);
        super.requestRebind();
    }
    @Override
    public void setImageUrl5(@Nullable String ImageUrl5) {
        this.imageUrl5 = ImageUrl5;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs after this
            // point sets its bit again and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String imageUrl1 = this.imageUrl1;
        String imageUrl2 = this.imageUrl2;
        String imageUrl3 = this.imageUrl3;
        String imageUrl4 = this.imageUrl4;
        String imageUrl5 = this.imageUrl5;
        // 0x21 is bit 0 (imageUrl1) or bit 5 (full rebind). For example, after only setImageUrl3
        // the flags are 0x4, so only the 0x24 test passes and only image3 is reloaded; after
        // invalidateAll the flags are 0x20 and all five tests pass.
        if ((dirtyFlags & 0x21L) != 0) {
            ImageBindingAdapters.setCornerImageUrl(this.image1, imageUrl1, 4, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ImageBindingAdapters.setCornerImageUrl(this.image2, imageUrl2, 4, null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ImageBindingAdapters.setCornerImageUrl(this.image3, imageUrl3, 4, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ImageBindingAdapters.setCornerImageUrl(this.image4, imageUrl4, 4, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ImageBindingAdapters.setCornerImageUrl(this.image5, imageUrl5, 4, null);
        }
    }

    // bits 0-4: imageUrl1..imageUrl5 changed, bit 5: full rebind requested
    private  long dirtyFlags = 0xffffffffffffffffL;
}
