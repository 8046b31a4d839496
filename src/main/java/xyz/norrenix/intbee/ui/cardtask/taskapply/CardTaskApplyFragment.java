/*
 * Gathers what a user needs before applying for a card task, then submits the application.
 * Fragment arguments supply the card id, an end time, an exemption flag and an optional stock
 * list. loadData checks for a visiting card and fetches platform bind states; updateBindStates
 * spreads those states onto the PlatformBindItem objects held in bindItems. Tapping a platform
 * starts the matching bind flow, and the flows lead back to loadPlatforms through
 * onActivityResult, onResume or a coroutine callback. submitApply validates the optional measure
 * selection, sends the request and, on success, returns RESULT_OK with RE_REQ_KEY to the hosting
 * activity.
 */
package xyz.norrenix.intbee.ui.cardtask.taskapply;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseFragmentV2;
import xyz.norrenix.intbee.common.AnalyticsTracker;
import xyz.norrenix.intbee.common.DialogUtils;
import xyz.norrenix.intbee.common.DouYinAuthHelper;
import xyz.norrenix.intbee.common.SinaMediaBindHelper;
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorEvent;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AddressEntity;
import xyz.norrenix.intbee.data.entity.VisitingCardEntity;
import xyz.norrenix.intbee.data.request.ApplyCpmTaskReq;
import xyz.norrenix.intbee.data.request.MBReq;
import xyz.norrenix.intbee.data.request.ProductMeasureAddDeliveryAddrReq;
import xyz.norrenix.intbee.data.response.PlatformMeResp;
import xyz.norrenix.intbee.data.response.PlatformResp;
import xyz.norrenix.intbee.event.BusEvent;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.utils.DateFormatter;
import xyz.norrenix.intbee.util.ViewUtils;
import xyz.norrenix.intbee.api.BindPresenter;
import xyz.norrenix.intbee.repository.CardTaskRepository;
import xyz.norrenix.intbee.api.VisitingCardApi;
import xyz.norrenix.intbee.ui.activity.BackHandler;
import xyz.norrenix.intbee.ui.activity.Live800Activity;
import xyz.norrenix.intbee.ui.activity.media.CommonBindActivity;
import xyz.norrenix.intbee.ui.activity.media.RedBookBindActivity;
import xyz.norrenix.intbee.ui.activity.media.WeChatPublishBindActivity;
import xyz.norrenix.intbee.ui.tabprofile.visitingcard.VisitingCardActivity;

/**
 * 申请体验
 */
public class CardTaskApplyFragment extends BaseFragmentV2 implements BackHandler {

    /**
     * 0 means no card id was passed; submitApply then does nothing.
     */
    protected long cardId;
    private long endTime;
    /**
     * Together with applied, this decides whether exitWithResult attaches RE_REQ_KEY.
     */
    protected boolean canExempt;

