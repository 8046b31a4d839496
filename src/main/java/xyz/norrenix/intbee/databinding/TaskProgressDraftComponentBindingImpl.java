/*
 * Concrete binding for the draft progress component. It has no id table, so mapBindings fills all
 * four slots from binding tags: root frame at 0, line view at 1, status text at 2 and click view
 * at 3. Each of the three setters stores its value, raises its own bit, notifies observers and
 * requests a rebind. executeBindings then applies only the values that changed, and bit 3 from
 * invalidateAll acts as a full refresh. The root frame and status text are kept as private fields
 * because the parent class does not expose them.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class TaskProgressDraftComponentBindingImpl extends TaskProgressDraftComponentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null table means no view is placed by id; every slot comes from a layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView statusTv;

    public TaskProgressDraftComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 3 and 1 go to the parent fields. Slots 0 and 2 are cast below into the private fields.
     */
    private TaskProgressDraftComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.clickView.setTag(null);
        this.lineView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusTv = (android.widget.TextView) bindings[2];
        this.statusTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The raw id 392 selects the status text. setStatusText notifies with the same 392, so
        // both numbers must stay in step.
        if (392 == variableId) {
            setStatusText((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.showLine == variableId) {
            // Casting null to boolean unboxes it and throws NullPointerException. A value that is
            // not a Boolean throws ClassCastException.
            setShowLine((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusText(@Nullable java.lang.String statusText) {
        this.mStatusText = statusText;
        synchronized(this) {
            // Each setter owns one bit: 0x1 for status text, 0x2 for the listener and 0x4 for the
            // line flag.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(392);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setShowLine(boolean showLine) {
        this.mShowLine = showLine;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.showLine);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so concurrent setters mark their bits for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String statusText = mStatusText;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean showLine = mShowLine;

        // 0xa is the listener bit 0x2 plus the invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.clickView.setOnClickListener(clickListener);
        }
        // 0xc is bit 0x4 plus 0x8. After only setShowLine, the flags are 0x4, so the line is
        // updated while the listener and text steps are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.setVisible(this.lineView, showLine);
        }
        // 0x9 is bit 0x1 plus 0x8. With statusText still null after invalidateAll, null is passed
        // to the adapter.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.statusTv, statusText);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusText
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): showLine
        flag 3 (0x8L): null
    flag mapping end*/
}
