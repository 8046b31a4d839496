/*
 * Lets the user confirm a real name and an 18-character ID card number, then saves them through
 * AppUserModel and finishes with RESULT_OK. initData loads the user's stored records and keeps the
 * first one in idInfoResp. That record decides whether a tap on next finishes at once, adds a new
 * record or updates the stored one. A shared TextWatcher enables the next button only while both
 * fields hold usable text, and a one-shot key listener clears the prefilled number on the first
 * delete.
 */
package xyz.norrenix.intbee.ui.activity;

import android.app.Activity;
import androidx.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.IdInfoReq;
import xyz.norrenix.intbee.data.response.IdInfoResp;
import xyz.norrenix.intbee.data.response.IdInfoWrapResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AppUserModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.IdCardUtils;
import xyz.norrenix.intbee.utils.Utils;

public class UserIdInfoActivity extends BaseActivity {
    public static final String EXTRA_NAME = "EXTRA_NAME";

    @BindView(R.id.next_btn)
    TextView nextBtn;

    @BindView(R.id.id_card_no)
    EditText idCardNo;
    @BindView(R.id.name)
    TextView name;

    private AppUserModel appUserModel;
    private String realName;

    /**
     * True until the first delete key press in the ID field; after that, the key listener no
     * longer clears the whole field.
     */
    boolean firstDelete = true;

    /**
     * First stored ID record from the server, or null when there is none or the load has not
     * finished; null sends the confirm dialog to addIdInfo, non-null to updateIdInfo.
     */
    private IdInfoResp idInfoResp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_id_info;
    }

    protected void initVariables() {
        appUserModel = new AppUserModel();
        realName = getIntent().getStringExtra(EXTRA_NAME);
    }

    @Override
    protected void initViews() {
        initVariables();
        new ActionBarHelper(this).setTitle("身份证信息");

        // Both watchers are attached before name.setText below, so setting the name already runs
        // afterTextChanged and gives the button its initial enabled state.
        name.addTextChangedListener(mTextWatcher);
        idCardNo.addTextChangedListener(mTextWatcher);
        nextBtn.setOnClickListener(this);

        name.setText(realName);
        idCardNo.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The first delete wipes the whole prefilled number instead of one character, and
                // returning false leaves the event unconsumed so the field still handles the key;
                // later deletes act normally.
                if (keyCode == KeyEvent.KEYCODE_DEL && firstDelete) {
                    firstDelete = false;
                    idCardNo.setText("");
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        getIdInfo();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                // When both fields still match the stored record exactly, nothing is sent and the
                // screen simply finishes with RESULT_OK.
                if (idInfoResp != null && idInfoResp.getIdCardNo().equals(Utils.getTextViewText(idCardNo))
                        && idInfoResp.getRealName().equals(Utils.getTextViewText(name))) {
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
                }

                // Rejects names containing the honorifics 先生 or 小姐, since the toast asks for the
                // recipient's formal name for customs clearance.
                if (Utils.getTextViewText(name).contains("先生") || Utils.getTextViewText(name).contains("小姐")) {
                    showToast("您下单的商品为海外仓商品，请填写收货人的正式姓名，不要使用“先生/小姐”的后缀称呼，否则无法清关发货！");
                    break;
                }

                // The watcher only checks for 18 characters; this check applies whatever further
                // validation IdCardUtils.isValid18 performs before the confirm dialog is shown.
                if (!IdCardUtils.isValid18(Utils.getTextViewText(idCardNo))) {
                    showToast("请填写正确的身份证号码信息！");
                    break;
                }

                DialogHelper.showConfirmDialog(UserIdInfoActivity.this, "请确认身份证信息是否填写无误？", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                            if (idInfoResp == null) {
                                addIdInfo();
                            } else {
                                updateIdInfo();
                            }
                        }
                    }
                }).show();
                break;
        }
    }

    private void getIdInfo() {
        showDefaultProgress();
        appUserModel.getIdInfo(new ApiCallBack<Result<IdInfoWrapResp>>() {
            @Override
            public void onSuccess(Result<IdInfoWrapResp> data) {
                dismissProgress();
                // Only the first record is used; an empty list leaves idInfoResp null, so a later
                // save adds a new record.
                List<IdInfoResp> infos = data.getData().getInfos();
                if (!infos.isEmpty()) {
                    idInfoResp = infos.get(0);
                    // The stored number is filled in only when its name equals the passed-in name,
                    // but idInfoResp is kept either way, so a save with another name still updates
                    // that record rather than adding one.
                    if (realName.equals(idInfoResp.getRealName())) {
                        idCardNo.setText(idInfoResp.getIdCardNo());
                        // Puts the cursor after the last digit; with firstDelete still true, the
                        // first delete then clears the whole field.
                        idCardNo.setSelection(idInfoResp.getIdCardNo().length());
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void addIdInfo() {
        showDefaultProgress();
        IdInfoReq idInfoReq = new IdInfoReq();
        idInfoReq.setRealName(Utils.getTextViewText(name));
        idInfoReq.setIdCardNo(Utils.getTextViewText(idCardNo));
        appUserModel.addIdInfo(idInfoReq, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                dismissProgress();
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void updateIdInfo() {
        showDefaultProgress();
        IdInfoReq idInfoReq = new IdInfoReq();
        // Reuses the stored record's id so the server replaces that record; idInfoResp is non-null
        // here because the dialog only calls this method when it is.
        idInfoReq.setId(idInfoResp.getId());
        idInfoReq.setRealName(Utils.getTextViewText(name));
        idInfoReq.setIdCardNo(Utils.getTextViewText(idCardNo));
        appUserModel.updateIdInfo(idInfoReq, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                dismissProgress();
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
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
            String name = Utils.getTextViewText(UserIdInfoActivity.this.name);
            String idCardNo = Utils.getTextViewText(UserIdInfoActivity.this.idCardNo);
            // Example: a name plus a 17-character number keeps the button disabled, typing the
            // 18th character enables it, and a 19th disables it again.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idCardNo) && idCardNo.length() == 18) {
                nextBtn.setEnabled(true);
            } else {
                nextBtn.setEnabled(false);
            }
        }
    };

    @Override
    protected void initListeners() {
    }
}
