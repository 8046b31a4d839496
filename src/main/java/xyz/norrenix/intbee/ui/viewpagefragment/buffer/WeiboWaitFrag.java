/*
 * Shows the current authorizer's queue of Weibo posts waiting to be published, one page at a time,
 * and lets the user publish a post now, reschedule it or cancel it. Every list request goes
 * through getWeiboArticle, which pages by the shared offset; refreshData resets that offset to
 * zero so the next reply replaces the list. A tap on a row's button stores that row in
 * weiboBlogEntity, and the later dialog callbacks act on it. Each successful action reloads the
 * list. The fragment registers on the event bus in initViews and unregisters in onDestroy.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.buffer;

import android.content.Context;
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
import xyz.norrenix.intbee.utils.Utils;

public class WeiboWaitFrag extends BaseViewPageFragment {
    /**
     * Page size sent with every list request; offset grows by this amount after each successful
     * page.
     */
    public static final int LIMIT = 10;
    /**
     * Start of the next page to request; when it is 0, the next reply replaces the list instead of
     * being appended.
     */
    int offset;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private RefreshLoadMoreManager<WeiboBlogEntity> manager;
    private TimePickerDialog pickerDialog;
    /**
     * Order matters here: onSelection maps index 0 to sending now and index 1 to opening the time
     * picker.
     */
    private ArrayList<String> titles;
    /**
     * The row whose button was tapped last; sendNow, updateBlogTime and onCancel act on it once
     * the user answers a dialog.
     */
    private WeiboBlogEntity weiboBlogEntity;
    private BufferWeiboModel bufferWeiboModel;
    private AuthorizerEntity authorizerEntity;

    public static WeiboWaitFrag newInstance(Bundle bundle) {
        WeiboWaitFrag weiboWaitFrag = new WeiboWaitFrag();
        weiboWaitFrag.setArguments(bundle);
        return weiboWaitFrag;
    }

    @Override
    protected void initViews() {
        // Registered before any data loads so refresh events posted elsewhere reach
        // onEventMainThread; onDestroy undoes this.
        IntbeeApplication.get().getEventBus().register(this);
        // Every model call below reads this authorizer's uid.
        authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
        bufferWeiboModel = new BufferWeiboModel();
        titles = new ArrayList<>();
        titles.add("立即发布");
        titles.add("定时发布");
    }

    @Override
    protected void initData(View view) {
        // The manager must exist before any reply arrives, because getWeiboArticle's callbacks
        // call setData, addData or loadingFail on it.
        initManager();
    }

    private void initManager() {
        WaitAdapter adapter = new WaitAdapter(getContext());
        // Pull-to-refresh restarts at offset 0, while load-more asks for the page at the current
        // offset; both go through getWeiboArticle.
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setRecyclerView(recyclerView)
                .setEmptyLayoutResId(R.layout.layout_normal_empty)
                .setAdapter(adapter)
                .setOpenLoadMore(true)
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshData();
                    }
                }).setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        getWeiboArticle();
                    }
                }).setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View view, BaseAdapter.Item data, int position) {
                        WeiboBlogEntity entity = (WeiboBlogEntity) data;
                        // Stored because the dialogs answer later, and their callbacks need to
                        // know which post to act on.
                        WeiboWaitFrag.this.weiboBlogEntity = entity;
                        if (view.getId() == R.id.update_time) {
                            DialogHelper.showListDialog(getContext(), titles, new MaterialDialog.ListCallback() {
                                @Override
                                public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                    if (position == 0) { //立即发送
                                        sendNow();
                                    } else if (position == 1) {//定时发布
                                        // The picker is built on first use and then reused for
                                        // every row. Its date callback reads weiboBlogEntity when
                                        // a time is set, so it acts on the row tapped last.
                                        if (pickerDialog == null) createPickerDialog();
                                        pickerDialog.show(getChildFragmentManager(), "start_picker");
                                    }
                                }
                            }).show();
                        } else if (view.getId() == R.id.cancel) {
                            DialogHelper.showConfirmDialog(getContext(), "取消发布该微博，该微博也会被永久删除是否确认取消？", new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // Only the positive button deletes the post; any other answer
                                    // leaves it queued.
                                    if (which == DialogAction.POSITIVE) {
                                        onCancel();
                                    }
                                }
                            }).show();
                        }
                    }
                }).build();
    }

    private String[] getImages(String url) {
        return new String[]{url};
    }

    private void sendNow() {
        // Does nothing if no row has been tapped yet.
        if (weiboBlogEntity == null) return;
        WeiboSendBlogReq req = new WeiboSendBlogReq();
        req.setObjId(weiboBlogEntity.getId());
        bufferWeiboModel.sendBlogNow(authorizerEntity.getUid(), req,
                new ApiCallBack<Result<Object>>() {
                    @Override
                    public void onSuccess(Result<Object> data) {
                        // After a successful publish, this list reloads from the first page, and
                        // the posted event tells WeiboReleasedRefreshEvent subscribers to reload
                        // too.
                        refreshData();
                        IntbeeApplication.get().getEventBus().post(new WeiboReleasedRefreshEvent());
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        reportError(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    private void onCancel() {
        // Acts on the post stored by the last row tap and reloads from the first page on success.
        // A failure is only reported, and the list stays as it was.
        bufferWeiboModel.deleteBlog(authorizerEntity.getUid(), weiboBlogEntity.getId(), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                refreshData();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());

            }
        });
    }

    private void createPickerDialog() {
        // The starting time shown is the clock reading when the picker is first built, since it is
        // built only once.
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
                    public void onDateSet(TimePickerDialog dialog, long millseconds) {
                        // The chosen time in milliseconds is sent unchanged as the post's new send
                        // time.
                        updateBlogTime(millseconds);
                    }
                })
                .build();
    }

    private void updateBlogTime(long sendTime) {
        if (weiboBlogEntity == null) return;
        WeiboBlogTimeReq req = new WeiboBlogTimeReq();
        req.setObjId(weiboBlogEntity.getId());
        req.setSendTime(sendTime);
        bufferWeiboModel.updateBlogTime(authorizerEntity.getUid(), req, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                refreshData();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());

            }
        });

    }

    private void refreshData() {
        // With offset at zero, the next successful reply replaces the adapter's data instead of
        // being appended.
        offset = 0;//重置偏移量
        getWeiboArticle();
    }

    @Override
    protected void loadData() {
        // The first load uses the current offset, which is 0 in a new fragment.
        getWeiboArticle();
    }

    @Override
    public void onClick(View v) {

    }

    private void getWeiboArticle() {
        // Example: with offset 0 the reply goes to setData and offset becomes 10. The next
        // load-more asks for offset 10, its items are appended, and offset becomes 20. The offset
        // grows by LIMIT even when fewer than 10 items arrive.
        bufferWeiboModel.getWaitBlogList(authorizerEntity.getUid(), offset, LIMIT, new ApiCallBack<Result<ItemsResp<WeiboBlogEntity>>>() {
            @Override
            public void onSuccess(Result<ItemsResp<WeiboBlogEntity>> data) {
                // Layout ids are set before the items reach the manager, because convertItem draws
                // only rows whose layout is ITEM_ID.
                addLayout(data.getData().getItems());
                if (offset == 0) manager.setData(data.getData().getItems());
                else manager.addData(data.getData().getItems());
                // The offset only advances on success, so after a failure the next load-more asks
                // for the same page again.
                offset += LIMIT;

            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
                // The manager is told about the failure as well as the user.
                manager.loadingFail();
            }
        });
    }

    private void addLayout(List<WeiboBlogEntity> list) {
        // A null list is skipped here and passed on unchanged.
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setLayoutId(R.layout.item_weibo_wait_article);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_page_frag_weibo_wait;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeiboWaitRefreshEvent event) {
        refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initViews, so the bus stops delivering refresh events to a
        // destroyed fragment.
        IntbeeApplication.get().getEventBus().unregister(this);
    }


    /**
     * Draws queued posts and registers update_time, cancel and image as child click targets; the
     * fragment's listener acts only on update_time and cancel.
     */
    private class WaitAdapter extends BaseAdapter<WeiboBlogEntity> {
        private static final int ITEM_ID = R.layout.item_weibo_wait_article;
        /**
         * One formatter per adapter, at minute precision, shared by every row's send time.
         */
        private SimpleDateFormat simpleDataFormat = Utils.getSimpleDataFormat("yyyy.MM.dd HH:mm");

        private WaitAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder helper, WeiboBlogEntity weiboBlogEntity, int layoutId) {
            if (layoutId == ITEM_ID) {
                helper.addOnClickListener(R.id.update_time);
                helper.addOnClickListener(R.id.cancel);
                helper.setText(R.id.title, weiboBlogEntity.getText());
                helper.setText(R.id.send_time, String.format("发布时间：%s", simpleDataFormat.format(weiboBlogEntity.getSendTime())));
                ImageView imageView = helper.getView(R.id.image);
                helper.addOnClickListener(R.id.image);
                if (TextUtils.isEmpty(weiboBlogEntity.getImageUrl())) {
                    // Clears any picture left over from a recycled row before hiding the view, so
                    // a post without an image never shows another post's picture.
                    imageView.setImageResource(0);
                    helper.setVisible(R.id.image, false);
                } else {
                    helper.setVisible(R.id.image, true);
                    GlideApp.with(WeiboWaitFrag.this.getContext())
                            .load(weiboBlogEntity.getImageUrl())
                            .into(imageView);
                }
            }
        }
    }
}
