/*
 * Shares text, images, web links and WeChat mini programs through the UMeng social SDK to Weibo,
 * WeChat, WeChat Moments, QQ and Qzone, which callers pick with the integer platform constants.
 * SimpleShare holds one ShareAction whose callback handles everything after a share is sent. On
 * start it shows a loading dialog that closes by itself after five seconds. Start and success
 * record analytics and behavior events, and every outcome goes to the registered ShareListener on
 * the UI thread with the same integer ids. The title of the last web or mini-program share is kept
 * in a field so those events can report it. The hosting activity forwards onActivityResult and
 * onResume here and calls release when done.
 */
package xyz.norrenix.intbee.common.share;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.lang.ref.WeakReference;
import java.util.List;

import com.afollestad.materialdialogs.MaterialDialog;
import xyz.norrenix.intbee.common.AnalyticsEvents;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.SinaShareAuthListener;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.common.userbehavior.BehaviorData;
import xyz.norrenix.intbee.common.userbehavior.EventInfo;
import xyz.norrenix.intbee.common.userbehavior.UserBehavior;
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorListener;

public abstract class ShareBase {

    /**
     * Platform ids used by callers and reported back to ShareListener; toShareMedia maps 1 to 5 to
     * SDK media, while PLATFORM_OTHER has no mapping and becomes null.
     */
    public static final int PLATFORM_SINA = 0x01;
    public static final int PLATFORM_WEIXIN = 0x02;
    public static final int PLATFORM_WEIXIN_CIRCLE = 0x03;
    public static final int PLATFORM_QQ = 0x04;
    public static final int PLATFORM_QZONE = 0x05;
    public static final int PLATFORM_OTHER = 0x06;

    /**
     * Receiver of share outcomes; it may be null, and then the callbacks skip notification. It
     * also gets the not-installed error from isPlatformInstalled.
     */
    protected ShareListener listener;

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    /**
     * SDK-driven callbacks get a platform id from the constants above, or 0 when the SDK reports a
     * media that toPlatformId does not map.
     */
    public interface ShareListener {
        void onShareSuccess(int platform);
        void onShareStart(int platform);
        void onShareCancel(int platform);
        void onShareError(int platform, Throwable t);
    }

    public abstract void shareMin(int platform, String miniPath, String title, String description, String webpageUrl, String thumb);

    public abstract void shareText(int platform, String text);

    public abstract void shareImage(int platform, String description, Bitmap bitmap);

    public abstract void shareWeb(int platform, String title, String description, String url, String image);


    public static class SimpleShare extends ShareBase{

        /**
         * Holds the SimpleShare only weakly, so a dismiss message that stays queued for up to five
         * seconds does not keep it alive, nor the activity and dialog it refers to.
         */
        private static class ShareHandler extends Handler {

            private WeakReference<SimpleShare> activityRef;

