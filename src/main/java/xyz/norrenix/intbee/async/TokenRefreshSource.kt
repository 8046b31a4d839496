/*
 * Contract for anything that can fetch a fresh token and report success or failure.
 */
package xyz.norrenix.intbee.async

interface TokenRefreshSource {
  suspend fun fetchRefreshToken(): TokenRefreshInfo
}
