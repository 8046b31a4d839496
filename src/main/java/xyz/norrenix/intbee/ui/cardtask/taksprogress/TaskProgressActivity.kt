/*
 * Shows the progress page for one task. initData shows loading, fetches the CpmTaskEntity for
 * cardId and uuid through TaskRepository2, dismisses loading and posts the result as a
 * ProgressDataEvent for the registered components. When no uuid was given, it also fetches
 * customer-service info, which decides whether the customer button is shown and who it opens a
 * chat with. A ReloadEvent triggers the same fetch again and sets hasFlowEvent, so pressing back
 * then returns RESULT_OK to the caller.
 */
package xyz.norrenix.intbee.ui.cardtask.taksprogress

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.ReloadEvent
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.basic.component.inherit.Component
import xyz.norrenix.intbee.common.im.ChatLauncher
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.data.entity.CustomServiceInfo
import xyz.norrenix.intbee.databinding.ActivityTaskProgressBinding
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.cardtask.taksprogress.component.OfferPriceComponent
import xyz.norrenix.intbee.ui.cardtask.taksprogress.component.OpenGroupDraftComponent
import xyz.norrenix.intbee.ui.cardtask.taksprogress.component.OrderInfoComponent
import xyz.norrenix.intbee.ui.cardtask.taksprogress.component.TaskFlowComponent
import xyz.norrenix.intbee.ui.cardtask.taksprogress.component.TaskInfoComponent
import xyz.norrenix.intbee.ui.cardtask.taksprogress.component.TaskRecommendComponent
import xyz.norrenix.intbee.util.extraDelegate
import xyz.norrenix.intbee.util.extraDelegateWithDefault

/**
 * 任务进度主页面
 * 提供了任务详情、任务流程、收益金额、订单信息的展示
 *
 */
class TaskProgressActivity : BasicActivity<ActivityTaskProgressBinding>() {
    private val taskRepository = TaskRepository2()

    private val cardId by extraDelegateWithDefault(cardIdExtraKey, 0L)
    private val uuid by extraDelegateWithDefault<String?>(uuidExtraKey, null)

    private var customServiceInfo: CustomServiceInfo? = null

    /**
     * Starts false and only ever becomes true, after the first ReloadEvent; onBackPressed reads it
     * to choose the result code.
     */
    private var hasFlowEvent = false

    override fun getContentLayoutId() = R.layout.activity_task_progress

    override fun initViews() {
    }

    //component的注册
    override fun getComponents(): List<Component<out ViewDataBinding>> {
        // Only TaskRecommendComponent gets cardId directly; the others take no constructor input.
        return listOf(
            TaskInfoComponent(), //任务信息，属于分销商步骤流程
            TaskFlowComponent(),   //任务流程
            OfferPriceComponent(), //任务流程、收益金额
            OrderInfoComponent(),  //任务流程、订单信息
            OpenGroupDraftComponent(),   //代开厂商
            TaskRecommendComponent(cardId)  //推荐产品
        )
    }

    override fun initData() {
        showLoading()
        loadTaskEntity()

        // The customer-service lookup runs only when uuid is null or empty; with a uuid, this
        // activity never sets the button's visibility.
        if (!hasUuid()) {
            refreshCustomServiceState()
        }
    }

    override fun report(data: BehaviorData) {
        // Every behavior record sent from this page is stamped with its cardId before the base
        // class handles it.
        data.cardId = cardId
        super.report(data)
    }

    private fun loadTaskEntity() {

        launchCatching {
            val cpmTask = taskRepository.fetchCpmTask(cardId, uuid)

            dismissLoading()
            // A null task posts nothing, so the components keep what they last showed, but loading
            // is still dismissed.
            cpmTask?.let {
                postTaskProgressEvent(it)
            }

        }
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        if (event is ReloadEvent) {
            loadTaskEntity()
            // The flag is set after the reload starts, so the caller sees RESULT_OK even if that
            // reload fails.
            hasFlowEvent = true
        }
    }

    private fun postTaskProgressEvent(cpmTaskEntity: CpmTaskEntity) {
        // The event carries the same uuid used for the fetch, which may be null.
        postEvent(ProgressDataEvent(cpmTaskEntity, uuid))
    }

    private fun refreshCustomServiceState() {

        launchCatching {
            customServiceInfo = ShopApiClient().fetchCustomServiceInfo()

            val myUuid = AppCache.getInstance().userInfo.uuid
            // the customer button is hidden when the current user is the customer service account
            binding.setShowCustomer(
                customServiceInfo?.let {
                    // If the service account's uuid equals the logged-in user's uuid, this gives
                    // false and the button is hidden. A null customServiceInfo also falls through
                    // to false.
                    it.uuid != myUuid
                }
                    ?: false
            )

        }
    }

    private fun onCustomerButtonClick() {
        val serviceUuid = customServiceInfo?.uuid
        // Before the lookup finishes, or when it returns no uuid, a click does nothing.
        if (!serviceUuid.isNullOrEmpty()) {
            ChatLauncher.startChat(this, serviceUuid)
        }
    }

    private fun hasUuid() = !uuid.isNullOrEmpty()

    /**
     * super is not called. Without a reload, the activity finishes with the default result,
     * RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (hasFlowEvent) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.customerBtn -> {
                onCustomerButtonClick()
            }
        }
    }

    companion object {

        const val cardIdExtraKey = "EXTRA_CARD_ID"
        const val uuidExtraKey = "EXTRA_UUID"
    }
}
