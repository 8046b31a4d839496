/*
 * Builds the phone-bind settings hint, which shows the user's masked mobile number in a
 * highlighted color, and exposes it through LiveData. The number is read from AppCache each time
 * the hint is built.
 */
package xyz.norrenix.intbee.ui.account.phonebind.viewmodel

import android.content.Context
import android.text.SpannableString
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.response.UserResp
import xyz.norrenix.intbee.util.colorKeywords
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.util.maskRange

class PhoneBindSettingViewModel : BaseViewModel() {
    private val hintLiveData = MutableLiveData<SpannableString?>()
    private val hintField = ObservableField<SpannableString?>()

    /**
     * Sets hintLiveData through value, so this must run on the main thread.
     */
    fun buildHintText(context: Context) {
        hintLiveData.value = "你的手机号码：%s".colorKeywords(
            getColor4(context, R.color.colorPrimaryDark),
            mobileNumber.maskRange(3, 6)
        )
    }

    fun getHintField(): ObservableField<SpannableString?> {
        return hintField
    }

    fun getHintLiveData(): MutableLiveData<SpannableString?> {
        return hintLiveData
    }

    /**
     * Falls back to an empty string when no user info or mobile is cached, so buildHintText never
     * receives null.
     */
    private val mobileNumber: String
        get() {
            val userResp: UserResp? = AppCache.getInstance().userInfo
            return userResp?.mobile ?: ""
        }
}
