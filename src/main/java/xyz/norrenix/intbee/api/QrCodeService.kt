/*
 * Fetches a mini-program QR code as raw bytes.
 */
package xyz.norrenix.intbee.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming

interface QrCodeService {
    @Streaming
    @GET("/mapi/wechat/miniprogram/qrcode")
    suspend fun getMiniProgramQrCode(
            @Query("page") page: String,
            @Query("scene") scene: String?,
            @Query("width") width: Int
    ): ResponseBody?
}
