/*
 * Limits pay-type string parameters to these three values through the StringDef lint check.
 */
package xyz.norrenix.intbee.common

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(PayType.WX, PayType.ALIPAY, PayType.BALANCE)
annotation class PayType {
    companion object {
        const val WX = "wx_app"
        const val ALIPAY = "alipay_app"
        const val BALANCE = "yue"
    }
}
