/*
 * Feeds the LingJi income screen. Bill statistics for the cached user's uuid and the income detail
 * for the current day are each published to their own LiveData. A missing response is replaced by
 * a default-constructed object, so observers get a value instead of null. hideLoading runs only
 * after publishing.
 */
package xyz.norrenix.intbee.ui.lingji.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.entity.LingJiIncomeEntity
import xyz.norrenix.intbee.data.request.LingJiBillStatReq
import xyz.norrenix.intbee.data.request.LingJiIncomeDetailReq
import xyz.norrenix.intbee.data.response.LingJiBillStatResp
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.CategoryRepository
import xyz.norrenix.intbee.utils.DateUtils

class LingJiIncomeDetailViewModel : BaseViewModel() {

    private val lingJiService = CategoryRepository()

    val billStatData = MutableLiveData<LingJiBillStatResp>()
    val incomeData = MutableLiveData<LingJiIncomeEntity>()

    fun loadBillStat() {
        launch {
            try {
                val uuid = AppCache.getInstance().userInfo?.uuid ?: ""
                // Without a uuid no request is sent, nothing is published and hideLoading is
                // skipped.
                if (uuid.isBlank()) return@launch
                val resp = lingJiService.getBillStat(LingJiBillStatReq(uuid))
                billStatData.value = resp ?: LingJiBillStatResp()
                hideLoading()
            } catch (e: ApiException) {
                showError(e.code, e.message)
            }
        }
    }

    fun loadTodayIncome() {
        launch {
            try {
                val today = DateUtils.formatUnixTime(System.currentTimeMillis(), "yyyy-MM-dd")
                // Passing the same date string as both start and end limits the query to the
                // current day.
                val req = LingJiIncomeDetailReq(today, today)
                val list = lingJiService.getIncomeDetail(req)
                // Only the first entry is used. A null or empty list publishes an empty
                // LingJiIncomeEntity.
                incomeData.value = if (!list.isNullOrEmpty()) list[0] else LingJiIncomeEntity()
                hideLoading()
            } catch (e: ApiException) {
                showError(e.code, e.message)
            }
        }
    }
}
