/*
 * Shows one order's detail screen and lets the buyer act on it. loadData fetches the order by id
 * and, as a separate request, its logistics traces. The order callback then requests group-buy
 * info by order number and fills the address, friend code, product rows, price breakdown, return
 * entry and action buttons. settingBtn writes up to three button labels from the status, and
 * onClick reads the tapped label back so that dispatchClickAction can map it to pay, cancel,
 * remind, refund, confirm receipt, return or view logistics. After a status change the code
 * rewrites orderEntity's status, refreshes title, logo and buttons, and may record a result code
 * that onBack passes to the hosting activity.
 */
package xyz.norrenix.intbee.ui.fragment.order;

import android.app.Dialog;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AddressEntity;
import xyz.norrenix.intbee.data.entity.CustomServiceEntity;
import xyz.norrenix.intbee.data.entity.OrderEntity;
import xyz.norrenix.intbee.data.entity.StockEntity;
import xyz.norrenix.intbee.data.entity.TraceEntity;
import xyz.norrenix.intbee.data.request.AlertOrderReq;
import xyz.norrenix.intbee.data.request.RefundReasonReq;
import xyz.norrenix.intbee.data.response.LogisticResp;
import xyz.norrenix.intbee.data.response.OrderGroupResp;
import xyz.norrenix.intbee.event.StatusHolder;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.OrderModel;
import xyz.norrenix.intbee.ui.activity.LogisticActivity;
import xyz.norrenix.intbee.ui.activity.OnBackListener;
import xyz.norrenix.intbee.ui.activity.ReturnOrderActivity;
import xyz.norrenix.intbee.ui.activity.order.OrderCode;
import xyz.norrenix.intbee.ui.activity.share.ShareActivity;
import xyz.norrenix.intbee.ui.adapter.CustomServiceAdapter;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.RadioDialog;
import xyz.norrenix.intbee.widget.RecyclerViewDialog;

/**
 * Implements OnBackListener; onBack is also reached from the toolbar's left item through onClick,
 * so leaving through either path returns statusChangeResultCode to the hosting activity.
 */
public class OrderDetailFragment extends BaseFragment implements OnBackListener {

    /**
     * Argument keys read once in initViews: the numeric id drives the order and logistics
     * requests, the order number drives the group-buy request, and the list status is only
     * forwarded to the pay screen through getExtra.
     */
    public static final String EXTRA_ORDER_ID = "EXTRA_ORDER_ID";
    public static final String EXTRA_ORDER_NO = "EXTRA_ORDER_NO";
    public static final String EXTRA_FROM_LIST_STATUS = "EXTRA_FROM_LIST_STATUS";

    /**
     * Request code used by returnGoods when starting ReturnOrderActivity; onActivityResult ignores
     * any result that does not carry this code.
     */
    private static final int REQUEST_CODE = 2001;

