/*
 * Pages a product's open groups into the list helper. productId comes from the arguments written
 * by newInstance and defaults to 0. loadGroups fetches one page through Options.page and passes
 * the result to helper.onDataLoaded. When page 0 has results, the first group is also posted on
 * the application event bus as a ProductOpenGroupHolder. loadData styles the recycler view before
 * the base class continues loading.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.fragment.ListBasicFragment
import xyz.norrenix.intbee.common.IntLog
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.ProductOpenGroup
import xyz.norrenix.intbee.databinding.LayoutOnlyConsecutiveRecyclerviewBinding
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.getColor2
import xyz.norrenix.intbee.repository.ShopRepository
import xyz.norrenix.intbee.ui.cardtask.detailv2.ProductOpenGroupHolder
import xyz.norrenix.intbee.ui.homepage.component.dialog.HomePageWebDialog

// Lists a product's open groups; tapping one opens its content link in a web dialog.
class ProductOpenGroupsFragment : ListBasicFragment<LayoutOnlyConsecutiveRecyclerviewBinding, ProductOpenGroup>() {
    private val repository = ShopRepository()

    private val productId by extraDelegateWithDefault(productIdKey, 0L)

    private fun loadGroups(page: Int) {
        launchCatching {
            val options = Options()
            options.page = page

            val list = repository.getProductOpenGroups(productId, options)
            // Only page 0 with a non-empty list posts an event. For example, page 0 returning
            // three groups posts list[0], while page 1 never posts.
            if (page == 0 && !list.isNullOrEmpty()) {
                openGroup(list[0])
            }

            helper.onDataLoaded(list)
        }
    }

    private fun openUrl(url: String?) {
        // Null or empty links return before logging, so no dialog is created.
        if (url.isNullOrEmpty()) return
        IntLog.infoLongTag("Other", "url:$url")

        // A new dialog is created on each call and shown on childFragmentManager, which ties it to
        // this fragment.
        val webDialog = HomePageWebDialog()
        webDialog.loadUrl(url)
        webDialog.showDialog(childFragmentManager)
    }

    private fun openGroup(group: ProductOpenGroup) {
        IntbeeApplication.instance.eventBus.post(ProductOpenGroupHolder(group))
    }

    private fun applyRecyclerStyle() {
        // Converts 12dp and 88dp to pixels, rounded to the nearest pixel. At density 2.0, 12 * 2 +
        // 0.5 = 24.5 truncates to 24, and 88dp gives 176. context!! throws if the fragment is
        // detached.
        val horizontal = (12 * context!!.resources.displayMetrics.density + 0.5f).toInt()
        val bottom = (88 * context!!.resources.displayMetrics.density + 0.5f).toInt()
        binding.recyclerView.setPadding(horizontal, 0, horizontal, bottom)
        // With clipToPadding off, items scroll through the bottom padding instead of being clipped
        // above it.
        binding.recyclerView.clipToPadding = false
        binding.recyclerView.setBackgroundColor(getColor2(R.color.white))
    }

    override fun configHelper(config: ListConfigBuilder<ProductOpenGroup>) {
        super.configHelper(config)

        // The binder ignores the index and calls openUrl with each bound item's contentLink.
        config.setDataBinder { data, i -> openUrl(data.contentLink) }
    }

    override fun loadData() {
        applyRecyclerStyle()
        // Styling runs before the base load, so padding and background are set before data
        // arrives.
        super.loadData()
    }

    override fun createAdapter(): BaseAdapterV2<ProductOpenGroup> = EvaluationAdapter(context)

    override fun onItemClick(position: Int) {
        // The clicked position is passed as the page number to loadGroups.
        loadGroups(position)
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getLayoutId() = R.layout.layout_only_consecutive_recyclerview

    companion object {
        private const val productIdKey = "EXTRA_PRODUCT_ID"

        /**
         * Writes productId under the same key that the productId delegate reads.
         */
        fun newInstance(productId: Long): ProductOpenGroupsFragment {
            val bundle = Bundle()
            bundle.putLong(productIdKey, productId)
            val fragment = ProductOpenGroupsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
