/*
 * Loads a paged notice list for one group and turns taps on notices into navigation. The group id
 * and title come from intent extras, defaulting to 0 and 消息. Each load start marks the group read
 * and sets RESULT_OK once that succeeds, and each page is fetched through a ListStateHolder whose
 * result goes to the binding helper. dispatchNoticeAction reports a tapped item to behavior
 * tracking, then routes it by its action id, falling back to its action uri.
 */
package xyz.norrenix.intbee.ui.notice.v2

import android.app.Activity
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.basic.StateViewIds
import xyz.norrenix.intbee.basic.activity.ListBasicActivity
import xyz.norrenix.intbee.repository.ListStateHolder
import xyz.norrenix.intbee.common.ActionRouter
import xyz.norrenix.intbee.common.userbehavior.BehaviorEvent
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.common.userbehavior.UserDataMapping
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.NoticeEntity
import xyz.norrenix.intbee.data.response.NoticeListResp
import xyz.norrenix.intbee.ui.notice.NoticeDetailActivity
import xyz.norrenix.intbee.ui.notice.NoticeOrderDetailActivity

/**
 * 消息通知列表
 */
abstract class BasicNoticeListActivity<Binding : ViewDataBinding>
    : ListBasicActivity<Binding, NoticeEntity>() {

    companion object {
        const val GROUP_ID_EXTRA = "EXTRA_GROUP_ID"
        const val TITLE_EXTRA = "EXTRA_TITLE"
    }

    protected val groupId: Int by extraDelegateWithDefault(GROUP_ID_EXTRA, 0)
    protected val pageTitle: String by extraDelegateWithDefault(TITLE_EXTRA, "消息")

    /**
     * Issues both the page fetches and the mark-read request for this screen.
     */
    private val listStateHolder = ListStateHolder()

    override fun buildBehaviorData(): BehaviorEvent {
        val event = super.buildBehaviorData()
        // Every behavior event built here carries the page title as source_name.
        event.addExContent("source_name", pageTitle)
        return event
    }

    override fun onLoadStarted() {
        super.onLoadStarted()
        // 标记为已读
        markGroupRead()
    }

    override fun onNoData() {
    }

    override fun loadPage(page: Int) {
        loadNoticePage(page)
    }

    private fun loadNoticePage(page: Int) {
        val options = Options().apply { this.page = page }

        // Only the page number is set on the options. An error goes to handleError, and a success
        // hands the inner list, which may be null, to the binding helper.
        listStateHolder.fetchNotices(groupId, options, object : ResultCallback<Result<NoticeListResp>> {

            override fun onError(e: ApiException) {
                handleError(e)
            }

            override fun onSuccess(result: Result<NoticeListResp>?) {
                bindingHelper.setItems(result?.data?.data)
            }
        })
    }

    override fun configureEmptyState() {
        // The cast requires the state layout to implement StateViewIds; any other type throws
        // ClassCastException.
        super.configureEmptyState()
        (bindingHelper.stateLayout as StateViewIds).setEmptyText("暂时没有消息通知哦～")
    }

    protected open fun reportNoticeClick(content: String) {
        val event = BehaviorEvent(UserDataMapping.clickMessageEvent)
            .setAdPosition("notice")
            .setAdContent(pageTitle)
            .addExContent("source_name", pageTitle)
            .addExContent("content", content)
        trackBehavior(event)
        // The same click is recorded a second time through UserBehavior, under the notice position
        // and the page title.
        UserBehavior.record(this,
            "notice",
            pageTitle)
    }

    protected open fun markGroupRead() {
        listStateHolder.markRead(groupId, object : ResultCallback<Result<Any?>> {
            // A failed mark-read is ignored and leaves the activity result unset.
            override fun onError(e: ApiException) {
            }

            override fun onSuccess(result: Result<Any?>?) {
                // RESULT_OK tells the launching activity that the server accepted the mark-read.
                setResult(Activity.RESULT_OK)
            }
        })
    }

    protected open fun dispatchNoticeAction(item: NoticeEntity) {
        val actionId: Int = item.action.id
        val params = item.getParams()
        val actionName = item.action.name

        // Reporting comes before routing, so every tap is counted whichever branch runs.
        reportNoticeClick(actionName)

        //1.跳转到通知
        //2.跳转到订单详情
        if (actionId == 111) {
            openNoticeDetail(item.noticeContent, item.creationTime)
            return
        } else if (actionId == 128) {
            try {
                // args1 must hold a decimal integer: "42" opens order 42, while null params or
                // "abc" throws, is only logged, and nothing opens. Both special ids return and
                // never reach the uri route.
                val orderNo = item.getParams()!!.args1.toInt()
                openOrderDetail(orderNo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }

        // Any other action id is routed only when params exist and actionUri is non-empty.
        if (params != null && !TextUtils.isEmpty(params.actionUri)) {
            ActionRouter.router.route(this, params.actionUri, params.title)
        }
    }

    protected open fun openOrderDetail(orderNo: Int) {
        // Zero or negative order numbers open nothing; valid ones are passed as a Long extra.
        if (orderNo <= 0) {
            return
        }
        navigateTo(NoticeOrderDetailActivity::class.java, "EXTRA_ORDER_NO" to orderNo.toLong())
    }

    protected open fun openNoticeDetail(content: String, time: Long) {
        navigateTo(NoticeDetailActivity::class.java, "MES_CONTENT" to content, "MES_TIME" to time)
    }
}
