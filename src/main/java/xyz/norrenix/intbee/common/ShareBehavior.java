/*
 * Defines numeric ids for share platforms, a listener that reports share progress by id, and an
 * abstract share call. SimpleShave implements it with the Umeng social SDK. share first checks
 * that the target app is installed, then sends Jianshu through an explicit ACTION_SEND intent,
 * Sina as an image with text, and every other platform as a web link card. SDK callbacks show or
 * hide one loading dialog and reach OnShareListener with ids mapped back by getPlatFormId. The
 * host activity must pass its results to onActivityResult and call release when done.
 */
package xyz.norrenix.intbee.common;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import xyz.norrenix.intbee.R;

public abstract class ShareBehavior {

    /**
     * getPlatFormId returns -1 or 0 for unknown names, which never clash with these ids.
     */
    public static final int PLATFORM_SINA = 1;
    public static final int PLATFORM_QQ = 2;
    public static final int PLATFORM_QZONE = 3;
    public static final int PLATFORM_WEIXIN = 4;
    public static final int PLATFORM_WEIXIN_CIRCLE = 5;
    public static final int PLATFORM_DOU_BAN = 6;
    public static final int PLATFORM_YOUO = 7;
    public static final int PLATFORM_JIAN_SHU = 8;
    public static final int PLATFORM_DINGTALK = 9;
    public static final int PLATFORM_ALIPAY = 10;
    public static final int PLATFORM_RENREN = 11;
    public static final int PLATFORM_YIXIN = 12;
    public static final int PLATFORM_YIXIN_CIRCLE = 13;
    public static final int PLATFORM_EVERNOTE = 14;
    public static final int PLATFORM_YNOTE = 15;
    public static final int PLATFORM_LINKEDIN = 16;

    /**
     * May be null; every place that reports to it checks first.
     */
    protected OnShareListener sharelistener;
    public interface OnShareListener{
        void onStart(int platform);
        void onCancel(int platform);
        void onSuccess(int platform);
        void onFail(int platform, Throwable t);
    }

    public void setOnShareListener(OnShareListener listener){
        this.sharelistener = listener;
    }

    /**
     * img is passed to UMImage and url to UMWeb, and each platform uses them differently.
     */
    public abstract void share(int platform, String title, String text, String img, String url);



    /**
     * Keeps one ShareAction, one loading dialog and the cached Jianshu activity name across
     * shares.
     */
    public static class SimpleShave extends ShareBehavior{

        private static final String TAG = "SimpleShave";

        /**
         * onActivityResult matches this code to report a Jianshu share as done.
         */
        private static final int JIAN_SHU_REQUEST_CODE = 0x1001;
        private static final String JIAN_SHU_PACKAGE_NAME = "com.jianshu.haruki";
        private static final String YI_XIN_PACKAGE_NAME = "im.yixin";
        private static final String EVER_NOTE_PACKAGE_NAME = "com.evernote";
        private static final String YOU_DAO_NOTE_PACKAGE_NAME = "com.youdao.note";


        private Activity context;
        private ShareAction shareAction;
        /**
         * Class name of the Jianshu activity that takes ACTION_SEND text/plain. It is null until
         * checkInstall finds it, and shareJianShu relies on that lookup having run.
         */
        private String ShareActivityOfJianShu;
        private MaterialDialog dialog;

