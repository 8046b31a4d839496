/*
 * Binds a horizontal row of theme categories, each item sized to one fifth of the usable screen
 * width, showing its name and an icon. The icon comes from a URL when one is present, and from the
 * category's default resource otherwise.
 */
package xyz.norrenix.intbee.ui.tabhome.hometab.v2.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.response.AppThemeResp
import xyz.norrenix.intbee.ImageLoader
import xyz.norrenix.intbee.util.DisplayUtils

class MiddleColumnAdapter(context: Context) : BaseAdapterV2<AppThemeResp.Category>(context) {

    // Five columns across the screen width minus 12dp padding on each side
    private val columnWidth: Int by lazy {
        val dip = 12
        val density = context.resources.displayMetrics.density
        val padding = (dip * density + 0.5f).toInt() * 2
        (DisplayUtils.getScreenWidth(context) - padding) / 5
    }

    private fun getColumnWidth(): Int = columnWidth

    override fun getItemLayoutId(item: AppThemeResp.Category): Int = R.layout.item_home_tab_middle_column
    override fun convertItem(
            helper: BaseViewHolder,
            item: AppThemeResp.Category,
            position: Int
    ) {
        val itemView = helper.itemView
        val width = getColumnWidth()
        val lp = itemView.layoutParams
        // Layout params are reassigned only when the width differs, so recycled views that already
        // have the right width are left alone. A view with null params keeps whatever size it has.
        if (lp != null && lp.width != width) {
            lp.width = width
            itemView.layoutParams = lp
        }
        helper.setText(R.id.nameTv, item.name)
        val iconIv = helper.getView<ImageView>(R.id.iconIv)
        if (item.imageUrl.isNullOrBlank()) {
            iconIv.setImageResource(item.defaultResId)
        } else {
            ImageLoader.load(iconIv, item.imageUrl)
        }
    }
}
