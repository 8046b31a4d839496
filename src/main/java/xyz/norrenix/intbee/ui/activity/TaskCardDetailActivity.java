package xyz.norrenix.intbee.ui.activity;

import xyz.norrenix.intbee.util.NumberFormatKt;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hitomi.tilibrary.TransferImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CardDetailEntity;
import xyz.norrenix.intbee.data.entity.CustomServiceEntity;
import xyz.norrenix.intbee.data.entity.QrInfoEntity;
import xyz.norrenix.intbee.data.response.CardAcceptResp;
import xyz.norrenix.intbee.data.response.CardRefuseResp;
import xyz.norrenix.intbee.data.response.IsFollowedFResp;
import xyz.norrenix.intbee.data.response.PromotionResp;
import xyz.norrenix.intbee.events.FollowColumnEvent;
import xyz.norrenix.intbee.event.RefreshState;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CardModel;
import xyz.norrenix.intbee.model.FollowFModel;
import xyz.norrenix.intbee.ui.activity.share.ShareActivity;
import xyz.norrenix.intbee.ui.adapter.CustomServiceAdapter;
import xyz.norrenix.intbee.ui.fragment.card.BannerItem;
import xyz.norrenix.intbee.ui.fragment.card.CustomCBViewHolderCreator;
import xyz.norrenix.intbee.ui.viewpagefragment.recommendcolumn.DispatchCardServer;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.AgentUtils;
import app.screenshot.BitmapUtils;
import xyz.norrenix.intbee.utils.GetImageCacheTask;
import xyz.norrenix.intbee.utils.SpannableStringHelper;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.RecyclerViewDialog;
import xyz.norrenix.intbee.ui.activity.login.LoginActivity;
import xyz.norrenix.intbee.ui.cardtask.manufacturer.ManufacturerActivity;

/**
 * Task card detail screen. It shows the product banner, reward, remaining time and rich-text
 * description, and lets the user follow the store, accept or refuse the card and share it. Saving
 * an image from the viewer asks for storage permission at runtime.
 */
@RuntimePermissions
public class TaskCardDetailActivity extends BaseActivity {

    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;

    @BindView(R.id.origin_iv)
    ImageView originIv;

    @BindView(R.id.store_icon)
    ImageView storeIcon;

    @BindView(R.id.store_name)
    TextView storeName;

    @BindView(R.id.follow_tv)
    TextView followTv;

    @BindView(R.id.p_title)
    TextView pTitle;

    @BindView(R.id.p_desc)
    TextView pDesc;

    @BindView(R.id.reward)
    TextView reward;

    @BindView(R.id.p_time)
    TextView pTime;

