/*
 * Wraps the invite-reward endpoints for coroutine callers. One service is built per repository
 * from the shared ApiClient, and each suspend method passes one service call to
 * TokenRefresher.runResultWithRetry. The nullable result is returned unchanged, so callers must
 * handle null.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.api.InviteRewardService
import xyz.norrenix.intbee.async.TokenRefresher
import xyz.norrenix.intbee.network.ApiClient
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.InviteRegisterEntity
import xyz.norrenix.intbee.data.entity.PublicityEntity
import xyz.norrenix.intbee.data.response.InviteRegisterSummaryResp
import xyz.norrenix.intbee.data.response.RewardTaskDetailResp

class ActivityRepository {
    /**
     * Created when the repository is constructed, so ApiClient.getInstance() must be usable at
     * that point.
     */
    private val api: InviteRewardService = ApiClient.getInstance().createService(InviteRewardService::class.java)
    suspend fun fetchRewardTaskDetail(): RewardTaskDetailResp? {
        return TokenRefresher.runResultWithRetry {
            api.getRewardTaskDetail()
        }
    }

    suspend fun fetchInviteRegisterList(options: Options): List<InviteRegisterEntity>? {
        return TokenRefresher.runResultWithRetry {
            // Only the options property is sent; nothing else on Options is read here.
            api.getInviteRegisterDetail(options.options)
        }
    }

    suspend fun fetchPublicityList(): List<PublicityEntity>? {
        return TokenRefresher.runResultWithRetry {
            api.getInvitePublicity()
        }
    }

    suspend fun fetchInviteCode(): String? {
        return TokenRefresher.runResultWithRetry {
            api.getShareUrl()
        }
    }

    suspend fun fetchInviteRegisterSummary(): InviteRegisterSummaryResp? {
        return TokenRefresher.runResultWithRetry {
            api.getInviteRegisterSummary()
        }
    }
}
