/*
 * Binds the feedback-detail screen. Ten bindable values, plus a second group of setters, are
 * stored in fields; each setter marks its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the changed
 * values into the views. Views are located once at construction through mapBindings. The included
 * title layout is a child binding: it gets its title and back listener from here and is then
 * executed in the same pass. Bit 0x400 satisfies every check that includes it, which is how the
 * first bind fills the screen.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFeedbackContentDetailBindingImpl extends ActivityFeedbackContentDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. The title layout included in the root (slot 0) is placed at slot 9,
        // which is where the constructor reads titleBinding from.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content_v2"},
            new int[] {9},
            new int[] {xyz.norrenix.intbee.R.layout.layout_title_content_v2});
        // No views are located by id alone; every view this class touches comes from a tagged
        // slot.
        sViewsWithIds = null;
    }
    /**
     * Starts at 0x400, the full-rebind bit. The constructor's invalidateAll keeps it there.
     */
    private long mDirtyFlags = 0x400L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView feedbackTimeView;
    @NonNull
    private final android.view.View replyDivider;
    @NonNull
    private final android.widget.TextView replyUserNameView;
    @NonNull
    private final android.widget.TextView replyTimeView;
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTitleContentV2Binding titleBinding;

    public ActivityFeedbackContentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-element array indexed by the
        // slots above. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackContentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared once each view has been captured, so the binding tags mapBindings
        // relied on do not stay on the views.
        this.feedbackContentView.setTag(null);
        this.linkButton.setTag(null);
        this.titleBinding = (xyz.norrenix.intbee.databinding.LayoutTitleContentV2Binding) bindings[9];
        // Registers the included title binding as a child of this binding, so this binding acts as
        // its container.
        setContainedBinding(this.titleBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feedbackTimeView = (android.widget.TextView) bindings[3];
        this.feedbackTimeView.setTag(null);
        this.replyDivider = (android.view.View) bindings[4];
        this.replyDivider.setTag(null);
        this.replyUserNameView = (android.widget.TextView) bindings[5];
        this.replyUserNameView.setTag(null);
        this.replyTimeView = (android.widget.TextView) bindings[8];
        this.replyTimeView.setTag(null);
        this.recyclerView.setTag(null);
        this.replyContentView.setTag(null);
        // Associates this binding with the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // ORs rather than assigns, because 0x400 does not select the checks for bits
                // above it in executeBindings.
                mDirtyFlags |= 0x400L;
        }
        // The child is invalidated too, so its own views are fully rebound in the same cycle.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a value changed since the last executeBindings. The child is
            // checked as well, so a pending title update also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by generated variable id; an unknown id returns false and changes nothing. A
        // null passed for showLinkBtn, hasImage or hasReply throws NullPointerException when
        // unboxed, and a value of the wrong type throws ClassCastException.
        if (xyz.norrenix.intbee.BR.showLinkBtn == variableId) {
            setShowLinkBtn((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.hasImage == variableId) {
            setHasImage((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.feedbackContent == variableId) {
            setFeedbackContent((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.replyTimeTxt == variableId) {
            setReplyTimeTxt((java.lang.CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.hasReply == variableId) {
            setHasReply((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.feedbackTimeTxt == variableId) {
            setFeedbackTimeTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.replyUserName == variableId) {
            setReplyUserName((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.replyContent == variableId) {
            setReplyContent((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLinkBtn(boolean ShowLinkBtn) {
        // The ten setters from here to setReplyContent follow the same order: store the value, set
        // its bit under the lock, notify property observers, then request a rebind. The bit, not
        // the field, decides whether executeBindings touches the view.
        this.mShowLinkBtn = ShowLinkBtn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showLinkBtn);
        super.requestRebind();
    }
    @Override
    public void setHasImage(boolean HasImage) {
        this.mHasImage = HasImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasImage);
        super.requestRebind();
    }
    @Override
    public void setFeedbackContent(@Nullable java.lang.CharSequence FeedbackContent) {
        this.mFeedbackContent = FeedbackContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.feedbackContent);
        super.requestRebind();
    }
    @Override
    public void setReplyTimeTxt(@Nullable java.lang.CharSequence ReplyTimeTxt) {
        this.mReplyTimeTxt = ReplyTimeTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.replyTimeTxt);
        super.requestRebind();
    }
    @Override
    public void setHasReply(boolean HasReply) {
        this.mHasReply = HasReply;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasReply);
        super.requestRebind();
    }
    @Override
    public void setFeedbackTimeTxt(@Nullable java.lang.String FeedbackTimeTxt) {
        this.mFeedbackTimeTxt = FeedbackTimeTxt;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.feedbackTimeTxt);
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
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setReplyUserName(@Nullable java.lang.String ReplyUserName) {
        this.mReplyUserName = ReplyUserName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.replyUserName);
        super.requestRebind();
    }
    @Override
    public void setReplyContent(@Nullable java.lang.CharSequence ReplyContent) {
        this.mReplyContent = ReplyContent;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.replyContent);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding observes the same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFeedbackText(@Nullable java.lang.CharSequence FeedbackText) {
        // This group of setters stores the value and marks a bit from 0x800 upward but sends no
        // property-change notification, so observers of this binding are not told about these
        // changes.
        this.mFeedbackText = FeedbackText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        super.requestRebind();
    }

    @Override
    public void setFeedbackId(@Nullable java.lang.String FeedbackId) {
        this.mFeedbackId = FeedbackId;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        super.requestRebind();
    }

    @Override
    public void setLinkVisible(boolean LinkVisible) {
        this.mLinkVisible = LinkVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        super.requestRebind();
    }

    @Override
    public void setReplyVisible(boolean ReplyVisible) {
        this.mReplyVisible = ReplyVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        super.requestRebind();
    }

    @Override
    public void setReplyText(@Nullable java.lang.CharSequence ReplyText) {
        this.mReplyText = ReplyText;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        super.requestRebind();
    }

    @Override
    public void setLinkText(@Nullable java.lang.CharSequence LinkText) {
        this.mLinkText = LinkText;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        super.requestRebind();
    }

    @Override
    public void setLinkUrl(@Nullable java.lang.String LinkUrl) {
        this.mLinkUrl = LinkUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        super.requestRebind();
    }

    @Override
    public void setIsReplied(boolean IsReplied) {
        this.mIsReplied = IsReplied;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so there is no field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A setter that runs while the views are being
        // updated sets its bit again, and the next pass picks it up instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are taken, so a pass uses the latest stored values even
        // when a bit was set earlier.
        boolean showLinkBtn = mShowLinkBtn;
        boolean hasImage = mHasImage;
        java.lang.CharSequence feedbackContent = mFeedbackContent;
        java.lang.CharSequence replyTimeTxt = mReplyTimeTxt;
        boolean hasReply = mHasReply;
        java.lang.String feedbackTimeTxt = mFeedbackTimeTxt;
        android.view.View.OnClickListener clickListener = mClickListener;
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = mBackListener;
        java.lang.String replyUserName = mReplyUserName;
        java.lang.CharSequence replyContent = mReplyContent;
        // Mask for the hasReply block: 0x10 is the hasReply bit and 0x400 the full rebind.
        // Example: after the first bind, setHasReply(false) leaves dirtyFlags at 0x10, so this
        // block runs and no other.
        long dirtyFlagsHasReply = dirtyFlags & 0x410L;

        // Each mask pairs one variable bit with 0x400. Here 0x404 means feedbackContent changed or
        // a full rebind is due.
        if ((dirtyFlags & 0x404L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackContentView, feedbackContent);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.linkButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.linkButton, showLinkBtn);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The title is a fixed string, so it is written only on a full rebind.
            this.titleBinding.setTitle("问题回复");
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.titleBinding.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackTimeView, feedbackTimeTxt);
        }
        // One flag drives the visibility of all four reply views together.
        if (dirtyFlagsHasReply != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.replyDivider, hasReply);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.replyUserNameView, hasReply);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.replyTimeView, hasReply);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.replyContentView, hasReply);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyUserNameView, replyUserName);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTimeView, replyTimeTxt);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.recyclerView, hasImage);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyContentView, replyContent);
        }
        // The blocks from here on write views already set above: feedbackContentView, linkButton
        // and the four reply views. Because they come later in the method, their values are the
        // ones that remain when both bits are dirty in the same pass.
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackContentView, this.mFeedbackText);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.linkButton, this.mLinkVisible);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.replyDivider, this.mReplyVisible);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.replyUserNameView, this.mReplyVisible);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.replyTimeView, this.mReplyVisible);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.replyContentView, this.mReplyVisible);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyContentView, this.mReplyText);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkButton, this.mLinkText);
        }
        // The child runs after its title and back listener were set above, so it shows them in
        // this same pass.
        executeBindingsOn(titleBinding);
    }

}
