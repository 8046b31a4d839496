/*
 * Shows a paged list of HongBaoAudit records, filtered by an optional audit status picked from a
 * drop-down popup. The base list activity calls onLoadPage, which fetches that page from
 * WalletRepository with the current selectedStatus and passes it to helper. Choosing a different
 * status updates the label and resets helper. A null selectedStatus means no filter, while 0, 1
 * and 2 come from the pending, pass and no-pass buttons.
 */
package xyz.norrenix.intbee.ui.balance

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
import xyz.norrenix.intbee.repository.WalletRepository
import xyz.norrenix.intbee.utils.CommonUtils

class HongBaoAuditActivity : ListBasicActivity<ActivityHongbaoAuditBinding, HongBaoAudit>() {

    private val repository = WalletRepository()
    private var selectedStatus: Int? = null
    /**
     * Created on the first open and reused after that, so its click and dismiss listeners are
     * installed only once.
     */
    private var filterPopup: PopupWindow? = null

    override fun getContentLayoutId(): Int = R.layout.activity_hongbao_audit
    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getAdapter(): BaseAdapterV2<HongBaoAudit> {
        return HongBaoAuditAdapter(this)
    }

    override fun initViews() {
        super.initViews()
        // Sets the label for the starting null status before any page loads.
        updateStatusText(selectedStatus)
    }

    override fun onLoadPage(page: Int) {
        loadPage(page)
    }

    private fun loadPage(page: Int) {
        launchCatching {
            val options = Options()
            options.page = page
            helper.onDataLoaded(
                repository.getHongBaoAudits(options, selectedStatus)
            )
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.ruleV -> showRule()
            R.id.selectBtn -> showFilterPopup()
        }
    }

    private fun changeStatus(status: Int?) {
        // Tapping the status that is already active returns here, so the list is not reset for a
        // repeated choice.
        if (selectedStatus == status) return
        selectedStatus = status
        updateStatusText(status)
        helper.reset()
    }

    private fun showFilterPopup() {
        if (filterPopup == null) {
            val popupBinding = DataBindingUtil.bind<PopupHongbaoAuditBinding>(
                LayoutInflater.from(this).inflate(R.layout.popup_hongbao_audit, null, false)
            )!!
            filterPopup = PopupWindow(
                popupBinding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The background drawable together with isOutsideTouchable lets a tap outside the
                // popup dismiss it.
                setBackgroundDrawable(ColorDrawable())
                isOutsideTouchable = true
            }
            // The popup is dismissed before the status is applied. Its dismiss listener clears
            // isOpenSelect, and then changeStatus may reset the list.
            popupBinding.setClickListener { v ->
                filterPopup?.dismiss()
                when (v?.id) {
                    R.id.allBtn -> changeStatus(null)
                    R.id.pendingBtn -> changeStatus(0)
                    R.id.passBtn -> changeStatus(1)
                    R.id.noPassBtn -> changeStatus(2)
                }
            }
            // Runs on every dismissal, whether from a button or an outside tap, so the open flag
            // set after showing is always cleared.
            filterPopup?.setOnDismissListener {
                binding.isOpenSelect = false
            }
        }
        filterPopup?.showAsDropDown(binding.selectButton)
        binding.isOpenSelect = true
    }

    private fun showRule() {
        CommonUtils.openAgreement(this, "intbee-redpacket-rule", "红包审核规则")
    }

    private fun updateStatusText(status: Int?) {
        // Any value other than 0, 1 or 2, including null, shows the all label.
        binding.selectedType = when (status) {
            0 -> "待审核"
            1 -> "审核通过"
            2 -> "审核不通过"
            else -> "全部"
        }
    }
}
