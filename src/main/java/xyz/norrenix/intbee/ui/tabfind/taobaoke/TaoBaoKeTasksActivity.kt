/*
 * Shows a paged, refreshable two-column grid of product tasks for one category. Each page load
 * first makes sure a category key is known. It gets that key once from the repository's config map
 * and then reuses it. It then requests that page's task list and passes the result to
 * onDataLoaded, while API errors go to reportError. Tapping a cell sends the entity to the detail
 * screen, and the throttled top-bar buttons close the page or open search.
 */
package xyz.norrenix.intbee.ui.tabfind.taobaoke

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.base.v2.DefaultRefreshRecyclerActivity
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2
import xyz.norrenix.intbee.data.entity.taobaoke.TaoBaoKeBaseEntity
import xyz.norrenix.intbee.data.request.options.TaoBaoKeOptions
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.repository.TaoBaoKeRepository
import xyz.norrenix.intbee.ui.tabfind.taobaoke.adapter.TaoBaoKeTaskAdapter

/**
 * Entry for task list, keys discovered from service.
 */
open class TaoBaoKeTasksActivity : DefaultRefreshRecyclerActivity<TaoBaoKeBaseEntity>() {

    private val repository = TaoBaoKeRepository()
    /**
     * Stays null until fetchFirstKey returns a key; if the config map is null or empty, each later
     * page load tries the fetch again.
     */
    private var categoryKey: String? = null
    private val centerItem by lazy { findViewById<TextView>(R.id.centerItem) }
    private val leftItem by lazy { findViewById<ImageView>(R.id.leftItem) }
    private val rightItem by lazy { findViewById<TextView>(R.id.rightItem) }
    private val listContainer by lazy { findViewById<FrameLayout>(R.id.listContainer) }

    override fun getLayoutId(): Int = R.layout.activity_taobaoke_tasks

    override fun initViews() {
        centerItem.text = "精选淘宝商品"
        leftItem.setOnClickListener {
            // Taps that ClickThrottle reports as a fast double click are ignored, so one tap closes
            // the page only once.
            if (!ClickThrottle.isFastClick()) {
                finish()
            }
        }
        rightItem.run {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_search_right,
                0
            )
            setOnClickListener {
                if (!ClickThrottle.isFastClick()) {
                    openSearch()
                }
            }
        }
        applyListPadding()
    }

    // 2.5dp left/right and 5dp top, converted to pixels
    protected fun applyListPadding() {
        // Adding 0.5 before toInt rounds to the nearest pixel: at density 3.0 the sides get
        // 2.5*3+0.5=8.0, so 8px, and the top gets 5*3+0.5=15.5, so 15px.
        listContainer.setPadding(
            (resources.displayMetrics.density * 2.5f + 0.5f).toInt(),
            (5 * resources.displayMetrics.density + 0.5f).toInt(),
            (resources.displayMetrics.density * 2.5f + 0.5f).toInt(),
            0
        )
    }

    /**
     * Tells the base class that page numbering starts at 1 rather than 0.
     */
    override val firstPageIndex: Int get() = 1

    override fun setupContent() {
    }

    override fun loadPage(pageIndex: Int) = loadTasks(pageIndex)

    private fun openSearch() {
        startActivity(TaoBaoKeTaskSearchActivity::class.java)
    }

    private fun loadTasks(page: Int) {
        // Runs in the activity's coroutine scope, so the suspending repository calls don't block
        // the caller.
        launch {
            try {
                // The category key is fetched once and reused for later pages
                if (categoryKey == null) {
                    categoryKey = fetchFirstKey()
                }
                val key = categoryKey
                // With no key, no list request is made and onDataLoaded is not called, but
                // hideEmptyLayout still runs.
                if (key != null) {
                    val options = TaoBaoKeOptions(key, page)
                    val data = repository.fetchTaskList(options)
                    onDataLoaded(data)
                }
                hideEmptyLayout()
            } catch (e: ApiException) {
                // Only ApiException is handled; its code and message go to reportError, and
                // hideEmptyLayout is skipped on this path.
                reportError(e.code, e.message)
            }
        }
    }

    override fun createAdapter(): BaseAdapterV2<TaoBaoKeBaseEntity> =
        TaoBaoKeTaskAdapter(this).apply {
            setFooterViewAsFlow(true)
            setHeaderViewAsFlow(true)
        }

    override fun onItemClick(item: TaoBaoKeBaseEntity, position: Int) {
        // The base class handles the click first, then the detail screen is opened.
        super.onItemClick(item, position)
        openDetail(item)
    }

    private fun openDetail(entity: TaoBaoKeBaseEntity) {
        val b = Bundle()
        // The entity goes as a Serializable extra under the key TASK_INFO_DATA, so the detail
        // screen has to read that same key.
        b.putSerializable("TASK_INFO_DATA", entity)
        startActivityWithExtras(TaoBaoKeTaskDetailActivity::class.java, b)
    }

    /** Returns the first key of the category map, or null when there is none. */
    suspend fun fetchFirstKey(): String? {
        val map = repository.fetchConfigMap() ?: return null
        // Which entry counts as first depends on the iteration order of the map the repository
        // returns.
        return map.entries.firstOrNull()?.key
    }

    override fun configureBuilder(builder: RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<*>?) {
        super.configureBuilder(builder)
        // The safe calls skip setup when builder is null; two spans match the adapter's half-width
        // cover images.
        builder?.setSpanCount(2)?.setLayoutManagerType(1)
    }
}
