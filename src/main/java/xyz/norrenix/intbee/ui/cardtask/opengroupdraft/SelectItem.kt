/*
 * Holds one picked image or video as local paths and network URLs, and starts transfers through
 * QiNiuUploader tasks. load checks the stored task, then uses hasMedia to choose between sending
 * the video cover and video, or the image alone. Only the task made by startDownload is kept in
 * task, which cancel and the status methods read. When that task calls onFailed, its error message
 * text goes into the video or image URL field before callback and listener are told.
 */
package xyz.norrenix.intbee.ui.cardtask.opengroupdraft

import xyz.norrenix.intbee.common.DownloadListener
import xyz.norrenix.intbee.common.DownloadTask
import xyz.norrenix.intbee.common.QiNiuUploader

data class SelectItem(
    var netWorkImageUrl: String = "",
    var localImagePath: String = "",
    var netWorkVideoUrl: String = "",
    var localVideoPath: String = "",
    var netWorkVideoCoverUrl: String = "",
    var localVideoCoverPath: String = "",
    var unDeletable: Boolean = false,
) {
    /**
     * Set only by startDownload. The cover task made in uploadMedia is never stored here, so
     * cancel does not reach it.
     */
    private var task: DownloadTask? = null
    var callback: ((SelectItem) -> Unit)? = null
    var listener: DownloadListener? = null

    // Uploads the video cover (if any), then the video itself.
    private fun uploadMedia() {
        if (localVideoCoverPath.isNotBlank()) {
            val task = QiNiuUploader.instance.createTask(localVideoCoverPath)
            task.setListener(object : DownloadListener {
                override fun onFailed(task: DownloadTask, code: Int, message: String?) {
                    if (task.isFailed()) {
                        netWorkVideoCoverUrl = task.getErrorMessage() ?: ""
                    }
                }
                override fun onProgress(task: DownloadTask, progress: Double) {}
            })
            task.start()
        }
        startDownload(localVideoPath)
    }

    fun load() {
        val currTask = this.task
        // A stored task that reports failed or running blocks a new start. Otherwise a fresh task
        // replaces it.
        if (currTask != null && (currTask.isFailed() || currTask.isRunning())) {
            return
        }
        if (hasMedia()) {
            uploadMedia()
        } else {
            startDownload(localImagePath)
        }
    }

    private fun startDownload(path: String?) {
        // A null or blank path creates no task, so task keeps its old value and listener gets no
        // progress call.
        if (path.isNullOrBlank()) {
            return
        }
        val task = QiNiuUploader.instance.createTask(path)
        task.setListener(object : DownloadListener {
            override fun onFailed(task: DownloadTask, code: Int, message: String?) {
                if (task.isFailed()) {
                    val netWorkUrl = task.getErrorMessage() ?: ""
                    // hasMedia picks the field: if any video or cover field is set, the text goes
                    // to netWorkVideoUrl.
                    if (hasMedia()) {
                        netWorkVideoUrl = netWorkUrl
                    } else {
                        netWorkImageUrl = netWorkUrl
                    }
                }
                callback?.invoke(this@SelectItem)
                listener?.onFailed(task, code, message)
            }

            override fun onProgress(task: DownloadTask, progress: Double) {
                listener?.onProgress(task, progress)
            }
        })
        task.start()
        listener?.onProgress(task, 0.0)
        this.task = task
    }

    fun hasMedia(): Boolean {
        return netWorkVideoCoverUrl.isNotBlank() || localVideoCoverPath.isNotBlank() || localVideoPath.isNotBlank() || netWorkVideoUrl.isNotBlank()
    }

    fun cancel() {
        task?.cancel()
    }

    fun getPreferredImagePath(): String {
        // A whitespace-only local path counts as blank, so the network URL is returned instead.
        return localImagePath.takeIf { it.isNotBlank() } ?: netWorkImageUrl
    }

    fun getPreferredCoverPath(): String {
        return localVideoCoverPath.takeIf { it.isNotBlank() } ?: netWorkVideoCoverUrl
    }

    fun isCancelled(): Boolean {
        return if (this.task == null) false else this.task!!.isCompleted()
    }

    /**
     * Data-class equality compares only constructor fields, so task, callback and listener play no
     * part here.
     */
    fun isEmpty(): Boolean {
        return this == EMPTY
    }

    fun isFailed(): Boolean {
        return if (this.task == null) false else this.task!!.isRunning()
    }

    companion object {
        val EMPTY = SelectItem()
    }
}
