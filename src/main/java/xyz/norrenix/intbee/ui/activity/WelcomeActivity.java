/*
 * Splash screen that starts the WelcomePresenter and, after a short delay, opens GuideActivity on
 * the first launch or MainActivity otherwise, finishing itself in both cases. The first-launch
 * test rests on the version code kept in LocalCache.
 */
package xyz.norrenix.intbee.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.contract.WelcomeContract;
import xyz.norrenix.intbee.presenter.WelcomePresenter;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.utils.NetworkUtils;

/**
 * 欢迎界面
 */

public class WelcomeActivity extends BaseActivity implements WelcomeContract.View {

    private WelcomePresenter presenter;

    @Override
    protected void onCreate(Bundle saveInstance) {
        // 去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must run before any content view is set, so it stays ahead of this
        // call.
        super.onCreate(saveInstance);
        // presenter is assigned only through initViews and initVariables, so they must already
        // have run when this line executes.
        presenter.start();

        // Waits 500 ms when a network is connected and 1000 ms when it is not.
        int delayMillis = 500;
        boolean connected = NetworkUtils.Companion.isNetworkConnected(this);
        if (!connected) {
            delayMillis = 1000;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toNextActivity();
            }
        }, delayMillis);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    protected void initVariables() {
        presenter = new WelcomePresenter(this);
    }

    @Override
    protected void initViews() {
        initVariables();

    }


    @Override
    protected void initData() {


    }

    private void toNextActivity() {
        int versionCode = LocalCache.getDefault().getVersionCode();
        PackageInfo packageInfo = AgentUtils.getPackageInfo(this);
        // A stored version code of 0 marks the first launch, so the current version is saved and
        // the guide is shown; any other stored value, even an older one, goes straight to
        // MainActivity.
        if (versionCode == 0) {
            LocalCache.getDefault().saveVersionCode(packageInfo.versionCode);
            startActivity(new Intent(WelcomeActivity.this, GuideActivity.class));
            finish();
        } else {
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void error(int code, String msg) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initListeners() {
    }
}
