/*
 * Binds one followed-user list row. Four setters each store a value, set a dirty bit and request a
 * rebind, and executeBindings later pushes only the changed values into the row's views.
 * setVariable routes a numeric variable id to the matching setter, so a generic caller can fill
 * the row without knowing its type. The setters and executeBindings share the dirty-flag word
 * under the instance lock. invalidateAll sets a bit that every update mask includes, and the
 * constructor calls it so the first pass writes every view.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemMyFollowedBindingImpl extends ItemMyFollowedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
                // Only the icon view has a plain id, so it is mapped to slot 4 of the five-slot
                // bindings array; mapBindings fills the other slots on its own.
                sViewsWithIds.put(R.id.iconV, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemMyFollowedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyFollowedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 1 and 2 are passed in the order of the superclass constructor's view
        // parameters; slot 0 is the root layout, which is kept here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[2]
            );
        this.actionDescView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.typeTagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in all four masks in executeBindings, so the next pass rewrites
                // every view.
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
        boolean variableSet = true;
        // Each id equals the number that its setter passes to notifyPropertyChanged. An unknown id
        // returns false and leaves the row unchanged, and a null for the int case fails when it is
        // unboxed.
        if (404 == variableId) {
            setTypeTag((String) variable);
        }
        else if (403 == variableId) {
            setFollowStatus((int) variable);
        }
        else if (263 == variableId) {
            setAvatarUrl((String) variable);
        }
        else if (1 == variableId) {
            setUserName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeTag(@Nullable String TagName) {
        this.mTypeTag = TagName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(404);
        super.requestRebind();
    }
    @Override
    public void setFollowStatus(int TagColor) {
        // The int is used as a color: executeBindings applies it as typeTagView's text color and
        // also passes it to setTvStrokeColor.
        this.mFollowStatus = TagColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(403);
        super.requestRebind();
    }
    @Override
    public void setAvatarUrl(@Nullable String NameTxt) {
        // NameTxt is stored as mAvatarUrl, and executeBindings writes that string as the text of
        // nameView.
        this.mAvatarUrl = NameTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable String ActionDesc) {
        this.mUserName = ActionDesc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter running during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mFollowStatus = this.mFollowStatus;
        java.lang.String mAvatarUrl = this.mAvatarUrl;
        java.lang.String mUserName = this.mUserName;
        java.lang.String mTypeTag = this.mTypeTag;
        boolean mTypeTagNotEmpty = false;
        boolean mUserNameNotEmpty = false;

        // Emptiness is computed only when its source changed; otherwise the false default is never
        // read, because the matching view block below is skipped under the same mask.
        if ((dirtyFlags & 0x11L) != 0) {
            mTypeTagNotEmpty = !TextUtils.isEmpty(mTypeTag);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            mUserNameNotEmpty = !TextUtils.isEmpty(mUserName);
        }

        // Example: after setUserName alone the flags are 0x8. 0x8 & 0x18 is nonzero, so
        // actionDescView gets the new text and its visibility follows mUserNameNotEmpty, while 0x8
        // & 0x14 and 0x8 & 0x12 are zero and those views keep their values.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionDescView, mUserName);
            ViewBindingAdapters.setVisible(this.actionDescView, mUserNameNotEmpty);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, mAvatarUrl);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.typeTagView.setTextColor(mFollowStatus);
            xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters.setTvStrokeColor(this.typeTagView, mFollowStatus);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTagView, mTypeTag);
            ViewBindingAdapters.setVisible(this.typeTagView, mTypeTagNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): typeTag
        flag 1 (0x2L): followStatus
        flag 2 (0x4L): avatarUrl
        flag 3 (0x8L): userName
        flag 4 (0x10L): null
    flag mapping end*/
}
