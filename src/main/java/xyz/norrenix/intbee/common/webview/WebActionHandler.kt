package xyz.norrenix.intbee.common.webview

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import xyz.norrenix.intbee.common.GsonProvider
import xyz.norrenix.intbee.common.saveBitmap
import xyz.norrenix.intbee.common.share.ShareBase

/**
 * Does the page's image requests for [CommonWebAction]: saves a base64 image to the gallery, or
 * shares it to the platform the page names. The share helper is made on first share.
 */
internal class WebActionHandler(private val activity: AppCompatActivity, host: WebView) {

    private var shareHelper: ShareBase.SimpleShare? = null

    fun saveLocalImage(imageBase64: String?) {
        val bitmap = decodeImage(imageBase64) ?: return
        activity.saveBitmap(bitmap)
        Toast.makeText(activity.applicationContext, "保存图片成功", Toast.LENGTH_SHORT).show()
    }

    fun shareLocalImage(dataJson: String?) {
        val data = GsonProvider.gson.fromJson(dataJson, ShareLocalImageData::class.java) ?: return
        val bitmap = decodeImage(data.imageBase64) ?: return
        val helper = shareHelper ?: ShareBase.SimpleShare(activity).also { shareHelper = it }
        helper.shareImage(data.type, data.shareTextOrDefault, bitmap)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        shareHelper?.onActivityResult(requestCode, resultCode, data)
    }

    fun release() {
        shareHelper?.release()
        shareHelper = null
    }

    /** Accepts the bare base64 text or a data URL ("data:image/png;base64,…"). */
    private fun decodeImage(imageBase64: String?): Bitmap? {
        if (imageBase64.isNullOrEmpty()) return null
        val bytes = Base64.decode(imageBase64.substringAfter("base64,"), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
