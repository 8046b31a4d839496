/*
 * A concrete binding for component_home_tab_youxuan that records which of its four variables
 * changed in a bit mask and updates only the views that depend on them. Each setter stores its
 * value, ORs in its bit under the object lock, notifies property observers and requests a rebind.
 * executeBindings then takes and clears the mask and runs each view update whose own bit, or the
 * 0x10 invalidate-all bit, is set. setVariable maps a variable id to the matching setter.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class ComponentHomeTabYouxuanBindingImpl extends ComponentHomeTabYouxuanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // icon1V has an id but no expression, so it takes slot 4, after the bound views in slots 0
        // to 3. That is why the array size passed below is 5.
        sViewsWithIds.put(R.id.icon1V, 4);
    }

    public ComponentHomeTabYouxuanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentHomeTabYouxuanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Once mapping is done, the tags are cleared on every view that has an expression.
        this.bgView.setTag(null);
        this.rootView.setTag(null);
        this.taskCoverView.setTag(null);
        this.taskNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Every mask tested in executeBindings includes
                // it, so the next pass refreshes all four view updates.
                mDirtyFlags = 0x10L;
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
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskIconUrl == variableId) {
            setTaskIconUrl((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.alphaValue == variableId) {
            // Casting an Object to float unboxes a Float. A null value throws
            // NullPointerException, and a non-Float value throws ClassCastException.
            setAlphaValue((float) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskName == variableId) {
            setTaskName((String) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAlphaValue(float AlphaValue) {
        this.mAlphaValue = AlphaValue;
        synchronized(this) {
            // The bit stays set until the next executeBindings clears it. Several setter calls
            // before one pass therefore collapse into a single view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.alphaValue);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setTaskIconUrl(@Nullable String TaskIconUrl) {
        this.mTaskIconUrl = TaskIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskIconUrl);
        super.requestRebind();
    }
    @Override
    public void setTaskName(@Nullable String TaskName) {
        this.mTaskName = TaskName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskName);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed under the same lock the setters use. A setter that runs
            // during the pass sets its bit again for the following pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x11 combines the clickListener bit 0x1 with the invalidate bit 0x10. For example, after
        // setClickListener alone the mask is 0x1: this branch runs, while the alpha branch (0x14)
        // and the text branch (0x18) do not.
        if ((dirtyFlags & 0x11L) != 0) {
            this.bgView.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // View.setAlpha exists only from API 11, so builds below that skip the alpha update.
            if (getBuildSdkInt() >= 11) {
                this.taskCoverView.setAlpha(mAlphaValue);
                this.taskNameView.setAlpha(mAlphaValue);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // This runs when taskIconUrl (0x2) or invalidate-all is set. It passes the URL to the
            // shared image adapter along with the fixed values 4 and null.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCornerImageUrl(this.taskCoverView, mTaskIconUrl, 4, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so repeated identical names do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskNameView, mTaskName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): taskIconUrl
        flag 2 (0x4L): alphaValue
        flag 3 (0x8L): taskName
        flag 4 (0x10L): null
    flag mapping end*/
}
