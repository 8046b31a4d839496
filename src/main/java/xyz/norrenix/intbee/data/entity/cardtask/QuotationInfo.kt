/*
 * Carries a quotation amount and its document string, each filled by Gson from its snake_case key.
 */
package xyz.norrenix.intbee.data.entity.cardtask

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuotationInfo(
  @SerializedName("quotation_amount")
  val quotationAmount: Double = 0.0,
  @SerializedName("quotation_doc")
  val quotationDoc: String = ""
) : Serializable
