/*
 * Lets the user pick a material and a send time, then schedules a group send for the cached
 * authorizer. The material comes back from WechatGroupSettingMaterialFragment through
 * onActivityResult, and the time comes from a picker dialog into selectTime. The save action in
 * the action bar posts both. On success it sets RESULT_OK and finishes the activity, which is the
 * result WechatGroupFragment waits for before reloading its list.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;

import java.util.Date;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.entity.MaterialEntity;
import xyz.norrenix.intbee.data.request.WechatArticleReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWechatModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.DateUtils;

public class WechatGroupSettingFragment extends BaseFragment {

    @BindView(R.id.send_time)
    TextView sendTime;
    @BindView(R.id.setting_btn)
    TextView settingBtn;
    private AuthorizerEntity authorizerEntity;
    private MaterialEntity materialEntity;
    private BufferWechatModel bufferWechatModel;
    /**
     * Send time in epoch milliseconds. It starts at the moment the fragment is created, so saving
     * without opening the picker schedules the send for that moment.
     */
    long selectTime = System.currentTimeMillis();
    /**
     * Request code for the material picker. onActivityResult reads the material only for this code
     * with RESULT_OK.
     */
    public static final int REQ_MATERIAL = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wechat_group_setting;
    }

    @Override
    protected void initViews() {
        authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
        bufferWechatModel = new BufferWechatModel();
    }

    @Override
    protected void initData(View view) {
        new ActionBarHelper(getActivity())
                .setTitle("设置定时群发")
                .setRightText("保存", this);
        sendTime.setOnClickListener(this);
        settingBtn.setOnClickListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightItem:
                onSave();
                break;
            case R.id.send_time:
                onSendTime();
                break;
            case R.id.setting_btn:
                onSetting();
                break;
        }
    }

    /**
     * Saving does nothing until a material has been chosen. The request carries both the material
     * id and the send time. On failure the error is reported and the screen stays open.
     */
    private void onSave() {
        if (materialEntity == null) return;
        if (selectTime == 0) return;
        WechatArticleReq.Add add = new WechatArticleReq.Add();
        add.setSendAt(selectTime);
        add.setMaterialId(materialEntity.getId());
        bufferWechatModel.sendArticle(add, authorizerEntity.getId(), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                // The list screen checks for this RESULT_OK before it reloads.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void onSetting() {
        startFragmentForResult(WechatGroupSettingMaterialFragment.class,REQ_MATERIAL);
    }

    private void onSendTime() {
        // The picker opens on the last chosen time and accepts no time earlier than now, in
        // one-minute steps. Each selection updates both selectTime and the label shown.
        new SingleDateAndTimePickerDialog.Builder(getActivity())
                .bottomSheet()
                .curved()
                .title("发送时间")
                .minDateRange(new Date(System.currentTimeMillis()))
                .minutesStep(1)
                .defaultDate(new Date(selectTime))
                .listener(new SingleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(Date date) {
                         selectTime = date.getTime();
                         sendTime.setText(DateUtils.formatDate(date,"yyyy-MM-dd HH:mm"));
                    }
                }).display();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_MATERIAL){
            // Expects the returned intent to carry a MaterialEntity under the key data. The button
            // text then marks the material as set.
            materialEntity = (MaterialEntity) data.getSerializableExtra("data");
            settingBtn.setText("已设定");
        }
    }
}
