package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.network.ResultCallback

/**
 * A manufacturer's shop, over ShopApiClient.
 */
class StoreRepository {
    fun getStoreInfo(uuid: String?, callback: ResultCallback<*>?) = ShopApiClient().fetchStoreInfo(uuid, callback)
}
