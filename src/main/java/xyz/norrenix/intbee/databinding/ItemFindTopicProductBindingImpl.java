/*
 * Implements the product item binding with one bit per value in mDirtyFlags: 0x1 likeNum, 0x2
 * productName, 0x4 spreadNum and 0x8 coverUrl, plus 0x10 for a full refresh. Setters store the
 * value, set their bit under the lock, notify observers and request a rebind. executeBindings then
 * takes and clears the bits, builds display strings from the counts and writes only the views
 * whose bits are set. The private constructor wires the views from the mapBindings array and calls
 * invalidateAll so every view is written once.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemFindTopicProductBindingImpl extends ItemFindTopicProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bgIv and likeIv have ids but no expressions; they are found by id into slots 5 and 6 and
        // become backgroundImage and likeIcon.
        sViewsWithIds.put(R.id.bgIv, 5);
        sViewsWithIds.put(R.id.likeIv, 6);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x10, which every mask
     * in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public ItemFindTopicProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, one for each index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setSpreadNum(int SpreadNum) {
        this.mSpreadNum = SpreadNum;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // spreadNum must match the id that setVariable routes to setSpreadNum. The same holds for
        // coverUrl, likeNum and productName in the other setters.
        notifyPropertyChanged(xyz.norrenix.intbee.BR.spreadNum);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a setter that races with this pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        final int likeNum = this.mLikeNum;
        final java.lang.CharSequence productName = this.mProductName;
        final int spreadNum = this.mSpreadNum;
        final String coverUrl = this.mCoverUrl;
        String likeNumText = null;
        String spreadNumText = null;
        boolean spreadVisible = false;

        if ((dirtyFlags & 0x11L) != 0) {
            // Prefixes a fixed label to the count; for example likeNum 5 gives the label followed
            // by "5".
            likeNumText = "推荐" + likeNum;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Only a strictly positive count shows the view, so 0 or a negative count leaves
            // spreadVisible false. The text is built either way; spreadNum 0 still gives "0"
            // followed by the fixed suffix.
            if (spreadNum > 0) {
                spreadVisible = true;
            }
            spreadNumText = spreadNum + "个博主选品";
        }

        // 0x18 means coverUrl (0x8) or a full refresh (0x10); the other checks pair each value's
        // bit with 0x10 in the same way.
        if ((dirtyFlags & 0x18L) != 0) {
            ImageBindingAdapters.setTopCornerImageUrl(this.coverImage, coverUrl, 8, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.likeNumView, likeNumText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.productNameView, productName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Text and visibility both come from spreadNum, so they always change together in one
            // pass.
            TextViewBindingAdapter.setText(this.spreadView, spreadNumText);
            ViewBindingAdapters.setVisibility(this.spreadView, spreadVisible);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because 0x10 alone satisfies every mask in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setCoverUrl(@Nullable String CoverUrl) {
        this.mCoverUrl = CoverUrl;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
        super.requestRebind();
    }

    @Override
    public void setLikeNum(int LikeNum) {
        this.mLikeNum = LikeNum;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.likeNum);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since zero local fields were passed up, so no
        // field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and change nothing. The Integer casts unbox, so null for
        // likeNum or spreadNum throws NullPointerException.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.likeNum == variableId) {
            setLikeNum(
                (Integer) variable
            );
        } else if (xyz.norrenix.intbee.BR.productName == variableId) {
            setProductName((java.lang.CharSequence) variable);
        } else if (xyz.norrenix.intbee.BR.spreadNum == variableId) {
            setSpreadNum(
                (Integer) variable
            );
        } else if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
            setCoverUrl((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductName(@Nullable CharSequence ProductName) {
        this.mProductName = ProductName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.productName);
        super.requestRebind();
    }

    private ItemFindTopicProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the bindings array order; for example slot 3 is the SuperTextView and
        // slot 0 is the ConstraintLayout stored as container.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (SuperTextView) bindings[3]
            );
        // Tags are reset after mapBindings has collected the views; backgroundImage and likeIcon,
        // found by id, are not reset.
        this.container.setTag(null);
        this.coverImage.setTag(null);
        this.likeNumView.setTag(null);
        this.productNameView.setTag(null);
        this.spreadView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view, then
        // invalidateAll queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

}
