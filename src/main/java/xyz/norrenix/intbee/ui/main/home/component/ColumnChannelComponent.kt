/*
 * Builds the home screen's column channel tab strip. `loadColumns` fills a ViewPager through
 * `HomeTabAdapter` with one `CommonColumnFragment` per column, taken first from the cache or fixed
 * defaults and then from the API. The `dataLoaded` flag blocks overlapping loads. Page changes
 * scroll the outer `ConsecutiveScrollerLayout` to the sticky tab bar and report a tab-switch
 * behavior. The filter dialog's result updates the filter button icon and is posted as a
 * `FilterEvent` aimed at the current fragment. EventBus events either select a tab by title or
 * advance to the next page.
 */
package xyz.norrenix.intbee.ui.main.home.component

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.common.MediaPlatforms
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserDataMap
import xyz.norrenix.intbee.common.userbehavior.columnTabSwitch
import xyz.norrenix.intbee.data.entity.ColumnEntity
import xyz.norrenix.intbee.databinding.LayoutHomeTabColumnChannelBinding
import xyz.norrenix.intbee.event.HomeColumnEvent
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.ui.common.adapter.viewpagefragmentadapter.TabInfo
import xyz.norrenix.intbee.ui.main.home.FilterEvent
import xyz.norrenix.intbee.ui.main.home.OverscrollEvent
import xyz.norrenix.intbee.ui.main.home.component.taskcolumn.fragment.CommonColumnFragment
import xyz.norrenix.intbee.ui.main.home.r.FilterConditions
import xyz.norrenix.intbee.ui.main.home.r.FilterDialog
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.util.setVisible

class ColumnChannelComponent(behavior: Navigator): BaseComponent<LayoutHomeTabColumnChannelBinding>(behavior) {

    /**
     * A new adapter replaces this one on every `setupTabs` call; the EventBus handlers check
     * `isInitialized` before touching it.
     */
    private lateinit var fragmentAdapter: HomeTabAdapter
    /**
     * Created on the first filter click and reused afterwards, so its listener is attached only
     * once.
     */
    private var filterDialog: FilterDialog? = null
    private var dataLoaded = false
    private lateinit var rootLayout: ConsecutiveScrollerLayout

    /** Bind ViewPager page change listener (called from initViews) */
    private fun bindPageListener() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Smooth-scrolls the outer layout so the sticky tab bar sits pinned whenever a new
                // page becomes selected, whether by swipe or by code.
                rootLayout.smoothScrollToChild(binding.stickyLayout)
                trackTabBehavior(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /** Report tab switch behavior */
    private fun trackTabBehavior(tabPosition: Int) {
        // A null entry at this position skips the report.
        val tab = fragmentAdapter.tabs[tabPosition]
        if (tab != null) {
            val behaviorData = BehaviorData(UserDataMap.columnTabSwitch())
                .putExpand("source_name", tab.title)
            trackBehavior(behaviorData)
        }
    }

    override fun loadData() {
        loadColumns()
    }

    override fun attachRootView(rootView: View) {
        super.attachRootView(rootView)
        // Paired with `unregisterEventBus` in `onDestroy`, so the `@Subscribe` handlers receive
        // events only between attach and destruction.
        registerEventBus()
    }

    override fun onReload() {
        super.onReload()
        loadColumns()
    }

    /** Load columns: first use cache, if cache is empty call API */
    private fun loadColumns() {
        // The flag is set before launching so a second loadData or onReload call while a load is
        // running returns at once. It is cleared again when the API also returns nothing or the
        // load fails, which lets the next onReload retry.
        if (dataLoaded) return
        dataLoaded = true
        // One load may call `setupTabs` twice: first with cached or default columns, then again
        // with API data.
        launch {
            val repo = ShopApiClient()
            try {
                // 1. First try cache
                val cached = repo.fetchColumnsCached(true)
                if (!cached.isNullOrEmpty()) {
                    dataLoaded = true
                    setupTabs(cached.filterNotNull())
                    // Refresh the cache
                    repo.fetchColumnsCached(false)
                    return@launch
                }

                // 2. No cache: display default channels
                setupTabs(DEFAULT_COLUMNS)

                // 3. Then call API to get real data
                val apiData = repo.fetchColumnsCached(false)
                // A null or empty API response leaves the default channels on screen.
                if (!apiData.isNullOrEmpty()) {
                    dataLoaded = true
                    setupTabs(apiData.filterNotNull())
                } else {
                    // If API also returns empty, reset flag and retry next time
                    dataLoaded = false
                }
            } catch (e: Exception) {
                // The defaults may already be shown; clearing the flag lets the next `onReload`
                // run the whole load again.
                dataLoaded = false
                showError(e)
            }
        }
    }

    /** Post filter event for the current Fragment */
    private fun postFilterEvent(filterData: FilterConditions) {
        // With no current fragment, the filter is dropped without any event being posted.
        val targetFragment = fragmentAdapter.currentFragment ?: return
        IntbeeApplication.getInstance().eventBus.post(
            FilterEvent(targetFragment, filterData)
        )
    }

    override fun onBindingCreated(binding: LayoutHomeTabColumnChannelBinding) {
        bindPageListener()
        applyImmersionColor()
        showDefaultIcon()
    }

    /**
     * Set tabsBgView background according to theme
     */
    private fun applyImmersionColor() {
        // Falls back to `theme_yellow` when either the theme or its immersion color is null.
        val color = AppCache.getInstance().appTheme?.immersionColorInt
            ?: getColor4(context, R.color.theme_yellow)
        binding.tabsBgView.setBackgroundColor(color)
    }

    /**
     * Update filter button to custom icon
     * Icon displayed according to selected platform
     */
    private fun updateSelectedIcon(filterData: FilterConditions) {
        binding.defaultSelectedIcon.setVisible(false)
        // A null platform name is looked up as an empty string. An unknown platform sets an empty
        // icon URL while the default icon stays hidden.
        val platformInfo = MediaPlatforms.getPlatformByServiceName(filterData.platformName ?: "")
        if (platformInfo != null) {
            binding.filterIconUrl = platformInfo.platformIcon
        } else {
            binding.filterIconUrl = ""
        }
    }

    /**
     * Restore filter button to default icon
     */
    private fun showDefaultIcon() {
        binding.defaultSelectedIcon.setVisible(true)
        binding.filterIconUrl = ""
    }

    /** Show filter popup (lazy create) */
    private fun showFilterDialog() {
        if (filterDialog == null) {
            filterDialog = FilterDialog(context).apply {
                // The listener's second argument is ignored. A blank platform name restores the
                // default icon, but the filter is still posted.
                listener = { filterData, _ ->
                    if (!filterData.platformName.isNullOrBlank()) {
                        updateSelectedIcon(filterData)
                    } else {
                        showDefaultIcon()
                    }
                    postFilterEvent(filterData)
                }
            }
        }
        filterDialog?.show()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.filterContainer) {
            // The dialog opens only while some fragment is current.
            fragmentAdapter.currentFragment ?: return
            showFilterDialog()
        }
    }

