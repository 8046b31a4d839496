/*
 * Drives the grade-upgrade panel. The root stays hidden until the view model emits activity data;
 * each emission then fills the title, end time, prediction text, target labels and the three-part
 * progress strip. The first emission also records the prize description and runs a once-a-month
 * ranking check that chains dialogs: a congratulation dialog for level 3 and above, then the
 * "activity opened" dialog, whose lookup action shows the prize web dialog. Clicks route to a
 * lookup web page, the same prize dialog or the rule agreement.
 */
package xyz.norrenix.intbee.ui.grade.components

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.coorchice.library.SuperTextView
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.WebLinks
import xyz.norrenix.intbee.data.response.UpgradeTask
import xyz.norrenix.intbee.data.response.UserUpgradeActivity
import xyz.norrenix.intbee.databinding.LayoutGradeUpgradeTaskBinding
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.GradeRepository
import xyz.norrenix.intbee.ui.activity.WebViewActivity
import xyz.norrenix.intbee.ui.grade.dialog.GradeNewActivityDialog
import xyz.norrenix.intbee.ui.grade.dialog.MonthRemindDialog
import xyz.norrenix.intbee.ui.grade.dialog.WebViewDialog
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.utils.CommonUtils
import xyz.norrenix.intbee.utils.DateUtils

class UpgradeTaskComponent(baseBehavior: Navigator) : BaseComponent<LayoutGradeUpgradeTaskBinding>(baseBehavior) {
    override fun getLayoutId(): Int = R.id.upgradeTasks

    /**
     * Assigned only in observeViewModel; loadData or onReload running before attachRootView would
     * throw an uninitialized-property exception.
     */
    private lateinit var viewModel: UpgradeActivityModel

    /**
     * Taken from the first emission only, so later emissions with a different description do not
     * change what the prize dialog shows.
     */
    private var prizeDescription = ""
    private var prizeLoaded = false
    /**
     * Built lazily on first show and reused, so it keeps the description it was created with.
     */
    private var giftsDescDialog: WebViewDialog? = null

    override fun attachRootView(rootView: View) {
        // Runs before super.attachRootView so viewModel is assigned before the base class handles
        // the root view.
        observeViewModel()
        super.attachRootView(rootView)
    }

    override fun onBindingCreated(binding: LayoutGradeUpgradeTaskBinding) {
        // Kept hidden until bindActivity has real data to show.
        binding.root.setVisible(false)
    }

    private fun observeViewModel() {
        viewModel = getViewModel(UpgradeActivityModel::class.java)
        viewModel.activityData.observe(lifecycleOwner) { activity ->
            if (!prizeLoaded) {
                prizeLoaded = true
                prizeDescription = activity.prizeDescription
                loadRankingInfo()
            }
            bindActivity(activity)
        }
        viewModel.events.observe(lifecycleOwner) { state ->
            handleUiState(state)
        }
    }

    private fun bindActivity(activity: UserUpgradeActivity) {
        binding.root.setVisible(true)
        binding.activityTitleTv.text = activity.activityName
        binding.endTimeTv.text = "结束时间：${DateUtils.formatUnixTime(activity.endTime, "MM月dd日HH时") ?: ""}"
        binding.predictTv.text = "已完成${activity.completeNum}个目标，预计下个月等级权益V${activity.predictLevel}"
        // Converts the predicted level to a count of activated segments, clamped at zero. For
        // example, V4 gives 2, and V2 or V1 gives 0.
        var relativeLevel = activity.predictLevel - 2
        if (relativeLevel < 0) {
            relativeLevel = 0
        }
        updateAlphaViews(relativeLevel)
        updateBackgroundColors(relativeLevel)
        updateStarViews(relativeLevel)

        bindTaskTargets(activity)

    }

    private fun bindTaskTargets(activity: UserUpgradeActivity) {

        // Levels 3 and 4 label count targets, and level 5 labels a rank share. If a level has no
        // task, its label keeps whatever text it already had.
        findTaskByLevel(activity, 3)?.also { task ->
            binding.predictProgressV.target1Tv.text = task.targetNum.toString() + "个目标"
        }
        findTaskByLevel(activity, 4)?.also { task ->
            binding.predictProgressV.target2Tv.text = task.targetNum.toString() + "个目标"
        }
        findTaskByLevel(activity, 5)?.also { task ->
            binding.predictProgressV.target3Tv.text = "排名" + (task.levelRankScale() * 100).formatTwoDecimal() + "%"
        }
    }

    /**
     * Returns the first task whose levelIndex matches. The result is null for a null list, an
     * empty list or no match.
     */
    private fun findTaskByLevel(activity: UserUpgradeActivity, levelIndex: Int): UpgradeTask? {
        activity.upgradeTasks?.let { tasks ->
            if (tasks.isEmpty()) return null
            for (t in tasks) {
                if (t.levelIndex == levelIndex) return t
            }
        }
        return null
    }

    override fun loadData() {
        viewModel.loadActivity()
    }

    override fun onReload() {
        super.onReload()
        launch {
            // The fetch is awaited inside the coroutine, so sendStartEvent runs only after it
            // returns.
            viewModel.fetchActivity()
            sendStartEvent()
        }
    }

    private fun getCurrentMonth() : Long {
        // Formatting to "yyyyMM" and parsing back truncates the server time to its month, so every
        // moment in one month yields the same value for comparison with the stored one.
        val currentMonth = DateUtils.formatUnixTime(DateUtils.getServerTime(), "yyyyMM") ?: ""
        return DateUtils.parseToMillis(currentMonth, "yyyyMM")
    }

    private fun getStoredMonth() : Long {
        // Persisted in AppCache, so the once-a-month limit holds across component instances.
        return AppCache.getInstance().lastGradeShowRemind
    }

