/*
 * Tracks server time as a server timestamp paired with the elapsed-realtime reading taken when it
 * arrived. Both values are persisted in AppCache and reloaded lazily. getCurrentTime moves the
 * timestamp forward by the elapsed time since the sync, and that count is unaffected by changes to
 * the device clock.
 */
package xyz.norrenix.intbee.common

import android.os.SystemClock
import xyz.norrenix.intbee.common.session.AppCache
import java.util.TimeZone

public class ServerTimeSync {
    companion object {
        /**
         * Zero means no sync is known, so the cache is read only while this is still zero.
         */
        private var serverTimeBase: Long = 0
        private var elapsedRealtimeAtSync: Long = 0

        private fun loadServerTime() {
            val cachedInfo = AppCache.getInstance().getServiceTime();
            if (cachedInfo != null) {
                serverTimeBase = cachedInfo.serviceGTMTime;
                elapsedRealtimeAtSync = cachedInfo.syncLocalTime;
            }
        }

        fun getCurrentTime(): Long {
            if (serverTimeBase == 0L) {
                loadServerTime();
            }
            if (serverTimeBase == 0L) {
                // Returns 0 when neither memory nor cache holds a sync, so callers must treat 0 as
                // unknown.
                return 0L;
            }
            val current = SystemClock.elapsedRealtime()
            // For example, base 1000000 synced at elapsed 5000 and read at 8000 with offset
            // 3600000 gives 1000000 + 3000 + 3600000 = 4603000.
            val syncTime = this.serverTimeBase + (current - this.elapsedRealtimeAtSync)
                    + TimeZone.getDefault().rawOffset
            return syncTime
        }

        fun syncServerTime(currentTime: Long) {
            serverTimeBase = currentTime;
            elapsedRealtimeAtSync = SystemClock.elapsedRealtime()
            // 持久化服务器时间
            AppCache.getInstance().setServiceTime(ServiceTimeInfo(serverTimeBase, elapsedRealtimeAtSync))
        }
    }
}
