/*
 * Binds a layout made of a root LinearLayout, three plain text views, two SuperTextView buttons
 * and an included predicted-level progress binding. One click listener can be set through
 * setClickListener or setVariable. It is stored and marked dirty, then in executeBindings it is
 * applied to both buttons and passed on to the included binding. Dirty state lives in mDirtyFlags
 * under this object's lock: 0x1 for a change reported by the included binding, 0x2 for the
 * listener and 0x4 for a full refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the included binding, so the two stay in step.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class LayoutGradeUpgradeTaskBindingImpl extends LayoutGradeUpgradeTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included progress layout sits inside the root (index 0) and is placed in slot 3 of
        // the 7-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_predict_level_progress"},
            new int[] {3},
            new int[] {R.layout.layout_predict_level_progress});
        // Views located by id rather than by tag go into fixed slots 4 to 6; the two tagged
        // buttons fill slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activityTitleTv, 4);
        sViewsWithIds.put(R.id.endTimeTv, 5);
        sViewsWithIds.put(R.id.predictTv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutGradeUpgradeTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, and the private constructor then casts each view
        // out of the 7-entry result by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutGradeUpgradeTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: field 0 is the included progress binding,
        // whose changes come back through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (xyz.norrenix.intbee.databinding.LayoutPredictLevelProgressBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[1]
            );
        this.lookupBtn.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as a child of this one, so its change reports arrive as
        // local field 0.
        setContainedBinding(this.predictProgressV);
        this.targetRuleBtn.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the current listener, which
        // is null until one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone means refresh all, and because 0x4 falls
                // inside the 0x6 mask that executeBindings checks, the listeners are re-applied.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, otherwise its own views would keep stale values
        // after a full refresh.
        predictProgressV.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this object's own
        // flags are clear.
        if (predictProgressV.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // clickListener is the same id that setClickListener passes to notifyPropertyChanged. Any
        // other id returns false and stores nothing.
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the bit is set, so a rebind that sees 0x2 also reads the new
        // listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPredictProgressChange((xyz.norrenix.intbee.databinding.LayoutPredictLevelProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onPredictProgressChange(xyz.norrenix.intbee.databinding.LayoutPredictLevelProgressBinding PredictProgressV, int fieldId) {
        // Only fieldId 0 sets 0x1 and reports a change; any other id is ignored. 0x1 lies outside
        // the 0x6 mask, so this change re-applies no listeners and only leads to executeBindingsOn
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        predictProgressV.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setter that runs during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x6 covers the listener bit and the refresh bit. Example: after setClickListener the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so all three targets get the listener; flags of 0x1
        // alone skip this block.
        if ((dirtyFlags & 0x6L) != 0) {
            this.lookupBtn.setOnClickListener(clickListener);
            this.predictProgressV.setClickListener(clickListener);
            this.targetRuleBtn.setOnClickListener(clickListener);
        }
        // Runs the included binding's pending work on every pass, whether or not any flag here was
        // set.
        executeBindingsOn(predictProgressV);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): predictProgressV
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
