/*
 * Lets the user pick products for a topic post and shows them in a non-looping pager with dot
 * indicators. The selection comes either from initialProducts when the binding is created or from
 * the picker dialog's confirm callback. A TopicHolder event supplies the topic id. That id marks
 * which selected products belong to the topic and is passed on to the picker. Each confirmed
 * change posts a SubmitStateEvent, and the host reads the final list through getProducts.
 */
package xyz.norrenix.intbee.ui.topic.publish.component

import android.view.View
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.databinding.ComponentContentPublishSelectProductBinding
import xyz.norrenix.intbee.ui.topic.publish.SubmitStateEvent
import xyz.norrenix.intbee.ui.topic.publish.TopicHolder
import xyz.norrenix.intbee.ui.topic.publish.component.productselect.ProductSelectDialog

class ProductSelectComponent(behavior: Navigator, private val initialProducts: List<ProductEntity>? = null)
    : BaseComponent<ComponentContentPublishSelectProductBinding>(behavior) {

    /**
     * A value of 0 means no topic is known yet. refreshSelection then marks no product as
     * belonging to the topic.
     */
    private var topicId: Long = 0
    private var productPicker: ProductSelectDialog? = null

    // 已经选中的数据
    private var products = emptyList<ProductEntity>()

    override fun getLayoutId(): Int {
        return R.id.selectProductComponent
    }

    override fun loadData() {

    }

    override fun onBindingCreated(binding: ComponentContentPublishSelectProductBinding) {
        if (initialProducts != null) {
            showProducts(initialProducts)
        }
        setupRecycler()
    }

    override fun onComponentEvent(event: Any) {
        super.onComponentEvent(event)

        // A topic can arrive before or after products are shown. Refreshing here and in
        // showProducts keeps the marks correct in either order.
        if (event is TopicHolder) {
            topicId = event.entity.id

            // 刷新已选
            refreshSelection()

            productPicker?.setTopicId(topicId)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.noSelectedContainer, R.id.selectedContainer -> {
                openPicker()
            }
        }
    }

    private fun setupRecycler() {
        binding.selectedProducts.setCanLoop(false)
        binding.selectedProducts.setPageIndicator(intArrayOf(R.drawable.indicator_dot_normal, R.drawable.indicator_dot_selected))
        binding.selectedProducts.setOnItemClickListener { openPicker() }
    }

    private fun initPicker() {
        productPicker = ProductSelectDialog(context)
        productPicker!!.setOnConfirm { products ->
            showProducts(products)
            postRefresh()
        }
        productPicker?.setTopicId(topicId)
    }

    private fun postRefresh() {
        sendAction(SubmitStateEvent())
    }

    private fun openPicker() {
        // The dialog is created lazily on first open with the current topicId. Later topic events
        // update it through setTopicId.
        if (productPicker == null) {
            initPicker()
        }

        productPicker?.showWithSelection(products)
    }

    /**
     * An empty list only clears the selectedProduct flag. The pager's pages are not rebuilt in
     * that case.
     */
    private fun showProducts(products: List<ProductEntity>) {
        this.products = products
        if (products.isEmpty()) {
            binding.selectedProduct = false
        } else {
            binding.selectedProduct = true
            val items = ArrayList<SelectedProductItem>()
            products.forEach { product ->
                items.add(SelectedProductItem(product))
            }

            // Each product becomes one pager page, and the count shown is the number of selected
            // products.
            binding.selectedProducts.setPages({ SelectedProductHolder() }, items)
            binding.selectedCount = products.size

            refreshSelection()
        }
    }

    private fun refreshSelection() {
        val data = binding.selectedProducts.data
        if (data != null) {
            data.forEach { item ->
                val it = item as SelectedProductItem
                // isTopic becomes true only when a topic id is known and the product's topic
                // matches it. For example, with topicId 42, a product whose topic id is 42 is
                // marked and one with 7 is not. A product with no topicInfo is never marked.
                it.entity.topicInfo?.let { topic ->
                    if (topicId != 0L) {
                        it.isTopic = topicId == topic.id
                    } else {
                        it.isTopic = false
                    }
                } ?: run { it.isTopic = false }
            }
            // Pages are redrawn so the new isTopic flags become visible.
            binding.selectedProducts.viewPager.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The same list the confirm callback last handed to showProducts, or emptyList if nothing was
     * shown.
     */
    fun getProducts(): List<ProductEntity> {
        return products
    }
}
