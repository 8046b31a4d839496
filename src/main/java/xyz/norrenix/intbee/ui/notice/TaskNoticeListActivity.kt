/*
 * Task notice screen built on BasicNoticeListActivity, which supplies its own layout, recycler
 * view and swipe-to-refresh view. Bound items go to handleNoticeClick, and TaskNoticeAdapter picks
 * each row's layout. Two header buttons open either a support chat, after logging the click, or
 * the task rule page.
 */
package xyz.norrenix.intbee.ui.notice

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.common.im.ChatLauncher
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.data.entity.NoticeEntity
import xyz.norrenix.intbee.databinding.ActivityTaskNoticeListBinding
import xyz.norrenix.intbee.utils.CommonUtils

/**
 * 任务消息
 */
class TaskNoticeListActivity : BasicNoticeListActivity<ActivityTaskNoticeListBinding>() {

    //打开客服对话
    private fun openCustomService() {
        // The click is reported before the chat is opened.
        report(BehaviorData(UserBehavior.clickOnlineService))
        ChatLauncher.openChat(this@TaskNoticeListActivity, "111")
    }

    private fun openRuleGuide() {
        CommonUtils.openAgreement(
            this@TaskNoticeListActivity, "intbee-task-rule", "任务规则指南"
        )
    }

    override fun configure(config: ListConfigBuilder<NoticeEntity>) {
        super.configure(config)
        config.setRefreshLayout(binding.swipeRefreshLayout)
            .setDataBinder { item, _ ->
                handleNoticeClick(item)
            }
    }

    override fun onClick(v: View) {
        // The base handler runs first for every click, and ids other than the two below get no
        // extra action here.
        super.onClick(v)
        when (v.id) {
            //客服
            R.id.customServiceBtn -> openCustomService()
            //规则指南
            R.id.ruleBtn -> openRuleGuide()
        }
    }

    override fun initViews() {
        super.initViews()
        // This is set after super.initViews() so the base setup has run before the title is bound.
        binding.title = pageTitle
    }

    override fun getAdapter(): BaseAdapterV2<NoticeEntity> {
        return TaskNoticeAdapter(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_task_notice_list
    }
}
