/*
 * Forwards the profile's follow calls to one FollowApi held per instance and passes the callback
 * on untyped. getFollowStatus looks the spreader up by uuid string, while follow and unfollow take
 * a numeric spreader id.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.network.ResultCallback

/**
 * Following a spreader, the follow state and the followed list, over FollowApi.
 */
class SpreaderProfileRepository {
    private val follows = FollowApi()

    fun getFollowStatus(uuid: String?, callback: ResultCallback<*>?) = follows.getFollowedInfo(uuid, callback)

    fun follow(spreaderId: Long, callback: ResultCallback<*>?) = follows.followSpreader(spreaderId, callback)

    fun unfollow(spreaderId: Long, callback: ResultCallback<*>?) = follows.unfollowSpreader(spreaderId, callback)

    fun getFollowList(options: Options, callback: ResultCallback<*>?) = follows.getFollowVList(options, callback)
}
