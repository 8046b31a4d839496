/*
 * Lists card tasks for one category in a two-column staggered grid with pull-to-refresh and
 * load-more, filtered by a tab that selects a mode tag. The category text and title come from
 * intent extras. requestCards sends the category, mode tag and page; its callback replaces the
 * list for page 0 or appends otherwise, then advances pageIndex. A refresh, a tab change and the
 * empty layout's reload button all reset pageIndex to 0 before requesting. Load-more only requests
 * once a first page has succeeded, and requestCount lets a success callback tell whether a newer
 * request was sent.
 */
package xyz.norrenix.intbee.ui.main.home.category;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2;
import xyz.norrenix.intbee.common.userbehavior.BehaviorData;
import xyz.norrenix.intbee.common.userbehavior.UserBehavior;
import xyz.norrenix.intbee.data.PageData;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity;
import xyz.norrenix.intbee.data.request.SearchCardReq;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.TaskRepository2;
import xyz.norrenix.intbee.ui.cardtask.adapter.TaskCardAdapter;
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.TitleBar;
import xyz.norrenix.intbee.widget.CardTaskSearchTabLayout;
import xyz.norrenix.intbee.widget.EmptyLayout;

public class ColumnActivity extends BaseActivity {

    /**
     * Intent extra sent as the search text, with searchBy set to category.
     */
    public static final String EXTRA_SEARCH_TEXT = "SEARCH_TEXT";
    public static final String EXTRA_COLUMN_TITLE = "COLUMN_TITLE";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.nested_sv)
    NestedScrollView nestedSv;

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;

    @BindView(R.id.smartRefreshLayout)
    SwipeRefreshLayout smartRefreshLayout;

    private TaskCardAdapter adapter;

    private RefreshLoadMoreManagerV2<CardTaskEntity> refreshManager;
    private TaskRepository2 presenter;

    /**
     * Page to request next; 0 means the next accepted response replaces the list instead of
     * appending.
     */
    private int pageIndex = 0;
    /** Counts the requests sent, so an answer is used only while its request is the latest. */
    private int requestCount = 0;

    @BindView(R.id.searchTabV)
    CardTaskSearchTabLayout searchTabV;

    /**
     * Mode filter sent with each request. It is null until a tab is chosen, then empty for tab 0
     * or one of three tags.
     */
    private String modeTags;

    /**
     * An index outside 0 to 3 keeps the previous tag but still refreshes from page 0.
     */
    private void updateModeTags(int index) {
        switch (index) {
            case 0:
                modeTags = "";
                break;
            case 1:
                modeTags = "cpp";
                break;
            case 2:
                modeTags = "cpm";
                break;
            case 3:
                modeTags = "cps";
                break;
        }
        refreshData();
    }

    private String columnTitle;

    /**
     * Shows the scroll view holding the empty layout and sets that layout to the given state. It
     * does nothing once the binding has nulled nestedSv.
     */
    private void showEmptyView(int type) {
        if (null != nestedSv) {
            nestedSv.setVisibility(View.VISIBLE);
            emptyLayout.setShowType(type);
        }
    }

    @Override
    public void onClick(View v) {}

    private void openTaskDetail(CardTaskEntity cardTaskEntity) {
        report(new BehaviorData(UserBehavior.clickTask)
                .setCardId(cardTaskEntity.getCardId())
                .putExpand("source_name", columnTitle));

        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_CARD_ID", cardTaskEntity.getCardId());
        startActivityForResultWithExtras(TaskDetailActivity.class, 0, bundle);
    }

    @Nullable
    @Override
    public HashMap<String, String> getExtraParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("source_name", columnTitle);
        return params;
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps the grid from moving items between columns to fill gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        return layoutManager;
    }

    private void requestCards() {


        // Read from the intent on every request; a missing extra sends a null search text.
        final String key = getIntent().getStringExtra(EXTRA_SEARCH_TEXT);

        SearchCardReq req = new SearchCardReq();
        req.setSearchText(key);
        req.setSearchBy("category");
        req.setModeTags(modeTags);

        // Captured before the async call, so the callback knows whether it answered a first page
        // even if pageIndex changes meanwhile.
        final int requestPage = pageIndex;
        // Pre-increment gives each request its own number. If this is request 3 and a tab change
        // sends request 4, the callback for 3 sees 3 != 4 and is dropped.
        final int request = ++requestCount;
        req.setPage(requestPage);

        presenter.searchCardTasks(req, new ResultCallback<Result<PageData<CardTaskEntity>>>() {
                    @Override
                    public void onSuccess(Result<PageData<CardTaskEntity>> pageDataResult) {

                        // An answer to a request sent before the latest one (a tab change or refresh
                        // since) is out of date.
                        if (request != requestCount) {
                            return;
                        }
                        List<CardTaskEntity> touTiaoAdEntityList = pageDataResult.getData().getData();
                        if (requestPage == 0) {
                            refreshManager.setData(touTiaoAdEntityList);
                        } else {
                            refreshManager.addItems(touTiaoAdEntityList);
                        }

                        // Advances after each accepted response, so after page 0 arrives pageIndex
                        // is 1 and load-more asks for page 1.
                        pageIndex += 1;
                        showContent();
                    }

                    @Override
                    public void onError(ApiException e) {
                        reportError(e.getCode(), e.getMessage());

                        refreshManager.onLoadMoreFailed();
                        // Two specific error codes each get their own hint text; every other code
                        // gets a general hint.
                        if (e.getCode() == ApiException.CODE_NEG_9997) {
                            emptyLayout.setHintText("\u6570\u636e\u8bf7\u6c42\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                        } else if (e.getCode() == ApiException.CODE_NEG_9998) {
                            emptyLayout.setHintText("\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e\u540e\u91cd\u8bd5");
                        } else {
                            emptyLayout.setHintText("\u6570\u636e\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                        }

                        // If the empty layout is still loading, it switches to state 1; otherwise
                        // the list already shown stays in view.
                        if (emptyLayout.isLoading()) {
                            showEmptyView(1);
                        } else {
                            showContent();
                        }
                    }
                }
        );
    }

    /**
     * Hides the scroll view holding the empty layout, and the layout itself, once content is
     * available.
     */
    private void showContent() {
        if (null != nestedSv) {
            nestedSv.setVisibility(View.GONE);
            emptyLayout.hide();
        }
    }

    private void initRefreshManager() {
        // A blank header at least 5dp tall adds space above the first row.
        View header = new View(this);
        header.setMinimumHeight(CommonUtils.dp2px(this, 5f));
        adapter.addHeaderView(header);

        // The manager owns the layout manager, adapter and refresh view, and routes
        // pull-to-refresh, load-more and item taps back to this activity.
        refreshManager = new RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<CardTaskEntity>(this)
                .setLayoutManager(createLayoutManager())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setSwipeRefreshLayout(smartRefreshLayout)
                .setRefreshListener(() -> refreshData())
                .setLoadMoreListener(() -> loadMore())
                .setItemClickListener((t, position) -> onItemClick(t, position))
                .build();
    }

    private void loadMore() {
        // pageIndex 0 means no first page has arrived since the last reset, so load-more waits
        // rather than appending to a list that is about to be replaced.
        if (pageIndex != 0) {
            requestCards();
        }
    }

    private void onItemClick(CardTaskEntity item, int position) {
        openTaskDetail(item);
    }

    /**
     * Restarts from page 0, so the response replaces the whole list.
     */
    public void refreshData() {
        pageIndex = 0;
        requestCards();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column;
    }

    @Override
    protected void initViews() {
        presenter = new TaskRepository2();
        columnTitle = getIntent().getStringExtra(EXTRA_COLUMN_TITLE);
    }

    @Override
    protected void initData() {
        TitleBar titleBar = new TitleBar(this);
        titleBar.setCenterText(columnTitle);
        adapter = new TaskCardAdapter(this);
        // The reload button reuses initListeners, which requests page 0 again.
        emptyLayout.setOnReloadButtonClickListener(this::initListeners);
        // Starts in empty-layout state 2 until a response arrives.
        showEmptyView(2);

        initRefreshManager();

        searchTabV.setOnChangeListener((pos) -> {
            updateModeTags(pos);
        });
    }

    @Override
    protected void initListeners() {
        pageIndex = 0;
        requestCards();
    }
}
