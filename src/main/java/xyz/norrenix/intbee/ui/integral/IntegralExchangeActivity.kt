/*
 * Shows the user's available integral and a paged list of products that can be exchanged for it,
 * backed by IntegralRepository. After listeners are set up, a progress indicator is shown and the
 * balance is fetched. Each page request arrives in loadPage and goes to loadProducts, which hands
 * the result to onDataLoaded. Clicks come in through the binding's clickListener: the left item
 * closes the screen, the right item opens the exchange history, and a product tap opens its detail
 * page.
 */
package xyz.norrenix.intbee.ui.integral

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.base.v2.DefaultRefreshRecyclerActivity
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.IntegralProduct
import xyz.norrenix.intbee.databinding.ActivityIntegralExchangeBinding
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.IntegralRepository
import xyz.norrenix.intbee.util.setHeight

class IntegralExchangeActivity : DefaultRefreshRecyclerActivity<IntegralProduct>() {
    /**
     * Set in initContentView; as a lateinit, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityIntegralExchangeBinding
    private val repository = IntegralRepository()

    override fun setupImmersionBar() {
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_integral_exchange
    }

    override fun initViews() {
    }

    override fun createAdapter(): BaseAdapterV2<IntegralProduct> {
        return IntegralExchangeProductAdapter(this)
    }

    override fun getFirstPageNumber(): Int {
        return 2
    }

    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    override fun initData() {
        super.initData()
        initStatusBar()
        // Routes the layout's bound click handlers to onClick below.
        binding.clickListener = this
    }

    override fun initListeners() {
        super.initListeners()
        // The progress shown here is dismissed by loadUserIntegral only after the balance request
        // returns without throwing.
        showDefaultProgress()
        loadUserIntegral()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.leftItem -> {
                finish()
            }
            R.id.rightItem -> {
                openExchangeDetail()
            }
        }
    }

    override fun loadPage(page: Int) {
        loadProducts(page)
    }

    override fun onItemClick(item: IntegralProduct, position: Int) {
        super.onItemClick(item, position)
        openProductDetail(item)
    }

    private fun loadUserIntegral() = launch {
        try {
            val userIntegral = repository.getUserIntegralInfo()
            // A null result leaves the previous count text in place, but the progress is still
            // dismissed.
            userIntegral?.let {
                this@IntegralExchangeActivity.binding.integralCount = it.available.toString()
            }
            dismissProgress()
        } catch (e: ApiException) {
            reportError(e.code, e.message)
        }
    }

    private fun loadProducts(page: Int) = launch {
        try {
            // The requested page number is the only option set before the products call.
            val options = Options().apply {
                this.page = page
            }
            val products = repository.getProducts(options)
            onDataLoaded(products)
        } catch (e: ApiException) {
            reportError(e.code, e.message)
        }
    }

    private fun initStatusBar() {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        binding.statusBarView.setHeight(statusBarHeight)
    }

    private fun openExchangeDetail() {
        startActivity(IntegralExchangeDetailActivity::class.java)
    }

    private fun openProductDetail(product: IntegralProduct) {
        val bundle = Bundle()
        // The product id travels under the PRODUCT_ID key as a Long.
        bundle.putLong("PRODUCT_ID", product.id)
        startActivityWithExtras(IntegralProductDetailActivity::class.java, bundle)
    }
}
