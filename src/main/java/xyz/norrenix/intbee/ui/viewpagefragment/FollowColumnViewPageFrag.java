/*
 * Shows the user's followed cards as a paged two-column grid. The first page comes from loadData
 * or onRefresh, and further pages come from load-more. A single page counter decides the next
 * request: 0 makes the response replace the list, and any other value makes it append. A response
 * is dropped if the counter has moved since its request was sent. An optional
 * ColumnViewPageFragController, set from outside, is told when the list is scrolled to the top and
 * when a request finishes. A full-screen EmptyLayout covers the grid while the first load runs or
 * after it fails.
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
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.FollowFModel;
import xyz.norrenix.intbee.ui.activity.TaskCardDetailActivity;
import xyz.norrenix.intbee.ui.adapter.IntBeeCardAdapter;
import xyz.norrenix.intbee.ui.fragment.card.CardDetailActivity;
import xyz.norrenix.intbee.ui.viewpagefragment.homepage.ColumnViewPageFragCallBack;
import xyz.norrenix.intbee.ui.viewpagefragment.homepage.ColumnViewPageFragController;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class FollowColumnViewPageFrag extends BaseViewPageFragment implements ColumnViewPageFragCallBack {

    public static final String FIRST_PAGE_DATA = "FIRST_PAGE_DATA";
    /**
     * Argument key that initViews reads as the column title, which is then passed to the
     * controller on each finished request.
     */
    public static final String COLUMN_TITLE = "COLUMN_TITLE";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.nested_sv)
    NestedScrollView nestedSv;

    private IntBeeCardAdapter adapter;

    private RefreshLoadMoreManager<IntBeeCardEntity> manager;

    private FollowFModel followFModel;

    private ColumnViewPageFragController controller;

    /**
     * Next page number to request. It starts at 0, is reset to 0 by loadData and onRefresh, and
     * rises by one only after a successful response.
     */
    private int page = 0;

    private String title;

    public static FollowColumnViewPageFrag newInstance() {
        FollowColumnViewPageFrag frag = new FollowColumnViewPageFrag();
        Bundle bundle = new Bundle();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected void initViews() {
        followFModel = new FollowFModel();
        // getArguments() is non-null when the fragment comes from newInstance, which always
        // attaches a Bundle.
        title = getArguments().getString(FollowColumnViewPageFrag.COLUMN_TITLE);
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
                    // The offset is 0 or less only while the list is scrolled to its top, so the
                    // controller receives true there and false anywhere below.
                    controller.dispatchScroll(recyclerView.computeVerticalScrollOffset() <= 0);
                }
            }
        });

        emptyLayout.setOnReloadButtonClickListener(new EmptyLayout.OnReloadListener() {
            @Override
            public void onReload() {
                // Reload starts over from the first page through loadData, including showing the
                // loading state again.
                loadData();
            }
        });

        // Shows the empty layout in state 2 before the manager exists, matching what loadData
        // shows when a request starts.
        showEmptyLayout(2);
        initManager();
    }

    @Override
    protected void loadData() {
        showEmptyLayout(2);
        page = 0;
        getFollowCards();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {
        // Unlike loadData, a refresh leaves the current list visible and does not show the empty
        // layout. It updates the adapter's VIP flag from the cache before fetching page 0.
        adapter.setVip(isVip());
        page = 0;
        getFollowCards();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setColumnViewPageFragController(ColumnViewPageFragController controller) {
        this.controller = controller;
    }

    private void initManager() {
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
                            case R.id.share_tv:
                                IntBeeCardEntity entity = (IntBeeCardEntity) item;
                                toCardOrderDetail(entity);
                                break;
                        }
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Load-more only fetches once a first page has succeeded and page is above
                        // 0, so it cannot start a second request for page 0 alongside the one from
                        // loadData or onRefresh.
                        if (page != 0) {
                            getFollowCards();
                        }
                    }
                })
                .build();

    }

    private RecyclerView.LayoutManager getGridLayoutManager() {
        // Two columns. Each card takes one span, so cards sit two per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With no data the empty view takes the full row
                if (FollowColumnViewPageFrag.this.manager != null
                        && (FollowColumnViewPageFrag.this.manager.getData() == null
                        || FollowColumnViewPageFrag.this.manager.getData().isEmpty())) {
                    return 2;
                }
                return 1;
            }
        });
        return manager;
    }

    private void getFollowCards() {
        Options options = new Options();
        // Ten cards per page, with an empty sort key.
        options.setLimit(10);
        options.setSortBy("");
        options.setPage(page);
        // Captures the page this request is for. Example: load-more sends page 2, then a refresh
        // resets page to 0, and the page-2 response then sees 2 != 0 and is ignored.
        final int requestPage = page;
        followFModel.getFollowCards(options, new ApiCallBack<Result<List<IntBeeCardEntity>>>() {
            @Override
            public void onSuccess(Result<List<IntBeeCardEntity>> result) {
                // A response for a page other than the current one was overtaken by a refresh.
                if (requestPage != page) {
                    return;
                }
                List<IntBeeCardEntity> data = result.getData();
                // Page 0 replaces whatever the manager holds and later pages are appended. Both
                // paths first tag each entity with the grid item layout.
                if (page == 0) {
                    IntBeeCardEntity.addLayout(data, R.layout.item_intbee_card_grid);
                    manager.setData(data);
                } else {
                    IntBeeCardEntity.addLayout(data, R.layout.item_intbee_card_grid);
                    manager.addData(data);
                }
                if (controller != null) {
                    controller.onRefreshFinish(title);
                }
                // Advancing only on success means a failed page is requested again with the same
                // number.
                page ++;
                hideEmptyLayout();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
                // The manager is told the load failed, and the controller is still notified so its
                // refresh state ends.
                manager.loadingFail();
                if (controller != null) {
                    controller.onRefreshFinish(title);
                }
                // If the failure happens while the empty layout still shows its loading state (the
                // first load), it switches to state 1. Otherwise it is hidden so the list already
                // on screen stays visible.
                if (emptyLayout != null && emptyLayout.isLoading()) {
                    showEmptyLayout(1);
                } else {
                    hideEmptyLayout();
                }
            }
        });
    }

    private boolean isVip() {
        // With no cached reward user, the user counts as non-VIP.
        RewardUserResp resp = LocalCache.getDefault().getRewardUser();
        if (resp == null) {
            return false;
        }
        return resp.isVip();
    }

    private void toCardOrderDetail(IntBeeCardEntity entity) {
        Bundle bundle = new Bundle();
        // The product id travels as a String and both card ids as longs. Both target activities
        // are started with request code 0.
        bundle.putString("EXTRA_PRODUCT_ID", String.valueOf(entity.getProductId()));
        bundle.putLong("EXTRA_CARD_ID", entity.getCardId());
        bundle.putLong("EXTRA_SUB_CARD_ID", entity.getSubCardId());

        // Card type 4 opens TaskCardDetailActivity; every other type opens CardDetailActivity with
        // the same extras.
        if (entity.getCardType() == 4) {
            startActivityForResultWithExtras(TaskCardDetailActivity.class, 0, bundle);
        } else {
            startActivityForResultWithExtras(CardDetailActivity.class, 0, bundle);
        }
    }

    private void showEmptyLayout(int showType) {
        // Network callbacks can arrive after unbind has nulled the views, so both helpers skip all
        // work when nestedSv is null.
        if (nestedSv != null) {
            nestedSv.setVisibility(View.VISIBLE);
            emptyLayout.setShowType(showType);
        }
    }

    private void hideEmptyLayout() {
        if (nestedSv != null) {
            nestedSv.setVisibility(View.GONE);
            emptyLayout.hide();
        }
    }

    @Override
    protected int getLayoutId() {
        // Uses the common column layout, which must supply the recycler_view, empty_layout and
        // nested_sv ids bound for this fragment.
        return R.layout.viewpage_fragment_common_column;
    }
}
