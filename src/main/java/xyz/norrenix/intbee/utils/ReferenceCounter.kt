/*
 * Keeps a count behind one lock so callers on different threads can increment, decrement, reset
 * and test it; decrement never goes below zero from a non-negative count.
 */
package xyz.norrenix.intbee.utils

class ReferenceCounter(
    private var count: Int = 0,
    ) {
    /**
     * A private lock object keeps outside code from holding the same monitor.
     */
    private val lock = Any() // 用于同步的锁对象

        // 递减引用计数
        fun decrement() {
            synchronized(lock) {
                // A count of 0 decremented becomes 0 again, since -1 is clamped.
                count--
                if (count < 0) {
                    count = 0 // 确保计数不会变为负数
                }
            }
        }

        // 递增引用计数
        fun increment() {
            synchronized(lock) {
                count++
            }
        }

        // 重置引用计数为0
        fun reset() {
            synchronized(lock) {
                count = 0
            }
        }

        // 检查计数是否不为0
        fun isActive(): Boolean {
            synchronized(lock) {
                return count != 0
            }
        }
}
