/*
 * Drives the accept button of a task detail screen for one CardTaskEntity, choosing among three
 * flows from its modeTags in a fixed order: share-reward first, then CPS-only, otherwise an apply
 * flow. The share-reward and CPS flows accept the task over the network, write the result into
 * detail.subCardId, mark it accepted and then open sharing; the apply flow reports the task and
 * opens CardTaskApplyActivity. One busy flag, shared by the three network paths, makes further
 * taps return early while a request is running. bindButtonState uses the same three-way order to
 * set the binding's title and action bar. onActivityResult forwards results to the share
 * controller and may reload the card.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.afollestad.materialdialogs.DialogAction
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.common.DialogHelper
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.request.ApplyCpmTaskReq
import xyz.norrenix.intbee.databinding.ActivityTaskDetailV2Binding
import xyz.norrenix.intbee.event.TaskRefreshEvent
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.CppDepositActivity
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.PendingPayTaskActivity
import xyz.norrenix.intbee.ui.cardtask.detailv2.share.ShareController
import xyz.norrenix.intbee.ui.cardtask.taskapply.CardTaskApplyActivity
import xyz.norrenix.intbee.ui.activity.Live800Activity

class TaskDetailPresenter(
    val host: TaskDetailActivity,
    val binding: ActivityTaskDetailV2Binding,
    val detail: CardTaskEntity,
) {

    /**
     * Built on the first share() call and reused for later shares and for onActivityResult.
     */
    private var shareController: ShareController? = null

    /**
     * Set before each network request so a repeated tap returns early at the guard.
     */
    private var busy = false


    fun onAcceptClick() {
        when {
            // A task that has a share reward and is also CPS-only takes this branch, because it is
            // checked first.
            detail.modeTags.haveShareReward() -> handleShareRewardTask()
            detail.modeTags.isOnlyCps() -> handleCpsTask()
            else -> handleExemptTask()
        }
    }

    private fun handleExemptTask() {
        when {
            isExemptAndNoChance() -> showExemptDialog()
            else -> acceptAndApply()
        }
    }

    private fun handleCpsTask() {
        // After a successful accept, isAccepted is true, so the next tap goes straight to share().
        if (detail.isAccepted) share() else acceptTask()
    }

    private fun handleShareRewardTask() {
        if (detail.isAccepted) share() else acceptCpmTask(detail.cardId)
    }

    private fun postRefreshEvent() {
        IntbeeApplication
            .getInstance()
            .eventBus
            .post(TaskRefreshEvent())
    }

    private fun showPromptDialog(message: String) {
        DialogHelper.showTitledPositiveDialog(
            host, "提示", message, "确认"
        ) { dialog, _ -> dialog.dismiss() }.show()
    }

    private fun showExemptDialog() {
        DialogHelper.showCustomButtonDialog(
            host, "你已免审核了其他任务，下次活动再来吧！", "继续", "取消"
        ) { dialog, action ->
            dialog.dismiss()
            // Only the positive button goes on to apply; any other action just closes the dialog.
            if (action == DialogAction.POSITIVE) acceptAndApply()
        }.show()
    }

    private fun showCustomerServiceDialog(message: String) {
        DialogHelper.showTitledCustomDialog(
            host, "提示", message, "联系客服", "取消"
        ) { dialog, action ->
            dialog.dismiss()
            if (action == DialogAction.POSITIVE) {
                host.startActivityWithArgs(Live800Activity::class.java)
            }
        }.show()
    }

    private fun showCppGuaranteeDialog() {
        DialogHelper.showTitledCustomDialog(
            host, "测品保障", "该任务是\"测品保障博主\"专属，加入后才可申请", "去加入", "取消"
        ) { dialog, action ->
            dialog.dismiss()
            if (action == DialogAction.POSITIVE) {
                host.startActivityWithArgs(CppDepositActivity::class.java)
            }
        }.show()
    }

    private fun showPayDialog(message: String) {
        DialogHelper.showTitledCustomDialog(
            host, "提示", message, "去支付", "取消"
        ) { dialog, action ->
            dialog.dismiss()
            if (action == DialogAction.POSITIVE) {
                host.startActivityWithArgs(PendingPayTaskActivity::class.java)
            }
        }.show()
    }

    private fun openApplyPage() {
        host.report(BehaviorData(UserBehavior.clickApplyTask))
        val args = Bundle().apply { putSerializable("EXTRA_CARD_ID", detail.cardId) }
        host.startActivityForResult(CardTaskApplyActivity::class.java, APPLY_REQUEST_CODE, args)
    }

    private fun acceptTask() {
        if (busy) return
        busy = true
        host.showLoading()
        // If the request fails, the lambda passed first clears busy so the user can tap again.
        host.launchCatching({ busy = false }) {
            val response = TaskRepository2().fetchTaskTimestamp(detail.cardId)
            // Saving the response and setting isAccepted on the shared entity makes later taps
            // skip the accept request.
            detail.subCardId = response
            detail.isAccepted = true
            host.dismissLoading()
            share()

        }
    }


    private fun acceptCpmTask(cardId: Long) {
        if (busy) return
        busy = true
        host.showLoading()
        host.launchCatching({ busy = false }) {
            val applyCpmTaskReq = ApplyCpmTaskReq()
            val response = TaskRepository2().fetchApplyCpmTaskCount(cardId, applyCpmTaskReq)
            detail.subCardId = response
            detail.isAccepted = true
            host.dismissLoading()
            share()
            // Only the share-reward path posts a TaskRefreshEvent, and it does so after the share
            // dialog is opened.
            postRefreshEvent()
        }
    }


    private fun acceptAndApply() {
        if (busy) return
        busy = true
        host.launchCatching {
            // Errors are caught here so handleAcceptError can turn known API codes into dialogs,
            // not a generic error.
            try {
                TaskRepository2().reportTask(detail.cardId)
                openApplyPage()
            } catch (e: Exception) {
                handleAcceptError(e)
            } finally {
                // Runs on success and failure alike, so busy is always cleared once this request
                // ends.
                busy = false
                host.dismissLoading()
            }
        }
    }

    private fun share() {
        if (shareController == null) {
            // Share-reward tasks get the three-argument constructor with false; all other tasks
            // use the two-argument one.
            shareController = if (detail.modeTags.haveShareReward()) {
                ShareController(host.getBaseViewModel(), detail, false)
            } else {
                ShareController(host.getBaseViewModel(), detail)
            }
        }
        host.report(BehaviorData(UserBehavior.clickShareCard))
        // Non-null here, because the block above assigns it when it is null.
        shareController!!.shareWithDialog()
    }

    private fun handleAcceptError(e: Exception) {
        // Errors that are not ApiException, and unlisted API codes, both go to host.handle.
        if (e !is ApiException) {
            host.handle(e)
            return
        }
        when (e.code) {
            // A null message becomes an empty string in the dialog.
            ApiException.CODE_401 -> showCustomerServiceDialog(e.message ?: "")
            ApiException.CODE_2003000 -> showPayDialog(e.message ?: "")
            ApiException.CODE_2003025 -> showPromptDialog(e.message ?: "")
            ApiException.CODE_2003011 -> showCppGuaranteeDialog()
            else -> host.handle(e)
        }
    }

    private fun isSpecialWindowInactive(): Boolean {
        // With no activitySpecial, there is no time window, so the task never counts as inactive.
        val special = detail.activitySpecial ?: return false
        return when {
            // If both times are 0, no window is set and the result is false; if either is set, the
            // task is inactive when it has not begun or has already ended.
            special.beginTime != 0L || special.endTime != 0L -> {
                !special.isBegin() || special.isEnd()
            }
            else -> false
        }
    }

    /**
     * Returns false for a null intent or when the extra is missing.
     */
    private fun needReReq(data: Intent?) = data?.getBooleanExtra("NEED_RE_REQ", false) ?: false

    /**
     * 是否免审核
     */
    private fun isExemptAndNoChance(): Boolean {
        // True only when activitySpecial is present, isExempt() holds and the user has no exempt
        // chance left; a null activitySpecial gives false.
        return detail.activitySpecial?.run { isExempt() && !detail.isHasExemptChance } ?: false
    }


    /**
     * 申请按钮状态
     */
    private fun bindApplyButton() {
        when {
            // Branch order decides which state wins: an in-process task shows "已申请" even if it is
            // also sold out or cut off.
            detail.taskIsProcess() -> {
                binding.isActionBarVisible = false
                binding.title = "已申请"
            }

            detail.isSellOut -> {
                binding.isActionBarVisible = false
                binding.title = "商品售完，待商家补充库存"
            }

            detail.isCutOff && !detail.taskIsProcess() -> {
                binding.isActionBarVisible = false
                binding.title = "截止申请"
            }

            isSpecialWindowInactive() -> {
                binding.isActionBarVisible = false
                // Non-null, because isSpecialWindowInactive returns true only when activitySpecial
                // exists.
                val special = detail.activitySpecial!!
                if (!special.isBegin()) binding.title = "未开始"
                // When both conditions hold, this later assignment wins, so the title is "已结束".
                if (special.isEnd()) binding.title = "已结束"
            }

            else -> {
                binding.isActionBarVisible = true
                // This is the only branch that shows the action bar; the title depends on whether
                // modeTags has CPP.
                binding.title = if (detail.modeTags.haveCpp()) "申请测品" else "申请任务"
            }
        }
    }

    /**
     * CPS立即分享按钮
     */
    private fun bindCpsShareButton() {
        // The title is fixed, and only the action bar visibility depends on the cut-off state.
        binding.isActionBarVisible = !detail.isCutOff
        binding.title = "立即分享"
    }

    private fun bindShareRewardButton() {
        when {
            !detail.isCutOff -> {
                binding.title = "立即分享"
                binding.isActionBarVisible = true
            }
            else -> {
                binding.title = "任务结束"
                binding.isActionBarVisible = false
            }
        }
    }


    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the share controller first, whatever its request code.
        shareController?.handleActivityResult(requestCode, resultCode, data)
        // The card reloads only for an OK result from the apply page that sets NEED_RE_REQ to
        // true.
        if (resultCode == Activity.RESULT_OK && requestCode == APPLY_REQUEST_CODE && needReReq(data)) {
            host.loadCard(false)
        }
    }

    fun bindButtonState() {
        // Set to true on every call, before the mode-specific binding runs.
        binding.isHasExempt = true
        when {
            detail.modeTags.haveShareReward() -> bindShareRewardButton()
            detail.modeTags.isOnlyCps() -> bindCpsShareButton()
            else -> bindApplyButton()
        }
    }


    companion object {
        /**
         * Ties the apply page started in openApplyPage to the result check in onActivityResult.
         */
        private const val APPLY_REQUEST_CODE = 1002
    }
}
