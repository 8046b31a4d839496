package xyz.norrenix.intbee.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.ManufactureShopEntity

interface ManufactureShopService {

    /**
     * Both methods send manufacture_uuid to the same path; the Observable-typed form serves callers outside
     * coroutines.
     */
    @GET("/mapi/manufacture/offline/shop")
    fun getManufactureShopsRx(@Query("manufacture_uuid") uuid: String): Observable<Result<List<ManufactureShopEntity>?>?>

    @GET("/mapi/manufacture/offline/shop")
    suspend fun getManufactureShops(@Query("manufacture_uuid") uuid: String): Result<List<ManufactureShopEntity>?>?
}
