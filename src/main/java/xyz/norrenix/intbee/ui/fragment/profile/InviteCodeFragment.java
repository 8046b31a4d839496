/*
 * Lets the user enter an invite code and submits it through AppUserModel.rewardUserBind. A
 * TextWatcher enables the next button only while the field has text; initData attaches it and then
 * clears the field, so the button starts disabled. On success the host activity is finished with
 * RESULT_OK, so the screen that launched it can react. On failure the error is reported and the
 * screen stays open.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AppUserModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.Utils;

public class InviteCodeFragment extends BaseFragment {

    @BindView(R.id.invite_code)
    EditText inviteCode;
    @BindView(R.id.next_btn)
    TextView nextBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite_code;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View view) {
        ActionBarHelper helper = new ActionBarHelper(getActivity());
        helper.setTitle("填写邀请码");

        nextBtn.setOnClickListener(this);

        inviteCode.addTextChangedListener(mTextWatcher);
        inviteCode.setText("");
    }

    @Override
    protected void loadData() {

    }

    /**
     * Only toggles the button; unlike FeedbackFragment's watcher, there is no character counter.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = Utils.getTextViewText(inviteCode);
            if (!TextUtils.isEmpty(text)) {
                nextBtn.setEnabled(true);
            } else {
                nextBtn.setEnabled(false);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_btn:
                onNext();
                break;
        }
    }

    private void onNext() {
        // Sent exactly as read from the field; the button is only enabled while this text is
        // non-empty.
        String code = Utils.getTextViewText(inviteCode);
        new AppUserModel().rewardUserBind(code, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                // RESULT_OK must be set before finish() so the launching activity receives it in
                // onActivityResult.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }
}
