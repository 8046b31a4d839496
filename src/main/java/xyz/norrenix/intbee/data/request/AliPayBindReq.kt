/*
 * Gson-serialized request body carrying the Alipay login id to bind, sent as alipay_login_id.
 */
package xyz.norrenix.intbee.data.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AliPayBindReq(
        /**
         * 绑定的支付宝账号
         */
        @SerializedName("alipay_login_id") val account: String
) : Serializable