    private fun saveStoredMonth(last: Long) {
        AppCache.getInstance().lastGradeShowRemind = last
    }

    // Shows the level dialog at most once per month
    private fun loadRankingInfo() {
        launch {
            try {
                val currentMonth = getCurrentMonth()
                val lastShown = getStoredMonth()

                if (lastShown == currentMonth) {
                    return@launch
                }

                // The month is saved only after non-null ranking info arrives, so a null result or
                // an ApiException leaves it unsaved and a later check tries again. Only
                // ApiException is caught here.
                val rankingInfo = GradeRepository().getUserRankingInfo() ?: return@launch
                saveStoredMonth(currentMonth)
                showLevelDialog(rankingInfo.levelIndex)
            } catch (error: ApiException) {
                reportError(error.code, error.message)
            }
        }
    }

    private fun showLevelDialog(levelIndex: Int) {
        val iconRes = LevelIconRes(levelIndex)
        // The title names the previous month, the one being ranked. The description gives the end
        // of the current month as the day privileges last until.
        val lastMonth = DateUtils.formatUnixTime(DateUtils.getLastMonthStartMillis(), "MM") ?: ""
        val currentMonth = DateUtils.formatUnixTime(DateUtils.getCurrentMonthEndMillis(), "MM月dd号") ?: ""

        // Levels 3 and above see the congratulation dialog first and the opened dialog after it is
        // dismissed. Lower levels see only the opened dialog.
        if (levelIndex >= 3) {
            val dialog = MonthRemindDialog(
                context,
                iconRes = iconRes.iconRes,
                title = "恭喜您，" + lastMonth + "月冲榜等级V" + levelIndex,
                desc = "可开启专享特权至" + currentMonth
            )
            // Chaining through the dismiss listener keeps the two dialogs from showing at the same
            // time.
            dialog.setOnDismissListener(this::onLevelDialogDismissed)
            dialog.show()
        } else {
            showEnabledDialog()
        }
    }

    private fun onLevelDialogDismissed(di: DialogInterface) {
        showEnabledDialog()
    }

    private fun showEnabledDialog() {
        val currentMonth = DateUtils.formatUnixTime(DateUtils.getServerTime(), "MM") ?: ""
        val dialog = GradeNewActivityDialog(context, "${currentMonth}月冲榜已开启")
        // The opened dialog's lookup action leads to the same prize dialog as tapping giftsIv.
        dialog.onLookUpListener = this::showGiftsDescDialog
        dialog.show()
    }

    private fun showGiftsDescDialog() {
        if (giftsDescDialog == null) {
            giftsDescDialog = WebViewDialog(context, prizeDescription)
        }
        giftsDescDialog?.show()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val id = v?.id
        // A null view gives a null id, which matches no branch.
        when (id) {
            R.id.lookupBtn -> openLookupPage()
            R.id.giftsIv -> showGiftsDescDialog()
            R.id.targetRuleBtn -> {
                CommonUtils.openAgreement(context, "intbee-level", "目标规则")
            }
        }
    }

    private fun openLookupPage() {
        val p = Bundle()
        // The URL is passed under the "WEB_URL" extra key.
        p.putString("WEB_URL", WebLinks.lookupUrl())
        startActivityWithExtras(WebViewActivity::class.java, p)
    }

    private fun updateStarViews(relativeLevel: Int) {
        val activatedColor = getColor4(context, R.color.v_tag_activated)
        val deactivatedColor = getColor4(context, R.color.v_tag_deactivated)
        val ids = binding.predictProgressV.circleGroup.referencedIds
        // Star i is activated when i < relativeLevel, in referencedIds order. For example,
        // relativeLevel 2 activates the first two stars.
        for (i in ids.indices) {
            val starView = binding.predictProgressV.root.findViewById<SuperTextView>(ids[i])
            if (i < relativeLevel) {
                // Activated
                starView.setSolid(activatedColor)
            } else {
                // Deactivated
                starView.setSolid(deactivatedColor)
            }
        }
    }

    private fun updateAlphaViews(relativeLevel: Int) {
        val alphaIds = binding.predictProgressV.levelIconGroup.referencedIds
        // Uses the same index rule as the stars, dimming inactive level icons to half opacity
        // instead of recoloring them.
        for (i in alphaIds.indices) {
            val alphaView = binding.predictProgressV.root.findViewById<View>(alphaIds[i])
            if (i < relativeLevel) {
                // Activated
                alphaView.alpha = 1.0f
            } else {
                // Deactivated
                alphaView.alpha = 0.5f
            }
        }
    }

    private fun updateBackgroundColors(relativeLevel: Int) {
        val activatedColor = getColor4(context, R.color.v_tag_activated)
        val deactivatedColor = getColor4(context, R.color.v_tag_deactivated)
        val backgroundIds = binding.predictProgressV.processGroup.referencedIds
        for (i in backgroundIds.indices) {
            val backgroundView = binding.predictProgressV.root.findViewById<View>(backgroundIds[i])
            if (i < relativeLevel) {
                // Activated
                backgroundView.setBackgroundColor(activatedColor)
            } else {
                // Deactivated
                backgroundView.setBackgroundColor(deactivatedColor)
            }
        }
        // When relativeLevel equals the last index, the final segment is also colored. With 4
        // segments and relativeLevel 3, the loop colors 0..2 and this step colors 3, so the bar
        // shows fully filled.
        if (relativeLevel == backgroundIds.size - 1) {
            val lastView = binding.predictProgressV.root.findViewById<View>(backgroundIds[backgroundIds.size - 1])
            lastView.setBackgroundColor(activatedColor)
        }
    }

}
