/*
 * Concrete binding that loads four URLs into four image views through
 * ImageBindingAdapters.setCornerImageUrl, using the same dirty-flag scheme as the five-image
 * binding with one bit fewer. Setters store the URL, OR in their bit under the lock, notify
 * observers and request a rebind. executeBindings snapshots and clears the flags, then reloads
 * each image whose own bit or the full-rebind bit is set. The constructor's invalidateAll causes
 * the first full load.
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

public class LayoutShareCpsFourImageBindingImpl extends LayoutShareCpsFourImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the five slots come only from binding tags: container at 0 and image1 to
        // image4 at 1 to 4.
        sViewsWithIds = null;
    }

    public LayoutShareCpsFourImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one for each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutShareCpsFourImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            );
        this.container.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is the full-rebind bit here, one lower than in the five-image binding,
                // because only four URL bits come before it.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids imageUrl1 to imageUrl4 must equal those passed to notifyPropertyChanged in the
        // setters. imageUrl5 is not handled here and returns false.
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl1(@Nullable String ImageUrl1) {
        // The order is store, then flag under the lock, then notify and rebind, so a pass that
        // sees the bit always reads the new URL.
        this.imageUrl1 = ImageUrl1;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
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
            // 0x8 is bit 3, the imageUrl4 bit that executeBindings tests through the 0x18 mask.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter that races with this pass marks its
        // bit again and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String imageUrl1 = this.imageUrl1;
        String imageUrl2 = this.imageUrl2;
        String imageUrl3 = this.imageUrl3;
        String imageUrl4 = this.imageUrl4;
        // 0x11 combines bit 0 (imageUrl1) with bit 4 (full rebind). For example, setImageUrl2 then
        // setImageUrl4 before the next frame leave 0x2 | 0x8 = 0xA, so only the 0x12 and 0x18
        // tests pass and only image2 and image4 reload.
        if ((dirtyFlags & 0x11L) != 0) {
            ImageBindingAdapters.setCornerImageUrl(this.image1, imageUrl1, 4, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ImageBindingAdapters.setCornerImageUrl(this.image2, imageUrl2, 4, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ImageBindingAdapters.setCornerImageUrl(this.image3, imageUrl3, 4, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ImageBindingAdapters.setCornerImageUrl(this.image4, imageUrl4, 4, null);
        }
    }

    // bits 0-3: imageUrl1..imageUrl4 changed, bit 4: full rebind requested
    private  long dirtyFlags = 0xffffffffffffffffL;
}
