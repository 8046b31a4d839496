/*
 * Receives a DownloadTask's progress, or its failure code and optional message.
 */
package xyz.norrenix.intbee.common

interface DownloadListener {
    fun onProgress(task:DownloadTask, progress: Double)
    fun onFailed(task:DownloadTask, code: Int, message: String?)
}
