/*
 * Hosts the progress page for one share-reward task as two components, task info and real-time
 * ranking. Both are built with the card id read from the launching intent. Pull-to-refresh posts
 * the init event again, and the refresh spinner is cleared when onReady is called.
 */
package xyz.norrenix.intbee.ui.cardtask.sharerewardtask.progress

import androidx.databinding.ViewDataBinding
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.base.databinding.ComponentActivity
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.databinding.ActivityAllPeopleTaskProgressBinding
import xyz.norrenix.intbee.ui.cardtask.sharerewardtask.progress.component.RealTimeRankingComponent
import xyz.norrenix.intbee.ui.cardtask.sharerewardtask.progress.component.TaskInfoComponent
import xyz.norrenix.intbee.util.extraDelegateWithDefault

class ShareRewardTaskProgressActivity :
    ComponentActivity<ActivityAllPeopleTaskProgressBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_all_people_task_progress

    companion object {
        const val EXTRA_CARD_ID = "CARD_ID"
    }

    /**
     * Falls back to 0 when the intent carries no EXTRA_CARD_ID.
     */
    private val cardId by extraDelegateWithDefault(EXTRA_CARD_ID, 0L)

    override fun createComponents(): List<BaseComponent<out ViewDataBinding>>? {
        return listOf(
            TaskInfoComponent(this, cardId),
            RealTimeRankingComponent(this, cardId)
        )
    }

    override fun onReady() {
        super.onReady()

        // Stops the spinner that a pull-to-refresh started.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun setupViews() {
        super.setupViews()
        binding.swipeRefreshLayout.setOnRefreshListener {
            postInitEvent()
        }
    }

    /**
     * Every behavior report from this page is stamped with the card id before the base class
     * handles it.
     */
    override fun report(data: BehaviorData) {
        data.cardId = cardId
        super.report(data)
    }

}
