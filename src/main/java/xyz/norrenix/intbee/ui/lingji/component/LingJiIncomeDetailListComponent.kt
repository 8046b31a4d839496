/*
 * Lists one month of income entries with paging turned off, and a year-month picker that changes
 * the month. startTime holds the reference time for the month. It is set from server time when the
 * binding is created and when the root view attaches, and it is replaced by the time the picker
 * returns. Each load computes a date range from startTime, fetches entries from CategoryRepository
 * in a coroutine, and hands them to onDataLoaded. The loading flag, together with stateLayout,
 * swaps between a loading view and the list view.
 */
package xyz.norrenix.intbee.ui.lingji.component

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jzxiang.pickerview.TimePickerDialog
import java.util.Calendar
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.ui.lingji.adapter.LingJiIncomeAdapter
import xyz.norrenix.intbee.util.getResColor
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseListComponent
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.repository.CategoryRepository
import xyz.norrenix.intbee.common.IntLog
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.data.entity.LingJiIncomeEntity
import xyz.norrenix.intbee.data.request.LingJiIncomeDetailReq
import xyz.norrenix.intbee.databinding.LayoutLingjiIncomeDetailListBinding
import xyz.norrenix.intbee.utils.DateUtils

/**
 * 描述:  灵机收益明细
 **/
class LingJiIncomeDetailListComponent(behavior: Navigator) : BaseListComponent<LayoutLingjiIncomeDetailListBinding, LingJiIncomeEntity>(behavior) {

    private val repository = CategoryRepository()
    //默认当前月份
    private var startTime = 0L
    /**
     * Ensures the state views are inflated only when loading actually changes. A reload from the
     * picker never sets this flag, so the hideLoading that follows that reload does nothing.
     */
    private var loading = false
    /**
     * Rebuilt after every date choice so it reopens on the last chosen month.
     */
    private var datePicker: TimePickerDialog? = null
    /** The state container above the list, which shows one state layout at a time. */
    private val stateLayout: FrameLayout get() = binding.root.findViewById(R.id.stateLayout)

    /**
     * With paging off, loadPage ignores its page number and always fetches the whole month.
     */
    override fun isPagingEnabled(): Boolean {
        return false
    }

    override fun onBindingCreated(binding: LayoutLingjiIncomeDetailListBinding) {
        super.onBindingCreated(binding)
        // Must run after the binding exists, because it writes binding.monthTitle.
        initDate()
    }

    private fun initDate() {
        startTime = DateUtils.getServerTime()
        buildDatePicker(startTime)
        binding.monthTitle = formatMonthTitle()
    }

    override fun loadData() {
        showLoading()
        super.loadData()
    }

    override fun getLayoutId(): Int {
        return R.id.incomeDetailListLayout
    }

    override fun attachRootView(rootView: View) {
        super.attachRootView(rootView)
        // Resets the month to server time, but the title and the picker are not refreshed here.
        startTime = DateUtils.getServerTime()
    }

    override fun getAdapter(): BaseAdapterV2<LingJiIncomeEntity> {
        return LingJiIncomeAdapter(context)
    }

    override fun loadPage(page: Int) {
        loadIncomeDetails()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Only the date icon is handled beyond the base component's clicks.
            R.id.dateIconIv -> showDatePicker()
        }
    }

    private fun showDatePicker() {
        // The cast requires the context to be a FragmentActivity, or it throws ClassCastException.
        val activity = context as FragmentActivity
        // The tag check stops a second dialog from being added while one is already showing.
        // Nothing opens while datePicker is null.
        if (activity.supportFragmentManager.findFragmentByTag("year_month") == null) {
            datePicker?.show(activity.supportFragmentManager, "year_month")
        }
    }


    private fun loadIncomeDetails() {

        val startTime = startTime
        // The range runs from the day startTime falls on to the month end that DateUtils computes,
        // and both ends are sent as yyyy-MM-dd.
        val endTime = DateUtils.getMonthEndMillis(startTime)
        val startDate = DateUtils.formatUnixTime(startTime, "yyyy-MM-dd")
        val endDate = DateUtils.formatUnixTime(endTime, "yyyy-MM-dd")

        IntLog.verboseTag(TAG, "startDate: $startDate  endDate $endDate")

        launch {
            try {
                val req = LingJiIncomeDetailReq(startDate, endDate)
                val list = repository.fetchIncomeDetails(req)
                onDataLoaded(list)
            } catch (e: ApiException) {
                reportError(e.code, e.message)
            }
            // Runs after either a successful load or a reported ApiException, so the list view
            // comes back in both cases.
            hideLoading()
        }
    }

    private fun buildDatePicker(currentMillseconds: Long) {

        val calendar = Calendar.getInstance()
        // Only the month is changed, so the upper limit is December of the current year, keeping
        // today's day and time. Together with the minimum, the picker spans from 2018-01-01 to
        // that point.
        calendar.set(Calendar.MONTH, Calendar.DECEMBER)

        datePicker = TimePickerDialog.Builder()
                .setType(com.jzxiang.pickerview.data.Type.YEAR_MONTH)
                .setTitleStringId("")
                .setWheelItemTextSize(16)
                .setWheelItemTextSelectorColor(context.getResColor(R.color.tintColor))
                .setWheelItemTextNormalColor(context.getResColor(R.color.command_textColor))
                .setCancelTextColor(context.getResColor(R.color.hint_Color))
                .setSureTextColor(context.getResColor(R.color.deepGrayColor))
                .setThemeColor(context.getResColor(R.color.bgColor))
                .setMinMillseconds(DateUtils.parseToMillis("2018-01-01", "yyyy-MM-dd"))//开始日期
                .setMaxMillseconds(calendar.timeInMillis)//结束日期
                .setCurrentMillseconds(currentMillseconds)//当前展示日期
                .setCallBack { dialog, millseconds -> onDateSet(dialog, millseconds) }
                .build()
    }

    /**
     * Stores the chosen time and rebuilds the picker at that time. It then updates the title and
     * reloads without calling showLoading.
     */
    private fun onDateSet(dialog: TimePickerDialog, millseconds: Long) {
        startTime = millseconds
        buildDatePicker(millseconds)
        binding.monthTitle = formatMonthTitle()
        loadIncomeDetails()
    }

    private fun formatMonthTitle(): String {
        return DateUtils.formatUnixTime(startTime, "yyyy年MM月")
    }

    /**
     * Clears the container, then inflates the given layout into it with attachToRoot true, so only
     * one state view is present at a time.
     */
    private fun FrameLayout.setState(layoutId: Int) {
        removeAllViews()
        LayoutInflater.from(context).inflate(layoutId, this, true)
    }

    private fun showLoading() {
        if (!loading) {
            loading = true
            stateLayout.setState(R.layout.state_view_loading)
        }
    }

    private fun hideLoading() {
        if (loading) {
            loading = false
            stateLayout.setState(R.layout.state_view_recycler_view)
        }
    }

    companion object {
        private const val TAG = "LingJi"
    }

}