    @BindView(R.id.accept_btn)
    TextView acceptBtn;

    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.tc)
    TextView tc;

    @BindView(R.id.custom_service_iv)
    ImageView customServiceIv;

    @BindView(R.id.bottom_view)
    LinearLayout bottomView;

    protected String productId;
    protected long cardId;
    protected long subCardId;
    private long manufactureId;

    private CardModel cardModel;
    private FollowFModel followFModel;
    protected ActionBarHelper actionBarHelper;
    private boolean isFollowing = false;
    private boolean isRecommendAccept = false;
    private boolean isFromRecommend = false;

    protected CardDetailEntity cardDetailEntity;
    PromotionResp promotionResp;

    private List<CustomServiceEntity> customServices;
    private DispatchCardServer dispatchCardServer = DispatchCardServer.getInstance();
    private CustomServiceAdapter customServiceadapter;
    private RecyclerViewDialog customServiceDialog;
    //超级图片 原图查看
    private TransferImage transferImage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_card_detail;
    }

    private String[] bannerImages;
    private static final int MANUFACTURER_REQ_CODE = 1002; // requestCode
    private CustomCBViewHolderCreator customCBViewHolderCreator;
    private Boolean isFollowedF;//是否关注

    protected void initVariables() {
        cardModel = new CardModel();
        followFModel = new FollowFModel();
        productId = getIntent().getStringExtra("EXTRA_PRODUCT_ID");
        cardId = getIntent().getLongExtra("EXTRA_CARD_ID", 0);
        subCardId = getIntent().getLongExtra("EXTRA_SUB_CARD_ID", 0);
        isFromRecommend = getIntent().getBooleanExtra("EXTRA_IS_RECOMMEND", false);

        transferImage = TransferImage.getDefault(this);
        transferImage.setOnItemLongClickListener(new TransferImage.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position, Drawable drawable) {
                // Saving a long-pressed image goes through the runtime storage-permission check
                // first.
                TaskCardDetailActivityPermissionsDispatcher.savePicWithCheck(TaskCardDetailActivity.this, drawable);
            }
        });
        // bannerView reads this, so it must be set before bannerView runs.
        mDisplayMetrics = getResources().getDisplayMetrics();
    }

    private DisplayMetrics mDisplayMetrics;

    @Override
    protected void initViews() {
        initVariables();
        actionBarHelper = new ActionBarHelper(this);
        actionBarHelper.setTitle("任务详情");
        actionBarHelper.setLeft(this);

        tc.setOnClickListener(this);
        acceptBtn.setOnClickListener(this);
        customServiceIv.setOnClickListener(this);
        followTv.setOnClickListener(this);
        storeIcon.setOnClickListener(this);
        if (isFromRecommend)
        {
            actionBarHelper.setRightText("拒绝", this);
        }

        initWebView();
        bannerView();
    }


    private void bannerView() {
        // The banner and the hidden origin image are square, with the screen width as their side.
        // The full-screen viewer therefore opens from a view that matches the banner's size.
        int width = mDisplayMetrics.widthPixels;
        // 动态指定ImageView的宽高，width是屏幕宽度
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
        convenientBanner.setLayoutParams(params);
        originIv.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
    }

    private void initWebView() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                if (null == result)
                    return false;
                int type = result.getType();
                if (type == WebView.HitTestResult.UNKNOWN_TYPE)
                    return false;

                // Only image hits ask to save. Returning false lets the WebView go on with its
                // default long-press handling.
                if (type == WebView.HitTestResult.IMAGE_TYPE
                        || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    final String url = result.getExtra();
                    //提示保存图片到本地
                    saveImage(url);
                }
                return false;
            }
        });
    }

    private void saveImage(final String url)
    {
        MaterialDialog saveDialog = DialogHelper.showConfirmDialog(this, "是否保存图片到本地", new MaterialDialog.SingleButtonCallback() {

            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (which==DialogAction.POSITIVE)
                {
                    List<String> list = new ArrayList<>();
                    list.add(url);
                    // The application context is used so the task does not hold on to this
                    // activity.
                    GetImageCacheTask task = new GetImageCacheTask(getApplicationContext());
                    task.execute(list);
                }
            }
        });

        saveDialog.show();
    }

    private void setBannerListener() {

        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ImageView imageView = null;
                List<View> imagesViews = new ArrayList<>();

                if (customCBViewHolderCreator != null) {
                    imageView = customCBViewHolderCreator.getImageViewForPosition(position);
                }

                // The tapped page's drawable is copied into originIv so the viewer can animate
                // from it. Without a page view, the whole banner serves as the origin.
                if (imageView != null) {
                    originIv.setImageDrawable(imageView.getDrawable());
                    imagesViews.add(originIv);
                } else {
                    imagesViews.add(convenientBanner);
                }

                if (transferImage != null) {
                    new TransferImage.Builder(TaskCardDetailActivity.this)
                            .setBackgroundColor(Color.BLACK)
                            .setOriginViewList(imagesViews)
                            .setImageUrls(bannerImages)
                            .setOriginIndex(position)
                            .setup(transferImage)
                            .show();
                }
            }
        });
    }

    protected void setDataToView(CardDetailEntity cardDetailEntity) {

        bannerImages = cardDetailEntity.getProductImages();
        tc.setText(Utils.getColorString(this, R.color.text_4da6ff, "分享即同意", "《星云委托服务协议》", ""));

        setReward(cardDetailEntity);
        setWebView(cardDetailEntity);
        setTime(cardDetailEntity.getSpreadExpireTime());

        Utils.setTextViewText(pTitle, cardDetailEntity.getProductName());
        if (!TextUtils.isEmpty(cardDetailEntity.getProductDescription())) {
            Utils.setTextViewText(pDesc, cardDetailEntity.getProductDescription());
            pDesc.setVisibility(View.VISIBLE);
        }

        if (cardDetailEntity.getStore() != null) {
            Utils.setTextViewText(storeName, cardDetailEntity.getStore().getShopName());
            GlideApp.with(this).load(cardDetailEntity.getStore().getStoreIcon())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .placeholder(R.drawable.wode_morentouxiang)
                    .into(storeIcon);
        }

        List<BannerItem> bannerItems = getBannerData(cardDetailEntity);
        customCBViewHolderCreator = new CustomCBViewHolderCreator();

        convenientBanner.setPages(customCBViewHolderCreator, bannerItems)
                .setPageIndicator(new int[]{R.drawable.home_banner_dot_on, R.drawable.home_banner_dot_off})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        if (bannerItems.isEmpty() == false) {
            // Pages turn every 4000 ms, but only when there are images.
            convenientBanner.startTurning(4000);
        }
        setBannerListener();

    }

    private void setReward(CardDetailEntity cardDetailEntity)
    {
        String rewardText = String.format("任务报酬：￥%s", NumberFormatKt.formatTwoDecimal(cardDetailEntity.getReward()));
        // The larger text size covers only the amount. "任务报酬：￥" has 6 characters, so the amount
        // "12.50" is spanned from 6 to 11.
        int start = "任务报酬：￥".length();
        int end = start + String.format("%s", NumberFormatKt.formatTwoDecimal(cardDetailEntity.getReward())).length();

        SpannableStringHelper ssh = new SpannableStringHelper(rewardText);
        ssh.setTextSize(24, start, end);
        reward.setText(ssh.getSpannableString());
    }

    private void setWebView(CardDetailEntity cardDetailEntity)
    {
        webview.loadUrl(String.format("file:///android_asset/%s", getString(R.string.detail_html)));
        final CardDetailEntity.ShowContent showContent = cardDetailEntity.getContent();

        if (showContent==null)
        {
            return;
        }

        // The data is injected only after the asset page has finished loading, because setData is
        // defined by that page. If the content is null no client is installed, so the page shows
        // without data.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webview.loadUrl("javascript:setData(" + "'" + toJsStringContent(showContent.getRichText()) + "'" + ")");
                // Swaps in a client that only re-measures. Later page-finished events, including
                // any caused by the javascript: load, then never call setData again.
                setClient(view);
            }
        });
    }

    private static String toJsStringContent(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == ' '
                    || (c > 0x7f && c != '\u2028' && c != '\u2029')) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    private void setClient(WebView view)
    {
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);//设置宽度为支持webView的最大宽度
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);//设置高度为支持webView的最大高度
                view.measure(widthSpec, heightSpec);
            }
        });

    }

    private List<BannerItem> getBannerData(CardDetailEntity cardDetailEntity) {
        String[] bannerImages = cardDetailEntity.getProductImages();
        if (bannerImages != null) {
            List<BannerItem> images = new ArrayList<>();
            for (int i = 0; i < bannerImages.length; i++) {
                String url = bannerImages[i];
                images.add(new BannerItem(url, ""));
            }
            return images;
        }
        return new ArrayList<>();
    }

    /**
     * Shows the remaining time rounded up. Under 24 hours it counts hours: 2h30m shows "3小时", and
     * anything under one hour shows "1小时", including an expiry that has already passed. From 24
     * hours on it counts days: leftHours is the total hour count, so the day count is always
     * raised by one, and 50 hours shows "3天".
     */
    public void setTime(long endTime) {
        long leftTime = endTime - System.currentTimeMillis();
        if (leftTime < 1000 * 60 * 60 * 24) {
            long hours = TimeUnit.MILLISECONDS.toHours(leftTime);
            long leftMinute = TimeUnit.MILLISECONDS.toMinutes(leftTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(leftTime));
            long leftSecond = TimeUnit.MILLISECONDS.toSeconds(leftTime);
            long leftSeconds = TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(leftTime));
            if (hours <= 0) {
                hours = 1;
            } else if (leftMinute > 0) {
                hours = hours + 1;
            }
            setTimeStyle(String.format("%s小时", hours));
        } else {
            long hours = TimeUnit.MILLISECONDS.toDays(leftTime);
            long leftHours = TimeUnit.MILLISECONDS.toHours(leftTime);
            if (leftHours > 0) {
                hours = hours + 1;
            }
            setTimeStyle(String.format("%s天", hours));
        }
    }

    private void setTimeStyle(String time) {
        String rewardText = String.format("商品剩余时间  %s", time);
        // Colours only the time value. The prefix, including its two spaces, has 8 characters, so
        // "3小时" is spanned from 8 to 11.
        int start = "商品剩余时间  ".length();
        int end = start + String.format("%s", time).length();

        SpannableStringHelper ssh = new SpannableStringHelper(rewardText);
        ssh.setColor(getApplicationContext(), R.color.text_444444, start, end);
        pTime.setText(ssh.getSpannableString());
    }

    @Override
    protected void initData() {
        loadCardDetail();
    }

    private void loadPromotionInfo()
    {
        cardModel.getPromotionInfo(cardDetailEntity.getCardId(), new ApiCallBack<Result<PromotionResp>>() {
            @Override
            public void onSuccess(Result<PromotionResp> promotionRespResult) {
                promotionResp = promotionRespResult.getData();
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    protected void loadCardDetail() {
        showDefaultProgress();

        // A sub-card id of 0 means the user has not accepted this card yet, so the parent card is
        // loaded instead.
        if (subCardId == 0) {
            cardModel.getCardDetail(cardId, cardDetailCallBack);
        } else {
            cardModel.getCardSubDetail(subCardId, cardDetailCallBack);
        }
    }

    /**
     * 设置是否关注
     *
     * @param manufactureId
     */
    private void setFollow(long manufactureId) {
        // A logged-out user sees the unfollowed state and no request is made. With an id of 0 the
        // button keeps its layout state, because only settingFollowTv makes it visible.
        if (!isLogin()) {
            isFollowedF = false;
            settingFollowTv(false);
            return;
        }

        if (manufactureId == 0) {
            return;
        }

        followFModel.isFollowedF(manufactureId, new ApiCallBack<Result<IsFollowedFResp>>() {
            @Override
            public void onSuccess(Result<IsFollowedFResp> isFollowedFRespResult) {
                if (isFollowedFRespResult.getData() != null) {
                    settingFollowTv(isFollowedFRespResult.getData().getIsFollow() == 1);
                    isFollowedF = isFollowedFRespResult.getData().getIsFollow() == 1;
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                reportError(ex.getErrorCode(), ex.getMessage());
            }
        });
    }

    private void settingFollowTv(boolean isFollow) {
        followTv.setVisibility(View.VISIBLE);
        if (isFollow) {
            followTv.setText("已关注");
            followTv.setTextColor(getResources().getColor(R.color.text_f48f19));
            followTv.setBackgroundResource(R.drawable.stroke_f48f19_bg);
            followTv.invalidate();
        } else {
            followTv.setText("关注");
            followTv.setTextColor(getResources().getColor(R.color.white));
            followTv.setBackgroundResource(R.drawable.btn_ffcc00_ffb400_corner_bg);
        }
    }

    protected void agreeApi() {
        if (cardDetailEntity == null) {
            return;
        }

        showDefaultProgress();
        // Branches on the intent's sub-card id, but sends the ids held by the loaded entity.
        if (subCardId == 0) {
            cardModel.acceptCard(cardDetailEntity.getCardId(), acceptApiBack);
        } else {
            cardModel.acceptSubCard(cardDetailEntity.getSubCardId(), acceptApiBack);
        }

    }

    /**
     * 未关注时关注厂商，已关注时确认后取消关注
     *
     * @param manufactureId
     */
    private void followAction(final long manufactureId) {
        // Ignores taps while a follow or unfollow request is in flight. Every success and failure
        // path resets the flag.
        if (isFollowing) {
            return;
        }

        if (!isFollowedF) {
            isFollowing = true;
            showDefaultProgress();
            followFModel.followF(manufactureId, new ApiCallBack<Result<Object>>() {
                @Override
                public void onSuccess(Result<Object> objectResult) {
                    dismissProgress();
                    isFollowing = false;
                    isFollowedF = true;
                    settingFollowTv(true);
                    IntbeeApplication.get().getEventBus().post(new FollowColumnEvent());
                }

                @Override
                public void onFailure(ApiException ex) {
                    isFollowing = false;
                    reportError(ex.getErrorCode(), ex.getMessage());
                }
            });
        } else {
            String message = "取消关注后就不能即时收到该厂商发布的商品咯\n真的要取关么？";
            DialogHelper.showConfirmDialog(this, message, new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    switch (which) {
                        case POSITIVE:
                            // The flag is set only once the user confirms. Cancelling the dialog
                            // leaves it clear.
                            isFollowing = true;
                            dialog.dismiss();
                            cancelFollowF(manufactureId);
                            break;
                        default:
                            dialog.dismiss();
                            break;
                    }
                }
            }).show();
        }
    }

    private void cancelFollowF(long manufactureId) {
        showDefaultProgress();
        followFModel.cancelFollowF(manufactureId, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> objectResult) {
                dismissProgress();
                isFollowing = false;
                isFollowedF = false;
                settingFollowTv(false);
            }

            @Override
            public void onFailure(ApiException ex) {
                isFollowing = false;
                reportError(ex.getErrorCode(), ex.getMessage());
            }
        });
    }

    ApiCallBack cardDetailCallBack = new ApiCallBack<Result<CardDetailEntity>>() {
        @Override
        public void onSuccess(Result<CardDetailEntity> cardDetailEntityResult) {
            dismissProgress();
            // cardDetailEntity must be assigned before loadPromotionInfo and setFollow, which both
            // read it. promotionResp may still be null when sharing starts; onShareDialog then
            // falls back to empty strings.
            cardDetailEntity = cardDetailEntityResult.getData();
            manufactureId = cardDetailEntityResult.getData().getManufactureId();
            loadPromotionInfo();
            setFollow(cardDetailEntity.getManufactureId());
            setDataToView(cardDetailEntity);
        }

        @Override
        public void onFailure(ApiException ex) {
            // 4204: 卡片已被删除
            if (ex.getErrorCode() == 4204) {
                dismissProgress();
                MaterialDialog materialDialog = DialogHelper.showCenteredOkDialog(TaskCardDetailActivity.this, ex.getMessage(), new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dispatchCardServer.deleteCache(cardId);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
                materialDialog.show();
            } else {
                reportError(ex.getErrorCode(), ex.getMessage());
            }
        }
    };

    ApiCallBack acceptApiBack = new ApiCallBack<Result<CardAcceptResp>>() {

        @Override
        public void onSuccess(Result<CardAcceptResp> cardAcceptRespResult) {
            dismissProgress();
            CardAcceptResp cardAcceptResp = cardAcceptRespResult.getData();
            // Takes the sub card created by accepting. It is stored on the entity, which
            // getTargetUrl and the share bundle read. The subCardId field from the intent is left
            // unchanged.
            int subCardId = cardAcceptResp.getSubcardId();
            cardAcceptResp.getAcceptTime();
            // Only a card opened from the recommend list remembers the accept, so that back and
            // left later return RESULT_OK to the caller.
            if (isFromRecommend) {
                isRecommendAccept = true;
            }
            cardDetailEntity.setSubCardId(subCardId);
            dispatchCardServer.deleteCache(cardId);

            // The shop refresh event is not posted when this screen is a TaskCardDataActivity.
            if (!(TaskCardDetailActivity.this instanceof TaskCardDataActivity)) {
                IntbeeApplication.get().getEventBus().post(new RefreshState());
            }
            onShareDialog();
        }

        @Override
        public void onFailure(ApiException ex) {
            reportError(ex.getErrorCode(), ex.getMessage());
        }
    };

    protected void onShareDialog() {
        String imageUrl = cardDetailEntity.getProductIcon();

        String shareTitle = "";
        String text = "";

        if (promotionResp != null) {
            shareTitle = promotionResp.getPromotionName();
            text = promotionResp.getPromotionDescription();
        }

        QrInfoEntity qrInfoEntity = new QrInfoEntity();
        qrInfoEntity.setProductIcon(imageUrl);

        qrInfoEntity.setProductName(shareTitle);
        qrInfoEntity.setProductPrice(cardDetailEntity.getProductPrice());
        qrInfoEntity.setStoreName(getStoreName());
        qrInfoEntity.setTargetUrl(getTargetUrl());

        qrInfoEntity.setCardType(4);

        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_DATA", cardDetailEntity);
        bundle.putSerializable("QR_INFO", qrInfoEntity);

        bundle.putString("INTENT_SHARE_TITLE", shareTitle);
        bundle.putString("INTENT_SHARE_TEXT", text);
        bundle.putString("INTENT_SHARE_IMAGE_URL", imageUrl);
        bundle.putString("INTENT_SHARE_TARGET_URL", getTargetUrl());

        bundle.putLong("INTENT_SUB_CARD_ID", cardDetailEntity.getSubCardId());
        bundle.putString("INTENT_CONTENT_ID", getContentId());

        startActivityWithExtras(ShareActivity.class, bundle);
    }

    /**
     * Reads the sub-card id, so after an accept it holds the id stored by acceptApiBack.
     */
    protected String getTargetUrl() {
        return String.format("https://www.shop.example/item/promotion_card/%s?1=1", cardDetailEntity.getSubCardId());
    }

    protected String getContentId()
    {
        // The card's own content id wins; the rich-text content's id is the fallback.
        if (!TextUtils.isEmpty(cardDetailEntity.getContentId()))
        {
            return cardDetailEntity.getContentId();
        }

        CardDetailEntity.ShowContent content = cardDetailEntity.getContent();
        return content != null ? content.getContentId() : null;
    }

    private void agreeDialog() {
        agreeApi();
    }

    private void refuseDialog() {
        MaterialDialog agreeDialog = DialogHelper.showConfirmDialog(this, "您真的要拒绝这次机会吗？", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (which == DialogAction.POSITIVE) {
                    refuseApi();
                }
            }
        });


        agreeDialog.show();
    }

    private void refuseApi() {
        // Without a sub card the card was never accepted, so no server call is made. The local
        // cache entry is dropped and the caller is told to refresh.
        if (subCardId == 0) {
            DispatchCardServer.getInstance().deleteCache(cardId);
            setResult(RESULT_OK);
            finish();
        } else {
            cardModel.refuseCard(subCardId, new ApiCallBack<Result<CardRefuseResp>>() {
                @Override
                public void onSuccess(Result<CardRefuseResp> cardRefuseRespResult) {
                    showToast("操作成功");
                    cardRefuseRespResult.getData().getSubcard_id();
                    dispatchCardServer.deleteCache(cardId);
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure(ApiException ex) {
                    reportError(ex.getErrorCode(), ex.getMessage());
                }
            });
        }
    }

    private void onTc() {
        Utils.toWebFragment(this, "https://www.shop.example/p/agreement/trade#service", "星云委托服务协议", "PAGE_SPREAD");
    }

    protected void onRight() {
        if (Utils.isLogout()) {
            startActivity(LoginActivity.class);
            return;
        }
        refuseDialog();
    }

    private void onLeft() {
        if (isRecommendAccept)
        {
            setResult(RESULT_OK);
            finish();
        }
        else {
            finish();
        }
    }

    protected void onAccept() {
        if (Utils.isLogout()) {
            Bundle bundle = new Bundle();
            // The page code and the same ids let the login flow reopen this card afterwards.
            bundle.putInt("TO_BEFORE_PAGE", 1001);

            bundle.putString("EXTRA_PRODUCT_ID", productId);
            bundle.putLong("EXTRA_CARD_ID", cardId);
            bundle.putLong("EXTRA_SUB_CARD_ID", subCardId);

            startActivityWithExtras(LoginActivity.class, bundle);
            return;
        }

        agreeDialog();
    }

    @Override
    public void onClick(View v) {
        // Every click, including the left and right action-bar items, does nothing until the
        // detail has loaded.
        if (cardDetailEntity == null) return;
        switch (v.getId()) {
            case R.id.rightItem:
                onRight();
                break;
            case R.id.leftItem:
                onLeft();
                break;
            case R.id.accept_btn:
                onAccept();
                break;
            case R.id.tc:
                onTc();
                break;
            case R.id.follow_tv:
                if (Utils.isLogout()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("TO_BEFORE_PAGE", 1001);

                    bundle.putString("EXTRA_PRODUCT_ID", String.valueOf(cardDetailEntity.getProductId()));
                    bundle.putLong("EXTRA_CARD_ID", cardDetailEntity.getCardId());
                    bundle.putLong("EXTRA_SUB_CARD_ID", cardDetailEntity.getSubCardId());

                    startActivityWithExtras(LoginActivity.class, bundle);
                    return;
                }

                // With no manufacturer id there is nothing to follow, so the tap is ignored.
                if (manufactureId!=0)
                {
                    followAction(manufactureId);
                }
                break;
            case R.id.store_icon:
                onStoreName();
                break;
            case R.id.custom_service_iv:
                showCustomService();
                break;
        }
    }

    private void onStoreName() {
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_MANUFACTURER_ID", manufactureId);
        // The follow state is null until the check returns; it is passed as false meanwhile.
        bundle.putBoolean("EXTRA_IS_FOLLOWED", isFollowedF != null ? isFollowedF : false);
        bundle.putString("EXTRA_STORE_ICON", getStoreIcon());
        bundle.putString("EXTRA_STORE_NAME", getStoreName());
        bundle.putString("EXTRA_MANUFACTURER_LICENSE", getStoreBusiness_license());

        Intent intent = new Intent(this, ManufacturerActivity.class);
        // If ManufacturerActivity is already in the back stack, the activities above it are
        // cleared and that instance is reused instead of a new one being started.
        int flag = Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        intent.setFlags(flag);
        intent.putExtras(bundle);

        startActivityForResult(intent, MANUFACTURER_REQ_CODE);

    }

    private String getStoreBusiness_license() {
        if (cardDetailEntity.getStore() != null) {
            return cardDetailEntity.getStore().getBusinessLicense();
        }

        return "";
    }

    protected String getStoreName() {
        if (cardDetailEntity.getStore() != null) {
            return cardDetailEntity.getStore().getShopName();
        }

        return "";
    }

    private String getStoreIcon() {
        if (cardDetailEntity.getStore() != null) {
            return cardDetailEntity.getStore().getStoreIcon();
        }

        return "";
    }

    private void showCustomService() {
        // The list is built once and cached. Only entries with status 1, non-empty content and a
        // type other than "online" are kept. An empty result stays cached, so no dialog is ever
        // shown for it.
        if (customServices == null && cardDetailEntity != null &&
                cardDetailEntity.getStore() != null &&
                cardDetailEntity.getStore().getCustomServices() != null
                ) {
            customServices = new ArrayList<>();
            for (CustomServiceEntity entity : cardDetailEntity.getStore().getCustomServices()) {
                if (entity.getServiceStatus() == 1 && !TextUtils.isEmpty(entity.getContent()) && !"online".equals(entity.getType())) {
                    entity.setLayoutId(R.layout.item_custom_service);
                    customServices.add(entity);
                }
            }
        }

        if (customServices != null && !customServices.isEmpty()) {
            // The adapter and dialog are created on the first show and reused afterwards.
            if (customServiceDialog == null) {
                customServiceadapter = new CustomServiceAdapter(getApplicationContext());
                customServiceadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        CustomServiceEntity entity = (CustomServiceEntity) adapter.getData().get(position);

                        switch (view.getId()) {
                            case R.id.action_tv:
                                // Phone entries open the dialer; every other type is copied to the
                                // clipboard.
                                if ("phone".equals(entity.getType())) {
                                    callCustomService(entity.getContent());
                                } else {
                                    copyCustomService(entity.getContent());
                                }
                                break;
                        }
                    }
                });

                customServiceDialog = new RecyclerViewDialog(this, getString(R.string.custom_service_title), customServiceadapter);
                customServiceadapter.setNewData(customServices);
            }

            customServiceDialog.show();
        }
    }

    public void callCustomService(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse(String.format("tel:%s", phoneNumber));
        intent.setData(data);
        startActivity(intent);
    }

    public void copyCustomService(String content) {
        AgentUtils.copy("", content, getApplicationContext());
        showToast("已经复制到剪贴板");
    }

    @Override
    public void onBackPressed() {
        // An open image viewer is closed first, before back leaves the screen.
        if (transferImage != null && transferImage.isShown()) {
            transferImage.dismiss();
        } else if (isRecommendAccept) {
            setResult(RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
    }


    @NeedsPermission("android.permission.WRITE_EXTERNAL_STORAGE")
    public void savePic(Drawable drawable) {
        // Any failure shows the error toast and returns before the success toast.
        try {
            Bitmap bitmap = BitmapUtils.drawable2Bitmap(drawable);
            if (bitmap == null) {
                showToast("保存图片失败!");
                return;
            }

            // The current time in milliseconds names the file, so each save writes a new PNG.
            String fileName = String.valueOf(new Date().getTime());
            String shareImagePath = String.format("%s%s%s.png", AgentUtils.getImageCachePath(), File.separator, fileName);

            File shareFile = new File(shareImagePath);

            AgentUtils.syncPhotoAlbums(this, bitmap, shareFile);
        } catch (Exception e) {

            e.printStackTrace();
            showToast("保存图片失败!");
            return;
        }

        showToast("已经保存图片");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The PermissionsDispatcher companion must receive the result, or savePic never runs after
        // the user grants the permission.
        TaskCardDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before the activity's own destroy runs.
        Utils.destroyWebView(webview);
        super.onDestroy();
    }

    private boolean isLogin() {
        return LocalCache.getDefault().getUserInfo() != null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case MANUFACTURER_REQ_CODE:
                    if (data != null) {
                        // ManufacturerActivity may change the follow state. When the extra is
                        // missing the current state is kept, with null counting as false.
                        isFollowedF = data.getBooleanExtra("RESULT_DATA_IS_FOLLOWED", isFollowedF != null && isFollowedF);
                        settingFollowTv(isFollowedF);
                    }
                    break;
            }
        }
    }

    @Override
    protected void initListeners() {
    }
}
