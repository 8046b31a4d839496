/*
 * Fills each row of the card task list from a task entity: name, a formatted apply time, a status
 * label, three tag badges and an icon. The base adapter asks getItemLayoutId for the row layout
 * and then calls convertItem to bind it. getStatusText picks between a fixed label and a
 * TaskStatus lookup.
 */
package xyz.norrenix.intbee.ui.tabtask.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.ImageLoader
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskStatus
import xyz.norrenix.intbee.utils.DateUtils

class CardTaskAdapter(context: Context) : BaseAdapterV2<CpmTaskEntity>(context) {
    override fun convertItem(helper: BaseViewHolder?, item: CpmTaskEntity?, position: Int) {
        // The item!! further down throws on a null entity. Past that point, item is smart-cast to
        // non-null, so the tag checks call it directly.
        helper?.setText(R.id.nameTv, item?.taskName)
            ?.setText(
                R.id.applyTimeTv, String.format(
                    "申请时间: %s",
                    DateUtils.formatUnixTime(item?.applyTime ?: 0L, "yyyy-MM-dd HH:mm")
                )
            )
            ?.setText(R.id.statusTv, getStatusText(item!!))
            ?.setVisible(R.id.rewardTagTv, item.haveCps())
            ?.setVisible(R.id.promotionTagTv, item.haveCpm())
            ?.setVisible(R.id.measuringTagTv, item.haveCpp())
        helper?.getView<ImageView>(R.id.iconIv)?.let {
            ImageLoader.loadImage(it, item?.productIcon, 4)
        }
    }

    private fun getStatusText(entity: CpmTaskEntity): String {
        // Tasks that are only CPS always show the fixed shared label; all others take their text
        // from TaskStatus.
        if (entity.isOnlyCps) {
            return "已分享"
        } else {
            return TaskStatus.getStatusText(entity.realStatus)
        }
    }

    /**
     * Every entity maps to the same row layout; t is not inspected.
     */
    override fun getItemLayoutId(t: CpmTaskEntity): Int {
        return R.layout.item_my_card_task
    }
}