    override fun resolveBinding(rootView: View): LayoutHomeTabColumnChannelBinding {
        // Captures the outer scroller from the raw root view before the binding is built; the page
        // listener and `selectTab` both depend on it.
        rootLayout = rootView.findViewById(R.id.rootCsl)
        return super.resolveBinding(rootView)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        unregisterEventBus()
        super.onDestroy(owner)
    }

    override fun getLayoutId() = R.id.columnChannelComponent

    /** Setup tabs and Fragment list */
    private fun setupTabs(columns: List<ColumnEntity>) {
        // Keeps every page alive, with a minimum of 3. For example, 5 columns give a limit of 5,
        // and 2 columns give 3.
        binding.viewPager.offscreenPageLimit = maxOf(columns.size, 3)
        // `behavior` must be a `Fragment` or this cast throws. The child fragment manager ties the
        // pages to that fragment.
        fragmentAdapter = HomeTabAdapter((behavior as Fragment).childFragmentManager, binding.tabs, binding.viewPager)
        val tabs = mutableListOf<TabInfo>()
        for (index in columns.indices) {
            val column = columns[index]
            val argument = Bundle().apply {
                // The slug serves as the tab title, the tab's first `TabInfo` field and
                // `COLUMN_TITLE`, so duplicate slugs give duplicate titles.
                putString("COLUMN_TITLE", column.slug)
                putSerializable("COLUMN_ENTITY", column)
                // Pass the next tab's title to the Fragment
                if (index + 1 < columns.size) {
                    // The last column gets no `NEXT_TITLE`; with the three defaults, the first two
                    // receive their successor's slug and the third receives none.
                    putString("NEXT_TITLE", columns[index + 1].slug)
                }
            }
            tabs += TabInfo(column.slug, column.slug, CommonColumnFragment::class.java, argument)
        }
        fragmentAdapter.setTabs(tabs)
        // Every rebuild resets the filter button to the default icon.
        showDefaultIcon()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HomeColumnEvent) {
        if (!::fragmentAdapter.isInitialized) return
        val tabs = fragmentAdapter.tabs
        tabs.forEachIndexed { i, tabInfo ->
            if (event.matchesColumnTitle(tabInfo.title)) {
                selectTab(i)
                return
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OverscrollEvent) {
        if (!::fragmentAdapter.isInitialized) return
        // On the last page nothing happens. With 3 tabs at item 2, `nextIndex` is 3, which is `>=
        // 3`.
        val nextIndex = binding.viewPager.currentItem + 1
        if (nextIndex >= fragmentAdapter.tabs.size) return
        
        val nextFragment = fragmentAdapter.getFragment(nextIndex)
        if (nextFragment is CommonColumnFragment) {
            // Scrolls the next page back to its top before the animated switch reveals it.
            nextFragment.resetToTop()
        }
        
        binding.viewPager.setCurrentItem(nextIndex, true)
    }

    private fun selectTab(index: Int) {
        binding.viewPager.currentItem = index
        // Changing `currentItem` to a different page also fires `onPageSelected`, which
        // smooth-scrolls and tracks the switch. This jump applies even when the page is already
        // selected.
        rootLayout.scrollToChild(binding.stickyLayout)
    }

    /**
     * `DEFAULT_COLUMNS` holds only slugs. They are shown while the cache is empty, until API data
     * replaces them.
     */
    companion object {
        /** Default fallback channels */
        private val DEFAULT_COLUMNS = listOf(
            ColumnEntity().apply { slug = "测品任务" },
            ColumnEntity().apply { slug = "推广费任务" },
            ColumnEntity().apply { slug = "佣金任务" }
        )
    }
}
