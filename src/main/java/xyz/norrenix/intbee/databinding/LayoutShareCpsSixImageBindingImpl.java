/*
 * Pushes six URL strings into six ImageViews and an overflow count into a text label for the
 * six-image layout. Each setter stores its value, ORs its own dirty bit under the lock, notifies
 * the property and requests a rebind. executeBindings copies and clears the bits, then re-applies
 * only the views whose bit, or the 0x80 invalidate-all bit, is set. The bits are: imageUrl2 0x1,
 * imageUrl4 0x2, imageUrl6 0x4, imageUrl1 0x8, imageUrl3 0x10, overCount 0x20, imageUrl5 0x40. The
 * constructor maps eight views, clears their tags and ends with invalidateAll.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutShareCpsSixImageBindingImpl extends LayoutShareCpsSixImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starting at -1 sets all bits, so the binding reads as pending until the constructor's
     * invalidateAll replaces the value with 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView7;

    public LayoutShareCpsSixImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots: the container at index 0, the six images at indices 1 to 6, and the
        // label at index 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setOverCount(int OverCount) {
        this.mOverCount = OverCount;
        synchronized (this) {
            // 0x20 is overCount's bit. Only the 0xa0 mask in executeBindings reads it, and that
            // mask drives both the visibility and the text of the label.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.overCount);
        super.requestRebind();
    }

    @Override
    public void setImageUrl1(@Nullable String ImageUrl1) {
        this.mImageUrl1 = ImageUrl1;
        synchronized (this) {
            // The bit numbers do not follow the digit in the name. imageUrl1 gets 0x8, while
            // imageUrl2 gets 0x1.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl1);
        super.requestRebind();
    }

    @Override
    public void setImageUrl2(@Nullable String ImageUrl2) {
        this.mImageUrl2 = ImageUrl2;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl2);
        super.requestRebind();
    }

    @Override
    public void setImageUrl3(@Nullable String ImageUrl3) {
        this.mImageUrl3 = ImageUrl3;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl3);
        super.requestRebind();
    }

    @Override
    public void setImageUrl4(@Nullable String ImageUrl4) {
        this.mImageUrl4 = ImageUrl4;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl4);
        super.requestRebind();
    }

    @Override
    public void setImageUrl5(@Nullable String ImageUrl5) {
        this.mImageUrl5 = ImageUrl5;
        synchronized (this) {
            // 0x40 combines with 0x80 into the 0xc0 mask that reloads image5V.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl5);
        super.requestRebind();
    }

    @Override
    public void setImageUrl6(@Nullable String ImageUrl6) {
        this.mImageUrl6 = ImageUrl6;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.imageUrl6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and zeroes the flags in one locked step. A setter that runs later sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock. A value changed after this point is picked up by
        // the next pass through its new dirty bit.
        java.lang.String imageUrl2 = mImageUrl2;
        java.lang.String imageUrl4 = mImageUrl4;
        java.lang.String imageUrl6 = mImageUrl6;
        java.lang.String imageUrl1 = mImageUrl1;
        java.lang.String imageUrl3 = mImageUrl3;
        int overCount = mOverCount;
        java.lang.String imageUrl5 = mImageUrl5;
        // These defaults stay unused whenever the count block is skipped, because the label is
        // then left untouched as well.
        boolean textViewVisibleMboundView7 = false;
        java.lang.String overCountText = null;

        // 0x80 is the invalidate-all flag; each mask pairs it with one variable's flag
        if ((dirtyFlags & 0xa0L) != 0) {
            // The label is visible only for positive counts. With 3 it is visible and reads "+3".
            // With 0 it is hidden and its text becomes "+0".
            textViewVisibleMboundView7 = (overCount) > (0);
            overCountText = "+" + overCount;
        }

        // 0x88 is imageUrl1's 0x8 plus 0x80. After only setImageUrl1 the flags are 0x8, so this
        // block runs and every other block is skipped.
        if ((dirtyFlags & 0x88L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.image1V, imageUrl1, 4, null);
        }
        // 0x81 is imageUrl2's 0x1 plus 0x80.
        if ((dirtyFlags & 0x81L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.image2V, imageUrl2, 4, null);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.image3V, imageUrl3, 4, null);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.image4V, imageUrl4, 4, null);
        }
        // 0xc0 is imageUrl5's 0x40 plus 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.image5V, imageUrl5, 4, null);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.image6V, imageUrl6, 4, null);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Visibility is applied before the text. Both values come from the same 0xa0 block, so
            // they always match the same count.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.mboundView7, textViewVisibleMboundView7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, overCountText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits rather than adding to them, because 0x80 alone
            // already selects every block in executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableVariant) {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.imageUrl2 == variableId) {
            setImageUrl2((String) variableVariant);
        } else if (xyz.norrenix.intbee.BR.imageUrl4 == variableId) {
            setImageUrl4((String) variableVariant);
        } else if (xyz.norrenix.intbee.BR.imageUrl6 == variableId) {
            setImageUrl6((String) variableVariant);
        } else if (xyz.norrenix.intbee.BR.imageUrl1 == variableId) {
            setImageUrl1((String) variableVariant);
        } else if (xyz.norrenix.intbee.BR.imageUrl3 == variableId) {
            setImageUrl3((String) variableVariant);
        } else if (xyz.norrenix.intbee.BR.overCount == variableId) {
            // The (int) cast unboxes an Integer. A null value throws NullPointerException and a
            // non-Integer value throws ClassCastException.
            setOverCount((int) variableVariant);
        } else if (xyz.norrenix.intbee.BR.imageUrl5 == variableId) {
            setImageUrl5((String) variableVariant);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, as the local field count passed
        // is 0.
        return false;
    }

    private LayoutShareCpsSixImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the mapBindings order: the container FrameLayout at 0 and images 1 to
        // 6 in order.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
        );
        this.containerV.setTag(null);
        this.image1V.setTag(null);
        this.image2V.setTag(null);
        this.image3V.setTag(null);
        this.image4V.setTag(null);
        this.image5V.setTag(null);
        this.image6V.setTag(null);
        this.mboundView7 = (com.coorchice.library.SuperTextView) bindings[7];
        // The tags held the mapping markers. They are cleared after each view is captured.
        this.mboundView7.setTag(null);
        setRootTag(root);
        // invalidateAll must run last, after every view field is assigned, because the rebind it
        // requests touches all views.
        invalidateAll();
    }
}
