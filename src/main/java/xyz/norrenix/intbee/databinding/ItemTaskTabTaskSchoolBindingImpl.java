/*
 * Binds one boolean flag and two strings onto a ConstraintLayout row that holds a cover image, a
 * divider line and a name text. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears the bits under the lock, then pushes
 * only the changed values to their views. Bit 3 (0x8) marks a full refresh, so invalidateAll,
 * called at the end of construction, makes the first pass write every view.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTaskTabTaskSchoolBindingImpl extends ItemTaskTabTaskSchoolBinding {

    /**
     * Both stay null: the layout declares no included layouts and no id-only views, so mapBindings
     * finds views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemTaskTabTaskSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-slot array indexed by binding tag.
        // Slot 0 is the root, and slots 1 to 3 go to the base constructor as the cover, line and
        // name views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTaskTabTaskSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. None are tracked here, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are held in fields. setRootTag then stores this binding
        // on the root view.
        this.coverView.setTag(null);
        this.lineView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.taskNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because every mask in executeBindings (0x9, 0xa,
                // 0xc) includes bit 3.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a new instance reports pending work until its first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids that do not belong to this layout return false. A null passed for the boolean throws
        // NullPointerException on unboxing, and a wrong type throws ClassCastException.
        if (132 == variableId) {
            setIsNew((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.coverUrl == variableId) {
            setCoverUrl((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskName == variableId) {
            setTaskName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNew(boolean HideLine) {
        // The value is stored before its bit is set, so the pass that clears the bit reads the new
        // value.
        this.mIsNew = HideLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setCoverUrl(@Nullable java.lang.String CoverUrl) {
        this.mCoverUrl = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.coverUrl);
        super.requestRebind();
    }
    @Override
    public void setTaskName(@Nullable java.lang.String TaskName) {
        this.mTaskName = TaskName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared, so a setter that runs during this pass sets
        // its bit again and schedules another pass.
        boolean isNew = this.mIsNew;
        java.lang.String coverUrl = this.mCoverUrl;
        boolean lineViewIsVisible = false;
        java.lang.String taskName = this.mTaskName;

        // 0x9 means the isNew bit or a full refresh. For example, isNew true gives
        // lineViewIsVisible false, which hides the line, and isNew false shows it.
        if ((dirtyFlags & 0x9L) != 0) {


            lineViewIsVisible =  !(isNew) ? true : false;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // This runs when the coverUrl bit (0x2) or the full-refresh bit (0x8) is set; a null
            // coverUrl is handed to the adapter as is.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.coverView, coverUrl, 4, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.lineView, lineViewIsVisible);
        }
        // 0xc is the taskName bit 0x4 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskNameView, taskName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNew
        flag 1 (0x2L): coverUrl
        flag 2 (0x4L): taskName
        flag 3 (0x8L): null
    flag mapping end*/
}
