package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.api.PayApi
import xyz.norrenix.intbee.async.TokenRefresher
import xyz.norrenix.intbee.network.ApiClient

/**
 * How many orders the user has placed under a task card; 0 when the server sends none.
 */
class ActivityStatusRepository {
    private val api = ApiClient.getInstance().retrofit.create(PayApi::class.java)

    suspend fun fetchCount(cardId: Long): Int = TokenRefresher.runResultWithRetry { api.getCardOrderCount(cardId) } ?: 0
}
