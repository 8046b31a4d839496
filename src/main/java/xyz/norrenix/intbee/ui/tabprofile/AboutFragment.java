package xyz.norrenix.intbee.ui.tabprofile;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.ui.main.profile.setting.SaveQrCodeTask;
import xyz.norrenix.intbee.repository.UploadRepository;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogUtils;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.PackVersionResp;
import xyz.norrenix.intbee.data.response.VersionResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.util.TextSpanUtils;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.util.TitleBarHelper;
import xyz.norrenix.intbee.util.ViewUtils;

public class AboutFragment extends BaseFragment {

    @BindView(R.id.ver)
    TextView ver;
    @BindView(R.id.latest_ver)
    TextView latestVer;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.intbee_gz_qrcode)
    ImageView intbeeGzQrcode;
    @BindView(R.id.copyRightTv)
    TextView copyRightTv;
    @BindView(R.id.privacyTv)
    TextView privacyTv;
    @BindView(R.id.buildTime)
    TextView buildTime;
    /**
     * Set only by loadLatestVersion; it stays null until that request succeeds, and also when the
     * response has no Android entry.
     */
    private VersionResp latestVersion;
    /**
     * These three titles are both the keywords linked in privacyTv and the case labels in
     * openAgreement, so their text must match exactly. Being final and initialised from literals
     * makes them constants a switch can use.
     */
    private final String userAgreementTitle = "《示例用户协议》";
    private final String privacyTitle = "《隐私声明》";
    private final String serviceAgreementTitle = "《示例委托服务协议》";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    protected void initViews() {
    }

    private void loadLatestVersion() {
        showDefaultProgress();
        new UploadRepository().getPackVersion(new ResultCallback<Result<PackVersionResp>>() {
            @Override
            public void onSuccess(Result<PackVersionResp> result) {
                dismissProgress();
                // Stored even when it is not newer than the installed build; only the versionCode
                // comparison below decides what becomes visible.
                latestVersion = result.getData().getAndroid();
                if (latestVersion != null) {
                    // Compares integer version codes, not names: for example remote 5 against
                    // installed 4 shows the row, while an equal or lower code leaves these views
                    // as the layout set them.
                    if (latestVersion.getVersionCode() > AgentUtils.getPackageInfo(getActivity()).versionCode) {
                        latestVer.setText(String.format("最新版本：%s", latestVersion.getVersionName()));
                        latestVer.setVisibility(View.VISIBLE);
                        ver.setTextColor(ViewUtils.getColor(getContext(), R.color.text_999999));
                        nextBtn.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(ApiException error) {
                reportError(error.getCode(), error.getMessage());
            }
        });
    }

    private void showCopyright() {
        // The year is taken from DateUtils.getServerTime rather than the device clock, and
        // formatted with the yyyy pattern.
        String curYear = DateUtils.formatUnixTime(DateUtils.getServerTime(), "yyyy");
        copyRightTv.setText(String.format("Copyright @ %s Example All Rights Reserved", curYear));
    }

    private void setupPrivacyLinks() {
        // The three titles passed below go with the three %s slots in this template, and each
        // keyword tapped is handed to openAgreement.
        String template = "%s\n%s|%s";
        privacyTv.setText(TextSpanUtils.linkKeywords(template, this::openAgreement,
                userAgreementTitle, privacyTitle, serviceAgreementTitle));
        // Without LinkMovementMethod the TextView does not deliver taps to clickable spans, so
        // openAgreement would never run.
        privacyTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void openAgreement(String title) {
        String agreementNum = null;

        String agreementTitle = null;
        // A title that matches none of the cases leaves both values null, and they are passed on
        // as null.
        switch (title) {
            case userAgreementTitle:
                agreementNum = "intbee-001";
                agreementTitle = "示例用户协议";
                break;
            case privacyTitle:
                agreementNum = "intbee-007";
                agreementTitle = "隐私声明";
                break;
            case serviceAgreementTitle:
                agreementNum = "intbee-002";
                agreementTitle = "示例委托服务协议";
                break;
        }
        ViewUtils.navigateToAgreement(getContext(), agreementNum, agreementTitle);
    }

    @Override
    protected void loadData() {
        loadLatestVersion();
    }

    @Override
    protected void initData(View rootView) {
        new TitleBarHelper(getActivity()).setTitle("关于APP");
        ver.setText(String.format("版本号：v%s (%s)", AgentUtils.getPackageInfo(getActivity()).versionName, "12"));
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers taps made before loadLatestVersion succeeds, or after it returned no
                // Android entry.
                if (latestVersion == null) {
                    return;
                }
                ViewUtils.openUrl(getActivity(), latestVersion.getDownload());
            }
        });
        intbeeGzQrcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DialogUtils.showConfirm(getContext(), "保存图片到相册？", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                            // Saves the same image address that is loaded into intbeeGzQrcode
                            // below, and only after the positive button is pressed.
                            new SaveQrCodeTask(getActivity()).execute("https://cdn.example/image/icon/qrCode.png");
                        }
                    }
                });
                return false;
            }
        });
        ImageLoader.with(this).load("https://cdn.example/image/icon/qrCode.png").into(intbeeGzQrcode);
        setupPrivacyLinks();
        showCopyright();
        buildTime.setText("202011191745");
    }

    @Override
    public void onClick(View v) {

    }
}
