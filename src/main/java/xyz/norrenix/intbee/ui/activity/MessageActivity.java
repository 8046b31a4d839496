/*
 * Shows the user's server messages in a paged list and lets them open, delete or clear them. Pages
 * of 10 come from MessageModel into a RefreshLoadMoreManager. Status changes made here (1 after a
 * message is opened, 2 after it is deleted) are recorded in updateMessageMap, keyed by message id.
 * That map is written to LocalCache and reapplied to every page that arrives, so deleted messages
 * stay hidden and opened ones keep their new status. Tapping a message routes on its category and
 * action ids to a detail screen, and only a successful route marks an unread message as read. Some
 * routes first fetch address data, then pick between a shipping-detail screen and an add-address
 * screen.
 */
package xyz.norrenix.intbee.ui.activity;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.MessageEntity;
import xyz.norrenix.intbee.data.request.UpdateMessageReq;
import xyz.norrenix.intbee.data.request.options.MessageOptions;
import xyz.norrenix.intbee.data.response.TrialAddressResp;
import xyz.norrenix.intbee.data.response.VoteMyRankResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.MessageModel;
import xyz.norrenix.intbee.model.TrialActivityModel;
import xyz.norrenix.intbee.model.VoteActivityModel;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.VoteJoinDetailActivity;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.VoteMsgAddAddressActivity;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.VoteNoJoinDetailActivity;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.VoteTransportDetailActivity;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.trial.TrialMsgAddAddressActivity;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.trial.TrialReportActivity;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.trial.TrialTransportDetailActivity;
import xyz.norrenix.intbee.ui.activity.interfac.MessageOnActionListener;
import xyz.norrenix.intbee.ui.adapter.MessageAdapter;
import xyz.norrenix.intbee.ui.fragment.card.CardDetailActivity;
import xyz.norrenix.intbee.ui.fragment.card.data.CardDataActivity;
import xyz.norrenix.intbee.ui.fragment.valuesys.ValuePointDescFragment;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.EmptyLayout;

/**
 * 消息
 */
public class MessageActivity extends BaseActivity implements MessageOnActionListener {
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * Issues the list and clear-all requests; created in initVariables.
     */
    private MessageModel messageModel;
    private MessageAdapter adapter;
    /**
     * Owns the displayed message list; every add, remove and refresh of rows goes through its
     * getData() and notify calls.
     */
    private RefreshLoadMoreManager<MessageEntity> manager;

    /**
     * Zero-based index of the next page to request. A value of 0 means the next response replaces
     * the list instead of appending to it. It goes up by one after each successful load.
     */
    private int page = 0;

    // 所有未读消息数
    private int unReadCount;
    /**
     * Built on the first tap of the clear button and reused for later taps.
     */
    private MaterialDialog clearMsgDialog;

    // 待更新状态的消息集合
    private Map<String, UpdateMessageReq.UpdateMessage> updateMessageMap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    /**
     * Not an override; initViews calls it before anything else. It loads the pending status map
     * and the unread count from LocalCache, so both start where the last visit left them.
     */
    protected void initVariables() {
        messageModel = new MessageModel();
        voteActivityModel = new VoteActivityModel();
        // Falls back to a new empty map when nothing is cached, so updateMessageMap is never null
        // after this.
        updateMessageMap = LocalCache.getDefault().getCacheUpdateMsg() == null ? new HashMap<String, UpdateMessageReq.UpdateMessage>()
                :LocalCache.getDefault().getCacheUpdateMsg();
        unReadCount = LocalCache.getDefault().getMegNoReadNum();
    }

    @Override
    protected void initViews() {
        // Must run first, because initManager, the click handlers and the load callbacks all use
        // the models and the map created here.
        initVariables();
        leftItem.setOnClickListener(this);
        centerItem.setText(R.string.message_title);
        rightItem.setOnClickListener(this);
        rightItem.setText(R.string.message_clear);
        // The reload button calls loadData, which requests the page at its current value; page
        // stays 0 until a load succeeds.
        emptyLayout.setOnReloadButtonClickListener(new EmptyLayout.OnReloadListener() {
            @Override
            public void onReload() {
                loadData();
            }
        });

        initManager();
    }

