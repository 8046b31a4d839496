/*
 * Concrete binding for the task-target layout that maps 13 views into an array, gives twelve of
 * them to the base class and keeps the root RoundWrapperView itself. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the
 * flags under the instance lock and updates only the views whose bits are set. Bit 0x40 stands for
 * a full refresh, so invalidateAll, called last by the constructor, makes the first pass write
 * every bound view. setVariable reaches the same setters by BR id.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.RoundWrapperView;

/**
 * mDirtyFlags is changed only inside synchronized(this) blocks, since setters and the rebind pass
 * can touch it from different call paths.
 */
@SuppressWarnings("unchecked")
public class ComponentTaskTabTaskTargetBindingImpl extends ComponentTaskTabTaskTargetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only progressBar and giftV, the two views without a binding expression, are mapped from
        // their ids, into slots 11 and 12; mapBindings fills the other slots from view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.giftV, 12);
    }
    // views
    @NonNull
    private final RoundWrapperView mboundView0;

    public ComponentTaskTabTaskTargetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 to 12, and the slot order must match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ComponentTaskTabTaskTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot passed for each parameter decides which view each public field names, e.g. slot
        // 10 becomes awardContainer and slot 12 giftV, matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (xyz.norrenix.intbee.widget.PercentageProgressBar) bindings[11]
            );
        // Clears the tags mapBindings read, skipping progressBar and giftV because those were
        // found by id.
        this.awardContainer.setTag(null);
        this.finishCountV.setTag(null);
        this.mboundView0 = (xyz.norrenix.intbee.widget.RoundWrapperView) bindings[0];
        this.mboundView0.setTag(null);
        this.node1V.setTag(null);
        this.node2V.setTag(null);
        this.node3V.setTag(null);
        this.node4V.setTag(null);
        this.nodeTxt1V.setTag(null);
        this.nodeTxt2V.setTag(null);
        this.nodeTxt3V.setTag(null);
        this.nodeTxt4V.setTag(null);
        // Stores this binding on the root view so a later bind on that view can return it.
        setRootTag(root);
        // Must come after every field is assigned, because the scheduled pass reads all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, since 0x40 alone matches every mask tested
                // in executeBindings (0x41, 0x42, 0x44, 0x48, 0x50, 0x60), so the next pass
                // rewrites all bound views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a setter or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare returns false and leaves all state unchanged; a null
        // passed for a boolean id throws NullPointerException on unboxing.
        if (xyz.norrenix.intbee.BR.node3Light == variableId) {
            setNode3Light((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.node1Light == variableId) {
            setNode1Light((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.finishCountTxt == variableId) {
            setFinishCountTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.node4Light == variableId) {
            setNode4Light((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.node2Light == variableId) {
            setNode2Light((boolean) variable);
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
    public void setNode1Light(boolean Node1Light) {
        // The field is written before the bit is set, so a pass started by the flag sees the new
        // value; each setter owns one bit (node1Light 0x2, node3Light 0x1), then notifies BR
        // listeners and schedules a rebind.
        this.node1Light = Node1Light;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.node1Light);
        super.requestRebind();
    }
    @Override
    public void setFinishCountTxt(@Nullable String FinishCountTxt) {
        this.finishCountTxt = FinishCountTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.finishCountTxt);
        super.requestRebind();
    }
    @Override
    public void setNode4Light(boolean Node4Light) {
        this.node4Light = Node4Light;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.node4Light);
        super.requestRebind();
    }
    @Override
    public void setNode2Light(boolean Node2Light) {
        this.node2Light = Node2Light;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.node2Light);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setNode3Light(boolean Node3Light) {
        this.node3Light = Node3Light;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.node3Light);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once so every view in this pass sees the same values.
        boolean node3Light = this.node3Light;
        boolean node1Light = this.node1Light;
        java.lang.String finishCountTxt = this.finishCountTxt;
        boolean node4Light = this.node4Light;
        android.graphics.drawable.Drawable node3LightNodePointDrawableOnNodePointDrawableOff = null;
        boolean node2Light = this.node2Light;
        int node1LightNodeTxtTextColorInt140100TxtTextColorInt99800TxtTextColorInt140 = 0;
        android.graphics.drawable.Drawable node1LightNodePointDrawableOnNodePointDrawableOff = null;
        android.graphics.drawable.Drawable node4LightNodePointDrawableOnNodePointDrawableOff = null;
        int node4LightNodeTxtTextColorInt140100TxtTextColorInt99800TxtTextColorInt140 = 0;
        android.graphics.drawable.Drawable node2LightNodePointDrawableOnNodePointDrawableOff = null;
        int node2LightNodeTxtTextColorInt140100TxtTextColorInt99800TxtTextColorInt140 = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int node3LightNodeTxtTextColorInt140100TxtTextColorInt99800TxtTextColorInt140 = 0;

        // Each mask pairs one variable's bit with 0x40, so 0x41 means node3Light changed or a full
        // refresh; e.g. after only setNode1Light(true) the flags are 0x2, only the 0x42 blocks
        // run, node1V gets target_node_on and nodeTxt1V turns theme_orange.
        if ((dirtyFlags & 0x41L) != 0) {
                if((dirtyFlags & 0x41L) != 0) {
                    if(node3Light) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                // text color for the lit or unlit node
                node3LightNodeTxtTextColorInt140100TxtTextColorInt99800TxtTextColorInt140 = node3Light ? getColorFromResource(nodeTxt3V, R.color.theme_orange) : getColorFromResource(nodeTxt3V, R.color.text_secondary);

                // node drawable for the lit or unlit state
                node3LightNodePointDrawableOnNodePointDrawableOff = node3Light ? AppCompatResources.getDrawable(node3V.getContext(), R.drawable.target_node_on) : AppCompatResources.getDrawable(node3V.getContext(), R.drawable.target_node_off);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                if((dirtyFlags & 0x42L) != 0) {
                    if(node1Light) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                // node drawable for the lit or unlit state
                node1LightNodePointDrawableOnNodePointDrawableOff = node1Light ? AppCompatResources.getDrawable(node1V.getContext(), R.drawable.target_node_on) : AppCompatResources.getDrawable(node1V.getContext(), R.drawable.target_node_off);

                // text color for the lit or unlit node
                node1LightNodeTxtTextColorInt140100TxtTextColorInt99800TxtTextColorInt140 = node1Light ? getColorFromResource(nodeTxt1V, R.color.theme_orange) : getColorFromResource(nodeTxt1V, R.color.text_secondary);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                if((dirtyFlags & 0x48L) != 0) {
                    if(node4Light) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                // text color for the lit or unlit node
                node4LightNodeTxtTextColorInt140100TxtTextColorInt99800TxtTextColorInt140 = node4Light ? getColorFromResource(nodeTxt4V, R.color.theme_orange) : getColorFromResource(nodeTxt4V, R.color.text_secondary);

                // node drawable for the lit or unlit state
                node4LightNodePointDrawableOnNodePointDrawableOff = node4Light ? AppCompatResources.getDrawable(node4V.getContext(), R.drawable.target_node_on) : AppCompatResources.getDrawable(node4V.getContext(), R.drawable.target_node_off);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                if((dirtyFlags & 0x50L) != 0) {
                    if(node2Light) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                // node drawable for the lit or unlit state
                node2LightNodePointDrawableOnNodePointDrawableOff = node2Light ? AppCompatResources.getDrawable(node2V.getContext(), R.drawable.target_node_on) : AppCompatResources.getDrawable(node2V.getContext(), R.drawable.target_node_off);

                // text color for the lit or unlit node
                node2LightNodeTxtTextColorInt140100TxtTextColorInt99800TxtTextColorInt140 = node2Light ? getColorFromResource(nodeTxt2V, R.color.theme_orange) : getColorFromResource(nodeTxt2V, R.color.text_secondary);
        }
        // A null listener removes any earlier click handler from awardContainer.
        if ((dirtyFlags & 0x60L) != 0) {

            this.awardContainer.setOnClickListener(clickListener);
        }
        // finishCountV is rewritten on bit 0x4 or a full refresh, and on nothing else.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishCountV, finishCountTxt);
        }
        // Each drawable and colour is applied under the same mask that computed it, so the local
        // defaults of null and 0 never reach a view.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.node1V, node1LightNodePointDrawableOnNodePointDrawableOff);
            this.nodeTxt1V.setTextColor(node1LightNodeTxtTextColorInt140100TxtTextColorInt99800TxtTextColorInt140);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.node2V, node2LightNodePointDrawableOnNodePointDrawableOff);
            this.nodeTxt2V.setTextColor(node2LightNodeTxtTextColorInt140100TxtTextColorInt99800TxtTextColorInt140);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.node3V, node3LightNodePointDrawableOnNodePointDrawableOff);
            this.nodeTxt3V.setTextColor(node3LightNodeTxtTextColorInt140100TxtTextColorInt99800TxtTextColorInt140);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.node4V, node4LightNodePointDrawableOnNodePointDrawableOff);
            this.nodeTxt4V.setTextColor(node4LightNodeTxtTextColorInt140100TxtTextColorInt99800TxtTextColorInt140);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this layout observes no observable fields, matching the 0 local
        // field count passed to the base class.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): node3Light
        flag 1 (0x2L): node1Light
        flag 2 (0x4L): finishCountTxt
        flag 3 (0x8L): node4Light
        flag 4 (0x10L): node2Light
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): null
        flags 7-22 (0x80L-0x400000L): branch flags of the node1Light..node4Light conditionals
    flag mapping end*/
}
