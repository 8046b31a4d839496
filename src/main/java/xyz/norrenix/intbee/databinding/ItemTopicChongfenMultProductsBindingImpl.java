/*
 * Binds eight item values (two booleans, an int and five text or URL values) to the views of a
 * topic item layout, using a bitmask of pending changes. Each setter stores its value, sets its
 * own bit in mDirtyFlags under the object lock, notifies the property id and requests a rebind.
 * executeBindings later takes and clears every pending bit in one step and rewrites only the views
 * whose bits, or the invalidate-all bit, are set. The grade view's visibility is the one derived
 * value: it depends on both tagCount and showMultiTag. setVariable routes generic variable ids to
 * the same setters, so callers reach one path.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class ItemTopicChongfenMultProductsBindingImpl extends ItemTopicChongfenMultProductsBinding  {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five views carry no binding and are looked up by id into slots 9 to 13 of the
        // 14-slot array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productContainerBg, 9);
        sViewsWithIds.put(R.id.multiTagV, 10);
        sViewsWithIds.put(R.id.coverContainer, 11);
        sViewsWithIds.put(R.id.lookUpBtn, 12);
        sViewsWithIds.put(R.id.spaceV, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTopicChongfenMultProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 14-entry array, one slot per view; the
        // private constructor then hands those entries to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTopicChongfenMultProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. The slot
        // order here must match both the superclass constructor's parameter order and the slots
        // mapBindings assigned, or a cast throws ClassCastException or two views get swapped.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Resets the tags on the views this class writes to, including the root layout in slot 0,
        // once they have been mapped.
        this.contentView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.officialTagView.setTag(null);
        this.timeView.setTag(null);
        this.topTagView.setTag(null);
        this.userGradeView.setTag(null);
        this.userNameView.setTag(null);
        this.viewCountView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every value, including ones
        // that were never set and still hold Java defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x100 and drops any pending per-variable bits.
                // Every mask tested in executeBindings includes 0x100, so the next pass rewrites
                // all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the fields. This includes the invalidate-all
            // bit left by the constructor before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false and change nothing. The casts unbox, so a null value for a
        // boolean or int variable throws NullPointerException, and a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (230 == variableId) {
            setOfficial((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.content == variableId) {
            setContent((java.lang.CharSequence) variable);
        }
        else if (447 == variableId) {
            setTagCount((int) variable);
        }
        else if (450 == variableId) {
            setTime((java.lang.CharSequence) variable);
        }
        else if (194 == variableId) {
            setShowMultiTag((boolean) variable);
        }
        else if (448 == variableId) {
            setCoverUrl((java.lang.String) variable);
        }
        else if (429 == variableId) {
            setProductName((java.lang.String) variable);
        }
        else if (454 == variableId) {
            setPrice((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOfficial(boolean IsTop) {
        this.mOfficial = IsTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.CharSequence Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.content);
        super.requestRebind();
    }
    @Override
    public void setTagCount(int UserGradeRes) {
        this.mTagCount = UserGradeRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(447);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.CharSequence UserName) {
        this.mTime = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(450);
        super.requestRebind();
    }
    @Override
    public void setShowMultiTag(boolean IsOfficial) {
        this.mShowMultiTag = IsOfficial;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setCoverUrl(@Nullable java.lang.String UserIcon) {
        this.mCoverUrl = UserIcon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(448);
        super.requestRebind();
    }
    @Override
    public void setProductName(@Nullable java.lang.String TimeTxt) {
        this.mProductName = TimeTxt;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(429);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable java.lang.CharSequence ViewCountTxt) {
        this.mPrice = ViewCountTxt;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A setter that runs after this sets
        // its bit again, so the next rebind picks it up and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local after the bits are taken, so the whole pass works on
        // one set of values.
        final boolean official = mOfficial;
        final java.lang.CharSequence content = mContent;
        final int tagCount = mTagCount;
        final java.lang.CharSequence price = mPrice;
        final boolean showMultiTag = mShowMultiTag;
        final java.lang.String productName = mProductName;
        final java.lang.String coverUrl = mCoverUrl;
        final java.lang.CharSequence time = mTime;

        boolean userGradeViewShow = false;
        boolean tagCountNonZero = false;
        // Records tagCount == 0 or != 0 as bit 0x200 or 0x400, in the local copy only; those bits
        // never reach mDirtyFlags. For example, tagCount 3 sets 0x400 and the grade view's
        // visibility becomes !showMultiTag. tagCount 0 sets 0x200, and the visibility stays false
        // whatever showMultiTag is.
        if ((dirtyFlags & 0x114L) != 0) {
            tagCountNonZero = tagCount != 0;
            if((dirtyFlags & 0x114L) != 0) {
                if(tagCountNonZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        java.lang.String viewCountViewAndroidStringBrowseTime = null;

        if ((dirtyFlags & 0x180L) != 0) {
            // Builds the text as a fixed prefix, a space, then price. Java string concatenation
            // turns a null price into the four letters null.
            viewCountViewAndroidStringBrowseTime = "\u6d4f\u89c8 " + price;
        }
        if ((dirtyFlags & 0x114L) != 0) {
            // the grade icon only shows for a non-zero grade when the official tag is hidden
            if(tagCountNonZero) {
                    userGradeViewShow = ((dirtyFlags & 0x400L) != 0) ? !showMultiTag : false;
            }
        }
        // Each block from here on rewrites one view only when one of its source bits or the
        // invalidate-all bit 0x100 is set.
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Loads coverUrl into iconView through the circular-image adapter, with null as its
            // last argument.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCircleImageUrl(this.iconView, coverUrl, null);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.officialTagView, showMultiTag);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, productName);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.topTagView, official);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // The image uses mask 0x104 (tagCount only), while visibility below uses 0x114 because
            // it also depends on showMultiTag.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setImageRes(this.userGradeView, tagCount);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.userGradeView, userGradeViewShow);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, time);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountView, viewCountViewAndroidStringBrowseTime);
        }
    }

    /**
     * No observable fields are registered, so no field change can ever request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): official
        flag 1 (0x2L): content
        flag 2 (0x4L): tagCount
        flag 3 (0x8L): time
        flag 4 (0x10L): showMultiTag
        flag 5 (0x20L): coverUrl
        flag 6 (0x40L): productName
        flag 7 (0x80L): price
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): tagCount == 0
        flag 10 (0x400L): tagCount != 0
    flag mapping end*/
}
