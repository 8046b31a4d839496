/*
 * Shows a paged, refreshable list of notices for one group and lets the user open, delete, mark
 * read or clear them. loadNoticeList uses the page counter both as the request page and as the
 * sign that a first page has arrived: refresh and the initial load reset it to 0, and each
 * successful reply with a list advances it. Item clicks change the list held by refreshManager
 * before their request, while the two dialog actions change it only on success. All of these set
 * RESULT_OK so the caller can tell something changed. groupId from the intent selects the list,
 * the tracking label and the page name.
 */
package xyz.norrenix.intbee.ui.notice;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.jetbrains.annotations.NotNull;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.base.v2.RefreshRecyclerActivity;
import xyz.norrenix.intbee.common.UrlRouter;
import xyz.norrenix.intbee.common.DialogUtils;
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorEvent;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.NoticeEntity;
import xyz.norrenix.intbee.data.response.NoticeListResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.DataRepository2;
import xyz.norrenix.intbee.ui.notice.adapter.NoticeListAdapter;

public class NoticeListActivity extends RefreshRecyclerActivity<NoticeEntity> {

    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;

    private int groupId;
    private NoticeListAdapter noticeAdapter;

    /**
     * Next page to request. 0 means the reply replaces the list, and the value rises by one after
     * each reply that carries a list.
     */
    private int page;
    private DataRepository2 dataRepository2;

