/*
 * Shows one task column as a paged list, fetching cards by the column title under the current
 * filter and putting a banner first when the column has an image. onItemClick passes its position
 * as the page to load. The first page may be shown from a week-long cache, then replaced by the
 * network result. Scroll distance drives a floating-button state that is broadcast on the app
 * event bus. Bus events for scroll-to-top, reload and filter change move or reset the list, and a
 * filter reload is deferred until resume when the fragment is not showing.
 */
package xyz.norrenix.intbee.ui.main.home.component.taskcolumn.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.cache.CacheControls
import xyz.norrenix.intbee.data.entity.ColumnEntity
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.request.SearchCardReq
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.main.home.FilterEvent
import xyz.norrenix.intbee.ui.main.home.FloatingRefreshEvent
import xyz.norrenix.intbee.ui.main.home.RefreshFinishEvent
import xyz.norrenix.intbee.ui.main.home.ReloadEvent
import xyz.norrenix.intbee.ui.main.home.ScrollEndEvent
import xyz.norrenix.intbee.ui.main.home.ScrollEnabledEvent
import xyz.norrenix.intbee.ui.main.home.ScrollToTopEvent
import xyz.norrenix.intbee.ui.main.home.r.FilterConditions

/**
 * A simple [Fragment] subclass.
 * Use the [CommonColumnFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CommonColumnFragment : BaseColumnFragment() {

    private val repo = TaskRepository2()
    private var currentFilter: FilterConditions = FilterConditions.getDefault()
    private var needReloadOnResume: Boolean = false
    /**
     * Running sum of vertical scroll deltas since the last reset; it rises when scrolling down and
     * falls when scrolling up.
     */
    private var scrollYDistance = 0
    /**
     * Last floating state posted, so ScrollEnabledEvent goes out only when the state flips.
     */
    private var lastScrollFloatBtn = false


    /**
     * Builds page-0 content: the banner first when entity has a non-blank imageUrl, then the
     * tasks; null or empty tasks leave only the banner, or an empty list.
     */
    private fun convertColumn(tasks: List<CardTaskEntity>?): List<CardTaskEntity> {
        val list = mutableListOf<CardTaskEntity>()
        entity?.also {
            it.imageUrl?.takeIf { url -> url.isNotBlank() }?.let {
                list.add(ColumnBannerEntity(entity!!))
            }
        }
        if (!tasks.isNullOrEmpty()) {
            list.addAll(tasks)
        }
        return list
    }

    private fun refreshFloat() {
        IntbeeApplication.instance.eventBus.post(RefreshFinishEvent())
    }

    /**
     * 发起网络请求，加载指定页（第 0 页时重置列表）
     */
    private fun requestData(page: Int, useCache: Boolean = false) {
        // Searches the "activity" kind by column title, 20 cards a page, with platform and fan
        // range taken from the current filter.
        val req = SearchCardReq().apply {
            searchBy = "activity"
            searchText = columnTitle
            platformName = currentFilter.platformName
            platformMinFans = currentFilter.minFansAsk
            platformMaxFans = currentFilter.maxFansAsk
            this.page = page
            limit = 20
        }
        launchCatching({
            refreshFloat()
        }) {
            // Only the first page is shown from cache before the network result arrives
            val useCacheFirst = useCache && page == 0
            if (useCacheFirst) {
                var cacheTasks: List<CardTaskEntity>? = null
                try {
                    // A cache miss or failure only skips the early display; the network request
                    // below still runs.
                    cacheTasks = repo.searchCardTaskList(req, CacheControls.onlyIfCachedWeek)
                } catch (e: Exception) {
                    cacheTasks = null
                }
                if (!cacheTasks.isNullOrEmpty()) {
                    helper.replaceData(convertColumn(cacheTasks))
                }
            }
            // When the cache was tried, the network call is made with a no-cache control so fresh
            // data replaces it; otherwise no cache control is passed.
            val tasks = repo.searchCardTaskList(req, if (useCacheFirst) CacheControls.noCacheWeek else null)
            // Page 0 replaces the list and is the only page that gets the banner. Later pages
            // append raw tasks, so the banner appears once, at the top. Each answer goes in as the
            // page it was asked for, so a first page back after another one replaces it too.
            if (page == 0) {
                resetToTop()
                helper.onPageLoaded(convertColumn(tasks), page)
            } else {
                helper.onPageLoaded(tasks, page)
            }
            // An empty load tells the host that scrolling has reached its end.
            if (helper.isEmptyLoaded()) {
                postScrollEnd(true)
            }
        }
    }

    /**
     * Unlike resetToTop it posts no ScrollEnabledEvent; lastScrollFloatBtn is cleared silently, so
     * the next pass above 2000 posts true again.
     */
    private fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
        scrollYDistance = 0
        lastScrollFloatBtn = false
    }

    private fun onRetryClicked(view: View) {
        // Resets the list and asks the host for its floating refresh.
        helper.reset()
        IntbeeApplication.instance.eventBus.post(FloatingRefreshEvent())
    }

    private fun postScrollEnd(end: Boolean) {
        // Only the visible column reports scroll-end, so hidden columns cannot overwrite the
        // host's state.
        if (!isFragmentResumed()) return
        IntbeeApplication.instance.eventBus.post(ScrollEndEvent(end))
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollYDistance += dy
                updateScrollEnabled()
            }
        })
    }

    private fun updateScrollEnabled(callNow: Boolean = false) {
        // Example: scrolls of 1500 and 600 sum to 2100, so the state flips to true and one event
        // is posted; further downward scrolling posts nothing until the sum falls to 2000 or
        // below.
        val shouldFloatContainer = scrollYDistance > 2000
        // callNow re-posts the current state even when it has not changed.
        if (shouldFloatContainer != lastScrollFloatBtn || callNow) {
            lastScrollFloatBtn = shouldFloatContainer
            IntbeeApplication.instance.eventBus.post(ScrollEnabledEvent(shouldFloatContainer))
        }
    }

    fun resetToTop() {
        binding.recyclerView.scrollToPosition(0)
        scrollYDistance = 0
        lastScrollFloatBtn = false
        IntbeeApplication.instance.eventBus.post(ScrollEnabledEvent(false))
    }

    companion object ColumnFragmentFactory {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         */
        fun newInstance(columnTitle: String, entity: ColumnEntity?) =
            CommonColumnFragment().apply {
                arguments = Bundle().apply {
                    putString("COLUMN_TITLE", columnTitle)
                    putSerializable("COLUMN_ENTITY", entity)
                }
            }
    }

    override fun onItemClick(position: Int) {
        // The cache is tried only before the first load and with the default filter; requestData
        // also ignores the cache for any page other than 0.
        if (helper.isLoaded() || currentFilter != FilterConditions.getDefault()) {
            requestData(position)
        } else {
            requestData(position, true)
        }
    }

    override fun initHelper() {
        super.initHelper()
        helper.getStateViews()?.retryButton?.setOnClickListener(::onRetryClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs with unregisterEvents in onDestroyView, so subscriptions live only as long as the
        // view.
        registerEventBus()
        setupScrollListener()
    }

    override fun onDestroyView() {
        unregisterEvents()
        super.onDestroyView()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

        // Applies a filter change that arrived while the fragment was hidden.
        if (needReloadOnResume) {
            needReloadOnResume = false
            helper.reset()
        }

        // Re-broadcasts this column's state on resume, so the host shows the visible column rather
        // than whichever column posted last.
        postScrollEnd(helper.isEmptyLoaded())
        updateScrollEnabled(callNow = true)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ScrollToTopEvent) {
        scrollToTop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReloadEvent) {
        // Only the resumed column scrolls back to the top.
        if (isFragmentResumed()) {
            resetToTop()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FilterEvent) {
        // An unchanged filter causes no reload.
        if (event.cond == currentFilter) return

        currentFilter = event.cond
        if (isFragmentResumed()) {
            // Resetting now clears any pending reload, so the next resume does not reset the list
            // a second time.
            needReloadOnResume = false
            helper.reset()
        } else {
            needReloadOnResume = true
        }
    }
}
