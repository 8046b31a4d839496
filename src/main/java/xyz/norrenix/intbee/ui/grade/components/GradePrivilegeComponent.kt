/*
 * Shows a list of grade privileges that stays hidden until the repository returns a non-empty
 * list; tapping an item either starts a prize flow or opens the item's target URL. The prize flow
 * refreshes a repository, fetches prize info and shows a prize dialog, whose share listener
 * fetches ranking info once, then replaces the prize dialog with a cached share dialog. Two flags
 * stop taps from starting overlapping requests, and because paging is off, both reload and page
 * loads refetch the whole list.
 */
package xyz.norrenix.intbee.ui.grade.components

import android.app.Dialog
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseListComponent
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.UrlRouter
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.data.response.GradePrivilege
import xyz.norrenix.intbee.databinding.LayoutGradePrivilegeBinding
import xyz.norrenix.intbee.repository.GradeRepository
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.ui.grade.adapter.GradePrivilegeAdapter
import xyz.norrenix.intbee.ui.grade.dialog.GradePrizeDialog
import xyz.norrenix.intbee.ui.grade.dialog.GradeShareDialog

class GradePrivilegeComponent(baseBehavior: Navigator) : BaseListComponent<LayoutGradePrivilegeBinding, GradePrivilege>(baseBehavior) {

    /**
     * True while a prize request is running, so drawGift ignores further taps until it is cleared.
     */
    private var requesting = false
    /**
     * Set before the coroutine starts, so a second share tap arriving before the fetch begins is
     * still ignored.
     */
    private var fetchingShare = false
    /**
     * Created after the first successful ranking fetch and reused on later share taps without
     * another request.
     */
    private var gradeShareDialog: GradeShareDialog? = null

    override fun getLayoutId(): Int = R.id.gradePrivilege

    override fun getAdapter(): BaseAdapterV2<GradePrivilege> = GradePrivilegeAdapter(context)

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun isPagingEnabled(): Boolean = false

    override fun getPageSize(): Int = 1

    private suspend fun loadPrivileges() {
        try {
            val gradePrivileges = GradeRepository().getGradePrivileges()
            // On a null or empty result the root stays hidden (see onBindingCreated) and the
            // adapter gets no data.
            if (gradePrivileges.isNullOrEmpty()) return
            binding.root.setVisible(true)
            onDataLoaded(gradePrivileges)
        } catch (e: ApiException) {
            reportError(e.code, e.message)
        }
    }

    private fun drawGift(drawn: Boolean) {
        if (requesting) return
        launch {
            trackBehavior(BehaviorData(UserBehavior.clickV5Prize))
            requesting = true
            try {
                val gradeRepository = GradeRepository()
                gradeRepository.refresh()
                val info = gradeRepository.getGradePrizeInfo()
                if (info == null) {
                    showToast("请求失败，请重试")
                    // Cleared here as well because return@launch skips the reset at the end of the
                    // coroutine.
                    requesting = false
                    return@launch
                }
                val prizeDialog = GradePrizeDialog(context, info)
                // The listener is handed the prize dialog so the share flow can dismiss it once
                // the share dialog is ready.
                prizeDialog.shareListener = { showShareDialog(it) }
                prizeDialog.show()
            } catch (e: ApiException) {
                reportError(e.code, e.message)
            }
            // Reached after success or a caught ApiException, so the next tap can start a new
            // request.
            requesting = false
        }
    }

    private fun showShareDialog(prizeDialog: Dialog) {
        if (gradeShareDialog == null) {
            if (fetchingShare) return
            fetchingShare = true
            launch {
                try {
                    val info = GradeRepository().getUserRankingInfo()
                    // When no ranking info comes back, the prize dialog stays open and nothing is
                    // cached, so the next share tap fetches again.
                    if (info != null) {
                        gradeShareDialog = GradeShareDialog(context, info)
                        prizeDialog.dismiss()
                        gradeShareDialog!!.show()
                    }
                } catch (e: ApiException) {
                    reportError(e.code, e.message)
                }
                fetchingShare = false
            }
        } else {
            prizeDialog.dismiss()
            gradeShareDialog!!.show()
        }
    }

    override fun onBindingCreated(binding: LayoutGradePrivilegeBinding) {
        super.onBindingCreated(binding)
        // Hidden until loadPrivileges receives a non-empty list.
        binding.root.setVisible(false)
    }

    override fun onItemClick(item: GradePrivilege, position: Int) {
        super.onItemClick(item, position)
        // Gift privileges start the prize flow, and every other item opens its target URL with its
        // title.
        if (item.isOpenGiftsPrivilege) {
            drawGift(item.isDrawed)
        } else {
            UrlRouter.openUrl(context, item.targetUrl, item.title)
        }
    }

    override fun onReload() {
        super.onReload()
        launch { loadPrivileges() }
    }

    /**
     * The page number is ignored because paging is disabled, so every call reloads the full list.
     */
    override fun loadPage(page: Int) {
        launch { loadPrivileges() }
    }

}
