/*
 * Shows the user's asset summary and a scrolling riches leaderboard, and guides a withdrawal
 * through identity authentication and a payment-password check. loadData and pull-to-refresh both
 * call getAssetInfo and getRiches, which fetch through AssetModel callbacks. setAssetInfo stores
 * the response and the available balance, and the withdrawal path later reads both. Tapping
 * withdraw leads to onWithdraw, then to the authentication dialog or verificationPwd, then to the
 * password dialog or toCash. Each screen opened along the way reports back through
 * onActivityResult, which continues the chain or subtracts the withdrawn amount from the displayed
 * figures. Leaderboard requests are throttled by the isFirst flag plus a refresh timestamp
 * persisted in LocalCache.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import android.app.Activity;
import xyz.norrenix.intbee.util.NumberFormatKt;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.RichesEntity;
import xyz.norrenix.intbee.data.response.AssetResp;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.data.response.PayPwdVerificationResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AssetModel;
import xyz.norrenix.intbee.ui.activity.AssetDetailActivity;
import xyz.norrenix.intbee.ui.activity.BillSumActivity;
import xyz.norrenix.intbee.ui.adapter.RichesAdapter;
import xyz.norrenix.intbee.ui.fragment.CashFragment;
import xyz.norrenix.intbee.ui.fragment.InvoiceSelectFragment;
import xyz.norrenix.intbee.ui.fragment.RewardMoneyDetailFragment;
import xyz.norrenix.intbee.ui.account.auth.AuthTypeFragment;
import xyz.norrenix.intbee.ui.account.auth.CorperateAddFragment;
import xyz.norrenix.intbee.ui.fragment.profile.PayPwdAddFragment;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.widget.LimitScrollerView;

public class AssetsViewPageFrag extends BaseViewPageFragment {

    /**
     * Request codes for the screens opened in the withdrawal flow, matched in onActivityResult,
     * which handles a result only when it is RESULT_OK.
     */
    public static final int REQUEST_AUTH = 1101;
    public static final int REQUEST_PAY_PASSWORD = 1102;
    public static final int REQUEST_CASH = 1103;

    /**
     * 刷新 财富榜数据 时间间隔
     */
    private static final long REFRESH_INTERVAL = 1000 * 60 * 30; // 30分钟

    /**
     * Scrolling threshold: with this many leaderboard entries or fewer, the scroller is stopped
     * both in onResume and after loading.
     */
    private static final int RICHES_SHOW_NUM = 3;

    @BindView(R.id.detail_data_iv)
    ImageView detailDataIv;
    @BindView(R.id.all_assets_tv)
    TextView allAssetsTv;
    @BindView(R.id.ava_balance_tv)
    TextView avaBalanceTv;
    @BindView(R.id.received_amount_tv)
    TextView receivedAmountTv;
    @BindView(R.id.recharge_tv)
    TextView rechargeTv;
    @BindView(R.id.withdraw_tv)
    TextView withdrawTv;
    @BindView(R.id.invoice_tv)
    TextView invoiceTv;
    @BindView(R.id.bill_tv)
    TextView billTv;
    @BindView(R.id.limit_sv)
    LimitScrollerView limitSv;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.balance_detail)
    LinearLayout balanceDetail;
    @BindView(R.id.reward_money)
    TextView rewardMoney;

    private RichesAdapter adapter;
    private AssetModel assetModel;
    /**
     * Available money used for the ¥10 withdrawal minimum; set on each load and lowered locally
     * after a withdrawal, never below 0.
     */
    private double balance = 0.0;
    /**
     * Forces the next getRiches call to request regardless of the interval; set back to true on an
     * empty or failed response so the next refresh retries.
     */
    private boolean isFirst = true;
    /**
     * Both dialogs are created on first use and reused afterwards.
     */
    private MaterialDialog authDialog;
    private MaterialDialog payPwdDialog;

    /**
     * Three states: null means the server has not been asked yet, and true or false caches its
     * answer or a successful password setup.
     */
    private Boolean isSetPayPwd;
    /**
     * Last non-null asset response; toCash needs it, and a finished withdrawal lowers its
     * available money in place.
     */
    private AssetResp assetResp;

    /**
     * Arguments are an empty bundle; the fragment reads no arguments.
     */
    public static AssetsViewPageFrag newInstance() {
        AssetsViewPageFrag fragment = new AssetsViewPageFrag();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewpage_fragment_assets;
    }

    @Override
    protected void initViews() {
        assetModel = new AssetModel();
    }

    @Override
    protected void initData(View view) {
        detailDataIv.setOnClickListener(this);
        invoiceTv.setOnClickListener(this);
        billTv.setOnClickListener(this);
        rechargeTv.setOnClickListener(this);
        withdrawTv.setOnClickListener(this);
        balanceDetail.setOnClickListener(this);
        rewardMoney.setOnClickListener(this);
        adapter = new RichesAdapter(getContext(), limitSv);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAssetInfo();
                getRiches();
            }
        });
    }

    @Override
    protected void loadData() {
        // The progress indicator is dismissed only in getAssetInfo's success callback; the
        // leaderboard request does not touch it.
        showDefaultProgress();
        getAssetInfo();
        getRiches();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bill_tv:
                startActivity(BillSumActivity.class);
                break;
            case R.id.detail_data_iv:
                startActivity(AssetDetailActivity.class);
                break;
            case R.id.invoice_tv:
                startFragment(InvoiceSelectFragment.class);
                break;
            case R.id.withdraw_tv:
                // Minimum withdrawal check on the last known balance, e.g. 9.99 shows the toast
                // and stops here, while 10.00 continues to onWithdraw.
                if (balance < 10) {
                    showToast("可用余额不足¥10.00，无法提现!");
                    return;
                }
                onWithdraw();
                break;
            case R.id.recharge_tv:
                showToast("此功能正在开发中!");
                break;
            case R.id.reward_money:
                startFragment(RewardMoneyDetailFragment.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both may be unset if the view is not yet created or its bindings are cleared, so
        // scrolling is only adjusted when both exist.
        if (adapter != null && limitSv != null) {
            if (adapter.getCount() <= RICHES_SHOW_NUM) {
                limitSv.stopScroll();
            } else {
                limitSv.startScroll();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (limitSv != null) {
            limitSv.stopScroll();
        }
    }

    private void onWithdraw() {
        // Both individual and corporate users go on to the password check; an unauthenticated user
        // or a missing cached identity gets the authentication dialog, and any other auth type
        // does nothing.
        IdentityInfoResp resp = LocalCache.getDefault().getIdentityInfo();
        if (resp != null) {
            if (resp.getAuth_type().equals("individual")) {
                verificationPwd();
            } else if (resp.getAuth_type().equals("corporate")) {
                verificationPwd();
            } else if (resp.getAuth_type().equals("unauthenticated")) {
                showAuthDialog();
            }
        } else {
            showAuthDialog();
        }
    }

    private void showAuthDialog() {
        if (authDialog == null) {
            authDialog = DialogHelper.showCustomButtonDialog(getContext(),
                    "您还没进行实名认证，请先进行实名认证后再提现！", "去认证", "取消",
                    new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            switch (which) {
                                case POSITIVE:
                                    dialog.dismiss();
                                    // Reads the cached identity: a corporate type goes straight to
                                    // the corporate form, everything else goes to type selection;
                                    // both use REQUEST_AUTH, so a successful result resumes the
                                    // withdrawal in onActivityResult.
                                    IdentityInfoResp resp = LocalCache.getDefault().getCacheIdentityInfo();
                                    if (resp != null && "corporate".equals(resp.getAuth_type())) {
                                        startFragmentForResultWithExtras(CorperateAddFragment.class, REQUEST_AUTH, getBundle());
                                        return;
                                    }
                                    startFragmentForResultWithExtras(AuthTypeFragment.class, REQUEST_AUTH, getBundle());
                                    break;
                                default:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
        }
        // Keeps a repeated tap from showing the reused dialog twice.
        if (!authDialog.isShowing()) {
            authDialog.show();
        }
    }

    private Bundle getBundle() {
        // Tells the authentication screens the flow started from a withdrawal.
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_FROM_CASH", true);
        return bundle;
    }

    private void getAssetInfo() {
        assetModel.getAssetInfo(new ApiCallBack<Result<AssetResp>>() {
            @Override
            public void onSuccess(Result<AssetResp> data) {
                // Success and failure both stop the pull-to-refresh spinner, so it never stays
                // spinning after a response.
                dismissProgress();
                swipeRefreshLayout.setRefreshing(false);
                AssetResp assetResp = data.getData();
                setAssetInfo(assetResp);
            }

            @Override
            public void onFailure(ApiException e) {
                swipeRefreshLayout.setRefreshing(false);
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void setAssetInfo(AssetResp assetResp) {
        // A null payload leaves the previously shown values and stored response untouched.
        if (assetResp != null) {
            this.assetResp = assetResp;
            double mBalance = assetResp.getAvailableMoney();
            balance = mBalance;
            double mSettle = assetResp.getSettleMoney();
            // Total is available plus settling, e.g. 12.5 available and 7.5 settling show a total
            // of 20 formatted to two decimals.
            allAssetsTv.setText(NumberFormatKt.formatTwoDecimal(mBalance + mSettle));
            avaBalanceTv.setText(NumberFormatKt.formatTwoDecimal(mBalance));
            receivedAmountTv.setText(NumberFormatKt.formatTwoDecimal(mSettle));
            setRewardMoney(assetResp.getRewardGold());
        }
    }

    private void setRewardMoney(double rewardMoneyValue) {
        String total = "累计获得奖励金:￥%s";

        // The "￥amount" substring is built with the same formatting as the full text, so
        // colorizeFirst finds the amount inside the message and colors it.
        CharSequence spanned = StringUtils.colorizeFirst(
                getContext(), R.color.text_f48f19,
                String.format(total, NumberFormatKt.formatTwoDecimal(rewardMoneyValue)),
                String.format("￥%s", NumberFormatKt.formatTwoDecimal(rewardMoneyValue))
        );

        rewardMoney.setText(spanned);
    }


    private void getRiches() {
        // Short-circuit: while isFirst is true, isFreshRichesTime is not called, so the first
        // request neither reads nor updates the stored timestamp.
        if (isFirst || isFreshRichesTime(REFRESH_INTERVAL)) {
            // Cleared before the async call, so a refresh that arrives while this request is in
            // flight does not force another one.
            isFirst = false;
            assetModel.getRiches(new ApiCallBack<Result<List<RichesEntity>>>() {
                @Override
                public void onSuccess(Result<List<RichesEntity>> data) {
                    List<RichesEntity> list = data.getData();
                    if (list == null || list.isEmpty()) {
                        isFirst = true;
                    } else {
                        // 调整成3的倍数
                        int set = 3 - list.size() % 3;
                        if (set != 3) {
                            list.addAll(createRichesData(set));
                        }
                        adapter.setData(list);
                        // Too few entries to scroll, so the scroller is stopped right after new
                        // data is set.
                        if (list.size() <= RICHES_SHOW_NUM) {
                            limitSv.stopScroll();
                        }
                        isFirst = false;
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    showToast("财富榜请求失败");
                    // Failure re-arms the forced request so the next refresh retries without
                    // waiting for the interval.
                    isFirst = true;
                }
            });
        }
    }

    // 获得刷新时间控制参数
    private boolean isFreshRichesTime(long interval) {
        // The timestamp lives in LocalCache, so the throttle also applies across new fragment
        // instances; 0 means it was never saved.
        long richesTime = LocalCache.getDefault().getRichesRefreshTime();
        long currentTime = System.currentTimeMillis();
        if (richesTime == 0) {
            LocalCache.getDefault().saveRichesRefreshTime(currentTime);
            return true;
        }
        // Example: saved at T, a check at T+29min returns false and keeps T, while a check at
        // T+30min returns true and saves the new time, restarting the interval.
        boolean isFresh = currentTime - richesTime >= interval;
        if (isFresh) {
            LocalCache.getDefault().saveRichesRefreshTime(currentTime);
        }
        return isFresh;
    }

    // 生成填充描述数据
    private List<RichesEntity> createRichesData(int num) {
        // Blank entities used only as fillers to make the leaderboard a multiple of 3.
        List<RichesEntity> list = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            list.add(new RichesEntity());
        }
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from any request are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_AUTH: // 实名认证成功后
                    // Authentication done, so the withdrawal continues with the password check.
                    verificationPwd();
                    break;
                case REQUEST_PAY_PASSWORD: // 设置支付密码成功后
                    // 标记为已设置
                    isSetPayPwd = true;
                    toCash();
                    break;
                case REQUEST_CASH:
                    if (data != null) {
                        // A missing amount defaults to 0, which leaves every figure unchanged.
                        double extraAmount = data.getDoubleExtra("RESULT_AMOUNT", 0d);
                        if (extraAmount != 0) {
                            try {
                                if (assetResp != null) {
                                    double availableMoney = assetResp.getAvailableMoney();
                                    double settleMoney = assetResp.getSettleMoney();

                                    // Example: available 100, settling 50, withdrawn 30 gives a
                                    // total of 120 and available 70; a result at or below 0 is
                                    // shown as 0.
                                    double allMoney = availableMoney + settleMoney - extraAmount;
                                    if (allMoney <= 0) {
                                        allAssetsTv.setText(NumberFormatKt.formatTwoDecimal(0d));
                                    } else {
                                        allAssetsTv.setText(NumberFormatKt.formatTwoDecimal(allMoney));
                                    }

                                    double availableM = availableMoney - extraAmount;
                                    if (availableM <= 0) {
                                        avaBalanceTv.setText(NumberFormatKt.formatTwoDecimal(0d));
                                        balance = 0;
                                    } else {
                                        avaBalanceTv.setText(NumberFormatKt.formatTwoDecimal(availableM));
                                        balance = availableM;
                                    }

                                    // Writes the reduced amount back so a later toCash passes it
                                    // to CashFragment; settling money is left as it was.
                                    assetResp.setAvailableMoney(availableM);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void verificationPwd() {
        // 第一次都会请求去服务端确定是否已经设置支付密码
        // 之后会标记已经设置了支付密码
        if (isSetPayPwd != null) {
            if (!isSetPayPwd) {
                showPayPwdDialog();
            } else {
                toCash();
            }
            return;
        }

        showDefaultProgress();
        // Uses a fresh AssetModel here rather than the field.
        AssetModel assetModel = new AssetModel();
        assetModel.getVerificationPayPwd(new ApiCallBack<Result<PayPwdVerificationResp>>() {
            @Override
            public void onSuccess(Result<PayPwdVerificationResp> data) {
                dismissProgress();
                PayPwdVerificationResp pwdVerificationResp = data.getData();
                // Caches the server answer; on failure isSetPayPwd stays null, so the next
                // withdrawal asks the server again.
                isSetPayPwd = pwdVerificationResp.isSet();
                if (!pwdVerificationResp.isSet()) {
                    // 未设置支付密码
                    showPayPwdDialog();
                } else {
                    // 已经设置了支付密码
                    toCash();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void showPayPwdDialog() {
        if (payPwdDialog == null) {
            payPwdDialog = DialogHelper.showCustomButtonDialog(getContext(),
                    "您还没设置支付密码，请先设置支付密码再进行提现！", "去设置", "取消",
                    new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            switch (which) {
                                case POSITIVE:
                                    dialog.dismiss();
                                    // A successful password setup returns with
                                    // REQUEST_PAY_PASSWORD, marks the password as set and opens
                                    // the cash screen.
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

    private void toCash() {
        // Does nothing until asset data has loaded, since the cash screen needs the available
        // amount and returns the withdrawn amount under REQUEST_CASH.
        if (assetResp != null) {
            Bundle bundle = new Bundle();
            bundle.putDouble("EXTRA_MONEY", assetResp.getAvailableMoney());
            startFragmentForResultWithExtras(CashFragment.class, REQUEST_CASH, bundle);
        }
    }

    @Override
    public void onDestroyView() {
        // Unlike onStop there is no null check here, so limitSv must still be bound when this
        // runs.
        limitSv.stopScroll();
        super.onDestroyView();
    }
}
