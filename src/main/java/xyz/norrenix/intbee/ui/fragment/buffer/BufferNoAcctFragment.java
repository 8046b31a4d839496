/*
 * Shows the screen for a user with no linked account and offers Weibo or WeChat linking. A WeChat
 * tap opens WechatLoginActivity. A Weibo tap goes through the UMeng SDK: any existing Sina
 * authorization is deleted first, then the platform info is fetched, its token, uid and expiration
 * are serialized to JSON and sent through BufferWeiboModel.loginWeibo. On success a value task is
 * reported, the returned profile is saved in LocalCache as the authorizer, and a BufferEvent(true)
 * is posted on the application event bus; failures go to reportError.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.request.WeiboDataReq;
import xyz.norrenix.intbee.data.response.WeiboInfoResp;
import xyz.norrenix.intbee.events.BufferEvent;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWeiboModel;
import xyz.norrenix.intbee.model.ValueModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.Utils;

public class BufferNoAcctFragment extends BaseFragment {

    public static final int REQ_WECHAT = 1;
    public static final int REQ_WEIBO = 2;
    @BindView(R.id.weibo)
    TextView weibo;
    @BindView(R.id.wechat)
    TextView wechat;

    /**
     * The share API and the two models are created in initViews, and every click path below
     * depends on them.
     */
    private UMShareAPI shareAPI;
    private BufferWeiboModel bufferWeiboModel;
    private ValueModel valueModel;
    public BufferNoAcctFragment() {
    }

    @Override
    protected void initViews() {
        shareAPI = UMShareAPI.get(getActivity());
        bufferWeiboModel = new BufferWeiboModel();
        valueModel = new ValueModel();
    }

    @Override
    protected void initData(View root) {
        ActionBarHelper actionBarHelper = new ActionBarHelper(getActivity());
        actionBarHelper.setTitle("助手");
        weibo.setOnClickListener(this);
        wechat.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buffer_no_acct;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.weibo:
                onThirdAuth(SHARE_MEDIA.SINA);
                break;
            case R.id.wechat:
                Intent intent = new Intent(getActivity(), WechatLoginActivity.class);
                // If a WechatLoginActivity already sits in the task, the activities above it are
                // cleared and that instance receives the intent instead of a new one being
                // created.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
        }
    }

    private void onThirdAuth(SHARE_MEDIA share_media) {
        // The install check is skipped for Sina, so Weibo linking proceeds whether or not the app
        // is installed; for any other platform that fails the check, the method returns without
        // feedback.
        if (share_media != SHARE_MEDIA.SINA && !Utils.checkInstall(getActivity(), share_media)) {
            return;
        }
        // An existing authorization is removed first, so the info fetch starts from a fresh login.
        // Errors and cancels from the removal have empty handlers, so the flow then stops
        // silently.
        if (shareAPI.isAuthorize(getActivity(), share_media)) {
            shareAPI.deleteOauth(getActivity(), share_media, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    getPlatformInfo(share_media);
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                }
            });
        } else {
            getPlatformInfo(share_media);
        }
    }

    private void getPlatformInfo(SHARE_MEDIA share_media) {
        shareAPI.getPlatformInfo(getActivity(), share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Only Sina results are acted on; a completed fetch for any other platform is
                // ignored.
                if (share_media == SHARE_MEDIA.SINA) {
                    // The fields are read from the SDK's result map under the keys accessToken,
                    // uid and expiration; a missing key gives null to the request.
                    WeiboDataReq weiboDataReq = new WeiboDataReq(map.get("accessToken"), map.get("uid"), map.get("expiration"));
                    String json = new Gson().toJson(weiboDataReq);
                    loginWeibo(json);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Errors and cancels only show a short toast; nothing is saved and no request is
                // sent.
                Toast.makeText(getContext(), "授权失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Toast.makeText(getContext(), "取消授权", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loginWeibo(String json) {
        bufferWeiboModel.loginWeibo(json, new ApiCallBack<Result<WeiboInfoResp>>() {
            @Override
            public void onSuccess(Result<WeiboInfoResp> result) {
                // The value-task report is sent before the profile is read, and its outcome is
                // ignored.
                shareValueTask();
                WeiboInfoResp weiboInfoResp = result.getData();
                // Only the id, uid, nick name, head image, counts and active flag are copied from
                // the response into the new entity.
                AuthorizerEntity authorizerEntity = new AuthorizerEntity();
                authorizerEntity.setId(weiboInfoResp.getId());
                authorizerEntity.setUid(weiboInfoResp.getUid());
                authorizerEntity.setNickName(weiboInfoResp.getNickName());
                authorizerEntity.setActive(true);
                authorizerEntity.setHeadImg(weiboInfoResp.getHeadImg());
                authorizerEntity.setStatusesCount(weiboInfoResp.getStatusesCount());
                authorizerEntity.setFollowersCount(weiboInfoResp.getFollowersCount());
                authorizerEntity.setFriendsCount(weiboInfoResp.getFriendsCount());
                // The entity is stored before the event is posted, so anything reacting to
                // BufferEvent can read the new account back from the cache.
                LocalCache.getDefault().saveAuthorizerInfo(authorizerEntity);
                IntbeeApplication.get().getEventBus().post(new BufferEvent(true));
            }

            @Override
            public void onFailure(ApiException e) {
                // The server's error code and message are handed to reportError; nothing is cached
                // and no event is posted.
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * 上报价值任务完成
     */
    private void shareValueTask() {
        // Both callbacks are empty, so a failed report does not affect linking.
        valueModel.valueTaskSuccess(1, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> objectResult) {
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }
}
