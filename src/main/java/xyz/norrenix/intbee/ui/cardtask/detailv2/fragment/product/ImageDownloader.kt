/*
 * Downloads a list of image URLs to local files through Glide and passes each downloaded file to
 * AgentUtils.insertImageToGallery. All the Glide targets share a countdown of outstanding URLs and
 * one result list. When the count reaches zero, the collected files are handed over off the main
 * thread, and the caller's callback runs afterwards.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.fragment.product

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xyz.norrenix.intbee.GlideHelper
import xyz.norrenix.intbee.utils.AgentUtils

/**
 * 下载商品图片的辅助类
 *
 */
class ImageDownloader constructor(val context: Context) {

    /**
     * Coroutines launched here run on the main dispatcher, so the callback runs on the main
     * thread.
     */
    private val scope = MainScope()

    private fun scanFilesAndCallback(imageList: List<File>, callback: () -> Unit) {
        scope.launch {
            // The per-file gallery work runs on the IO dispatcher, and the launch waits for the
            // whole loop before invoking the callback.
            withContext(Dispatchers.IO) {
                for (imageFile in imageList) {
                    AgentUtils.insertImageToGallery(context, imageFile.getAbsolutePath())
                }
            }
            callback()
        }
    }

    fun downloadImages(imageUrls: MutableList<String>, callback: () -> Unit) {
        // Each URL counts as one task, duplicates included. The count only reaches zero once every
        // request has either succeeded or failed.
        var taskCount = imageUrls.size
        if (taskCount == 0) {
            // With an empty list, the callback runs immediately and synchronously, and no
            // coroutine is launched.
            callback()
            return
        }

        val imageList = mutableListOf<File>()

        for (url in imageUrls) {
            GlideHelper.with(context)
                    .asFile()
                    .load(url)
                    .into(object : CustomTarget<File>() {
                        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                            imageList.add(resource)
                            taskCount--
                            // 下载完成后回来
                            if (taskCount == 0) {
                                scanFilesAndCallback(imageList, callback)
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            // A failure adds no file but still counts down. For example, with 3
                            // URLs where one fails, the callback fires after the third result with
                            // 2 files in the list.
                            taskCount--
                            // 下载完成后回来
                            if (taskCount == 0) {
                                scanFilesAndCallback(imageList, callback)
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
        }
    }

}
