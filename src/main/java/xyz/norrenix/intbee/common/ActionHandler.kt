/*
 * Defines a handler that returns true once it has consumed a navigation.
 */
package xyz.norrenix.intbee.common

import android.content.Context

/**
 * 行为处理器：
 * - 处理函数返回 true 表示已经处理
 */
fun interface ActionHandler {
    @Throws(InterruptedException::class)
    fun handle(context: Context, params: NavigationParams): Boolean
}
