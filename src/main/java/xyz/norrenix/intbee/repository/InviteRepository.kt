package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.Options

/**
 * The invite-register screens' calls under the names they use, over ActivityRepository.
 */
class InviteRepository {
    private val activities = ActivityRepository()

    suspend fun fetchSummary() = activities.fetchInviteRegisterSummary()

    suspend fun fetchRecords(options: Options) = activities.fetchInviteRegisterList(options)
}
