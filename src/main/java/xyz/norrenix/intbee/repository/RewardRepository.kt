/*
 * Exposes three suspend calls to NewUserActivityService, each run inside
 * TokenRefresher.runResultWithRetry. Where the return type is non-null, a null result is replaced
 * with a default value.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.response.RewardTaskResp
import xyz.norrenix.intbee.network.ApiClient
import xyz.norrenix.intbee.api.NewUserActivityService
import xyz.norrenix.intbee.async.TokenRefresher
import xyz.norrenix.intbee.network.error.ApiException

class RewardRepository {
    private val api = ApiClient.getInstance().retrofit.create(NewUserActivityService::class.java)

    suspend fun fetchRewardTask(): RewardTaskResp? {
        return TokenRefresher.runResultWithRetry {
            api.getNewUserRedPacket()
        }
    }

    /**
     * A null result becomes 0.
     */
    suspend fun fetchTaskTimestamp(): Long {
        return TokenRefresher.runResultWithRetry {
            api.getNewUserGuide()
        } ?: 0
    }

    /**
     * A null result gives false, and an ApiException is also caught as false, so callers cannot
     * tell a failed request from a negative answer. Other exceptions still propagate.
     */
    suspend fun checkRewardStatus(): Boolean {
        return try {
            TokenRefresher.runResultWithRetry {
                api.getNewUserQualification()
            } ?: false
        } catch (e: ApiException) {
            false
        }
    }
}
