/*
 * Params that ShareCommandCreateReq.shareTopicContentCoupon encodes to JSON as contentId and uuid.
 */
package xyz.norrenix.intbee.data.request

import com.google.gson.annotations.SerializedName

class TopicContentCouponParams(@SerializedName("contentId") val contentId: String = "", @SerializedName("uuid") val uuid: String = "")
