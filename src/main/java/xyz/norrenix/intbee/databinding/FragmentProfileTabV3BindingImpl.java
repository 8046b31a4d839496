/*
 * Fills in the profile tab binding. At construction it maps the inflated view tree into numbered
 * slots, hands each slot to the parent's fields and attaches four included sub-bindings. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits, pushes only the changed values onto the title, dot, message and
 * setting views, and then runs the included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each fan out to the same four included bindings, so the screen rebinds and
 * observes as one unit.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class FragmentProfileTabV3BindingImpl extends FragmentProfileTabV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots. The includes sit inside the view in slot 5 and take slots 6 to
        // 9 in the order header, task, asset, utils. The private constructor casts from these same
        // indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(5, 
            new String[] {"component_profile_header", "component_profile_task", "component_profile_asset", "layout_profile_tab_utils"},
            new int[] {6, 7, 8, 9},
            new int[] {R.layout.component_profile_header,
                R.layout.component_profile_task, R.layout.component_profile_asset,
                R.layout.layout_profile_tab_utils});
        // Views found by id rather than by binding tag get slots 10 to 13: title frame,
        // placeholder, swipe refresh layout and scroll view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleFl, 10);
        sViewsWithIds.put(R.id.placeholder, 11);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 12);
        sViewsWithIds.put(R.id.nestedSv, 13);
    }
    // bits 0x1-0x8 mark the included bindings, 0x10-0x100 the variables, 0x200 a full rebind
    private long mDirtyFlags = -1L;
    /**
     * The root layout (slot 0) and the layout holding the includes (slot 5) are private and used
     * only in the constructor, where their tags are cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings walks root and returns the slot array that the private constructor indexes into.
     */
    public FragmentProfileTabV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentProfileTabV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the local field count: the four included bindings that onFieldChange
        // watches as ids 0 to 3.
        super(bindingComponent, root, 4
            , (xyz.norrenix.intbee.databinding.ComponentProfileAssetBinding) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (xyz.norrenix.intbee.databinding.ComponentProfileHeaderBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (xyz.norrenix.intbee.databinding.ComponentProfileTaskBinding) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (xyz.norrenix.intbee.databinding.LayoutProfileTabUtilsBinding) bindings[9]
            );
        // setContainedBinding registers each include with this binding as its parent, so its
        // changes and rebinds are tied to this one.
        setContainedBinding(this.assetComponent);
        this.dotTv.setTag(null);
        setContainedBinding(this.headerComponent);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.msgBtn.setTag(null);
        setContainedBinding(this.myTaskComponent);
        this.settingBtn.setTag(null);
        this.titleTv.setTag(null);
        setContainedBinding(this.utilsComponent);
        // Setting the root tag and calling invalidateAll come last, after every field is assigned,
        // because invalidateAll touches all four includes and requests a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending per-variable bits are replaced by
                // the full-rebind bit 0x200, which every mask in executeBindings contains.
                mDirtyFlags = 0x200L;
        }
        headerComponent.invalidateAll();
        myTaskComponent.invalidateAll();
        assetComponent.invalidateAll();
        utilsComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, and the includes are asked only when this binding has
            // nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerComponent.hasPendingBindings()) {
            return true;
        }
        if (myTaskComponent.hasPendingBindings()) {
            return true;
        }
        if (assetComponent.hasPendingBindings()) {
            return true;
        }
        if (utilsComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * An unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.isShowTitle == variableId) {
            // The cast throws ClassCastException when the value's type does not match the id, for
            // example a String passed for isShowTitle.
            setIsShowTitle((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.unReadCount == variableId) {
            setUnReadCount((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.isShowDot == variableId) {
            setIsShowDot((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowTitle(@Nullable Boolean IsShowTitle) {
        // Every setter here follows the same order: store the value, OR its bit under the lock,
        // notify property observers, then request a rebind so executeBindings sees the bit.
        this.mIsShowTitle = IsShowTitle;
        synchronized(this) {
            // 0x10 is the isShowTitle bit, and executeBindings tests it through the mask 0x210.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isShowTitle);
        super.requestRebind();
    }
    @Override
    public void setUnReadCount(@Nullable String UnReadCount) {
        this.mUnReadCount = UnReadCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.unReadCount);
        super.requestRebind();
    }
    @Override
    public void setIsShowDot(@Nullable Boolean IsShowDot) {
        this.mIsShowDot = IsShowDot;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isShowDot);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that the four included bindings follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        headerComponent.setLifecycleOwner(lifecycleOwner);
        myTaskComponent.setLifecycleOwner(lifecycleOwner);
        assetComponent.setLifecycleOwner(lifecycleOwner);
        utilsComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 are asset, header, utils and task, which is a different order
        // from the slots. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAssetComponent((xyz.norrenix.intbee.databinding.ComponentProfileAssetBinding) object, fieldId);
            case 1 :
                return onChangeHeaderComponent((xyz.norrenix.intbee.databinding.ComponentProfileHeaderBinding) object, fieldId);
            case 2 :
                return onChangeUtilsComponent((xyz.norrenix.intbee.databinding.LayoutProfileTabUtilsBinding) object, fieldId);
            case 3 :
                return onChangeMyTaskComponent((xyz.norrenix.intbee.databinding.ComponentProfileTaskBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssetComponent(xyz.norrenix.intbee.databinding.ComponentProfileAssetBinding AssetComponent, int fieldId) {
        // Only fieldId 0 sets the include's bit (0x1 here, 0x2 header, 0x4 utils, 0x8 task). Any
        // other field id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderComponent(xyz.norrenix.intbee.databinding.ComponentProfileHeaderBinding HeaderComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUtilsComponent(xyz.norrenix.intbee.databinding.LayoutProfileTabUtilsBinding UtilsComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyTaskComponent(xyz.norrenix.intbee.databinding.ComponentProfileTaskBinding MyTaskComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and requests another pass, instead of its bit being wiped after use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowTitle = mIsShowTitle;
        java.lang.String unReadCount = mUnReadCount;
        java.lang.String unReadCountText = null;
        java.lang.Boolean isShowDot = mIsShowDot;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String title = mTitle;
        boolean showDot = false;
        boolean showTitle = false;

        // Each block runs only when its variable's bit or the full-rebind bit 0x200 is set. For
        // example, after only setTitle the flags are 0x100: 0x100 & 0x300 updates the titleTv
        // text, while 0x100 & 0x210 is 0 and leaves titleTv visibility alone.
        if ((dirtyFlags & 0x210L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset isShowTitle passes false to
            // setVisible.
            showTitle = androidx.databinding.ViewDataBinding.safeUnbox(isShowTitle);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // String concatenation turns a count of "5" into "5" and a null count into the text
            // "null".
            unReadCountText = "" + unReadCount;
        }
        if ((dirtyFlags & 0x240L) != 0) {
            showDot = androidx.databinding.ViewDataBinding.safeUnbox(isShowDot);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Visibility and text of dotTv are driven by separate variables, so setting one leaves
            // the other as it was.
            ViewBindingAdapters.setVisible(this.dotTv, showDot);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dotTv, unReadCountText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The same listener is set on both buttons, so it receives clicks from each; passing
            // null clears both.
            this.msgBtn.setOnClickListener(clickListener);
            this.settingBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, title);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            ViewBindingAdapters.setVisible(this.titleTv, showTitle);
        }
        // The includes run on every pass whatever bits were set, because bits 0x1 to 0x8 are
        // recorded but not tested here.
        executeBindingsOn(headerComponent);
        executeBindingsOn(myTaskComponent);
        executeBindingsOn(assetComponent);
        executeBindingsOn(utilsComponent);
    }
}
