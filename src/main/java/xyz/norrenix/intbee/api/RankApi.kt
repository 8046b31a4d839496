/*
 * Declares suspend Retrofit endpoints for the task leaderboard, the blogger leaderboard and a
 * single blogger's rank, each wrapped in Result.
 */
package xyz.norrenix.intbee.api

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.BloggerRankEntity
import xyz.norrenix.intbee.data.entity.TaskRankEntity

interface RankApi {
    /**
     * 任务排行榜
     */
    @GET("/mapi/v3/common/task/rank")
    suspend fun listTaskRank(@QueryMap params: Map<String, String>): Result<List<TaskRankEntity>>

    @GET("/mapi/v3/common/spreaders/rank")
    suspend fun listBloggerRank(@QueryMap params: Map<String, String>): Result<List<BloggerRankEntity>>

    /**
     * The path is singular, unlike the plural list path above. It returns one entity for the
     * spreader_uuid query value.
     */
    @GET("/mapi/v3/common/spreader/rank")
    suspend fun getBloggerRank(@Query("spreader_uuid") spreader_uuid: String): Result<BloggerRankEntity>

}
