/*
 * Lists the products for the uuid given to newInstance and lets the user toggle each product's
 * wanted state. loadPage fetches a page of products through SpreaderRepository and passes them to
 * helper. Tapping a row stores its position in selectedPosition and opens the product detail
 * screen. When a ProductWantEvent arrives later on the main thread, that row is updated if its id
 * matches. The want button goes through ShopRepository, and wantPending blocks a second request
 * while one is in progress.
 */
package xyz.norrenix.intbee.ui.homepage.component.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.fragment.ListBasicFragment
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.databinding.LayoutOnlyConsecutiveRecyclerviewBinding
import xyz.norrenix.intbee.event.ProductWantEvent
import xyz.norrenix.intbee.repository.ShopRepository
import xyz.norrenix.intbee.repository.SpreaderRepository
import xyz.norrenix.intbee.ui.homepage.BloggerHomePageLauncher
import xyz.norrenix.intbee.ui.product.ProductDetailActivity
import xyz.norrenix.intbee.util.extraDelegateWithDefault

/**
 * 清单列表面板
 */
class CollectionFragment : ListBasicFragment<LayoutOnlyConsecutiveRecyclerviewBinding, ProductEntity>() {

    companion object {
        private const val EXTRA_UUID_KEY = "EXTRA_UUID"

        fun newInstance(uuid: String) = CollectionFragment().apply {
            Bundle().run {
                putString(EXTRA_UUID_KEY, uuid)
                arguments = this
            }
        }
    }

    /**
     * Read from the arguments bundle that newInstance fills; falls back to an empty string when
     * the key is missing.
     */
    private val uuid: String by extraDelegateWithDefault(EXTRA_UUID_KEY, "")
    private val productRepository = SpreaderRepository()
    private val wantRepository = ShopRepository()
    /**
     * -1 means no row has been opened yet, and onEvent ignores every event until a row is tapped.
     */
    private var selectedPosition = -1
    private var wantPending = false

    override fun getLayoutId() = R.layout.layout_only_consecutive_recyclerview

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun configHelper(config: ListConfigBuilder<ProductEntity>) {
        super.configHelper(config)
        config.run {
            setDataBinder { entity, position ->
                selectedPosition = position
                openProductDetail(entity)
            }.setItemBinder { view, entity, position ->
                when (view.id) {
                    R.id.wantBtn -> onWantClicked(entity, position)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProductWantEvent) {
        // Only the last opened row is checked, and an event for any other product id changes
        // nothing.
        if (selectedPosition == -1) return
        val entity = helper.getData()?.get(selectedPosition)
        if (entity != null && entity.id == event.productId) {
            if (event.isWanted) {
                entity.run {
                    isWanted = true
                    addWanted(1)
                }
            } else {
                entity.run {
                    isWanted = false
                    addWanted(-1)
                }
            }
            helper.setPageSize(selectedPosition)
        }
    }

    override fun initView() {
        super.initView()
        // Registration is needed for the @Subscribe onEvent method to receive ProductWantEvent.
        registerEventBus()
    }

    override fun createAdapter(): BaseAdapterV2<ProductEntity> {
        return ProductCollectionAdapter(context)
    }

    override fun onItemClick(size: Int) {
        loadPage(size)
    }

    private fun openProductDetail(entity: ProductEntity) {
        startActivityWithArgs(ProductDetailActivity::class.java, "PRODUCT_ID" to entity.id)
    }

    private fun onWantClicked(entity: ProductEntity, position: Int) {
        // The state is read before the request, so the branch below follows the state at the time
        // of the click.
        val wanted = entity.isWanted
        if (wantPending) return
        // When BloggerHomePageLauncher.open returns false, no request is sent and wantPending
        // stays false.
        if (!BloggerHomePageLauncher.open(requireContext(), uuid)) {
            return
        }
        wantPending = true
        launchCatching({ wantPending = false }, block = {
            if (!wanted) {
                wantRepository.blockUser(entity.id)
                entity.isWanted = true
                entity.addWanted(1)
            } else {
                wantRepository.unblockUser(entity.id)
                entity.isWanted = false
                entity.addWanted(-1)
            }
            helper.setPageSize(position)
        })
    }

    private fun loadPage(page: Int) {
        launchCatching(block = {
            val options = Options().apply {
                // The page number comes straight from the size argument passed to onItemClick.
                this.page = page
            }
            val products = productRepository.queryProducts(uuid, options)
            helper.onDataLoaded(products)
        })
    }

}
