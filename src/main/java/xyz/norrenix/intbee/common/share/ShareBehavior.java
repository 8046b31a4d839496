/*
 * Shares images or videos to Douyin through its open SDK as a micro-app share and reports the
 * outcome to the listener inherited from ShareBase. The caller first passes paths to
 * setMediaPaths, which decides whether the set is images or videos, then calls shareMin, the only
 * share method here that does anything. sendShare builds the request, registers this object on the
 * application EventBus, shows a loading dialog and queues two delayed messages before handing the
 * request to the SDK. The result arrives as a ShareEvent on the main thread; it unregisters the
 * bus and maps the code to a listener callback. release removes pending messages and the bus
 * registration.
 */
package xyz.norrenix.intbee.common.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.bytedance.sdk.open.aweme.base.ImageObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.MicroAppInfo;
import com.bytedance.sdk.open.aweme.base.VideoObject;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.afollestad.materialdialogs.MaterialDialog;
import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.common.userbehavior.BehaviorData;
import xyz.norrenix.intbee.common.userbehavior.UserBehavior;
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorListener;

public class ShareBehavior extends ShareBase {
    /**
     * Means no media type has been chosen yet; setMediaPaths sets 1 for images or 0 for videos.
     */
    private static final int TYPE_UNKNOWN = -1;
    /**
     * Passed as the first argument of every listener callback in this class.
     */
    private static final int ERROR_CODE = 6;
    private static final int MSG_ON_TIMEOUT = 1;
    private static final int MSG_DISMISS = 2;
    private static final String APP_TITLE = "示例商店";

    private ArrayList<String> mediaPaths = new ArrayList<>();
    private int mediaType = TYPE_UNKNOWN;
    private DouYinOpenApi openApi;
    private MaterialDialog loadingDialog;
    private Handler handler;
    private Context context;
    private String title;

    /**
     * Reports only when the context implements UserBehaviorListener; with any other context this
     * does nothing.
     */
    private void reportShareDone() {
        if (context instanceof UserBehaviorListener) {
            BehaviorData behaviorData = new BehaviorData(UserBehavior.clickShare2Douyin);
            ((UserBehaviorListener) context).report(behaviorData);
        }
    }

    /**
     * is_first is true only for the first success recorded in AppCache. The flag is marked at that
     * point, so later successes report false.
     */
    private void trackShareSuccess() {
        boolean isFirstShare = !AppCache.getInstance().isShareSuccess();
        if (isFirstShare) {
            AppCache.getInstance().markShareSuccess();
        }
        new BehaviorData(UserBehavior.shareSuccess).putExpand("media", "抖音")
                .putExpand("is_first", String.valueOf(isFirstShare)).putExpand("share_title", getTitle()).submit();
    }

    /**
     * Holds the behavior only weakly, so queued delayed messages do not keep it reachable. A
     * message that arrives after the behavior is collected, or while the field it needs is null,
     * is dropped.
     */
    @SuppressLint("HandlerLeak")
    private static class ShareHandler extends Handler {

        private WeakReference<ShareBehavior> behaviorRef;

        public ShareHandler(ShareBehavior behavior) {
            behaviorRef = new WeakReference<>(behavior);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShareBehavior behavior = behaviorRef.get();
            // The 1-second message reports the behavior and calls onShareSuccess whatever the SDK
            // later returns; the 3-second message only dismisses the loading dialog.
            if (msg.what == MSG_ON_TIMEOUT) {
                if (behavior == null || behavior.listener == null) {
                    return;
                }
                behavior.reportShareDone();
                behavior.listener.onShareSuccess(ERROR_CODE);
            } else if (msg.what == MSG_DISMISS) {
                if (behavior == null || behavior.loadingDialog == null) {
                    return;
                }
                behavior.loadingDialog.dismiss();
            }
        }
    }

    /**
     * 抖音分享回调
     */
    public static class ShareEvent {

        /**
         * Mapped in onEventMainThread: 0 is success, -2 is cancel, and any other value is an error
         * described by resultMsg.
         */
        private int resultCode;
        private String resultMsg;

        public ShareEvent(int resultCode, String resultMsg) {
            this.resultCode = resultCode;
            this.resultMsg = resultMsg;
        }

