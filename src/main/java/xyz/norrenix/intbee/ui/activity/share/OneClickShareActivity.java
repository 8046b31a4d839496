/*
 * Shares one web link to the platforms the user has ticked, one after another, then opens a result
 * page showing which shares succeeded. The title, text, image, target URL, sub-card id and shoppe
 * flag come from the launching intent. The confirm button first asks ShortUrlModel for short links
 * for the per-platform URLs and then calls shareNext, which shares to the platform at shareIndex
 * and advances the index. Share callbacks, onActivityResult and onRestart each post a delayed
 * message to handler, which lets each platform's completion through at most once and calls
 * shareNext again. Returning from the result page resets the round.
 */
package xyz.norrenix.intbee.ui.activity.share;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.repository.ShareRecordService;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.common.ListHelper;
import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.common.share.ShareBase;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.ShortUrlItemResp;
import xyz.norrenix.intbee.event.CloseEvent;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.model.ShortUrlModel;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;

public class OneClickShareActivity extends BaseActivity {
    private static final String TAG = "OneClickShareActivity";
    public static final String EXTRA_TITLE = "ONE_CLICK_SHARE_TITLE";
    public static final String EXTRA_TEXT = "ONE_CLICK_SHARE_TEXT";
    public static final String EXTRA_IMAGE_URL = "ONE_CLICK_SHARE_IMAGE_URL";
    public static final String EXTRA_TARGET_URL = "ONE_CLICK_SHARE_TARGET_URL";
    public static final String EXTRA_SUB_CARD_ID = "ONE_CLICK_SUB_CARD_ID";
    public static final String EXTRA_IS_SHOPPE = "ONE_CLICK_IS_SHOPPE";
    private static String[] shareUrls;

    /**
     * Request codes checked in onActivityResult: a result for REQUEST_SHARE_RESULT resets the
     * round, and one for REQUEST_WEIBO_SHARE posts MSG_WEIBO_DONE.
     */
    private static final int REQUEST_SHARE_RESULT = 0x3F2;
    private static final int REQUEST_WEIBO_SHARE = 0x2fd;

    /**
     * Message codes posted by onActivityResult and onRestart; they are set apart from platform ids
     * 1 to 5, which the share listener also posts to handler as message codes.
     */
    private static final int MSG_WEIBO_DONE = 17;
    private static final int MSG_WECHAT_DONE = 18;
    private static final int MSG_CIRCLE_DONE = 19;

    /**
     * Position in selectedPlatformIds of the next platform to share; shareNext increments it after
     * each share and resetShareState sets it back to 0.
     */
    private int shareIndex = 0;
    private List<Integer> selectedPlatformIds;
    private ShareRecordService shareService;
    ListHelper<OneClickShareItem> recyclerHelper;
    private ShareBase shareHelper;
    private List<Integer> allPlatformIds;

    /**
     * checkedStates holds each platform id's checkbox state; shareResults holds each started
     * platform's outcome, false at start and true only after a success.
     */
    private SparseBooleanArray checkedStates;
    private SparseBooleanArray shareResults;

    /**
     * Maps each long per-platform URL to its short link; shareToPlatform looks it up with the same
     * string and falls back to the long URL when there is no entry.
     */
    private Map<String, String> shortUrls = new HashMap<>();
    /**
     * Platform id of the share in progress, or -1 when none; onRestart reads it to know which done
     * message to post.
     */
    private int currentPlatform = -1;
    /**
     * true from the first shareNext of a round until resetShareState; while set, the confirm
     * button does nothing and shareNext does not collect the selection again.
     */
    private boolean sharing = false;
    private boolean fetchingShortUrls = false;
    /**
     * Per-round flags that let handler act on each of these platforms' completions only once,
     * since one share can report both through the listener and through onActivityResult or
     * onRestart.
     */
    private boolean weiboFinished = false;
    private boolean wechatFinished = false;
    private boolean circleFinished = false;

