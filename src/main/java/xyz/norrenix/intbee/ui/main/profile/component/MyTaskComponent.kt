/*
 * Drives the profile's task section, whose counts come from MyTaskViewModel through two loads
 * started together in loadData and again on reload. The pending-pay button opens its own screen.
 * Every other button opens TaskFilterActivity at a fixed starting tab.
 */
package xyz.norrenix.intbee.ui.main.profile.component

import android.os.Bundle
import android.view.View
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponentWithViewModel
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.databinding.ComponentProfileTaskBinding
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.PendingPayTaskActivity
import xyz.norrenix.intbee.ui.cardtask.taskfilter.TaskFilterActivity

class MyTaskComponent(baseBehavior: Navigator) :
    BaseComponentWithViewModel<MyTaskViewModel, ComponentProfileTaskBinding>(baseBehavior) {

    private fun onPendingPayClick() {
        trackBehavior(BehaviorData(UserBehavior.clickPendingPayCpp))
        startActivity(PendingPayTaskActivity::class.java)
    }

    /**
     * The tab index is passed as PAGE_INIT_INDEX: lookUp 0, pendingFinish 1, pendingReview 2,
     * finish 3, close 4. All tabs log the same tracking event.
     */
    private fun openTaskFilter(tabIndex: Int) {
        trackBehavior(BehaviorData(UserBehavior.clickTaskFilter))
        val bundle = Bundle()
        bundle.putInt("PAGE_INIT_INDEX", tabIndex)
        startActivityWithExtras(TaskFilterActivity::class.java, bundle)
    }

    override fun loadData() {
        viewModelInstance.loadPendingCount()
        viewModelInstance.loadStatistics()
    }

    override fun onReload() {
        // A reload runs both count loads again.
        loadData()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.closeBtn -> openTaskFilter(4)
            R.id.pendingPayBtn -> onPendingPayClick()
            R.id.finishBtn -> openTaskFilter(3)
            R.id.pendingFinishBtn -> openTaskFilter(1)
            R.id.lookUpBtn -> openTaskFilter(0)
            R.id.pendingReviewBtn -> openTaskFilter(2)
        }
    }

    override fun getLayoutId(): Int {
        return R.id.myTaskComponent
    }

    /**
     * No setup is needed, because the counts come only through loadData.
     */
    override fun onBindingCreated(binding: ComponentProfileTaskBinding) {

    }
}
