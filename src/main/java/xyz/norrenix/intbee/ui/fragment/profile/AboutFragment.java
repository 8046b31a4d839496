/*
 * Shows the installed version name and, once loadData runs, asks VersionModel for the latest
 * published version. If the server's Android version code is higher than the installed one, it
 * reveals the newer version name and a button that opens the download address in a browser. The QR
 * image is loaded with Glide, and a long press asks for confirmation before AboutSaveQRTask
 * downloads it and saves it to the gallery. versionResponse is the only state shared between the
 * version callback and the button's click handler.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.data.response.PackVersionResp;
import xyz.norrenix.intbee.data.response.VersionResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.VersionModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.utils.Utils;

public class AboutFragment extends BaseFragment {


    @BindView(R.id.ver)
    TextView ver;
    @BindView(R.id.latest_ver)
    TextView latestVer;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.intbee_gz_qrcode)
    ImageView intbeeGzQrcode;

    /**
     * Android entry of the version response. It stays null until loadVersion succeeds, or for good
     * if the response carries no Android entry, and the download button does nothing while it is
     * null.
     */
    private VersionResp versionResponse;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View view) {
        new ActionBarHelper(getActivity()).setTitle("关于APP");

        ver.setText(String.format("版本号：%s", AgentUtils.getPackageInfo(getActivity()).versionName));
        // The button is only made visible after a newer version is found, but clicks can still
        // arrive before the response, so the handler guards against null.
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //跳转到下载最新版本
                if (versionResponse == null){
                    return;
                }
                Utils.openBrowser(getActivity(), versionResponse.getDownload());
            }
        });


        intbeeGzQrcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DialogHelper.showConfirmDialog(getContext(), "保存图片到相册？", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                            // The task downloads and saves off the main thread and reports success
                            // or failure itself with a toast, so nothing further is needed here.
                            new AboutSaveQRTask(getActivity()).execute("https://static.example/image/icon/qrcode.png");
                        }
                    }
                });
                return false;
            }
        });

        // The same address is loaded for display here and downloaded again by AboutSaveQRTask, so
        // both refer to one image.
        GlideApp.with(this).load("https://static.example/image/icon/qrcode.png").into(intbeeGzQrcode);
    }

    @Override
    protected void loadData() {

        loadVersion();

    }


    private void loadVersion() {
        showDefaultProgress();
        VersionModel model = new VersionModel();
        model.getVersion(new ApiCallBack<PackVersionResp>() {
            @Override
            public void onSuccess(PackVersionResp response) {
                dismissProgress();
                versionResponse = response.getAndroid();
                if (versionResponse != null){
                    // Compares integer version codes rather than names. For example, server 12
                    // against installed 11 shows the update row; 11 against 11 leaves the layout
                    // untouched, so no "latest" text or button appears.
                    if (versionResponse.getVersionCode() > AgentUtils.getPackageInfo(getActivity()).versionCode){
                        latestVer.setText(String.format("最新版本：%s",versionResponse.getVersionName()));
                        latestVer.setVisibility(View.VISIBLE);
                        ver.setTextColor(Utils.getColor(getContext(), R.color.text_999999));
                        nextBtn.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }


    @Override
    public void onClick(View view) {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }
}
