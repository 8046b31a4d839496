/*
 * Binds a list of icon image URLs to the privilege indicator strip. Every item uses the same
 * layout, and each URL is loaded into that item's iconIv with loadScaledImage.
 */
package xyz.norrenix.intbee.ui.grade

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.util.loadScaledImage

class IndicateAdapter(context: Context) : BaseAdapterV2<String>(context) {
    override fun getItemLayoutId(t: String): Int {
        return R.layout.item_basic_privilege_indicate
    }

    override fun convertItem(helper: BaseViewHolder, item: String, position: Int) {
        val view = helper.getView<ImageView>(R.id.iconIv)
        view.loadScaledImage(item)
    }
}
