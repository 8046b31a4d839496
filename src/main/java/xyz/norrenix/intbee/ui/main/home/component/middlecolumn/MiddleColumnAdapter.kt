/*
 * Binds advert items into fixed-width cells that share the screen width, sets each cell's title
 * and image, and tints the title from the app theme. Cell width is recomputed on every bind from
 * the current item count, so every visible cell has the same width.
 */
package xyz.norrenix.intbee.ui.main.home.component.middlecolumn

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.entity.AdvertsEntity
import xyz.norrenix.intbee.util.loadScaledImage
import xyz.norrenix.intbee.util.setWidth
import xyz.norrenix.intbee.utils.ScreenUtils

class MiddleColumnAdapter(context: Context) : BaseAdapterV2<AdvertsEntity>(context) {

    private val screenWidth by lazy { ScreenUtils.getScreenWidth(context) }
    /**
     * Horizontal padding in pixels: 12dp rounded to the nearest pixel, then doubled by the shift
     * for both sides. With density 3 that is 36.5, truncated to 36, then 72.
     */
    private val padding by lazy {
        val dp12 = context.resources.displayMetrics.density * 12 + 0.5f
        dp12.toInt() shl 1
    }

    /**
     * Splits the width left after padding among at most four cells. For example, 1080px screen,
     * 72px padding and 3 items gives 336px each; 6 items give 252px each, so cells past the fourth
     * need scrolling.
     */
    private fun columnWidth() = minOf(data.size, 4).let {
        (screenWidth - padding) / it
    }

    override fun convertItem(helper: BaseViewHolder, item: AdvertsEntity, layoutPosition: Int) {
        helper.itemView.setWidth(columnWidth())

        helper.setText(R.id.nameTv, item.title)
        // A result of 0 (transparent) means no usable theme color, so the layout's own text color
        // is kept.
        getCategoryColor().takeIf { it != 0 }?.let {
            helper.setTextColor(R.id.nameTv, it)
        }

        helper.getView<ImageView>(R.id.iconIv).apply {
            loadScaledImage(item.imageUrl)
        }
    }

    /**
     * Reads the shared theme on every bind and uses only the first category's color string.
     * Returns transparent when the theme or its category list is missing or empty, or when the
     * string cannot be parsed.
     */
    private fun getCategoryColor(): Int {
        val categories =
            AppCache.getInstance().appTheme?.categorys ?: return Color.TRANSPARENT
        if (categories.isEmpty()) return Color.TRANSPARENT

        return try {
            Color.parseColor(categories[0].color)
        } catch (e: Exception) {
            e.printStackTrace()
            Color.TRANSPARENT
        }
    }

    override fun getItemLayoutId(entity: AdvertsEntity): Int {
        return R.layout.item_home_tab_middle_column
    }
}