    @BindView(R.id.addr_detail)
    TextView addrDetail;
    @BindView(R.id.addr_name)
    TextView addrName;
    @BindView(R.id.addr_phone)
    TextView addrPhone;
    @BindView(R.id.address_rl)
    RelativeLayout addressRl;
    @BindView(R.id.btn_center_tv)
    TextView btnCenterTv;
    @BindView(R.id.btn_left_tv)
    TextView btnLeftTv;
    @BindView(R.id.btn_right_tv)
    TextView btnRightTv;
    @BindView(R.id.btns_ll)
    LinearLayout btnsLl;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.copy_link_tv)
    TextView copyLinkTv;
    @BindView(R.id.custom_service_iv)
    ImageView customServiceIv;
    @BindView(R.id.customer_remarks)
    TextView customerRemarks;
    @BindView(R.id.customer_remarks_view)
    LinearLayout customerRemarksView;
    @BindView(R.id.data_ll)
    LinearLayout dataLl;
    @BindView(R.id.friend_code_ll)
    LinearLayout friendCodeLl;
    @BindView(R.id.friend_code_tv)
    TextView friendCodeTv;
    @BindView(R.id.friend_tag_iv)
    ImageView friendTagIv;
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.line_v)
    View lineV;
    @BindView(R.id.logistic_ll)
    LinearLayout logisticLl;
    @BindView(R.id.logistic_tv)
    TextView logisticTv;
    @BindView(R.id.logistic_time_tv)
    TextView logisticTimeTv;
    @BindView(R.id.order_invoice_title)
    TextView orderInvoiceTitle;
    @BindView(R.id.order_invoice_type)
    TextView orderInvoiceType;
    @BindView(R.id.order_list)
    LinearLayout orderList;
    @BindView(R.id.order_logistics)
    TextView orderLogistics;
    @BindView(R.id.order_no_tv)
    TextView orderNoTv;
    @BindView(R.id.order_total_money)
    TextView orderTotalMoney;
    @BindView(R.id.preferential_list)
    LinearLayout preferentialList;
    @BindView(R.id.product_link_tv)
    TextView productLinkTv;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.status_logo_iv)
    ImageView statusLogoIv;
    @BindView(R.id.group_num)
    TextView groupNum;
    @BindView(R.id.group_end_time)
    TextView groupEndTime;
    @BindView(R.id.invite_btn)
    TextView inviteBtn;
    @BindView(R.id.group_view)
    RelativeLayout groupView;
    @BindView(R.id.status_title_tv)
    TextView statusTitleTv;
    @BindView(R.id.logistics_return_view)
    RelativeLayout logisticsReturnView;
    @BindView(R.id.logistics_return_btn)
    TextView logisticsReturnBtn;

    /**
     * Stays null until the first getOrder call succeeds; click handlers and the event and result
     * callbacks check for null so that taps made before loading finishes do nothing.
     */
    private OrderEntity orderEntity;

    private long orderId;
    private String orderNo;
    private String fromListStatus;

    /**
     * Labels offered in the refund dialog; the chosen label is sent verbatim as the refund reason
     * by refundReason.
     */
    private String[] refundReasons = {"不想要了", "发货太慢了"};
    private RadioDialog refundReasonDialog;
    /**
     * Holds the label that is currently checked in the refund dialog, or null when nothing is
     * checked; showRefundReason clears it on every show so that a reason from an earlier order
     * cannot carry over.
     */
    private String curRefundReason;

    /**
     * Formats each order-history change time in createTimeView's lines as year.month.day
     * hour:minute:second.
     */
    private SimpleDateFormat dateFormat = Utils.getSimpleDataFormat("yyyy.MM.dd HH:mm:ss");
    private OrderModel orderModel;
    private MaterialDialog cancelOrderDialog;

    private LayoutInflater mLayoutInflater;

    /**
     * Set when the logistics request succeeds and passed unchanged to LogisticActivity; it is
     * still null if that request failed or has not answered yet.
     */
    private LogisticResp logisticResp;

    /**
     * Result handed to the activity in onBack; it stays -1 unless cancel, refund, confirm receipt
     * or a ReturnOrderActivity result for pay or completion replaces it with an OrderCode value.
     */
    private int statusChangeResultCode = -1;

    /**
     * Set only by initGroupView when the group request returns data; onShareDialog reads it for
     * the remaining slot count and share URL.
     */
    OrderGroupResp orderGroup;

    private RecyclerViewDialog customServiceDialog;
    private CustomServiceAdapter customServiceadapter;
    /**
     * Cache of contactable services: null means not fetched yet, while an empty list means fetched
     * with nothing to show; showCustomService uses this difference to decide whether to call the
     * server again.
     */
    private List<CustomServiceEntity> customServices;

    // 商品总额
    double totalProductPrice = 0d;


    /**
     * Runs before the view is bound: it reads the three arguments and registers on the event bus,
     * which onDestroy undoes.
     */
    @Override
    protected void initViews() {
        mLayoutInflater = LayoutInflater.from(getContext());
        orderId = getArguments().getLong(EXTRA_ORDER_ID);
        orderNo = getArguments().getString(EXTRA_ORDER_NO);
        fromListStatus = getArguments().getString(EXTRA_FROM_LIST_STATUS);
        orderModel = new OrderModel();
        IntbeeApplication.get().getEventBus().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    protected void initData(View view) {
        // Fixed listeners all route into onClick; the invite, return-logistics and remark
        // listeners are attached later and only when their content applies.
        leftItem.setOnClickListener(this);
        btnLeftTv.setOnClickListener(this);
        btnCenterTv.setOnClickListener(this);
        btnRightTv.setOnClickListener(this);
        logisticLl.setOnClickListener(this);
        copyLinkTv.setOnClickListener(this);
        customServiceIv.setOnClickListener(this);

        centerItem.setText(R.string.oreder_detail_title);
    }

    /**
     * Starts two independent requests whose callbacks may arrive in either order, so nothing in
     * the order path depends on logisticResp being loaded.
     */
    @Override
    protected void loadData() {
        showDefaultProgress();
        // This local model serves only these two requests; the field instance created in initViews
        // handles group info, customer service and every order action.
        OrderModel orderModel = new OrderModel();
        orderModel.getOrder(orderId, new ApiCallBack<Result<OrderEntity>>() {
            @Override
            public void onSuccess(final Result<OrderEntity> data) {
                dismissProgress();
                orderEntity = data.getData();
                // Called only after orderEntity is assigned, because initGroupView reads the
                // order's status when the group response comes back.
                getGroupData();
                String status = orderEntity.getStatus();
                // An order completed more than seven days ago is shown as "finish"; the derived
                // value only drives title, logo and buttons, while orderEntity keeps "completed".
                if("completed".equals(status)) {
                    if(checkFinishStatus(orderEntity.getCompletedAt())) {
                        status = "finish";
                    }
                }

                setStatusTitle(status);
                setStatusLogo(status);

                initAddrUi(orderEntity.getDelivery());
                initFriendCodeUI(orderEntity);

                // Must run before initPreferentialView, because initOrderView fills
                // totalProductPrice, which addProductView then shows as the first price row.
                initOrderView();

                // 优惠列表
                initPreferentialView(orderEntity);

                initReturnOrder(orderEntity);
                settingBtn(status, orderEntity.getGroupStatus());
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });

        // On failure logisticResp stays null and the logistics row keeps its layout default, since
        // initLogisticUi is never called.
        orderModel.getLogistic(orderId, new ApiCallBack<Result<LogisticResp>>() {
            @Override
            public void onSuccess(Result<LogisticResp> data) {
                logisticResp = data.getData();
                initLogisticUi(data.getData().getTraces());
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    // 初始化是否显示退货批注
    private void initReturnOrder(OrderEntity orderEntity) {

        // Shows the return-logistics entry for orders that are returning, or returned and passing
        // the updatedAt check; the click listener is attached only here, so the entry reacts only
        // when this branch ran.
        if (orderEntity.getStatus().equals("returning") ||
                (orderEntity.getStatus().equals("returned") && Long.parseLong(orderEntity.getUpdatedAt()) - System.currentTimeMillis() < 24 * 3600 * 1000)) {
            logisticsReturnView.setVisibility(View.VISIBLE);
            logisticsReturnBtn.setOnClickListener(this);
        }
    }


    /**
     * A failed group request is ignored, which leaves the group block hidden.
     */
    private void getGroupData() {
        // 获取拼团信息
        orderModel.getOrderGroupInfo(orderNo, new ApiCallBack<Result<OrderGroupResp>>() {
            @Override
            public void onSuccess(Result<OrderGroupResp> data) {
                initGroupView(data.getData());
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    /**
     * Null data leaves orderGroup unset, so the invite button never gets a listener. The group
     * block appears only when the group status is 0 and the order is processing.
     */
    private void initGroupView(OrderGroupResp orderGroup) {
        if (orderGroup == null) {
            return;
        }
        this.orderGroup = orderGroup;

        if (orderGroup.getGroupStatus() != null && orderGroup.getGroupStatus() == 0 && orderEntity.getStatus().equals("processing")) {
            // The missing count is target minus paid, for example 5 and 3 give "拼团中，还差2人" with the
            // count coloured.
            SpannableString str = Utils.getColorString(getContext(), R.color.text_f48f19, "拼团中，还差",
                    String.format("%s人", orderGroup.getGroupTargetNum() - orderGroup.getGroupPayedNum()), "");
            groupNum.setText(str);

            String groupEndTime = getGroupTime(orderGroup.getGroupEndTime());

            this.groupEndTime.setText(groupEndTime);
            groupView.setVisibility(View.VISIBLE);
            inviteBtn.setOnClickListener(this);
        }
    }

    /**
     * Turns the gap between the end time in milliseconds and now into hours, minutes and seconds
     * without zero padding. For a gap of 3,725,000 ms: hours 1, minutes 62 minus 60 gives 2,
     * seconds 3725 minus 3720 gives 5, so the text is "剩余1:2:5".
     */
    private String getGroupTime(long time) {
        long second = time - System.currentTimeMillis();

        long hour = TimeUnit.MILLISECONDS.toHours(second);
        long min = (TimeUnit.MILLISECONDS.toMinutes(second) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(second)));
        long sec = (TimeUnit.MILLISECONDS.toSeconds(second) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(second)));

        return String.format("剩余%s:%s:%s", hour, min, sec);

    }

    /**
     * 优惠列表视图
     */
    private void initPreferentialView(OrderEntity entity) {

        // The list is rebuilt from scratch, in this order: goods total, then each recognised
        // discount as it comes in the list, then shipping.
        preferentialList.removeAllViews();

        addProductView();

        List<OrderEntity.PreferentialInfo> list = entity.getPreferential();

        // Only the codes sac, group, coupon and groupbuy get a row, each shown as a negative
        // amount; an entry with any other code is inflated but never added.
        for (int i = 0; i < list.size(); i++) {
            OrderEntity.PreferentialInfo info = list.get(i);
            View view = mLayoutInflater.inflate(R.layout.item_order_preferential, null);
            TextView name = (TextView) view.findViewById(R.id.name);
            TextView value = (TextView) view.findViewById(R.id.value);

            if (info.getCode().equals("sac")) {
                name.setText("买立减优惠");
                value.setText(String.format("-¥%s", NumberFormatKt.formatTwoDecimal(info.getPreferential())));
                preferentialList.addView(view);
            } else if (info.getCode().equals("group")) {
                name.setText("蜂团优惠");
                value.setText(String.format("-¥%s", NumberFormatKt.formatTwoDecimal(info.getPreferential())));
                preferentialList.addView(view);
            } else if (info.getCode().equals("coupon")) {
                name.setText("优惠券");
                value.setText(String.format("-¥%s", NumberFormatKt.formatTwoDecimal(info.getPreferential())));
                preferentialList.addView(view);
            } else if (info.getCode().equals("groupbuy")) {
                name.setText("拼团优惠");
                value.setText(String.format("-¥%s", NumberFormatKt.formatTwoDecimal(info.getPreferential())));
                preferentialList.addView(view);
            }
        }

        addCarrierView(entity);

    }

    /**
     * The carrier fee arrives as a string and is parsed as a double before formatting, so it must
     * hold a number.
     */
    private void addCarrierView(OrderEntity entity) {

        View view = mLayoutInflater.inflate(R.layout.item_order_preferential, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView value = (TextView) view.findViewById(R.id.value);

        name.setText("运费");
        value.setText(String.format("¥%s", NumberFormatKt.formatTwoDecimal(Double.parseDouble(entity.getCarrierFee()))));
        preferentialList.addView(view);
    }

    /**
     * Reads totalProductPrice, which is only correct after initOrderView has summed the SKU rows.
     */
    private void addProductView() {
        View view = mLayoutInflater.inflate(R.layout.item_order_preferential, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView value = (TextView) view.findViewById(R.id.value);
        name.setText("商品总额");
        value.setText(String.format("¥%s", NumberFormatKt.formatTwoDecimal(totalProductPrice)));
        preferentialList.addView(view);
    }

    /**
     * completedAt is in seconds and is scaled to milliseconds before adding seven days
     * (604,800,000 ms). With completedAt "1000", the result is true once now passes 605,800,000
     * ms. An empty value returns false.
     */
    private boolean checkFinishStatus(String completedAt) {
        if (TextUtils.isEmpty(completedAt)) {
            return false;
        }
        return System.currentTimeMillis() > Long.valueOf(completedAt) * 1000
                + 7 * 24 * 60 * 60 * 1000;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews, so StatusHolder events stop reaching this
        // fragment after it is destroyed.
        IntbeeApplication.get().getEventBus().unregister(this);
    }

    private void setStatusTitle(String status) {
        statusTitleTv.setText(OrderEntity.getStatusText(getContext(), status));
    }

    /**
     * Maps each known status, including the derived "finish", to its badge; for an unknown status
     * resId stays 0 and the badge already shown is kept.
     */
    private void setStatusLogo(String status) {
        int resId = 0;
        if ("closed".equals(status) ||
                "failed".equals(status) ||
                "cancelled".equals(status)) {
            resId = R.drawable.order_status_order_closed;
        } else if ("completed".equals(status)) {
            resId = R.drawable.order_status_received;
        } else if ("delivering".equals(status)) {
            resId = R.drawable.order_status_has_been_shipped;
        } else if ("processing".equals(status)) {
            resId = R.drawable.order_status_wait_for_sending;
        } else if ("on-hold".equals(status)) {
            resId = R.drawable.order_status_orders_to_freeze;
        } else if ("returned".equals(status)) {
            resId = R.drawable.order_status_yituihuo;
        } else if ("returning".equals(status)) {
            resId = R.drawable.order_status_tuihuozhong;
        } else if ("pending".equals(status)) {
            resId = R.drawable.order_status_waiting_for_payment;
        } else if ("refunding".equals(status)) {
            resId = R.drawable.order_status_refunding;
        } else if ("refunded".equals(status)) {
            resId = R.drawable.order_status_refund_to_complete;
        } else if ("finish".equals(status)) {
            resId = R.drawable.order_status_orders_success;
        }

        if (resId != 0) {
            statusLogoIv.setImageResource(resId);
        }
    }

    /**
     * 初始化物流
     */
    private void initLogisticUi(List<TraceEntity> list) {
        if (list == null || list.isEmpty()) {
            logisticLl.setVisibility(View.GONE);
            return;
        }

        logisticLl.setVisibility(View.VISIBLE);
        // Only the last trace in the list is shown, as its station text and time.
        TraceEntity entity = list.get(list.size() - 1);
        logisticTv.setText(entity.getAcceptStation());
        logisticTimeTv.setText(entity.getAcceptTime());
    }

    /**
     * The receiving-password block needs both the keyword and the order URL; if either is empty
     * the whole block is hidden. The copy button later copies the URL from productLinkTv.
     */
    private void initFriendCodeUI(OrderEntity entity) {
        if (TextUtils.isEmpty(entity.getKeywords()) ||
                TextUtils.isEmpty(entity.getOrderUrl())) {
            friendCodeLl.setVisibility(View.GONE);
            return;
        }

        friendCodeLl.setVisibility(View.VISIBLE);
        friendCodeTv.setText(String.format(getContext().getString(R.string.receiving_password_format),
                entity.getKeywords()));
        productLinkTv.setText(entity.getOrderUrl());
    }

    /**
     * Address card rules: hidden when the delivery is null, or when both address and name are
     * empty, and shown if either one is present. Name and phone fall back to empty text.
     */
    private void initAddrUi(AddressEntity delivery) {
        if (delivery == null) {
            addressRl.setVisibility(View.GONE);
            return;
        }

        if (!(TextUtils.isEmpty(delivery.getAddress()) && TextUtils.isEmpty(delivery.getName()))) {
            addressRl.setVisibility(View.VISIBLE);
        } else {
            addressRl.setVisibility(View.GONE);
            return;
        }

        String name = !TextUtils.isEmpty(delivery.getName()) ? delivery.getName() : "";
        Utils.setTextViewText(addrName, String.format("收货人: %s", name));

        String phone = !TextUtils.isEmpty(delivery.getPhone()) ? delivery.getPhone() : "";
        Utils.setTextViewText(addrPhone, phone);

        String deliveryAddress = String.format("收货地址: %s", getDeliveryAdd(delivery));
        Utils.setTextViewText(addrDetail, deliveryAddress);
    }

    /**
     * Joins state, city and district, each followed by a space, then the street address, and skips
     * empty parts; for state "A", empty city, district "B" and address "C" the result is "A B C".
     * An empty street address yields "" even when the other parts exist.
     */
    private String getDeliveryAdd(AddressEntity delivery) {
        StringBuilder address = new StringBuilder();
        if (TextUtils.isEmpty(delivery.getAddress())) {
            return "";
        }
        if (!TextUtils.isEmpty(delivery.getState())) {
            address.append(delivery.getState()).append(" ");
        }

        if (!TextUtils.isEmpty(delivery.getCity())) {
            address.append(delivery.getCity()).append(" ");
        }

        if (!TextUtils.isEmpty(delivery.getDistrict())) {
            address.append(delivery.getDistrict()).append(" ");
        }
        address.append(delivery.getAddress());
        return address.toString();
    }

    /**
     * Inflates one row per SKU and adds each SKU's original price once to totalProductPrice, then
     * fills order number, carrier, shop name, total, invoice, history times and remarks.
     */
    private void initOrderView() {
        orderList.removeAllViews();

        List<StockEntity> list = orderEntity.getSkuList();
        for (int i = 0; i < list.size(); i++) {
            StockEntity stockEntity = list.get(i);
            View view = mLayoutInflater.inflate(R.layout.item_order_product, null);

            ImageView iconView = (ImageView) view.findViewById(R.id.product_icon);
            TextView productName = (TextView) view.findViewById(R.id.product_name);
            TextView productPrice = (TextView) view.findViewById(R.id.product_price);
            TextView productSpec = (TextView) view.findViewById(R.id.product_spec);
            TextView productNum = (TextView) view.findViewById(R.id.product_num);

            GlideApp.with(getContext()).load(stockEntity.getProductImage()).into(iconView);
            Utils.setTextViewText(productName, stockEntity.getProductTitle());
            Utils.setTextViewText(productPrice, String.format("¥%s",
                    NumberFormatKt.formatTwoDecimal(stockEntity.getOriginalPrice())));
            Utils.setTextViewText(productSpec, list.get(i).getStuValueForOrder());
            Utils.setTextViewText(productNum, String.format("x%s", String.valueOf(stockEntity.getQuantity())));
            // Adds one original price per SKU entry; the quantity shown on the row is not applied
            // to this sum.
            totalProductPrice = totalProductPrice + stockEntity.getOriginalPrice();
            orderList.addView(view);
        }

        // The friend tag is shown only when the order type is 1 and is hidden for any other value.
        if (orderEntity.getOrderType() == 1) {
            friendTagIv.setVisibility(View.VISIBLE);
        } else {
            friendTagIv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderEntity.getOrderNo())) {
            Utils.setTextViewText(orderNoTv, String.format("订单编号: %s",
                    orderEntity.getOrderNo()));
            orderNoTv.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(orderEntity.getCarrierCompany())) {
            Utils.setTextViewText(orderLogistics, String.format("运输方式: %s",
                    orderEntity.getCarrierCompany()));
            orderLogistics.setVisibility(View.VISIBLE);
        }

        Utils.setTextViewText(shopName, orderEntity.getShopName());

        setTotalView();
        setInvoice();

        setStatusTime();

        if (!TextUtils.isEmpty(orderEntity.getCustomerRemarks())) {
            customerRemarksView.setVisibility(View.VISIBLE);
            Utils.setTextViewText(customerRemarks, orderEntity.getCustomerRemarks());

            // Line count is known only after layout, so the listener waits for it; at two or more
            // lines it adds the expand icon below the text and makes the remark clickable, which
            // onClick handles by toggling max lines.
            customerRemarks.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    if (customerRemarks.getLineCount() >= 2) {
                        Drawable right = ContextCompat.getDrawable(getContext(), R.drawable.leave_word_icon_selector);
                        customerRemarks.setCompoundDrawablesWithIntrinsicBounds(null, null, null, right);
                        customerRemarks.setOnClickListener(OrderDetailFragment.this);
                    }
                }
            });
        }
    }

    /**
     * The order total arrives as a string and is parsed with Double.valueOf, so a non-numeric
     * value would throw here.
     */
    private void setTotalView() {

        SpannableString str = Utils.getColorString(getContext(), R.color.text_ff3b30, "合计：",
                String.format("¥%s", NumberFormatKt.formatTwoDecimal(Double.valueOf(orderEntity.getTotal()))), "");
        orderTotalMoney.setText(str);
    }

    /**
     * When an invoice is needed, type and title each appear only if present; otherwise the "no
     * invoice" text is put into the title view under the type label, and the type view is left as
     * the layout sets it.
     */
    private void setInvoice() {
        if (orderEntity.isNeedInvoice()) {

            if (!TextUtils.isEmpty(orderEntity.getInvoiceTypeName())) {
                Utils.setTextViewText(orderInvoiceType, String.format("发票类型: %s",
                        orderEntity.getInvoiceTypeName()));
                orderInvoiceType.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(orderEntity.getInvoiceName())) {
                Utils.setTextViewText(orderInvoiceTitle, String.format("发票抬头: %s",
                        orderEntity.getInvoiceName()));
                orderInvoiceTitle.setVisibility(View.VISIBLE);
            }

        } else {
            Utils.setTextViewText(orderInvoiceTitle, String.format("发票类型: %s",
                    getString(R.string.no_need_invoice)));
            orderInvoiceTitle.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Adds one time line to dataLl for each history entry whose status has a label; entries with
     * other statuses add nothing, and an empty or null history adds no lines.
     */
    private void setStatusTime() {
        List<OrderEntity.OrderHistory> orderHistories = orderEntity.getOrderHistory();
        if (orderHistories == null || orderHistories.isEmpty()) {
            return;
        }

        for (OrderEntity.OrderHistory orderHistory : orderHistories) {
            TextView valueView = createTimeView(orderHistory);
            if (valueView != null) {
                dataLl.addView(valueView);
            }
        }
    }

    /**
     * The three action buttons share one case because the action is read from the tapped button's
     * own label.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftItem:
                onBack();
                break;
            case R.id.btn_center_tv:
            case R.id.btn_left_tv:
            case R.id.btn_right_tv:
                if (orderEntity == null) {
                    return;
                }
                // The label set by settingBtn acts as the command, so changing button text in
                // settingBtn also changes what dispatchClickAction does.
                String status = ((TextView) view).getText().toString();
                dispatchClickAction(status, orderEntity);
                break;
            case R.id.logistic_ll:
                if (orderEntity == null) {
                    return;
                }
                Bundle logisticsBundle = new Bundle();
                logisticsBundle.putLong("INTENT_ORDER_ID", orderEntity.getId());
                logisticsBundle.putString("INTENT_ORDER_NO", orderEntity.getOrderNo());
                if (orderEntity.getSkuList() != null && !orderEntity.getSkuList().isEmpty()) {
                    logisticsBundle.putString("INTENT_PRODUCT_URL",
                            orderEntity.getSkuList().get(0).getProductImage());
                }
                logisticsBundle.putString("INTENT_STATUS", orderEntity.getStatus());
                logisticsBundle.putString("INTENT_STORE_NAME", orderEntity.getShopName());
                logisticsBundle.putString("INTENT_UPDATE_TIME", orderEntity.getUpdatedAt());
                // Also passes the order number, which viewLogistics does not; logisticResp may be
                // null if the logistics request has not succeeded.
                logisticsBundle.putSerializable("INTENT_LOGISTIC_INFO", logisticResp);
                startActivityWithExtras(LogisticActivity.class, logisticsBundle);
                break;
            case R.id.copy_link_tv:
                String str = productLinkTv.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    AgentUtils.copy("", str, getContext());
                    showToast("已经复制到剪贴板");
                }
                break;
            case R.id.custom_service_iv:
                if (orderEntity != null) {
                    showCustomService(orderEntity.getShopmanagerUuid());
                }
                break;
            case R.id.logistics_return_btn:
                if (orderEntity == null) {
                    return;
                }
                Bundle returnOrderBundle = new Bundle();
                returnOrderBundle.putLong("INTENT_ORDER_ID", orderEntity.getId());
                returnOrderBundle.putString("INTENT_ORDER_NO", orderEntity.getOrderNo());
                if (orderEntity.getSkuList() != null && !orderEntity.getSkuList().isEmpty()) {
                    returnOrderBundle.putString("INTENT_PRODUCT_URL", orderEntity.getSkuList().get(0).getProductImage());
                }
                returnOrderBundle.putString("INTENT_STATUS", orderEntity.getStatus());
                returnOrderBundle.putString("INTENT_STORE_NAME", orderEntity.getShopName());
                returnOrderBundle.putString("INTENT_UPDATE_TIME", orderEntity.getUpdatedAt());
                returnOrderBundle.putSerializable("INTENT_LOGISTIC_INFO", logisticResp);
                // The same extras as the logistics row plus a flag that asks LogisticActivity for
                // return logistics.
                returnOrderBundle.putBoolean("INTENT_IS_RETURN_LOGISTIC", true);
                startActivityWithExtras(LogisticActivity.class, returnOrderBundle);
                break;
            case R.id.customer_remarks:
                // The selected state records whether the remark is expanded: the first tap lifts
                // the limit to 100 lines, and the next tap goes back to 2.
                if (!customerRemarks.isSelected()) {
                    customerRemarks.setMaxLines(100);
                    customerRemarks.setSelected(true);
                } else {
                    customerRemarks.setMaxLines(2);
                    customerRemarks.setSelected(false);
                }
                break;
            case R.id.invite_btn:
                onShareDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Reached only through invite_btn, whose listener initGroupView sets after storing orderGroup,
     * so orderGroup is present here. The first SKU supplies image and title; with target 5 and
     * paid 3 the title reads "【剩余2个名额】" plus the product title.
     */
    protected void onShareDialog() {
        StockEntity stockEntity = orderEntity.getSkuList().get(0);
        String imageUrl = stockEntity.getProductImage();
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_SHARE_TITLE",
                String.format("【剩余%s个名额】%s", orderGroup.getGroupTargetNum() - orderGroup.getGroupPayedNum(), stockEntity.getProductTitle()));
        bundle.putString("INTENT_SHARE_TEXT",
                String.format("智蜂拼团价￥%s", NumberFormatKt.formatTwoDecimal(Double.parseDouble(orderEntity.getTotal()))));
        bundle.putString("INTENT_SHARE_IMAGE_URL", imageUrl);
        bundle.putString("INTENT_SHARE_TARGET_URL", orderGroup.getGroupShareUrl());
        bundle.putLong("INTENT_SUB_CARD_ID", 1);
        bundle.putString("INTENT_CONTENT_ID", "1");
        startActivityWithExtras(ShareActivity.class, bundle);
    }

    /**
     * Sends the recorded result code to the host before finishing, so the calling list can react
     * to a status change made here.
     */
    @Override
    public void onBack() {
        // 设置返回码
        getActivity().setResult(statusChangeResultCode);
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results come from ReturnOrderActivity, started in returnGoods with REQUEST_CODE. Each
        // known result code maps to a new status, but only RESULT_CODE_PAY and
        // RESULT_CODE_COMPLETE_ORDER also update statusChangeResultCode here. Unknown codes leave
        // status null and change nothing.
        if (REQUEST_CODE == requestCode) {
            String status = null;
            switch (resultCode) {
                case OrderCode.RESULT_CODE_PAY:
                    status = "processing";
                    statusChangeResultCode = OrderCode.RESULT_CODE_PAY;
                    break;
                // 取消订单
                case OrderCode.RESULT_CODE_CANCEL_ORDER:
                    status = "cancelled";
                    break;
                // 申请退款
                case OrderCode.RESULT_CODE_REFUND_ORDER:
                    status = "refunding";
                    break;
                // 确认收货
                case OrderCode.RESULT_CODE_COMPLETE_ORDER:
                    status = "completed";
                    // 设置返回码
                    statusChangeResultCode = OrderCode.RESULT_CODE_COMPLETE_ORDER;
                    break;
                // 申请退货
                case OrderCode.RESULT_CODE_RETURN_ORDER:
                    status = "returning";
                    break;
                default:
                    break;

            }
            if (orderEntity != null && !TextUtils.isEmpty(status)) {
                orderEntity.setStatus(status);
                settingBtn(status, orderEntity.getGroupStatus());
                setStatusTitle(status);
                setStatusLogo(status);
            }
        }
    }

    /**
     * Any StatusHolder event moves a loaded order to processing and refreshes buttons, title and
     * logo; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StatusHolder event) {
        if (orderEntity != null) {
            orderEntity.setStatus("processing");
            settingBtn("processing", orderEntity.getGroupStatus());
            setStatusTitle("processing");
            setStatusLogo("processing");
        }
    }

    /**
     * Returns null for statuses without a label, so setStatusTime can skip them; otherwise it
     * builds a wrap-content grey 12sp line with an 8dp top margin.
     */
    private TextView createTimeView(OrderEntity.OrderHistory orderHistory) {
        String textValue = getTimeTextByStatus(orderHistory);
        if (TextUtils.isEmpty(textValue)) {
            return null;
        }

        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, CommonUtils.dp2px(getContext(), 8), 0, 0);
        textView.setTextColor(getResources().getColor(R.color.text_999999));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        textView.setText(textValue);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Picks a label for the history entry's status, then appends a space and the change time
     * formatted with dateFormat; closed, failed and cancelled share the closing-time label, and an
     * unknown status returns null.
     */
    private String getTimeTextByStatus(OrderEntity.OrderHistory orderHistory) {
        StringBuilder builder = new StringBuilder();
        boolean isEmpty = false;
        if ("pending".equals(orderHistory.getOrderStatus())) {
            builder.append("下单时间:");
        } else if ("processing".equals(orderHistory.getOrderStatus())) {
            builder.append("付款时间:");
        } else if ("delivering".equals(orderHistory.getOrderStatus())) {
            builder.append("发货时间:");
        } else if ("completed".equals(orderHistory.getOrderStatus())) {
            builder.append("收货时间:");
        } else if ("refunding".equals(orderHistory.getOrderStatus())) {
            builder.append("申请退款时间:");
        } else if ("refunded".equals(orderHistory.getOrderStatus())) {
            builder.append("确认退款时间:");
        } else if ("returning".equals(orderHistory.getOrderStatus())) {
            builder.append("申请退货时间:");
        } else if ("returned".equals(orderHistory.getOrderStatus())) {
            builder.append("确认退货时间:");
        } else if ("closed".equals(orderHistory.getOrderStatus())
                || "failed".equals(orderHistory.getOrderStatus())
                || "cancelled".equals(orderHistory.getOrderStatus())) {
            builder.append("订单关闭时间:");
        } else if ("on-hold".equals(orderHistory.getOrderStatus())) {
            builder.append("订单冻结时间:");
        } else {
            isEmpty = true;
        }
        if (isEmpty) {
            return null;
        }
        builder.append(" ").append(dateFormat.format(orderHistory.getChangeAt()));
        return builder.toString();
    }

    /**
     * Builds the visible actions from the status: pending gets cancel and pay; delivering gets
     * logistics, return and confirm; completed gets logistics and return; finish, returning,
     * returned and on-hold get logistics only.
     */
    private void settingBtn(String status, Integer groupStatus) {
        String leftValue = "", centerValue = "", rightValue = "";
        boolean needShowLeft = false, needShowCenter = true, needShowRight = true;

        // The bar is shown first, so each call starts from a visible bar and only the
        // group-in-progress and fallback branches hide it again.
        ShowOrHideAllBtn(true);

        if ("pending".equals(status)) {
            centerValue = "取消订单";
            rightValue = "立即付款";
        } else if ("processing".equals(status)) {
            centerValue = "申请退款";
            rightValue = "提醒发货";

            // For processing: a null group status keeps refund and remind. Status 0 hides the
            // whole bar. Status 1 keeps only remind, on the right.
            if (groupStatus == null) {
                // 空的话显示
            } else if (groupStatus == 0) {
                rightValue = "邀请好友";
                ShowOrHideAllBtn(false);
                needShowRight = false;
                needShowCenter = false;

            } else if (groupStatus == 1) {
                rightValue = "提醒发货";
                needShowCenter = false;
            }

        } else if ("delivering".equals(status)) {
            leftValue = "查看物流";
            centerValue = "退货";
            rightValue = "确认收货";
            needShowLeft = true;
        } else if ("completed".equals(status)) {
            leftValue = "查看物流";
            centerValue = "退货";
            needShowLeft = true;
            needShowRight = false;
        } else if ("finish".equals(status)) {
            leftValue = "查看物流";
            needShowLeft = true;
            needShowCenter = false;
            needShowRight = false;
        } else if ("returning".equals(status) || "returned".equals(status) || "on-hold".equals(status)) {
            leftValue = "查看物流";
            needShowLeft = true;
            needShowCenter = false;
            needShowRight = false;
        } else {
            // Any other status, such as cancelled, refunding or refunded, hides the bar and every
            // button.
            ShowOrHideAllBtn(false);
            needShowCenter = false;
            needShowRight = false;
        }

        // Visibility and text are set for all three buttons on every call, so no label is left
        // over from an earlier status.
        setViewVisible(btnLeftTv, needShowLeft);
        setViewVisible(btnRightTv, needShowRight);
        setViewVisible(btnCenterTv, needShowCenter);

        // Hidden buttons get empty text, and dispatchClickAction returns early on empty text.
        btnLeftTv.setText(leftValue);
        btnRightTv.setText(rightValue);
        btnCenterTv.setText(centerValue);
    }

    private void setViewVisible(View view, boolean need) {
        if (need) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the divider and the button row together so the line never shows without the bar.
     */
    private void ShowOrHideAllBtn(boolean show) {
        if(show) {
            lineV.setVisibility(View.VISIBLE);
            btnsLl.setVisibility(View.VISIBLE);
        } else {
            lineV.setVisibility(View.GONE);
            btnsLl.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the cache when it exists, and an empty cache shows nothing without asking again. A
     * failed fetch leaves the cache null, so the next tap fetches again.
     */
    private void showCustomService(String shopmanagerUuid) {
        if (customServices != null) {
            if (!customServices.isEmpty()) {
                showCustomServiceDialog(customServices);
            }
        } else {
            showDefaultProgress();
            orderModel.getCustomService(shopmanagerUuid, new ApiCallBack<Result<List<CustomServiceEntity>>>() {
                @Override
                public void onSuccess(Result<List<CustomServiceEntity>> data) {
                    dismissProgress();
                    // The cache is created before filtering, so a reply with no usable entries
                    // still counts as fetched. Kept entries have service status 1, non-empty
                    // content and a type other than online.
                    customServices = new ArrayList<>();
                    if (data.getData() != null && !data.getData().isEmpty()) {
                        for (CustomServiceEntity entity : data.getData()) {
                            if (entity.getServiceStatus() == 1
                                    && !TextUtils.isEmpty(entity.getContent())
                                    && !"online".equals(entity.getType())) {
                                entity.setLayoutId(R.layout.item_custom_service);
                                customServices.add(entity);
                            }
                        }
                        if (!customServices.isEmpty()) {
                            showCustomServiceDialog(customServices);
                        }
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    reportError(e.getErrorCode(), e.getMessage());
                }
            });
        }
    }

    /**
     * The dialog and adapter are built once, on first use, and later shows only replace the
     * adapter's data.
     */
    private void showCustomServiceDialog(List<CustomServiceEntity> list) {
        if (customServiceDialog == null) {
            initCustomServiceDialog();
        }
        customServiceadapter.setNewData(list);
        customServiceDialog.show();
    }

    private void initCustomServiceDialog() {
        customServiceadapter = new CustomServiceAdapter(getContext());
        // Only taps on the action view react: phone entries open the dialer and every other type
        // copies its content to the clipboard.
        customServiceadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CustomServiceEntity entity = (CustomServiceEntity) adapter.getData().get(position);
                if (view.getId() == R.id.action_tv) {
                    if ("phone".equals(entity.getType())) {
                        callCustomService(entity.getContent());
                    } else {
                        copyCustomService(entity.getContent());
                    }
                }
            }
        });
        customServiceDialog = new RecyclerViewDialog(getContext(), getString(R.string.custom_service_title),
                customServiceadapter);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and places no call itself.
     */
    public void callCustomService(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }


    public void copyCustomService(String text) {
        AgentUtils.copy("", text, getContext());
        showToast("已经复制到剪贴板");
    }

    /**
     * Each string must match a label written by settingBtn exactly; any label without a match, or
     * an empty label, does nothing.
     */
    private void dispatchClickAction(String actionValue, OrderEntity entity) {
        if (TextUtils.isEmpty(actionValue)) {
            return;
        }
        if (actionValue.equals("立即付款")) {
            pay(entity);
        } else if (actionValue.equals("取消订单")) {
            showCancelOrderDialog(entity);
        } else if (actionValue.equals("提醒发货")) {
            remindDelivery(entity);
        } else if (actionValue.equals("申请退款")) {
            showRefundReason(entity);
        } else if (actionValue.equals("确认收货")) {
            completeOrder(entity);
        } else if (actionValue.equals("退货")) {
            returnGoods(entity);
        } else if (actionValue.equals("查看物流")) {
            viewLogistics(entity);
        }
    }

    /**
     * Opens the pay screen with the extras from getExtra and no request code.
     */
    private void pay(OrderEntity entity) {
        startActivityWithExtras(SeekOrderPayModelActivity.class, getExtra(entity));
    }

    /**
     * Unlike the other bundles, these keys use the EXTRA_DATA prefix and also carry the list
     * status taken from the arguments.
     */
    private Bundle getExtra(OrderEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_DATA_ORDER_ID", entity.getId());
        bundle.putString("EXTRA_DATA_ORDER_NO", entity.getOrderNo());
        bundle.putString("EXTRA_STATUS", fromListStatus);
        return bundle;
    }

    /**
     * Both buttons dismiss the dialog; only the positive one goes on to cancelOrder.
     */
    private void showCancelOrderDialog(final OrderEntity entity) {
        cancelOrderDialog = DialogHelper.showTitledConfirmDialog(getContext(), "温馨提示", "你确定要取消订单么?",
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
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
                });
        cancelOrderDialog.show();
    }

    /**
     * On success the passed entity, which is orderEntity, becomes cancelled; the bar is hidden
     * through settingBtn's fallback branch and the cancel code is recorded for onBack.
     */
    private void cancelOrder(final OrderEntity entity) {
        showDefaultProgress();
        orderModel.cancelOrder(entity.getId(), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                dismissProgress();

                entity.setStatus("cancelled");
                settingBtn("cancelled", entity.getGroupStatus());
                setStatusTitle("cancelled");
                setStatusLogo("cancelled");
                statusChangeResultCode = OrderCode.RESULT_CODE_CANCEL_ORDER;
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * 提醒发货
     */
    private void remindDelivery(OrderEntity entity) {
        showDefaultProgress();

        AlertOrderReq orderReq = new AlertOrderReq();
        // The request sends the shop manager's UUID and uses the order number in the call; on
        // success the server's message is shown as a toast.
        orderReq.setCorporateUuid(entity.getShopmanagerUuid());

        orderModel.alertOrder(entity.getOrderNo(), orderReq, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                dismissProgress();
                showToast(data.getMessage());
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * The radio dialog is built on first use and reused later. Its change listener keeps
     * curRefundReason in step with the checked item and clears it when the item is unchecked.
     */
    private void showRefundReason(final OrderEntity entity) {
        if (refundReasonDialog == null) {
            List<RadioDialog.RadioItem> list = new ArrayList<>();
            for (int i = 0; i < refundReasons.length; i++) {
                RadioDialog.RadioItem item = new RadioDialog.RadioItem();
                item.setName(refundReasons[i]);
                list.add(item);
            }

            SpannableString str = StringUtils.colorizeFirst(getContext(), R.color.text_cccccc,
                    getString(R.string.dialog_refund_title_format),
                    getString(R.string.dialog_refund_title_hint));
            refundReasonDialog = new RadioDialog(getContext(), list, str, true);
            refundReasonDialog.setOnCheckChangeListener(new RadioDialog.OnCheckChangeListener() {
                @Override
                public void onChange(Dialog dialog, RadioDialog.RadioItem item, int position, boolean isChecked) {
                    if (isChecked) {
                        curRefundReason = item.getName();
                    } else {
                        curRefundReason = null;
                    }
                }
            });
        }

        // Selection is cleared on each show, so a reason must be picked again before confirming.
        curRefundReason = null;
        refundReasonDialog.clearCheckStatus();

        // The click listener is set again on every show so that it uses the entity passed to this
        // call. Only code 16 continues to refund, and only when a reason is set; code 17 just
        // dismisses.
        refundReasonDialog.setOnAnyClickListener(new RadioDialog.OnAnyClickListener() {
            @Override
            public void onClick(Dialog dialog, int which) {
                switch (which) {
                    // 确认
                    case 16:
                        dialog.dismiss();
                        if (!TextUtils.isEmpty(curRefundReason)) {
                            refund(entity, curRefundReason);
                        }
                        break;
                    case 17:
                        dialog.dismiss();
                        break;
                }
            }
        });

        refundReasonDialog.show();
    }

    /**
     * Progress stays up across two requests: the refund and then the reason submission, whose
     * callbacks dismiss it. Local status and the refund result code change before the reason is
     * sent.
     */
    private void refund(final OrderEntity entity, final String reason) {
        showDefaultProgress();
        orderModel.refundOrder(entity.getId(), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                entity.setStatus("refunding");
                settingBtn("refunding", entity.getGroupStatus());
                setStatusTitle("refunding");
                setStatusLogo("refunding");
                statusChangeResultCode = OrderCode.RESULT_CODE_REFUND_ORDER;
                refundReason(entity, reason);
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });


    }

    /**
     * Reason submission succeeding or failing both just close the progress shown by refund; the
     * status already set is not rolled back.
     */
    private void refundReason(OrderEntity entity, String reason) {
        RefundReasonReq refundReasonReq = new RefundReasonReq();
        refundReasonReq.setOrderNo(entity.getOrderNo());
        refundReasonReq.setReason(reason);
        orderModel.submitRefundReason(refundReasonReq, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                dismissProgress();
            }

            @Override
            public void onFailure(ApiException e) {
                dismissProgress();
            }
        });
    }

    /**
     * On success the order shows as completed with logistics and return actions, and the
     * completion code is recorded for onBack.
     */
    private void completeOrder(final OrderEntity entity) {
        showDefaultProgress();
        orderModel.completedOrder(entity.getId(), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                dismissProgress();
                entity.setStatus("completed");
                settingBtn("completed", entity.getGroupStatus());
                setStatusTitle("completed");
                setStatusLogo("completed");
                statusChangeResultCode = OrderCode.RESULT_CODE_COMPLETE_ORDER;
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }


    /**
     * Sends the order identity, shop manager UUID, the displayed status (completed turned into
     * finish after seven days) and the SKU list as JSON; the result comes back in onActivityResult
     * under REQUEST_CODE.
     */
    private void returnGoods(OrderEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putLong("INTENT_ORDER_ID", entity.getId());
        bundle.putString("INTENT_ORDER_NO", entity.getOrderNo());
        bundle.putString("INTENT_SHOP_MANAGER_UUID", entity.getShopmanagerUuid());

        String status = entity.getStatus();
        if("completed".equals(status)) {
            if(checkFinishStatus(entity.getCompletedAt())) {
                status = "finish";
            }
        }
        bundle.putString("INTENT_ORDER_STATUS", status);

        if(entity.getSkuList() != null && !entity.getSkuList().isEmpty()) {
            bundle.putString("INTENT_PRODUCTS_DATA", new Gson().toJson(entity.getSkuList()));
        }

        startActivityForResultWithExtras(ReturnOrderActivity.class, REQUEST_CODE, bundle);
    }

    /**
     * Same extras as the logistics row click, without the order number; this path starts from the
     * action button labelled 查看物流.
     */
    private void viewLogistics(OrderEntity entity) {
        if (entity == null) {
            return;
        }
        Bundle logisticsBundle = new Bundle();
        logisticsBundle.putLong("INTENT_ORDER_ID", entity.getId());
        if (entity.getSkuList() != null && !entity.getSkuList().isEmpty()) {
            logisticsBundle.putString("INTENT_PRODUCT_URL",
                    entity.getSkuList().get(0).getProductImage());
        }
        logisticsBundle.putString("INTENT_STATUS", entity.getStatus());
        logisticsBundle.putString("INTENT_STORE_NAME", entity.getShopName());
        logisticsBundle.putString("INTENT_UPDATE_TIME", entity.getUpdatedAt());
        logisticsBundle.putSerializable("INTENT_LOGISTIC_INFO", logisticResp);
        startActivityWithExtras(LogisticActivity.class, logisticsBundle);
    }

}
