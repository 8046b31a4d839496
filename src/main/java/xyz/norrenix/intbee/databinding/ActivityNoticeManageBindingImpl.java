/*
 * Binds the notice-management screen's layout to twelve variables, so setting a variable updates
 * the matching views on the next rebind. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes a snapshot of those bits and clears them, and
 * updates only the views whose masks match. Two included session-item bindings are registered as
 * child bindings. Invalidation, pending checks, lifecycle owners and rebinding are all passed on
 * to them. The back button is wired through a reusable stub that forwards clicks to an
 * OnBackListener.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ActivityNoticeManageBindingImpl extends ActivityNoticeManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 25 binding slots cover root index 0, bound views 1 to 16, the two included bindings
        // at 17 and 18, and id-only views at 19 to 24. That count must match the 25 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The container at slot 15 hosts the session-item layout, whose binding lands in slot 17.
        // The one at slot 16 hosts the binding in slot 18.
        sIncludes.setIncludes(15, 
            new String[] {"item_notice_manage_session"},
            new int[] {17},
            new int[] {R.layout.item_notice_manage_session});
        sIncludes.setIncludes(16, 
            new String[] {"item_notice_manage_session"},
            new int[] {18},
            new int[] {R.layout.item_notice_manage_session});
        // Views here are found by resource id rather than by a binding tag, and placed at the
        // given slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleContainer, 19);
        sViewsWithIds.put(R.id.centerItem, 20);
        sViewsWithIds.put(R.id.bottomLine, 21);
        sViewsWithIds.put(R.id.closeIv, 22);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final SuperTextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final SuperTextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final ConstraintLayout mboundView5;
    @NonNull
    private final SuperTextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * One reused click stub for leftItem; it is created the first time a non-null back listener is
     * bound.
     */
    private xyz.norrenix.intbee.databinding.ActivityNoticeManageBindingImpl.BackClickListener androidxDatabindingViewDataBindingSafeUnboxLeftItemAndroidViewViewOnClickListener;

    public ActivityNoticeManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 25 views and included
        // bindings, indexed as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 observes taskSessionV (bindings[17]) and slot 1
        // observes activitySessionV (bindings[18]), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[16]
            , (xyz.norrenix.intbee.databinding.ItemNoticeManageSessionBinding) bindings[18]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (xyz.norrenix.intbee.widget.ConsecutiveRecyclerView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (xyz.norrenix.intbee.databinding.ItemNoticeManageSessionBinding) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        // setContainedBinding links an included binding so its changes reach onFieldChange.
        this.activitySessionContainer.setTag(null);
        setContainedBinding(this.activitySessionV);
        this.commentNoticeV.setTag(null);
        this.leftItem.setTag(null);
        this.likeNoticeV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.coorchice.library.SuperTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.coorchice.library.SuperTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.coorchice.library.SuperTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.noticeSettingContainer.setTag(null);
        this.openNoticeBtnTv.setTag(null);
        this.rightItem.setTag(null);
        this.sysNoticeV.setTag(null);
        this.taskSessionContainer.setTag(null);
        setContainedBinding(this.taskSessionV);
        // invalidateAll must run after every view field is assigned, because it marks everything
        // dirty and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the full-refresh bit: every mask tested in executeBindings includes
                // it, so the next pass rewrites every bound view. It replaces the flags rather
                // than OR-ing them, which is safe because a full refresh covers each
                // single-variable bit.
                mDirtyFlags = 0x4000L;
        }
        // The included bindings keep their own dirty state, so they are invalidated on their own.
        taskSessionV.invalidateAll();
        activitySessionV.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding or either included binding still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskSessionV.hasPendingBindings()) {
            return true;
        }
        if (activitySessionV.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave state untouched and return false, so a caller can tell this layout
        // does not declare that variable.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.isOpenSetting == variableId) {
            setIsOpenSetting((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.showTaskSession == variableId) {
            setShowTaskSession((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.commentNoticeTitle == variableId) {
            setCommentNoticeTitle((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.showActivitySession == variableId) {
            setShowActivitySession((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.sysNoticeCountTxt == variableId) {
            setSysNoticeCountTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.isHideTopBtns == variableId) {
            setIsHideTopBtns((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.likeCountTxt == variableId) {
            setLikeCountTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.commentCountTxt == variableId) {
            setCommentCountTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.sysNoticeTitle == variableId) {
            setSysNoticeTitle((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.likeNoticeTitle == variableId) {
            setLikeNoticeTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner, so any LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        taskSessionV.setLifecycleOwner(lifecycleOwner);
        activitySessionV.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given in the constructor: 0 is the task session, 1 is the
        // activity session. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskSessionV((xyz.norrenix.intbee.databinding.ItemNoticeManageSessionBinding) object, fieldId);
            case 1 :
                return onChangeActivitySessionV((xyz.norrenix.intbee.databinding.ItemNoticeManageSessionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskSessionV(xyz.norrenix.intbee.databinding.ItemNoticeManageSessionBinding TaskSessionV, int fieldId) {
        // Only fieldId 0 counts as a change here. It sets bit 0x1, and the caller then schedules a
        // rebind because true is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivitySessionV(xyz.norrenix.intbee.databinding.ItemNoticeManageSessionBinding ActivitySessionV, int fieldId) {
        // Same as the task session, but it records the change in bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setIsOpenSetting(boolean IsOpenSetting) {
        this.mIsOpenSetting = IsOpenSetting;
        // Each setter ORs its own bit under the same lock that executeBindings uses to read and
        // clear flags, so a bit set mid-bind survives for the next pass. Bits run from 0x4
        // (isOpenSetting) up to 0x2000 (likeNoticeTitle), one per variable.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isOpenSetting);
        super.requestRebind();
    }
    @Override
    public void setShowTaskSession(boolean ShowTaskSession) {
        this.mShowTaskSession = ShowTaskSession;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showTaskSession);
        super.requestRebind();
    }
    @Override
    public void setCommentNoticeTitle(@Nullable java.lang.String CommentNoticeTitle) {
        this.mCommentNoticeTitle = CommentNoticeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.commentNoticeTitle);
        super.requestRebind();
    }
    @Override
    public void setShowActivitySession(boolean ShowActivitySession) {
        this.mShowActivitySession = ShowActivitySession;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showActivitySession);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setSysNoticeCountTxt(@Nullable java.lang.String SysNoticeCountTxt) {
        this.mSysNoticeCountTxt = SysNoticeCountTxt;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.sysNoticeCountTxt);
        super.requestRebind();
    }
    @Override
    public void setIsHideTopBtns(boolean IsHideTopBtns) {
        // Bit 0x100 drives mboundView5: a true value hides the top-buttons container, because
        // executeBindings shows it only when this flag is false.
        this.mIsHideTopBtns = IsHideTopBtns;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isHideTopBtns);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        // Bit 0x200 rewires leftItem. A null listener leaves leftItem with no click handler on the
        // next pass.
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setLikeCountTxt(@Nullable java.lang.String LikeCountTxt) {
        // Bit 0x400 refreshes both the text and the visibility of mboundView10. For example, ""
        // gives empty text and the view is hidden, while "3" shows it.
        this.mLikeCountTxt = LikeCountTxt;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.likeCountTxt);
        super.requestRebind();
    }
    @Override
    public void setCommentCountTxt(@Nullable java.lang.String CommentCountTxt) {
        this.mCommentCountTxt = CommentCountTxt;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.commentCountTxt);
        super.requestRebind();
    }
    @Override
    public void setSysNoticeTitle(@Nullable java.lang.String SysNoticeTitle) {
        this.mSysNoticeTitle = SysNoticeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.sysNoticeTitle);
        super.requestRebind();
    }
    @Override
    public void setLikeNoticeTitle(@Nullable java.lang.String LikeNoticeTitle) {
        this.mLikeNoticeTitle = LikeNoticeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.likeNoticeTitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one synchronized step. Setters called while views are
        // being updated then start a new dirty set instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so that one pass works on a consistent set of values,
        // even if a setter runs at the same time.
        boolean isOpenSetting = mIsOpenSetting;
        boolean showTaskSession = mShowTaskSession;
        java.lang.String commentNoticeTitle = mCommentNoticeTitle;
        boolean showActivitySession = mShowActivitySession;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String sysNoticeCountTxt = mSysNoticeCountTxt;
        boolean isHideTopBtns = mIsHideTopBtns;
        OnBackListener backListener = mBackListener;
        java.lang.String likeCountTxt = mLikeCountTxt;
        java.lang.String commentCountTxt = mCommentCountTxt;
        java.lang.String sysNoticeTitle = mSysNoticeTitle;
        java.lang.String likeNoticeTitle = mLikeNoticeTitle;
        boolean commentNoticeTitleEmpty = false;
        boolean sysNoticeCountVisible = false;
        boolean topBtnsVisible = false;
        BackClickListener backClickListener = null;
        boolean likeCountVisible = false;
        boolean commentCountVisible = false;
        boolean sysNoticeTitleEmpty = false;
        boolean likeNoticeTitleEmpty = false;
        java.lang.String commentNoticeTitleText = null;
        java.lang.String likeNoticeTitleText = null;
        java.lang.String sysNoticeTitleText = null;

        // Each title's empty check is done once and then reused when the display text is picked
        // below. The extra bits OR-ed in only record which branch was taken, in this pass's local
        // copy.
        if ((dirtyFlags & 0x4010L) != 0) {
            commentNoticeTitleEmpty = TextUtils.isEmpty(commentNoticeTitle);
            if ((dirtyFlags & 0x4010L) != 0) {
                if (commentNoticeTitleEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            // TextUtils.isEmpty treats null and "" alike, so a null count text hides the badge the
            // same way an empty one does.
            sysNoticeCountVisible = !TextUtils.isEmpty(sysNoticeCountTxt);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            topBtnsVisible = !isHideTopBtns;
        }
        // If the flag is dirty but the listener is null, backClickListener stays null, and
        // leftItem below has its click handler cleared.
        if ((dirtyFlags & 0x4200L) != 0 && backListener != null) {
            // the click stub is created once and reused
            if (androidxDatabindingViewDataBindingSafeUnboxLeftItemAndroidViewViewOnClickListener == null) {
                androidxDatabindingViewDataBindingSafeUnboxLeftItemAndroidViewViewOnClickListener = new BackClickListener();
            }
            // setValue returns the stub itself for a non-null listener. The same instance is
            // rebound to the new listener each time, not replaced.
            backClickListener = androidxDatabindingViewDataBindingSafeUnboxLeftItemAndroidViewViewOnClickListener.setValue(backListener);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            likeCountVisible = !TextUtils.isEmpty(likeCountTxt);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            commentCountVisible = !TextUtils.isEmpty(commentCountTxt);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            sysNoticeTitleEmpty = TextUtils.isEmpty(sysNoticeTitle);
            if ((dirtyFlags & 0x5000L) != 0) {
                if (sysNoticeTitleEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            likeNoticeTitleEmpty = TextUtils.isEmpty(likeNoticeTitle);
            if ((dirtyFlags & 0x6000L) != 0) {
                if (likeNoticeTitleEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // empty titles fall back to the default labels
        if ((dirtyFlags & 0x4010L) != 0) {
            // For example, a null or "" comment title shows the fixed default label in
            // mboundView14, while a non-empty title is shown as given.
            commentNoticeTitleText = commentNoticeTitleEmpty ? "评论&回复" : commentNoticeTitle;
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            likeNoticeTitleText = likeNoticeTitleEmpty ? "赞&关注" : likeNoticeTitle;
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            sysNoticeTitleText = sysNoticeTitleEmpty ? "系统通知" : sysNoticeTitle;
        }

        if ((dirtyFlags & 0x4020L) != 0) {
            // Dirty bit 0x20 (or a full refresh) toggles the activity-session container through
            // the app's own visibility adapter.
            ViewBindingAdapters.setVisible(this.activitySessionContainer, showActivitySession);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            // One shared listener serves all seven clickable views, so the receiver must tell them
            // apart by the view passed to onClick.
            this.activitySessionContainer.setOnClickListener(clickListener);
            this.commentNoticeV.setOnClickListener(clickListener);
            this.likeNoticeV.setOnClickListener(clickListener);
            this.openNoticeBtnTv.setOnClickListener(clickListener);
            this.rightItem.setOnClickListener(clickListener);
            this.sysNoticeV.setOnClickListener(clickListener);
            this.taskSessionContainer.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            this.leftItem.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            // The count text and its badge visibility are set together, so a blank count is never
            // shown as an empty visible badge.
            TextViewBindingAdapter.setText(this.mboundView10, likeCountTxt);
            ViewBindingAdapters.setVisible(this.mboundView10, likeCountVisible);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, likeNoticeTitleText);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, commentCountTxt);
            ViewBindingAdapters.setVisible(this.mboundView13, commentCountVisible);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, commentNoticeTitleText);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            // mboundView5 is shown only when isHideTopBtns is false.
            ViewBindingAdapters.setVisible(this.mboundView5, topBtnsVisible);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, sysNoticeCountTxt);
            ViewBindingAdapters.setVisible(this.mboundView7, sysNoticeCountVisible);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, sysNoticeTitleText);
        }
        // 0x4004 pairs the isOpenSetting bit with the full-refresh bit. The settings container is
        // visible exactly when isOpenSetting is true.
        if ((dirtyFlags & 0x4004L) != 0) {
            ViewBindingAdapters.setVisible(this.noticeSettingContainer, isOpenSetting);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            ViewBindingAdapters.setVisible(this.taskSessionContainer, showTaskSession);
        }
        // The included bindings are flushed last and on every pass. Each runs only if its own
        // flags are dirty.
        executeBindingsOn(taskSessionV);
        executeBindingsOn(activitySessionV);
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        private xyz.norrenix.intbee.base.databinding.OnBackListener value;
        /**
         * Returning null for a null listener lets callers hand the result straight to
         * setOnClickListener to clear the handler.
         */
        public BackClickListener setValue(xyz.norrenix.intbee.base.databinding.OnBackListener _value) {
            value = _value;
            return (_value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // onClick assumes value is non-null. That holds for clicks on leftItem, because the
            // stub is installed there only after a non-null setValue.
            this.value.onBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * This and the setters below only assign the base-class field. They set no dirty bit and
     * request no rebind, so executeBindings is not triggered by them.
     */
    @Override
    public void setLikeTitle(@Nullable String likeTitle) {
        this.likeTitle = likeTitle;
    }

    @Override
    public void setSettingHint(@Nullable String settingHint) {
        this.settingHint = settingHint;
    }

    @Override
    public void setOpenNoticeHint(@Nullable String openNoticeHint) {
        this.openNoticeHint = openNoticeHint;
    }

    @Override
    public void setCommentVisible(boolean commentVisible) {
        this.commentVisible = commentVisible;
    }

    @Override
    public void setLikeVisible(boolean likeVisible) {
        this.likeVisible = likeVisible;
    }

    @Override
    public void setTaskTitle(@Nullable String taskTitle) {
        this.taskTitle = taskTitle;
    }

    @Override
    public void setSysNoticeVisible(boolean sysNoticeVisible) {
        this.sysNoticeVisible = sysNoticeVisible;
    }

    @Override
    public void setTaskSessionVisible(boolean taskSessionVisible) {
        this.taskSessionVisible = taskSessionVisible;
    }

    @Override
    public void setCommentTitle(@Nullable String commentTitle) {
        this.commentTitle = commentTitle;
    }
}
