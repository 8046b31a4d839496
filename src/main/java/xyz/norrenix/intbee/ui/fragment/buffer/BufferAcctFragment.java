/*
 * Shows the user's current account in a header and lists their other linked Weibo and WeChat
 * accounts in two expandable groups. From this list the user can switch to an account, unlink one,
 * or add a new one. loadData fetches the accounts and generateData turns them into title, content,
 * empty and split-line items, which BufferAcctAdapter draws. A successful switch saves the chosen
 * account to LocalCache, posts a BufferEvent, marks the activity result OK, then redraws the
 * header and reloads the list. Adding a Weibo account goes through UMShareAPI authorization and a
 * server login; adding WeChat opens WechatLoginActivity.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.request.WechatActiveReq;
import xyz.norrenix.intbee.data.request.WechatUnbindReq;
import xyz.norrenix.intbee.data.request.WeiboActiveReq;
import xyz.norrenix.intbee.data.request.WeiboDataReq;
import xyz.norrenix.intbee.data.response.WeiboInfoResp;
import xyz.norrenix.intbee.events.BufferEvent;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWechatModel;
import xyz.norrenix.intbee.model.BufferWeiboModel;
import xyz.norrenix.intbee.model.ValueModel;
import xyz.norrenix.intbee.ui.activity.MainActivity;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.Utils;

public class BufferAcctFragment extends BaseFragment {
    public static final int REQ_ADD_WEIBO = 1;
    public static final int REQ_ADD_WECHAT = 2;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.cur_name)
    TextView curName;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.type_icon)
    ImageView typeIcon;

    /**
     * Handles the account list, WeChat reactivation, and unbinding of both account types.
     */
    private BufferWechatModel bufferWechatModel;
    private BufferWeiboModel bufferWeiboModel;
    private UMShareAPI shareAPI;
    /**
     * Created on the first tap of the add button and reused for every later tap.
     */
    private BufferAcctAddDialog dialog;
    /**
     * The account shown in the header. It is null until the cache holds an account, and a
     * successful switch replaces it.
     */
    private AuthorizerEntity authorizerEntity;
    private ValueModel valueModel;

    @Override
    protected void initViews() {
        // The cache may hold no account; initcurUser then leaves the header unchanged.
        authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
        shareAPI = UMShareAPI.get(getActivity());
        bufferWechatModel = new BufferWechatModel();
        bufferWeiboModel = new BufferWeiboModel();
        valueModel = new ValueModel();
    }

    @Override
    protected void initData(View rootView) {
        // Passing this routes taps on the right-hand text to this fragment's onClick.
        new ActionBarHelper(getActivity())
                .setTitle("选择自媒体账号")
                .setRightText("添加", this);
        initcurUser();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Fills the header from authorizerEntity. The type icon is set only for "weibo" and "wechat";
     * any other type leaves the icon as it was.
     */
    private void initcurUser(){
        if (authorizerEntity == null)
            return;
        curName.setText(authorizerEntity.getNickName());
        GlideApp.with(getContext()).load(authorizerEntity.getHeadImg())
                .circleCrop().placeholder(R.drawable.wode_morentouxiang).into(icon);
        if (authorizerEntity.getType().equals("weibo")) {
            typeIcon.setImageResource(R.drawable.buffer_binding_weibo);
        } else if (authorizerEntity.getType().equals("wechat")) {
            typeIcon.setImageResource(R.drawable.buffer_binding_weixin);
        }
    }

    @Override
    protected void loadData() {
        getAuthorizers();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buffer_acct;
    }

    /**
     * Reloads the list from the server. Every success builds a new adapter rather than updating
     * the old one.
     */
    private void getAuthorizers(){
        showDefaultProgress();
        bufferWechatModel.getAuthorizers(new ApiCallBack<Result<List<AuthorizerEntity>>>() {
            @Override
            public void onSuccess(Result<List<AuthorizerEntity>> result) {
                dismissProgress();
                List<AuthorizerEntity> list = result.getData();
                BufferAcctAdapter bufferAcctAdapter = new BufferAcctAdapter(generateData(list));
                recyclerView.setAdapter(bufferAcctAdapter);
                // Called after the adapter is attached, so both groups open with their accounts
                // visible without a tap on their titles.
                bufferAcctAdapter.expandAll();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Activates the tapped account on the server according to its type. A Weibo account is sent by
     * uid and a WeChat account by authorizer id.
     */
    private void changeAccount(ContentItem item){
        showProgress("正在切换账号，请耐心等待");
        if (item.getType().equals("weibo")) {
            WeiboActiveReq req = new WeiboActiveReq();
            req.setUid(item.getUid());
            bufferWeiboModel.activeWeibo(req, new ApiCallBack<Result<WeiboInfoResp>>() {
                @Override
                public void onSuccess(Result<WeiboInfoResp> result) {
                    showToast("切换成功");
                    dismissProgress();
                    WeiboInfoResp info = result.getData();
                    // The saved entity takes its identity fields from the list item, and the
                    // follower, friend and status counts come from the Weibo response.
                    AuthorizerEntity entity = new AuthorizerEntity();
                    entity.setUid(item.getUid());
                    entity.setId(item.getId());
                    entity.setHeadImg(item.getHeadImg());
                    entity.setNickName(item.getNickName());
                    entity.setType(item.getType());
                    entity.setServiceTypeInfo(item.getServiceTypeInfo());
                    entity.setFollowersCount(info.getFollowersCount());
                    entity.setFriendsCount(info.getFriendsCount());
                    entity.setStatusesCount(info.getStatusesCount());
                    // Order matters here: save to the cache, notify listeners, set the activity
                    // result, then redraw the header and refetch the list. The refetched list
                    // hides the now-active account, because generateData skips active entries.
                    LocalCache.getDefault().saveAuthorizerInfo(entity);
                    IntbeeApplication.get().getEventBus().post(new BufferEvent());
                    // Lets whichever activity started this one see that the account changed.
                    getActivity().setResult(Activity.RESULT_OK);
                    authorizerEntity = entity;
                    initcurUser();
                    getAuthorizers();
                }

                @Override
                public void onFailure(ApiException e) {
                    // Error code 5004 starts Weibo authorization again with the item's uid and
                    // nickname. getPlatformInfo can then reject a login to a different account.
                    // Any other code is reported.
                    if (e.getErrorCode() == 5004) {
                        // re-authorize the same Weibo account
                        dismissProgress();
                        onThirdAuth(SHARE_MEDIA.SINA, item.getUid(), item.getNickName());
                    } else {
                        reportError(e.getErrorCode(), e.getMessage());
                    }
                }
            });
        } else if (item.getType().equals("wechat")) {
            WechatActiveReq req = new WechatActiveReq();
            req.setNewAuthorizerId(item.getId());
            bufferWechatModel.reactive(req, new ApiCallBack<Result<Object>>() {
                @Override
                public void onSuccess(Result<Object> result) {
                    showToast("切换成功");
                    dismissProgress();
                    // The WeChat entity carries userName in place of the Weibo counts, because the
                    // reactivation response has no data that is read here.
                    AuthorizerEntity entity = new AuthorizerEntity();
                    entity.setUid(item.getUid());
                    entity.setId(item.getId());
                    entity.setHeadImg(item.getHeadImg());
                    entity.setNickName(item.getNickName());
                    entity.setType(item.getType());
                    entity.setServiceTypeInfo(item.getServiceTypeInfo());
                    entity.setUserName(item.getUserName());
                    LocalCache.getDefault().saveAuthorizerInfo(entity);
                    IntbeeApplication.get().getEventBus().post(new BufferEvent());
                    getActivity().setResult(Activity.RESULT_OK);
                    authorizerEntity = entity;
                    initcurUser();
                    getAuthorizers();
                }

                @Override
                public void onFailure(ApiException e) {
                    reportError(e.getErrorCode(), e.getMessage());
                }
            });
        }
    }

    /**
     * Unlinks an account of either type through the WeChat model, then reloads the list so the
     * account disappears from it.
     */
    private void cancelAuth(String accountType, String accountId){
        showDefaultProgress();
        WechatUnbindReq req = new WechatUnbindReq();
        req.setAccountId(accountId);
        req.setAccountType(accountType);
        bufferWechatModel.unbind(req, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                getAuthorizers();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Only the add button is handled. The callback is set again before each show, even
            // though the dialog itself is reused.
            case R.id.rightItem:
                if (dialog == null) {
                    dialog = new BufferAcctAddDialog(getContext());
                }
                dialog.setButtonCall(new BufferAcctAddDialog.ButtonCall() {
                    @Override
                    public void weibo(Dialog dialog) {
                        addWeibo();
                    }

                    @Override
                    public void wechat(Dialog dialog) {
                        addWechat();
                    }
                });
                dialog.show();
                break;
        }
    }

    private void addWeibo(){
        onThirdAuth(SHARE_MEDIA.SINA);
    }

    private void addWechat(){
        // With CLEAR_TOP and SINGLE_TOP, an instance of WechatLoginActivity already in the task is
        // brought forward instead of a second one being stacked.
        Intent intent = new Intent(getActivity(), WechatLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Always gives three top-level rows: the Weibo group, a split line, and the WeChat group. For
     * example, two inactive Weibo accounts and one active WeChat account give a Weibo title with
     * two children, the line, and a WeChat title whose only child is an empty item.
     */
    private ArrayList<MultiItemEntity> generateData(List<AuthorizerEntity> list) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        addWeiboData(res, list);
        res.add(new SplitLineItem());
        addWeixinData(res, list);
        return res;
    }

    /**
     * Adds the Weibo group, whose children are inactive Weibo accounts. Each child copies uid and
     * serviceTypeInfo, which changeAccount needs for activation and for the saved entity.
     */
    private void addWeiboData(ArrayList<MultiItemEntity> res, List<AuthorizerEntity> list) {
        TitleItem level0Item = new TitleItem();
        level0Item.setName("选择微博账号");
        boolean emptyflag = true;
        for (int i = 0; i < list.size(); i++) {
            AuthorizerEntity authorizerEntity = list.get(i);
            // The active account is left out because the header already shows it.
            if (authorizerEntity.getType().equals("weibo") && !authorizerEntity.isActive()) {
                ContentItem item = new ContentItem();
                item.setServiceTypeInfo(authorizerEntity.getServiceTypeInfo());
                item.setId(authorizerEntity.getId());
                item.setHeadImg(authorizerEntity.getHeadImg());
                item.setType(authorizerEntity.getType());
                item.setUid(authorizerEntity.getUid());
                item.setNickName(authorizerEntity.getNickName());
                level0Item.addSubItem(item);
                emptyflag = false;
            }
        }
        // A group with no accounts still gets one child, so expanding it shows a message instead
        // of nothing.
        if (emptyflag) {
            EmptyItem emptyItem = new EmptyItem();
            emptyItem.setName("暂未添加微博帐号");
            level0Item.addSubItem(emptyItem);
        }
        res.add(level0Item);
    }

    /**
     * Adds the WeChat group in the same way, but each child copies userName instead of uid and
     * serviceTypeInfo.
     */
    private void addWeixinData(ArrayList<MultiItemEntity> res, List<AuthorizerEntity> list) {
        TitleItem level0Item = new TitleItem();
        level0Item.setName("选择微信公众号");
        boolean emptyflag = true;
        for (int i = 0; i < list.size(); i++) {
            AuthorizerEntity authorizerEntity = list.get(i);
            if (authorizerEntity.getType().equals("wechat") && !authorizerEntity.isActive()) {
                ContentItem item = new ContentItem();
                item.setNickName(authorizerEntity.getNickName());
                item.setId(authorizerEntity.getId());
                item.setHeadImg(authorizerEntity.getHeadImg());
                item.setType(authorizerEntity.getType());
                item.setUserName(authorizerEntity.getUserName());
                level0Item.addSubItem(item);
                emptyflag = false;
            }
        }
        if (emptyflag) {
            EmptyItem emptyItem = new EmptyItem();
            emptyItem.setName("暂未添加微信公众号");
            level0Item.addSubItem(emptyItem);
        }
        res.add(level0Item);
    }

    /**
     * Passes an empty uid and name, so getPlatformInfo accepts any Weibo account the user logs in
     * with.
     */
    private void onThirdAuth(SHARE_MEDIA share_media){
        onThirdAuth(share_media, "", "");
    }

    private void onThirdAuth(SHARE_MEDIA share_media, String uid, String accountName){
        // Weibo skips the installed-app check. Any other platform stops here if its app is not
        // installed.
        if (share_media != SHARE_MEDIA.SINA) {
            if (!Utils.checkInstall(getActivity(), share_media))
                return;
        }

        // drop any existing authorization first so the user can pick an account
        if (shareAPI.isAuthorize(getActivity(), share_media)) {
            // Platform info is requested only once the old authorization has been removed. Removal
            // errors and cancellations end the flow.
            shareAPI.deleteOauth(getActivity(), share_media, new UMAuthListener() {
                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    getPlatformInfo(platform, uid, accountName);
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {

                }

                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }
            });
        } else {
            getPlatformInfo(share_media, uid, accountName);
        }
    }

    /**
     * Fetches the user's platform data after authorization. Only Weibo results are acted on; a
     * completion for any other platform does nothing.
     */
    private void getPlatformInfo(SHARE_MEDIA share_media, String uid, String accountName){
        shareAPI.getPlatformInfo(getActivity(), share_media, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                if (platform == SHARE_MEDIA.SINA) {
                    String clientUid = map.get("uid");

                    // When an expected uid is given, a different logged-in account stops the flow.
                    // For example, if uid "A" is expected and the client returns "B", a toast
                    // names the expected account and no login request is sent.
                    if (!TextUtils.isEmpty(uid)) {
                        if (!clientUid.equals(uid)) {
                            dismissProgress();
                            showToast(String.format("该微博账号与需要授权的账号不一致，请重新登录%s账号。", accountName));
                            return;
                        }
                    }

                    // The access token, the client uid and the expiration from the auth map are
                    // wrapped in WeiboDataReq and sent to the server as Gson JSON.
                    WeiboDataReq req = new WeiboDataReq(map.get("accessToken"), clientUid, map.get("expiration"));
                    String json = new Gson().toJson(req);
                    loginWeibo(json);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Toast.makeText(getContext(), "授权失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Toast.makeText(getContext(), "取消授权", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }
        });
    }

    private void shareValueTask(){
        // The result is ignored on both success and failure, so this report never affects the
        // login flow.
        valueModel.valueTaskSuccess(1, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {

            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Sends the Weibo authorization to the server. On success it reports the value task, finishes
     * the host activity, and restarts MainActivity.
     */
    private void loginWeibo(String json) {
        bufferWeiboModel.loginWeibo(json, new ApiCallBack<Result<WeiboInfoResp>>() {
            @Override
            public void onSuccess(Result<WeiboInfoResp> result) {
                shareValueTask();
                showToast("授权成功");
                getActivity().finish();
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("TO_BEFORE_PAGE", 1007);
                // NEW_TASK with CLEAR_TASK clears the existing back stack, so MainActivity starts
                // as the only activity, with the TO_BEFORE_PAGE extra set.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded so UMShareAPI can deliver the authorization outcome to the
        // listeners that onThirdAuth and getPlatformInfo register.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each layout id doubles as a view type. Every item's getItemType returns its own layout, and
     * addItemType maps that type back to the same layout.
     */
    private class BufferAcctAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        private static final int ITEM_TITLE = R.layout.item_buffer_acct_expand_title;
        private static final int ITEM_CONTENT = R.layout.item_buffer_acct_expand_content;
        private static final int ITEM_EMPTY = R.layout.item_buffer_acct_expand_empty;
        private static final int ITEM_LINE = R.layout.item_buffer_acct_expand_line;

        public BufferAcctAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(ITEM_TITLE, ITEM_TITLE);
            addItemType(ITEM_CONTENT, ITEM_CONTENT);
            addItemType(ITEM_EMPTY, ITEM_EMPTY);
            addItemType(ITEM_LINE, ITEM_LINE);
        }

        @Override
        protected void convert(BaseViewHolder holder, MultiItemEntity item) {
            // Split-line rows have no case because their layout shows nothing that depends on
            // data.
            switch (holder.getItemViewType()) {
                case ITEM_TITLE:
                    holder.setText(R.id.title, ((TitleItem) item).getName());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            TitleItem entity = (TitleItem) item;
                            // The position is read at click time, because expanding or collapsing
                            // the group above shifts this row.
                            int pos = holder.getAdapterPosition();
                            if (entity.isExpanded()) {
                                collapse(pos);
                            } else {
                                expand(pos);
                            }
                        }
                    });
                    break;
                case ITEM_CONTENT:
                    ContentItem contentItem = (ContentItem) item;
                    holder.setText(R.id.name, contentItem.getNickName());
                    holder.addOnClickListener(R.id.name);
                    holder.addOnClickListener(R.id.right);
                    // The right-hand view unlinks the account, and tapping the name switches to
                    // it.
                    holder.getView(R.id.right).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            cancelAuth(contentItem.getType(), contentItem.getId());
                        }
                    });
                    holder.getView(R.id.name).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            changeAccount(contentItem);
                        }
                    });
                    ImageView icon = (ImageView) holder.getView(R.id.icon);
                    GlideApp.with(BufferAcctFragment.this.getContext()).load(contentItem.getHeadImg())
                            .circleCrop().placeholder(R.drawable.wode_morentouxiang).into(icon);
                    break;
                // Only shows the group's message. The separate view type keeps EmptyItem out of
                // the content case, so tapping it cannot switch or unlink anything.
                case ITEM_EMPTY:
                    EmptyItem emptyItem = (EmptyItem) item;
                    holder.setText(R.id.name, emptyItem.getName());
                    break;
            }
        }
    }

    /**
     * A level-0 expandable group. Its children are typed as ContentItem, which is why EmptyItem
     * extends ContentItem.
     */
    public class TitleItem extends AbstractExpandableItem<ContentItem> implements MultiItemEntity {
        String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int getItemType() {
            return R.layout.item_buffer_acct_expand_title;
        }

        @Override
        public int getLevel() {
            return 0;
        }
    }

    /**
     * Reuses the AuthorizerEntity fields, so changeAccount and cancelAuth can read account data
     * straight from the row.
     */
    public class ContentItem extends AuthorizerEntity implements MultiItemEntity {
        @Override
        public int getItemType() {
            return R.layout.item_buffer_acct_expand_content;
        }
    }

    /**
     * Extends ContentItem only so it can sit under a TitleItem; its own item type gives it a
     * separate layout.
     */
    public class EmptyItem extends ContentItem {
        String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public EmptyItem() {
        }

        @Override
        public int getItemType() {
            return R.layout.item_buffer_acct_expand_empty;
        }
    }

    /**
     * A top-level separator between the two groups, with no children.
     */
    public class SplitLineItem implements MultiItemEntity {
        @Override
        public int getItemType() {
            return R.layout.item_buffer_acct_expand_line;
        }
    }
}
