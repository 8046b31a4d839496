/*
 * Shows a share sheet and turns each tapped item into one action: copying the share link, opening
 * a QR poster screen or picker, swapping in the longer platform list, or sharing to a platform.
 * setVariables fills the share fields from a Bundle and creates the three models, and init builds
 * the first item list and wires both listeners. A platform share converts the item's name into an
 * oauth platform id and a media id, tags the target URL with the first, shortens it and hands it
 * to ShareBehavior with the second. On reported success, the id map recorded during that
 * conversion drives the statistics calls.
 */
package xyz.norrenix.intbee.ui.activity.share;

import xyz.norrenix.intbee.base.Navigator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.ShareBehavior;
import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.QrInfoEntity;
import xyz.norrenix.intbee.data.response.ShortUrlResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.ShareModel;
import xyz.norrenix.intbee.model.ShortUrlModel;
import xyz.norrenix.intbee.model.ValueModel;
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;
import xyz.norrenix.intbee.ui.fragment.QrCodeDownloadFragment;
import xyz.norrenix.intbee.ui.fragment.QrCodeProductFragment;
import xyz.norrenix.intbee.ui.fragment.QrCodeShoppeFragment;
import xyz.norrenix.intbee.ui.fragment.SelectCopyLinkDialog;
import xyz.norrenix.intbee.ui.fragment.SelectQrCodeDialog;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.ui.activity.share.ShareDialog.OnDialogItemClickListener;

public class CommonShareDialog extends ShareDialog {

    /**
     * These are the Bundle keys read by setVariables; QR_INFO is also the key under which
     * showQrCode passes the QR entity on to the poster fragment.
     */
    public static final String INTENT_SHARE_TITLE = "INTENT_SHARE_TITLE";
    public static final String INTENT_SHARE_TEXT = "INTENT_SHARE_TEXT";
    public static final String INTENT_SHARE_IMAGE_URL = "INTENT_SHARE_IMAGE_URL";
    public static final String INTENT_SUB_CARD_ID = "INTENT_SUB_CARD_ID";
    public static final String INTENT_CONTENT_ID = "INTENT_CONTENT_ID";
    public static final String INTENT_SHARE_TARGET_URL = "INTENT_SHARE_TARGET_URL";
    public static final String INTENT_IS_SHOPPE = "INTENT_IS_SHOPPE";
    public static final String QR_INFO = "QR_INFO";
    public static final String INTENT_SHARE_RULE = "INTENT_SHARE_RULE";
    private static final String TAG = "CommonShareDialog";


    public CommonShareDialog(@NonNull Context context) {
        super(context);
    }

    public CommonShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Built in setListener, so getShareBehavior returns null until init has run.
     */
    private ShareBehavior shareBehavior;
    private String shareTitle = null;
    private String shareText = null;
    private String shareImageUrl = null;
    private String shareTargetUrl = "";
    /**
     * Zero means no card; statisticsShare reports a card share only when this is non-zero and
     * contentId is non-empty.
     */
    private long subCardId = 0;
    private String contentId = null;
    private boolean isShared;
    private boolean isShoppe = false;
    private boolean isShareRule = false;
    private ShareModel shareModel;
    private ShortUrlModel shortUrlModel;
    /**
     * Maps a ShareBehavior media id to an Oauthplatform id. It is created on the first platform
     * share, grows with each later one, and is read when a share succeeds.
     */
    private SparseIntArray map2OauthPlatform;
    private ShareDialog dialog;
    /**
     * Null when the Bundle has no QR_INFO; copy then goes straight to the plain link, and the
     * poster items do nothing.
     */
    private QrInfoEntity qrInfoEntity;
    private ValueModel valueModel;

    @Override
    protected void init() {
        // The item list and listeners are set after the superclass setup, and setListener needs
        // context to be an Activity.
        super.init();
        setData(getBaseDialogItem());
        setListener();
    }

