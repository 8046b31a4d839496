/*
 * Shows the detail of one invoice message. initViews reads the type, id and time extras and sets
 * the header, then initData calls getDetail, which shows progress and asks MessageModel for a
 * common or special invoice detail depending on the type. Both requests report to the shared
 * callBack, which hides progress and hands non-null data to setView. setView fills the amount and
 * shows or hides each labelled row, with bank, address and phone rows only for non-common types.
 * invoiceType is read both when requesting and when rendering, so it must be set before getDetail
 * runs.
 */
package xyz.norrenix.intbee.ui.activity;

import xyz.norrenix.intbee.util.NumberFormatKt;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.MsgInvoiceDetailResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.MessageModel;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.StringUtils;

/**
 * 发票消息详情
 */

public class MessageInvoiceDetailActivity extends BaseActivity {

    /**
     * Intent extra keys; MES_TIME holds the same string as MessageDetailActivity's key, and the
     * type and id must be stored as ints.
     */
    public static final String MES_TIME="MES_TIME";
    public static final String INVOICE_TYPE = "INTENT_INVOICE_TYPE";
    public static final String INVOICE_ID = "INTENT_INVOICE_ID";
    /**
     * Type 1 selects the common-invoice request and hides the bank rows; any other value, not just
     * 2, takes the special path in both getDetail and setView.
     */
    private static final int INVOICE_TYPE_COMMON = 1;
    private static final int INVOICE_TYPE_SPECIAL = 2;

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;

    @BindView(R.id.date_tv)
    TextView dateTv;

    @BindView(R.id.billing_amount_tv)
    TextView billingAmountTv;
    @BindView(R.id.billing_amount_ll)
    LinearLayout billingAmountLl;
    @BindView(R.id.invoice_title_tv)
    TextView invoiceTitleTv;
    @BindView(R.id.invoice_title_ll)
    LinearLayout invoiceTitleLl;
    @BindView(R.id.taxpayer_num_tv)
    TextView taxpayerNumTv;
    @BindView(R.id.taxpayer_num_ll)
    LinearLayout taxpayerNumLl;
    @BindView(R.id.bank_name_tv)
    TextView bankNameTv;
    @BindView(R.id.bank_name_ll)
    LinearLayout bankNameLl;
    @BindView(R.id.bank_account_tv)
    TextView bankAccountTv;
    @BindView(R.id.bank_account_ll)
    LinearLayout bankAccountLl;
    @BindView(R.id.company_addr_tv)
    TextView companyAddrTv;
    @BindView(R.id.company_addr_ll)
    LinearLayout companyAddrLl;
    @BindView(R.id.company_phone_tv)
    TextView companyPhoneTv;
    @BindView(R.id.company_phone_ll)
    LinearLayout companyPhoneLl;

    /**
     * Both are filled from the Intent in initVariables; invoiceType is also read by callBack when
     * the response arrives.
     */
    private int invoiceType;
    private int invoiceId;

