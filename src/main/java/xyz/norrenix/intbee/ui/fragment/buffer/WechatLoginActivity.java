/*
 * Runs a QR-code login by fetching a code image and a session uuid, showing the image, and then
 * polling the server once a second until a poll returns errcode 405. It then exchanges the
 * returned redirect URI for auth info and restarts MainActivity as a fresh task. All scheduling
 * goes through mHandler on the main looper, which also saves the displayed QR image to a cache
 * file shortly after the load starts. The login button saves the image to the gallery and opens
 * the WeChat app so the user can scan it. The exit flag set in onDestroy stops queued poll and
 * save messages from running after the activity is gone.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import java.io.File;
import java.io.IOException;

import lib.android.utils.image.ImageTool;
import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.options.WechatLoginOptions;
import xyz.norrenix.intbee.data.response.WechatAuthInfoResp;
import xyz.norrenix.intbee.data.response.WechatPollingResp;
import xyz.norrenix.intbee.data.response.WechatQrcodeResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWechatModel;
import xyz.norrenix.intbee.model.ValueModel;
import xyz.norrenix.intbee.ui.activity.MainActivity;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.AgentUtils;

public class WechatLoginActivity extends BaseActivity {

    /**
     * Message codes for mHandler: one triggers a poll request, the other writes the current QR
     * image to the cache file.
     */
    private static final int Polling_FLAG = 1;
    private static final int QRCODE_FLAG = 2;
    @BindView(R.id.qrcode)
    ImageView qrcode;
    @BindView(R.id.login)
    TextView login;
    private BufferWechatModel bufferWechatModel;
    /**
     * Set by the QR-code response; its uuid goes into every poll, and onLogin does nothing while
     * it is null.
     */
    private WechatQrcodeResp resp;
    private ValueModel valueModel;

    protected void initVariables() {
        bufferWechatModel = new BufferWechatModel();
        valueModel = new ValueModel();
    }

    @Override
    protected void initViews() {
        initVariables();
        new ActionBarHelper(this)
                .setTitle("登录 二维码验证");
        login.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getImageData();
    }

    private void getImageData() {
        bufferWechatModel.getWechatAuthQrcode(new ApiCallBack<Result<WechatQrcodeResp>>() {
            @Override
            public void onSuccess(Result<WechatQrcodeResp> wechatQrcodeRespResult) {
                resp = wechatQrcodeRespResult.getData();
                GlideApp.with(getApplicationContext()).load(resp.getRedirectUrl()).into(qrcode);
                // The first poll is queued at once; each later poll is scheduled by the previous
                // poll's callback, so polls run one after another rather than overlapping.
                mHandler.sendEmptyMessage(Polling_FLAG);
                // 保存二维码图片
                mHandler.sendEmptyMessageDelayed(QRCODE_FLAG,200);
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void onSave() {
        try {
            // Captures whatever the ImageView currently draws; any exception in this block aborts
            // silently, without the toast.
            Bitmap bitmap = ImageTool.getBitmapFromView(qrcode);
            String filePath = getFilePath();
            AgentUtils.saveBitmap(bitmap, new File(filePath));
            AgentUtils.saveToGalley(getApplicationContext(), filePath);
            Toast.makeText(getApplicationContext(), "二维码已经保存到相册", Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {
        }
    }

    private String getFilePath() {
        // The file name is keyed by the logged-in user's uuid (uuid abc gives
        // abc_wechat_login_qrcode.png), so every save targets the same path.
        String fileName = String.format("%s_wechat_login_qrcode.png", LocalCache.getDefault().getUserInfo().getUuid());
        String filePath = AgentUtils.getImageCachePath()
                + File.separator + fileName;
        File file = new File(filePath);
        // An empty file is created if it is absent; a creation failure is only printed, and the
        // path is still returned.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return filePath;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
                toWeChatScan();
                break;
        }
    }

    /**
     * Set in onDestroy; handleMessage checks it first, so delayed messages do nothing after
     * destruction.
     */
    boolean exit;

    private void onLogin() {
        if (resp == null) {
            return;
        }
        WechatLoginOptions options = new WechatLoginOptions();
        // The uuid from the QR response is the only field carried over between polls; the
        // timestamp and random number are new on every request.
        options.setTimespam(System.currentTimeMillis());
        options.setRandom(Math.random());
        options.setUuid(resp.getUuid());
        bufferWechatModel.getPollingResult(options, new ApiCallBack<WechatPollingResp>() {
            @Override
            public void onSuccess(WechatPollingResp wechatPollingResp) {
                // Any errcode other than 405 schedules another poll in one second. A failed
                // request is retried the same way from onFailure.
                if (wechatPollingResp.getErrcode() != 405) {
                    mHandler.sendEmptyMessageDelayed(Polling_FLAG, 1000L);
                } else {
                    // A 405 ends the loop: no further poll is scheduled, and the confirm
                    // response's redirect URI is passed to getAuthInfo.
                    WechatPollingResp.ConfirmRespData confirmResp = wechatPollingResp.getConfirmResp();
                    getAuthInfo(confirmResp.getRedirectUri());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
                mHandler.sendEmptyMessageDelayed(Polling_FLAG, 1000L);
            }
        });
    }

    private void getAuthInfo(String redirectUri) {
        bufferWechatModel.getAuthInfo(redirectUri, new ApiCallBack<Result<WechatAuthInfoResp>>() {
            @Override
            public void onSuccess(Result<WechatAuthInfoResp> authInfoRespResult) {
                // 授权成功后，回到主界面
                shareValueTask();
                Toast.makeText(getApplicationContext(), "授权成功", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("TO_BEFORE_PAGE", 1007);
                // NEW_TASK with CLEAR_TASK removes the existing task, so pressing back in
                // MainActivity does not return to this login screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(ApiException e) {
                // No retry is scheduled here, so polling has already stopped and the user stays on
                // this screen.
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void shareValueTask() {
        // Both callbacks are empty, so the outcome is ignored and the caller continues to navigate
        // without waiting.
        valueModel.valueTaskSuccess(1, new ApiCallBack<Result<Object>>() {
            @Override
            public void onFailure(ApiException e) {
            }

            @Override
            public void onSuccess(Result<Object> objectResult) {
            }
        });
    }


    private void toWeChatScan() {
        try {
            // Saves the QR image to the gallery before leaving, so the user can pick it from
            // there.
            onSave();
            Intent intent = getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            // getLaunchIntentForPackage returns null when the package is not installed; the
            // NullPointerException that follows lands in the catch and shows the toast.
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "无法跳转到微信，请检查您是否安装了微信！", Toast.LENGTH_SHORT).show();
        }
    }

    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (exit){return;}
            if (msg.what == Polling_FLAG) {
                onLogin();
            } else if (msg.what == QRCODE_FLAG) {
                // Writes the cache file only; unlike onSave, it neither adds the image to the
                // gallery nor shows a toast.
                AgentUtils.saveBitmap(ImageTool.getBitmapFromView(qrcode), new File(getFilePath()));
            }

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Delayed messages still in the queue are not removed, but they are ignored when delivered
        // because of this flag.
        exit = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wechat_login;
    }

    @Override
    protected void initListeners() {
    }
}
