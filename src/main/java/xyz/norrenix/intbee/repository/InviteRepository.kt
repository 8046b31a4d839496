package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.api.InviteRewardService
import xyz.norrenix.intbee.async.TokenRefresher
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.PublicityEntity
import xyz.norrenix.intbee.network.ApiClient

/**
 * The invite-register screens' calls under the names they use, over ActivityRepository.
 */
class InviteRepository {
    private val activities = ActivityRepository()

    suspend fun fetchSummary() = activities.fetchInviteRegisterSummary()

    suspend fun fetchRecords(options: Options) = activities.fetchInviteRegisterList(options)

    suspend fun getPublicityList(): List<PublicityEntity> = TokenRefresher.runResultWithRetry {
        ApiClient.getInstance().createService(InviteRewardService::class.java).getInvitePublicity()
    }

    suspend fun getInviteUrl() = activities.fetchInviteCode()
}
