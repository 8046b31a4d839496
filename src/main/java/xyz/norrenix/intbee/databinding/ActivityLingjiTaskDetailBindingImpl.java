/*
 * Implements the task-detail binding on top of androidx data binding. It maps the layout into a
 * 31-slot array, sets one click listener on four views and on the included title layout, and hands
 * the back listener to that title layout. The listener setters record a bit in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the object's lock and
 * applies only the parts the bits select. The included title binding is kept in step for
 * invalidation, pending checks, lifecycle owner and the final executeBindingsOn call.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.ui.lingji.viewmodel.LingJiTaskDetailViewModel;

public class ActivityLingjiTaskDetailBindingImpl extends ActivityLingjiTaskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 = title field change, 4 = back listener, 8 = click listener, 16 = invalidate
     * all. The field starts with every bit set until the constructor's invalidateAll sets it to
     * 16.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityLingjiTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 31-slot array. Slot 0 is the root FrameLayout, slots 1 to 4 are the
        // views that get listeners, slot 5 is the included title binding, and slots 6 to 30 are
        // the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityLingjiTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout)bindings[4], (TextView)bindings[30], (TextView)bindings[29], (View)bindings[6], (View)bindings[12], (Group)bindings[26], (RecyclerView)bindings[28], (View)bindings[15], (View)bindings[25], (Group)bindings[16], (TextView)bindings[17], (TextView)bindings[27], (LinearLayout)bindings[21], (Group)bindings[18], (TextView)bindings[20], (TextView)bindings[19], (ImageView)bindings[14], (TextView)bindings[13], (TextView)bindings[1], (SuperTextView)bindings[3], (TextView)bindings[11], (SuperTextView)bindings[7], (TextView)bindings[8], (ImageView)bindings[9], (Group)bindings[22], (TextView)bindings[24], (TextView)bindings[23], (TextView)bindings[2], (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding)bindings[5], (ImageView)bindings[10]);
        // Clears the tags that were used to locate the root and the four listener views; from here
        // on each is reached through its field.
        this.bottomBtn.setTag((Object)null);
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.rewardTv.setTag((Object)null);
        this.saveTv.setTag((Object)null);
        this.taskSourceTv.setTag((Object)null);
        // Registers titleFl as a contained binding, so its rebind requests are routed through this
        // binding.
        this.setContainedBinding(this.titleFl);
        this.setRootTag(root);
        // Forces a first full bind, because bit 16 passes both masks in executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }

        // The included layout is invalidated as well, so its own bindings run again together with
        // this one.
        this.titleFl.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the title binding counts as pending here, even when this binding's own
        // flags are clear.
        if (this.titleFl.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 456 maps to the view model.
        // Unknown ids return false. A value of the wrong type throws ClassCastException instead of
        // returning false.
        if (456 == variableId) {
            this.setViewModel((LingJiTaskDetailViewModel)variable);
        } else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            this.setBackListener((OnBackListener)variable);
        } else {
            if (34 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setClickListener((View.OnClickListener)variable);
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LingJiTaskDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setBackListener(@Nullable OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            // Bit 4 is part of mask 20 in executeBindings, so the next pass hands the new listener
            // to titleFl.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 8 is part of mask 24, so the next pass sets the new listener on all four views
            // and on titleFl.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData inside the included title layout is observed with the same
        // lifecycle owner.
        this.titleFl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onTitleChanged((LayoutTitleContentBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTitleChanged(LayoutTitleContentBinding TitleFl, int fieldId) {
        // Only field id 0 marks bit 1; returning true tells the library a rebind is needed. Bit 1
        // matches neither mask, so this change only leads to the executeBindingsOn call for
        // titleFl.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter called during this pass
            // marks bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnBackListener backListener = this.mBackListener;
        View.OnClickListener clickListener = this.mClickListener;
        // Example: after setClickListener alone the flags are 8. 24 & 8 is nonzero, so the
        // listeners are set, while 20 & 8 is zero, so the back listener is left as it was.
        long dirtyFlagsForData = 20L & dirtyFlags;
        if ((24L & dirtyFlags) != 0L) {
            this.bottomBtn.setOnClickListener(clickListener);
            this.rewardTv.setOnClickListener(clickListener);
            this.saveTv.setOnClickListener(clickListener);
            this.taskSourceTv.setOnClickListener(clickListener);
            this.titleFl.setClickListener(clickListener);
        }

        if (dirtyFlagsForData != 0L) {
            this.titleFl.setBackListener(backListener);
        }

        // Runs the title binding's pending work in the same pass, after its listeners were updated
        // above.
        executeBindingsOn(this.titleFl);
    }

    static {
        // The root at index 0 includes layout_title_content, and that binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[]{"layout_title_content"}, new int[]{5}, new int[]{R.layout.layout_title_content});
        // Maps view ids to slots 6 to 30. These views are only looked up by id and carry no bound
        // values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 6);
        sViewsWithIds.put(R.id.tagV, 7);
        sViewsWithIds.put(R.id.taskNameTv, 8);
        sViewsWithIds.put(R.id.taskPicIv, 9);
        sViewsWithIds.put(R.id.typeIconIv, 10);
        sViewsWithIds.put(R.id.shareCountTv, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.rewardTitle, 13);
        sViewsWithIds.put(R.id.rewardLabel, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.officialSourceGroup, 16);
        sViewsWithIds.put(R.id.officialSourceTitle, 17);
        sViewsWithIds.put(R.id.referenceGroup, 18);
        sViewsWithIds.put(R.id.referenceSourceTitle, 19);
        sViewsWithIds.put(R.id.referenceHint, 20);
        sViewsWithIds.put(R.id.referenceContent, 21);
        sViewsWithIds.put(R.id.taskSourceGroup, 22);
        sViewsWithIds.put(R.id.taskSourceTitle, 23);
        sViewsWithIds.put(R.id.taskSourceHint, 24);
        sViewsWithIds.put(R.id.line2, 25);
        sViewsWithIds.put(R.id.group1, 26);
        sViewsWithIds.put(R.id.picSourceTitle, 27);
        sViewsWithIds.put(R.id.imageRecycler, 28);
        sViewsWithIds.put(R.id.bottomNameTv, 29);
        sViewsWithIds.put(R.id.bottomHintTv, 30);
    }
}
