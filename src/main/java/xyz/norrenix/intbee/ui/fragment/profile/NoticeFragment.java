/*
 * Shows and edits the email-notification setting on a screen with one switch. initData loads the
 * current setting from AppUserModel, sets the switch, copies the returned email into the
 * LocalCache user record, and only then attaches the change listener. Flipping the switch sends
 * the new on/off value to the server. Turning it on also opens EditEmailFragment prefilled with
 * the known email, and the address that comes back under request code 16 is sent on through
 * updateSettingEmail. settingResp is the shared state: the load fills it, getEmail reads it, and a
 * successful email change updates it.
 */
package xyz.norrenix.intbee.ui.fragment.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.NoticeSwitchReq;
import xyz.norrenix.intbee.data.request.SettingEmailReq;
import xyz.norrenix.intbee.data.response.SettingResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.AppUserModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;

public class NoticeFragment extends BaseFragment {

    @BindView(R.id.email_switch)
    Switch  emailSwitch;

    /**
     * Null until the load succeeds, so getEmail returns an empty string before then.
     */
    private SettingResp settingResp;

    /**
     * Attached only after the load finishes, so the setChecked call in getEmailSetting does not
     * fire it and send a switch request.
     */
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.email_switch:

                    if (isChecked) {
                        Bundle bundle = new Bundle();
                        bundle.putString("EXTRA_TITLE", "通知设置");
                        bundle.putString("EXTRA_VALUE", getEmail());
                        bundle.putString("EXTRA_HINT_VALUE", "请输入邮件地址");
                        bundle.putString("EXTRA_FINISH_BUTTON_TEXT", "保存");
                        // Request code 16 must match the check in onActivityResult, which is how
                        // the edited address comes back.
                        startFragmentForResultWithExtras(EditEmailFragment.class, 16, bundle);
                    }

                    // Sent both ways: checking sends 1 even while the email editor is opening, and
                    // unchecking sends 0.
                    onEmailSwitch(isChecked ? 1 : 0);

                    break;
            }
        }
    };

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(View view) {
        new ActionBarHelper(getActivity())
                .setTitle("通知设置");
        getEmailSetting();
    }

    @Override
    protected void loadData() {

    }

    private void getEmailSetting() {
        new AppUserModel().noticeSetting(new ApiCallBack<Result<SettingResp>>() {
            @Override
            public void onSuccess(Result<SettingResp> data) {
                settingResp = data.getData();

                int isReceiveEmail = settingResp.getIsReceiveEmail();
                String email = settingResp.getEmail();
                // A server value of 1 means enabled; any other value leaves the switch off.
                emailSwitch.setChecked(isReceiveEmail == 1);

                UserResp userInfo = LocalCache.getDefault().getUserInfo();
                userInfo.setEmail(email);
                LocalCache.getDefault().saveUserInfo(userInfo);
                emailSwitch.setOnCheckedChangeListener(mOnCheckedChangeListener);
            }

            @Override
            public void onFailure(ApiException error) {
                // After a failed load the switch keeps its layout default, but the listener is
                // still attached so it can be toggled.
                emailSwitch.setOnCheckedChangeListener(mOnCheckedChangeListener);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    public void onClick(View v) {

    }

    private String getEmail() {
        if (settingResp != null) {
            return settingResp.getEmail();
        }
        return "";
    }

    private void onEmailSwitch(int value) {
        NoticeSwitchReq req = new NoticeSwitchReq(value);

        new AppUserModel().switchEmail(req, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {

            }

            @Override
            public void onFailure(ApiException error) {
                reportError(error.getErrorCode(), error.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of RESULT_OK for request 16 is used, and an empty returned value is
        // ignored, so a blank address is never sent.
        if (resultCode == Activity.RESULT_OK && requestCode == 16) {
            String value = data.getStringExtra("EXTRA_VALUE");
            if (!TextUtils.isEmpty(value)) {
                updateSettingEmail(value);
            }
        }
    }

    private void updateSettingEmail(String value) {
        SettingEmailReq req = new SettingEmailReq(value);

        new AppUserModel().updateSettingEmail(req, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                // settingResp is null if the first load failed; when it exists, the new address is
                // stored so that reopening the editor shows it.
                if (settingResp != null) {
                    settingResp.setEmail(value);
                }
                showToast("修改成功");
            }

            @Override
            public void onFailure(ApiException error) {
                reportError(error.getErrorCode(), error.getMessage());
            }
        });
    }

}
