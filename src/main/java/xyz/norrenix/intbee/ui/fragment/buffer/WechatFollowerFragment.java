/*
 * Shows one WeChat follower's profile, passed as a serializable entity in the arguments, and lets
 * the user blacklist the follower, edit the remark or open tag editing. initViews reads the
 * arguments and the cached authorizer and creates the model. initData fills the views and wires
 * the click handlers, and loadData fetches the authorizer's tag list so the follower's tag ids can
 * be shown as names. Remark edits come back through onActivityResult and are sent to the server
 * before the label changes. Every request is keyed by authorizerEntity's id, so initData and the
 * network calls rely on the fields set in initViews.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.entity.WechatFollowerEntity;
import xyz.norrenix.intbee.data.entity.WechatFollowerTagEntity;
import xyz.norrenix.intbee.data.request.WechatFollowerBlackReq;
import xyz.norrenix.intbee.data.request.WechatFollowerRemarkReq;
import xyz.norrenix.intbee.data.response.TagsResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWechatModel;
import xyz.norrenix.intbee.ui.fragment.EditInfoFragment;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.Utils;

public class WechatFollowerFragment extends BaseFragment {

    /**
     * Argument keys: EXTRA_DATA holds the follower entity, and EXTRA_BLACK set to true means the
     * follower is opened from the blacklist, so the blacklist action is not offered.
     */
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String EXTRA_BLACK = "EXTRA_BLACK";
    /**
     * Request codes passed to startFragmentForResultWithExtras and matched against requestCode in
     * onActivityResult.
     */
    public static final int REQ_UPDATE_REMARK = 100;
    public static final int REQ_UPDATE_TAG = 101;

    private WechatFollowerEntity followerEntity;
    private AuthorizerEntity authorizerEntity;
    private BufferWechatModel bufferWechatModel;
    /**
     * Every tag of the authorizer's account; it stays null until getTagList succeeds and is read
     * by getTagName.
     */
    List<WechatFollowerTagEntity> tagData;

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.tags)
    TextView tags;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.country)
    TextView country;
    @BindView(R.id.province)
    TextView province;
    @BindView(R.id.city)
    TextView city;


    @Override
    protected void initViews() {
        // The cast result may be null, and initData returns early in that case.
        followerEntity = (WechatFollowerEntity) getArguments().getSerializable(EXTRA_DATA);
        authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
        bufferWechatModel = new BufferWechatModel();
    }

    /**
     * With no arguments the follower counts as not blacklisted.
     */
    private boolean isBlack() {
        if(getArguments() != null) {
            return getArguments().getBoolean(EXTRA_BLACK);
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wechat_follower;
    }

    @Override
    protected void initData(View view) {
        // For a follower who is not blacklisted, the right text "加入黑名单" takes this fragment as its
        // click listener, and onClick handles it under R.id.rightItem.
        if(isBlack()) {
            new ActionBarHelper(getActivity()).setTitle("个人信息");

        }else {
            new ActionBarHelper(getActivity()).setTitle("个人信息").setRightText("加入黑名单",this);
        }

        // A null follower leaves the views empty and registers no remark or tags click listener.
        if(followerEntity == null) {
            return;
        }

        GlideApp.with(getContext()).load(followerEntity.getHeadimgurl()).circleCrop().into(icon);

        Utils.setTextViewText(nickname, followerEntity.getNickname());
        Utils.setTextViewText(province, followerEntity.getProvince());
        Utils.setTextViewText(country, followerEntity.getCountry());
        Utils.setTextViewText(city, followerEntity.getCity());
        // At first this shows the entity's own tags text, and getTagList replaces it with the
        // resolved names once it succeeds.
        Utils.setTextViewText(tags, followerEntity.getTags());
        // A remark that is blank after trimming, such as "  ", shows the placeholder "未设置"; any
        // other remark is shown untrimmed.
        Utils.setTextViewText(remark, TextUtils.isEmpty(followerEntity.getRemark().trim()) ? "未设置" : followerEntity.getRemark());
        // Only sex code 1 shows "男"; any other value, including 0, shows "女".
        Utils.setTextViewText(sex, followerEntity.getSex() == 1 ? "男" : "女");

        remark.setOnClickListener(this);
        tags.setOnClickListener(this);
    }

    /**
     * Wraps the single open id in a list, because the blacklist request takes a list of open ids.
     */
    private List<String> getOpenIds() {
        List<String> openIds = new ArrayList<>();
        openIds.add(followerEntity.getOpenid());
        return openIds;
    }

    @Override
    protected void loadData() {
        getTagList();
    }


    @Override
    public void onClick(View v) {
         switch (v.getId()) {
            case R.id.remark:
                onRemark();
                break;
            case R.id.rightItem:
                // The confirmation dialog calls onAddBlack only for the positive button, so
                // dismissing or cancelling does nothing.
                DialogHelper.showConfirmDialog(getContext(),
                        "加入黑名单后，你将无法接收该用户发来的消息，且该用户无法接收公众号发出的消息，无法参与留言和赞赏，确认加入黑名单？",
                        new MaterialDialog.SingleButtonCallback() {

                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if (which == DialogAction.POSITIVE) {
                                    onAddBlack();
                                }
                            }
                        }
                ).show();
                break;
            case R.id.tags:
                onTags();
                break;
             default:
        }
    }


    /**
     * On success only a toast is shown; the screen and the title bar action stay as they are.
     */
    private void onAddBlack() {
        WechatFollowerBlackReq blackReq = new WechatFollowerBlackReq();
        blackReq.setOpenidList(getOpenIds());
        bufferWechatModel.addBlackFollower(authorizerEntity.getId(), blackReq, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                showToast("加入黑名单成功");
            }

            @Override
            public void onFailure(ApiException error) {
                reportError(error.getErrorCode(), error.getMessage());
            }
        });
    }

    private void onTags() {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_OPENID", followerEntity.getOpenid());
        // The tag id list is cast to Serializable so the Bundle can carry it to
        // WechatEditTagFragment.
        bundle.putSerializable("EXTRA_TAGID", (Serializable) followerEntity.getTagidList());
        startFragmentForResultWithExtras(WechatEditTagFragment.class, REQ_UPDATE_TAG, bundle);
    }


    /**
     * Prefills the editor with the current remark, or with the nickname when the remark is empty.
     */
    private void onRemark() {
        String remark = followerEntity.getRemark();
        if (TextUtils.isEmpty(remark)) {
            remark = followerEntity.getNickname();
        }
        startFragmentForResultWithExtras(EditInfoFragment.class, REQ_UPDATE_REMARK
                , EditInfoFragment.buildArgsWithNullable("设置备注", remark,
                        "保存", true));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled edits return without any request.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQ_UPDATE_REMARK:
                // The edited remark comes back under the key "EXTRA_VALUE".
                String value = data.getStringExtra("EXTRA_VALUE");
                setRemark(value);
                break;
        }
    }

    /**
     * The remark label changes only after the server accepts the request; on failure the error is
     * reported and the old text stays.
     */
    private void setRemark(final String value) {
        WechatFollowerRemarkReq remarkReq = new WechatFollowerRemarkReq();
        remarkReq.setRemark(value);
        remarkReq.setOpenid(followerEntity.getOpenid());
        bufferWechatModel.setFollowerRemark(remarkReq,authorizerEntity.getId(), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                Utils.setTextViewText(remark,value);
            }

            @Override
            public void onFailure(ApiException error) {
                reportError(error.getErrorCode(), error.getMessage());
            }
        });
    }

    /**
     * Builds a comma-separated list of names by scanning tagData for each of the follower's tag
     * ids, in the order of the id list; ids with no matching tag are skipped. For example, ids [2,
     * 5] with tags 2 "A" and 5 "B" give "A,B".
     */
    private String getTagName() {
        List<Integer> integers = followerEntity.getTagidList();
        if (integers.isEmpty()) {
            return "";
        }

        StringBuilder builder = new StringBuilder("");
        if(integers.isEmpty()){
            return builder.toString();
        }else{
            for(int i=0; i<integers.size(); i++){
                Integer tagId = integers.get(i);
                for(int j=0; j<tagData.size(); j++){
                    WechatFollowerTagEntity followerTagData = tagData.get(j);
                    if(tagId == followerTagData.getId()){
                        builder.append(followerTagData.getName());
                        builder.append(",");
                    }
                }
            }
            // no tag id matched a known tag
            if (builder.length() == 0) {
                return "";
            }
            // Drops the comma appended after the last name.
            return builder.toString().substring(0,builder.toString().length()-1);
        }
    }

    /**
     * Shows a progress indicator; on success it hides the indicator, stores the tag list and
     * writes the resolved names into the tags view.
     */
    private void getTagList() {
        showDefaultProgress();
        bufferWechatModel.getTagsForupdate(authorizerEntity.getId(), new ApiCallBack<Result<TagsResp<WechatFollowerTagEntity>>>() {
            @Override
            public void onSuccess(Result<TagsResp<WechatFollowerTagEntity>> result) {
                dismissProgress();
                tagData = result.getData().getTags();
                Utils.setTextViewText(tags, getTagName());
            }

            @Override
            public void onFailure(ApiException error) {
                reportError(error.getErrorCode(), error.getMessage());
            }
        });
    }
}
