/*
 * Binds each task entity to one grid cell. convertItem fills the title, reward, coupon-discounted
 * price, coupon amount and remaining count with formatted text, and shows the original price with
 * a strike-through. It then hands the cover to loadCover, which forces a square size for a
 * two-column grid before loading the image.
 */
package xyz.norrenix.intbee.ui.tabfind.taobaoke.adapter

import android.content.Context
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.taobaoke.TaoBaoKeBaseEntity
import xyz.norrenix.intbee.ImageLoader
import xyz.norrenix.intbee.util.PriceFormatter
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.DisplayUtils

class TaoBaoKeTaskAdapter(context: Context) : BaseAdapterV2<TaoBaoKeBaseEntity>(context) {

    // Half of the screen width minus 15dp, for two columns
    private val imageSize: Int by lazy {
        (DisplayUtils.getScreenWidth(context) - (15 * context.resources.displayMetrics.density + 0.5f).toInt()) / 2
    }

    override fun getItemLayoutId(viewType: TaoBaoKeBaseEntity): Int = R.layout.item_taobaoke_task

    override fun convertItem(helper: BaseViewHolder, item: TaoBaoKeBaseEntity, position: Int) {
        helper.setText(R.id.productNameTv, item.title)
            .setText(R.id.rewardTv, String.format("赚 ¥%s", PriceFormatter.formatAmount(item.reward)))
            .setText(
                R.id.zkPriceTv,
                TextSpanUtils.sizeKeywords("券后 ¥ %s", 16, PriceFormatter.formatAmount(item.zkPrice))
            )
            .setText(R.id.couponTv, String.format("%s元", PriceFormatter.formatAmount(item.couponAmount)))
            .setText(R.id.couponRemainCountTv, String.format("剩余%s", item.couponRemainCount))

        helper.getView<TextView>(R.id.priceTv).run {
            text = String.format("¥%s", PriceFormatter.formatAmount(item.price))
            // OR-ing keeps the view's existing paint flags and adds strike-through; recycled views
            // already carry the flag, and setting it again changes nothing.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        helper.getView<ImageView>(R.id.productIv).run {
            loadCover(this, item.cover)
        }
    }

    private fun loadCover(view: ImageView, url: String) {
        applyImageSize(view)
        ImageLoader.loadImage(view, url, 4)
    }

    private fun applyImageSize(view: ImageView) {
        // Assigning the changed params back to the view makes it lay out again at the square size.
        view.layoutParams = view.layoutParams.apply {
            width = imageSize
            height = imageSize
        }
    }
}
