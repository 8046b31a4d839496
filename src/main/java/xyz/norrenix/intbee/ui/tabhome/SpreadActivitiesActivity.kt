/*
 * Shows a paged, pull-to-refresh list of spread activities and sends taps inside each row to
 * follow-up screens. The refresh base class calls loadPage with a page number. loadPage fetches
 * that page from SpreadActivityRepository in a coroutine and passes the result to onDataLoaded, or
 * passes API failures to reportError. onItemChildClick stores the tapped item's name in
 * activityTitle, which extraParams reads later. It then opens either the activity's full task list
 * or a single card's detail screen.
 */
package xyz.norrenix.intbee.ui.tabhome

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.base.v2.DefaultRefreshRecyclerActivity
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.SpreadActivityEntity
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.SpreadActivityRepository
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.ui.tabhome.hometab.v2.adapter.ActivitiesAdapter
import xyz.norrenix.intbee.util.addHeaderView
import xyz.norrenix.intbee.util.ClickThrottle

class SpreadActivitiesActivity : DefaultRefreshRecyclerActivity<SpreadActivityEntity>() {

    private val repository = SpreadActivityRepository()
    /**
     * Set on each child click and null until the first one.
     */
    private var activityTitle: String? = null

    override fun getLayoutId(): Int = R.layout.activity_spread_activities

    // recyclerView is found in the base initData, which runs this hook after initViews.
    override fun setupContent() = configureRecyclerPadding()

    override fun initViews() {
        findViewById<TextView>(R.id.centerItem).text = "全部活动"
        findViewById<ImageView>(R.id.leftItem).setOnClickListener {
            if (!ClickThrottle.isFastClick()) finish()
        }
    }

    /**
     * Public entry point that only forwards to loadPage.
     */
    fun requestPage(page: Int) {
        loadPage(page)
    }

    /**
     * This is a getter, so a new map is built on each read and the title follows the most recently
     * tapped item.
     */
    override val extraParams: HashMap<String, String> get() = hashMapOf(
        "source_name" to "任务集",
        "title" to (activityTitle ?: "")
    )

    override fun createAdapter(): BaseAdapterV2<SpreadActivityEntity> {
        val adapter = ActivitiesAdapter(this)
        adapter.addHeaderView(this, 10)
        return adapter
    }

    override fun onItemChildClick(
        view: android.view.View,
        item: SpreadActivityEntity,
        position: Int
    ) {
        super.onItemChildClick(view, item, position)
        // Stored before navigating so that extraParams reports the item that was tapped.
        activityTitle = item.name
        when (view.id) {
            R.id.allBtn -> openTasksPage(item)
            // task1, task2 and task3 map to task indexes 0, 1 and 2. A null task list or cardId
            // gives 0, which openCardDetail ignores.
            R.id.task1 -> openCardDetail(item.tasks?.get(0)?.cardId ?: 0)
            R.id.task2 -> openCardDetail(item.tasks?.get(1)?.cardId ?: 0)
            R.id.task3 -> openCardDetail(item.tasks?.get(2)?.cardId ?: 0)
        }
    }

    override fun loadPage(page: Int) {
        launch {
            try {
                val options = Options().also { it.page = page }
                onDataLoaded(repository.getSpreadActivities(options))
            } catch (e: ApiException) {
                // An ApiException goes to reportError, and onDataLoaded is not called for that
                // page.
                reportError(e.code, e.message)
            }
        }
    }

    private fun openTasksPage(entity: SpreadActivityEntity) {
        // The entity is sent without its tasks through newInstanceWithOutTasks, because the tasks
        // screen fetches them again from the entity's idList.
        val bundle = Bundle().apply {
            putSerializable(
                SpreadActivityTasksActivity.extraDataKey,
                entity.newInstanceWithOutTasks
            )
        }
        startActivityWithExtras(SpreadActivityTasksActivity::class.java, bundle)
    }

    private fun openCardDetail(cardId: Long) {
        // Zero means no card id, so no screen is opened.
        if (cardId == 0L) return
        val bundle = Bundle().apply { putLong("EXTRA_CARD_ID", cardId) }
        startActivityWithExtras(TaskDetailActivity::class.java, bundle)
    }

    private fun configureRecyclerPadding() {
        recyclerView.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            val horizontalPadding = 12.dp
            setPadding(horizontalPadding, 0, horizontalPadding, 0)
        }
    }

    /**
     * Converts dp to pixels, rounding to the nearest value. For example, 12.dp at density 2.625
     * gives 31.5 + 0.5 = 32, so 32 px.
     */
    private val Int.dp: Int
        get() = (resources.displayMetrics.density * this + 0.5f).toInt()
}
