/*
 * Builds a share screen with a grid of social platforms and a grid of local actions: copying the
 * link and getting a QR code. initViews first calls initVariables to read the intent extras into
 * fields, then builds both grids, then binds the click and share listeners. Tapping a platform
 * resolves a pair of codes, asks for a short URL for the target link tagged with a platform_id,
 * and passes title, text, URL and image to the share helper. When the helper reports success, the
 * platform code is mapped back to an id and the share is reported to the server. Lifecycle and
 * activity-result calls are forwarded to the helper, and going back returns RESULT_OK once a card
 * share has been confirmed.
 */
package xyz.norrenix.intbee.ui.activity.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.common.share.ShareBase;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.QrInfoEntity;
import xyz.norrenix.intbee.data.response.ShortUrlResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.ShareRecordService;
import xyz.norrenix.intbee.repository.ShortUrlRepository;
import xyz.norrenix.intbee.repository.StatisticsRepository;
import xyz.norrenix.intbee.ui.fragment.SelectCopyLinkDialog;
import xyz.norrenix.intbee.ui.fragment.SelectQrCodeDialog;
import xyz.norrenix.intbee.ui.fragment.QrCodeDownloadFragment;
import xyz.norrenix.intbee.ui.fragment.QrCodeProductFragment;
import xyz.norrenix.intbee.ui.fragment.QrCodeShoppeFragment;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.widget.GridLayout;

public class ShareActivity extends BaseActivity {

    private static final String TAG = "ShareActivity";

    /**
     * Intent extra keys that callers fill; initVariables reads them into the fields below.
     */
    public static final String SHARE_TITLE_KEY = "INTENT_SHARE_TITLE";
    public static final String SHARE_TEXT_KEY = "INTENT_SHARE_TEXT";
    public static final String SHARE_IMAGE_URL_KEY = "INTENT_SHARE_IMAGE_URL";
    public static final String SHARE_TARGET_URL_KEY = "INTENT_SHARE_TARGET_URL";
    public static final String SUB_CARD_ID_KEY = "INTENT_SUB_CARD_ID";
    public static final String CONTENT_ID_KEY = "INTENT_CONTENT_ID";
    public static final String IS_SHOPPE_KEY = "INTENT_IS_SHOPPE";
    public static final String SHARE_RULE_KEY = "INTENT_SHARE_RULE";

    /**
     * Read in initViews; QR_INFO_KEY is also the bundle key under which showShareQrFragment passes
     * qrInfo on to the QR fragments.
     */
    public static final String HIDE_SETTING_ACTIVITY_KEY = "IS_HIDE_SETTING_ACTIVITY";
    public static final String QR_INFO_KEY = "QR_INFO";

    @BindView(R.id.leftItem)
    ImageView leftItem;

    @BindView(R.id.centerItem)
    TextView centerItem;

    @BindView(R.id.rightItem)
    TextView rightItem;

    @BindView(R.id.platform_gl)
    GridLayout platformGl;

    @BindView(R.id.local_gl)
    GridLayout localGl;


    /**
     * Starting values only: initVariables replaces a missing or empty title, text or target URL
     * with "" and a missing image URL with a fixed default.
     */
    private String shareTitle = null;
    private String shareText = null;
    private String shareImageUrl = null;
    private String shareTargetUrl = "";
    private long subCardId = 0L;
    private String contentId = null;
    private boolean isShoppe = false;
    private boolean isShareRule = false;

    /**
     * Set only by the shareCard success callback and read by onBackPressed to choose the activity
     * result.
     */
    private boolean cardShared;

    /**
     * When this is null the local grid shows only the copy tile, and the download branch in the
     * local click handler does nothing.
     */
    private QrInfoEntity qrInfo;

    // Maps the share platform code to the platform id reported after a successful share
    private SparseIntArray platformTypes;

    /**
     * Created in initVariables; the lifecycle and activity-result forwarding only reaches it
     * through an instanceof SimpleShare check.
     */
    private ShareBase shareHelper;
    private ShareRecordService shareRepository;
    private ShortUrlRepository shortUrlRepository;
    private StatisticsRepository statisticsRepository;
    /**
     * Created on first use by showMorePlatforms, then reused.
     */
    private ShareDialog platformPopup;

