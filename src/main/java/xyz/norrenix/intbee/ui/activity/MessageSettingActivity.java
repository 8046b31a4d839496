/*
 * Shows one switch for trade notices, loaded from and saved to the server through UserRepository.
 * initData loads the setting, and the switch is checked when the type is 2. The change listener is
 * attached only after the load finishes, success or failure, so setting the initial state sends no
 * update. Later toggles send 2 for on and 1 for off, and the update result is not examined.
 */
package xyz.norrenix.intbee.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.SettingReq;
import xyz.norrenix.intbee.data.response.SettingResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.UserRepository;
import xyz.norrenix.intbee.util.TitleBarHelper;

public class MessageSettingActivity extends BaseActivity {
    /**
     * Shared by both load callbacks, which attach it only after the switch has its initial state.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (compoundButton.getId() == R.id.settings_switch) {
                // Checked maps to 2 and unchecked to 1, the same encoding loadSettings reads back.
                int type = b ? 2 : 1;
                updateTradeNotice(type);
            }
        }
    };
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.settings_switch)
    Switch settingsSwitch;

    /**
     * Builds a request with only the trade notice type set and sends it; neither callback acts on
     * the outcome.
     */
    private void updateTradeNotice(int type) {
        SettingReq settingReq = new SettingReq();
        settingReq.setTradeNoticeType(type);
        new UserRepository().updateSetting(settingReq, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {

            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    private void loadSettings() {
        new UserRepository().getSetting(new ResultCallback<Result<SettingResp>>() {
            @Override
            public void onSuccess(Result<SettingResp> result) {
                int tradeNoticeType = result.getData().getTradeNoticeType();
                // setChecked runs before the listener is attached, so loading the state does not
                // send an update back.
                settingsSwitch.setChecked(tradeNoticeType == 2);
                settingsSwitch.setOnCheckedChangeListener(checkedListener);
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure the switch keeps its layout default, but toggling is still enabled.
                settingsSwitch.setOnCheckedChangeListener(checkedListener);
            }
        });
    }

    @Override
    protected void initData() {
        loadSettings();
    }

    @Override
    protected void initViews() {
        TitleBarHelper titleBarHelper = new TitleBarHelper(this);
        // Title comes from TitleBarHelper rather than the bound centerItem view.
        titleBarHelper.setTitle("消息设置");
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_setting;
    }

    @Override
    public void onClick(View v) {

    }
}
