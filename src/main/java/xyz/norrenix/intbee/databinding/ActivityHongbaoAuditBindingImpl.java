/*
 * Concrete binding for the audit list screen: it maps the inflated tree into fields, records
 * setter calls as bits in mDirtyFlags and, on rebind, writes only the changed values to the views.
 * Each setter stores its value, marks its bit under the object lock, notifies observers and
 * requests a rebind. executeBindings snapshots and clears the bits, turns the open-selection flag
 * into an arrow angle, updates the title bar, type text, arrow and click listeners, and finally
 * runs the included title binding. That included binding also follows this binding's lifecycle
 * owner, invalidation and pending checks.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;

public class ActivityHongbaoAuditBindingImpl extends ActivityHongbaoAuditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: slot 5 is the included layout_title_content under the root in
        // slot 0, slot 6 is the RecyclerView found by its id, and slots 1 to 4 are the rule text,
        // the select button, the type text and the arrow image.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {5},
            new int[] {R.layout.layout_title_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textView;
    @NonNull
    private final ImageView arrowImage;
    @Nullable
    private final LayoutTitleContentBinding titleContent;

    public ActivityHongbaoAuditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHongbaoAuditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[6]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.ruleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[3];
        this.textView.setTag(null);
        this.arrowImage = (ImageView) bindings[4];
        this.arrowImage.setTag(null);
        this.selectButton.setTag(null);
        this.titleContent = (LayoutTitleContentBinding) bindings[5];
        setContainedBinding(this.titleContent);
        setRootTag(root);
        // This replaces the all-ones initial flags with the single all-bindings bit 0x10 and
        // queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        titleContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included title bar still counts as pending for this binding.
        if (titleContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 197 routes to setOpenSelect, where a null value fails when unboxed to boolean; any id
        // not listed falls through and returns false.
        if (197 == variableId) {
            setOpenSelect((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.selectedType == variableId) {
            setSelectedType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // As in each setter, the bit is set under the lock before notifying and requesting a
        // rebind: 0x2 for the click listener, 0x4 for the back listener, 0x8 for the selected type
        // and 0x1 for the open flag.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable OnBackListener backListener) {
        this.backListener = backListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setSelectedType(@Nullable String selectedType) {
        this.selectedType = selectedType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.selectedType);
        super.requestRebind();
    }
    @Override
    public void setOpenSelect(boolean isOpenSelect) {
        this.isOpenSelect = isOpenSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a setter that runs during this pass queue
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOpenSelect = this.isOpenSelect;
        int arrowRotation = 0;
        View.OnClickListener clickListener = this.clickListener;
        OnBackListener backListener = this.backListener;
        String selectedType = this.selectedType;

        // For example, setOpenSelect(true) sets 0x1 and gives an arrowRotation of -90, while false
        // gives 90; a full rebind through 0x10 also recomputes it.
        if ((dirtyFlags & 0x11L) != 0) {



                if(isOpenSelect) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                    // the arrow turns up while the selection is open
                    arrowRotation = ((isOpenSelect) ? (-90) : (90));
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
                this.titleContent.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // The fixed title is written only on a full rebind, because no setter changes it.
                this.titleContent.setTitle("活动红包");
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Mask 0x18 runs this when the selected type has changed or on a full rebind.
                TextViewBindingAdapter.setText(this.textView, selectedType);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // View.setRotation exists from API level 11, so on older platforms the arrow keeps its
            // layout rotation.
            if(getBuildSdkInt() >= 11) {

                    this.arrowImage.setRotation(arrowRotation);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // The rule text and the select button share one listener, so the handler has to
                // tell them apart by the view it receives.
                this.ruleView.setOnClickListener(clickListener);
                this.selectButton.setOnClickListener(clickListener);
        }
        // This runs last, so the included title bar binds with the back listener and title set
        // above in this pass.
        executeBindingsOn(titleContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isOpenSelect
        0x2L: clickListener
        0x4L: backListener
        0x8L: selectedType
        0x10L: all bindings
    */
}
