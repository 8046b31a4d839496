/*
 * Suspend wrappers that create a ShopApiClient on each call; getActivities simply forwards to
 * getSpreadActivities.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.Options

/**
 * Pages of spread activities, over ShopApiClient.
 */
class SpreadActivityRepository {
    suspend fun getSpreadActivities(options: Options) = ShopApiClient().fetchSpreadActivities(options)

    suspend fun getActivities(options: Options) = getSpreadActivities(options)
}
