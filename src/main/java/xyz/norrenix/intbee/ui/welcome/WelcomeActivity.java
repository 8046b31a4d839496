/*
 * Runs the app's startup screen. onCreate drops duplicate launches, sets the device id and starts
 * prefetching, then either shows the privacy agreement dialog or goes on to the version check;
 * agreeing leads to the same check and refusing closes the screen. The check caches Android
 * version info and, if an update is required, shows the update dialog and stops; otherwise, once
 * the screen has been up at least one second since the check began, it opens the guide on a new
 * version's first launch, the launch advert when one is ready, or the main screen.
 */
package xyz.norrenix.intbee.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ImageView;

import b.l.a.b.a.c_2;

import butterknife.BindView;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.ChannelConfig;
import xyz.norrenix.intbee.common.LaunchAdvertManager;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.common.userbehavior.BehaviorData;
import xyz.norrenix.intbee.common.userbehavior.UserBehavior;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.PackVersionResp;
import xyz.norrenix.intbee.data.response.VersionResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.ShopApiClient;
import xyz.norrenix.intbee.ui.main.MainActivity;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.utils.DeviceIdUtils;
import xyz.norrenix.intbee.widget.AgreementDialog;
import xyz.norrenix.intbee.widget.ContentDialog;
import xyz.norrenix.intbee.widget.UpdateDialog;

/**
 * <pre>
 *     @desc : 启动页面
 * </pre>
 */
