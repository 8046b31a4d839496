/*
 * Binds blogger content entries into a two-column grid item through data binding and sizes each
 * cover image from a shared column width. onCreateDefViewHolder computes that width and an aspect
 * range once, on the first holder it creates, and gives each new cover a square height.
 * convertItem then fills the binding and calls bindCover, which replaces that height with one
 * scaled from the item's image size within the range. bindCover depends on onCreateDefViewHolder
 * having run first, because intRange is lateinit.
 */
package xyz.norrenix.intbee.ui.homepage.component.fragment

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import kotlin.ranges.IntRange
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.topic.ContentEntity
import xyz.norrenix.intbee.data.topic.ImageSize
import xyz.norrenix.intbee.databinding.ItemBloggerContentBinding
import xyz.norrenix.intbee.util.setHeight
import xyz.norrenix.intbee.utils.LayoutUtils

class BloggerContentAdapter(context: Context) : BaseAdapterV2<ContentEntity>(context) {

    /**
     * Zero means not yet measured. It is set once, when the first holder is created, and reused
     * for every cover after that.
     */
    private var coverWidth = 0
    /**
     * Holds the bounds passed to calculateScaleHeight. It is lateinit, so reading it before any
     * holder has been created throws.
     */
    private lateinit var intRange: IntRange

    private fun bindCover(helper: BaseViewHolder, size: ImageSize) {
        val coverV = helper.getView<ImageView>(R.id.coverV)
        // An empty size falls back to a square cover whose height equals the column width.
        if (size.isEmpty()) {
            coverV.setHeight(coverWidth)
        } else {
            val height = size.calculateScaleHeight(coverWidth, intRange.first, intRange.last)
            coverV.setHeight(height)
        }
    }

    override fun getItemLayoutId(entity: ContentEntity?): Int {
        return R.layout.item_blogger_content
    }

    override fun convertItem(helper: BaseViewHolder, item: ContentEntity, position: Int) {
        val binding = DataBindingUtil.bind<ItemBloggerContentBinding>(helper.itemView)
        binding?.run {
            coverUrl = item.cover
            content = item.title
            // The user icon and name are set only when the item has a user.
            item.user?.let {
                userIcon = it.icon
                userName = it.alias
            }
            isLiked = item.isLiked
            // A positive count shows the number, so 12 shows "12". Zero or below shows the label 赞
            // instead.
            likeCount = if (item.likeCount > 0) "${item.likeCount}" else "赞"
            isWarn = item.isAuditFail
            isHighQuality = item.isHighQuality
            warnText = "${item.auditRemark} 请重新编辑"
            bindCover(helper, item.imageSize)
            // Registers the like icon and the count view for child-click callbacks, so the
            // adapter's owner handles like taps by view id.
            helper.addOnClickListener(R.id.likeIv)
                .addOnClickListener(R.id.linkCountV)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)

        // Layout size
        if (coverWidth == 0) {
            // Computed only for the first holder, since it depends on the context and fixed
            // spacing rather than on any item.
            coverWidth = LayoutUtils.getColumnWidth(context, space = 34, column = 2)
            intRange = LayoutUtils.getAspectSize(coverWidth)
        }
        val coverV = holder.getView<ImageView>(R.id.coverV)
        coverV.setHeight(coverWidth)

        return holder
    }
}
