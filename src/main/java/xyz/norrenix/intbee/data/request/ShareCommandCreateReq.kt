/*
 * Request whose txt field holds the JSON of task or coupon params, encoded with the GsonProvider
 * instance.
 */
package xyz.norrenix.intbee.data.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import xyz.norrenix.intbee.common.GsonProvider

class ShareCommandCreateReq : Serializable {
    @SerializedName("txt")
    var txt: String = ""

    /**
     * Either setter overwrites txt, so only the params from the last call are sent.
     */
    fun shareTask(params: TaskCommandParams) {
        txt = GsonProvider.getGson().toJson(params)
    }

    fun shareTopicContentCoupon(params: TopicContentCouponParams) {
        txt = GsonProvider.getGson().toJson(params)
    }
}
