/*
 * Renews the session token by reading the stored refresh token from AppCache and posting it
 * through RefreshTokenApi, then writing the returned token back to AppCache. A thrown exception
 * leads to a retry after a growing delay, for up to MAX_RETRY_COUNT attempts. A missing refresh
 * token or missing response data ends at once with a failure.
 */
package xyz.norrenix.intbee.async

import kotlinx.coroutines.delay

import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.request.V3RefreshToken
import xyz.norrenix.intbee.data.response.TokenResp
import xyz.norrenix.intbee.network.ApiClient

class TokenRefreshRepository : TokenRefreshSource {

  private val api: RefreshTokenApi =
      ApiClient.getInstance().retrofit.create(RefreshTokenApi::class.java)

  private fun getRefreshToken(): String? {
    return AppCache.getInstance().refreshToken
  }

  private fun failureInfo(): TokenRefreshInfo {
    return TokenRefreshInfo(TokenRefreshInfo.CODE_FAILED, "")
  }

  private fun saveToken(resp: TokenResp) {
    AppCache.getInstance().setToken(resp)
  }

  override suspend fun fetchRefreshToken(): TokenRefreshInfo {
    var retryCount = 0

    while (retryCount < MAX_RETRY_COUNT) {
      try {
        val refreshToken = getRefreshToken() ?: return failureInfo()

        val result = api.refreshToken(V3RefreshToken().apply { this.refreshToken = refreshToken })
        val tokenResp = result?.data ?: return failureInfo()

        saveToken(tokenResp)
        return TokenRefreshInfo()
      } catch (e: Exception) {
        // 失败后按递增间隔延迟重试
      }

      // Waits 1 s, 2 s, then 3 s after the first, second and third failed attempt, so a call that
      // fails every time takes about 6 s.
      delay(1000L * (retryCount + 1))
      retryCount++
    }

    return failureInfo()
  }

  companion object {
    const val MAX_RETRY_COUNT = 3
  }
}
