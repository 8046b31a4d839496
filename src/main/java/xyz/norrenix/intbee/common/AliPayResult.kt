/*
 * Holds an Alipay memo and status code, and counts as success only when the code is exactly
 * "9000".
 */
package xyz.norrenix.intbee.common

data class AliPayResult(val memo: String = "", val resultCode: String = "") {
    fun isSuccess() = resultCode == "9000"
}
