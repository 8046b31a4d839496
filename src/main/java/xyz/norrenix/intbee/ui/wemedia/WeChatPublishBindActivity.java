/*
 * Shows a QR code for an authorization link and lets the user save it to the gallery and jump to
 * the chat app. On start, fetchAuthUrl asks the repository for a link and loadShortUrl tries to
 * shorten it. showQrCode then encodes whichever link results into the image view, falling back to
 * the long link when shortening fails or returns nothing. The save button captures the displayed
 * image to a temp file named by the user's uuid and inserts it into the gallery. It then launches
 * the app by its package and finishes.
 */
package xyz.norrenix.intbee.ui.wemedia;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.IOException;

import app.screenshot.BitmapUtils;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.AppStore;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.ShortUrlResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.MediaPlatformRepository;
import xyz.norrenix.intbee.repository.ShortUrlRepository;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.utils.QrCodeUtils;

/**
 * 授权绑定公众号
 */
public class WeChatPublishBindActivity extends BaseActivity {
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.qrCodeIv)
    ImageView qrCodeIv;
    private MediaPlatformRepository bindPresenter;

    /**
     * Builds a temp-dir path named from the current user's uuid: uuid u1 gives
     * u1_wechat_publish_bind_qrcode.png, and with no cached user the name starts with the
     * underscore. The file is created if absent; a creation failure is only printed, and the path
     * is still returned.
     */
    private String buildQrCodePath() {
        String uuid = "";
        final UserResp user = AppStore.AppCache.getInstance().getUserInfo();
        if (user != null) {
            uuid = user.getUuid();
        }
        String qrCodeFileName = String.format("%s_wechat_publish_bind_qrcode.png", uuid);
        String saveQRCodePath = AgentUtils.getTempDir() + File.separator + qrCodeFileName;
        File qrImage = new File(saveQRCodePath);
        if (!qrImage.exists()) {
            try {
                qrImage.createNewFile();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return saveQRCodePath;
    }

    private void loadShortUrl(final String longUrl) {
        ShortUrlRepository repository = new ShortUrlRepository();
        repository.requestShortUrl(longUrl, new ResultCallback<Result<ShortUrlResp>>() {
            @Override
            public void onError(ApiException e) {
                // A shortening failure still shows a code, using the unshortened link.
                showQrCode(longUrl);
                dismissProgress();
            }

            @Override
            public void onSuccess(Result<ShortUrlResp> result) {
                if (result == null || result.getData() == null || TextUtils.isEmpty(result.getData().getShorturl())) {
                    showQrCode(longUrl);
                } else {
                    showQrCode(result.getData().getShorturl());
                }
                // Progress is dismissed in both callbacks, closing the spinner opened by
                // fetchAuthUrl.
                dismissProgress();
            }
        });
    }

    @Override
    protected void initViews() {
        bindPresenter = new MediaPlatformRepository();

    }

    @Override
    protected void initData() {
        centerItem.setText("公众号授权二维码");
    }

    @Override
    protected void initListeners() {
        fetchAuthUrl();
    }

    @OnClick({R.id.leftItem, R.id.saveBtnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftItem:
                finish();
                break;
            case R.id.saveBtnTv:
                openWeChat();
                break;
        }
    }

    private void fetchAuthUrl() {
        showDefaultProgress();
        bindPresenter.fetchUserName(new ResultCallback<Result<String>>() {
            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(Result<String> result) {
                // The returned data is treated as the long link to shorten and encode.
                loadShortUrl(result.getData());
            }
        });

    }

    private void saveQrCode() {
        try {
            // Captures the image view's rendered content rather than re-encoding the link.
            Bitmap qrBitmap = BitmapUtils.captureView(qrCodeIv);
            String saveQRCodePath = buildQrCodePath();
            BitmapUtils.saveBitmap(qrBitmap, saveQRCodePath);
            AgentUtils.insertImageToGallery(getApplicationContext(), saveQRCodePath);
            Toast.makeText(getApplicationContext(), "二维码已经保存到相册", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {

        }
    }

    private void showQrCode(String longUrl) {
        try {
            // A null bitmap and a thrown exception both end in the same retry toast, and any image
            // already shown stays in place.
            Bitmap qrBitmap = QrCodeUtils.encodeQrBitmap(longUrl, null);
            if (qrBitmap == null) {
                showToast("获取二维码失败，请重试");
                return;
            }
            qrCodeIv.setImageBitmap(qrBitmap);
        } catch (Exception e) {
            showToast("获取二维码失败，请重试");
            e.printStackTrace();
        }
    }

    private void openWeChat() {
        try {
            // Saving runs first and swallows its own errors, so the app launch goes ahead even if
            // the image was not stored.
            saveQrCode();
            PackageManager pm = getApplicationContext().getPackageManager();
            // getLaunchIntentForPackage returns null when the package is not installed; putExtra
            // then throws, and the catch shows the install toast.
            Intent weChatIntent = pm.getLaunchIntentForPackage("com.tencent.mm");
            weChatIntent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            startActivity(weChatIntent);
            // The activity finishes only after startActivity succeeds.
            finish();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "无法跳转到微信，请检查您是否安装了微信！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_bind_wx;
    }

}
