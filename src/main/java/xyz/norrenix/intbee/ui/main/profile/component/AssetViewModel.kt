package xyz.norrenix.intbee.ui.main.profile.component

import androidx.lifecycle.MutableLiveData
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.data.request.options.BillSumOptions
import xyz.norrenix.intbee.data.request.options.TaskBillSumOption
import xyz.norrenix.intbee.repository.CardCouponRepository
import xyz.norrenix.intbee.repository.WalletRepository
import xyz.norrenix.intbee.util.formatFixTwoDecimal

/**
 * The profile tab's asset row (component_profile_asset): balance, unused coupons, unsettled task
 * and order bills, and the held deposit (the asset's productDeposit) that HeaderComponent reads.
 */
class AssetViewModel : BaseViewModel() {
    val moneyLiveData = MutableLiveData("0.00")
    val unreadCountLiveData = MutableLiveData(0)
    val waitSettleCountLiveData = MutableLiveData(0)
    val notSettleCountLiveData = MutableLiveData(0)
    val depositLiveData = MutableLiveData(0.0)

    private val walletRepository = WalletRepository()

    /** Each value loads on its own, so one failed request leaves the others to arrive. */
    fun loadAssets() {
        launchCatching {
            walletRepository.fetchAsset()?.let {
                moneyLiveData.value = it.availableMoney.formatFixTwoDecimal()
                depositLiveData.value = it.productDeposit
            }
        }
        launchCatching { unreadCountLiveData.value = CardCouponRepository().getUnusedCouponCount() }
        launchCatching {
            walletRepository.getTaskBillSum(TaskBillSumOption())?.let { waitSettleCountLiveData.value = it.waitSettleNum }
        }
        launchCatching {
            walletRepository.fetchBillSum(BillSumOptions())?.let { notSettleCountLiveData.value = it.notSettleCount }
        }
    }
}
