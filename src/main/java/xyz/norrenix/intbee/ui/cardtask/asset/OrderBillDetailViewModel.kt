/*
 * Holds the filter state and the settlement totals shared by the bill screens of one activity.
 * setTimeAndMonth and setStatusFilter push values that the list fragment observes, and they also
 * update the month title and filter look that the other observers bind. loadBillSum fills the two
 * money totals, while loadBillSumByMonth caches a BillSumResp from which the summary text is
 * built. settleType only chooses which half of that cached response the summary text shows.
 */
package xyz.norrenix.intbee.ui.cardtask.asset

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.data.request.options.BillSumOptions
import xyz.norrenix.intbee.data.response.BillSumResp
import xyz.norrenix.intbee.databinding.livedata.SingleLiveEvent
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.WalletRepository
import xyz.norrenix.intbee.utils.DateUtils

class OrderBillDetailViewModel : BaseViewModel() {

    /**
     * 0 selects the not-settled summary, and any other value selects the settled one.
     */
    private var settleType: Int = 0

    private val billApi = WalletRepository()

    /**
     * Null until loadBillSumByMonth gets a response. A null response puts it back to null, which
     * empties the summary text.
     */
    private var billSum: BillSumResp? = null

    /**
     * A plain MutableLiveData rather than a SingleLiveEvent, so an observer that attaches later
     * also gets the last value.
     */
    private val refreshEvent = MutableLiveData<Any?>()
    fun getRefreshEvent(): MutableLiveData<Any?> = refreshEvent

    /**
     * The list fragment clears this after each page result.
     */
    private val loadingFinishedEvent = SingleLiveEvent<Any?>()

    private val timeLive = MutableLiveData<Long>()
    private val statusCodeLive = MutableLiveData<String>()
    private val summaryText = MutableLiveData<String>()
    private val notSettledMoney = MutableLiveData<String>()
    private val settledMoney = MutableLiveData<String>()
    private val monthTitleLive = MutableLiveData<String>()
    private val filterTextLive = MutableLiveData<String>()
    private val filterColorLive = MutableLiveData<Int>()
    private val filterIconLive = MutableLiveData<Int>()

    /**
     * Initial totals, month title and the unselected filter label, color and icon, shown until the
     * first filter or response arrives.
     */
    init {
        notSettledMoney.value = "0.0"
        settledMoney.value = "0.0"

        monthTitleLive.value = "全部"
        filterTextLive.value = "筛选"
        filterColorLive.value = R.color.grayA
        filterIconLive.value = R.drawable.ic_arrow_down
    }

    private fun updateSummaryText() {
        if (billSum == null) {
            summaryText.value = ""
            return
        }

        // For example, settleType 0 with a cached response shows notSettleCount and
        // notSettleMoneySum, and any other type shows settleCount and settleMoneySum.
        val summary = if (settleType == 0) {
            "待结算订单${billSum!!.notSettleCount}笔，待结算金额${billSum!!.notSettleMoneySum}元"
        } else {
            "已结算订单${billSum!!.settleCount}笔，已结算金额${billSum!!.settleMoneySum}元"
        }

        summaryText.value = summary
    }

    private fun updateMoneySums(resp: BillSumResp) {
        notSettledMoney.value = resp.notSettleMoneySum.toString()
        settledMoney.value = resp.settleMoneySum.toString()
    }

    /**
     * Rebuilds the text at once from the cached billSum, with no new request.
     */
    fun setSettleType(settleType: Int) {
        this.settleType = settleType

        updateSummaryText()
    }

    fun getSummaryText(): MutableLiveData<String> {
        return summaryText
    }

    /**
     * Changing the status code makes the list fragment reload. The filter also switches to the
     * theme color and an up arrow, and no method here sets the defaults back.
     */
    fun setStatusFilter(statusCode: String, statusStr: String) {
        statusCodeLive.value = statusCode
        filterTextLive.value = statusStr
        filterColorLive.value = R.color.color_theme
        filterIconLive.value = R.drawable.ic_arrow_up
    }

    fun setTimeAndMonth(time: Long) {
        timeLive.value = time

        // Empty when the formatter returns null.
        var month = DateUtils.formatUnixTime(time, "yyyy年MM月") ?: ""
        monthTitleLive.value = month
    }

    fun getSettledMoney(): MutableLiveData<String> {
        return settledMoney
    }

    fun getNotSettledMoneyLive(): MutableLiveData<String> {
        return notSettledMoney
    }

    /**
     * Sends BillSumOptions with no year or month set. A null response leaves both totals as they
     * were.
     */
    fun loadBillSum() {
        launch {
            try {
                val options = BillSumOptions()
                val resp = billApi.fetchBillSum(options)
                resp?.let {
                    updateMoneySums(resp)
                }
            } catch (e: ApiException) {
                showError(e.code, e.message)
            }
        }
    }

    fun loadBillSumByMonth(time: Long) {
        // A time of 0 leaves year and month empty. Otherwise they are formatted before launch, the
        // same way the list fragment formats its request.
        var year: String = ""
        var month: String = ""
        if (time != 0L) {
            year = DateUtils.formatUnixTime(time, "yyyy")
            month = DateUtils.formatUnixTime(time, "MM")
        }

        launch {
            try {
                val options = BillSumOptions()
                options.year = year
                options.month = month

                val resp = billApi.fetchBillSum(options)

                billSum = resp
                updateSummaryText()
            } catch (e: ApiException) {
                showError(e.code, e.message)
            }
        }

    }

    fun getStatusCodeLive(): MutableLiveData<String> {
        return statusCodeLive
    }

    fun getFilterIconLive(): MutableLiveData<Int> {
        return filterIconLive
    }

    fun getFilterColorLive(): MutableLiveData<Int> {
        return filterColorLive
    }

    fun getFilterTextLive(): MutableLiveData<String> {
        return filterTextLive
    }

    fun getTimeLive(): MutableLiveData<Long> {
        return timeLive
    }

    fun getMonthTitleLive(): MutableLiveData<String> {
        return monthTitleLive
    }

    fun getLoadingFinishedEvent(): SingleLiveEvent<Any?> {
        return loadingFinishedEvent
    }
}
