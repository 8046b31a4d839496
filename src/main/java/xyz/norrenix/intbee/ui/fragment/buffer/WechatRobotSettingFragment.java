/*
 * Shows and edits the chatbot settings of the cached authorizer: its name, default reply, followed
 * reply and an on/off switch. getRobotSetting fetches the settings and fills the views, showing a
 * placeholder for empty text. Tapping a text view opens an edit fragment for a result under a
 * request code. onActivityResult sends the returned value to the matching save method. Each save
 * and each switch toggle posts a WechatChatSettingReq tagged with a WechatChatSettingReq.Type
 * name, then fetches again, so the views show what the server holds rather than the local edit.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.request.WechatChatSettingReq;
import xyz.norrenix.intbee.data.response.WechatRobotResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWechatModel;
import xyz.norrenix.intbee.ui.fragment.EditInfoFragment;
import xyz.norrenix.intbee.ui.fragment.EditInfoMultiFragment;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.Utils;

public class WechatRobotSettingFragment extends BaseFragment {

    /**
     * These request codes tell onActivityResult which edit screen returned, so they must stay
     * distinct from one another.
     */
    public static final int REQ_NAME = 1;
    public static final int REQ_DEFAULT_REPLAY = 2;
    public static final int REQ_FOLLOW_REPLAY = 3;
    @BindView(R.id.open)
    Switch open;
    @BindView(R.id.robot_follow_reply)
    TextView robotFollowReply;
    @BindView(R.id.robot_default_reply)
    TextView robotDefaultReply;
    @BindView(R.id.robot_name)
    TextView robotName;

    private AuthorizerEntity authorizerEntity;
    private BufferWechatModel bufferWechatModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragmemnt_wechat_robot_setting;
    }

    @Override
    protected void initViews() {
        bufferWechatModel = new BufferWechatModel();
        authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
        getRobotSetting();
    }


    @Override
    protected void initData(View view) {
        new ActionBarHelper(getActivity())
                .setTitle("机器人设置");

        robotName.setOnClickListener(this);
        robotFollowReply.setOnClickListener(this);
        robotDefaultReply.setOnClickListener(this);

        // open.setChecked in getRobotSetting also reaches this listener whenever it changes the
        // switch's state; the listener then posts that state and fetches again, and the second
        // setChecked makes no change, so it stops there.
        open.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onOpenRobot(isChecked);
            }
        });

    }

    /**
     * 开启/关闭机器人
     */
    private void onOpenRobot(boolean isChecked) {
        WechatChatSettingReq reqDto = new WechatChatSettingReq();
        // The server gets "1" for on and "0" for off, matching getRobotSetting, which treats
        // autoReply == 1 as on.
        reqDto.setContent(String.valueOf(isChecked ? 1 : 0));
        bufferWechatModel.setchatbotSetting(reqDto, authorizerEntity.getId(), WechatChatSettingReq.Type.auto_reply.name()
                , new ApiCallBack<Result<Object>>() {
                    @Override
                    public void onSuccess(Result<Object> data) {
                        getRobotSetting();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        reportError(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * 获取机器人设置
     */
    private void getRobotSetting() {
        bufferWechatModel.getchatbotSetting(authorizerEntity.getId(), new ApiCallBack<Result<WechatRobotResp>>() {
            @Override
            public void onSuccess(Result<WechatRobotResp> data) {
                WechatRobotResp entity = data.getData();
                // The "未设置" placeholder stands in for an empty value; onActivityResult turns it
                // back into an empty string, so it is never saved as real text.
                robotName.setText(TextUtils.isEmpty(entity.getAlias()) ? "未设置" : entity.getAlias());
                robotDefaultReply.setText(TextUtils.isEmpty(entity.getDefaultReply()) ? "未设置" : entity.getDefaultReply());
                robotFollowReply.setText(TextUtils.isEmpty(entity.getFollowedReply()) ? "未设置" : entity.getFollowedReply());
                // Any autoReply other than 1, including 0, leaves the switch off.
                open.setChecked(entity.getAutoReply() == 1);
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }


    @Override
    protected void loadData() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.robot_default_reply:
                defaultReply();
                break;
            case R.id.robot_follow_reply:
                followReplay();
                break;
            case R.id.robot_name:
                editName();
                break;
        }
    }

    /**
     * 默认回复
     */
    private void defaultReply() {
        // The two reply texts open EditInfoMultiFragment and the name opens EditInfoFragment; each
        // passes the text shown now, which may be the placeholder.
        startFragmentForResultWithExtras(EditInfoMultiFragment.class, REQ_DEFAULT_REPLAY, EditInfoFragment.buildArgsWithNullable("默认回复"
                , Utils.getTextViewText(robotDefaultReply), "保存", true));
    }

    /**
     * 关注回复
     */
    private void followReplay() {
        startFragmentForResultWithExtras(EditInfoMultiFragment.class, REQ_FOLLOW_REPLAY, EditInfoFragment.buildArgsWithNullable("被关注回复"
                , Utils.getTextViewText(robotFollowReply), "保存", true));
    }

    /**
     * 编辑昵称
     */
    private void editName() {
        startFragmentForResultWithExtras(EditInfoFragment.class, REQ_NAME, EditInfoFragment.buildArgsWithNullable("机器人昵称", Utils.getTextViewText(robotName)
                , "保存", true));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit or any other result code sends no request and leaves the settings as
        // they are.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The edited text comes back under "EXTRA_VALUE"; the "未设置" placeholder is sent as empty.
        String value = data.getStringExtra("EXTRA_VALUE");
        if ("未设置".equals(value)) {
            value = "";
        }
        // An unknown request code falls through without a request.
        if (requestCode == REQ_NAME) {
            saveName(value);
        } else if (requestCode == REQ_DEFAULT_REPLAY) {
            saveDefaultReply(value);
        } else if (requestCode == REQ_FOLLOW_REPLAY) {
            saveFollowReply(value);
        }
    }


    /**
     * 修改名名称
     *
     * @param value value
     */
    private void saveName(String value) {
        // Each save sends one field, chosen by the Type name; the three save methods differ only
        // in that name.
        WechatChatSettingReq reqDto = new WechatChatSettingReq();
        reqDto.setContent(value);
        bufferWechatModel.setchatbotSetting(reqDto, authorizerEntity.getId(), WechatChatSettingReq.Type.alias.name()
                , new ApiCallBack<Result<Object>>() {
                    @Override
                    public void onSuccess(Result<Object> data) {
                        // Fetching again shows the value the server stored, not the edited text.
                        getRobotSetting();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        reportError(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * 修改关注回复
     *
     * @param value value
     */
    private void saveFollowReply(String value) {
        WechatChatSettingReq reqDto = new WechatChatSettingReq();
        reqDto.setContent(value);
        // Type.followed_reply selects the followed reply as the field to update.
        bufferWechatModel.setchatbotSetting(reqDto, authorizerEntity.getId(), WechatChatSettingReq.Type.followed_reply.name()
                , new ApiCallBack<Result<Object>>() {
                    @Override
                    public void onSuccess(Result<Object> data) {
                        getRobotSetting();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        reportError(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * 修改默认回复
     *
     * @param value value
     */
    private void saveDefaultReply(String value) {
        WechatChatSettingReq reqDto = new WechatChatSettingReq();
        reqDto.setContent(value);
        // Type.default_reply selects the default reply as the field to update.
        bufferWechatModel.setchatbotSetting(reqDto, authorizerEntity.getId(), WechatChatSettingReq.Type.default_reply.name()
                , new ApiCallBack<Result<Object>>() {
                    @Override
                    public void onSuccess(Result<Object> data) {
                        getRobotSetting();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        reportError(e.getErrorCode(), e.getMessage());
                    }
                });
    }

}
