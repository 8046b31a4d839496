/*
 * Binds the no-reward layout: a root LinearLayout, a deposit tag image, a title label and a
 * LinearLayout in slot 2 that holds three included item layouts. Slots 3 to 5 are child bindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to all
 * three children, which keeps them in step with this binding. On a full rebind (bit 0x4),
 * executeBindings gives each child a fixed title, description and step image. The deposit tag's
 * visibility and click listener follow isDeposit and clickListener.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ComponentTaskDetailNoRewardBindingImpl extends ComponentTaskDetailNoRewardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. The includes sit inside the view in slot 2 and fill slots 3, 4 and
        // 5, each an instance of layout_item_no_reward; the three arrays must stay the same length
        // and in the same order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"layout_item_no_reward", "layout_item_no_reward", "layout_item_no_reward"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_item_no_reward,
                R.layout.layout_item_no_reward,
                R.layout.layout_item_no_reward});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title label has an id but no binding expression, so it is located by id into slot 6.
        sViewsWithIds.put(R.id.rewardTitleLabelTv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // included layouts
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutItemNoRewardBinding mboundView3;
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutItemNoRewardBinding mboundView4;
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutItemNoRewardBinding mboundView5;

    public ComponentTaskDetailNoRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentTaskDetailNoRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the deposit tag and slot 6 the title label, in the order the base constructor
        // expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.depositTagV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (xyz.norrenix.intbee.databinding.LayoutItemNoRewardBinding) bindings[3];
        // Registers each child binding with this one, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (xyz.norrenix.intbee.databinding.LayoutItemNoRewardBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (xyz.norrenix.intbee.databinding.LayoutItemNoRewardBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit, contained in the 0x5 and 0x6 masks as well.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, otherwise their own dirty masks could stay empty and the
        // fixed texts pushed below would not be re-applied.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any one of the three children has some.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown variable ids; a null for isDeposit fails on unboxing.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.isDeposit == variableId) {
            setIsDeposit((boolean) variable);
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
    public void setIsDeposit(boolean IsDeposit) {
        // Bit 0x1 feeds only the deposit tag's visibility.
        this.mIsDeposit = IsDeposit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isDeposit);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x2 feeds only the deposit tag's click listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each child, so anything the children observe is tied to the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock, so setter calls during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDeposit = mIsDeposit;
        android.view.View.OnClickListener clickListener = mClickListener;

        // These values are constants with no variable bit, so they are written only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {
                this.mboundView3.setTitle("积分奖励");
                this.mboundView3.setDesc("参与积分兑好物");
                this.mboundView3.setImageResInt(R.drawable.no_reward_step_1);
                this.mboundView4.setTitle("会员等级");
                this.mboundView4.setDesc("参与V3专属活动");
                this.mboundView4.setImageResInt(R.drawable.no_reward_step_2);
                this.mboundView5.setTitle("完成数量");
                this.mboundView5.setDesc("参与冲榜开礼包");
                this.mboundView5.setImageResInt(R.drawable.no_reward_step_3);
        }
        // Mask 0x5 is isDeposit or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setVisible(this.depositTagV, isDeposit);
        }
        // Mask 0x6 is clickListener or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.depositTagV.setOnClickListener(clickListener);
        }
        // Children run after their setters were called above, so the new titles, descriptions and
        // images reach their views in this same pass.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDeposit
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
