/*
 * Fills the single-product topic item's views from ten bindable values, using a bitmask of pending
 * changes. Each setter stores its value, sets its own bit in mDirtyFlags under the object lock,
 * notifies the matching BR id and requests a rebind. executeBindings then takes and clears the
 * mask in one step and rewrites only the views whose bits, or the invalidate-all bit 0x400, are
 * set. userGradeRes and isOfficial combine to decide whether the grade view is shown. setVariable
 * maps BR ids onto the same setters, so generic callers go through the same path.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class ItemTopicChongfenOneProductBindingImpl extends ItemTopicChongfenOneProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views carry no binding and are looked up by id into slots 11 to 13 of the
        // 14-slot array.
        sViewsWithIds.put(R.id.productContainerBg, 11);
        sViewsWithIds.put(R.id.lookUpBtn, 12);
        sViewsWithIds.put(R.id.spaceV, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTopicChongfenOneProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one array slot per view from the root; the private constructor then
        // hands the entries to the superclass in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTopicChongfenOneProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each slot must match
        // the superclass parameter type and position, or a cast fails or two views are swapped.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Resets the tags on the eleven views written here, the root layout included, once they
        // have been mapped.
        this.contentV.setTag(null);
        this.iconV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.officialTagV.setTag(null);
        this.productCoverV.setTag(null);
        this.productNameV.setTag(null);
        this.timeV.setTag(null);
        this.topTagV.setTag(null);
        this.userGradeV.setTag(null);
        this.userNameV.setTag(null);
        this.viewCountV.setTag(null);
        setRootTag(root);
        // Marks all bits dirty, so the first pass writes every view, even for values never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x400 and drops any pending per-variable bits. Every mask tested
                // in executeBindings includes 0x400, so the next pass rewrites every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the constructor
            // leaves bit 0x400 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing. Casting a null to boolean or int unboxes it
        // and throws NullPointerException; a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.isTop == variableId) {
            setIsTop((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.content == variableId) {
            setContent((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.userGradeRes == variableId) {
            setUserGradeRes((int) variable);
        }
        else if (xyz.norrenix.intbee.BR.productCover == variableId) {
            setProductCover((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.productName == variableId) {
            setProductName((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.userName == variableId) {
            setUserName((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.isOfficial == variableId) {
            setIsOfficial((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.userIcon == variableId) {
            setUserIcon((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.timeTxt == variableId) {
            setTimeTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.viewCountTxt == variableId) {
            setViewCountTxt((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTop(boolean isTop) {
        this.mIsTop = isTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isTop);
        super.requestRebind();
    }
    @Override
    public void setIsOfficial(boolean isOfficial) {
        this.mIsOfficial = isOfficial;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isOfficial);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.CharSequence content) {
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.content);
        super.requestRebind();
    }
    @Override
    public void setUserGradeRes(int userGradeRes) {
        this.mUserGradeRes = userGradeRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userGradeRes);
        super.requestRebind();
    }
    @Override
    public void setProductCover(@Nullable java.lang.String productCover) {
        this.mProductCover = productCover;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.productCover);
        super.requestRebind();
    }
    @Override
    public void setProductName(@Nullable java.lang.String productName) {
        this.mProductName = productName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.productName);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable java.lang.CharSequence userName) {
        this.mUserName = userName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userName);
        super.requestRebind();
    }
    @Override
    public void setUserIcon(@Nullable java.lang.String userIcon) {
        this.mUserIcon = userIcon;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userIcon);
        super.requestRebind();
    }
    @Override
    public void setTimeTxt(@Nullable java.lang.String timeTxt) {
        this.mTimeTxt = timeTxt;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.timeTxt);
        super.requestRebind();
    }
    @Override
    public void setViewCountTxt(@Nullable java.lang.CharSequence viewCountTxt) {
        this.mViewCountTxt = viewCountTxt;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.viewCountTxt);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter racing after this sets its bit
        // again, so the change lands on the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so this pass uses one consistent set of values.
        final boolean isTop = mIsTop;
        final java.lang.CharSequence content = mContent;
        final int userGradeRes = mUserGradeRes;
        final java.lang.String productCover = mProductCover;
        final java.lang.String productName = mProductName;
        final java.lang.CharSequence userName = mUserName;
        final boolean isOfficial = mIsOfficial;
        final java.lang.String userIcon = mUserIcon;
        final java.lang.String timeTxt = mTimeTxt;
        final java.lang.CharSequence viewCountTxt = mViewCountTxt;

        boolean userGradeResNonZero = false;
        boolean userGradeVisiable = false;
        // The zero test is recorded as local bit 0x800 or 0x1000 and is never stored back in
        // mDirtyFlags. For example, a non-zero userGradeRes with isOfficial false sets 0x1000 and
        // shows the grade view. userGradeRes 0 sets 0x800 and keeps it hidden, even when
        // isOfficial is false.
        if ((dirtyFlags & 0x444L) != 0) {
            userGradeResNonZero = userGradeRes != 0;
            if((dirtyFlags & 0x444L) != 0) {
                if(userGradeResNonZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        java.lang.String viewCountTxtAndroidStringBrowseTime = null;

        if ((dirtyFlags & 0x600L) != 0) {
            // The text is a fixed prefix, a space and viewCountTxt. Java concatenation renders a
            // null viewCountTxt as the letters null.
            viewCountTxtAndroidStringBrowseTime = "\u6d4f\u89c8 " + viewCountTxt;
        }
        if ((dirtyFlags & 0x444L) != 0) {
            // the grade icon only shows for a non-zero grade when the official tag is hidden
            if(userGradeResNonZero) {
                    userGradeVisiable = ((dirtyFlags & 0x1000L) != 0) ? !isOfficial : false;
            }
        }
        // Each block from here on writes one view only when its own bit or bit 0x400 is set.
        if ((dirtyFlags & 0x402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentV, content);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // Loads userIcon into iconV through the circular-image adapter, with null as its last
            // argument.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCircleImageUrl(this.iconV, userIcon, null);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.officialTagV, isOfficial);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // Loads productCover through the corner-image adapter, passing 2 and null as its
            // remaining arguments.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.productCoverV, productCover, 2, null);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameV, productName);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeV, timeTxt);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.topTagV, isTop);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // Passes userGradeRes straight to the image adapter, even when it is 0; the visibility
            // block below then hides the view in that case.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setImageRes(this.userGradeV, userGradeRes);
        }
        if ((dirtyFlags & 0x444L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.userGradeV, userGradeVisiable);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameV, userName);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountV, viewCountTxtAndroidStringBrowseTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTop
        flag 1 (0x2L): content
        flag 2 (0x4L): userGradeRes
        flag 3 (0x8L): productCover
        flag 4 (0x10L): productName
        flag 5 (0x20L): userName
        flag 6 (0x40L): isOfficial
        flag 7 (0x80L): userIcon
        flag 8 (0x100L): timeTxt
        flag 9 (0x200L): viewCountTxt
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): userGradeRes == 0
        flag 12 (0x1000L): userGradeRes != 0
    flag mapping end*/
}
