/*
 * Drives a deposit screen. loadDeposit reads the wallet asset and the amount to pay, sets
 * payingState from whether a deposit is already held, and fills the LiveData texts. payDeposit and
 * withdrawDeposit do nothing until a load has returned an asset. payingState is the shared switch:
 * paying runs only while it is false, and withdrawing only while it is true.
 */
package xyz.norrenix.intbee.ui.cardtask.cppdeposit

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseViewModelWithContext
import xyz.norrenix.intbee.common.AliPayHelper
import xyz.norrenix.intbee.repository.PayRepository
import xyz.norrenix.intbee.repository.WalletRepository
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.utils.DateUtils

class CppDepositViewModel (application: Application) : BaseViewModelWithContext(application) {
    val application: Application = application
    private val repository = PayRepository()

    val payingState = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String>()
    val depositText = MutableLiveData<String>()
    val expiredText = MutableLiveData<String>()
    val ruleText = MutableLiveData<String>()

    /**
     * The amount to pay, from fetchBalance, which is separate from asset.productDeposit (the
     * deposit already held).
     */
    private var deposit = 0.0

    /**
     * Set only when fetchAsset returns an asset and fetchBalance does not throw, so the actions
     * never work from the initial false state alone.
     */
    private var assetLoaded = false

    /**
     * Every LiveData gets a value here, so the later payingState.value!! reads cannot meet null.
     */
    init {
        payingState.value = false
        depositText.value = ""
        expiredText.value = ""
        toastMessage.value = ""
        ruleText.value = ""
    }

    /**
     * A null argument clears its text to empty, which is how withdrawDeposit resets both texts.
     */
    private fun updateDepositInfo(deposit: Double?, expiredTime: Long?) {
        depositText.value = deposit?.let { d -> d.formatTwoDecimal() } ?: ""
        expiredText.value = expiredTime?.let { t -> DateUtils.formatUnixTime(t, "yyyy.MM.dd") } ?: ""
    }

    fun loadDeposit() {
        showLoading()
        launch {
            try {
                WalletRepository().fetchAsset()?.let { asset ->
                    deposit = repository.fetchBalance()
                    assetLoaded = true
                    // A held deposit above zero means already paying; productDeposit 0.0 gives
                    // false and leaves the pay path open.
                    payingState.value = asset.productDeposit > 0
                    toastMessage.value = deposit.formatTwoDecimal()

                    if (payingState.value!!) {
                        updateDepositInfo(asset.productDeposit, asset.depositExpiredTime)
                    }

                    // The amount to pay, with the 元 suffix, fills the format placeholder of the
                    // rule string resource.
                    ruleText.value = String.format(application.getString(R.string.cpp_deposit_rule), deposit.formatTwoDecimal() + "元")
                }
            } catch (e: Throwable) {
                handleError(e)
            }

            // The catch does not return, so loading is hidden after both success and errors.
            hideLoading()
        }
    }

    fun payDeposit(activity: Activity) {
        if (!assetLoaded) {
            return
        }

        if (!payingState.value!!) {
            launch {
                try {
                    showLoading()
                    val payOrderInfo = repository.fetchAlipayOrderInfo()
                    hideLoading()

                    // A null order or blank orderInfo ends quietly, with no message or state
                    // change.
                    if ((payOrderInfo != null) && payOrderInfo.orderInfo.isNotBlank()) {
                        val result = AliPayHelper.pay(activity, payOrderInfo.orderInfo)
                        if (result.isSuccess()) {
                            // Set before the asset is read again, so if that read throws, the
                            // state still shows paid and handleError receives the error.
                            payingState.value = true
                            val asset = WalletRepository().fetchAsset()
                            // Fall back to the loaded deposit when the asset has none
                            updateDepositInfo(
                                if (asset != null && asset.productDeposit != 0.0) asset.productDeposit else deposit,
                                asset?.depositExpiredTime
                            )
                        }
                    }
                } catch (e: Throwable) {
                    handleError(e)
                }
            }
        }
    }

    fun withdrawDeposit() {
        if (!assetLoaded) {
            return
        }

        showLoading()
        launch {
            // With no deposit held, the coroutine only hides loading.
            if (payingState.value!!) {
                try {
                    // If this throws, payingState and the texts stay unchanged.
                    repository.syncPayments()
                    payingState.value = false
                    updateDepositInfo(null, null)
                    showMessage("退出保障成功！")
                } catch (e: Throwable) {
                    handleError(e)
                }
            }
            hideLoading()
        }
    }
}
