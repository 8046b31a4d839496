package xyz.norrenix.intbee.base.v2

import android.view.View

abstract class DefaultRefreshRecyclerActivity<T> : RefreshRecyclerActivity<T>() {

    protected var pageIndex = 0

    protected open val firstPageIndex: Int
        get() = 0

    abstract fun loadPage(pageIndex: Int)

    override fun setupContent() {

    }

    private val views = mutableMapOf<Int, View?>()

    fun clearViewCache() {
        views.clear()
    }

    fun findViewCached(id: Int): View? = views.getOrPut(id) {
        findViewById(id)
    }

    /**
     * The first page goes to setData and later pages to addItems. pageIndex advances only for a non-null list
     * with load-more enabled, so a null result repeats the same page.
     */
    protected open fun onDataLoaded(list: List<T>?) {
        if (pageIndex == firstPageIndex) {
            refreshManager.setData(list)
        } else {
            refreshManager.addItems(list)
        }
        if (list!=null && this.isLoadMoreEnabled) {
            pageIndex++
        }
        hideEmptyLayout()
    }

    protected open fun reloadFirstPage() {
        showEmptyType(2)
        pageIndex = firstPageIndex
        loadPage(pageIndex)
    }

    /**
     * While pageIndex still equals firstPageIndex, no first page has loaded, so load-more does
     * nothing.
     */
    override fun onLoadMore() {
        if (pageIndex != firstPageIndex) {
            loadPage(pageIndex)
        }
    }

    override fun initListeners() {
        reloadFirstPage()
    }

    override fun onRefresh() {
        pageIndex = firstPageIndex
        loadPage(pageIndex)
    }

    override fun onEmptyReload() {
        reloadFirstPage()
    }
}
