/*
 * Wires a BaseAdapterV2 to a RecyclerView and an optional SwipeRefreshLayout for paged lists,
 * built only through RefreshLoadMoreBuilder. The constructor picks or creates the layout manager,
 * then attaches the adapter, click handlers, pull-to-refresh and load-more. A single loading flag
 * is shared by refresh and load-more, so while one request is out a second is ignored. The caller
 * must answer every callback with setData, addItem(s), loadMoreComplete or onLoadMoreFailed, each
 * of which clears the flag. The size of each result is compared with pageSize to decide whether
 * the list has reached its end.
 */
package xyz.norrenix.intbee.common;

import android.content.Context;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import xyz.norrenix.intbee.base.v2.BaseAdapterV2;

public class RefreshLoadMoreManagerV2<T> {

    public static final int LAYOUT_LINEAR_VERTICAL = 0;
    public static final int LAYOUT_LINEAR_HORIZONTAL = 1;
    public static final int LAYOUT_GRID = 2;

    /**
     * A source-only IntDef, so lint checks the values passed to setLayoutManagerType.
     */
    @IntDef({LAYOUT_LINEAR_VERTICAL, LAYOUT_LINEAR_HORIZONTAL, LAYOUT_GRID})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DefaultLayoutManagerType {
    }

    private BaseAdapterV2<T> adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnItemChildClickListener<T> itemChildClickListener;
    private OnItemClickListener<T> itemClickListener;

    /**
     * Used only when no layoutManager was given; a value outside the three constants leaves
     * layoutManager null.
     */
    private int layoutManagerType;
    private int spanCount;
    /**
     * A result with fewer items than this value ends load-more.
     */
    private int pageSize;
    private boolean openLoadMore;
    private RecyclerView.LayoutManager layoutManager;
    private int emptyLayoutRes;
    private View emptyView;
    /**
     * Passed as the flag argument of adapter.loadMoreEnd when the end of the list is reached.
     */
    private boolean loadMoreEndGone = false;

    /**
     * True from the moment a refresh or load-more callback fires until one of the result methods
     * resets it.
     */
    private boolean loading = false;
    /**
     * Set by finishLoading when a result is shorter than pageSize; loadMoreComplete never clears
     * it.
     */
    private boolean noMoreData = false;

    /**
     * The list last given to adapter.setNewData; the click callbacks index into it.
     */
    private List<T> data;

    /**
     * An empty view already on the adapter is kept. Otherwise the layout resource wins over the
     * View, although the builder keeps only one of them.
     */
    private void applyEmptyView() {
        if (adapter.getEmptyView() != null) {
            return;
        }
        if (emptyLayoutRes != 0) {
            adapter.setEmptyView(emptyLayoutRes);
        } else if (this.emptyView != null) {
            adapter.setEmptyView(this.emptyView);
        }
    }

    private void disableItemAnimator() {
        recyclerView.setItemAnimator(null);
    }

