package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.network.ResultCallback

/**
 * Counts a share of the shop on a platform, over ShareRecordService.
 */
class StatisticsRepository {
    fun addShareRecord(platformId: Int, callback: ResultCallback<*>?) = ShareRecordService().recordShoppeShare(platformId, callback)
}
