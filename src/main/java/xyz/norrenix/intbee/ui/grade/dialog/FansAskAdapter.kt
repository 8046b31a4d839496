/*
 * Shows each fan requirement as a row with a platform icon and a line of text that joins the
 * platform name to the formatted requirement. The list is set once, at construction. Each row
 * looks up its platform by service name. A row whose service name matches no platform gets an
 * empty icon source and an unknown-platform prefix instead.
 */
package xyz.norrenix.intbee.ui.grade.dialog

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.MediaPlatforms
import xyz.norrenix.intbee.data.entity.cardtask.FansCondition
import xyz.norrenix.intbee.data.response.FansAsk
import xyz.norrenix.intbee.util.loadImage

class FansAskAdapter(context: Context, fansAsks: List<FansAsk>) : BaseAdapterV2<FansAsk>(context) {

    init {
        setNewData(fansAsks)
    }

    override fun getItemLayoutId(ask: FansAsk?) = R.layout.item_fans_ask

    override fun convertItem(helper: BaseViewHolder, item: FansAsk, position: Int) {
        // The formatted requirement is computed before the platform lookup, so both branches use
        // the same text.
        val name = FansCondition.formatPlatformAsk(item.fansAsk, null)
        val info = MediaPlatforms.getPlatformByServiceName(item.serviceName)
        if (info != null) {
            val iconIv = helper.getView<ImageView>(R.id.iconIv)
            iconIv.loadImage(info.platformIcon)
            // For example, a matched platform named A and a formatted requirement "1000" produce
            // the text "A 1000".
            helper.setText(R.id.fansAskTv, "${info.platformName} $name")
        } else {
            val iconIv = helper.getView<ImageView>(R.id.iconIv)
            iconIv.loadImage("")
            helper.setText(R.id.fansAskTv, "未知平台 $name")
        }
    }
}
