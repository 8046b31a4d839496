/*
 * Declares Retrofit endpoints for a user's follow lists and for following or unfollowing a
 * spreader. The two list calls suspend and return the Result directly. The others return RxJava
 * Observables, which send nothing until subscribed and send the request again on every
 * subscription.
 */
package xyz.norrenix.intbee.api

import io.reactivex.Observable

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.FollowVEntity
import xyz.norrenix.intbee.data.entity.FollowedMe
import xyz.norrenix.intbee.data.entity.MyFollowed

interface FollowApi2 {

    /**
     * Retrofit rejects a null value inside a query map, so callers must leave unused keys out
     * rather than map them to null.
     */
    @GET("/mapi/v3/follows/me/list")
    suspend fun getFollowerList(@QueryMap params: Map<String, String?>): Result<List<FollowedMe>>

    @GET("/mapi/v4/follows/v/followed/list")
    suspend fun getFollowedList(@QueryMap params: Map<String, String?>): Result<List<MyFollowed>>

    @GET("/mapi/v3/follows/v")
    fun getFollowVList(@QueryMap params: Map<String, String>?): Observable<Result<List<FollowVEntity>>>

    @GET("/mapi/v3/follows/v/followed/info/{originalSpreaderUuid}")
    fun getFollowedInfo(@Path("originalSpreaderUuid") originalSpreaderUuid: String?): Observable<Result<FollowVEntity>>

    //关注达人;
    @POST("/mapi/v3/follows/v/{spreader_id}")
    fun followSpreader(@Path("spreader_id") spreaderId: Long): Observable<Result<Any>>

    //取消关注达人;
    @DELETE("/mapi/v3/follows/v/{spreader_id}")
    fun unfollowSpreader(@Path("spreader_id") spreaderId: Long): Observable<Result<Any>>
}
