/*
 * Lists tasks that are waiting for payment and lets the user pay one or open its progress screen.
 * ListBasicActivity calls onLoadPage for each page, and the fetched data goes to
 * helper.onDataLoaded. A RefreshEvent on the EventBus reloads the list from the first page.
 * Tapping the pay button hands the task's cardId and total amount to a CppDepositPayer created in
 * initViews, which reports back through onSuccess and onError.
 */
package xyz.norrenix.intbee.ui.cardtask.cppdeposit

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.activity.ListBasicActivity
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.PendingPayTask
import xyz.norrenix.intbee.databinding.ActivityPendingPayTaskBinding
import xyz.norrenix.intbee.event.RefreshEvent
import xyz.norrenix.intbee.repository.PayRepository
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.adapter.PendingPayTaskAdapter
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskProgressActivity
import xyz.norrenix.intbee.util.addFooterView

class PendingPayTaskActivity : ListBasicActivity<ActivityPendingPayTaskBinding, PendingPayTask>() {

    private val repository = PayRepository()

    /**
     * Set in initViews, so doPay works only after initViews has run.
     */
    private lateinit var payPwdController: CppDepositPayer

    override fun onLoadPage(page: Int) {
        launchCatching {
            helper.onDataLoaded(
                repository.fetchPendingTasks(
                    Options().apply {
                        this.page = page
                    }
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets onEvent receive RefreshEvent posts.
        registerEventBus()
    }

    override fun initViews() {
        super.initViews()
        initPayController()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        // Runs on the main thread and restarts paging from page one.
        helper.loadFirstPage()
    }

    private fun initPayController() {
        payPwdController = CppDepositPayer(this)
        // A successful payment only shows a toast; the list itself is not reloaded here.
        payPwdController.onSuccess = {
            showToast("支付成功！")
        }
        payPwdController.onError = {
            handle(it)
        }
    }

    override fun configure(builder: ListConfigBuilder<PendingPayTask>) {
        super.configure(builder)
        builder
            .setDataBinder { item, position ->
                //跳转到“任务详情/进度”列表，参数：任务 id
                openTaskProgress(item.cardId)
            }
            .setItemBinder { view, item, position ->
                if (view.id == R.id.payBtn) {
                    val taskId = item.cardId
                    // A missing orderInfo or totalAmount becomes 0.0, and that amount is still
                    // passed to the payer.
                    val amount = item.orderInfo?.totalAmount ?: 0.0
                    // A cardId of 0 is treated as no task, so the tap is ignored.
                    if (taskId != 0L) {
                        doPay(taskId, amount)
                    }
                }
            }
    }

    private fun doPay(taskId: Long, amount: Double) {
        payPwdController.showPayDialog(taskId, amount)
    }

    /**
     * 跳转到“任务详情/进度”列表，参数：任务 id
     */
    private fun openTaskProgress(taskId: Long) {
        val extras = Bundle().apply {
            // The task's cardId is the only extra passed to TaskProgressActivity.
            putLong("EXTRA_CARD_ID", taskId)
        }
        startActivity(TaskProgressActivity::class.java, extras)
    }

    override fun getContentLayoutId(): Int = R.layout.activity_pending_pay_task


    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getAdapter(): BaseAdapterV2<PendingPayTask> =
        PendingPayTaskAdapter(this).apply {
            addFooterView(this@PendingPayTaskActivity, 10)
        }
}