    @BindView(R.id.couponFl)
    FrameLayout couponFl;
    @BindView(R.id.couponContainer)
    LinearLayout couponContainer;
    @BindView(R.id.weiboBindFl)
    FrameLayout weiboBindFl;
    @BindView(R.id.weChatBindFl)
    FrameLayout weChatBindFl;
    @BindView(R.id.douYinBindFl)
    FrameLayout douYinBindFl;
    @BindView(R.id.redBookBindFl)
    FrameLayout redBookBindFl;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.submitTv)
    TextView submitTv;
    @BindView(R.id.couponUseTagTv)
    SuperTextView couponUseTagTv;

    @BindView(R.id.addLl)
    LinearLayout addLl;
    @BindView(R.id.measureInfoContainer)
    LinearLayout measureInfoContainer;

    @BindView(R.id.receiveRl)
    RelativeLayout receiveRl;
    @BindView(R.id.receiveNameTv)
    TextView receiveNameTv;
    @BindView(R.id.receiveMobileTv)
    TextView receiveMobileTv;
    @BindView(R.id.receiveAddressTv)
    TextView receiveAddressTv;
    @BindView(R.id.standardFl)
    FrameLayout standardFl;
    @BindView(R.id.standardTv)
    TextView standardTv;
    @BindView(R.id.endTimeTv)
    TextView endTimeTv;
    @BindView(R.id.visitingCardInfoTv)
    TextView visitingCardInfoTv;

    /**
     * Created in initViews, so submitApply depends on initViews having run.
     */
    private CardTaskRepository cardTaskApi;
    private BindPresenter platformApi = new BindPresenter();

    private SinaMediaBindHelper sinaHelper;
    private DouYinAuthHelper douYinHelper;
    private SpecSelector specSelector;
    private CardTaskLoader cardTaskLoader;

    /**
     * Set before opening the WeChat bind page, which is started without a request code. onResume
     * reloads the bind states once and then clears the flag.
     */
    private boolean needReRequest;

    private ConfirmDialog confirmDialog;

    public static final String CARD_ID_KEY = "EXTRA_CARD_ID";
    public static final String END_TIME_KEY = "EXTRA_END_TIME";
    public static final String CAN_EXEMPT_KEY = "EXTRA_CAN_EXEMPT";
    public static final String RE_REQ_KEY = "NEED_RE_REQ";
    public static final String STOCK_LIST_KEY = "EXTRA_STOCK_LIST";

    /**
     * REQUEST_RED_BOOK_BIND is also used by startCommonBind. Returning from either page therefore
     * reloads platforms in onActivityResult.
     */
    private static final int REQUEST_RED_BOOK_BIND = 1001;
    private static final int REQUEST_VISITING_CARD = 1002;

    /**
     * Keyed by platform id. Ids missing from this map are ignored both on click and when server
     * data arrives.
     */
    private SparseArray<PlatformBindItem> bindItems = new SparseArray<>();

    /**
     * Set true when an apply request fails and false on success; only exitWithResult reads it.
     */
    private boolean applied = false;

    @Override
    protected void initViews() {
        // getArguments() must be non-null here. Missing keys fall back to 0, 0 and false.
        cardId = getArguments().getLong(CARD_ID_KEY, 0);
        endTime = getArguments().getLong(END_TIME_KEY, 0);
        canExempt = getArguments().getBoolean(CAN_EXEMPT_KEY, false);
        cardTaskApi = new CardTaskRepository();
    }

    private void trackApplyClick() {
        trackBehavior(
                new UserBehaviorEvent(6)
                        .withCardId(cardId)
        );
    }

    private void onApplySuccess() {
        applied = false;

        trackApplyClick();
        // 申请体验完成
        IntbeeApplication.getInstance().getEventBus().post(new BusEvent());

        // RESULT_OK with RE_REQ_KEY true is set before finishPage, so the caller receives it when
        // this page closes.
        Intent intent = new Intent();
        intent.putExtra(RE_REQ_KEY, true);
        getActivity().setResult(Activity.RESULT_OK, intent);

        finishPage();
    }

    private void startDouYinBind() {
        if (douYinHelper == null) {
            douYinHelper = new DouYinAuthHelper(getActivity());
        }

        showLoading();

        // The helper reports through a Kotlin Continuation. An MBReq moves on to the common bind
        // page, and an ApiException is shown as an error. Loading is hidden whatever the result.
        douYinHelper.authorize(new Continuation<Object>() {
            @NotNull
            @Override
            public CoroutineContext getContext() {
                return getCoroutineContext();
            }

            @Override
            public void resumeWith(@NotNull Object result) {
                if (result instanceof MBReq) {
                    startCommonBind((MBReq) result);
                } else if (result instanceof ApiException) {
                    showError(((ApiException) result).getCode(), ((ApiException) result).getMessage());
                }

                hideLoading();
            }
        });
    }

    private void startRedBookBind() {
        MBReq req = new MBReq();
        req.setPlatformId(11);

        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_REQ_DATA", req);

        startPageForResult(RedBookBindActivity.class, REQUEST_RED_BOOK_BIND, bundle);
    }

    private void startCommonBind(MBReq req) {
        req.setPlatformId(10);
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_REQ_DATA", req);

        // Reusing REQUEST_RED_BOOK_BIND makes onActivityResult call loadPlatforms when this page
        // returns.
        startPageForResult(CommonBindActivity.class,  REQUEST_RED_BOOK_BIND, bundle);
    }

    private void startSinaBind() {
        if (sinaHelper == null) {
            sinaHelper = new SinaMediaBindHelper(getActivity());
        }

        showLoading();

        sinaHelper.bind(new Continuation<Object>() {
            @NotNull
            @Override
            public CoroutineContext getContext() {
                return getCoroutineContext();
            }

            @Override
            public void resumeWith(@NotNull Object result) {
                // Loading is hidden before branching. Any result other than an ApiException
                // refreshes the bind states.
                hideLoading();

                if (result instanceof ApiException) {
                    showError(((ApiException) result).getCode(), ((ApiException) result).getMessage());
                } else {
                    loadPlatforms();
                }
            }
        });
    }

    private void startWeChatBind() {
        needReRequest = true;
        startPage(WeChatPublishBindActivity.class);
    }


    private void checkVisitingCard() {
        // Only a null or empty card result opens the prompt. A failed request is ignored, and no
        // prompt appears.
        new VisitingCardApi().getVisitingCard(new ResultCallback<Result<VisitingCardEntity>>() {
            @Override
            public void onSuccess(Result<VisitingCardEntity> result) {

                if (result.getData() == null || result.getData().isEmpty()) {
                    showVisitingCardDialog();
                }
            }

            @Override
            public void onError(ApiException exception) {
            }
        });
    }

    /**
     * When an apply attempt failed on an exemptable task, RESULT_CANCELED still carries
     * RE_REQ_KEY; otherwise no result is set before finishing.
     */
    private void exitWithResult() {
        if (applied && canExempt) {
            Intent intent = new Intent();
            intent.putExtra(RE_REQ_KEY, true);
            getActivity().setResult(Activity.RESULT_CANCELED, intent);
        }

        finishPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches the Sina helper and the spec selector, whatever its request code,
        // before the codes below are checked.
        if (sinaHelper != null) {
            sinaHelper.onActivityResult(requestCode, resultCode, data);
        }

        if (specSelector != null) {
            specSelector.onActivityResult(requestCode, resultCode, data);
        }

        // Platforms reload after either bind page or the card editor returns, regardless of the
        // result code.
        if (requestCode == REQUEST_RED_BOOK_BIND || requestCode == REQUEST_VISITING_CARD) {
            loadPlatforms();
        }

        // Creating a visiting card with RESULT_OK closes the prompt from showVisitingCardDialog,
        // if it is still showing.
        if (resultCode == Activity.RESULT_OK
                && requestCode == REQUEST_VISITING_CARD) {
            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (needReRequest) {
            needReRequest = false;

            loadPlatforms();
        }
    }

    // platform ids: 1 weibo, 3 wechat, 10 douyin, 11 xiaohongshu
    private void initBindItems() {
        bindItems.put(1, new PlatformBindItem(1,
                R.drawable.logo_weibo_bind_02, R.drawable.logo_weibo_bind_01, weiboBindFl));

        bindItems.put(3, new PlatformBindItem(3,
                R.drawable.logo_weixin_bind_01, R.drawable.logo_weixin_bind_02, weChatBindFl));

        bindItems.put(10, new PlatformBindItem(10,
                R.drawable.logo_douyin_bind_01, R.drawable.logo_douyin_bind_02, douYinBindFl));

        bindItems.put(11, new PlatformBindItem(11,
                R.drawable.logo_xiaohongshu_bind_01, R.drawable.logo_xiaohongshu_bind_02, redBookBindFl));
    }

    private long getSelectedCouponId() {
        return cardTaskLoader != null && cardTaskLoader.getSelectedCoupon() != null
                ? cardTaskLoader.getSelectedCoupon().getCouponId() : 0;
    }

    /**
     * leftItem leaves the same way the back button does. The four platform views map to the ids
     * used as bindItems keys.
     */
    @OnClick({R.id.leftItem, R.id.weiboBindFl, R.id.weChatBindFl, R.id.douYinBindFl, R.id.redBookBindFl,
            R.id.submitTv, R.id.visitingCardInfoTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftItem:
                exitWithResult();
                break;
            case R.id.weiboBindFl:
                startPlatformBind(1);
                break;
            case R.id.weChatBindFl:
                startPlatformBind(3);
                break;
            case R.id.douYinBindFl:
                startPlatformBind(10);
                break;
            case R.id.redBookBindFl:
                startPlatformBind(11);
                break;
            case R.id.submitTv:
                submitApply();
                break;
            case R.id.visitingCardInfoTv:
                openVisitingCardCreate();
                break;
        }
    }

    /**
     * Skips a platform that is bound and not expired, and any authenticated one. For example, a
     * bound but expired, unauthenticated item for id 1 restarts the Sina bind.
     */
    private void startPlatformBind(int platformId) {
        PlatformBindItem item = bindItems.get(platformId);

        if (item == null) {
            return;
        }

        if (item.isBound() && !item.isExpired()) {
            return;
        }

        if (item.isAuthenticated()) {
            return;
        }

        switch (platformId) {
            case 1:
                startSinaBind();
                break;
            case 3:
                startWeChatBind();
                break;
            case 10:
                startDouYinBind();
                break;
            case 11:
                startRedBookBind();
                break;
        }
    }

    private void loadPlatforms() {
        platformApi.getPlatforms(new ResultCallback<Result<List<PlatformMeResp>>>() {
            @Override
            public void onSuccess(Result<List<PlatformMeResp>> result) {
                // A null result or null data leaves the items as they are, without resetting them.
                if (result != null && result.getData() != null) {
                    updateBindStates(result.getData());
                }
            }

            @Override
            public void onError(ApiException exception) {
                showError(exception.getCode(), exception.getMessage());
            }
        });
    }

    private void updateBindStates(List<PlatformMeResp> data) {
        // Items are reset first, so any platform absent from the response shows its unbound state.
        resetBindItems();

        // The loop variable is typed as PlatformResp, so each PlatformMeResp element is used
        // through that type.
        for (PlatformResp resp: data) {
            PlatformBindItem item = bindItems.get(resp.getPlatformId());

            if (item != null) {
                item.setExpires(resp.getIsExpires())
                        .setAuthenticated(resp.getIsAuthenticated())
                        .setBlogName(resp.getBlogName())
                        .refresh();
            }
        }
    }

    private void resetBindItems() {
        // SparseArray is walked by index; valueAt(i) covers every stored item regardless of its
        // key.
        for (int i = 0; i < bindItems.size(); i ++) {
            bindItems.valueAt(i).reset();
        }
    }

    @Override
    protected void loadData() {
        checkVisitingCard();
        loadPlatforms();
    }

    /**
     * updateBindStates only touches items already in bindItems, so any platform data arriving
     * before initBindItems would be dropped.
     */
    @Override
    protected void initData(View view) {
        centerItem.setText("提交申请资料");
        initBindItems();
        showEndTime();

        initCardTaskLoader();
        initStockList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_task_apply;
    }

    @Override
    public void onBackPressed() {
        exitWithResult();
    }

    private void initCardTaskLoader() {
        cardTaskLoader = new CardTaskLoader(this);
        cardTaskLoader.load();
    }

    private void showEndTime() {
        // A zero or negative end time hides the notice instead of formatting a date.
        if (endTime <= 0) {
            endTimeTv.setVisibility(View.GONE);
        } else {
            endTimeTv.setVisibility(View.VISIBLE);
            endTimeTv.setText(String.format("温馨提示：本任务须在%s前完成开团",
                    DateFormatter.formatDate(endTime)));
        }
    }

    private void initStockList() {
        // Without a stock list the measure section is hidden and specSelector stays null.
        // submitApply then skips the sku and address checks and sends neither.
        if (getArguments().getSerializable(STOCK_LIST_KEY) != null) {
            ArrayList stockList = (ArrayList) getArguments()
                    .getSerializable(STOCK_LIST_KEY);

            specSelector = new SpecSelector(this, stockList);
            specSelector.init();
        } else {
            ViewUtils.setVisible(measureInfoContainer, false);
        }
    }

    private void showVisitingCardDialog() {
        confirmDialog = new ConfirmDialog(getActivity());
        // Declining closes the whole page. Accepting opens the card editor and leaves the dialog
        // open until onActivityResult sees RESULT_OK.
        confirmDialog.setListener(new ConfirmDialog.Listener() {
            @Override
            public void onPositive(@NotNull Dialog dialog) {
                openVisitingCardCreate();
            }

            @Override
            public void onNegative(@NotNull Dialog dialog) {
                dialog.dismiss();
                finishPage();
            }
        });
        confirmDialog.show();
    }

    private void showBlockedDialog() {
        DialogUtils.buildConfirmDialog(
                getActivity(),
                "由于您在星禾平台存在不良记录，无法申请任务。如有问题请联系客服。",
                "联系客服",
                "取消",
                (dialog, which) -> {
                    dialog.dismiss();
                    // The dialog is dismissed for either button; only the positive one then opens
                    // openLive800.
                    switch (which) {
                        case POSITIVE:
                            openLive800();
                            break;
                        default:
                            break;
                    }
                }
        ).show();
    }

    private void submitApply() {
        if (cardId == 0) {
            return;
        }

        trackBehavior(
                new UserBehaviorEvent(126)
                    .withCardId(cardId)
        );

        // Both checks apply only when a selector exists and reports measuring as enabled. A
        // missing sku is reported before a missing address, and either one stops the submit before
        // loading is shown.
        if (specSelector != null && specSelector.isMeasureEnabled()) {
            if (TextUtils.isEmpty(specSelector.getSelectedSku())) {
                showToast("请选择测品规格");
                return;
            }

            if (specSelector.getSelectedAddress() == null) {
                showToast("请选择测品收货地址");
                return;
            }
        }

        AnalyticsTracker.onEvent(getActivity(), "apply_trial");

        showLoading();

        ApplyCpmTaskReq req = new ApplyCpmTaskReq();
        // A coupon id of 0 means none selected and is sent as null.
        req.setCouponId(
                getSelectedCouponId() == 0 ? null : getSelectedCouponId()
        );

        if (specSelector != null && specSelector.isMeasureEnabled()) {
            req.setAddress(buildAddressReq());
            req.setSku(specSelector.getSelectedSku());
        }

        cardTaskApi.applyCpmTask(cardId, req, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                hideLoading();

                onApplySuccess();
            }

            @Override
            public void onError(ApiException exception) {
                // Any failure sets applied, which changes what exitWithResult reports. A CODE_401
                // failure hides loading itself and shows the blocked-account dialog instead of the
                // generic error.
                applied = true;

                if (exception.getCode() == ApiException.CODE_401) {
                    hideLoading();

                    showBlockedDialog();
                    return;
                }
                showError(exception.getCode(), exception.getMessage());
            }
        });
    }

    /**
     * Called only after submitApply has checked that an address is selected. Fields are copied one
     * by one, with getState filling the province.
     */
    private ProductMeasureAddDeliveryAddrReq buildAddressReq() {
        AddressEntity addr = specSelector.getSelectedAddress();
        ProductMeasureAddDeliveryAddrReq req = new ProductMeasureAddDeliveryAddrReq();
        req.setName(addr.getName());
        req.setMobile(addr.getMobile());
        req.setProvince(addr.getState());
        req.setCity(addr.getCity());
        req.setDistrict(addr.getDistrict());
        req.setAddress(addr.getAddress());

        return req;
    }

    private void openLive800() {
        startPage(Live800Activity.class);
    }

    private void openVisitingCardCreate() {
        Bundle bundle = new Bundle();
        // This flag goes to VisitingCardActivity, which is opened with REQUEST_VISITING_CARD so
        // its return triggers the handling in onActivityResult.
        bundle.putBoolean("FORM_APPLY_CARD_CREATE", true);
        startPageForResult(VisitingCardActivity.class, REQUEST_VISITING_CARD, bundle);
    }
}
