/*
 * Passes each request through unchanged. From the first response carrying a Date header, it sets
 * the server time once per interceptor instance.
 */
package xyz.norrenix.intbee.network2

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import okhttp3.Interceptor
import okhttp3.Response

import xyz.norrenix.intbee.common.ServerTimeSync

class DateSyncInterceptor : Interceptor {

    companion object {
        private const val DATE_FORMAT_PATTERN = "EEE, d MMM yyyy HH:mm:ss 'GMT'"
    }

    /**
     * Volatile lets the unlocked check skip the lock once synced. The second check inside
     * synchronized stops two threads from syncing together.
     */
    @Volatile
    private var dateSynced = false

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        val response = chain.proceed(requestBuilder.build())
        val dateHeader = response.headers.get("Date")

        if (!dateSynced && !dateHeader.isNullOrEmpty()) {
            synchronized(this) {
                if (!dateSynced) {
                    // Set before parsing, so a header that fails to parse is never retried on
                    // later responses.
                    dateSynced = true
                    // Cuts anything after "GMT". If "GMT" is absent, indexOf gives -1 and the end
                    // index becomes 2; that two-character string fails to parse, so there is no
                    // sync.
                    val gmtEndIndex = dateHeader.indexOf("GMT") + 3
                    val cleanedDate = dateHeader.substring(0, gmtEndIndex)
                    val date = try {
                        SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.US)
                            .apply { timeZone = TimeZone.getTimeZone("GMT") }
                            .parse(cleanedDate)
                    } catch (e: Exception) {
                        null
                    }
                    if (date != null) {
                        ServerTimeSync.syncServerTime(date.time)
                    }
                }
            }
        }

        return response
    }
}
