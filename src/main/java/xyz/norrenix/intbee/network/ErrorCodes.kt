/*
 * Holds the numeric error codes shared by the network code; only 3001 and 3002 count as retryable.
 */
package xyz.norrenix.intbee.network

/**
 * API 错误码常量
 */
class ErrorCodes {
  companion object {
    // 可重试错误码
    const val CODE_3001 = 3001
    const val CODE_3002 = 3002

    const val CODE_3003 = 3003
    const val CODE_3004 = 3004
    const val CODE_3010 = 3010
    const val CODE_3005 = 3005
    const val CODE_3006 = 3006
    const val CODE_3022 = 3022

    // HTTP 状态码
    const val CODE_401 = 401

    const val CODE_9001 = 9001

    // 本地网络异常码
    const val CODE_NEG_9999 = -9999 // 其他网络错误
    const val CODE_NEG_9998 = -9998 // DNS/连接/EOF/SSL/Socket 异常
    const val CODE_NEG_9997 = -9997 // 超时

    /**
     * JvmStatic lets Java callers use ErrorCodes.isRetryableCode directly without going through
     * Companion.
     */
    @JvmStatic
    fun isRetryableCode(code: Int): Boolean = code == CODE_3001 || code == CODE_3002
  }
}
