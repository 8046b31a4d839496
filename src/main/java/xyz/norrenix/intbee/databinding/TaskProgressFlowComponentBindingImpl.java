/*
 * Pushes tip, operate, time-tip, finish-label and click-listener values of a task progress layout
 * onto its views. Each setter stores its value in a field, ORs a bit into mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits in one step
 * and touches only the views whose mask matches. invalidateAll sets bit 0x40, which each mask
 * tested against the first six flags includes, so one call redraws all of those views. The
 * rule-text and status-text branches run last and write to tipTv and timeTipTv, the same views the
 * tip and time-tip branches write.
 */
package xyz.norrenix.intbee.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class TaskProgressFlowComponentBindingImpl extends TaskProgressFlowComponentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.taskFlowLabel, 7);
        sViewsWithIds.put(R.id.flowSv, 8);
        sViewsWithIds.put(R.id.flowContainer, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.bottomHolder, 11);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /* flag mapping
        flag 0 (0x1L): tip
        flag 1 (0x2L): operate
        flag 2 (0x4L): timeTip
        flag 3 (0x8L): taskFinishLabelRes
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): timeTipColorRes
        flag 6 (0x40L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public TaskProgressFlowComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root at 0 and the views at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TaskProgressFlowComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, which is why onFieldChange below can
        // simply return false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to find these views during mapBindings are cleared once the views are held
        // in fields.
        this.finishLabelIv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.operateBtn.setTag(null);
        this.ruleBtn.setTag(null);
        this.timeTipTv.setTag(null);
        this.tipIv.setTag(null);
        this.tipTv.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the fields' initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x40 alone reaches every branch in executeBindings
                // that tests the first six flags, because each of those masks includes 0x40.
                mDirtyFlags = 0x40L;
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
        // Ids must equal the generated variable ids. A value of the wrong type throws
        // ClassCastException, and null for taskFinishLabelRes or timeTipColorRes throws
        // NullPointerException on unboxing.
        if (xyz.norrenix.intbee.BR.tip == variableId) {
            setTip((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.operate == variableId) {
            setOperate((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.timeTip == variableId) {
            setTimeTip((String) variable);
        }
        else if (xyz.norrenix.intbee.BR.taskFinishLabelRes == variableId) {
            setTaskFinishLabelRes((Integer) variable);
        }
        else if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (xyz.norrenix.intbee.BR.timeTipColorRes == variableId) {
            setTimeTipColorRes((Integer) variable);
        }
        else if (xyz.norrenix.intbee.BR.progress == variableId) {
            setProgress((Integer) variable);
        }
        else if (xyz.norrenix.intbee.BR.statusText == variableId) {
            setStatusText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits from successive setters accumulate until executeBindings clears them, so several
     * setters called before one frame lead to a single binding pass.
     */
    @Override
    public void setTip(@Nullable String Tip) {
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.tip);
        super.requestRebind();
    }
    @Override
    public void setOperate(@Nullable String Operate) {
        this.mOperate = Operate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.operate);
        super.requestRebind();
    }
    @Override
    public void setTimeTip(@Nullable String TimeTip) {
        this.mTimeTip = TimeTip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.timeTip);
        super.requestRebind();
    }
    @Override
    public void setTaskFinishLabelRes(int TaskFinishLabelRes) {
        this.mTaskFinishLabelRes = TaskFinishLabelRes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskFinishLabelRes);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setTimeTipColorRes(int TimeTipColorRes) {
        this.mTimeTipColorRes = TimeTipColorRes;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.timeTipColorRes);
        super.requestRebind();
    }

    @Override
    public void setCurrentStatus(int CurrentStatus) {
        this.mCurrentStatus = CurrentStatus;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        super.requestRebind();
    }

    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.progress);
        super.requestRebind();
    }

    @Override
    public void setRuleText(@Nullable String RuleText) {
        this.mRuleText = RuleText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        super.requestRebind();
    }

    @Override
    public void setStatusText(@Nullable String StatusText) {
        this.mStatusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.statusText);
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
            // Reading and zeroing the flags under one lock means a setter that runs during this
            // pass marks bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once so every branch of this pass sees the same values.
        String tip = mTip;
        String operate = mOperate;
        String timeTip = mTimeTip;
        int taskFinishLabelRes = mTaskFinishLabelRes;
        View.OnClickListener clickListener = mClickListener;
        int timeTipColorRes = mTimeTipColorRes;
        boolean hasTimeTip = false;
        boolean hasTip = false;
        boolean hasOperate = false;

        // Example: after only setTip and setTimeTipColorRes the flags are 0x21; 0x21 & 0x41 and
        // 0x21 & 0x60 are nonzero, while 0x21 & 0x42 and 0x21 & 0x44 are zero, so operateBtn and
        // the time-tip text are left as they were.
        if ((dirtyFlags & 0x41L) != 0) {
            // TextUtils.isEmpty treats null and an empty string alike, so either one hides the tip
            // image below.
            hasTip = !TextUtils.isEmpty(tip);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            hasOperate = !TextUtils.isEmpty(operate);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            hasTimeTip = !TextUtils.isEmpty(timeTip);
        }

        if ((dirtyFlags & 0x48L) != 0) {
            ViewBindingAdapters.setImageRes(this.finishLabelIv, taskFinishLabelRes);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.operateBtn, operate);
            ViewBindingAdapters.setVisible(this.operateBtn, hasOperate);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The same listener goes to both buttons, so it receives either view.
            this.operateBtn.setOnClickListener(clickListener);
            this.ruleBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.timeTipTv, timeTip);
            ViewBindingAdapters.setVisible(this.timeTipTv, hasTimeTip);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdapters.setTextColorRes(this.timeTipTv, timeTipColorRes);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindingAdapters.setVisible(this.tipIv, hasTip);
            TextViewBindingAdapter.setText(this.tipTv, tip);
        }
        // Runs after the tip branch, so when rule text and tip are both dirty in one pass, tipTv
        // and tipIv end with the rule text's values; it reads mRuleText directly rather than a
        // snapshot local.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipTv, this.mRuleText);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.tipIv, !android.text.TextUtils.isEmpty(this.mRuleText));
        }
        // Likewise runs after the time-tip branch, so a dirty status text wins over the time tip
        // on timeTipTv in the same pass.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTipTv, this.mStatusText);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.timeTipTv, !android.text.TextUtils.isEmpty(this.mStatusText));
        }
    }
}
