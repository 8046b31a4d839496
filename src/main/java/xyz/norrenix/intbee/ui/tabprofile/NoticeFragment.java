/*
 * Notification settings screen with two switches: one turns push delivery on or off locally
 * through JPush, the other sets the server's receive-email flag. initData first sets the push
 * switch from JPush's stopped state, then fetches the server setting. The email listener is
 * attached only after that fetch finishes, so applying the loaded value does not send an update.
 * Turning email on also opens an email editor under request 16, whose result updates the user's
 * email on the server.
 */
package xyz.norrenix.intbee.ui.tabprofile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.SettingReq;
import xyz.norrenix.intbee.data.request.UpdateUserReq;
import xyz.norrenix.intbee.data.response.SettingResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.UserRepository;
import xyz.norrenix.intbee.util.TitleBarHelper;

public class NoticeFragment extends BaseFragment {

    @BindView(R.id.email_switch)
    Switch emailSwitch;
    @BindView(R.id.noticeSettingSw)
    Switch noticeSettingSw;

    /**
     * Holds the last setting from the server. It stays null until loadSetting succeeds, or when
     * the server returns no data; while null, getEmailValue yields an empty string.
     */
    private SettingResp setting;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void initData(final View view) {
        TitleBarHelper titleBar = new TitleBarHelper(getActivity());
        titleBar.setTitle("通知设置");

        initNoticeSwitch();

        loadSetting();
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onClick(View v) {
    }

    private String getEmailValue(){
        if(setting != null) {
            return setting.getEmail();
        }
        return "";
    }

    /**
     * Runs on every change once attached. Checking the switch opens the email editor prefilled
     * with the known address. Both checking and unchecking immediately send isReceiveEmail as 1 or
     * 0, without waiting for the editor result.
     */
    private CompoundButton.OnCheckedChangeListener emailSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()){
                case R.id.email_switch:
                    if(isChecked){
                        Bundle bundle = new Bundle();
                        bundle.putString("EXTRA_TITLE", "通知设置");
                        bundle.putString("EXTRA_VALUE", getEmailValue());
                        bundle.putString("EXTRA_HINT_VALUE", "请输入邮件地址");
                        bundle.putString("EXTRA_FINISH_BUTTON_TEXT","保存");
                        startFragmentForResultWithExtras(EditEmailFragment.class, 16, bundle);
                    }
                    updateReceiveEmail(isChecked ? 1 : 0);
                    break;
            }
        }
    };
    /**
     * Every callback path attaches the email listener, including the error path, so the switch
     * always becomes live. setChecked runs before the listener is attached, so the loaded value
     * sends no update. A successful load also writes the server's email into the cached user
     * record.
     */
    private void loadSetting(){
        UserRepository repository = new UserRepository();
        repository.getSetting(new ResultCallback<Result<SettingResp>>() {
            @Override
            public void onSuccess(Result<SettingResp> data) {
                setting = data.getData();
                if(setting == null){
                    emailSwitch.setOnCheckedChangeListener(emailSwitchListener);
                    return;
                }
                int isReceiveEmail = setting.getIsReceiveEmail();
                String email = setting.getEmail();

                emailSwitch.setChecked(isReceiveEmail == 1);
                //save email
                UserResp userResp = LocalCache.getInstance().getUserInfo();
                userResp.setEmail(email);
                LocalCache.getInstance().saveUserInfo(userResp);

                emailSwitch.setOnCheckedChangeListener(emailSwitchListener);
            }

            @Override
            public void onError(ApiException e) {
                emailSwitch.setOnCheckedChangeListener(emailSwitchListener);
            }
        });
    }

    /**
     * The initial state is the inverse of JPush's stopped flag. Each toggle sets the host
     * activity's result to OK, then resumes or stops push.
     */
    private void initNoticeSwitch(){
        boolean isPushStopped = JPushInterface.isPushStopped(getActivity().getApplicationContext());
        noticeSettingSw.setChecked(!isPushStopped);
        noticeSettingSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                getActivity().setResult(Activity.RESULT_OK);
                if(b){
                    JPushInterface.resumePush(getActivity().getApplicationContext());
                }else{
                    JPushInterface.stopPush(getActivity().getApplicationContext());
                }
            }
        });
    }
    private void updateReceiveEmail(int isReceiveEmail){
        SettingReq settingReq = new SettingReq();
        settingReq.setIsReceiveEmail(isReceiveEmail);

        UserRepository repository = new UserRepository();
        repository.updateSetting(settingReq, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {

            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(),e.getMessage());
            }
        });
    }

    /**
     * Only a non-empty email from request 16 is sent. A cancelled editor or a blank value changes
     * nothing, and the receive flag already sent stays as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == 16){
                String email = data.getStringExtra("EXTRA_VALUE");
                if(!TextUtils.isEmpty(email)){
                    updateEmail(email);
                }
            }
        }
    }
    /**
     * On success, the in-memory setting is updated so the next editor opens prefilled with the new
     * address, and a toast confirms the change.
     */
    private void updateEmail(final String email) {
        UpdateUserReq updateUserReq = new UpdateUserReq();
        updateUserReq.setEmail(email);

        UserRepository repository = new UserRepository();
        repository.updateUser(updateUserReq, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                if(setting != null){
                    setting.setEmail(email);
                }
                showToast("修改成功");
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }
}
