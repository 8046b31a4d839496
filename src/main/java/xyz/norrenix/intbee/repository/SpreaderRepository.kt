/*
 * Wraps each SpreaderApi call in TokenRefresher.runResultWithRetry. The list queries add the
 * spreader's uuid, and for spreader products a type, to the map from Options, then send that one
 * map as the request parameters.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.api.SpreaderApi
import xyz.norrenix.intbee.async.TokenRefresher
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.network.ApiClient

class SpreaderRepository {
    val api = ApiClient.getInstance().createService(SpreaderApi::class.java)

    suspend fun queryPlatformEvaluations(uuid: String, options: Options) = TokenRefresher.runResultWithRetry {
        // Writing uuid into this map replaces any uuid entry that options already held.
        val map = options.options
        map["uuid"] = uuid
        api.listPlatformEvaluations(map)
    }

    suspend fun queryProducts(uuid: String, options: Options) = TokenRefresher.runResultWithRetry {
        val map = options.options
        map["uuid"] = uuid
        api.listProductHistory(map)
    }

    suspend fun querySpreaderProducts(uuid: String, type: Int, options: Options) = TokenRefresher.runResultWithRetry {
        val map = options.options
        map["uuid"] = uuid
        // type is sent as text, so 2 becomes "2".
        map["type"] = type.toString()
        api.listSpreaderProducts(map)
    }

    suspend fun querySpreaderProfile(uuid: String) = TokenRefresher.runResultWithRetry {
        api.getSpreaderProfile(uuid)
    }

    /**
     * Returns Unit, so the wrapped call's result is not handed back to the caller.
     */
    suspend fun updateSpreader(uuid: String) {
        TokenRefresher.runResultWithRetry {
            api.terminateProducts(uuid)
        }
    }
}
