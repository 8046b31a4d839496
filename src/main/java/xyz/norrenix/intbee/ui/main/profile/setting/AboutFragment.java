package xyz.norrenix.intbee.ui.main.profile.setting;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.DomainRegistry;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DownLoadApkManager;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.PackVersionResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.data.response.VersionResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.ShopApiClient;
import xyz.norrenix.intbee.GlideHelper;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.TitleBar;
import xyz.norrenix.intbee.util.TextSpanUtils;
import xyz.norrenix.intbee.util.ToastKt;

public class AboutFragment extends BaseFragment {

    // Message that resets the logo tap counter
    private static final int MSG_RESET_TAP = 1001;

    @BindView(R.id.versionTv)
    TextView versionTv;
    @BindView(R.id.latestVersionTv)
    TextView latestVersionTv;
    @BindView(R.id.downloadBtn)
    TextView downloadBtn;
    @BindView(R.id.intbee_gz_qrcode)
    ImageView intbeeGzQrcode;
    @BindView(R.id.copyRightTv)
    TextView copyRightTv;
    @BindView(R.id.privacyTv)
    TextView privacyTv;
    @BindView(R.id.logoIv)
    ImageView logoIv;

    /**
     * Android entry from the last successful version fetch. It is null until then, or when the
     * response carries no Android entry, and both canJoinBeta and onDownloadClick return early on
     * null.
     */
    private VersionResp latestVersion;

    /**
     * Each title fills one %s slot in the protocol link text and is also a case label in
     * openProtocol. A tap maps to the right agreement only while both uses share the same
     * constant, and the switch accepts these fields because they are compile-time constant
     * strings.
     */
    private final String userAgreementTitle = "《Acme用户协议》";
    private final String privacyPolicyTitle = "《隐私政策》";
    private final String serviceAgreementTitle = "《Acme委托服务协议》";
    private final String sdkListTitle = "《第三方SDK目录》";
    private final String personalInfoListTitle = "《个人信息收集清单》";
    private final String minorPrivacyTitle = "《未成年隐私政策》";

    /**
     * Logo taps since the last reset. Only handleLogoTap and the handler's reset message change
     * it.
     */
    private int tapCount = 0;

    /**
     * Created with the fragment, and it posts the delayed tap-reset messages.
     */
    private HostHandler handler = new HostHandler(this);

    /**
     * Static, so it holds no implicit reference to the fragment. The weak reference lets a pending
     * reset message outlive the fragment without keeping it reachable, and if the fragment is
     * already gone the reset is simply dropped.
     */
    private static class HostHandler extends Handler {

        private WeakReference<AboutFragment> hostRef;

