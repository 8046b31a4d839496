/*
 * Turns six bound values into the home page title's look: the follow button's label, colors, start
 * icon and visibility, one click listener on two views, the visibility of the info row, a circular
 * image loaded from userIcon, and the user name text. Each setter stores its value, sets one dirty
 * bit (followed 0x1, userName 0x2, userIcon 0x4, showTitleInfo 0x8, listener 0x10, self 0x20),
 * notifies observers and requests a rebind, while invalidateAll sets 0x40. executeBindings then
 * snapshots and clears the bits and updates only the views whose inputs changed. It treats 0x40 as
 * a change to all of them.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters;

public class ComponentBloggerHomePageTitleBindingImpl extends ComponentBloggerHomePageTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every one of the six slots in the mapped array comes from the layout's
        // tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ComponentBloggerHomePageTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentBloggerHomePageTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes titleContainer, slot 1 leftItem and slot 5 followBtn. Slot 2 is the
        // LinearLayout kept in mboundView0, and slots 3 and 4 are the image and the name text.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.followBtn.setTag(null);
        this.leftItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleContainer.setTag(null);
        setRootTag(root);
        // Sets only bit 0x40, replacing the all-ones start value, so the first pass applies every
        // view from the default field values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every update mask in executeBindings includes 0x40, which is how one call here
                // refreshes every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x40 from invalidateAll, counts as pending until executeBindings
        // clears them all.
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
        // Boolean variables are unboxed by the cast. A null value for id 176, showTitleInfo or 214
        // throws NullPointerException, and a value of the wrong type throws ClassCastException.
        if (176 == variableId) {
            setFollowed((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.userName == variableId) {
            setUserName((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.userIcon == variableId) {
            setUserIcon((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.showTitleInfo == variableId) {
            setShowTitleInfo((boolean) variable);
        }
        else if (34 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (214 == variableId) {
            setSelf((boolean) variable);
        }
        else {
            // Unknown ids return false and leave the fields and flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowed(boolean IsFollowed) {
        this.followed = IsFollowed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        // Notifies id 176, the same id that setVariable routes to setFollowed.
        super.requestRebind();
    }

    @Override
    public void setUserName(@Nullable String UserName) {
        this.userName = UserName;
        synchronized(this) {
            // The bit is ORed in, so several setters before one pass combine. For example,
            // setUserName followed by setUserIcon gives 0x6, and only the name text and the image
            // are redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userName);
        super.requestRebind();
    }

    @Override
    public void setUserIcon(@Nullable String UserIcon) {
        this.userIcon = UserIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userIcon);
        super.requestRebind();
    }

    @Override
    public void setShowTitleInfo(boolean ShowTitleInfo) {
        this.showTitleInfo = ShowTitleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showTitleInfo);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.onClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setSelf(boolean IsSelf) {
        this.self = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setter running during the pass
        // sets its bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean followed = this.followed;
        java.lang.String userName = this.userName;
        java.lang.String userIcon = this.userIcon;
        boolean showTitleInfo = this.showTitleInfo;
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        boolean self = this.self;

        int followBtnTextColor = 0;
        android.graphics.drawable.Drawable followBtnDrawableStart = null;
        int followBtnSolidColor = 0;
        java.lang.String followBtnText = null;
        boolean notSelf = false;
        boolean followBtnVisible = false;
        int followBtnStrokeColor = 0;

        // 0x41 means followed changed or everything was invalidated. All five follow-button
        // styling values below are derived from followed alone.
        if ((dirtyFlags & 0x41L) != 0) {
            if((dirtyFlags & 0x41L) != 0) {
                if(followed) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }

            // For example, followed true gives text_secondary text, a transparent fill, a
            // divider_grey stroke, no start icon and the followed label. Followed false gives
            // text_title, a theme_yellow fill and stroke, follow_plus_icon and the other label.
            followBtnTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.followBtn, followed ? xyz.norrenix.intbee.R.color.text_secondary : xyz.norrenix.intbee.R.color.text_title);
            // the start icon is only shown while the blogger is not followed yet
            followBtnDrawableStart = followed ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.followBtn.getContext(), xyz.norrenix.intbee.R.drawable.follow_plus_icon);
            followBtnSolidColor = followed ? androidx.databinding.ViewDataBinding.getColorFromResource(this.followBtn, xyz.norrenix.intbee.R.color.transparent) : androidx.databinding.ViewDataBinding.getColorFromResource(this.followBtn, xyz.norrenix.intbee.R.color.theme_yellow);
            followBtnText = followed ? "已关注" : "关注";
            followBtnStrokeColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.followBtn, followed ? xyz.norrenix.intbee.R.color.divider_grey : xyz.norrenix.intbee.R.color.theme_yellow);
        }
        // 0x68 covers self, showTitleInfo and the full invalidate, since the button's visibility
        // depends on both values.
        if ((dirtyFlags & 0x68L) != 0) {
            notSelf = !self;
            if((dirtyFlags & 0x68L) != 0) {
                if(notSelf) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // the follow button is only shown on other users' pages while the title info is shown
            followBtnVisible = notSelf ? showTitleInfo : false;
        }
        // The derived values are written only under the same mask that computed them, so the 0 and
        // null defaults declared above never reach the views.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followBtn, followBtnText);
            ViewBindingAdapters.setDrawableStart(this.followBtn, followBtnDrawableStart);
            this.followBtn.setTextColor(followBtnTextColor);
            WidgetBindingAdapters.setStvSolidColor(this.followBtn, followBtnSolidColor);
            WidgetBindingAdapters.setStvStrokeColor(this.followBtn, followBtnStrokeColor);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindingAdapters.setVisible(this.followBtn, followBtnVisible);
        }
        // followBtn and leftItem receive the same listener object, so a single handler gets clicks
        // from both views.
        if ((dirtyFlags & 0x50L) != 0) {

            this.followBtn.setOnClickListener(onClickListener);
            this.leftItem.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The info row's visibility follows showTitleInfo directly, with no check of self.
            ViewBindingAdapters.setVisible(this.mboundView0, showTitleInfo);
        }
        // 0x44 means userIcon changed or everything was invalidated; a null URL is still handed to
        // the adapter.
        if ((dirtyFlags & 0x44L) != 0) {

            ImageBindingAdapters.setCircleImageUrl(this.mboundView3, userIcon, null);
        }
        // 0x42 means userName changed or everything was invalidated.
        // TextViewBindingAdapter.setText returns early when the new text matches what is shown.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userName);
        }
    }
}
