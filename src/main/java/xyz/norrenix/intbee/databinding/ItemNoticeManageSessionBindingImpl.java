/*
 * Concrete notice-session binding. Five setters each store a value, OR a distinct dirty bit into a
 * shared flag word under the instance lock, notify the property id and request a rebind, and
 * executeBindings then updates only the views whose bits are set. setVariable maps numeric or BR
 * ids to those setters, so a generic adapter can fill a row. Bit 0x40 from invalidateAll is in
 * every update mask, so the constructor's call makes the first pass write the title, time, count,
 * content and official icon. The user icon is located through a plain id and is not written by any
 * binding here.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemNoticeManageSessionBindingImpl extends ItemNoticeManageSessionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
                // The user icon view has a plain id and is mapped to slot 6 of the seven-slot
                // bindings array; mapBindings fills the other slots on its own.
                sViewsWithIds.put(R.id.userIconV, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView officialIconView;
    @NonNull
    private final com.coorchice.library.SuperTextView countView;

    public ItemNoticeManageSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNoticeManageSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 2 and 6 go to the base class as the content, time, title and user icon
        // views. Slots 0, 1 and 5 are the root, official icon and count views, which are kept
        // privately here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        this.contentView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.officialIconView = (android.widget.ImageView) bindings[1];
        this.officialIconView.setTag(null);
        this.countView = (com.coorchice.library.SuperTextView) bindings[5];
        this.countView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask in executeBindings, so the next pass refreshes
                // all bound views.
                mDirtyFlags = 0x40L;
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
        // Each id matches the one its setter notifies. An unmatched id returns false, and a null
        // official value fails when it is unboxed to boolean.
        if (438 == variableId) {
            setTitleText((String) variable);
        }
        else if (429 == variableId) {
            setTimeText((String) variable);
        }
        else if (50 == variableId) {
            setCountText((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (194 == variableId) {
            setOfficial((boolean) variable);
        }
        else if (46 == variableId) {
            setContentText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentText(@Nullable String ContentTxt) {
        this.mContentText = ContentTxt;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setCountText(@Nullable String CountTxt) {
        // A null or empty count still writes the text, and the count view's visibility follows the
        // not-empty check in executeBindings.
        this.mCountText = CountTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setOfficial(boolean IsOfficial) {
        this.mOfficial = IsOfficial;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setTimeText(@Nullable String TimeTxt) {
        this.mTimeText = TimeTxt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(429);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleTxt) {
        this.mTitleText = TitleTxt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(438);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter called during this pass
        // sets bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTitleText = this.mTitleText;
        java.lang.String mTimeText = this.mTimeText;
        java.lang.String mCountText = this.mCountText;
        boolean mOfficial = this.mOfficial;
        java.lang.String mContentText = this.mContentText;
        boolean mCountTextNotEmpty = false;

        // Emptiness is recomputed only when a count change or a full invalidation is pending;
        // otherwise the false default is never read, because the count block uses the same 0x44
        // mask.
        if ((dirtyFlags & 0x44L) != 0) {
            mCountTextNotEmpty = !TextUtils.isEmpty(mCountText);
        }

        // Example: setContentText alone leaves 0x20. 0x20 & 0x60 is nonzero, so contentView is
        // rewritten, while 0x20 masked with 0x50, 0x44, 0x42 and 0x41 is zero and the other views
        // keep their values.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, mContentText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // mOfficial only toggles the official icon's visibility; no text depends on it.
            ViewBindingAdapters.setVisible(this.officialIconView, mOfficial);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, mCountText);
            ViewBindingAdapters.setVisible(this.countView, mCountTextNotEmpty);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, mTimeText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): timeText
        flag 2 (0x4L): countText
        flag 4 (0x10L): official
        flag 5 (0x20L): contentText
        flag 6 (0x40L): null
    flag mapping end*/
}
