/*
 * Shows the tracking screen for one shipment: initVariables copies the order details out of the
 * launching Intent, then initData picks one data source. The source is a return-order lookup
 * chained into a return-logistics fetch, the trial or passed-in LogisticResp, or a fetch by order
 * id. Every path ends in setUI, which fills the header labels and hands a trace list to the list
 * overload of getLogisticInfo, which appends one row per trace, newest on top. Network paths show
 * the default progress before the request and dismiss it when a response arrives; failures go to
 * reportError.
 */
package xyz.norrenix.intbee.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.TraceEntity;
import xyz.norrenix.intbee.data.response.LogisticResp;
import xyz.norrenix.intbee.data.response.ReturnOrderResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.OrderModel;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.StringUtils;

/**
 * 查看物流
 */
public class LogisticActivity extends BaseActivity {
    /**
     * These views are assigned by LogisticActivity_ViewBinding from the ids below and set back to
     * null when it unbinds.
     */
    @BindView(R.id.leftItem) ImageView leftItem;
    @BindView(R.id.centerItem) TextView centerItem;
    @BindView(R.id.product_iv) ImageView productIv;
    @BindView(R.id.logistic_status_tv) TextView logisticStatusTv;
    @BindView(R.id.shipper_tv) TextView shipperTv;
    @BindView(R.id.logistic_type_tv) TextView logisticTypeTv;
    @BindView(R.id.logistic_num_tv) TextView logisticNumTv;
    @BindView(R.id.logistic_data_ll) LinearLayout logisticDataLl;

    /**
     * Keys for the Intent extras read in initVariables. Callers must match the types read there: a
     * long order id, the update time as a String, boolean flags, and a Serializable LogisticResp.
     */
    public static final String INTENT_ORDER_ID = "INTENT_ORDER_ID";

    public static final String INTENT_ORDER_NO = "INTENT_ORDER_NO";

    public static final String INTENT_PRODUCT_URL = "INTENT_PRODUCT_URL";

    public static final String INTENT_STORE_NAME = "INTENT_STORE_NAME";

    public static final String INTENT_LOGISTIC_INFO = "INTENT_LOGISTIC_INFO";

    public static final String INTENT_UPDATE_TIME = "INTENT_UPDATE_TIME";

    public static final String INTENT_STATUS = "INTENT_STATUS";

    public static final String INTENT_CARRIER = "INTENT_CARRIER";

    public static final String INTENT_IS_TRIAL_LOGISTIC = "INTENT_IS_TRIAL_LOGISTIC";

    public static final String INTENT_IS_RETURN_LOGISTIC = "INTENT_IS_RETURN_LOGISTIC";

    public static final String INTENT_CARRIER_COMPANY_NO = "INTENT_CARRIER_COMPANY_NO";

    private long orderId;

    private String orderNo;

    private String productUrl;

    private String storeName;

    private String status;

    private String carrierNo;

    private String carrierCompanyNo;

    /**
     * Treated as seconds (setUI multiplies it by 1000); 0 means unknown, and then the fallback
     * trace gets no time.
     */
    private long updateTime;

    /**
     * Null unless the caller passed it; when null and neither flag is set, initData fetches by
     * orderId instead.
     */
    private LogisticResp logisticInfo;

    private boolean trialLogistic;

    private boolean returnLogistic;

    private OrderModel orderModel;

