/*
 * Shows a paged, pull-to-refresh list of CPM tasks fetched with one fixed activity type, using the
 * same adapter and header as the task filter tabs. The list base class calls onLoadPage with a
 * page number. loadPage fetches that page from TaskRepository2 inside launchCatching and passes
 * the result to helper.onDataLoaded. Tapping an item opens TaskProgressActivity for that item's
 * card id.
 */
package xyz.norrenix.intbee.ui.cardtask.taskfilter

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.activity.ListBasicActivity
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.data.request.options.CpmTaskOptions
import xyz.norrenix.intbee.databinding.ActivityTaskApplyFailBinding
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskProgressActivity
import xyz.norrenix.intbee.ui.cardtask.taskfilter.adapter.TaskFilterAdapter
import xyz.norrenix.intbee.util.addHeaderView

class ApplyFailActivity : ListBasicActivity<ActivityTaskApplyFailBinding, CpmTaskEntity>() {

    private val repository = TaskRepository2()

    private fun loadPage(page: Int) {
        run {
            launchCatching {
                // Activity type 20 lists the tasks whose application failed
                val options = CpmTaskOptions().apply {
                    this.page = page
                    this.activityType = 20
                }
                val data = repository.fetchCpmTaskPage(options.options)
                // A null response or a null data field is passed on as null, so the helper decides
                // how an empty or failed page is shown.
                helper.onDataLoaded(data?.data)
            }
        }
    }

    override fun onLoadPage(page: Int) {
        this.loadPage(page)
    }

    override fun configure(config: ListConfigBuilder<CpmTaskEntity>) {
        super.configure(config)
        config.setRefreshLayout(binding.swipeRefreshLayout).setDataBinder { item, position ->
            val extras = Bundle().apply { putLong("EXTRA_CARD_ID", item.cardId) }
            startActivity(TaskProgressActivity::class.java, extras)
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getAdapter(): BaseAdapterV2<CpmTaskEntity> {
        val taskAdapter = TaskFilterAdapter(this)
        taskAdapter.addHeaderView(this, 10)
        return taskAdapter
    }

    override fun getContentLayoutId() = R.layout.activity_task_apply_fail
}
