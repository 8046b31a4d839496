/*
 * Shows task notices in a dedicated layout, whose recycler view and empty view back the list. Item
 * taps go to dispatchNoticeAction. onClick handles two extra buttons in the layout. One records a
 * customer-service behavior event and then opens Live800Activity. The other opens the task rule
 * agreement page. The page title is written into the binding once the adapter setup has run.
 */
package xyz.norrenix.intbee.ui.notice.v2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfig
import xyz.norrenix.intbee.common.userbehavior.BehaviorConstants
import xyz.norrenix.intbee.common.userbehavior.BehaviorEvent
import xyz.norrenix.intbee.data.entity.NoticeEntity
import xyz.norrenix.intbee.databinding.ActivityTaskNoticeListBinding
import xyz.norrenix.intbee.ui.activity.Live800Activity
import xyz.norrenix.intbee.utils.CommonUtils
import xyz.norrenix.intbee.ui.notice.TaskNoticeAdapter

class TaskNoticeListActivity : BasicNoticeListActivity<ActivityTaskNoticeListBinding>() {

    private fun contactCustomerService() {
        trackBehavior(
                BehaviorEvent(BehaviorConstants.CONTACT_CUSTOMER_SERVICE)
        )
        openActivity(Live800Activity::class.java)
    }

    private fun showTaskRule() {
        // Opens the agreement under the key intbee-task-rule, with the given string shown as its
        // title.
        CommonUtils.openAgreement(this, "intbee-task-rule", "任务规则指南")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_task_notice_list
    }

    override fun setupConfig(config: ListConfig<NoticeEntity>) {
        super.setupConfig(config)
        // An empty list shows the empty view from this layout.
        config.setEmptyView(binding.emptyView)
                .setItemClickListener { item, _ ->
                    dispatchNoticeAction(item)
                }
    }

    override fun onClick(v: View) {
        // super handles the shared clicks first, and ids not matched below are left to it.
        super.onClick(v)
        when (v.id) {
            R.id.customServiceBtn -> contactCustomerService()
            R.id.ruleBtn -> showTaskRule()
        }
    }

    override fun setupAdapter() {
        super.setupAdapter()
        // The title is set after the base adapter setup, using the inherited pageTitle.
        binding.setTitle(pageTitle)
    }

    override fun createAdapter(): BaseAdapterV2<NoticeEntity> {
        return TaskNoticeAdapter(this)
    }

    /**
     * Supplies the recycler view from this activity's own layout rather than any default list
     * view.
     */
    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onLoadMore() {}
}
