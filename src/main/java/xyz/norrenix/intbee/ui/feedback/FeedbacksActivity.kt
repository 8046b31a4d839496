/*
 * Lists feedback entries page by page and starts a detail screen for an entry. The list helper
 * from ListBasicActivity calls onLoadPage with a page number. That page is fetched from
 * HelpRepository inside launchCatching and passed back through helper.onDataLoaded. The callback
 * registered with setDataBinder starts FeedbackContentDetailActivity with the item's id. A
 * FeedbackRefreshEvent on the event bus reloads the list from its first page.
 */
package xyz.norrenix.intbee.ui.feedback

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.activity.ListBasicActivity
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.FeedbackContent
import xyz.norrenix.intbee.databinding.ActivityFeedbacksBinding
import xyz.norrenix.intbee.event.FeedbackRefreshEvent
import xyz.norrenix.intbee.repository.HelpRepository

class FeedbacksActivity : ListBasicActivity<ActivityFeedbacksBinding, FeedbackContent>() {

    private val repos = HelpRepository()

    override fun getContentLayoutId() = R.layout.activity_feedbacks

    override fun initViews() {
        super.initViews()

        // Registering here lets onEvent receive FeedbackRefreshEvent while this screen exists.
        registerEventBus()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Opens the screen for submitting feedback without passing any extras.
            R.id.feedbackBtn -> startActivityWithArgs(CommitFeedbackActivity::class.java)
        }
    }

    override fun configure(config: ListConfigBuilder<FeedbackContent>) {
        super.configure(config)
        config.setRefreshLayout(binding.swipeRefreshLayout)
            .setDataBinder { item, _ ->
                openDetail(item)
            }
    }

    override fun getAdapter(): BaseAdapterV2<FeedbackContent> {
        return FeedbackAdapter(this)
    }

    override fun onLoadPage(page: Int) {
        launchCatching {
            // Only the page number is set on the request options.
            val options = Options()
            options.page = page
            val list = repos.getFeedbackList(options)
            helper.onDataLoaded(list)
        }
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    private fun openDetail(item: FeedbackContent) {
        startActivityWithArgs(
            FeedbackContentDetailActivity::class.java,
            FeedbackContentDetailActivity.EXTRA_FEEDBACK_ID_KEY to item.id
        )
    }

    /**
     * MAIN thread mode delivers the event on the main thread, so loadFirstPage can update the
     * list's views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FeedbackRefreshEvent) {
        helper.loadFirstPage()
    }
}
