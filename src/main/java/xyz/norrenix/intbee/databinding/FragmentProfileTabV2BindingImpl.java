/*
 * Binds fragment_profile_tab_v2: fourteen tagged views, two included blocks and three views known
 * only by id. One click listener is fanned out to eleven views and both nested bindings, and a
 * boolean drives the visibility of the red-dot view. Setters set dirty bits and request a rebind.
 * executeBindings copies and clears the bits under the lock, applies only the groups whose bits
 * are set, then runs the nested bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to both nested bindings after handling this one.
 */
package xyz.norrenix.intbee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import xyz.norrenix.intbee.R;

/**
 * Binds fragment_profile_tab_v2. Dirty bits: 0x1 clickListener, 0x2 redDot, 0x4 invalidate-all.
 */
public class FragmentProfileTabV2BindingImpl extends FragmentProfileTabV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Both blocks are included inside slot 4, the content column, and take slots 14 and 15;
        // the user block comes first in the list, and the constructor reads user from 14 and asset
        // from 15 to match.
        sIncludes.setIncludes(4,
            new String[] {"layout_profile_tab_user_info", "layout_profile_tab_asset_info"},
            new int[] {14, 15},
            new int[] {R.layout.layout_profile_tab_user_info, R.layout.layout_profile_tab_asset_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views follow the includes at 16 to 18, giving 19 slots in total, the count used
        // by mapBindings.
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 16);
        sViewsWithIds.put(R.id.titleTv, 18);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView settingIv;
    @NonNull
    private final android.widget.RelativeLayout msgRl;
    @NonNull
    private final android.view.View redDotV;
    @NonNull
    private final android.widget.LinearLayout contentLl;
    @NonNull
    private final android.widget.TextView myCardCouponTv;
    @NonNull
    private final android.widget.TextView signTv;
    @NonNull
    private final android.widget.TextView integralTv;
    @NonNull
    private final android.widget.TextView myVisitingCardTv;
    @NonNull
    private final android.widget.TextView myFollowTv;
    @NonNull
    private final android.widget.TextView inviteTv;
    @NonNull
    private final android.widget.TextView invoiceTv;
    @NonNull
    private final android.widget.TextView helpTv;
    @NonNull
    private final android.widget.TextView customTv;
    /**
     * All bits set at start, so everything counts as pending until the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileTabV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentProfileTabV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (xyz.norrenix.intbee.databinding.LayoutProfileTabAssetInfoBinding) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (xyz.norrenix.intbee.databinding.LayoutProfileTabUserInfoBinding) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingIv = (android.widget.ImageView) bindings[1];
        this.settingIv.setTag(null);
        this.msgRl = (android.widget.RelativeLayout) bindings[2];
        this.msgRl.setTag(null);
        this.redDotV = (android.view.View) bindings[3];
        this.redDotV.setTag(null);
        this.contentLl = (android.widget.LinearLayout) bindings[4];
        this.contentLl.setTag(null);
        this.myCardCouponTv = (android.widget.TextView) bindings[5];
        this.myCardCouponTv.setTag(null);
        this.signTv = (android.widget.TextView) bindings[6];
        this.signTv.setTag(null);
        this.integralTv = (android.widget.TextView) bindings[7];
        this.integralTv.setTag(null);
        this.myVisitingCardTv = (android.widget.TextView) bindings[8];
        this.myVisitingCardTv.setTag(null);
        this.myFollowTv = (android.widget.TextView) bindings[9];
        this.myFollowTv.setTag(null);
        this.inviteTv = (android.widget.TextView) bindings[10];
        this.inviteTv.setTag(null);
        this.invoiceTv = (android.widget.TextView) bindings[11];
        this.invoiceTv.setTag(null);
        this.helpTv = (android.widget.TextView) bindings[12];
        this.helpTv.setTag(null);
        this.customTv = (android.widget.TextView) bindings[13];
        this.customTv.setTag(null);
        setContainedBinding(this.assetInfo);
        setContainedBinding(this.userInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than adds to the flags; 0x4 alone is in both masks 0x5 and 0x6, so
            // the listener and the dot are both re-applied anyway.
            mDirtyFlags = 0x4L;
        }
        assetInfo.invalidateAll();
        userInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (assetInfo.hasPendingBindings()) {
            return true;
        }
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xyz.norrenix.intbee.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setRedDot(boolean redDot) {
        // Unlike setClickListener, no property-change notification is sent here, only the dirty
        // bit and a rebind request.
        this.mRedDot = redDot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the clickListener id is handled; the red-dot flag changes only through setRedDot,
        // and any other id returns false and leaves the state unchanged.
        boolean variableSet = true;
        if (xyz.norrenix.intbee.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        assetInfo.setLifecycleOwner(lifecycleOwner);
        userInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean redDot = mRedDot;
        // Mask 0x5 is the listener bit plus invalidate-all; for example after only setRedDot the
        // flags are 0x2, 0x2 & 0x5 is 0, and all the listener calls are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.settingIv.setOnClickListener(clickListener);
            this.msgRl.setOnClickListener(clickListener);
            this.myCardCouponTv.setOnClickListener(clickListener);
            this.signTv.setOnClickListener(clickListener);
            this.integralTv.setOnClickListener(clickListener);
            this.myVisitingCardTv.setOnClickListener(clickListener);
            this.myFollowTv.setOnClickListener(clickListener);
            this.inviteTv.setOnClickListener(clickListener);
            this.invoiceTv.setOnClickListener(clickListener);
            this.helpTv.setOnClickListener(clickListener);
            this.customTv.setOnClickListener(clickListener);
            // The nested blocks receive the same listener as the views here, so one handler serves
            // the whole screen, nested blocks included.
            this.userInfo.setClickListener(clickListener);
            this.assetInfo.setClickListener(clickListener);
        }
        // Mask 0x6 is the red-dot bit plus invalidate-all; with redDot false the view becomes GONE
        // and takes no space, with true it becomes VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.redDotV.setVisibility(redDot ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs after the listener was handed down above, so the nested bindings execute with the
        // listener already set on them in this pass.
        executeBindingsOn(assetInfo);
        executeBindingsOn(userInfo);
    }
}
