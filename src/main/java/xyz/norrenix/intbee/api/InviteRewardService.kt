/*
 * Groups the read calls for invites and reward tasks: the invite summary and its paged detail,
 * invite publicity, reward-task detail and award data, and the share URL. All are suspend GETs,
 * and the publicity path sits under /api/app while the rest use /mapi.
 */
package xyz.norrenix.intbee.api

import retrofit2.http.GET
import retrofit2.http.QueryMap
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.InviteRegisterEntity
import xyz.norrenix.intbee.data.entity.PublicityEntity
import xyz.norrenix.intbee.data.response.InviteRegisterSummaryResp
import xyz.norrenix.intbee.data.response.RewardTaskDetailResp
import xyz.norrenix.intbee.data.response.RewardTaskResp

/**
 * Two paths below carry activity_type=0 inside the URL string itself, so it is sent on every call
 * and callers cannot change it.
 */
interface InviteRewardService {
    @GET("/mapi/activity/task/invite/summary")
    suspend fun getInviteRegisterSummary(): Result<InviteRegisterSummaryResp>?

    @GET("/api/app/publicity/invite_activity")
    suspend fun getInvitePublicity(): Result<List<PublicityEntity>>?

    @GET("/mapi/activity/task/invite/detail")
    suspend fun getInviteRegisterDetail(@QueryMap options: Map<String, String>): Result<List<InviteRegisterEntity>>?

    @GET("/mapi/activity/task?activity_type=0")
    suspend fun getRewardTaskDetail(): Result<RewardTaskDetailResp>?

    //获取奖励任务的基本数据
    @GET("/mapi/activity/task/award?activity_type=0")
    suspend fun getRewardTask(): Result<RewardTaskResp?>?

    // 获取奖励任务分享的基本信息
    @GET("/mapi/activity/task/shareUrl")
    suspend fun getShareUrl(): Result<String?>?
}
