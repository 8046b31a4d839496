/*
 * Gson request body for card feedback with snake_case JSON names, where both ids are required and
 * both text fields default to empty strings.
 */
package xyz.norrenix.intbee.data.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeedbackCardReq(
    @SerializedName("card_id")
    val cardId: Long,
    @SerializedName("feedback_type")
    val feedbackType: String = "",
    @SerializedName(value = "product_id")
    val productId: Long,
    @SerializedName("product_name")
    val productName: String = ""
) : Serializable
