/*
 * Routes a task entity to the screen or action that matches its status. `bindTask` is the entry
 * point: it stores the entity and dispatches on `realStatus`, opening activities through the
 * `Navigator` held in `behavior`. Three of those screens are opened for a result. The host must
 * forward `onActivityResult` here, and only after a `bindTask`, because the result handling reads
 * the stored task. For an OK result from one of those screens, or a confirmed receipt, the code
 * posts a `RefreshEvent` on the application event bus and then calls `onTaskFinished`. `setUuid`
 * must come before `bindTask` for the uuid to reach the launched screens' extras and flags.
 */
package xyz.norrenix.intbee.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.EventInfo
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorListener
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.event.RefreshEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.cardtask.opengroup.CardTaskOpenGroupInfoActivity
import xyz.norrenix.intbee.ui.cardtask.opengroup.CardTaskVisibleOpenGroupInfoActivity
import xyz.norrenix.intbee.ui.cardtask.opengroupdraft.OpenGroupDraftActivity
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskProgressActivity
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskStatus
import xyz.norrenix.intbee.ui.cardtask.taksprogress.VirtualProductInfoActivity
import xyz.norrenix.intbee.ui.cardtask.taskapply.UpdateApplyInfoActivity

class TaskActionHandler(val behavior: Navigator) {

    /**
     * Assigned in `dispatchStatus` and read later by callbacks and `onActivityResult`; touching it
     * before any `bindTask` throws `UninitializedPropertyAccessException`.
     */
    private lateinit var task: CpmTaskEntity
    /**
     * Gets the returned `Intent` after an OK activity result, or null after a confirmed receipt.
     */
    var onTaskFinished: ((CpmTaskEntity, Intent?) -> Unit)? = null

    /**
     * Passed as an extra to the draft and progress screens, and turned into a boolean flag by
     * `hasUuid` for the others.
     */
    private var uuid: String? = null

    /**
     * Reports nothing unless the navigator also implements `UserBehaviorListener`; each report is
     * tagged with the bound task's card id.
     */
    private fun reportBehavior(info: EventInfo) {
        if (behavior is UserBehaviorListener) {
            val data = BehaviorData(info)
            data.cardId = task.cardId
            behavior.report(data)
        }
    }

    /**
     * The progress indicator is dismissed only on success, which also reports the click, posts
     * refresh status 0 and calls `onTaskFinished` with a null intent; an error goes only to
     * `showError`.
     */
    private fun confirmReceipt(cardId: Long) {
        behavior.showDefaultProgress()
        TaskRepository2().claimTaskRewardAsync(cardId, object : ResultCallback<Result<Any>> {
            override fun onError(error: ApiException) {
                behavior.showError(error)
            }

            override fun onSuccess(result: Result<Any>?) {
                behavior.dismissProgress()
                reportBehavior(UserBehavior.clickConfirmReceipt)
                postStatus(0)
                onTaskFinished?.invoke(task, null)
            }
        })
    }

    private fun dispatchStatus(cpmTask: CpmTaskEntity, status: TaskStatus) {
        // Stored before branching so the launch helpers and later result callbacks all see this
        // entity.
        task = cpmTask
        when (status) {
            TaskStatus.Reviewing -> openUpdateApply()
            TaskStatus.AwaitingShipment -> openTaskProgress(cpmTask.cardId)
            TaskStatus.AwaitingReceipt -> {
                // Only `productType` 3 opens the product info screen directly; any other value
                // first asks for confirmation.
                if (cpmTask.productType == 3) {
                    openVirtualProductInfo(cpmTask.cardId)
                } else {
                    showConfirmReceiptDialog(cpmTask.cardId)
                }
            }
            TaskStatus.AwaitingPromotion, TaskStatus.RePromoting -> openOpenGroupInfo(cpmTask.cardId)
            TaskStatus.Inspecting, TaskStatus.InspectRejected, TaskStatus.InspectPassed -> openVisibleOpenGroupInfo()
            TaskStatus.InspectPassed -> {
            }
            // Statuses not matched above fall through to the empty branch and open nothing.
            TaskStatus.AwaitingDraft, TaskStatus.DraftReviewing, TaskStatus.DraftRevision -> openDraftActivity(cpmTask.subCardId)
            else -> {
            }
        }
    }

