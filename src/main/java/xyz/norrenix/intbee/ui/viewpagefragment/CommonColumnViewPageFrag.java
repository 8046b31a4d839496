/*
 * Shows a two-column grid of cards found by searching for the column title from the arguments, as
 * one page of a column view pager driven by a ColumnViewPageFragController. Every load goes
 * through getSearchCards, which requests the current page sorted by creation time. Page 0 replaces
 * the grid, later pages are appended, and page then advances. loadData and onRefresh reset page to
 * 0, load-more runs only after a first page has arrived, and a response for a page that is no
 * longer current is dropped. When a controller is set, it hears when each request finishes and
 * whether the grid is at its top.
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
import xyz.norrenix.intbee.data.response.RewardUserResp;
import xyz.norrenix.intbee.data.response.SearchIntBeeCardResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CommonModel;
import xyz.norrenix.intbee.ui.activity.TaskCardDetailActivity;
import xyz.norrenix.intbee.ui.adapter.IntBeeCardAdapter;
import xyz.norrenix.intbee.ui.fragment.card.CardDetailActivity;
import xyz.norrenix.intbee.ui.viewpagefragment.homepage.ColumnViewPageFragCallBack;
import xyz.norrenix.intbee.ui.viewpagefragment.homepage.ColumnViewPageFragController;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class CommonColumnViewPageFrag extends BaseViewPageFragment implements ColumnViewPageFragCallBack {
    /**
     * Argument key for the title, which also serves as the search keyword and as the value of
     * getTitle.
     */
    public static final String COLUMN_TITLE= "COLUMN_TITLE";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.nested_sv)
    NestedScrollView nestedSv;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private IntBeeCardAdapter adapter;
    private RefreshLoadMoreManager<IntBeeCardEntity> manager;
    private CommonModel commonModel;
    /**
     * Read from the arguments; it is the search keyword, the page title and the key passed to the
     * controller.
     */
    private String title;
    /**
     * Zero-based next page to request; getSearchCards advances it only when a response for the
     * current page succeeds.
     */
    private int page=0;
    /**
     * Set by the host through setColumnViewPageFragController and may stay null, so every use
     * checks it first.
     */
    private ColumnViewPageFragController controller;

    /**
     * Creates the page with empty arguments, so title reads as null.
     */
    public static CommonColumnViewPageFrag newInstance(){
        CommonColumnViewPageFrag pageFrag = new CommonColumnViewPageFrag();
        Bundle bundle = new Bundle();
        pageFrag.setArguments(bundle);
        return pageFrag;
    }

    public static CommonColumnViewPageFrag newInstance(Bundle bundle){
        CommonColumnViewPageFrag pageFrag = new CommonColumnViewPageFrag();
        pageFrag.setArguments(bundle);
        return pageFrag;
    }
    @Override
    protected void initViews() {
        commonModel = new CommonModel();
        title = getArguments().getString(COLUMN_TITLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewpage_fragment_common_column;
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
                if (controller != null) {
                    // Tells the controller on every scroll whether the grid sits at its very top,
                    // with a vertical offset of 0 or less.
                    controller.dispatchScroll(recyclerView.computeVerticalScrollOffset() <= 0);
                }
            }
        });
        emptyLayout.setOnReloadButtonClickListener(new EmptyLayout.OnReloadListener() {
            @Override
            public void onReload() {
                // Reload goes through loadData, which restarts at page 0.
                loadData();
            }
        });
        // 2: loading state
        showEmptyLayout(2);
        initManager();

    }

    private void initManager() {
        // No SwipeRefreshLayout is attached to this manager; refreshing comes through onRefresh
        // instead.
        manager = new RefreshLoadMoreManager.Builder(getActivity())
            .setLayoutManager(getGridLayoutManager())
            .setAdapter(adapter)
            .setRecyclerView(recyclerView)
            .setOpenLoadMore(true)
            .setEmptyLayoutResId(R.layout.layout_intbee_card_empty)
            .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                @Override
                public void onListItemClick(BaseAdapter.Item item, int position) {
                    IntBeeCardEntity entity = (IntBeeCardEntity) item;
                    toCardOrderDetail(entity);
                }
            })
            .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                @Override
                public void onListItemChildClick(View view, BaseAdapter.Item item, int position) {
                    switch (view.getId()) {
                        case R.id.share_tv: {
                            IntBeeCardEntity entity = (IntBeeCardEntity) item;
                            toCardOrderDetail(entity);
                            break;
                        }
                    }
                }
            })
            .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Load-more is ignored until the first page has loaded, so it cannot compete
                    // with the request for page 0.
                    if (page != 0) {
                        getSearchCards();
                    }
                }
            })
            .build();
    }

    @Override
    protected void loadData() {
        page=0;
        getSearchCards();
    }

    @Override
    public void onRefresh() {
        // Refresh reads the VIP flag again so the adapter draws against the current status before
        // page 0 is reloaded.
        adapter.setVip(isVip());
        page=0;
        getSearchCards();
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setColumnViewPageFragController(ColumnViewPageFragController controller) {
        this.controller=controller;
    }

    private RecyclerView.LayoutManager getGridLayoutManager() {
        // Two columns, with each card taking one span; while there is no data every position spans
        // both, so whatever shows in place of cards fills the width.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The outer field is named in full because the local GridLayoutManager is also
                // called manager; the field is still null while the builder is running.
                if (CommonColumnViewPageFrag.this.manager!= null) {
                    if (CommonColumnViewPageFrag.this.manager.getData() == null ||
                        CommonColumnViewPageFrag.this.manager.getData().isEmpty()) {
                        return 2;
                    }
                }
                return 1;
            }
        });
        return manager;
    }

    private void toCardOrderDetail(IntBeeCardEntity entity) {
        Bundle bundle = new Bundle();
        // These keys match the EXTRA_* values in CardCommentViewPageFrag; the product id is passed
        // as a string.
        bundle.putLong("EXTRA_CARD_ID", entity.getCardId());
        bundle.putLong("EXTRA_SUB_CARD_ID", entity.getSubCardId());
        bundle.putString("EXTRA_PRODUCT_ID", String.valueOf(entity.getProductId()));
        // card type 4 opens the task card detail page
        if (entity.getCardType() == 4) {
            startActivityForResultWithExtras(TaskCardDetailActivity.class, 0, bundle);
        } else {
            startActivityForResultWithExtras(CardDetailActivity.class, 0, bundle);
        }
    }
    private void getSearchCards(){
        Options options=new Options();
        options.setLimit(10);
        options.setSortBy("creationTime");
        options.setPage(page);
        // Remembers which page this request is for. Example: load-more requests page 2, then a
        // refresh resets page to 0; when page 2 answers, 2 != 0 and the response is dropped.
        final int requestPage = page;
        commonModel.getSearchCards(title, options, new ApiCallBack<Result<SearchIntBeeCardResp>>() {
            @Override
            public void onSuccess(Result<SearchIntBeeCardResp> result) {
                // A response for a page other than the current one was overtaken by a refresh.
                if (requestPage != page) {
                    return;
                }
                List<IntBeeCardEntity> cards=result.getData().getCards();
                // Both branches tag every card with the grid item layout; only page 0 replaces the
                // data, and later pages are appended.
                if(page==0){
                    IntBeeCardEntity.addLayout(cards,R.layout.item_intbee_card_grid);
                    manager.setData(cards);
                }else {
                    IntBeeCardEntity.addLayout(cards,R.layout.item_intbee_card_grid);
                    manager.addData(cards);
                }

                // The controller is told on success and on failure alike, keyed by title.
                if (controller != null) {
                    controller.onRefreshFinish(title);
                }
                page++;
                hideEmptyLayout();
            }

            @Override
            public void onFailure(ApiException e) {
                // page is left unchanged, so the next attempt requests the same page.
                reportError(e.getErrorCode(), e.getMessage());
                manager.loadingFail();
                if (controller != null) {
                    controller.onRefreshFinish(title);
                }
                // Only a failure while the loading overlay is shown becomes the error view;
                // otherwise the overlay is hidden and the grid keeps its cards.
                if (emptyLayout != null && emptyLayout.isLoading()) {
                    // 1: error state with reload button
                    showEmptyLayout(1);
                } else {
                    hideEmptyLayout();
                }
            }
        });
    }

    private boolean isVip() {
        // No cached reward user counts as not VIP.
        RewardUserResp rewardUserResp = LocalCache.getDefault().getRewardUser();
        if (rewardUserResp == null) {
            return false;
        }
        return rewardUserResp.isVip();
    }

    /**
     * Shows the nested scroll view together with the empty layout in the given state, and does
     * nothing once nestedSv has been unbound to null.
     */
    private void showEmptyLayout(int showType) {
        if (nestedSv != null) {
            nestedSv.setVisibility(View.VISIBLE);
            emptyLayout.setShowType(showType);
        }
    }

    /**
     * Hides the scroll view and the empty layout so that only the grid remains.
     */
    private void hideEmptyLayout() {
        if (nestedSv != null) {
            nestedSv.setVisibility(View.GONE);
            emptyLayout.hide();
        }
    }
}
