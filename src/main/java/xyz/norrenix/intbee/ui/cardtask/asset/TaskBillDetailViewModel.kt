/*
 * Holds state shared by the bill detail activity and both list fragments: refresh triggers, the
 * picked month and the summary amounts. The activity writes refreshSignal and timestamp, and the
 * fragments observe them to reload.
 */
package xyz.norrenix.intbee.ui.cardtask.asset

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.data.entity.TaskBillSum
import xyz.norrenix.intbee.data.request.options.TaskBillSumOption
import xyz.norrenix.intbee.databinding.livedata.SingleLiveEvent
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.WalletRepository
import xyz.norrenix.intbee.utils.DateUtils

class TaskBillDetailViewModel : BaseViewModel() {

    private val repository = WalletRepository()

    val refreshSignal: MutableLiveData<Any?> = MutableLiveData()
    /**
     * The fragments clear it after each load, and the activity observes it to stop the spinner.
     */
    val refreshEvent = SingleLiveEvent<Any?>()

    /**
     * Has no initial value, so observers run only after setDate.
     */
    val timestamp: MutableLiveData<Long> = MutableLiveData()

    val waitSettleAmount: MutableLiveData<String> = MutableLiveData()
    val settleAmount: MutableLiveData<String> = MutableLiveData()
    val dateLabel: MutableLiveData<String> = MutableLiveData<String>()

    init {
        // These placeholders are shown until a summary arrives; the date label starts as "all".
        waitSettleAmount.value = "0.0"
        settleAmount.value = "0.0"
        dateLabel.value = "全部"
    }

    private fun updateSummary(summary: TaskBillSum) {
        waitSettleAmount.value = summary.waitSettleAmount.toString()
        settleAmount.value = summary.settleAmount.toString()
    }

    /**
     * The label falls back to an empty string if formatting yields null.
     */
    fun setDate(millseconds: Long) {
        this.timestamp.value = millseconds
        dateLabel.value = DateUtils.formatUnixTime(millseconds, "yyyy年MM月") ?: ""
    }

    fun loadSummary(){
        launch {
            try {
                // The option is built without fields, so the summary does not follow the picked
                // month. A null result leaves the previous amounts unchanged.
                val summary = repository.getTaskBillSum(TaskBillSumOption())
                if (summary != null) {
                    updateSummary(summary)
                }
            } catch (e: ApiException) {
                // Only ApiException is caught and reported; any other error is not handled here.
                showError(e.code, e.message)
            }

        }
    }
}
