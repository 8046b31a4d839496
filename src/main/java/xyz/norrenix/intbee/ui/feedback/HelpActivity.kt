/*
 * Shows a help screen with a live title search over help entries, a tabbed pager of help
 * categories and a feedback count. Typing non-blank text stores it in keyword and resets the paged
 * search controller. That controller then calls loadSearchPage with page numbers, and each call
 * reads the shared keyword. Clearing the text hides and empties the results. The feedback count is
 * loaded at start and reloaded whenever a FeedbackEvent arrives on the event bus.
 */
package xyz.norrenix.intbee.ui.feedback

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.WebLinks
import xyz.norrenix.intbee.basic.PagedListController
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.common.im.ChatLauncher
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.HelpContent
import xyz.norrenix.intbee.databinding.ActivityHelpBinding
import xyz.norrenix.intbee.event.FeedbackEvent
import xyz.norrenix.intbee.repository.HelpRepository
import xyz.norrenix.intbee.ui.activity.WebViewActivity
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter
import xyz.norrenix.intbee.util.setHeight

class HelpActivity : BasicActivity<ActivityHelpBinding>() {
    private lateinit var searchAdapter: HelpSearchAdapter
    private lateinit var searchLoadHelper: PagedListController<HelpContent>

    private val repository = HelpRepository()

    /**
     * Last non-blank search text; loadSearchPage reads it on every page request, so each page uses
     * the latest input.
     */
    private var keyword: String = ""
    /**
     * The running search request, kept so that a newer page load can cancel it.
     */
    private var searchJob: Job? = null

    override fun getContentLayoutId() = R.layout.activity_help
    override fun enableTouchOutsideHide() = true

    override fun initViews() {
        // Runs before the watcher is added, so the lateinit adapter and controller exist before
        // any text change reaches triggerSearch.
        setupSearchList()
        setupSearchWatcher()
        scheduleHeightAdjust()
        registerEventBus()
    }

    override fun initData() {
        loadPageCount()
        loadHelpList()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.feedbackBtn -> startActivityWithArgs(CommitFeedbackActivity::class.java)
            R.id.myFeedbackContainer -> startActivityWithArgs(FeedbacksActivity::class.java)
            R.id.customServiceBtn -> openCustomService()
        }
    }

    // ──────────────────────────── 搜索 ────────────────────────────

    private fun setupSearchWatcher() {
        binding.searchV.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Blank input, including spaces only, hides the results instead of querying.
                if (s.isNullOrBlank()) {
                    clearSearchResults()
                } else {
                    keyword = s.toString()
                    triggerSearch()
                }
            }
        })
    }

    private fun triggerSearch() {
        if (keyword.isBlank()) {
            showToast("输入不能为空")
            return
        }
        binding.setShowSearch(true)
        searchAdapter.keyword = keyword
        // The search is restarted only here; results arrive through the loader registered in
        // setupSearchList.
        searchLoadHelper.reset()
    }

    private fun clearSearchResults() {
        binding.setShowSearch(false)
        (searchLoadHelper.getData() as? MutableList)?.clear()
        searchLoadHelper.finishRefresh()
    }

    private fun setupSearchList() {
        searchAdapter = HelpSearchAdapter(this)
        searchLoadHelper = PagedListController.create(binding.searchRv, searchAdapter)
            .setDataBinder { item, _ -> openHelpDetail(item) }
            .setLoadMoreEnabled(true)
            .createLoader(this) { page, _ -> loadSearchPage(page) }

        searchLoadHelper.getStateViews()?.apply {
            setContentText("没有找到相关问题")
            // empty-state image
            setContentImage(R.drawable.help_empty_image)
        }
    }

    private fun loadSearchPage(page: Int) {
        if (keyword.isBlank()) return
        // Cancels a still-running request, so a result for an older keyword or page is not
        // delivered after a newer request starts.
        searchJob?.let { if (it.isActive) it.cancel() }
        searchJob = scope.launch {
            try {
                val options = Options().apply { this.page = page }
                val list = repository.searchByTitle(keyword, options)
                searchLoadHelper.onDataLoaded(list)
            } catch (e: Exception) {
                handle(e)
            }
        }
    }

    // ──────────────────────────── tab 列表 ────────────────────────────

    private fun loadHelpList() {
        launchCatching {
            val list = repository.getAllTitles()
            // A null or empty title list leaves the pager without an adapter.
            if (!list.isNullOrEmpty()) {
                populateTabs(list)
            }
        }
    }

    private fun populateTabs(list: List<String>) {
        val fragments: MutableList<Fragment> = ArrayList()
        // Builds one fragment per title in the same order, so each tab label matches its page.
        list.forEach {
            fragments.add(SimpleFragment.newInstance(it))
        }
        val viewPager = binding.viewPager
        viewPager.setAdapter(ItemTitlePagerAdapter(supportFragmentManager, fragments, list.toTypedArray()))
        // Keeps at least 3 pages alive; for example, 5 titles give max(3, 4) = 4, and 2 titles
        // give 3.
        viewPager.offscreenPageLimit = Math.max(3, fragments.size - 1)
        binding.tab.setViewPager(viewPager)
    }

    // ──────────────────────────── 页面数据 ────────────────────────────

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FeedbackEvent) {
        loadPageCount()
    }

    private fun loadPageCount() {
        launchCatching {
            val count = repository.getCount()
            binding.setFeedbackCount(count)
        }
    }

    private fun openCustomService() {
        ChatLauncher.openChat(this, "112")
    }

    private fun openHelpDetail(item: HelpContent) {
        // Entries with a blank id open nothing.
        if (item.id.isBlank()) {
            return
        }
        startActivityWithArgs(
            WebViewActivity::class.java,
            "WEB_URL" to WebLinks.getHelpUrl(item.id),
            "TITLE" to "问题详情"
        )
    }

    private fun scheduleHeightAdjust() {
        // The 100 ms delay lets layout measure the container before its height is read.
        binding.root.postDelayed({ adjustListHeight() }, 100)
    }

    private fun adjustListHeight() {
        val height = binding.listContainer.height
        // Writes the measured height back to the container through setHeight.
        binding.listContainer.setHeight(height)
    }
}
