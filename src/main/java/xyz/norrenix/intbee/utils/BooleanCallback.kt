/*
 * Callback that reports one boolean status change to its implementer.
 */
package xyz.norrenix.intbee.utils

// 布尔值属性的回调接口
interface BooleanCallback {
    fun onStatusChanged(status: Boolean)
}
