/*
 * Runs a withdrawal form. As the user types an amount, a watcher recomputes the fee and enables
 * the next button only inside the allowed range. The button starts a chain: password dialog, then
 * signature request, then withdrawal request. initViews reads balance from the fragment arguments,
 * and loadIdentityLimits turns it into maxCashAmount using the cached identity. On success
 * CashSubmitCallback calls returnResultAndFinish, which hands the amount plus fee back to the
 * calling activity. An error code of 6010 while fetching the signature sets passwordLocked, after
 * which the next button only shows a toast.
 */
package xyz.norrenix.intbee.ui.tabprofile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.ui.balance.cash.PayPwdDialog;
import xyz.norrenix.intbee.api.BillOrderDetailApi;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogUtils;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.CashReq;
import xyz.norrenix.intbee.data.request.PayPasswordReq;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.util.TextSpanUtils;
import xyz.norrenix.intbee.ui.fragment.CashSuccessFragment;
import xyz.norrenix.intbee.util.PriceFormatter;
import xyz.norrenix.intbee.util.TitleBarHelper;
import xyz.norrenix.intbee.util.ViewUtils;
import xyz.norrenix.intbee.widget.CustomEditText;
import xyz.norrenix.base.util.MD5;

public class CashFragment extends BaseFragment {

