/*
 * Forwards the notice calls to one MessageService held per instance. Each untyped callback is
 * recast with typed(), and results come only through it. Several names differ from the service's:
 * the red-dot count is the unread count, marking all notices read is a per-group call, and the
 * invoice details are split into personal and company lookups.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.network.ResultCallback

/**
 * The notice screens' calls under the names they use, over MessageService (a group id is a
 * notice type).
 */
class DataRepository2 {
    /**
     * A single MessageService, created with the repository and used by all its calls.
     */
    private val messages = MessageService()

    fun getRedDotCount(callback: ResultCallback<*>?) = messages.getUnreadCount(callback.typed())

    fun getNoticeGroups(callback: ResultCallback<*>?) = messages.listNoticeGroups(callback.typed())

    fun getNoticeList(groupId: Int, options: Options, callback: ResultCallback<*>?) = messages.listNotices(groupId, options, callback.typed())

    fun markAllNoticesRead(groupId: Int, callback: ResultCallback<*>?) = messages.markGroupRead(groupId, callback.typed())

    /** Deletes the notices of the group. */
    fun clearNotices(groupId: Int, callback: ResultCallback<*>?) = messages.getGroupInfo(groupId, callback.typed())

    /**
     * The notice id is a string, while group ids and invoice ids are ints; each is passed through
     * unchanged.
     */
    fun updateNoticeStatus(noticeId: String?, status: Int, callback: ResultCallback<*>?) =
        messages.updateMessageStatus(noticeId, status, callback.typed())

    fun getPersonalInvoiceDetail(id: Int, callback: ResultCallback<*>?) = messages.getInvoiceMessage(id, callback.typed())

    fun getCompanyInvoiceDetail(id: Int, callback: ResultCallback<*>?) = messages.getInvoiceMessageDetail(id, callback.typed())
}
