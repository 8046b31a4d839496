package xyz.norrenix.intbee.ui.lingji

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.util.addHeaderView
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.getResColor
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.base.v2.DefaultRefreshRecyclerFragment
import xyz.norrenix.intbee.repository.CategoryRepository
import xyz.norrenix.intbee.common.IntLog
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2
import xyz.norrenix.intbee.data.entity.LingJiTaskEntity
import xyz.norrenix.intbee.data.request.options.LingJiOptions
import xyz.norrenix.intbee.ui.lingji.adapter.LingJiTaskAdapter
import xyz.norrenix.intbee.event.RefreshEvent

class LingJiTaskListFragment : DefaultRefreshRecyclerFragment<LingJiTaskEntity>() {
    /**
     * Tracks whether stateLayout currently shows the loading view, so showLoading and hideLoading
     * inflate a layout only when that state actually changes.
     */
    private var loading = false
    private val taskRepository = CategoryRepository()
    private val categoryId: Int by extraDelegateWithDefault(CATEGORY_ID_KEY, 0)
    private var selectedTab: TextView? = null
    /**
     * Set before a request starts and cleared once it returns or fails with ApiException; while it
     * is true, further page loads are dropped and tab clicks are ignored.
     */
    private var requesting:Boolean = false
    /**
     * Each getter looks the view up again on every access through requireView, so it throws if
     * used before the view exists or after it is destroyed.
     */
    private val colligateItemTv: TextView get() = requireView().findViewById(R.id.colligateItemTv)
    private val upToDateItemTv: TextView get() = requireView().findViewById(R.id.upToDateItemTv)
    private val hotItemTv: TextView get() = requireView().findViewById(R.id.hotItemTv)
    private val stateLayout: FrameLayout get() = requireView().findViewById(R.id.stateLayout)

    private fun selectTab(tab: TextView) {
        // Tapping the tab that is already selected does nothing, so no reload is triggered.
        if (selectedTab == tab) return
        // Styles must be applied before selectedTab is reassigned, because updateTabStyles resets
        // the previous selectedTab.
        updateTabStyles(tab)
        selectedTab = tab
        reloadFirstPage()
    }

    /**
     * The sort key is derived from the selected tab; the default tab, or no selection at all,
     * falls through to the else branch.
     */
    private fun getSortKey(): String {
        return when (selectedTab) {
            upToDateItemTv -> "new"
            hotItemTv -> "hot"
            else -> ""
        }
    }

    override fun showEmptyType(type: Int) {
        // Type 2 shows the loading view inside stateLayout instead of the base handling; every
        // other type goes to the superclass.
        if (type == 2) {
            showLoading()
            return
        }
        super.showEmptyType(type)
    }

    override fun loadPage(page: Int) {
        loadTasks(page)
    }

    private fun loadTasks(page: Int) {
        // A second request, for example a load-more arriving during a refresh, is discarded rather
        // than queued.
        if (requesting) {
            return
        }
        requesting = true
        launch {
            val options = LingJiOptions().apply {
                setPage(page)
                // The sort key and category are read when the coroutine runs, so they reflect the
                // tab selected at that moment.
                sort = getSortKey()
                // The qualified this is needed because inside apply the bare name would refer to
                // the options' own categoryId.
                categoryId = this@LingJiTaskListFragment.categoryId
            }
            try {
                val list = taskRepository.getTaskList(options)
                onDataLoaded(list)
            } catch (e: ApiException) {
                reportError(e.code, e.message)
            }
            requesting = false
        }
    }

    override fun onItemClick(item: LingJiTaskEntity, position: Int) {
        super.onItemClick(item, position)
        val bundle = Bundle()
        bundle.putString("TASK_ID", item.id)
        bundle.putDouble("TASK_REWARD", item.rewardAmount)
        startActivityWithExtras(LingJiTaskDetailActivity::class.java, bundle)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // The first load waits until the fragment is first visible rather than running when the
        // view is created.
        loadData()
    }

    override fun createAdapter(): BaseAdapterV2<LingJiTaskEntity> {
        val adapter = LingJiTaskAdapter(activity!!)
        adapter.addHeaderView(activity!!, 10)
        return adapter
    }

    private fun onDataEmpty() {
    }

    override fun onDestroy() {
        IntLog.errorTag(TAG, "onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        IntLog.errorTag(TAG, "onDestroyView")
        // Reset here so that a recreated view is not blocked by a request that was still in flight
        // when the old view went away.
        requesting = false
        super.onDestroyView()
    }

    /**
     * EventBus delivers this on the main thread; it reloads page 1 using the current tab and
     * category.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshEvent?) {
        IntLog.errorTag(TAG, "LingJiTask onRefresh categoryId:$categoryId")
        reloadFirstPage()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        refreshIfNeeded()
    }

    override fun hideEmptyLayout() {
        super.hideEmptyLayout()
        hideLoading()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_lingji_task_list
    }

    override fun setupContent(view: View?) {
        super.setupContent(view)
        // The default tab is styled and selected without calling reloadFirstPage; the initial data
        // comes from onFragmentFirstVisible instead.
        selectDefaultTab()
        bindTabClicks()
    }

    private fun selectDefaultTab() {
        updateTabStyles(colligateItemTv)
        selectedTab = colligateItemTv
    }

    private fun bindTabClicks() {
        // Clicks are ignored while ClickThrottle reports a rapid click or while a request is
        // running.
        colligateItemTv.setOnClickListener { if (!ClickThrottle.isRapidClick() && !requesting) selectTab(colligateItemTv) }
        upToDateItemTv.setOnClickListener { if (!ClickThrottle.isRapidClick() && !requesting) selectTab(upToDateItemTv) }
        hotItemTv.setOnClickListener { if (!ClickThrottle.isRapidClick() && !requesting) selectTab(hotItemTv) }
    }

    override fun configureBuilder(builder: RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<*>?) {
        super.configureBuilder(builder)
        // The builder's empty view is cleared, and loading state is shown through stateLayout
        // instead.
        builder?.setEmptyView(null)
    }

    private fun updateTabStyles(tab: TextView) {
        // The previous tab returns to normal colour and weight, and the new tab is highlighted and
        // bolded.
        selectedTab?.setTextColor(getResColor(R.color.textColorN1))
        selectedTab?.setTypeface(Typeface.DEFAULT)
        tab.setTextColor(getResColor(R.color.scrollTagBg))
        tab.setTypeface(Typeface.DEFAULT_BOLD)
    }

    private fun FrameLayout.showLayout(layoutId: Int) {
        // The current content is cleared and the new layout is inflated directly into this
        // FrameLayout.
        removeAllViews()
        LayoutInflater.from(context).inflate(layoutId, this, true)
    }

    private fun showLoading() {
        if (!loading) {
            loading = true
            stateLayout.showLayout(R.layout.dialog_loading_view)
        }
    }

    private fun hideLoading() {
        // hideEmptyLayout calls this every time, but the layout is swapped only when the loading
        // view is showing.
        if (loading) {
            loading = false
            // switches the state layout away from the loading view
            stateLayout.showLayout(R.layout.layout_home_channel_style1)
        }
    }

    companion object Factory {
        private const val TAG = "LingJiTask"
        private const val CATEGORY_ID_KEY = "CATEGORY_ID"

        /**
         * categoryId is stored in the arguments under CATEGORY_ID_KEY, and the delegate reads it
         * back, defaulting to 0 when it is absent.
         */
        fun newInstance(categoryId: Int): LingJiTaskListFragment {
            val fragment = LingJiTaskListFragment()
            val bundle = Bundle()
            bundle.putInt(CATEGORY_ID_KEY, categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
