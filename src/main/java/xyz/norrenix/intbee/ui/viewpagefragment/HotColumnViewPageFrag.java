/*
 * A view-pager page that lists hot cards in a two-column grid, fetched ten per page from
 * CommonModel.getHotCards. The page counter drives everything: loadData, onRefresh and the reload
 * button reset it to 0, so the next reply replaces the list. Load-more keeps it as it is, so the
 * reply is appended. Only a successful reply advances it. Replies for a page other than the
 * current one are dropped, so a refresh in flight overrides older load-more replies. An optional
 * ColumnViewPageFragController is told whether the list is scrolled to the top and when each fetch
 * finishes. The empty layout covers loading and error states.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import android.os.Bundle;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.response.HotIntBeeCardResp;
import xyz.norrenix.intbee.data.response.RewardUserResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CommonModel;
import xyz.norrenix.intbee.ui.activity.TaskCardDetailActivity;
import xyz.norrenix.intbee.ui.adapter.IntBeeCardAdapter;
import xyz.norrenix.intbee.ui.fragment.card.CardDetailActivity;
import xyz.norrenix.intbee.ui.viewpagefragment.homepage.ColumnViewPageFragCallBack;
import xyz.norrenix.intbee.ui.viewpagefragment.homepage.ColumnViewPageFragController;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class HotColumnViewPageFrag extends BaseViewPageFragment implements ColumnViewPageFragCallBack {
    /**
     * Argument key that initViews reads to get the title returned by getTitle and passed to the
     * controller.
     */
    public static final String COLUMN_TITLE = "COLUMN_TITLE";

    private CommonModel commonModel;

    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * A vertical, non-reversed grid with two cards per row.
     */
    private RecyclerView.LayoutManager getGridLayoutManager() {
        int spanCount = 2;
        int orientation = GridLayoutManager.VERTICAL;
        boolean reverseLayout = false;
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount, orientation, reverseLayout);
        return layoutManager;
    }


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.nested_sv)
    NestedScrollView nestedSv;

    /**
     * Index of the next page to request: 0 means the next reply replaces the list, and each
     * successful reply increments it.
     */
    private int page = 0;
    private IntBeeCardAdapter adapter;

    private RefreshLoadMoreManager<IntBeeCardEntity> manager;

    private String title;


    public static HotColumnViewPageFrag newInstance() {
        HotColumnViewPageFrag fragment = new HotColumnViewPageFrag();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewpage_fragment_common_column;
    }

    @Override
    protected void initViews() {
        commonModel = new CommonModel();
        // Bundle.getString yields null when the key was never put, and newInstance puts no title.
        title = getArguments().getString(COLUMN_TITLE);
    }

    @Override
    protected void initData(View view) {
        adapter = new IntBeeCardAdapter(getActivity());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if(controller != null){
                    // Sends true only when the vertical scroll offset is 0, i.e. the list is at
                    // its top; an offset of 120 sends false.
                    controller.dispatchScroll(recyclerView.computeVerticalScrollOffset() > 0 ? false : true);
                }
            }
        });

        // The reload button goes through loadData, so it always restarts from page 0.
        emptyLayout.setOnReloadButtonClickListener(new EmptyLayout.OnReloadListener() {
            @Override
            public void onReload() {
                loadData();
            }
        });

        // The empty layout is put into state 2 before any data arrives; a failed fetch that finds
        // it still loading switches it to state 1.
        showEmptyLayout(2);

        initManager();
    }

    private void initManager() {
        manager = new RefreshLoadMoreManager.Builder(getActivity())
                .setLayoutManager(getGridLayoutManager())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setOpenLoadMore(true)
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        IntBeeCardEntity card = (IntBeeCardEntity) item;
                        toCardOrderDetail(card);
                    }
                })
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View view, BaseAdapter.Item item, int position) {
                        if (view.getId() == R.id.share_tv) {
                            IntBeeCardEntity card = (IntBeeCardEntity) item;
                            toCardOrderDetail(card);
                        }
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // While page is still 0 no fetch has succeeded yet, so load-more does
                        // nothing. After the first success page is 1 and load-more requests page
                        // 1.
                        if (page != 0) { // 当第一次拉去首页卡金失败 加载更多不再从网络拉取
                            getHotCards();
                        }
                    }
                })
                .build();
    }

    @Override
    protected void loadData() {
        // Resetting page makes the reply take the setData branch and replace the current list.
        page = 0;
        getHotCards();
    }

    @Override
    public void onRefresh() {
        // The adapter's VIP flag is refreshed from the cached reward user before the list is
        // reloaded.
        adapter.setVip(isVip());
        page = 0;
        getHotCards();
    }


    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }


    private ColumnViewPageFragController controller;

    @Override
    public void setColumnViewPageFragController(ColumnViewPageFragController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Passes product, card and sub-card ids as extras. Card type 4 opens TaskCardDetailActivity
     * and every other type opens CardDetailActivity, both with request code 0.
     */
    private void toCardOrderDetail(IntBeeCardEntity card) {
        // 4-任务卡, 其他 - 非任务卡
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_PRODUCT_ID", String.valueOf(card.getProductId()));
        bundle.putLong("EXTRA_CARD_ID", card.getCardId());
        bundle.putLong("EXTRA_SUB_CARD_ID", card.getSubCardId());

        if (card.getCardType() == 4) {
            startActivityForResultWithExtras(TaskCardDetailActivity.class, 0, bundle);
        } else {
            startActivityForResultWithExtras(CardDetailActivity.class, 0, bundle);
        }
    }

    private void getHotCards() {
        Options options = new Options();
        options.setLimit(10);
        options.setSortBy("");
        options.setPage(page);
        // Snapshot of the page this request is for. Example: a page-2 load-more is in flight when
        // a refresh sets page to 0. Whether the refresh reply lands first (page becomes 1) or not
        // (page is 0), the page-2 reply no longer matches and is ignored.
        final int requestPage = page;

        commonModel.getHotCards(options, new ApiCallBack<Result<HotIntBeeCardResp>>() {
            @Override
            public void onSuccess(Result<HotIntBeeCardResp> result) {
                // A response for a page other than the current one was overtaken by a refresh.
                if (requestPage != page) {
                    return;
                }
                List<IntBeeCardEntity> cardList = result.getData().getCards();
                // Both branches tag every card with the grid item layout. Page 0 replaces the
                // manager's data and later pages are appended.
                if (page == 0) {
                    IntBeeCardEntity.addLayout(cardList, R.layout.item_intbee_card_grid);
                    manager.setData(cardList);
                } else {
                    IntBeeCardEntity.addLayout(cardList, R.layout.item_intbee_card_grid);
                    manager.addData(cardList);
                }

                if(controller != null){
                    controller.onRefreshFinish(title);
                }

                // Advanced only after the data is applied, so a first success leaves page at 1 for
                // the next load-more.
                page++;

                hideEmptyLayout();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());

                // Tells the manager the load attempt ended without data, so its load-more state is
                // reset.
                manager.loadingFail();

                if(controller != null){
                    controller.onRefreshFinish(title);
                }

                // 加载中时显示错误页面，否则隐藏空页面
                if (emptyLayout != null && emptyLayout.isLoading()) {
                    showEmptyLayout(1);
                } else {
                    hideEmptyLayout();
                }
            }
        });
    }

    /**
     * Defaults to false when no reward user is cached.
     */
    private boolean isVip() {
        RewardUserResp rewardUserResp = LocalCache.getDefault().getRewardUser();
        if (rewardUserResp == null) {
            return false;
        }

        return rewardUserResp.isVip();
    }

    //显示EmptyLayout
    private void showEmptyLayout(int state) {
        // nestedSv is null once the bindings are cleared, and unbind clears emptyLayout at the
        // same time, so this one check guards both views.
        if (nestedSv != null) {
            nestedSv.setVisibility(View.VISIBLE);
            emptyLayout.setShowType(state);
        }
    }

    //隐藏EmptyLayout
    private void hideEmptyLayout() {
        if (nestedSv != null) {
            nestedSv.setVisibility(View.GONE);
            emptyLayout.hide();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
