/*
 * Shows one task's progress as a horizontal row of numbered steps, with a status icon, a hint
 * text, an action tip and an optional countdown. A ProgressDataEvent stores the task and its extra
 * tag and fetches the task's process records. The result then drives a full redraw: the step list
 * is chosen from the task's mode tags and its draft and virtual-product flags. Steps whose status
 * appears in the records are lit and dated before rendering. Taps on the operate button go to a
 * TaskActionHandler, which also receives activity results; its finish callback shows loading and
 * sends a ReloadEvent.
 */
package xyz.norrenix.intbee.ui.cardtask.taksprogress.component

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.ReloadEvent
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.basic.component.BasicComponent
import xyz.norrenix.intbee.common.CountDownHelper
import xyz.norrenix.intbee.common.TaskActionHandler
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.data.entity.CpmTaskProcessEntity
import xyz.norrenix.intbee.databinding.ItemTaskProgressFlowBinding
import xyz.norrenix.intbee.databinding.TaskProgressFlowComponentBinding
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.cardtask.taksprogress.ProgressDataEvent
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskStatus
import xyz.norrenix.intbee.utils.CommonUtils
import xyz.norrenix.intbee.utils.DateUtils
import kotlin.math.abs

class TaskFlowComponent : BasicComponent<TaskProgressFlowComponentBinding>(R.id.flowComponent) {

    // 任务实体
    private var taskEntity: CpmTaskEntity? = null

    // 任务操作处理控制器
    private lateinit var operateController: TaskActionHandler

    // 额外标签
    private var extraTag: String? = null

    // 任务接口
    private val repository: TaskRepository2 = TaskRepository2()

    // 任务流程记录
    private var processes: List<CpmTaskProcessEntity> = emptyList()

    // 【覆盖】创建时构建默认流程并初始化操作控制器
    override fun onCreate(owner: PageHost) {
        // With no task yet, isNeedDraft is null, so the five-step list without drafts is drawn
        // with every step unlit as a placeholder.
        buildNormalFlow()
        // Must run in onCreate because onClick and onActivityResult use the lateinit controller;
        // reaching them before this would throw UninitializedPropertyAccessException.
        bindOperateController()
    }

    // 【覆盖】点击事件回调处理
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Taps are ignored until a ProgressDataEvent has supplied a task.
            R.id.operateBtn -> if (taskEntity != null) {
                operateController.bindTask(taskEntity!!)
            }

