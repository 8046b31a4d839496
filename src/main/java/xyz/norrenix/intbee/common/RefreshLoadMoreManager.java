/*
 * Turns a RecyclerView, a BaseAdapter and optional pull-to-refresh layouts into one paged list
 * controller, configured through Builder. The constructor checks its two required parts, copies
 * the builder settings and calls init, which attaches the adapter and layout manager and installs
 * the refresh, click, load-more and empty-view hooks. A single isLoading flag is shared by both
 * refresh layouts and the load-more callback, so only one request runs at a time. Each request
 * must be ended by setData, addData or loadingFail, which clear the flag, stop the refresh
 * indicators and tell the adapter whether another page may follow.
 */
package xyz.norrenix.intbee.common;

import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.widget.LoadMoreView2;

/**
 * T is the item type the adapter shows; click listeners get items from data, which holds T.
 */
public class RefreshLoadMoreManager<T extends BaseAdapter.Item> {

    private BaseAdapter<T> adapter;

    /**
     * The list last given to setData; click handlers index into it by adapter position, and
     * addData does nothing to the adapter while it is still null.
     */
    private List<T> data;

    /**
     * 标记请求中
     */
    private boolean isLoading = false;

    /**
     * Optional; when null, refresh support comes only from refreshLayout, if set.
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    /** A pull-to-refresh layout, finished like swipeRefreshLayout; the adapter still does load-more. */
    private SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;

    private RecyclerView.LayoutManager layoutManager;

    private OnListItemClickListener onListItemClickListener;

    private OnListItemChildClickListener onListItemChildClickListener;

    /**
     * 是否开启加载更多
     */
    private boolean isOpenLoadMore;

    private OnLoadMoreListener onLoadMoreListener;

    private OnRefreshListener onRefreshListener;

    private View emptyView;

    /**
     * Page size: a delivered batch with fewer items than this marks the last page. Builder keeps
     * it positive, 10 by default.
     */
    private int limit;

    /**
     * When nonzero this wins over emptyView in init, though Builder already keeps only the last of
     * the two set.
     */
    private int emptyLayoutResId;



    /**
     * Fails fast with a RuntimeException if the recycler view or adapter was not set. The cast is
     * unchecked because Builder holds the adapter as a wildcard and build lets the caller choose T
     * freely.
     */
    @SuppressWarnings("unchecked")
    private RefreshLoadMoreManager(Builder builder) {
        if (builder.recyclerView == null) {
            throw new RuntimeException("RecyclerView is must setting!");
        }
        if (builder.adapter == null) {
            throw new RuntimeException("Adapter is must setting!");
        }

        this.adapter = (BaseAdapter<T>) builder.adapter;
        this.recyclerView = builder.recyclerView;
        this.swipeRefreshLayout = builder.swipeRefreshLayout;
        this.refreshLayout = builder.refreshLayout;
        this.isOpenLoadMore = builder.isOpenLoadMore;
        this.onRefreshListener = builder.onRefreshListener;
        this.onLoadMoreListener = builder.onLoadMoreListener;
        this.onListItemClickListener = builder.onListItemClickListener;
        this.onListItemChildClickListener = builder.onListItemChildClickListener;
        this.layoutManager = builder.layoutManager;
        this.limit = builder.limit;
        this.emptyLayoutResId = builder.emptyLayoutResId;
        this.emptyView = builder.emptyView;
        // Zero means no layout was given, and the adapter keeps its own load-more view.
        if (builder.loadMoreLayoutId != 0) {
            LoadMoreView2 loadMoreView = new LoadMoreView2();
            loadMoreView.setLayoutId(builder.loadMoreLayoutId);
            adapter.setLoadMoreView(loadMoreView);
        }

        // 初始化
        init();
    }


    /**
     * Runs once from the constructor, after every field is copied, because each hook below reads
     * those fields.
     */
    private void init() {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A pull while another request is pending, or with no refresh listener, stops
                    // the spinner at once; otherwise it would keep spinning with nothing to finish
                    // it.
                    if (!isLoading) {
                        if (onRefreshListener != null) {
                            isLoading = true;
                            onRefreshListener.onRefresh();
                        } else {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    } else {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            });
        }

