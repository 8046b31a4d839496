/*
 * Binds the publish-topic component: four inputs (selected topic name, whether recommendations
 * exist, whether the topic is assigned, and a click listener) drive the arrow icon, the click
 * area, the recommendation container and the selected-topic label. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears the bits and updates only the views whose bit, or the invalidate-all bit 0x10,
 * is set. The constructor calls invalidateAll, so the first pass writes every view.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ComponentContentPublishTopicBindingImpl extends ComponentContentPublishTopicBinding {

    /**
     * No included layouts; sViewsWithIds maps view ids to slots in the bindings array, so views
     * with no binding expression still get a slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 to 4 come from the layout's binding tags, and the two id-only views take slots 5
        // and 6, which is why mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleIconV, 5);
        sViewsWithIds.put(R.id.titleTagV, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and returns the 7-element array that the private
     * constructor consumes.
     */
    public ComponentContentPublishTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentContentPublishTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. Each slot is cast to the
        // view type the base constructor expects, so the slot order must match the layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (View) bindings[1]
            , (FlexboxLayout) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            );
        // The binding tags were only needed for mapBindings to find these views, so they are
        // cleared once the views are held.
        this.arrowIv.setTag(null);
        this.clickPlaceholder.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recommendContainer.setTag(null);
        this.selectedTopicV.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: it replaces pending bits with the invalidate-all
            // bit. Every mask in executeBindings includes that bit (0x11, 0x12, 0x14, 0x18), so
            // the next pass refreshes all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the next executeBindings, and again after any
        // setter runs.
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
        // The Boolean ids unbox their argument, so a null for hasRecommendTopic or isAssignTopic
        // throws NullPointerException. An unknown id changes nothing and returns false.
        if (xyz.norrenix.intbee.BR.selectedTopicName == variableId) {
            setSelectedTopicName((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.hasRecommendTopic == variableId) {
            setHasRecommendTopic((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.isAssignTopic == variableId) {
            setIsAssignTopic((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedTopicName(@Nullable String SelectedTopicName) {
        // The field is written before the lock is taken; the bit set afterwards is what makes
        // executeBindings pick it up. Observers are notified before the rebind is scheduled.
        this.mSelectedTopicName = SelectedTopicName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.selectedTopicName);
        super.requestRebind();
    }
    @Override
    public void setHasRecommendTopic(boolean HasRecommendTopic) {
        // Follows the same pattern with bit 0x2; only the recommendation container reacts to it.
        this.mHasRecommendTopic = HasRecommendTopic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.hasRecommendTopic);
        super.requestRebind();
    }
    @Override
    public void setIsAssignTopic(boolean IsAssignTopic) {
        // Uses bit 0x4 and drives only the arrow icon, which is shown when the value is false.
        this.mIsAssignTopic = IsAssignTopic;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isAssignTopic);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Uses bit 0x8; the listener goes to clickPlaceholder alone, and passing null removes its
        // click listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock. A setter that runs while the views are
        // being updated sets its bit again and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one consistent set of
        // values.
        String selectedTopicName = this.mSelectedTopicName;
        boolean hasRecommendTopic = this.mHasRecommendTopic;
        boolean isAssignTopic = this.mIsAssignTopic;
        View.OnClickListener clickListener = this.mClickListener;

        boolean arrowIvVisible = false;
        String selectedTopicText = null;
        boolean selectedTopicVisible = false;

        // The 0x11 mask is the selectedTopicName bit plus invalidate-all. Example: the name
        // "Travel" gives the text "# Travel" and the label is visible. A null name gives "# null"
        // through string concatenation, but the label is hidden because TextUtils.isEmpty treats
        // null as empty.
        if ((dirtyFlags & 0x11L) != 0) {
                // shown only when a topic name is set
                selectedTopicVisible = !TextUtils.isEmpty(selectedTopicName);

                // read "# " + selectedTopicName
                selectedTopicText = ("# ") + (selectedTopicName);
        }

        // The 0x14 mask covers isAssignTopic or invalidate-all; true hides the arrow and false
        // shows it.
        if ((dirtyFlags & 0x14L) != 0) {
                // read !isAssignTopic
                arrowIvVisible = !isAssignTopic;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapters.setVisible(this.arrowIv, arrowIvVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.clickPlaceholder.setOnClickListener(clickListener);
        }
        // With mask 0x12, the container's visibility follows hasRecommendTopic directly, with no
        // inversion.
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingAdapters.setVisible(this.recommendContainer, hasRecommendTopic);
        }
        // The text is written before the visibility, and both use the values derived in the 0x11
        // block above.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.selectedTopicV, selectedTopicText);
            ViewBindingAdapters.setVisible(this.selectedTopicV, selectedTopicVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedTopicName
        flag 1 (0x2L): hasRecommendTopic
        flag 2 (0x4L): isAssignTopic
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): invalidate all
    flag mapping end*/

    @Override
    public void setSelected(boolean selected) {
        // selected, expanded and topicTitle are only stored. No dirty bit is set, no rebind is
        // requested and executeBindings reads none of them, so changing them updates no view in
        // this class.
        this.selected = selected;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public void setTopicTitle(@Nullable String topicTitle) {
        this.topicTitle = topicTitle;
    }
}
