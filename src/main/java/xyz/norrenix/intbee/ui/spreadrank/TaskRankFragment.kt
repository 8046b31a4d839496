/*
 * Shows tasks ranked in rows of three cards, fetched from RankRepository and displayed through
 * TaskRankAdapter via refreshManager. The page field drives the flow: loadData, onRefresh and
 * onFragmentResume set it to 0 before fetchPage, which sends it as the request page. showRankList
 * reads it to replace or append, and it is incremented only after a successful load. Tapping a
 * card reports a behavior event and opens the task detail screen.
 */
package xyz.norrenix.intbee.ui.spreadrank

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.base.v2.RefreshRecyclerViewFragment
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorEvent
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.TaskRankEntity
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.RankRepository
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.ui.spreadrank.adapter.TaskRankAdapter

/**
 * 任务榜的Fragment
 */
class TaskRankFragment : RefreshRecyclerViewFragment<TaskRankItem>() {

    companion object {
        /**
         * Stores the previous page name and its parameters in the arguments under the two
         * EXTRA_LAST_PAGE keys.
         */
        fun newInstance(lastPageName: String, lastPageParam: HashMap<String, String>?): TaskRankFragment {
            val bundle = Bundle()
            bundle.putString("EXTRA_LAST_PAGE_NAME", lastPageName)
            bundle.putSerializable("EXTRA_LAST_PAGE_PARAM", lastPageParam)
            return TaskRankFragment().apply { arguments = bundle }
        }
    }

    /**
     * Next page to request; it stays 0 until a load succeeds, so onFragmentResume and showRankList
     * treat 0 as nothing loaded yet.
     */
    private var page: Int = 0

    private val repository = RankRepository()

    private fun fetchPage() {
        launch {
            val options = Options().apply {
                // 15 entities grouped three per row give 5 rows, the same count as setPageSize(5)
                // in configureBuilder.
                limit = 15
                page = this@TaskRankFragment.page
            }

            try {
                val result = repository.queryTaskRanks(options)
                // Must run before the increment: showRankList checks page == 0 to replace the
                // list, so incrementing first would append the first page to stale rows.
                showRankList(result)
                this@TaskRankFragment.page++
                hideEmptyLayout()
            } catch (e: ApiException) {
                // On an ApiException, page is not advanced.
                reportError(e.code, e.message)
            }
        }
    }

    override fun createAdapter(): BaseAdapterV2<TaskRankItem> {
        return TaskRankAdapter(activity!!)
    }

    override fun loadData() {
        showEmptyType(2)
        page = 0
        fetchPage()
    }

    override fun onEmptyReload() {
        super.onEmptyReload()
        loadData()
    }

    override fun onRefresh() {
        super.onRefresh()
        page = 0
        fetchPage()
    }

    override fun configureBuilder(builder: RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<*>?) {
        super.configureBuilder(builder)
        builder?.apply {
            setEmptyView(null)
            setPageSize(5)
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Reloads only once a page has loaded; the request then starts from the first page and replaces.
        if (page != 0) {
            page = 0
            fetchPage()
        }
    }

    override fun initViews() {

    }

    override fun setupContent(view: View?) {
        // Load-more is off, and every caller of fetchPage in this class resets page to 0 first.
        setLoadMoreEnabled(false)
    }

    private fun showRankList(entities: List<TaskRankEntity>?) {
        val result = toRankItems(entities)
        if (page == 0) {
            refreshManager.setData(result)
        } else {
            refreshManager.addItems(result)
        }
    }

    override fun onItemChildClick(view: View?, item: TaskRankItem, position: Int) {
        super.onItemChildClick(view, item, position)
        // image1, image2 and image3 map to entity indexes 0, 1 and 2 of the tapped row.
        when (view?.id) {
            R.id.image1 -> {
                openCardAt(0, item)
            }
            R.id.image2 -> {
                openCardAt(1, item)
            }
            R.id.image3 -> {
                openCardAt(2, item)
            }
        }
    }

    private fun openCardAt(index: Int, item: TaskRankItem) {
        // Nothing opens when getEntity returns null for that index.
        item.getEntity(index)?.let { openCardDetail(it.cardId) }
    }

    private fun openCardDetail(cardId: Long) {
        // The tap is reported with the card id before the detail activity starts.
        report(
            UserBehaviorEvent(53)
                .setCardId(cardId)
        )

        val bundle = Bundle().apply {
            putLong("EXTRA_CARD_ID", cardId)
            putString("EXTRA_BEHAVIOR_CONTENT", "蜂神榜页面")
        }
        startActivityWithExtras(TaskDetailActivity::class.java, bundle)
    }


    // Groups the entities three per row
    private fun toRankItems(entities: List<TaskRankEntity>?): List<TaskRankItem> {
        val result: MutableList<TaskRankItem> = ArrayList()
        if (entities == null || entities.isEmpty()) {
            return result
        }

        // Seven entities, for example, start new rows at i = 0, 3 and 6, giving rows of 3, 3 and 1
        // entities.
        var item: TaskRankItem? = null
        for (i in entities.indices) {
            if (i % 3 == 0) {
                item = TaskRankItem()
                result.add(item)
            }
            item?.addEntity(entities[i])
        }

        return result
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_refresh_recycler
    }
}
