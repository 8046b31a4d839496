/*
 * Shows one invoice's details from a notice. initData reads the invoice type and id from the
 * launching intent, initListeners then asks DataRepository2 for the personal or company record,
 * and the shared apiCallback passes a non-null payload to bindInvoiceDetail, which fills or hides
 * each row. invoiceType is kept in a field so the callback can pass it on. The request relies on
 * initData having run first, since an unset invoiceId of 0 skips it. The notice time comes
 * straight from the intent and is shown in initViews without any request.
 */
package xyz.norrenix.intbee.ui.notice;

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
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.DataRepository2;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.util.PriceFormatter;

public class NoticeInvoiceDetailActivity extends BaseActivity {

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

    private DataRepository2 dataRepository2;

    /**
     * Created once and reused for both endpoints. On success it dismisses the progress that
     * requestInvoiceDetail showed; a payload with null data leaves every row as the layout defined
     * it.
     */
    private ResultCallback<Result<MsgInvoiceDetailResp>> apiCallback = new ResultCallback<Result<MsgInvoiceDetailResp>>() {
        @Override
        public void onSuccess(Result<MsgInvoiceDetailResp> result) {
            dismissProgress();
            if (result.getData() != null) {
                bindInvoiceDetail(result.getData(), invoiceType);
            }
        }

        @Override
        public void onFailure(ApiException e) {
            reportError(e.getCode(), e.getMessage());
        }
    };

    /**
     * Read inside apiCallback when the reply arrives, not captured at request time, so its value
     * at reply time decides which rows can show.
     */
    private int invoiceType;
    private int invoiceId;
    private static final int TYPE_PERSONAL = 1;
    private static final int TYPE_COMPANY = 2;
    public static final String INVOICE_TYPE_EXTRA = "INTENT_INVOICE_TYPE";
    public static final String INVOICE_ID_EXTRA = "INTENT_INVOICE_ID";
    public static final String MES_TIME_EXTRA = "MES_TIME";

    @Override
    protected void initListeners() {
        requestInvoiceDetail(invoiceType, invoiceId);
    }

    @Override
    protected void initData() {
        // A missing type defaults to TYPE_PERSONAL, and a missing id defaults to 0, which
        // requestInvoiceDetail treats as nothing to load.
        invoiceType = getIntent().getIntExtra(INVOICE_TYPE_EXTRA, TYPE_PERSONAL);
        invoiceId = getIntent().getIntExtra(INVOICE_ID_EXTRA, 0);
        dataRepository2 = new DataRepository2();
    }

    @Override
    protected void initViews() {
        leftItem.setOnClickListener(this);
        centerItem.setText(R.string.message_invoice_detail_title);
        // 0 is both the default and the skip value, so a notice sent with time 0 keeps the date
        // text from the layout.
        long time = getIntent().getLongExtra(MES_TIME_EXTRA, 0);
        if (time != 0) {
            dateTv.setText(DateUtils.formatUnixTime(time, "yyyy.MM.dd HH:mm"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                finish();
                break;
            default:
                break;
        }
    }


    private void requestInvoiceDetail(int type, int id) {
        // Returns before showDefaultProgress, so a missing id never leaves a loading indicator up.
        if (id == 0) {
            return;
        }
        showDefaultProgress();
        // Only type 1 uses the personal endpoint; 2 or any other value, such as an unexpected 3,
        // goes to the company one.
        if (type == TYPE_PERSONAL) {
            dataRepository2.getPersonalInvoiceDetail(id, apiCallback);
        } else {
            dataRepository2.getCompanyInvoiceDetail(id, apiCallback);
        }
    }

    /**
     * Each row's container is set to VISIBLE or GONE on every call, so the result never depends on
     * earlier state. Title and taxpayer number show for both types when non-empty. Bank name,
     * account, address and phone are always hidden for type 1 and, for other types, shown only
     * when non-empty. Example: a company invoice with an empty phone shows the address row but
     * hides the phone row.
     */
    private void bindInvoiceDetail(MsgInvoiceDetailResp data, int type) {
        billingAmountTv.setText(String.format("¥%s", PriceFormatter.format(data.getAmount())));
        if (TextUtils.isEmpty(data.getInvoiceTitle())) {
            invoiceTitleLl.setVisibility(View.GONE);
        } else {
            invoiceTitleLl.setVisibility(View.VISIBLE);
            invoiceTitleTv.setText(data.getInvoiceTitle());
        }
        if (TextUtils.isEmpty(data.getTaxpayerRegistNum())) {
            taxpayerNumLl.setVisibility(View.GONE);
        } else {
            taxpayerNumLl.setVisibility(View.VISIBLE);
            taxpayerNumTv.setText(data.getTaxpayerRegistNum());
        }
        if (type == TYPE_PERSONAL || TextUtils.isEmpty(data.getBankName())) {
            bankNameLl.setVisibility(View.GONE);
        } else {
            bankNameLl.setVisibility(View.VISIBLE);
            bankNameTv.setText(data.getBankName());
        }
        if (type == TYPE_PERSONAL || TextUtils.isEmpty(data.getAccountNo())) {
            bankAccountLl.setVisibility(View.GONE);
        } else {
            bankAccountLl.setVisibility(View.VISIBLE);
            bankAccountTv.setText(data.getAccountNo());
        }
        // formatAddress runs twice here, once for the emptiness test and once for the text; with
        // every part empty it returns "" and the row is hidden.
        if (type == TYPE_PERSONAL || TextUtils.isEmpty(formatAddress(data))) {
            companyAddrLl.setVisibility(View.GONE);
        } else {
            companyAddrLl.setVisibility(View.VISIBLE);
            companyAddrTv.setText(formatAddress(data));
        }
        if (type == TYPE_PERSONAL || TextUtils.isEmpty(data.getPhone())) {
            companyPhoneLl.setVisibility(View.GONE);
        } else {
            companyPhoneLl.setVisibility(View.VISIBLE);
            companyPhoneTv.setText(data.getPhone());
        }
    }

    /**
     * Joins country, city, district and street address in that order, skipping null or empty parts
     * and putting one space after each kept part. For example, country "A" and address "B" give "A
     * B ".
     */
    private String formatAddress(MsgInvoiceDetailResp data) {
        StringBuilder address = new StringBuilder();
        if (!TextUtils.isEmpty(data.getCountry())) {
            address.append(data.getCountry()).append(" ");
        }
        if (!TextUtils.isEmpty(data.getCity())) {
            address.append(data.getCity()).append(" ");
        }
        if (!TextUtils.isEmpty(data.getDistrict())) {
            address.append(data.getDistrict()).append(" ");
        }
        if (!TextUtils.isEmpty(data.getAddress())) {
            address.append(data.getAddress()).append(" ");
        }
        return address.toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_invoice_detail;
    }
}
