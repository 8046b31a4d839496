/*
 * Fills a task-tab panel with three sections: a pending-pay count, a main banner that holds the
 * current card task and a page of CPM tasks, and a banner of invitation card tasks. onCreate sets
 * up both banners, registers for events and builds the TaskActionHandler. onResume and a
 * ReloadEvent each start all three loads, and each load runs in its own launchCatching block. The
 * loads write binding flags that updateBannerPadding reads to size the bottom padding. Banner
 * clicks open detail, progress, apply or feedback flows, and EventBus refresh events reload single
 * sections.
 */
package xyz.norrenix.intbee.ui.main.task.component

import androidx.lifecycle.LifecycleOwner
import android.app.Activity
import android.content.Intent
import android.view.View
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.ReloadEvent
import xyz.norrenix.intbee.base.component.StartEvent
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.basic.component.BasicComponent
import xyz.norrenix.intbee.common.TaskActionHandler
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.BaseCardTaskEntity
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.entity.cardtask.InvitationTaskFeedback
import xyz.norrenix.intbee.data.request.options.CpmTaskOptions
import xyz.norrenix.intbee.databinding.ComponentTaskTabPendingBinding
import xyz.norrenix.intbee.event.PendingPayRefreshEvent
import xyz.norrenix.intbee.event.RefreshEvent
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.PayRepository
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.PendingPayTaskActivity
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskProgressActivity
import xyz.norrenix.intbee.ui.cardtask.taskapply.CardTaskApplyActivity
import xyz.norrenix.intbee.ui.cardtask.taskfilter.TaskFilterActivity
import xyz.norrenix.intbee.ui.main.task.TaskTabMarker
import xyz.norrenix.intbee.ui.main.task.dialog.InviteFeedbackDialog
import xyz.norrenix.intbee.ui.main.task.dialog.TaskCreditDialog
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.util.setPaddingBottom
import xyz.norrenix.intbee.widget.CustomBanner

class PendingComponent : BasicComponent<ComponentTaskTabPendingBinding>(R.id.pendingComponent) {

    /**
     * Built on the first trust-button click and reused after that; it stays null when the stats
     * fetch fails, so the next click tries again.
     */
    private var progressDialog: TaskCreditDialog? = null
    /**
     * Assigned in onCreate; handleCpmTask and onActivityResult use it and would throw if they ran
     * before that.
     */
    private lateinit var operateController: TaskActionHandler
    private val taskRepository = TaskRepository2()
    /**
     * Supplies the number stored in binding.pendingPayCount.
     */
    private val pendingCounter = PayRepository()
    /**
     * Converts 8.5 dp to pixels with rounding: at density 2.0, 8.5*2+0.5 = 17.5, which truncates
     * to 17 px. It is lazy because it needs the context.
     */
    private val bannerSpacing by lazy {
        getContext().resources.displayMetrics.run { (density * 8.5f + 0.5f).toInt() }
    }

    /**
     * Position i indexes invitePagerV.data, which setInviteBanner fills only with CardTaskEntity
     * items, so the cast matches that list.
     */
    private fun createInviteClickListener()
            = SpreadInviteTaskHolder(object : ItemClickListener() {
        override fun onItemClick(v: View, i: Int) {
            val card = binding.invitePagerV.data[i] as CardTaskEntity
            when (v.id) {
                R.id.submitBtn -> openCardApply(card.cardId)
                // The feedback button opens the dialog, and submitting it removes this page from
                // the banner.
                R.id.feedbackBtn -> showDeleteDialog(card.cardId, i)
                R.id.rootV -> openTaskDetail(card.cardId)
            }
        }
    })

    private fun createPagerClickListener(): PendingFinishHolder
        = PendingFinishHolder(object : ItemClickListener() {
        override fun onItemClick(v: View, i: Int) {
            // pagerV.data mixes the current CardTaskEntity with CpmTaskEntity items, so the type
            // checks below pick the action.
            val entity = binding.pagerV.data[i] as BaseCardTaskEntity
            when (v.id) {
                // For a CPM task, the operate button hands the task to operateController; any
                // other entity type does nothing.
                R.id.operateTv -> if (entity is CardTaskEntity) openTaskDetail(entity.cardId) else if (entity is CpmTaskEntity) handleCpmTask(entity)
                R.id.rootV -> if (entity is CardTaskEntity) openTaskDetail(entity.cardId) else if (entity is CpmTaskEntity) openTaskProgress(entity)
            }
        }
    })

