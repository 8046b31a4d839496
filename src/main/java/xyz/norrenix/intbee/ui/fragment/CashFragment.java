/*
 * Runs a withdrawal screen: the user types an amount, sees its fee, and confirms with a payment
 * password before the amount is sent to the server. The balance arrives in the EXTRA_MONEY
 * argument and, capped at MAX_CASH, bounds what the text watcher accepts, while getFee prices each
 * amount shown or sent. Tapping Next may first offer to shrink the amount so amount plus fee fits
 * the balance. It then opens the password dialog, whose hashed input is exchanged for a sign that
 * authorises the cash request. On success, or on error code 6009 once the user dismisses the
 * message, the activity finishes with amount plus fee as its result.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.app.Activity;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.app.Dialog;
import android.content.Intent;
import androidx.annotation.NonNull;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import xyz.norrenix.base.util.MD5;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.CashReq;
import xyz.norrenix.intbee.data.request.PayPasswordReq;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.data.response.SignResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AssetModel;
import xyz.norrenix.intbee.ui.fragment.profile.DialogPayPwd;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.CustomEditText;

public class CashFragment extends BaseFragment {

    /**
     * Argument key for the available balance, read as a double in initViews.
     */
    public static final String EXTRA_MONEY = "EXTRA_MONEY";

    /**
     * Smallest amount the watcher lets through. MAX_CASH caps the allowed amount even when the
     * balance is larger.
     */
    private static final double MIN_CASH = 10.00;
    private static final double MAX_CASH = 50000.00;

    /**
     * Result extra key. The value stored under it is the withdrawn amount plus its fee.
     */
    public static final String RESULT_AMOUNT = "RESULT_AMOUNT";

    @BindView(R.id.cash_money)
    CustomEditText cashMoney;
    @BindView(R.id.max_cash_money)
    TextView maxCashMoney;
    @BindView(R.id.poundage)
    TextView poundage;
    @BindView(R.id.real_money)
    TextView realMoney;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.poundage_tc)
    TextView poundageTc;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_no)
    TextView bankNo;

    /**
     * realBalance is the full balance from the arguments and drives the affordability check in
     * onClick. canBalance is that balance capped at MAX_CASH and is the upper bound the text
     * watcher enforces.
     */
    private double realBalance;
    private double canBalance;

    /**
     * Set when the sign request fails with error code 6010. While true, Next only shows a toast,
     * and nothing in this class sets it back to false.
     */
    private boolean isOutErr = false;

    @Override
    protected void initViews() {
        // getArguments must be non-null here. A missing key reads as 0.0, which makes canBalance
        // 0, so no amount passes the watcher's minimum.
        realBalance = getArguments().getDouble(EXTRA_MONEY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cash;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData(View rootView) {
        ActionBarHelper actionBarHelper = new ActionBarHelper(getActivity());
        actionBarHelper.setTitle("提现");

        // Relies on initViews having already filled realBalance. Example: a balance of 80000 is
        // capped to 50000, while 120.5 stays 120.5.
        canBalance = Math.min(MAX_CASH, realBalance);
        String moneyStr = "¥" + NumberFormatKt.formatTwoDecimal(canBalance);
        String moneyText = String.format("本次最多可提现 %s", moneyStr);
        maxCashMoney.setText(StringUtils.colorizeFirst(getContext(), R.color.text_f48f19,
                moneyText, moneyStr));

        nextBtn.setOnClickListener(this);
        poundageTc.setOnClickListener(this);
        // The watcher is attached before the text is cleared, so this setText runs it once,
        // setting the fee label to zero and disabling Next before any input.
        cashMoney.addTextChangedListener(mTextWatcher);
        cashMoney.setText("");

        setBankInfo();
    }

    private void setBankInfo() {
        // When no identity is cached, both bank labels keep whatever the layout gave them.
        IdentityInfoResp identityInfoResp = LocalCache.getDefault().getIdentityInfo();
        if (identityInfoResp != null) {
            String bankNoStr = identityInfoResp.getAccount_no();
            String bankNameStr = identityInfoResp.getBank_name();
            Utils.setTextViewText(bankName, bankNameStr);
            // Only the last four characters are shown after three masked groups. A number of four
            // or fewer characters is shown whole, and an empty one leaves the label untouched.
            if (!TextUtils.isEmpty(bankNoStr)) {
                if (bankNoStr.length() > 4) {
                    bankNoStr = bankNoStr.substring(bankNoStr.length() - 4, bankNoStr.length());
                    bankNo.setText(String.format("＊＊＊＊ ＊＊＊＊ ＊＊＊＊ %s", bankNoStr));
                } else {
                    bankNo.setText(String.format("＊＊＊＊ ＊＊＊＊ ＊＊＊＊ %s", bankNoStr));
                }

            }
        }
    }

    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String tag = Utils.getTextViewText(cashMoney);
            // Empty input and text rejected by Utils.isMoney both show a zero fee and disable
            // Next.
            if (TextUtils.isEmpty(tag)) {
                poundage.setText(String.format("手续费：¥%s元", 0));
                nextBtn.setEnabled(false);
            } else {
                if (Utils.isMoney(tag)) {
                    double money = Double.valueOf(tag);
                    double poundageFee = getFee(money);
                    // Next is enabled only for amounts from MIN_CASH up to canBalance. An amount
                    // outside that range disables Next but leaves the previous fee text on screen.
                    if (money != 0 && money >= MIN_CASH && money <= canBalance) {
                        poundage.setText(String.format("手续费：¥%s元", NumberFormatKt.formatTwoDecimal(poundageFee)));
                        nextBtn.setEnabled(true);
                    } else {
                        nextBtn.setEnabled(false);
                    }
                } else {
                    poundage.setText(String.format("手续费：¥%s元", 0));
                    nextBtn.setEnabled(false);
                }
            }
        }
    };

    /**
     * 通过减去费用得到实际可提取金额
     *
     * @param balance 余额
     * @return 返回最多可提取
     */
    private double getMost(double balance) {
        double most = balance - getFee(floorToPlaces(balance / 1.0015, 2));
        if (most < 0) {
            return 0;
        } else {
            return most;
        }
    }

    /**
     * The fee is 1.5% of the amount floored to cents, then raised to 2 if it is positive but below
     * 2, and capped at 25. For example, 100 gives about 1.5, raised to 2; 2000 gives about 30,
     * capped to 25; 0 stays 0 because the minimum applies only above zero.
     */
    private double getFee(double money) {
        double weixinFee = floorToPlaces(0.015 * money, 2);
        weixinFee = weixinFee < 2 && weixinFee > 0 ? 2 : weixinFee;
        weixinFee = weixinFee > 25 ? 25 : weixinFee;
        return weixinFee;
    }

    /**
     * Floors x to the given number of decimals by scaling, flooring and scaling back. For example,
     * 3.14159 with 2 places becomes 314.159, floored to 314, giving 3.14. Negative values move
     * away from zero, so -1.234 becomes -1.24.
     */
    private double floorToPlaces(double x, int places) {
        double placeScale = Math.pow(10, places);
        return Math.floor(placeScale * x) / placeScale;
    }


    /**
     * 获取银行卡号
     *
     * @return 提现操作用的银行卡号
     */
    private String getBankNo() {
        // Reads the bank_no value, which is a different getter from the account_no shown masked on
        // screen. With nothing cached, the request carries an empty string as its sub-bank.
        IdentityInfoResp identityInfoResp = LocalCache.getDefault().getIdentityInfo();
        if (identityInfoResp != null) {
            return identityInfoResp.getBank_no();
        } else {
            return "";
        }
    }

    //显示密码输入dialog
    private void showPayPwd() {
        // The dialog hands back the typed password, which is hashed with MD5.md5PwdFiveTimes
        // before the sign request starts; the dialog is then closed.
        DialogPayPwd payPwd = new DialogPayPwd(getContext());
        payPwd.setFinishCallListener(new DialogPayPwd.FinishCallListener() {
            @Override
            public void onInputFinish(Dialog dialog, String paySecret) {
                String password = MD5.md5PwdFiveTimes(paySecret);
                getSign(password);
                dialog.dismiss();
            }
        });
        payPwd.show();
    }


    //生成签名
    private void getSign(String password) {
        // Exchanges the hashed password for a sign from the server. Only a successful reply leads
        // on to the cash request.
        PayPasswordReq.GetSign getSign = new PayPasswordReq.GetSign();
        getSign.setPassword(password);
        new AssetModel().getSign(getSign, new ApiCallBack<Result<SignResp>>() {
            @Override
            public void onSuccess(Result<SignResp> result) {
                SignResp resp = result.getData();
                cashData(resp.getSign());
            }

            @Override
            public void onFailure(ApiException e) {
                // Both branches report the error. Code 6010 also sets isOutErr, so later Next taps
                // stop at the toast.
                if (e.getErrorCode() == 6010) {
                    isOutErr = true;
                    reportError(e.getErrorCode(), e.getMessage());
                } else {
                    reportError(e.getErrorCode(), e.getMessage());
                }
            }
        });

    }

    private void onNext() {
        showPayPwd();
    }

    private void cashData(String sign) {
        showDefaultProgress();

        // The amount is read again from the field, which may now hold the reduced value written by
        // the Continue choice in onClick, and its fee is computed afresh.
        final Double payMoney = Double.valueOf(cashMoney.getText().toString().trim());
        final Double feeMoney = getFee(payMoney);

        CashReq req = new CashReq();
        req.setAmount(payMoney); //提现金额
        req.setSign(sign);
        req.setSubBank(getBankNo()); //银行卡号
        new AssetModel().cash(req, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                // The amount handed back is amount plus fee, so an entry of 100 reports 102.
                cashSuccess(payMoney + feeMoney);
            }

            @Override
            public void onFailure(ApiException e) {
                // Error code 6009 shows the server message in a single-button dialog and, once the
                // user taps it, continues exactly like a success. Any other code goes to
                // reportError.
                if (e.getErrorCode() == 6009) {
                    DialogHelper.showCenteredOkDialog(getContext(), e.getMessage(), new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            cashSuccess(payMoney + feeMoney);
                        }
                    }).show();
                } else {
                    reportError(e.getErrorCode(), e.getMessage());
                }
            }
        });
    }


    private void cashSuccess(double payMoney) {
        // Opens the success screen, returns the amount to the calling activity with RESULT_OK, and
        // then finishes that activity, in that order.
        startFragment(CashSuccessFragment.class);
        Intent intent = new Intent();
        intent.putExtra(RESULT_AMOUNT, payMoney);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_btn:
                // The isOutErr check comes before any parsing. Double.valueOf throws on an empty
                // or non-numeric field, and the catch below turns that into a click with no
                // feedback.
                try {
                    if (isOutErr) {
                        showToast("错误密码输入超过3次，请1小时后再作尝试!");
                    } else {
                        final double money = Double.valueOf(cashMoney.getText().toString().trim());
                        final double fee = getFee(money);
                        // The check uses the full balance, not canBalance. If amount plus fee
                        // exceeds it, the user is offered amount minus fee instead: with balance
                        // 100 and amount 100 the fee is 2, 102 exceeds 100, and the dialog offers
                        // 98.00.
                        if (money + fee > realBalance) {
                            String realValue = NumberFormatKt.formatTwoDecimal(money - fee);
                            String muneySt = String.format("余额不足以支付手续费, 实际到账金额为: %s, 是否继续提现?", realValue);
                            SpannableString spannableString = StringUtils.colorizeFirst(getContext(), R.color.text_f48f19, muneySt, realValue);

                            DialogHelper.showCustomButtonDialog(getContext(), spannableString, "继续", "取消", new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    switch (which) {
                                        case POSITIVE:
                                            dialog.dismiss();
                                            // Writing the reduced amount into the field reruns the
                                            // text watcher, and it is this text that cashData
                                            // later parses and sends.
                                            cashMoney.setText(StringUtils.formatDouble("0.00", money - fee));
                                            onNext();
                                            break;
                                        default:
                                            dialog.dismiss();
                                            break;
                                    }
                                }
                            }).show();
                        } else {
                            onNext();
                        }
                    }
                } catch (Exception e) {
                    // invalid amount input is ignored
                }
                break;
            case R.id.poundage_tc:
                onTc();
                break;
        }
    }

    //打开提现手续费规则页面
    private void onTc() {
        Utils.toWebFragment(getActivity(), "https://www.shop.example/p/agreement/trade#4", "提现手续费规则", "PAGE_REGISTER");
    }

}
