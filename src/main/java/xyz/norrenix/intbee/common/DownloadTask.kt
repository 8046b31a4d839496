/*
 * Wraps a local File or a Uri for upload through QiNiuUploader, giving it a timestamp-prefixed
 * name and tracking its status. start hands the task to the uploader with a TransferListener. That
 * listener forwards progress to the task's DownloadListener. On a failure callback it first
 * records the status and message, then notifies the DownloadListener. cancel only raises a flag
 * exposed through isStopRequested. The status field changes only in start and in updateStatus.
 */
package xyz.norrenix.intbee.common

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.net.toFile
import xyz.norrenix.intbee.IntbeeApplication
import java.io.File

class DownloadTask {
    /**
     * Set by cancel and cleared at each start.
     */
    private var stopRequested = false
    /**
     * Holds one of the STATUS_ constants: IDLE until start, then RUNNING until a callback code is
     * mapped by updateStatus.
     */
    private var status = STATUS_IDLE
    private var listener: DownloadListener? = null
    private var errorMessage: String? = null
    private var uri: Uri? = null
    private var fileName: String? = null
    private var file: File? = null
    private val manager: QiNiuUploader

    companion object {
        private const val STATUS_IDLE = 0
        private const val STATUS_RUNNING = 1
        private const val STATUS_CANCELED = 2
        private const val STATUS_FAILED = 3
        private const val STATUS_COMPLETED = 4
    }

    constructor(file: File, manager: QiNiuUploader) {
        this.file = file
        this.manager = manager
        fileName = buildFileName(file.name)
    }

    constructor(uri: Uri, manager: QiNiuUploader) {
        this.uri = uri
        fileName = buildFileName(resolveFileName(uri))
        this.manager = manager
    }

    fun cancel() {
        if (!stopRequested) {
            stopRequested = true
        }
    }

    /**
     * Epoch milliseconds, an underscore, then the source name, e.g. 12345 and photo.jpg give
     * 12345_photo.jpg.
     */
    private fun buildFileName(name: String): String {
        return "${System.currentTimeMillis()}_$name"
    }

    /**
     * A File-built task returns its absolute path and a Uri-built one the Uri string; each
     * constructor sets exactly one of them, so null is not reached through them.
     */
    fun getLocation(): String? {
        if (file != null) {
            return file!!.absolutePath
        }
        if (uri != null) {
            return uri.toString()
        }
        return null
    }

    fun getFile(): File? {
        return file
    }

    fun getFileName(): String? {
        return fileName
    }

    fun getListener(): DownloadListener? {
        return listener
    }

    fun getErrorMessage(): String? {
        return errorMessage
    }

    fun getUri(): Uri? {
        return uri
    }

    fun isStopRequested(): Boolean {
        return stopRequested
    }

    /**
     * CANCELED counts as finished, but start refuses only FAILED and COMPLETED, so a canceled task
     * can be started again.
     */
    fun isFinished(): Boolean {
        return isFailed() || isCompleted() || status == STATUS_CANCELED
    }

    fun isCompleted(): Boolean {
        return status == STATUS_COMPLETED
    }

    fun isFailed(): Boolean {
        return status == STATUS_FAILED
    }

    fun isRunning(): Boolean {
        return status == STATUS_RUNNING
    }

    /**
     * Code 0 gives FAILED, -2 gives CANCELED and any other code gives COMPLETED, e.g. code 1
     * leaves the task completed.
     */
    private fun updateStatus(message: String?, code: Int) {
        status = when (code) {
            0 -> STATUS_FAILED
            -2 -> STATUS_CANCELED
            else -> STATUS_COMPLETED
        }
        errorMessage = message
    }

    fun setListener(listener: DownloadListener?) {
        this.listener = listener
    }

    fun start() {
        // Terminal tasks throw; a running task ignores the call, so the uploader is not handed it
        // twice.
        if (isFailed() || isCompleted()) {
            throw IllegalStateException("status is complete!")
        }
        if (status == STATUS_RUNNING) {
            return
        }
        // Clearing the flag lets a restarted task run without the earlier cancel request.
        stopRequested = false
        status = STATUS_RUNNING
        manager.startUpload(this, object : TransferListener {
            override fun onProgress(p: Double) {
                getListener()?.onProgress(this@DownloadTask, p)
            }

            // Status is set before the listener runs, so the listener already sees isFinished true
            // and the error message stored.
            override fun onFailed(message: String?, code: Int, status: String?) {
                updateStatus(message, code)
                getListener()?.onFailed(this@DownloadTask, code, status)
            }
        })
    }

    /**
     * 获取选择文件的真实名称
     */
    @SuppressLint("Range")
    fun resolveFileName(uri: Uri): String {
        val app = IntbeeApplication.getInstance()
        return when (uri.scheme) {
            // Reads DISPLAY_NAME from the first row of the query. A null cursor, or any scheme
            // other than content and file, gives a timestamp plus the MIME extension, e.g.
            // 12345.jpg for image/jpeg.
            ContentResolver.SCHEME_CONTENT -> {
                val cursor = app.contentResolver.query(
                    uri,
                    null,
                    null,
                    null,
                    null,
                    null
                )
                val displayName = cursor?.let {
                    it.moveToFirst()
                    val d = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    it.close()
                    d
                }
                displayName
                    ?: "${System.currentTimeMillis()}." + MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(app.contentResolver.getType(uri))
            }
            ContentResolver.SCHEME_FILE -> {
                // A file Uri takes its name straight from the File.
                uri.toFile().name
            }
            else -> {
                "${System.currentTimeMillis()}." + MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(app.contentResolver.getType(uri))
            }
        }
    }
}
