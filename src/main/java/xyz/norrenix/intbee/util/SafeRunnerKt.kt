/*
 * Runs block and returns its result, or def if it throws an Exception.
 */
package xyz.norrenix.intbee.util

/**
 * 安全执行，不用考虑异常
 */
fun <T> runOrDefault(block: () -> T, def: T? = null): T? {
    var result: T? = def
    try {
        result = block.invoke()
    } catch (ignored: Exception) {

    }
    return result
}