public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.sloganIv)
    ImageView sloganIv;

    private ShopApiClient api = new ShopApiClient();
    /**
     * Set when the version check starts; enterAfterSplash measures the one-second minimum from
     * here.
     */
    private long startTime;
    private AgreementDialog loadingDialog;
    /**
     * -1 means the package version has not been read yet; getVersionCode fills it once.
     */
    private int cachedVersionCode = -1;

    /**
     * 启动广告是否就绪：若有广告则进广告页，否则进主界面。
     */
    private boolean isAdvertReady() {
        // The manager is initialised with this activity before the next advert is asked for; null
        // means the main screen is used.
        LaunchAdvertManager.getInstance().init(this);
        LaunchAdvertManager.AdvertInfo nextAd = LaunchAdvertManager.getInstance().getNextAd();
        return nextAd != null;
    }

    /**
     * 隐私合规通过后进入版本校验。
     */
    private void proceedToVersionCheck() {
        c_2.a_2.f.o();
        // Timing starts here, after consent, so time spent on the privacy dialog does not count
        // toward the one-second splash.
        startTime = System.currentTimeMillis();
        IntbeeApplication.getInstance().initializeSdks();
        fetchVersionInfo();
    }

    /**
     * 展示隐私协议弹框：
     * 同意 → 标记已同意并进入版本校验；拒绝 → 关闭页面。
     */
    private void showPrivacyDialog() {
        if (loadingDialog == null) {
            loadingDialog = new AgreementDialog(this);
            // The listener is set only when the dialog is first built, so repeated calls share one
            // dialog and one listener.
            loadingDialog.setListener(new ContentDialog.DialogCallback() {
                @Override
                public void onRefuse() {
                    // 拒绝：关闭页面
                    WelcomeActivity.this.finish();
                }

                @Override
                public void onConfirm() {
                    // 同意：标记已同意，继续进入版本校验
                    AppCache.getInstance().setPrivacyProtocolInstruction(true);
                    proceedToVersionCheck();
                }
            });
        }
        loadingDialog.show();
    }

    /**
     * 若未同意隐私协议，展示弹框并拦截后续流程；已同意则放行返回 false。
     */
    private boolean needsPrivacyConsent() {
        boolean shouldPrivacyProtocol = !AppCache.getInstance().isPrivacyProtocolAccepted();
        if (shouldPrivacyProtocol) {
            IntbeeApplication.getInstance().setMainWebViewDataSuffix();
            showPrivacyDialog();
            return true;
        }
        return false;
    }

    /**
     * 弹出版本更新弹框。
     */
    private void showUpdateDialog(VersionResp versionResp) {
        UpdateDialog.checkUpdate(this, versionResp);
    }

    private void enterNextScreen() {
        // 版本首次启动进入引导页，非首次再判是否有广告，否则进主界面。
        boolean firstStart = isFirstLaunchOfVersion();
        if (firstStart) {
            // The guide takes precedence: on a new version's first launch the advert is not
            // checked at all.
            startActivity(GuideActivity.class);
        } else {
            boolean advert = isAdvertReady();
            if (advert) {
                startActivity(LaunchAdvertActivity.class);
            } else {
                startActivity(MainActivity.class);
            }
        }

        // The welcome screen always finishes after handing off, so back does not return to it.
        finish();
    }

    private void init() {
        IntbeeApplication.getInstance().markDelayedInitDone();
        // 启动期数据拉取
        prefetchData();
        // 未同意隐私协议先展示弹框，同意后再进入版本校验；已同意直接进入。
        boolean p = needsPrivacyConsent();
        // Consent still missing: the dialog's confirm button later calls proceedToVersionCheck, so
        // nothing more happens here.
        if (p) return;
        proceedToVersionCheck();
    }

    /**
     * 渠道上报：携带当前渠道号。
     */
    private void reportChannel() {
        report(new BehaviorData(UserBehavior.update)
                .putExpand("update_channel", ChannelConfig.getInstance().getChannel()));
    }

    /**
     * 版本检查完成后的统一出口：确保启动页展示满 1 秒。
     */
    private void enterAfterSplash() {
        long offset = System.currentTimeMillis() - startTime;
        // Example: a check that finishes 300 ms after startTime waits 700 ms more; one that takes
        // 1500 ms enters at once.
        if (offset < 1000) {
            postDelayedEnter(1000 - offset);
        } else {
            enterNextScreen();
        }
    }

    private void postDelayedEnter(long delayMillis) {
        new Handler().postDelayed(() -> enterNextScreen(), delayMillis);
    }

    private int getVersionCode() {
        if (cachedVersionCode == -1) {
            cachedVersionCode = AgentUtils.getPackageInfo2(this).versionCode;
        }

        return cachedVersionCode;
    }

    /**
     * 强制更新（最低版本大于当前版本）。
     */
    private boolean isUpdateRequired(int lowestVersionCode) {
        // Example: lowest 30 with installed 28 forces the update dialog; lowest 28 with installed
        // 28 does not.
        return lowestVersionCode > getVersionCode();
    }

    /**
     * 是否为当前版本首次启动：缓存中旧版本号小于当前版本号。
     * 首次安装后的"首次"不触发渠道上报（缓存中不存在旧版本信息）。
     */
    private boolean isFirstLaunchOfVersion() {
        int cachedCode = AppCache.getInstance().getVersionCode();
        int localCode = getVersionCode();
        // Side effect: the current code is stored, so a second call in the same version returns
        // false. Cached 0, local 25 gives true with no channel report; cached 24, local 25 reports
        // and gives true; cached 25 gives false.
        if (localCode > cachedCode) {
            // 缓存旧版本号不为 0 → 非安装后首次，触发渠道上报
            if (cachedCode != 0) {
                reportChannel();
            }
            AppCache.getInstance().setVersionCode(localCode);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 启动期数据拉取。
     */
    private void prefetchData() {
        new StartupPrefetcher().prefetchAll();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 取消标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        // When an existing task is only brought to the front, this instance closes without
        // rerunning startup.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        DeviceIdUtils.initDeviceId();

        init();
    }

    public void fetchVersionInfo() {
        api.fetchVersion(new ResultCallback<Result<PackVersionResp>>() {
            @Override
            public void onFailure(ApiException e) {
                reportError(e.getCode(), e.getMessage());
                // A failed version request is reported and then treated like no update, so startup
                // still continues.
                enterAfterSplash();
            }

            @Override
            public void onSuccess(Result<PackVersionResp> result) {
                VersionResp androidVersionResp = result.getData().getAndroid();
                if (androidVersionResp != null) {
                    AppCache.getInstance().setVersionInfo(androidVersionResp);
                    if (isUpdateRequired(androidVersionResp.getLowestCode())) {
                        // 最低版本要求，直接弹出Dialog
                        showUpdateDialog(androidVersionResp);
                        // Returning here skips enterAfterSplash, so this screen stays on the
                        // update dialog.
                        return;
                    }
                }

                enterAfterSplash();
            }
        });
    }
}
