/*
 * Shows one tab's list of orders filtered by a status string, paging results from OrderModel into
 * a RefreshLoadMoreManager and letting the user act on each order. Taps on a row's buttons are
 * routed by their visible label to the pay, cancel, remind, refund, confirm, return, logistics or
 * share flows, and most of these call OrderModel and then refreshStatus. curClickIndex and
 * curOrderEntity record the last tapped row. refreshStatus, onActivityResult and the EventBus
 * handler all act on that row, so a row must be tapped before a status change can be applied.
 * Customer-service contacts are fetched per shop manager, cached in a map supplied by the host
 * activity, and shown in a lazily built dialog.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import android.app.Dialog;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CustomServiceEntity;
import xyz.norrenix.intbee.data.entity.OrderEntity;
import xyz.norrenix.intbee.data.entity.StockEntity;
import xyz.norrenix.intbee.data.request.AlertOrderReq;
import xyz.norrenix.intbee.data.request.RefundReasonReq;
import xyz.norrenix.intbee.data.request.options.OrderOptions;
import xyz.norrenix.intbee.data.response.OrderGroupResp;
import xyz.norrenix.intbee.event.StatusHolder;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.OrderModel;
import xyz.norrenix.intbee.ui.activity.LogisticActivity;
import xyz.norrenix.intbee.ui.activity.ReturnOrderActivity;
import xyz.norrenix.intbee.ui.activity.interfac.GetCustomServiceMap;
import xyz.norrenix.intbee.ui.activity.order.OrderCode;
import xyz.norrenix.intbee.ui.activity.share.ShareActivity;
import xyz.norrenix.intbee.ui.adapter.CustomServiceAdapter;
import xyz.norrenix.intbee.ui.adapter.SeekOrderAdapter;
import xyz.norrenix.intbee.ui.fragment.order.OrderDetailFragment;
import xyz.norrenix.intbee.ui.fragment.order.SeekOrderPayModelActivity;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.widget.EmptyLayout;
import xyz.norrenix.intbee.widget.RadioDialog;
import xyz.norrenix.intbee.widget.RecyclerViewDialog;

public class SeekOrderViewPageFrag extends BaseViewPageFragment {
    /**
     * Key under which newInstance stores the status filter and initViews reads it back.
     */
    public static final String SEEK_ORDER_STATUS_TAG = "SEEK_ORDER_STATUS_TAG";

    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * Holds the list data, the paging callbacks and the refresh UI; it is built once in
     * initManager and read by seekOrders and refreshStatus.
     */
    private RefreshLoadMoreManager<OrderEntity> manager;

    /**
     * Status filter sent with each request. An empty value marks the unfiltered tab, which
     * refreshStatus updates in place rather than removing rows.
     */
    private String status;

    /**
     * Next page to request. It starts at 0 and is reset to 0 on refresh, on reload or when the tab
     * becomes visible. It moves to the requested page plus one only after a successful load, so
     * after pages 0 and 1 have loaded it holds 2.
     */
    private int page = 0;

    /**
     * Request code for the order detail and return screens; onActivityResult only handles results
     * that carry it.
     */
    private static final int REQUEST_CODE = 1001;

    /**
     * Set while a seekOrders request is in flight, so overlapping refresh and load-more calls are
     * dropped instead of racing.
     */
    private boolean isLoading = false;

    private SeekOrderAdapter adapter;

    private OrderModel orderModel;

    /**
     * Adapter position of the last tapped row, -1 until a row is tapped; refreshStatus removes the
     * row at this index.
     */
    private int curClickIndex = -1;

    /**
     * The order behind the last tap; refreshStatus changes its status when the row is not removed.
     */
    private OrderEntity curOrderEntity;

    private MaterialDialog cancelOrderDialog;

    private String[] refundReasons = {"不想要了", "发货太慢了"};
    private RadioDialog refundReasonDialog;

    /**
     * Reason picked in the refund dialog, or null when nothing is checked; it is reset before each
     * showing.
     */
    private String curRefundReason;

    private RecyclerViewDialog customServiceDialog;

    private CustomServiceAdapter customServiceadapter;

    /**
     * Cache of filtered contacts keyed by shop manager uuid, taken from the host activity when it
     * implements GetCustomServiceMap. It stays null otherwise, which turns caching off.
     */
    private Map<String, List<CustomServiceEntity>> customServiceMap;

    /**
     * Stores the status in the arguments bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static SeekOrderViewPageFrag newInstance(String status) {
        SeekOrderViewPageFrag fragment = new SeekOrderViewPageFrag();
        Bundle args = new Bundle();
        args.putString(SEEK_ORDER_STATUS_TAG, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewpage_fragmet_seek_order;
    }

    @Override
    protected void initViews() {
        // A missing argument yields an empty status, which makes this the unfiltered tab.
        status = getArguments().getString(SEEK_ORDER_STATUS_TAG, "");
        orderModel = new OrderModel();
        if (getContext() instanceof GetCustomServiceMap) {
            customServiceMap = ((GetCustomServiceMap) getContext()).getCustomServiceMap();
        }

        // The isRegistered check keeps a repeated initViews from registering twice, which EventBus
        // rejects with an exception.
        if (!IntbeeApplication.get().getEventBus().isRegistered(this)) {
            IntbeeApplication.get().getEventBus().register(this);
        }
    }

    @Override
    protected void initData(View view) {
        // The adapter is created here, before initManager hands it to the manager builder, so this
        // order must be kept.
        adapter = new SeekOrderAdapter(getContext());
        emptyLayout.setOnReloadButtonClickListener(new EmptyLayout.OnReloadListener() {
            @Override
            public void onReload() {
                loadData();
            }
        });
        initManager();
    }

    private void initManager() {
        // Ten items per page with load-more enabled; the listeners wired below drive all paging
        // and row interaction.
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setLimit(10)
                .setOpenLoadMore(true)
                .setEmptyLayoutResId(R.layout.layout_order_empty)
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh restarts from the first page, so the result replaces the
                        // list instead of being appended.
                        page = 0;
                        seekOrders();
                    }
                })
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        // Remembered so a result from the detail screen can update or remove this
                        // row.
                        curOrderEntity = (OrderEntity) item;

                        curClickIndex = position;

                        Bundle bundle = new Bundle();
                        bundle.putLong("EXTRA_ORDER_ID", curOrderEntity.getId());
                        bundle.putString("EXTRA_ORDER_NO", curOrderEntity.getOrderNo());
                        bundle.putString("EXTRA_FROM_LIST_STATUS", status);
                        // REQUEST_CODE is the code onActivityResult checks for.
                        startFragmentForResultWithExtras(OrderDetailFragment.class, REQUEST_CODE, bundle);
                    }
                })
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View view, BaseAdapter.Item item, int position) {
                        curOrderEntity = (OrderEntity) item;
                        curClickIndex = position;
                        // Only the three action buttons and the service icon are handled; a tap on
                        // any other child view only updates the current row.
                        switch (view.getId()) {
                            case R.id.btn_center_tv:
                            case R.id.btn_left_tv:
                            case R.id.btn_right_tv:
                                // The action is chosen by the button's displayed text, so the
                                // labels the adapter sets must match the strings in
                                // dispatchClickAction exactly.
                                String btnText = ((TextView) view).getText().toString();
                                dispatchClickAction(btnText, curOrderEntity);
                                break;
                            case R.id.custom_service_iv:
                                showCustomService(curOrderEntity.getShopmanagerUuid());
                                break;
                        }

                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // While page is 0 no first page has loaded, so a load-more in that state
                        // is skipped rather than requesting page 0 again and appending duplicates.
                        if (page != 0) {
                            seekOrders();
                        }
                    }
                })
                .build();
    }

    @Override
    protected void loadData() {
        if (emptyLayout != null) {
            // Sets show type 2 on the empty layout before fetching; the failure branch in
            // seekOrders later asks the layout isLoading() to choose what to show.
            emptyLayout.setShowType(2);
        }
        page = 0;
        seekOrders();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initViews so the bus drops its reference to this fragment.
        if (IntbeeApplication.get().getEventBus().isRegistered(this)) {
            IntbeeApplication.get().getEventBus().unregister(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the tab becomes visible while isDataInitiated is true, the first page is
        // reloaded, so status changes made elsewhere show up.
        if (isVisibleToUser && isDataInitiated) {
            page = 0;
            seekOrders();
        }

        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE == requestCode) {
            String newStatus = null;
            // Only the OrderCode result codes map to a status; any other code leaves newStatus
            // null, which refreshStatus ignores.
            switch (resultCode) {
                case OrderCode.RESULT_CODE_PAY:
                    newStatus = "processing";
                    break;
                case OrderCode.RESULT_CODE_CANCEL_ORDER:
                    newStatus = "cancelled";
                    break;
                case OrderCode.RESULT_CODE_REFUND_ORDER:
                    newStatus = "refunding";
                    break;
                case OrderCode.RESULT_CODE_COMPLETE_ORDER:
                    newStatus = "completed";
                    break;
                case OrderCode.RESULT_CODE_RETURN_ORDER:
                    newStatus = "returning";
                    break;
            }

            // Applies to the last tapped row, as refreshStatus decides.
            refreshStatus(newStatus);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StatusHolder event) {
        // When another screen posts this tab's status, the row gets the same update as a
        // successful payment, delivered on the main thread because it touches the list.
        if (event.getStatus().equals(status)) {
            refreshStatus("processing");
        }
    }

    private void seekOrders() {
        // A call while a request is pending only hides the empty layout and returns, so the later
        // request is lost rather than queued.
        if (isLoading) {
            if (emptyLayout != null) {
                emptyLayout.hide();
            }
            return;
        }
        isLoading = true;

        OrderOptions options = new OrderOptions();
        options.setStatus(status);
        // Captured so the callback places results by the page actually requested, even if page is
        // reset to 0 while the request is in flight.
        final int requestPage = page;
        options.setPage(requestPage);
        orderModel.seekOrders(options, new ApiCallBack<Result<List<OrderEntity>>>() {
            @Override
            public void onSuccess(Result<List<OrderEntity>> result) {
                List<OrderEntity> list = result.getData();
                // Page 0 replaces the list and later pages are appended; both branches first tag
                // each entity with the row layout.
                if (requestPage == 0) {
                    OrderEntity.addLayoutId(list, R.layout.item_seek_order);
                    manager.setData(list);
                } else {
                    OrderEntity.addLayoutId(list, R.layout.item_seek_order);
                    manager.addData(list);
                }
                // Advances from the requested page, not from the field, so a finished page 1
                // request leaves page at 2.
                page = requestPage + 1;

                if (emptyLayout != null) {
                    emptyLayout.hide();
                }
                isLoading = false;
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
                // Lets the manager end its refresh or load-more state so the user can retry.
                manager.loadingFail();
                if (emptyLayout != null) {
                    // Only when the layout reports it is loading does it switch to show type 1;
                    // otherwise it is hidden and the current list stays visible.
                    if (emptyLayout.isLoading()) {
                        emptyLayout.setShowType(1);
                    } else {
                        emptyLayout.hide();
                    }
                }
                isLoading = false;
            }
        });
    }

    private void showCustomService(final String shopmanagerUuid) {
        // A cached entry answers without a network call, even when it is an empty list; an empty
        // list just shows nothing.
        if (customServiceMap != null && customServiceMap.containsKey(shopmanagerUuid)) {
            List<CustomServiceEntity> list = customServiceMap.get(shopmanagerUuid);
            if (!list.isEmpty()) {
                showCustomServiceDialog(list);
            }
            return;
        }
        showDefaultProgress();
        orderModel.getCustomService(shopmanagerUuid, new ApiCallBack<Result<List<CustomServiceEntity>>>() {
            @Override
            public void onSuccess(Result<List<CustomServiceEntity>> result) {
                dismissProgress();
                // With no data nothing is cached, so the next tap asks the server again.
                if (result.getData() != null && !result.getData().isEmpty()) {
                    List<CustomServiceEntity> list = new ArrayList<CustomServiceEntity>();

                    for (CustomServiceEntity entity : result.getData()) {
                        // Keeps entries with serviceStatus 1, non-empty content and a type other
                        // than "online". For example, a "phone" entry with status 1 and a number
                        // is kept, while an "online" entry is dropped.
                        if (entity.getServiceStatus() == 1 && !TextUtils.isEmpty(entity.getContent()) && !"online".equals(entity.getType())) {
                            entity.setLayoutId(R.layout.item_custom_service);
                            list.add(entity);
                        }
                    }

                    if (customServiceMap != null) {
                        // Caches the filtered list, even when it is empty, so the same shop is not
                        // fetched again.
                        customServiceMap.put(shopmanagerUuid, list);
                    }

                    if (!list.isEmpty()) {
                        showCustomServiceDialog(list);
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void showCustomServiceDialog(List<CustomServiceEntity> list) {
        // The dialog and its adapter are built on first use and then reused; setNewData swaps in
        // the rows for the current shop.
        if (customServiceDialog == null) {
            initCustomServiceDialog();
        }
        customServiceadapter.setNewData(list);
        customServiceDialog.show();
    }

    private void initCustomServiceDialog() {
        customServiceadapter = new CustomServiceAdapter(getContext());

        customServiceadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CustomServiceEntity entity = (CustomServiceEntity) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.action_tv:
                        // Phone entries open the dialer with the number filled in through
                        // ACTION_DIAL, which does not place the call; every other type has its
                        // content copied.
                        if ("phone".equals(entity.getType())) {
                            callCustomService(entity.getContent());
                        } else {
                            copyCustomService(entity.getContent());
                        }
                        break;
                }
            }
        });

        customServiceDialog  = new RecyclerViewDialog(getContext(), getString(R.string.custom_service_title), customServiceadapter);
    }

    public void callCustomService(String content) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The content string is appended to the tel: scheme as it is.
        Uri data = Uri.parse("tel:" + content);
        intent.setData(data);
        startActivity(intent);
    }

    public void copyCustomService(String content) {
        // Copies with an empty label and confirms with a toast.
        AgentUtils.copy("", content, getContext());
        showToast("已经复制到剪贴板");
    }

    private void dispatchClickAction(String buttonText, OrderEntity item) {
        // Empty text does nothing, and so does any label not listed below.
        if (TextUtils.isEmpty(buttonText)) {
            return;
        }
        if (buttonText.equals("立即付款")) {
            pay(item);
        } else if (buttonText.equals("取消订单")) {
            showCancelOrderDialog(item);
        } else if (buttonText.equals("提醒发货")) {
            remindDelivery(item);
        } else if (buttonText.equals("申请退款")) {
            showRefundReason(item);
        } else if (buttonText.equals("确认收货")) {
            completeOrder(item);
        } else if (buttonText.equals("退货")) {
            returnGoods(item);
        } else if (buttonText.equals("查看物流")) {
            viewLogistics(item);
        } else if (buttonText.equals("邀请好友")) {
            getGroupData(item);
        }
    }

    private void getGroupData(final OrderEntity entity) {
        showDefaultProgress();
        // The share screen needs group data, so it opens only after this request succeeds.
        orderModel.getOrderGroupInfo(entity.getOrderNo(), new ApiCallBack<Result<OrderGroupResp>>() {
            @Override
            public void onSuccess(Result<OrderGroupResp> result) {
                dismissProgress();
                onShareDialog(entity, result.getData());
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    protected void onShareDialog(OrderEntity entity, OrderGroupResp resp) {
        // Takes the image and title from the first SKU, so the order needs at least one SKU.
        StockEntity stockEntity = entity.getSkuList().get(0);
        String imageUrl = stockEntity.getProductImage();
        Bundle bundle = new Bundle();
        // Remaining slots are the target minus the paid count; for example, a target of 5 with 3
        // paid puts 2 in the title.
        bundle.putString("INTENT_SHARE_TITLE", String.format("【剩余%s个名额】%s",resp.getGroupTargetNum()-resp.getGroupPayedNum(), stockEntity.getProductTitle()));
        // The order total arrives as a string and is parsed to a double before formatting.
        bundle.putString("INTENT_SHARE_TEXT", String.format("示例拼团价￥%s", NumberFormatKt.formatTwoDecimal(Double.parseDouble(entity.getTotal()))));
        bundle.putString("INTENT_SHARE_IMAGE_URL", imageUrl);
        bundle.putString("INTENT_SHARE_TARGET_URL", resp.getGroupShareUrl());
        bundle.putLong("INTENT_SUB_CARD_ID", 1);
        bundle.putString("INTENT_CONTENT_ID", "" + 1);
        startActivityWithExtras(ShareActivity.class, bundle);
    }

    private void pay(OrderEntity entity) {
        // The pay screen is started without a request code, so it does not report back through
        // onActivityResult.
        startActivityWithExtras(SeekOrderPayModelActivity.class, getExtra(entity));
    }

    /**
     * Carries the order id, the order number and the tab's status to the pay screen.
     */
    private Bundle getExtra(OrderEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_DATA_ORDER_ID", entity.getId());
        bundle.putString("EXTRA_DATA_ORDER_NO", entity.getOrderNo());
        bundle.putString("EXTRA_STATUS", status);
        return bundle;
    }

    private void showCancelOrderDialog(final OrderEntity entity) {
        cancelOrderDialog = DialogHelper.showTitledConfirmDialog(
                getContext(),
                "温馨提示",
                "你确定要取消订单么?", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the positive action cancels the order; every other action just
                        // closes the dialog.
                        switch (which) {
                            case POSITIVE:
                                dialog.dismiss();
                                cancelOrder(entity);
                                break;
                            default:
                                dialog.dismiss();
                                break;
                        }
                    }
                }
        );
        cancelOrderDialog.show();
    }

    private void cancelOrder(final OrderEntity entity) {
        showDefaultProgress();
        orderModel.cancelOrder(entity.getId(), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                // Removes the row on a filtered tab, or marks it cancelled on the unfiltered one.
                refreshStatus("cancelled");
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void remindDelivery(OrderEntity entity) {
        showDefaultProgress();

        AlertOrderReq req = new AlertOrderReq();
        // The reminder is addressed to the order's shop manager.
        req.setCorporateUuid(entity.getShopmanagerUuid());
        orderModel.alertOrder(entity.getOrderNo(), req, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                // Shows the server's message as the confirmation.
                showToast(result.getMessage());
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void showRefundReason(final OrderEntity entity) {
        // The dialog and its checked-change listener are built once from refundReasons and kept
        // for later orders.
        if (refundReasonDialog == null) {
            List<RadioDialog.RadioItem> lists = new ArrayList<>();
            for (int i = 0; i < refundReasons.length; i++) {
                RadioDialog.RadioItem item = new RadioDialog.RadioItem();
                item.setName(refundReasons[i]);
                lists.add(item);
            }
            SpannableString spannableString = StringUtils.colorizeFirst(getContext(),
                    R.color.text_cccccc,
                    getString(R.string.dialog_refund_title_format),
                    getString(R.string.dialog_refund_title_hint));
            refundReasonDialog = new RadioDialog(getContext(), lists, spannableString, true);
            refundReasonDialog.setOnCheckChangeListener(new RadioDialog.OnCheckChangeListener() {
                @Override
                public void onChange(Dialog dialog, RadioDialog.RadioItem item, int index, boolean isChecked) {
                    if (isChecked) {
                        // Unchecking clears the reason, so confirming with nothing selected
                        // submits nothing.
                        curRefundReason = item.getName();
                    } else {
                        curRefundReason = null;
                    }
                }
            });
        }

        // Cleared before each showing so a reason picked for an earlier order is not reused.
        curRefundReason = null;
        refundReasonDialog.clearCheckStatus();
        // Set again each time because the listener captures the entity for this showing.
        refundReasonDialog.setOnAnyClickListener(new RadioDialog.OnAnyClickListener() {
            @Override
            public void onClick(Dialog dialog, int witch) {
                switch (witch) {
                    case 17:
                        dialog.dismiss();
                        break;
                    case 16:
                        dialog.dismiss();
                        // Case 16 closes the dialog and starts the refund only when a reason is
                        // checked; with none picked the dialog just closes.
                        if (!TextUtils.isEmpty(curRefundReason)) {
                            refund(entity, curRefundReason);
                        }

                        break;
                }
            }
        });

        refundReasonDialog.show();
    }

    private void refund(final OrderEntity entity, final String msg) {
        showDefaultProgress();
        orderModel.refundOrder(entity.getId(), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                // The list is updated as soon as the refund succeeds; the reason is then sent as a
                // separate request.
                refreshStatus("refunding");
                refundReason(entity, msg);
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Follow-up call that stores the chosen reason under the order number. Whatever the outcome,
     * it closes the progress that refund opened.
     */
    private void refundReason(OrderEntity entity, String msg) {
        RefundReasonReq req = new RefundReasonReq();
        req.setOrderNo(entity.getOrderNo());
        req.setReason(msg);
        orderModel.submitRefundReason(req, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
            }

            @Override
            public void onFailure(ApiException e) {
                dismissProgress();
            }
        });
    }

    private void completeOrder(OrderEntity entity) {
        showDefaultProgress();
        orderModel.completedOrder(entity.getId(), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                // Removes the row, or updates it to completed, as refreshStatus decides.
                refreshStatus("completed");
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void returnGoods(OrderEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putLong("INTENT_ORDER_ID", entity.getId());
        bundle.putString("INTENT_ORDER_NO", entity.getOrderNo());
        bundle.putString("INTENT_SHOP_MANAGER_UUID", entity.getShopmanagerUuid());
        // This local shadows the status field, so the return screen receives the order's own
        // status, not the tab's filter.
        String status = entity.getStatus();
        // A completed order past the window in checkFinishStatus is sent as "finish"; any other
        // status passes through unchanged.
        status = "completed".equals(status) && checkFinishStatus(entity.getCompletedAt()) ? "finish" : status;
        bundle.putString("INTENT_ORDER_STATUS", status);

        if (entity.getSkuList() != null && !entity.getSkuList().isEmpty()) {
            // The SKU list is serialized to JSON with Gson so it fits in a string extra; it is
            // left out when it is null or empty.
            bundle.putString("INTENT_PRODUCTS_DATA", new Gson().toJson(entity.getSkuList()));
        }

        // Started with REQUEST_CODE so a return result reaches onActivityResult and updates the
        // row.
        startActivityForResultWithExtras(ReturnOrderActivity.class, REQUEST_CODE, bundle);
    }

    private void viewLogistics(OrderEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putLong("INTENT_ORDER_ID", entity.getId());
        // The product image comes from the first SKU and is omitted when there are none.
        if (entity.getSkuList() != null && !entity.getSkuList().isEmpty()) {
            bundle.putString("INTENT_PRODUCT_URL", entity.getSkuList().get(0).getProductImage());
        }
        bundle.putString("INTENT_STATUS", entity.getStatus());
        bundle.putString("INTENT_STORE_NAME", entity.getShopName());
        bundle.putString("INTENT_UPDATE_TIME", entity.getUpdatedAt());
        startActivityWithExtras(LogisticActivity.class, bundle);
    }

    private void refreshStatus(String newStatus) {
        // On a tab filtered by a status, a row whose status changed no longer belongs there, so it
        // is removed; for example, cancelling the row at index 3 removes index 3. On the
        // unfiltered tab, or when no index was recorded, the remembered entity is updated in
        // place. A null or empty newStatus changes nothing.
        if (!TextUtils.isEmpty(status) && curClickIndex != -1 && !TextUtils.isEmpty(newStatus)) {
            manager.getData().remove(curClickIndex);
            manager.notifyDataSetChanged();
        } else if (curOrderEntity != null && !TextUtils.isEmpty(newStatus)) {
            curOrderEntity.setStatus(newStatus);
            manager.notifyDataSetChanged();
        }
    }

    // True when the order was completed more than seven days ago (completedAt is in seconds).
    private boolean checkFinishStatus(String completedAt) {
        if (TextUtils.isEmpty(completedAt)) {
            return false;
        }
        // The seconds are multiplied by 1000 and 604,800,000 ms is added. For example, "1000"
        // gives 1,000,000 + 604,800,000 = 605,800,000 ms, and the method returns true once the
        // clock passes that. A non-numeric value makes Long.valueOf throw.
        return System.currentTimeMillis() > Long.valueOf(completedAt) * 1000 + 7 * 24 * 60 * 60 * 1000;
    }
}