        public int getResultCode() {
            return resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public void setResultCode(int resultCode) {
            this.resultCode = resultCode;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public ShareBehavior(Context context) {
        // The context must be an Activity because of the cast below. The handler uses the
        // no-argument constructor, so it is bound to the looper of the thread that builds this
        // object.
        this.context = context;
        openApi = DouYinOpenApiFactory.create((Activity) context);
        loadingDialog = DialogHelper.createLoadingDialog(context, "正在操作");
        handler = new ShareHandler(this);
    }

    /**
     * 以Uri方式分享路径
     *
     * @param path 文件路径
     * @return 与文件对应的Uri的字符串类型
     */
    private String toShareUri(String path) {
        // FileProvider looks up the authority made of the package name plus .provider, and throws
        // IllegalArgumentException when the file is outside that provider's configured paths. Read
        // access to the Uri is then granted to the package named below.
        File mediaFile = new File(path);
        Uri shareUri = FileProvider.getUriForFile(context,
                context.getPackageName() + ".provider",
                mediaFile);
        // 授予读取权限
        context.grantUriPermission("com.ss.android.ugc.aweme", shareUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return shareUri.toString();
    }

    /**
     * SDK支持FileProvider
     *
     * @return uri类型列表
     */
    private ArrayList<String> buildShareUris() {
        if (openApi.isShareSupportFileProvider()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ArrayList<String> result = new ArrayList<>();
                for (String path : mediaPaths) {
                    if (path.startsWith("content://")) {
                        result.add(path);
                    } else {
                        result.add(toShareUri(path));
                    }
                }
                return result;
            }
        }
        // 不支持FileProvider
        return mediaPaths;
    }

    /**
     * 获取当前分享标题
     *
     * @return 标题
     */
    private String getTitle() {
        // Never returns null, so share_title is an empty string when no title was set.
        return !TextUtils.isEmpty(title) ? title : "";
    }

    /**
     * 验证参数
     *
     * @return true or false
     */
    private boolean validateParams() {
        // Returns true when the parameters cannot be used, after telling the listener why, and
        // shareMin then stops; false means sending can go ahead.
        if (mediaType == TYPE_UNKNOWN) {
            if (listener != null) {
                listener.onShareError(ERROR_CODE, new Throwable("无效分享类型！"));
            }

            return true;
        }
        if (mediaPaths == null || mediaPaths.isEmpty()) {
            if (listener != null) {
                listener.onShareError(ERROR_CODE, new Throwable("图片或者视频路径参数为空！"));
            }
            return true;
        }
        return false;
    }

    /**
     * 注册EventBus
     */
    private void registerBus() {
        // The isRegistered check lets sendShare run again without registering twice, which
        // EventBus would reject with an exception.
        if (!IntbeeApplication.getInstance().getEventBus().isRegistered(this)) {
            IntbeeApplication.getInstance().getEventBus().register(this);
        }
    }

    /**
     * 设置分享标题
     *
     * @param title 标题
     */
    private void setTitle(String title) {
        this.title = title;
    }


    private void sendShare(String targetUrl, String title, String description) {
        ImageObject shareImage = null;
        VideoObject shareVideo = null;
        Share.Request request = new Share.Request();
        // This may be the same list object as mediaPaths when no conversion takes place.
        ArrayList<String> uris = buildShareUris();
        // Any type other than 1 is sent as video; when called from shareMin, validateParams has
        // already ruled out the unknown type.
        if (mediaType == 1) {
            // 图片
            shareImage = new ImageObject();
            shareImage.mImagePaths = uris;
            MediaContent mediaContent = new MediaContent();
            mediaContent.mMediaObject = shareImage;
            request.mMediaContent = mediaContent;
            request.mState = "ww";
        } else {
            // 视频
            shareVideo = new VideoObject();
            shareVideo.mVideoPaths = uris;
            MediaContent mediaContent = new MediaContent();
            mediaContent.mMediaObject = shareVideo;
            request.mMediaContent = mediaContent;
            request.mState = "ss";
        }
        request.mClientKey = "YOUR_DOUYIN_CLIENT_KEY";

        MicroAppInfo appInfo = new MicroAppInfo();
        appInfo.setAppTitle(title);
        appInfo.setDescription(description);
        appInfo.setAppId("YOUR_MICRO_APP_ID");
        appInfo.setAppUrl(targetUrl);
        request.mMicroAppInfo = appInfo;
        // The title is kept so trackShareSuccess can report it when the result arrives.
        setTitle(title);
        // Registering here lets this object receive the ShareEvent posted with the result.
        registerBus();
        loadingDialog.show();
        // Both timers start now and a result does not cancel them; only release removes them.
        handler.sendEmptyMessageDelayed(MSG_ON_TIMEOUT, 1000);
        handler.sendEmptyMessageDelayed(MSG_DISMISS, 3000);

        openApi.share(request);
    }

    /**
     * 注销EventBus
     */
    private void unregisterBus() {
        if (IntbeeApplication.getInstance().getEventBus().isRegistered(this)) {
            IntbeeApplication.getInstance().getEventBus().unregister(this);
        }
    }

    /**
     * Only targetUrl, title and content are used; platform, userName and miniIcon are ignored.
     * setMediaPaths must have succeeded first, or validateParams reports the error and stops.
     */
    @Override
    public void shareMin(int platform, String targetUrl, String title, String content, String userName, String miniIcon) {
        if (validateParams()) {
            return;
        }

        sendShare(targetUrl, title, content);
    }

    /**
     * Text, image and web sharing are not handled by this class and do nothing.
     */
    @Override
    public void shareText(int platform, String text) {

    }

    @Override
    public void shareImage(int platform, String pictureUrl, Bitmap bitmap) {

    }

    @Override
    public void shareWeb(int platform, String targetUrl, String title, String content, String imageUrl) {

    }

    /**
     * 释放资源
     */
    public void release() {
        if (handler != null) {
            // A null token removes every queued message, including a pending timeout or dismiss.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        unregisterBus();
    }

    /**
     * EventBus接收到消息后，在主线程中执行该方法。
     *
     * @param shareEvent 分享回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(@NonNull ShareEvent shareEvent) {
        // Unregistering first means each share delivers at most one result event to this object.
        unregisterBus();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        int code = shareEvent.getResultCode();
        String msg = shareEvent.getResultMsg();
        switch (code) {
            case 0:
                // Code 0 records the success event and then calls onShareStart on the listener.
                trackShareSuccess();
                if (listener != null) {
                    listener.onShareStart(ERROR_CODE);
                }
                break;
            case -2:
                if (listener != null) {
                    listener.onShareCancel(ERROR_CODE);
                }
                break;
            default:
                if (listener != null) {
                    Throwable throwable = new Throwable(TextUtils.isEmpty(msg) ? "未知错误" : msg);
                    listener.onShareError(ERROR_CODE, throwable);
                }
                break;
        }
    }

    /**
     * 设置分享媒体内容路径
     *
     * @param list 媒体内容路径
     * @return 是否设置成功
     */
    public boolean setMediaPaths(ArrayList<String> list) {
        // The old paths and type are cleared before checking, so a failed call leaves the type
        // unknown and a later shareMin is rejected.
        mediaPaths.clear();
        mediaType = TYPE_UNKNOWN;
        if (list == null || list.isEmpty()) {
            if (listener != null) {
                listener.onShareError(ERROR_CODE, new Throwable("图片或者视频路径参数为空！"));
            }
            return false;
        }
        mediaPaths.addAll(list);
        boolean isImage = false;
        // Matching is by substring, not by extension: a path containing .jpg anywhere, such as
        // a.jpg.mp4, counts as an image.
        for (String path : list) {
            if (path.contains(".png") || path.contains(".jpg") || path.contains(".jpeg")) {
                isImage = true;
                break;
            }
        }
        boolean shareSuccess = true;
        // Example: [a.png, b.jpg] gives type 1 and [a.mp4, b.mov] gives type 0. [a.png, b.mp4]
        // reports the mixing error, returns false and leaves the type unknown, though the paths
        // stay stored.
        if (isImage) {
            for (String path : list) {
                if (!path.contains(".png") && !path.contains(".jpg") && !path.contains(".jpeg")) {
                    shareSuccess = false;
                    if (listener != null) {
                        listener.onShareError(ERROR_CODE, new Throwable("不能同时分享图片和视频！"));
                    }
                    break;
                }
            }
            if (shareSuccess) {
                mediaType = 1;
            }
        } else {
            mediaType = 0;
        }
        return shareSuccess;
    }
}
