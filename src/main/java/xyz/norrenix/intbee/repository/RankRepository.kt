/*
 * Exposes blogger and task rank lookups over the RankApi service built by ApiClient. Each public
 * query passes either a blogger id or the map held by Options straight to one api call. Every call
 * runs inside TokenRefresher.runResultWithRetry, and each query returns whatever that wrapper
 * yields.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.api.RankApi
import xyz.norrenix.intbee.async.TokenRefresher
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.network.ApiClient

class RankRepository {
    /**
     * Created once per repository instance, when the repository is constructed.
     */
    val api = ApiClient.getInstance().createService(RankApi::class.java)

    suspend fun queryBloggerRanks(options: Options) = TokenRefresher.runResultWithRetry {
        api.listBloggerRank(options.options)
    }

    private suspend inline fun fetchBloggerRanks(options: Options) = TokenRefresher.runResultWithRetry {
        api.listBloggerRank(options.options)
    }

    private suspend inline fun fetchBloggerRank(bloggerId: String) = TokenRefresher.runResultWithRetry {
        api.getBloggerRank(bloggerId)
    }

    suspend fun queryBloggerRank(bloggerId: String) = TokenRefresher.runResultWithRetry {
        api.getBloggerRank(bloggerId)
    }

    suspend fun queryTaskRanks(options: Options) = TokenRefresher.runResultWithRetry {
        api.listTaskRank(options.options)
    }

    private suspend inline fun fetchTaskRanks(options: Options) = TokenRefresher.runResultWithRetry {
        api.listTaskRank(options.options)
    }
}
