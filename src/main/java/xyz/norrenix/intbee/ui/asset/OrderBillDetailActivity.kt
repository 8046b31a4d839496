/*
 * Shows order bill details on two tab pages of list fragments, with swipe to refresh, a status
 * filter popup, a year-month picker and a rules web dialog. User actions are passed to
 * OrderBillDetailViewModel. A tab change calls setTabStatus, a popup choice calls filterByStatus
 * with a code and a name, and a picked month calls setSelectedMonth and loadOrders. selectedTime
 * starts at 0, and refreshes reuse it. The picker and the popup are created on first use.
 */
package xyz.norrenix.intbee.ui.asset

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.jzxiang.pickerview.TimePickerDialog
import java.util.Calendar
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.databinding.ActivityOrderBillDetailBinding
import xyz.norrenix.intbee.ui.adapter.ItemTitlePagerAdapter
import xyz.norrenix.intbee.ui.cardtask.asset.popwindow.StatusPopupWindow
import xyz.norrenix.intbee.utils.AppUtils
import xyz.norrenix.intbee.utils.DateUtils
import xyz.norrenix.intbee.ui.cardtask.asset.OrderBillDetailListFragment

class OrderBillDetailActivity : BaseActivityWithDataBinding<OrderBillDetailViewModel, ActivityOrderBillDetailBinding>() {

    override fun getLayoutId() = R.layout.activity_order_bill_detail

    /**
     * statusCodes and statusNames are parallel lists indexed by popup position. Position 0 pairs
     * the empty code with "全部", and position 2 pairs "8" with "已发货".
     */
    private val statusCodes = listOf("", "4", "8", "1", "9", "10")
    private val statusNames = listOf("全部", "待发货", "已发货", "已收货", "退款中", "已退款")

    /**
     * This stays 0 until a month is picked in the time picker. reloadData passes it to loadOrders.
     */
    private var selectedTime: Long = 0
    private lateinit var pickerDialog: TimePickerDialog
    private lateinit var filterPopupWindow: StatusPopupWindow

    override fun setupListeners() {
        setupViewPager()
        binding.refreshLayout.setOnRefreshListener { reloadData() }
    }

    override fun observeViewModel() {
        // When refreshDone emits, the swipe-refresh spinner stops.
        viewModel.refreshDone.observe(this) { binding.refreshLayout.isRefreshing = false }
    }

    override fun loadInitialData() {
        viewModel.fetchData()
        // The first order load passes 0 directly, which matches the starting value of
        // selectedTime.
        viewModel.loadOrders(0)
    }

    private fun initTimePicker() {
        val calendar = Calendar.getInstance()
        // Month index 11 is December, so the picker's latest selectable month is December of the
        // current year.
        calendar.set(Calendar.MONTH, 11)
        pickerDialog = TimePickerDialog.Builder()
            .setType(com.jzxiang.pickerview.data.Type.YEAR_MONTH)
            .setTitleStringId("")
            .setWheelItemTextSize(16)
            .setWheelItemTextSelectorColor(resources.getColor(R.color.timepicker_default_text_color))
            .setWheelItemTextNormalColor(resources.getColor(R.color.interval_color))
            .setCancelTextColor(resources.getColor(R.color.timepicker_toolbar_bg))
            .setSureTextColor(resources.getColor(R.color.timepicker_dialog_bg))
            .setThemeColor(resources.getColor(R.color.passport_default))
            .setMinMillseconds(DateUtils.parse("2016-01-01", "yyyy-MM-dd"))
            .setMaxMillseconds(calendar.timeInMillis)
            .setCurrentMillseconds(System.currentTimeMillis())
            .setCallBack { _, millis ->
                selectedTime = millis
                // The picked time is stored before it is passed on, so a later pull to refresh
                // reloads the same month.
                viewModel.setSelectedMonth(selectedTime)
                viewModel.loadOrders(selectedTime)
            }
            .build()
    }

    private fun reloadData() {
        // A refresh clears any status chosen in the filter popup, then reloads orders for the last
        // picked month and fetches data again.
        viewModel.filterStatus.value = null
        viewModel.loadOrders(selectedTime)
        viewModel.fetchData()
    }

    private fun setupViewPager() {
        val tabs = binding.tabs
        val pager = binding.viewPager
        val fragments = listOf(
            OrderBillDetailListFragment.newInstance(0),
            OrderBillDetailListFragment.newInstance(1)
        )
        val titles = arrayOf("待结算", "已结算")
        pager.adapter = ItemTitlePagerAdapter(supportFragmentManager, fragments, titles)
        // With two fragments this gives maxOf(3, 1) = 3, which keeps both pages alive.
        pager.offscreenPageLimit = maxOf(3, fragments.size - 1)
        tabs.setViewPager(pager)
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Position 0 sends status 0, and any other position sends 2. With two tabs, the
                // second tab sends 2.
                val status = if (position == 0) 0 else 2
                viewModel.setTabStatus(status)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun toggleFilterPopup() {
        // The popup and its selection callback are created once, and later calls only show or
        // dismiss it.
        if (!this::filterPopupWindow.isInitialized) {
            filterPopupWindow = StatusPopupWindow(this)
            filterPopupWindow.onItemSelected = { position ->
                viewModel.filterByStatus(statusCodes[position], statusNames[position])
            }
        }
        // The same click toggles the popup, closing it if it is open and showing it under
        // filterStatusFl if it is closed.
        if (filterPopupWindow.isShowing()) {
            filterPopupWindow.dismiss()
        } else {
            filterPopupWindow.show(binding.filterStatusFl)
        }
    }

    private fun showTimePicker() {
        // The dialog is built lazily, and initTimePicker also sets the callback that drives
        // loading.
        if (!this::pickerDialog.isInitialized) {
            initTimePicker()
        }
        // If a fragment with the "year_month" tag is already attached, the dialog is not shown
        // again. This stops a quick double tap from opening two pickers.
        if (supportFragmentManager.findFragmentByTag("year_month") == null) {
            pickerDialog.show(supportFragmentManager, "year_month")
        }
    }

    private fun showRuleDialog() {
        AppUtils.showWebDialog(this, "intbee-vorder-settle", "结算规则")
    }

    /**
     * Clicks first go to the base class, then filterStatus, filterTimeFl and ruleTv are routed to
     * the popup, the picker and the rules dialog.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.filterStatus -> toggleFilterPopup()
            R.id.filterTimeFl -> showTimePicker()
            R.id.ruleTv -> showRuleDialog()
        }
    }

    companion object {
        private const val STATUS_CODE_4 = "4"
        private const val STATUS_CODE_8 = "8"
        private const val STATUS_CODE_1 = "1"
        private const val STATUS_CODE_9 = "9"
        private const val STATUS_CODE_10 = "10"
    }
}