    /**
     * Must run before any item is tapped, because the three models used by sharing and statistics
     * are only created here. Title, text and target URL become an empty string when missing, so
     * later concatenation never produces the text "null". A missing or empty image URL falls back
     * to a fixed image instead.
     */
    public void setVariables(Bundle bundle) {
        qrInfoEntity = (QrInfoEntity) bundle.getSerializable(QR_INFO);
        shareTitle = TextUtils.isEmpty(bundle.getString(INTENT_SHARE_TITLE)) ? "" : bundle.getString(INTENT_SHARE_TITLE);
        shareText = TextUtils.isEmpty(bundle.getString(INTENT_SHARE_TEXT)) ? "" : bundle.getString(INTENT_SHARE_TEXT);
        shareImageUrl = bundle.getString(INTENT_SHARE_IMAGE_URL);
        shareTargetUrl = TextUtils.isEmpty(bundle.getString(INTENT_SHARE_TARGET_URL)) ? "" : bundle.getString(INTENT_SHARE_TARGET_URL);
        if (TextUtils.isEmpty(shareImageUrl)) {
            shareImageUrl = "http://static.example/users/icon/FruixCWj6bXzpXszbUdVANQkP-wB.png";
        }
        // Missing numeric and flag keys default to 0 and false, which select the plain product
        // branches in statisticsShare and showQrCode.
        subCardId = bundle.getLong(INTENT_SUB_CARD_ID, 0);
        contentId = bundle.getString(INTENT_CONTENT_ID);
        isShoppe = bundle.getBoolean(INTENT_IS_SHOPPE, false);
        isShareRule = bundle.getBoolean(INTENT_SHARE_RULE, false);
        shareModel = new ShareModel();
        shortUrlModel = new ShortUrlModel();
        valueModel = new ValueModel();
        // Logged on every call, whether or not the dialog is later shown.
        MobclickAgent.onEvent(context, "arrival_share_page");
    }

    public ShareBehavior getShareBehavior() {
        return shareBehavior;
    }

