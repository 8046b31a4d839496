/*
 * Binds a comment item's layout to seven values. Each setter stores its value and sets one bit in
 * a shared mask under the object lock, then requests a rebind. executeBindings takes a snapshot of
 * the mask, clears it, and updates only the views whose mask matches. Bit 0x80 is part of every
 * view mask, so setting it refreshes all the views. Views are taken from the layout once, in the
 * constructor.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemTopicContentCommentBindingImpl extends ItemTopicContentCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are found by view id rather than by binding tag and fill slots 8 and 9
        // of the 10-slot array.
        sViewsWithIds.put(R.id.longClickV, 8);
        sViewsWithIds.put(R.id.replyContainer, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // one bit per changed variable, 0x80 forces a full rebind
    private long mDirtyFlags = -1L;

    public ItemTopicContentCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array. Slot 0 is the root layout and slots 1 to 9 are the
        // views the superclass takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTopicContentCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The slots are cast in
        // the superclass constructor's parameter order, so a reordered layout would make a cast
        // fail with ClassCastException.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared on the views found by tag. longClick and replyContainer were
        // found by id, so they are left as they are.
        this.likedFlag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.ownerTag.setTag(null);
        this.repostsFlag.setTag(null);
        this.timeText.setTag(null);
        this.userIcon.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any single-variable bits already pending.
                // Nothing is lost, because every mask in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask starts at -1L, so this is true until the first pass clears it.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (xyz.norrenix.intbee.BR.liked == variableId) {
                setLiked((java.lang.Boolean) variable);
            }
            else if (448 == variableId) {
                setUserIconUrl((java.lang.String) variable);
            }
            else if (199 == variableId) {
                setOwner((java.lang.Boolean) variable);
            }
            else if (xyz.norrenix.intbee.BR.timeTxt == variableId) {
                setTimeTxt((java.lang.String) variable);
            }
            else if (xyz.norrenix.intbee.BR.reposted == variableId) {
                setReposted((java.lang.Boolean) variable);
            }
            else if (xyz.norrenix.intbee.BR.message == variableId) {
                setMessage((java.lang.String) variable);
            }
            else if (xyz.norrenix.intbee.BR.userName == variableId) {
                setUserName((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLiked(boolean Liked) {
        // The value is stored before its bit is set, so the next pass reads the new value. liked
        // must match the id checked in setVariable.
        this.liked = Liked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.liked);
        super.requestRebind();
    }
    @Override
    public void setUserIconUrl(@Nullable java.lang.String UserIconUrl) {
        this.userIconUrl = UserIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The same literal id is checked in setVariable, so the two must change together.
        notifyPropertyChanged(448);
        super.requestRebind();
    }
    @Override
    public void setOwner(boolean Owner) {
        this.owner = Owner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setTimeTxt(@Nullable java.lang.String TimeTxt) {
        this.timeTxt = TimeTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.timeTxt);
        super.requestRebind();
    }
    @Override
    public void setReposted(boolean Reposted) {
        this.reposted = Reposted;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.reposted);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        // The message text goes into message2. The message field is the TextView it is shown in.
        this.message2 = Message;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.message);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.userNameText = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A setter that runs during the pass
        // then leaves a fresh bit for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean liked = this.liked;
        java.lang.String userIconUrl = this.userIconUrl;
        boolean owner = this.owner;
        java.lang.String timeTxt = this.timeTxt;
        boolean reposted = this.reposted;
        java.lang.String message = this.message2;
        java.lang.String userName = this.userNameText;
        // Each mask is one variable's bit ORed with 0x80. For example, setReposted sets 0x10,
        // which matches only 0x90, so only repostsFlag's visibility changes. On the first pass
        // every bit is set, so every block runs.
        if ((dirtyFlags & 0x81L) != 0) {
            ViewBindingAdapters.setVisible(this.likedFlag, liked);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, message);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            ViewBindingAdapters.setVisible(this.ownerTag, owner);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            ViewBindingAdapters.setVisible(this.repostsFlag, reposted);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTxt);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The third argument is null, the same as in the topic item binding.
            ImageBindingAdapters.setCircleImageUrl(this.userIcon, userIconUrl, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userName);
        }
    }
}
