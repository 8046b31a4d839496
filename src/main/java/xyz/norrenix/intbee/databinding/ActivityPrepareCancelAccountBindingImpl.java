/*
 * Binds the account-cancellation check screen. Eight settable values (three pass/fail booleans,
 * two condition texts, a next-enable flag and two listeners) each raise one bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose masks match. Each pass flag sets a SuperTextView's label, text colour and solid background
 * together, while each condition text goes to a plain TextView. The included title layout is a
 * contained binding, so invalidation, the lifecycle owner, pending checks and execution are all
 * passed down to it, and it is executed after this binding's own views.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.base.databinding.OnBackListener;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.WidgetBindingAdapters;

public class ActivityPrepareCancelAccountBindingImpl extends ActivityPrepareCancelAccountBinding {

    /**
     * Describes the nine binding slots: slot 0, the root LinearLayout, includes
     * layout_title_content, whose binding fills slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no slot in this layout is located by view id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_content"},
            new int[] {8},
            new int[] {xyz.norrenix.intbee.R.layout.layout_title_content});
        sViewsWithIds = null;
    }
    /**
     * Holds one bit per variable, from 0x1 for nextEnable through 0x80 for depositPass, plus 0x100
     * for a full rebind. It starts as all ones, and the constructor's invalidateAll replaces that
     * with 0x100.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView5;
    /**
     * Binding of the included title layout in slot 8; it receives the fixed title and the back
     * listener.
     */
    @Nullable
    private final xyz.norrenix.intbee.databinding.LayoutTitleContentBinding mboundView8;

    /**
     * mapBindings walks the inflated tree and returns the nine-slot array, and the private
     * constructor casts each slot into its field.
     */
    public ActivityPrepareCancelAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPrepareCancelAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable is watched, which is why onFieldChange
        // returns false. Slots 7 and 6 are handed to the parent as its two public TextViews.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the binding marker that mapBindings read to find the view.
        this.changePhoneView.setTag(null);
        this.mboundView8 = (xyz.norrenix.intbee.databinding.LayoutTitleContentBinding) bindings[8];
        // Registers the include as a child of this binding in the base class.
        setContainedBinding(this.mboundView8);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // Forces the first full bind: the 0x100 bit matches every mask in executeBindings, so
        // every view is written once.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them; 0x100 alone is enough because every mask in
     * executeBindings contains it. The include keeps its own flags, so it is invalidated
     * separately before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if any bit is set here or if the included title still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter and returns false for ids this layout
        // does not declare. A value of the wrong type throws ClassCastException, and a null passed
        // to a boolean setter throws NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.nextEnable == variableId) {
            setNextEnable((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.backListener == variableId) {
            setBackListener((OnBackListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.assetCondition == variableId) {
            setAssetCondition((CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.assetPass == variableId) {
            setAssetPass((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskPass == variableId) {
            setTaskPass((Boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskCondition == variableId) {
            setTaskCondition((CharSequence) variable);
        }
        else if (xyz.norrenix.intbee.BR.depositPass == variableId) {
            setDepositPass((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNextEnable(boolean NextEnable) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // observers of the property, then schedule a rebind. Here the bit is 0x1, read by mask
        // 0x101, which drives changePhoneView visibility and nextButton enablement.
        this.mNextEnable = NextEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.nextEnable);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable OnBackListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x102, which hands the listener to the included title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setAssetCondition(@Nullable CharSequence AssetCondition) {
        this.mAssetCondition = AssetCondition;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x104, which writes this text into mboundView4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.assetCondition);
        super.requestRebind();
    }
    @Override
    public void setAssetPass(boolean AssetPass) {
        this.mAssetPass = AssetPass;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x108, which redraws mboundView3's label, text colour and fill
            // together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.assetPass);
        super.requestRebind();
    }
    @Override
    public void setTaskPass(boolean TaskPass) {
        this.mTaskPass = TaskPass;
        synchronized(this) {
            // Bit 0x10 feeds mask 0x110 for mboundView1.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskPass);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x20 feeds mask 0x120, which sets this same listener on both changePhoneView and
            // nextButton.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setTaskCondition(@Nullable CharSequence TaskCondition) {
        this.mTaskCondition = TaskCondition;
        synchronized(this) {
            // Bit 0x40 feeds mask 0x140, which writes this text into mboundView2.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskCondition);
        super.requestRebind();
    }
    @Override
    public void setDepositPass(boolean DepositPass) {
        this.mDepositPass = DepositPass;
        synchronized(this) {
            // Bit 0x80 feeds mask 0x180 for mboundView5.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.depositPass);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title uses the same lifecycle owner as this binding.
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered (the local field count is 0), so there is no field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter that runs during this pass sets
        // fresh bits that stay for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean nextEnable = this.mNextEnable;
        OnBackListener backListener = this.mBackListener;
        CharSequence assetCondition = this.mAssetCondition;
        boolean assetPass = this.mAssetPass;
        boolean taskPass = this.mTaskPass;
        View.OnClickListener clickListener = this.mClickListener;
        CharSequence taskCondition = this.mTaskCondition;
        boolean depositPass = this.mDepositPass;
        // This value is computed only when nextEnable or a full rebind is dirty. For example,
        // nextEnable false gives notNextEnable true, so changePhoneView is shown and nextButton is
        // disabled.
        boolean notNextEnable = (dirtyFlags & 0x101L) != 0 ? !nextEnable : false;

        // asset check: text colour, label and solid colour of mboundView3
        int mboundView3TextColor;
        String assetPassText;
        int mboundView3SolidColor;
        // Mask 0x108 is the assetPass bit 0x8 plus the full-rebind bit 0x100. For example,
        // setAssetPass(true) followed by a pass with flags 0x8 picks check_pass_text, the pass
        // label and check_pass_bg; false picks accent_red, the fail label and check_fail_bg.
        if ((dirtyFlags & 0x108L) != 0) {
            if (assetPass) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x800000L;
            }
            mboundView3TextColor = assetPass ? getColorFromResource(mboundView3, xyz.norrenix.intbee.R.color.check_pass_text) : getColorFromResource(mboundView3, xyz.norrenix.intbee.R.color.accent_red);
            assetPassText = assetPass ? "已通过" : "未通过";
            mboundView3SolidColor = getColorFromResource(mboundView3, assetPass ? xyz.norrenix.intbee.R.color.check_pass_bg : xyz.norrenix.intbee.R.color.check_fail_bg);
        }
        else {
            // These placeholders only satisfy definite assignment. The apply block below uses the
            // same mask, so these zeros and null never reach the view.
            assetPassText = null;
            mboundView3TextColor = 0;
            mboundView3SolidColor = 0;
        }

        // task check: text colour, label and solid colour of mboundView1
        int mboundView1TextColor;
        String taskPassText;
        int mboundView1SolidColor;
        // Makes the same choice as the asset block, here for taskPass and mboundView1 under mask
        // 0x110.
        if ((dirtyFlags & 0x110L) != 0) {
            if (taskPass) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
            }
            mboundView1TextColor = getColorFromResource(mboundView1, taskPass ? xyz.norrenix.intbee.R.color.check_pass_text : xyz.norrenix.intbee.R.color.accent_red);
            taskPassText = taskPass ? "已通过" : "未通过";
            mboundView1SolidColor = taskPass ? getColorFromResource(mboundView1, xyz.norrenix.intbee.R.color.check_pass_bg) : getColorFromResource(mboundView1, xyz.norrenix.intbee.R.color.check_fail_bg);
        }
        else {
            taskPassText = null;
            mboundView1SolidColor = 0;
            mboundView1TextColor = 0;
        }

        // deposit check: text colour, label and solid colour of mboundView5
        int mboundView5SolidColor;
        int mboundView5TextColor;
        String depositPassText;
        // Makes the same choice, here for depositPass and mboundView5 under mask 0x180.
        if ((dirtyFlags & 0x180L) != 0) {
            if (depositPass) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200000L;
            }
            mboundView5TextColor = getColorFromResource(mboundView5, depositPass ? xyz.norrenix.intbee.R.color.check_pass_text : xyz.norrenix.intbee.R.color.accent_red);
            mboundView5SolidColor = getColorFromResource(mboundView5, depositPass ? xyz.norrenix.intbee.R.color.check_pass_bg : xyz.norrenix.intbee.R.color.check_fail_bg);
            depositPassText = depositPass ? "已通过" : "未通过";
        }
        else {
            depositPassText = null;
            mboundView5TextColor = 0;
            mboundView5SolidColor = 0;
        }

        // Both clickable views share one listener, so a listener that handles both has to tell
        // them apart by the clicked view.
        if ((dirtyFlags & 0x120L) != 0) {
            this.changePhoneView.setOnClickListener(clickListener);
            this.nextButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            ViewBindingAdapters.setVisible(this.changePhoneView, notNextEnable);
            this.nextButton.setEnabled(nextEnable);
        }
        // The title is a constant, so it is written only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView8.setTitle("注销账号");
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.mboundView8.setBackListener(backListener);
        }
        // Label, text colour and fill are written in one block, so for any flag value the three
        // always match.
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, taskPassText);
            this.mboundView1.setTextColor(mboundView1TextColor);
            WidgetBindingAdapters.setSolidColor(this.mboundView1, mboundView1SolidColor);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, taskCondition);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, assetPassText);
            this.mboundView3.setTextColor(mboundView3TextColor);
            WidgetBindingAdapters.setSolidColor(this.mboundView3, mboundView3SolidColor);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, assetCondition);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, depositPassText);
            this.mboundView5.setTextColor(mboundView5TextColor);
            WidgetBindingAdapters.setSolidColor(this.mboundView5, mboundView5SolidColor);
        }
        // Runs last so the include sees the title and back listener that were set just above.
        executeBindingsOn(mboundView8);
    }

    /**
     * These setters only store the value; they raise no dirty bit and request no rebind.
     */
    @Override
    public void setNextText(@Nullable CharSequence nextText) {
        this.nextText = nextText;
    }

    @Override
    public void setChangePhoneEnabled(boolean changePhoneEnabled) {
        this.changePhoneEnabled = changePhoneEnabled;
    }

    @Override
    public void setNextEnabled(boolean nextEnabled) {
        this.nextEnabled = nextEnabled;
    }

    @Override
    public void setCancelVisible(boolean cancelVisible) {
        this.cancelVisible = cancelVisible;
    }

    @Override
    public void setNextVisible(boolean nextVisible) {
        this.nextVisible = nextVisible;
    }

    @Override
    public void setChangePhoneText(@Nullable CharSequence changePhoneText) {
        this.changePhoneText = changePhoneText;
    }
}
