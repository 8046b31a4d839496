/*
 * Shows a paged list of Weibo posts that have already been published. From each row the user can
 * delete the post, view it, or send it again now or at a chosen time. getWeiboArticle loads pages
 * of LIMIT items from offset, replacing the list when offset is 0 and appending otherwise.
 * Refresh, delete, send-now, reschedule and WeiboReleasedRefreshEvent all reset offset through
 * refreshData. The fragment is registered on the application event bus in initViews and
 * unregistered in onDestroy. A successful reschedule also posts WeiboWaitRefreshEvent for other
 * subscribers.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.buffer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.ItemsResp;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.entity.WeiboBlogEntity;
import xyz.norrenix.intbee.data.request.WeiboBlogTimeReq;
import xyz.norrenix.intbee.data.request.WeiboSendBlogReq;
import xyz.norrenix.intbee.events.WeiboReleasedRefreshEvent;
import xyz.norrenix.intbee.events.WeiboWaitRefreshEvent;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWeiboModel;
import xyz.norrenix.intbee.ui.activity.WebViewActivity;
import xyz.norrenix.intbee.utils.Utils;

public class WeiboReleasedFrag extends BaseViewPageFragment {

    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private AuthorizerEntity authorizerEntity;
    private BufferWeiboModel bufferWeiboModel;
    private RefreshLoadMoreManager<WeiboBlogEntity> manager;
    private TimePickerDialog pickerDialog;

    /**
     * Offset of the next page to request; advanced by LIMIT after each successful load and reset
     * to 0 by refreshData.
     */
    int offset;
    public static final int LIMIT = 10;

    /**
     * Choices for the resend dialog; index 0 maps to sendNow and index 1 to the time picker in
     * onResend.
     */
    private ArrayList<String> titles;

    public static WeiboReleasedFrag newInstance(Bundle params) {
        WeiboReleasedFrag fragment = new WeiboReleasedFrag();
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    protected void initViews() {
        // Registration here is matched by unregister in onDestroy; onEventMainThread only receives
        // events while the fragment is registered.
        IntbeeApplication.get().getEventBus().register(this);
        authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
        bufferWeiboModel = new BufferWeiboModel();
        titles = new ArrayList<>();
        titles.add("立即发布");
        titles.add("定时发布");
    }

    @Override
    protected void initData(View main) {
        initManager();
    }

    /**
     * Pull-to-refresh restarts from offset 0, while load-more continues from the current offset.
     * Row button clicks are routed by the id of the clicked child view.
     */
    private void initManager() {
        ReleasedAdapter adapter = new ReleasedAdapter(getContext());
        this.manager = new RefreshLoadMoreManager.Builder(getContext())
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setRecyclerView(recyclerView)
                .setAdapter(adapter)
                .setOpenLoadMore(true)
                .setEmptyLayoutResId(R.layout.layout_normal_empty)
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshData();
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener(){

                    @Override
                    public void onLoadMore() {
                        getWeiboArticle();
                    }
                })
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View view, BaseAdapter.Item item, int positioin) {
                        final WeiboBlogEntity blogEntity = (WeiboBlogEntity) item;
                        if (view.getId() == R.id.delete) {
                            // Deletion runs only when the positive button is pressed.
                            DialogHelper.showTitledConfirmDialog(getContext(), "删除纪录", "删除当前微博记录？",
                                    new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog,
                                                            @NonNull DialogAction which) {
                                            if (which == DialogAction.POSITIVE) {
                                                onDelete(blogEntity);
                                            }
                                        }
                                    }).show();
                        } else if (view.getId() == R.id.read) {
                            onRead(blogEntity);
                        } else if (view.getId() == R.id.resend) {
                            onResend(blogEntity);
                        }

                    }
                }).build();
    }

    /**
     * Shows the two titles options; the chosen index decides between sending immediately and
     * picking a time.
     */
    private void onResend(final WeiboBlogEntity blogEntity) {
        DialogHelper.showListDialog(getContext(), titles, new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                if (which == 0) {
                    sendNow(blogEntity.getId());
                } else if (which == 1) {
                    // rebuilt each time so the callback targets the selected blog
                    createPickerDialog(blogEntity.getId());
                    pickerDialog.show(getChildFragmentManager(), "show_date");
                }
            }
        }).show();

    }

    /**
     * Asks the server to send the post with this id now, then reloads the list from the first
     * page.
     */
    private void sendNow(String id) {
        WeiboSendBlogReq blogSendNow = new WeiboSendBlogReq();
        blogSendNow.setObjId(id);
        bufferWeiboModel.sendBlogNow(authorizerEntity.getUid(), blogSendNow, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                refreshData();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(),e.getMessage());
            }
        });
    }

    /**
     * Builds a picker for date and time that starts at the current time. The picked time in
     * milliseconds, together with the captured id, goes to updateBlogTime.
     */
    private void createPickerDialog(final String id) {
        pickerDialog = new TimePickerDialog.Builder()
                .setType(Type.ALL)
                .setTitleStringId("发送时间")
                .setWheelItemTextSize(16)
                .setTitleTextColor(Utils.getColor(getContext(), R.color.text_444444))
                .setWheelItemTextSelectorColor(Utils.getColor(getContext(), R.color.text_333333))
                .setWheelItemTextNormalColor(Utils.getColor(getContext(), R.color.text_c1c1c1))
                .setCancelTextColor(Utils.getColor(getContext(), R.color.text_999999))
                .setSureTextColor(Utils.getColor(getContext(), R.color.text_007aff))
                .setThemeColor(Utils.getColor(getContext(), R.color.color_f6f6f6))
                .setCurrentMillseconds(System.currentTimeMillis())
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {
                        updateBlogTime(id, millSeconds);
                    }
                })
                .build();
    }

    /**
     * Sends the new time for the post. On success it reloads this list and posts
     * WeiboWaitRefreshEvent so subscribers of that event can reload too.
     */
    private void updateBlogTime(String id, long millSeconds) {
        WeiboBlogTimeReq req = new WeiboBlogTimeReq();
        req.setObjId(id);
        req.setSendTime(millSeconds);
        bufferWeiboModel.updateBlogTime(authorizerEntity.getUid(), req, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                refreshData();
                IntbeeApplication.get().getEventBus().post(new WeiboWaitRefreshEvent());
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(),e.getMessage());
            }
        });
    }

    private void onDelete(WeiboBlogEntity blogEntity) {
        bufferWeiboModel.deleteBlog(authorizerEntity.getUid(), blogEntity.getId(), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                refreshData();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(),e.getMessage());
            }
        });
    }

    private void onRead(WeiboBlogEntity blogEntity) {
        try {
            if (!Utils.checkInstall(getActivity(), SHARE_MEDIA.SINA)) {
                Bundle args = new Bundle();
                args.putString("TITLE", "查看微博");
                args.putString("WEB_URL", blogEntity.getWeblink());
                startActivityForResultWithExtras(WebViewActivity.class, 0, args);
                return;
            }
            Intent intent = new Intent();
            intent.setData(Uri.parse(String.format("sinaweibo://detail?luicode=10000360&lfid=%s&mblogid=%s", "YOUR_WEIBO_LFID", blogEntity.getWeiId())));
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * Resetting offset makes the next response replace the list instead of appending to it.
     */
    private void refreshData() {
        offset = 0;
        getWeiboArticle();
    }

    @Override
    protected void loadData() {
        getWeiboArticle();
    }

    /**
     * Offset grows by LIMIT whatever the page size. For example, the first load asks for offset 0,
     * then load-more asks for 10, then 20. A failure leaves offset unchanged and marks the load as
     * failed in the manager.
     */
    private void getWeiboArticle() {
        bufferWeiboModel.getReleaseBlogList(authorizerEntity.getUid(), offset, LIMIT, new ApiCallBack<Result<ItemsResp<WeiboBlogEntity>>>() {
            @Override
            public void onSuccess(Result<ItemsResp<WeiboBlogEntity>> result) {
                // Each item is tagged with its row layout before it reaches the adapter, since
                // convertItem selects the binding by layout id.
                addLayout(result.getData().getItems());
                if (offset == 0) {
                    manager.setData(result.getData().getItems());
                } else {
                    manager.addData(result.getData().getItems());
                }
                offset += LIMIT;
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(),e.getMessage());
                manager.loadingFail();
            }
        });
    }

    /**
     * Tags every item with the released-post layout; a null list is left alone.
     */
    private void addLayout(List<WeiboBlogEntity> itemsResp) {
        if (itemsResp == null) return;
        for (int i = 0; i < itemsResp.size(); i++) {
            itemsResp.get(i).setLayoutId(R.layout.item_weibo_released_article);
        }
    }

    /**
     * Runs on the main thread because refreshing ends in updates to the list views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeiboReleasedRefreshEvent event) {
        refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IntbeeApplication.get().getEventBus().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_page_frag_weibo_released;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Binds released-post rows: click hooks for delete, read and resend; text and formatted send
     * time; optional image; and publish status.
     */
    private class ReleasedAdapter extends BaseAdapter<WeiboBlogEntity> {
        private static final int ITEM_ID = R.layout.item_weibo_released_article;

        private SimpleDateFormat simpleDataFormat;

        private ReleasedAdapter(@NonNull Context context) {
            super(context);
            simpleDataFormat = Utils.getSimpleDataFormat("yyyy.MM.dd HH:mm");
        }

        @Override
        protected void convertItem(BaseViewHolder helper, WeiboBlogEntity weiboBlogEntity, int layoutId) {
            switch (layoutId) {
                case ITEM_ID:
                    helper.addOnClickListener(R.id.delete);
                    helper.addOnClickListener(R.id.read);
                    helper.addOnClickListener(R.id.resend);
                    helper.setText(R.id.title, weiboBlogEntity.getText());
                    helper.setText(R.id.send_time, String.format("发布时间：%s", simpleDataFormat.format(weiboBlogEntity.getSendTime())));
                    ImageView imageView = helper.getView(R.id.image);
                    // With no image URL, the image is cleared and hidden so a reused row does not
                    // keep a picture from an earlier bind.
                    if (TextUtils.isEmpty(weiboBlogEntity.getImageUrl())) {
                        imageView.setImageResource(0);
                        imageView.setVisibility(View.GONE);
                    } else {
                        GlideApp.with(getContext()).load(weiboBlogEntity.getImageUrl()).into(imageView);
                        imageView.setVisibility(View.VISIBLE);
                    }
                    ImageView sendStatus = helper.getView(R.id.send_status);
                    // Status 1 shows the success icon and the read button. Status 2 shows the fail
                    // icon and the failure view and hides read. Any other value changes neither.
                    if (weiboBlogEntity.getPublishStatus() == 1) {
                        sendStatus.setImageResource(R.drawable.buffer_weibo_posted_succeed);
                        helper.setVisible(R.id.read, true);
                        helper.setVisible(R.id.fail_view, false);
                    } else if (weiboBlogEntity.getPublishStatus() == 2) {
                        sendStatus.setImageResource(R.drawable.buffer_weibo_posted_fail);
                        helper.setVisible(R.id.read, false);
                        helper.setVisible(R.id.fail_view, true);
                    }
                    break;
            }
        }
    }
}