            /**
             * Uses the implicit-looper Handler constructor, so it binds to the Looper of the
             * constructing thread, and SimpleShare must be created on a thread that has one.
             */
            public ShareHandler(SimpleShare  act) {
                activityRef = new WeakReference<>(act);
            }

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_DISMISS) {
                    SimpleShare act = activityRef.get();
                    // The share object may already be gone when the delayed message arrives, and
                    // then there is nothing to dismiss.
                    if (act != null) {
                        act.dismissProgress();
                    }
                }
            }
        }

        private Activity  activity;
        private UMShareAPI api;
        private ShareAction shareAction;
        private MaterialDialog progressDialog;
        private String title;
        private ShareHandler handler;
        /**
         * The delayed message sent in onStart uses the literal 1, which must stay equal to this
         * value for the timeout to close the dialog.
         */
        private static final int MSG_DISMISS = 1;

        /**
         * The dialog and the single ShareAction are created once and reused, so each share call
         * replaces the media and platform set on the same action.
         */
        public SimpleShare(@NonNull final Activity context) {
            this.activity = context;
            handler = new ShareHandler(this);
            api = UMShareAPI.get(context);
            progressDialog = DialogHelper.createLoadingDialog(activity, "正在操作");
            shareAction = new ShareAction(context);
            shareAction.setCallback(new UMShareListener() {

                @Override
                public void onStart(final SHARE_MEDIA share_media) {
                    showProgress();
                    // Fallback dismiss after 5000 ms, in case no result callback arrives, so the
                    // loading dialog cannot stay up indefinitely.
                    handler.sendEmptyMessageDelayed(1, 5000);
                    AnalyticsEvents.onEvent(activity, "start_share");
                    recordShareEvent(share_media);
                    // The listener is called through runOnUiThread so it runs on the UI thread
                    // whichever thread the SDK uses for this callback.
                    if (listener != null) {
                        activity.runOnUiThread(() -> notifyStart(share_media));
                    }
                }

                @Override
                public void onResult(final SHARE_MEDIA share_media) {
                    dismissProgress();
                    AnalyticsEvents.onEvent(activity, "finish_share");
                    // Success also sets the once-only first-share flag; see trackShareSuccess.
                    trackShareSuccess(share_media);
                    if (listener != null) {
                        activity.runOnUiThread(() -> notifySuccess(share_media));
                    }
                }

                @Override
                public void onError(final SHARE_MEDIA share_media, final Throwable throwable) {
                    dismissProgress();
                    if (listener != null) {
                        activity.runOnUiThread(() -> notifyError(share_media, throwable));
                    }
                }

                @Override
                public void onCancel(final SHARE_MEDIA shareMedia) {
                    dismissProgress();
                    if (listener != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onShareCancel(toPlatformId(shareMedia));
                            }
                        });
                    }
                }

                private void notifyStart(SHARE_MEDIA share_media) {
                    listener.onShareStart(toPlatformId(share_media));
                }

                private void notifyError(SHARE_MEDIA platform, Throwable throwable) {
                    listener.onShareError(toPlatformId(platform), throwable);
                }

                private void notifySuccess(SHARE_MEDIA media) {
                    listener.onShareSuccess(toPlatformId(media));
                }
            });
        }

        private void saveTitle(String title) {
            this.title = title;
        }

        private void showProgress() {
            if (progressDialog != null) {
                progressDialog.show();
            }
        }

        private void recordShareEvent(SHARE_MEDIA share_media) {
            // Behavior is reported only when the hosting activity implements UserBehaviorListener
            // and the media has a tag; QQ and Qzone share one tag, and any other media is skipped.
            if (activity instanceof UserBehaviorListener) {
                EventInfo tag = toBehaviorTag(share_media);
                if (tag != null) {
                    BehaviorData data = new BehaviorData(tag);
                    data.putExpand("share_title", getTitle());
                    ((UserBehaviorListener)activity).report(data);
                }
            }
        }

        private void trackShareSuccess(SHARE_MEDIA media) {
            // The flag is read before it is marked, so is_first is true only for the first success
            // recorded in AppCache: the first call reads false, marks it and sends "true", and
            // later calls read true and send "false".
            boolean shareSuccess = AppCache.getInstance().isShareSuccess();
            if (!shareSuccess) {
                AppCache.getInstance().markShareSuccess();
            }
            BehaviorData data = new BehaviorData(UserBehavior.shareSuccess);
            data.putExpand("media", platformName(media));
            data.putExpand("is_first", String.valueOf(!shareSuccess));
            data.putExpand("share_title", getTitle());
            data.submit();
        }

        /**
         * The hosting activity passes its onActivityResult through here so the SDK receives the
         * result of the external share app.
         */
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            api.onActivityResult(requestCode, resultCode, data);
        }

        private void dismissProgress() {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        /** Back from the share app with no callback yet: the progress dialog is closed. */
        public void onResume() {
            dismissProgress();
        }

        /**
         * Clears the Sina fields held on the SDK and releases it; shareAction becomes null, so no
         * share method may be called on this object afterward.
         */
        public void release() {
            SinaShareAuthListener.Companion.clearSinaFields(api);
            shareAction = null;
            api.release();
        }

        /**
         * Checks the app that actually handles the share: Qzone is checked as QQ and Moments as
         * WeChat, while Weibo counts as installed without a check. When the app is missing, the
         * listener gets onShareError with the caller's platform id, so callers that return on
         * false need no error reporting of their own.
         */
        public boolean isPlatformInstalled(int platform) {
            SHARE_MEDIA media = toShareMedia(platform);
            if (platform == PLATFORM_QZONE) {
                media = toShareMedia(PLATFORM_QQ);
            } else if (platform == PLATFORM_WEIXIN_CIRCLE) {
                media = toShareMedia(PLATFORM_WEIXIN);
            }
            // 微博不需要检查是否安装
            if (media!=null && media.getName().equals(SHARE_MEDIA.SINA.getName())){
                return true;
            }
            boolean isInstalled = api.isInstall(activity, media);
            if (!isInstalled) {
                if (listener != null) {
                    Throwable throwable = new Throwable("未安装客户端");
                    listener.onShareError(platform, throwable);
                }
            }
            return isInstalled;
        }

        /**
         * Convenience form with no bitmap thumb and a fixed original id, so the thumb must come
         * from url or the share throws.
         */
        public void shareMinDefault(int platform, final String userName, final String title, final String description, final String ext, final String url, final Bitmap bitmap) {
            shareMin(platform, userName, title, description, ext, url, bitmap, "YOUR_MINI_PROGRAM_ORIGINAL_ID");
        }

        /**
         * Only WeChat is accepted. Parameter roles differ from their names: userName becomes the
         * mini-program path, orginalId becomes the SDK user name, and ext goes to the UMMin
         * constructor. An empty userName returns without sharing or notifying the listener, and
         * unlike the other share methods there is no install check.
         */
        public void shareMin(int platform, final String userName, final String title, final String description, final String ext, final String url, final Bitmap bitmap, final String orginalId) {
            if (PLATFORM_WEIXIN != platform) {
                throw new IllegalArgumentException("only weixin support shareMin");
            }
            if (TextUtils.isEmpty(userName)) {
                return;
            }
            // Saved before the SDK call so the start and success events report this title.
            saveTitle(title);
            UMMin umMin = new UMMin(ext);
            umMin.setUserName(orginalId);
            umMin.setPath(userName);
            // Empty title and description are replaced with a single space rather than left empty.
            umMin.setTitle(TextUtils.isEmpty(title) ? " " : title);
            umMin.setDescription(TextUtils.isEmpty(description) ? " " : description);
            UMImage image = null;
            // Thumb source order: a non-null bitmap wins, then the url string; with neither, the
            // call throws.
            if (bitmap != null) {
                image = new UMImage(activity, bitmap);
            } else if (!TextUtils.isEmpty(url)) {
                image = new UMImage(activity, url);
            } else {
                throw new IllegalArgumentException("share image is null");
            }
            umMin.setThumb(image);
            shareAction.withMedia(umMin).setPlatform(toShareMedia(platform)).share();
        }

        @Override
        public void shareImage(int platform, String description, Bitmap bitmap) {
            // The activity must be a FragmentActivity for this cast. Sharing starts only after
            // both storage permissions are granted; the request first explains the reason and
            // offers to open settings when the user has denied for good.
            com.permissionx.guolindev.PermissionX.init((FragmentActivity) activity).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .onExplainRequestReason((scope, deniedList) -> {
                        scope.showRequestReasonDialog(deniedList, "需要存储权限才能进行分享，是否允许该权限？", "允许", "取消");
                    }).onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, "需要存储权限才能进行分享，是否去设置开启权限？", "去设置", "取消");
                    }).request((allGranted,
                          grantedList,
                          deniedList) -> {
                        shareImageIfGranted(platform, description, bitmap, allGranted, grantedList, deniedList);
                    });
        }
        private void shareImageIfGranted(int platform, String description, Bitmap bitmap,
                                         boolean allGranted,
                                         List<String> grantedList,
                                         List<String> deniedList){
            // If any permission is denied, nothing is shared and the listener is not told.
            if (allGranted) {
                shareImageToPlatform(platform, description, bitmap);
            }
        }

        private void shareImageToPlatform(int platform, String description, Bitmap bitmap) {
            // Thrown from inside the permission result callback, after the user has answered.
            if (bitmap == null) {
                throw new IllegalArgumentException("shareImage bitmap is null!");
            }
            if (!isPlatformInstalled(platform)) {
                return;
            }
            // The same bitmap serves as the image and its thumb; an empty description is replaced
            // with a default caption.
            UMImage image = new UMImage(activity, bitmap);
            UMImage thumb = new UMImage(activity, bitmap);
            image.setThumb(thumb);
            shareAction.setPlatform(toShareMedia(platform)).withText(TextUtils.isEmpty(description) ? "分享图片" : description).withMedia(image).share();
        }

        @Override
        public void shareMin(int platform, String userName, String title, String description, String ext, String url) {
            shareMinDefault(platform, userName, title, description, ext, url, null);
        }

        @Override
        public void shareText(int platform, String text) {
            // Text shares leave the saved title as it was, so their events report the title of the
            // last web or mini-program share, or an empty string.
            if (!isPlatformInstalled(platform)) return;
            shareAction.withText(text).setPlatform(toShareMedia(platform)).share();
        }

        @Override
        public void shareWeb(int platform, String title, String description, String url, String image) {
            shareWebToPlatform(platform, title, description, url, image);
        }

        private void shareWebToPlatform(int platform, String title, String description, String url, String image) {
            // Argument checks run before the install check, so bad arguments throw even when the
            // app is missing; Weibo skips them because it builds no link card.
            if (platform != PLATFORM_SINA && (TextUtils.isEmpty(url) || TextUtils.isEmpty(image))) {
                throw new IllegalArgumentException("targetUrl or imageUrl is null");
            }
            if(!isPlatformInstalled(platform)) {
                return;
            }
            saveTitle(title);
            if (PLATFORM_SINA == platform) {// 微博特殊处理
                UMImage umImage = new UMImage(activity, image);
                UMImage thumb = new UMImage(activity, image);
                umImage.setThumb(thumb);
                shareAction.setPlatform(toShareMedia(platform)).withMedia(umImage).withText(description + url).share();
            } else {
                // Other platforms get a link card whose thumb is loaded from the image url.
                UMWeb web = new UMWeb(url);
                web.setTitle(TextUtils.isEmpty(title) ? " " : title);
                web.setDescription(TextUtils.isEmpty(description) ? " " : description);
                web.setThumb(new UMImage(activity, image));
                shareAction.setPlatform(toShareMedia(platform)).withMedia(web);
                shareAction.share();
            }
        }

        private String getTitle() {
            // Null and empty both give an empty string, so these event fields are never null.
            return !TextUtils.isEmpty(title) ? title : "";
        }

        /**
         * Inverse of toShareMedia for the five mapped media; anything else, including null, gives
         * 0, which matches none of the constants.
         */
        private static int toPlatformId(SHARE_MEDIA share_media) {
            if (SHARE_MEDIA.SINA.equals(share_media)) {
                return PLATFORM_SINA;
            }
            if (SHARE_MEDIA.QQ.equals(share_media)) {
                return PLATFORM_QQ;
            }
            if (SHARE_MEDIA.QZONE.equals(share_media)) {
                return PLATFORM_QZONE;
            }
            if (SHARE_MEDIA.WEIXIN.equals(share_media)) {
                return PLATFORM_WEIXIN;
            }
            if (SHARE_MEDIA.WEIXIN_CIRCLE.equals(share_media)) {
                return PLATFORM_WEIXIN_CIRCLE;
            }
            return 0;
        }

        /**
         * Returns null for PLATFORM_OTHER and for any value outside 1 to 5.
         */
        private static SHARE_MEDIA toShareMedia(int platform) {
            SHARE_MEDIA media = null;
            switch (platform) {
                case PLATFORM_SINA:
                    media = SHARE_MEDIA.SINA;
                    break;
                case PLATFORM_QQ:
                    media = SHARE_MEDIA.QQ;
                    break;
                case PLATFORM_QZONE:
                    media = SHARE_MEDIA.QZONE;
                    break;
                case PLATFORM_WEIXIN:
                    media = SHARE_MEDIA.WEIXIN;
                    break;
                case PLATFORM_WEIXIN_CIRCLE:
                    media = SHARE_MEDIA.WEIXIN_CIRCLE;
                    break;
            }
            return media;
        }
        /**
         * Readable name sent as the media field of the success event; unmapped media get the
         * default name.
         */
        private String platformName(SHARE_MEDIA share_media) {
            switch (share_media) {
                case WEIXIN:
                    return "微信";
                case WEIXIN_CIRCLE:
                    return "朋友圈";
                case SINA:
                    return "微博";
                case QQ:
                    return "qq";
                case QZONE:
                    return "qq空间";
                default:
                    return "其他";
            }
        }

        /**
         * Returns null for media without a click tag, which makes recordShareEvent skip reporting.
         */
        private EventInfo toBehaviorTag(SHARE_MEDIA share_media) {
            switch (share_media) {
                case WEIXIN:
                    return UserBehavior.clickShare2Wx;
                case WEIXIN_CIRCLE:
                    return UserBehavior.clickShare2WxCircle;
                case SINA:
                    return UserBehavior.clickShare2Sina;
                case QQ:
                case QZONE:
                    return UserBehavior.clickShare2Qq;
                default:
                    return null;
            }
        }
    }

}