    /**
     * Created lazily on the first non-empty trace list and then reused.
     */
    private LayoutInflater inflater;

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound above, or binding fails.
        return R.layout.activity_logistic;
    }

    protected void initVariables() {
        // An absent extra gives 0, which is still sent to getLogistic if that path is taken.
        orderId = getIntent().getLongExtra(INTENT_ORDER_ID, 0);
        orderNo = getIntent().getStringExtra(INTENT_ORDER_NO);
        productUrl = getIntent().getStringExtra(INTENT_PRODUCT_URL);
        storeName = getIntent().getStringExtra(INTENT_STORE_NAME);
        status = getIntent().getStringExtra(INTENT_STATUS);
        logisticInfo = (LogisticResp) getIntent().getSerializableExtra(INTENT_LOGISTIC_INFO);
        try {
            // The time arrives as a String. A missing (null) or non-numeric value makes
            // Long.valueOf throw, and the catch turns that into 0.
            updateTime = Long.valueOf(getIntent().getStringExtra(INTENT_UPDATE_TIME));
        } catch (Exception ex) {
            ex.printStackTrace();
            updateTime = 0;
        }
        returnLogistic = getIntent().getBooleanExtra(INTENT_IS_RETURN_LOGISTIC, false);
        trialLogistic = getIntent().getBooleanExtra(INTENT_IS_TRIAL_LOGISTIC, false);
        carrierNo = getIntent().getStringExtra(INTENT_CARRIER);
        carrierCompanyNo = getIntent().getStringExtra(INTENT_CARRIER_COMPANY_NO);
        orderModel = new OrderModel();
    }

    @Override
    protected void initViews() {
        // initData reads these fields, so the Intent must be unpacked here before any data path
        // runs.
        initVariables();
        leftItem.setOnClickListener(this);
        centerItem.setText(R.string.view_logistic_title);
    }

    @Override
    protected void initData() {
        // Order of checks matters: the return flag wins over the trial flag, and both win over a
        // supplied logisticInfo. The trial branch calls setUI with logisticInfo, so a trial caller
        // must supply it.
        if (returnLogistic) {
            getReturnOrder(orderNo);
        } else if (trialLogistic) {
            setUI(logisticInfo);
            logisticStatusTv.setVisibility(View.GONE);
        } else if (logisticInfo != null) {
            setUI(logisticInfo);
        } else {
            getLogisticInfo(orderId);
        }
    }

    private void getReturnOrder(String orderNo) {
        showDefaultProgress();
        orderModel.getReturnOrder(orderNo, new ApiCallBack<Result<ReturnOrderResp>>() {
            @Override public void onSuccess(Result<ReturnOrderResp> result) {
                ReturnOrderResp data = result.getData();
                // Chains into the second request without dismissing progress, so the spinner stays
                // up across both calls; data may be null and is checked there.
                getReturnLogisticInfo(data, orderNo);
            }

            @Override public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void getReturnLogisticInfo(ReturnOrderResp returnOrderResp, String orderNo) {
        orderModel.getReturnLogistic(orderNo, new ApiCallBack<Result<LogisticResp>>() {
            @Override public void onSuccess(Result<LogisticResp> result) {
                dismissProgress();
                if (result.getData() != null) {
                    setUI(result.getData());
                    // Runs after setUI because setUI has just written the store name here and the
                    // carrier company below; for returns, both are overwritten.
                    shipperTv.setText("");
                    if (returnOrderResp != null) {
                        logisticTypeTv.setText(String.format("运输方式: %s", returnOrderResp.getDeliveryWay()));
                    }
                } else {
                    // With no data, nothing is drawn and the header stays as the layout left it.
                    showToast("请求失败!");
                }
            }

            @Override public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void getLogisticInfo(long orderId) {
        showDefaultProgress();
        orderModel.getLogistic(orderId, new ApiCallBack<Result<LogisticResp>>() {
            @Override public void onSuccess(Result<LogisticResp> result) {
                dismissProgress();
                if (result.getData() != null) {
                    setUI(result.getData());
                } else {
                    showToast("请求失败!");
                }
            }

            @Override public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Fills the header from resp and the fields read from the Intent, then renders the traces;
     * resp must be non-null because its getters are called unconditionally.
     */
    private void setUI(LogisticResp resp) {
        if (!TextUtils.isEmpty(productUrl)) {
            GlideApp.with(this)
                    .load(productUrl)
                    .placeholder(R.drawable.home_goods_default_diagram)
                    .into(productIv);
        } else {
            productIv.setImageResource(R.drawable.home_goods_default_diagram);
        }

        String statusText;
        if (returnLogistic) {
            // Return shipments map the state code: "0" is shipped, "2" in transit, "3" signed for.
            // Any other code, including null, falls back to shipped, so state "1" shows the same
            // as "0".
            if ("0".equals(resp.getState())) {
                statusText = "已发货";
            } else if ("2".equals(resp.getState())) {
                statusText = "在途中";
            } else if ("3".equals(resp.getState())) {
                statusText = "已签收";
            } else {
                statusText = "已发货";
            }
        } else {
            // Normal orders look only at the Intent status: exactly "delivering" means not yet
            // signed, and anything else, null included, shows signed.
            if ("delivering".equals(status)) {
                statusText = "收件人未签收";
            } else {
                statusText = "收件人已签收";
            }
        }
        String statusMsg = String.format("物流状态: %s", statusText);
        // StringUtils.colorizeFirst receives the full label, the status word inside it and color
        // text_f48f19.
        logisticStatusTv.setText(StringUtils.colorizeFirst(this, R.color.text_f48f19, statusMsg, statusText));
        // A missing store name prints as an empty value rather than the text "null".
        shipperTv.setText(String.format("托运方: %s", TextUtils.isEmpty(storeName) ? "" : storeName));
        logisticTypeTv.setText(String.format("运输方式: %s", resp.getCarrierCompany()));
        logisticNumTv.setText(String.format("运单编号: %s", resp.getLogisticCode()));
        // When the response has no traces, a single synthetic "seller has shipped" entry is drawn
        // so the list is never empty.
        if (resp.getTraces() != null && !resp.getTraces().isEmpty()) {
            getLogisticInfo(resp.getTraces());
        } else {
            List<TraceEntity> list = new ArrayList<>();
            TraceEntity entity = new TraceEntity();
            entity.setAcceptStation("卖家已发货");
            if (updateTime != 0) {
                // Seconds to milliseconds: an updateTime of 1500000000 is passed as 1500000000000.
                entity.setAcceptTime(DateUtils.formatUnixDateTime(updateTime * 1000));
            }
            list.add(entity);
            getLogisticInfo(list);
        }
    }

    @Override public void onClick(View v) {
        // Only the back arrow is registered with this listener (in initViews); it closes the
        // screen.
        if (v.getId() == R.id.leftItem) {
            finish();
        }
    }

    //添加物流信息
    private void getLogisticInfo(List<TraceEntity> traces) {
        // A null or empty list draws nothing. Rows are appended to logisticDataLl without clearing
        // existing ones. The last list element is treated as newest and drawn first.
        if (traces != null && !traces.isEmpty()) {
            if (inflater == null) {
                inflater = LayoutInflater.from(this);
            }
            // size holds the last index, not the count. With 3 traces, size is 2 and the loop
            // visits i = 2, 1, 0: row 2 is highlighted with connector lines, row 1 is grey with
            // lines, and row 0 is grey with its lines hidden as the bottom row.
            int size = traces.size() - 1;
            //反序添加ui
            for (int i = size; i >= 0; i--) {
                View itemView = inflater.inflate(R.layout.layout_logistic_item, null);
                ImageView pilotIv = (ImageView) itemView.findViewById(R.id.pilot_iv);
                View lineVerticalV = itemView.findViewById(R.id.line_vertical_v);
                TextView msgTv = (TextView) itemView.findViewById(R.id.msg_tv);
                TextView timeTv = (TextView) itemView.findViewById(R.id.time_tv);
                View lineV = itemView.findViewById(R.id.line_v);
                View spaceV = itemView.findViewById(R.id.space_v);
                msgTv.setText(traces.get(i).getAcceptStation());
                timeTv.setText(traces.get(i).getAcceptTime());
                // size == 0 means exactly one trace: it gets the highlight and no connector lines,
                // and the early return skips the branches below, which would otherwise treat it as
                // the newest row and show its lines.
                if (size == 0) {
                    //最新
                    pilotIv.setImageResource(R.drawable.logistic_round_hh);
                    lineVerticalV.setVisibility(View.GONE);
                    msgTv.setTextColor(getResources().getColor(R.color.text_f48f19));
                    timeTv.setTextColor(getResources().getColor(R.color.text_f48f19));
                    lineV.setVisibility(View.GONE);
                    spaceV.setVisibility(View.GONE);
                    logisticDataLl.addView(itemView);
                    return;
                }
                // First iteration, the newest row: highlighted dot and text, with lines kept
                // visible to join the rows beneath.
                if (i == size) {
                    //最新
                    pilotIv.setImageResource(R.drawable.logistic_round_hh);
                    lineVerticalV.setVisibility(View.VISIBLE);
                    lineV.setVisibility(View.VISIBLE);
                    spaceV.setVisibility(View.VISIBLE);
                    msgTv.setTextColor(getResources().getColor(R.color.text_f48f19));
                    timeTv.setTextColor(getResources().getColor(R.color.text_f48f19));
                } else if (i == 0) {
                    //第一条
                    pilotIv.setImageResource(R.drawable.logistic_round);
                    lineVerticalV.setVisibility(View.GONE);
                    lineV.setVisibility(View.GONE);
                    spaceV.setVisibility(View.GONE);
                    msgTv.setTextColor(getResources().getColor(R.color.text_999999));
                    timeTv.setTextColor(getResources().getColor(R.color.text_999999));
                } else {
                    pilotIv.setImageResource(R.drawable.logistic_round);
                    lineVerticalV.setVisibility(View.VISIBLE);
                    lineV.setVisibility(View.VISIBLE);
                    spaceV.setVisibility(View.VISIBLE);
                    msgTv.setTextColor(getResources().getColor(R.color.text_999999));
                    timeTv.setTextColor(getResources().getColor(R.color.text_999999));
                }
                logisticDataLl.addView(itemView);
            }
        }
    }

    /**
     * Click handling is registered in initViews instead.
     */
    @Override
    protected void initListeners() {
    }
}
