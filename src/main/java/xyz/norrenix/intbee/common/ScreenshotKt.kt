/*
 * Turns a view or a bitmap into a PNG file in the app's image cache directory. It then passes that
 * path to the gallery insertion step and returns it to the caller.
 */
package xyz.norrenix.intbee.common

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import app.screenshot.BitmapUtils
import xyz.norrenix.intbee.utils.AgentUtils
import xyz.norrenix.intbee.utils.CacheDirUtils
import java.io.File
import java.io.IOException

private fun createImageFile(context: Context): String {
    val timeStamp = System.currentTimeMillis()
    // Names come from the current millisecond, so two saves in the same millisecond share one
    // path.
    val imgName = String.format("%s_image.png", timeStamp)
    val cacheImageDirPath = CacheDirUtils.getImagesCacheDirPath(context)
    val imagePath = cacheImageDirPath + File.separator + imgName
    val imageFile = File(imagePath)
    // An existing file is kept, and the bitmap save later writes to the same path.
    if (!imageFile.exists()) {
        try {
            imageFile.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return imagePath
}

fun Context.saveBitmap(bitmap: Bitmap): String {
    val imagePath = createImageFile(this)
    BitmapUtils.saveBitmap(bitmap, imagePath)
    AgentUtils.insertImageToGallery(this, imagePath)
    return imagePath
}

fun captureView(context: Context, view: View): String {
    val bitmap = BitmapUtils.captureView(view)
    if (bitmap != null) {
        return context.saveBitmap(bitmap)
    }
    // An empty string means no bitmap was captured and nothing was written.
    return ""
}
