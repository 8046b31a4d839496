/*
 * Binds a list of recommendations, each either a product or a content post, and picks a layout per
 * item. The cover width and the allowed cover-height range come from LayoutUtils when the first
 * view holder is created and are shared by all later binds. Content covers are then resized from
 * the item's image size, while product covers keep the height set at creation. Each bind registers
 * the like icon for child clicks.
 */
package xyz.norrenix.intbee.ui.main.find.fragment.content.section

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.topic.ContentEntity
import xyz.norrenix.intbee.data.topic.ImageSize
import xyz.norrenix.intbee.data.topic.TopicContentRecommend
import xyz.norrenix.intbee.databinding.ItemFindTopicContentBinding
import xyz.norrenix.intbee.databinding.ItemFindTopicProductBinding
import xyz.norrenix.intbee.util.setHeight
import xyz.norrenix.intbee.utils.LayoutUtils

class FindContentRecommendAdapter(context: Context) :
    BaseAdapterV2<TopicContentRecommend>(context) {
    /**
     * Zero means not yet computed; intRange is lateinit and valid only once coverWidth is set, so
     * applyCoverSize depends on a holder having been created first.
     */
    private var coverWidth = 0
    private lateinit var intRange: IntRange

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateDefViewHolder(parent, viewType)

        // Runs once per adapter, on the first holder.
        if (coverWidth == 0) {
            coverWidth = LayoutUtils.getColumnWidth(context, 34, 2)
            intRange = LayoutUtils.getAspectSize(coverWidth)
        }

        val v = viewHolder.getView<ImageView>(R.id.coverV)
        // Default height equals the cover width until an item resizes it.
        v.setHeight(coverWidth)
        return viewHolder
    }

    /**
     * convertItem compares viewType against these same layout ids.
     */
    override fun getItemLayoutId(t: TopicContentRecommend): Int {
        return if (t.isProduct()) {
            R.layout.item_find_topic_product
        } else {
            R.layout.item_find_topic_content
        }
    }

    override fun convertItem(helper: BaseViewHolder, item: TopicContentRecommend, viewType: Int) {
        when (viewType) {
            R.layout.item_find_topic_content -> {
                // An item missing its payload is left unbound, and the row keeps whatever it
                // showed before.
                val content = item.content ?: return
                bindContent(helper, content)
            }
            R.layout.item_find_topic_product -> {
                val product = item.product ?: return
                bindProduct(helper, product)
            }
        }
    }

    private fun bindContent(helper: BaseViewHolder, content: ContentEntity) {
        // bind ties a binding to the item view, and let skips the row when none is returned.
        val binding = DataBindingUtil.bind<ItemFindTopicContentBinding>(helper.itemView)
        binding?.let { b ->
            b.coverUrl = content.cover
            b.content = content.title
            // Without a user, the icon and name fields are left untouched.
            content.user?.let { user ->
                b.userIcon = user.icon
                b.userName = user.alias
            }
            b.isLiked = content.isLiked
            b.likeCount = content.likeCount
            b.isHighQuality = content.isHighQuality
            applyCoverSize(helper, content.imageSize)
            helper.addOnClickListener(R.id.likeIv)
        }
    }

    private fun bindProduct(helper: BaseViewHolder, product: ProductEntity) {
        val binding = DataBindingUtil.bind<ItemFindTopicProductBinding>(helper.itemView)
        binding?.let { b ->
            b.coverUrl = product.cover
            b.productName = product.name
            b.spreadNum = product.spreadNum
            b.likeNum = product.likeNum

            helper.addOnClickListener(R.id.likeIv)
        }
    }

    private fun applyCoverSize(helper: BaseViewHolder, coverSize: ImageSize) {
        val coverView = helper.getView<ImageView>(R.id.coverV)
        // An empty image size falls back to a height equal to the width; otherwise the scaled
        // height is computed with the range's first and last values as bounds.
        if (coverSize.isEmpty()) {
            coverView.setHeight(coverWidth)
        } else {
            val height = coverSize.calculateScaleHeight(
                coverWidth,
                intRange.first,
                intRange.last
            )
            coverView.setHeight(height)
        }
    }
}
