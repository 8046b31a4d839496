/*
 * Gates the product detail publish flow on a stored login token. With a token present it returns
 * true; otherwise it starts a one-click login whose return target is ProductDetailActivity with
 * the product id, and returns false.
 */
package xyz.norrenix.intbee.ui.product

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.common.OneClickLogin
import xyz.norrenix.intbee.utils.CommonUtils

/**
 * 商品详情页登录检查
 * 未登录时发起登录并返回 false
 */
class ProductDetailLauncher {
    companion object {
        fun launch(host: PageHost, productId: Long): Boolean {
            val tokenEmpty = CommonUtils.isTokenEmpty()
            return if (!tokenEmpty) {
                true
            } else {
                // The host context must be an AppCompatActivity for the navigator.
                OneClickLogin(Navigator.DefaultNavigator(host.getContext() as AppCompatActivity))
                    .startOneClickLoginFrom(
                        ProductDetailActivity::class.java,
                        bundleOf(
                            ProductDetailActivity.PRODUCT_ID_KEY to productId
                        )
                    )
                false
            }
        }
    }
}