    /**
     * Per-withdrawal caps. maxCashAmount is the smaller of the cap for the identity type and the
     * balance, and MIN_CASH_AMOUNT is the lowest amount that enables the next button.
     */
    private static final double NON_CORPORATE_LIMIT = 50000.0;
    private static final double CORPORATE_LIMIT = 100000.0;
    private static final double MIN_CASH_AMOUNT = 10;
    /**
     * Keys for the values read from getArguments, and for the extra put on the activity result
     * intent.
     */
    public static final String EXTRA_MONEY_KEY = "EXTRA_MONEY";
    public static final String EXTRA_DUE_IN_KEY = "EXTRA_DUE_IN";
    public static final String RESULT_AMOUNT_KEY = "RESULT_AMOUNT";
    @BindView(R.id.cash_money)
    CustomEditText cashMoney;
    @BindView(R.id.max_cash_money)
    TextView maxCashMoney;
    @BindView(R.id.poundage)
    TextView poundage;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.poundage_tc)
    TextView poundageTc;
    @BindView(R.id.real_name_tv)
    TextView realNameTv;
    @BindView(R.id.bank_no)
    TextView bankNo;
    @BindView(R.id.due_in_tv)
    TextView dueInTv;
    @BindView(R.id.reason_tv)
    TextView reasonTv;
    @BindView(R.id.nameLabelTv)
    TextView nameLabelTv;

    private double balance;
    private double maxCashAmount;
    /**
     * Set only on the 6010 error path in fetchSignWithPassword and cleared nowhere in this class,
     * so it lasts for this fragment instance.
     */
    private boolean passwordLocked = false;

    private String getBankNo() {
        // Falls back to an empty string when no identity is cached. Otherwise it returns whatever
        // getBank_no holds, which submitCash sends as the sub-bank.
        String bankNo = "";
        IdentityInfoResp identityInfo = LocalCache.getInstance().getIdentityInfo();
        if (identityInfo != null){
            bankNo = identityInfo.getBank_no();
        }
        return bankNo;
    }

    private void promptPassword() {
        showPasswordDialog();
    }

    private void showFeeRule() {
        ViewUtils.navigateToAgreement(getContext(), "intbee-003", "提现手续费规则");
    }

    private void loadIdentityLimits() {
        IdentityInfoResp identityInfo = LocalCache.getInstance().getIdentityInfo();
        if (identityInfo != null) {
            String accountNo = identityInfo.getAccount_no();
            String identityName;
            // Corporate identities show the company name and get the higher cap. For example, a
            // balance of 80000 allows 80000 for a company but only 50000 otherwise.
            if (identityInfo.isCorporate()) {
                identityName = identityInfo.getCompany_name();
                maxCashAmount = Math.min(CORPORATE_LIMIT, balance);
                nameLabelTv.setText("企业名称");
            } else {
                identityName = identityInfo.getReal_name();
                maxCashAmount = Math.min(NON_CORPORATE_LIMIT, balance);
                nameLabelTv.setText("姓名");
            }
            realNameTv.setText(TextSpanUtils.maskRange(identityName, 0, 1, 0));
            if (!TextUtils.isEmpty(accountNo)){
                bankNo.setText(TextSpanUtils.maskBankCard(accountNo));
            }
        } else {
            // With no cached identity the personal cap applies, and the name and account rows keep
            // their layout text.
            maxCashAmount = Math.min(NON_CORPORATE_LIMIT, balance);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cash_v2;
    }

    private void showDueInTip() {
        double dueIn = 0.0;
        if (getArguments() != null) {
            // Missing arguments or a missing key give 0.0, so the tip then shows a zero amount.
            dueIn = getArguments().getDouble(EXTRA_DUE_IN_KEY, 0.0);
        }
        String dueInNum = formatMoney(dueIn);
        String dueInTip = String.format("本次有待收%s元不可提现", dueInNum);
        // highlightText colours the formatted number inside the sentence, so the same dueInNum
        // string is passed both inside the sentence and as the keyword.
        dueInTv.setText(PriceFormatter.highlightText(getContext(), R.color.text_f8ab00,
                dueInTip, dueInNum));
    }

    private void showMaxCashTip() {
        String amount = formatMoney(maxCashAmount);
        String text = String.format("本次最多可提现 %s", amount);
        maxCashMoney.setText(PriceFormatter.highlightText(getContext(), R.color.text_333333,
                text, amount));
    }

    private void showPasswordDialog() {
        PayPwdDialog passwordDialog = new PayPwdDialog(getContext());
        passwordDialog.setFinishListener(new PayPwdDialog.PayPwdInputListener() {
            @Override
            public void onPasswordComplete(Dialog dialog, String password) {
                // The raw password goes through MD5.md5PwdFiveTimes before sending. The dialog closes once the
                // request is started, not when it returns.
                String encryptPwd = MD5.md5PwdFiveTimes(password);
                fetchSignWithPassword(encryptPwd);
                dialog.dismiss();
            }
        });
        passwordDialog.show();
    }

    private void showSettlementTip() {
        DialogUtils.showAlert(getActivity(), "待收余额需要等订单交易完成后才可用于提现，退款订单将无法收到佣金。",
                "知道了", null).show();
    }

    private double amountAfterFee(double amount) {
        double fee = calculateFee(roundDown(amount / 1.0015, 2));
        double result = amount - fee;
        return result < 0 ? 0 : result;
    }

    private void fetchSignWithPassword(String encryptPwd) {
        PayPasswordReq.GetSign req = new PayPasswordReq.GetSign();
        req.setPassword(encryptPwd);
        new BillOrderDetailApi()
                .request(req, new ResultCallback<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> result) {
                        // The response data is the signature string that submitCash attaches to
                        // the withdrawal request.
                        String data = result.getData();
                        submitCash(data);
                    }

                    @Override
                    public void onError(ApiException error) {
                        // Code 6010 also locks further attempts; both paths then report the error.
                        if (error.getCode() == 6010) {
                            passwordLocked = true;
                            reportError(error.getCode(), error.getMessage());
                        } else {
                            reportError(error.getCode(), error.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_btn:
                try {
                    // Checked before the amount is parsed, so a locked fragment never reaches the
                    // password dialog.
                    if (passwordLocked) {
                        showToast("错误密码输入超过3次，请1小时后再作尝试!");
                        break;
                    }
                    double total = Double.valueOf(cashMoney.getText().toString().trim());
                    double fee = calculateFee(total);
                    // Checks that amount plus fee fits in the balance. For example, balance 100
                    // and input 100 give a fee of 2; 102 exceeds 100, so the dialog offers 98
                    // instead.
                    if ((total + fee) > balance) {
                        String amount = formatMoney(total - fee);
                        String content = String.format("余额不足以支付手续费, 实际到账金额为: %s, 是否继续提现?", amount);
                        SpannableString text = PriceFormatter.highlightText(getContext(), R.color.text_f48f19,
                                content, amount);
                        DialogUtils.showConfirm(getContext(), text, "继续",
                                "取消", new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        switch (which) {
                                            case POSITIVE:
                                                dialog.dismiss();
                                                // Rewriting the field runs cashMoneyWatcher, and
                                                // submitCash later re-reads this text. In the
                                                // example the request carries 98 with a fee of 2,
                                                // which together are exactly the balance of 100.
                                                cashMoney.setText(PriceFormatter.formatAmount("0.00", total - fee));
                                                promptPassword();
                                                break;
                                            default:
                                                dialog.dismiss();
                                                break;
                                        }
                                    }
                                }).show();
                    } else {
                        promptPassword();
                    }
                } catch (Exception e) {
                    // input that cannot be processed is ignored
                }
                break;
            case R.id.poundage_tc:
                showFeeRule();
                break;
            case R.id.reason_tv:
                showSettlementTip();
                break;
            default:
                break;
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {
        // getArguments must be non-null here. A missing key yields 0.0, which makes maxCashAmount
        // 0 and keeps the next button disabled.
        balance = getArguments().getDouble(EXTRA_MONEY_KEY);
    }

    private String formatMoney(double money) {
        String val = PriceFormatter.formatAmount(money);
        // Puts the yuan sign in front of the text from PriceFormatter.formatAmount.
        return "¥" + val;
    }

    private void submitCash(String sign) {
        showDefaultProgress();
        // The amount is read again from the field rather than passed in, so the request uses
        // whatever text the field holds when the signature arrives. The fee is recomputed from it
        // for the callback.
        Double amount = Double.valueOf(cashMoney.getText().toString().trim());
        Double fee = calculateFee(amount);

        CashReq req = new CashReq();
        req.setAmount(amount);
        req.setSign(sign);
        req.setSubBank(getBankNo());

        new BillOrderDetailApi()
                .request(req, new CashSubmitCallback(this, amount, fee));
    }

    private double calculateFee(double amount) {
        // The fee is 0.15 percent rounded down to cents, raised to 2 when it is positive but below
        // 2, and capped at 25. For example, 100 gives about 0.15, raised to 2; 20000 gives about
        // 30, capped to 25; 0 stays 0.
        double fee = roundDown(amount * 0.0015, 2);
        if (fee < 2 && fee > 0) {
            fee = 2;
        }
        if (fee > 25) {
            fee = 25;
        }
        return fee;
    }

    private TextWatcher cashMoneyWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String amountText = ViewUtils.getTextValue(cashMoney);
            // Empty text shows a zero fee and disables the button, and so does text that
            // isValidAmount rejects.
            if (TextUtils.isEmpty(amountText)) {
                poundage.setText(formatMoney(0));
                nextBtn.setEnabled(false);
                return;
            }

            boolean valid = ViewUtils.isValidAmount(amountText);
            if (valid) {
                double amount = Double.valueOf(amountText);
                double fee = calculateFee(amount);
                // Enables the button only for amounts from 10 up to maxCashAmount inclusive.
                // Outside that range the button is disabled, and the fee shown last is left
                // unchanged.
                if (amount != 0 && amount >= MIN_CASH_AMOUNT && amount <= maxCashAmount) {
                    poundage.setText(formatMoney(fee));
                    nextBtn.setEnabled(true);
                } else {
                    nextBtn.setEnabled(false);
                }
            } else {
                poundage.setText(formatMoney(0));
                nextBtn.setEnabled(false);
            }
        }
    };

    @Override
    protected void initData(View rootView) {
        new TitleBarHelper(getActivity()).setTitle("提现");
        nextBtn.setOnClickListener(this);
        poundageTc.setOnClickListener(this);
        reasonTv.setOnClickListener(this);
        cashMoney.addTextChangedListener(cashMoneyWatcher);
        // Setting empty text after the watcher is attached runs it once, so the fee starts at zero
        // and the next button starts disabled.
        cashMoney.setText("");
        showDueInTip();
        // Must run after initViews has read balance, and before showMaxCashTip, which displays the
        // maxCashAmount computed here.
        loadIdentityLimits();
        showMaxCashTip();
    }

    private double roundDown(double value, int places) {
        // Rounds toward negative infinity at the given number of decimals. For example, 12.349
        // with 2 places gives floor(1234.9) = 1234, then 12.34.
        double scale = Math.pow(10, places);
        return Math.floor(value * scale) / scale;
    }

    void returnResultAndFinish(double amount) {
        // Opens CashSuccessFragment, then returns RESULT_OK with the amount under
        // RESULT_AMOUNT_KEY and finishes the host activity. CashSubmitCallback and
        // ConfirmDialogListener call it with amount plus fee.
        startFragment(CashSuccessFragment.class);

        Intent i = new Intent();
        i.putExtra(RESULT_AMOUNT_KEY, amount);
        getActivity().setResult(Activity.RESULT_OK, i);
        getActivity().finish();
    }
}
