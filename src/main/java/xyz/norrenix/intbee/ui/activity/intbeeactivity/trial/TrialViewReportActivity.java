/*
 * Shows one trial report: an HTML page from the app's assets is loaded into the WebView and filled
 * with the report's fields through JavaScript calls, and a product card is shown beneath it from a
 * separate card-detail request. loadData starts both requests one after the other without waiting.
 * The report response is kept in reportDetailResp and also copied into this activity's own Intent
 * extras, which the edit action later hands to TrialWriteReportActivity. Sharing goes through a
 * ShareDialog built on first use and the ShareBehavior created in initVariables, and a successful
 * share also calls acceptCard. A RESULT_OK from any activity started here is passed up to the
 * caller and triggers a full reload.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import xyz.norrenix.intbee.util.NumberFormatKt;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.ShareBehavior;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CardDetailEntity;
import xyz.norrenix.intbee.data.response.CardAcceptResp;
import xyz.norrenix.intbee.data.response.ReportDetailResp;
import xyz.norrenix.intbee.data.response.RewardUserResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CardModel;
import xyz.norrenix.intbee.model.TrialActivityModel;
import xyz.norrenix.intbee.ui.activity.WebViewActivity;
import xyz.norrenix.intbee.ui.activity.share.ShareDialog;
import xyz.norrenix.intbee.ui.fragment.card.CardDetailActivity;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;

public class TrialViewReportActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.product_iv)
    ImageView productIv;
    @BindView(R.id.product_name_tv)
    TextView productNameTv;
    @BindView(R.id.product_price_tv)
    TextView productPriceTv;

    @BindView(R.id.coupon_mark)
    ImageView couponMark;

    @BindView(R.id.share_num_tv)
    TextView shareNumTv;
    @BindView(R.id.share_tv)
    ImageView shareTv;
    @BindView(R.id.reward_tv)
    TextView rewardTv;
    @BindView(R.id.share_ll)
    LinearLayout shareLl;
    @BindView(R.id.label_iv)
    ImageView labelIv;
    @BindView(R.id.card_view)
    LinearLayout cardView;

    /**
     * Report id read from REPORT_ID_PARAM in loadData, 0 when the extra is missing; it is also a
     * path segment of the built share URL.
     */
    private long reportId;

    private ActionBarHelper actionBarHelper;
    /**
     * Last report loaded, null until the first report request succeeds; while it is null
     * getShareUrl returns an empty string and a share click only closes the dialog.
     */
    private ReportDetailResp reportDetailResp;

    private ShareBehavior.SimpleShave shareBehavior;
    /**
     * Built on the first share click and reused for later clicks.
     */
    private ShareDialog dialog;

    private CardModel cardModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trial_view_report;
    }

    /**
     * Creates the card model and the share behaviour used by getProductInfo, acceptCard and the
     * share dialog; initViews calls it before it sets the share button listener.
     */
    protected void initVariables() {
        cardModel = new CardModel();

        shareBehavior = new ShareBehavior.SimpleShave(this);
        shareBehavior.setOnShareListener(new ShareBehavior.OnShareListener() {

            @Override
            public void onStart(int type) {
            }

            @Override
            public void onSuccess(int type) {
                // A successful share first sends the accept request for the card and then shows a
                // toast; any exception is caught and printed.
                try {
                    acceptCard();
                    showToast("分享成功!");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int type, Throwable throwable) {
                String error = throwable.getMessage();
                // Only that exact client-not-installed message is shown as it is; any other
                // message, including a null one, becomes the generic failure text.
                if (!"未安装客户端".equals(error))
                    error = "分享失败";

                try {
                    showToast(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel(int type) {
                showToast("分享取消");
            }
        });
    }

    /**
     * Sends the accept request for the card id from CARD_ID_PARAM; with no id (0) nothing is sent,
     * and both outcomes of the request are ignored.
     */
    private void acceptCard() {
        long cardId = getIntent().getLongExtra("CARD_ID_PARAM", 0);
        if (cardId == 0)
            return;

        cardModel.acceptCard(cardId, new ApiCallBack<Result<CardAcceptResp>>() {
            @Override
            public void onSuccess(Result<CardAcceptResp> result) {
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    protected void initViews() {
        initVariables();
        actionBarHelper = new ActionBarHelper(this);
        actionBarHelper.setTitle("试用报告");

        // The asset page is filled through javascript: URLs in setView, which need JavaScript
        // enabled.
        webview.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // MIXED_CONTENT_ALWAYS_ALLOW lets an https page load http
            // resources. This setting exists only from API 21 on.
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Sends http and https link clicks to WebViewActivity; setView later replaces this client
        // with one that does the same.
        webview.setWebViewClient(new WebViewClient() {

            //processing clickable url
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return openLink(url);
            }

        });

        // The activity handles this click itself in onClick.
        share.setOnClickListener(this);
    }

    /**
     * Shows progress, then starts the report request and, without waiting for it, the card
     * request. The progress is dismissed only in getProductInfo, when there is no card id or the
     * card detail arrives; the report callback does not dismiss it.
     */
    protected void loadData() {
        showDefaultProgress();

        reportId = getIntent().getLongExtra("REPORT_ID_PARAM", 0);
        new TrialActivityModel().getReportDetail(reportId, new ApiCallBack<Result<ReportDetailResp>>() {

            @Override
            public void onSuccess(Result<ReportDetailResp> result) {
                reportDetailResp = result.getData();

                // These values are stored on this activity's own Intent so the edit branch of
                // onClick can pass them on to TrialWriteReportActivity together with the original
                // extras.
                getIntent().putExtra("TITLE_PARAM", reportDetailResp.getTitle());
                getIntent().putExtra("CONTENT_PARAM", reportDetailResp.getDescription());
                setView(reportDetailResp);

                // EDIT_PARAM and the edit action in the action bar are added only for an editable
                // report.
                if(reportDetailResp.isEditable()) {
                    getIntent().putExtra("EDIT_PARAM", reportDetailResp.isEditable());
                    actionBarHelper.setRightText("编辑", TrialViewReportActivity.this);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });

        getProductInfo();
    }

    /**
     * Loads the product card shown under the report. A card id of 0 or less skips the request and
     * dismisses the progress, and cardView is then never made visible by this code.
     */
    private void getProductInfo() {
        long cardId = getIntent().getLongExtra("CARD_ID_PARAM", 0);
        if (cardId <= 0) {
            dismissProgress();
            return;
        }

        cardModel.getCardDetail(cardId, new ApiCallBack<Result<CardDetailEntity>>() {
            @Override
            public void onSuccess(Result<CardDetailEntity> result) {
                dismissProgress();
                setCardInfo(result.getData());
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Fills the card view from the entity; a null entity leaves the view untouched.
     */
    private void setCardInfo(final CardDetailEntity item) {
        if (item == null) {
            return;
        }
        cardView.setVisibility(View.VISIBLE);

        int color = Utils.getColor(this, R.color.text_f48f19);
        int vipColor = Utils.getColor(this, R.color.text_ff1949);

        productNameTv.setText(item.getProductName());

        productPriceTv.setText(String.format("¥%s", NumberFormatKt.formatTwoDecimal(item.getProductPrice())));

        // getSpreadNum abbreviates the count before it is put into the share_num_format2 pattern.
        shareNumTv.setText(String.format(getString(R.string.share_num_format2), getSpreadNum(item.getSpreadNum())));

        // The VIP reward, in the VIP colour with the vip icon, is shown only to VIP users and only
        // if it is positive. Otherwise the normal reward is shown in the normal colour and the
        // icon is cleared.
        if (isVip() && item.getVipReward() > 0) {
            rewardTv.setTextColor(vipColor);
            rewardTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip, 0, 0, 0);

            rewardTv.setText(String.format("返¥%s", NumberFormatKt.formatTwoDecimal(item.getVipReward())));
        } else {
            rewardTv.setTextColor(color);
            rewardTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            rewardTv.setText(String.format("返¥%s", NumberFormatKt.formatTwoDecimal(item.getReward())));
        }

        // A sub-card with a positive previous bargain price gets the counter-offer label even when
        // its type is 3 or 4. Type 4 also hides the price with INVISIBLE, which keeps its space in
        // the layout.
        if (item.getSubCardId() != 0 && item.getPreviousBargainPrice() > 0) {
            labelIv.setVisibility(View.VISIBLE);
            labelIv.setImageResource(R.drawable.home_counteroffer);
        } else if (item.getCardType() == 3) { // 3-心愿卡
            labelIv.setVisibility(View.VISIBLE);
            labelIv.setImageResource(R.drawable.home_sign_wish_card);
        } else if (item.getCardType() == 4) { // 4-任务卡
            labelIv.setVisibility(View.VISIBLE);
            labelIv.setImageResource(R.drawable.home_sign_task_card);
            productPriceTv.setVisibility(View.INVISIBLE);
        } else {
            labelIv.setVisibility(View.GONE);
        }

        GlideApp.with(this).load(item.getProductIcon()).placeholder(R.drawable.home_goods_default_diagram).into(productIv);

        // Only a value of exactly 1 shows the coupon mark.
        if (item.getHasCoupon() == 1) {
            couponMark.setVisibility(View.VISIBLE);
        } else {
            couponMark.setVisibility(View.GONE);
        }

        // Opens the card detail with request code 0; if it returns RESULT_OK, onActivityResult
        // reloads this screen.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putLong("EXTRA_CARD_ID", item.getCardId());
                bundle.putString("EXTRA_PRODUCT_ID", String.valueOf(item.getProductId()));
                startActivityForResultWithExtras(CardDetailActivity.class, 0, bundle);
            }
        });

    }

    /**
     * Reads the cached reward user on each call; no cached entry counts as not VIP.
     */
    public boolean isVip() {
        RewardUserResp rewardUserResp = LocalCache.getDefault().getRewardUser();
        if (rewardUserResp != null) {
            return rewardUserResp.isVip();
        }
        return false;
    }

    /**
     * Returns an empty string before the report has loaded. A report with an empty product id uses
     * the share URL sent by the server; otherwise the URL is built from the product id, this
     * report's id and the cached user's uuid.
     */
    private String getShareUrl() {
        if (reportDetailResp != null) {
            UserResp userResp = LocalCache.getDefault().getUserInfo();

            // 产品试用报告分享链接
            if(TextUtils.isEmpty(reportDetailResp.getProductId())) {
                return reportDetailResp.getShareUrl();
            } else {
                return String.format("https://www.app.example/item/report/%s/%s/?uuid=%s",
                        reportDetailResp.getProductId(),
                        reportId,
                        userResp.getUuid());
            }
        } else {
            return "";
        }
    }

    /**
     * Uses integer division, so digits are cut off, not rounded: 999 gives 999, 1500 gives 1k,
     * 9999 gives 9k and 25000 gives 2w. Negative values fall into the first branch and print
     * unchanged.
     */
    private String getSpreadNum(int num) {
        if (num < 1000) {
            return String.format("%s", num);
        } else if (num < 10000) {
            return String.format("%sk", num / 1000);
        }
        return String.format("%sw", num / 10000);
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJs(String value) {
        // A null value becomes the word null inside the quotes, so the page gets the string
        // 'null', not a JavaScript null.
        if (value == null) {
            return "null";
        }
        // Backslashes are doubled first, so the backslashes added by the later replacements are
        // not doubled again; it's becomes it\'s. Line breaks and the two Unicode separators could
        // otherwise end the string literal, and a percent sign becomes the \x25 escape so no
        // percent sequence appears in the javascript: URL.
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("%", "\\x25")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    /**
     * Returns true for http and https URLs, which open in WebViewActivity with an empty title, so
     * the WebView does not load them itself. Null and any other scheme return false, and the
     * WebView handles those itself.
     */
    private boolean openLink(String url) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            Bundle bundle = new Bundle();
            bundle.putString("TITLE", "");
            bundle.putString("WEB_URL", url);
            startActivityWithExtras(WebViewActivity.class, bundle);
            return true;
        }
        return false;
    }

    private void setView(final ReportDetailResp reportDetailResp) {
        // The page is loaded first, and its fields are filled only in onPageFinished, after it has
        // loaded.
        webview.loadUrl(String.format("file:///android_asset/%s", getString(R.string.blog_html)));
        // This replaces the client set in initViews, so it repeats the same link routing to
        // WebViewActivity.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return openLink(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // getCreationTime is passed to new Date as milliseconds. The result is formatted
                // as yyyy-MM-dd, and this is the only value inserted without escapeJs.
                String publishDateStr = DateUtils.formatDate(new Date(reportDetailResp.getCreationTime()), "yyyy-MM-dd");
                //title
                webview.loadUrl("javascript:reportTitle('" + escapeJs(reportDetailResp.getTitle()) + "')");
                //publish date
                webview.loadUrl("javascript:reportDate('" + publishDateStr + "')");
                //message
                webview.loadUrl("javascript:reportData('" + escapeJs(reportDetailResp.getDescription()) + "')");
                //icon
                webview.loadUrl("javascript:authorIcon('" + escapeJs(reportDetailResp.getIcon()) + "')");
                //author name
                webview.loadUrl("javascript:authorName('" + escapeJs(reportDetailResp.getAlias()) + "')");
                // The WeChat and Weibo lines are sent only when those fields are non-empty, so the
                // page gets no call for an account that is missing.
                if (!TextUtils.isEmpty(reportDetailResp.getWxPublic())) {
                    String wechat = String.format("微信公众号：%s", reportDetailResp.getWxPublic());
                    webview.loadUrl("javascript:authorWechat('" + escapeJs(wechat) + "')");
                }
                if (!TextUtils.isEmpty(reportDetailResp.getWeibo())) {
                    String weibo = String.format("微博：%s", reportDetailResp.getWeibo());
                    webview.loadUrl("javascript:authorWeibo('" + escapeJs(weibo) + "')");
                }
            }

        });
    }

    @Override
    public void onClick(View v) {
        // The right action-bar item, added only for editable reports, opens the editor with all of
        // this activity's extras, including those copied in loadData. Its request code is 0, so a
        // RESULT_OK from the editor reaches onActivityResult.
        int id = v.getId();
        if (id == R.id.share) {
            if (dialog == null)
                initShareDialog();
            dialog.show();
        } else if (id == R.id.rightItem) {
            startActivityForResultWithExtras(TrialWriteReportActivity.class, 0, getIntent().getExtras());
        }

    }

    /**
     * Builds the dialog with three share targets. A click on a target closes the dialog first; if
     * no report has loaded, nothing else happens.
     */
    private void initShareDialog() {
        //分享按钮
        dialog = new ShareDialog(this, 3);
        dialog.setOnDialogItemClickListener(new ShareDialog.OnDialogItemClickListener() {
            @Override
            public void onClick(ShareDialog dialog, ShareDialog.DialogItem item, int position) {
                dialog.dismiss();

                if (reportDetailResp != null) {
                    int shareType = 0;
                    String shareUrl = "";
                    String shareText = "";
                    String shareImageUrl = "";
                    String shareDesc = "";

                    // The target is found by comparing the item's name with the string resources
                    // used to build the items: share_weixin gives type 4, share_wechatcycle 5,
                    // share_weibo 1 and any other name 0.
                    if (item.getName().equals(getString(R.string.share_weixin))) {
                        shareType = 4;
                    } else if (item.getName().equals(getString(R.string.share_wechatcycle))) {
                        shareType = 5;
                    } else if (item.getName().equals(getString(R.string.share_weibo))) {
                        shareType = 1;
                    } else {
                        shareType = 0;
                    }
                    // Only the Weibo target also gets this text as its description; the other
                    // targets get an empty description.
                    shareText = "我分享了这件商品试用，快来看看吧！";
                    if (TextUtils.isEmpty(shareText)) {
                        shareDesc = shareText = " ";
                    } else {
                        if (item.getName().equals(getString(R.string.share_weibo))) {
                            shareDesc = shareText;
                        } else {
                            shareDesc = "";
                        }
                    }

                    // Type 1 gets the 480-pixel logo image and every other type the 240-pixel one.
                    if (shareType == 1) {
                        shareImageUrl = "https://static.app.example/image/icon/logo-480x480.png";
                    } else {
                        shareImageUrl = "https://static.app.example/image/icon/logo-240x240.png";
                    }
                    shareUrl = getShareUrl();
                    Log.i("AppShare", shareUrl);
                    shareBehavior.share(shareType, shareText, shareDesc, shareImageUrl, shareUrl);
                }

            }
        });
        // Items are listed as Weibo, moments, WeChat; the click handler matches by name, so this
        // order does not change the share type.
        List<ShareDialog.DialogItem> data = new ArrayList<ShareDialog.DialogItem>();
        data.add(new ShareDialog.DialogItem(R.drawable.share_home_weibo, getString(R.string.share_weibo)));
        data.add(new ShareDialog.DialogItem(R.drawable.share_home_pengyouquan, getString(R.string.share_wechatcycle)));
        data.add(new ShareDialog.DialogItem(R.drawable.share_home_wechat, getString(R.string.share_weixin)));
        dialog.setData(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes are not checked, so an OK result from the editor or from the card detail
        // is passed on to this activity's caller and reloads both the report and the card.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
        loadData();
        }
    }

    @Override
    protected void onDestroy() {
        Utils.destroyWebView(webview);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // Loading starts here; onActivityResult calls loadData again for each reload.
        loadData();
    }

    @Override
    protected void initListeners() {
    }
}
