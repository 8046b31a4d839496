/*
 * Declares the Retrofit call that posts a refresh token and gets back a new token wrapped in
 * Result.
 */
package xyz.norrenix.intbee.async

import retrofit2.http.Body
import retrofit2.http.POST

import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.request.V3RefreshToken
import xyz.norrenix.intbee.data.response.TokenResp

interface RefreshTokenApi {

  @POST("api/uc/auth/refresh")
  suspend fun refreshToken(@Body body: V3RefreshToken): Result<TokenResp>
}
