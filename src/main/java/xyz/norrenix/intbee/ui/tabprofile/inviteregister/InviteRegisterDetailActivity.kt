/*
 * Shows the invite-register detail screen: a summary header with counts and reward amounts, plus a
 * paged list of invite records run by the refresh/load-more manager. setupContent starts both
 * loads in separate coroutines. Refresh resets pageIndex to 0 and loads again, while load-more
 * asks for the current pageIndex. pageIndex is the shared state here. A response for page 0
 * replaces the list, later pages append, and each successful response moves the index on by one.
 * An ApiException goes to reportError and leaves pageIndex unchanged, so the same page is
 * requested next time.
 */
package xyz.norrenix.intbee.ui.tabprofile.inviteregister

import android.widget.ImageView
import android.widget.TextView

import kotlinx.coroutines.launch

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.R as ViewIds
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.base.v2.RefreshRecyclerActivity
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.InviteRegisterEntity
import xyz.norrenix.intbee.data.response.InviteRegisterSummaryResp
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.util.addHeaderView
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.util.PriceFormatter
import xyz.norrenix.intbee.repository.InviteRepository
import xyz.norrenix.intbee.ui.tabprofile.inviteregister.adapter.InviteRegisterAdapter

class InviteRegisterDetailActivity :
    RefreshRecyclerActivity<InviteRegisterEntity>() {

    private val repository = InviteRepository()
    /**
     * Next page to request. While it is 0, the next response replaces the list instead of
     * appending.
     */
    private var pageIndex = 0

    override fun initListeners() {}

    override fun initViews() {
        findViewById<TextView>(R.id.centerItem).text = "邀请明细"
        setupLeftClick()
    }

    private fun setupLeftClick() {
        findViewById<ImageView>(R.id.leftItem).setOnClickListener {
            // finish runs only when ClickThrottle.isFastClick returns false.
            if (!ClickThrottle.isFastClick()) {
                finish()
            }
        }
    }

    override fun setupContent() {
        loadSummary()
        reloadRecords()
    }

    private fun loadSummary() {
        launch {
            showDefaultProgress()
            try {
                // The summary request runs apart from the record pages, so either can arrive
                // first.
                val summary = repository.fetchSummary()
                showSummary(summary)
                dismissProgress()
            } catch (e: ApiException) {
                reportError(e.code, e.message)
            }
        }
    }

    override fun createAdapter(): BaseAdapterV2<InviteRegisterEntity> {
        val adapter = InviteRegisterAdapter(this)
        adapter.addHeaderView(this, 10)
        return adapter
    }

    private fun showSummary(summary: InviteRegisterSummaryResp?) {
        // A null summary leaves the header views as they were.
        if (summary == null) {
            return
        }
        findViewById<TextView>(R.id.totalRegisterNumberTv).text = "${summary.registerCount}"
        findViewById<TextView>(R.id.totalRewardNumberTv).text = "${summary.rewardCount}"
        // Both amounts are shown with a ¥ prefix after PriceFormatter.format.
        findViewById<TextView>(R.id.pendingIncomeTv).text =
            "¥${PriceFormatter.format(summary.pendingReward)}"
        findViewById<TextView>(R.id.totalIncomeTv).text =
            "¥${PriceFormatter.format(summary.totalReward)}"
    }

    override fun configureBuilder(builder: RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<*>?) {
        super.configureBuilder(builder)
        // This is set after the super call, so this empty layout is the one the builder keeps.
        builder?.setEmptyLayoutRes(R.layout.empty_page_invite_detail)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invite_register_list
    }

    override fun onRefresh() {
        super.onRefresh()
        reloadRecords()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // Load-more is ignored until the first page has arrived. Otherwise a load-more response at
        // index 0 would replace the list.
        if (pageIndex == 0) return
        loadRecords()
    }

    private fun reloadRecords() {
        // The reset must come before loadRecords so that appendRecords takes the replace branch.
        pageIndex = 0
        loadRecords()
    }

    private fun loadRecords() {
        launch {
            val params = Options()
            params.setPage(pageIndex)
            try {
                val records = repository.fetchRecords(params)
                appendRecords(records)
            } catch (e: ApiException) {
                reportError(e.code, e.message)
            }
        }
    }

    private fun appendRecords(records: List<InviteRegisterEntity>?) {
        // Example: after a reload, the page 0 response goes to setData and pageIndex becomes 1. A
        // load-more then requests page 1, its items go to addItems, and pageIndex becomes 2.
        if (pageIndex == 0) {
            refreshManager.setData(records)
        } else {
            refreshManager.addItems(records)
        }
        // This advances after either branch, including when records is null.
        pageIndex++
    }
}
