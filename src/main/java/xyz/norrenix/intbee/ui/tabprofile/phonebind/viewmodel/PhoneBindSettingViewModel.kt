/*
 * Builds the two styled texts the phone-bind setting screen binds to. mobileText holds the cached
 * mobile number, masked and coloured with text_333333. serviceText holds a prompt whose "联系客服"
 * segment calls the given listener. The mobile number falls back to an empty string when there is
 * no cached user or mobile.
 */
package xyz.norrenix.intbee.ui.tabprofile.phonebind.viewmodel

import android.app.Application
import android.content.Context
import android.text.SpannableString
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.common.cache.LocalCache
import xyz.norrenix.intbee.util.ColorUtils
import xyz.norrenix.intbee.utils.HtmlFormatter
import xyz.norrenix.intbee.utils.TextClickListener

class PhoneBindSettingViewModel(context: Application) : BaseViewModel(context) {

  /**
   * Set again on each updateMobileText call, for example after an account change, while
   * serviceText is set once per loadData.
   */
  val mobileText = MutableLiveData<SpannableString>()
  val serviceText = ObservableField<SpannableString>()

  private fun getMobileNumber(): String {
    // The empty-string fallback means mask never receives null.
    return LocalCache.getDefault().getUser()?.mobile ?: ""
  }

  fun updateMobileText(context: Context) {
    // Masks the bare number; the auth screen masks the same digits past its "+86-" prefix.
    val maskNumber = HtmlFormatter.mask(getMobileNumber(), 3, 6)
    mobileText.setValue(HtmlFormatter.format("你的手机号码：%s",
        ColorUtils.getColor(context, R.color.text_333333), maskNumber))
  }

  fun updateServiceText(listener: TextClickListener) {
    val formatted = HtmlFormatter.format("原手机号码不可用？%s",
        listener, "联系客服")
    serviceText.set(formatted)
  }
}
