/*
 * Factories for IntentExtraDelegate; the form without a default yields null when the extra is
 * missing.
 */
package xyz.norrenix.intbee.util

/**
 * 创建 Intent 扩展属性委托
 */
fun extraDelegate(extra: String): IntentExtraDelegate<Any?> {
  return extraDelegateWithDefault(extra, null)
}

fun <T> extraDelegateWithDefault(extra: String, defaultValue: T): IntentExtraDelegate<T> {
  return IntentExtraDelegate(extra, defaultValue)
}
