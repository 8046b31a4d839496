/*
 * Fills a followed-me row from four values: a name, an action description, an icon URL and a
 * followed flag. Each setter stores its value, ORs one bit into mDirtyFlags under the lock and
 * requests a rebind. executeBindings takes a locked snapshot of the mask and updates only the
 * views whose masks match; 0x10 from invalidateAll matches all of them. The followed flag sets the
 * button's label, fill and border colour together, and an empty action description hides its view.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters;

public class ItemFollowedMeBindingImpl extends ItemFollowedMeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // typeTagV is reached through its id and given slot 5, which is how typeTagView gets
        // filled; executeBindings never writes to it.
        sViewsWithIds.put(R.id.typeTagV, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemFollowedMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root layout, slots 1 to 4 are the views with binding
        // expressions, and slot 5 is typeTagV.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFollowedMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[5]
            );
        this.actionDescView.setTag(null);
        this.followedButton.setTag(null);
        this.iconView.setTag(null);
        // The root is kept in its own field because the superclass constructor takes only the five
        // child views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask tested in executeBindings, so this value alone forces a
            // full rebind.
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
        // Returns false for ids other than these four, so the caller knows the variable is not
        // declared here.
        if (xyz.norrenix.intbee.BR.isFollowed == variableId) {
            setIsFollowed((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.iconUrl == variableId) {
            setIconUrl((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.nameTxt == variableId) {
            setNameTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.actionDesc == variableId) {
            setActionDesc((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameTxt(@Nullable java.lang.String NameTxt) {
        this.mNameTxt = NameTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.nameTxt);
        super.requestRebind();
    }
    @Override
    public void setActionDesc(@Nullable java.lang.String ActionDesc) {
        this.mActionDesc = ActionDesc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.actionDesc);
        super.requestRebind();
    }
    @Override
    public void setIconUrl(@Nullable java.lang.String IconUrl) {
        this.mIconUrl = IconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.iconUrl);
        super.requestRebind();
    }
    @Override
    public void setIsFollowed(boolean IsFollowed) {
        this.mIsFollowed = IsFollowed;
        synchronized(this) {
            // Bit 0x1 covers the button's label and both of its colours at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isFollowed);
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
            // Snapshot and clear happen in one lock, so a setter called during binding leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDbIconUrl = null;
        java.lang.String androidDbNameTxt = null;
        int followedButtonSolidColor = 0;
        boolean androidDbIsFollowed = false;
        java.lang.String androidDbActionDesc = null;
        java.lang.String followedButtonText = null;
        boolean actionDescVisible = false;
        int followedButtonStrokeColor = 0;

        androidDbIsFollowed = mIsFollowed;
        androidDbIconUrl = mIconUrl;
        androidDbNameTxt = mNameTxt;
        androidDbActionDesc = mActionDesc;
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(androidDbIsFollowed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                if(androidDbIsFollowed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                    // Example: followed true gives a transparent fill, the first label and a
                    // border_grey stroke; false gives a theme_yellow fill and stroke with the
                    // second label. All three values come from the same flag in the same block.
                    followedButtonSolidColor = ((androidDbIsFollowed) ? (ViewDataBinding.getColorFromResource(this.followedButton, R.color.transparent)) : (ViewDataBinding.getColorFromResource(this.followedButton, R.color.theme_yellow)));
                    followedButtonText = ((androidDbIsFollowed) ? ("互相关注") : ("回关"));
                    followedButtonStrokeColor = ViewDataBinding.getColorFromResource(this.followedButton, androidDbIsFollowed ? R.color.border_grey : R.color.theme_yellow);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // TextUtils.isEmpty is true for both null and a zero-length string, so either hides
            // the description; a single space still shows it.
            actionDescVisible = !TextUtils.isEmpty(androidDbActionDesc);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.actionDescView, androidDbActionDesc);
            ViewBindingAdapters.setVisible(this.actionDescView, actionDescVisible);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.followedButton, followedButtonText);
            WidgetBindingAdapters.setStvSolidColor(this.followedButton, followedButtonSolidColor);
            WidgetBindingAdapters.setStvStrokeColor(this.followedButton, followedButtonStrokeColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The placeholder drawable is resolved from the view's context on every icon rebind
            // and passed to the adapter together with the URL.
            ImageBindingAdapters.setCircleImageUrl(this.iconView, androidDbIconUrl, AppCompatResources.getDrawable(iconView.getContext(), R.drawable.avatar_placeholder));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Example: setNameTxt alone leaves mask 0x04, which matches only 0x14, so the name is
            // the only view updated.
            TextViewBindingAdapter.setText(this.nameView, androidDbNameTxt);
        }
    }
    // bits of the variables that still need rebinding; all set until the first pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
