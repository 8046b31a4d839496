/*
 * Concrete binding for the help-detail screen: it maps the inflated view tree into fields, records
 * each setter call as a bit in mDirtyFlags and, when a rebind runs, pushes only the changed values
 * to the views. Each setter stores its value, sets its bit under the object lock, notifies
 * observers and requests a rebind. executeBindings later snapshots and clears the bits, derives
 * the button colours and title visibility, writes the views, and finally runs the bindings of the
 * included title bar. The included title binding also follows this binding's lifecycle owner,
 * invalidation and pending-state checks.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters;

public class ActivityHelpDetailBindingImpl extends ActivityHelpDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots in the bindings array: slot 4 is the included title layout under the
        // root in slot 0, slot 5 is the scroller found by its id csl, and slots 1 to 3 are the
        // title text and the two buttons.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content_v2"},
            new int[] {4},
            new int[] {R.layout.layout_title_content_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.csl, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @Nullable
    private final LayoutTitleContentV2Binding titleContent;

    public ActivityHelpDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type: slot 3 becomes resolveBtn and slot 2 becomes unResolveBtn,
     * so swapping them would send the colours and clicks to the wrong button.
     */
    private ActivityHelpDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConsecutiveScrollerLayout) bindings[5]
            , (SuperTextView) bindings[3]
            , (SuperTextView) bindings[2]
            );
        // The views are located through their tags during mapping, and those tags are cleared once
        // the fields hold the views.
        this.resolveBtn.setTag(null);
        this.unResolveBtn.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.titleContent = (LayoutTitleContentV2Binding) bindings[4];
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.titleContent);
        setRootTag(root);
        // This runs after the field initializer has set every bit, replaces that value with the
        // single all-bindings bit 0x20, and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough, because every mask tested in executeBindings
                // contains 0x20, so one full pass rewrites the title, listeners, text and both
                // button colours.
                mDirtyFlags = 0x20L;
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
        // Work queued only in the included title bar still counts as pending for this binding.
        if (titleContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.unResolveSelected == variableId) {
            setUnResolveSelected((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.resolveSelected == variableId) {
            setResolveSelected((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.helpTitle == variableId) {
            setHelpTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Every setter keeps this order: store the field, set its bit under the lock so that
        // executeBindings cannot clear it halfway, notify property observers, then request a
        // rebind. The bits are 0x4 for the click listener, 0x8 for the back listener, 0x10 for the
        // title, 0x2 for resolve and 0x1 for unresolve.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable OnBackListener backListener) {
        this.backListener = backListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setHelpTitle(@Nullable String helpTitle) {
        this.helpTitle = helpTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.helpTitle);
        super.requestRebind();
    }
    @Override
    public void setResolveSelected(boolean resolveSelected) {
        this.resolveSelected = resolveSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.resolveSelected);
        super.requestRebind();
    }
    @Override
    public void setUnResolveSelected(boolean unResolveSelected) {
        this.unResolveSelected = unResolveSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.unResolveSelected);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so a field
        // change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, so every view write in this pass uses the same
        // snapshot.
        boolean unResolveSelected = this.unResolveSelected;
        boolean resolveSelected = this.resolveSelected;
        View.OnClickListener clickListener = this.clickListener;
        OnBackListener backListener = this.backListener;
        String helpTitle = this.helpTitle;
        int unResolveBtnColor = 0;
        int resolveBtnColor = 0;
        boolean helpTitleNotEmpty = false;

        // Bit 0x1 or a full rebind recomputes the unresolve colour. For example,
        // setUnResolveSelected(false) sets 0x1 and produces the text_title colour, while the
        // resolve block with mask 0x22 is skipped.
        if ((dirtyFlags & 0x21L) != 0) {
            if((dirtyFlags & 0x21L) != 0) {
                if(unResolveSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                    // a selected button gets the highlight colour, otherwise the hint colour
                    unResolveBtnColor = ((unResolveSelected) ? (getColorFromResource(unResolveBtn, R.color.theme_orange)) : (getColorFromResource(unResolveBtn, R.color.text_title)));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                if(resolveSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                    resolveBtnColor = ((resolveSelected) ? (getColorFromResource(resolveBtn, R.color.theme_orange)) : (getColorFromResource(resolveBtn, R.color.text_title)));
        }
        if ((dirtyFlags & 0x30L) != 0) {

                    // A null or empty title gives false, and that value is passed to setVisible
                    // for the title text below.
                    helpTitleNotEmpty = !TextUtils.isEmpty(helpTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
                // The fixed title is written only on a full rebind, because no setter changes it.
                this.titleContent.setTitle("问题详情");
        }
        // Mask 0x28 runs this when the back listener has changed (0x8) or on a full rebind (0x20).
        if ((dirtyFlags & 0x28L) != 0) {
                this.titleContent.setBackListener(backListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, helpTitle);
                ViewBindingAdapters.setVisible(this.titleText, helpTitleNotEmpty);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // The stroke and the text take the same computed colour, so the button's border
                // and label always match.
                WidgetBindingAdapters.setStrokeColor(this.resolveBtn, resolveBtnColor);
                this.resolveBtn.setTextColor(resolveBtnColor);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // Both buttons share one click listener, so the handler has to tell them apart by
                // the view it receives.
                this.resolveBtn.setOnClickListener(clickListener);
                this.unResolveBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                WidgetBindingAdapters.setStrokeColor(this.unResolveBtn, unResolveBtnColor);
                this.unResolveBtn.setTextColor(unResolveBtnColor);
        }
        // This runs last, so the included title bar binds with the title and back listener handed
        // to it earlier in this pass.
        executeBindingsOn(titleContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: unResolveSelected
        0x2L: resolveSelected
        0x4L: clickListener
        0x8L: backListener
        0x10L: helpTitle
        0x20L: all bindings
    */
}
