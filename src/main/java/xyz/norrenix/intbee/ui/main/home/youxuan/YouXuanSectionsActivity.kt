/*
 * Shows a paged list of spread activities, each with up to three task cards, and opens other
 * screens when their parts are clicked. The base list activity asks for pages through onLoadPage.
 * loadPage fetches a page from ShopApiClient with the top activity ID from the intent extras,
 * drops entries without tasks and passes the rest to helper.onDataLoaded. configure wires the
 * refresh layout and an item binder that forwards child clicks to onItemChildClick. That method
 * records the clicked activity's name, which extraParams then reads. Scrolling rootCsl past 400
 * pixels switches the title style.
 */
package xyz.norrenix.intbee.ui.main.home.youxuan

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.activity.ListBasicActivity
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.SpreadActivityEntity
import xyz.norrenix.intbee.databinding.ActivitySpreadActivitiesBinding
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.ui.main.home.youxuan.adapter.SectionsAdapter
import xyz.norrenix.intbee.util.extraDelegateWithDefault

class YouXuanSectionsActivity : ListBasicActivity<ActivitySpreadActivitiesBinding, SpreadActivityEntity>() {

    private val repository = ShopApiClient()
    /**
     * Name of the most recently clicked activity; it stays null until the first click, and
     * extraParams then sends an empty title.
     */
    private var activityName: String? = null

    // 从外部传入的顶部活动ID，请求列表时使用
    private val topSpreadActivityId: String by extraDelegateWithDefault(TOP_SPREAD_ACTIVITY_ID_EXTRA, "")

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true).init()
    }

    override fun initViews() {
        super.initViews()
        disableOverScroll()
        setupScrollListener()
    }

    private fun setupScrollListener() {
        // 监听滚动，超过指定的高度时更新标题状态
        binding.rootCsl.setOnVerticalScrollChangeListener { v, scrollY, oldScrollY, maxScrollY ->
            if (scrollY > 400) {
                binding.setTitleNormal(true)
            } else {
                binding.setTitleNormal(false)
            }
        }
    }

    override fun configure(config: ListConfigBuilder<SpreadActivityEntity>) {
        super.configure(config)
        // The item binder ignores the position and sends every child click with its view and
        // entity to onItemChildClick.
        config.setRefreshLayout(binding.swipeRefreshLayout).setItemBinder { view, item, position ->
            onItemChildClick(view, item)
        }
    }

    /**
     * A new map is built on every read, so the title follows the latest click: with no click yet
     * it is "".
     */
    override val extraParams: HashMap<String, String>? get() {
        val params = hashMapOf<String, String>()
        params["source_name"] = "任务集"
        params["title"] = activityName ?: ""
        return params
    }

    private fun onItemChildClick(view: View, item: SpreadActivityEntity) {
        // The name is stored before dispatch, so even a click on an unmatched view id updates the
        // title sent by extraParams.
        activityName = item.name
        when (view.id) {
            R.id.allBtn -> openTasksPage(item)
            // A null task list or a null cardId becomes 0, which openTaskDetail treats as nothing
            // to open.
            R.id.task1 -> openTaskDetail(item.tasks?.get(0)?.cardId ?: 0)
            R.id.task2 -> openTaskDetail(item.tasks?.get(1)?.cardId ?: 0)
            R.id.task3 -> openTaskDetail(item.tasks?.get(2)?.cardId ?: 0)
        }
    }

    override fun onLoadPage(page: Int) {
        loadPage(page)
    }

    private fun loadPage(page: Int) {
        launchCatching {
            // Only the page number is set on Options. A null response passes null to onDataLoaded.
            val options = Options().apply { this.page = page }
            val response = repository.fetchSpreadActivities(options, topSpreadActivityId)
            // 过滤掉 tasks 为空的情况
            val filtered = response?.filter { !it.tasks.isNullOrEmpty() }
            helper.onDataLoaded(filtered)
        }
    }

    override fun getAdapter(): BaseAdapterV2<SpreadActivityEntity> {
        return SectionsAdapter(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getContentLayoutId() = R.layout.activity_spread_activities

    private fun disableOverScroll() {
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
    }

    private fun openTasksPage(entity: SpreadActivityEntity) {
        // The row entity's newInstanceWithOutTasks value is passed under "EXTRA_DATA".
        startActivityWithArgs(
            YouXuanSectionTasksActivity::class.java,
            "EXTRA_DATA" to entity.newInstanceWithOutTasks
        )
    }

    private fun openTaskDetail(cardId: Long) {
        // A cardId of 0 means no card, so nothing is started.
        if (cardId == 0L) return
        startActivityWithArgs(TaskDetailActivity::class.java, "EXTRA_CARD_ID" to cardId)
    }

    companion object {
        /**
         * Key under which callers pass the top spread activity ID; without it the ID defaults to
         * "".
         */
        const val TOP_SPREAD_ACTIVITY_ID_EXTRA = "TOP_SPREAD_ACTIVITY_ID"
    }
}
