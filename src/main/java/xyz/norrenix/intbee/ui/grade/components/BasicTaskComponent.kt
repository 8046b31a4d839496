/*
 * Shows the basic upgrade tasks section of a grade screen. The root view starts hidden.
 * attachRootView registers an activity-result launcher and observes
 * UpgradeActivityModel.activityData, then calls super. Each emission shows the root, rebuilds the
 * rows for tasks up to level 2 and loads the description through WebViewHelper. A title marker
 * becomes a tappable label that opens FansAskDialog. That dialog's bind action launches
 * VisitingCardActivity, and any result from it calls sendReloadEvent.
 */
package xyz.norrenix.intbee.ui.grade.components

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.common.webview.WebViewHelper
import xyz.norrenix.intbee.data.response.FansAsk
import xyz.norrenix.intbee.data.response.UpgradeTask
import xyz.norrenix.intbee.data.response.UserUpgradeActivity
import xyz.norrenix.intbee.databinding.LayoutGradeBasicTaskBinding
import xyz.norrenix.intbee.databinding.LayoutUpgradeBasicTaskBinding
import xyz.norrenix.intbee.ui.grade.dialog.FansAskDialog
import xyz.norrenix.intbee.ui.wemedia.visitingcard.VisitingCardActivity
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.utils.DateUtils

class BasicTaskComponent(baseBehavior: Navigator) :
    BaseComponent<LayoutGradeBasicTaskBinding>(baseBehavior) {

    private lateinit var viewModel: UpgradeActivityModel
    private var visitingCardLauncher: ActivityResultLauncher<Intent>? = null
    private var fansAskDialog: FansAskDialog? = null
    private val webViewHelper = WebViewHelper(context)

    /**
     * Levels 1 to 5 map to their own icons. Any other value, such as 0, a negative or 6, falls
     * back to the V1 icon.
     */
    private fun levelIconRes(level: Int): Int = when (level) {
        1 -> R.drawable.about_upgrade_v1
        2 -> R.drawable.about_upgrade_v2
        3 -> R.drawable.about_upgrade_v3
        4 -> R.drawable.about_upgrade_v4
        5 -> R.drawable.about_upgrade_v5
        else -> R.drawable.about_upgrade_v1
    }
    /**
     * Builds one task row, which populateTasks then adds to basicTasksLl.
     */
    private fun createTaskView(task: UpgradeTask): View {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.layout_upgrade_basic_task, null)
        // If bind returns null, the row is still returned, just without any text or state filled
        // in.
        val itemBinding = DataBindingUtil.bind<LayoutUpgradeBasicTaskBinding>(itemView)

        itemBinding?.apply {
            // Icon based on level index
            iconIv.setImageResource(levelIconRes(task.levelIndex))
            // Level label: always V{n}
            levelTv.text = "V${task.levelIndex}"
            // The title TextView needs LinkMovementMethod, or the ClickableSpan from
            // buildTitleSpan never receives taps.
            taskTitleTv.movementMethod = LinkMovementMethod()
            taskTitleTv.text = buildTitleSpan(task.title, task.fansAsk)
            taskDescTv.text = task.description

            if (task.isCompleted()) {
                completeGroup.setVisible(true)
                // A completed task shows its completion date as yyyy-MM-dd. If formatting returns
                // null, the time text is empty.
                val time = DateUtils.formatUnixTime(task.completeTime, "yyyy-MM-dd") ?: ""
                completeTimeTv.text = time
            } else {
                completeGroup.setVisible(false)
                // The condition tip appears only on an unfinished level-2 task.
                condTipTv.setVisible(task.levelIndex == 2)
            }
        }

        return itemView
    }

    /**
     * A null or blank title yields empty text. Without the marker, the title is returned
     * unchanged. Without fansAsk entries, the marker is removed. Otherwise it becomes a label
     * styled to 12 and made clickable. Example: "A#要求说明#" has the marker at 1 and becomes
     * "A查看自媒体要求", spanned from 1 to 8.
     */
    private fun buildTitleSpan(title: String?, fansAsk: List<FansAsk>?): SpannableString {
        if (title.isNullOrBlank()) return SpannableString("")
        val key = "#要求说明#"
        val idx = title.indexOf(key)
        if (idx < 0) return SpannableString(title)
        if (fansAsk.isNullOrEmpty()) {
            return SpannableString(title.replace(key, ""))
        }
        // Replace '#要求说明#' with a clickable label
        val replaced = title.replace(key, "查看自媒体要求")
        val span = SpannableString(replaced)
        val clickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showFansAskDialog(fansAsk ?: emptyList())
            }
        }
        // Every occurrence of the marker is replaced, but only the first one's position gets the
        // spans.
        val start = idx
        val end = idx + "查看自媒体要求".length
        span.setSpan(AbsoluteSizeSpan(12, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(clickable, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * If the context is not a ComponentActivity, the launcher stays null and tapping bind in the
     * dialog does nothing.
     */
    private fun registerActivityLauncher() {
        // Register for activity result
        visitingCardLauncher = (context as? ComponentActivity)?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The reload is sent for every result, whatever its result code.
            sendReloadEvent()
        }
    }

    private fun populateTasks(tasks: List<UpgradeTask>) {
        // Only tasks at level 2 or below get a row.
        val filtered = tasks.filter { it.levelIndex <= 2 }
        // Rows from an earlier emission are cleared so repeated data does not stack duplicates.
        binding.basicTasksLl.removeAllViews()
        filtered.forEach { task ->
            val taskView = createTaskView(task)
            binding.basicTasksLl.addView(taskView)
        }

        val childCount = binding.basicTasksLl.childCount
        if (childCount == 0) return
        // The divider on the last row is hidden, so the list does not end with a trailing line.
        val lastChild = binding.basicTasksLl.getChildAt(childCount - 1)
        lastChild.findViewById<View>(R.id.lineV).setVisible(false)
    }

    private fun loadDescription(description: String?) {
        // A null or blank description leaves the WebView container as it was.
        if (description.isNullOrBlank()) return
        webViewHelper.attach(binding.webViewContainer)
        webViewHelper.load(description)
    }

    private fun observeViewModel() {
        viewModel = getViewModel(UpgradeActivityModel::class.java)
        viewModel.activityData.observe(lifecycleOwner) {
            // The root stays hidden, as set in onBindingCreated, until the first data arrives.
            binding.root.setVisible(true)
            bindUpgradeActivity(it)
        }
    }

    private fun showFansAskDialog(fansAsk: List<FansAsk>) {
        // The dialog is reused only while the tapped task's list is the one it shows.
        if (fansAskDialog?.fansAsks != fansAsk) {
            fansAskDialog = FansAskDialog(context, fansAsk).apply {
                onBindListener = { launchVisitingCard() }
            }
        }
        fansAskDialog?.show()
    }

    private fun launchVisitingCard() {
        val intent = Intent(context, VisitingCardActivity::class.java)
        visitingCardLauncher?.launch(intent)
    }

    private fun bindUpgradeActivity(data: UserUpgradeActivity) {
        populateTasks(data.upgradeTasks)
        loadDescription(data.description)
    }

    override fun loadData() {
        // Data arrives through the observer registered in observeViewModel
    }

    override fun onBindingCreated(binding: LayoutGradeBasicTaskBinding) {
        binding.root.setVisible(false)
    }

    override fun attachRootView(rootView: View) {
        // The launcher and the observer are set up before the base class attaches the root.
        registerActivityLauncher()
        observeViewModel()
        super.attachRootView(rootView)
    }

    override fun getLayoutId(): Int = R.id.basicTasks
}