            R.id.ruleBtn -> openGuide()
        }
    }

    // 【覆盖】事件处理方法
    override fun onEvent(event: Any) {
        super.onEvent(event)
        when (event) {
            is ProgressDataEvent -> setTask(event.data, event.uuid)
        }
    }

    // 【覆盖】页面返回处理方法
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are always forwarded so the handler can finish an action it started on another
        // page.
        operateController.onActivityResult(requestCode, resultCode, data)
    }

    // 【覆盖】页面销毁处理方法
    override fun onDestroy(owner: PageHost) {
    }

    // 设置任务信息
    private fun setTask(entity: CpmTaskEntity, extraTag: String? = null) {
        // Both fields are overwritten on every event, so a null uuid clears an earlier tag; they
        // must be set before fetching because fetchProcesses and the later redraw read them.
        this.extraTag = extraTag
        this.taskEntity = entity
        fetchProcesses()
    }

    // 获取任务流程
    private fun fetchProcesses() {
        // Without a task nothing is fetched and the view keeps its current state.
        val task = taskEntity ?: return
        launchCatching {
            repository.fetchCpmTaskProcesses(
                task.cardId, extraTag
            ).let {
                // Ends the loading shown by onTaskFinished, so the reload it triggers finishes
                // with the spinner hidden.
                dismissLoading()
                // A null result becomes an empty list, so the redraw still runs: only the
                // settlement step can be lit, and remark-based hints become empty.
                if (it != null) {
                    processes = it
                } else {
                    processes = mutableListOf()
                }
                updateViews()
            }
        }
    }

    // 初始化操作控制器
    private fun bindOperateController() {
        operateController = TaskActionHandler(getViewModel())
        // After an action completes, loading is shown and a reload is requested; it is dismissed
        // once the next fetch in fetchProcesses returns.
        operateController.onTaskFinished =  { _, _ ->
            showLoading()  // 结束后，直接开启加载效果
            sendEvent(ReloadEvent())  // 重新拉取任务
        }
    }

    // 更新页面
    private fun updateViews() {
        // The icon, the step list and the texts are all rebuilt from the current task and
        // processes, so any stale state from the previous task is replaced.
        val task = taskEntity ?: return
        updateStatusIcon(task)
        if (task.modeTags.haveCpp()) {
            buildVirtualFlow()
        } else {
            buildNormalFlow()
        }
        updateStatusText()
    }

    // 构建进度流程（进入不同状态）
    private fun buildNormalFlow() {
        val task = taskEntity
        val isNeedDraft = task?.isNeedDraft

        val flows = arrayListOf<FlowData>()

        // Each step carries the status reached after that step's action, so a process record with
        // that status lights it. Without a draft the list has 5 steps; with a draft it has 7. The
        // settlement step has no status and is lit only by the settled check.
        flows.add(FlowData("提交申请", TaskStatus.Reviewing))
        if (isNeedDraft == true) {
            flows.add(FlowData("审核通过", TaskStatus.AwaitingDraft))
            flows.add(FlowData("提交初稿", TaskStatus.DraftReviewing))
            flows.add(FlowData("审稿通过", TaskStatus.AwaitingPromotion))
        } else {
            flows.add(FlowData("审核通过", TaskStatus.AwaitingPromotion))
        }
        flows.add(FlowData("提交推广", TaskStatus.Inspecting))
        flows.add(FlowData("验收通过", TaskStatus.InspectPassed))
        flows.add(FlowData("结算", null))

        applyProcessStatus(flows)
        renderFlow(flows)
    }

    /**
     * Builds the list for tasks with the Cpp mode tag. For a physical product without a draft
     * there are 6 steps, and 8 with a draft. A virtual product has 5 without a draft and 7 with
     * one. One more settlement step is added only when the task also has the Cpm tag.
     */
    private fun buildVirtualFlow()  {
        val task = taskEntity
        val isVirtualProduct = task?.isVirtualProduct == true
        val isNeedDraft = task?.isNeedDraft

        val flows = arrayListOf<FlowData>()

        if (!isVirtualProduct) {
            // 实物产品流程
            flows.add(FlowData("提交申请", TaskStatus.Reviewing))
            flows.add(FlowData("审核通过", TaskStatus.AwaitingShipment))
            flows.add(FlowData("测品发货", TaskStatus.AwaitingReceipt))
            if (isNeedDraft == true) {
                flows.add(FlowData("确认收货", TaskStatus.AwaitingDraft))
                flows.add(FlowData("提交初稿", TaskStatus.DraftReviewing))
                flows.add(FlowData("审稿通过", TaskStatus.AwaitingPromotion))
            } else {
                flows.add(FlowData("确认收货", TaskStatus.AwaitingPromotion))
            }
            flows.add(FlowData("提交推广", TaskStatus.Inspecting))
            flows.add(FlowData("验收通过", TaskStatus.InspectPassed))
        } else {
            // 虚拟品卡券流程
            flows.add(FlowData("提交申请", TaskStatus.Reviewing))
            flows.add(FlowData("审核通过", TaskStatus.AwaitingReceipt))
            if (isNeedDraft == true) {
                flows.add(FlowData("使用体验券", TaskStatus.AwaitingDraft))
                flows.add(FlowData("提交初稿", TaskStatus.DraftReviewing))
                flows.add(FlowData("审稿通过", TaskStatus.AwaitingPromotion))
            } else {
                flows.add(FlowData("使用体验券", TaskStatus.AwaitingPromotion))
            }
            flows.add(FlowData("提交推广", TaskStatus.Inspecting))
            flows.add(FlowData("验收通过", TaskStatus.InspectPassed))
        }
        // Settlement is appended last, so applyProcessStatus can safely light flows.last(), since
        // isCpmSettled also requires the Cpm tag.
        if (task?.modeTags?.haveCpm() == true) {
            flows.add(FlowData("结算", null))
        }

        applyProcessStatus(flows)
        renderFlow(flows)
    }

    // 渲染流程节点
    private fun renderFlow(flows: ArrayList<FlowData>) {
        // Clears the old nodes first; otherwise each refresh would append another full row.
        binding.flowContainer.removeAllViews()
        var activeIndex = 0
        for ((i, f) in flows.withIndex()) {
            // Inflated without a parent, so the layout params come only from the addView call
            // below.
            val el: View = LayoutInflater.from(context)
                .inflate(R.layout.item_task_progress_flow, null)
            val itemBinding = DataBindingUtil.bind<ViewDataBinding>(el) as ItemTaskProgressFlowBinding

            // Numbers start at 1 for display, while i stays 0-based for indexing the list and the
            // container's children.
            itemBinding.flowNum = i + 1
            itemBinding.flowName = f.name
            // A time of 0 means the step has no record; a date that cannot be formatted also shows
            // as empty.
            itemBinding.timeStr = if (f.time == 0L) ""
            else DateUtils.formatUnixTime(f.time, "yyyy-MM-dd") ?: ""
            itemBinding.isLeftLineVisible = true
            itemBinding.isRightLineVisible = true

            // A lit step's right line is drawn in the lit color. activeIndex ends on the last lit
            // step, even if earlier steps are unlit.
            if (f.isOn) {
                itemBinding.bgRes = R.drawable.shape_circle_primary
                itemBinding.rightLineColorRes = R.color.white_a80
                activeIndex = i
            } else {
                itemBinding.bgRes = R.drawable.shape_circle_no
                itemBinding.rightLineColorRes = R.color.primaryAlpha45
            }
            if (i > 0) {
                // The left line takes the previous step's state, so the line between steps 2 and 3
                // is lit on both sides only when step 2 is lit.
                if (flows[i - 1].isOn) {
                    itemBinding.leftLineColorRes = R.color.white_a80
                } else {
                    itemBinding.leftLineColorRes = R.color.primaryAlpha45
                }
            }
            if (i == 0) {
                itemBinding.isLeftLineVisible = false
            }
            if (i == flows.size - 1) {
                itemBinding.isRightLineVisible = false
            }
            binding.flowContainer.addView(el, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }
        // Index 0, meaning the first step or no lit step, leaves the row at its start.
        if (activeIndex != 0) {
            scrollToIndex(activeIndex)
        }
    }

    // 应用过程状态（细节完善）
    private fun applyProcessStatus(flows: ArrayList<FlowData>) {
        // Every record is matched to the first step with the same status. Several records with one
        // status all hit that step, so the last record's createTime wins.
        for (item in processes) {
            val flow = flows.find { it.state == item.realStatus }
            if (flow != null) {
                flow.isOn = true
                flow.time = item.createTime
            }
        }

        // 特殊处理：根据任务是否已结算状态
        if (isCpmSettled()) {
            val flow = flows.last()
            flow.isOn = true
            // 时间记录为结算时间
            flow.time = taskEntity?.settleDate ?: 0
        }
    }

    // 是否有额外的说明
    private fun hasExtraTag(): Boolean {
        return !extraTag.isNullOrEmpty()
    }

    // 获取任务是否已结算
    private fun isCpmSettled(): Boolean {
        // Counts as settled only with the Cpm tag, the settled flag, and a status that is not
        // InspectRejected, so a rejected inspection never shows settlement.
        return taskEntity?.modeTags?.haveCpm() == true
                && taskEntity?.isSettled == true
                && taskEntity?.realStatus != TaskStatus.InspectRejected
    }

    // *********************************************************************************************
    // region 刷新
    // *********************************************************************************************

    private fun updateStatusText() {
        val task = taskEntity ?: return
        val order = task.order
        val status = task.realStatus

        // 默认清空一些状态
        binding.ruleText = ""
        binding.timeTip = ""
        binding.statusText = ""

        // 特殊操作：按照任务是否已结算等
        if (isCpmSettled()) {
            // 任务已结算
            binding.ruleText = "任务包含的推广费已结算到可用余额"
            binding.timeTip = "查看推广内容"
            return
        }

        // Each branch returns after setting its texts; a status with no branch leaves all three
        // fields empty.
        if (status == TaskStatus.Reviewing) {  // 待审核
            binding.ruleText = "审核大约需要3个工作日，请耐心等待"
            binding.timeTip = "修改资料"
            return
        }
        if (status == TaskStatus.ApplyRejected) {  // 申请驳回
            // Rejection, re-promotion, closing and draft-revision hints show the remark of the
            // first process record with that status, or an empty text if none exists.
            val process = processes.find { it.realStatus == TaskStatus.ApplyRejected }
            binding.ruleText = process?.remark ?: ""
            return
        }
        if (status == TaskStatus.AwaitingShipment) {  // 待发货
            binding.ruleText = "一般在72小时内完成发货，请确认收货信息填写正确"
            return
        }
        if (status == TaskStatus.AwaitingReceipt) {  // 待收货
            // A null order fails this check and falls to the physical-product branch. A virtual
            // product gets the use tip only when it can be used and there is no extra tag;
            // otherwise the tip stays empty.
            if (order?.isVirtualProduct() == true) {
                binding.ruleText = "需要在卡券有效期内使用"
                if (order.isCanUse()) {
                    if (hasExtraTag()) {
                        // 虚拟产品且带说明
                        binding.timeTip = ""
                    } else {
                        // 虚拟产品且不带说明
                        binding.timeTip = "去使用"
                    }
                }
            } else {
                binding.ruleText = "测品已寄出，请关注物流，及时签收"
                binding.timeTip = "确认收货"
                if (hasExtraTag()) {
                    // 实体产品且带说明
                    binding.timeTip = ""
                }
            }
            return
        }
        if (status == TaskStatus.AwaitingPromotion) {  // 待推广
            binding.ruleText =
                if (task.isNeedDraft == true)
                    "请按照确认的初稿，在规定时间内完成发布并提交哦"
                else
                    "请根据任务描述，在规定时间内完成发布并提交哦"
            binding.timeTip = "提交推广内容"
            showCountdown(task.spreadCutOffTime)
            // With an extra tag the action tip and the countdown text are cleared after
            // showCountdown, while the countdown color it set remains.
            if (hasExtraTag()) {
                binding.timeTip = ""
                binding.statusText = ""
            }
            return
        }
        if (status == TaskStatus.RePromoting) { // 重新提交
            val process = processes.find { it.realStatus == TaskStatus.RePromoting }
            binding.ruleText = process?.remark ?: ""
            binding.timeTip = "重新提交"
            showCountdown(task.spreadCutOffTime)

            return
        }
        if (status == TaskStatus.Inspecting) {  // 提交验收
            binding.ruleText = "工作人员正在验收，请先看看别的任务吧"
            binding.timeTip = "查看推广内容"
            return
        }
        if (status == TaskStatus.InspectRejected) {  // 验收驳回
            val process = processes.find { it.realStatus == TaskStatus.InspectRejected }
            binding.ruleText = process?.remark ?: ""
            binding.timeTip = "查看推广内容"
            return
        }
        if (status == TaskStatus.InspectPassed) {  // 验收通过
            binding.ruleText =
                if (task.modeTags.haveCpm())
                    "任务收入将在1~3个工作日内转入到可用余额"
                else
                    ""
            binding.timeTip = "查看推广内容"
            return
        }
        if (status == TaskStatus.Closed) {  // 关闭
            val process = processes.find { it.realStatus == TaskStatus.Closed }
            binding.ruleText = process?.remark ?: ""
            return
        }

        if (status == TaskStatus.AwaitingDraft) {  // 待提交初稿
            binding.ruleText = "请在规定时间内提交初稿"
            binding.timeTip = "上传初稿"
            showCountdown(task.spreadCutOffTime)
            if (hasExtraTag()) {
                binding.timeTip = ""
                binding.statusText = ""
            }
            return
        }
        if (status == TaskStatus.DraftReviewing) {  // 初稿待审核
            binding.ruleText = "一般在72小时内完成审稿，请先看看别的任务吧"
            binding.timeTip = "审稿内容"
            return
        }
        if (status == TaskStatus.DraftRevision) {  // 初稿修改中
            val process = processes.find { it.realStatus == TaskStatus.DraftRevision }
            binding.ruleText =
                "修改意见：${process?.remark ?: ""}"
            binding.timeTip = "更新初稿"
            showCountdown(task.spreadCutOffTime)
            return
        }
    }

    private fun showCountdown(endTime: Long) {
        // 显示倒计时
        val interval = DateUtils.getServerTime() - endTime
        val time = CountDownHelper.CountDownTime(abs(interval))
        val days = time.days
        val hours = time.hours
        val mins = time.minutes

        var timeStr = String.format("%s天%s小时%s分", days, hours, mins)

        if (interval < 0) {
            //剩余时间
            timeStr = "剩余$timeStr"
            binding.statusText = timeStr
            binding.progress = R.color.black
        } else {
            //已超时
            timeStr = "已超期$timeStr"
            binding.statusText = timeStr
            binding.progress = R.color.red
        }
    }

    private fun updateStatusIcon(entity: CpmTaskEntity) {
        val status = entity.realStatus
        // Only the rejected, passed and closed statuses have an icon.
        val res =
            if (status == TaskStatus.ApplyRejected) R.drawable.bg_task_apply_rejected
            else if (status == TaskStatus.InspectRejected) R.drawable.bg_task_inspect_rejected
            else if (status == TaskStatus.InspectPassed) R.drawable.bg_task_inspect_pass
            else if (status == TaskStatus.Closed) R.drawable.bg_task_close
            else 0

        // 0 表示当前状态没有对应的图标
        binding.currentStatus = res

    }

    // *********************************************************************************************
    // endregion 刷新
    // *********************************************************************************************

    // 开启指南
    private fun openGuide() {
        val task = taskEntity ?: return

        // The guide key depends only on the Cpp mode tag.
        val uflag =
            if (task.modeTags.haveCpp()) "intbee-017"
            else "intbee-018"

        CommonUtils.openAgreement(context, uflag, "任务指南")
    }

    private fun scrollToIndex(index: Int) {
        val scrollV = binding.flowSv
        val container = binding.flowContainer
        // Returns quietly if the index has no matching child.
        val view = container.getChildAt(index) ?: return
        // Posted so the scroll view and item widths are measured after layout; before that they
        // read as 0.
        scrollV.post { centerItem(scrollV, view, index) }
    }

    companion object {
        // 将一个元素居中
        private fun centerItem(
            scrollV: HorizontalScrollView, view: View, index: Int) {
            // Assumes all items have the same width. For example, with 100-wide items, a 300-wide
            // view and index 4, the item's center is at 450, so it scrolls to 300 and the item
            // lands at x 150, the middle. Items whose center is already left of the middle are not
            // scrolled.
            val centerX = scrollV.width / 2
            val itemWidth = view.width
            val scrollTo = index * itemWidth + itemWidth / 2
            if (scrollTo > centerX) {
                scrollV.scrollTo(scrollTo - centerX, 0)
            }
        }
    }
}
