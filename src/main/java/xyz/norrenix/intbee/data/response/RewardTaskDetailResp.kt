/*
 * Holds a reward task's detail as Gson maps it from JSON, with each field empty when its key is
 * absent.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RewardTaskDetailResp(
    @SerializedName("share_url")
    val targetUrl: String = "",
    @SerializedName("task_name")
    val activityName: String = "",
    @SerializedName("task_img")
    val taskImg: String = "",
    @SerializedName("navigation_widgets")
    var navigationWidgets: List<NavigationWidget> = emptyList()
) : Serializable
