/*
 * Binds five values onto the views of one list item layout. Each setter stores its value, raises a
 * dirty bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose mask they hit. Bits 0x1 to 0x10
 * belong to nameTxt, joined, coverUrl, descTxt and customLabelTxt. 0x20 marks a full refresh and
 * is part of every mask.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;

public class ItemDialogSelectedTopicBindingImpl extends ItemDialogSelectedTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need a field but carry no binding expression are found by id and stored at
        // fixed slots: labelDotV at 7 and joinBtn at 8. Both slots lie inside the 9 slots passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelDotV, 7);
        sViewsWithIds.put(R.id.joinBtn, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group group;
    // variables
    private long mDirtyFlags = -1L;

    public ItemDialogSelectedTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDialogSelectedTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root. The remaining casts must follow the superclass constructor's
        // parameter order; otherwise views land in the wrong fields or a ClassCastException is
        // thrown.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.coverImage.setTag(null);
        this.customLabel.setTag(null);
        this.prizeIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.group = (androidx.constraintlayout.widget.Group) bindings[1];
        this.group.setTag(null);
        this.topicDesc.setTag(null);
        this.topicName.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll comes last so the first
        // bind runs with every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts at -1, with every bit set, so hasPendingBindings is already
                // true before this runs. Here it becomes just 0x20, which every mask in
                // executeBindings contains.
                mDirtyFlags = 0x20L;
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
        // An unknown id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException, and null for the joined id throws NullPointerException on unboxing.
        if (242 == variableId) {
            setNameTxt((CharSequence) variable);
        }
        else if (118 == variableId) {
            setJoined((boolean) variable);
        }
        else if (142 == variableId) {
            setCoverUrl((String) variable);
        }
        else if (441 == variableId) {
            setDescTxt((CharSequence) variable);
        }
        else if (442 == variableId) {
            setCustomLabelTxt((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNameTxt(@Nullable CharSequence NameTxt) {
        // The field is written before the bit is raised under the lock, so a pass that sees 0x1
        // also reads the new name. The other four setters follow the same order with their own
        // bits.
        this.nameTxt = NameTxt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    @Override
    public void setJoined(boolean Joined) {
        this.joined = Joined;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setCoverUrl(@Nullable String CoverUrl) {
        this.coverUrl = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setDescTxt(@Nullable CharSequence DescTxt) {
        this.descTxt = DescTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }
    @Override
    public void setCustomLabelTxt(@Nullable CharSequence CustomLabelTxt) {
        this.customLabelTxt = CustomLabelTxt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(442);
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
            // Flags are copied and cleared in one locked step, so a setter that runs during this
            // pass raises its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence NameTxt = this.nameTxt;
        java.lang.String CoverUrl = this.coverUrl;
        java.lang.CharSequence CustomLabelTxt = this.customLabelTxt;
        boolean Joined = this.joined;
        java.lang.CharSequence DescTxt = this.descTxt;

        long dirtyFlagsOnlyLabel = 0L;
        String dirtyFlagsOnlyLabel1 = null;
        // Example: after setCustomLabelTxt alone the flags are 0x10. 0x10 & 0x30 is nonzero, so
        // the label text is built. 0x10 & 0x24, 0x21, 0x22 and 0x28 are all zero, so the other
        // views keep their current values.
        dirtyFlagsOnlyLabel = dirtyFlags & 0x30L;
        if (dirtyFlagsOnlyLabel != 0) {
            dirtyFlagsOnlyLabel1 = "#" + CustomLabelTxt;
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // The cover is reloaded only when coverUrl changes or a full refresh is pending, not
            // when any of the other values change.
            ImageBindingAdapters.setCornerImageUrl(this.coverImage, CoverUrl, 8, null);
        }
        // topicName is driven by nameTxt (bit 0x1), while customLabelTxt goes to customLabel
        // below.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicName, NameTxt);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ViewBindingAdapters.setVisible(this.prizeIcon, Joined);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicDesc, DescTxt);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customLabel, dirtyFlagsOnlyLabel1);
            // the label group is only shown when there is label text
            ViewBindingAdapters.setVisible(this.group, !TextUtils.isEmpty(CustomLabelTxt));
        }
    }

    /* flag mapping
        flag 0 (0x1L): nameTxt
        flag 1 (0x2L): joined
        flag 2 (0x4L): coverUrl
        flag 3 (0x8L): descTxt
        flag 4 (0x10L): customLabelTxt
        flag 5 (0x20L): null
    flag mapping end*/
}
