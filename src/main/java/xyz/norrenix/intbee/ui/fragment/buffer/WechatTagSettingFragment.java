/*
 * Lets the user rename or delete one follower tag, which arrives in the arguments under
 * "EXTRA_TAG". A tap on the name opens EditInfoFragment, and a RESULT_OK reply is sent to the
 * server as an update. A tap on delete asks for confirmation, sends a delete for the tag id, and
 * on success closes the host activity with RESULT_OK. Each request is scoped by the cached
 * authorizer's id.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.entity.WechatFollowerTagEntity;
import xyz.norrenix.intbee.data.request.WechatTagReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWechatModel;
import xyz.norrenix.intbee.ui.fragment.EditInfoFragment;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.Utils;

public class WechatTagSettingFragment extends BaseFragment {

    /**
     * onActivityResult uses this request code to recognise the reply from the name editor.
     */
    public static final int REQ_UPDATE_TAG = 100;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.delete)
    TextView delete;
    /**
     * Comes from the arguments and is changed in place by a successful rename, so later requests
     * use the new name.
     */
    private WechatFollowerTagEntity followerTagEntity;
    private BufferWechatModel bufferWechatModel;
    private AuthorizerEntity authorizerEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wechat_follower_edit_tag;
    }

    @Override
    protected void initViews() {
        bufferWechatModel = new BufferWechatModel();
        authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();

        // Needs arguments that hold the "EXTRA_TAG" key; otherwise initData fails at the first
        // getName call.
        followerTagEntity = (WechatFollowerTagEntity) getArguments().getSerializable("EXTRA_TAG");
    }

    @Override
    protected void initData(View view) {
        new ActionBarHelper(getActivity())
                .setTitle("标签设置");

        tag.setOnClickListener(this);
        Utils.setTextViewText(tag, followerTagEntity.getName());
        delete.setOnClickListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tag:
                onEditTagName();
                break;
            case R.id.delete:
                onDelete();
                break;
        }
    }

    private void onEditTagName() {
        // An empty label is replaced by a placeholder, so the editor never opens with an empty
        // starting value.
        String text = Utils.getTextViewText(tag);
        if (TextUtils.isEmpty(text)) {
            text = "标签名称";
        }
        startFragmentForResultWithExtras(EditInfoFragment.class, REQ_UPDATE_TAG,
                EditInfoFragment.buildArgsWithMaxLengthAndButton("标签名称",
                        text,
                        12, "保存"));
    }

    private void onDelete() {
        DialogHelper.showConfirmDialog(getContext(),
                "删除标签后，该标签下的所有用户将失去该标签属性。是否确定删除？",
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the positive button sends a delete. Any other button sends no
                        // request.
                        switch (which) {
                            case POSITIVE:
                                WechatTagReq.Delete delete = new WechatTagReq.Delete();
                                delete.setTagId(followerTagEntity.getId());

                                bufferWechatModel.deleteTag(authorizerEntity.getId(), delete,
                                        new ApiCallBack<Result<Object>>() {
                                            @Override
                                            public void onSuccess(Result<Object> result) {
                                                // Setting RESULT_OK before finish tells whatever
                                                // started the host activity for a result that the
                                                // tag is gone.
                                                getActivity().setResult(Activity.RESULT_OK);
                                                getActivity().finish();
                                            }

                                            @Override
                                            public void onFailure(ApiException e) {
                                                reportError(e.getErrorCode(), e.getMessage());
                                            }
                                        });
                                break;
                        }
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies other than RESULT_OK, such as a cancelled edit, are ignored, so the name stays
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_UPDATE_TAG:
                    // The OK reply is expected to carry an Intent with "EXTRA_VALUE"; a missing
                    // Intent would fail on this call.
                    String tagName = data.getStringExtra("EXTRA_VALUE");
                    updateTagName(tagName);
                    break;
            }
        }
    }

    /**
     * The label and the held entity change only once the server accepts the rename, so after a
     * failure both still show the old name.
     */
    private void updateTagName(final String tagName) {
        WechatTagReq.Update update = new WechatTagReq.Update();
        update.setTagName(tagName);
        update.setTagId(followerTagEntity.getId());

        bufferWechatModel.updateTag(authorizerEntity.getId(), update,
                new ApiCallBack<Result<Object>>() {
                    @Override
                    public void onSuccess(Result<Object> result) {
                        tag.setText(tagName);
                        followerTagEntity.setName(tagName);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        reportError(e.getErrorCode(), e.getMessage());
                    }
                });
    }
}
