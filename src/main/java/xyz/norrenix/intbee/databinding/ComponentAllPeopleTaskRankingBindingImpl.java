/*
 * Fills the ranking card: the user's icon, name and exponent text, the rank label and rank number,
 * and whether the joined-user block is shown. Setters store values, mark one bit each in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, derives the label,
 * rank text and rank visibility from ranking, and writes only the views whose bits are set. Bit
 * 0x20, set by invalidateAll from the constructor, is in every mask and forces a full pass.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class ComponentAllPeopleTaskRankingBindingImpl extends ComponentAllPeopleTaskRankingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only recyclerView has an id but no bound value; it takes slot 7, the last of the 8 slots
     * mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout mboundView0;
    /**
     * Shown only when isJoin is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Shows userName.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ComponentAllPeopleTaskRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComponentAllPeopleTaskRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order; a mismatched
        // view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (xyz.norrenix.intbee.widget.ConsecutiveRecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            );
        this.exponentV.setTag(null);
        this.mboundView0 = (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rankLabelV.setTag(null);
        this.rankV.setTag(null);
        this.userIconV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x20, which every mask in executeBindings includes.
                mDirtyFlags = 0x20L;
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
        // ranking and isJoin are unboxed from Object, so null for either throws
        // NullPointerException; unknown ids return false.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.userIcon == variableId) {
            setUserIcon((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.ranking == variableId) {
            setRanking((int) variable);
        }
        else if (xyz.norrenix.intbee.BR.userName == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (xyz.norrenix.intbee.BR.isJoin == variableId) {
            setIsJoin((boolean) variable);
        }
        else if (xyz.norrenix.intbee.BR.exponent == variableId) {
            setExponent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the field, sets its bit under the lock, notifies property observers, then
     * requests a rebind.
     */
    @Override
    public void setUserIcon(@Nullable java.lang.String UserIcon) {
        this.userIcon = UserIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userIcon);
        super.requestRebind();
    }
    @Override
    public void setRanking(int Ranking) {
        this.ranking = Ranking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.ranking);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.userName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.userName);
        super.requestRebind();
    }
    @Override
    public void setIsJoin(boolean IsJoin) {
        this.isJoin = IsJoin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.isJoin);
        super.requestRebind();
    }
    @Override
    public void setExponent(@Nullable java.lang.String Exponent) {
        this.exponent = Exponent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.exponent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, so a setter called during this pass
        // schedules a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userIcon = this.userIcon;
        int ranking = this.ranking;
        java.lang.String userName = this.userName;
        boolean isJoin = this.isJoin;
        java.lang.String exponent = this.exponent;
        // Defaults for when ranking's bits are clear; the views that read them are written only
        // when those bits are set.
        boolean rankingGreaterThan99 = false;
        boolean rankVisible = false;
        java.lang.String rankLabel = null;
        java.lang.String rankText = null;

        // Runs when ranking changed or on a full pass. The local 0x40 bit, set when ranking is 99
        // or less, tells the next block to build the plain number.
        if ((dirtyFlags & 0x22L) != 0) {
            boolean noRanking = ranking == 0;
            rankVisible = ranking != 0;
            rankingGreaterThan99 = ranking > 99;
            if (noRanking) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            if (rankingGreaterThan99) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            // "no ranking yet" when the ranking is 0, else "my ranking"
            rankLabel = noRanking ? "\u6682\u65e0\u6392\u540d" : "\u6211\u7684\u6392\u540d";
        }
        // Example: ranking 42 sets 0x40, so rankText is "42"; ranking 150 skips this and the next
        // block sets "99+"; ranking 0 gives "0", but rankV is then hidden.
        if ((dirtyFlags & 0x40L) != 0) {
            rankText = "" + ranking;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if (rankingGreaterThan99) {
                rankText = "99+";
            }
        }
        else {
            // Reached only when ranking's bits are clear, and rankV is not written then, so this
            // null is never shown.
            rankText = null;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exponentV, exponent);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Uses the project's visibility adapter with isJoin.
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.mboundView1, isJoin);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userName);
        }
        // The label, number and visibility are written together, so all three come from the same
        // ranking value.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankLabelV, rankLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankV, rankText);
            xyz.norrenix.intbee.databinding.adapters.ViewBindingAdapters.setVisible(this.rankV, rankVisible);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Passes userIcon to the project's circle image adapter with a null last argument.
            xyz.norrenix.intbee.databinding.adapters.ImageBindingAdapters.setCircleImageUrl(this.userIconV, userIcon, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userIcon
        flag 1 (0x2L): ranking
        flag 2 (0x4L): userName
        flag 3 (0x8L): isJoin
        flag 4 (0x10L): exponent
        flag 5 (0x20L): null
    flag mapping end*/
}
