/*
 * Exposes one observable phone string whose value stays null until set.
 */
package xyz.norrenix.intbee.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import xyz.norrenix.intbee.base.databinding.BaseViewModel

class SendVerifyCodePhoneViewModel : BaseViewModel() {

    val phone = MutableLiveData<String>()
}
