/*
 * Shows a paged list of integral history records. Each page request goes through loadPage, which
 * builds IntegralOptions from the requested page number and the optional reduce value in the
 * fragment arguments. It fetches the page from IntegralRepository inside a coroutine and passes
 * the list to onDataLoaded. newInstance is the way to create the fragment with that argument set.
 */
package xyz.norrenix.intbee.ui.integral

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.base.v2.DefaultRefreshRecyclerFragment
import xyz.norrenix.intbee.data.entity.IntegralHistory
import xyz.norrenix.intbee.data.request.options.IntegralOptions
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.IntegralRepository
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.getColor2

class IntegralHistoryFragment : DefaultRefreshRecyclerFragment<IntegralHistory>() {

  /**
   * Reads the IS_REDUCE argument, falling back to null when newInstance got no value, so the
   * request then carries a null reduce.
   */
  private val reduceDelegate = extraDelegateWithDefault<Int?>(reduceKey, null)
  private val isReduce by reduceDelegate

  private val repository = IntegralRepository()

  override fun onItemClick(dataItem: IntegralHistory?, posInData: Int) {
    super.onItemClick(dataItem, posInData)

  }

  override fun createEmptyView(): View {
    val emptyView = super.createEmptyView()
    emptyView.setBackgroundColor(getColor2(R.color.colorWindowBackground))

    return emptyView
  }

  override fun createAdapter(): BaseAdapterV2<IntegralHistory> {
    return IntegralHistoryAdapter(requireActivity())
  }

  override fun getLayoutId(): Int {
    return R.layout.layout_integral_history_list
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun loadPage(nextPage: Int) {
    launch {
      try {
        val options = IntegralOptions()
        options.page = nextPage
        options.reduce = isReduce

        val dataList = repository.getIntegralHistory(options)
        // The refresh manager's last position is read before onDataLoaded changes the list, then
        // handed to updateItem afterwards.
        val recordPosition = refreshManager.lastPosition
        onDataLoaded(dataList)
        refreshManager.updateItem(recordPosition)
      } catch (e: ApiException) {
        reportError(e.code, e.message)
      }
    }
  }

  companion object Factory {

    private const val reduceKey = "IS_REDUCE"

    fun newInstance(reduce: Int? = null): IntegralHistoryFragment {
      val bundle = Bundle()
      // The key is only written for a non-null value, so a missing key lets the delegate fall back
      // to its null default.
      if (reduce != null) {
        bundle.putInt(reduceKey, reduce)
      }

      val fragment = IntegralHistoryFragment()
      fragment.arguments = bundle
      return fragment
    }
  }
}
