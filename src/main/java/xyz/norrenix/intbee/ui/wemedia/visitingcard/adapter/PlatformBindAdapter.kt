/*
 * Fills each list row with the platform's icon, a display name and a coloured binding-status
 * label. The name is blogName unless it is null or blank, in which case platformName is used. The
 * status comes from the first check that matches, in a fixed order. That order is: expired,
 * authenticating, bind failed, bound, not bound.
 */
package xyz.norrenix.intbee.ui.wemedia.visitingcard.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.MediaPlatforms
import xyz.norrenix.intbee.data.response.PlatformMeResp
import xyz.norrenix.intbee.databinding.ItemViditingCardBindPlatformBinding
import xyz.norrenix.intbee.util.getColor4

class PlatformBindAdapter(context: Context) : BaseAdapterV2<PlatformMeResp>(context) {

    override fun getItemLayoutId(t: PlatformMeResp): Int {
        return R.layout.item_viditing_card_bind_platform
    }

    override fun convertItem(helper: BaseViewHolder, item: PlatformMeResp, position: Int) {
        val binding = DataBindingUtil.bind<ItemViditingCardBindPlatformBinding>(helper.itemView)
        binding?.apply {
            setIconUrl(getPlatformIcon(item.platformId))
            // For example, a blogName of "  " counts as blank, so the row shows platformName
            // instead.
            setName(item.blogName.takeIf { !it.isNullOrBlank() } ?: item.platformName)
            val (text, color) = getStatusLabel(item)
            setStatusText(text)
            setStatusColor(color)
        }
    }


    private fun getPlatformIcon(platformId: Int): String {
        // An id that MediaPlatforms does not know gives an empty icon URL rather than an error.
        val info = MediaPlatforms.getPlatformById(platformId) ?: return ""
        return info.platformIcon
    }

    /**
     * The order of checks decides which label wins when several flags are true; an expired entry
     * that also reports bind success shows the expiry label. The chosen colour resource is
     * resolved to a colour through getColor4. If no flag matches, the text is empty and resource
     * id 0 is passed on.
     */
    private fun getStatusLabel(item: PlatformMeResp): Pair<String, Int> {
        return when {
            item.isExpires() -> "授权过期" to R.color.rasberry
            item.isAuthing -> "认证中" to R.color.status_authing_orange
            item.isBindFail -> "绑定失败" to R.color.rasberry
            item.isBindSuccess -> "已绑定" to R.color.deep_sky_blue
            item.isNoBind -> "去绑定" to R.color.dodger_blue
            else -> "" to 0
        }.let { it.first to getColor4(context,it.second) }
    }
}
