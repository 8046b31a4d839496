/*
 * Implements the notice reply dialog's binding. Seven values (user name, loading, user icon, time
 * text, comment input, message, click listener) each own one bit in mDirtyFlags. Each setter
 * stores its value, sets its bit, notifies observers and requests a rebind. executeBindings swaps
 * the bits out under the lock and updates only the views whose masks match; bit 0x80 stands for a
 * full refresh and is part of every mask. The comment input is two-way: values pushed in go to
 * inputEt, and the user's edits in inputEt flow back through commentInputListener into
 * setCommentInput.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class DialogNoticeReplyBindingImpl extends DialogNoticeReplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that are referenced but never bound to a value are found by id instead of by
        // layout tag. This map gives each such id its slot in the bindings array, 9 through 15,
        // after the tagged slots 0 through 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleContainer, 9);
        sViewsWithIds.put(R.id.nestedSv, 10);
        sViewsWithIds.put(R.id.adjustHeightV, 11);
        sViewsWithIds.put(R.id.replyContainer, 12);
        sViewsWithIds.put(R.id.animProgress, 13);
        sViewsWithIds.put(R.id.hint_tv, 14);
        sViewsWithIds.put(R.id.inputContainer, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogNoticeReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: tagged views 0 through 8 plus the seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogNoticeReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags of the bound views now that references are held; the views mapped
        // by id keep their ids.
        this.closeBtn.setTag(null);
        this.inputEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.replyContainerLayout = (android.widget.LinearLayout) bindings[6];
        this.replyContainerLayout.setTag(null);
        this.messageV.setTag(null);
        this.submitCommentBtn.setTag(null);
        this.timeV.setTag(null);
        this.userIconV.setTag(null);
        this.userNameV.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x80, so the first pass runs every binding,
        // including the one-time listener hookup on inputEt.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone suffices because every mask in executeBindings includes it, and the
                // inverse listener is attached only when this bit is set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from construction until executeBindings clears the flags, and again
        // after any setter runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are checked in order; an id this layout does not declare returns false and the value
        // is ignored.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.userName == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (183 == variableId) {
            setLoading((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.userIcon == variableId) {
            setUserIcon((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.timeTxt == variableId) {
            setTimeTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.commentInput == variableId) {
            setCommentInput((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Marks 0x40; on the next pass the listener is reapplied to both buttons, and a null value
        // clears it on both.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCommentInput(@Nullable java.lang.String CommentInput) {
        // Called both by outside code and by commentInputListener as the user types. Either way it
        // marks 0x10, so the next pass hands the stored text to setTextInput for inputEt.
        this.mCommentInput = CommentInput;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.commentInput);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.message);
        super.requestRebind();
    }
    @Override
    public void setTimeTxt(@Nullable java.lang.String TimeTxt) {
        this.mTimeTxt = TimeTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.timeTxt);
        super.requestRebind();
    }
    @Override
    public void setUserIcon(@Nullable java.lang.String UserIcon) {
        this.mUserIcon = UserIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userIcon);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset as one step under the lock; bits set by setters after
            // this point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = this.mUserName;
        boolean loading = this.mLoading;
        java.lang.String userIcon = this.mUserIcon;
        java.lang.String timeTxt = this.mTimeTxt;
        java.lang.String commentInput = this.mCommentInput;
        java.lang.String message = this.mMessage;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Each mask combines one value's bit with 0x80. For example, after setLoading and
        // setMessage, dirtyFlags is 0x22: only 0x82 and 0xa0 match, so only replyContainerLayout's
        // visibility and messageV's text change.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.closeBtn.setOnClickListener(clickListener);
            this.submitCommentBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters.setTextInput(this.inputEt, commentInput);
        }
        // Only the full-refresh bit attaches the inverse listener, so it is installed on the first
        // pass and after any invalidateAll, not on each text change.
        if ((dirtyFlags & 0x80L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters.setTextInputListener(this.inputEt, this.commentInputListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // replyContainerLayout's visibility follows loading through the app's setVisible
            // adapter.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.replyContainerLayout, loading);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageV, message);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeV, timeTxt);
        }
        if ((dirtyFlags & 0x84L) != 0) {
                // The avatar placeholder drawable is resolved from the icon view's context on each
                // pass and handed to the circle-image adapter along with the icon string.
                xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCircleImageUrl(this.userIconV, userIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.userIconV.getContext(), R.drawable.avatar_placeholder));
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameV, userName);
        }
    }
    /**
     * The slot-6 LinearLayout has no public field in the base class. It is held here only so
     * executeBindings can toggle its visibility from loading.
     */
    @NonNull
    private final android.widget.LinearLayout replyContainerLayout;
    // two-way binding: writes the edited text of inputEt back into commentInput
    private androidx.databinding.InverseBindingListener commentInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text from inputEt. setCommentInput then stores it, marks 0x10 and
            // notifies commentInput, so anything observing commentInput sees the user's edits.
            java.lang.String callbackArg_0 = xyz.norrenix.intbee.databinding.adapters.EditTextBindingAdapters.getTextInput(inputEt);
            DialogNoticeReplyBindingImpl targetObj = DialogNoticeReplyBindingImpl.this;
            java.lang.String commentInput = targetObj.mCommentInput;
            if (targetObj != null) {
                targetObj.setCommentInput(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): loading
        flag 2 (0x4L): userIcon
        flag 3 (0x8L): timeTxt
        flag 4 (0x10L): commentInput
        flag 5 (0x20L): message
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): null
    flag mapping end*/
}
