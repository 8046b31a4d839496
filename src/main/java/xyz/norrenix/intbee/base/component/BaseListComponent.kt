/*
 * Drives a paged RecyclerView list: once the binding exists, it builds a RefreshLoadMoreManagerV2
 * from the subclass's adapter, view and options, and keeps a page counter. loadData restarts at
 * getStartPage, the subclass fetches with loadPage and passes the results to onDataLoaded, which
 * replaces or appends items and moves the counter on. Load-more requests reload the counter's
 * page, and the error paths tell the manager that the load failed.
 */
package xyz.norrenix.intbee.base.component

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.util.ClickThrottle

@Deprecated("Use ListBasicComponent")
abstract class BaseListComponent<R : ViewDataBinding, T>(
    behavior: Navigator,
) : BaseComponent<R>(behavior) {
    /**
     * This is set in onBindingCreated, and showError, reportError and onDataLoaded throw before
     * that.
     */
    private lateinit var manager: RefreshLoadMoreManagerV2<T>
    private var currentPage: Int = 0


    /**
     * This is called from onBindingCreated. Load-more goes through refreshCurrent, and
     * buildManager lets a subclass change the builder before it is built.
     */
    private fun setupRecyclerView() {
        RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<T>(context)
            .setAdapter(getAdapter())
            .setRecyclerView(getRecyclerView())
            .setOpenLoadMore(isPagingEnabled())
            .also {
                getLayoutManager()?.let { lm ->
                    it.setLayoutManager(lm)
                }
            }
            .setLayoutManagerType(getPageSize())
            .setLoadMoreListener { refreshCurrent() }
            .setItemClickListener { item, position ->
                onItemClick(item, position)
            }
            .setItemChildClickListener { view, item, position ->
                onItemChildClick(view, item, position)
            }
            .let { buildManager(it) }
            .also {
                manager = it
            }
    }

    override fun loadData() {
        currentPage = getStartPage()
        loadPage(currentPage)
    }

    protected open fun buildManager(builder: RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<T>): RefreshLoadMoreManagerV2<T> {
        return builder.build()
    }

    /**
     * An ApiException goes to reportError, whose override here also calls onLoadMoreFailed, so
     * each path reports the failure to the manager once.
     */
    override fun showError(e: Throwable?) {
        when (e) {
            is ApiException -> {
                reportError(e.code, e.message)
            }
            else -> {
                super.showError(e)
                manager.onLoadMoreFailed()
            }
        }
    }

    protected open fun getLayoutManager(): RecyclerView.LayoutManager? = null

    abstract fun loadPage(currentPage: Int)

    abstract fun getAdapter(): BaseAdapterV2<T>

    abstract fun getRecyclerView(): RecyclerView

    protected open fun isPagingEnabled(): Boolean = true

    protected fun getManager(): RefreshLoadMoreManagerV2<T> = manager

    protected fun getCurrentPage(): Int = currentPage

    protected open fun getPageSize() = 0

    protected open fun onItemClick(item: T, pos: Int) {
        if (ClickThrottle.isRapidClick()) return
    }

    protected open fun onItemChildClick(view: View, item: T, position: Int) {
        if (ClickThrottle.isRapidClick()) return
    }

    protected open fun getStartPage() = 0

    /**
     * Nothing happens on the start page, since that page's first load comes from loadData.
     */
    protected open fun refreshCurrent() {
        if (currentPage != getStartPage()) {
            loadPage(currentPage)
        }

    }

    protected fun setManager(manager: RefreshLoadMoreManagerV2<T>) {
        this.manager = manager
    }

    protected fun setCurrentPage(page: Int) {
        currentPage = page
    }

    /**
     * Example with start page 0: loadData loads page 0, its list goes through setData, and the
     * page becomes 1. The next load-more loads page 1, its list is appended, and the page becomes
     * 2. A null list doesn't advance the page but an empty one does, and with paging off the page
     * stays at the start, so refreshCurrent never loads.
     */
    protected open fun onDataLoaded(list: List<T>?) {
        if (currentPage == getStartPage()) {
            manager.setData(list)
        } else {
            manager.addItems(list)
        }
        if (list != null && isPagingEnabled()) {
            currentPage++
        }
    }

    override fun reportError(code: Int, message: String?) {
        super.reportError(code, message)
        manager.onLoadMoreFailed()
    }

    override fun onBindingCreated(binding: R) {
        setupRecyclerView()
    }
}
