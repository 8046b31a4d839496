/*
 * Binds each row of the task-apply platform list. Each row gets an icon looked up by platform id,
 * a label that shows either a binding status or the account name, and a select button whose text
 * and fill follow the item's selection flag. convertItem runs the three binders in turn, and every
 * colour is resolved through getColor4 with the adapter's context.
 */
package xyz.norrenix.intbee.ui.cardtask.taskapply.component

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.MediaPlatforms
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.util.loadImage

class PlatformSelectAdapter(
    context: Context
) : BaseAdapterV2<PlatformSelectData>(context) {

    override fun getItemLayoutId(item: PlatformSelectData): Int = R.layout.item_task_apply_platform

    override fun convertItem(helper: BaseViewHolder, item: PlatformSelectData, position: Int) {
        bindIcon(helper, item)
        bindTitle(helper, item)
        bindSelectButton(helper, item)
    }

    /**
     * Returns an empty string when the id matches no known platform, so loadImage is given an
     * empty path rather than null.
     */
    private fun resolveIcon(platformId: Int): String {
        val info = MediaPlatforms.getPlatformById(platformId) ?: return ""
        return info.platformIcon
    }

    /**
     * 按绑定状态显示状态文案和颜色，正常状态显示账号名，
     * 文案为空时显示平台名
     */
    private fun setStatusText(tv: TextView, item: PlatformSelectData) {
        val colorRes: Int
        val text: String
        // The flags are checked in this order and the first true one wins, so an item that is both
        // unbound and expired shows the unbound label. Only the final branch shows the account
        // name.
        when {
            item.isUnbound -> {
                colorRes = R.color.gray_747575
                text = "未绑定"
            }

            item.isExpired -> {
                colorRes = R.color.subsidiary_word_color
                text = "授权过期"
            }

            item.isBound -> {
                colorRes = R.color.color_319bff
                text = "认证中"
            }

            item.isBlocked -> {
                colorRes = R.color.subsidiary_word_color
                text = "绑定失败"
            }

            else -> {
                colorRes = R.color.subsidiary_title_color
                text = item.blogName
            }
        }
        // Only blogName from the final branch can be blank, since every fixed label has text; a
        // blank name is replaced by the platform's name.
        tv.text = text.ifBlank { MediaPlatforms.getPlatformNameById(item.platformId) }
        tv.setTextColor(getColor4(context, colorRes))
    }

    private fun bindIcon(helper: BaseViewHolder, item: PlatformSelectData) {
        val iconIv: ImageView = helper.getView(R.id.iconIv)
        iconIv.loadImage(resolveIcon(item.platformId))
    }

    private fun bindTitle(helper: BaseViewHolder, item: PlatformSelectData) {
        val nameTv: TextView = helper.getView(R.id.nameTv)
        setStatusText(nameTv, item)
    }

    private fun bindSelectButton(helper: BaseViewHolder, item: PlatformSelectData) {
        val btn: SuperTextView = helper.getView(R.id.selectBtn)
        // Uses the same labels and colours as the system-assign button in PlatformSelectComponent,
        // so both kinds of row look alike.
        if (item.isSelected) {
            btn.text = "已选"
            btn.setSolid(getColor4(context, R.color.light_blue_673F9E))
        } else {
            btn.text = "选择"
            btn.setSolid(getColor4(context, R.color.color_0099ff))
        }
    }
}
