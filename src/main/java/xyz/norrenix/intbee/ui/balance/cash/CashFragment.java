/*
 * Handles a withdrawal of wallet balance to either the aliPlayFl account or a bank card. The
 * balance passed in EXTRA_MONEY caps the amount, and every edit of the amount field reruns
 * updateNextButton, which shows the fee and enables Next only from 10 up to that cap. Next checks
 * that amount plus fee fits the balance and offers amount minus fee if not. It then asks for the
 * pay password, trades it through WalletRepository.getSign for a sign, and sends the CashReq with
 * that sign. Identity data cached in AppCache drives the masked name, card and bound account
 * shown, and the bank value sent.
 */
package xyz.norrenix.intbee.ui.balance.cash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindView;

import app.screenshot.CryptoUtils;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.CashReq;
import xyz.norrenix.intbee.data.request.PayPasswordReq;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.event.WithdrawSuccessEvent;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.AuthRepository;
import xyz.norrenix.intbee.repository.WalletRepository;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.TitleBar;
import xyz.norrenix.intbee.util.TextSpanUtils;
import xyz.norrenix.intbee.widget.CustomEditText;

public class CashFragment extends BaseFragment {
    public static final String EXTRA_MONEY = "EXTRA_MONEY";
    @BindView(R.id.cash_money)
    CustomEditText cashMoney;
    @BindView(R.id.real_name_tv)
    TextView realNameTv;
    @BindView(R.id.bank_no)
    TextView bankNo;
    @BindView(R.id.poundage)
    TextView poundage;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.aliPlayFl)
    FrameLayout aliPlayFl;
    @BindView(R.id.bankFl)
    FrameLayout bankFl;
    @BindView(R.id.poundage_tc)
    TextView poundageTc;
    @BindView(R.id.max_cash_money)
    TextView maxCashMoney;

    @BindView(R.id.aliPlaySelectIv)
    ImageView aliPlaySelectIv;
    @BindView(R.id.bankSelectIv)
    ImageView bankSelectIv;
    /**
     * Chosen pay option (aliPlayFl or bankFl) and its tick icon; isAliPaySelected compares against
     * the first.
     */
    private View selectedPayView;
    private View selectedIndicatorView;

    /**
     * Balance from EXTRA_MONEY, used for the amount-plus-fee check on Next.
     */
    private double balance;
    /**
     * Upper bound on the typed amount in updateNextButton; it equals balance.
     */
    private double maxCashAmount;
    @BindView(R.id.aliAccountFl)
    FrameLayout aliAccountFl;
    @BindView(R.id.alBindHintTv)
    TextView alBindHintTv;
    @BindView(R.id.aliAccountTv)
    TextView aliAccountTv;
    @BindView(R.id.feeLl)
    LinearLayout feeLl;
    @BindView(R.id.nameLabelTv)
    TextView nameLabelTv;
    @BindView(R.id.bankInfoLl)
    LinearLayout bankInfoLl;
    /**
     * Launcher for the bind screen, whose result refreshes the account row.
     */
    private ActivityResultLauncher<Intent> bindAccountLauncher;

    private static final double FEE_TIER_LOW_LIMIT = 50000d;
    private static final double FEE_TIER_HIGH_LIMIT = 100000d;
    /**
     * Smallest amount that enables Next.
     */
    private static final double MIN_CASH_AMOUNT = 10d;
    /**
     * Set when getSign fails with code 6010 and never cleared here, so Next refuses for the rest
     * of this fragment's life.
     */
    private boolean passwordLocked = false;

    @Override
    protected void initViews() {
        // getArguments() must be non-null. A missing EXTRA_MONEY reads as 0, which leaves Next
        // disabled for every amount.
        balance = getArguments().getDouble(EXTRA_MONEY);
        maxCashAmount = balance;
        bindAccountLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onBindAccountResult);
    }

    @Override
    protected void initData(View view) {
        new TitleBar(getActivity()).setCenterText("\u63d0\u73b0");
        nextBtn.setOnClickListener(this);
        poundageTc.setOnClickListener(this);
        aliPlayFl.setOnClickListener(this);
        bankFl.setOnClickListener(this);
        aliAccountFl.setOnClickListener(this);
        cashMoney.addTextChangedListener(amountWatcher);
        cashMoney.setText("");
        selectDefaultPayType();
        showMaxAmount();
    }

    @Override
    protected void loadData() {
        // Fills AppCache with identity data and then draws the name, card and account rows.
        loadIdentityInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cash;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_btn:
                onNextClicked();
                break;
            case R.id.poundage_tc:
                showFeeRule();
                break;
            case R.id.bankFl:
                selectPayType(bankFl);
                break;
            case R.id.aliPlayFl:
                selectPayType(aliPlayFl);
                break;
            case R.id.aliAccountFl:
                openBindAliPay();
                break;
        }
    }

    // ── 核心业务逻辑 ──

    private void onNextClicked() {
        // Any exception, including a failed parse of the amount, is only logged, and Next then
        // does nothing.
        try {
            if (passwordLocked) {
                showToast("\u9519\u8bef\u5bc6\u7801\u8f93\u5165\u8d85\u8fc73\u6b21\uff0c\u8bf71\u5c0f\u65f6\u540e\u518d\u4f5c\u5c1d\u8bd5!");
                return;
            }
            double amount = Double.valueOf(cashMoney.getText().toString().trim());
            double fee = this.calcPoundage(amount);
            // Worked example on bank: balance 1000, amount 1000, fee 2, total 1002 > 1000, so the
            // dialog offers 998.00. Confirming writes 998.00 into the field, and submitWithdraw
            // later reads that value. On aliPlayFl the fee is 0, so this branch needs amount >
            // balance, which updateNextButton already blocks.
            if (amount + fee > balance) {
                String netText = formatPoundage(amount - fee);
                String message = String.format("\u4f59\u989d\u4e0d\u8db3\u4ee5\u652f\u4ed8\u624b\u7eed\u8d39, \u5b9e\u9645\u5230\u8d26\u91d1\u989d\u4e3a: %s, \u662f\u5426\u7ee7\u7eed\u63d0\u73b0?", netText);
                SpannableString string = StringUtils.colorizeFirst(getContext(), R.color.red_ca2b39, message, netText);
                DialogHelper.showCustomButtonDialog(getContext(), string, "\u7ee7\u7eed", "\u53d6\u6d88", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        switch (which) {
                            case POSITIVE:
                                dialog.dismiss();
                                // Writing the field fires the watcher, so the fee label and button
                                // follow the reduced amount.
                                cashMoney.setText(StringUtils.formatDouble("0.00", amount - fee));
                                validateWithdraw();
                                break;
                            default:
                                dialog.dismiss();
                                break;
                        }
                    }
                }).show();
            } else {
                validateWithdraw();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void validateWithdraw() {
        // On aliPlayFl a bound account in the cached identity is required before the password
        // step; bank withdrawals go straight to it.
        if (this.isAliPaySelected() && TextUtils.isEmpty(AppCache.getInstance().getIdentityInfo().getAliPayAccount())) {
            showToast("\u8bf7\u5148\u7ed1\u5b9a\u652f\u4ed8\u5b9d\u8d26\u53f7");
        } else {
            this.showPasswordDialog();
        }
    }

    private void submitWithdraw(String sign) {
        showDefaultProgress();
        // Reads the amount again from the field, so the reduced amount chosen in the dialog is the
        // one sent, with the sign from verifyPassword.
        double amount = Double.parseDouble(cashMoney.getText().toString().trim());
        CashReq req = new CashReq();
        req.setAmount(amount);
        req.setSign(sign);
        if (this.isAliPaySelected()) {
            req.setPayMode("ALIPAY");
        } else {
            req.setPayMode("BANK");
            // Bank requests carry getBank_no from the cached identity, or an empty string when
            // none is cached.
            req.setSubBank(getBankNo());
        }
        new WalletRepository().requestCash(req, new ResultCallback<Result<Object>>() {
            @Override
            public void onError(ApiException error) {
                // For code 6009 the server message is shown in an OK dialog, and closing it still
                // runs onWithdrawSuccess; other codes go through reportError.
                if (error.getCode() == 6009) {
                    DialogHelper.showCenteredOkDialog(getContext(), error.getMessage(), (dialog, action) -> this.confirmDialog(dialog, action)).show();
                } else {
                    reportError(error.getCode(), error.getMessage());
                }
            }

            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                onWithdrawSuccess();
            }

            private void confirmDialog(MaterialDialog dialog, DialogAction action) {
                dialog.dismiss();
                onWithdrawSuccess();
            }
        });
    }

    /**
     * Opens the success screen, posts WithdrawSuccessEvent to the event bus, and returns RESULT_OK before
     * finishing.
     */
    private void onWithdrawSuccess() {
        startFragment(CashSuccessFragment.class);
        IntbeeApplication.getInstance().getEventBus().post(new WithdrawSuccessEvent());
        Intent intent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    // ── 手续费计算 ──

    /**
     * Calculate withdrawal fee.
     * Fee = money * 0.15%, min ¥2 (if positive), max ¥25.
     */
    private double calcPoundage(double money) {
        // Bank only; aliPlayFl is free. Examples: 1000 gives 1.50, raised to 2; 5000 gives 7.50;
        // 20000 gives 30.00, capped at 25; 0 stays 0 because the minimum applies only above zero.
        if (this.isAliPaySelected()) {
            return 0d;
        }
        double fee = roundDown(0.0015d * money, 2);
        if (fee < 2d && fee > 0d) {
            fee = 2d;
        }
        if (fee > 25d) {
            fee = 25d;
        }
        return fee;
    }

    private String formatPoundage(double money) {
        return "\u00a5" + StringUtils.formatMoney(money);
    }

    /**
     * Truncates toward negative infinity rather than rounding: 7.4985 with 2 places becomes
     * 749.85, then 749, then 7.49.
     */
    private double roundDown(double value, int places) {
        double shift = Math.pow(10d, places);
        return Math.floor(value * shift) / shift;
    }

    // ── 支付方式选择 ──

    private void selectDefaultPayType() {
        // selectedPayView starts null, so selectPayType would not reset bankFl; this clears it
        // before aliPlayFl becomes the default.
        bankFl.setSelected(false);
        bankSelectIv.setVisibility(View.GONE);
        selectPayType(aliPlayFl);
    }

    private void selectPayType(View view) {
        // Tapping the option that is already chosen changes nothing.
        if (selectedPayView == view) {
            return;
        }
        if (selectedPayView != null) {
            selectedPayView.setSelected(false);
        }
        if (selectedIndicatorView != null) {
            selectedIndicatorView.setVisibility(View.GONE);
        }
        selectedPayView = view;
        selectedPayView.setSelected(true);

        // Only these two views set an indicator and swap which detail block, the account row or
        // the bank info, is visible.
        if (selectedPayView == aliPlayFl) {
            selectedIndicatorView = aliPlaySelectIv;
            aliAccountFl.setVisibility(View.VISIBLE);
            bankInfoLl.setVisibility(View.GONE);
        }
        if (selectedPayView == bankFl) {
            selectedIndicatorView = bankSelectIv;
            aliAccountFl.setVisibility(View.GONE);
            bankInfoLl.setVisibility(View.VISIBLE);
        }

        selectedIndicatorView.setVisibility(View.VISIBLE);
        // The fee depends on the pay type, so the label and button are worked out again.
        updateNextButton();
    }

    private boolean isAliPaySelected() {
        return selectedPayView == aliPlayFl;
    }

    // ── UI 更新 ──

    private void updateNextButton() {
        // Three outcomes. Empty or malformed text shows a zero fee and disables Next. An amount
        // below MIN_CASH_AMOUNT or above maxCashAmount disables Next but leaves the fee label as
        // it was. Otherwise the fee is shown and Next is enabled; with max 500, typing 600
        // disables it, and 200 on bank shows a 2.00 fee.
        String amountText = CommonUtils.getTextTrimmed(cashMoney);
        if (TextUtils.isEmpty(amountText)) {
            poundage.setText(formatPoundage(0));
            nextBtn.setEnabled(false);
            return;
        }
        if (CommonUtils.isMoneyFormat(amountText)) {
            double amount = Double.valueOf(amountText);
            double fee = this.calcPoundage(amount);
            if (amount == 0d || amount < MIN_CASH_AMOUNT || amount > maxCashAmount) {
                nextBtn.setEnabled(false);
            } else {
                poundage.setText(formatPoundage(fee));
                nextBtn.setEnabled(true);
            }
        } else {
            poundage.setText(formatPoundage(0));
            nextBtn.setEnabled(false);
        }
    }

    /**
     * 刷新支付宝绑定状态显示
     */
    private void refreshAliAccountView() {
        // With no cached identity or an empty account, the unbound texts are shown. An
        // 11-character account goes through maskRange; other lengths are shown whole.
        IdentityInfoResp info = AppCache.getInstance().getIdentityInfo();
        if (info == null || TextUtils.isEmpty(info.getAliPayAccount())) {
            aliAccountTv.setText("\u672a\u7ed1\u5b9a");
            alBindHintTv.setText("\u8bf7\u7ed1\u5b9a\u652f\u4ed8\u5b9d\u8d26\u53f7");
        } else {
            String account = info.getAliPayAccount();
            if (account.length() == 11) {
                aliAccountTv.setText(TextSpanUtils.maskRange(account, 3, 5, 0));
            } else {
                aliAccountTv.setText(account);
            }
            alBindHintTv.setText("\u66f4\u6362\u8d26\u53f7");
        }
    }

    /**
     * Does nothing until identity is cached. Corporate identities show the company name unmasked,
     * and personal ones show the real name through maskRange. An empty account number leaves the
     * bank text unchanged.
     */
    private void refreshBankInfoView() {
        IdentityInfoResp info = AppCache.getInstance().getIdentityInfo();
        if (info != null) {
            String bank = info.getAccount_no();
            String realName;
            if (info.isCorporate()) {
                realName = info.getCompany_name();
                nameLabelTv.setText("\u4f01\u4e1a\u540d\u79f0");
            } else {
                realName = info.getReal_name();
                if (!TextUtils.isEmpty(realName)) {
                    realName = TextSpanUtils.maskRange(realName, 0, 1, 0);
                }
                nameLabelTv.setText("\u59d3\u540d");
            }
            realNameTv.setText(realName);
            if (!TextUtils.isEmpty(bank)) {
                bankNo.setText(TextSpanUtils.maskBankCard(bank));
            }
        }
    }

    /**
     * Colours only the first occurrence of the formatted amount within the sentence.
     */
    private void showMaxAmount() {
        String amountStr = StringUtils.formatMoney(maxCashAmount);
        String text = String.format("\u53ef\u7528\u4f59\u989d\u4e3a %s \u5143", amountStr);
        SpannableString styled = StringUtils.colorizeFirst(getContext(), R.color.red_800, text, amountStr);
        maxCashMoney.setText(styled);
    }

    private void onBindAccountResult(ActivityResult result) {
        // Only a RESULT_OK return refreshes; refreshAliAccountView reads AppCache, not the
        // returned Intent.
        if (result.getResultCode() == Activity.RESULT_OK) {
            refreshAliAccountView();
        }
    }

    /**
     * Opens the fee rule document through CommonUtils.openAgreement.
     */
    private void showFeeRule() {
        CommonUtils.openAgreement(requireActivity(), "intbee-003", "\u63d0\u73b0\u624b\u7eed\u8d39\u89c4\u5219");
    }

    // ── 数据加载 ──

    private String getBankNo() {
        // Gives the value sent as subBank, which is distinct from the account_no shown masked on
        // screen.
        IdentityInfoResp info = AppCache.getInstance().getIdentityInfo();
        if (info != null) {
            return info.getBank_no();
        } else {
            return "";
        }
    }

    /**
     * On failure the rows are still drawn from whatever AppCache already holds. On success the
     * cache is replaced only when the response has data.
     */
    private void loadIdentityInfo() {
        showDefaultProgress();
        AuthRepository repository = new AuthRepository();
        repository.getIdentityInfo(new ResultCallback<Result<IdentityInfoResp>>() {
            @Override
            public void onError(ApiException error) {
                refreshBankInfoView();
                refreshAliAccountView();
                reportError(error.getCode(), error.getMessage());
            }

            @Override
            public void onSuccess(Result<IdentityInfoResp> result) {
                if (result != null && result.getData() != null) {
                    AppCache.getInstance().setIdentityInfo(result.getData());
                }
                refreshBankInfoView();
                refreshAliAccountView();
                dismissProgress();
            }
        });
    }

    // ── 事件回调 ──

    private TextWatcher amountWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Runs updateNextButton after every edit; the other two callbacks are empty.
        public void afterTextChanged(Editable s) {
            updateNextButton();
        }
    };

    // ── 验证密码 ──

    private void showPasswordDialog() {
        // The dialog's finish listener feeds the typed password into onPasswordInput.
        PayPwdDialog dialog = new PayPwdDialog(getContext());
        dialog.setFinishListener((dlg, data) -> this.onPasswordInput(dlg, data));
        dialog.show();
    }

    private void onPasswordInput(Dialog dialog, String pwd) {
        // The password is encrypted with CryptoUtils before it is sent, and the dialog closes
        // right after the request starts, before the answer arrives.
        String encrypted = CryptoUtils.encrypt(pwd);
        this.verifyPassword(encrypted);
        dialog.dismiss();
    }

    private void verifyPassword(String password) {
        // A successful getSign hands its sign straight to submitWithdraw. Code 6010 also sets
        // passwordLocked, and every error is reported.
        PayPasswordReq.GetSign req = new PayPasswordReq.GetSign();
        req.setPassword(password);
        WalletRepository repo = new WalletRepository();
        repo.getSign(req, new ResultCallback<Result<String>>() {
            @Override
            public void onError(ApiException error) {
                if (error.getCode() == 6010) {
                    passwordLocked = true;
                    CashFragment.this.reportError(error.getCode(), error.getMessage());
                } else {
                    CashFragment.this.reportError(error.getCode(), error.getMessage());
                }
            }

            @Override
            public void onSuccess(Result<String> result) {
                String sign = result.getData();
                CashFragment.this.submitWithdraw(sign);
            }
        });
    }

    private void openBindAliPay() {
        // Started through the launcher so that the return is handled by onBindAccountResult.
        Intent intent = new Intent(requireActivity(), BindAliPayAccountActivity.class);
        bindAccountLauncher.launch(intent);
    }
}
