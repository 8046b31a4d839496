/*
 * Holds one open-group spread record parsed by Gson and carried through Java serialization. The
 * link, message and screenshot properties all read from a single spread entry. That entry is the
 * one whose platform name matches assignPlatformName, or else the first entry. It is found once
 * and cached in a transient field that neither serializer writes.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductOpenGroup constructor(
    @SerializedName("spreader_uuid") val uuid: String = "",
    @SerializedName("subtask_id") val subTaskId: String = "",
    @SerializedName("platform_icon") val platformIcon: String = "",
    @SerializedName("task_id") val taskId: String = "",
    @SerializedName("assign_platform_name") val assignPlatformName: String = "",
    @SerializedName("blog_name") val blogName: String = "",
    @SerializedName("blog_icon") val userIcon: String = "",
    @SerializedName("open_group_spread_list") val openGroupSpreadInfos: ArrayList<OpenGroupSpreadInfo>? = null,
    @SerializedName("open_group_spread_date") val openGroupSpreadTime: Long = 0L
) : Serializable {

    // Cached entry of the assigned platform, falling back to the first entry
    @Transient
    private var coverPlatformInfo: OpenGroupSpreadInfo? = null
        get() {
            if (field != null) {
                return field
            }
            openGroupSpreadInfos ?: return null
            // A null or empty list returns null without caching anything, so the lookup runs again
            // on every access.
            if (openGroupSpreadInfos.isEmpty()) {
                return null
            }
            openGroupSpreadInfos.forEach {
                if (it.platformName == assignPlatformName) {
                    field = it
                    return field
                }
            }
            // No name matched. For an assign name "B" over entries A and C, entry A is cached.
            return openGroupSpreadInfos[0].also { item -> field = item }
        }

    val contentLink: String get() = coverPlatformInfo?.link ?: ""

    val openGroupContent: String get() = coverPlatformInfo?.openGroupMsg ?: ""

    val openGroupTime: Long
        get() = openGroupSpreadTime

    val screenshot: String
        get() {
            val platformInfo = coverPlatformInfo ?: return ""
            var screenshot = ""
            // Content images take priority over plain images; if both are empty, the result stays
            // an empty string.
            if (!platformInfo.contentImages.isNullOrEmpty()) {
                screenshot = platformInfo.contentImages[0]
            } else if (platformInfo.images.isNotEmpty()) {
                screenshot = platformInfo.images[0]
            }
            return screenshot
        }
}
