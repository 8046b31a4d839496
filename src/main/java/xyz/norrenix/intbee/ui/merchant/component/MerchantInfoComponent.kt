/*
 * Shows a merchant's header card for one shopId. loadData starts two independent requests: a
 * callback fetch of store details, which binds the icon, name and an auth flag, and a coroutine
 * check of whether the merchant has any shops. The fetched details are kept in storeInfo, which
 * the auth tag click reads to open the business license page. The store button opens the shop list
 * with the same shopId.
 */
package xyz.norrenix.intbee.ui.merchant.component

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.response.StoreInfoResp
import xyz.norrenix.intbee.databinding.ComponentMerchantInfoBinding
import xyz.norrenix.intbee.repository.ManufactureShopRepository
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.ui.cardtask.manufacturer.StoreInfoFragment
import xyz.norrenix.intbee.ui.merchant.ManufactureShopsActivity

/**
 * 商家的信息
 */
class MerchantInfoComponent(behavior: Navigator, val shopId: String) :
    BaseComponent<ComponentMerchantInfoBinding>(behavior) {

    /**
     * Null until the details fetch succeeds, and set back to null if a successful result carries
     * no data.
     */
    private var storeInfo: StoreInfoResp? = null

    /**
     * 检查商家是否有店铺
     */
    private fun checkAuthState() {
        launch {
            try {
                // Any failure is caught below and ignored. This code only ever sets the flag to
                // true, so it keeps the layout's default otherwise.
                val shops = ManufactureShopRepository().getShops(shopId)
                if (!shops.isNullOrEmpty()) {
                    binding.setHasStoreInfo(true)
                }
            } catch (e: Exception) {
                // 查询失败时保持默认状态
            }
        }
    }

    /**
     * 获取商家详情信息
     */
    private fun loadStoreInfo() {
        ShopApiClient().fetchStoreInfo(shopId, object : ResultCallback<Result<StoreInfoResp>> {
            override fun onError(e: ApiException) {
                showError(e)
            }

            override fun onSuccess(result: Result<StoreInfoResp>?) {
                // apply binds the fields and returns the same object, so storeInfo keeps what was
                // shown. The auth flag is true only for a non-empty license string.
                storeInfo = result?.data?.apply {
                    binding.iconUrl = storeIcon
                    binding.merchantName = shopName
                    binding.setAuth(!businessLicense.isNullOrEmpty())
                }
            }

        })
    }

    override fun onBindingCreated(binding: ComponentMerchantInfoBinding) {

    }

    override fun loadData() {
        // The two requests run independently, so either may finish first and neither waits for the
        // other.
        loadStoreInfo()
        checkAuthState()
    }

    /**
     * 打开营业执照详情
     */
    private fun openBusinessLicense() {
        // takeUnless turns a null or empty license into null, so a tap before the fetch succeeds,
        // or without a license, opens nothing.
        storeInfo?.businessLicense.takeUnless { it.isNullOrEmpty() }?.let {
            startFragmentWithExtras(
                StoreInfoFragment::class.java, Bundle().apply {
                    putString("EXTRA_DATA_URL", it)
                }
            )
        }
    }

    private fun openShopList() {
        startActivityWithExtras(
            ManufactureShopsActivity::class.java, Bundle().apply {
                putString("MANUFACTURE_UUID", shopId)
            }
        )
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.authTagV -> openBusinessLicense()
            R.id.credentialTagV -> {

            }
            R.id.storeInfoBtn -> {
                openShopList()
            }
        }
    }

    override fun getLayoutId(): Int = R.id.merchantInfoComponent

}
