/*
 * Copies an Okio source into a file, either directly or on the IO dispatcher with a callback
 * afterwards. Both the source and the sink are closed whatever happens, and closing errors are
 * swallowed.
 */
package xyz.norrenix.intbee.utils

import java.io.Closeable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink

class IoUtils {
    companion object {
        /**
         * The write runs on Dispatchers.IO, and the callback is then invoked back on the main
         * dispatcher with the result.
         */
        fun writeAsync(source: BufferedSource?, file: File?, booleanCallback: BooleanCallback?) {
            MainScope().launch {
                val result = withContext(Dispatchers.IO) {
                    writeSource(source, file)
                }
                booleanCallback?.onStatusChanged(result)
            }
        }

        /**
         * When file is null no sink is opened and nothing is written, yet the source is still
         * closed and true is returned; any exception during opening, writing or flushing gives
         * false.
         */
        fun writeSource(source: BufferedSource?, file: File?): Boolean {
            var sink: BufferedSink? = null
            try {
                file?.let {
                    sink = file.sink().buffer()
                }
                // A null source with a non-null file throws here, and the catch turns that into
                // false.
                sink?.writeAll(source!!)
                sink?.flush()
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            } finally {
                closeQuietly(source)
                closeQuietly(sink)
            }
            return true
        }

        fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (ignored: Exception) {
            }
        }
    }
}
