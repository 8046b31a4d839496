/*
 * Drives the task header card for one card id by loading two sources. The user's share-reward info
 * fills the reward text and is passed on as a ShareRewardTaskHolder. The CardTaskEntity fills
 * icon, name, total amount, dates, settled state and rule text, and is also kept in cardTask.
 * Share clicks go through runWhenAccepted, which does nothing until cardTask is loaded. It builds
 * the ShareController lazily and, if the task is not yet accepted, first applies for it, reloads
 * the reward info and posts a TaskRefreshEvent before sharing. Activity results are forwarded to
 * the share controller so share flows can finish.
 */
package xyz.norrenix.intbee.ui.cardtask.sharerewardtask.progress.component

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.BaseActivityKt
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.MyShareRewardTaskInfo
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.request.ApplyCpmTaskReq
import xyz.norrenix.intbee.databinding.ComponentAllPeopleTaskInfoBinding
import xyz.norrenix.intbee.event.TaskRefreshEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.ui.cardtask.detailv2.share.ShareController
import xyz.norrenix.intbee.ui.cardtask.taksprogress.model.ShareRewardTaskHolder
import xyz.norrenix.intbee.util.formatFixTwoDecimal
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.utils.DateUtils

/**
 * 任务信息
 *
 */
class TaskInfoComponent(behavior: Navigator, val cardId: Long)
    : BaseComponent<ComponentAllPeopleTaskInfoBinding>(behavior) {

    private val taskRepo = TaskRepository2()

    /**
     * Set only by fetchCardTask's success callback; it is null until then, or if the response has
     * no data.
     */
    private var cardTask: CardTaskEntity? = null
    private var shareController: ShareController? = null

    // 加載任務的數據
    private fun loadTaskInfo() {
        launchCatching({
            sendStartEvent()
        }) {

            val info = taskRepo.fetchMyShareRewardInfo(cardId)

            bindShareReward(info)

            // Hands the fetched info on to the host, wrapped so that other parts can react to it.
            sendAction(ShareRewardTaskHolder(info))
        }
    }

    // 獲取任務詳細信息
    private fun fetchCardTask() {
        TaskRepository2().loadCardTask(cardId, object : ResultCallback<Result<CardTaskEntity>> {
            override fun onError(e: ApiException?) {
                // A failed task load is treated as fatal: the error is shown and the hosting
                // Activity is closed.
                showError(e)
                finishActivity()
            }

            override fun onSuccess(result: Result<CardTaskEntity>?) {
                dismissProgress()
                cardTask = result?.data
                result?.data?.let {
                    bindTaskEntity(it)
                }
            }
        })
    }

    private fun bindShareReward(info: MyShareRewardTaskInfo?) {

        // A missing info object and a reward of exactly 0.0 both show the invitation text; any
        // other amount shows the earned sum.
        if (info == null || info.shareReward == 0.0) {

            binding.hasHongBaoReward = false

            binding.shareRewardTxt = "分享并访问分红包"

        } else {

            binding.hasHongBaoReward = true

            binding.shareRewardTxt = "已获得${info.shareReward.formatTwoDecimal()}元"
        }
    }

    // 解析任务的數據
    private fun bindTaskEntity(entity: CardTaskEntity) {

        binding.taskIcon = entity.taskIcon

        binding.taskName = entity.taskName

        // A task without cpmInfo shows a total of 0.0 instead of failing.
        val totalAmount = entity.cpmInfo?.rewardAmount ?: 0.0

        binding.amountTxt = "总额¥" + totalAmount.formatFixTwoDecimal()

        // Times that cannot be formatted become empty strings, so the line can read "任务时间：-".
        val startTime = DateUtils.formatUnixTime(entity.startTime, "MM.dd") ?: ""

        val endTime = DateUtils.formatUnixTime(entity.endTime, "MM.dd") ?: ""

        binding.taskTimeTex = "任务时间：$startTime-$endTime"

        // Only status 1 counts as settled; any other value shows the unsettled state.
        val finished = entity.shareRewardStatus == 1

        binding.setIsCarved(finished)

        val shareTime = DateUtils.formatUnixTime(entity.shareRewardTime, "MM月dd日") ?: ""

        binding.carvedDate = shareTime

        val rules = AppCache.getInstance().verifyRule
        // The cached share-task rule wins; the bundled default string is used only when the cache
        // or its rule is null.
        val rule = rules?.shareRewardTaskRule ?: context.resources.getString(R.string.default_share_task_rule)


        binding.ruleTxt = rule
    }

    // 開始分享
    private fun startSharing() {

        runWhenAccepted { shareController?.shareWithDialog() }
    }

    // 繼續分享
    private fun continueShare() {

        runWhenAccepted { shareController?.shareWithPlatform() }
    }

    private fun runWhenAccepted(acceptCallback: () -> Unit) {

        // Until fetchCardTask has stored the task, share clicks are ignored.
        val task = cardTask ?: return

        if (shareController == null) {

            createShareController(task)
        }

        val isAccepted = task.isAccepted

        if (!isAccepted) {

            // The share action is wrapped so that it runs only after applyForTask's request
            // completes.
            val callback: () -> Unit = {

                acceptCallback()
            }

            applyForTask(callback)


            // The return stops the share from running twice; it runs later inside applyForTask.
            return
        }


        acceptCallback()
    }

    // 申請任務
    private fun applyForTask(callback: () -> Unit) {

        launchCatching {

            val req = ApplyCpmTaskReq()

            // The apply call returns the sub-card id, which is copied onto the cached task
            // together with the accepted flag, so later clicks share directly.
            val subCardId = TaskRepository2().fetchApplyCpmTaskCount(cardId, req)

            cardTask?.isAccepted = true

            cardTask?.subCardId = subCardId

            // Reloads the reward info, since applying changes it.
            loadTaskInfo()

            // 通知其他View更新
            postRefreshEvent()

            callback()
        }
    }

    private fun createShareController(entity: CardTaskEntity) {

        if (shareController == null) {

            // The host context is assumed to be a BaseActivityKt; the third argument is always
            // false here.
            shareController = ShareController(context as BaseActivityKt, entity, false)
        }
    }

    private fun postRefreshEvent() {

        IntbeeApplication.getInstance().getEventBus().post(TaskRefreshEvent())
    }

    private fun finishActivity() {

        (context as Activity).finish()
    }

    /**
     * Both loads start at once and are not ordered; only the task load's success callback
     * dismisses the progress.
     */
    override fun loadData() {

        showDefaultProgress()

        loadTaskInfo()

        fetchCardTask()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        shareController?.handleActivityResult(requestCode, resultCode, data)
    }

    override fun getLayoutId(): Int {

        return R.id.taskInfoComponent
    }

    override fun onReload() {
        super.onReload()
        // A reload repeats both fetches without showing the default progress again.
        loadTaskInfo()
        fetchCardTask()
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        // The share and in-progress labels both start the dialog share, while the share button
        // shares straight to a platform.
        when (v?.id) {

            R.id.shareLabel -> startSharing()

            R.id.doShareBtn -> continueShare()

            R.id.inProgressLabel -> startSharing()

            R.id.taskInfoV -> openTaskDetail()
        }

    }

    private fun openTaskDetail() {

        val bundle = Bundle()

        bundle.putLong("EXTRA_CARD_ID", cardId)

        startActivityWithExtras(TaskDetailActivity::class.java, bundle)
    }

    override fun onBindingCreated(binding: ComponentAllPeopleTaskInfoBinding) {

    }
}
