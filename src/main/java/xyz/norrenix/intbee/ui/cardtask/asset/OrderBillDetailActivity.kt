/*
 * Shows order bill details as two tabs of list fragments, pending and settled, with swipe refresh,
 * a status filter popup and a year-month picker that all feed an OrderBillDetailViewModel. The
 * activity loads the overall and monthly bill sums on start and reloads both on refresh, and the
 * viewModel's loading-finished event stops the refresh spinner. Filter and time choices are pushed
 * into the viewModel, and the picked month is also kept in selectedTime so that a later refresh
 * reloads that month.
 */
package xyz.norrenix.intbee.ui.cardtask.asset

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.jzxiang.pickerview.TimePickerDialog
import java.util.Calendar
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.databinding.ActivityOrderBillDetailBinding
import xyz.norrenix.intbee.ui.cardtask.asset.popwindow.StatusPopupWindow
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter
import xyz.norrenix.intbee.utils.CommonUtils
import xyz.norrenix.intbee.utils.DateUtils

class OrderBillDetailActivity : BaseActivityWithDataBinding<OrderBillDetailViewModel, ActivityOrderBillDetailBinding>() {

    private lateinit var pickerDialog: TimePickerDialog
    private lateinit var filterPopupWindow: StatusPopupWindow
    /**
     * Millis of the last picked month. It stays 0 until a pick, which matches the month argument
     * of the first load.
     */
    private var selectedTime: Long = 0

    /**
     * Parallel to statusNames: the popup's index selects a key and its label together, and index 0
     * is an empty key labelled "全部".
     */
    private val statusKeys = listOf("", STATUS_CODE_4, STATUS_CODE_8, STATUS_CODE_1, STATUS_CODE_9, STATUS_CODE_10)
    private val statusNames = listOf("全部", "待发货", "已发货", "已收货", "退款中", "已退款")

    override fun getLayoutId() = R.layout.activity_order_bill_detail

    override fun setupViews() {
        setupViewPager()
        binding.swipeRefreshLayout.setOnRefreshListener { refreshData() }
    }

    override fun initListeners() {
        viewModel.loadBillSum()
        viewModel.loadBillSumByMonth(0)
    }

    override fun setupObservers() {
        viewModel.getLoadingFinishedEvent().observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.ruleTv -> showSettleRule()
            R.id.filterStatus -> toggleFilterPopup()
            R.id.filterTimeFl -> showTimePicker()
        }
    }

    private fun setupViewPager() {
        val slidingTabView = binding.tabs
        val viewPager = binding.viewPager
        val fragments = listOf(
            OrderBillDetailListFragment.newInstance(0),
            OrderBillDetailListFragment.newInstance(1)
        )
        viewPager.adapter = ItemTitlePagerAdapter(supportFragmentManager, fragments, arrayOf("待结算", "已结算"))
        // With two pages this gives 3, so both fragments stay attached while switching tabs.
        viewPager.offscreenPageLimit = Math.max(3, fragments.size - 1)
        slidingTabView.setViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Only the pending tab maps to 0; the settled tab sends 2, not its position 1.
                viewModel.setSettleType(if (position == 0) 0 else 2)
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun toggleFilterPopup() {
        // Built once on the first tap; its callback reads the two status lists by the same index.
        if (!::filterPopupWindow.isInitialized) {
            filterPopupWindow = StatusPopupWindow(this).apply {
                onItemSelected = { index ->
                    viewModel.setStatusFilter(statusKeys[index], statusNames[index])
                }
            }
        }
        // The same control both opens and closes the popup.
        if (filterPopupWindow.isShowing()) {
            filterPopupWindow.dismiss()
        } else {
            filterPopupWindow.show(binding.filterStatusFl)
        }
    }

    private fun initTimePicker() {
        val calendar = Calendar.getInstance().apply {
            // Moves the calendar to December of the current year, keeping today's day and time, so
            // the picker's upper bound is that month.
            this[Calendar.MONTH] = 11
        }
        pickerDialog = TimePickerDialog.Builder()
            .setType(com.jzxiang.pickerview.data.Type.YEAR_MONTH)
            .setTitleStringId("")
            .setWheelItemTextSize(16)
            .setWheelItemTextSelectorColor(resources.getColor(R.color.color_time_timpicker_selected_text))
            .setWheelItemTextNormalColor(resources.getColor(R.color.timepicker_dialog_text_color))
            .setCancelTextColor(resources.getColor(R.color.timepicker_toolbar_text_color))
            .setSureTextColor(resources.getColor(R.color.color_time_timpicker_currenty_normal_text_color))
            .setThemeColor(resources.getColor(R.color.timetimepicker_currenty_selected_text_color))
            .setMinMillseconds(DateUtils.parseToMillis("2016-01-01", "yyyy-MM-dd"))
            .setMaxMillseconds(calendar.timeInMillis)
            .setCurrentMillseconds(System.currentTimeMillis())
            .setCallBack { _, millis ->
                selectedTime = millis
                // The picked millis reach the viewModel twice: as the filter time and as the month
                // for the monthly sum.
                viewModel.setTimeAndMonth(selectedTime)
                viewModel.loadBillSumByMonth(millis)
            }
            .build()
    }

    private fun showTimePicker() {
        if (!::pickerDialog.isInitialized) {
            initTimePicker()
        }
        // Skips showing when a dialog tagged "year_month" is already in the fragment manager, so
        // fast repeated taps do not add a second one.
        if (supportFragmentManager.findFragmentByTag("year_month") == null) {
            pickerDialog.show(supportFragmentManager, "year_month")
        }
    }

    private fun showSettleRule() {
        CommonUtils.openAgreement(this, "intbee-vorder-settle", "结算规则")
    }

    private fun refreshData() {
        // Resets the refresh event to null before reloading. The monthly sum uses selectedTime, so
        // it requests month 0 until a month has been picked.
        viewModel.getRefreshEvent().value = null
        viewModel.loadBillSumByMonth(selectedTime)
        viewModel.loadBillSum()
    }

    companion object {
        private const val STATUS_CODE_4 = "4"
        private const val STATUS_CODE_8 = "8"
        private const val STATUS_CODE_1 = "1"
        private const val STATUS_CODE_9 = "9"
        private const val STATUS_CODE_10 = "10"
    }
}
