/*
 * Builds a read-only screen of a trial order's shipment from the launching intent's string extras:
 * consignee, phone, address, an optional letter, and the carrier number and company. The
 * shipment-trace query needs initViews to run first, because initVariables, called from there,
 * creates the OrderModel that initData uses. initData queries logistics only when both the company
 * number and the carrier number are present, then shows the last returned trace in a clickable
 * row. Clicking that row forwards the stored response and several extras to LogisticActivity.
 * Clicking the copy button puts the carrier number on the clipboard.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.TraceEntity;
import xyz.norrenix.intbee.data.response.LogisticResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.OrderModel;
import xyz.norrenix.intbee.ui.activity.LogisticActivity;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.utils.Utils;

public class TrialTransportDetailActivity extends BaseActivity {

    /**
     * Intent keys read by this screen. EXTRA_CARRIER is both the displayed carrier number and the
     * logistic number sent in the query. EXTRA_IMAGE_URL and EXTRA_STORE_NAME are only forwarded
     * to LogisticActivity.
     */
    public static final String EXTRA_ADDRESS_DETAIL = "EXTRA_ADDRESS_DETAIL";
    public static final String EXTRA_CITY = "EXTRA_CITY";
    public static final String EXTRA_PROVINCE = "EXTRA_PROVINCE";
    public static final String EXTRA_DISTRICT = "EXTRA_DISTRICT";
    public static final String EXTRA_CARRIER = "EXTRA_CARRIER";
    public static final String EXTRA_CARRIER_COMPANY = "EXTRA_CARRIER_COMPANY";
    public static final String EXTRA_MOBILE = "EXTRA_MOBILE";
    public static final String EXTRA_NAME = "EXTRA_NAME";
    public static final String EXTRA_LETTER = "EXTRA_LETTER";
    public static final String EXTRA_CARRIER_COMPANY_NO = "EXTRA_CARRIER_COMPANY_NO";
    public static final String EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL";
    public static final String EXTRA_STORE_NAME = "EXTRA_STORE_NAME";

    /**
     * Bound fields must not be private, because the binding class in this package assigns them
     * directly.
     */
    @BindView(R.id.leftItem)
    protected ImageView leftItem;
    @BindView(R.id.centerItem)
    protected TextView centerItem;

    @BindView(R.id.empty_carrier_no_tv)
    protected TextView emptyCarrierNoTv;
    @BindView(R.id.carrier_no_tv)
    protected TextView carrierNoTv;
    @BindView(R.id.copy_tv)
    protected TextView copyTv;
    @BindView(R.id.carrier_no_ll)
    protected LinearLayout carrierNoLl;
    @BindView(R.id.carrier_company_ll)
    protected LinearLayout carrierCompanyLl;
    @BindView(R.id.carrier_company_tv)
    protected TextView carrierCompanyTv;

    @BindView(R.id.letter_tv)
    protected TextView letterTv;
    @BindView(R.id.addr_name)
    protected TextView addrName;
    @BindView(R.id.addr_phone)
    protected TextView addrPhone;
    @BindView(R.id.addr_detail)
    protected TextView addrDetail;

    /**
     * Read once from EXTRA_CARRIER. It is shared by the display branch in initViews and by the
     * copy action in onClick.
     */
    protected String carrierNo;


    private OrderModel orderModel;
    /**
     * Null until a successful query returns data. onClick checks it before opening the detail
     * screen.
     */
    private LogisticResp logisticResp;
    @BindView(R.id.car_label)
    ImageView carLabel;
    @BindView(R.id.logistic_tv)
    TextView logisticTv;
    @BindView(R.id.logistic_time_tv)
    TextView logisticTimeTv;
    @BindView(R.id.arrow_iv)
    ImageView arrowIv;
    @BindView(R.id.logistic_ll)
    LinearLayout logisticLl;


    /**
     * Must run before initData, which dereferences orderModel.
     */
    protected void initVariables() {
        orderModel = new OrderModel();
        carrierNo = getIntent().getStringExtra(EXTRA_CARRIER);
    }

    @Override
    protected void initViews() {
        initVariables();
        leftItem.setOnClickListener(this);
        centerItem.setText("运单信息");

        // A null or empty extra becomes "", so the address join below never appends the text
        // "null".
        String province = TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_PROVINCE)) ? "" : getIntent().getStringExtra(EXTRA_PROVINCE);
        String city = TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_CITY)) ? "" : getIntent().getStringExtra(EXTRA_CITY);
        String district = TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_DISTRICT)) ? "" : getIntent().getStringExtra(EXTRA_DISTRICT);
        StringBuilder addressDetailSb = new StringBuilder();
        // Parts are joined with single spaces even when a part is empty. For example, province
        // "A", an empty city, district "C" and detail "D" give "A  C D", with a double space.
        addressDetailSb.append(province).append(" ").append(city).append(" ").append(district).append(" ")
                .append(TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_ADDRESS_DETAIL)) ? "" : getIntent().getStringExtra(EXTRA_ADDRESS_DETAIL));

        String letter = getIntent().getStringExtra(EXTRA_LETTER);
        // When the extra is null or empty, letterTv keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(letter)) {
            letterTv.setText(letter);
        }

        // With no carrier number, both the number and company rows are hidden, and the copy
        // listener is never attached. A click on copy_tv can therefore only happen when carrierNo
        // is non-empty.
        if (TextUtils.isEmpty(carrierNo)) {
            emptyCarrierNoTv.setVisibility(View.VISIBLE);
            carrierNoLl.setVisibility(View.GONE);
            carrierCompanyLl.setVisibility(View.GONE);

        } else {
            emptyCarrierNoTv.setVisibility(View.GONE);
            carrierNoLl.setVisibility(View.VISIBLE);
            carrierNoTv.setText(carrierNo);
            copyTv.setOnClickListener(this);
            carrierCompanyLl.setVisibility(View.VISIBLE);
            carrierCompanyTv.setText(getIntent().getStringExtra(EXTRA_CARRIER_COMPANY));
        }


        // The phone extra is passed through as is, while the name gets the same null-to-""
        // treatment as the address parts.
        String consignee = TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_NAME)) ? "" : getIntent().getStringExtra(EXTRA_NAME);
        Utils.setTextViewText(addrName, "收货人: " + consignee);
        Utils.setTextViewText(addrPhone, getIntent().getStringExtra(EXTRA_MOBILE));
        Utils.setTextViewText(addrDetail, "收货地址: " + addressDetailSb.toString());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trial_transport_detail;
    }


    @Override
    protected void initData() {
        String carryNo = getIntent().getStringExtra(EXTRA_CARRIER_COMPANY_NO);
        String logisticNo = getIntent().getStringExtra(EXTRA_CARRIER);
        // If either value is missing, no request is made and the trace row keeps its layout
        // visibility.
        if (TextUtils.isEmpty(carryNo) || TextUtils.isEmpty(logisticNo)) return;
        orderModel.getLogistic(carryNo, logisticNo, new ApiCallBack<Result<LogisticResp>>() {
            @Override
            public void onSuccess(Result<LogisticResp> result) {
                dismissProgress();
                // The response is stored before drawing, so the later row click can forward it.
                logisticResp = result.getData();
                if (logisticResp != null) {
                    initLogisticUi(logisticResp.getTraces());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    /**
     * An empty or null list hides the row. The click listener is attached only when there is a
     * trace to show.
     */
    private void initLogisticUi(List<TraceEntity> traces) {
        if (traces == null || traces.isEmpty()) {
            logisticLl.setVisibility(View.GONE);
        } else {
            logisticLl.setVisibility(View.VISIBLE);
            // Shows the last element. With three traces, index 2 is displayed.
            TraceEntity trace = traces.get(traces.size() - 1);
            logisticTv.setText(trace.getAcceptStation());
            logisticTimeTv.setText(trace.getAcceptTime());
            logisticLl.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                finish();
                break;
            case R.id.logistic_ll:
                if (logisticResp == null) return;
                // Mutates the stored response before it is serialized, so LogisticActivity
                // receives the company name inside the object.
                logisticResp.setCarrierCompany(getIntent().getStringExtra(EXTRA_CARRIER_COMPANY));
                Bundle bundle = new Bundle();
                bundle.putString("INTENT_PRODUCT_URL", getIntent().getStringExtra(EXTRA_IMAGE_URL));
                bundle.putString("INTENT_STORE_NAME", getIntent().getStringExtra(EXTRA_STORE_NAME));
                bundle.putString("INTENT_CARRIER", getIntent().getStringExtra(EXTRA_CARRIER));
                bundle.putString("INTENT_CARRIER_COMPANY_NO", getIntent().getStringExtra(EXTRA_CARRIER_COMPANY_NO));
                bundle.putSerializable("INTENT_LOGISTIC_INFO", logisticResp);
                bundle.putBoolean("INTENT_IS_TRIAL_LOGISTIC", true);
                startActivityWithExtras(LogisticActivity.class, bundle);
                break;
            case R.id.copy_tv:
                // Uses carrierNo, which is non-empty here because this listener is only set in the
                // non-empty branch.
                AgentUtils.copy("", carrierNo, this);
                showToast("已经复制到剪贴板");
                break;
        }
    }

    @Override
    protected void initListeners() {
    }
}
