package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.network.ResultCallback

/**
 * Following a spreader from the rank lists, over FollowApi.
 */
class FollowRepository {
    private val follows = FollowApi()

    fun follow(spreaderId: Long, callback: ResultCallback<*>?) = follows.followSpreader(spreaderId, callback)

    fun unfollow(spreaderId: Long, callback: ResultCallback<*>?) = follows.unfollowSpreader(spreaderId, callback)
}
