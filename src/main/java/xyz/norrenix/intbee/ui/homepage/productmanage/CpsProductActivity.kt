/*
 * Shows a paged two-column grid of one spreader's products, picked by a uuid read from the
 * launching intent. The base list activity drives the list: it asks onLoadPage for each page
 * number, and the result is handed back through helper.onDataLoaded. configure supplies the
 * refresh layout, the grid and the item-tap handler. initData separately loads the profile header,
 * and tapping a product opens a user page route built from the product id and the cached user's
 * uuid.
 */
package xyz.norrenix.intbee.ui.homepage.productmanage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.activity.ListBasicActivity
import xyz.norrenix.intbee.common.UrlRouter
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.SpreaderProduct
import xyz.norrenix.intbee.data.response.SpreaderProfileResp
import xyz.norrenix.intbee.data.response.UserResp
import xyz.norrenix.intbee.databinding.ActivityCpsProductBinding
import xyz.norrenix.intbee.repository.SpreaderRepository
import xyz.norrenix.intbee.util.extraDelegateWithDefault

class CpsProductActivity : ListBasicActivity<ActivityCpsProductBinding, SpreaderProduct>() {
    companion object {
        const val EXTRA_UUID = "EXTRA_UUID"
    }

    /**
     * Falls back to an empty string when the extra is absent, and that value is still passed to
     * both repository queries and compared in isSelf.
     */
    private val uuid by extraDelegateWithDefault(EXTRA_UUID, "")

    private val spreaderRepository = SpreaderRepository()

    override fun getContentLayoutId(): Int = R.layout.activity_cps_product

    override fun getAdapter(): BaseAdapterV2<SpreaderProduct> = SpreaderProductAdapter(this)

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun configure(config: ListConfigBuilder<SpreaderProduct>) {
        super.configure(config)

        config.setRefreshLayout(binding.swipeRefreshLayout)
            .setLayoutManager(StaggeredGridLayoutManager(2, RecyclerView.VERTICAL).apply {
                // With GAP_HANDLING_NONE the grid does not move items between columns to close
                // gaps left by uneven item heights.
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            })
            .setDataBinder { item: SpreaderProduct, _: Int ->
                openProductDetail(item)
            }
    }

    override fun onLoadPage(page: Int) {
        launchCatching {
            // Each request builds fresh Options that carry only the requested page.
            val options = Options().apply {
                setPage(page)
            }
            val spreaderData = spreaderRepository.querySpreaderProducts(uuid, 1, options)
            helper.onDataLoaded(spreaderData)
        }
    }

    override fun onClick(v: View) {
        // The base handler runs first, so its click handling still applies before manageBtn is
        // checked.
        super.onClick(v)
        when (v.id) {
            R.id.manageBtn -> {
                startActivityWithArgs(CpsProductManageActivity::class.java)
            }
        }
    }

    private fun loadProfile() {
        showLoading()
        launchCatching {
            dismissLoading()
            val resp: SpreaderProfileResp? = spreaderRepository.querySpreaderProfile(uuid)
            if (resp != null) {
                binding.titleText = resp.icon
                binding.subtitleText = resp.alias
                binding.viewType = resp.cpsCount
            }
        }
    }

    /**
     * With no cached user, null never equals the non-null uuid, so this is false even when uuid is
     * empty.
     */
    private fun isSelf() = AppCache.getInstance().userInfo?.uuid == uuid

    override fun initViews() {
        super.initViews()
        binding.isLoading = isSelf()
    }

    override fun initData() {
        super.initData()
        loadProfile()
    }

    private fun openProductDetail(product: SpreaderProduct) {
        val productId = product.productId
        // A product id of zero opens nothing.
        if (productId == 0L) return
        // The tap is ignored when AppCache holds no user.
        val resp: UserResp = AppCache.getInstance().userInfo ?: return
        UrlRouter.openUserPage(
            this,
            "pages/details/index?id=${productId}&uuid=${resp.uuid}",
            "YOUR_MINI_PROGRAM_ID"
        )
    }
}
