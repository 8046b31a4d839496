/*
 * Fetches the wallet's asset summary through WalletRepository and publishes it to two LiveData
 * fields: the raw response and its available money as two-decimal text. Errors go to the base
 * class's showError and leave both fields unchanged.
 */
package xyz.norrenix.intbee.ui.balance

import androidx.lifecycle.MutableLiveData
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.util.formatFixTwoDecimal
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.response.AssetResp
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.WalletRepository

class BalanceViewModel : BaseViewModel() {

    val repository = WalletRepository()
    val assetLiveData = MutableLiveData<AssetResp>()
    val availableMoneyText = MutableLiveData<String>()

    fun loadAssets() {
        repository.getAsset(object : ResultCallback<Result<AssetResp>> {
            override fun onError(e: ApiException) {
                showError(e.code, e.message)
            }

            override fun onSuccess(result: Result<AssetResp>?) {
                // A null result, data or amount falls back to 0.0, so the text field still gets a
                // formatted value even when assetLiveData is set to null.
                val availableMoney = result?.data?.availableMoney ?: 0.0
                assetLiveData.value = result?.data
                availableMoneyText.value = availableMoney.formatFixTwoDecimal()
            }
        })
    }

}
