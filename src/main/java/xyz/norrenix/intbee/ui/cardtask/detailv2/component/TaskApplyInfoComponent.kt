/*
 * Shows the apply-info panel of a card task detail page. The panel stays hidden from onCreate
 * until a TaskDetailHolder event arrives through onEvent. bindCardTask then fills the data-binding
 * fields for reward text, deposit flag, quota, deadline and view/apply counts, and starts a
 * background fetch of viewers. That fetch re-sends the viewers as a ViewUserList event and feeds
 * them to the danmu container. A TaskColor event separately toggles the expanded state. cardTask
 * is shared state set by bindCardTask and read with !! by every helper, so those helpers must run
 * only after it is set.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.component

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.basic.component.BasicComponent
import xyz.norrenix.intbee.common.CountDownHelper
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.databinding.ComponentTaskDetailApplyInfoBinding
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskColor
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailHolder
import xyz.norrenix.intbee.ui.cardtask.detailv2.ViewUserList
import xyz.norrenix.intbee.ui.cardtask.detailv2.describeReward
import xyz.norrenix.intbee.ui.cardtask.detailv2.widget.DanMuInfo
import xyz.norrenix.intbee.utils.DateUtils

class TaskApplyInfoComponent : BasicComponent<ComponentTaskDetailApplyInfoBinding>(R.id.applyInfoComponent) {

    /**
     * Set only in bindCardTask. updateDeadline, updateQuota, bindTags and loadApplyUsers
     * dereference it with !!, so they must not run before the first TaskDetailHolder event.
     */
    private var cardTask: CardTaskEntity? = null
    /**
     * Guards loadApplyUsers against overlapping fetches. It is cleared only in the onError path,
     * so after a successful fetch every later call returns early.
     */
    private var applyLoading = false
    private var isApplied = false

    private fun refreshApplied() {
        binding.expanded = isApplied
    }

    /**
     * Renders only days, hours and minutes from CountDownHelper.CountDownTime; any smaller
     * remainder is not shown.
     */
    private fun formatDuration(duration: Long): String {
        val ct = CountDownHelper.CountDownTime(duration)
        return "${ct.days}天 ${ct.hours}小时 ${ct.minutes}分"
    }

    private fun bindCardTask(entity: CardTaskEntity) {
        cardTask = entity
        // CPS-only tasks return before the panel is made visible, so it stays hidden from
        // onCreate, though cardTask is still stored.
        if (entity.modeTags.isOnlyCps()) return
        binding.root.setVisible(true)

        bindTags()

        binding.showDeposit = entity.isCppDeposit

        updateQuota()

        updateDeadline()

        binding.lookCount = entity.taskViewsCount
        binding.applyCount = entity.applyCount

        loadApplyUsers()
    }

    /**
     * The label depends on the reward mode: share-reward tasks count down to the task end, all
     * others to the apply cutoff.
     */
    private fun updateDeadline() {
        if (cardTask!!.modeTags.haveShareReward()) {
            binding.cutTimeLabelTxt = "任务结束"
        } else {
            binding.cutTimeLabelTxt = "截止申请"
        }

        // A task at or past endTime has remainTime of zero or less and shows an empty countdown
        // rather than a negative duration.
        val remainTime = cardTask!!.endTime - DateUtils.getServerTime()
        if (remainTime <= 0) {
            binding.cutOffTimeTxt = ""
        } else {
            binding.cutOffTimeTxt = formatDuration(remainTime)
        }
    }

    private fun loadApplyUsers() {
        if (applyLoading) return
        applyLoading = true

        // onError clears applyLoading so that a later bind can retry the fetch.
        launchCatching(onError = {
            applyLoading = false
        }) {
            val repository = TaskRepository2()
            val viewers = repository.fetchViewUsers(cardTask!!.cardId)
            // A null or empty viewer list sends no event and leaves the danmu container untouched.
            if (!viewers.isNullOrEmpty()) {
                sendEvent(ViewUserList(viewers))

                val data = arrayListOf<DanMuInfo>()
                viewers.forEach { viewUser ->
                    data.add(DanMuInfo(viewUser.alias, viewUser.icon, viewUser.text))
                }
                binding.danMuContainer.setData(data)
            }
        }
    }

    private fun updateQuota() {
        val activityUserLimit = cardTask!!.activityUserLimit

        // Share-reward tasks show an unlimited quota. The progress max is 100 when
        // shareRewardStatus is 1 and 0 otherwise, and RewardStatusFormatter supplies the progress
        // text.
        if (cardTask!!.modeTags.haveShareReward()) {
            binding.applyCountText = "名额不限"

            binding.detailProgress.onSettingText = RewardStatusFormatter

            binding.progressMax = if (cardTask!!.shareRewardStatus == 1) 100 else 0

        } else {
            binding.applyCountText = "共${activityUserLimit}份"

            // passScale is scaled to a percentage and truncated, so 0.355 gives 35. Zero or
            // negative values keep the max at 0.
            val passScale = cardTask!!.passScale
            var progressMax = 0
            if (passScale > 0) {
                progressMax = (passScale * 100).toInt()
            }

            binding.progressMax = progressMax
        }
    }

    private fun bindTags() {
        val rewardText = cardTask!!.describeReward()
        binding.rewardText = rewardText
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        if (event is TaskDetailHolder) {
            bindCardTask(event.detail)
        } else if (event is TaskColor) {
            // A color of -1 means not applied; any other color expands the panel.
            isApplied = event.color != -1

            refreshApplied()
        }
    }

    override fun onCreate(owner: PageHost) {
        // Hidden until bindCardTask confirms the task is not CPS-only.
        binding.root.setVisible(false)
    }

    override fun onDestroy(owner: PageHost) {}

    /**
     * Exactly 100 gives the divided label; every other value gives the undivided one.
     */
    private object RewardStatusFormatter: (Int) -> String {
        override fun invoke(rewardStatus: Int): String {
           return when (rewardStatus) {
                100 -> {
                    // 已瓜分
                    "已瓜分"
                }
                else -> {
                    "未瓜分"
                }
            }
        }
    }
}
