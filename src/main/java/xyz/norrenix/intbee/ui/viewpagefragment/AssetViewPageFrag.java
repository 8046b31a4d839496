/*
 * Shows the user's asset amounts and runs the withdrawal flow. loadData fetches an AssetResp
 * unless the user is logged out, and setAssetInfo draws it: available money, settling money and
 * their sum, or "****" when the cached show-money flag is off. Tapping withdraw needs a balance of
 * at least 10. It then checks the cached identity's auth type, either asking for verification or
 * moving on to verificationPwd. That method confirms a payment password exists before toCash opens
 * CashFragment. Each child screen reports back through onActivityResult under a REQUEST_ code,
 * which resumes the flow or subtracts the withdrawn amount locally.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import android.app.Activity;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.AssetResp;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.data.response.PayPwdVerificationResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AssetModel;
import xyz.norrenix.intbee.ui.activity.BillActivity;
import xyz.norrenix.intbee.ui.activity.BillSumActivity;
import xyz.norrenix.intbee.ui.fragment.CashFragment;
import xyz.norrenix.intbee.ui.account.auth.AuthTypeFragment;
import xyz.norrenix.intbee.ui.account.auth.CorperateAddFragment;
import xyz.norrenix.intbee.ui.fragment.profile.PayPwdAddFragment;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;

public class AssetViewPageFrag extends BaseFragment {

    /**
     * Request codes given to the child screens and matched in onActivityResult to tell which
     * screen returned.
     */
    public static final int REQUEST_AUTH = 1101;
    public static final int REQUEST_PAY_PASSWORD = 1102;
    public static final int REQUEST_CASH = 1103;

    private AssetModel assetModel;
    private MaterialDialog payPwdDialog;
    private MaterialDialog authDialog;
    /**
     * Three states: null means the server has not been asked yet, so verificationPwd fetches the
     * answer; true or false is the cached answer.
     */
    private Boolean isSetPayPwd;
    /**
     * Available money from the last response; it stays 0 until data loads, so withdrawal is
     * refused before then.
     */
    private double balance;
    /**
     * Last asset response; null until getAssetInfo succeeds, and setAssetInfo, toCash and the
     * withdrawal update all do nothing while it is null.
     */
    private AssetResp assetResp;

    @BindView(R.id.all_assets_tv)
    TextView allAssetsTv;
    @BindView(R.id.ava_balance_tv)
    TextView avaBalanceTv;
    @BindView(R.id.balance_detail)
    TextView balanceDetail;
    @BindView(R.id.received_amount_tv)
    TextView receivedAmountTv;
    @BindView(R.id.bill_tv)
    TextView billTv;
    @BindView(R.id.withdraw_tv)
    TextView withdrawTv;
    @BindView(R.id.asset_view)
    LinearLayout assetView;
    @BindView(R.id.show_hide_btn)
    ImageView showHideBtn;

    /**
     * Creates a new AssetViewPageFrag with empty arguments.
     */
    public static AssetViewPageFrag newInstance() {
        AssetViewPageFrag fragment = new AssetViewPageFrag();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        // Created here because getAssetInfo and verificationPwd both make their requests through
        // it.
        assetModel = new AssetModel();
    }

    @Override
    protected void initData(View rootView) {
        // The fragment itself is the listener; onClick dispatches on the view id.
        billTv.setOnClickListener(this);
        withdrawTv.setOnClickListener(this);
        balanceDetail.setOnClickListener(this);
        showHideBtn.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewpage_fragment_asset;
    }

    @Override
    protected void loadData() {
        // When logged out no request is made, so assetResp stays null and the views keep their
        // layout text.
        if(!Utils.isLogout()){
            getAssetInfo();
        }
    }

    // 点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.withdraw_tv://提现
                // Uses balance, not the text on screen, so the check works while amounts are
                // masked. For example, 9.99 shows the toast and 10.00 continues.
                if (balance < 10) {
                    showToast("可用余额不足¥10.00，无法提现!");
                    return;
                }
                onWithdraw();
                break;
            case R.id.bill_tv://账单
                startActivity(BillSumActivity.class);
                break;
            case R.id.balance_detail://账单详情
                startActivity(BillActivity.class);
                break;
            case R.id.show_hide_btn:
                // Flips the persisted flag and redraws from the stored response without a new
                // request; if assetResp is null, nothing on screen changes.
                boolean isShow = LocalCache.getDefault().getShowMoneyFlag();
                LocalCache.getDefault().saveShowMoneyFlag(!isShow);
                setAssetInfo();
                break;
        }
    }

    // 资产信息
    private void getAssetInfo() {
        assetModel.getAssetInfo(new ApiCallBack<Result<AssetResp>>() {

            @Override
            public void onSuccess(Result<AssetResp> result) {
                // Kept so that later show/hide toggles and toCash reuse it without fetching again.
                assetResp = result.getData();
                setAssetInfo();
            }

            @Override
            public void onFailure(ApiException exception) {
                // No retry; any earlier assetResp stays in place.
                reportError(exception.getErrorCode(), exception.getMessage());
            }
        });
    }

    private void setAssetInfo() {
        if (assetResp != null) {
            double availableMoney = assetResp.getAvailableMoney();
            // Updated even when amounts are hidden, so the withdrawal threshold still applies.
            balance = availableMoney;
            double settleMoney = assetResp.getSettleMoney();
            // set asset values
            boolean isCheck = LocalCache.getDefault().getShowMoneyFlag();
            // Keeps the button's selected state matched to the flag.
            showHideBtn.setSelected(isCheck);
            if (isCheck) {
                // Total is available plus settling money. For example, 12.5 + 3.0 passes 15.5 to
                // formatTwoDecimal.
                allAssetsTv.setText(NumberFormatKt.formatTwoDecimal(availableMoney + settleMoney));
                avaBalanceTv.setText(NumberFormatKt.formatTwoDecimal(availableMoney));
                receivedAmountTv.setText(NumberFormatKt.formatTwoDecimal(settleMoney));
            } else {
                allAssetsTv.setText("****");
                avaBalanceTv.setText("****");
                receivedAmountTv.setText("****");
            }
        }
    }

    /**
     * 提现操作
     */
    private void onWithdraw() {
        IdentityInfoResp identityInfo = LocalCache.getDefault().getIdentityInfo();
        // A missing identity record is treated as unauthenticated; an auth type other than the
        // three listed does nothing.
        if (identityInfo != null) {
            // Individual and corporate accounts both go on to the payment-password check.
            if(identityInfo.getAuth_type().equals("individual")){
                verificationPwd();
            }else if(identityInfo.getAuth_type().equals("corporate")){
                verificationPwd();
            }else if(identityInfo.getAuth_type().equals("unauthenticated")){
                showAuthDialog();
            }
        } else {
            showAuthDialog();
        }
    }


    private void showAuthDialog() {
        // The dialog and its callback are built once and reused; the isShowing check stops a
        // repeat tap from showing it twice.
        if (authDialog == null) {
            authDialog = DialogHelper.showCustomButtonDialog(getContext(), "您还没进行实名认证，请先进行实名认证后再提现！", "去认证", "取消", new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    switch (which) {
                        case POSITIVE:
                            dialog.dismiss();
                            // A cached corporate type goes straight to the corporate form, and
                            // anything else to the type picker. Both use REQUEST_AUTH so that
                            // success resumes the withdrawal.
                            IdentityInfoResp identityInfoResp = LocalCache.getDefault().getCacheIdentityInfo();
                            if(identityInfoResp!=null && "corporate".equals(identityInfoResp.getAuth_type())){
                                startFragmentForResultWithExtras(CorperateAddFragment.class, REQUEST_AUTH, getBundle());
                            }else{
                                startFragmentForResultWithExtras(AuthTypeFragment.class, REQUEST_AUTH, getBundle());
                            }
                            break;
                        default:
                            dialog.dismiss();
                            break;
                    }
                }
            });
        }
        if (!authDialog.isShowing()) {
            authDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled child screen leaves all state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CASH:
                    if (data != null) {
                        // A missing extra reads as 0, and a zero amount skips the update.
                        double money = data.getDoubleExtra("RESULT_AMOUNT", 0);
                        if (money != 0) {
                            try {
                                if (assetResp != null) {
                                    double availableMoney = assetResp.getAvailableMoney();
                                    double settleMoney = assetResp.getSettleMoney();
                                    // Updates the amounts locally instead of fetching again. For
                                    // example, available 50, settling 20 and a withdrawal of 30
                                    // give a total of 40 and available 20, and balance becomes 20.
                                    // Negative results are displayed as 0.
                                    double total = availableMoney + settleMoney - money;
                                    if (total <= 0) {
                                        allAssetsTv.setText(NumberFormatKt.formatTwoDecimal(0.0));
                                    } else {
                                        allAssetsTv.setText(NumberFormatKt.formatTwoDecimal(total));
                                    }
                                    double ava = availableMoney - money;
                                    if (ava <= 0) {
                                        avaBalanceTv.setText(NumberFormatKt.formatTwoDecimal(0.0));
                                        balance = 0;
                                    } else {
                                        avaBalanceTv.setText(NumberFormatKt.formatTwoDecimal(ava));
                                        balance = ava;
                                    }
                                    // Stores the withdrawn-from value so a later toCash or redraw
                                    // starts from it.
                                    assetResp.setAvailableMoney(ava);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                case REQUEST_AUTH:
                    // Verification is done, so the flow continues to the password check.
                    verificationPwd();
                    break;
                case REQUEST_PAY_PASSWORD:
                    // A successful password setup is taken as proof a password exists, so the
                    // server is not asked again.
                    isSetPayPwd = true;
                    toCash();
                    break;
            }
        }
    }

    private void showPayPwdDialog() {
        // Built once and reused like the auth dialog; success returns under REQUEST_PAY_PASSWORD,
        // which then calls toCash.
        if (payPwdDialog == null) {
            payPwdDialog = DialogHelper.showCustomButtonDialog(getContext(), "您还没设置支付密码，请先设置支付密码再进行提现！", "去设置", "取消", new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    switch (which) {
                        case POSITIVE:
                            dialog.dismiss();
                            startFragmentForResult(PayPwdAddFragment.class, REQUEST_PAY_PASSWORD);
                            break;
                        default:
                            dialog.dismiss();
                            break;
                    }
                }
            });
        }
        if (!payPwdDialog.isShowing()) {
            payPwdDialog.show();
        }
    }

    //验证 是否设置过密码
    private void verificationPwd() {
        // A cached answer skips the network call and progress indicator.
        if (isSetPayPwd != null) {
            if (!isSetPayPwd) {
                showPayPwdDialog();
            } else {
                toCash();
            }
        } else {
            showDefaultProgress();
            assetModel.getVerificationPayPwd(new ApiCallBack<Result<PayPwdVerificationResp>>() {
                @Override
                public void onSuccess(Result<PayPwdVerificationResp> result) {
                    dismissProgress();
                    PayPwdVerificationResp verificationResp = result.getData();
                    // Caches the answer so later withdrawals in this fragment skip the request.
                    isSetPayPwd = verificationResp.isSet();
                    if (!verificationResp.isSet()) {
                        showPayPwdDialog();
                    } else {
                        toCash();
                    }
                }

                @Override
                public void onFailure(ApiException exception) {
                    reportError(exception.getErrorCode(), exception.getMessage());
                }
            });
        }
    }

    private void toCash() {
        // Does nothing until assets have loaded; otherwise passes the current available money to
        // CashFragment as EXTRA_MONEY.
        if (assetResp != null) {
            Bundle bundle = new Bundle();
            bundle.putDouble("EXTRA_MONEY", assetResp.getAvailableMoney());
            startFragmentForResultWithExtras(CashFragment.class, REQUEST_CASH, bundle);
        }
    }

    /**
     * Flags the auth screens as opened from the withdrawal flow.
     */
    private Bundle getBundle(){
        Bundle bundle=new Bundle();
        bundle.putBoolean("IS_FROM_CASH",true);
        return bundle;
    }

}
