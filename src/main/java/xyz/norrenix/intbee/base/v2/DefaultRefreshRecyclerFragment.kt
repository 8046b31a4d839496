/*
 * Paged list fragment. First visibility and the empty-view reload start from firstPageIndex,
 * refresh restarts there without the empty state, and load-more requests the current pageIndex.
 * Subclasses implement loadPage and pass each result to onDataLoaded, which replaces or appends
 * the list and moves to the next page.
 */
package xyz.norrenix.intbee.base.v2

import android.view.View

abstract class DefaultRefreshRecyclerFragment<T> : RefreshRecyclerViewFragment<T>() {

    protected var pageIndex = 0

    protected open val firstPageIndex: Int
        get() = 0

    abstract fun loadPage(pageIndex: Int)

    override fun setupContent(view: View?) {

    }

    override fun initViews() {

    }

    override fun loadData() {
        reloadFirstPage()
    }

    private val views = mutableMapOf<Int, View?>()

    override fun clearViews() {
        views.clear()
    }

    override fun findCachedView(id: Int):View? = views.getOrPut(id) {
        view?.findViewById(id)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    /**
     * Example with firstPageIndex 0: the page 0 result goes to setData and pageIndex becomes 1,
     * then load-more fetches page 1 and appends it. A null list leaves pageIndex unchanged, so the
     * same page is requested again.
     */
    protected open fun onDataLoaded(list: List<T>?) {
        if (pageIndex == firstPageIndex) {
            refreshManager.setData(list)
        } else {
            refreshManager.addItems(list)
        }
        if (list!=null) {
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
     * Reloads the first page when nothing has loaded yet or the loaded list is empty.
     */
    protected fun refreshIfNeeded() {
        if (refreshManager.data.isNullOrEmpty()) {
            reloadFirstPage()
        }
    }

    override fun onLoadMore() {
        // Load-more is ignored until the first page has arrived, because until then pageIndex
        // still equals firstPageIndex.
        if (pageIndex != firstPageIndex) {
            loadPage(pageIndex)
        }
    }

    override fun onRefresh() {
        pageIndex = firstPageIndex
        loadPage(pageIndex)
    }

    override fun onEmptyReload() {
        reloadFirstPage()
    }
}
