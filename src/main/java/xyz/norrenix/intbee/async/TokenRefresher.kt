/*
 * Wraps API calls so that failures surface as ApiException with a numeric code. runResultWithRetry
 * runs a block that returns Result. A 3001 or 3002 code triggers a token refresh through
 * TokenRefreshRepository and then reruns the block, while any other error code throws at once.
 * Thrown exceptions are mapped to negative network codes. A failed refresh throws 3004, and a
 * third retryable code throws 3003. TokenRefresher exposes the same function as an object member.
 */
package xyz.norrenix.intbee.async

import java.io.EOFException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLException

import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.network.ErrorCodes
import xyz.norrenix.intbee.network.error.ApiException

/**
 * 请求重试策略
 *
 * <p>错误处理规则：
 * <ul>
 * <li>3001/3002: 刷新token后重试原请求</li>
 * <li>重试次数用尽: 抛出 3003</li>
 * <li>token 刷新失败: 抛出 3004</li>
 * <li>其他错误码: 直接抛出</li>
 * </ul>
 */

const val MAX_RETRIES = 3
const val CODE_3003 = 3003
const val CODE_3004 = 3004
const val CODE_NEG_9999 = -9999
const val CODE_NEG_9998 = -9998
const val CODE_NEG_9997 = -9997

/**
 * 执行请求，异常时转换为 ApiException 抛出
 */
suspend fun <T> runWithRetry(block: suspend () -> T): T? {
  try {
    return block()
  } catch (e: Exception) {
    throwNetworkError(e)
  }
  return null
}

/**
 * 针对 Result<T> 类型的重试包装函数
 *
 * <p>错误处理策略：
 * <ul>
 * <li>3001/3002: 刷新token后重试原请求，最多 3 次</li>
 * <li>其他错误码: 直接失败</li>
 * </ul>
 */
suspend fun <T> runResultWithRetry(block: suspend () -> Result<T>?): T {
  var retryCount = 0

  while (retryCount < MAX_RETRIES) {
    val result =
        try {
          block()
        } catch (e: CancellationException) {
          throw e
        } catch (e: Exception) {
          // 请求抛异常（网络错误等），转换为 ApiException 抛出
          throwNetworkError(e)
          null
        }

    // 如果 result 为 null，直接返回
    if (result == null) {
      return null as T
    }

    // 请求成功
    if (!result.isCodeInvalid()) {
      return result.data
    }

    val code = result.code

    // For example, three responses with code 3001 cause three refreshes, after which the loop ends
    // and 3003 is thrown. A 3002 response followed by a success returns the data after one
    // refresh.
    when {
      // 3001/3002: 刷新token后重试
      code.isRetryableCode() -> {
        // Throws 3004 instead of returning when the refresh fails, which ends the retry loop.
        refreshTokenWithRetry()
      }
      // 其他错误
      else -> {
        throwApiError(code, result.message ?: "")
      }
    }

    retryCount++
  }

  // 重试次数用尽
  throwApiError(CODE_3003, "")
  return null as T
}

object TokenRefresher {
  suspend fun <T> runResultWithRetry(block: suspend () -> Result<T>?): T = xyz.norrenix.intbee.async.runResultWithRetry(block)
}

/**
 * 判断是否为可重试的错误码（仅 3001/3002）
 */
private fun Int.isRetryableCode(): Boolean = ErrorCodes.isRetryableCode(this)

/**
 * 刷新 token，失败时抛出 3004
 */
private suspend fun refreshTokenWithRetry() {
  // A new repository is created for each refresh, so each call reads the current refresh token
  // from AppCache.
  val response = TokenRefreshRepository().fetchRefreshToken()
  if (response.code != TokenRefreshInfo.CODE_SUCCESS) {
    throwApiError(CODE_3004, response.message)
  }
}

/**
 * 抛出带错误码的 ApiException
 */
private fun throwApiError(code: Int, message: String) {
  throw ApiException(code, message)
}

/**
 * 将 Exception 映射到错误码常量，然后调用统一的 throwApiError
 */
private fun throwNetworkError(e: Exception) {
  // Connection-level failures map to -9998, timeouts to -9997, and every other exception to -9999.
  val code = when (e) {
    is UnknownHostException, is ConnectException, is EOFException, is SSLException, is SocketException -> CODE_NEG_9998
    is SocketTimeoutException -> CODE_NEG_9997
    else -> CODE_NEG_9999
  }
  throwApiError(code, e.message ?: "")
}
