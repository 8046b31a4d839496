/*
 * Hosts two tabbed bill lists, pending and settled, that share one TaskBillDetailViewModel with
 * this activity, and loads the summary once at start. Pull-to-refresh clears refreshSignal and
 * reloads the summary; the resumed list page sees the signal and reloads itself. Each list
 * fragment calls refreshEvent.clearValue() after a page load, and this activity stops the spinner
 * when refreshEvent emits. A month picked in the year-month dialog goes to viewModel.setDate,
 * which the list fragments observe in order to re-filter.
 */
package xyz.norrenix.intbee.ui.cardtask.asset

import android.view.View
import com.jzxiang.pickerview.TimePickerDialog
import java.util.Calendar
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.databinding.ActivityTaskBillDetailBinding
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter
import xyz.norrenix.intbee.utils.CommonUtils
import xyz.norrenix.intbee.utils.DateUtils

class TaskBillDetailActivity :
    BaseActivityWithDataBinding<TaskBillDetailViewModel, ActivityTaskBillDetailBinding>() {

    /**
     * Built on first use by showDatePicker, so it must be checked with isInitialized before it is
     * read.
     */
    private lateinit var pickerDialog: TimePickerDialog

    override fun getLayoutId() = R.layout.activity_task_bill_detail


    override fun setupViews() {
        initTabs()

        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadSummary()
        }
    }

    private fun initDatePicker() {
        //时间选择器
        val calendar = Calendar.getInstance()
        // Moves the upper bound to December of the current year, so later months of this year can
        // also be picked; in March the maximum is this year's December.
        calendar.set(Calendar.MONTH, 11)
        // The picker shows only year and month, from 2016-01-01 up to the bound above, and opens
        // on the current time. The chosen millis go to setDate, which updates the timestamp the
        // fragments observe.
        pickerDialog = TimePickerDialog.Builder()
            .setType(com.jzxiang.pickerview.data.Type.YEAR_MONTH)
            .setTitleStringId("")
            .setWheelItemTextSize(16)
            .setWheelItemTextSelectorColor(resources.getColor(R.color.text_primary))
            .setWheelItemTextNormalColor(resources.getColor(R.color.text_picker_cancel))
            .setCancelTextColor(resources.getColor(R.color.text_hint))
            .setSureTextColor(resources.getColor(R.color.text_black))
            .setThemeColor(resources.getColor(R.color.bg_light_grey))
            .setMinMillseconds(
                DateUtils.parseToMillis(
                    "2016-01-01",
                    "yyyy-MM-dd"
                )
            )
            .setMaxMillseconds(calendar.timeInMillis)
            .setCurrentMillseconds(System.currentTimeMillis())
            .setCallBack { _, millseconds ->
                viewModel.setDate(millseconds)
            }
            .build()
    }

    override fun initListeners() {
        // The only place the summary is loaded at start; later loads come from pull-to-refresh.
        viewModel.loadSummary()
    }

    private fun initTabs() {
        // Page 0 gets sellStatus 0, which is requested as settleStatus 0. Page 1 gets sellStatus
        // 1, which the fragment maps to settleStatus 2.
        val fragments = arrayOf(
            TaskBillDetailListFragment.create(0),
            TaskBillDetailListFragment.create(1)
        )

        binding.viewPager.adapter = ItemTitlePagerAdapter(supportFragmentManager,
            fragments.toList(),
            arrayOf("待结算", "已结算"))

        // With two fragments this is maxOf(3, 1) = 3, so both pages stay alive and keep observing
        // the shared view model.
        binding.viewPager.offscreenPageLimit = maxOf(3, fragments.size.minus(1))
        binding.tabs.setViewPager(binding.viewPager)
    }

    override fun setupObservers() {

        viewModel.refreshEvent.observe(this) {
            // Any emission stops the spinner, whichever page's load triggered it.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun reloadSummary(){
        // The value itself is ignored. Setting it, even to null, notifies observers, and only a
        // resumed fragment reloads.
        viewModel.refreshSignal.value = null
        viewModel.loadSummary()
    }

    override fun onClick(v: View) {
        // The base handling runs first, then the id picks the action; other ids are ignored here.
        super.onClick(v)
        when (v.id) {
            R.id.filterTimeFl -> showDatePicker()
            R.id.ruleTv -> showSettleRule()
        }
    }

    private fun showDatePicker(){
        if (!::pickerDialog.isInitialized) {
            initDatePicker()
        }
        // If a dialog with this tag is already attached, a second copy is not shown.
        if (supportFragmentManager.findFragmentByTag("year_month") == null) {
            pickerDialog.show(supportFragmentManager, "year_month")
        }
    }

    private fun showSettleRule(){
        // Opens the settlement rules page with the given key and title.
        CommonUtils.openAgreement(this, "intbee-vtask-settle", "结算规则")
    }
}
