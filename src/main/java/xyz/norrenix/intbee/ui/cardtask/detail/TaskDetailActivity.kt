/*
 * Shows the detail of one card task, fetched by the card id in the launching intent. After a
 * successful load, the entity goes into the shared provider's live data, the tab pages are built
 * once, the bottom button is set up by the task's mode tags, and the share dialog is rebuilt.
 * Clicks on the bottom button go to a share, subscribe, apply or accept flow depending on those
 * same tags. Server error codes are turned into specific dialogs. Most flows dereference
 * taskEntity with !!, so they assume a successful load has already happened.
 */
package xyz.norrenix.intbee.ui.cardtask.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.DialogAction
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.util.PriceFormatter
import xyz.norrenix.intbee.util.bundleExtra
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.base.databinding.ComponentActivity
import xyz.norrenix.intbee.repository.ActivityStatusRepository
import xyz.norrenix.intbee.repository.CardTaskRepository
import xyz.norrenix.intbee.common.userbehavior.BehaviorConstants
import xyz.norrenix.intbee.common.userbehavior.BehaviorEvent
import xyz.norrenix.intbee.common.userbehavior.BehaviorEventInfo
import xyz.norrenix.intbee.common.DialogUtils
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.request.ApplyCpmTaskReq
import xyz.norrenix.intbee.databinding.ActivityTaskDetailBinding
import xyz.norrenix.intbee.ui.activity.Live800Activity
import xyz.norrenix.intbee.ui.adapter.ItemTitlePagerAdapter
import xyz.norrenix.intbee.ui.cardtask.detail.component.TaskBaseInfoComponent
import xyz.norrenix.intbee.ui.cardtask.detail.component.TaskNoRewardComponent
import xyz.norrenix.intbee.ui.cardtask.detail.component.TaskStatisticsComponent
import xyz.norrenix.intbee.ui.cardtask.detail.dialog.TaskShareDialog
import xyz.norrenix.intbee.ui.cardtask.detail.tab.TaskCreativeInfoFragment
import xyz.norrenix.intbee.ui.cardtask.detail.tab.TaskDescFragment
import xyz.norrenix.intbee.ui.cardtask.detail.tab.TaskProductFragment
import xyz.norrenix.intbee.ui.cardtask.taskapply.CardTaskApplyActivity
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.CppDepositActivity
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.PendingPayTaskActivity
import xyz.norrenix.intbee.event.RefreshEvent

class TaskDetailActivity : ComponentActivity<ActivityTaskDetailBinding>() {

    /**
     * Assigned in initProvider; updateTaskDetailProvider publishes each loaded task through it.
     */
    private lateinit var taskDetailProvider: TaskDetailProvider
    /**
     * Keeps setupFragmentTabs to a single run, because loadTaskDetail runs again when the apply
     * page asks for a reload.
     */
    private var componentsInitialized = false
    override fun getLayoutId(): Int = R.layout.activity_task_detail

    /**
     * Null until loadTaskDetail succeeds, and replaced on every reload.
     */
    private var taskEntity: CardTaskEntity? = null

    /**
     * Reads cardId through the bundle delegate, so the intent extras must already be present when
     * the components are created.
     */
    override fun createComponents(): List<BaseComponent<out ViewDataBinding>> = listOf(
        TaskBaseInfoComponent(this),
        TaskStatisticsComponent(this, cardId),
        TaskNoRewardComponent(this)
    )

    /**
     * Created lazily by showShareDialog and then reused, so the mode chosen when it was built
     * stays in effect.
     */
    private var shareController: ShareController? = null

    private var detailDialog: TaskShareDialog? = null

    /**
     * Re-entry guard shared by subscribeCardTask, applyCardTask and acceptCpsTask, so a double tap
     * cannot send two requests.
     */
    private var loading = false

    /**
     * Adds the source fields only when at least one of the two extras is non-blank; otherwise the
     * base map is returned unchanged. The URL extra is percent-decoded, so "a%20b" is stored as "a
     * b".
     */
    override fun getBehaviorParams(): HashMap<String, String>? {
        val h5ItemName = intent.getStringExtra(EXTRA_BEHAVIOR_H5_TITLE)
        val h5ItemUrl = intent.getStringExtra(EXTRA_BEHAVIOR_URL)
        if (h5ItemName.isNullOrBlank() && h5ItemUrl.isNullOrBlank()) {
            return super.getBehaviorParams()
        }
        val map = super.getBehaviorParams() ?: hashMapOf()
        map["source_name"] = h5ItemName ?: ""
        map["url"] = if (h5ItemUrl.isNullOrBlank()) "" else Uri.decode(h5ItemUrl)
        return map
    }

