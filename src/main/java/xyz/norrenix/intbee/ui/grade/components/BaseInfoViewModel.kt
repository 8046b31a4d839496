/*
 * Loads the user's grade info from GradeRepository and publishes it as three LiveData values for
 * data binding. API failures go to showError. A null response leaves all three values unchanged.
 */
package xyz.norrenix.intbee.ui.grade.components

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.data.response.UserGradeInfo
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.GradeRepository
import xyz.norrenix.intbee.utils.DateUtils

class BaseInfoViewModel: BaseViewModel() {
    val levelLiveData = MutableLiveData<LevelIconRes>()
    val expirationLiveData = MutableLiveData<String>()
    val gradeInfoLiveData = MutableLiveData<UserGradeInfo>()

    /**
     * Sets the level icon, then the expiry date as yyyy-MM-dd, then the raw info, all on the same
     * call.
     */
    private fun applyInfo(info: UserGradeInfo) {
        levelLiveData.value =
            LevelIconRes(info.levelIndex)

        // If formatting returns null, an empty string is shown instead of a stale date.
        expirationLiveData.value =
            DateUtils.formatUnixTime(
                info.expirationTime, "yyyy-MM-dd") ?: ""

        gradeInfoLiveData.value = info
    }

    fun loadGradeInfo() {
        showLoading()
        launch {
            try {
                // Each call creates a new repository instance.
                GradeRepository().getUserGradeInfo()?.let {
                    applyInfo(it)
                }
            }catch(ex: ApiException){
                showError(ex.code, ex.message)
            }
            // Runs after success, a null result or an ApiException, but any other exception skips
            // it.
            hideLoading()
        }

    }
    /**
     * Needs a caller-supplied coroutine, as onReload provides, and never touches the loading
     * state.
     */
    suspend fun fetchGradeInfo() {
        try {
            GradeRepository().getUserGradeInfo()?.let {
                applyInfo(it)
            }
        }catch(ex: ApiException){
            showError(ex.code, ex.message)
        }
    }
}
