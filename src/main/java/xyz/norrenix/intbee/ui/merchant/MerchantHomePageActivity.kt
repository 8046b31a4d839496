/*
 * Builds a merchant's home page from three components, for shop info, products and contents, all
 * tied to the shop id from the launching intent. The component base class calls createComponents
 * and hosts what it returns. Only the products component also gets the first product id. The
 * status bar is set to black with light icons, and the navigation bar uses dark icons.
 */
package xyz.norrenix.intbee.ui.merchant

import androidx.databinding.ViewDataBinding
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.base.databinding.ComponentActivity
import xyz.norrenix.intbee.databinding.ActivityMerchantHomePageBinding
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.ui.merchant.component.MerchantContentsComponent
import xyz.norrenix.intbee.ui.merchant.component.MerchantInfoComponent
import xyz.norrenix.intbee.ui.merchant.component.MerchantProductsComponent

class MerchantHomePageActivity : ComponentActivity<ActivityMerchantHomePageBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_merchant_home_page

    private val shopId: String by extraDelegateWithDefault(SHOP_ID_KEY, "")

    /**
     * Reads 0 when the extra is missing, an id that MerchantContentsComponent ignores in
     * ProductIdEvent.
     */
    private val firstProductId: Long by extraDelegateWithDefault(FIRST_PRODUCT_ID_KEY, 0L)

    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .statusBarColor(xyz.norrenix.intbee.R.color.black)
            .init()
    }

    /**
     * The same shopId goes to every component, so all three describe one shop.
     */
    override fun createComponents(): List<BaseComponent<out ViewDataBinding>> = listOf(
        MerchantInfoComponent(this, shopId),
        MerchantProductsComponent(this, shopId, firstProductId),
        MerchantContentsComponent(this, shopId)
    )

    companion object {
        // The login redirect in MerchantContentsComponent relaunches this page with only this key
        // set. After login, firstProductId therefore reads 0.
        const val SHOP_ID_KEY = "EXTRA_SHOP_ID"
        const val FIRST_PRODUCT_ID_KEY = "EXTRA_FIRST_PRODUCT_ID"
    }
}
