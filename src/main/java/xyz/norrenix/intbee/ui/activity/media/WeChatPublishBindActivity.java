/*
 * Gets the WeChat public account authorization URL from BindPresenter, tries to shorten it with
 * ShortUrlRepository, and draws the result as a QR code in qrCodeIv. If shortening fails or
 * returns no short URL, the long URL is encoded instead. The save button copies the shown QR image
 * to the gallery, opens WeChat, and closes this screen.
 */
package xyz.norrenix.intbee.ui.activity.media;

import android.content.Intent;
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

import lib.view.bitmap.util.BitmapUtils;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.ShortUrlResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.api.BindPresenter;
import xyz.norrenix.intbee.repository.ShortUrlRepository;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.utils.QrCodeUtils;

/**
 * 公众号授权二维码
 */
public class WeChatPublishBindActivity extends BaseActivity {

    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.qrCodeIv)
    ImageView qrCodeIv;


    private BindPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_we_chat_publish_bind;
    }

    protected void initPresenter() {
        presenter = new BindPresenter();
    }

    @Override
    protected void initViews() {
        initPresenter();
        centerItem.setText("公众号授权二维码");
    }

    @Override
    protected void initData() {
        fetchAuthQr();
    }

    private void fetchAuthQr() {
        // The progress shown here stays up through the shortening request. The raw URL from the
        // server is passed on unchanged.
        showDefaultProgress();
        presenter.getWeChatPublishAuthUrl(new ResultCallback<Result<String>>() {
            @Override
            public void onSuccess(Result<String> result) {
                shortenUrl(result.getData());
            }

            @Override
            public void onFailure(ApiException error) {
                reportError(error.getCode(), error.getMessage());
            }
        });
    }

    private void shortenUrl(final String url) {
        new ShortUrlRepository().requestShortUrl(url, new ResultCallback<Result<ShortUrlResp>>() {
            @Override
            public void onSuccess(Result<ShortUrlResp> result) {
                // An empty or missing short URL, like a failed request, falls back to the original
                // URL, so a QR code is always attempted. Progress is dismissed after drawing.
                if (result != null && result.getData() != null && !TextUtils.isEmpty(result.getData().getShorturl())) {
                    showQrCode(result.getData().getShorturl());
                } else {
                    showQrCode(url);
                }
                dismissProgress();
            }

            @Override
            public void onFailure(ApiException error) {
                showQrCode(url);
                dismissProgress();
            }
        });
    }

    private void showQrCode(String url) {
        try {
            // A null bitmap and a thrown exception both produce the same toast and leave the image
            // view unchanged.
            Bitmap qrCode = QrCodeUtils.encodeQrBitmap(url, null);
            if (qrCode == null) {
                showToast("获取二维码失败，请重试");
            } else {
                qrCodeIv.setImageBitmap(qrCode);
            }

        } catch (Exception e) {
            showToast("获取二维码失败，请重试");
            e.printStackTrace();
        }
    }

    @OnClick({R.id.leftItem, R.id.saveBtnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftItem:
                finish();
                break;
            case R.id.saveBtnTv:
                // The save button saves the QR code as the first step of jumpToWeChat.
                jumpToWeChat();
                break;
        }
    }

    private void saveQrCode() {
        try {
            // Captures what qrCodeIv currently displays rather than encoding the URL again. Any
            // exception is swallowed, so the success toast is simply skipped.
            Bitmap qrCodeBp = BitmapUtils.fromView(qrCodeIv);
            String saveFile = createQrFile();
            BitmapUtils.saveToFile(qrCodeBp, saveFile);
            AgentUtils.insertImageToGallery(getApplicationContext(), saveFile);
            Toast.makeText(getApplicationContext(), "二维码已经保存到相册", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {

        }
    }

    private void jumpToWeChat() {
        try {
            // Saving happens before WeChat is launched, so the image is in the gallery when WeChat
            // opens. A failed save does not stop the jump.
            saveQrCode();

            // getLaunchIntentForPackage returns null when WeChat is not installed. The following
            // putExtra then throws, and the catch shows the not-installed toast. finish is reached
            // only after a successful launch.
            Intent intent = getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            startActivity(intent);

            finish();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "无法跳转到微信，请检查您是否安装了微信！", Toast.LENGTH_SHORT).show();
        }
    }

    private String createQrFile() {
        // The name is built from the user's uuid. For uuid "abc" the path is the image cache path
        // plus "abc_wechat_publish_bind_qrcode.png", so each user gets one fixed file.
        String filename = LocalCache.getInstance().getUserInfo().getUuid();
        filename = String.format("%s_wechat_publish_bind_qrcode.png", filename);
        String fullPath = AgentUtils.getImageCachePath() + File.separator + filename;

        File qrFile = new File(fullPath);
        if (!qrFile.exists()) {
            try {
                // A failure to create the file is only printed; the path is returned either way.
                qrFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return fullPath;
    }

    @Override
    protected void initListeners() {
    }
}
