/*
 * Exposes upgrade-activity data as LiveData for observers. loadActivity runs fetchActivity in the
 * view model's coroutine scope, and API errors are passed to showError.
 */
package xyz.norrenix.intbee.ui.grade.components

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.data.response.UserUpgradeActivity
import xyz.norrenix.intbee.repository.GradeRepository
import xyz.norrenix.intbee.network.error.ApiException

class UpgradeActivityModel : BaseViewModel() {

    val activityData = MutableLiveData<UserUpgradeActivity>()

    fun loadActivity() {
        launch { fetchActivity() }
    }

    suspend fun fetchActivity() {
        try {
            val data = GradeRepository().getUserUpgradeActivity()
            // A null result leaves the previously published value in place.
            if (data != null)
                activityData.value = data
        } catch (e: ApiException) {
            showError(e.code, e.message)
        }
    }
}