        public HostHandler(AboutFragment host) {
            this.hostRef = new WeakReference<>(host);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_RESET_TAP:
                    AboutFragment fragment = hostRef.get();
                    if (fragment != null) {
                        fragment.tapCount = 0;
                    }
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    protected void initViews() {

    }

    /**
     * Callback for the save prompt. Only the positive button starts the background save, with the
     * hosting activity as the task's context.
     */
    private void onSaveQrConfirmed(MaterialDialog dialog, DialogAction which) {
        if (which == DialogAction.POSITIVE) {
            String uri = "https://static.acme.example/image/icon/qrCode.png";
            new SaveQrCodeTask(getActivity()).execute(uri);
        }
    }

    /**
     * Returning false leaves the long click unconsumed, per the View.OnLongClickListener contract.
     */
    private boolean onQrLongClick(View v) {
        DialogHelper.showConfirmDialog(getContext(), "保存图片到相册？", this::onSaveQrConfirmed).show();
        return false;
    }

    /**
     * which is the picked row's index in the list built by showEnvPicker, passed straight to
     * switchEnvironment.
     */
    private void onEnvItemSelected(MaterialDialog dialog, View view, int which,    // 下标，从0开始
                                   CharSequence text) {
        switchEnvironment(which);
    }

    /**
     * Shows a progress indicator and requests version info. On success, the Android entry decides
     * whether the update row appears and what it says.
     */
    private void loadLatestVersion() {
        showDefaultProgress();
        new ShopApiClient().fetchVersion(new ResultCallback<Result<PackVersionResp>>() {
            @Override
            public void onFailure(ApiException ex) {
                reportError(ex.getCode(), ex.getMessage());
            }

            @Override
            public void onSuccess(Result<PackVersionResp> result) {
                dismissProgress();
                latestVersion = result.getData().getAndroid();
                if (latestVersion != null) {
                    // Stores the fetched entry in AppCache before any comparison, whether or not
                    // it is newer.
                    AppCache.getInstance().setVersionInfo(latestVersion);
                    int version = AgentUtils.getPackageInfo2(getActivity()).versionCode;
                    // Compares integer version codes, not names. With 120 installed and 121 on the
                    // server, the label shows the server's versionName and the download button
                    // appears.
                    if (latestVersion.getVersionCode() > version) {
                        latestVersionTv.setText(String.format("最新版本：%s", latestVersion.getVersionName()));
                        latestVersionTv.setVisibility(View.VISIBLE);
                        downloadBtn.setVisibility(View.VISIBLE);
                    } else {
                        // With no newer release, the row appears only as a beta offer. Otherwise
                        // the label and button keep the visibility the layout gave them.
                        if (canJoinBeta()) {
                            latestVersionTv.setText("内测版本");
                            latestVersionTv.setVisibility(View.VISIBLE);
                            downloadBtn.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        loadLatestVersion();
    }

    private void showCopyright() {
        // The year comes from the server time rather than the device clock, formatted as four
        // digits.
        String year = DateUtils.formatUnixTime(DateUtils.getServerTime(), "yyyy");
        copyRightTv.setText(String.format("Copyright © 2015-%s Acme. All Rights Reserved", year));
    }

    private void showProtocolLinks() {
        // linkKeywords fills the six %s slots in argument order, three titles per line, and
        // openProtocol receives the title that was tapped.
        TextSpanUtils.clearSpansOnDetach(TextSpanUtils
                .linkKeywords(
                        "%s | %s | %s\n%s | %s | %s",
                        this::openProtocol,
                        userAgreementTitle,
                        serviceAgreementTitle,
                        privacyPolicyTitle,
                        sdkListTitle,
                        personalInfoListTitle,
                        minorPrivacyTitle
                ), privacyTv);
        // Without LinkMovementMethod, the TextView does not pass taps on to its clickable spans.
        privacyTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showEnvPicker() {
        // Row order must match the index cases in switchEnvironment: 0 dev, 1 test, 2 demo, 3
        // distribution.
        List<String> list = new ArrayList<>();
        list.add("dev");
        list.add("test");
        list.add("demo");
        list.add("distribution");
        Dialog dialog = DialogHelper.showListDialog(requireActivity(), list, this::onEnvItemSelected);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    // Repeated logo taps open the environment picker; the count resets after 2s without a tap
    private void handleLogoTap() {
        // The threshold is checked before incrementing, so the picker opens on the eighth tap.
        // Taps one to seven raise the count from 0 to 7, and tap eight sees 7, resets it and
        // removes the pending reset message.
        if (tapCount >= 7) {
            tapCount = 0;
            handler.removeMessages(1001);
            showEnvPicker();
        } else {
            // Re-posting the reset on every tap makes the window run from the latest tap rather
            // than the first.
            handler.removeMessages(1001);
            handler.sendEmptyMessageDelayed(1001, 2000);
            tapCount = tapCount + 1;
        }
    }

    /**
     * Maps the tapped title back to an agreement id and display name, then hands both to
     * CommonUtils.openAgreement.
     */
    private void openProtocol(String keyword) {
        String termId = null;
        String termName = null;
        switch (keyword) {
            case userAgreementTitle:
                termId = "intbee-001";
                termName = "Acme用户协议";
                break;
            case serviceAgreementTitle:
                termId = "intbee-002";
                termName = "Acme委托服务协议";
                break;
            case privacyPolicyTitle:
                termId = "intbee-007";
                termName = "隐私政策";
                break;
            case sdkListTitle:
                termId = "intbee-apply-sdk";
                termName = "第三方SDK目录";
                break;
            case personalInfoListTitle:
                termId = "intbee-info-collection";
                termName = "个人信息收集清单";
                break;
            case minorPrivacyTitle:
                termId = "intbee-minor-privacy";
                termName = "未成年隐私政策";
                break;
        }
        CommonUtils.openAgreement(requireActivity(), termId, termName);
    }

    /**
     * Passes the URL to DownLoadApkManager and acts on its int result. A result of 2 or 0 only
     * shows a toast. A result of 1 calls installDownloadedApk for newVersionCode and shows an
     * error toast if that returns false. Any other value shows an error toast.
     */
    private void downloadApk(String downLoadUrl, int newVersionCode) {
        FragmentActivity context = requireActivity();
        DownLoadApkManager downloadManager = new DownLoadApkManager(requireActivity(), newVersionCode);
        int result = downloadManager.startDownload(downLoadUrl);
        if (result == 2) {
            ToastKt.showContextToast(context, "正在下载安装包");
        } else if (result == 1) {
            if (!DownLoadApkManager.installDownloadedApk(context, newVersionCode)) {
                ToastKt.showContextToast(context, "发生错误！");
            }
        } else if (result == 0) {
            ToastKt.showContextToast(context, "开始下载安装包");
        } else {
            ToastKt.showContextToast(context, "发生错误！");
        }
    }

    /**
     * position comes from the picker row. An index outside 0..3 leaves env null, so the
     * TextUtils.isEmpty check skips the whole switch.
     */
    private void switchEnvironment(int position) {
        String env = null;
        switch (position) {
            case 0:
                env = "DEV_ENV";
                break;
            case 1:
                env = "TEST_ENV";
                break;
            case 2:
                env = "DEMO_ENV";
                break;
            case 3:
                env = "DIST_ENV";
                break;
        }

        if (!TextUtils.isEmpty(env)) {
            // The session is cleared before the new environment is stored, and only then is
            // finishAffinity called on the hosting activity.
            AppCache.getInstance().clearSession();
            AppCache.getInstance().setEnv(env);
            getActivity().finishAffinity();
        }
    }

    /**
     * True only when a version has been fetched, a user is cached, the beta code exceeds the
     * installed code and the user is a beta tester. Example: installed 120, beta 122, tester gives
     * true; beta 120 gives false.
     */
    private boolean canJoinBeta() {
        if (latestVersion == null) return false;
        UserResp userInfo = AppCache.getInstance().getUserInfo();
        if (userInfo == null) return false;
        int versionCode = AgentUtils.getPackageInfo2(getActivity()).versionCode;
        return latestVersion.getBetaVersion() > versionCode && userInfo.isBetaTester();
    }

    /**
     * The beta path takes priority, so a beta tester with a newer beta gets the beta URL even when
     * the label offers a newer release. On the release path, a blank download URL makes the click
     * do nothing.
     */
    private void onDownloadClick(View v) {
        if (latestVersion == null) return;
        if (canJoinBeta()) {
            CommonUtils.openUrl(getActivity(), latestVersion.getBetaUrl());
        } else {
            String downloadUrl = latestVersion.getDownload();
            int newVerCode = latestVersion.getVersionCode();
            if (!TextUtils.isEmpty(downloadUrl)) {
                downloadApk(downloadUrl, newVerCode);
            }
        }
    }

    private void onLogoClick(View v) {
        handleLogoTap();
    }

    /**
     * Empty. The listeners set in initData are method references, so they do not come through
     * here.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    protected void initData(View view) {
        new TitleBar(getActivity()).setCenterText("关于Acme");
        String subDomain = DomainRegistry.getEnvSubdomain();
        String build = "202407191043";
        // The version line joins the installed versionName, the environment subdomain from
        // DomainRegistry and the fixed build string above.
        versionTv.setText(String.format("当前版本号：%s (%s %s)", AgentUtils.getPackageInfo2(getActivity()).versionName, subDomain, build));
        downloadBtn.setOnClickListener(this::onDownloadClick);
        logoIv.setOnClickListener(this::onLogoClick);
        intbeeGzQrcode.setOnLongClickListener(this::onQrLongClick);
        // Loads the same fixed URL that SaveQrCodeTask downloads when the image is saved.
        GlideHelper.with2(this).load("https://static.acme.example/image/icon/qrCode.png").into(intbeeGzQrcode);
        showProtocolLinks();
        showCopyright();
    }
}
