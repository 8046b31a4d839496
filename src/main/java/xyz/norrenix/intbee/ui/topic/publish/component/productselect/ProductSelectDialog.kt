/*
 * The ticked products live in one map, keyed by product id, that both the row adapter and the
 * count binding read, so every change to it is followed by a row refresh and a setPosition call
 * with the new size. loadProducts runs from initViews, and again from setTopicId only once the
 * binding exists. showWithSelection replaces the ticks with the given products before show(), then
 * sets the count. Loading runs on a main-thread coroutine scope, and a failed request leaves the
 * list empty.
 */
package xyz.norrenix.intbee.ui.topic.publish.component.productselect

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.databinding.DialogTopicSelectProductBinding
import xyz.norrenix.intbee.databinding.ItemDialogSelectProductBinding
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.widget.BaseLayoutDialog

/**
 * Lets the user tick products for a post: the products of the chosen topic, or the promoted ones
 * when no topic is chosen. Confirm hands the ticked products back in the order they were ticked.
 */
class ProductSelectDialog(context: Context) : BaseLayoutDialog(context) {

    private val scope = MainScope()
    private val repository = TopicRepository()
    private lateinit var binding: DialogTopicSelectProductBinding
    private val adapter = ProductAdapter(context)
    /**
     * Keyed by id, so a product can't be ticked twice; the insertion order is the order handed to
     * onConfirm.
     */
    private val selected = LinkedHashMap<Long, ProductEntity>()
    private var onConfirm: ((List<ProductEntity>) -> Unit)? = null
    /**
     * 0 stands for no topic, and loadProducts then asks for the general product list.
     */
    private var topicId = 0L

    fun setTopicId(topicId: Long) {
        // A new topic means a new product list, loaded the next time the views exist.
        if (this.topicId != topicId) {
            this.topicId = topicId
            // Before initViews there is no binding, and initViews itself loads with whatever
            // topicId is set by then.
            if (::binding.isInitialized) loadProducts()
        }
    }

    fun setOnConfirm(listener: (List<ProductEntity>) -> Unit) {
        onConfirm = listener
    }

    /**
     * Replaces the ticks rather than adding to them; a product listed twice keeps its first
     * position but the later object.
     */
    fun showWithSelection(products: List<ProductEntity>) {
        selected.clear()
        products.forEach { selected[it.id] = it }
        adapter.notifyDataSetChanged()
        show()
        // The count shown is the number of distinct ids, e.g. three preselected products give 3.
        binding.setPosition(selected.size)
    }

    override fun getLayoutId() = R.layout.dialog_topic_select_product

    override fun initViews(v: View) {
        binding = DataBindingUtil.bind(v)!!
        binding.clickListener = View.OnClickListener {
            when (it.id) {
                R.id.clearBtn -> {
                    selected.clear()
                    adapter.notifyDataSetChanged()
                    binding.setPosition(0)
                }
                R.id.confirmBtn -> {
                    // The listener gets a new list built from the map's values, in tick order.
                    dismiss()
                    onConfirm?.invoke(selected.values.toList())
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.bindToRecyclerView(binding.recyclerView)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // remove returns null only when the product wasn't ticked, so one lookup both unticks
            // and ticks: a first tap appends the product to the order, a second tap drops it.
            if (selected.remove(item.id) == null) selected[item.id] = item
            // Data positions leave out header rows while adapter positions count them, so with one
            // header, item 2 is row 3.
            adapter.notifyItemChanged(position + adapter.headerLayoutCount)
            binding.setPosition(selected.size)
        }
        loadProducts()
    }

    private fun loadProducts() {
        scope.launch {
            try {
                val options = Options()
                val list = if (topicId != 0L) {
                    repository.getTopicProducts(options, topicId)
                } else {
                    repository.getProductList(options)
                }
                adapter.setNewData(list)
            } catch (e: Exception) {
                // Any failure empties the list instead of leaving the previous topic's products on
                // screen.
                adapter.setNewData(null)
            }
        }
    }

    /**
     * Inner, so each row reads the dialog's selected map while it binds.
     */
    private inner class ProductAdapter(context: Context) : BaseAdapterV2<ProductEntity>(context) {
        override fun getItemLayoutId(item: ProductEntity?) = R.layout.item_dialog_select_product

        override fun convertItem(helper: BaseViewHolder, item: ProductEntity, itemViewType: Int) {
            val itemBinding: ItemDialogSelectProductBinding = DataBindingUtil.bind(helper.itemView) ?: return
            itemBinding.setCoverUrl(item.cover)
            itemBinding.setProductName(item.productName)
            itemBinding.setPriceTxt(item.productPrice.formatTwoDecimal())
            itemBinding.setTopic(item.topicInfo != null)
            itemBinding.setSpread(item.isSpread)
            // The tick comes only from the map, which is why the notify calls above are needed to
            // redraw a row.
            itemBinding.setSelected(selected.containsKey(item.id))
            itemBinding.executePendingBindings()
        }
    }
}
