/*
 * Shows one tab of CPM tasks, fetched page by page with the fragment's status argument as the
 * activity type. An item click opens one of two progress screens, depending on whether the task
 * carries a share reward. The operate button hands the task to TaskActionHandler; its finish
 * callback leads to a refresh, and activity results are forwarded to it. A RefreshEvent that
 * arrives while the fragment is paused sets a pending flag, and onFragmentResume uses that flag to
 * reload once.
 */
package xyz.norrenix.intbee.ui.cardtask.taskfilter

import android.content.Intent
import android.os.Bundle
import android.view.View
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.base.v2.DefaultRefreshRecyclerFragment
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2
import xyz.norrenix.intbee.common.TaskActionHandler
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.data.request.options.CpmTaskOptions
import xyz.norrenix.intbee.event.RefreshEvent
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.cardtask.sharerewardtask.progress.ShareRewardTaskProgressActivity
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskProgressActivity
import xyz.norrenix.intbee.ui.cardtask.taskfilter.adapter.TaskFilterAdapter
import xyz.norrenix.intbee.util.addHeaderView
import xyz.norrenix.intbee.util.extraDelegateWithDefault

class TaskFilterFragment : DefaultRefreshRecyclerFragment<CpmTaskEntity>() {

    /**
     * Reads EXTRA_STATUS from the arguments set by newInstance, and defaults to 0 when it is
     * absent.
     */
    private val statusDelegate = extraDelegateWithDefault(EXTRA_STATUS, 0)
    private val status: Int by statusDelegate

    /**
     * Follows the base class's resume and pause callbacks. Together with refreshPending, it turns
     * any number of events received while paused into a single refresh.
     */
    private var isResumed = false
    private var refreshPending = false

    override fun getLayoutId() = R.layout.fragment_task_filter

    /**
     * Created when the fragment is constructed, but it only triggers a refresh once
     * registerResultCallback has assigned onTaskFinished during initData.
     */
    private val taskActionHandler = TaskActionHandler(this)

    private val repository = TaskRepository2()

    override fun configureBuilder(builder: RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<*>?) {
        super.configureBuilder(builder)
        this.setEmptyIcon(R.drawable.ic_file_empty_icon)
        this.setEmptyText("暂无任务")
    }

    override fun createAdapter(): BaseAdapterV2<CpmTaskEntity> {

        val taskAdapter = TaskFilterAdapter(requireActivity())
        taskAdapter.addHeaderView(requireActivity(), 10)

        return taskAdapter
    }

    override fun initData(view: View?) {
        super.initData(view)
        this.registerResultCallback()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, including the one from TaskProgressActivity, is forwarded to the task
        // handler without filtering by request code.
        this.taskActionHandler.onActivityResult(requestCode, resultCode, data)
    }

    override fun loadPage(page: Int) {
        launchCatching {
            val options = CpmTaskOptions().apply {
                this.page = page
                this.activityType = status
            }
            val data = repository.fetchCpmTaskPage(options.options)
            onDataLoaded(data?.data)
        }
    }

    private fun onLoadPage(page: Int) {
        this.loadPage(page)
    }

    override fun onItemClick(item: CpmTaskEntity, position: Int) {
        super.onItemClick(item, position)
        // Share-reward tasks open ShareRewardTaskProgressActivity under the CARD_ID key, with no
        // result awaited. All other tasks open TaskProgressActivity under EXTRA_CARD_ID and are
        // started for a result.
        if (item.modeTags.haveShareReward()) {
            this.openShareRewardProgress(item.cardId)
        } else {
            this.openTaskProgress(item.cardId)
        }
    }

    private fun openTaskProgress(cardId: Long) {
        startActivityForResultWithExtras(
            TaskProgressActivity::class.java, REQUEST_CODE_TASK_PROGRESS,
            Bundle().apply { putLong("EXTRA_CARD_ID", cardId) }
        )
    }

    private fun openShareRewardProgress(cardId: Long) {
        startActivityWithExtras(
            ShareRewardTaskProgressActivity::class.java,
            Bundle().apply {
                putLong("CARD_ID", cardId)
            }
        )
    }

    private fun registerResultCallback() {

        this.taskActionHandler.onTaskFinished = { _, _ ->
            this.onRefresh()
        }
    }

    override fun onItemChildClick(view: View, item: CpmTaskEntity, position: Int) {
        super.onItemChildClick(view, item, position)
        when (view.id) {
            R.id.operateTv -> {
                this.onOperateClick(item)
            }
        }
    }

    private fun onOperateClick(entity: CpmTaskEntity) {
        this.taskActionHandler.bindTask(entity)
    }

    /**
     * Registration waits until the fragment is first shown, so a tab that has not been displayed
     * yet is not subscribed; onDestroyView unregisters it.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        this.registerEventBus()
    }

    override fun onDestroyView() {
        this.unregisterEventBus()
        super.onDestroyView()

    }

    // While the page is hidden the refresh is deferred until it resumes
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: RefreshEvent) {
        if (!isResumed) {
            this.refreshPending = true
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        this.isResumed = true
        // The flag is cleared before refreshing, so a later resume does not reload again unless
        // another event arrives while paused.
        if (this.refreshPending) {
            this.refreshPending = false
            this.onRefresh()
        }
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        this.isResumed = false
    }

    companion object {

        const val EXTRA_STATUS = "STATUS"

        fun newInstance(status: Int): TaskFilterFragment {
            val args = Bundle()
            args.putInt(EXTRA_STATUS, status)
            val fragment = TaskFilterFragment()
            fragment.arguments = args
            return fragment
        }

        private const val REQUEST_CODE_TASK_PROGRESS = 0x3EA
    }

}
