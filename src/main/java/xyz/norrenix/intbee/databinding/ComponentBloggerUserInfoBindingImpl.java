/*
 * Binds a blogger profile header layout to the fourteen variables that setVariable accepts. Each
 * typed setter stores its value, sets one bit in mDirtyFlags, notifies listeners and asks for a
 * rebind. executeBindings later reads and clears those bits and updates only the views whose
 * inputs changed. It first computes every derived value, such as the follow button's look, the
 * counter texts and the paired visibilities, and then applies them to the views. mDirtyFlags is
 * shared by the setters, invalidateAll, hasPendingBindings and executeBindings, and each of them
 * reads or changes it inside synchronized(this).
 */
package xyz.norrenix.intbee.databinding;

import android.graphics.drawable.Drawable;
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

public class ComponentBloggerUserInfoBindingImpl extends ComponentBloggerUserInfoBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression still need a slot; these four take
        // slots 17 to 20 of the 21-slot array, so these numbers and the casts in the constructor
        // must match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fansCountContainer, 17);
        sViewsWithIds.put(R.id.followCountContainer, 18);
        sViewsWithIds.put(R.id.contentCountContainer, 19);
        sViewsWithIds.put(R.id.space1V, 20);
    }
    // one bit per variable; 0x4000 requests a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Bound views that the base class does not expose as fields; the constructor fills each one
     * from its slot in the mapped array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView15;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentBloggerUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 21 views indexed by
        // slot; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ComponentBloggerUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then the id-bearing views in the base constructor's
        // parameter order; the casts are only checked by type, so swapping two LinearLayout slots
        // such as 17 and 18 would still compile and wire the wrong views.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[14]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Space) bindings[20]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each bound view carried from the layout once mapBindings has found the
        // view, leaving setTag free for other uses.
        this.chatBtn.setTag(null);
        this.cpsContainer.setTag(null);
        this.editBtn.setTag(null);
        this.followBtn.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (com.coorchice.library.SuperTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.coorchice.library.SuperTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.platformRecycler.setTag(null);
        this.territoriesContainer.setTag(null);
        this.userDescView.setTag(null);
        this.userGradeView.setTag(null);
        this.userNameView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass; without it no view would show any value until some setter
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings includes 0x4000, so this
                // bit alone makes every block run and the per-variable bits are not needed.
                mDirtyFlags = 0x4000L;
        }
        // requestRebind only schedules executeBindings; views keep their old values until that
        // pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means a pass is still owed;
            // executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each branch unboxes or casts the Object before calling the typed setter, so null for a
        // boolean or int variable throws NullPointerException and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.isFollowed == variableId) {
            setIsFollowed((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.userName == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.cpsCount == variableId) {
            setCpsCount((int) variable);
        }
        else if (xyz.norrenix.intbee.BR.userIcon == variableId) {
            setUserIcon((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.hasPlatforms == variableId) {
            setHasPlatforms((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.isSelf == variableId) {
            setIsSelf((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.userGradeRes == variableId) {
            setUserGradeRes((int) variable);
        }
        else if (xyz.norrenix.intbee.BR.isOfficial == variableId) {
            setIsOfficial((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.showCoupon == variableId) {
            setShowCoupon((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.followCountTxt == variableId) {
            setFollowCountTxt((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.userDesc == variableId) {
            setUserDesc((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.contentCountTxt == variableId) {
            setContentCountTxt((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.fansCountTxt == variableId) {
            setFansCountTxt((java.lang.CharSequence) variable);
        }
        else {
            // An id this layout does not declare changes nothing and returns false, so the caller
            // can tell the value was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFollowed(boolean IsFollowed) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 0x1
        // also reads the new value; every setter below repeats these four steps with its own bit.
        this.mIsFollowed = IsFollowed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while the views wait for the scheduled pass.
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isFollowed);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        // userName feeds only userNameView, so after this setter alone the pass runs just the
        // 0x4002 block.
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userName);
        super.requestRebind();
    }
    @Override
    public void setCpsCount(int CpsCount) {
        // Bit 0x4 drives both the text of mboundView16 and whether cpsContainer is shown.
        this.mCpsCount = CpsCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.cpsCount);
        super.requestRebind();
    }
    @Override
    public void setUserIcon(@Nullable java.lang.String UserIcon) {
        this.mUserIcon = UserIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userIcon);
        super.requestRebind();
    }
    @Override
    public void setHasPlatforms(boolean HasPlatforms) {
        this.mHasPlatforms = HasPlatforms;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasPlatforms);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // One listener serves four views; bit 0x20 re-attaches it to all of them at the next pass.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setIsSelf(boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isSelf);
        super.requestRebind();
    }
    @Override
    public void setUserGradeRes(int UserGradeRes) {
        // A value of 0 means no grade, and executeBindings then hides userGradeView.
        this.mUserGradeRes = UserGradeRes;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userGradeRes);
        super.requestRebind();
    }
    @Override
    public void setIsOfficial(boolean IsOfficial) {
        this.mIsOfficial = IsOfficial;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isOfficial);
        super.requestRebind();
    }
    @Override
    public void setShowCoupon(boolean ShowCoupon) {
        this.mShowCoupon = ShowCoupon;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showCoupon);
        super.requestRebind();
    }
    @Override
    public void setFollowCountTxt(@Nullable java.lang.CharSequence FollowCountTxt) {
        this.mFollowCountTxt = FollowCountTxt;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.followCountTxt);
        super.requestRebind();
    }
    @Override
    public void setUserDesc(@Nullable java.lang.String UserDesc) {
        this.mUserDesc = UserDesc;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userDesc);
        super.requestRebind();
    }
    @Override
    public void setContentCountTxt(@Nullable java.lang.CharSequence ContentCountTxt) {
        this.mContentCountTxt = ContentCountTxt;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.contentCountTxt);
        super.requestRebind();
    }
    @Override
    public void setFansCountTxt(@Nullable java.lang.CharSequence FansCountTxt) {
        this.mFansCountTxt = FansCountTxt;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.fansCountTxt);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them in one locked step; a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once here, so the rest of the pass works from these values even if a
        // setter changes a field meanwhile.
        boolean isFollowed = mIsFollowed;
        java.lang.String userName = mUserName;
        int cpsCount = mCpsCount;
        java.lang.String userIcon = mUserIcon;
        boolean hasPlatforms = mHasPlatforms;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean isSelf = mIsSelf;
        int userGradeRes = mUserGradeRes;
        boolean isOfficial = mIsOfficial;
        boolean showCoupon = mShowCoupon;
        java.lang.CharSequence followCountTxt = mFollowCountTxt;
        java.lang.String userDesc = mUserDesc;
        java.lang.CharSequence contentCountTxt = mContentCountTxt;
        java.lang.CharSequence fansCountTxt = mFansCountTxt;
        // Defaults matter only for blocks whose mask matched; each view update below tests the
        // same mask as the value it uses, so an unused default never reaches a view.
        Drawable followButtonDrawableStart = null;
        java.lang.String followButtonText = null;
        int followButtonTextColor = 0;
        int followButtonSolidColor = 0;
        int followButtonStrokeColor = 0;
        boolean cpsCountPositive = false;
        java.lang.String cpsCountText = null;
        boolean notSelf = false;
        boolean hasUserGrade = false;
        boolean notOfficial = false;
        boolean followCountTxtEmpty = false;
        boolean userDescNotEmpty = false;
        boolean contentCountTxtEmpty = false;
        boolean fansCountTxtEmpty = false;
        java.lang.CharSequence followCountText = null;
        java.lang.CharSequence contentCountText = null;
        java.lang.CharSequence fansCountText = null;

        // 0x4001 is isFollowed's bit or the full-rebind bit; every block below uses the same
        // pattern of variable bit plus 0x4000.
        if ((dirtyFlags & 0x4001L) != 0) {


            if ((dirtyFlags & 0x4001L) != 0) {
                if(isFollowed) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }

            // All five follow-button attributes depend on isFollowed: true gives a transparent
            // fill, divider_grey stroke, text_secondary text and no start icon; false gives
            // theme_yellow fill and stroke, text_title text and follow_plus_icon, all resolved
            // against followBtn's context.
            followButtonSolidColor = ((isFollowed) ? (getColorFromResource(followBtn, R.color.transparent)) : (getColorFromResource(followBtn, R.color.theme_yellow)));
            // The label is one of two fixed strings chosen by isFollowed.
            followButtonText = ((isFollowed) ? ("\u5df2\u5173\u6ce8") : ("\u5173\u6ce8"));
            followButtonTextColor = ((isFollowed) ? (getColorFromResource(followBtn, R.color.text_secondary)) : (getColorFromResource(followBtn, R.color.text_title)));
            followButtonDrawableStart = ((isFollowed) ? (null) : (AppCompatResources.getDrawable(followBtn.getContext(), R.drawable.follow_plus_icon)));
            followButtonStrokeColor = getColorFromResource(followBtn, (isFollowed) ? (R.color.divider_grey) : (R.color.theme_yellow));
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            // The literal already ends in a space, so cpsCount 3 yields that prefix, 3, a space
            // and the fixed suffix; plain string concatenation prints a negative count with its
            // minus sign.
            java.lang.String cpsCountPrefix = "\u79cd\u8349\u597d\u7269 " + cpsCount;
            // Only a count above 0 shows cpsContainer; 0 or a negative count hides it, though the
            // text is still built.
            cpsCountPositive = (cpsCount) > (0);
            cpsCountText = cpsCountPrefix + " \u4ef6";
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            // Kept as the exact opposite of isSelf so that editBtn and followBtn are never shown
            // together.
            notSelf = !isSelf;
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            // A resource id of 0 counts as no grade.
            hasUserGrade = userGradeRes != 0;
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            notOfficial = !isOfficial;
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            // TextUtils.isEmpty is true for both null and an empty sequence, so either one turns
            // into "0" below, while "12" passes through unchanged.
            followCountTxtEmpty = TextUtils.isEmpty(followCountTxt);
            if ((dirtyFlags & 0x4400L) != 0) {
                if(followCountTxtEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            // The description text is still applied below when empty; this flag only decides
            // whether userDescView is shown.
            userDescNotEmpty = !TextUtils.isEmpty(userDesc);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            // Same null-or-empty test as for followCountTxt, feeding mboundView10.
            contentCountTxtEmpty = TextUtils.isEmpty(contentCountTxt);
            if ((dirtyFlags & 0x5000L) != 0) {
                if(contentCountTxtEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // Same test again, feeding mboundView8.
            fansCountTxtEmpty = TextUtils.isEmpty(fansCountTxt);
            if ((dirtyFlags & 0x6000L) != 0) {
                if(fansCountTxtEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // empty counters are shown as "0"
        if ((dirtyFlags & 0x6000L) != 0) {
            // For example, null or "" gives "0", and "25" gives "25".
            fansCountText = (fansCountTxtEmpty) ? ("0") : (fansCountTxt);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            contentCountText = (contentCountTxtEmpty) ? ("0") : (contentCountTxt);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            followCountText = (followCountTxtEmpty) ? ("0") : (followCountTxt);
        }

        // The same listener instance receives clicks from all four views, so it must tell them
        // apart by the View it is passed; a null listener removes click handling from all four.
        if ((dirtyFlags & 0x4020L) != 0) {
            this.chatBtn.setOnClickListener(clickListener);
            this.cpsContainer.setOnClickListener(clickListener);
            this.editBtn.setOnClickListener(clickListener);
            this.followBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            // cpsContainer's visibility and mboundView16's text share bit 0x4, so they always
            // change in the same pass.
            ViewBindingAdapters.setVisible(this.cpsContainer, cpsCountPositive);
            TextViewBindingAdapter.setText(this.mboundView16, cpsCountText);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            // Exactly one of editBtn and followBtn is visible, chosen by isSelf.
            ViewBindingAdapters.setVisible(this.editBtn, isSelf);
            ViewBindingAdapters.setVisible(this.followBtn, notSelf);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            // Applies the five values computed together above; they are only valid when this same
            // mask matched.
            TextViewBindingAdapter.setText(this.followBtn, followButtonText);
            ViewBindingAdapters.setDrawableStart(this.followBtn, followButtonDrawableStart);
            this.followBtn.setTextColor(followButtonTextColor);
            WidgetBindingAdapters.setSolidColor(this.followBtn, followButtonSolidColor);
            WidgetBindingAdapters.setStrokeColor(this.followBtn, followButtonStrokeColor);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            // userIcon goes to the adapter as it is, including null.
            ImageBindingAdapters.setCircleImageUrl(this.iconView, userIcon, null);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, contentCountText);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            // showCoupon needs no derived value and goes straight to the visibility adapter.
            ViewBindingAdapters.setVisible(this.mboundView15, showCoupon);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            // mboundView5 and territoriesContainer swap visibility on isOfficial, so exactly one
            // of them is shown.
            ViewBindingAdapters.setVisible(this.mboundView5, isOfficial);
            ViewBindingAdapters.setVisible(this.territoriesContainer, notOfficial);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, fansCountText);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, followCountText);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            // hasPlatforms only toggles platformRecycler's visibility; this pass does not touch
            // its contents.
            ViewBindingAdapters.setVisible(this.platformRecycler, hasPlatforms);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            // The text is set first, then the view is hidden when userDesc is null or empty.
            TextViewBindingAdapter.setText(this.userDescView, userDesc);
            ViewBindingAdapters.setVisible(this.userDescView, userDescNotEmpty);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            // setImageRes still receives 0 when there is no grade, and the view is hidden right
            // after.
            ViewBindingAdapters.setImageRes(this.userGradeView, userGradeRes);
            ViewBindingAdapters.setVisible(this.userGradeView, hasUserGrade);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            // A null userName is passed to the text adapter as it is.
            TextViewBindingAdapter.setText(this.userNameView, userName);
        }
    }

    @Override
    public void setGradeLevel(int gradeLevel) {
        // Stores the value only; like every setter from here to the end, it sets no dirty bit,
        // sends no notification and requests no rebind.
        this.gradeLevel = gradeLevel;
    }

    @Override
    public void setAvatarUrl(@Nullable String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void setNickname(@Nullable String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void setContentCount(@Nullable CharSequence contentCount) {
        this.contentCount = contentCount;
    }

    @Override
    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    @Override
    public void setFansCount(@Nullable CharSequence fansCount) {
        this.fansCount = fansCount;
    }

    @Override
    public void setFollowCount(@Nullable CharSequence followCount) {
        this.followCount = followCount;
    }

    @Override
    public void setVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    @Override
    public void setShowChat(boolean isShowChat) {
        this.isShowChat = isShowChat;
    }

    @Override
    public void setShowEdit(boolean isShowEdit) {
        this.isShowEdit = isShowEdit;
    }

    @Override
    public void setBlocked(boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    @Override
    public void setMine(boolean isMine) {
        this.isMine = isMine;
    }

    @Override
    public void setSignature(@Nullable String signature) {
        this.signature = signature;
    }
}
