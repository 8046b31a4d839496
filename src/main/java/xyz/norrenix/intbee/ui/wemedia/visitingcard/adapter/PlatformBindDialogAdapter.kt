/*
 * Fills each dialog row with the platform's icon, its platformName and a coloured status label. In
 * this variant, a bound entry shows its blogName as the status text rather than a fixed label. The
 * not-bound label is white. Bound is checked before bind failed, so an entry reporting both shows
 * as bound.
 */
package xyz.norrenix.intbee.ui.wemedia.visitingcard.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.MediaPlatforms
import xyz.norrenix.intbee.data.response.PlatformMeResp
import xyz.norrenix.intbee.databinding.ItemPlatformBindDialogBinding
import xyz.norrenix.intbee.util.getColor4

class PlatformBindDialogAdapter(context: Context) : BaseAdapterV2<PlatformMeResp>(context) {

    override fun getItemLayoutId(t: PlatformMeResp): Int {
        return R.layout.item_platform_bind_dialog
    }

    override fun convertItem(helper: BaseViewHolder, item: PlatformMeResp, position: Int) {
        val binding = DataBindingUtil.bind<ItemPlatformBindDialogBinding>(helper.itemView)
        binding?.apply {
            setIconUrl(getPlatformIcon(item.platformId))
            setPlatformName(item.platformName)
            val (text, color) = getStatusLabel(item)
            setStatusText(text)
            setStatusColor(color)
        }
    }

    private fun getPlatformIcon(platformId: Int): String {
        val info = MediaPlatforms.getPlatformById(platformId) ?: return ""
        return info.platformIcon
    }

    private fun getStatusLabel(item: PlatformMeResp): Pair<String, Int> {
        return when {
            item.isExpires() -> "授权过期" to R.color.rasberry
            item.isAuthing -> "认证中" to R.color.status_authing_orange
            // A null blogName becomes an empty string, so a bound entry without a blog name shows
            // no status text.
            item.isBindSuccess -> (item.blogName ?: "") to R.color.dodger_blue
            item.isBindFail -> "绑定失败" to R.color.rasberry
            item.isNoBind -> "去绑定" to R.color.white
            else -> "" to 0
        }.let { it.first to getColor4(context, it.second) }
    }
}
