/*
 * Wraps the new-user red-packet calls: the qualification check, the guide lookup and the
 * red-packet task data. The first two paths lack a leading slash, so they resolve under the base
 * URL's path.
 */
package xyz.norrenix.intbee.api

import retrofit2.http.GET
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.response.RewardTaskResp

interface NewUserActivityService {

    /**
     * 判断用户是否有领取新用户红包质格
     */
    @GET("mapi/activity/new/user/qualification")
    suspend fun getNewUserQualification(): Result<Boolean?>?

    /**
     * 判断用户是否有领取新用户红包的引导页面
     */
    @GET("mapi/activity/new/user/guide")
    suspend fun getNewUserGuide(): Result<Long?>?

    @GET("/mapi/activity/task/newuserRedpacket")
    suspend fun getNewUserRedPacket(): Result<RewardTaskResp>?

}
