/*
 * Attaches the eight views of the asset page to fields of an AssetViewPageFrag, then detaches them
 * again. The constructor finds each view by id with Butter Knife's Utils.findRequiredViewAsType,
 * which throws if a view is missing or of another type. These fields must be set before
 * AssetViewPageFrag adds click listeners or draws amounts. unbind nulls all of them and can run
 * only once.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class AssetViewPageFrag_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses this to refuse a second call.
     */
    private AssetViewPageFrag target;

    @UiThread
    public AssetViewPageFrag_ViewBinding(AssetViewPageFrag target, View source) {
        this.target = target;

        target.allAssetsTv = Utils.findRequiredViewAsType(source, R.id.all_assets_tv, "field 'allAssetsTv'", TextView.class);
        target.avaBalanceTv = Utils.findRequiredViewAsType(source, R.id.ava_balance_tv, "field 'avaBalanceTv'", TextView.class);
        target.balanceDetail = Utils.findRequiredViewAsType(source, R.id.balance_detail, "field 'balanceDetail'", TextView.class);
        target.receivedAmountTv = Utils.findRequiredViewAsType(source, R.id.received_amount_tv, "field 'receivedAmountTv'", TextView.class);
        target.billTv = Utils.findRequiredViewAsType(source, R.id.bill_tv, "field 'billTv'", TextView.class);
        target.withdrawTv = Utils.findRequiredViewAsType(source, R.id.withdraw_tv, "field 'withdrawTv'", TextView.class);
        target.assetView = Utils.findRequiredViewAsType(source, R.id.asset_view, "field 'assetView'", LinearLayout.class);
        target.showHideBtn = Utils.findRequiredViewAsType(source, R.id.show_hide_btn, "field 'showHideBtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssetViewPageFrag target = this.target;
        // A repeated unbind throws here instead of nulling fields on a fragment that may have been
        // bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the reference first so the binding no longer holds the fragment.
        this.target = null;

        target.allAssetsTv = null;
        target.avaBalanceTv = null;
        target.balanceDetail = null;
        target.receivedAmountTv = null;
        target.billTv = null;
        target.withdrawTv = null;
        target.assetView = null;
        target.showHideBtn = null;
    }
}
