/*
 * Binds the topic content detail screen: a FrameLayout root (slot 0) holds a
 * ConsecutiveScrollerLayout (slot 1), and four included child bindings hang under them: header,
 * detail, comment and comment input. The public constructor collects the views with mapBindings
 * and passes them to the private constructor, which registers each child and calls invalidateAll.
 * Setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits under the same lock, passes the back listener to the header child, and then
 * runs each child's own pending bindings.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTopicContentDetailBindingImpl extends ActivityTopicContentDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 the scroller, and 2 to 5 the includes. setIncludes
        // names the parent slot of each group, so the header (2) and the comment input (5) sit
        // under the root, and the detail (3) and the comment (4) sit under the scroller.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"component_content_detail_header", "component_topic_content_input_comment"},
            new int[] {2, 5},
            new int[] {xyz.norrenix.intbee.R.layout.component_content_detail_header,
                xyz.norrenix.intbee.R.layout.component_topic_content_input_comment});
        sIncludes.setIncludes(1, 
            new String[] {"component_topic_content_detail_v2", "component_topic_content_comment"},
            new int[] {3, 4},
            new int[] {xyz.norrenix.intbee.R.layout.component_topic_content_detail_v2,
                xyz.norrenix.intbee.R.layout.component_topic_content_comment});
        // Null means no view is looked up by id; every view used here comes from a tag slot or an
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityTopicContentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must equal the IncludedLayouts size, because the private constructor reads slots 0
        // to 5 from the array mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTopicContentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per child binding; onFieldChange
        // switches on those ids, 0 to 3.
        super(bindingComponent, root, 4
            , (xyz.norrenix.intbee.databinding.ComponentTopicContentCommentBinding) bindings[4]
            , (xyz.norrenix.intbee.databinding.ComponentTopicContentDetailV2Binding) bindings[3]
            , (xyz.norrenix.intbee.databinding.ComponentContentDetailHeaderBinding) bindings[2]
            , (xyz.norrenix.intbee.databinding.ComponentTopicContentInputCommentBinding) bindings[5]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1]
            );
        // Registering a child as contained routes a rebind the child requests through this
        // binding, so parent and child are rebound together.
        setContainedBinding(this.commentComponent);
        setContainedBinding(this.detailComponent);
        setContainedBinding(this.headerComponent);
        setContainedBinding(this.inputCommentComponent);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The tags only served mapBindings to find these views; clearing them leaves the views
        // free of binding tags.
        this.rootLayout.setTag(null);
        this.rootScroller.setTag(null);
        // Storing this binding on the root view lets a later bind or getBinding call on the same
        // view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment replaces the all-ones start value rather than adding to it. 0x40 falls
        // inside the 0x60 mask that executeBindings tests, so the next pass always passes the back
        // listener to the header.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Each child is invalidated as well, so the whole tree of included layouts is rebound, not
        // just this level.
        commentComponent.invalidateAll();
        detailComponent.invalidateAll();
        headerComponent.invalidateAll();
        inputCommentComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the lock because setters and child change callbacks write
            // mDirtyFlags. The children are asked only when this level has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentComponent.hasPendingBindings()) {
            return true;
        }
        if (detailComponent.hasPendingBindings()) {
            return true;
        }
        if (headerComponent.hasPendingBindings()) {
            return true;
        }
        if (inputCommentComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * backListener is the id setBackListener passes to notifyPropertyChanged. Any other id returns
     * false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((xyz.norrenix.intbee.base.databinding.OnBackListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setBackListener(@Nullable xyz.norrenix.intbee.base.databinding.OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            // Bit 0x20 makes the next executeBindings pass the listener to headerComponent, and a
            // null listener is passed along as well.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row end in one binding pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so anything they observe follows the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        commentComponent.setLifecycleOwner(lifecycleOwner);
        detailComponent.setLifecycleOwner(lifecycleOwner);
        headerComponent.setLifecycleOwner(lifecycleOwner);
        inputCommentComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each child was registered under: 0 detail, 1 comment, 2 header,
        // 3 comment input. This order differs from the order of the bindings array.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailComponent((xyz.norrenix.intbee.databinding.ComponentTopicContentDetailV2Binding) object, fieldId);
            case 1 :
                return onChangeCommentComponent((xyz.norrenix.intbee.databinding.ComponentTopicContentCommentBinding) object, fieldId);
            case 2 :
                return onChangeHeaderComponent((xyz.norrenix.intbee.databinding.ComponentContentDetailHeaderBinding) object, fieldId);
            case 3 :
                return onChangeInputCommentComponent((xyz.norrenix.intbee.databinding.ComponentTopicContentInputCommentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id for a change to the whole child object, sets a bit. Returning true
     * tells the caller a rebind is needed, and any other fieldId is ignored.
     */
    private boolean onChangeCommentComponent(xyz.norrenix.intbee.databinding.ComponentTopicContentCommentBinding CommentComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailComponent(xyz.norrenix.intbee.databinding.ComponentTopicContentDetailV2Binding DetailComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderComponent(xyz.norrenix.intbee.databinding.ComponentContentDetailHeaderBinding HeaderComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputCommentComponent(xyz.norrenix.intbee.databinding.ComponentTopicContentInputCommentBinding InputCommentComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once, so the value passed on matches the copy of the flags just
        // taken.
        xyz.norrenix.intbee.base.databinding.OnBackListener backListener = mBackListener;

        // 0x60 covers the backListener bit and the invalidateAll bit. After only setBackListener
        // the flags are 0x20, and 0x20 & 0x60 = 0x20, so the listener is passed on; after
        // invalidateAll, 0x40 & 0x60 = 0x40.
        if ((dirtyFlags & 0x60L) != 0) {
            this.headerComponent.setBackListener(backListener);
        }
        // The header runs first, after it has received the listener, so its own pending binding
        // uses the new value.
        executeBindingsOn(headerComponent);
        executeBindingsOn(detailComponent);
        executeBindingsOn(commentComponent);
        executeBindingsOn(inputCommentComponent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailComponent
        flag 1 (0x2L): commentComponent
        flag 2 (0x4L): headerComponent
        flag 3 (0x8L): inputCommentComponent
        flag 5 (0x20L): backListener
        flag 6 (0x40L): all (set by invalidateAll)
    flag mapping end*/
}
