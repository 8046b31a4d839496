/*
 * Wraps the points-related IntegralService calls as suspending functions, each run through
 * runResultWithRetry with request options converted by getOptions(). One Retrofit service proxy,
 * built from the shared ApiClient, is held per instance, and some calls unwrap the nullable result
 * to its data field or to a default.
 */
package xyz.norrenix.intbee.repository

import retrofit2.create
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.request.options.DrawIntegralOption
import xyz.norrenix.intbee.data.request.options.IntegralOptions
import xyz.norrenix.intbee.api.IntegralService
import xyz.norrenix.intbee.async.runResultWithRetry
import xyz.norrenix.intbee.network.ApiClient

class IntegralRepository {
    /**
     * Built once per repository from the ApiClient singleton's Retrofit, so every method below
     * shares this service proxy.
     */
    private val api =
        ApiClient.getInstance().retrofit.create<IntegralService>()

    /**
     * Returns Unit; the exchange call's result is not passed back to the caller.
     */
    suspend fun claimReward(id: Long) {
        runResultWithRetry { api.acquireProductExchange(id) }
    }

    suspend fun getDrawHistory(option: DrawIntegralOption) =
        runResultWithRetry { api.getDrawHistory(option.getOptions()) }

    /**
     * Unwraps to the payload's data field; a null result from runResultWithRetry stays null.
     */
    suspend fun getExchangeHistory(option: Options) =
        runResultWithRetry { api.getProductExchangeHistory(option.getOptions()) }
            ?.data

    suspend fun getIntegralHistory(options: IntegralOptions) =
        runResultWithRetry { api.getIntegralHistory(options.getOptions()) }

    suspend fun getProductDetail(id: Long) =
        runResultWithRetry { api.getProductExchangeDetail(id) }

    suspend fun getProducts(option: Options) =
        runResultWithRetry { api.getIntegralProducts(option.getOptions()) }
            ?.data

    suspend fun getTasks() =
        runResultWithRetry { api.getIntegralTasks() }

    /**
     * Falls back to 0 when either the result or its waitCompleteNum is null, so callers always get
     * a count.
     */
    suspend fun getPendingTaskCount() =
        runResultWithRetry { api.getPendingTaskCount() }
            ?.waitCompleteNum ?: 0

    suspend fun getSignInInfos() =
        runResultWithRetry { api.getSignInAwards() }

    suspend fun getUserIntegralInfo() =
        runResultWithRetry { api.getUserIntegral() }
}
