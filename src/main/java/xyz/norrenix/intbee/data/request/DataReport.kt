/*
 * Gson-serialized request body for reporting a product, content item or comment. Every field has a
 * default (source 1, type 1, report type 0), and only reportType can change after construction.
 */
package xyz.norrenix.intbee.data.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DataReport(
        @SerializedName("report_detail") val reportDetail: String? = null,
        @SerializedName("report_source") val reportSource: Int = 1,
        @SerializedName("product_id") val productId: Long? = null,
        //举报类型
        @SerializedName("report_type") var reportType: Int = 0,
        @SerializedName("type") val type: Int = 1,
        @SerializedName("content_id") val contentId: String? = null,
        @SerializedName("comment_id") val commentId: String? = null
) : Serializable
