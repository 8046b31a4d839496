/*
 * Shows the open-group draft block on a task's progress page. A ProgressDataEvent stores the task
 * and uuid, and for tasks that need a draft it fetches the draft by subCardId, then sets the
 * block's status text and separator line. Clicking the block opens the draft page with that id and
 * uuid, and a successful return sends a ReloadEvent. Pause hides the block, and resume shows it
 * again only if it was showing before.
 */
package xyz.norrenix.intbee.ui.cardtask.taksprogress.component

import androidx.lifecycle.LifecycleOwner
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.ReloadEvent
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.basic.component.BasicComponent
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.data.entity.OpenGroupDraft
import xyz.norrenix.intbee.databinding.TaskProgressDraftComponentBinding
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.cardtask.opengroupdraft.OpenGroupDraftActivity
import xyz.norrenix.intbee.ui.cardtask.taksprogress.ProgressDataEvent
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskStatus
import xyz.norrenix.intbee.util.setMarginTop
import xyz.norrenix.intbee.util.setVisible

/**
 * 开放组稿件组件。
 *
 * `isNeedDraft` 为 true 的任务会加载稿件并显示这个区块。
 */
class OpenGroupDraftComponent :
    BasicComponent<TaskProgressDraftComponentBinding>(R.id.draftComponent) {
    /** 任务实体，绑定数据后再点击时使用 */
    private var taskEntity: CpmTaskEntity? = null

    /** 任务 UUID */
    private var uuid: String? = null

    override fun onCreate(owner: PageHost) = Unit

    override fun onDestroy(owner: PageHost) = Unit

    /** 暂停前区块是否可见 */
    private var visibleBeforePause = false

    /**
     * The visibility is recorded before hiding so that onResume does not reveal a block that was
     * never filled in.
     */
    override fun onPause(owner: LifecycleOwner) {
        visibleBeforePause = binding.root.visibility == View.VISIBLE
        binding.root.setVisible(false)
    }

    override fun onResume(owner: LifecycleOwner) {
        if (visibleBeforePause) binding.root.setVisible(true)
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)

        when (event) {
            is ProgressDataEvent -> {
                bindTask(event.data, event.uuid)
            }
            else -> {}
        }
    }

    /**
     * The task and uuid are stored even when no draft is needed, so later clicks use the latest
     * task. Visibility is left unchanged for tasks without a draft.
     */
    private fun bindTask(task: CpmTaskEntity, uuid: String? = null) {
        this.uuid = uuid
        this.taskEntity = task

        if (task.isNeedDraft) {
            loadDraft(task)
        }
    }

    /**
     * 按任务的 subCardId 请求开放组稿件，并更新展示。
     */
    private fun loadDraft(task: CpmTaskEntity) {
        launchCatching {
            // The result is applied to the task passed in, not to the stored field, so the draft
            // is matched with the task that requested it.
            val draft = TaskRepository2().fetchOpenGroupDraft(task.subCardId)
            applyDraft(task, draft)
        }
    }

    /**
     * 依据稿件数据与主状态 [task] 更新展示：
     * - [draft] 为 null 时不做处理；
     * - 状态文案以 [task] 主状态为准（[TaskStatus.DraftReviewing]/[TaskStatus.DraftRevision]，否则为「已通过」）。
     */
    private fun applyDraft(task: CpmTaskEntity, draft: OpenGroupDraft?) {
        if (draft == null) {
            return
        }
        val status = task.realStatus

        binding.root.setVisible(true)
        // A non-null order counts as submitted and decides the line and margin set by
        // setSubmitted.
        setSubmitted(task.order != null)
        binding.setStatusText(
            when (status) {
                TaskStatus.DraftReviewing -> "审稿中"
                TaskStatus.DraftRevision -> "待改稿"
                else -> "已通过"
            }
        )
    }


    /**
     * [yes] 为 true 时显示分隔线，否则隐藏分隔线并设置上边距。
     */
    private fun setSubmitted(yes: Boolean) {
        if (yes) {
            binding.setShowLine(true)
        } else {
            binding.setShowLine(false)
            binding.root.setMarginTop(10)
        }
    }

    /**
     * 跳转到开放组稿件页。
     */
    private fun openDraftActivity() {
        // Without a bound task the click does nothing. The sub-card id and uuid go to the draft
        // page under EXTRA_SUB_ID and EXTRA_UUID, and uuid may be null.
        val task = taskEntity ?: return
        val args = Bundle()
        args.putLong("EXTRA_SUB_ID", task.subCardId)
        args.putString("EXTRA_UUID", uuid)
        startActivityForResult(OpenGroupDraftActivity::class.java, REQUEST_CODE, args)
    }

    override fun onActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultHandled(requestCode, resultCode, data)
        // Both the result code and the request code must match, so results from other requests do
        // not trigger a reload.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            // 稿件页返回成功后发送刷新事件
            sendEvent(ReloadEvent())
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.clickV -> openDraftActivity()
        }
    }

    companion object {
        private const val REQUEST_CODE = 0x1101
    }
}
