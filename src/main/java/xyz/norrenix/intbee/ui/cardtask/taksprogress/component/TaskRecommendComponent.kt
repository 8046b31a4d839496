/*
 * Loads pages of card tasks recommended for the card id given to the constructor and shows them in
 * a two-column staggered grid. The list base calls onLoadPage. The repository callback then passes
 * each page's list to helper.onDataLoaded, or sends failures to handle. The item callback set in
 * configure records a click-task behavior event before it opens TaskDetailActivity for the chosen
 * card.
 */
package xyz.norrenix.intbee.ui.cardtask.taksprogress.component

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.component.ListBasicComponent
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.EventConstants
import xyz.norrenix.intbee.common.userbehavior.UserDataMap
import xyz.norrenix.intbee.data.PageData
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.request.options.RecommendCardOptions
import xyz.norrenix.intbee.databinding.TaskProgressRecommendComponentBinding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.LegacyCardRepository
import xyz.norrenix.intbee.ui.cardtask.adapter.TaskCardAdapter
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity

class TaskRecommendComponent(val cardId: Long) :
    ListBasicComponent<TaskProgressRecommendComponentBinding, CardTaskEntity>(
        R.id.recommendComponent
    ) {

    private val recommendRepository = LegacyCardRepository()

    override fun createAdapter(): BaseAdapterV2<CardTaskEntity> {
        return TaskCardAdapter(context)
    }

    /**
     * The list base supplies the page number, which becomes part of the request options together
     * with the constructor's card id.
     */
    override fun onLoadPage(page: Int) {
        loadPage(page)
    }

    private fun loadPage(page: Int) {
        val options = RecommendCardOptions()
        options.cardId = cardId
        options.page = page
        recommendRepository.getCardTaskPage(
            options,
            object : ResultCallback<Result<PageData<CardTaskEntity>>> {
                override fun onSuccess(result: Result<PageData<CardTaskEntity>>?) {
                    // A null result, or a null page inside it, is passed on as null to the helper.
                    helper.onDataLoaded(result?.data?.data)
                }

                override fun onError(e: ApiException) {
                    handle(e)
                }
            })
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun configure(config: ListConfigBuilder<CardTaskEntity>) {
        super.configure(config)
        // The callback logs the entity's card id with trackCardClick first and then opens
        // TaskDetailActivity with that id under EXTRA_CARD_ID.
        config.setLayoutManager(createLayoutManager())
            .setDataBinder { entity, _ ->
                trackCardClick(entity.cardId)
                val bundle = Bundle()
                bundle.putLong("EXTRA_CARD_ID", entity.cardId)
                startActivity(TaskDetailActivity::class.java, bundle)
            }
    }

    private fun createLayoutManager(): RecyclerView.LayoutManager {
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        // GAP_HANDLING_NONE stops the staggered layout from moving items between columns to fill
        // gaps, so items keep their spans while scrolling.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        return layoutManager
    }

    private fun trackCardClick(cardId: Long) {
        // The page key combines the two fixed identifiers and is set as the advert position of the
        // event.
        val pageKey = EventConstants.buildPageKey(
            "recommend", "promotion_task_process_pe"
        )
        val data = BehaviorData(UserDataMap.clickTask).setAdvertsPosition(pageKey)
            .setAdContent("专属任务")
            .setCardId(cardId)
            .putExpand("source_name", "任务进度页")
        // The event carries the card id, a fixed ad content and a source_name extra, and it goes
        // out through the component's dispatchUserData.
        dispatchUserData(data)
    }
}
