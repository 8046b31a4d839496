/*
 * Sends follow, unfollow and follow-list requests through a service that ServiceFactory creates.
 * The callback-style methods pass each request stream through AccessTokenRefresher, then subscribe
 * a ResultObserver built from the caller's callback. The suspend methods run the request inside
 * TokenRefresher.runResultWithRetry and return the list straight to the caller.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.FollowVEntity
import xyz.norrenix.intbee.data.entity.FollowedMe
import xyz.norrenix.intbee.data.entity.MyFollowed
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.ResultObserver
import xyz.norrenix.intbee.network.ServiceFactory
import xyz.norrenix.intbee.async.TokenRefresher
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher
import xyz.norrenix.intbee.api.FollowApi2

class FollowApi {

    /**
     * Created once per FollowApi instance and shared by every method below.
     */
    private val followApi: FollowApi2 = ServiceFactory.getInstance().create(FollowApi2::class.java)

    fun unfollowSpreader(id: Long, callback: ResultCallback<*>?) {
        // The callback may be null and is handed unchanged to ResultObserver.
        followApi.unfollowSpreader(id).compose(AccessTokenRefresher.create()).subscribe(ResultObserver(callback))
    }

    fun followSpreader(id: Long, callback: ResultCallback<*>?) {
        followApi.followSpreader(id).compose(AccessTokenRefresher.create()).subscribe(ResultObserver(callback))
    }

    fun getFollowedInfo(uid: String?, callback: ResultCallback<*>?) {
        followApi.getFollowedInfo(uid).compose(AccessTokenRefresher.create()).subscribe(ResultObserver(callback))
    }


    /**
     * Has no callback. The caller gets the follower list as the return value once the coroutine
     * resumes.
     */
    suspend fun getFollowerList(options: Options): List<FollowedMe> = TokenRefresher.runResultWithRetry {
        followApi.getFollowerList(options.options)
    }

    fun getFollowVList(options: Options, callback: ResultCallback<*>?) {
        followApi.getFollowVList(options.options).compose(AccessTokenRefresher.create()).subscribe(ResultObserver(callback))
    }
    /**
     * Uses the same retry wrapper as getFollowerList.
     */
    suspend fun getFollowedList(options: Options): List<MyFollowed> = TokenRefresher.runResultWithRetry {
        followApi.getFollowedList(options.options)
    }
}
