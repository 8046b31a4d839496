/*
 * Shows a task's reward statistics. It observes the task LiveData from the activity's shared
 * TaskDetailProvider, keeps the latest task that has a reward, and then fetches join statistics
 * for cardId in the background. The fetched statistics fill three or four progress rows and the
 * status texts, and those rows read both the stored task and the fetched data. Clicks either open
 * the deposit page or open the reward-rule page.
 */
package xyz.norrenix.intbee.ui.cardtask.detail.component

import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.common.TimeUtils
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.entity.cardtask.TaskJoinStatEntity
import xyz.norrenix.intbee.databinding.ComponentTaskDetailStatisticsBinding
import xyz.norrenix.intbee.databinding.LayoutTaskDetailRewardProgressBinding
import xyz.norrenix.intbee.util.PriceFormatter
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.repository.CardTaskRepository
import xyz.norrenix.intbee.ui.cardtask.detail.TaskDetailProvider
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.CppDepositActivity
import xyz.norrenix.intbee.utils.DateUtils
import xyz.norrenix.intbee.utils.CommonUtils

class TaskStatisticsComponent(baseBehavior: Navigator, val cardId: Long) :
    BaseComponent<ComponentTaskDetailStatisticsBinding>(baseBehavior) {

    /**
     * The provider is scoped to the host activity, so the cast throws unless the context is a
     * FragmentActivity.
     */
    private val detailProvider: TaskDetailProvider = TaskDetailProvider.get(baseBehavior.context as FragmentActivity)
    /**
     * Assigned only inside the observer and before loadJoinStat, so updateProgressViews and
     * updateStatusText can rely on it being set.
     */
    private lateinit var cardTaskEntity: CardTaskEntity
    private val statRepository: CardTaskRepository = CardTaskRepository()

    override fun onBindingCreated(binding: ComponentTaskDetailStatisticsBinding) {
        observeCardTask()
        binding.root.setVisible(false)
    }

    override fun getLayoutId(): Int {
        return R.id.statisticsComponent
    }

    /**
     * Keeps only days, hours and minutes, for example "1天2小时3分"; any smaller remainder is dropped.
     */
    private fun formatCountdown(dif: Long): String {
        val df = TimeUtils.DurationParts(dif)
        return "" + df.days() + "天" + df.hours() + "小时" + df.minutes() + "分"
    }

    private fun loadJoinStat() {
        // A null result from the repository leaves every view unchanged.
        launchTask { statRepository.getJoinStat(cardId)?.apply { updateProgressViews(this) } }
    }

    private fun observeCardTask() {
        detailProvider.taskLiveData.observe(lifecycleOwner) { ct ->
            ct?.apply {
                // A task without rewards exits here, so the root is not shown and the previously
                // stored task is kept.
                if (isNoReward) return@observe
                binding.root.setVisible(true)
                cardTaskEntity = this
                loadJoinStat()
                binding.cppDepositVisible = isCppDeposit

                val hadCpp = modeTags.haveCpp()
                val hadCpm = modeTags.haveCpm()
                binding.cppVisible = hadCpp
                binding.cpmVisible = hadCpm
                // The CPS row needs both the tag and a positive maxCommission.
                binding.cpsVisible = modeTags.haveCps() && maxCommission > 0
                binding.shareRewardVisible = modeTags.haveShareReward()
            }
        }
    }

    private fun updateStatusText(data: TaskJoinStatEntity) {
        // Once the end time has passed, left is zero or negative and the countdown text becomes
        // empty. The share-reward branch is tested first, so it wins over CPP or CPM.
        val left = cardTaskEntity.endTime - DateUtils.getServerTime()
        if (cardTaskEntity.modeTags.haveShareReward()) {
            binding.applyText = "累计参与人数：${data.applyNum}人"
            binding.countdownText = if (left > 0) "距离任务结束：" + formatCountdown(left) else ""
        } else if (cardTaskEntity.modeTags.haveCpp() || cardTaskEntity.modeTags.haveCpm()) {
            binding.applyText = "已申请人数：${data.applyNum}人"
            binding.countdownText = if (left > 0) "距离截止申请：" + formatCountdown(left) else ""
        } else {
            binding.applyText = "已参与人数：${data.applyNum}人"
            binding.countdownText = ""
        }
    }

    private fun bindProgress(
        binding: LayoutTaskDetailRewardProgressBinding,
        @DrawableRes labelRes: Int,
        progress: Double,
        progressTxt: String,
        desc: CharSequence
    ) {
        // Any positive value shows at least 1%. For example, 0.004 gives 0.4, which is raised to
        // 1, while 0.456 truncates to 45. Zero or negative gives 0, and values above 1 are not
        // capped.
        val pro = if (progress > 0) {
            Math.max(1.0, 100 * progress).toInt()
        } else {
            0
        }

        binding.labelRes = labelRes
        binding.progress = pro
        binding.progressText = progressTxt
        binding.desc = desc
    }

    private fun showRewardRule() {
        //显示规则页面
        CommonUtils.openAgreement(context, "intbee-task-explain", "如何获得报酬")
    }

    private fun updateProgressViews(data: TaskJoinStatEntity) {
        val nowApplyNum = cardTaskEntity.applyOkCount
        val limitApplyNum = cardTaskEntity.activityUserLimit
        //通过标准
        val passScale = cardTaskEntity.passScale
        // A non-zero pass scale is raised to at least 0.3, so 0.1 becomes 0.3 and 0.5 stays 0.5.
        var passRewardProgress = if (passScale == 0.0) {
            0.0
        } else {
            Math.max(0.3, cardTaskEntity.passScale)
        }

        //奖励人数
        bindProgress(binding.measuringProgressV, R.drawable.ic_people_v2, passRewardProgress, "${nowApplyNum}人已领取", "共${limitApplyNum}件")

        //计算人的奖励
        val maxReward = PriceFormatter.format(cardTaskEntity.maxCommission)
        bindProgress(binding.rewardProgressV, R.drawable.ic_stopwatch, data.cpsProgress, "${data.cpsNum}人已分享", "¥$maxReward/件")

        if (!cardTaskEntity.modeTags.haveShareReward()) {
            // Without cpmInfo the reward text falls back to "0".
            val maxShareReward = cardTaskEntity.cpmInfo?.let { PriceFormatter.format(it.rewardAmount) } ?: "0"
            val progressText: String

            if (cardTaskEntity.modeTags.haveCpp()) {
                // CPP tasks replace the pass-scale value with the server's cpmProgress. Other
                // tasks reuse the pass-scale value already shown in the first row.
                passRewardProgress = data.cpmProgress
                progressText = "${data.cpmAwardNum}人已获得"
            } else {
                progressText = "${nowApplyNum}人已通过"
            }

            bindProgress(binding.promotionProgressV, R.drawable.ic_money_sack, passRewardProgress, progressText, "¥$maxShareReward")
        } else {
            // Only a status of 1 fills the bar completely; every other status shows it empty.
            val shareRewardProgress = if (data.shareRewardStatus == 1) 1.0 else 0.0

            val shareRewardProgressTxt = if (data.shareRewardStatus == 1) {
                "已瓜分完"
            } else {
                "未瓜分"
            }
            val rewardAmount = "总额¥" + PriceFormatter.formatAmount(cardTaskEntity.cpmInfo?.rewardAmount ?: 0.0)

            bindProgress(binding.promotionProgressV, R.drawable.ic_money_sack, shareRewardProgress, shareRewardProgressTxt, rewardAmount)

            //瓜分进度条
            val shareProgress = (data.shareRewardProgress * 100).toInt()

            binding.shareProgressV.progress = shareProgress
            binding.shareProgressV.progressText = "已领取$shareProgress%"
        }

        // Runs after the progress rows, using the same stored task and fetched data.
        updateStatusText(data)
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        // A null view or any other id matches no branch.
        when (v?.id) {
            R.id.depositTagV -> {
                //到押金页面
                startActivity(CppDepositActivity::class.java)
            }

            R.id.howRewardRuleTv -> {
                showRewardRule()
            }
        }
    }

    /**
     * Left empty because the data arrives through the LiveData observer and loadJoinStat.
     */
    override fun loadData() {
    }
}
