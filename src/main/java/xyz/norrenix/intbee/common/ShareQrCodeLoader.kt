/*
 * Fetches a mini-program QR code through Retrofit, writes the response body to a fixed cache file
 * on the IO dispatcher, then decodes that file into a Bitmap; any failure along the way yields
 * null.
 */
package xyz.norrenix.intbee.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xyz.norrenix.intbee.network.ApiClient
import xyz.norrenix.intbee.api.QrCodeService
import xyz.norrenix.intbee.utils.IoUtils
import java.io.File

suspend fun loadQrCodeBitmap(context: Context, path: String, scene :String?): Bitmap? {
    val qrCodeService =ApiClient.getInstance().retrofit.create(QrCodeService::class.java)
    try {
        val response = qrCodeService.getMiniProgramQrCode(path, scene,280)
        if (response != null) {
            // The fixed file name means each call overwrites the previous image; a null
            // externalCacheDir throws, and the catch below turns that into null.
            val file = File(context.externalCacheDir!!, "task_share_wechat_qrcode.png")
            var ret = false
            withContext(Dispatchers.IO) {
                ret = IoUtils.writeSource(response.source(), file)
            }
            if (ret) {
                return BitmapFactory.decodeFile(file.absolutePath)
            }
        }
        return null
    } catch (e: Exception) {
        return null
    }
}
