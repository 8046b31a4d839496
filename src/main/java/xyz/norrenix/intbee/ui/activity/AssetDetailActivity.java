/*
 * Hosts an AssetDetailFragment: initViews adds it to the layout's container in a single fragment
 * transaction, and the remaining lifecycle and click hooks do nothing.
 */
package xyz.norrenix.intbee.ui.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.ui.fragment.AssetDetailFragment;

/**
 * 资产明细页
 */

public class AssetDetailActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_asset_deatil;
    }

    protected void initVariables() {

    }

    @Override
    protected void initViews() {
        initVariables();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is added, not replaced, into R.id.container, which activity_asset_deatil
        // must provide.
        transaction.add(R.id.container, AssetDetailFragment.newInstance(true));
        transaction.commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initListeners() {
    }
}
