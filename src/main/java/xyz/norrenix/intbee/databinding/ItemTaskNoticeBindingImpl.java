/*
 * Binds strings set through its setters onto the views of a notice row: a time label, a title, a
 * content text and an image whose visibility follows whether its URL is empty, plus a white shaped
 * background. Each setter stores its value, sets one bit of mDirtyFlags under the object's lock
 * and asks for a rebind. executeBindings later takes and clears those bits and writes only the
 * views whose mask matches. The views are taken once in the constructor from the array built by
 * mapBindings and kept for the life of the binding.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ShapeBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemTaskNoticeBindingImpl extends ItemTaskNoticeBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id taskBgV to slot 6, the last of the seven slots the constructor asks
        // mapBindings for; the constructor passes that view to super as the first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.taskBgV, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Receives timeTxt, and on a full pass also mTaskTitle.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    // dirty flags: one bit per variable, 0x10 marks a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Asks mapBindings for seven view slots, 0 to 6. The cast at each index in the private
     * constructor must match the view type at that position, or it throws ClassCastException.
     */
    public ItemTaskNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTaskNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, so no observable object is ever watched.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view; setRootTag then links root to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.taskContentV.setTag(null);
        this.taskNoticeIconV.setTag(null);
        this.taskNoticeV.setTag(null);
        this.taskTitleV.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it schedules reads all
        // of them. It also replaces the -1L start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1F0 is 0x10 plus the bits 0x20, 0x40, 0x80 and 0x100 of the four task setters.
                // It leaves 0x1 to 0x8 clear, but every mask that tests those bits also contains
                // 0x10, so a full pass still reaches each view.
                mDirtyFlags = 0x1F0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id. A value of the wrong type makes the cast throw
        // ClassCastException. setTaskTitle, setTaskContent and setTaskBg have no branch here and
        // are reached only by calling them directly.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.timeTxt == variableId) {
            setTimeTxt((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskNoticeContent == variableId) {
            setTaskNoticeContent((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskNoticeIcon == variableId) {
            setTaskNoticeIcon((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskNoticeTitle == variableId) {
            setTaskNoticeTitle((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskIcon == variableId) {
            setTaskIcon((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeTxt(@Nullable java.lang.String TimeTxt) {
        // The value is stored before bit 0x1 is set, so the pass always reads it. requestRebind
        // schedules executeBindings for later, so several setters called in a row are applied in
        // one pass.
        this.timeTxt = TimeTxt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.timeTxt);
        super.requestRebind();
    }
    @Override
    public void setTaskNoticeContent(@Nullable java.lang.String TaskNoticeContent) {
        // Bit 0x2 reaches taskContentV through mask 0x12.
        this.taskNoticeContent = TaskNoticeContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskNoticeContent);
        super.requestRebind();
    }
    @Override
    public void setTaskNoticeIcon(@Nullable java.lang.String TaskNoticeIcon) {
        // Bit 0x4 reaches the icon's visibility and image through mask 0x14.
        this.taskNoticeIcon = TaskNoticeIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskNoticeIcon);
        super.requestRebind();
    }
    @Override
    public void setTaskNoticeTitle(@Nullable java.lang.String TaskNoticeTitle) {
        // Bit 0x8 reaches taskTitleV through mask 0x18.
        this.taskNoticeTitle = TaskNoticeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskNoticeTitle);
        super.requestRebind();
    }

    @Override
    public void setTaskTitle(@Nullable String TaskTitle) {
        // Sets bit 0x20 but sends no property change. The next pass writes mTaskTitle into
        // mboundView1, the same view that timeTxt fills.
        this.mTaskTitle = TaskTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public void setTaskContent(@Nullable String TaskContent) {
        // Bit 0x40; mTaskContent goes to taskContentV, like taskNoticeContent. No property change
        // is sent.
        this.mTaskContent = TaskContent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public void setTaskBg(@Nullable String TaskBg) {
        // Bit 0x80; mTaskBg drives the icon view's visibility and image, like taskNoticeIcon. No
        // property change is sent.
        this.mTaskBg = TaskBg;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        super.requestRebind();
    }

    @Override
    public void setTaskIcon(@Nullable String TaskIcon) {
        // Bit 0x100; mTaskIcon is shown as text in taskTitleV.
        this.mTaskIcon = TaskIcon;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskIcon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the constructor registered 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags together under the lock, before any view is touched. A
        // setter that runs during this pass therefore sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeTxt = this.timeTxt;
        java.lang.String taskNoticeContent = this.taskNoticeContent;
        java.lang.String taskNoticeIcon = this.taskNoticeIcon;
        java.lang.String taskNoticeTitle = this.taskNoticeTitle;
        // Each of these masks pairs one variable bit with 0x10. For example, after only
        // setTaskNoticeContent, dirtyFlags is 0x2. Then 0x2 & 0x12 is nonzero and taskContentV is
        // written, while 0x2 & 0x11 is zero and mboundView1 is left as is.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timeTxt);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskContentV, taskNoticeContent);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // TextUtils.isEmpty is true for null and for an empty string, so the icon is hidden in
            // both cases. The same value is still passed to setCornerImageUrl.
            ViewBindingAdapters.setVisible(this.taskNoticeIconV, !TextUtils.isEmpty(taskNoticeIcon));
            ImageBindingAdapters.setCornerImageUrl(this.taskNoticeIconV, taskNoticeIcon, 8, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full pass, since no setter sets 0x10. The fill color is the white
            // color resource, looked up through taskNoticeV.
            ShapeBindingAdapters.setShape(this.taskNoticeV, getColorFromResource(this.taskNoticeV, R.color.white), 0, 0, false, false, 0, 0F, 8F, false, false, false, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskTitleV, taskNoticeTitle);
        }
        // On a full pass, bits 0x20 to 0x100 are set too. These four blocks then run after the
        // ones above, so their values are the last ones written to mboundView1, taskContentV,
        // taskNoticeIconV and taskTitleV.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, this.mTaskTitle);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskContentV, this.mTaskContent);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Same empty-or-null rule as for taskNoticeIcon, here driven by mTaskBg.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.taskNoticeIconV, !android.text.TextUtils.isEmpty(this.mTaskBg));
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.taskNoticeIconV, this.mTaskBg, 8, null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskTitleV, this.mTaskIcon);
        }
    }
}