    /**
     * Both null and "" count as no uuid.
     */
    private fun hasUuid(): Boolean {
        return !uuid.isNullOrEmpty()
    }

    private fun postStatus(status: Int) {
        IntbeeApplication.instance.eventBus.post(RefreshEvent(status))
    }

    private fun showConfirmReceiptDialog(cardId: Long) {
        DialogHelper.showTitledConfirmDialog(
            behavior.getContext(), "温馨提示", "请确认商品已经收到再确认收货"
        ) { dialog, action -> onConfirmDialogAction(cardId, dialog, action) }.show()
    }

    private fun onConfirmDialogAction(cardId: Long, dialog: MaterialDialog, action: DialogAction) {
        // Any button closes the dialog, but only the positive action starts the reward claim.
        dialog.dismiss()
        when (action) {
            DialogAction.POSITIVE -> confirmReceipt(cardId)
            else -> {
            }
        }
    }

    /**
     * Keyed by `subCardId` rather than `cardId`; the uuid extra may be null.
     */
    private fun openDraftActivity(subCardId: Long) {
        val extras = Bundle()
        extras.putLong("EXTRA_SUB_ID", subCardId)
        extras.putString("EXTRA_UUID", uuid)
        behavior.startActivityForResultWithExtras(OpenGroupDraftActivity::class.java, REQUEST_OPEN_GROUP_DRAFT, extras)
    }

    private fun openOpenGroupInfo(cardId: Long) {
        val extras = Bundle()
        extras.putLong("EXTRA_CARD_ID", cardId)
        // `IS_OBSERVE` is true exactly when a non-empty uuid has been set.
        extras.putBoolean("IS_OBSERVE", hasUuid())
        behavior.startActivityForResultWithExtras(CardTaskOpenGroupInfoActivity::class.java, REQUEST_OPEN_GROUP_INFO, extras)
        reportBehavior(UserBehavior.clickSubmitUrl)
    }

    private fun openTaskProgress(cardId: Long) {
        val extras = Bundle()
        extras.putLong("EXTRA_CARD_ID", cardId)
        extras.putString("EXTRA_UUID", uuid)
        behavior.startActivityWithExtras(TaskProgressActivity::class.java, extras)
    }

    private fun openVirtualProductInfo(cardId: Long) {
        val args = Bundle()
        args.putLong("CARD_ID", cardId)
        behavior.startActivityWithExtras(VirtualProductInfoActivity::class.java, args)
    }

    private fun openVisibleOpenGroupInfo() {
        val extras = Bundle()
        extras.putLong("EXTRA_CARD_ID", task.cardId)
        behavior.startActivityWithExtras(CardTaskVisibleOpenGroupInfoActivity::class.java, extras)
    }

    private fun openUpdateApply() {
        // The result comes back under `REQUEST_UPDATE_APPLY` and is mapped to refresh status 1.
        val args = UpdateApplyInfoActivity.newArguments(task.cardId, hasUuid())
        behavior.startActivityForResultWithExtras(UpdateApplyInfoActivity::class.java, REQUEST_UPDATE_APPLY, args)
    }

    fun bindTask(task: CpmTaskEntity) {
        dispatchStatus(task, task.realStatus)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results are ignored, and so are request codes other than the three below.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_OPEN_GROUP_INFO -> {
                postStatus(2)
                onTaskFinished?.invoke(task, data)
            }
            REQUEST_UPDATE_APPLY -> {
                postStatus(1)
                onTaskFinished?.invoke(task, data)
            }
            REQUEST_OPEN_GROUP_DRAFT -> {
                postStatus(3)
                onTaskFinished?.invoke(task, data)
            }
        }
    }

    fun setUuid(uuid: String) {
        this.uuid = uuid
    }

    /**
     * Each request code picks the refresh status posted in `onActivityResult` (info 2, apply 1,
     * draft 3), so the values must stay distinct.
     */
    companion object {
        private const val REQUEST_OPEN_GROUP_INFO = 4369
        private const val REQUEST_UPDATE_APPLY = 4370
        private const val REQUEST_OPEN_GROUP_DRAFT = 4371
    }
}
