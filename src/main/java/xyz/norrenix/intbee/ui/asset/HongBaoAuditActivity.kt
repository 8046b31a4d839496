/*
 * Shows a paged list of hongbao audit records from HongBaoAuditRepository, narrowed by an optional
 * status kept in selectedStatus. Tapping selectBtn opens a popup whose four buttons map to null,
 * 0, 1 and 2. setStatus stores the choice, updates the filter label and reloads the adapter, and
 * each page request in loadPage reads the stored status. The popup is built once and reused, and
 * binding.popupVisible tracks whether it is open.
 */
package xyz.norrenix.intbee.ui.asset

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.activity.ListBasicActivity
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.HongBaoAudit
import xyz.norrenix.intbee.databinding.ActivityHongbaoAuditBinding
import xyz.norrenix.intbee.databinding.PopupHongbaoAuditBinding
import xyz.norrenix.intbee.api.HongBaoAuditRepository
import xyz.norrenix.intbee.utils.AppUtils
import xyz.norrenix.intbee.ui.balance.HongBaoAuditAdapter

class HongBaoAuditActivity : ListBasicActivity<ActivityHongbaoAuditBinding, HongBaoAudit>() {

    private val repository = HongBaoAuditRepository()
    /**
     * Null means no status filter, and setFilterText shows the "all" label for it.
     */
    private var selectedStatus: Int? = null
    private var popupWindow: PopupWindow? = null

    override fun getLayoutId() = R.layout.activity_hongbao_audit

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.selectBtn -> showFilterPopup()
            R.id.ruleV -> showRuleDialog()
        }
    }

    override fun refreshFilterText() {
        super.refreshFilterText()
        // The label is reapplied from the stored status after the base refresh, so it stays in
        // step with selectedStatus.
        setFilterText(selectedStatus)
    }

    override fun createAdapter(): BaseAdapterV2<HongBaoAudit> {
        return HongBaoAuditAdapter(this)
    }

    override fun onLoadPage(page: Int) {
        loadPage(page)
    }

    /**
     * Each request sends the page number together with the current selectedStatus, so every page
     * uses the filter that is active when it loads.
     */
    private fun loadPage(page: Int) {
        launchRequest {
            val option = Options()
            option.page = page
            val list = repository.fetchAudits(option, selectedStatus)
            listAdapter.setList(list)
        }
    }

    private fun setStatus(status: Int?) {
        // Picking the filter already in use, for example "all" while selectedStatus is null,
        // returns early and does not reload.
        if (selectedStatus == status) return
        selectedStatus = status
        setFilterText(status)
        // The field is assigned before the reload, so pages fetched after the reload see the new
        // status.
        listAdapter.reload()
    }

    private fun showFilterPopup() {
        // The popup is built lazily on the first tap, then reused with the same click and dismiss
        // listeners.
        if (popupWindow == null) {
            val popupBinding = DataBindingUtil.bind<PopupHongbaoAuditBinding>(LayoutInflater.from(this).inflate(R.layout.popup_hongbao_audit, null, false))!!
            popupWindow = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popupWindow?.setBackgroundDrawable(ColorDrawable())
            // With a background drawable set and outside touches enabled, a tap outside the popup
            // closes it.
            popupWindow?.isOutsideTouchable = true
            popupBinding.onFilterClick = View.OnClickListener { view ->
                popupWindow?.dismiss()
                when (view?.id) {
                    R.id.allBtn -> setStatus(null)
                    R.id.pendingBtn -> setStatus(0)
                    R.id.passBtn -> setStatus(1)
                    R.id.noPassBtn -> setStatus(2)
                }
            }
            // Every way of closing the popup, including an outside tap, resets popupVisible.
            popupWindow?.setOnDismissListener {
                binding.popupVisible = false
            }
        }
        popupWindow?.showAsDropDown(binding.filterAnchor)
        binding.popupVisible = true
    }

    private fun showRuleDialog() {
        AppUtils.showWebDialog(this, "intbee-redpacket-rule", "红包审核规则")
    }

    /**
     * Any status other than 0, 1 or 2, including null, falls through to the "all" label.
     */
    private fun setFilterText(status: Int?) {
        val text = when (status) {
            0 -> "待审核"
            1 -> "审核通过"
            2 -> "审核不通过"
            else -> "全部"
        }
        binding.filterLabel = text
    }
}
