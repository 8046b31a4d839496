/*
 * Pages through points-claim records filtered by drawStatus 3 and feeds them to the refreshing
 * list base class. The base calls loadPage, which runs fetchHistory in a coroutine; the result
 * goes to onDataLoaded, and an ApiException goes to reportError instead.
 */
package xyz.norrenix.intbee.ui.integral

import android.view.View
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.base.v2.DefaultRefreshRecyclerFragment
import xyz.norrenix.intbee.data.entity.DrawIntegralHistory
import xyz.norrenix.intbee.data.request.options.DrawIntegralOption
import xyz.norrenix.intbee.util.getResColor
import xyz.norrenix.intbee.repository.IntegralRepository
import xyz.norrenix.intbee.network.error.ApiException

class DrawIntegralHistoryFragment : DefaultRefreshRecyclerFragment<DrawIntegralHistory>() {

    private val repository = IntegralRepository()

    override fun getLayoutId(): Int = R.layout.fragment_default_refresh_recyclerview_only

    override fun createAdapter(): BaseAdapterV2<DrawIntegralHistory> {
        val activity = requireActivity()
        return DrawIntegralHistoryAdapter(activity)
    }

    override fun loadPage(page: Int) {
        fetchHistory(page)
    }

    override fun createEmptyView(): View {
        return super.createEmptyView().apply {
            // Only the empty view's background is changed here; the base class builds the rest.
            setBackgroundColor(this@DrawIntegralHistoryFragment.getResColor(R.color.color_F4F5F6))
        }
    }

    private fun fetchHistory(page: Int) {
        launch {
            try {
                val option = DrawIntegralOption().also {
                    it.page = page
                    it.drawStatus = 3
                }
                val result = repository.getDrawHistory(option)
                // lastPosition is read before onDataLoaded changes the list, and that earlier
                // value is passed to updateItem afterwards.
                val success = refreshManager.lastPosition
                onDataLoaded(result)
                refreshManager.updateItem(success)
            } catch (e: ApiException) {
                // On an API error no data reaches onDataLoaded, and the list keeps what it already
                // showed.
                reportError(e.code, e.message)
            }
        }
    }
}
