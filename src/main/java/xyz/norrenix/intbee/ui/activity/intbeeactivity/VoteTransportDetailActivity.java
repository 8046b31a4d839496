/*
 * Shows the shipping details for a mailed item: the recipient's name, phone number, region, street
 * address, an optional surname letter and the shipment number with its carrier. Every value is
 * read from intent extras. Only the shipment number is kept in a field, because the copy click
 * needs it later. When the number is empty, a placeholder is shown in place of the number and
 * carrier rows, and the copy button gets no listener.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.utils.AgentUtils;

/**
 * The EXTRA_ keys below are the contract for callers: each value is read straight from the
 * launching intent.
 */
public class VoteTransportDetailActivity extends BaseActivity {

    //邮寄信息
    //邮寄者姓名
    public static final String EXTRA_NAME = "EXTRA_NAME";
    //手机号
    public static final String EXTRA_MOBILE = "EXTRA_MOBILE";
    //邮寄地址省
    public static final String EXTRA_PROVINCE = "EXTRA_PROVINCE";
    //邮寄地址市
    public static final String EXTRA_CITY = "EXTRA_CITY";
    //邮寄地址区
    public static final String EXTRA_DISTRICT = "EXTRA_DISTRICT";
    //邮寄地址详情
    public static final String EXTRA_ADDRESS_DETAIL = "EXTRA_ADDRESS_DETAIL";
    //邮寄单号
    public static final String EXTRA_CARRIER = "EXTRA_CARRIER";
    //快递公司
    public static final String EXTRA_CARRIER_COMPANY = "EXTRA_CARRIER_COMPANY";
    //姓氏
    public static final String EXTRA_LETTER = "EXTRA_LETTER";


    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.mobile_tv)
    TextView mobileTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.detail_address_tv)
    TextView detailAddressTv;
    @BindView(R.id.empty_carrier_no_tv)
    TextView emptyCarrierNoTv;
    @BindView(R.id.carrier_no_tv)
    TextView carrierNoTv;
    @BindView(R.id.copy_tv)
    TextView copyTv;
    @BindView(R.id.carrier_no_ll)
    LinearLayout carrierNoLl;
    @BindView(R.id.carrier_company_ll)
    LinearLayout carrierCompanyLl;
    @BindView(R.id.carrier_company_tv)
    TextView carrierCompanyTv;
    @BindView(R.id.letter_tv)
    TextView letterTv;
    /**
     * Shared between initViews, which decides the layout from it, and onClick, which copies it.
     */
    private String carrierNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_transport_detail;
    }

    protected void initVariables() {
        carrierNo = getIntent().getStringExtra(EXTRA_CARRIER);
    }

    @Override
    protected void initViews() {
        // Sets carrierNo before the empty check below uses it.
        initVariables();
        leftItem.setOnClickListener(this);
        centerItem.setText("运单信息");
        nameTv.setText(getIntent().getStringExtra(EXTRA_NAME));
        mobileTv.setText(getIntent().getStringExtra(EXTRA_MOBILE));
        // A null or empty part becomes an empty string, so the joined text never contains null.
        // For example, province A, a missing city and district C give A  C, with two spaces.
        String province = TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_PROVINCE)) ? "" : getIntent().getStringExtra(EXTRA_PROVINCE);
        String city = TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_CITY)) ? "" : getIntent().getStringExtra(EXTRA_CITY);
        String district = TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_DISTRICT)) ? "" : getIntent().getStringExtra(EXTRA_DISTRICT);
        String addressStr = province + " " + city + " " + district;
        String letter = getIntent().getStringExtra(EXTRA_LETTER);
        // With an empty letter, letterTv keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(letter))
            letterTv.setText(letter);
        addressTv.setText(addressStr);
        detailAddressTv.setText(getIntent().getStringExtra(EXTRA_ADDRESS_DETAIL));
        // With no shipment number, the placeholder is shown and both the number and the carrier
        // rows are hidden.
        if (TextUtils.isEmpty(carrierNo)) {
            emptyCarrierNoTv.setVisibility(View.VISIBLE);
            carrierNoLl.setVisibility(View.GONE);
            carrierCompanyLl.setVisibility(View.GONE);
        } else {
            emptyCarrierNoTv.setVisibility(View.GONE);
            carrierNoLl.setVisibility(View.VISIBLE);
            carrierNoTv.setText(carrierNo);
            // copyTv gets its click listener only in this branch, so copying is possible only when
            // carrierNo is non-empty.
            copyTv.setOnClickListener(this);
            carrierCompanyLl.setVisibility(View.VISIBLE);
            // The carrier name is shown without any check and may be null if the extra is missing.
            carrierCompanyTv.setText(getIntent().getStringExtra(EXTRA_CARRIER_COMPANY));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftItem:
                this.finish();
                break;
            case R.id.copy_tv:
                // Copies carrierNo with an empty label. The toast then confirms the copy to the
                // user.
                AgentUtils.copy("", carrierNo, VoteTransportDetailActivity.this);
                showToast("已经复制到剪贴板");
                break;
        }
    }

    @Override
    protected void initListeners() {
    }
}
