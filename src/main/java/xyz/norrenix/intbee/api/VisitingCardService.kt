/*
 * Reads and writes the user's visiting card and reads the territory tag list.
 */
package xyz.norrenix.intbee.api

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.LabelEntity
import xyz.norrenix.intbee.data.entity.VisitingCardEntity

/**
 * GET, PUT and POST all share /mapi/user/platform/card, so only the HTTP method tells the server
 * which action is meant.
 */
interface VisitingCardService {
    @GET("/mapi/user/platform/card")
    fun getVisitingCardRx(): Observable<Result<VisitingCardEntity>>

    /**
     * This is the coroutine form of the Observable-typed getter above; keep both paths in step.
     */
    @GET("/mapi/user/platform/card")
    suspend fun getVisitingCard(): Result<VisitingCardEntity>?

    @GET("/mapi/v3/common/userTerritoryTags")
    suspend fun getUserTerritoryTags(): Result<List<LabelEntity>>?

    @PUT("/mapi/user/platform/card")
    suspend fun updateVisitingCard(@Body card: VisitingCardEntity): Result<Any>?

    @POST("/mapi/user/platform/card")
    suspend fun saveVisitingCard(@Body visitingCard: VisitingCardEntity): Result<Any>?
}
