/*
 * Holds the task counts, each starting at 0, and fills them from two repositories in separate
 * launchCatching blocks, so one load can finish without the other.
 */
package xyz.norrenix.intbee.ui.main.profile.component

import androidx.lifecycle.MutableLiveData
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.repository.PayRepository
import xyz.norrenix.intbee.repository.TaskRepository2

class MyTaskViewModel : BaseViewModel() {

    val waitCompleteNum = MutableLiveData(0)
    val waitAuditNum = MutableLiveData(0)
    val pendingCount = MutableLiveData(0)

    private val countRepository = PayRepository()
    private val statisticsRepository = TaskRepository2()

    fun loadStatistics() {
        launchCatching {
            // A null statistics result leaves both counts at their previous values.
            statisticsRepository.fetchTaskNumStatistics()?.let {
                waitCompleteNum.value = it.waitCompleteNum
                waitAuditNum.value = it.waitAuditNum
            }
        }
    }

    fun loadPendingCount() {
        launchCatching {
            // The fetched value is assigned directly, with no null check here.
            pendingCount.value = countRepository.fetchPendingCount()
        }
    }
}
