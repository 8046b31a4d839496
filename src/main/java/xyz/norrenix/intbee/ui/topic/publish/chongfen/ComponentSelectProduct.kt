/*
 * Shows a list of products for the poster being published and lets the user tick up to six of
 * them. When the caller passes preselected products, that list is shown once without paging and
 * its first six entries start ticked. Otherwise pages of the topic's products are fetched from
 * TopicRepository. Each click goes through toggleSelection, which keeps selectedProducts in step
 * with the rows' isSelected flags, redraws the row, updates the count on the binding and sends a
 * PosterProducts action carrying the current selection.
 */
package xyz.norrenix.intbee.ui.topic.publish.chongfen

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseListComponent
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.SelectData
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.topic.TopicEntity
import xyz.norrenix.intbee.databinding.ComponentChengfenPublishProductBinding
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.util.addHeaderViewWithSpan
import xyz.norrenix.intbee.widget.LoadMoreView2

internal class ComponentSelectProduct(

    behavior: Navigator,

    private val topic: TopicEntity?,

    private val preselectedProducts: List<ProductEntity>? = null

) : BaseListComponent<ComponentChengfenPublishProductBinding, SelectData<ProductEntity>>(behavior) {

    private val productRepository = TopicRepository()

    /**
     * Products in the order they were ticked. It must match the rows whose isSelected is true, and
     * this class never lets its size go past MAX_SELECT_COUNT.
     */
    private val selectedProducts = mutableListOf<ProductEntity>()

    override fun getPageSize(): Int {
        return 1
    }

    override fun onBindingCreated(binding: ComponentChengfenPublishProductBinding) {
        super.onBindingCreated(binding)

        initData()
    }

    /**
     * Runs once the binding exists. With 8 preselected products, indices 0 to 5 become ticked rows
     * and 6 and 7 become plain rows, so the count shown is 6.
     */
    private fun initData() {
        if (preselectedProducts.isNullOrEmpty()) {
            return
        }
        val selected = mutableListOf<ProductEntity>()
        val data = mutableListOf<SelectData<ProductEntity>>()
        preselectedProducts.forEachIndexed { index, productEntity ->
            if (index < MAX_SELECT_COUNT) {
                selected.add(productEntity)
                data.add(SelectData(productEntity, true))
            } else {
                data.add(SelectData(productEntity))
            }
        }

        // The rows are handed to the list before selectedProducts is rebuilt, and the selection is
        // sent right after so listeners start with the preselected set.
        onDataLoaded(data)
        selectedProducts.clear()
        selectedProducts.addAll(selected)
        binding.setSelectedCount(selectedProducts.size)
        dispatchSelectionChanged()
    }

    override fun getLayoutId(): Int {
        return R.id.selectedProductComponent
    }

    override fun onItemClick(item: SelectData<ProductEntity>, position: Int) {
        super.onItemClick(item, position)
        toggleSelection(item, position)
    }

    private fun toggleSelection(data: SelectData<ProductEntity>, position: Int) {
        // Unticking removes the product. Ticking a seventh is refused with a toast before the flag
        // changes, so the row stays unticked and no action is sent.
        if (data.isSelected) {
            selectedProducts.remove(data.data)
        } else {
            if (selectedProducts.size >= MAX_SELECT_COUNT) {
                showToast("最多选择6个!")
                return
            }
            selectedProducts.add(data.data)
        }
        // The flag is flipped only after the list is updated, and then the row is redrawn by
        // position so its check state matches.
        data.isSelected = !data.isSelected
        getManager().updateItem(position)

        binding.setSelectedCount(selectedProducts.size)
        dispatchSelectionChanged()
    }

    override fun buildManager(builder: RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<SelectData<ProductEntity>>): RefreshLoadMoreManagerV2<SelectData<ProductEntity>> {
        builder.setLoadMoreEndGone(true)
        return super.buildManager(builder)
    }

    override fun getAdapter(): BaseAdapterV2<SelectData<ProductEntity>> {
        val adapter = ProductSelectAdapter(context)
        adapter.setLoadMoreView(LoadMoreView2())
        adapter.addHeaderViewWithSpan(context, 12, 0)
        return adapter
    }

    override fun loadPage(page: Int) {
        // With a preselected list nothing is requested, since that list already fills the
        // component and isPagingEnabled turns paging off.
        if (preselectedProducts.isNullOrEmpty()) {
            fetchProducts(page)
        }
    }

    private fun fetchProducts(page: Int) {
        launchCatching {
            // Without a topic there is nothing to query, so onDataLoaded gets null and no request
            // is made.
            if (topic == null) {
                onDataLoaded(null)
                return@launchCatching
            }
            val options = Options().apply {
                this.page = page
            }

            val products = productRepository.getTopicProducts(options, topic.id)
            val data = mutableListOf<SelectData<ProductEntity>>()
            // A null response becomes an empty list, not null, when it reaches onDataLoaded.
            products?.forEach {
                data.add(SelectData(it))
            }
            onDataLoaded(data)
        }
    }

    private fun dispatchSelectionChanged() {
        // The action is given the live selectedProducts list itself.
        sendAction(PosterProducts(selectedProducts))
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.productRecyclerView
    }

    override fun isPagingEnabled(): Boolean {
        return preselectedProducts.isNullOrEmpty()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.packUpV -> {
                binding.setPackUp(!binding.isPackUp)
            }
        }
    }

    companion object {
        private const val MAX_SELECT_COUNT = 6
    }

    /**
     * Returns the same list the component keeps editing, typed as read-only, so later toggles show
     * through it.
     */
    fun getSelectedProducts(): List<ProductEntity> {
        return selectedProducts
    }
}
