/*
 * Holds the bind screen's label, name, account and enabled state as LiveData, with the input
 * enabled from the start; loadIdentity copies these values from the cached identity.
 */
package xyz.norrenix.intbee.ui.balance.cash

import androidx.lifecycle.MutableLiveData
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.common.session.AppCache

class BindAliPayViewModel : BaseViewModel() {

    val labelLiveData = MutableLiveData<String>()
    val nameLiveData = MutableLiveData<String>()
    val accountLiveData = MutableLiveData<String>()

    val enabledLiveData = MutableLiveData<Boolean>()

    init {
        enabledLiveData.value = true
    }

    fun loadIdentity() {
        AppCache.getInstance().identityInfo?.let {
            // Corporate identities show the company name under the enterprise-name label, and
            // others show the real name; with no cached identity nothing is set.
            val realName = if (it.isCorporate) it.company_name else it.real_name
            val lable = if (it.isCorporate) "企业名称" else "真实姓名"
            nameLiveData.value = realName
            labelLiveData.value = lable
            accountLiveData.value = it.aliPayAccount
        }
    }
}
