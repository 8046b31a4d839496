/*
 * Serves the poster activity: the task reward for an activity id, the channel list, paged posters
 * per channel, poster generation and per-poster share data. Every method except generatePoster
 * returns an RxJava Observable.
 */
package xyz.norrenix.intbee.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import xyz.norrenix.intbee.data.PageData
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.PosterEntity
import xyz.norrenix.intbee.data.response.PosterChannelResp
import xyz.norrenix.intbee.data.response.PosterTaskRewardResp

interface PosterService {

    @GET("/mapi/posterActivity/reward")
    fun getPosterTaskReward(@Query("activity_id") id: Long): Observable<Result<PosterTaskRewardResp?>?>

    @GET("/mapi/activity/poster/channel")
    fun getPosterChannels(): Observable<Result<List<PosterChannelResp>?>?>

    /**
     * channel_id is added alongside the map entries rather than merged with them, so if the map
     * also holds channel_id, both pairs are sent.
     */
    @GET("/mapi/activity/poster")
    fun getPosterList(@Query("channel_id") channelId: Int, @QueryMap options: Map<String, String>?): Observable<Result<PageData<PosterEntity>?>?>

    @GET("/mapi/activity/poster/generate")
    suspend fun generatePoster(@QueryMap options: Map<String, String>?): Result<PageData<PosterEntity>?>?

    @GET("/mapi/v3/activity/poster/share/{poster_id}")
    fun getPosterShare(@Path("poster_id") id: Int): Observable<Result<Any?>?>
}
