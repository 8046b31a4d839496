/*
 * Shows a paged, pull-to-refresh list of tasks from CpmTaskRepository, using the list type passed
 * to newInstance as the activity type. refresh() resets paging and starts requestList, which runs
 * the fetch in a coroutine. The first page replaces the list and later pages are appended. A
 * request counter makes results from superseded requests be dropped. Tapping an item opens either
 * a detail screen or a process screen, and a successful return from the process screen reloads the
 * list. Header and empty views can be injected, but only before the adapter and the empty view are
 * created.
 */
package xyz.norrenix.intbee.ui.tabtask

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.base.v2.RefreshRecyclerViewFragment
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorEvent
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.data.request.options.CpmTaskOptions
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.CpmTaskRepository
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.ui.cardtask.taskprocess.TaskProcessActivity
import xyz.norrenix.intbee.ui.tabtask.adapter.CardTaskAdapter
import xyz.norrenix.intbee.util.DisplayUtils

class TaskListFragment : RefreshRecyclerViewFragment<CpmTaskEntity>() {
    /**
     * Index of the next page to request. Zero means the next result replaces the list, and
     * onLoadMore waits until it is non-zero.
     */
    private var page = 0
    private var activityType = 0
    /**
     * Set while a request is running; requestList returns early until it clears. refresh() clears it
     * and supersedes the running request, whose result is then ignored.
     */
    private var loading = false
    /**
     * Each refresh increments this, and each request captures the value when it starts. For
     * example, request A captures 3, then a refresh bumps the counter to 4 and starts B; when A
     * returns, 3 != 4, so A's result is dropped.
     */
    private var requestId = 0
    private val repository by lazy(LazyThreadSafetyMode.NONE) { CpmTaskRepository() }

    companion object {
        const val TYPE_PENDING = 1001
        const val TYPE_HISTORY = 1004
        private const val ACTIVITY_TYPE_KEY = "EXTRA_ACTIVITY_TYPE"
        private const val REQUEST_TASK_PROCESS = 1

        fun newInstance(type: Int, pageName: String, lastPageName: String): TaskListFragment {
            return TaskListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ACTIVITY_TYPE_KEY, type)
                    putString("pageName", pageName)
                    putString("EXTRA_LAST_PAGE_NAME", lastPageName)
                }
            }
        }
    }

    private var headerView: View? = null
    private var emptyView: View? = null

    /**
     * The header is added only if setHeaderView was called before this runs. The spacer footer is
     * always added.
     */
    override fun createAdapter(): BaseAdapterV2<CpmTaskEntity>? {
        val adapter = CardTaskAdapter(activity!!)
        val headerView = headerView
        if (headerView != null) {
            adapter.addHeaderView(headerView)
        }
        adapter.addFooterView(createFooterView())
        return adapter
    }

    /**
     * Returns the view from setEmptyView if one was given, otherwise the base class default.
     */
    override fun createEmptyView(): View {
        var emptyView = emptyView
        if (emptyView == null) {
            emptyView = super.createEmptyView()
        }
        return emptyView
    }

    private fun createFooterView(): View {
        // Spacer footer: height is 10dp converted to pixels.
        return View(activity).also { it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(activity, 10f)) }
    }

    private fun requestList() {
        if (loading) {
            return
        }
        loading = true
        val id = requestId
        launch {
            val options = CpmTaskOptions().also {
                it.page = page
                it.activityType = activityType
            }
            try {
                val pageData = repository.getTaskList(options.options)
                // A stale response returns here, before hideEmptyLayout and before clearing
                // loading, because that state now belongs to the newer request.
                if (id != requestId) return@launch
                if (pageData != null) {
                    if (page == 0) {
                        refreshManager.setData(pageData.data)
                    } else {
                        refreshManager.addItems(pageData.data)
                    }
                    // The page advances only on a non-null result, so a null result makes the next
                    // load request the same page again.
                    page++
                }
            } catch (e: ApiException) {
                if (id != requestId) return@launch
                reportError(e.code, e.message)
            }
            // Reached after success, a null result or a reported ApiException from a current
            // request.
            hideEmptyLayout()
            loading = false
        }
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // Load-more waits while page is 0, that is, until a refresh has delivered the first page.
        if (page != 0) {
            requestList()
        }
    }

    override fun loadData() {
        showEmptyType(2)
        refresh()
    }

    override fun onEmptyReload() {
        super.onEmptyReload()
        loadData()
    }

    override fun setupContent(rootView: View?) {
    }

    fun refresh() {
        // Clearing loading lets the new request start at once, even while an older one is still
        // running.
        requestId++
        loading = false
        page = 0
        requestList()
    }

    override val pageName: String
        get() = arguments?.getString("pageName") ?: ""

    override fun initViews() {
        arguments!!.apply {
            // The arguments come from newInstance. Creating the fragment without arguments throws
            // here.
            activityType = getInt(ACTIVITY_TYPE_KEY)
        }
        isRefreshing = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from TaskProcessActivity, started with REQUEST_TASK_PROCESS,
        // reloads the list.
        if (Activity.RESULT_OK == resultCode && requestCode == REQUEST_TASK_PROCESS) {
            onRefresh()
        }
    }

    fun setHeaderView(view: View?) {
        headerView = view
    }

    fun setEmptyView(emptyView: View?) {
        this.emptyView = emptyView
    }

    private fun openTaskProcess(cardId: Long) {
        // The event is reported before launching. The screen is started for result so that
        // onActivityResult can refresh the list.
        UserBehaviorEvent(67)
            .setCardId(cardId)
            .also { report(it) }
        val bundle = Bundle()
        bundle.putLong("EXTRA_CARD_ID", cardId)
        startActivityForResultWithExtras(TaskProcessActivity::class.java, REQUEST_TASK_PROCESS, bundle)
    }

    private var listener: TaskListener? = null

    fun setTaskListener(listener: TaskListener) {
        this.listener = listener
    }

    override fun onRefresh() {
        super.onRefresh()
        // The listener is notified before the reload starts, not after the data arrives.
        listener?.onDataRefreshed()
        refresh()
    }

    override fun onItemClick(entity: CpmTaskEntity?, position: Int) {
        super.onItemClick(entity, position)
        entity!!
        // Entries flagged isOnlyCps go to the detail screen, which is not started for result. All
        // other entries go to the process screen.
        if (entity.isOnlyCps) {
            openTaskDetail(entity.cardId)
        } else {
            openTaskProcess(entity.cardId)
        }
    }

    private fun openTaskDetail(cardId: Long) {
        UserBehaviorEvent(120)
            .setCardId(cardId)
            .setParam("source_name", "历史任务页面")
            .also { report(it) }
        val bundle = Bundle()
        bundle.putLong("EXTRA_CARD_ID", cardId)
        bundle.putString("EXTRA_BEHAVIOR_CONTENT", "历史任务页面")
        startActivityWithExtras(TaskDetailActivity::class.java, bundle)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_refresh_recycler
    }
}
