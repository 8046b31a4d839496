/*
 * Request body for applying for an invoice; it extends BaseRequest, and Gson writes each property
 * under its snake_case key.
 */
package xyz.norrenix.intbee.data.request

import com.google.gson.annotations.SerializedName

import xyz.norrenix.intbee.data.BaseRequest

/**
 * Description：申请开票
 */
class InvoiceSubmitReq : BaseRequest() {
    @SerializedName("invoice_id")
    var invoiceId: String? = null

    /**
     * The property submitType goes out under the key invoice_type and defaults to 0.
     */
    @SerializedName("invoice_type")
    var submitType = 0

    @SerializedName("express_type")
    var expressType: String? = null

    @SerializedName("express_number")
    var expressNumber: String? = null

    @SerializedName("invoice_url")
    var invoiceUrl: String? = null
}