    /**
     * Adds 14 platform tiles plus two blank tiles with icon 0 and an empty name, making 16 items,
     * or four full rows of four. A tap on a blank tile reaches shareToPlatform with "" and returns
     * at once.
     */
    private void setupPlatformGrid() {
        platformGl.setItemLayout(R.layout.layout_grid_item_vertical);
        platformGl.setColumnCount(4);
        platformGl.addItem(new GridLayout.GridItem(R.drawable.share_home_onekey,
                getString(R.string.one_share)));
        platformGl.addItem(new GridLayout.GridItem(R.drawable.share_home_wechat,
                getString(R.string.share_weixin)));
        platformGl.addItem(new GridLayout.GridItem(R.drawable.share_home_pengyouquan,
                getString(R.string.share_wechatcycle)));
        platformGl.addItem(new GridLayout.GridItem(R.drawable.share_home_qq,
                getString(R.string.share_qq)));
        platformGl.addItem(new GridLayout.GridItem(R.drawable.share_home_qqzone,
                getString(R.string.share_qqzone)));
        platformGl.addItem(new GridLayout.GridItem(R.drawable.share_home_weibo,
                getString(R.string.share_weibo)));
        platformGl.addItem(new GridLayout.GridItem(R.drawable.share_home_douban,
                getString(R.string.share_douban)));
        platformGl.addItem(new GridLayout.GridItem(R.drawable.share_home_ren_ren,
                getString(R.string.share_ren_ren)));
        platformGl.addItem(new GridLayout.GridItem(R.drawable.share_home_jianshu,
                getString(R.string.share_jianshu)));
        platformGl.addItem(new GridLayout.GridItem(R.drawable.share_home_yi_xin_circle,
                getString(R.string.share_yi_xin_circle)));
        platformGl.addItem(new GridLayout.GridItem(R.drawable.share_home_yi_xin,
                getString(R.string.share_yi_xin)));
        platformGl.addItem(new GridLayout.GridItem(R.drawable.share_home_you_note,
                getString(R.string.share_you_note)));
        platformGl.addItem(new GridLayout.GridItem(R.drawable.share_home_ever_note,
                getString(R.string.share_ever_note)));
        platformGl.addItem(new GridLayout.GridItem(R.drawable.share_home_linked_in,
                getString(R.string.share_linked_in)));
        platformGl.addItem(new GridLayout.GridItem(0, ""));
        platformGl.addItem(new GridLayout.GridItem(0, ""));
        platformGl.refresh();
    }

    /**
     * Each item's label goes through the same shareToPlatform path as the main grid, so the label
     * must match a string that getPlatformCodes checks.
     */
    private void setupPlatformPopup() {
        platformPopup = new ShareDialog(this);
        platformPopup.setOnDialogItemClickListener(new ShareDialog.OnDialogItemClickListener() {
            @Override
            public void onClick(ShareDialog popup, ShareDialog.DialogItem item, int position) {
                popup.dismiss();
                shareToPlatform(item.getName());
            }
        });
        List<ShareDialog.DialogItem> platformItems = new ArrayList<>();
        platformItems.add(new ShareDialog.DialogItem(R.drawable.share_home_douban, getString(R.string.share_douban)));
        platformItems.add(new ShareDialog.DialogItem(R.drawable.share_home_jianshu, getString(R.string.share_jianshu)));
        platformItems.add(new ShareDialog.DialogItem(R.drawable.share_home_ren_ren, getString(R.string.share_ren_ren)));
        platformItems.add(new ShareDialog.DialogItem(R.drawable.share_home_yi_xin, getString(R.string.share_yi_xin)));
        platformItems.add(new ShareDialog.DialogItem(R.drawable.share_home_yi_xin_circle, getString(R.string.share_yi_xin_circle)));
        platformItems.add(new ShareDialog.DialogItem(R.drawable.share_home_ever_note, getString(R.string.share_ever_note)));
        platformItems.add(new ShareDialog.DialogItem(R.drawable.share_home_you_note, getString(R.string.share_you_note)));
        platformItems.add(new ShareDialog.DialogItem(R.drawable.share_home_linked_in, getString(R.string.share_linked_in)));
        platformPopup.setData(platformItems);
    }

