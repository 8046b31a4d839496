package xyz.norrenix.intbee.common

import xyz.norrenix.intbee.common.session.AppCache as SessionCache

/** Another name for the session store, [SessionCache], under the names its callers use. */
object AppStore {
    val instance: SessionCache
        @JvmName("instance") get() = SessionCache.getInstance()

    @JvmStatic
    fun getInstance(): SessionCache = SessionCache.getInstance()

    object AppCache {
        val instance: SessionCache
            @JvmName("instance") get() = SessionCache.getInstance()

        @JvmStatic
        fun getInstance(): SessionCache = SessionCache.getInstance()
    }
}
