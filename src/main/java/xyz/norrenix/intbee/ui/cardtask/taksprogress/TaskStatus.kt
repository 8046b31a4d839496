/*
 * Turns a task's numeric status fields into one of a fixed set of singleton states, and turns
 * those states back into Chinese status and action labels. The of method tries the check-status
 * table first, then the sub-card-status table, then falls back to Idle. fromTask and fromCardTask
 * both pass their entity's two fields to of, while fromProcess picks a single table by the process
 * type. getStatusText and getActionText read a state back out as display text.
 */
package xyz.norrenix.intbee.ui.cardtask.taksprogress

import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.data.entity.CpmTaskProcessEntity
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity

/**
 * 任务状态，由 taskCheckStatus 与 subCardStatus 映射得到。
 */
sealed class TaskStatus {
    /** 审核中 */
    object Reviewing : TaskStatus()

    /** 申请不通过 */
    object ApplyRejected : TaskStatus()

    /** 关闭 */
    object Closed : TaskStatus()

    /** 待重新推广 */
    object RePromoting : TaskStatus()

    /** 闲置 */
    object Idle : TaskStatus()

    /** 验收不通过 */
    object InspectRejected : TaskStatus()

    /** 验收通过 */
    object InspectPassed : TaskStatus()

    /** 待收货 */
    object AwaitingReceipt : TaskStatus()

    /** 待推广 */
    object AwaitingPromotion : TaskStatus()

    /** 验收中 */
    object Inspecting : TaskStatus()

    /** 待发货 */
    object AwaitingShipment : TaskStatus()

    /**
     * These are the draft states: resolveSubCardStatus maps sub-card statuses 11, 10 and 12 to
     * DraftReviewing, AwaitingDraft and DraftRevision.
     */
    object DraftReviewing : TaskStatus()

    object AwaitingDraft : TaskStatus()

    object DraftRevision : TaskStatus()

    companion object {

        /** 按 taskCheckStatus 判定，未识别时返回 null */
        @JvmStatic
        private fun resolveTaskCheckStatus(taskCheckStatus: Int): TaskStatus? = when (taskCheckStatus) {
            // Only 1 and 2 are recognised here; any other value returns null so the caller can
            // fall back to the next table.
            1 -> InspectPassed
            2 -> InspectRejected
            else -> null
        }

        /** 按 subCardStatus 判定，未识别时返回 null */
        @JvmStatic
        private fun resolveSubCardStatus(subCardStatus: Int): TaskStatus? = when (subCardStatus) {
            // Both 0 and 1 give Idle, and both 4 and 5 give AwaitingShipment; an unlisted value
            // such as 9 returns null.
            0, 1 -> Idle
            3 -> Reviewing
            20 -> ApplyRejected
            4, 5 -> AwaitingShipment
            6 -> AwaitingReceipt
            7 -> AwaitingPromotion
            8 -> Inspecting
            21 -> RePromoting
            2 -> Closed
            10 -> AwaitingDraft
            11 -> DraftReviewing
            12 -> DraftRevision
            else -> null
        }

        /**
         * 根据任务状态返回操作文案。
         */
        fun getActionText(cpmTaskEntity: CpmTaskEntity): String {
            val status = cpmTaskEntity.realStatus
            // The when has no else branch, so it must cover every subclass, and a new state will
            // not compile until it gets a label here. An empty string means no action, and the
            // promotion and inspection states also return one when modeTags.haveShareReward() is
            // true.
            return when (status) {
                AwaitingShipment -> "查看订单"
                AwaitingReceipt -> if (cpmTaskEntity.isVirtualProduct) "去使用" else "确认收货"
                AwaitingPromotion -> if (cpmTaskEntity.modeTags.haveShareReward()) "" else "提交推广内容"
                RePromoting -> "重新提交"
                Reviewing -> "查看申请"
                Inspecting, InspectRejected, InspectPassed ->
                    if (cpmTaskEntity.modeTags.haveShareReward()) "" else "查看推广内容"
                // 提交开放组稿件
                AwaitingDraft -> "上传初稿"
                // 开放组稿件待审核
                DraftReviewing -> "审稿内容"
                // 开放组稿件需修改
                DraftRevision -> "更新初稿"
                ApplyRejected, Closed, Idle -> ""
            }
        }

        /** taskCheckStatus 优先，未命中时按 subCardStatus 判定，都未命中返回闲置 */
        @JvmStatic
        fun of(taskCheckStatus: Int, subCardStatus: Int): TaskStatus {
            // For example, of(1, 7) gives InspectPassed even though 7 alone would mean
            // AwaitingPromotion, of(0, 7) gives AwaitingPromotion, and of(0, 99) gives Idle.
            return resolveTaskCheckStatus(taskCheckStatus)
                ?: resolveSubCardStatus(subCardStatus)
                ?: Idle
        }

        @JvmStatic
        fun fromTask(cpmTaskEntity: CpmTaskEntity): TaskStatus {
            return of(cpmTaskEntity.taskCheckStatus, cpmTaskEntity.subCardStatus)
        }

        /** 按 type 选择判定方式，未命中时返回闲置 */
        @JvmStatic
        fun fromProcess(processEntity: CpmTaskProcessEntity): TaskStatus {
            // Type 0 reads subCardStatus with the sub-card table, while type 1 reads the same
            // subCardStatus field with the check-status table, so a value of 1 gives
            // InspectPassed. Any other type, or an unmatched value, yields Idle.
            return (if (processEntity.type == 0) {
                resolveSubCardStatus(processEntity.subCardStatus)
            } else if (processEntity.type == 1) {
                resolveTaskCheckStatus(processEntity.subCardStatus)
            } else {
                null
            }) ?: Idle
        }

        @JvmStatic
        fun fromCardTask(taskEntity: CardTaskEntity): TaskStatus {
            return of(taskEntity.taskCheckStatus, taskEntity.subCardStatus)
        }

        /**
         * 根据任务状态返回状态文案，未识别时返回空串。
         */
        @JvmStatic
        fun getStatusText(task: TaskStatus): String {
            // Idle is the only state without its own label, so it falls to the else branch and
            // gives an empty string.
            val text = when (task) {
                Reviewing -> "审核中"
                AwaitingShipment -> "待发货"
                AwaitingReceipt -> "待收货"
                AwaitingPromotion -> "待推广"
                Inspecting -> "验收中"
                InspectPassed -> "验收通过"
                ApplyRejected -> "申请不通过"
                RePromoting -> "待重新推广"
                InspectRejected -> "验收不通过"
                Closed -> "任务已关闭"
                AwaitingDraft -> "待交稿"
                DraftReviewing -> "审稿中"
                DraftRevision -> "初稿待修改"
                else -> ""
            }
            return text
        }
    }
}
