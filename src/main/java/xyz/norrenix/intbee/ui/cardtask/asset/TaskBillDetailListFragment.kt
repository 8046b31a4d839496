/*
 * Shows one page of task bills, filtered by settle status and by the month held in the activity's
 * shared TaskBillDetailViewModel. The base class asks for pages through loadPage; each page is
 * fetched from WalletRepository, handed to onDataLoaded, and refreshEvent is cleared afterwards.
 * initViews subscribes to the view model. A refreshSignal reloads only the resumed page, while a
 * timestamp change updates year and month and reloads every page that has already been shown.
 */
package xyz.norrenix.intbee.ui.cardtask.asset

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.CustomInstanceFactory
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.base.v2.DefaultRefreshRecyclerFragment
import xyz.norrenix.intbee.data.entity.TaskBillEntity
import xyz.norrenix.intbee.data.request.options.TaskBillHistoryOptions
import xyz.norrenix.intbee.repository.WalletRepository
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.utils.DateUtils

class TaskBillDetailListFragment : DefaultRefreshRecyclerFragment<TaskBillEntity>() {

    companion object {
        private const val SELL_STATUS_KEY = "SELL_STATUS"

        /**
         * The status goes into the arguments bundle, so it survives fragment recreation.
         */
        fun create(sellStatus: Int = 0): TaskBillDetailListFragment {
            val bundle = Bundle().apply {
                putInt(SELL_STATUS_KEY, sellStatus)
            }
            return TaskBillDetailListFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Read back under the same key that create writes, with 0 as the fallback.
     */
    private val sellStatus: Int by extraDelegateWithDefault(SELL_STATUS_KEY, 0)
    /**
     * Sent to the request as they are. They are empty until a month is picked, and again when the
     * timestamp is 0.
     */
    private var year: String = ""
    private var month: String = ""
    private lateinit var viewModel: TaskBillDetailViewModel
    private val taskBillRepository = WalletRepository()

    /**
     * Set while the page is resumed, so only the visible page answers refreshSignal.
     */
    private var isResumed: Boolean = false
    /**
     * Set once the page has first been visible, and never cleared.
     */
    private var isStarted: Boolean = false

    /**
     * Scoped to the activity, so the activity and both pages get the same view model instance.
     */
    private val viewModelProvider by lazy {
        ViewModelProvider(
            requireActivity(),
            CustomInstanceFactory.getInstance(requireActivity().application)
        )
    }

    override fun getLayoutId() = R.layout.layout_only_consecutive_recyclerview

    override fun loadPage(page: Int) {
        loadTaskBills(page)
    }

    private fun loadTaskBills(page: Int) {
        launch {
            try {
                val options = TaskBillHistoryOptions().apply {
                    // Any status other than 0 is sent as 2; tab 1 therefore requests 2.
                    settleStatus = if(this@TaskBillDetailListFragment.sellStatus == 0) 0 else 2
                    year = this@TaskBillDetailListFragment.year
                    month = this@TaskBillDetailListFragment.month
                    this.page = page
                }

                val list = taskBillRepository.getTaskBillHistory(options)

                onDataLoaded(list)

            } catch (e: Exception) {
                // The exception's hash code stands in as the error id; a failed page is not
                // retried here.
                reportError(e.hashCode(), e.message)
            }

            // Runs after both success and failure. It needs initViewModel to have run, since
            // viewModel is lateinit.
            viewModel.refreshEvent.clearValue()
        }
    }

    override fun createAdapter(): BaseAdapterV2<TaskBillEntity> = TaskBillAdapter(requireActivity())

    override fun createEmptyView(): View? {
        return null
    }

    override fun hideEmptyLayout() {
        // While nothing is shown, the empty slot shows the loading layout.
        refreshManager.setEmptyLayout(R.layout.layout_list_loading)
    }

    override fun showEmptyType(type: Int) {
        // Every empty type shows the same empty layout.
        refreshManager.setEmptyLayout(R.layout.layout_empty_view)
    }



    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()

        // Date changes that arrive before this only store year and month without reloading.
        isStarted = true
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        isResumed = true
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        isResumed = false
    }

    override fun initViews() {
        super.initViews()

        initViewModel()

    }

    private fun initViewModel() {

        // Must come before any load, because loadTaskBills touches viewModel.refreshEvent.
        viewModel = viewModelProvider[TaskBillDetailViewModel::class.java]

        viewModel.refreshSignal.observe(this) {
            if (isResumed) onRefresh()
        }

        viewModel.timestamp.observe(this) {
            // A timestamp of 0 removes the month filter. Any other value is split into a
            // four-digit year and a two-digit month.
            if (it == 0L) {
                this.year = ""
                this.month = ""
            } else {
                this.year = DateUtils.formatUnixTime(it, "yyyy")
                this.month = DateUtils.formatUnixTime(it, "MM")
            }

            if (isStarted) onRefresh()
        }
    }

}
