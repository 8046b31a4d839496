/*
 * Collects paged-list settings for a RecyclerView and its adapter through chained setters. Each
 * setter writes one field of a single shared ConfigState and returns the builder, so calls can be
 * chained in any order. createLoader hands that same state object, not a copy, to a new
 * PagedListController together with the page-loading callback. Setters called after createLoader
 * therefore still change the object the controller received, and several loaders built from one
 * builder share it.
 */
package xyz.norrenix.intbee.basic

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import xyz.norrenix.intbee.base.v2.BaseAdapterV2

/**
 * 分页列表加载器构建器
 */
class ListConfigBuilder<T>(
    recyclerView: RecyclerView,
    adapter: BaseAdapterV2<T>
) {
    /**
     * 构建器状态管理
     */
    inner class ConfigState(
        val recyclerView: RecyclerView,
        val adapter: BaseAdapterV2<T>
    ) {
        var dataBinder: ((T, Int) -> Unit)? = null
        var layoutManager: RecyclerView.LayoutManager? = null
        /**
         * Defaults to 10 items per page unless setPageSize replaces it; no range check is made
         * here, so zero or negative sizes pass through unchanged.
         */
        var pageSize: Int = 10
        var initialPage: Int = 0
        var autoLoad: Boolean = false
        var onRefresh: (() -> Unit)? = null
        var loadMoreEnabled: Boolean = true
        var preloadCount: Int = 0
        var refreshLayout: SwipeRefreshLayout? = null
        /**
         * Starts as a StateViewIds instance rather than null, so an empty-state config exists by
         * default; setEmptyView(null) is the only way to clear it.
         */
        var emptyView: StateLayoutConfig? = StateViewIds()
        var itemBinder: ((View, T, Int) -> Unit)? = null
        /**
         * Defaults to 2, a value only meaningful to a grid-style layout; it is stored even when a
         * non-grid layoutManager is set.
         */
        var spanCount: Int = 2
        var headerView: View? = null
        var retryListener: (() -> Unit)? = null
    }

    /**
     * Created once per builder with the constructor's RecyclerView and adapter; every setter
     * mutates this instance and createLoader passes it on.
     */
    private val state = ConfigState(recyclerView, adapter)

    fun setInitialPage(page: Int): ListConfigBuilder<T> = apply { state.initialPage = page }

    fun setPreloadCount(count: Int): ListConfigBuilder<T> = apply { state.preloadCount = count }

    fun setItemBinder(binder: ((View, T, Int) -> Unit)?): ListConfigBuilder<T> =
        apply { state.itemBinder = binder }

    fun setDataBinder(binder: ((T, Int) -> Unit)?): ListConfigBuilder<T> =
        apply { state.dataBinder = binder }

    fun setLayoutManager(manager: RecyclerView.LayoutManager?): ListConfigBuilder<T> =
        apply { state.layoutManager = manager }

    fun setPageSize(size: Int): ListConfigBuilder<T> = apply { state.pageSize = size }

    fun setAutoLoad(auto: Boolean): ListConfigBuilder<T> = apply { state.autoLoad = auto }

    /**
     * Unlike the other listener setters, this one takes a non-null function, so onRefresh can be
     * set but never cleared back to null through the builder.
     */
    fun setOnRefresh(listener: () -> Unit): ListConfigBuilder<T> = apply { state.onRefresh = listener }

    fun setLoadMoreEnabled(enabled: Boolean): ListConfigBuilder<T> =
        apply { state.loadMoreEnabled = enabled }

    fun setRefreshLayout(layout: SwipeRefreshLayout?): ListConfigBuilder<T> =
        apply { state.refreshLayout = layout }

    fun setEmptyView(config: StateLayoutConfig?): ListConfigBuilder<T> =
        apply { state.emptyView = config }

    fun setSpanCount(count: Int): ListConfigBuilder<T> = apply { state.spanCount = count }

    fun setHeaderView(view: View?): ListConfigBuilder<T> = apply { state.headerView = view }

    fun setRetryListener(listener: (() -> Unit)?): ListConfigBuilder<T> =
        apply { state.retryListener = listener }

    /**
     * Builds a controller each time it is called; the onLoadData callback receives the requested
     * page number and the controller itself.
     */
    fun createLoader(
        context: Context, onLoadData: (page: Int, controller: PagedListController<T>) -> Unit
    ): PagedListController<T> = PagedListController(context, state, onLoadData)
}
