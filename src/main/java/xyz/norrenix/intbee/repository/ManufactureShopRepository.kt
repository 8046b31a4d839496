/*
 * Loads a manufacturer's shops over one ManufactureShopService in two ways: as a suspend call
 * wrapped by TokenRefresher, or as an RxJava chain that reports to a ResultCallback.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.api.ManufactureShopService
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher
import xyz.norrenix.intbee.async.TokenRefresher
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.ManufactureShopEntity
import xyz.norrenix.intbee.network.ApiClient
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.ResultObserver

class ManufactureShopRepository {
    private val api: ManufactureShopService =
        ApiClient.getInstance().retrofit.create(ManufactureShopService::class.java)

    suspend fun getShops(manufactureUuid:String): List<ManufactureShopEntity>? {
        return TokenRefresher.runResultWithRetry {
            api.getManufactureShops(manufactureUuid)
        }
    }

    /**
     * Returns at once, and the result reaches callBack through ResultObserver.
     * AccessTokenRefresher is composed in before subscribe, so its handling wraps the whole
     * request.
     */
    fun loadManufactureShops(manufactureUuid:String, callBack: ResultCallback<Result<List<ManufactureShopEntity>?>>) {
        api.getManufactureShopsRx(manufactureUuid)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(callBack));
    }
}