    /**
     * One callback serves both request paths. onSuccess hides the progress first and renders only
     * when the result carries data; onFailure passes the error code and message to reportError.
     */
    private ApiCallBack<Result<MsgInvoiceDetailResp>> callBack = new ApiCallBack<Result<MsgInvoiceDetailResp>>() {
        @Override
        public void onSuccess(Result<MsgInvoiceDetailResp> result) {
            dismissProgress();
            if (result.getData() != null) {
                setView(result.getData(),invoiceType);
            }
        }

        @Override
        public void onFailure(ApiException e) {
            reportError(e.getErrorCode(), e.getMessage());
        }
    };
    private MessageModel messageModel;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_invoice_detail;
    }

    protected void initVariables() {
        // A missing type counts as common; a missing id becomes 0, which makes getDetail send no
        // request at all.
        invoiceType = getIntent().getIntExtra(INVOICE_TYPE, INVOICE_TYPE_COMMON);
        invoiceId = getIntent().getIntExtra(INVOICE_ID, 0);
        messageModel=new MessageModel();
    }

    @Override
    protected void initViews() {
        // initVariables has no @Override and is called only from here, so the extras and
        // messageModel are set up at this point.
        initVariables();
        leftItem.setOnClickListener(this);
        centerItem.setText(R.string.message_invoice_detail_title);

        // A missing MES_TIME reads as 0 and leaves the date view as laid out.
        long time = getIntent().getLongExtra(MES_TIME, 0);
        if (time != 0) {
            dateTv.setText(DateUtils.formatUnixTime(time,"yyyy.MM.dd HH:mm"));
        }
    }

    @Override
    protected void initData() {
        getDetail(invoiceType, invoiceId);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.leftItem) {
            finish();
        }
    }

    private void getDetail(int type, int id) {
        // Id 0 means no usable id was passed: no progress is shown and no request is made.
        if (id == 0) {
            return;
        }
        showDefaultProgress();
        // Only the value 1 goes to the common endpoint; every other type value goes to the special
        // one.
        if (type == INVOICE_TYPE_COMMON) {
            messageModel.getMsgCommonInvoiceDetail(id, callBack);
        }else {
            messageModel.getMsgSpecialInvoiceDetail(id, callBack);
        }
    }

    private void setView(MsgInvoiceDetailResp data, int type) {
        // The amount row is never hidden; its text is the result of formatTwoDecimal prefixed with
        // the ¥ sign.
        billingAmountTv.setText(String.format("¥%s", NumberFormatKt.formatTwoDecimal(data.getAmount())));
        // The title and taxpayer-number rows depend only on their text, for every type;
        // TextUtils.isEmpty treats null and "" alike, so either hides the row.
        if (TextUtils.isEmpty(data.getInvoiceTitle())) {
            invoiceTitleLl.setVisibility(View.GONE);
        }else {
            invoiceTitleLl.setVisibility(View.VISIBLE);
            invoiceTitleTv.setText(data.getInvoiceTitle());
        }
        if (TextUtils.isEmpty(data.getTaxpayerRegistNum())) {
            taxpayerNumLl.setVisibility(View.GONE);
        }else {
            taxpayerNumLl.setVisibility(View.VISIBLE);
            taxpayerNumTv.setText(data.getTaxpayerRegistNum());
        }
        // The bank, account, address and phone rows need both a non-common type and non-empty
        // text; for type 1 they stay hidden even when the response holds values. Each branch sets
        // visibility explicitly, so earlier state never carries over.
        if (type != INVOICE_TYPE_COMMON && !TextUtils.isEmpty(data.getBankName())) {
            bankNameLl.setVisibility(View.VISIBLE);
            bankNameTv.setText(data.getBankName());
        }else {
            bankNameLl.setVisibility(View.GONE);
        }
        if (type != INVOICE_TYPE_COMMON && !TextUtils.isEmpty(data.getAccountNo())) {
            bankAccountLl.setVisibility(View.VISIBLE);
            bankAccountTv.setText(data.getAccountNo());
        }else {
            bankAccountLl.setVisibility(View.GONE);
        }
        // getAddress is built twice here, once for the emptiness check and once for the displayed
        // text.
        if (type != INVOICE_TYPE_COMMON && !TextUtils.isEmpty(getAddress(data))) {
            companyAddrLl.setVisibility(View.VISIBLE);
            companyAddrTv.setText(getAddress(data));
        }else {
            companyAddrLl.setVisibility(View.GONE);
        }
        if (type != INVOICE_TYPE_COMMON && !TextUtils.isEmpty(data.getPhone())) {
            companyPhoneLl.setVisibility(View.VISIBLE);
            companyPhoneTv.setText(data.getPhone());
        }else {
            companyPhoneLl.setVisibility(View.GONE);
        }
    }


    /**
     * Joins country, city, district and street address, skipping empty parts and putting a space
     * after each kept part. E.g. only city "A" and address "B" give "A B " with a trailing space;
     * all four empty give "", which hides the address row.
     */
    private String getAddress(MsgInvoiceDetailResp data) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(data.getCountry())) {
            sb.append(data.getCountry());
            sb.append(" ");
        }
        if (!TextUtils.isEmpty(data.getCity())) {
            sb.append(data.getCity());
            sb.append(" ");
        }
        if (!TextUtils.isEmpty(data.getDistrict())) {
            sb.append(data.getDistrict());
            sb.append(" ");
        }
        if (!TextUtils.isEmpty(data.getAddress())) {
            sb.append(data.getAddress());
            sb.append(" ");
        }
        return sb.toString();
    }


    @Override
    protected void initListeners() {
    }
}
