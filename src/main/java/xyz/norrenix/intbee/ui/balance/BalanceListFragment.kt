/*
 * Shows one paged list of balance history records, optionally filtered by the value it was created
 * with. Pages load in a coroutine from the wallet repository and reach the base class through
 * onDataLoaded. Through an EventBridge on the host activity it listens for reload events and acts
 * on them only while resumed. After page 0 finishes, whether it loaded or failed, it sends a start
 * event back so the host can stop its refresh spinner.
 */
package xyz.norrenix.intbee.ui.balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.EventBridge
import xyz.norrenix.intbee.base.component.ReloadEvent
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.base.v2.DefaultRefreshRecyclerFragment
import xyz.norrenix.intbee.data.entity.BalanceHistory
import xyz.norrenix.intbee.data.request.options.BalanceOptions
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.WalletRepository
import xyz.norrenix.intbee.ui.balance.adapter.BalanceAdapter
import xyz.norrenix.intbee.util.extraDelegateWithDefault

class BalanceListFragment : DefaultRefreshRecyclerFragment<BalanceHistory>() {
    /**
     * Holds -1 when no argument was given, meaning no filter is sent.
     */
    private val isIncome: Int by extraDelegateWithDefault(ARG_IS_INCOME, -1)
    private lateinit var refreshHelper: EventBridge
    private val repository = WalletRepository()
    /**
     * Kept up to date by onFragmentPause and onFragmentResume, so a reload event reaches only
     * resumed fragments.
     */
    private var isResumed = false
    companion object {
        private const val ARG_IS_INCOME = "IS_INCOME"
        /**
         * A null argument stores nothing, so isIncome falls back to -1.
         */
        fun newInstance(integer: Int? = null): BalanceListFragment {
            return BalanceListFragment().apply {
                arguments = Bundle().apply {
                    if (integer != null) {
                        putInt(ARG_IS_INCOME, integer)
                    }
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_default_list

    /** The list's state container (nestedSv), which takes one state layout at a time. */
    private val statusView: FrameLayout get() = requireView().findViewById(R.id.nestedSv)

    /**
     * Clears the container first so it holds one state layout at a time.
     */
    private fun FrameLayout.showLayout(layoutId: Int) {
        removeAllViews()
        LayoutInflater.from(context).inflate(layoutId, this, true)
    }

    fun showErrorView() {
        statusView.showLayout(R.layout.layout_list_loading)
    }

    fun showEmptyView(position: Int) {
        statusView.showLayout(R.layout.layout_empty_view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRefreshHelper()

    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        isResumed = false
    }
    override fun onFragmentResume() {
        super.onFragmentResume()
        isResumed =true
    }

    override fun createAdapter(): BaseAdapterV2<BalanceHistory> {
        return BalanceAdapter(requireActivity())
    }

    fun getHeaderView(): View? {
        return null
    }

    override fun loadPage(page: Int) {
        requestPage(page)
    }

    private fun requestPage(page: Int) {
        launch {
            try {
                val options = BalanceOptions().also {
                    // When no filter is set, reduce is left out of the request.
                    if (isIncome != -1) it.reduce = isIncome
                    it.page = page
                }
                val models = repository.getBalanceHistory(options)
                if (page == 0) {
                    // The start event is sent before the data is handed over. It goes out on both
                    // success and failure, so the host's spinner stops either way.
                    refreshHelper.sendStartEvent()
                }
                onDataLoaded(models)
               
            } catch (e: ApiException) {
                if (page == 0) {
                    refreshHelper.sendStartEvent()
                }
                reportError(e.code, e.message)
            }
        }
    }

    private fun initRefreshHelper() {
        // The host activity must implement Navigator, or this cast fails.
        refreshHelper = EventBridge(requireActivity() as Navigator) { event ->
            if (event is ReloadEvent && isResumed) {
                reloadFirstPage()
            }
        }
    }

}
