/*
 * Shows a paged, pull-to-refresh list of trials the user has not joined, fetched ten at a time
 * through TrialActivityModel with the participated flag set to 0. initViews creates the model,
 * initData sizes the three header tabs and builds the RefreshLoadMoreManager, and loadData or a
 * reload from the empty layout starts the first fetch. The page field is state shared by every
 * path: it is reset to 0 for a fresh load, sent with each request, and advanced after each
 * successful response, which decides whether results replace or extend the list. Tapping a row
 * opens the detail screen for a result, and an OK result removes that row and asks the host list
 * activity to refresh.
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

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.TrialEntity;
import xyz.norrenix.intbee.data.request.options.VotesOptions;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.TrialActivityModel;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.trial.TrialDetailActivity;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.trial.TrialListActivity;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class TrialNoJoinViewPageFrag extends BaseViewPageFragment {

    /**
     * Request code passed to startActivityForResultWithExtras when a row is tapped and matched
     * again in onActivityResult.
     */
    public static final int VOTE_NO_JOIN_DETAIL_CODE = 1001;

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

    private RefreshLoadMoreManager<TrialEntity> manager;
    private TrailNoJoinAdapter adapter;
    private TrialActivityModel trialActivityModel;
    /**
     * Next page index to request; while it is 0 the next response replaces the whole list instead
     * of being appended.
     */
    private int page = 0;
    /**
     * Adapter position of the last tapped row, or -1 before any tap; read when the detail screen
     * returns.
     */
    private int clickIndex = -1;

    public static TrialNoJoinViewPageFrag newInstance() {
        Bundle args = new Bundle();

        TrialNoJoinViewPageFrag fragment = new TrialNoJoinViewPageFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_page_frag_intbee_activity_no_join;
    }

    @Override
    protected void initViews() {
        trialActivityModel = new TrialActivityModel();
    }

    @Override
    protected void initData(View rootView) {
        final int borderWidth = CommonUtils.dp2px(getContext(), 1.0F);
        // Each tab gets a third of the screen width after one 1dp border is taken off, e.g. a
        // 1080px screen with a 3px border gives (1080 - 3) / 3 = 359px per tab.
        int maxWidth = (CommonUtils.getScreenWidth(getContext()) - borderWidth) / 3;
        setMaxWidth(voteNameTab, maxWidth);
        setMaxWidth(storeNameTab, maxWidth);
        setMaxWidth(timeTab, maxWidth);

        emptyLayout.setOnReloadButtonClickListener(new EmptyLayout.OnReloadListener() {
            @Override
            public void onReload() {
                // Reload restarts from page 0 so the response replaces the list rather than
                // appending to it.
                page = 0;
                loadData();
            }
        });

        // The manager must exist before any fetch returns, because both callbacks in getTrails
        // call it.
        initManager();
    }

    @Override
    protected void loadData() {
        // The layout is put into show type 2 before the request; onFailure later switches it to
        // type 1 only while isLoading reports true.
        emptyLayout.setShowType(2);
        getTrails();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request code, after a row has been tapped, removes the row
        // stored in clickIndex.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == VOTE_NO_JOIN_DETAIL_CODE) {
                if (clickIndex != -1) {
                    manager.getData().remove(clickIndex);
                    manager.notifyDataSetChanged();
                    // The host is asked to refresh only if it is a TrialListActivity; any
                    // exception from the cast or the call is ignored, so the local removal stands.
                    try {
                        ((TrialListActivity) getActivity()).refreshData();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    private void getTrails() {
        VotesOptions options = new VotesOptions();
        // Ten per page matches setLimit(10) on the manager; participated 0 selects trials not yet
        // joined.
        options.setLimit(10);
        options.setPage(page);
        options.setIsParticipated(0);
        trialActivityModel.getTrails(options, new ApiCallBack<Result<List<TrialEntity>>>() {
            @Override
            public void onSuccess(Result<List<TrialEntity>> result) {
                // Each entity is tagged with the row layout so convertItem recognizes it through
                // type == LAYOUT_ID; null data skips tagging but is still passed to the manager.
                if (result.getData() != null) {
                    for (TrialEntity data : result.getData()) {
                        data.setLayoutId(R.layout.item_trial_no_join);
                    }
                }
                // Page 0 replaces the list and later pages append; page advances only on success,
                // so a failed load-more asks for the same page again.
                if (0 == page) {
                    manager.setData(result.getData());
                } else {
                    manager.addData(result.getData());
                }
                page++;
                emptyLayout.hide();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
                manager.loadingFail();
                // A failed first load, with the layout still loading, shows type 1; otherwise the
                // layout is hidden so rows already shown stay visible.
                if (emptyLayout != null && emptyLayout.isLoading()) {
                    emptyLayout.setShowType(1);
                } else if (emptyLayout != null) {
                    emptyLayout.hide();
                }
            }
        });
    }

    private void initManager() {
        adapter = new TrailNoJoinAdapter(getContext());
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
                        // The position is kept so onActivityResult can remove this row if the
                        // detail screen returns OK.
                        clickIndex = position;
                        TrialEntity entity = (TrialEntity) item;
                        Bundle bundle = new Bundle();
                        bundle.putLong("REQ_TRIAL_ID", entity.getTrialId());
                        startActivityForResultWithExtras(TrialDetailActivity.class, VOTE_NO_JOIN_DETAIL_CODE, bundle);
                    }
                })
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshData();
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Load-more does nothing until the first successful response has moved
                        // page past 0.
                        if (page == 0) {
                            return;
                        }
                        getTrails();
                    }
                }).build();
    }

    /**
     * Starts over from page 0 so the next response replaces the list; used by pull-to-refresh.
     */
    public void refreshData() {
        page = 0;
        getTrails();
    }

    private void updateNoRead(long trialId) {
        new TrialActivityModel().viewed(trialId, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {

            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Writes the width into the view's existing layout params, so the view must already have
     * params.
     */
    private void setMaxWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    /**
     * Binds each trial row: name, corporate name, and either a started label or the formatted
     * begin date, each column limited to a third of the screen.
     */
    private class TrailNoJoinAdapter extends BaseAdapter<TrialEntity> {

        public static final int LAYOUT_ID = R.layout.item_trial_no_join;
        private static final String DATE_FORMAT = "yyyy.MM.dd";
        /**
         * Captured once when the adapter is built, so the started check compares against that
         * moment, not the time a row is bound.
         */
        long now = System.currentTimeMillis();

        private int maxWidth;

        public TrailNoJoinAdapter(@NonNull Context context) {
            super(context);
            // Row columns use a plain third of the screen width, without the 1dp border taken off
            // as for the header tabs.
            maxWidth = CommonUtils.getScreenWidth(context) / 3;
        }

        @Override
        protected void convertItem(BaseViewHolder helper, TrialEntity item, int type) {
            if (type == LAYOUT_ID) {
                setMaxWidth(helper.getView(R.id.vote_name_rl));
                setMaxWidth(helper.getView(R.id.store_name_tv));
                setMaxWidth(helper.getView(R.id.time_rl));

                helper.setText(R.id.vote_name_tv, item.getName())
                        .setText(R.id.store_name_tv, item.getCorporate_name());
                // A begin time earlier than now shows a fixed started label; otherwise
                // DateUtils.formatUnixTime renders it as yyyy.MM.dd.
                if (item.getBeginTime() < now) {
                    helper.setText(R.id.time_tv, "已开始");
                } else {
                    helper.setText(R.id.time_tv, DateUtils
                            .formatUnixTime(item.getBeginTime(), DATE_FORMAT));
                }
            }
        }

        private void setMaxWidth(View view) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = maxWidth;
            view.setLayoutParams(params);
        }
    }
}
