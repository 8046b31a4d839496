/*
 * Refreshes a task screen in one coroutine: description, user info and categories load in that
 * order, then loading is hidden and a finished event is posted. Description and categories are
 * each requested only while their LiveData is still empty, so later refreshes skip them.
 */
package xyz.norrenix.intbee.ui.lingji.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.data.response.LingJiCategory

class LingJiTaskViewModel : BaseLingJiTaskViewModel() {

    val categories = MutableLiveData<List<LingJiCategory>>()

    fun refresh() {
        launch {

            loadDescription()
            loadUserInfo()
            loadCategories()

            hideLoading()
            messageEvent.value = ActionEvent(finished = true)
        }
    }

    /**
     * 加载分类
     */
    private suspend fun loadCategories() {
        // Once categories are set, no further request is made, so repeated refreshes never add a
        // second leading entry.
        if (categories.value != null) {
            return
        }

        try {
            val response = lingJiService.fetchCategories()
            if (response != null) {
                val list = ArrayList<LingJiCategory>()
                // A synthetic first entry is put before the server list, so three server
                // categories yield a list of four.
                val category = LingJiCategory(name = "全部")
                list.add(category)
                list.addAll(response)

                categories.value = list
            }

        } catch (ex: ApiException) {
            // On failure categories stay null, so the next refresh requests them again.
            onLoadError(ex.code, ex.message)
        }
    }

    private fun onLoadError(errorCode: Int, errorMsg: String?) {
        showError(errorCode, errorMsg)
        messageEvent.value = ActionEvent(finished = true)
    }

    override fun loadDescription() {
        if (descriptionData.value != null) {
            return
        }
        super.loadDescription()
    }
}
