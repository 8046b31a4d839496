/*
 * Shows a paged list of bill order details, refilled whenever the filters held in the
 * activity-wide OrderBillDetailViewModel change. The time, status and refresh values come in
 * through LiveData observers set up in initViews, and each one updates the year, month and status
 * fields this fragment keeps. Before the fragment is first visible those changes are only stored;
 * after that they call onRefresh. loadPage turns the stored fields into BillsOrderDetailOptions,
 * asks WalletRepository for one page and passes the list to onDataLoaded.
 */
package xyz.norrenix.intbee.ui.cardtask.asset

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.CustomInstanceFactory
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.base.v2.DefaultRefreshRecyclerFragment
import xyz.norrenix.intbee.data.PageData
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.BillOrderDetailEntity
import xyz.norrenix.intbee.data.request.options.BillsOrderDetailOptions
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.WalletRepository
import xyz.norrenix.intbee.ui.cardtask.asset.adapter.BillDetailAdapter
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.utils.DateUtils

class OrderBillDetailListFragment : DefaultRefreshRecyclerFragment<BillOrderDetailEntity>() {

    companion object {
        const val SELL_STATUS_KEY = "SELL_STATUS"

        /**
         * The value is stored in the arguments, and buildOptions later maps 0 to settleStatus "0"
         * and any other value to "2".
         */
        fun newInstance(sellStatus: Int = 0): OrderBillDetailListFragment {
            val fragment = OrderBillDetailListFragment()
            val bundle = Bundle()
            bundle.putInt(SELL_STATUS_KEY, sellStatus)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read back from the arguments, with 0 when the key is absent.
     */
    private val sellStatus: Int by extraDelegateWithDefault(SELL_STATUS_KEY, 0)
    /**
     * Set once on first visibility and never cleared, so only changes before then are stored
     * without a request.
     */
    private var started: Boolean = false
    /**
     * Follows onFragmentResume and onFragmentPause, and only gates onRefreshSignal.
     */
    private var resumed: Boolean = false

    private lateinit var vm: OrderBillDetailViewModel

    private var year = ""
    private var month = ""
    private var status = ""

    private var billApi: WalletRepository = WalletRepository()

    /**
     * Scoped to the activity, so every fragment of that activity gets the same
     * OrderBillDetailViewModel instance. Lazy, because requireActivity needs the fragment to be
     * attached.
     */
    private val viewModelProviderLazy: ViewModelProvider by lazy {
        ViewModelProvider(
            requireActivity(), CustomInstanceFactory.getInstance(
                requireActivity().application
            )
        )
    }

    private val viewModelProvider: ViewModelProvider
        get() = viewModelProviderLazy

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        started = true
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        resumed = true
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        resumed = false
    }

    override fun initViews() {
        super.initViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        // A new LiveData observer also gets the latest value, so a filter set before this fragment
        // existed still fills year, month and status.
        vm = viewModelProvider.get(OrderBillDetailViewModel::class.java)
        vm.getTimeLive().observe(this) {
            onTimeChanged(it)
        }
        vm.getStatusCodeLive().observe(this) {
            onStatusChanged(it)
        }
        vm.getRefreshEvent().observe(this) {
            onRefreshSignal(it)
        }
    }

    /**
     * A time of 0 clears both fields. Any other time is split into a four-digit "yyyy" year and a
     * two-digit "MM" month for the request.
     */
    private fun onTimeChanged(it: Long) {
        if (it == 0L) {
            year = ""
            month = ""
        } else {
            year = DateUtils.formatUnixTime(it, "yyyy")
            month = DateUtils.formatUnixTime(it, "MM")
        }

        // Before the first visible load the values are only stored, so the first page request
        // still picks them up.
        if (!started) return

        onRefresh()
    }

    private fun onStatusChanged(it: String) {
        status = it

        if (!started) return

        onRefresh()
    }

    /**
     * The payload is ignored. Only a resumed fragment reloads, so paused pages that share the same
     * view model send no request.
     */
    private fun onRefreshSignal(it: Any?) {
        if (resumed) {
            onRefresh()
        }
    }

    /**
     * The loading layout takes the empty layout's slot, so a list being refreshed shows loading
     * rather than blank.
     */
    override fun hideEmptyLayout() {
        refreshManager.setEmptyLayout(R.layout.layout_list_loading)
    }

    override fun createAdapter(): BaseAdapterV2<BillOrderDetailEntity> {
        return BillDetailAdapter(requireActivity())
    }

    override fun createEmptyView(): View? {
        return null
    }

    /**
     * The type is ignored, and every empty case uses the same layout.
     */
    override fun showEmptyType(type: Int) {
        refreshManager.setEmptyLayout(R.layout.layout_empty_view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun buildOptions(): BillsOrderDetailOptions {
        val options = BillsOrderDetailOptions()
        options.settleStatus = if (sellStatus == 0) "0" else "2"
        options.status = status
        options.year = year
        options.month = month
        return options
    }

    /**
     * The page number is set after buildOptions, because buildOptions starts from fresh options
     * each time.
     */
    override fun loadPage(page: Int) {
        val options = buildOptions()
        options.page = page
        billApi.getBillOrderDetails(options, object :
            ResultCallback<Result<PageData<BillOrderDetailEntity>>> {
            override fun onError(e: ApiException) {
                // Both branches clear the loading-finished event, so its observers are released on
                // failure as well as on success.
                reportError(e.code, e.message)
                vm.getLoadingFinishedEvent().clearValue()
            }

            override fun onSuccess(result: Result<PageData<BillOrderDetailEntity>>?) {
                // A null result or null page data passes null on to onDataLoaded.
                val data = result?.data
                val dataList = data?.data
                onDataLoaded(dataList)
                vm.getLoadingFinishedEvent().clearValue()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sell_bill_list_v2
    }
}
