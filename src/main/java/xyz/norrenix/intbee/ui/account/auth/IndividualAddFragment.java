/*
 * Collects a real name, ID number and account number, submits them for individual verification and
 * then opens the read-only verification screen. The three fields share one TextWatcher, which
 * enables the next button only when all three trimmed values are non-empty and the agreement box
 * is checked. After a successful submit, or error code 10002, the typed values are cached with
 * auth type "individual" and IndividualViewFragment is started with REQUEST_CODE. A RESULT_OK from
 * that screen closes this one too.
 */
package xyz.norrenix.intbee.ui.account.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.IndividualReq;
import xyz.norrenix.intbee.data.response.AuthResp;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.AuthRepository;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.TitleBar;

/**
 * 个人认证界面
 */
public class IndividualAddFragment extends BaseFragment {
    /**
     * onActivityResult reacts only to this request code when it comes with RESULT_OK.
     */
    public static final int REQUEST_CODE = 8;
    public static final String EXTRA_DATA = "EXTRA_DATA";
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.id_code)
    EditText idCode;
    @BindView(R.id.acct_no)
    EditText acctNo;
    @BindView(R.id.next_btn)
    TextView nextBtn;

    @BindView(R.id.checkBox)
    AppCompatCheckBox checkBox;
    @BindView(R.id.protocolTv)
    TextView protocolTv;
    @BindView(R.id.protocolContainer)
    LinearLayout protocolContainer;

    /**
     * Snapshot taken in initViews and read only by fillSavedInfo; null means nothing is prefilled.
     */
    private IdentityInfoResp identityInfo;

    @Override
    protected void initViews() {
        identityInfo = AppCache.getInstance().getCacheIdentityInfo();
    }

    @Override
    protected void initData(View root) {
        new TitleBar(getActivity())
                .setCenterText("实名认证");


        nextBtn.setOnClickListener(this);
        protocolTv.setOnClickListener(this);
        protocolContainer.setOnClickListener(this);

        name.addTextChangedListener(textWatcher);
        idCode.addTextChangedListener(textWatcher);
        // setFilters replaces the whole filter array, so any filter the layout set on these two
        // fields no longer applies.
        idCode.setFilters(new InputFilter[]{StringUtils.alphanumericFilter(0)});
        acctNo.addTextChangedListener(textWatcher);
        acctNo.setFilters(new InputFilter[]{StringUtils.alphanumericFilter(0)});

        // Setting text fires the shared watcher, so the button state is computed here even when
        // nothing is prefilled; with empty fields the button starts disabled.
        name.setText("");

        fillSavedInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When the screen started with REQUEST_CODE returns RESULT_OK, this host activity also
        // reports RESULT_OK and closes.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_btn:
                submitAuth();
                break;
            case R.id.protocolTv:
                openProtocol();
                break;
            case R.id.protocolContainer:
                // A tap anywhere in the agreement row toggles the box, and the check is rerun by
                // hand because the watcher only follows text edits.
                checkBox.setChecked(!checkBox.isChecked());
                updateNextButtonState();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_individual_add;
    }

    @Override
    protected void loadData() {

    }

    protected String getAcctNo() {
        return acctNo.getText().toString().trim();
    }

    /**
     * Uses the same trimmed getters as the button check, so the values sent are the ones that were
     * validated.
     */
    public IndividualReq.Add buildAddRequest() {
        IndividualReq.Add addReq = new IndividualReq.Add();

        addReq.setName(getRealName());
        addReq.setId_code(getIdCode());
        addReq.setAcct_no(getAcctNo());

        return addReq;
    }

    protected String getIdCode() {
        return idCode.getText().toString().trim();
    }

    protected String getRealName() {
        return name.getText().toString().trim();
    }

    private void updateNextButtonState() {
        String realName = getRealName();
        String idCard = getIdCode();
        String account = getAcctNo();
        boolean isAgree = checkBox.isChecked();
        // Each value is trimmed first. For example, a name of "  " with "A1" in the other two
        // fields and the box checked still leaves the button disabled.
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(account) || !isAgree) {
            nextBtn.setEnabled(false);
        } else {
            nextBtn.setEnabled(true);
        }
    }

    protected void submitAuth() {
        showDefaultProgress();
        new AuthRepository().submitIndividualAuth(buildAddRequest(), new ResultCallback<Result<AuthResp>>() {
            @Override
            public void onSuccess(Result<AuthResp> result) {
                dismissProgress();
                saveIdentityInfo();
                // Passes this fragment's own arguments on, or an empty Bundle when it has none.
                startFragmentForResultWithExtras(IndividualViewFragment.class, REQUEST_CODE,
                        getArguments() == null ? new Bundle() : getArguments());
                MobclickAgent.onEvent(getActivity(), "submit_auth");
            }

            @Override
            public void onError(ApiException e) {
                // Code 10002 takes the success path, saving the values and opening the view
                // screen, but it records no analytics event. Any other code goes to reportError
                // with its message.
                if (e.getCode() == 10002) {
                    dismissProgress();
                    saveIdentityInfo();
                    startFragmentForResultWithExtras(IndividualViewFragment.class, REQUEST_CODE,
                            getArguments() == null ? new Bundle() : getArguments());
                } else {
                    reportError(e.getCode(), e.getMessage());
                }
            }
        });
    }

    /**
     * Only afterTextChanged acts, rerunning the button check after every edit to any of the three
     * fields.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateNextButtonState();
        }
    };

    /**
     * Caches what was typed, tagged "individual". fillSavedInfo matches on that tag, and
     * IndividualViewFragment reads this object back from AppCache.
     */
    private void saveIdentityInfo() {
        IdentityInfoResp identityInfoResp = new IdentityInfoResp();

        identityInfoResp.setReal_name(getRealName());
        identityInfoResp.setId_card_no(getIdCode());
        identityInfoResp.setAccount_no(getAcctNo());
        identityInfoResp.setAuthType("individual");

        AppCache.getInstance().setIdentityInfo(identityInfoResp);
    }

    private void fillSavedInfo() {
        // Info saved for another auth type is ignored, so its values are not loaded into this
        // form.
        if (identityInfo != null && "individual".equals(identityInfo.getAuthType())) {
            name.setText(identityInfo.getReal_name());
            idCode.setText(identityInfo.getId_card_no());
            acctNo.setText(identityInfo.getAccount_no());
        }
    }

    private void openProtocol() {
        CommonUtils.openAgreement(requireActivity(), "intbee-authentication", "实名认证协议");

    }
}
