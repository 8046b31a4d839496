/*
 * Binds the fragment's annotated view fields: the constructor looks up each view by id in the
 * given root and assigns it to the target, and unbind clears every one of those fields again.
 * Fragment code that runs after unbind sees these fields as null.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.widget.LimitScrollerView;

public class AssetsViewPageFrag_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private AssetsViewPageFrag target;

    /**
     * findRequiredViewAsType throws if a view id is missing from the layout or has a different
     * type, so each id here must exist in the fragment's layout with the matching class.
     */
    @UiThread
    public AssetsViewPageFrag_ViewBinding(AssetsViewPageFrag target, View source) {
        this.target = target;

        target.detailDataIv = Utils.findRequiredViewAsType(source, R.id.detail_data_iv, "field 'detailDataIv'", ImageView.class);
        target.allAssetsTv = Utils.findRequiredViewAsType(source, R.id.all_assets_tv, "field 'allAssetsTv'", TextView.class);
        target.avaBalanceTv = Utils.findRequiredViewAsType(source, R.id.ava_balance_tv, "field 'avaBalanceTv'", TextView.class);
        target.receivedAmountTv = Utils.findRequiredViewAsType(source, R.id.received_amount_tv, "field 'receivedAmountTv'", TextView.class);
        target.rechargeTv = Utils.findRequiredViewAsType(source, R.id.recharge_tv, "field 'rechargeTv'", TextView.class);
        target.withdrawTv = Utils.findRequiredViewAsType(source, R.id.withdraw_tv, "field 'withdrawTv'", TextView.class);
        target.invoiceTv = Utils.findRequiredViewAsType(source, R.id.invoice_tv, "field 'invoiceTv'", TextView.class);
        target.billTv = Utils.findRequiredViewAsType(source, R.id.bill_tv, "field 'billTv'", TextView.class);
        target.limitSv = Utils.findRequiredViewAsType(source, R.id.limit_sv, "field 'limitSv'", LimitScrollerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.balanceDetail = Utils.findRequiredViewAsType(source, R.id.balance_detail, "field 'balanceDetail'", LinearLayout.class);
        target.rewardMoney = Utils.findRequiredViewAsType(source, R.id.reward_money, "field 'rewardMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssetsViewPageFrag target = this.target;
        // A second unbind call throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, which is why onResume and onStop check
        // limitSv before using it.
        target.detailDataIv = null;
        target.allAssetsTv = null;
        target.avaBalanceTv = null;
        target.receivedAmountTv = null;
        target.rechargeTv = null;
        target.withdrawTv = null;
        target.invoiceTv = null;
        target.billTv = null;
        target.limitSv = null;
        target.swipeRefreshLayout = null;
        target.balanceDetail = null;
        target.rewardMoney = null;
    }
}
