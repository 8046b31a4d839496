/*
 * Implements the evaluation item binding. Five setters store text or an icon URL, set one bit of
 * mDirtyFlags and request a rebind; executeBindings then consumes the bits and updates only the
 * matching views. setVariable dispatches by variable id, two of them written as the literals 429
 * and 294, which the matching setters also notify. The constructor pulls eight views from
 * mapBindings: six found by binding tag and two found by view id.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class ItemHomePageEvaluationBindingImpl extends ItemHomePageEvaluationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // innerBgV and platformIconV carry no binding expressions, so they are found by view id
        // and placed in slots 6 and 7, after the tagged views in slots 0 to 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.innerBgV, 6);
        sViewsWithIds.put(R.id.platformIconV, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView blogTitleView;
    @NonNull
    private final android.widget.TextView platformAndNameView;

    public ItemHomePageEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in all: 0 to 5 come from binding tags and 6 to 7 come from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomePageEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the super constructor's parameter order: background 6, platform icon 7,
        // root 0, time 3, user icon 1, user name 2. The blog title (4) and the platform-and-name
        // view (5) are held only in this class.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.blogTitleView = (android.widget.TextView) bindings[4];
        this.blogTitleView.setTag(null);
        this.platformAndNameView = (android.widget.TextView) bindings[5];
        this.platformAndNameView.setTag(null);
        // Only tagged views are cleared; the two views found by id carry no binding tag.
        this.rootView.setTag(null);
        this.timeView.setTag(null);
        this.userIconView.setTag(null);
        this.userNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x40, which every mask in executeBindings
                // includes, so a full invalidate refreshes all five bound views.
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
        // Unknown ids return false. A null for platformIconRes throws when it is cast to int.
        if (xyz.norrenix.intbee.BR.platformIconRes == variableId) {
            setPlatformIconRes((int) variable);
        }
        else if (429 == variableId) {
            setTimeText((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.userName == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.blogTitle == variableId) {
            setBlogTitle((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.userIconUrl == variableId) {
            setUserIconUrl((java.lang.String) variable);
        }
        else if (294 == variableId) {
            setPlatformAndNameText((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlatformAndNameText(@Nullable java.lang.CharSequence PlatformAndNameText) {
        this.platformAndNameText = PlatformAndNameText;
        synchronized(this) {
            // Each setter ORs only its own bit under the lock. The bit picks which view
            // executeBindings updates; here 0x20 selects the 0x60 check for platformAndNameView.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }
    @Override
    public void setPlatformIconRes(int PlatformIconRes) {
        this.platformIconRes = PlatformIconRes;
    }
    @Override
    public void setTimeText(@Nullable java.lang.String TimeText) {
        this.timeText = TimeText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(429);
        super.requestRebind();
    }
    @Override
    public void setUserIconUrl(@Nullable java.lang.String UserIconUrl) {
        this.userIconUrl = UserIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userIconUrl);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.userName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userName);
        super.requestRebind();
    }
    @Override
    public void setBlogTitle(@Nullable java.lang.String BlogTitle) {
        this.blogTitle = BlogTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.blogTitle);
        super.requestRebind();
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
            // Reading and clearing the bits under one lock means a setter running during this pass
            // schedules another rebind instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String timeText = this.timeText;
        java.lang.String userName = this.userName;
        java.lang.String blogTitle = this.blogTitle;
        java.lang.String userIconUrl = this.userIconUrl;
        java.lang.CharSequence platformAndNameText = this.platformAndNameText;

        // Each mask pairs one value's bit with 0x40: 0x48 for the blog title, 0x60 for platform
        // and name, 0x42 for time, 0x50 for the icon and 0x44 for the user name.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blogTitleView, blogTitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The value is a CharSequence rather than a String, so any styled spans in it reach
            // the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.platformAndNameView, platformAndNameText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Runs when userIconUrl (0x10) changes or on a full invalidate; the URL goes to
            // setCircleImageUrl along with a null last argument.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCircleImageUrl(this.userIconView, userIconUrl, null);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): timeText
        flag 2 (0x4L): userName
        flag 3 (0x8L): blogTitle
        flag 4 (0x10L): userIconUrl
        flag 5 (0x20L): platformAndNameText
        flag 6 (0x40L): null
    flag mapping end*/
}