    public static final String TITLE_EXTRA = "EXTRA_TITLE";
    public static final String GROUP_ID_EXTRA = "EXTRA_GROUP_ID";

    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra(TITLE_EXTRA);
        // The fallback title is used when the intent has no title or an empty one.
        centerItem.setText(TextUtils.isEmpty(title) ? "消息" : title);
        centerItem.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.dingdanxiaoxi_yijianyidu, 0);
        rightItem.setText("清空");
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // Page 0 here means no page has loaded yet. Example: after a refresh loads page 0, page is
        // 1, so load-more asks for page 1 and appends it. If the first load failed or returned no
        // list, page stays 0 and load-more does nothing.
        if (page != 0) {
            loadNoticeList();
        }
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        page = 0;
        loadNoticeList();
    }

    @Override
    protected void onEmptyReload() {
        super.onEmptyReload();
        initListeners();
    }

    @Override
    protected void initListeners() {
        showEmptyType(2);
        page = 0;
        loadNoticeList();
    }

    @OnClick({R.id.leftItem, R.id.centerItem, R.id.rightItem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftItem:
                finish();
                break;
            case R.id.rightItem:
                // Clearing is offered only when there is something to clear. This check is also
                // what keeps clearAllNotices from calling clear on a null list.
                if (refreshManager.getData() == null || refreshManager.getData().isEmpty()) {
                    return;
                }
                showConfirmDialog(false);
                break;
            case R.id.centerItem:
                // The title click marks everything read, but is skipped when the adapter already
                // reports every item read.
                if (noticeAdapter.isAllRead()) {
                    return;
                }
                showConfirmDialog(true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setupContent() {
        // -1 is the default when the intent has no group. It matches no case in trackNoticeClick
        // or getPageName, so both use their defaults.
        groupId = getIntent().getIntExtra(GROUP_ID_EXTRA, -1);
        dataRepository2 = new DataRepository2();
    }

    @Override
    protected BaseAdapterV2<NoticeEntity> createAdapter() {
        // Keeps a typed reference to the adapter so that isAllRead and setAllRead can be called on
        // it later.
        return noticeAdapter = new NoticeListAdapter(this);
    }

    private void setRightItemVisible(boolean visible) {
        rightItem.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void loadNoticeList() {
        Options options = new Options();
        options.setPage(page);
        dataRepository2.getNoticeList(groupId, options, new ResultCallback<Result<NoticeListResp>>() {
            @Override
            public void onSuccess(Result<NoticeListResp> result) {
                // Page 0 replaces the list and later pages append to it. page advances only when a
                // list came back, so after a reply without one the same page is requested again.
                if (result != null && result.getData() != null && result.getData().getData() != null) {
                    if (page == 0) {
                        refreshManager.setData(result.getData().getData());
                    } else {
                        refreshManager.addItems(result.getData().getData());
                    }
                    page++;
                }
                // Runs on every success, even one without data, so the clear action is hidden
                // whenever the list is empty.
                setRightItemVisible(refreshManager.getData() != null && !refreshManager.getData().isEmpty());
                hideEmptyLayout();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    private void showConfirmDialog(final boolean markAllRead) {
        // One dialog serves both actions. markAllRead picks the message and which request runs on
        // the positive button; any other button only dismisses.
        DialogUtils.createConfirmDialog(this, !markAllRead ? "清空后消息不可恢复，\n是否清空?" : "是否全部标记为已读?", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                switch (which) {
                    case POSITIVE:
                        if (markAllRead) {
                            markAllAsRead();
                        } else {
                            clearAllNotices();
                        }
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }

    private void markAllAsRead() {
        showDefaultProgress();
        dataRepository2.markAllNoticesRead(groupId, new ResultCallback<Result<Object>>() {
            @Override
            public void onFailure(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(Result<Object> result) {
                // Local state changes only after the server accepts, unlike the single-item
                // actions, which change the list before their request.
                noticeAdapter.setAllRead(true);
                refreshManager.refreshAll();
                setResult(Activity.RESULT_OK);
                dismissProgress();
            }
        });
    }

    private void clearAllNotices() {
        showDefaultProgress();
        dataRepository2.clearNotices(groupId, new ResultCallback<Result<Object>>() {
            @Override
            public void onFailure(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(Result<Object> result) {
                // Empties the list in place so refreshManager keeps the same list object;
                // refreshAll then redraws it empty.
                refreshManager.getData().clear();
                refreshManager.refreshAll();
                setResult(Activity.RESULT_OK);
                dismissProgress();
            }
        });
    }

    private void trackNoticeClick(String noticeContent) {
        String sourceName;
        // Groups 1, 2, 4 and 6 have their own source names; 5, -1 and any other id get the default
        // one.
        switch (groupId) {
            case 1:
                sourceName = "任务消息";
                break;
            case 2:
                sourceName = "活动消息";
                break;
            case 4:
                sourceName = "系统消息";
                break;
            case 6:
                sourceName = "厂商动态";
                break;
            default:
                sourceName = "交易提醒";
                break;
        }
        UserBehaviorEvent clickEvent = new UserBehaviorEvent(41)
                .put("source_name", sourceName)
                .put("content", noticeContent);
        report(clickEvent);
    }

    /**
     * Deletion sends status 2 and marking read sends 1, both through the same request.
     */
    private void deleteNotice(String id) {
        updateNoticeStatus(id, 2);
    }

    private void markNoticeRead(String id) {
        updateNoticeStatus(id, 1);
    }

    @NotNull
    @Override
    public String getPageName() {
        String groupTag;
        // Example: group 4 gives the base name plus "_system". An unlisted group, including -1,
        // gives the base name plus a bare "_".
        switch (groupId) {
            case 1:
                groupTag = "product";
                break;
            case 2:
                groupTag = "activity";
                break;
            case 4:
                groupTag = "system";
                break;
            case 5:
                groupTag = "business";
                break;
            case 6:
                groupTag = "manufacturer";
                break;
            default:
                groupTag = "";
        }
        return super.getPageName() + "_" + groupTag;
    }

    @Override
    protected void onItemChildClick(View view, final NoticeEntity data, int position) {
        super.onItemChildClick(view, data, position);
        switch (view.getId()) {
            case R.id.content:
                handleNoticeAction(data);
                // Status 0 counts as unread here. The item is set to 1 and redrawn before the
                // request is sent; a notice that is already read sends nothing.
                if (data.getNoticeStatus() == 0) {
                    data.setNoticeStatus(1);
                    refreshManager.refreshAll();
                    markNoticeRead(data.getId());
                    setResult(Activity.RESULT_OK);
                }
                break;
            case R.id.right:
                // The row leaves the list by position before the delete request is sent. A failed
                // request is only reported, and the row is not put back.
                refreshManager.getData().remove(position);
                refreshManager.refreshAll();
                deleteNotice(data.getId());
                setResult(Activity.RESULT_OK);
                break;
            default:
        }
    }

    private void handleNoticeAction(NoticeEntity notice) {
        // Every click is tracked before routing. Action 111 opens the plain detail page; any other
        // action needs params with a non-empty URI, and without one the click is only tracked.
        int actionId = notice.getAction().getId();
        NoticeEntity.Params param = notice.getParams();
        trackNoticeClick(notice.getNoticeContent());
        if (actionId == 111) {
            openNoticeDetail(notice.getNoticeContent(), notice.getCreationTime());
        } else if (param != null) {
            if (!TextUtils.isEmpty(param.getActionUri())) {
                UrlRouter.openUrl(this, param.getActionUri(), param.getTitle());
            }
        }
    }

    private void openNoticeDetail(String noticeContent, long time) {
        Bundle pageParams = new Bundle();
        pageParams.putString("MES_CONTENT", noticeContent);
        // Uses the time key constant declared on NoticeInvoiceDetailActivity, while the content
        // goes under the literal key MES_CONTENT.
        pageParams.putLong(NoticeInvoiceDetailActivity.MES_TIME_EXTRA, time);
        startActivityWithExtras(NoticeDetailActivity.class, pageParams);
    }

    private void updateNoticeStatus(String noticeId, int newStatus) {
        // Success needs no work because the callers already changed the local list; failure is
        // only reported.
        dataRepository2.updateNoticeStatus(noticeId, newStatus, new ResultCallback<Result<Object>>() {
            @Override
            public void onFailure(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(Result<Object> result) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_list;
    }

}
