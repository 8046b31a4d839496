/*
 * Loads one notice group page by page, marks the group read and turns a notice tap into tracking
 * plus navigation. groupId and pageTitle come from intent extras and feed the requests, the
 * empty-state text and analytics. onLoadPage calls loadNotices, which hands each page's list to
 * helper, and initData calls markNoticesRead after the parent setup. handleNoticeClick records the
 * click, then opens a detail page, an order page or a URL according to the action id.
 */
package xyz.norrenix.intbee.ui.notice

import android.app.Activity
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import xyz.norrenix.intbee.basic.StateViewIds
import xyz.norrenix.intbee.basic.activity.ListBasicActivity
import xyz.norrenix.intbee.common.UrlRouter
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.PageIntentUtils
import xyz.norrenix.intbee.common.userbehavior.UserDataMap
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.NoticeEntity
import xyz.norrenix.intbee.data.response.NoticeListResp
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.MessageService
import xyz.norrenix.intbee.util.extraDelegateWithDefault

abstract class BasicNoticeListActivity<Binding : ViewDataBinding> : ListBasicActivity<Binding, NoticeEntity>() {

    companion object {
        const val EXTRA_GROUP_ID_KEY = "EXTRA_GROUP_ID"
        const val EXTRA_TITLE_KEY = "EXTRA_TITLE"
    }

    /**
     * The delegate is given 0 as the default; the same id is used both for listing and for marking
     * the group read.
     */
    protected val groupId: Int by extraDelegateWithDefault<Int>(EXTRA_GROUP_ID_KEY, 0)
    protected val pageTitle: String by extraDelegateWithDefault<String>(EXTRA_TITLE_KEY, "消息")

    private val noticeRepository = MessageService()

    /**
     * Reports a clickMessage event whose ad content and source_name are the page title and whose
     * content is the tapped action's name, then records the notice position on the page intent.
     */
    protected open fun trackNoticeClick(content: String) {
        val rec_anchor = pageTitle
        val data = BehaviorData(UserDataMap.clickMessage)
                .setAdvertsPosition("notice")
                .setAdContent(rec_anchor)
                .putExpand("source_name", rec_anchor)
                .putExpand("content", content)
        report(data)
        PageIntentUtils.addPosition(this, "notice", rec_anchor)
    }

    private fun loadNotices(page: Int) {
        val options = Options().apply {
            // Only the page number is set, and each request builds fresh Options.
            this.page = page
        }
        noticeRepository.listNotices(groupId, options, object : ResultCallback<Result<NoticeListResp>> {
            override fun onError(e: ApiException) {
                this@BasicNoticeListActivity.handle(e)
            }

            override fun onSuccess(result: Result<NoticeListResp>?) {
                // A null result or missing data hands null to the helper.
                helper.onDataLoaded(result?.data?.data)
            }
        })
    }

    protected open fun markNoticesRead() {
        noticeRepository.markGroupRead(groupId, object : ResultCallback<Result<Any>> {
            override fun onSuccess(result: Result<Any>?) {
                // On success the activity's result becomes RESULT_OK for whoever started it.
                setResult(Activity.RESULT_OK)
            }

            override fun onError(e: ApiException) {
            }
        })
    }

    protected open fun handleNoticeClick(item: NoticeEntity) {
        val actionId = item.action.id
        val actionParams = item.params
        val title = item.action.name

        // Tracking runs first, so a click is reported even when no page opens below.
        trackNoticeClick(title)

        if (actionId == 111) { //打开站内信
            openNoticeDetail(item.noticeContent, item.creationTime)
        } else if (actionId == 128) { //打开订单
            try {
                // A non-numeric args1 throws, and the exception is only printed, so nothing opens.
                openOrderDetail(item.params.args1.toInt())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else { //其他类型，直接根据url打开相应的页面
            if (actionParams != null && !TextUtils.isEmpty(actionParams.actionUri)) {
                UrlRouter.openUrl(this, actionParams.actionUri, actionParams.title)
            }
        }
    }

    protected open fun openOrderDetail(id: Int) {
        // Non-positive ids, such as a parsed "0", open nothing.
        if (id <= 0) {
            return
        }
        startActivityWithArgs(NoticeOrderDetailActivity::class.java, "EXTRA_ORDER_NO" to id.toLong())
    }

    protected open fun openNoticeDetail(content: String, time: Long) {
        startActivityWithArgs(NoticeDetailActivity::class.java, "MES_CONTENT" to content, "MES_TIME" to time)
    }

    override val eventData: BehaviorData get() {
        val data = super.eventData
        data.putExpand("source_name", pageTitle)
        return data
    }

    override fun setupHelper() {
        // The cast requires the helper's state views to be StateViewIds.
        super.setupHelper()
        (helper.getStateViews() as StateViewIds).setContentText("暂时没有消息通知哦～")
    }

    override fun onLoadPage(page: Int) {
        loadNotices(page)
    }

    override fun initData() {
        super.initData()
        markNoticesRead()
    }
}
