/*
 * Shows a paged list of scheduled group-send records for the cached authorizer, and lets the user
 * send a record now, move its send time, or cancel or delete it. All loading goes through
 * getArticle, which reads offset and then either replaces or appends the adapter's list through
 * the RefreshLoadMoreManager. Pull-to-refresh, each successful send, reschedule or cancel, and a
 * RESULT_OK return from the settings screen all call refreshData, which restarts at offset 0.
 * initViews sets the authorizer and model and initData builds the manager, and getArticle needs
 * all three to be set before it runs.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.entity.WechatGroupEntity;
import xyz.norrenix.intbee.data.request.WechatArticleReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWechatModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.Utils;

public class WechatGroupFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Offset of the next page to request. refreshData resets it to 0, and it only moves forward by
     * LIMIT after a page has loaded, so a failed load retries the same page.
     */
    int offset;
    private BufferWechatModel bufferWechatModel;
    private AuthorizerEntity authorizerEntity;
    private RefreshLoadMoreManager<WechatGroupEntity> manager;
    /**
     * Page size sent with each list request. With 10, pages start at offsets 0, 10, 20 and so on.
     */
    public static final int LIMIT = 10;
    /**
     * Request code for the settings screen. onActivityResult reloads the list only when this code
     * comes back with RESULT_OK.
     */
    private int REQ_GROUP_SETTING = 100;

    @Override
    protected void initViews() {
        // The id of this authorizer scopes every list, send, reschedule and cancel request made by
        // this fragment.
        authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
        bufferWechatModel = new BufferWechatModel();

    }

    @Override
    protected void initData(View view) {
        new ActionBarHelper(getActivity())
                .setTitle("群发管理")
                .setRightText("设置", this);
        initManager();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightItem:
                onSetting();
                break;
            default:
                break;
        }
    }

    private void onSetting() {
        startFragmentForResult(WechatGroupSettingFragment.class, REQ_GROUP_SETTING);
    }

    /**
     * Builds the manager around the recycler view, the refresh layout and the adapter.
     * Pull-to-refresh restarts from offset 0 through refreshData. Load-more fetches the next page
     * at the current offset through getArticle. Child clicks on a row's send, reset and cancel
     * views go to the matching action.
     */
    private void initManager() {
        WeichatGroupListAdapter adapter = new WeichatGroupListAdapter(getContext());
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setRecyclerView(recyclerView)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setAdapter(adapter)
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshData();
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        getArticle();
                    }
                })
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View view, BaseAdapter.Item item, int i) {
                        // Items come from the WechatGroupEntity adapter, so this cast holds for
                        // rows of this list.
                        final WechatGroupEntity entity = (WechatGroupEntity) item;
                        // Send and cancel go through a confirmation dialog and act only on the
                        // positive button. Reset opens the time picker directly.
                        if (view.getId() == R.id.send) {
                            DialogHelper.showConfirmDialog(getContext(), "是否将当前素材立即进行群发？", new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    if (which == DialogAction.POSITIVE) {
                                        sendArticle(entity);
                                    }
                                }
                            }).show();
                        } else if (view.getId() == R.id.reset) {
                            // Rescheduling is keyed by the material id, while cancelArticle uses
                            // the record's own id.
                            resetTime(entity.getMaterialId());
                        } else if (view.getId() == R.id.cancel) {
                            // The same cancel call is made whatever the row's status, including
                            // when the adapter labels this button as deleting the record.
                            DialogHelper.showConfirmDialog(getContext(), "是否取消当前素材定时群发？素材本身不会被删除", new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    if (which == DialogAction.POSITIVE) {
                                        cancelArticle(entity);
                                    }
                                }
                            }).show();
                        }
                    }
                })
                .build();
    }

    /**
     * Opens a bottom-sheet picker that allows only times from now on, in one-minute steps, and
     * starts at the current time. The chosen time is sent as epoch milliseconds together with the
     * material id, and the list reloads from the first page on success.
     */
    private void resetTime(final String id) {
        new SingleDateAndTimePickerDialog.Builder(getActivity())
                .bottomSheet()
                .curved()
                .title("发送时间")
                .minDateRange(new Date(System.currentTimeMillis()))
                .minutesStep(1)
                .defaultDate(new Date())
                .listener(new SingleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(Date date) {
                        WechatArticleReq.Update update = new WechatArticleReq.Update();
                        update.setSendAt(date.getTime());
                        update.setMaterialId(id);
                        bufferWechatModel.updateArticleTime(update, authorizerEntity.getId(), new ApiCallBack<Result<Object>>() {
                            @Override
                            public void onSuccess(Result<Object> result) {
                                refreshData();
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                reportError(e.getErrorCode(), e.getMessage());
                            }
                        });
                    }
                }).display();
    }

    /**
     * Cancels by the record id, not the material id. On success the list reloads from the top.
     */
    private void cancelArticle(WechatGroupEntity entity) {
        bufferWechatModel.cancelArticle(authorizerEntity.getId(), entity.getId(), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                refreshData();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Sends with only the material id set, unlike the settings screen, which also sets a send
     * time. The list then reloads from offset 0 so the row's new status shows.
     */
    private void sendArticle(WechatGroupEntity entity) {
        WechatArticleReq.Add add = new WechatArticleReq.Add();
        add.setMaterialId(entity.getMaterialId());
        bufferWechatModel.sendArticle(add, authorizerEntity.getId(), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                refreshData();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Restarting from offset 0 makes getArticle replace the adapter data instead of appending to
     * it.
     */
    private void refreshData() {
        offset = 0;
        getArticle();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wechat_group;
    }

    @Override
    protected void loadData() {
        // The first load uses whatever offset holds, which is 0 for a new fragment.
        getArticle();
    }

    /**
     * Fetches LIMIT records starting at offset. For example, the first call at offset 0 replaces
     * the list with records 0–9 and sets offset to 10. A load-more then requests offset 10,
     * appends those records and sets offset to 20. On failure the error is reported, the manager
     * is told the load failed, and offset stays as it was.
     */
    private void getArticle() {
        bufferWechatModel.getAnnounceArticles(authorizerEntity.getId(), offset, LIMIT, new ApiCallBack<Result<List<WechatGroupEntity>>>() {
            @Override
            public void onSuccess(Result<List<WechatGroupEntity>> listResult) {
                if (offset == 0) {
                    manager.setData(listResult.getData());
                } else {
                    manager.addData(listResult.getData());
                }
                // Advancing only after the data is in the adapter lets the zero check above see
                // the offset this request actually used.
                offset += LIMIT;
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
                manager.loadingFail();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful save on the settings screen triggers a reload.
        if (requestCode == REQ_GROUP_SETTING && resultCode == Activity.RESULT_OK) {
            refreshData();
        }
    }

    /**
     * Binds each record row: the thumbnail, the title, the formatted send time and the three
     * action buttons. The text and icon of the status label, and which buttons are enabled, depend
     * on publishStatus.
     */
    public class WeichatGroupListAdapter extends BaseAdapter<WechatGroupEntity> {
        /**
         * The row view type is the layout resource id itself, and convertItem compares against it.
         */
        public static final int ITEM_WECHAT_GROUP = R.layout.item_wechat_group;
        /**
         * Formats sendAt as year.month.day hour:minute in 24-hour time, and is shared by every
         * row.
         */
        private SimpleDateFormat simpleDataFormat = Utils.getSimpleDataFormat("yyyy.MM.dd HH:mm");

        public WeichatGroupListAdapter(@NonNull Context context) {
            super(context);
        }


        @Override
        protected void convertItem(BaseViewHolder holder, WechatGroupEntity item, int type) {
            // Rows of any other view type are left unbound.
            if (type == ITEM_WECHAT_GROUP) {
                ImageView view = holder.getView(R.id.image);
                GlideApp.with(WechatGroupFragment.this.getContext()).load(item.getThumbUrl()).into(view);
                holder.setText(R.id.title, item.getTitle());
                holder.setText(R.id.send_time, String.format("预定发送时间：%s", simpleDataFormat.format(item.getSendAt())));
                // Registering these ids lets the fragment's child-click listener receive taps on
                // them.
                holder.addOnClickListener(R.id.send);
                holder.addOnClickListener(R.id.reset);
                holder.addOnClickListener(R.id.cancel);
                TextView statusView = holder.getView(R.id.publish_status);
                // Status 0 is pending: send and reschedule are enabled and the third button
                // cancels publishing. Status 1 is published: send and reschedule are disabled and
                // the third button deletes the record. Status 2 is failed: both are enabled again
                // so the record can be resent or rescheduled, and the third button deletes it.
                if (item.getPublishStatus() == 0) {
                    statusView.setText("待发布");
                    statusView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.buffer_weixin_waiting_send, 0, 0, 0);
                    holder.setText(R.id.cancel, "取消发布");
                    holder.getView(R.id.send).setEnabled(true);
                    holder.getView(R.id.reset).setEnabled(true);
                } else if (item.getPublishStatus() == 1) {
                    statusView.setText("发布成功");
                    statusView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.buffer_weixin_send_success, 0, 0, 0);
                    holder.setText(R.id.cancel, "删除记录");
                    holder.getView(R.id.send).setEnabled(false);
                    holder.getView(R.id.reset).setEnabled(false);
                } else if (item.getPublishStatus() == 2) {
                    statusView.setText("发布失败");
                    statusView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.buffer_weixin_send_failure, 0, 0, 0);
                    holder.setText(R.id.cancel, "删除记录");
                    holder.getView(R.id.send).setEnabled(true);
                    holder.getView(R.id.reset).setEnabled(true);
                }
            }
        }
    }

}
