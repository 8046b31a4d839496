/*
 * Presents basic member privileges as a horizontal strip of icons and shows the details of
 * whichever icon page is selected. Privileges and per-level apply counts are loaded together, then
 * setupIndicator fills the icon adapter and installs a page listener on the snap helper. Each page
 * change stores the matching privilege in selectedPrivilege and binds its title, description,
 * subtitle and action button. Pressing the action button runs the action for the stored privilege.
 * An optional APPOINT_TARGET extra picks the page to scroll to.
 */
package xyz.norrenix.intbee.ui.grade

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.common.IntLog
import xyz.norrenix.intbee.common.UrlRouter
import xyz.norrenix.intbee.data.response.BasicPrivilege
import xyz.norrenix.intbee.data.response.GradeApplyCount
import xyz.norrenix.intbee.databinding.ActivityBasicPrivilegeInstrBinding
import xyz.norrenix.intbee.repository.GradeRepository
import xyz.norrenix.intbee.ui.grade.dialog.QrCodeDialog
import xyz.norrenix.intbee.ui.wemedia.visitingcard.VisitingCardActivity
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.setVisible

class BasicPrivilegeInstrActivity : BasicActivity<ActivityBasicPrivilegeInstrBinding>() {

    companion object {
        const val APPOINT_TARGET_EXTRA = "APPOINT_TARGET"
    }

    /**
     * Page index to scroll to once the icons are shown; the default 0 means no scroll is
     * requested.
     */
    private val appointTarget by extraDelegateWithDefault(APPOINT_TARGET_EXTRA, 0)

    /**
     * Created by initAdapter and read by setupIndicator, so initAdapter must run first or access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: IndicateAdapter
    /**
     * Set only by the page listener; it stays null until the first page change, so an action click
     * before then does nothing.
     */
    private var selectedPrivilege: BasicPrivilege? = null
    private var applyCounts: List<GradeApplyCount>? = null
    private val snapHelper = SnapHelper()

    private var privileges = emptyList<BasicPrivilege>()

    override fun initViews() {
        initAdapter()
    }

    override fun getContentLayoutId() = R.layout.activity_basic_privilege_instr

    override fun initData() {
        loadPrivileges()
    }

    /**
     * A null privilege list keeps the current one. Apply counts are fetched before setupIndicator
     * so that subtitles built on later page changes can use them.
     */
    private fun loadPrivileges() {
        launchCatching {
            with(GradeRepository()) {
                getBasicPrivileges()?.let { privileges = it }
                applyCounts = getGradeApplyCounts()
                setupIndicator()
            }
        }
    }

    /**
     * Apply-task privileges show the per-level counts, or an empty string when none were loaded;
     * all others show the minimum level, so minLevel 3 gives "V3及以上".
     */
    private fun buildSubtitle(privilege: BasicPrivilege) = with(privilege) {
        when {
            isApplyTaskType -> if (applyCounts.isNullOrEmpty()) {
                ""
            } else {
                buildApplyCountText()
            }

            else -> "V${minLevel}及以上"
        }
    }

    /**
     * Relies on buildSubtitle having already checked that applyCounts is non-null and non-empty.
     * Each entry adds one line ending in a newline, the last one included: levelIndex 2 with
     * applyTaskNum 5 gives "V2：每天5次\n", and a count of 0 or below gives the no-limit text instead.
     */
    private fun buildApplyCountText(): String {
        val builder = StringBuilder()
        applyCounts!!.run {
            forEach { applyCount ->
                val text = if (applyCount.applyTaskNum <= 0) {
                    "每天次数不限"
                } else {
                    "每天${applyCount.applyTaskNum}次"
                }

                builder.append("V${applyCount.levelIndex}：$text")
                builder.append("\n")
            }
        }

        return builder.toString()
    }

    /**
     * Returns early without privileges. Icon URLs go to the adapter in the same order as
     * privileges, so the page index passed to the listener reads the matching privileges entry
     * directly.
     */
    private fun setupIndicator() {
        if (privileges.isEmpty()) return
        privileges.map { it.icon }
            .let { adapter.setNewData(it) }

        binding.indicateRecyclerView.run {
            snapHelper.attachToRecyclerView(this)
            snapHelper.pageChangeListener = {
                IntLog.infoLongTag(
                    "Other",
                    "onSnapListener potion: $it"
                )
                selectedPrivilege = privileges[it]
                bindPrivilege(selectedPrivilege)
            }
        }

        // scroll to appoint target
        if (appointTarget != 0) {
            // Scrolls only for a non-zero target, after the listener has been installed.
            snapHelper.scrollToPage(appointTarget)
        }
    }

    private fun initAdapter() {
        adapter = IndicateAdapter(this)
        binding.indicateRecyclerView.run {
            layoutManager = LinearLayoutManager(
                this@BasicPrivilegeInstrActivity,
                RecyclerView.HORIZONTAL,
                false
            )

            // Needs the qualified name because a bare adapter inside run would refer to the
            // RecyclerView's own adapter property.
            adapter = this@BasicPrivilegeInstrActivity.adapter
        }
    }

    /**
     * Each type flag is checked separately, so a privilege with several flags set runs every
     * matching action in this order.
     */
    private fun handleAction(privilege: BasicPrivilege?) {
        if (privilege == null) return
        if (privilege.isApplyTaskType) {
            openApplyTask()
        }

        if (privilege.isVisitingCardType) {
            openVisitingCard()
        }

        if (privilege.isCustomServiceType) {
            showCustomServiceDialog()
        }

        if (privilege.isTaskChangeType) {
            openTaskChanges()
        }
    }

    private fun showCustomServiceDialog() {
        QrCodeDialog(this).show()
    }

    private fun openApplyTask() {
        UrlRouter.openHomePage(this)
    }

    private fun openTaskChanges() {
        UrlRouter.openUrl(this, "intbee://router.example/my_cpm_tasks", "")
    }

    private fun openVisitingCard() {
        startActivityWithArgs(VisitingCardActivity::class.java)
    }


    /**
     * Hides the button first. Each matching flag then shows it and overwrites its text, so when
     * several flags are set the last one checked, task change, sets the label.
     */
    private fun bindPrivilege(privilege: BasicPrivilege?) {
        if (privilege == null) {
            return
        }
        with(privilege) {
            binding.titleTv.text = title
            binding.descTv.text = description
            binding.objectTv.text = buildSubtitle(privilege)

            binding.actionBtn.setVisible(false)
            if (isApplyTaskType) {
                binding.actionBtn.setVisible(true)
                binding.actionBtn.text = "去申请任务"
            }
            if (isVisitingCardType) {
                binding.actionBtn.setVisible(true)
                binding.actionBtn.text = "去完善名片"
            }
            if (isCustomServiceType) {
                binding.actionBtn.setVisible(true)
                binding.actionBtn.text = "添加专属客服"
            }
            if (isTaskChangeType) {
                binding.actionBtn.setVisible(true)
                binding.actionBtn.text = "查看正在进行中的任务"
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Only the action button is handled here; other clicks get only the base class handling
        // called above.
        when (v.id) {
            R.id.actionBtn -> {
                handleAction(selectedPrivilege)
            }
        }
    }

}
