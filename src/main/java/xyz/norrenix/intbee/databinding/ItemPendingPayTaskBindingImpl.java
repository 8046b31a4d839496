/*
 * Concrete binding for a pending-pay task row. Nine setters store values, mark dirty bits and
 * request a rebind, and executeBindings applies only the changed values to the views. Two values
 * are derived during the pass: the amount text gets a fixed prefix, and needPay drives payButton
 * directly and statusView through its negation. statusView and timeHintView each take two
 * independent bindings, so changing one variable leaves the other binding on the same view alone.
 * quantityView is located by id and never bound.
 */
package xyz.norrenix.intbee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters;
import xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters;

public class ItemPendingPayTaskBindingImpl extends ItemPendingPayTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // quantityTv has an id but no binding expression, so this table tells mapBindings to place
        // it at index 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quantityTv, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flags: taskIcon 0x1, needPay 0x2, standard 0x4, status 0x8, timeHint 0x10,
    // amount 0x20, timeHintColor 0x40, terminateReason 0x80, taskName 0x100, all 0x200
    private long dirtyFlags = -1L;

    public ItemPendingPayTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 reasonView, 2 iconView, 3 taskNameView, 4 standardView, 5
        // amountView, 6 timeHintView, 7 payButton, 8 statusView and 9 quantityView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemPendingPayTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5], (ImageView) bindings[2], (SuperTextView) bindings[7]
                , (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[4]
                , (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[6]
        );
        // Tags are cleared on every view located through the layout's binding tags. quantityView
        // is left out, since it was found by id.
        this.amountView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payButton.setTag(null);
        this.reasonView.setTag(null);
        this.standardView.setTag(null);
        this.statusView.setTag(null);
        this.taskNameView.setTag(null);
        this.timeHintView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 starting value with 0x200, so the first pass writes every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The all bit on its own suffices, because every mask in executeBindings includes
            // 0x200.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id here is a BR constant. A null for needPay or timeHintColor throws
        // NullPointerException on unboxing, and a wrong type fails the cast.
        if (xyz.norrenix.intbee.BR.taskIcon == variableId) {
            setTaskIcon((String) variable);
        } else if (xyz.norrenix.intbee.BR.needPay == variableId) {
            setNeedPay((Boolean) variable);
        } else if (xyz.norrenix.intbee.BR.standard == variableId) {
            setStandard((String) variable);
        } else if (xyz.norrenix.intbee.BR.status == variableId) {
            setStatus((String) variable);
        } else if (xyz.norrenix.intbee.BR.timeHint == variableId) {
            setTimeHint((String) variable);
        } else if (xyz.norrenix.intbee.BR.amount == variableId) {
            setAmount((String) variable);
        } else if (xyz.norrenix.intbee.BR.timeHintColor == variableId) {
            setTimeHintColor((Integer) variable);
        } else if (xyz.norrenix.intbee.BR.terminateReason == variableId) {
            setTerminateReason((String) variable);
        } else if (xyz.norrenix.intbee.BR.taskName == variableId) {
            setTaskName((String) variable);
        } else {
            // Unknown ids return false, so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTaskIcon(@Nullable String TaskIcon) {
        this.taskIcon = TaskIcon;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskIcon);
        super.requestRebind();
    }
    @Override
    public void setNeedPay(boolean NeedPay) {
        this.needPay = NeedPay;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.needPay);
        super.requestRebind();
    }
    @Override
    public void setStandard(@Nullable String Standard) {
        this.standard = Standard;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.standard);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable String Status) {
        this.status = Status;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.status);
        super.requestRebind();
    }
    @Override
    public void setTimeHint(@Nullable String TimeHint) {
        this.timeHint = TimeHint;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.timeHint);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable String Amount) {
        this.amount = Amount;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.amount);
        super.requestRebind();
    }
    @Override
    public void setTimeHintColor(int TimeHintColor) {
        // Stored as given. It reaches setTextColorRes on the next pass when bit 0x40 or 0x200 is
        // set.
        this.timeHintColor = TimeHintColor;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.timeHintColor);
        super.requestRebind();
    }
    @Override
    public void setTerminateReason(@Nullable String TerminateReason) {
        this.terminateReason = TerminateReason;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.terminateReason);
        super.requestRebind();
    }
    @Override
    public void setTaskName(@Nullable String TaskName) {
        this.taskName = TaskName;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.taskName);
        super.requestRebind();
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a setter racing with this pass leaves new bits and
            // another requested pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String taskIcon = this.taskIcon;
        boolean needPay = this.needPay;
        java.lang.String standard = this.standard;
        java.lang.String status = this.status;
        java.lang.String timeHint = this.timeHint;
        // Stays false unless needPay or all is dirty, and it is only read under that same 0x202
        // mask.
        boolean statusVisible = false;
        java.lang.String amount = this.amount;
        int timeHintColor = this.timeHintColor;
        java.lang.String terminateReason = this.terminateReason;
        java.lang.String taskName = this.taskName;

        // For example, after setNeedPay(true) alone the flags hold 0x2, so 0x202 matches and
        // statusVisible becomes false. Below, payButton then receives true and statusView receives
        // false.
        long bindCondition = dirtyFlags & 0x202L;
        if (bindCondition != 0) {
            statusVisible = !needPay;
        }
        bindCondition = dirtyFlags & 0x220L;
        // A fixed prefix is prepended to amount: "12.5" yields the prefix followed by 12.5, and a
        // null amount yields the prefix plus the text null under Java string concatenation. When
        // the mask misses, amountText is null and is not applied.
        java.lang.String amountText = bindCondition != 0 ? "\u6d4b\u54c1\u4ef7\u683c\uff1a\u00a5" + amount : null;
        if (bindCondition != 0) {
            TextViewBindingAdapter.setText(this.amountView, amountText);
        }
        bindCondition = dirtyFlags & 0x201L;
        if (bindCondition != 0) {
            // Passes taskIcon, the literal 8 and null to setCornerImageUrl. It reloads whenever
            // taskIcon or all is dirty, even if the string is unchanged.
            ImageBindingAdapters.setCornerImageUrl(this.iconView, taskIcon, 8, null);
        }
        bindCondition = dirtyFlags & 0x202L;
        if (bindCondition != 0) {
            // the pay button and the status text are shown alternately
            ViewBindingAdapters.setVisible(this.payButton, needPay);
            ViewBindingAdapters.setVisible(this.statusView, statusVisible);
        }
        bindCondition = dirtyFlags & 0x280L;
        if (bindCondition != 0) {
            TextViewBindingAdapter.setText(this.reasonView, terminateReason);
        }
        bindCondition = dirtyFlags & 0x204L;
        if (bindCondition != 0) {
            TextViewBindingAdapter.setText(this.standardView, standard);
        }
        bindCondition = dirtyFlags & 0x208L;
        if (bindCondition != 0) {
            // statusView's text follows status on its own bit 0x8, separately from the visibility
            // set under 0x202.
            TextViewBindingAdapter.setText(this.statusView, status);
        }
        // 0x300 is taskName's 0x100 plus the all bit 0x200.
        bindCondition = dirtyFlags & 0x300L;
        if (bindCondition != 0) {
            TextViewBindingAdapter.setText(this.taskNameView, taskName);
        }
        bindCondition = dirtyFlags & 0x210L;
        if (bindCondition != 0) {
            TextViewBindingAdapter.setText(this.timeHintView, timeHint);
        }
        // The colour is bound apart from the text above, so setTimeHintColor alone leaves the hint
        // text unchanged, and setTimeHint alone keeps the colour.
        bindCondition = dirtyFlags & 0x240L;
        if (bindCondition != 0) {
            ViewBindingAdapters.setTextColorRes(this.timeHintView, timeHintColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the constructor passes a
        // local field count of 0.
        return false;
    }
}
