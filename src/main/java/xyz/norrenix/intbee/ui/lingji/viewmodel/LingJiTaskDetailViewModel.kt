/*
 * Adds loading of a single LingJi task by id to the shared task view model, reusing its inherited
 * lingJiService and error handling.
 */
package xyz.norrenix.intbee.ui.lingji.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.data.entity.LingJiTaskEntity
import xyz.norrenix.intbee.network.error.ApiException

class LingJiTaskDetailViewModel : BaseLingJiTaskViewModel() {

    val taskData = MutableLiveData<LingJiTaskEntity>()

    fun loadTask(taskId: String) {
        launch {
            try {
                val resp = lingJiService.getTask(taskId)
                // A null task leaves the previous taskData value in place, but hideLoading still
                // runs.
                if (resp != null) taskData.value = resp
                hideLoading()
            } catch (e: ApiException) {
                showError(e.code, e.message)
            }
        }
    }
}
