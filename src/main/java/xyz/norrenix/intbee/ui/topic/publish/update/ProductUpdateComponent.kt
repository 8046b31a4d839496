/*
 * Shows the products attached to one piece of content in a non-looping banner. onCreate configures
 * the banner once. Each onResume reloads the list for contentId through TopicRepository inside
 * launchCatching. showProducts then fills the pages and the selected count, but only when the list
 * is non-empty.
 */
package xyz.norrenix.intbee.ui.topic.publish.update

import xyz.norrenix.intbee.R
import androidx.lifecycle.LifecycleOwner
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.basic.component.BasicComponent
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.databinding.ComponentContentUpdateProductBinding
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.ui.topic.publish.component.SelectedProductHolder
import xyz.norrenix.intbee.ui.topic.publish.component.SelectedProductItem

class ProductUpdateComponent(private val contentId: String) :
    BasicComponent<ComponentContentUpdateProductBinding>(R.id.productUpdateComponent) {

    override fun onCreate(owner: PageHost) {
        setupBanner()
    }

    private fun setupBanner() {
        binding.selectedProducts.apply {
            setCanLoop(false)
            // 页面指示器图标
            setPageIndicator(
                intArrayOf(R.drawable.indicator_dot_normal, R.drawable.indicator_dot_selected)
            )
        }
    }

    /**
     * Called on every resume, so the banner is refreshed each time the page comes back to the
     * foreground.
     */
    private fun loadProducts() {
        launchCatching {
            val products = TopicRepository().getContentProducts(contentId)
            showProducts(products)
        }
    }

    private fun showProducts(products: List<ProductEntity>?) {
        // On a null or empty result nothing is touched, so isSelectedProduct, the pages and the
        // count keep whatever they last held.
        if (products.isNullOrEmpty()) {
            return
        }

        binding.isSelectedProduct = true
        val items = products.map {
            SelectedProductItem(it)
        }
        // Each product becomes one page, and the lambda builds a new SelectedProductHolder each
        // time it is called; for example, three products give three pages and selectedCount 3.
        binding.selectedProducts.setPages({ createEmptyItem() }, items.toMutableList())
        binding.selectedCount = products.size
    }

    private fun createEmptyItem(): Any {
        return SelectedProductHolder()
    }

    override fun onDestroy(owner: PageHost) = Unit

    override fun onResume(owner: LifecycleOwner) {
        loadProducts()
    }

}
