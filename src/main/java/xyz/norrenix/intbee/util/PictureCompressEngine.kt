/*
 * Compresses images picked in the picture selector with Luban and reports each source path with
 * its result path to the selector's callback. A single instance is created lazily on first use and
 * shared.
 */
package xyz.norrenix.intbee.util

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * 图片压缩引擎
 */
class PictureCompressEngine : CompressFileEngine {
    /**
     * 压缩开始
     */
    override fun onStartCompress(context: Context?, source: ArrayList<Uri>?, call: OnKeyValueResultCallbackListener?) {
        // ignoreBy(500) leaves files below that Luban size threshold (in KB) uncompressed.
        Luban.with(context).load(source).ignoreBy(500).setCompressListener(object : OnNewCompressListener {
            override fun onStart() {

            }

            override fun onError(path: String?, error: Throwable?) {
                // On failure the source path is reported with a null result instead of an error.
                call?.onCallback(path, null)
            }

            override fun onSuccess(path: String?, file: File?) {
                call?.onCallback(path, file?.absolutePath)
            }

        }).launch()
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still get one instance.
         */
        private val lazyInstance = lazy { PictureCompressEngine() }

        fun getInstance(): CompressFileEngine {
            return lazyInstance.value
        }
    }
}