    /**
     * The dialog is shown first and then given qrInfo.
     */
    private void showCopyQrDialog() {
        SelectCopyLinkDialog copyQrDialog = new SelectCopyLinkDialog(this);
        copyQrDialog.show();
        copyQrDialog.setQrInfoEntity(qrInfo);
    }

    private void showDownloadQrDialog() {
        SelectQrCodeDialog downloadQrDialog = new SelectQrCodeDialog(this);
        downloadQrDialog.show();
        downloadQrDialog.setQrInfoEntity(qrInfo);
    }

    /**
     * Needs shareHelper from initVariables and both grids to exist, which is why initViews calls
     * this last.
     */
    private void bindListeners() {
        shareHelper.setListener(new ShareBase.ShareListener() {
            @Override
            public void onShareError(int shareFrom, Throwable throwable) {
                Log.i(TAG, "onFail===>" + throwable.getMessage());
                String reason = throwable.getMessage();
                if (!"".equals(reason)) reason = "";
                // The toast is wrapped so an exception from it is printed and not thrown back into
                // the share helper's callback.
                try {
                    ShareActivity.this.showToast(reason);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onShareCancel(int shareFrom) {
                ShareActivity.this.showToast("");
            }

            @Override
            public void onShareStart(int shareFrom) {

            }

            @Override
            public void onShareSuccess(int shareFrom) {
                MobclickAgent.onEvent(ShareActivity.this, "finish_share");
                shareToPlatformType(shareFrom);
            }
        });

        platformGl.setOnGridItemClick(new GridLayout.OnGridItemClickListener() {
            @Override
            public void onItemClick(View view, GridLayout.GridItem gridItem) {
                // Tiles are matched by their visible label against string resources, so changing a
                // label string changes which branch runs. One-click sharing forwards the current
                // share fields under its own extra keys.
                if (gridItem.name.equals(getString(R.string.one_share))) {
                    Intent intent = new Intent(ShareActivity.this, OneClickShareActivity.class);
                    intent.putExtra("ONE_CLICK_SHARE_TITLE", shareTitle);
                    intent.putExtra("ONE_CLICK_SHARE_TEXT", shareText);
                    intent.putExtra("ONE_CLICK_SHARE_IMAGE_URL", shareImageUrl);
                    intent.putExtra("ONE_CLICK_SHARE_TARGET_URL", shareTargetUrl);
                    intent.putExtra("ONE_CLICK_SUB_CARD_ID", subCardId);
                    intent.putExtra("ONE_CLICK_IS_SHOPPE", isShoppe);
                    startActivity(intent);
                } else if (gridItem.name.equals(getString(R.string.share_more))) {
                    showMorePlatforms();
                } else {
                    shareToPlatform(gridItem.name);
                }
            }
        });

        localGl.setOnGridItemClick(new GridLayout.OnGridItemClickListener() {
            @Override
            public void onItemClick(View view, GridLayout.GridItem gridItem) {
                // With no qrInfo, or one that is not single-spec, the link is copied at once; a
                // single-spec qrInfo opens the copy dialog.
                if (gridItem.name.equals(getString(R.string.share_copy))) {
                    if (qrInfo == null) {
                        copyShareLink();
                        return;
                    }
                    if (!qrInfo.isSingleSpec()) {
                        copyShareLink();
                    } else {
                        showCopyQrDialog();
                    }
                } else if (gridItem.name.equals(getString(R.string.share_download)) ||
                        gridItem.name.equals(getString(R.string.share_download_poster))) {
                    // Only acts when qrInfo is present: a qrInfo that is not single-spec opens the
                    // full QR fragment, and a single-spec one opens the download dialog.
                    if (qrInfo != null) {
                        if (!qrInfo.isSingleSpec()) {
                            showShareQrFragment();
                        } else {
                            showDownloadQrDialog();
                        }
                    }
                }
            }
        });
    }

    /**
     * Adds a statistics record with the fixed arguments 2 and null; shareToPlatformType calls it
     * right after sending a shoppe or card report.
     */
    private void recordShare() {
        statisticsRepository.addShareRecord(2, null);
    }

    /**
     * Every activity result is passed on to the share helper when it is a SimpleShare.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareHelper instanceof ShareBase.SimpleShare) {
            ((ShareBase.SimpleShare) shareHelper)
                    .onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Only a confirmed card share sets RESULT_OK; otherwise the activity finishes with whatever
     * result was set before. finish() is called directly, not through super.
     */
    @Override
    public void onBackPressed() {
        if (cardShared) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helper once the activity itself is destroyed.
        if (shareHelper instanceof ShareBase.SimpleShare) {
            ((ShareBase.SimpleShare) shareHelper).release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shareHelper instanceof ShareBase.SimpleShare) {
            ((ShareBase.SimpleShare) shareHelper).onResume();
        }
    }

    /**
     * With qrInfo there are two columns, a download tile followed by the copy tile. The download
     * tile's label depends on isShareRule, and the click handler accepts either label. Without
     * qrInfo there is one column holding only the copy tile.
     */
    private void setupLocalGrid() {
        localGl.setItemLayout(R.layout.layout_grid_item_vertical);
        localGl.setColumnCount(2);
        if (qrInfo != null) {
            if (isShareRule) {
                localGl.addItem(new GridLayout.GridItem(R.drawable.qr_code, getString(R.string.share_download_poster)));
            } else {
                localGl.addItem(new GridLayout.GridItem(R.drawable.qr_code, getString(R.string.share_download)));
            }
            localGl.addItem(new GridLayout.GridItem(R.drawable.line, getString(R.string.share_copy)));
        } else {
            localGl.setColumnCount(1);
            localGl.addItem(new GridLayout.GridItem(R.drawable.line, getString(R.string.share_copy)));
        }

        localGl.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    /**
     * Must run before the grids are built, because setupLocalGrid reads qrInfo and isShareRule.
     * The title, text and target URL each fall back to "" when missing or empty; the image falls
     * back to a fixed default URL. The helper and repositories are created here and the arrival
     * analytics event is logged.
     */
    protected void initVariables() {
        qrInfo = (QrInfoEntity) getIntent().getSerializableExtra(QR_INFO_KEY);
        shareTitle = !TextUtils.isEmpty(getIntent().getStringExtra(SHARE_TITLE_KEY))
                ? getIntent().getStringExtra(SHARE_TITLE_KEY)  : "";
        shareText = !TextUtils.isEmpty(getIntent().getStringExtra(SHARE_TEXT_KEY))
                ? getIntent().getStringExtra(SHARE_TEXT_KEY) : "";
        shareImageUrl = getIntent().getStringExtra(SHARE_IMAGE_URL_KEY);
        shareTargetUrl = !TextUtils.isEmpty(getIntent().getStringExtra(SHARE_TARGET_URL_KEY))
                ? getIntent().getStringExtra(SHARE_TARGET_URL_KEY) : "";
        if (TextUtils.isEmpty(shareImageUrl)) {
            shareImageUrl = "https://static.example/shoppe_share_bg.png";
        }
        subCardId = getIntent().getLongExtra(SUB_CARD_ID_KEY, 0);
        contentId = getIntent().getStringExtra(CONTENT_ID_KEY);
        isShoppe = getIntent().getBooleanExtra(IS_SHOPPE_KEY, false);
        isShareRule = getIntent().getBooleanExtra(SHARE_RULE_KEY, false);
        shareHelper = new ShareBase.SimpleShare(this);
        shareRepository = new ShareRecordService();
        shortUrlRepository = new ShortUrlRepository();
        statisticsRepository = new StatisticsRepository();
        MobclickAgent.onEvent(this, "arrival_share_page");
    }

    /**
     * initVariables comes first so that every field is filled before the views and listeners use
     * it.
     */
    @Override
    protected void initViews() {
        initVariables();
        leftItem.setOnClickListener(this);
        centerItem.setText(R.string.share_title);
        rightItem.setOnClickListener(this);
        rightItem.setText(R.string.setting_activity);
        boolean isHideSettingActivity = getIntent().getBooleanExtra(HIDE_SETTING_ACTIVITY_KEY, false);
        if (isHideSettingActivity) {
            rightItem.setVisibility(View.GONE);
        } else {
            rightItem.setVisibility(View.GONE);
        }
        setupPlatformGrid();
        setupLocalGrid();
        bindListeners();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // The left title-bar item goes through onBackPressed, so it also sets the result when a
        // card was shared.
        switch (v.getId()) {
            case R.id.leftItem:    // 退出当前页面
                onBackPressed();
                break;
            case R.id.rightItem:    // 点击[设置]
                onSettingClick();
                break;
        }
    }

    private void onSettingClick() {

    }

    /**
     * The platform id 0 is joined with '&', so shareTargetUrl is expected to already hold a query;
     * for example "…?id=7" is copied as "…?id=7&platform_id=0".
     */
    private void copyShareLink() {
        String url = shareTargetUrl + "&platform_id=" + 0;
        String label = "";
        String text = String.format(label, "", url);
        AgentUtils.copy("", text, this);
        showToast("已经复制到剪贴板");
    }

    /**
     * The fragment is chosen in this order: shoppe, then share rule, then product.
     */
    private void showShareQrFragment() {
        String url = qrInfo.getTargetUrl();
        // The platform_id=0 suffix is added only while the bundle is built.
        qrInfo.setTargetUrl(qrInfo.getTargetUrl() + "&platform_id=" + 0);
        Bundle bundle = new Bundle();
        if (isShoppe) {
            bundle.putSerializable(QR_INFO_KEY, qrInfo);
            startFragmentWithExtras(QrCodeShoppeFragment.class, bundle);
        } else if (isShareRule) {
            bundle.putSerializable(QR_INFO_KEY, qrInfo);
            startFragmentWithExtras(QrCodeDownloadFragment.class, bundle);
        } else {
            bundle.putSerializable(QR_INFO_KEY, qrInfo);
            startFragmentWithExtras(QrCodeProductFragment.class, bundle);
        }
        // Restoring the original URL keeps repeated taps from stacking suffixes such as
        // "&platform_id=0&platform_id=0".
        qrInfo.setTargetUrl(url);
    }

    /**
     * The popup is built only on the first request.
     */
    private void showMorePlatforms() {
        if (platformPopup == null) {
            setupPlatformPopup();
        }
        platformPopup.show();
    }

    // [0]: platform id appended to the link, [1]: platform code passed to the share helper
    private Integer[] getPlatformCodes(String platformName) {
        Integer[] platformCodes = new Integer[2];
        // Created on first use; shareToPlatformType treats a null map as id 0.
        if (this.platformTypes == null) {
            this.platformTypes = new SparseIntArray();
        }
        if (platformName.equals(getString(R.string.share_weibo))) {
            platformCodes[0] = 1;
            platformCodes[1] = 1;
            platformTypes.put(1,1);
        } else if (platformName.equals(getString(R.string.share_qqzone))) {
            platformCodes[0] = 6;
            platformCodes[1] = 3;
            platformTypes.put(3,6);
        } else if (platformName.equals(getString(R.string.share_weixin))) {
            platformCodes[0] = 4;
            platformCodes[1] = 4;
            platformTypes.put(4,4);
        } else if (platformName.equals(getString(R.string.share_wechatcycle))) {
            platformCodes[0] = 3;
            platformCodes[1] = 5;
            platformTypes.put(5,3);
        } else if (platformName.equals(getString(R.string.share_qq))) {
            platformCodes[0] = 5;
            platformCodes[1] = 2;
            platformTypes.put(2,5);
        } else if (platformName.equals(getString(R.string.share_douban))) {
            platformCodes[0] = 8;
            platformCodes[1] = 6;
            platformTypes.put(6,8);
        } else if (platformName.equals(getString(R.string.share_jianshu))) {
            platformCodes[0] = 9;
            platformCodes[1] = 8;
            platformTypes.put(8,9);
        } else if (platformName.equals(getString(R.string.share_ding_ding))) {
            platformCodes[0] = 0;
            platformCodes[1] = 9;
            platformTypes.put(9,0);
        } else if (platformName.equals(getString(R.string.share_alipay))) {
            platformCodes[0] = 0;
            platformCodes[1] = 10;
            platformTypes.put(10,0);
        } else if(platformName.equals(getString(R.string.share_ren_ren))) {
            platformCodes[0] = 0;
            platformCodes[1] = 11;
            platformTypes.put(12,0);
        } else if (platformName.equals(getString(R.string.share_yi_xin))) {
            platformCodes[0] = 0;
            platformCodes[1] = 12;
            platformTypes.put(12,0);
        } else if (platformName.equals(getString(R.string.share_yi_xin_circle))) {
            platformCodes[0] = 0;
            platformCodes[1] = 13;
            platformTypes.put(13,0);
        }  else if (platformName.equals(getString(R.string.share_ever_note))) {
            platformCodes[0] = 0;
            platformCodes[1] = 14;
            platformTypes.put(14,0);
        }  else if (platformName.equals(getString(R.string.share_you_note))) {
            platformCodes[0] = 0;
            platformCodes[1] = 15;
            platformTypes.put(15,0);
        } else if (platformName.equals(getString(R.string.share_linked_in))) {
            platformCodes[0] = 0;
            platformCodes[1] = 16;
            platformTypes.put(16,0);
        }
        return platformCodes;
    }

    /**
     * Looks up the id for the helper's code; SparseIntArray.get returns 0 for a code that was
     * never stored, and the id also stays 0 when no map exists. A shoppe share is reported with
     * that id. Otherwise a nonzero subCardId reports a card share, and its success sets
     * cardShared. recordShare runs as soon as either request is sent, without waiting for the
     * reply. If neither case applies, nothing is reported.
     */
    private void shareToPlatformType(int shareFrom) {
        int oauthPlatform = 0;
        if(this.platformTypes != null) {
            oauthPlatform = this.platformTypes.get(shareFrom);
            IntLog.verboseTag(TAG, "oauthPlatform=====>"+oauthPlatform);
        }
        if (isShoppe) {
            shareRepository.shareShoppe(oauthPlatform, new ResultCallback<Result<Object>>() {
                @Override
                public void onSuccess(Result<Object> result) {
                    IntLog.verboseTag(TAG, "shareShoppe=====>成功");
                }

                @Override
                public void onError(ApiException e) {
                    IntLog.verboseTag(TAG, "shareShoppe=====>失败");
                }
            });
            recordShare();
        } else if (subCardId != 0) {
            shareRepository.shareCard(subCardId, new ResultCallback<Result<Object>>() {
                @Override
                public void onSuccess(Result<Object> result) {
                    IntLog.verboseTag(TAG, "shareCard=====>成功");
                    cardShared = true;
                }

                @Override
                public void onError(ApiException e) {
                    IntLog.verboseTag(TAG, "shareCard=====>失败");
                }
            });
            recordShare();
        }
    }

    /**
     * An empty label returns at once, which covers the blank grid tiles.
     */
    private void shareToPlatform(String gridItemName) {
        if (TextUtils.isEmpty(gridItemName)) return;
        final Integer[] codes = getPlatformCodes(gridItemName);
        // For example, WeChat gives codes [4, 4], so the link becomes shareTargetUrl +
        // "&platform_id=4".
        final String url = shareTargetUrl + "&platform_id=" + codes[0];
        String title = shareTitle;
        String text = shareText;
        // Weibo takes the title as part of the text
        if (codes[1] == 1) {
            if (!isShoppe) {
                text = text + title;
            } else {
                text = title;
            }
            title = "";
        }
        showDefaultProgress();
        // Final copies are needed so the anonymous callback can capture the chosen text and title.
        final String finalText = text;
        final String finalTitle = title;
        // The progress shown above is dismissed in both callbacks. The short URL is used only when
        // the response carries data; a null body or a request error falls back to the long URL, so
        // sharing still goes ahead.
        shortUrlRepository.requestShortUrl(url, new ResultCallback<Result<ShortUrlResp>>() {
            @Override
            public void onSuccess(Result<ShortUrlResp> result) {
                dismissProgress();
                ShortUrlResp shortUrlResp = result.getData();
                if (shortUrlResp != null) {
                    String newUrl = shortUrlResp.getShorturl();
                    shareHelper.shareWeb(codes[1],
                            finalTitle, finalText, newUrl, shareImageUrl);
                } else {
                    shareHelper.shareWeb(codes[1],
                            finalTitle, finalText, url, shareImageUrl);
                }
            }

            @Override
            public void onError(ApiException e) {
                dismissProgress();
                shareHelper.shareWeb(codes[1],
                        finalTitle, finalText, url, shareImageUrl);
            }
        });
    }

    @Override
    protected void initListeners() {
    }
}
