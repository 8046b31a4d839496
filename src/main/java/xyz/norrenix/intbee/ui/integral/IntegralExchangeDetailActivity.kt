/*
 * Lists the user's past integral exchanges page by page, using the list machinery of
 * ListBasicActivity. Each page request arrives in onLoadPage and is fetched by loadHistory, which
 * passes the results to helper.onDataLoaded. Tapping a card-coupon entry opens the card coupons
 * screen.
 */
package xyz.norrenix.intbee.ui.integral

import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.activity.ListBasicActivity
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.ProductExchangeHistory
import xyz.norrenix.intbee.databinding.ActivityIntegralExchangeDetailBinding
import xyz.norrenix.intbee.repository.IntegralRepository
import xyz.norrenix.intbee.ui.cardtask.cardcoupons.CardCouponsActivity
import xyz.norrenix.intbee.util.addHeaderView

class IntegralExchangeDetailActivity : ListBasicActivity<ActivityIntegralExchangeDetailBinding, ProductExchangeHistory>() {
    private val repository = IntegralRepository()

    override fun getContentLayoutId(): Int {
        return R.layout.activity_integral_exchange_detail
    }

    override fun getAdapter(): BaseAdapterV2<ProductExchangeHistory> {
        // The header is added once, when the adapter is created, before any history data arrives.
        return IntegralExchangeDetailAdapter(this).apply {
            addHeaderView(this@IntegralExchangeDetailActivity, 10)
        }
    }

    override fun onLoadPage(page: Int) {
        loadHistory(page)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun configure(config: ListConfigBuilder<ProductExchangeHistory>) {
        super.configure(config)
        // Only entries whose isCardCouponType is true react; any other entry is ignored.
        config.setDataBinder { item, _ ->
            if (item.isCardCouponType()) {
                openCardCoupons(item.productId)
            }
        }
    }

    /**
     * Failures are left to launchCatching; this block only builds the paged request and hands the
     * histories to the list helper.
     */
    private fun loadHistory(page: Int) = launchCatching {
        val options = Options().apply {
            this.page = page
        }
        val histories = repository.getExchangeHistory(options)
        helper.onDataLoaded(histories)
    }

    private fun openCardCoupons(productId: Long) {
        startActivityWithArgs(CardCouponsActivity::class.java)
    }
}
