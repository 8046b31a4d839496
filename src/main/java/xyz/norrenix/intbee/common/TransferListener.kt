/*
 * Receives transfer progress, or a failure with optional key, status code and message.
 */
package xyz.norrenix.intbee.common

interface TransferListener {
    fun onProgress(progress:Double)
    fun onFailed(key:String?, status:Int, message: String?)
}
