/*
 * Drives a paged RecyclerView list through RefreshLoadMoreManagerV2. It switches an optional state
 * layout between its loading, content and error views. Refresh, load-more and retry all end in
 * loadPage, which hands the page number to onLoadData. The caller then reports back with
 * onDataLoaded, onPageLoaded or showError. The hasLoaded, page and failed fields decide whether
 * results replace or append, which state view is shown, and whether load-more may fire.
 */
package xyz.norrenix.intbee.basic

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2
import xyz.norrenix.intbee.util.loadLoadingPlaceholder
import xyz.norrenix.intbee.util.setVisible

class PagedListController<T>(
    val context: Context,
    val config: ListConfigBuilder<T>.ConfigState,
    val onLoadData: (page: Int, controller: PagedListController<T>) -> Unit
) {

    companion object Factory {
        private const val STATE_LOADING = 0
        private const val STATE_CONTENT = 1
        private const val STATE_ERROR = 2

        fun <T> create(recyclerView: RecyclerView, adapter: BaseAdapterV2<T>): ListConfigBuilder<T> {
            return ListConfigBuilder(recyclerView, adapter)
        }
    }

    /**
     * Becomes true after the first successful result and goes back to false only in reset.
     */
    private var hasLoaded = false
    private var page = 0
    private var failed = false
    private var stateViews: StateLayoutConfig? = null
    private var errorTextView: TextView? = null

    /**
     * Declared after stateViews and errorTextView, so the values set by initStateViews during
     * build are not overwritten by those fields' null initializers.
     */
    private val manager =
        RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<T>(context).setAdapter(config.adapter)
            .setRecyclerView(config.recyclerView)
            .apply {
                config.refreshLayout?.let { setSwipeRefreshLayout(it) }
            }
            .setLayoutManager(config.layoutManager)
            .setSpanCount(config.spanCount)
            .setItemClickListener { item, position -> config.dataBinder?.invoke(item, position) }
            .setItemChildClickListener { view, item, position -> config.itemBinder?.invoke(view, item, position) }
            .setPageSize(config.pageSize)
            .setOpenLoadMore(config.loadMoreEnabled)
            .setRefreshListener { onRefreshTriggered() }
            .setLoadMoreListener { onLoadMoreTriggered() }
            .apply {
                // The state layout is inflated and set to loading before the manager is built, so
                // the list first shows the loading view.
                val emptyView = initStateViews()
                showState(STATE_LOADING)
                setEmptyView(emptyView)
                config.headerView?.let { config.adapter.addHeaderView(it) }
            }
            .build()

    private fun onRefreshTriggered() {
        config.onRefresh?.invoke()
        loadFirstPage()
    }

    private fun onLoadMoreTriggered() {
        loadIfPending()
    }

    /**
     * Retry clears the data and starts again from the initial page, with the loading view shown.
     */
    private fun onRetryClick(view: View) {
        config.retryListener?.invoke()
        reset()
    }

    /**
     * Load-more is ignored until the first page has arrived, unless the last request failed.
     */
    private fun loadIfPending() {
        if (hasLoaded || failed) {
            loadPage()
        }
    }

    private fun initStateViews(): View? {
        config.emptyView?.run {
            inflateRootView(context)
            retryButton?.setOnClickListener { onRetryClick(it) }
            messageView?.let {
                if (it is TextView) {
                    errorTextView = it
                }
            }
            stateViews = this
            return rootView
        } ?: return null
    }

    /**
     * Does nothing when no emptyView is configured, and then refresh stays enabled.
     * Pull-to-refresh is turned off while the loading or error view shows.
     */
    private fun showState(state: Int) {
        stateViews?.run {
            when (state) {
                STATE_LOADING -> {
                    loadingView?.setVisible(true)
                    showLoadingImage()
                    contentView?.setVisible(false)
                    errorView?.setVisible(false)
                    setRefreshEnabled(false)
                }
                STATE_ERROR -> {
                    loadingView?.setVisible(false)
                    contentView?.setVisible(false)
                    errorView?.setVisible(true)
                    setRefreshEnabled(false)
                }
                STATE_CONTENT -> {
                    loadingView?.setVisible(false)
                    contentView?.setVisible(true)
                    errorView?.setVisible(false)
                    setRefreshEnabled(true)
                }
            }
        }
    }

    private fun showLoadingImage() {
        stateViews?.loadingView?.let {
            if (it is ImageView) {
                it.loadLoadingPlaceholder()
            }
        }
    }

    private fun setRefreshEnabled(enabled: Boolean) {
        config.refreshLayout?.isEnabled = enabled
    }

    private fun loadPage() {
        failed = false
        onLoadData.invoke(page, this)
    }

    /**
     * A null or empty text keeps whatever text the message view already holds.
     */
    private fun setErrorText(text: String? = null) {
        if (!text.isNullOrEmpty()) {
            errorTextView?.text = text
        }
    }

    fun setPreloadCount(position: Int) {
        manager.removeItem(position)
    }

    /**
     * Shows the loading view only before the first success, so a refresh after that leaves the
     * content in place.
     */
    fun loadFirstPage() {
        if (!hasLoaded) showState(STATE_LOADING)
        page = config.initialPage
        loadPage()
    }

    fun replaceData(data: List<T>) {
        manager.setInitialData(data)
        showState(STATE_CONTENT)
    }

    /**
     * A page equal to initialPage replaces the data, and any other page appends to it. For
     * example, with initialPage 1, the first result replaces the data and moves page to 2, and the
     * next one is appended and moves it to 3.
     */
    fun onDataLoaded(data: List<T>?) {
        if (page == config.initialPage) {
            manager.setData(data)
        } else {
            manager.addItems(data)
        }
        // With load-more off, page stays at initialPage, so every result replaces the list.
        if (data != null && config.loadMoreEnabled) {
            page++
        }
        if (!hasLoaded) {
            hasLoaded = true
            showState(STATE_CONTENT)
        }
    }

    /**
     * Passing initialPage as pageNo makes the data replace the list instead of being appended.
     */
    fun onPageLoaded(data: List<T>?, pageNo: Int) {
        page = pageNo
        onDataLoaded(data)
    }

    fun getStateViews(): StateLayoutConfig? = config.emptyView

    fun getData(): List<T>? {
        return manager.data
    }

    fun isLoaded(): Boolean {
        return hasLoaded
    }

    /**
     * True only when a first page has loaded and the manager reports no more data.
     */
    fun isEmptyLoaded(): Boolean {
        return manager.isNoMoreData && hasLoaded
    }

    fun reset() {
        hasLoaded = false
        manager.setData(arrayListOf())
        loadFirstPage()
    }

    /**
     * Before the first success this shows the error view. After it, the content stays and the
     * failure only marks load-more for retry.
     */
    fun showError(text: String? = null) {
        manager.onLoadMoreFailed()
        failed = true
        if (!hasLoaded) {
            showState(STATE_ERROR)
            setErrorText(text)
        } else {
            showState(STATE_CONTENT)
        }
    }

    fun finishRefresh() {
        manager.refreshAll()
    }

    fun setPageSize(pageSize: Int) {
        manager.updateItem(pageSize)
    }

    fun setSpanCount(position: Int, count: Int) {
        manager.notifyRangeInserted(position, count)
    }
}
