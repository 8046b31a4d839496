/*
 * Gson-serialized request body for feedback on a card, product or content item. Every field has a
 * default, type is 1 by default, and only feedbackType can change after construction.
 */
package xyz.norrenix.intbee.data.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DataFeedback(
        //卡片ID
        @SerializedName("card_id") val cardId: Long? = null,
        //反馈类型
        @SerializedName("feedback_type") var feedbackType: String = "",
        @SerializedName("product_id") val productId: Long = 0L,
        @SerializedName("product_name") val productName: String = "",
        @SerializedName("content_id") val contentId: String? = null,
        @SerializedName("type") val type: Int = 1
) : Serializable