    private String title = null;
    private String text = null;
    private String imageUrl = null;
    private String targetUrl = null;
    private int subCardId = 0;
    private boolean isShoppe = false;

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_click_share;
    }

    private void initCheckedStates() {
        checkedStates = new SparseBooleanArray();
        // Every platform starts ticked; the keys are the same platform ids used by initData and
        // initPlatformIds.
        checkedStates.put(4, true);
        checkedStates.put(5, true);
        checkedStates.put(2, true);
        checkedStates.put(1, true);
        checkedStates.put(3, true);
    }

    private void initRecyclerView() {
        OneClickShareAdapter adapter = new OneClickShareAdapter(this);
        recyclerHelper = new ListHelper.Builder(this)
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setOnItemChildClickListener(new ListHelper.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(View view, BaseAdapter.Item item, int position) {
                        OneClickShareItem shareItem = (OneClickShareItem) item;
                        if (view.getId() == R.id.compat_check_box) {
                            // Stores the box's state after the click, keyed by the row's platform
                            // id, so the next collectSelectedIds sees it.
                            checkedStates.put(shareItem.getPlatformId(), ((AppCompatCheckBox) view).isChecked());
                        }
                    }
                })
                .build();
    }

    private void initPlatformIds() {
        allPlatformIds = new ArrayList<>();
        // This order is the share order, 1, 4, 5, 2, 3, the same as the rows in initData.
        allPlatformIds.add(1);
        allPlatformIds.add(4);
        allPlatformIds.add(5);
        allPlatformIds.add(2);
        allPlatformIds.add(3);
    }

    /**
     * shortUrls is not cleared here, so a later round reuses the links already fetched and skips
     * the request.
     */
    private void resetShareState() {
        if (shareResults != null) {
            shareResults.clear();
        }
        currentPlatform = -1;
        shareIndex = 0;
        sharing = false;
        weiboFinished = false;
        wechatFinished = false;
        circleFinished = false;
    }

    private void setupListeners() {
        shareHelper.setListener(new ShareBase.ShareListener() {
            // On success the platform is marked true, an analytics event is logged, the share is
            // recorded on the server, and posting the platform id to handler moves on after 500
            // ms.
            @Override
            public void onShareSuccess(int platformId) {
                Log.i(TAG, "onSuccess");
                MobclickAgent.onEvent(OneClickShareActivity.this, "finish_share");
                setShareResult(platformId, true);
                sendDelayedMessage(platformId);
                recordShare(platformId);
            }

            @Override
            public void onShareStart(int platformId) {
                // A started share counts as failed until onShareSuccess overwrites it, so a
                // cancelled or failed share shows false on the result page.
                setShareResult(platformId, false);
            }

            @Override
            public void onShareCancel(int platformId) {
                Log.i(TAG, "onCancel");
                // Cancel and error still advance to the next platform; neither touches
                // shareResults.
                sendDelayedMessage(platformId);
            }

            @Override
            public void onShareError(int platformId, Throwable err) {
                Log.i(TAG, "onFail===>" + err);
                sendDelayedMessage(platformId);
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while a round runs or short links are being fetched, so a
                // double tap cannot start two rounds.
                if (sharing || fetchingShortUrls) {
                    return;
                }
                // Short links are requested only while the cache is empty; once any have arrived,
                // later taps go straight to sharing.
                if (shortUrls.isEmpty()) {
                    // Each suffix is the one shareToPlatform appends for a platform (1→1, 2→5,
                    // 3→6, 4→4, 5→3), so both build equal strings and the lookup matches.
                    final String[] shareUrls = {
                            targetUrl + "&platform_id=1",
                            targetUrl + "&platform_id=5",
                            targetUrl + "&platform_id=6",
                            targetUrl + "&platform_id=4",
                            targetUrl + "&platform_id=3"};
                    // The five URLs go to the server as one JSON array.
                    String params = new Gson().toJson(shareUrls);
                    fetchingShortUrls = true;
                    new ShortUrlModel().toShortArrayUrl(params, new ApiCallBack<Result<List<ShortUrlItemResp>>>() {
                        @Override
                        public void onSuccess(Result<List<ShortUrlItemResp>> response) {
                            if (response.getData() != null) {
                                for (ShortUrlItemResp itemResp : response.getData()) {
                                    String decodedUrl;
                                    try {
                                        // The returned long URL is decoded before the comparison,
                                        // so an escaped copy of a URL built above still matches
                                        // it; if the decode throws, the raw value is compared
                                        // instead.
                                        decodedUrl = URLDecoder.decode(itemResp.getLongUrl(), "UTF-8");
                                    } catch (UnsupportedEncodingException e) {
                                        decodedUrl = itemResp.getLongUrl();
                                    }
                                    for (String shareUrl : shareUrls) {
                                        if (shareUrl.equals(decodedUrl)) {
                                            // An empty short link is skipped, so that platform
                                            // falls back to its long URL.
                                            if (!TextUtils.isEmpty(itemResp.getShortUrl())) {
                                                shortUrls.put(shareUrl, itemResp.getShortUrl());
                                            }
                                        }
                                    }
                                }
                            }
                            // On both success and failure the flag is cleared and sharing starts;
                            // after a failure every platform uses its long URL.
                            fetchingShortUrls = false;
                            shareNext();
                        }

                        @Override
                        public void onFailure(xyz.norrenix.intbee.http.exception.ApiException exception) {
                            fetchingShortUrls = false;
                            shareNext();
                        }
                    });
                } else {
                    shareNext();
                }

            }
        });
    }

    private void openResultPage() {
        Intent intent = new Intent(this, OneClickShareResultActivity.class);
        // Sends the selected ids in share order, plus shareResults as JSON.
        intent.putIntegerArrayListExtra("SHARE_RESULT_LIST", (ArrayList<Integer>) selectedPlatformIds);
        intent.putExtra("SHARE_RESULT_MAP", new Gson().toJson(shareResults));
        startActivityForResult(intent, REQUEST_SHARE_RESULT);
    }

    /**
     * Rebuilds the selection in allPlatformIds order; e.g. with 4 and 2 unticked it yields [1, 5,
     * 3]. An id missing from checkedStates reads as false.
     */
    private void collectSelectedIds() {
        if (selectedPlatformIds == null) {
            selectedPlatformIds = new ArrayList<>();
        } else {
            selectedPlatformIds.clear();
        }
        for (int index = 0; index < allPlatformIds.size(); index++) {
            if (checkedStates.get(allPlatformIds.get(index))) {
                selectedPlatformIds.add(allPlatformIds.get(index));
            }
        }
    }

    private void shareNext() {
        // The selection is read only at the start of a round, so ticking boxes mid-round has no
        // effect; with nothing selected, a toast is shown and sharing stays false so the button
        // still works.
        if (!sharing) {
            collectSelectedIds();
            if (selectedPlatformIds.size() == 0) {
                Toast.makeText(this, "没有选中平台", Toast.LENGTH_SHORT).show();
                return;
            }
            sharing = true;
        }
        // e.g. with [1, 5, 3], calls at index 0, 1 and 2 share to 1, 5 and 3, and the fourth call
        // opens the result page.
        if (shareIndex < selectedPlatformIds.size()) {
            int platformId = selectedPlatformIds.get(shareIndex);
            currentPlatform = platformId;
            shareToPlatform(platformId);
            shareIndex++;
        } else {
            openResultPage();
        }
    }

    @Override
    protected void initData() {
        List<OneClickShareItem> list = new ArrayList<>();
        // Each row's first argument is the platform id used for checkboxes, sharing and results.
        list.add(new OneClickShareItem(1, R.drawable.share_weibo, getString(R.string.share_weibo))
                .settingLayoutId(R.layout.item_one_click_share));
        list.add(new OneClickShareItem(4, R.drawable.share_wechat, getString(R.string.share_weixin))
                .settingLayoutId(R.layout.item_one_click_share));
        list.add(new OneClickShareItem(5, R.drawable.share_pengyouquan, getString(R.string.share_wechatcycle))
                .settingLayoutId(R.layout.item_one_click_share));
        list.add(new OneClickShareItem(2, R.drawable.share_qq, getString(R.string.share_qq))
                .settingLayoutId(R.layout.item_one_click_share));
        list.add(new OneClickShareItem(3, R.drawable.share_qqzone, getString(R.string.share_qqzone))
                .settingLayoutId(R.layout.item_one_click_share));
        recyclerHelper.setData(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share helper sees every result first, so it can handle its own request codes before
        // the switch below.
        if (shareHelper instanceof ShareBase.SimpleShare) {
            ((ShareBase.SimpleShare) shareHelper).onActivityResult(requestCode, resultCode, data);
        }
        switch (requestCode) {
            case REQUEST_WEIBO_SHARE:
                // The handler moves on only if this platform's completion was not already handled
                // through the listener's id 1 message.
                sendDelayedMessage(MSG_WEIBO_DONE);
                break;
            case REQUEST_SHARE_RESULT:
                // Coming back from the result page ends the round, so the next confirm tap starts
                // again from the first selected platform.
                resetShareState();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.leftItem) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IntbeeApplication.getInstance().getEventHelper().unregister(this);
        // With handler null, sendDelayedMessage posts nothing from here on.
        handler = null;
        if (shareHelper instanceof ShareBase.SimpleShare) {
            ((ShareBase.SimpleShare) shareHelper).release();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CloseEvent event) {
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Coming back to this screen while platform 4 or 5 is current posts its done message,
        // which advances the round only if the listener has not already done so for that platform.
        if (currentPlatform == 4) {
            sendDelayedMessage(MSG_WECHAT_DONE);
        } else if (currentPlatform == 5) {
            sendDelayedMessage(MSG_CIRCLE_DONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shareHelper instanceof ShareBase.SimpleShare) {
            ((ShareBase.SimpleShare) shareHelper).onResume();
        }
    }

    protected void initVariables() {
        title = getIntent().getStringExtra(EXTRA_TITLE);
        text = getIntent().getStringExtra(EXTRA_TEXT);
        imageUrl = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        targetUrl = getIntent().getStringExtra(EXTRA_TARGET_URL);
        shareUrls = new String[]{
                targetUrl + "&platform_id=1",
                targetUrl + "&platform_id=5",
                targetUrl + "&platform_id=6",
                targetUrl + "&platform_id=4",
                targetUrl + "&platform_id=3"};
        subCardId = getIntent().getIntExtra(EXTRA_SUB_CARD_ID, 0);
        isShoppe = getIntent().getBooleanExtra(EXTRA_IS_SHOPPE, false);
        shareHelper = new ShareBase.SimpleShare(this);
        initPlatformIds();
        initCheckedStates();
        IntbeeApplication.getInstance().getEventHelper().register(this);
        shareService = new ShareRecordService();
    }

    @Override
    protected void initViews() {
        initVariables();
        leftItem.setOnClickListener(this);
        centerItem.setText(R.string.one_check_share);
        setupListeners();
        initRecyclerView();
    }

    private void sendDelayedMessage(int what) {
        if (handler != null) {
            // Every completion path goes through here, so the next share always starts 500 ms
            // after one finishes.
            handler.sendEmptyMessageDelayed(what, 500);
        }
    }

    private void shareToPlatform(int platformId) {
        String shareTitle = title;
        String shareText = text;
        String targetUrl = this.targetUrl;
        // Each platform gets its own platform_id suffix, matching the strings built in the confirm
        // handler; platform 1 also moves the title into the text (text + title, or the title alone
        // when isShoppe) and sends an empty title.
        switch (platformId) {
            case 1:
                targetUrl += "&platform_id=1";
                shareText = (isShoppe ? shareTitle : shareText + shareTitle);
                shareTitle = "";
                break;
            case 2:
                targetUrl += "&platform_id=5";
                break;
            case 3:
                targetUrl += "&platform_id=6";
                break;
            case 4:
                targetUrl += "&platform_id=4";
                break;
            case 5:
                targetUrl += "&platform_id=3";
                break;
            default:
                break;
        }
        // e.g. platform 2 looks up targetUrl + "&platform_id=5" and shares the short link if one
        // is stored.
        String shareUrl = !TextUtils.isEmpty(shortUrls.get(targetUrl)) ? shortUrls.get(targetUrl) : targetUrl;
        shareHelper.shareWeb(platformId, shareTitle, shareText, shareUrl, imageUrl);
    }

    private void recordShare(int platformId) {
        // For ids 1 to 5 the type equals that platform's URL suffix number; id 6 maps to 8, and
        // any other id leaves 0.
        int shareType = 0;
        switch (platformId) {
            case 1:
                shareType = 1;
                break;
            case 2:
                shareType = 5;
                break;
            case 3:
                shareType = 6;
                break;
            case 4:
                shareType = 4;
                break;
            case 5:
                shareType = 3;
                break;
            case 6:
                shareType = 8;
                break;
            default:
                break;
        }
        // Shoppe shares are recorded by type; other shares are recorded against the sub card only
        // when a non-zero sub-card id was passed, and either outcome is only logged.
        if (isShoppe) {
            shareService.recordShoppeShare(shareType, new ResultCallback<Result<Object>>() {
                @Override
                public void onSuccess(Result<Object> response) {
                    IntLog.verboseTag(TAG, "shareShoppe=====>成功");
                }

                @Override
                public void onError(ApiException exception) {
                    IntLog.verboseTag(TAG, "shareShoppe=====>失败");
                }
            });
        } else {
            if (subCardId != 0) {
                shareService.recordCardShare((long) subCardId, new ResultCallback<Result<Object>>() {
                    @Override
                    public void onSuccess(Result<Object> response) {
                        IntLog.verboseTag(TAG, "shareCard=====>成功");
                    }

                    @Override
                    public void onError(ApiException exception) {
                        IntLog.verboseTag(TAG, "shareCard=====>失败");
                    }
                });
            }
        }
    }

    private void setShareResult(int platformId, boolean isSuccess) {
        // Created on first use, so it stays null until the first share of the activity starts.
        if (shareResults == null) {
            shareResults = new SparseBooleanArray();
        }
        shareResults.put(platformId, isSuccess);
    }

    // Weibo, WeChat and Moments completions are handled only once each before moving to the next platform.
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.i(TAG, "Handler===>what:" + msg.what);
            // msg.what is either a platform id from the listener or a MSG_*_DONE code; both codes
            // for one platform set the same flag, so whichever arrives first advances and the
            // other is dropped, while ids 2 and 3 always advance.
            int platform = msg.what;
            switch (platform) {
                case MSG_WEIBO_DONE:
                    if (weiboFinished) {
                        return;
                    }
                    weiboFinished = true;
                    break;
                case MSG_WECHAT_DONE:
                    if (wechatFinished) {
                        return;
                    }
                    wechatFinished = true;
                    break;
                case MSG_CIRCLE_DONE:
                    if (circleFinished) {
                        return;
                    }
                    circleFinished = true;
                    break;
                case 1:
                    if (weiboFinished) {
                        return;
                    }
                    weiboFinished = true;
                    break;
                case 5:
                    if (circleFinished) {
                        return;
                    }
                    circleFinished = true;
                    break;
                case 4:
                    if (wechatFinished) {
                        return;
                    }
                    wechatFinished = true;
                    break;
                default:
                    break;
            }
            shareNext();
        }
    };

    @Override
    protected void initListeners() {
    }
}
