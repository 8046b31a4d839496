/*
 * Declares suspend Retrofit calls for help articles and feedback records. Tag and type lists and a
 * feedback count take no input. Filtered listings take query maps, single items are fetched by id
 * in the path, and one POST sends a HelpResolver body for a single help item.
 */
package xyz.norrenix.intbee.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.FeedbackContent
import xyz.norrenix.intbee.data.entity.HelpContent
import xyz.norrenix.intbee.data.entity.HelpResolver

interface HelpFeedbackApi {

    @GET("/api/third/help/tags")
    suspend fun getHelpTags(): Result<List<String>>

    /**
     * Retrofit rejects a null value in the query map, so unused filters must be omitted rather
     * than set to null.
     */
    @GET("/api/third/help")
    suspend fun getHelps(@QueryMap params: Map<String, String?>): Result<List<HelpContent>>

    @GET("/api/third/help/{id}")
    suspend fun getHelpDetail(@Path("id") id: String): Result<HelpContent>

    @GET("/api/third/feedback/types")
    suspend fun getFeedbackTypes(): Result<List<String>>

    @GET("/api/third/feedback/count")
    suspend fun getFeedbackCount(): Result<Int>

    @POST("/api/third/help/{id}/update")
    suspend fun updateHelp(
        @Path("id") id: String, @Body resolver: HelpResolver
    ): Result<Any>

    @GET("/api/third/feedback")
    suspend fun getFeedbacks(@QueryMap params: Map<String, String?>): Result<List<FeedbackContent>>

    @GET("/api/third/feedback/{id}")
    suspend fun getFeedbackDetail(@Path("id") id: String): Result<FeedbackContent>
}
