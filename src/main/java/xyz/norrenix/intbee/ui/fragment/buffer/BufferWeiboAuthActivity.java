/*
 * Runs a Sina Weibo authorization through the UMeng share SDK as soon as the activity is created,
 * then sends the returned credentials to the backend. onCreate builds the SDK handle and both
 * models before it calls onThirdAuth, so the callbacks below can use those fields. If the platform
 * already holds an authorization, that authorization is deleted first, and the platform-info
 * request starts from the deletion's completion callback; otherwise the request starts at once.
 * For SINA, the platform info becomes a JSON request for loginWeibo. A successful login reports a
 * value task, shows a toast and finishes the activity.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.WeiboDataReq;
import xyz.norrenix.intbee.data.response.WeiboInfoResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWeiboModel;
import xyz.norrenix.intbee.model.ValueModel;
import xyz.norrenix.intbee.utils.Utils;

public class BufferWeiboAuthActivity extends BaseActivity {


    @Override
    public void onClick(View v) {

    }

    private UMShareAPI shareAPI;
    private BufferWeiboModel bufferWeiboModel;
    private ValueModel valueModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buffer_weibo_auth;
    }

    protected void initVariables() {

    }

    @Override
    protected void initViews() {
        initVariables();

    }

    @Override
    protected void initData() {

    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // All three fields are assigned before onThirdAuth runs, because its callbacks read them.
        // Authorization therefore starts before super.onCreate is called.
        shareAPI = UMShareAPI.get(this);
        bufferWeiboModel = new BufferWeiboModel();
        valueModel = new ValueModel();
        onThirdAuth(SHARE_MEDIA.SINA);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the UMeng SDK so it can complete a pending authorization and
        // invoke the registered UMAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void onThirdAuth(SHARE_MEDIA share_media) {
        // SINA skips the install check. Any other platform continues only when Utils.checkInstall
        // accepts it; otherwise the method does nothing.
        if (share_media == SHARE_MEDIA.SINA || Utils.checkInstall(this, share_media)) {
            // An existing authorization is removed first, so getPlatformInfo runs against a
            // cleared authorization.
            if (shareAPI.isAuthorize(this, share_media)) {
                shareAPI.deleteOauth(this, share_media, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        // The info request waits for the deletion to complete. The error and
                        // cancel callbacks of the deletion start no request.
                        getPlatformInfo(share_media);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                    }
                });
            } else {
                getPlatformInfo(share_media);
            }
        }
    }

    /**
     * 获取平台信息
     */
    private void getPlatformInfo(SHARE_MEDIA share_media) {
        shareAPI.getPlatformInfo(this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Only SINA results are used. The map's "accessToken", "uid" and "expiration"
                // entries become the request's first, second and third constructor arguments.
                if(share_media == SHARE_MEDIA.SINA){
                    String openid = map.get("uid");
                    WeiboDataReq bean = new WeiboDataReq(map.get("accessToken"),openid , map.get("expiration"));
                    // Gson serialises the request, so the model receives a JSON string rather than
                    // the object.
                    String json = new Gson().toJson(bean);
                    loginWeibo(json);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Authorization failure and user cancellation both show a short toast and close
                // the activity.
                Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Toast.makeText(getApplicationContext(), "取消授权", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    private void loginWeibo(String json) {
        bufferWeiboModel.loginWeibo(json, new ApiCallBack<Result<WeiboInfoResp>>() {
            @Override
            public void onSuccess(Result<WeiboInfoResp> response) {
                // The value task is reported without waiting for its result, and finish runs
                // straight after the toast.
                shareValueTask();
                showToast("授权成功");
                finish();
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed backend login is reported through reportError, and the activity closes
                // anyway.
                reportError(e.getErrorCode(), e.getMessage());
                finish();
            }
        });
    }

    private void shareValueTask() {
        // The value task is reported with the argument 1. Both callbacks are empty, so the outcome
        // never affects this screen.
        valueModel.valueTaskSuccess(1, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> response) {

            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    protected void initListeners() {
    }
}
