/*
 * Shows a paged list of share-reward tasks. The list base class asks for pages through onLoadPage,
 * and each page is fetched from TaskRepository2 and handed to the list helper. The item callback
 * opens ShareRewardTaskProgressActivity for that task's card.
 */
package xyz.norrenix.intbee.ui.cardtask.sharerewardtask

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.activity.ListBasicActivity
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.ShareRewardTask
import xyz.norrenix.intbee.databinding.ActivityAllPeopleTasksBinding
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.cardtask.sharerewardtask.adapter.ShareRewardTaskAdapter
import xyz.norrenix.intbee.ui.cardtask.sharerewardtask.progress.ShareRewardTaskProgressActivity

/**
 * 红包瓜分任务列表页
 */
class ShareRewardTasksActivity : ListBasicActivity<ActivityAllPeopleTasksBinding, ShareRewardTask>() {

    private val repository = TaskRepository2()

    override fun getContentLayoutId(): Int = R.layout.activity_all_people_tasks

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getAdapter(): BaseAdapterV2<ShareRewardTask> = ShareRewardTaskAdapter(this)

    /**
     * super.configure runs first so the base settings are in place before the swipe-refresh layout
     * and the item callback are added. The callback opens the progress page with the item's
     * cardId.
     */
    override fun configure(config: ListConfigBuilder<ShareRewardTask>) {
        super.configure(config)
        config.setRefreshLayout(binding.swipeRefreshLayout)
            .setDataBinder { item, position ->
                openTaskProgress(item.cardId)
            }
    }

    override fun onLoadPage(page: Int) {
        loadPage(page)
    }

    private fun loadPage(page: Int) {
        // The fetch runs inside launchCatching. Each request builds a fresh Options that carries
        // only the page number, and the returned list goes to helper.onDataLoaded.
        launchCatching {
            val list = repository.fetchShareRewardTaskList(Options().apply { setPage(page) })
            helper.onDataLoaded(list)
        }
    }

    /**
     * The cardId is passed under EXTRA_CARD_ID, the same key the progress page reads back.
     */
    private fun openTaskProgress(cardId: Long) {
        startActivity(
            ShareRewardTaskProgressActivity::class.java,
            Bundle().apply { putLong(ShareRewardTaskProgressActivity.EXTRA_CARD_ID, cardId) }
        )
    }

}
