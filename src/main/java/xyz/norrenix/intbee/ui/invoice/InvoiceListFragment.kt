/*
 * Lists invoices of one status in a refreshable, paged list. The status comes from the arguments
 * set by newInstance. requestPage fetches the page held in page, replacing the list for page 0 and
 * appending for later pages. First load, refresh and empty-reload reset page to 0, while load-more
 * reuses the counter. Submission events only set a flag, and the reload runs in the next
 * onFragmentResume.
 */
package xyz.norrenix.intbee.ui.invoice

import android.os.Bundle
import android.view.View
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.base.v2.RefreshRecyclerViewFragment
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.PageData
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.InvoiceSimplifyEntity
import xyz.norrenix.intbee.event.InvoiceSubmittedEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.InvoiceService
import xyz.norrenix.intbee.util.extraDelegateWithDefault

/**
 * Shows one status of invoices, loads them page by page, and reloads when an InvoiceSubmittedEvent
 * arrives after the first load.
 */
class InvoiceListFragment : RefreshRecyclerViewFragment<InvoiceSimplifyEntity>() {

    /**
     * Falls back to 0, which equals STATUS_PENDING, when the arguments carry no status.
     */
    private val status: Int by extraDelegateWithDefault(STATUS_KEY, 0)

    // 分页页码（从0开始）
    private var page = 0

    // 监听刷新事件
    private var dataLoaded = false
    /**
     * Set by onEvent and cleared by onFragmentResume, so any number of events between two resumes
     * lead to one reload.
     */
    private var needsReload = false

    // Service 层
    private val invoiceService: InvoiceService by lazy { InvoiceService() }

    companion object {
        const val STATUS_KEY = "status"     // 传递参数 - 状态 - 外部传入
        const val STATUS_PENDING = 0    // 待开票Status
        const val STATUS_ISSUED = 1     // 已开票Status

        /**
         * Puts the status in the arguments Bundle under STATUS_KEY, where the status property
         * reads it back.
         */
        fun newInstance(status: Int): InvoiceListFragment {
            val fragment = InvoiceListFragment()
            val b = Bundle()
            b.putInt(STATUS_KEY, status)
            fragment.arguments = b
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_refresh_recycler
    }

    override fun initViews() {
        registerEventBus()
    }

    override fun setupContent(viewGroup: View?) {
    }

    /**
     * Marks the first load as done, so later submission events are honoured, and restarts from
     * page 0.
     */
    override fun loadData() {
        dataLoaded = true
        page = 0
        showEmptyType(2)
        requestPage()
    }

    override fun createAdapter(): BaseAdapterV2<InvoiceSimplifyEntity> {
        return InvoiceAdapter(activity!!)
    }

    override fun onDestroyView() {
        unregisterEventBus()
        super.onDestroyView()
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: InvoiceSubmittedEvent) {
        // Events before the first load are ignored, since loadData fetches page 0 anyway.
        if (dataLoaded) {
            needsReload = true
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Clears the flag before refreshing, so one resume triggers at most one reload.
        if (needsReload) {
            needsReload = false
            showDefaultProgress()
            onRefresh()
        }
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // page stays 0 until a page has loaded successfully, so load-more does nothing before the
        // first result arrives and can never ask for page 1 ahead of page 0.
        if (page != 0) requestPage()
    }

    override fun onRefresh() {
        super.onRefresh()
        // Resets the counter so the response replaces the list instead of being appended.
        page = 0
        requestPage()
    }

    override fun onEmptyReload() {
        super.onEmptyReload()
        loadData()
    }

    override fun onItemChildClick(view: View?, t: InvoiceSimplifyEntity?, position: Int) {
        super.onItemChildClick(view, t, position)
        // Only taps on actionBtn open the detail page; other child views are ignored here.
        if (view?.id == R.id.actionBtn) {
            t?.let { openDetail(status, it.invoiceId) }
        }
    }

    // 进入详情页
    private fun openDetail(status: Int, invoiceId: String?) {
        // Without an id there is nothing to open, so the tap is dropped.
        if (invoiceId == null) return
        val b = Bundle()
        b.putString("INVOICE_ID", invoiceId)
        startActivityWithExtras(InvoiceDetailActivity::class.java, b)
    }

    private fun requestPage() {
        // Captures the page number at send time, so the callback can tell whether the counter has
        // moved since.
        val requested = page
        val opt = Options().also {
            it.page = requested
        }
        invoiceService.listInvoices(status, opt, object : ResultCallback<Result<PageData<InvoiceSimplifyEntity>>> {
                override fun onError(ex: ApiException?) {
                    reportError(ex!!.code, ex.message)
                    dismissProgress()
                }

                override fun onSuccess(t: Result<PageData<InvoiceSimplifyEntity>>?) {
                    // Drops stale responses. If a load-more for page 2 is in flight and a refresh
                    // resets page to 0, the page 2 result arrives with requested 2 and page 0 and
                    // is ignored. Hiding the empty layout and the progress is then left to the
                    // newer request.
                    if (requested != page) return
                    t?.let { result ->
                        val list = result.data?.data
                        // Page 0 replaces the adapter data; later pages are appended.
                        if (page == 0) refreshManager.setData(list)
                        else refreshManager.addItems(list)
                        // Advances only after a non-null result, so successive load-mores ask for
                        // 1, then 2, and so on.
                        page++
                    }
                    hideEmptyLayout()
                    dismissProgress()
                }
            })
    }
}
