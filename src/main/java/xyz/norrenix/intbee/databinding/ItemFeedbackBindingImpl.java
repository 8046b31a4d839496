/*
 * Implements the three-value binding. content goes to the first text view. reply picks the status
 * text, text colour and fill colour of the SuperTextView. replyTime is shown after a fixed prefix
 * in the third text view. The setters raise bits 0x1, 0x2 and 0x4 and request a rebind, while 0x8
 * stands for a full refresh. executeBindings first derives the values whose source bit is set,
 * then applies them under the same masks.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters;

public class ItemFeedbackBindingImpl extends ItemFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. The root and all three text views come from binding tags and
        // fill the four slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private long mDirtyFlags = -1L;

    public ItemFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.coorchice.library.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so that the first pass runs with every view already stored in
        // its field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // content and replyTime match BR ids, while reply is compared with the literal 203, the
        // same id setReply notifies with. Null for that id throws NullPointerException on
        // unboxing.
        if (xyz.norrenix.intbee.BR.content == variableId) {
            setContent((String) variable);
        }
        else if (203 == variableId) {
            setReply((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.replyTime == variableId) {
            setReplyTime((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.content);
        super.requestRebind();
    }
    @Override
    public void setReply(boolean Reply) {
        this.reply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Override
    public void setReplyTime(@Nullable String ReplyTime) {
        this.replyTime = ReplyTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.replyTime);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits raised by setters while this pass runs stay set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String Content = this.content;
        boolean Reply = this.reply;
        java.lang.String ReplyTime = this.replyTime;
        // These defaults are never written to a view, because each derived value is computed and
        // applied under the same mask, 0xa or 0xc.
        int textColor = 0;
        java.lang.CharSequence replyStatusText = null;
        int solidColor = 0;
        java.lang.String replyTimeText = null;

        // getColorFromResource resolves each colour through mboundView2's context. Example:
        // setReply(true) alone gives flags 0x2, so 0x2 & 0xa selects accent_red text on
        // feedback_reply_bg. 0x2 & 0x9 and 0x2 & 0xc are zero, so the other two views keep their
        // text.
        if ((dirtyFlags & 0xaL) != 0) {
            // status label colours and text depend on whether the feedback was answered
            textColor = ViewDataBinding.getColorFromResource(mboundView2, Reply ? xyz.norrenix.intbee.R.color.accent_red : xyz.norrenix.intbee.R.color.text_light_grey);
            replyStatusText = (Reply) ? ("已回复") : ("未回复");
            solidColor = ViewDataBinding.getColorFromResource(mboundView2, Reply ? xyz.norrenix.intbee.R.color.feedback_reply_bg : xyz.norrenix.intbee.R.color.bg_light_grey);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The text is rebuilt only when replyTime changes or a full refresh is pending.
            replyTimeText = "反馈时间" + ReplyTime;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Content);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Text colour, status text and fill colour are applied in the same pass, so the
            // label's text and colours always come from the same reply value.
            this.mboundView2.setTextColor(textColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, replyStatusText);
            WidgetBindingAdapters.setStvSolidColor(this.mboundView2, solidColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, replyTimeText);
        }
    }

    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): reply
        flag 2 (0x4L): replyTime
        flag 3 (0x8L): null
    flag mapping end*/
}
