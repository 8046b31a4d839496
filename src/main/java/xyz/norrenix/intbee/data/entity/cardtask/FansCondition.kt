/*
 * Describes one platform's follower requirement and turns it into display data. The platform icon
 * and name come from MediaPlatforms lookups by platformId, and formatPlatformAsk builds the
 * requirement label from the fan and level thresholds.
 */
package xyz.norrenix.intbee.data.entity.cardtask

import android.widget.ImageView

import java.io.Serializable

import xyz.norrenix.intbee.common.MediaPlatforms
import xyz.norrenix.intbee.util.formatOneDecimal
import xyz.norrenix.intbee.util.loadImage

class FansCondition(
    val platformId: Int,
    val platformServiceName: String = "",
    val fansAsk: Int = 0,
    val levelAsk: Int? = null
) : Serializable {

    val platformAskFormat get() = formatPlatformAsk(fansAsk, levelAsk)

    val platformIcon get() = MediaPlatforms.getPlatformById(platformId)?.platformIcon ?: ""

    val platformName get() = MediaPlatforms.getPlatformNameById(platformId)

    /**
     * Returns false and leaves the view untouched when MediaPlatforms has no platform for this id.
     */
    fun loadPlatformIcon(iconV: ImageView): Boolean {
        val info = MediaPlatforms.getPlatformById(platformId) ?: return false
        iconV.loadImage(info.platformIcon)
        return true
    }

    companion object {
        /**
         * A nonzero level requirement takes precedence over the fan count. Otherwise, counts up to
         * 9999 are shown as they are, and larger ones are divided by 10000 before
         * formatOneDecimal, so 25000 gives 2.5.
         */
        fun formatPlatformAsk(fansCount: Int, levelAsk: Int? = null): String {
            if (levelAsk != null && levelAsk != 0) {
                return "等级LV${levelAsk}以上"
            }
            return when {
                // Zero or negative counts get the fixed no-limit label.
                fansCount <= 0 -> {
                    "粉丝数不限"
                }
                fansCount <= 9999 -> {
                    "粉丝数${fansCount}以上"
                }
                else -> {
                    "粉丝数${(fansCount.toDouble() / 10000).formatOneDecimal()}万以上"
                }
            }
        }
    }

}