    private fun handleCpmTask(entity: CpmTaskEntity) {
        operateController.bindTask(entity)
    }

    override fun onCreate(owner: PageHost) {
        // Sets the padding from the binding's starting values before any load result comes in.
        updateBannerPadding()
        binding.pagerV.setupBanner()
        binding.invitePagerV.setupBanner()
        // Registration lets the @Subscribe handlers below receive events.
        registerEventBus()
        operateController = TaskActionHandler(getViewModel())
    }

    /**
     * Refetches all three sections on every resume. Each load is launched separately, so one
     * failing does not stop the others.
     */
    override fun onResume(owner: LifecycleOwner) {
        loadPendingCounter()
        loadCardTasks()
        loadPendingList()
    }

    override fun onDestroy(owner: PageHost) = Unit

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.pendingPayDetailBtn -> startActivityWithArgs(PendingPayTaskActivity::class.java)
            R.id.taskCountV -> openTaskFilter()
            R.id.trustBtn -> showLoadingDialog()
        }
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        if (event is ReloadEvent) {
            loadPendingCounter()
            loadCardTasks()
            loadPendingList()
        }
    }

    private fun loadPendingCounter() {
        launchCatching {
            val counter = pendingCounter.fetchPendingCount()
            binding.pendingPayCount = counter
            updateBannerPadding()
        }
    }

    private fun loadPendingList() {
        launchCatching {
            val list = taskRepository.fetchCardTasks(Options().apply {
                page = 0
                limit = 20
            })
            // A null or empty result hides the invitation banner.
            if (!list.isNullOrEmpty()) {
                binding.showInvitePager = true
                binding.invitePagerV.setInviteBanner(list)
            } else {
                binding.showInvitePager = false
            }
            updateBannerPadding()
        }
    }

    private fun loadCardTasks() {
        // These two events are sent before the fetch starts.
        sendEvent(StartEvent()); sendEvent(TaskTabMarker())
        launchCatching {
            val pageData = taskRepository.fetchCpmTaskPage(CpmTaskOptions().apply {
                page = 0
                limit = 20
                // Fixed query: the first page of at most 20 CPM tasks with activityType 1005.
                activityType = 1005
            }.options)

            val currentTask = TaskRepository2().fetchCurrentCardTask()

            // The count shows the server total, not the list size; missing page data counts as 0.
            val total = pageData?.total ?: 0
            showPendingCount(total)

            // The current card task, if there is one, goes first, followed by the CPM page items.
            // For example, a current task plus 3 CPM tasks gives 4 pages, with the current task at
            // index 0.
            val list = mutableListOf<BaseCardTaskEntity>().apply {
                if (currentTask != null) add(currentTask)
                if (!pageData?.data.isNullOrEmpty()) {
                    addAll(pageData!!.data!!)
                }
            }

            if (list.isNotEmpty()) {
                binding.showPager = true
                binding.pagerV.setPagerBanner(list)
            } else {
                binding.showPager = false
            }
        }
    }

    private fun updateBannerPadding() {
        // Uses 8 dp when there is any pending pay or either banner is visible, and 15 dp
        // otherwise. For example, a count of 0 with both banners hidden at density 3 gives 45.5,
        // which truncates to 45 px.
        val height = if (binding.pendingPayCount > 0 || binding.showPager || binding.showInvitePager) 8 else 15
        binding.paddingBottom = getContext().resources.displayMetrics.run { (height * density + 0.5f).toInt() }
    }

    private fun showPendingCount(count: Int) {
        // The count replaces %s and is coloured with yellow2 as the keyword.
        binding.taskCountTxt = TextSpanUtils
            .colorKeywords("%s个任务进行中", getColor4(getContext(), R.color.yellow2), count.toString())
    }

    private fun CustomBanner<Any?>.setupBanner() {
        // Turning clipping off and keeping two pages offscreen let the neighbouring cards show
        // beside the current one. The transformer gets bannerSpacing and 11 dp.
        clipChildren = false
        clipToPadding = false
        offscreenPageLimit = 2
        setPageTransformer(CardPageTransformer(
                bannerSpacing,
                this@PendingComponent.getContext().resources.displayMetrics.run { (11 * density + 0.5f).toInt() }))
    }

    private fun CustomBanner<Any?>.setPagerBanner(list: List<BaseCardTaskEntity>) {
        setItems({ createPagerClickListener() }, list)
        // A single item neither loops nor gets bottom padding; two or more items loop and get
        // bannerSpacing below.
        setCanLoop(list.size != 1)
        setPaddingBottom(if (list.size == 1) 0 else bannerSpacing)
    }

    private fun CustomBanner<Any?>.setInviteBanner(list: List<CardTaskEntity>) {
        // A click on a whole page also opens the task detail.
        setOnItemClickListener { i ->
            val pager = data[i] as CardTaskEntity
            openTaskDetail(pager.cardId)
        }
        setItems({ createInviteClickListener() }, list)
        setCanLoop(list.size != 1)
        setPaddingBottom(if (list.size == 1) 0 else bannerSpacing)
    }

    private fun showDeleteDialog(cardId: Long, position: Int) {
        InviteFeedbackDialog(getContext()).apply {
            // Submits the feedback and, without waiting for that request, rebuilds the banner from
            // a copy of its data with the item at position removed. For example, pages [A, B, C]
            // with position 1 leave [A, C].
            listener = {
                submitFeedback(cardId, it)
                val data = ArrayList<CardTaskEntity>()
                data.addAll(binding.invitePagerV.data as List<CardTaskEntity>)
                data.removeAt(position)
                binding.invitePagerV.setInviteBanner(data)
            }
            show()
        }
    }

    private fun submitFeedback(cardId: Long, content: String) {
        launchCatching {
            // Runs in launchCatching like the loads, and nothing is done with its result.
            taskRepository.submitInvitationFeedback(InvitationTaskFeedback(cardId, content))
        }
    }

    private fun showLoadingDialog() {
        launchCatching {
            if (progressDialog == null) {
                progressDialog = loadRecordStat()
            }
            progressDialog?.show()
        }
    }

    private fun openTaskFilter() {
        startActivityWithArgs(TaskFilterActivity::class.java, "PAGE_INIT_INDEX" to 1)
    }

    /**
     * Shows the loading indicator around the stats fetch. On ApiException, the error goes to
     * handle and the result is null, so progressDialog stays unset.
     */
    private suspend fun loadRecordStat(): TaskCreditDialog? = try {
        showLoading()
        val response = TaskRepository2().fetchTaskRecordStat()
        dismissLoading()
        TaskCreditDialog(getContext(), response)
    } catch (e: ApiException) {
        handle(e)
        null
    }

    private fun openTaskDetail(cardId: Long) {
        startActivityWithArgs(TaskDetailActivity::class.java, "EXTRA_CARD_ID" to cardId)
    }

    private fun openTaskProgress(entity: BaseCardTaskEntity) {
        // Passes the entity's cardId under the same extra key that the detail screen uses.
        startActivityWithArgs(TaskProgressActivity::class.java, "EXTRA_CARD_ID" to entity.cardId)
    }

    private fun openCardApply(cardId: Long) {
        // Started for a result with REQUEST_APPLY_CARD so that onActivityResult can reload the
        // invitation banner.
        startActivityForResultWithArgs(CardTaskApplyActivity::class.java, REQUEST_APPLY_CARD, "EXTRA_CARD_ID" to cardId)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to operateController first, whatever the request code. Only RESULT_OK
        // with REQUEST_APPLY_CARD reloads the invitation list.
        operateController.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_APPLY_CARD -> loadPendingList()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: PendingPayRefreshEvent) {
            // A PendingPayRefreshEvent refreshes only the pending-pay count.
            loadPendingCounter()
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        // 刷新
        when (event.type) {
            0,
            2,
            3 -> loadCardTasks()
        }
    }

    companion object {
        /**
         * Request code matched in onActivityResult to tell the apply screen's result apart.
         */
        private const val REQUEST_APPLY_CARD = 1008
    }
}
