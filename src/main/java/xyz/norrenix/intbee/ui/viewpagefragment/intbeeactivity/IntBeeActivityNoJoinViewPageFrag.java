/*
 * Shows a paged list of vote activities the user has not joined, ten rows per page, inside a
 * view-pager tab. loadData and the reload button lead to getVotes, which asks VoteActivityModel
 * for the page held in the page field. On success the rows are tagged for VoteNoJoinAdapter and
 * handed to the RefreshLoadMoreManager: page 0 replaces the list, a later page is appended, and
 * page then advances. Tapping a row opens the detail screen for a result and remembers the row, so
 * an OK result removes it. If the row is oriented and not yet viewed, it is marked viewed locally
 * and reported to the server, and the server's unread flag is broadcast as a ShowState event.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.intbeeactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.VoteEntity;
import xyz.norrenix.intbee.data.request.options.VotesOptions;
import xyz.norrenix.intbee.data.response.VoteViewedResp;
import xyz.norrenix.intbee.event.ShowState;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.VoteActivityModel;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.VoteNoJoinDetailActivity;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class IntBeeActivityNoJoinViewPageFrag extends BaseViewPageFragment {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.vote_name_tab)
    TextView voteNameTab;
    @BindView(R.id.store_name_tab)
    TextView storeNameTab;
    @BindView(R.id.time_tab)
    TextView timeTab;

    /**
     * Created in initManager; the manager holds the row list that the adapter shows.
     */
    private VoteNoJoinAdapter adapter;
    private RefreshLoadMoreManager<VoteEntity> manager;

    /**
     * Zero-based index of the next page to request; while it is 0, the next successful response
     * replaces the whole list instead of appending.
     */
    private int page = 0;
    /**
     * Request code passed when opening the detail screen and matched again in onActivityResult.
     */
    private static final int VOTE_NO_JOIN_DETAIL_CODE = 1001;
    private int clickIndex = -1;//点击的下标
    private VoteActivityModel voteActivityModel;


    /**
     * The arguments Bundle is empty, and no other code here reads arguments.
     */
    public static IntBeeActivityNoJoinViewPageFrag newInstance() {
        IntBeeActivityNoJoinViewPageFrag intbeeListActivityJoinViewPageFrag = new IntBeeActivityNoJoinViewPageFrag();
        Bundle bundle = new Bundle();
        intbeeListActivityJoinViewPageFrag.setArguments(bundle);
        return intbeeListActivityJoinViewPageFrag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_page_frag_intbee_activity_no_join;
    }

    @Override
    protected void initViews() {
        // getVotes and updateNoRead both call through this model.
        voteActivityModel = new VoteActivityModel();
    }

    @Override
    protected void initData(View view) {
        // The header tabs split the screen width less one dp into three. For example, on a 1080 px
        // screen at density 3 this gives (1080 - 3) / 3 = 359 px, while rows use the full width /
        // 3 = 360 px.
        int eWith = CommonUtils.dp2px(getContext(), 1.0f);
        int width = (CommonUtils.getScreenWidth(getContext()) - eWith) / 3;
        setMaxWidth(voteNameTab, width);
        setMaxWidth(storeNameTab, width);
        setMaxWidth(timeTab, width);
        //点击重新加载
        emptyLayout.setOnReloadButtonClickListener(new EmptyLayout.OnReloadListener() {
            @Override
            public void onReload() {
                // Resetting page makes the reload response replace the list rather than append to
                // it.
                page = 0;
                loadData();
            }
        });
        initManager();
    }

    @Override
    protected void loadData() {
        emptyLayout.setShowType(2);
        getVotes();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // clickIndex is the adapter position saved in the click listener; -1 means no row has been
        // tapped yet.
        if (resultCode == Activity.RESULT_OK && requestCode == VOTE_NO_JOIN_DETAIL_CODE && clickIndex != -1) {
            // The manager owns the list, so the row is removed there and the manager is then told
            // to redraw.
            manager.getData().remove(clickIndex);
            manager.notifyDataSetChanged();
        }
    }

    //未参与的活动
    private void getVotes() {
        VotesOptions votesOptions = new VotesOptions();
        // Ten per request, which matches setLimit(10) given to the manager.
        votesOptions.setLimit(10);
        votesOptions.setPage(page);
        // The page is copied before the asynchronous call because page can change before the
        // callback runs.
        final int requestPage = page;
        //未参与
        votesOptions.setIsParticipated(0);
        voteActivityModel.getVotes(votesOptions, new ApiCallBack<Result<List<VoteEntity>>>() {
            @Override
            public void onSuccess(Result<List<VoteEntity>> result) {
                // Rows are tagged with LAYOUT_ID so convert() fills them. An untagged row would be
                // bound with nothing. A null list skips the loop but is still passed to setData or
                // addData.
                // A response for a page that is no longer the next one (e.g. a refresh reset it)
                // is dropped.
                if (requestPage != page) {
                    return;
                }
                if (null != result.getData()) {
                    for (VoteEntity child : result.getData()) {
                        child.setLayoutId(VoteNoJoinAdapter.LAYOUT_ID);
                    }
                }
                // The page is checked before it is incremented, so only the first successful page
                // after a reset replaces the data.
                if (page == 0) {
                    manager.setData(result.getData());
                } else {
                    manager.addData(result.getData());
                }
                // The page only advances on success, so after a failure the next load-more asks
                // for the same page again.
                page++;
                emptyLayout.hide();
            }

            @Override
            public void onFailure(ApiException e) {
                // The manager is told about the failure so its loading state can end; the empty
                // layout then shows its show type 1 if it was loading, and is otherwise hidden so
                // rows already shown stay visible.
                reportError(e.getErrorCode(), e.getMessage());
                manager.loadingFail();
                // The null checks matter because unbind sets emptyLayout to null, and the callback
                // can arrive after that.
                if (emptyLayout != null && emptyLayout.isLoading()) {
                    emptyLayout.setShowType(1);
                } else if (emptyLayout != null) {
                    emptyLayout.hide();
                }
            }
        });
    }

    /**
     * Binds rows tagged with LAYOUT_ID into three columns, each one third of the screen width.
     */
    private class VoteNoJoinAdapter extends BaseAdapter<VoteEntity> {
        /**
         * Pattern for the begin time: a four-digit year, a two-digit month and a two-digit day,
         * separated by dots.
         */
        private static final String DATE_FORMAT = "yyyy.MM.dd";
        private int maxWidth;
        /**
         * The same id is used to tag rows in getVotes and to test them in convertItem.
         */
        public static final int LAYOUT_ID = R.layout.item_vote_no_join;

        public VoteNoJoinAdapter(@NonNull Context context) {
            super(context);
            // Computed once from the screen width with no divider subtracted, so it can be a pixel
            // or two wider than the header tabs.
            maxWidth = CommonUtils.getScreenWidth(context) / 3;
        }

        @Override
        protected void convertItem(BaseViewHolder holder, VoteEntity item, int layoutId) {
            if (layoutId == LAYOUT_ID) {
                setMaxWidth(holder.getView(R.id.vote_name_rl));
                setMaxWidth(holder.getView(R.id.store_name_tv));
                setMaxWidth(holder.getView(R.id.time_rl));
                holder.setText(R.id.vote_name_tv, item.getVoteName());
                holder.setText(R.id.store_name_tv, item.getShopName());
                holder.setText(R.id.time_tv, DateUtils.formatUnixTime(item.getBeginTime(), DATE_FORMAT));
                //钻石
                holder.setVisible(R.id.diamond_iv, item.getIsOriented() == 1);

                // The dot is set explicitly in both branches because row views are reused, and a
                // dot left visible from an earlier row would otherwise stay.
                if (item.getIsOriented() == 1 && item.getIsViewed() == 0) {
                    holder.setVisible(R.id.dot_iv, true);
                } else {
                    holder.setVisible(R.id.dot_iv, false);
                }
            }
        }

        /**
         * Sets the layout width to exactly maxWidth, not just a cap on it; the view must already
         * have LayoutParams.
         */
        private void setMaxWidth(View view) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = maxWidth;
            view.setLayoutParams(lp);
        }
    }

    /**
     * Connects the refresh layout, the list, the adapter and the three listeners to one manager,
     * which must exist before getVotes or onActivityResult use it.
     */
    private void initManager() {
        adapter = new VoteNoJoinAdapter(getContext());
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setRecyclerView(recyclerView)
                .setAdapter(adapter)
                .setOpenLoadMore(true)
                .setLimit(10)
                .setEmptyLayoutResId(R.layout.layout_intbee_activity_empty)
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        // The cast holds because every row comes from getVotes as a VoteEntity.
                        VoteEntity voteItem = (VoteEntity) item;
                        // Stored before the detail screen opens so that onActivityResult knows
                        // which row to remove.
                        clickIndex = position;
                        Bundle bundle = new Bundle();
                        bundle.putLong("ACTIVITY_ID", voteItem.getActivityId());
                        startActivityForResultWithExtras(VoteNoJoinDetailActivity.class, VOTE_NO_JOIN_DETAIL_CODE, bundle);

                        //点钻石且未读
                        if (voteItem.getIsOriented() == 1 && voteItem.getIsViewed() == 0) {
                            //已读
                            voteItem.setIsViewed(1);
                            manager.notifyDataSetChanged();
                            //上报已读并更新红点
                            updateNoRead(voteItem.getActivityId());
                        }
                    }
                })
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Refresh restarts from page 0, so its response replaces the list.
                        page = 0;
                        getVotes();
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // While page is 0, the first page has not loaded or a refresh is pending.
                        // Load-more then does nothing, so page 0 is only fetched by loadData,
                        // reload or refresh.
                        if (page != 0) {
                            getVotes();
                        }
                    }
                })
                .build();
    }

    /**
     * Reports the activity as viewed. On success it posts ShowState(false) when haveNoRead is 0
     * and ShowState(true) for any other value, for example 2. Failures post nothing.
     */
    private void updateNoRead(long activityId) {
        voteActivityModel.viewedVote(activityId, new ApiCallBack<Result<VoteViewedResp>>() {
            @Override
            public void onSuccess(Result<VoteViewedResp> result) {
                IntbeeApplication.get().getEventBus().post(new ShowState(result.getData().getHaveNoRead() == 0 ? false : true));
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Used for the header tabs with the width that initData computes.
     */
    private void setMaxWidth(View view, int width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        view.setLayoutParams(lp);
    }
}
