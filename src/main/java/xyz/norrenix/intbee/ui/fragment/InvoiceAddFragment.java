/*
 * A form for requesting an invoice for a set of bills, in one of two modes switched by the
 * electronic and appreciation tabs. Arguments supply the bill numbers and the amount. loadData
 * fills in the mailing address from the default address and the bank from the user's identity
 * info, and the bank and address pickers update those same fields through onActivityResult. Text
 * watchers enable each mode's submit button only when its required text fields are filled.
 * Submitting sends an InvoiceReq through InvoiceModel, and on success opens InvoiceOkFragment,
 * sets RESULT_OK on the host activity and finishes it.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.app.Activity;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;

import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AddressEntity;
import xyz.norrenix.intbee.data.entity.BankEntity;
import xyz.norrenix.intbee.data.request.InvoiceReq;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AddressModel;
import xyz.norrenix.intbee.model.AuthModel;
import xyz.norrenix.intbee.model.InvoiceModel;
import xyz.norrenix.intbee.ui.fragment.address.AddressAddFragment;
import xyz.norrenix.intbee.ui.fragment.address.AddressSelectFragment;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;

/**
 * 发票-添加发票
 */
public class InvoiceAddFragment extends BaseFragment {
    /**
     * 开户银行
     */
    public static final int REQUEST_BANK = 1;
    /**
     * 邮寄地址
     */
    public static final int REQUEST_ADDR = 2;
    /**
     * Argument keys for a string list of bill numbers and a double amount, both read in initViews.
     */
    public static final String EXTRA_DATA = "bill_no";
    public static final String EXTRA_DATA_MONEY = "bill_free";
    @BindView(R.id.electronic)
    TextView electronic;
    @BindView(R.id.electronic_view)
    RelativeLayout electronicView;
    @BindView(R.id.electronic_tax)
    EditText electronicTax;
    @BindView(R.id.appreciation)
    TextView appreciation;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.invoice_title)
    EditText invoiceTitle;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.invoice_title2)
    EditText invoiceTitle2;
    @BindView(R.id.bank)
    TextView bank;
    @BindView(R.id.tax)
    EditText tax;
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.appreciation_view)
    LinearLayout appreciationView;
    @BindView(R.id.next_btn2)
    TextView nextBtn2;
    @BindView(R.id.addr_name)
    TextView addrName;
    @BindView(R.id.addr_phone)
    TextView addrPhone;
    @BindView(R.id.addr_detail)
    TextView addrDetail;
    @BindView(R.id.addr_view)
    RelativeLayout addrView;
    @BindView(R.id.addr_add_btn)
    TextView addrAddBtn;
    @BindView(R.id.addr_add_view)
    RelativeLayout addrAddView;

    @BindView(R.id.invoice_money)
    TextView invoiceMoney;
    @BindView(R.id.invoice_money2)
    TextView invoiceMoney2;

    @BindView(R.id.bank_view)
    TextView bankView;
    @BindView(R.id.scroll_appreciation_view)
    ScrollView scrollAppreciationView;

    /**
     * true shows the filled address card and hides the add-address prompt; false does the reverse.
     */
    private void showAddrView(boolean isAdd) {
        if (isAdd) {
            addrView.setVisibility(View.VISIBLE);
            addrAddView.setVisibility(View.GONE);
        } else {
            addrView.setVisibility(View.GONE);
            addrAddView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Bill numbers sent with either request. The amount is shown in both money labels and is 0
     * when the argument is absent.
     */
    private ArrayList<String> mBillNoData;
    private double mBillMoney;



    @Override
    protected void initViews() {
        mBillNoData = getArguments().getStringArrayList(EXTRA_DATA);
        mBillMoney = getArguments().getDouble(EXTRA_DATA_MONEY, 0);
    }

    @Override
    protected void initData(View rootView) {
        new ActionBarHelper(getActivity())
                .setTitle("发票");

        electronic.setOnClickListener(this);
        appreciation.setOnClickListener(this);

        initElectronicView();
        initAppreciationView();

        // Electronic is the mode shown first.
        selectElectronic();

        // Users whose identity auth type is individual never see the appreciation tab, so only the
        // electronic form is open to them.
        if (LocalCache.getDefault().getUserInfo().getIdentityAuthType().equals("individual")) {
            appreciation.setVisibility(View.GONE);
        } else {
            appreciation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void loadData() {
        addressData();
        authInfo();
    }

    private void initElectronicView() {
        invoiceTitle.addTextChangedListener(mTextWatcherElectronic);
        email.addTextChangedListener(mTextWatcherElectronic);
        electronicTax.addTextChangedListener(mTextWatcherElectronic);
        // Setting the text after the watcher is attached runs the watcher once, so the submit
        // button starts out matching the empty fields, that is disabled.
        invoiceTitle.setText("");

        nextBtn.setOnClickListener(this);
    }

    private void initAppreciationView() {
        bankView.setOnClickListener(this);
        addrAddBtn.setOnClickListener(this);
        addrAddView.setOnClickListener(this);

        addrView.setOnClickListener(this);

        nextBtn2.setOnClickListener(this);

        invoiceTitle2.addTextChangedListener(mTextWatcherAppreciation);
        tax.addTextChangedListener(mTextWatcherAppreciation);
        account.addTextChangedListener(mTextWatcherAppreciation);
        phone.addTextChangedListener(mTextWatcherAppreciation);
        // Same as for the electronic form: this runs the appreciation watcher once so nextBtn2
        // starts disabled.
        invoiceTitle2.setText("");
    }

    private void onUpdateAddress() {
        // The select and add address screens both use REQUEST_ADDR, so onActivityResult handles
        // their results the same way.
        startFragmentForResultWithExtras(AddressSelectFragment.class, REQUEST_ADDR, null);
    }

    private void onAddAddress() {
        startFragmentForResultWithExtras(AddressAddFragment.class, REQUEST_ADDR, null);
    }

    /**
     * Mailing address for the appreciation form. It comes from the default address or a picker
     * result and must be set before submitting.
     */
    AddressEntity addressEntity;

    private void addressData() {
        new AddressModel().getDefaultAddress(new ApiCallBack<Result<AddressEntity>>() {
            @Override
            public void onSuccess(Result<AddressEntity> res) {
                // A non-null response shows the address card filled from its data; otherwise the
                // add prompt is shown.
                if (res != null) {
                    addressEntity = res.getData();
                    showAddrView(true);
                    setAddr();

                } else {
                    showAddrView(false);
                }
            }

            @Override
            public void onFailure(ApiException e) {

                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void addElectric() {
        InvoiceReq.AddElectric req = new InvoiceReq.AddElectric();
        req.setBill_no_array(mBillNoData);
        // Email and invoice title are trimmed before sending.
        req.setEmail(email.getText().toString().trim());
        req.setTaxpayer_regist_num(Utils.getTextViewText(electronicTax));
        req.setInvoice_title(invoiceTitle.getText().toString().trim());
        new InvoiceModel().saveElectric(req, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> res) {
                // The success screen is started, then the host activity finishes with RESULT_OK
                // for its caller.
                startFragment(InvoiceOkFragment.class);
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }

            @Override
            public void onFailure(ApiException e) {

                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Chosen bank. It is filled with id "0" and the bank name from identity info, or replaced by
     * the result of the bank picker.
     */
    BankEntity bankResponse;

    /**
     * The text watcher does not cover bank and address, so they are checked here. A toast is shown
     * and the method stops at the first one missing, bank first.
     */
    private void addAppreciation() {
        if (bankResponse == null) {
            showToast("请选择开户银行");
            return;
        }
        if (addressEntity == null) {
            showToast("请选择邮寄地址");
            return;
        }

        // The address entity fills both the mailing fields and invoice_address. The country is
        // always set to China.
        InvoiceReq.AddSpecial req = new InvoiceReq.AddSpecial();
        req.setInvoice_title(Utils.getTextViewText(invoiceTitle2));
        req.setInvoice_address(addressEntity.getAddress());
        req.setPhone(Utils.getTextViewText(phone));
        req.setAccount_no(Utils.getTextViewText(account));
        req.setTaxpayer_regist_num(Utils.getTextViewText(tax));
        req.setCity(addressEntity.getCity());
        req.setCountry("中国");
        req.setName(addressEntity.getName());
        req.setDistrict(addressEntity.getDistrict());
        req.setAddress(addressEntity.getAddress());
        req.setState(addressEntity.getState());
        req.setMobile(addressEntity.getMobile());
        req.setBill_no_array(mBillNoData);
        req.setBank_name(bankResponse.getBank());
        new InvoiceModel().saveSpecial(req, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> res) {
                startFragment(InvoiceOkFragment.class);
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }

            @Override
            public void onFailure(ApiException e) {

                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void authInfo() {
        new AuthModel().getIdentityInfo(new ApiCallBack<Result<IdentityInfoResp>>() {
            @Override
            public void onSuccess(Result<IdentityInfoResp> res) {
                IdentityInfoResp resp = res.getData();
                String bankName = resp.getBank_name();
                // An empty bank name leaves any bank already chosen, and its label, unchanged.
                if (!TextUtils.isEmpty(bankName)) {
                    bankResponse = new BankEntity("0", bankName);
                    bank.setText(bankResponse.getBank());
                }
            }

            @Override
            public void onFailure(ApiException e) {

                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void onBankView() {
        startFragmentForResultWithExtras(BankFragment.class, REQUEST_BANK, null);
    }

    boolean isElectronic;

    private void onAppreciation() {
        selectAppreciation();
    }

    private void onElectronic() {
        selectElectronic();
    }

    /**
     * Each select method switches the tab highlight and which form is visible, then writes the
     * amount into the money label of its own form only.
     */
    private void selectElectronic() {
        isElectronic = true;
        electronic.setSelected(true);
        appreciation.setSelected(false);
        electronicView.setVisibility(View.VISIBLE);
        appreciationView.setVisibility(View.GONE);

        // The amount is formatted by formatTwoDecimal and given a yuan sign before
        // Utils.getColorString combines it with the label prefix in the text_f48f19 colour.
        SpannableString spannableString = Utils.getColorString(getContext(), R.color.text_f48f19, "开票金额 :", String.format("¥%s", NumberFormatKt.formatTwoDecimal(mBillMoney)), "");
        invoiceMoney.setText(spannableString);
    }

    private void selectAppreciation() {
        isElectronic = false;
        electronic.setSelected(false);
        appreciation.setSelected(true);
        electronicView.setVisibility(View.GONE);
        appreciationView.setVisibility(View.VISIBLE);

        SpannableString spannableString = Utils.getColorString(getContext(), R.color.text_f48f19, "开票金额 :", String.format("¥%s", NumberFormatKt.formatTwoDecimal(mBillMoney)), "");
        invoiceMoney2.setText(spannableString);

        // Brings the appreciation form back to its top each time that tab is chosen.
        scrollAppreciationView.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing. On RESULT_OK the chosen entity is read from the
        // EXTRA_DATA extra and shown.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_BANK) {
                bankResponse = (BankEntity) data.getSerializableExtra("EXTRA_DATA");
                bank.setText(bankResponse.getBank());
            } else if (requestCode == REQUEST_ADDR) {
                addressEntity = (AddressEntity) data.getSerializableExtra("EXTRA_DATA");
                showAddrView(true);
                setAddr();
            }
        }
    }

    private void setAddr() {
        addrName.setText(addressEntity.getName());
        addrDetail.setText(addressEntity.getfullAddress());
        addrPhone.setText(addressEntity.getMobile());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.electronic:
                onElectronic();
                break;
            case R.id.appreciation:
                onAppreciation();
                break;
            case R.id.next_btn:
                addElectric();
                break;
            case R.id.bank_view:
                onBankView();
                break;
            case R.id.addr_view:
                onUpdateAddress();
                break;
            case R.id.addr_add_btn:
                onAddAddress();
                break;
            case R.id.next_btn2:
                addAppreciation();
                break;
        }
    }

    private TextWatcher mTextWatcherElectronic = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String invoiceTitleStr = Utils.getTextViewText(invoiceTitle);
            String emailStr = Utils.getTextViewText(email);
            String taxEl = Utils.getTextViewText(electronicTax);
            // All three fields must be non-empty and the email must pass CommonUtils.isEmail. With
            // title and tax number filled, the button stays disabled until the email passes that
            // check.
            if (!TextUtils.isEmpty(invoiceTitleStr) && !TextUtils.isEmpty(emailStr) && !TextUtils.isEmpty(taxEl) && CommonUtils.isEmail(emailStr)) {
                nextBtn.setEnabled(true);
            } else {
                nextBtn.setEnabled(false);
            }
        }
    };

    private TextWatcher mTextWatcherAppreciation = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            String invoiceTitleStr = Utils.getTextViewText(invoiceTitle2);
            String taxStr = Utils.getTextViewText(tax);
            String accountStr = Utils.getTextViewText(account);
            String phoneStr = Utils.getTextViewText(phone);
            // Only the four text fields are checked here; bank and address are checked when
            // addAppreciation submits.
            if (!TextUtils.isEmpty(invoiceTitleStr) && !TextUtils.isEmpty(taxStr) && !TextUtils.isEmpty(accountStr) && !TextUtils.isEmpty(phoneStr)) {
                nextBtn2.setEnabled(true);
            } else {
                nextBtn2.setEnabled(false);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoice_add;
    }
}