        /**
         * The dialog and the SDK callback are set up once here, and every later share reuses the
         * same ShareAction.
         */
        public SimpleShave(@NonNull Activity context){
            this.context = context;
            this.dialog = DialogHelper.createLoadingDialog(context, "正在操作");
            shareAction = new ShareAction(context);
            shareAction.setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    // Only onStart shows the dialog; the other three callbacks each close it,
                    // whatever the outcome.
                    showLoading();
                    if(sharelistener != null){
                        sharelistener.onStart(getPlatFormId(share_media));
                    }
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    dismissLoading();
                    if(sharelistener != null){
                        sharelistener.onSuccess(getPlatFormId(share_media));
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    dismissLoading();
                    if(sharelistener != null){
                        sharelistener.onFail(getPlatFormId(share_media), throwable);
                    }
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    dismissLoading();
                    if(sharelistener != null){
                        sharelistener.onCancel(getPlatFormId(share_media));
                    }
                }
            });
        }

        /**
         * The install check uses the parent app for two platforms: Yixin circle is checked as
         * Yixin and Qzone as QQ. A missing QQ during a Qzone share reports onFail with
         * PLATFORM_QQ, not PLATFORM_QZONE.
         */
        @Override
        public void share(int platform, String title, String text, String img, String url) {

            // 检查是否安装（易信朋友圈按易信、QQ空间按QQ检查）
            if(!checkInstall(platform == PLATFORM_YIXIN_CIRCLE ? PLATFORM_YIXIN : platform == PLATFORM_QZONE ? PLATFORM_QQ : platform)){
                // checkInstall has already reported the failure to the listener.
                return;
            }

            // 简书特殊处理
            if(PLATFORM_JIAN_SHU == platform){
                // Jianshu skips the SDK; checkInstall above has just cached its activity name.
                shareJianShu(title, text, img, url);
                return;
            }

            // 微博分享图片和文字
            if(PLATFORM_SINA == platform){
                // Sina gets the image with itself as thumbnail, and text and url are joined with
                // no separator.
                UMImage thumb = new UMImage(context, img);
                thumb.setThumb(new UMImage(context, img));
                shareAction.setPlatform(getShareMedia(platform)).withMedia(thumb).withText(text + url).share();
            }else {
                // Other platforms get a link card; an empty title or description is replaced by a
                // single space.
                UMWeb umWeb = new UMWeb(url);
                umWeb.setTitle(TextUtils.isEmpty(title)?" ":title);
                umWeb.setDescription(TextUtils.isEmpty(text)?" ":text);
                umWeb.setThumb(new UMImage(context, img));
                shareAction.setPlatform(getShareMedia(platform)).withMedia(umWeb);

                // 人人网、有道云笔记、印象笔记、领英单独设置文字内容
                if(platform == PLATFORM_RENREN || platform == PLATFORM_YNOTE || platform == PLATFORM_EVERNOTE || platform == PLATFORM_LINKEDIN){
                    // These four platforms also get plain text, falling back to the title when the
                    // text is empty.
                    shareAction.withText(TextUtils.isEmpty(text)?title:text);
                }
                shareAction.share();
            }

        }

        /**
         * Sends the text, a link labelled "网页链接." and, if img is not empty, an img tag as one HTML
         * snippet. Since the SDK is not used, onStart is fired here directly and the loading
         * dialog is not shown.
         */
        protected void shareJianShu(String title, String text, String img, String url) {
            if(sharelistener != null){
                sharelistener.onStart(PLATFORM_JIAN_SHU);
            }
            StringBuffer buffer = new StringBuffer();
            buffer.append("<div>");
            buffer.append(text);
            buffer.append("<a href=\"");
            buffer.append(url);
            buffer.append("\">");
            buffer.append("网页链接.");
            buffer.append("</a>");
            buffer.append("</div>");
            if(!TextUtils.isEmpty(img)){
                buffer.append("<img src=\"");
                buffer.append(img);
                buffer.append("\">");
            }


            Intent intent = new Intent();
            // The package literal equals JIAN_SHU_PACKAGE_NAME; the class name comes from the
            // cached lookup.
            ComponentName comp = new ComponentName("com.jianshu.haruki",
                    ShareActivityOfJianShu);
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, buffer.toString());
            intent.putExtra(Intent.EXTRA_TITLE, title);
            // The result returns to the activity, which must pass it to onActivityResult for the
            // listener to hear of it.
            context.startActivityForResult(intent, JIAN_SHU_REQUEST_CODE);
        }


        /**
         * Every result goes to the Umeng SDK first. A result with the Jianshu request code is
         * reported as success without looking at resultCode.
         */
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
            if(JIAN_SHU_REQUEST_CODE == requestCode && sharelistener != null){
                sharelistener.onSuccess(PLATFORM_JIAN_SHU);
            }
        }


        /**
         * Stores the lookup result, so a later checkInstall for Jianshu can skip the query.
         */
        private boolean checkAndSetJianShu(){
            ShareActivityOfJianShu = checkAppForPackageName(JIAN_SHU_PACKAGE_NAME);
            return !TextUtils.isEmpty(ShareActivityOfJianShu);
        }

        /**
         * Lists every activity that handles ACTION_SEND with text/plain and returns the class name
         * of the first one whose package equals packageName exactly. It returns null for an empty
         * name or no match.
         */
        private String checkAppForPackageName(String packageName){
            if (TextUtils.isEmpty(packageName)) {
                return null;
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> list = packageManager.queryIntentActivities(
                    intent,
                    0);
            if (list != null && !list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    if (packageName.equals(list.get(i).activityInfo
                            .packageName)) {
                        return list.get(i).activityInfo.name;
                    }
                }
            }
            return null;
        }


        /**
         * The isShowing checks make repeated show or dismiss calls do nothing.
         */
        public void showLoading() {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }

        public void dismissLoading() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        /**
         * Lets the Umeng SDK free what it holds for this activity.
         */
        public void release(){
            UMShareAPI.get(context).release();
        }

        /**
         * Decides installation in three ways: Jianshu through the cached lookup, Yixin, Yixin
         * circle, Youdao note and Evernote through the ACTION_SEND package query, and all others
         * through UMShareAPI.isInstall. Sina is always treated as installed. On failure the
         * listener gets onFail with the id that was checked.
         */
        public boolean checkInstall(int platform){
            // 微博不检查
            if (platform == PLATFORM_SINA) {
                return true;
            }

            // Stays true only for Jianshu with an already cached activity name, which skips the
            // query.
            boolean install =  true;

            // Set only for the four platforms found by package query; otherwise it stays null and
            // is not used.
            String packageName = null;
            switch (platform) {
                case PLATFORM_YIXIN:
                case PLATFORM_YIXIN_CIRCLE:
                    packageName = YI_XIN_PACKAGE_NAME;
                    break;
                case PLATFORM_EVERNOTE:
                    packageName = EVER_NOTE_PACKAGE_NAME;
                    break;
                case PLATFORM_YNOTE:
                    packageName = YOU_DAO_NOTE_PACKAGE_NAME;
                    break;
            }

            // 简书特殊处理
            if (PLATFORM_JIAN_SHU == platform) {
                if (TextUtils.isEmpty(ShareActivityOfJianShu)) {
                    install = checkAndSetJianShu();
                }
            } else if (PLATFORM_YIXIN == platform || PLATFORM_YIXIN_CIRCLE == platform || PLATFORM_YNOTE == platform || platform == PLATFORM_EVERNOTE) {
                String activityName = checkAppForPackageName(packageName);
                install = !TextUtils.isEmpty(activityName);
            } else {
                install = UMShareAPI.get(context).isInstall(context, getShareMedia(platform));
            }

            if(!install && sharelistener != null){
                Throwable throwable = new Throwable("未安装客户端");
                sharelistener.onFail(platform, throwable);
            }

            return install;
        }

        /**
         * Returns null for Jianshu and for any id without a case, such as PLATFORM_YOUO. share
         * sends Jianshu down its own path before this is used.
         */
        public static SHARE_MEDIA getShareMedia(int platform) {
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
                case PLATFORM_DOU_BAN:
                    media = SHARE_MEDIA.DOUBAN;
                    break;
                case PLATFORM_JIAN_SHU:
                    break;
                case PLATFORM_DINGTALK:
                    media = SHARE_MEDIA.DINGTALK;
                    break;
                case PLATFORM_ALIPAY:
                    media = SHARE_MEDIA.ALIPAY;
                    break;
                case PLATFORM_RENREN:
                    media = SHARE_MEDIA.RENREN;
                    break;
                case PLATFORM_YIXIN:
                    media = SHARE_MEDIA.YIXIN;
                    break;
                case PLATFORM_YIXIN_CIRCLE:
                    media = SHARE_MEDIA.YIXIN_CIRCLE;
                    break;
                case PLATFORM_EVERNOTE:
                    media = SHARE_MEDIA.EVERNOTE;
                    break;
                case PLATFORM_YNOTE:
                    media = SHARE_MEDIA.YNOTE;
                    break;
                case PLATFORM_LINKEDIN:
                    media = SHARE_MEDIA.LINKEDIN;
                    break;
            }

            return media;
        }

        /**
         * Maps SDK callbacks back to ids. Any value not listed, including null, gives -1, since
         * equals on the constants returns false for it.
         */
        public static int getPlatFormId(SHARE_MEDIA media){
            int id = -1;
            if(SHARE_MEDIA.SINA.equals(media)){
                return PLATFORM_SINA;
            }else if(SHARE_MEDIA.QQ.equals(media)){
                return PLATFORM_QQ;
            }else if(SHARE_MEDIA.QZONE.equals(media)){
                return PLATFORM_QZONE;
            }else if(SHARE_MEDIA.WEIXIN.equals(media)){
                return PLATFORM_WEIXIN;
            }else if(SHARE_MEDIA.WEIXIN_CIRCLE.equals(media)){
                return PLATFORM_WEIXIN_CIRCLE;
            }else if(SHARE_MEDIA.DOUBAN.equals(media)){
                return PLATFORM_DOU_BAN;
            }else if(SHARE_MEDIA.DINGTALK.equals(media)){
                return PLATFORM_DINGTALK;
            }else if(SHARE_MEDIA.ALIPAY.equals(media)){
                return PLATFORM_ALIPAY;
            }else if(SHARE_MEDIA.RENREN.equals(media)){
                return PLATFORM_RENREN;
            }else if(SHARE_MEDIA.YIXIN.equals(media)){
                return PLATFORM_YIXIN;
            }else if(SHARE_MEDIA.YIXIN_CIRCLE.equals(media)){
                return PLATFORM_YIXIN_CIRCLE;
            }else if(SHARE_MEDIA.EVERNOTE.equals(media)){
                return PLATFORM_EVERNOTE;
            }else if(SHARE_MEDIA.YNOTE.equals(media)){
                return PLATFORM_YNOTE;
            }else if(SHARE_MEDIA.LINKEDIN.equals(media)){
                return PLATFORM_LINKEDIN;
            }
            return id;
        }

        /**
         * Matches a platform display name from the string resources exactly and returns 0 when
         * none match. A null name throws NullPointerException at the first equals.
         */
        public int getPlatFormId(String platform){
            int id = 0;
            if(platform.equals(context.getString(R.string.share_weibo))){
                id = PLATFORM_SINA;
            }else if(platform.equals(context.getString(R.string.share_wechatcycle))){
                id = PLATFORM_WEIXIN_CIRCLE;
            }else if(platform.equals(context.getString(R.string.share_weixin))){
                id = PLATFORM_WEIXIN;
            }else if(platform.equals(context.getString(R.string.share_qq))){
                id = PLATFORM_QQ;
            }else if(platform.equals(context.getString(R.string.share_qqzone))){
                id = PLATFORM_QZONE;
            }else if(platform.equals(context.getString(R.string.share_douban))){
                id = PLATFORM_DOU_BAN;
            }else if(platform.equals(context.getString(R.string.share_ren_ren))){
                id = PLATFORM_RENREN;
            }else if(platform.equals(context.getString(R.string.share_jianshu))){
                id = PLATFORM_JIAN_SHU;
            }else if(platform.equals(context.getString(R.string.share_yi_xin_circle))){
                id = PLATFORM_YIXIN_CIRCLE;
            }else if(platform.equals(context.getString(R.string.share_yi_xin))){
                id = PLATFORM_YIXIN;
            }else if(platform.equals(context.getString(R.string.share_you_note))){
                id = PLATFORM_YNOTE;
            }else if(platform.equals(context.getString(R.string.share_ever_note))){
                id = PLATFORM_EVERNOTE;
            }else if(platform.equals(context.getString(R.string.share_linked_in))){
                id = PLATFORM_LINKEDIN;
            }
            return id;
        }
    }
}
