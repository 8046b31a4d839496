/*
 * Serializable Gson model of a grade privilege; derived flags report whether it was drawn and
 * whether its target address exactly equals one fixed link.
 */
package xyz.norrenix.intbee.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GradePrivilege(
    @SerializedName("min_level") val minLevel: Int,
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("icon") val icon: String = "",
    @SerializedName("target_address") val targetUrl: String = "",
    @SerializedName("is_draw") val drawFlag: Int
) : Serializable {

    /**
     * Only a drawFlag of exactly 1 counts as drawn.
     */
    val isDrawed: Boolean
        get() = drawFlag == 1

    //是否是电子礼券
    val isOpenGiftsPrivilege: Boolean
        get() = "demoapp://demo.example/grade/gift" == targetUrl


}