        if (refreshLayout != null) {
            refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
                @Override
                public void onRefresh(RefreshLayout layout) {
                    // Same rule as the SwipeRefreshLayout hook, but the refresh is finished as
                    // failed.
                    if (!isLoading && onRefreshListener != null) {
                        isLoading = true;
                        onRefreshListener.onRefresh();
                    } else {
                        refreshLayout.finishRefresh(false);
                    }
                }

                @Override
                public void onLoadmore(RefreshLayout layout) {
                }
            });
        }

        if (onListItemClickListener != null) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Looks the item up in data by the clicked position, not through the adapter.
                    onListItemClickListener.onListItemClick(data.get(position), position);
                }
            });
        }
        if (onListItemChildClickListener != null) {
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    onListItemChildClickListener.onListItemChildClick(view, data.get(position), position);
                }
            });
        }
        if (isOpenLoadMore) {
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The request is posted 1000 ms later, and isLoading is checked only when the
                    // runnable runs. A refresh started within that second therefore makes the
                    // load-more call skip.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isLoading && onLoadMoreListener != null) {
                                isLoading = true;
                                onLoadMoreListener.onLoadMore();
                            }
                        }
                    }, 1000);
                }
            }, recyclerView);
        } else {
            // Without load-more the adapter is still bound to the recycler view; the branch above
            // passes the recycler view with the load-more listener instead.
            adapter.bindToRecyclerView(recyclerView);
        }

        // A layout id takes precedence over a view when both are present.
        if (emptyLayoutResId != 0) {
            adapter.setEmptyView(emptyLayoutResId);
        } else if (emptyView != null) {
            adapter.setEmptyView(emptyView);
        }

    }



    /**
     * 设置列表数据
     * @param data
     */
    public void setData(List<T> data){
        // A non-null list replaces the adapter contents and is kept for clicks. A null list
        // changes nothing but still ends the request as an empty page, so load-more ends. For
        // example, with limit 10 and 7 items, 7 < 10 calls loadMoreEnd(true).
        if(data != null){
            this.data = data;
            adapter.setNewData(data);
            notifyChange(data.size());
        }else {
            notifyChange(0);
        }
    }


    /**
     * 加载更多成功的时候通知
     * @param data
     */
    public void addData(List<T> data) {
        // Works only after setData has stored a list. Otherwise the request is ended as if zero
        // items came, which stops load-more.
        if (this.data != null && data != null) {
            adapter.addData(data);
            notifyChange(data.size());
        } else {
            notifyChange(0);
        }
    }

    /**
     * 加载更多成功的时候通知
     */
    public void addData(T item) {
        // A single item counts as a batch of 1, so with any limit above 1 load-more ends; with
        // limit 10, 1 < 10 calls loadMoreEnd(true).
        if (this.data != null && item != null) {
            adapter.addData(item);
            notifyChange(1);
        } else {
            notifyChange(0);
        }
    }


    /**
     * 获取数据集
     * @return
     */
    public List<T> getData() {
        // Returns the reference stored by setData, or null if setData never got a list.
        return data;
    }

    /**
     * 获取适配器
     * @return
     */
    public BaseAdapter<T> getAdapter(){
        return adapter;
    }

    /**
     * 刷新列表
     */
    public void notifyDataSetChanged(){
        adapter.notifyDataSetChanged();
    }


    /**
     * 加载失败的时候通知，并标记加载更多失败
     */
    public void loadingFail() {
        // Ends a failed refresh or load-more: both indicators stop as failed and the flag clears,
        // so the next pull or scroll can start a new request.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(false);
        }
        isLoading = false;
        adapter.loadMoreFail();
    }


    /**
     * Shared success path for every data call, so a refresh that returns a short page also ends
     * load-more. With limit 10, size 10 calls loadMoreComplete and size 9 calls loadMoreEnd(true).
     */
    private void notifyChange(int size) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
        }
        isLoading = false;
        if (size < limit) {
            // 到了最后一页
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }


    /**
     * Receives the item from data, typed as BaseAdapter.Item, together with its adapter position.
     */
    public interface OnListItemClickListener {
        void onListItemClick(BaseAdapter.Item baseItem, int position);
    }

    /**
     * Also receives the clicked child view, so one listener can tell the children of a row apart.
     */
    public interface OnListItemChildClickListener {
        void onListItemChildClick(View view, BaseAdapter.Item baseItem, int position);
    }

    /**
     * Called at most once per pending request; the caller must answer with addData or loadingFail.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Called only when no request is pending; answer with setData or loadingFail.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }



    /**
     * Defaults: a vertical LinearLayoutManager, a limit of 10, load-more off and no empty view.
     * The recycler view and adapter must be set before build.
     */
    public static class Builder {

        private SwipeRefreshLayout swipeRefreshLayout;

        private RecyclerView recyclerView;

        private BaseAdapter<? extends BaseAdapter.Item> adapter;

        private OnRefreshListener onRefreshListener;

        private OnListItemClickListener onListItemClickListener;

        private OnListItemChildClickListener onListItemChildClickListener;

        private OnLoadMoreListener onLoadMoreListener;

        private RecyclerView.LayoutManager layoutManager;

        private View emptyView;

        private int limit = 10;

        @LayoutRes
        private int emptyLayoutResId;

        private boolean isOpenLoadMore = false;

        private SmartRefreshLayout refreshLayout;

        private boolean autoRefresh = false;

        @LayoutRes
        private int loadMoreLayoutId;

        /**
         * The context is used only to create the default layout manager.
         */
        public Builder(@NonNull Context context){
            layoutManager = new LinearLayoutManager(context);
            ((LinearLayoutManager)layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        }

        public Builder setSwipeRefreshLayout(@NonNull SwipeRefreshLayout swipeRefreshLayout) {
            this.swipeRefreshLayout = swipeRefreshLayout;
            return this;
        }

        public Builder setRefreshLayout(@NonNull SmartRefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
            return this;
        }

        public Builder setAutoRefresh(boolean autoRefresh) {
            this.autoRefresh = autoRefresh;
            return this;
        }

        public Builder setRecyclerView(@NonNull RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public Builder setAdapter(@NonNull BaseAdapter<? extends BaseAdapter.Item> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setOpenLoadMore(boolean isOpenLoadMore) {
            this.isOpenLoadMore = isOpenLoadMore;
            return this;
        }

        /** The layout of the load-more row at the end of the list. */
        public Builder loadMoreView(@LayoutRes int loadMoreLayoutId) {
            this.loadMoreLayoutId = loadMoreLayoutId;
            return this;
        }

        public Builder setOnListItemClickListener(OnListItemClickListener onListItemClickListener) {
            this.onListItemClickListener = onListItemClickListener;
            return this;
        }

        public Builder setOnListItemChildClickListener(OnListItemChildClickListener onListItemChildClickListener) {
            this.onListItemChildClickListener = onListItemChildClickListener;
            return this;
        }

        public Builder setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
            this.onLoadMoreListener = onLoadMoreListener;
            return this;
        }

        public Builder setOnRefreshListener(OnRefreshListener onRefreshListener) {
            this.onRefreshListener = onRefreshListener;
            return this;
        }

        public Builder setLayoutManager(RecyclerView.LayoutManager layoutManager){
            this.layoutManager = layoutManager;
            return this;
        }

        /**
         * Zero or negative values are ignored, so the previous limit (10 by default) stays.
         */
        public Builder setLimit(int limit){
            if(limit <= 0) return this;
            this.limit = limit;
            return this;
        }

        /**
         * Clears any empty view, so only one kind of empty content is kept; the last setter called
         * wins.
         */
        public Builder setEmptyLayoutResId(@LayoutRes int emptyLayoutResId) {
            if (emptyView != null) {
                emptyView = null;
            }

            this.emptyLayoutResId = emptyLayoutResId;
            return this;
        }

        /**
         * Clears any layout id, the mirror of setEmptyLayoutResId.
         */
        public Builder setEmptyView(View emptyView) {
            if (emptyLayoutResId != 0) {
                emptyLayoutResId = 0;
            }

            this.emptyView = emptyView;
            return this;
        }

        /**
         * F is inferred from the call site and is not checked against the adapter's item type.
         */
        public <F extends BaseAdapter.Item> RefreshLoadMoreManager<F> build() {
            return new RefreshLoadMoreManager<>(this);
        }

    }
}
