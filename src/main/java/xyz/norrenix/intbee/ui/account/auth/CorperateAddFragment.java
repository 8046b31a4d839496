/*
 * Collects a company's name, registration number, bank, account number and an uploaded licence
 * image, submits them for corporate authentication, and then hands off to
 * CorperateValidateFragment. initViews reads the cached identity. initData wires the listeners,
 * prefills the form from that cache when it is a corporate record, and may jump straight to the
 * validation step. Each text or image change reruns updateSubmitState to toggle the next button.
 * submit checks the licence and bank, sends the request and, on success, caches the form through
 * saveIdentity before opening validation. Results from the bank picker, the image picker and the
 * validation step all come back through onActivityResult.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthBankEntity;
import xyz.norrenix.intbee.data.request.CorperateReq;
import xyz.norrenix.intbee.data.response.AuthResp;
import xyz.norrenix.intbee.data.response.IdentityInfoResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.AuthRepository;
import xyz.norrenix.intbee.repository.ShopApiClient;
import xyz.norrenix.intbee.util.PictureSelectorHelper;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.TitleBar;
import xyz.norrenix.intbee.widget.DeleteImageLayout;

/**
 * 输入企业信息
 */
public class CorperateAddFragment extends BaseFragment {

    public static final String EXTRA_DATA_KEY = "EXTRA_DATA";
    /**
     * Request codes that let onActivityResult tell the bank picker's result from the validation
     * step's result; the image picker uses 188 instead.
     */
    public static final int REQUEST_BANK = 2;
    public static final int REQUEST_VALIDATE = 4;
    @BindView(R.id.busi_name)
    EditText busiName;
    @BindView(R.id.busi_no)
    EditText busiNo;
    @BindView(R.id.bank_no)
    TextView bankNo;
    @BindView(R.id.select_bank)
    RelativeLayout selectBank;
    @BindView(R.id.acct_no)
    EditText acctNo;
    @BindView(R.id.auth_add_image)
    DeleteImageLayout authAddImage;
    @BindView(R.id.image_desc)
    TextView imageDesc;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    /**
     * Selected bank, null until it is filled from the cache or returned by the bank picker. submit
     * refuses to proceed while it is null, because getBankNo and getBankName dereference it.
     */
    protected AuthBankEntity bankEntity;
    private AuthRepository authRepo;
    /**
     * Snapshot of the cached identity, taken once and used only by fillFromCache, so it must be
     * set before initData runs.
     */
    private IdentityInfoResp identityInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_corperate_add;
    }

    @Override
    protected void initViews() {
        identityInfo = AppCache.getInstance().getCacheIdentityInfo();

        authRepo = new AuthRepository();
        TitleBar titleBar = new TitleBar(getActivity());
        titleBar.setCenterText("认证信息");
    }

    @Override
    protected void initData(View view) {
        authAddImage.clearImage();
        // A confirmed delete re-evaluates the button, since the licence may now be missing; a tap
        // on the image opens the picker.
        authAddImage.setDeleteCallBack(new DeleteImageLayout.DeleteCallback() {
            @Override
            public void onDeleteConfirmed() {
                updateSubmitState();
            }

            @Override
            public void onImageClicked() {
                openImagePicker();
            }
        });
        busiName.addTextChangedListener(textWatcher);
        acctNo.addTextChangedListener(textWatcher);
        busiNo.addTextChangedListener(textWatcher);

        // setFilters replaces any filters from the layout, so these two fields keep only the
        // alphanumeric filter.
        busiNo.setFilters(new InputFilter[]{StringUtils.alphanumericFilter(0)});
        acctNo.setFilters(new InputFilter[]{StringUtils.alphanumericFilter(0)});

        selectBank.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        // The watchers are already attached, so this setText runs updateSubmitState once and gives
        // the button its initial enabled state before any prefill.
        busiName.setText("");

        // Runs last so that prefilled text also passes through the watchers and enables the button
        // when every required field is filled.
        fillFromCache();
    }

    @Override
    protected void loadData() {

    }

    private void fillFromCache() {
        // Prefill happens only for a cached record whose auth type is corporate; otherwise the
        // form stays empty.
        if (identityInfo == null) return;
        if (!"corporate".equals(identityInfo.getAuthType())) {
            return;
        }
        if (!TextUtils.isEmpty(identityInfo.getBusiness_license())) {
            authAddImage.setImageBg(identityInfo.getBusiness_license());
        }
        // A new bank entity is built from the cached number and name, so submit's bank check
        // passes without reopening the bank picker.
        bankEntity = new AuthBankEntity();
        bankEntity.setBankNo(identityInfo.getBank_no());
        bankEntity.setBankName(identityInfo.getBank_name());

        busiName.setText(identityInfo.getCompany_name());
        busiNo.setText(identityInfo.getCompany_no());
        bankNo.setText(identityInfo.getBank_name());
        acctNo.setText(identityInfo.getAccount_no());

        // Pay status 1 shows the cached failure reason, or a default message when the reason is
        // empty, and leaves the user on the form to resubmit. Status 0 or 3 goes on to the
        // validation step. Any other value just shows the prefilled form.
        if (identityInfo.getPay_status() == 1) {
            String reason = identityInfo.getPay_fail_reason();
            showToast(TextUtils.isEmpty(reason) ? "小额鉴权验证失败，请重新提交认证资料" : reason);
        } else if (identityInfo.getPay_status() == 0
                || identityInfo.getPay_status() == 3) {
            // Posted rather than called directly, so the navigation happens after view setup has
            // finished.
            busiName.post(new Runnable() {
                @Override
                public void run() {
                    openValidateStep();
                }
            });
        }
    }

    private void openImagePicker() {
        PictureSelector selector = PictureSelector.create(this);
        // 188 is the request code that onActivityResult matches for the picked image.
        PictureSelectorHelper.selectSingle(selector).forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_BANK) {
                // The bank picker returns its choice under EXTRA_BANK_DATA. The name is shown, and
                // the whole entity is kept for the request.
                bankEntity = (AuthBankEntity) data.getSerializableExtra("EXTRA_BANK_DATA");
                bankNo.setText(bankEntity.getBankName());
            } else if (requestCode == REQUEST_VALIDATE) {
                // Validation succeeded, so the OK result is passed up to this activity's caller.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            } else if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                // Only the first selected item is uploaded, by its available path; exceptions are
                // printed rather than propagated.
                LocalMedia media = selectList.get(0);
                try {
                    uploadImage(media.getAvailablePath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (resultCode != 2 && requestCode == REQUEST_VALIDATE) {
            // Reads the cache afresh, since the validation step may have cleared or updated it;
            // this local shadows the field.
            IdentityInfoResp identityInfo = AppCache.getInstance().getCacheIdentityInfo();
            if (identityInfo != null) {
                getActivity().finish();
            }
        }
    }

    private void uploadImage(String availablePath) {
        new ShopApiClient().uploadFile(availablePath, new ResultCallback<String>() {
            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                // The returned string becomes the licence image, and then the button state is
                // re-evaluated.
                authAddImage.setImageBg(s);
                updateSubmitState();
            }
        });
    }

    private String getLicenseUrl() {
        return authAddImage.getImageUrl();
    }

    /**
     * Null-tolerant variant used by updateSubmitState, which can run from the text watchers;
     * unbind sets authAddImage to null.
     */
    private String getLicenseUrlOrEmpty() {
        return authAddImage == null ? "" : authAddImage.getImageUrl();
    }

    private void openValidateStep() {
        // Forwards this fragment's arguments, or an empty bundle, so CorperateValidateFragment
        // always receives a bundle to read IS_FROM_CASH from.
        Bundle data = getArguments();
        if (data == null) {
            data = new Bundle();
        }
        startFragmentForResultWithExtras(CorperateValidateFragment.class, REQUEST_VALIDATE, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_bank: {
                startFragmentForResultWithExtras(BankInfoFragment.class, REQUEST_BANK, null);
            }
            break;
            case R.id.next_btn: {
                submit();
            }
            break;
        }
    }

    protected String getAcctNo() {
        return acctNo.getText().toString().trim();
    }

    /**
     * Callers must make sure bankEntity is set; submit checks this first. Text fields are trimmed,
     * so an input of "  ABC1 " is sent as "ABC1".
     */
    public CorperateReq.Add buildAddRequest() {
        CorperateReq.Add request = new CorperateReq.Add();
        request.setBusiness_license(getLicenseUrl());
        request.setBusi_name(getBusiName());
        request.setBusi_no(getBusiNo());
        request.setAcct_no(getAcctNo());
        //开户行
        request.setBank_name(getBankName());
        // 开户行id
        request.setBank_no(getBankNo());
        return request;
    }

    protected String getBankNo() {
        return bankEntity.getBankNo();
    }

    protected String getBankName() {
        return bankEntity.getBankName();
    }

    protected String getBusiName() {
        return busiName.getText().toString().trim();
    }

    protected String getBusiNo() {
        return busiNo.getText().toString().trim();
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
            updateSubmitState();
        }

    };

    /**
     * Enables the next button only when the name, number, account and licence image are all
     * non-empty after trimming. The bank is not part of this check; submit verifies it instead.
     * For example, "   " in the account field trims to empty, so the button stays disabled.
     */
    protected void updateSubmitState() {
        String firm = getBusiName();
        String license = getBusiNo();
        String acct = getAcctNo();
        String image = getLicenseUrlOrEmpty();

        if (!TextUtils.isEmpty(firm)
                && !TextUtils.isEmpty(license)
                && !TextUtils.isEmpty(acct)
                && !TextUtils.isEmpty(image)
                ) {
            nextBtn.setEnabled(true);
        } else {
            nextBtn.setEnabled(false);
        }
    }

    /**
     * 将数据缓存到本地，便于下次继续编辑
     */
    protected void saveIdentity() {
        // Stores the submitted form as the cached identity, replacing whatever was there.
        // CorperateValidateFragment reads the account number from it and measures its 24-hour
        // window from the server-clock start time set here.
        IdentityInfoResp newIdentity = new IdentityInfoResp();

        newIdentity.setCompany_name(getBusiName());
        newIdentity.setCompany_no(getBusiNo());
        newIdentity.setBank_name(getBankName());
        newIdentity.setBank_no(getBankNo());
        newIdentity.setAccount_no(getAcctNo());
        newIdentity.setBusiness_license(authAddImage.getImageUrl());
        newIdentity.setAuthType("corporate");
        newIdentity.setStartVerifyTime(DateUtils.getServerTime());

        AppCache.getInstance().setCacheIdentityInfo(newIdentity);
    }

    protected void submit() {
        // The licence is rechecked here, and the bank is checked only here, because
        // buildAddRequest needs a non-null bankEntity.
        if (TextUtils.isEmpty(getLicenseUrl())) {
            showToast("请上传营业执照");
            return;
        }
        if (bankEntity == null) {
            showToast("请选择开户行");
            return;
        }
        showDefaultProgress();
        CorperateReq.Add request = buildAddRequest();
        authRepo.submitCorporateAuth(request, new ResultCallback<Result<AuthResp>>() {
            @Override
            public void onError(ApiException e) {
                // Error code 10001 is not reported; it goes straight to the validation step, as a
                // success does, but without saving the form to the cache. Other codes go to
                // reportError.
                if (e.getCode() == 10001) {
                    dismissProgress();
                    Bundle data = getArguments();
                    if (data == null) {
                        data = new Bundle();
                    }
                    startFragmentForResultWithExtras(CorperateValidateFragment.class, REQUEST_VALIDATE, data);
                } else {
                    reportError(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(Result<AuthResp> authResp) {
                dismissProgress();
                showToast("企业认证信息添加成功");
                // Cached before validation opens, because that step reads the account number and
                // start time from this cache.
                saveIdentity();

                Bundle data = getArguments();
                if (data == null) {
                    data = new Bundle();
                }
                startFragmentForResultWithExtras(CorperateValidateFragment.class, REQUEST_VALIDATE, data);

                MobclickAgent.onEvent(getActivity(), "submit_auth");
            }
        });
    }
}
