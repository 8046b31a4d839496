package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.network.ResultCallback

/**
 * The second notice screens' calls under the names they use, over MessageService (a group id is
 * a notice type).
 */
class ListStateHolder {
    private val messages = MessageService()

    fun fetchGroups(callback: ResultCallback<*>?) = messages.listNoticeGroups(callback.typed())

    fun fetchNotices(groupId: Int, options: Options, callback: ResultCallback<*>?) = messages.listNotices(groupId, options, callback.typed())

    fun fetchList(groupId: Int, options: Options, callback: ResultCallback<*>?) = fetchNotices(groupId, options, callback)

    fun markRead(groupId: Int, callback: ResultCallback<*>?) = messages.markGroupRead(groupId, callback.typed())

    fun postRead(groupId: Int, callback: ResultCallback<*>?) = markRead(groupId, callback)

    fun markAll(callback: ResultCallback<*>?) = messages.markAllRead(callback.typed())
}
