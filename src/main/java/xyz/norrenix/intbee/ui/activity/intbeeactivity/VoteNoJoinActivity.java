package xyz.norrenix.intbee.ui.activity.intbeeactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.VoteEntity;
import xyz.norrenix.intbee.data.request.options.VotesOptions;
import xyz.norrenix.intbee.data.response.VoteViewedResp;
import xyz.norrenix.intbee.event.ShowState;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.VoteActivityModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.EmptyLayout;

/**
 * Description:投票活动（未参与）
 */

public class VoteNoJoinActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    private VoteActivityModel voteActivityModel;
    private VoteAdapter voteAdapter;
    private RefreshLoadMoreManager<VoteEntity> manager;
    /**
     * Position of the last tapped row, used when the detail screen returns OK.
     */
    private int clickIndex;
    /**
     * Request code for the detail screen. An OK result removes the tapped row and reloads the
     * list.
     */
    public static final int VOTE_NO_JOIN_DETAIL_CODE = 1001;
    /**
     * Zero-based page index. onRefresh resets it, and each successful load increments it.
     */
    private int page;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_nojoin;
    }

    protected void initVariables() {
        voteActivityModel = new VoteActivityModel();
        voteAdapter = new VoteAdapter(this);
    }


    @Override
    protected void initViews() {
        initVariables();
        new ActionBarHelper(this).setTitle("投票活动").setRightText("我的投票", this);
        initManager();
    }

    private void initManager() {
        // The page size 10 here and options.setLimit(10) in getVotes are kept equal.
        manager = new RefreshLoadMoreManager.Builder(this)
                .setAdapter(voteAdapter)
                .setRecyclerView(recyclerView)
                .setOpenLoadMore(true)
                .setLimit(10)
                .setEmptyLayoutResId(R.layout.layout_intbee_activity_empty)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        VoteNoJoinActivity.this.onRefresh();
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        VoteNoJoinActivity.this.onLoadMore();
                    }
                })
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        VoteEntity voteEntity = (VoteEntity) item;
                        int headLayoutId = voteEntity.getLayoutId();
                        // The header row is not an activity, so taps on it are ignored.
                        if (headLayoutId == R.layout.item_vote_main_head) {
                            return;
                        }
                        clickIndex = position;
                        Bundle bundle = new Bundle();
                        bundle.putLong("ACTIVITY_ID", voteEntity.getActivityId());
                        startActivityForResultWithExtras(VoteNoJoinDetailActivity.class, VOTE_NO_JOIN_DETAIL_CODE, bundle);
                        // The entry is marked viewed locally at once, which hides its dot, and
                        // then reported. The local flag stays set even if the request fails.
                        if (voteEntity.getIsOriented() == 1 && voteEntity.getIsViewed() == 0) {
                            voteEntity.setIsViewed(1);
                            manager.notifyDataSetChanged();
                            updateNoRead(voteEntity.getActivityId());
                        }
                    }
                })
                .build();
    }

    private void updateNoRead(long activityId) {
        voteActivityModel.viewedVote(activityId, new ApiCallBack<Result<VoteViewedResp>>() {
            @Override
            public void onSuccess(Result<VoteViewedResp> result) {
                // Posts true while the server still reports a non-zero unread count.
                IntbeeApplication.get().getEventBus().post(new ShowState(result.getData().getHaveNoRead() != 0));
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }


    private void onLoadMore() {
        getVotes();
    }


    private void onRefresh() {
        // Refresh restarts at page 0, so getVotes replaces the list instead of appending to it.
        page = 0;
        getVotes();
    }


    @Override
    protected void initData() {
        // Shows type 2 before the first load. onFailure checks isLoading to choose between type 1
        // and dismissing.
        emptyLayout.setShowType(2);
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightItem:
                onMyTrial();
                break;
            default:
                break;
        }
    }

    private void onMyTrial() {
        startActivity(VoteJoinActivity.class);
    }

    private void getVotes() {
        VotesOptions options = new VotesOptions();

        options.setLimit(10);
        options.setPage(page);
        // 0: 未参与
        options.setIsParticipated(0);

        voteActivityModel.getVotes(options, new ApiCallBack<Result<List<VoteEntity>>>() {
            @Override
            public void onSuccess(Result<List<VoteEntity>> result) {
                if (result.getData() != null)
                    for (VoteEntity voteEntity : result.getData()) {
                        // Every server entry uses the activity row layout, the only layout that
                        // convert fills.
                        voteEntity.setLayoutId(R.layout.item_vote_main_activity);
                    }
                // The first page gets a header entity at index 0, so list positions are one ahead
                // of the server order.
                if (page == 0) {
                    result.getData().add(0, getVoteEntityHead());
                    manager.setData(result.getData());
                } else {
                    manager.addData(result.getData());
                }
                // The page advances only on success, so a failed load-more retries the same page.
                page++;
                emptyLayout.hide();
            }

            @Override
            public void onFailure(ApiException ex) {
                reportError(ex.getErrorCode(), ex.getMessage());
                manager.loadingFail();
                if (emptyLayout.isLoading())
                    emptyLayout.setShowType(1);
                else
                    emptyLayout.hide();
            }
        });
    }

    private VoteEntity getVoteEntityHead() {
        VoteEntity entity = new VoteEntity();
        entity.setLayoutId(R.layout.item_vote_main_head);
        return entity;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == VOTE_NO_JOIN_DETAIL_CODE) {
            if (clickIndex != -1) {
                // The tapped row is removed immediately, then the list reloads from page 0.
                manager.getData().remove(clickIndex);
                manager.notifyDataSetChanged();
                onRefresh();
            }
        }
    }

    //描边
    private Drawable getTintDrawable(String color) {
        // mutate() keeps the tint from affecting other users of the same drawable.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(this,
                R.drawable.home_grid_bg)).mutate();
        DrawableCompat.setTint(drawable, Color.parseColor(color));
        return drawable;
    }

    private class VoteAdapter extends BaseAdapter<VoteEntity> {


        /**
         * Captured once when the adapter is created. Begin times are compared with that moment,
         * not with render time.
         */
        long now = System.currentTimeMillis();

        private VoteAdapter(@NonNull Context context) {
            super(context);
        }

        private static final String DATE_FORMAT = "yyyy.MM.dd";

        @Override
        protected void convertItem(BaseViewHolder holder, VoteEntity data, int layoutId) {

            if (layoutId == R.layout.item_vote_main_activity) {
                //标题
                holder.setText(R.id.vote_name_tv, data.getVoteName());
                //背景
                holder.getView(R.id.root_view).setBackground(getTintDrawable("#ffffffff"));
                //奖品名
                TextView prizeName = (TextView) holder.getView(R.id.first_price_name);

                prizeName.setText(Utils.getColorString(context, R.color.text_444444, "一等奖：", data.getFirstPrizeName(), ""));
                //图片
                ImageView imageView = (ImageView) holder.getView(R.id.product_iv);
                GlideApp.with(context)
                        .load(data.getProductImg())
                        .placeholder(R.drawable.home_goods_default_diagram)
                        .into(imageView);

                //钻石和小原点
                holder.setVisible(R.id.diamond_iv, data.getIsOriented() == 1);
                // The dot shows only for oriented, unviewed entries, the same condition the click
                // listener clears.
                holder.setVisible(R.id.dot_iv, data.getIsOriented() == 1 && data.getIsViewed() == 0);
                //开始时间
                if (data.getBeginTime() < now) {
                    // Already begun as of now: the date is hidden and the started marker shown.
                    holder.setVisible(R.id.time_rl, false);
                    holder.setVisible(R.id.activity_start, true);
                } else {
                    // Not yet begun: the start date is shown in DATE_FORMAT and the started marker
                    // hidden.
                    holder.setText(R.id.time_rl, String.format("%s 开始", DateUtils.formatUnixTime(data.getBeginTime(), DATE_FORMAT)));
                    holder.setVisible(R.id.time_rl, true);
                    holder.setVisible(R.id.activity_start, false);
                }
            }
        }
    }

    @Override
    protected void initListeners() {
    }
}