    private GridLayoutManager createGridLayoutManager() {
        // The column count, copied into a final local for the anonymous lookup.
        final int spanCount = this.spanCount;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With no data, every position, such as the empty view, spans the full row.
                if (getData() == null || getData().isEmpty()) {
                    return spanCount;
                }

                int headerCount = getAdapter().getHeaderLayoutCount();
                int footerCount = getAdapter().getFooterLayoutCount();

                int dataSize = getData().size();
                // Example with spanCount 3, one header, 10 items, one footer and load-more on:
                // position 0 spans 3, positions 1 to 10 span 1, position 11 (the footer) spans 3,
                // and position 12 (the load-more view) spans 3.
                if (position < headerCount) {
                    return spanCount;
                } else if (position >= headerCount + dataSize && position < headerCount + dataSize + footerCount) {
                    //说明是底部 footer
                    return spanCount;
                } else if (openLoadMore && position == headerCount + dataSize + footerCount) {
                    //说明是底部加载更多 view
                    return spanCount;
                } else {
                    return 1;
                }
            }
        });
        return gridLayoutManager;
    }

    private void setupRecyclerView() {
        // layoutManager here comes from initLayoutManager, which the constructor runs first.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        disableItemAnimator();

        if (swipeRefreshLayout != null) {
            // Refresh is wired only when a SwipeRefreshLayout exists, which is why handleRefresh
            // uses it without a null check.
            swipeRefreshLayout.setOnRefreshListener(() -> handleRefresh());
        }

        if (itemClickListener != null) {
            // Click wrappers are installed only for listeners set on the builder. They turn the
            // adapter's position into the matching item from data.
            adapter.setOnItemClickListener((adapter, v, position) -> onItemClick(adapter, v, position));
        }

        if (itemChildClickListener != null) {
            adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        }

        if (openLoadMore) {
            // With load-more on, the adapter's trigger goes through the one-second delay in
            // postLoadMore; otherwise the adapter is only bound to the RecyclerView.
            adapter.setOnLoadMoreListener(() -> postLoadMore(), recyclerView);
        } else {
            adapter.bindToRecyclerView(recyclerView);
        }

        applyEmptyView();
    }

    private void initLayoutManager() {
        // A layout manager from the builder takes precedence over layoutManagerType and spanCount.
        if (layoutManager != null) {
            return;
        }
        switch (layoutManagerType) {
            case LAYOUT_LINEAR_VERTICAL:
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                layoutManager = linearLayoutManager;
                break;
            case LAYOUT_LINEAR_HORIZONTAL:
                linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                layoutManager = linearLayoutManager;
                break;
            case LAYOUT_GRID:
                layoutManager = createGridLayoutManager();
                break;
            default:
                break;
        }
    }


    private void handleRefresh() {
        // A pull during a running refresh or load-more is dropped, and its spinner is stopped at
        // once.
        if (loading) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }

        if (refreshListener != null) {
            loading = true;
            refreshListener.onRefresh();
        } else {
            // With no listener, nothing would ever end this refresh, so the spinner is stopped
            // here.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used directly as an index into data, so it must refer to the same list the
        // adapter shows.
        itemClickListener.onItemClick(data.get(position), position);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 传入（view,item实体,position）
        itemChildClickListener.onItemChildClick(view, data.get(position), position);
    }

    private void handleLoadMore() {
        // Checked when the delayed task runs, so a trigger during a running request is dropped,
        // not queued.
        if (loading) {
            return;
        }

        if (loadMoreListener != null) {
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }

    // 延时 1 秒后触发加载更多
    private void postLoadMore() {
        // The 1000 ms delay runs before handleLoadMore checks loading and calls the listener.
        recyclerView.postDelayed(() -> {
            handleLoadMore();
        }, 1000);
    }

    /**
     * Example with pageSize 10: a size of 7 marks the end and calls loadMoreEnd, while a size of
     * 10 calls loadMoreComplete so the next scroll can load again. Either way the spinner is
     * stopped and loading cleared.
     */
    private void finishLoading(int size) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        loading = false;
        if (size < pageSize) {
            noMoreData = true;
            adapter.loadMoreEnd(loadMoreEndGone);
        } else {
            noMoreData = false;
            adapter.loadMoreComplete();
        }
    }

    /**
     * 当在一个一致的列表中插入新项时使用。
     * 注意，这不会提供动画。
     */
    public void notifyRangeInserted(int start, int count) {
        // start and count are passed on unchanged, so start is an adapter position that already
        // includes any header rows.
        if (adapter != null) {
            adapter.notifyItemRangeInserted(start, count);
        }
    }

    public void removeItem(int position) {
        if (adapter != null) {
            // position is a data index, and the header count is added to get the adapter position;
            // for example, index 2 with one header notifies position 3.
            adapter.notifyItemRemoved(adapter.getHeaderLayoutCount() + position);
        }
    }

    public void setInitialData(List<T> data) {
        // Applies only while no data is set yet (null or empty), so later calls are ignored. It
        // resets neither loading nor the end state.
        if (this.data == null || this.data.isEmpty()) {
            if (data != null) {
                this.data = data;
                adapter.setNewData(data);
                adapter.loadMoreComplete();
            }
        }
    }

    public void setData(List<T> data) {
        if (data != null) {
            // The size of the whole list, not of one page, is compared with pageSize. A null list
            // keeps the old data but marks the end.
            this.data = data;
            adapter.setNewData(this.data);
            finishLoading(data.size());
        } else {
            finishLoading(0);
        }
    }

    public void setEmptyLayout(@LayoutRes int layoutId) {
        // Sets the empty view on the adapter directly, at any time after construction.
        adapter.setEmptyView(layoutId);
    }

    public void setEmptyView(View emptyView) {
        adapter.setEmptyView(emptyView);
    }

    /**
     * 在adapter尾部添加一个item，item相对于当前数据的结构是一样的。
     */
    public void addItem(T item) {
        // data stays null until setData or setInitialData stores a list. Until then, and for a
        // null item, the call only ends loading and marks the end.
        if (data == null || item == null) {
            finishLoading(0);
            return;
        }

        adapter.addData(item);
        // This counts as a result of size 1, so with any pageSize above 1 it marks the end of the
        // list.
        finishLoading(1);
    }

    public void addItems(List<T> items) {
        if (data == null || items == null) {
            finishLoading(0);
            return;
        }

        adapter.addData(items);
        // items.size() decides the end; for example, 10 items with pageSize 10 keeps load-more
        // open.
        finishLoading(items.size());
    }

    public BaseAdapterV2<T> getAdapter() {
        return adapter;
    }

    public List<T> getData() {
        return this.data;
    }

    public T getLastItem() {
        if (this.data == null || this.data.isEmpty()) {
            return null;
        }

        return this.data.get(this.data.size() - 1);
    }

    public int getLastPosition() {
        if (this.data == null || this.data.isEmpty()) {
            // Returns 0 for an empty list too, the same as for a single item.
            return 0;
        }

        return this.data.size() - 1;
    }


    /**
     * 数据是否已经全部显示
     */
    public boolean isNoMoreData() {
        return noMoreData;
    }

    /**
     * Ends a running load; a list already at its end stays ended.
     */
    public void loadMoreComplete() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        loading = false;
        // No size is checked here, so noMoreData is never changed by this method.
        if (!noMoreData) {
            adapter.loadMoreComplete();
        }
    }

    public void onLoadMoreFailed() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        loading = false;
        // Clears loading so the next trigger can retry. noMoreData is left as it was, and the
        // adapter is put in its failed state.
        adapter.loadMoreFail();
    }

    /**
     * 重新设置每个 item 的样式
     */
    public void refreshAll() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 更新该索引的 item
     */
    public void updateItem(int position) {
        if (adapter != null) {
            // As in removeItem, the header count is added to the data index.
            adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + position);
        }
    }

    /**
     * Kept private, so instances come only from the builder.
     */
    private RefreshLoadMoreManagerV2() {
    }

    protected RefreshLoadMoreManagerV2(RefreshLoadMoreBuilder<T> builder) {
        // Throws a RuntimeException when the builder has no RecyclerView or no adapter; every
        // other setting is optional.
        if (builder.recyclerView == null) {
            throw new RuntimeException("RecyclerView is must setting!");
        }
        if (builder.adapter == null) {
            throw new RuntimeException("Adapter is must setting!");
        }

        this.adapter = builder.adapter;
        this.recyclerView = builder.recyclerView;
        this.swipeRefreshLayout = builder.swipeRefreshLayout;
        this.openLoadMore = builder.openLoadMore;
        this.refreshListener = builder.refreshListener;
        this.loadMoreListener = builder.loadMoreListener;
        this.itemClickListener = builder.itemClickListener;
        this.itemChildClickListener = builder.itemChildClickListener;
        this.layoutManager = builder.layoutManager;
        this.pageSize = builder.pageSize;
        this.emptyLayoutRes = builder.emptyLayoutRes;
        this.emptyView = builder.emptyView;
        this.layoutManagerType = builder.layoutManagerType;
        this.spanCount = builder.spanCount;
        this.loadMoreEndGone = builder.loadMoreEndGone;

        // initLayoutManager must run before setupRecyclerView, which attaches layoutManager to the
        // RecyclerView.
        initLayoutManager();
        setupRecyclerView();
    }

    public static class RefreshLoadMoreBuilder<T> {
        private BaseAdapterV2<T> adapter;
        private RecyclerView recyclerView;
        private SwipeRefreshLayout swipeRefreshLayout;
        private OnRefreshListener refreshListener;
        private OnLoadMoreListener loadMoreListener;
        private OnItemChildClickListener<T> itemChildClickListener;
        private OnItemClickListener<T> itemClickListener;

        /**
         * Defaults: a vertical list, 2 grid columns, pages of 10, and load-more off.
         */
        private int layoutManagerType = 0;
        private int spanCount = 2;
        private int pageSize = 10;

        private boolean openLoadMore = false;
        private RecyclerView.LayoutManager layoutManager;
        private int emptyLayoutRes;
        private View emptyView;
        private boolean loadMoreEndGone;

        public RefreshLoadMoreBuilder(@NonNull Context context) {

        }

        public RefreshLoadMoreBuilder<T> setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
            this.loadMoreListener = loadMoreListener;
            return this;
        }

        public RefreshLoadMoreBuilder<T> setRefreshListener(OnRefreshListener refreshListener) {
            this.refreshListener = refreshListener;
            return this;
        }

        public RefreshLoadMoreBuilder<T> setOpenLoadMore(boolean openLoadMore) {
            this.openLoadMore = openLoadMore;
            return this;
        }

        public RefreshLoadMoreBuilder<T> setRecyclerView(@NonNull RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public RefreshLoadMoreBuilder<T> setSwipeRefreshLayout(@NonNull SwipeRefreshLayout swipeRefreshLayout) {
            this.swipeRefreshLayout = swipeRefreshLayout;
            return this;
        }

        public RefreshLoadMoreManagerV2<T> build() {
            return new RefreshLoadMoreManagerV2<T>(this);
        }

        public RefreshLoadMoreBuilder<T> setSpanCount(int spanCount) {
            // Values below 1 become 1; for example, 0 gives a single-column grid.
            this.spanCount = Math.max(spanCount, 1);
            return this;
        }

        public RefreshLoadMoreBuilder<T> setLayoutManagerType(@DefaultLayoutManagerType int layoutManagerType) {
            this.layoutManagerType = layoutManagerType;
            return this;
        }

        public RefreshLoadMoreBuilder<T> setAdapter(@NonNull BaseAdapterV2<T> adapter) {
            this.adapter = adapter;
            return this;
        }

        public RefreshLoadMoreBuilder<T> setEmptyLayoutRes(@LayoutRes int emptyLayoutRes) {
            // The empty layout and the empty View exclude each other, so whichever setter runs
            // last wins.
            if (this.emptyView != null) {
                this.emptyView = null;
            }
            this.emptyLayoutRes = emptyLayoutRes;
            return this;
        }

        public RefreshLoadMoreBuilder<T> setEmptyView(View emptyView) {
            if (this.emptyLayoutRes != 0) {
                this.emptyLayoutRes = 0;
            }
            this.emptyView = emptyView;
            return this;
        }

        public RefreshLoadMoreBuilder<T> setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            // A manager set here makes the manager ignore layoutManagerType and spanCount.
            this.layoutManager = layoutManager;
            return this;
        }

        public RefreshLoadMoreBuilder<T> setPageSize(int pageSize) {
            // Zero or negative sizes are ignored, and the previous value stays.
            if (pageSize <= 0) {
                return this;
            }
            this.pageSize = pageSize;
            return this;
        }


        public RefreshLoadMoreBuilder<T> setLoadMoreEndGone(boolean loadMoreEndGone) {
            this.loadMoreEndGone = loadMoreEndGone;
            return this;
        }

        public RefreshLoadMoreBuilder<T> setItemChildClickListener(OnItemChildClickListener<T> itemChildClickListener) {
            this.itemChildClickListener = itemChildClickListener;
            return this;
        }

        public RefreshLoadMoreBuilder<T> setItemClickListener(OnItemClickListener<T> itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }
    }

    /**
     * If onLoadMore gets no answer from a result method, loading stays true, and every later
     * refresh and load-more is dropped.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Receives the item taken from data at the clicked position.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    public interface OnItemChildClickListener<T> {
        void onItemChildClick(View view, T item, int position);
    }
}
