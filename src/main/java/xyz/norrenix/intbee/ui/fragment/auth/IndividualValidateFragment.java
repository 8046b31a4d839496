/*
 * A screen for entering an SMS code to complete individual verification. A 120-second countdown
 * locks the resend button on entry and after each resend. The next button is enabled only while
 * the code field is non-empty. A successful check clears and then refetches the cached identity
 * info. After that the screen always finishes its activity with RESULT_OK, first opening the
 * individual view screen unless it was opened from the cash flow.
 */
package xyz.norrenix.intbee.ui.fragment.auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.IndividualReq;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AuthModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.ui.account.auth.IndividualViewFragment;

public class IndividualValidateFragment extends BaseFragment {
    private TextView mNextBtn;
    private TextView mSendMessage;
    private EditText mMessage;
    /**
     * Set from the "IS_FROM_CASH" argument; when true, the view screen is skipped after
     * verification.
     */
    private boolean isFromCash = false;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActionBarHelper helper = new ActionBarHelper(getActivity());
        helper.setTitle("实名认证");
        mMessage = view.findViewById(R.id.message);
        mSendMessage = view.findViewById(R.id.send_message);
        mNextBtn = view.findViewById(R.id.next_btn);
        mSendMessage.setOnClickListener(this);
        mNextBtn.setOnClickListener(this);
        mMessage.addTextChangedListener(mTextWatcher);
        // Clearing the field after the watcher is attached runs afterTextChanged, so the next
        // button starts disabled.
        mMessage.setText("");
        // getArguments must not be null here, or this line throws.
        isFromCash = getArguments().getBoolean("IS_FROM_CASH", false);
        // The countdown starts on entry, so resending is blocked for the first 120 seconds.
        startCountDown();
    }

    private void authcode(){
        // The countdown restarts before the request is made, so resending stays locked even if the
        // request fails; failures show nothing.
        startCountDown();
        AuthModel model = new AuthModel();
        model.authCode(new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                showToast("验证码已发送");
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_btn:
                onNext();
                break;
            case R.id.send_message:
                onSendMessage();
                break;
        }

    }

    private void onSendMessage() {
        authcode();

    }

    private void onNext() {
        showDefaultProgress();
        AuthModel model = new AuthModel();
        model.validateIndividual(getForm(), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                showToast("验证成功");
                MobclickAgent.onEvent(getActivity(),"pass_auth");

                // The cached identity info is cleared first, so a failed refetch leaves no stale
                // identity data behind.
                LocalCache.getDefault().saveCacheIdentityInfo(null);
                getIdentityInfo();

            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(),e.getMessage());
            }
        });
    }


    protected void getIdentityInfo() {
        AuthModel model = new AuthModel();
        model.getIdentityInfo(new ApiCallBack<Result<IdentityInfoResp>>() {
            @Override
            public void onSuccess(Result<IdentityInfoResp> result) {
                IdentityInfoResp data = result.getData();
                if (data != null) {
                    LocalCache.getDefault().saveIdentityInfo(data);
                }
                // Both outcomes navigate and finish the same way; only success stores the new
                // data, and a null payload leaves the cache cleared.
                if (!isFromCash) {
                    startFragmentForResult(IndividualViewFragment.class,0);
                }
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }

            @Override
            public void onFailure(ApiException e) {
                if (!isFromCash) {
                    startFragmentForResult(IndividualViewFragment.class,0);
                }
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });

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
            // The button tracks whether the field has text; an empty field keeps it disabled.
            if (!TextUtils.isEmpty(Utils.getTextViewText(mMessage))) {
                mNextBtn.setEnabled(true);
            } else {
                mNextBtn.setEnabled(false);
            }
        }
    };

    private String getMessageCode() {
        // Surrounding whitespace is removed before the code is sent.
        return mMessage.getText().toString().trim();
    }

    private IndividualReq.Validate getForm() {
        IndividualReq.Validate validate = new IndividualReq.Validate();
        validate.setMessage_code(getMessageCode());
        return validate;
    }


    CountDownTimer mCountDownTimer;

    public void startCountDown() {
        // Any running timer is cancelled first, so two timers never update the label at once.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mSendMessage.setText(String.format("%s秒", 120));
        mSendMessage.setEnabled(false);
        // Runs 120 000 ms with 1 000 ms ticks; a tick at 119 500 ms left shows 119, because
        // integer division drops the fraction.
        mCountDownTimer = new CountDownTimer(120 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mSendMessage.setText(String.format("%s秒", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Re-enables resending and shows the resend hint; clearing the field marks that no
                // timer is running.
                mSendMessage.setEnabled(true);
                mSendMessage.setText(getContext().getString(R.string.hint_sent_again));
                mCountDownTimer = null;
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here means no tick or finish callback touches the views after the fragment is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_individual_validate;
    }

    /**
     * Views and listeners are set up in onViewCreated, so these base hooks have nothing to do.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View view) {

    }

    @Override
    protected void loadData() {

    }
}
