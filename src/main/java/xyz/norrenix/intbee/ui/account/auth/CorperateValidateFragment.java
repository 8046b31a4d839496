/*
 * Second step of corporate authentication: the user enters the amount received on the account
 * cached by CorperateAddFragment and submits it for checking. On setup the hint shows that account
 * number. A record whose start time is more than 24 hours old clears the cache and prompts a
 * restart. loadData starts checkPayStatus, which polls every second through ValidateHandler while
 * the server reports status 3; on status 1 it caches the failure and finishes with result 2. A
 * successful submit clears the cached identity, refreshes it from the server, opens
 * CorperateViewFragment unless IS_FROM_CASH was set, and finishes with RESULT_OK.
 */
package xyz.norrenix.intbee.ui.account.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.AnalyticsEvents;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.CorperateReq;
import xyz.norrenix.intbee.data.response.CorperateCacheResp;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.AuthRepository;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.DecimalInputFilter;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.TitleBar;

/**
 * 企业验证
 */
public class CorperateValidateFragment extends BaseFragment {

    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.tran_amount)
    EditText tranAmount;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    private AuthRepository authRepo;
    private IdentityInfoResp identityInfo;
    /**
     * Set from the IS_FROM_CASH argument; when true, refreshIdentityAndFinish finishes without
     * opening CorperateViewFragment.
     */
    private boolean isFromCash = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_corperate_validate;
    }

    @Override
    protected void initViews() {
        authRepo = new AuthRepository();

        // Must hold the record saved by CorperateAddFragment, because initData and isVerifyExpired
        // read its account number and start time without a null check.
        identityInfo = AppCache.getInstance().getCacheIdentityInfo();

        // Arguments must be present; CorperateAddFragment always passes a bundle, substituting an
        // empty one when its own arguments are null.
        isFromCash = getArguments().getBoolean("IS_FROM_CASH", false);

        // Created here so that checkPayStatus, started from loadData, has a handler for its
        // retries. A Handler built this way uses the calling thread's looper.
        handler = new ValidateHandler(new WeakReference<>(this));
    }

    @Override
    protected void initData(View view) {
        TitleBar titleBar = new TitleBar(getActivity());
        titleBar.setCenterText("实名认证");

        String fmt = "您的银行卡帐号%s将在24小时内收到验证金额, 请您在收到金额后进行验证。";
        String synthesis = String.format(fmt, identityInfo.getAccount_no());

        hintTv.setText(StringUtils.colorizeFirst(getContext(), R.color.text_highlight, synthesis, identityInfo.getAccount_no()));

        nextBtn.setOnClickListener(this);
        tranAmount.addTextChangedListener(textWatcher);
        // The watcher is already attached, so this setText fires afterTextChanged and disables the
        // button until an amount is typed.
        tranAmount.setText("");
        setupAmountFilter();

        // Posted so the cache clear and the dialog happen after view setup. The field identityInfo
        // keeps its old start time, so submitValidate repeats the check and refuses to send.
        if (isVerifyExpired()) {
            hintTv.post(new Runnable() {
                @Override
                public void run() {
                    //清空缓存中的认证信息
                    AppCache.getInstance().setCacheIdentityInfo(null);
                    showMessageDialog("由于24小时内没有进行验证, 请重新发起验证!");
                }
            });
        }
    }

    @Override
    protected void loadData() {
        checkPayStatus();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_btn: {
                submitValidate();
            }
            break;
        }
    }

    private static final int RETRY_MSG = 1;

    private ValidateHandler handler;

    @Override
    public void onDestroyView() {
        // Drops any pending retry so polling stops once the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Holds the fragment only weakly, so queued retry messages do not keep it alive; a message
     * that arrives after the fragment is collected is ignored.
     */
    private static class ValidateHandler extends Handler {
        private WeakReference<CorperateValidateFragment> fragmentRef;

        private ValidateHandler(WeakReference<CorperateValidateFragment> fragment) {
            fragmentRef = fragment;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == RETRY_MSG) {
                if (fragmentRef.get() != null) {
                    fragmentRef.get().checkPayStatus();
                }
            }
        }
    }

    private void setupAmountFilter() {
        InputFilter[] filters = tranAmount.getFilters();
        // Keeps the layout's own filters and appends the decimal filter, since setFilters replaces
        // the whole array.
        List<InputFilter> allFilters = new ArrayList<>(filters.length + 1);
        for (InputFilter f : filters) {
            allFilters.add(f);
        }
        allFilters.add(new DecimalInputFilter(2));
        tranAmount.setFilters(allFilters.toArray(new InputFilter[allFilters.size()]));
    }

    /**
     * Returns 0 for empty or unparseable text instead of throwing: "12.50" gives 12.5, while "" or
     * "." gives 0.
     */
    private double getTranAmount() {
        try {
            return Double.parseDouble(tranAmount.getText().toString().trim());
        } catch (Exception e) {
        }
        return 0;
    }

    private void checkPayStatus() {
        authRepo.getCorporateCache(new ResultCallback<Result<CorperateCacheResp>>() {

            @Override
            public void onSuccess(Result<CorperateCacheResp> resp) {
                CorperateCacheResp data = resp.getData();
                // A null payload, or any status other than 1 or 3, leaves the page as it is;
                // errors are ignored too, so polling stops there.
                if (data != null) {
                    if (data.getPayStatus() == 1) {
                        String reason = data.getPayFailReason();
                        showToast(TextUtils.isEmpty(reason) ? "小额鉴权验证失败，请重新提交认证资料" : reason);

                        // The failure is written into the cached identity so CorperateAddFragment
                        // can show the reason when it prefills the form again.
                        IdentityInfoResp cacheIdentity = AppCache.getInstance().getCacheIdentityInfo();
                        if (cacheIdentity != null) {
                            cacheIdentity.setPay_status(data.getPayStatus());
                            cacheIdentity.setPay_fail_reason(data.getPayFailReason());
                            AppCache.getInstance().setCacheIdentityInfo(cacheIdentity);
                        }

                        // Result code 2 tells CorperateAddFragment to keep its form open rather
                        // than finish the activity.
                        getActivity().setResult(2);
                        getActivity().finish();

                    } else if (data.getPayStatus() == 3) {
                        // Re-checks after 1000 ms. Each check that still sees status 3 schedules
                        // the next, so polling repeats once a second until the status changes, a
                        // request fails, or onDestroyView removes the message.
                        handler.sendEmptyMessageDelayed(RETRY_MSG, 1000);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    private CorperateReq.Validate buildValidateRequest() {
        CorperateReq.Validate request = new CorperateReq.Validate();
        // The parsed double goes through StringUtils.formatMoney, so an entry that does not parse
        // is sent as a formatted 0.
        request.setTran_amount(StringUtils.formatMoney(getTranAmount()));
        return request;
    }

    /**
     * 验证超期
     */
    private boolean isVerifyExpired() {
        // 24 * 3600 * 1000 = 86,400,000 ms. With a start time T, a server time of T + 86,400,001
        // counts as expired, while exactly T + 86,400,000 does not.
        return DateUtils.getServerTime() - identityInfo.getStartVerifyTime() > 24 * 3600 * 1000;
    }

    private void submitValidate() {
        if (isVerifyExpired()) {
            showMessageDialog("由于24小时内没有进行验证, 请重新发起验证!");
            return;
        }

        showDefaultProgress();
        CorperateReq.Validate request = buildValidateRequest();
        authRepo.validateCorporate(request, new ResultCallback<Result<Object>>() {

            @Override
            public void onError(ApiException e) {
                // Code 2 shows the server's message in a dialog and stays on the page so the
                // amount can be entered again; other codes go to reportError.
                if (e.getCode() == 2) {
                    dismissProgress();
                    showMessageDialog(e.getMessage());
                } else {
                    reportError(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(Result<Object> resp) {
                dismissProgress();
                AnalyticsEvents.onEvent(getActivity(), "corporate");
                showToast("验证成功");
                //清空缓存中的认证信息
                AppCache.getInstance().setCacheIdentityInfo(null);
                MobclickAgent.onEvent(getActivity(), "pass_auth");

                // The cache is cleared before this refresh, so the next CorperateAddFragment finds
                // no cached identity to prefill.
                refreshIdentityAndFinish();
            }
        });
    }

    private void showMessageDialog(String message) {
        DialogHelper.showCenteredDialog(getContext(), message, "确定", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // Both the positive button and any other action only dismiss the dialog.
                switch (which) {
                    case POSITIVE: {
                        dialog.dismiss();
                    }
                    break;
                    default: {
                        dialog.dismiss();
                    }
                    break;
                }
            }
        }).show();
    }

    /**
     * 刷新，跳转认证状态页
     */
    protected void refreshIdentityAndFinish() {
        // Success and failure end the same way. Only a success that carries data stores the fresh
        // identity, through setIdentityInfo, a different setter from the setCacheIdentityInfo call
        // that cleared the form cache.
        new AuthRepository().getIdentityInfo(new ResultCallback<Result<IdentityInfoResp>>() {
            @Override
            public void onError(ApiException e) {
                if (!isFromCash) {
                    startFragmentForResult(CorperateViewFragment.class, 0);
                }
                // RESULT_OK reaches CorperateAddFragment's onActivityResult, which passes it up
                // and finishes its own activity.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }

            @Override
            public void onSuccess(Result<IdentityInfoResp> resp) {
                IdentityInfoResp data = resp.getData();
                if (data != null) {
                    AppCache.getInstance().setIdentityInfo(data);
                }
                if (!isFromCash) {
                    startFragmentForResult(CorperateViewFragment.class, 0);
                }
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Any non-blank text enables submit; turning the text into a number is left to
            // getTranAmount.
            if (!TextUtils.isEmpty(CommonUtils.getTextTrimmed(tranAmount))) {
                nextBtn.setEnabled(true);
            } else {
                nextBtn.setEnabled(false);
            }
        }

    };
}
