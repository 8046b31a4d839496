/*
 * Adapts RefreshLoadMoreManagerV2 to the calls older screens make. Each instance method forwards
 * to one manager method, so the manager keeps the list, paging and refresh state. The nested
 * Builder collects every setting into one RefreshLoadMoreBuilder typed on BaseAdapter.Item and
 * turns the four listener interfaces into the manager's own listener types. Its build() then
 * passes that builder to the private constructor, so Builder is the only way to get an instance.
 */
package xyz.norrenix.intbee.common;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;

/**
 * The name older screens use for {@link RefreshLoadMoreManagerV2}: the same list manager, with
 * the builder and data method names those screens call, and listeners that hand over the item as
 * a {@link BaseAdapter.Item} for the caller to cast.
 */
public class ListHelper<T extends BaseAdapter.Item> extends RefreshLoadMoreManagerV2<T> {

    /**
     * Reached only from Builder.build(), which hands the collected builder to the superclass
     * unchanged.
     */
    private ListHelper(RefreshLoadMoreBuilder<T> builder) {
        super(builder);
    }

    public List<T> getItems() {
        return getData();
    }

    /**
     * setItems and setNewData are two names for setData, while the add methods below go to
     * addItems or addItem instead.
     */
    public void setItems(List<T> data) {
        setData(data);
    }

    public void setNewData(List<T> data) {
        setData(data);
    }

    /**
     * The addData overloads split by argument: a List goes to addItems and a single item to
     * addItem. add and addAll are the same two calls under other names.
     */
    public void addData(List<T> items) {
        addItems(items);
    }

    public void addData(T item) {
        addItem(item);
    }

    public void add(T item) {
        addItem(item);
    }

    public void addAll(List<T> items) {
        addItems(items);
    }

    /**
     * notifyDataChanged and notifyDataSetChanged are two names for refreshAll.
     */
    public void notifyDataChanged() {
        refreshAll();
    }

    public void notifyDataSetChanged() {
        refreshAll();
    }

    /**
     * Forwards to onLoadMoreFailed, the manager's handling of a page that failed to load.
     */
    public void onLoadFailed() {
        onLoadMoreFailed();
    }

    /**
     * The item comes typed as BaseAdapter.Item rather than T because Builder has no type
     * parameter, and it wraps these listeners before build() fixes the item type.
     */
    public interface OnItemClickListener {
        void onItemClick(BaseAdapter.Item item, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, BaseAdapter.Item item, int position);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Each setter comes under the two names callers use (setX and x).
     */
    public static class Builder {
        /**
         * Typed on BaseAdapter.Item because Builder itself is not generic. Every setter writes
         * into this one object, and build() passes it on.
         */
        private final RefreshLoadMoreBuilder<BaseAdapter.Item> builder;

        public Builder(@NonNull Context context) {
            builder = new RefreshLoadMoreBuilder<>(context);
        }

        /**
         * The unchecked cast only changes the compile-time type. Generic arguments are erased at
         * run time, so the adapter object is stored exactly as given, whatever its item subtype.
         */
        @SuppressWarnings("unchecked")
        public Builder setAdapter(@NonNull BaseAdapterV2<? extends BaseAdapter.Item> adapter) {
            builder.setAdapter((BaseAdapterV2<BaseAdapter.Item>) adapter);
            return this;
        }

        public Builder adapter(@NonNull BaseAdapterV2<? extends BaseAdapter.Item> adapter) {
            return setAdapter(adapter);
        }

        public Builder setRecyclerView(@NonNull RecyclerView recyclerView) {
            builder.setRecyclerView(recyclerView);
            return this;
        }

        public Builder recyclerView(@NonNull RecyclerView recyclerView) {
            return setRecyclerView(recyclerView);
        }

        public Builder setSwipeRefreshLayout(@NonNull SwipeRefreshLayout refreshLayout) {
            builder.setSwipeRefreshLayout(refreshLayout);
            return this;
        }

        public Builder setRefreshLayout(@NonNull SwipeRefreshLayout refreshLayout) {
            return setSwipeRefreshLayout(refreshLayout);
        }

        public Builder refreshLayout(@NonNull SwipeRefreshLayout refreshLayout) {
            return setSwipeRefreshLayout(refreshLayout);
        }

        public Builder setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            builder.setLayoutManager(layoutManager);
            return this;
        }

        public Builder layoutManager(RecyclerView.LayoutManager layoutManager) {
            return setLayoutManager(layoutManager);
        }

        public Builder setLoadMoreEnabled(boolean enabled) {
            // The manager's builder calls this flag open-load-more. enableLoadMore and
            // setPageEnabled set the same flag.
            builder.setOpenLoadMore(enabled);
            return this;
        }

        public Builder enableLoadMore(boolean enabled) {
            return setLoadMoreEnabled(enabled);
        }

        public Builder setPageEnabled(boolean enabled) {
            return setLoadMoreEnabled(enabled);
        }

        public Builder setPageSize(int pageSize) {
            builder.setPageSize(pageSize);
            return this;
        }

        public Builder pageSize(int pageSize) {
            return setPageSize(pageSize);
        }

        public Builder setEmptyLayout(@LayoutRes int layoutRes) {
            builder.setEmptyLayoutRes(layoutRes);
            return this;
        }

        public Builder setEmptyView(@LayoutRes int layoutRes) {
            return setEmptyLayout(layoutRes);
        }

        public Builder emptyLayout(@LayoutRes int layoutRes) {
            return setEmptyLayout(layoutRes);
        }

        /**
         * Positions reach the listeners already past the adapter's header views (the adapter
         * subtracts its own header count), so the count needs no further use here.
         */
        public Builder setHeaderCount(int headerCount) {
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            // A method reference on a null listener throws NullPointerException as soon as it is
            // evaluated, so a null listener reaches the builder as null instead. The same test
            // guards the child-click, refresh and load-more setters below.
            builder.setItemClickListener(listener == null ? null : listener::onItemClick);
            return this;
        }

        public Builder onItemClickListener(OnItemClickListener listener) {
            return setOnItemClickListener(listener);
        }

        public Builder setOnItemChildClickListener(OnItemChildClickListener listener) {
            builder.setItemChildClickListener(listener == null ? null : listener::onItemChildClick);
            return this;
        }

        public Builder onItemChildClickListener(OnItemChildClickListener listener) {
            return setOnItemChildClickListener(listener);
        }

        public Builder itemChildClickListener(OnItemChildClickListener listener) {
            return setOnItemChildClickListener(listener);
        }

        public Builder setOnRefreshListener(OnRefreshListener listener) {
            builder.setRefreshListener(listener == null ? null : listener::onRefresh);
            return this;
        }

        public Builder onRefreshListener(OnRefreshListener listener) {
            return setOnRefreshListener(listener);
        }

        public Builder setOnLoadMoreListener(OnLoadMoreListener listener) {
            builder.setLoadMoreListener(listener == null ? null : listener::onLoadMore);
            return this;
        }

        public Builder onLoadMoreListener(OnLoadMoreListener listener) {
            return setOnLoadMoreListener(listener);
        }

        /**
         * F is inferred from the assignment target and not checked against the adapter's items.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <F extends BaseAdapter.Item> ListHelper<F> build() {
            // The raw cast is what lets the builder typed on BaseAdapter.Item be passed as the
            // builder for F.
            return new ListHelper<F>((RefreshLoadMoreBuilder) builder);
        }
    }
}
