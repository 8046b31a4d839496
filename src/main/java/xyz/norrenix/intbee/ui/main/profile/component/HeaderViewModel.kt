/*
 * Holds the LiveData shown by the profile header, with defaults visible until a load runs.
 * loadUserInfo copies fields from the session cache synchronously. loadSignInInfo fetches the
 * sign-in list through IntegralRepository inside launchCatching, picks one entry and turns it into
 * a label and an optional icon.
 */
package xyz.norrenix.intbee.ui.main.profile.component

import androidx.lifecycle.MutableLiveData
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.entity.SignInInfo
import xyz.norrenix.intbee.repository.IntegralRepository

class HeaderViewModel : BaseViewModel() {

    val icon = MutableLiveData<String>()
    val alias = MutableLiveData<String>()
    val verified = MutableLiveData(false)
    val hasAssets = MutableLiveData(false)
    val signInText = MutableLiveData("今日签到")
    /**
     * 0 means no drawable; it is set to the red icon only when the chosen entry is a red pack.
     */
    val signInIcon = MutableLiveData(0)
    val gradeText = MutableLiveData("V1基础权益")
    val joinDays = MutableLiveData<CharSequence>()
    val introduction = MutableLiveData("")

    private val signInRepository = IntegralRepository()

    /**
     * For example, today's entry that is not a red pack with integralValue 5 gives the today text
     * followed by " +5". A red-pack entry gets the day text alone.
     */
    private fun buildSignInLabel(signInInfo: SignInInfo): String {
        val sb = StringBuilder()
        if (signInInfo.isToday()) {
            sb.append("今天签到")
        } else {
            sb.append("明天签到")
        }
        if (!signInInfo.isRedPack()) {
            sb.append(" +" + signInInfo.integralValue)
        }
        return sb.toString()
    }

    /**
     * A null or empty list leaves the current label and icon unchanged.
     */
    fun loadSignInInfo() {
        launchCatching {
            val list = signInRepository.getSignInInfos()
            if (null != list && list.isNotEmpty()) {
                var matchOne: SignInInfo? = null
                list.forEach {
                    // The null check keeps the first entry that is for today, even if more than
                    // one is.
                    if (null == matchOne && it.isToday()) {
                        matchOne = it
                    }
                }
                if (null == matchOne) {
                    // With no entry for today, the first entry in the list is used.
                    matchOne = list[0]
                }
                matchOne?.let {
                    signInText.value = buildSignInLabel(it)
                    if (it.isRedPack()) {
                        signInIcon.value = R.drawable.ic_sign_in_red
                    } else {
                        signInIcon.value = 0
                    }
                }
            }
        }
    }

    /**
     * If userInfo or identityInfo is null, the matching fields keep their previous values; the two
     * are handled separately.
     */
    fun loadUserInfo() {
        AppCache.getInstance().userInfo?.let {
            icon.value = it.icon
            alias.value = it.alias
            // For example, userGrade 3 gives "V3" followed by the fixed suffix.
            gradeText.value = "V${it.userGrade}基础权益"
            this.introduction.value = it.counterIntroduction
            this.joinDays.value = it.joinDay.toString()
        }
        AppCache.getInstance().identityInfo?.let {
            verified.value = it.isVerify
        }
    }
}