    private void setListener() {
        // Casting context to Activity throws ClassCastException if the dialog was built from any
        // other Context.
        this.shareBehavior = new ShareBehavior.SimpleShave((Activity) context);
        shareBehavior.setOnShareListener(new ShareBehavior.OnShareListener() {
            @Override
            public void onStart(int shareMedia) {
                //分享开始
            }

            // Reports the analytics event, then the server statistics for this media id, and
            // closes the dialog.
            @Override
            public void onSuccess(int shareMedia) {
                //分享结束
                MobclickAgent.onEvent(context, "finish_share");
                statisticsShare(shareMedia);
                dismiss();
            }

            // Closes the dialog first. Only the client-not-installed message is shown as given;
            // any other error text, including a null message, becomes the generic share-failed
            // toast.
            @Override
            public void onFail(int shareMedia, Throwable throwable) {
                dismiss();
                Log.i("IntBee--", "onFail===>" + throwable.getMessage());
                String errorMsg = throwable.getMessage();
                errorMsg = "未安装客户端".equals(errorMsg) ? errorMsg : "分享失败";
                try {
                    // The toast call is guarded, and a failure there is only printed.
                    Toast.makeText(context, errorMsg, Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Cancel only shows a toast and leaves the dialog open.
            @Override
            public void onCancel(int shareMedia) {
                Toast.makeText(context, "分享取消", Toast.LENGTH_LONG).show();
            }
        });

        // Items are matched by their display text, not by position, so renaming a string resource
        // or an item's label changes which branch runs.
        setOnDialogItemClickListener(new OnDialogItemClickListener() {
            @Override
            public void onClick(ShareDialog dialog, DialogItem item, int position) {
                if (item.getName().equals(context.getString(R.string.share_copy))) {
                    // With no entity, or when isSingleSpec() is false, the link is copied
                    // directly; when it is true, SelectCopyLinkDialog opens instead.
                    if (qrInfoEntity == null) {
                        copyLink();
                    } else {
                        if (!qrInfoEntity.isSingleSpec()) {
                            copyLink();
                        } else {
                            selectCopyLink();
                        }
                    }

                } else if (item.getName().equals(context.getString(R.string.share_download))
                        || item.getName().equals(context.getString(R.string.share_download_poster))) {
                    // Both poster labels do nothing without a QR entity. Otherwise isSingleSpec()
                    // false opens the poster screen and true opens SelectQrCodeDialog.
                    if (qrInfoEntity != null) {
                        if (!qrInfoEntity.isSingleSpec()) {
                            showQrCode();
                        } else {
                            selectQrCode();
                        }
                    }
                } else if (item.getName().equals(context.getString(R.string.share_more))) {
                    // Swaps in the longer list through setData; the dialog is not dismissed here.
                    setData(getMoreDialogItem());

                } else {
                    // Every remaining label is treated as a platform name.
                    shareByPlatFormName(item.getName());
                }
            }
        });
    }

    /**
     * 统计分享次数
     *
     * @param shareMedia 分享平台
     */
    private void statisticsShare(int shareMedia) {
        // Starts at 0 and stays 0 when the map is null or has no entry for shareMedia, since
        // SparseIntArray.get returns 0 then. Example: a WeChat Moments share stores 5 to 3, so
        // success with media 5 reports platform 3.
        int oauthPlatform = 0;
        if (map2OauthPlatform != null) {
            oauthPlatform = map2OauthPlatform.get(shareMedia);
            IntLog.verboseTag(TAG, "oauthPlatform=====>" + oauthPlatform);
        }
        // Shop shares take priority, and a card share needs both ids. Each reporting branch also
        // fires the value task, so a share that fits neither branch reports nothing. Server
        // results are only logged.
        if (isShoppe) {
            shareModel.shareShoppe(oauthPlatform, new ApiCallBack<Result<Object>>() {
                @Override
                public void onSuccess(Result<Object> response) {
                    //分享成功
                    IntLog.verboseTag(TAG, "shareShoppe=====>成功");

                }

                @Override
                public void onFailure(ApiException exception) {
                    //分享失败
                    IntLog.verboseTag(TAG, "shareShoppe=====>失败");
                }
            });
            shareValueTask();

        } else if (subCardId != 0 && !TextUtils.isEmpty(contentId)) {
            // On success isShared is set; the shop branch sets no such flag.
            shareModel.shareCard(subCardId, contentId, oauthPlatform, new ApiCallBack<Result<Object>>() {
                @Override
                public void onSuccess(Result<Object> response) {
                    //分享成功
                    IntLog.verboseTag(TAG, "shareCard=====>成功");
                    isShared = true;

                }

                @Override
                public void onFailure(ApiException exception) {
                    //分享失败
                    IntLog.verboseTag(TAG, "shareCard=====>失败");
                }
            });
            shareValueTask();

        }
    }

    private void shareValueTask() {
        // Reports the fixed task value 2 and ignores both the result and any failure.
        valueModel.valueTaskSuccess(2, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> response) {
            }

            @Override
            public void onFailure(ApiException exception) {
            }
        });
    }

    /**
     * 分享
     *
     * @param platFormName 分享平台名字，如"微信","微信朋友圈"
     */
    private void shareByPlatFormName(String platFormName) {
        if (TextUtils.isEmpty(platFormName)) {
            return;
        }
        // Index 0 is the Oauthplatform id sent in the URL; index 1 is the media id given to
        // ShareBehavior.
        final Integer[] oauthAndId = oauthAndIdTransformPlatformName(platFormName);
        //拼接平台参数，以区分渠道来源
        final String targetUrl = shareTargetUrl + "&platform_id=" + oauthAndId[0];
        String title = shareTitle;
        String content = shareText;
        //分享到微博时将标题并入内容
        if (oauthAndId[1] == 1) {
            content = !isShoppe ? content + title : title;
            title = "";
        }
        final String finalTitle = title;
        final String finalContent = content;
        // Shortening is asynchronous. If it fails or returns no data, the long tagged URL is
        // shared instead, so the shortener cannot block the share.
        shortUrlModel.toShortUrl(targetUrl, new ApiCallBack<Result<ShortUrlResp>>() {
            @Override
            public void onSuccess(Result<ShortUrlResp> response) {
                ShortUrlResp shortUrlResp = response.getData();
                if (shortUrlResp != null) {
                    final String shortUrl = shortUrlResp.getShorturl();
                    shareBehavior.share(oauthAndId[1], finalTitle, finalContent, shareImageUrl
                            , shortUrl);
                } else {
                    shareBehavior.share(oauthAndId[1], finalTitle, finalContent, shareImageUrl
                            , targetUrl);
                }

            }

            @Override
            public void onFailure(ApiException exception) {
                shareBehavior.share(oauthAndId[1], finalTitle, finalContent, shareImageUrl
                        , targetUrl);
            }
        });
    }

    //获取分享平台信息
    private Integer[] oauthAndIdTransformPlatformName(String platFormName) {
        // Each matched branch also puts its oauth id into map2OauthPlatform, creating the map on
        // first use, so statisticsShare can look it up later. A name that matches no branch leaves
        // both entries null. Several platforms resolve to oauth id 0 through Oauthplatform, so
        // their links carry platform_id=0.
        Integer[] oauthAndId = new Integer[2];
        if (map2OauthPlatform == null) {
            map2OauthPlatform = new SparseIntArray();
        }
        if (platFormName.equals(context.getString(R.string.share_weibo))) {
            oauthAndId[0] = Oauthplatform.Sina;
            oauthAndId[1] = 1;
            map2OauthPlatform.put(1, Oauthplatform.Sina);
        } else if (platFormName.equals(context.getString(R.string.share_qqzone))) {
            oauthAndId[0] = Oauthplatform.Qzone;
            oauthAndId[1] = 3;
            map2OauthPlatform.put(3, Oauthplatform.Qzone);
        } else if (platFormName.equals(context.getString(R.string.share_weixin))) {
            oauthAndId[0] = Oauthplatform.Wechat;
            oauthAndId[1] = 4;
            map2OauthPlatform.put(4, Oauthplatform.Wechat);
        } else if (platFormName.equals(context.getString(R.string.share_wechatcycle))) {
            oauthAndId[0] = Oauthplatform.WechatCircle;
            oauthAndId[1] = 5;
            map2OauthPlatform.put(5, Oauthplatform.WechatCircle);
        } else if (platFormName.equals(context.getString(R.string.share_qq))) {
            oauthAndId[0] = Oauthplatform.QQ;
            oauthAndId[1] = 2;
            map2OauthPlatform.put(2, Oauthplatform.QQ);
        } else if (platFormName.equals(context.getString(R.string.share_douban))) {
            oauthAndId[0] = Oauthplatform.Douban;
            oauthAndId[1] = 6;
            map2OauthPlatform.put(6, Oauthplatform.Douban);
        } else if (platFormName.equals(context.getString(R.string.share_jianshu))) {
            oauthAndId[0] = Oauthplatform.JianShu;
            oauthAndId[1] = 8;
            map2OauthPlatform.put(8, Oauthplatform.JianShu);
        } else if (platFormName.equals(context.getString(R.string.share_ding_ding))) {
            oauthAndId[0] = Oauthplatform.DingDing;
            oauthAndId[1] = 9;
            map2OauthPlatform.put(9, Oauthplatform.DingDing);
        } else if (platFormName.equals(context.getString(R.string.share_alipay))) {
            oauthAndId[0] = Oauthplatform.ALiPay;
            oauthAndId[1] = 10;
            map2OauthPlatform.put(10, Oauthplatform.ALiPay);
        } else if (platFormName.equals(context.getString(R.string.share_ren_ren))) {
            oauthAndId[0] = Oauthplatform.RenRen;
            oauthAndId[1] = 11;
            map2OauthPlatform.put(12, Oauthplatform.RenRen);
        } else if (platFormName.equals(context.getString(R.string.share_yi_xin))) {
            oauthAndId[0] = Oauthplatform.YiXin;
            oauthAndId[1] = 12;
            map2OauthPlatform.put(12, Oauthplatform.YiXin);
        } else if (platFormName.equals(context.getString(R.string.share_yi_xin_circle))) {
            oauthAndId[0] = Oauthplatform.YiXinCircle;
            oauthAndId[1] = 13;
            map2OauthPlatform.put(13, Oauthplatform.YiXinCircle);
        } else if (platFormName.equals(context.getString(R.string.share_ever_note))) {
            oauthAndId[0] = Oauthplatform.EverNote;
            oauthAndId[1] = 14;
            map2OauthPlatform.put(14, Oauthplatform.EverNote);
        } else if (platFormName.equals(context.getString(R.string.share_you_note))) {
            oauthAndId[0] = Oauthplatform.YouNote;
            oauthAndId[1] = 15;
            map2OauthPlatform.put(15, Oauthplatform.YouNote);
        } else if (platFormName.equals(context.getString(R.string.share_linked_in))) {
            oauthAndId[0] = Oauthplatform.LinkedIn;
            oauthAndId[1] = 16;
            map2OauthPlatform.put(16, Oauthplatform.LinkedIn);
        }
        return oauthAndId;
    }

    /**
     * These are the initial items; tapping the last one, More, makes the click handler swap in
     * getMoreDialogItem.
     */
    private List<DialogItem> getBaseDialogItem() {
        List<DialogItem> dialogItems = new ArrayList<>();
        dialogItems.add(new DialogItem(R.drawable.qr_code, context.getString(R.string.share_download_poster)));
        dialogItems.add(new DialogItem(R.drawable.line, context.getString(R.string.share_copy)));
        dialogItems.add(new DialogItem(R.drawable.share_home_wechat, context.getString(R.string.share_weixin)));
        dialogItems.add(new DialogItem(R.drawable.share_home_pengyouquan, context.getString(R.string.share_wechatcycle)));
        dialogItems.add(new DialogItem(R.drawable.share_home_qq, context.getString(R.string.share_qq)));
        dialogItems.add(new DialogItem(R.drawable.share_home_weibo, context.getString(R.string.share_weibo)));
        dialogItems.add(new DialogItem(R.drawable.share_more, context.getString(R.string.share_more)));
        return dialogItems;
    }

    /**
     * Repeats the base items except More, then adds eight more platforms. Order only affects
     * display, because clicks are matched by name.
     */
    private List<DialogItem> getMoreDialogItem() {
        List<DialogItem> moreDialogItems = new ArrayList<>();
        moreDialogItems.add(new DialogItem(R.drawable.qr_code, context.getString(R.string.share_download_poster)));
        moreDialogItems.add(new DialogItem(R.drawable.line, context.getString(R.string.share_copy)));
        moreDialogItems.add(new DialogItem(R.drawable.share_home_wechat, context.getString(R.string.share_weixin)));
        moreDialogItems.add(new DialogItem(R.drawable.share_home_pengyouquan, context.getString(R.string.share_wechatcycle)));
        moreDialogItems.add(new DialogItem(R.drawable.share_home_qq, context.getString(R.string.share_qq)));
        moreDialogItems.add(new DialogItem(R.drawable.share_home_weibo, context.getString(R.string.share_weibo)));
        moreDialogItems.add(new DialogItem(R.drawable.share_home_douban, context.getString(R.string.share_douban)));
        moreDialogItems.add(new DialogItem(R.drawable.share_home_ren_ren, context.getString(R.string.share_ren_ren)));
        moreDialogItems.add(new DialogItem(R.drawable.share_home_jianshu, context.getString(R.string.share_jianshu)));
        moreDialogItems.add(new DialogItem(R.drawable.share_home_yi_xin_circle, context.getString(R.string.share_yi_xin_circle)));
        moreDialogItems.add(new DialogItem(R.drawable.share_home_yi_xin, context.getString(R.string.share_yi_xin)));
        moreDialogItems.add(new DialogItem(R.drawable.share_home_you_note, context.getString(R.string.share_you_note)));
        moreDialogItems.add(new DialogItem(R.drawable.share_home_ever_note, context.getString(R.string.share_ever_note)));
        moreDialogItems.add(new DialogItem(R.drawable.share_home_linked_in, context.getString(R.string.share_linked_in)));
        return moreDialogItems;
    }

    /**
     * Copies the target URL tagged with platform_id=0, the same parameter shareByPlatFormName
     * appends, without shortening it, and confirms with a toast.
     */
    private void copyLink() {
        AgentUtils.copy("分享链接", String.format("%s %s", "", shareTargetUrl + "&platform_id=0")
                , context);
        Toast.makeText(context, "已经复制到剪贴板", Toast.LENGTH_LONG).show();
    }

    private void selectCopyLink() {
        SelectCopyLinkDialog selectCopyLinkDialog = new SelectCopyLinkDialog(context);
        selectCopyLinkDialog.show();
        selectCopyLinkDialog.setQrInfoEntity(qrInfoEntity);

    }

    private void selectQrCode() {
        SelectQrCodeDialog dialog = new SelectQrCodeDialog(context);
        dialog.show();
        dialog.setQrInfoEntity(qrInfoEntity);
    }

    private void showQrCode() {
        // The entity's URL carries platform_id=0 only while the bundle is built and the fragment
        // is started, and is then restored, so repeated clicks do not stack suffixes on the shared
        // entity. The fragment is chosen shop first, then share-rule, otherwise product, and
        // context must implement Navigator.
        String originTargetUrl = qrInfoEntity.getTargetUrl();
        qrInfoEntity.setTargetUrl(qrInfoEntity.getTargetUrl() + "&platform_id=0");
        Bundle bundle;
        if (isShoppe) {
            bundle = new Bundle();
            bundle.putSerializable(QR_INFO, qrInfoEntity);
            ((Navigator) context).startFragmentWithExtras(QrCodeShoppeFragment.class, bundle);
        } else if (isShareRule) {
            bundle = new Bundle();
            bundle.putSerializable(QR_INFO, qrInfoEntity);
            ((Navigator) context).startFragmentWithExtras(QrCodeDownloadFragment.class, bundle);
        } else {
            bundle = new Bundle();
            bundle.putSerializable(QR_INFO, qrInfoEntity);
            ((Navigator) context).startFragmentWithExtras(QrCodeProductFragment.class, bundle);
        }
        qrInfoEntity.setTargetUrl(originTargetUrl);

    }

    /**
     * Opens FragmentBackHolderActivity with the fragment class under fragment_type and the
     * arguments under fragment_data; the one-argument form sends no arguments.
     */
    public void startFragment(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, FragmentBackHolderActivity.class);
        intent.putExtra("fragment_type", clazz);
        intent.putExtra("fragment_data", bundle);
        context.startActivity(intent);
    }

    public void startFragment(Class<?> clazz) {
        Intent intent = new Intent(context, FragmentBackHolderActivity.class);
        intent.putExtra("fragment_type", clazz);
        context.startActivity(intent);
    }

}