    /**
     * Defaults to 0L when the launching intent carries no card id.
     */
    private val cardId: Long by bundleExtra(EXTRA_CARD_ID, 0L)

    /**
     * Destroys the previous dialog before building a new one for the current entity; taskEntity
     * must be non-null here.
     */
    public fun refreshDetailDialog() {
        detailDialog?.destroy()
        detailDialog = null
        detailDialog = TaskShareDialog(this, taskEntity!!)
        detailDialog?.setOnShareEventListener(object : TaskShareDialog.OnShareEventListener {
            override fun onShareEvent(eventInfo: BehaviorEventInfo) {
                logBehavior(eventInfo)
            }
        })
    }

    override fun initProvider() {
        // The provider is assigned before the base initProvider runs.
        taskDetailProvider = TaskDetailProvider.of(this)
        super.initProvider()
    }

    override fun onResumeHook() {

    }

    override fun onLoadData() {
        super.onLoadData()
        // The loading indicator is hidden in onSuccess of loadTaskDetail.
        showLoading()
        loadTaskDetail()
    }

    companion object {
        const val EXTRA_CARD_ID = "EXTRA_CARD_ID"
        const val EXTRA_BEHAVIOR_URL = "EXTRA_BEHAVIOR_URL"
        const val EXTRA_BEHAVIOR_H5_TITLE = "EXTRA_BEHAVIOR_H5_TITLE"
        /**
         * Request code for CardTaskApplyActivity, checked in onActivityResult.
         */
        private const val REQUEST_APPLY = 1002
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the share controller and the dialog before the apply result is
        // examined.
        shareController?.onActivityResult(requestCode, resultCode, data)
        detailDialog?.handleActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_APPLY) {
            // A reload happens only when the returned intent has NEED_RE_REQ set to true; null
            // data or a missing extra skips it, and resultCode is not checked.
            if (data?.getBooleanExtra("NEED_RE_REQ", false) != true) return
            loadTaskDetail()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.rightItem -> {
                // Both the share action and the bottom action are gated by CardAccessChecker for
                // this card.
                if (CardAccessChecker.check(this, cardId)) {
                    logBehavior(BehaviorConstants.SHARE_DIALOG_SHOW)
                    // detailDialog stays null until a detail load succeeds, so a tap before then
                    // shows nothing.
                    detailDialog?.show()
                }
            }
            R.id.bottomActionLl -> {
                if (CardAccessChecker.check(this, cardId)) {
                    onActionButtonClick()
                }
            }
            R.id.closeIv -> {
                // Hides the bar that checkOrderStatus may have made visible.
                binding.setBottomBarVisible(false)
            }
        }
    }

    override fun onDestroy() {
        // The dialog is released before the base teardown runs.
        detailDialog?.destroy()
        detailDialog = null
        super.onDestroy()
    }

    private fun logBehavior(eventInfo: BehaviorEventInfo) {
        onBehaviorEvent(BehaviorEvent(eventInfo))
    }

    private fun showContactServiceDialog(msg: String) {
        DialogUtils.createTitledDialog(
            context,
            "提示",
            msg,
            "联系客服",
            "取消"
        ) { it, action ->
            it.dismiss()
            // Any action other than the positive button only dismisses the dialog.
            if (action != DialogAction.POSITIVE) return@createTitledDialog
            navigateTo(Live800Activity::class.java)
        }.show()
    }

    private fun showCppDepositDialog() {
        val content = "该任务是\"测品保障博主\"专属，加入后才可申请"
        DialogUtils.createTitledDialog(
            context,
            "测品保障",
            content,
            "去加入",
            "取消"
        ) { it, action ->
            it.dismiss()
            if (action != DialogAction.POSITIVE) return@createTitledDialog
            navigateTo(CppDepositActivity::class.java)
        }.show()
    }

    private fun showAlertDialog(msg: String) {
        DialogUtils.createSingleButtonDialog(
            context,
            "提示",
            msg,
            "确认"
        ) { it, _ ->
            it.dismiss()
        }.show()
    }

    private fun showPayDialog(msg: String) {
        DialogUtils.createTitledDialog(
            context,
            "提示",
            msg,
            "去支付",
            "取消"
        ) { it, action ->
            it.dismiss()
            if (action != DialogAction.POSITIVE) return@createTitledDialog
            navigateTo(PendingPayTaskActivity::class.java)
        }.show()
    }

    private fun showRefundDialog() {
        DialogUtils.createUntitledDialog(
            context,
            "你已免审核了其他任务，下次活动再来吧！",
            "继续",
            "取消"
        ) { it, action ->
            it.dismiss()
            if (action != DialogAction.POSITIVE) return@createUntitledDialog
            // Continuing past the notice sends the accept request anyway.
            acceptCpsTask()
        }.show()
    }

    /**
     * 跳转申请页面
     */
    private fun startApplyActivity() {
        logBehavior(BehaviorConstants.APPLY_START)
        val bundle = Bundle()
        // Uses the loaded entity's cardId, not the intent extra, as the key for the apply page.
        bundle.putSerializable(EXTRA_CARD_ID, taskEntity!!.cardId)
        startActivityForResult(CardTaskApplyActivity::class.java, REQUEST_APPLY, bundle)
    }

    /**
     * 仅cps模式的任务，领取后分享
     */
    private fun subscribeCardTask() {
        // The first lambda given to launchRequest clears the loading flag, which lets later
        // requests start.
        if (loading) return
        loading = true
        showLoading()
        launchRequest({
            loading = false
        }) {
            val subCardId = CardTaskRepository().subscribe(cardId)
            // Marking the task accepted makes the next tap in onCpsClick open the share dialog
            // instead of subscribing again.
            taskEntity!!.subCardId = subCardId
            taskEntity!!.isAccepted = true
            hideLoading()
            showShareDialog()
        }
    }

    private fun applyCardTask() {
        if (loading) return
        loading = true
        showLoading()
        launchRequest({
            loading = false
        }) {
            val subCardId = CardTaskRepository().apply(cardId, ApplyCpmTaskReq())
            taskEntity!!.subCardId = subCardId
            taskEntity!!.isAccepted = true
            hideLoading()
            showShareDialog()
            // Unlike subscribeCardTask, a successful apply also posts a RefreshEvent on the
            // application event bus.
            IntbeeApplication.getInstance().eventBus.post(RefreshEvent())
        }
    }

    private fun checkOrderStatus() {
        // Shows the bottom bar only when the order count is positive. An ApiException is swallowed
        // and leaves the bar as it was.
        launch {
            try {
                val orderCount = ActivityStatusRepository().fetchCount(cardId)
                if (orderCount > 0) {
                    binding.setBottomBarVisible(true)
                }
            } catch (ex: ApiException) {
            }
        }
    }

    /**
     * 接受cps任务
     */
    private fun acceptCpsTask() {
        // Sends the accept request and opens the apply page only on success; any failure goes
        // through handleException. The finally block clears loading and hides the indicator in
        // both cases.
        if (loading) return
        loading = true
        launch {
            try {
                CardTaskRepository().acceptCps(cardId)
                startApplyActivity()
            } catch (ex: Exception) {
                handleException(ex)
            } finally {
                loading = false
                hideLoading()
            }
        }
    }

    /**
     * Maps four ApiException codes to dedicated dialogs; for example CODE_2003011 opens the
     * deposit prompt without using the server message. Any other code, and any non-API exception,
     * falls through to showError.
     */
    private fun handleException(ex: Exception) {
        if (ex is ApiException) {
            when (ex.code) {
                ApiException.CODE_401 -> {
                    showContactServiceDialog(ex.message ?: "")
                    return
                }
                ApiException.CODE_2003000 -> {
                    showPayDialog(ex.message ?: "")
                    return
                }
                ApiException.CODE_2003011 -> {
                    showCppDepositDialog()
                    return
                }
                ApiException.CODE_2003025 -> {
                    showAlertDialog(ex.message ?: "")
                    return
                }
            }
        }
        showError(ex)
    }

    private fun showShareDialog() {
        if (shareController == null) {
            // Share-reward tasks pass false as the third argument; every other mode uses the
            // two-argument constructor.
            shareController = if (taskEntity!!.modeTags.haveShareReward()) {
                ShareController(this, taskEntity!!, false)
            } else {
                ShareController(this, taskEntity!!)
            }
        }
        logBehavior(BehaviorConstants.SHARE_SHOW)
        shareController!!.share()
    }

    /**
     * 免审核活动且已无免审核机会
     */
    private fun isExemptAvailable(): Boolean {
        // Despite its name, this returns true only for an exempt activity where the user has no
        // exemption chance left; a task without activitySpecial returns false.
        val exemption = taskEntity?.activitySpecial ?: return false
        if (exemption.isExempt() && !taskEntity!!.isHasExemptChance) {
            return true
        }
        return false
    }

    /**
     * 活动未开始或已结束时不可申请
     */
    private fun isActivityUnavailable(): Boolean {
        val exemption = taskEntity?.activitySpecial ?: return false
        // Both times being 0 means no time window, so the task is never treated as unavailable on
        // timing grounds.
        if (exemption.beginTime == 0L && exemption.endTime == 0L) {
            return false
        }
        return !exemption.isBegin() || exemption.isEnd()
    }

    /**
     * 点击底部按钮
     */
    private fun onActionButtonClick() {
        // Taps are ignored until the detail has loaded.
        taskEntity ?: return
        // 分包裹，分享赚类型
        if (taskEntity!!.modeTags.haveShareReward()) {
            onShareRewardClick()
            return
        }
        // 仅cps模式的类型
        if (taskEntity!!.modeTags.isOnlyCps()) {
            onCpsClick()
            return
        }
        // 普通类型的点击
        onNormalApplyClick()
    }

    private fun onShareRewardClick() {
        if (taskEntity!!.isAccepted) {
            showShareDialog()
        } else {
            applyCardTask()
        }
    }

    private fun onCpsClick() {
        taskEntity ?: return
        if (taskEntity!!.isAccepted) {
            showShareDialog()
        } else {
            subscribeCardTask()
        }
    }

    private fun onNormalApplyClick() {
        // When no exemption chance remains, the user confirms through the notice dialog before the
        // accept request is sent.
        if (isExemptAvailable()) {
            showRefundDialog()
            return
        }
        acceptCpsTask()
    }

    private fun loadTaskDetail() {
        // Reads the delegated property once into a local copy for the request.
        val cardId = cardId
        CardTaskRepository().loadDetail(
            cardId,
            object : ResultCallback<Result<CardTaskEntity>> {
                override fun onError(ex: ApiException) {
                    showError(ex)
                    // Only codes 400 and 3099 close the screen; other errors leave it open after
                    // the error is shown.
                    if (ex.code == 400 || ex.code == 3099) {
                        finish()
                    }
                }

                override fun onSuccess(result: Result<CardTaskEntity>?) {
                    hideLoading()
                    // A null result or null data shows a toast and closes the screen.
                    taskEntity = result?.data
                    if (taskEntity != null) {
                        updateTaskDetailProvider(taskEntity!!)
                        // Tabs are built on the first successful load only; later loads refresh
                        // the provider, the button and the dialog.
                        setupFragmentTabs(taskEntity!!)
                        bindTaskDetailView(taskEntity!!)
                        refreshDetailDialog()
                        return
                    }
                    showToast("服务器出错，请稍后再试！")
                    finish()
                }
            })
    }

    private fun updateTaskDetailProvider(taskDetail: CardTaskEntity) {
        taskDetailProvider.taskLiveData.value = taskDetail
    }

    private fun bindTaskDetailView(taskDetail: CardTaskEntity) {
        when {
            taskDetail.modeTags.haveShareReward() -> {
                updateShareButton(taskDetail)
            }
            taskDetail.modeTags.isOnlyCps() -> {
                updateCpsButton(taskDetail)
            }
            else -> {
                updateNormalButtons(taskDetail)
            }
        }
    }

    /**
     * 底部按钮处理包裹分享赚
     */
    private fun updateShareButton(taskDetail: CardTaskEntity) {
        if (!taskDetail.isCutOff) {
            binding.setBottomButtonText("立即分享")
            binding.setBottomButtonEnabled(true)
        } else {
            binding.setBottomButtonText("任务结束")
            binding.setBottomButtonEnabled(false)
        }
    }

    /**
     * 底部按钮处理cps模式
     */
    private fun updateCpsButton(taskDetail: CardTaskEntity) {
        binding.setBottomButtonText("立即分享")
        binding.setBottomButtonEnabled(!taskDetail.isCutOff)
        // Shows a range when the minimum and maximum commission differ, for example min 1 and max
        // 3 giving "佣金¥<min>-<max>/件", and a single price when they are equal. Each number is
        // formatted by PriceFormatter.
        val commission = if (taskDetail.minCommission != taskDetail.maxCommission) {
            "佣金¥${PriceFormatter.format(taskDetail.minCommission)}-${
                PriceFormatter.format(
                    taskDetail.maxCommission
                )
            }/件"
        } else {
            "佣金¥${PriceFormatter.format(taskDetail.minCommission)}/件"
        }

        binding.setBottomPriceText(commission)
    }

    /**
     * 底部按钮处理普通模式
     */
    private fun updateNormalButtons(taskDetail: CardTaskEntity) {
        // The checks run in a fixed order: already applied, then sold out, then cut off, then the
        // activity window. The first match disables the button and returns.
        if (taskDetail.taskIsProcess()) {
            binding.setBottomButtonEnabled(false)
            binding.setBottomButtonText("已申请")
            return
        }

        if (taskDetail.isSellOut) {
            binding.setBottomButtonEnabled(false)
            binding.setBottomButtonText("商品售完，待商家补充库存")
            return
        }
        if (taskDetail.isCutOff && !taskDetail.taskIsProcess()) {
            binding.setBottomButtonEnabled(false)
            binding.setBottomButtonText("截止申请")
            return
        }
        if (isActivityUnavailable()) {
            binding.setBottomButtonEnabled(false)
            val special = taskDetail.activitySpecial
            // If the activity has both not begun and ended, the later call wins and the text shows
            // "已结束".
            if (!special.isBegin()) {
                binding.setBottomButtonText("未开始")
            }
            if (special.isEnd()) {
                binding.setBottomButtonText("已结束")
            }
            return
        }
        // Only an applicable task queries the order count, which may reveal the bottom bar.
        checkOrderStatus()
        binding.setBottomButtonEnabled(true)
        binding.setBottomButtonText(if (taskDetail.modeTags.haveCpp()) "申请测品" else "申请任务")
    }

    override fun getStatisticsParams(): HashMap<String, String> {
        // Starts from the behavior parameters and fills source_name from the page info for
        // getPageKey() only when it is absent and a page entry exists.
        val map = if (getBehaviorParams() != null) getBehaviorParams()!! else hashMapOf()
        if (!map.containsKey("source_name")) {
            val pageInfo = BehaviorConstants.findPageInfo(getPageKey())
            if (pageInfo != null) {
                map["source_name"] = pageInfo.pageName
            }
        }
        return map
    }

    /**
     * 展示Fragment
     */
    private fun setupFragmentTabs(taskDetail: CardTaskEntity) {
        if (componentsInitialized) {
            return
        }
        componentsInitialized = true
        val fragments = mutableListOf<Fragment>()
        val titles = arrayListOf<String>()

        taskDetail.taskInfo?.let {
            if (!it.taskDesc.isNullOrBlank() && !taskDetail.modeTags.isOnlyCps()) {
                fragments.add(TaskDescFragment())
                titles.add("任务描述")
            }
            if (it.creativeImages.isNotEmpty()) {
                fragments.add(TaskCreativeInfoFragment())
                titles.add("创意素材")
            }
        }

        if (taskDetail.hasProductInfo()) {
            fragments.add(TaskProductFragment.FACTORY.create())
            titles.add("产品详情")
        }

        // With no pages at all, the tab and pager views are left untouched.
        if (titles.size == 0) return

        // One page uses the single-tab view and more than one page uses the multi-tab view; the
        // first title is set in both cases.
        binding.setSingleTabVisible(fragments.size == 1)
        binding.setMultiTabVisible(fragments.size > 1)
        binding.setFirstTabTitle(titles[0])

        if (fragments.size == 2) {
            val tabLayoutParams = binding.tab.layoutParams as ViewGroup.MarginLayoutParams
            // Converts 65dp to pixels with rounding; at density 3.0 this gives 195.5, truncated to
            // 195.
            val margin = (65 * resources.displayMetrics.density + 0.5f).toInt()
            tabLayoutParams.marginStart = margin
            tabLayoutParams.marginEnd = margin
            binding.tab.layoutParams = tabLayoutParams
        }

        binding.tab.setViewPager(
            binding.viewPager.apply {
                adapter =
                    ItemTitlePagerAdapter(
                        supportFragmentManager,
                        fragments,
                        titles.toTypedArray()
                    )
                // Keeps at least three pages alive; with three fragments, max(3, 2) gives 3.
                offscreenPageLimit = Math.max(3, fragments.size - 1)
            }
        )
    }

    override fun onBehaviorEvent(data: BehaviorEvent) {
        // Every behavior event from this screen is stamped with the card id before it is passed to
        // the base handler.
        data.cardId = cardId
        super.onBehaviorEvent(data)
    }
}
