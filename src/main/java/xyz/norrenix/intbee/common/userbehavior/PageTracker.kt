/*
 * Times how long a registered page stays shown, reporting a view event on start and the provider's
 * eventData with the duration on end. Each tracker builds its token on first use. onPageStart
 * stores a start record under that token in a map shared by all trackers, and onPageEnd removes it
 * to work out elapsed server time, so the two calls must come in pairs and in that order. Pages
 * missing from UserBehavior.pageEvents, and nested Fragments that defer to a parent, are ignored.
 * Every report is first filled with page names, titles, parameters and position fields.
 */
package xyz.norrenix.intbee.common.userbehavior

import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger
import xyz.norrenix.intbee.common.IntLog
import xyz.norrenix.intbee.common.userbehavior.PageProvider.Keys.APP_POSITION_CONTENT_KEY
import xyz.norrenix.intbee.common.userbehavior.PageProvider.Keys.APP_POSITION_KEY
import xyz.norrenix.intbee.utils.DateUtils

internal open class PageTracker(private val provider: PageProvider) : UserBehaviorListener {

    private var token: String? = null

    private val pageToken: String
        get() {
            if (token == null) {
                // For a plain PageTracker the first token is "PageTracker_0", and a subclass uses
                // its own class name. The counter is shared, so tokens are unique within the
                // process.
                token = javaClass.simpleName + "_" + pageIdCounter.getAndIncrement()
            }
            return token!!
        }

    override fun onPageStart() {
        if (!isPageRegistered(provider.pageName)) return

        if (provider is Fragment && !isTopLevelFragment(provider) && provider !is PageTrackingExempt) {
            return
        }

        // A repeated start is only logged: the new record replaces the old one, which restarts the
        // timer.
        if (activePages.containsKey(pageToken)) {
            IntLog.warnTag(TAG, "page is duplicate resume! pageToken: $pageToken")
        }

        val record = PageEventRecordInfo(inTime = DateUtils.getServerTime())
        activePages[pageToken] = record
        reportPageView()
    }

    override fun onPageEnd() {
        if (!isPageRegistered(provider.pageName)) return

        if (provider is Fragment && !isTopLevelFragment(provider) && provider !is PageTrackingExempt) {
            return
        }

        // An end with no matching start is dropped, so no duration is reported.
        if (!activePages.containsKey(pageToken)) {
            IntLog.warnTag(TAG, "page pause, but not resume! pageToken: $pageToken")
            return
        }

        val record = activePages.remove(pageToken)
        // For example, a start at 10000 and an end at 13500 give a duration of 3500 in DateUtils'
        // server-time units.
        val pageDuration = DateUtils.getServerTime() - record!!.inTime
        val data = provider.eventData
        data.setTp(pageDuration)
        report(data)
    }

    override fun report(data: BehaviorData) {
        fillCommonData(data)
        data.submit()
    }

    open fun reportPageView() {
        val data = BehaviorData(UserBehavior.viewPage)
        report(data)
    }

    protected fun fillCommonData(data: BehaviorData) {
        // Names and titles come from the registry rather than the provider, and an unregistered
        // previous page leaves the last-page fields unset.
        if (pageInfos.containsKey(provider.pageName)) {
            val pageInfo = pageInfos[provider.pageName]
            data.setPageName(pageInfo!!.name).setPageTitle(pageInfo.title)
        }

        if (pageInfos.containsKey(provider.lastPageName)) {
            val lastPageInfo = pageInfos[provider.lastPageName]
            data.setLastPageTitle(lastPageInfo?.title)
            data.setLastPageName(lastPageInfo?.name)
        }

        if (provider.pageParams != null) {
            val params = provider.pageParams!!
            for ((key, value) in params) {
                data.putExpandIfAbsent(key, value)
            }
        }

        // Runs after the parameters are copied, so position keys sent through page parameters by
        // addPosition can be lifted into their fields.
        fillAppPosition(data)
    }


    private fun isPageRegistered(pageName: String): Boolean =
        pageInfos.containsKey(pageName)

    private fun fillAppPosition(data: BehaviorData) {
        // A key moves only when its field is blank, and it is then removed from the expand map, so
        // it appears only in the field.
        val expandContent = data.expandContent ?: return

        if (data.advertsPosition.isNullOrBlank() && expandContent.containsKey(APP_POSITION_KEY)) {
            data.advertsPosition = expandContent[APP_POSITION_KEY]
            expandContent.remove(APP_POSITION_KEY)
        }

        if (data.adContent.isNullOrBlank() && expandContent.containsKey(APP_POSITION_CONTENT_KEY)) {
            data.adContent = expandContent[APP_POSITION_CONTENT_KEY]
            expandContent.remove(APP_POSITION_CONTENT_KEY)
        }
    }

    companion object {

        private const val TAG = "UserBehavior"

        private val pageIdCounter = AtomicInteger(0)

        /**
         * Registry of trackable pages keyed by pageName, and membership gates both onPageStart and
         * onPageEnd.
         */
        private val pageInfos: Map<String, PageInfo> = UserBehavior.pageEvents

        /**
         * Shared by every tracker and keyed by pageToken.
         */
        private val activePages: MutableMap<String, PageEventRecordInfo> = mutableMapOf()

    }
}