    /**
     * Switches the empty layout to its loading state before the request. onFailure later checks
     * for that state to decide whether to show the error view.
     */
    protected void loadData() {
        // 2: loading state
        emptyLayout.setShowType(2);
        getMessages();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:         // back
                onBackPressed();
                break;
            case R.id.rightItem:
                // Only the positive button starts clearMsg; the negative button only dismisses the
                // dialog.
                if (clearMsgDialog == null) {
                    clearMsgDialog = new MaterialDialog.Builder(this)
                            .content("你确定要清除所有消息吗")
                            .positiveText("是")
                            .negativeText("否")
                            .contentColor(Utils.getColor(this, R.color.text_333333))
                            .positiveColor(Utils.getColor(this, R.color.text_EA596A))
                            .negativeColor(Utils.getColor(this, R.color.text_333333))
                            .onAny(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    switch (which) {
                                        case POSITIVE:
                                            dialog.dismiss();
                                            clearMsg();
                                            break;
                                        default:
                                            dialog.dismiss();
                                    }
                                }
                            })
                            .build();
                }
                clearMsgDialog.show();
                break;
        }
    }

    /**
     * Routes a tapped message by category id and then by action id. toDetailOk records whether a
     * screen was opened or, for the carrier routes, whether a request was sent. Only that outcome
     * lets the message be marked read.
     */
    @Override
    public void onActionDetail(MessageEntity entity, int position) {
        int category = entity.getCategory().getId();
        int action = entity.getAction().getId();
        MessageEntity.Params params = entity.getParams();
        boolean toDetailOk = false;
        switch (category) {
            // Category 4 always counts as opened. Action 126 goes to the value-intro fragment, and
            // any other action shows the raw notice text and time.
            case 4:
                if (126 == action) {
                    toValueIntro();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("MES_CONTENT", entity.getNoticeContent());
                    bundle.putLong("MES_TIME", entity.getCreationTime());
                    startActivityWithExtras(MessageDetailActivity.class, bundle);
                }
                toDetailOk = true;
                break;
            // Only actions 109 and 110 with params lead anywhere; other actions leave toDetailOk
            // false and the message unread.
            case 3:
                switch (action) {
                    case 109:
                    case 110:
                        if (params != null) {
                            toDetailOk = toInvoiceDetail(params.getArgs1(), params.getArgs2(), entity.getCreationTime());
                        }
                        break;
                    default:
                        break;
                }
                break;
            // These are separate ifs, not else-ifs, but the action sets do not overlap, so at most
            // one route runs.
            case 2:
                if (params != null) {
                    if (action == 107 || action == 108) {
                        toDetailOk = toCardData(params.getArgs1(), params.getArgs2(), params.getArgs3(), entity.getAction().getId());
                    }

                    if (action == 118 || action == 119) {
                        toDetailOk = toVoteDetail(action, params.getArgs1());
                    }

                    if (action == 121 || action == 120) {
                        toDetailOk = toVoteCarrier(params.getArgs3());
                    }

                    if (action == 123) {
                        toDetailOk = toTrialDetail(params.getArgs1());
                    }

                    if (action == 124) {
                        toDetailOk = toTrialCarrier(params.getArgs1());
                    }
                }

                break;
            case 1:
                if (params != null) {
                    // The range is inclusive, so actions 101, 103 and 106 all open card data.
                    if (action >= 101 && action <= 106) {
                        toDetailOk = toCardData(params.getArgs1(), params.getArgs2(), params.getArgs3(), entity.getAction().getId());
                    } else if (action == 122) {
                        toDetailOk = toCardDetail(params.getArgs1(), params.getArgs2(), params.getArgs3(), entity.getAction().getId());
                    }
                }
                break;
            default:
                toDetailOk = false;
        }

        // Marking read needs both a successful route and status 0. It records status 1, lowers the
        // unread count, updates the row and redraws it. Example: with 5 unread, opening an unread
        // invoice message whose args are "12" and "3" leaves 4 unread and adds {id: status 1} to
        // the map.
        if (toDetailOk && entity.getNoticeStatus() == 0) {
            addChangeStatusMsg(entity.getId(), 1);
            changeUnReadCount();
            entity.setNoticeStatus(1);
            manager.notifyDataSetChanged();
        }
    }

    /**
     * 去 价值观详情
     */
    private void toValueIntro() {
        startFragment(ValuePointDescFragment.class);
    }

    /**
     * Does nothing for a message already at status 2. Deleting an unread message also lowers the
     * unread count. The row is removed by position, so position must match its index in
     * manager.getData().
     */
    @Override
    public void onActionDelete(MessageEntity entity, int position) {
        if (entity.getNoticeStatus() == 2) {
            return;
        }
        if (entity.getNoticeStatus() == 0) {
            changeUnReadCount();
        }
        addChangeStatusMsg(entity.getId(), 2);
        manager.getData().remove(position);
        manager.notifyDataSetChanged();
    }

    /**
     * Used by both the system back key and the toolbar back icon. The map is saved again and
     * RESULT_OK is set only when this visit or an earlier one left pending changes, so the caller
     * can tell that statuses changed.
     */
    @Override
    public void onBackPressed() {
        if (!updateMessageMap.isEmpty()) {
            LocalCache.getDefault().saveCacheUpdateMsg(updateMessageMap);
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * Hides the clear-all button when the list is empty or the manager has not been built yet.
     */
    private void setRightItem() {
        if (manager == null||manager.getData().isEmpty()) {
            rightItem.setVisibility(View.GONE);
        } else {
            rightItem.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both the adapter's action callbacks and the pull-to-refresh and load-more listeners are
     * wired back into this activity.
     */
    private void initManager() {
        adapter = new MessageAdapter(this);
        adapter.setMessageOnActionListener(this);
        manager = new RefreshLoadMoreManager.Builder(this)
                .setAdapter(adapter)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setRecyclerView(recyclerView)
                .setOpenLoadMore(true)
                .setEmptyLayoutResId(R.layout.layout_message_empty)
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Resetting page to 0 makes the next response replace the whole list.
                        page = 0;
                        getMessages();
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Load-more is ignored while page is 0, that is, until the first page has
                        // loaded, so nothing is appended before the list has been set.
                        if (page != 0) {
                            getMessages();
                        }
                    }
                })
                .build();
    }

    /**
     * Requests page number page with 10 items. A success replaces or appends rows, reapplies
     * pending statuses, and advances page.
     */
    private void getMessages() {
        MessageOptions options = new MessageOptions();
        options.setPage(page);
        options.setLimit(10);
        messageModel.getMessages(options, new ApiCallBack<Result<List<MessageEntity>>>() {
            @Override
            public void onSuccess(Result<List<MessageEntity>> data) {
                List<MessageEntity> messageEntities = data.getData();
                // 判断是否是第一次刷新
                if (page == 0) {
                    // Both branches tag each entity with the item layout before handing it to the
                    // manager; they differ only in setData versus addData.
                    MessageEntity.addLayout(messageEntities, R.layout.item_message);
                    manager.setData(messageEntities);
                } else {
                    MessageEntity.addLayout(messageEntities, R.layout.item_message);
                    manager.addData(messageEntities);
                }
                // 判断是否有删除消息
                if (messageEntities != null && !messageEntities.isEmpty()) {
                    List<MessageEntity> deleteMsg = new ArrayList<>();
                    for (MessageEntity message : messageEntities) {
                        if (updateMessageMap.containsKey(message.getId())) {
                            UpdateMessageReq.UpdateMessage updateMessage = updateMessageMap.get(message.getId());
                            if (updateMessage.getStatus() != 2) {
                                message.setNoticeStatus(updateMessage.getStatus());
                            } else {
                                deleteMsg.add(message);
                            }
                        }
                    }
                    // Deleted rows are collected first and removed afterwards. They are removed
                    // from the manager's full data, which already contains the new page.
                    if (!deleteMsg.isEmpty()) {
                        for (MessageEntity entity : deleteMsg) {
                            manager.getData().remove(entity);
                        }
                    }

                    manager.notifyDataSetChanged();
                }

                // Advances even when the page came back empty. Example: the first load succeeds
                // with page 0, so the next load-more asks for page 1.
                page += 1;
                setRightItem();
                emptyLayout.hide();
            }

            @Override
            public void onFailure(ApiException e) {
                // Calls loadingFail on the manager and re-evaluates the clear-all button.
                reportError(e.getErrorCode(), e.getMessage());
                manager.loadingFail();
                // The error view appears only while the layout is still in the loading state set
                // by loadData. Otherwise the layout is hidden so the rows already loaded stay
                // visible.
                if (emptyLayout.isLoading()) {
                    // 1: network error state
                    emptyLayout.setShowType(1);
                } else {
                    emptyLayout.hide();
                }
                setRightItem();
            }
        });
    }

    /**
     * 清除所有消息
     */
    private void clearMsg() {
        // Clears all messages on the server. Local state is reset only after the server confirms.
        showDefaultProgress();
        messageModel.clearMsg(new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> objectResult) {
                dismissProgress();
                // Local state is reset before the list is emptied. Pages that arrive later then
                // find no pending statuses to reapply, and back has nothing to save.
                handleClearMsg();
                manager.setData(new ArrayList<MessageEntity>());
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Resets the cached unread count to 0 and removes the cached status map, then empties the
     * in-memory map as well.
     */
    private void handleClearMsg() {
        LocalCache.getDefault().saveMegNoReadNum(0);
        unReadCount = 0;
        LocalCache.getDefault().saveCacheUpdateMsg(null);
        updateMessageMap.clear();
    }

    /**
     * 添加修改消息状态的消息
     */
    private void addChangeStatusMsg(String id, int status) {
        // An existing entry has its status overwritten. Example: opening and then deleting the
        // same message leaves a single entry with status 2.
        if (updateMessageMap.containsKey(id)) {
            updateMessageMap.get(id).setStatus(status);
        } else {
            UpdateMessageReq.UpdateMessage updateMessage = new UpdateMessageReq.UpdateMessage();
            updateMessage.setId(id);
            updateMessage.setStatus(status);
            updateMessageMap.put(id, updateMessage);
        }
        // The whole map is written to LocalCache after every change, not only on back, so changes
        // are kept even if the activity ends another way.
        if (!updateMessageMap.isEmpty()) {
            LocalCache.getDefault().saveCacheUpdateMsg(updateMessageMap);
        }
    }

    /**
     * 更改未读消息数
     */
    private void changeUnReadCount() {
        // Decrements and saves at once. Example: 3 unread becomes 2 in memory and in LocalCache.
        unReadCount--;
        LocalCache.getDefault().saveMegNoReadNum(unReadCount);
    }

    /**
     * Both args must be non-empty and parse as int. Example: "12" and "3" open invoice 12 with
     * type 3. A parse error is caught and returns false, so the message stays unread.
     */
    private boolean toInvoiceDetail(String args1, String args2, long time) {
        boolean toDetailOk;
        try {
            if (!TextUtils.isEmpty(args1) && !TextUtils.isEmpty(args2)) {
                int rid = Integer.valueOf(args1);
                int reportType = Integer.valueOf(args2);
                Bundle bundle = new Bundle();
                bundle.putInt("INTENT_INVOICE_ID", rid);
                bundle.putInt("INTENT_INVOICE_TYPE", reportType);
                bundle.putLong("MES_TIME", time);
                startActivityWithExtras(MessageInvoiceDetailActivity.class, bundle);
                toDetailOk = true;
            } else {
                toDetailOk = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            toDetailOk = false;
        }
        return toDetailOk;
    }

    /**
     * 去往名片信息页面
     */
    private boolean toCardData(String cardId, String subCardId, String args3, int action) {
        // checkArgs parses the same strings, so once it passes, the Long.valueOf calls below
        // cannot fail.
        if (!checkArgs(cardId, subCardId, args3)) {
            return false;
        }
        Bundle bundle = new Bundle();
        // An empty id is sent as 0; checkArgs guarantees that at least one of the two ids is
        // non-zero.
        bundle.putLong("EXTRA_CARD_ID", !TextUtils.isEmpty(cardId) ? Long.valueOf(cardId) : 0);
        bundle.putLong("EXTRA_SUB_CARD_ID", !TextUtils.isEmpty(subCardId) ? Long.valueOf(subCardId) : 0);
        bundle.putString("EXTRA_PRODUCT_ID", args3);
        startActivityWithExtras(CardDataActivity.class, bundle);
        return true;
    }

    /**
     * 去往名片详情
     */
    private boolean toCardDetail(String cardId, String subCardId, String args3, int action) {
        // Same checks and extras as toCardData, but opens the card detail screen instead.
        if (!checkArgs(cardId, subCardId, args3)) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_CARD_ID", !TextUtils.isEmpty(cardId) ? Long.valueOf(cardId) : 0);
        bundle.putLong("EXTRA_SUB_CARD_ID", !TextUtils.isEmpty(subCardId) ? Long.valueOf(subCardId) : 0);
        bundle.putString("EXTRA_PRODUCT_ID", args3);
        startActivityWithExtras(CardDetailActivity.class, bundle);
        return true;
    }

    /**
     * 参数检查
     */
    private boolean checkArgs(String cardId, String subCardId, String args3) {
        // Accepts only when at least one card id is non-empty, args3 is non-empty, and the parsed
        // ids are not both 0. Example: cardId "0" with subCardId "" fails. cardId "" with
        // subCardId "7" and args3 "p" passes. Any parse error returns false.
        try {
            if (TextUtils.isEmpty(cardId) && TextUtils.isEmpty(subCardId)) {
                return false;
            }
            if (TextUtils.isEmpty(args3)) {
                return false;
            }
            long cardIdL = !TextUtils.isEmpty(cardId) ? Long.valueOf(cardId) : 0;
            long subCardIdL = !TextUtils.isEmpty(subCardId) ? Long.valueOf(subCardId) : 0;
            if (cardIdL == 0 && subCardIdL == 0) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Action 118 opens VoteNoJoinDetailActivity and action 119 opens VoteJoinDetailActivity, both
     * keyed by voteId parsed as a long. A parse error returns false.
     */
    private boolean toVoteDetail(int action, String voteId) {
        if (TextUtils.isEmpty(voteId)) {
            return false;
        }
        boolean toDetailOk;
        switch (action) {
            case 118:
                try {
                    Bundle bundle = new Bundle();
                    bundle.putLong("ACTIVITY_ID", Long.valueOf(voteId));
                    startActivityWithExtras(VoteNoJoinDetailActivity.class, bundle);
                    toDetailOk = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    toDetailOk = false;
                }
                break;
            case 119:
                try {
                    Bundle bundle = new Bundle();
                    bundle.putLong("ACTIVITY_ID", Long.valueOf(voteId));
                    startActivityWithExtras(VoteJoinDetailActivity.class, bundle);
                    toDetailOk = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    toDetailOk = false;
                }
                break;
            default:
                toDetailOk = false;
        }
        return toDetailOk;
    }

    /**
     * Created in initVariables and used by toVoteCarrier.
     */
    private VoteActivityModel voteActivityModel;

    /**
     * Returns true as soon as the request is sent, before any response, so the message is already
     * marked read when the result arrives.
     */
    private boolean toVoteCarrier(String args3) {
        if (TextUtils.isEmpty(args3)) {
            return false;
        }
        boolean toOk = false;
        try {
            showDefaultProgress();
            final long voteSpreadId = Long.valueOf(args3);
            voteActivityModel.getMyVoteInfo(voteSpreadId, new ApiCallBack<Result<VoteMyRankResp>>() {
                @Override
                public void onSuccess(Result<VoteMyRankResp> data) {
                    dismissProgress();
                    // A non-empty award name means an address is on file, so the shipping detail
                    // is shown with the name, address and carrier fields. Otherwise the
                    // add-address screen opens with the spread id.
                    if (data.getData() != null && data.getData().getAwardResult() != null &&
                            !TextUtils.isEmpty(data.getData().getAwardResult().getName())) {
                        VoteMyRankResp.AwardResult awardResult = data.getData().getAwardResult();
                        Bundle bundle = new Bundle();
                        bundle.putString("EXTRA_NAME", awardResult.getName());
                        bundle.putString("EXTRA_MOBILE", awardResult.getMobile());
                        bundle.putString("EXTRA_PROVINCE", awardResult.getState());
                        bundle.putString("EXTRA_CITY", awardResult.getCity());
                        bundle.putString("EXTRA_DISTRICT", awardResult.getDistrict());
                        bundle.putString("EXTRA_ADDRESS_DETAIL", awardResult.getAddress());
                        bundle.putString("EXTRA_CARRIER", awardResult.getCarrierNo());
                        bundle.putString("EXTRA_CARRIER_COMPANY", awardResult.getCarrierCompany());
                        startActivityWithExtras(VoteTransportDetailActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putLong("VOTE_SPREAD_ID", voteSpreadId);
                        startActivityWithExtras(VoteMsgAddAddressActivity.class, bundle);
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    reportError(e.getErrorCode(), e.getMessage());
                }
            });
            toOk = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toOk;
    }

    /**
     * Opens the trial report screen with args1 parsed as a long; a parse error returns false.
     */
    private boolean toTrialDetail(String args1) {
        if (TextUtils.isEmpty(args1)) {
            return false;
        }
        boolean toOk = false;
        try {
            Bundle bundle = new Bundle();
            bundle.putLong("REQ_TRIAL_ID", Long.valueOf(args1));
            startActivityWithExtras(TrialReportActivity.class, bundle);
            toOk = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toOk;
    }

    /**
     * Works like toVoteCarrier: it returns true once the address request is sent, and builds a new
     * TrialActivityModel on each call.
     */
    private boolean toTrialCarrier(String args1) {
        if (TextUtils.isEmpty(args1)) {
            return false;
        }
        boolean toOk = false;
        try {
            showDefaultProgress();
            final long trialId = Long.valueOf(args1);
            new TrialActivityModel().getAddress(trialId, new ApiCallBack<Result<TrialAddressResp>>() {
                @Override
                public void onSuccess(Result<TrialAddressResp> data) {
                    dismissProgress();
                    TrialAddressResp addressResp = data.getData();
                    // A non-empty name leads to the shipping detail, with the fixed letter text,
                    // carrier company number, store name and image added. Otherwise the
                    // add-address screen opens with trialId under the VOTE_SPREAD_ID key.
                    if (addressResp != null && !TextUtils.isEmpty(addressResp.getName())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("EXTRA_NAME", addressResp.getName());
                        bundle.putString("EXTRA_MOBILE", addressResp.getMobile());
                        bundle.putString("EXTRA_PROVINCE", addressResp.getState());
                        bundle.putString("EXTRA_CITY", addressResp.getCity());
                        bundle.putString("EXTRA_DISTRICT", addressResp.getDistrict());
                        bundle.putString("EXTRA_ADDRESS_DETAIL", addressResp.getAddress());
                        bundle.putString("EXTRA_CARRIER", addressResp.getCarrierNo());
                        bundle.putString("EXTRA_CARRIER_COMPANY", addressResp.getCarrierCompany());

                        bundle.putString("EXTRA_LETTER", "您报名的试用商品已经寄出");
                        bundle.putString("EXTRA_CARRIER_COMPANY_NO", addressResp.getCarrierCompanyNo());
                        bundle.putString("EXTRA_STORE_NAME", addressResp.getStoreName());
                        bundle.putString("EXTRA_IMAGE_URL", addressResp.getImageUrl());
                        startActivityWithExtras(TrialTransportDetailActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putLong("VOTE_SPREAD_ID", trialId);
                        startActivityWithExtras(TrialMsgAddAddressActivity.class, bundle);
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    reportError(e.getErrorCode(), e.getMessage());
                }
            });
            toOk = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toOk;
    }

    /**
     * Starts the first page load after the views are set up.
     */
    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Left empty because every listener is attached in initViews and initManager.
     */
    @Override
    protected void initListeners() {
    }
}
