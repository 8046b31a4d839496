/*
 * Shows the task-taker ranking inside the find tab fragment, taking its binding from
 * rootBinding.taskRankComponent. It starts with the list hidden and a blank placeholder shown,
 * loads one page through RankRepository in a coroutine, and after each successful load shows
 * either the list or the placeholder depending on whether the manager holds data. It reloads on
 * the shared RefreshViewModel's refreshEvent and fires loadFinishEvent when a load succeeds or
 * fails with ApiException. Tapping an entry records a behavior event and opens the task detail for
 * that card id.
 */
package xyz.norrenix.intbee.ui.tabfind.findtab.v2.component

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.launch

import xyz.norrenix.intbee.base.ComponentBehavior
import xyz.norrenix.intbee.base.component.MergeTagBaseListComponent
import xyz.norrenix.intbee.base.component.RefreshViewModel
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorEvent
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.TaskRankEntity
import xyz.norrenix.intbee.databinding.FragmentFindTabV2Binding
import xyz.norrenix.intbee.databinding.TaskRankBinding
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.RankRepository
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.ui.tabfind.findtab.v2.adapter.FindTabTaskRankAdapter
import xyz.norrenix.intbee.util.ViewUtils

/**
 * 接单达人榜
 */
class FindTabTaskRankComponent(behavior: ComponentBehavior) :
    MergeTagBaseListComponent<TaskRankEntity, TaskRankBinding, FragmentFindTabV2Binding>(behavior) {

    private lateinit var refreshViewModel: RefreshViewModel

    private val rankRepository = RankRepository()

    override fun wrapBinding(rootBinding: FragmentFindTabV2Binding): TaskRankBinding = rootBinding.taskRankComponent

    override fun getRecyclerView(): RecyclerView = binding.taskRankRv

    override fun getAdapter(): BaseAdapterV2<TaskRankEntity> = FindTabTaskRankAdapter(context)

    private fun getRankRepository(): RankRepository {
        return rankRepository
    }

    /**
     * Called from onBindingCreated before any load can finish, since onDataLoaded and the catch
     * branch of loadPage read the lateinit refreshViewModel.
     */
    private fun initRefreshViewModel() {
        getViewModel<RefreshViewModel>(RefreshViewModel::class.java).let {
            refreshViewModel = it
            it.refreshEvent.observe(lifecycleOwner, Observer {
                reloadData()
            })
        }
    }

    /**
     * 刷新数据
     */
    private fun reloadData() {
        loadData()
    }

    /**
     * The list is hidden and whiteSpace shown before any data arrives, so the first layout shows
     * the placeholder instead of an empty list.
     */
    protected override fun onBindingCreated(binding: TaskRankBinding) {
        super.onBindingCreated(binding)

        // 数据初始加载
        ViewUtils.setVisible(binding.taskRankRv, false)
        ViewUtils.setVisible(binding.whiteSpace, true)

        initRefreshViewModel()
    }

    /**
     * 加载数据
     */
    override fun loadPage(h: Int) {
        // An ApiException goes to showError and then signals loadFinishEvent. No visibility change
        // follows on that path.
        launch {
            val options = Options().apply { setPage(h) }
            try {
                val list = getRankRepository().queryTaskRanks(options)
                onDataLoaded(list)
            } catch (e: ApiException) {
                reportError(e.code, e.message)
                refreshViewModel.loadFinishEvent.call()
            }
        }
    }

    override fun onDataLoaded(list: List<TaskRankEntity>?) {
        super.onDataLoaded(list)

        // Tests the manager's data after the base class has handled the list, not the list
        // argument itself; when that data is null or empty the list stays hidden and whiteSpace
        // shows, otherwise the two swap.
        if (getManager().data.isNullOrEmpty()) {
            ViewUtils.setVisible(binding.taskRankRv, false)
            ViewUtils.setVisible(binding.whiteSpace, true)
        } else {
            ViewUtils.setVisible(binding.taskRankRv, true)
            ViewUtils.setVisible(binding.whiteSpace, false)
        }

        // Fired only after the visibility switch.
        refreshViewModel.loadFinishEvent.call()
    }

    protected override fun onItemClick(item: TaskRankEntity, i: Int) {
        super.onItemClick(item, i)
        openCardDetail(item.cardId)
    }

    /**
     * The card id travels as EXTRA_CARD_ID through a plain start, so unlike the blogger profile
     * flow no result comes back to this component.
     */
    private fun openCardDetail(cardId: Long) {
        // 用户行为
        trackBehavior(UserBehaviorEvent(53).setCardId(cardId))

        Bundle().apply {
            this.putLong("EXTRA_CARD_ID", cardId)
            startActivityWithExtras(TaskDetailActivity::class.java, this)
        }
    }
}
