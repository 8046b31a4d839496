/*
 * Shows the paged ranking list for one card, plus the current user's own ranking row. Pages come
 * from TaskRepository2 through the base list component's loadPage. The user's row is filled from a
 * ShareRewardTaskHolder event posted to the component. A reload goes through the base class first
 * and then loads data again.
 */
package xyz.norrenix.intbee.ui.cardtask.sharerewardtask.progress.component

import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseListComponent
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.MyShareRewardTaskInfo
import xyz.norrenix.intbee.data.entity.ShareRewardTaskRankEntity
import xyz.norrenix.intbee.databinding.ComponentAllPeopleTaskRankingBinding
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.cardtask.taksprogress.model.ShareRewardTaskHolder
import xyz.norrenix.intbee.util.formatTwoDecimal

class RealTimeRankingComponent(
    behavior: Navigator,
    val cardId: Long
) : BaseListComponent<ComponentAllPeopleTaskRankingBinding, ShareRewardTaskRankEntity>(behavior) {

    override fun getLayoutId(): Int {
        return R.id.rankingComponent
    }

    private val taskRepository =
        TaskRepository2()

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getAdapter(): BaseAdapterV2<ShareRewardTaskRankEntity> {
        return ShareRewardTaskRankAdapter(context)
    }

    override fun onReload() {
        super.onReload()
        // super.onReload runs before loadData, so the base component's reload handling comes
        // first.
        loadData()
    }

    override fun loadPage(page: Int) {
        loadRankings(page)
    }

    /**
     * The fetch runs inside launchCatching. Each call sends the cardId with a fresh Options
     * holding only the page, and the result goes to onDataLoaded.
     */
    private fun loadRankings(page:Int) {
        launchCatching {
            val ranks = taskRepository.fetchShareRewardRanks(cardId, Options().apply { setPage(page) })
            onDataLoaded(ranks)
        }
    }

    private fun showMyInfo(info: MyShareRewardTaskInfo) {
        binding.userIcon = info.icon
        binding.userName = info.name
        binding.ranking = info.ranking
        // comprehensive is shown formatted to two decimals.
        binding.exponent = info.comprehensive.formatTwoDecimal()
    }

    override fun onComponentEvent(event: Any) {
        super.onComponentEvent(event)

        // Other event types get no handling here beyond the base class.
        when (event) {
            is ShareRewardTaskHolder -> {
                val info = event.info
                // isJoin follows whether info is present. The user fields are rebound only when it
                // is, so a null info leaves the last bound values in place.
                binding.setIsJoin(info != null)
                if (info != null) {
                    showMyInfo(info)
                }
            }
        }

    }

}
