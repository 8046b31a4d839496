/*
 * Sends a single viewPage behavior event whenever a page view is reported, using the page data
 * from the PageProvider given to the base PageTracker.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2

import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.PageProvider
import xyz.norrenix.intbee.common.userbehavior.PageTracker
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.repository.UserRepository

internal class TaskEventTracker(provider: PageProvider) : PageTracker(provider) {

    private val eventSender = UserRepository()

    override fun reportPageView() {
        val data = BehaviorData(UserBehavior.viewPage)
        // Called before toAddEventReq, so the request is built from the filled data.
        fillCommonData(data)
        val body = BehaviorData.toAddEventReq(listOf(data))
        eventSender.addEvent(body, null)
    }
}
