/*
 * Turns the six bound values into view updates for the task-target layout. Each setter stores a
 * value, sets its bit in mDirtyFlags under the lock, notifies and requests a rebind.
 * executeBindings takes and clears the bits. For each dirty node it picks a text colour and a
 * background drawable from the node's lit state and applies both to the matching nodeTxt view. The
 * finished-count text goes to finishCountV and the listener to awardContainer. A full-invalidation
 * bit set by the constructor makes the first pass update every bound view.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;

public class ComponentTaskTabTaskTargetActivityBindingImpl extends ComponentTaskTabTaskTargetActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that are referenced but have no bound value are found by id and placed in slots 7
        // to 14 of the fifteen-slot array. Slot 0 is the root, and slots 1 to 6 hold finishCountV,
        // the four nodeTxt views and awardContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.targetIconV, 7);
        sViewsWithIds.put(R.id.progressBarBg, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.node1V, 10);
        sViewsWithIds.put(R.id.node2V, 11);
        sViewsWithIds.put(R.id.node3V, 12);
        sViewsWithIds.put(R.id.node4V, 13);
        sViewsWithIds.put(R.id.giftV, 14);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentTaskTabTaskTargetActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills fifteen slots, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ComponentTaskTabTaskTargetActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot mapBindings gave that view. For example, slot 6 is
        // awardContainer, slot 1 is finishCountV and slots 2 to 5 are nodeTxt1V to nodeTxt4V.
        super(bindingComponent, root, 0
                , (com.coorchice.library.SuperTextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
        );
        // Tags on the bound views are cleared after mapping. The root keeps a tag through
        // setRootTag so the binding can be found from that view.
        this.awardContainer.setTag(null);
        this.finishCountV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nodeTxt1V.setTag(null);
        this.nodeTxt2V.setTag(null);
        this.nodeTxt3V.setTag(null);
        this.nodeTxt4V.setTag(null);
        setRootTag(root);
        // Forces the first pass to set colour, background, text and listener on every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x40 is part of every mask tested in
            // executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // use. A null value for a boolean id throws NullPointerException in the unboxing cast.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.node3Light == variableId) {
            setNode3Light((boolean) variable);
        } else if (xyz.norrenix.intbee.BR.node1Light == variableId) {
            setNode1Light((boolean) variable);
        } else if (xyz.norrenix.intbee.BR.finishCountTxt == variableId) {
            setFinishCountTxt((java.lang.String) variable);
        } else if (xyz.norrenix.intbee.BR.node4Light == variableId) {
            setNode4Light((boolean) variable);
        } else if (xyz.norrenix.intbee.BR.node2Light == variableId) {
            setNode2Light((boolean) variable);
        } else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNode3Light(boolean Node3Light) {
        this.mNode3Light = Node3Light;
        // The bit is set before the rebind request, so any pass that the request triggers sees
        // this change.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.node3Light);
        super.requestRebind();
    }

    @Override
    public void setNode1Light(boolean Node1Light) {
        this.mNode1Light = Node1Light;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.node1Light);
        super.requestRebind();
    }

    @Override
    public void setFinishCountTxt(@Nullable String FinishCountTxt) {
        this.mFinishCountTxt = FinishCountTxt;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.finishCountTxt);
        super.requestRebind();
    }

    @Override
    public void setNode4Light(boolean Node4Light) {
        this.mNode4Light = Node4Light;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.node4Light);
        super.requestRebind();
    }

    @Override
    public void setNode2Light(boolean Node2Light) {
        this.mNode2Light = Node2Light;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.node2Light);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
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
        synchronized (this) {
            // Reading and zeroing under the lock lets a setter that runs during this pass set a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean node3Light = mNode3Light;
        boolean node1Light = mNode1Light;
        java.lang.String finishCountTxt = mFinishCountTxt;
        boolean node4Light = mNode4Light;
        boolean node2Light = mNode2Light;
        android.view.View.OnClickListener clickListener = mClickListener;
        // These defaults are overwritten before use, because a node's compute block and its apply
        // block test the same mask. Changing one mask without the other would give that node
        // colour 0 and a null background.
        int node3TxtColor = 0;
        android.graphics.drawable.Drawable node3Drawable = null;
        int node1TxtColor = 0;
        android.graphics.drawable.Drawable node1Drawable = null;
        int node4TxtColor = 0;
        android.graphics.drawable.Drawable node4Drawable = null;
        android.graphics.drawable.Drawable node2Drawable = null;
        int node2TxtColor = 0;

        // Records, in the local copy only, which branch each dirty node takes. For example, a lit
        // node 3 adds 0x100 and 0x40000, and an unlit one adds 0x80 and 0x20000. These bits are
        // not written back to mDirtyFlags.
        if ((dirtyFlags & 0x41L) != 0) {
            if (node3Light) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x20000L;
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            if (node1Light) {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            if (node4Light) {
                dirtyFlags |= 0x10000L;
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x200000L;
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            if (node2Light) {
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x80000L;
            }
        }

        if ((dirtyFlags & 0x41L) != 0) {

            // A lit node gets white text and the on drawable. An unlit node gets light grey text
            // and the off drawable. Both are resolved from the nodeTxt view's own context.
            node3TxtColor = node3Light ? getColorFromResource(this.nodeTxt3V, xyz.norrenix.intbee.R.color.white) : getColorFromResource(this.nodeTxt3V, R.color.text_light_grey);
            node3Drawable = node3Light ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nodeTxt3V.getContext(), R.drawable.target_activity_node_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nodeTxt3V.getContext(), R.drawable.target_activity_node_off);
        }
        // Example: setNode1Light(true) alone leaves bits 0x2. Since 0x2 & 0x42 is non-zero, node 1
        // gets white text and the on drawable. 0x2 misses 0x41, 0x48 and 0x50, so the other three
        // nodes keep their current look.
        if ((dirtyFlags & 0x42L) != 0) {

            node1TxtColor = node1Light ? getColorFromResource(this.nodeTxt1V, xyz.norrenix.intbee.R.color.white) : getColorFromResource(this.nodeTxt1V, R.color.text_light_grey);
            node1Drawable = node1Light ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nodeTxt1V.getContext(), R.drawable.target_activity_node_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nodeTxt1V.getContext(), R.drawable.target_activity_node_off);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            node4TxtColor = node4Light ? getColorFromResource(this.nodeTxt4V, xyz.norrenix.intbee.R.color.white) : getColorFromResource(this.nodeTxt4V, R.color.text_light_grey);
            node4Drawable = node4Light ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nodeTxt4V.getContext(), R.drawable.target_activity_node_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nodeTxt4V.getContext(), R.drawable.target_activity_node_off);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            node2Drawable = node2Light ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nodeTxt2V.getContext(), R.drawable.target_activity_node_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nodeTxt2V.getContext(), R.drawable.target_activity_node_off);
            node2TxtColor = node2Light ? getColorFromResource(this.nodeTxt2V, xyz.norrenix.intbee.R.color.white) : getColorFromResource(this.nodeTxt2V, R.color.text_light_grey);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Runs when the listener bit 0x20 or full invalidation is set. A null listener removes
            // any earlier one from awardContainer.
            this.awardContainer.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Runs on bit 0x4 or full invalidation and passes finishCountTxt through unchanged,
            // null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishCountV, finishCountTxt);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Text colour and background are applied together for each node, in order 1 to 4, and
            // each pair is guarded by the same mask used to compute its values above.
            this.nodeTxt1V.setTextColor(node1TxtColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nodeTxt1V, node1Drawable);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.nodeTxt2V.setTextColor(node2TxtColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nodeTxt2V, node2Drawable);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.nodeTxt3V.setTextColor(node3TxtColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nodeTxt3V, node3Drawable);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.nodeTxt4V.setTextColor(node4TxtColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nodeTxt4V, node4Drawable);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x40 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        flag 0 (0x1L): node3Light
        flag 1 (0x2L): node1Light
        flag 2 (0x4L): finishCountTxt
        flag 3 (0x8L): node4Light
        flag 4 (0x10L): node2Light
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): invalidate all
        flags 7 to 22: which branch of each node's light state was taken
    */
}
