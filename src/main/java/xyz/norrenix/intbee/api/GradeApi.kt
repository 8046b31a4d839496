/*
 * Declares suspend Retrofit calls for the grade-upgrade activity: the user's current grade,
 * privilege lists, a ranking, apply counts, the prize page and history, plus one POST that claims
 * a grade. Each call returns the Result wrapper directly, and a non-2xx response makes the suspend
 * call throw instead. Only the ranking call takes an argument. No call names the user, so the
 * server must work out whose data to return from the request itself.
 */
package xyz.norrenix.intbee.api

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.UserGradeTargetEntity
import xyz.norrenix.intbee.data.response.BasicPrivilege
import xyz.norrenix.intbee.data.response.GradeApplyCount
import xyz.norrenix.intbee.data.response.GradePrivilege
import xyz.norrenix.intbee.data.response.GradePrizeInfo
import xyz.norrenix.intbee.data.response.UserGradeHistory
import xyz.norrenix.intbee.data.response.UserGradeInfo
import xyz.norrenix.intbee.data.response.UserRankingInfo
import xyz.norrenix.intbee.data.response.UserUpgradeActivity

interface GradeApi {

    // 获取用户信息
    @GET("/mapi/activity/level/user")
    suspend fun getUserGradeInfo(): Result<UserGradeInfo>

    // 获取达人权益列表
    @GET("/mapi/activity/level/privilege")
    suspend fun getGradePrivileges(): Result<List<GradePrivilege>>

    // 获取基础权益列表
    @GET("/mapi/activity/level/basic")
    suspend fun getBasicPrivileges(): Result<List<BasicPrivilege>>

    // 获取排行榜
    @GET("/mapi/activity/level/ranking/{date}")
    suspend fun getGradeRanking(@Path("date") date: String): Result<UserRankingInfo>

    // 获取申请达人当前计数
    @GET("/mapi/activity/level/applynum")
    suspend fun getGradeApplyCounts(): Result<List<GradeApplyCount>>

    // 获取当前升级达人活动信息
    @GET("/mapi/activity/level")
    suspend fun getUpgradeActivity(): Result<UserUpgradeActivity>

    // 升级达人方案页
    @GET("/mapi/activity/level/prize")
    suspend fun getGradePrize(): Result<GradePrizeInfo>

    // 领取达人
    @POST("/mapi/activity/level/draw")
    suspend fun drawGrade(): Result<Any>

    // 获取用户历史达人状态
    @GET("/mapi/activity/level/history")
    suspend fun getGradeHistory(): Result<List<UserGradeHistory>>

    /**
     * Reads a sub-path of the same user resource that getUserGradeInfo reads, and returns one
     * target entity rather than a list.
     */
    @GET("/mapi/activity/level/user/complate")
    suspend fun getUserGradeTarget(): Result<UserGradeTargetEntity>
}
