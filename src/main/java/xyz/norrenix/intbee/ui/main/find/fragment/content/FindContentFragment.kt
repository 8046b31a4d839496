/*
 * Hosts the find page's topic list and section tabs and ties pull-to-refresh and publishing to
 * them through events. A swipe dispatches a ReloadEvent to both components and posts
 * FindRefreshEvent on the application bus. The bus events FindRefreshingEvent and
 * FindRefreshFinishedEvent then turn the spinner on and off, and FindReloadEvent dispatches
 * ReloadEvent again. Events from the components arrive through onEvent(Any): StartEvent stops the
 * spinner and FindVisibility sets binding.enabled. A successful return from the publish screen
 * posts ContentPublishedEvent.
 */
package xyz.norrenix.intbee.ui.main.find.fragment.content

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.ReloadEvent
import xyz.norrenix.intbee.base.component.StartEvent
import xyz.norrenix.intbee.basic.component.inherit.Component
import xyz.norrenix.intbee.basic.fragment.BasicFragment
import xyz.norrenix.intbee.databinding.FragmentFindContentBinding
import xyz.norrenix.intbee.event.ContentPublishedEvent
import xyz.norrenix.intbee.ui.main.find.FindRefreshEvent
import xyz.norrenix.intbee.ui.main.find.FindRefreshFinishedEvent
import xyz.norrenix.intbee.ui.main.find.FindRefreshingEvent
import xyz.norrenix.intbee.ui.main.find.FindReloadEvent
import xyz.norrenix.intbee.ui.main.find.FindVisibility
import xyz.norrenix.intbee.ui.main.find.fragment.content.component.FindContentComponent
import xyz.norrenix.intbee.ui.main.find.fragment.content.component.FindTopicComponent
import xyz.norrenix.intbee.ui.topic.publish.TopicContentPublishActivity
import xyz.norrenix.intbee.utils.CommonUtils

class FindContentFragment : BasicFragment<FragmentFindContentBinding>() {
    companion object {
        /**
         * Shared by openPublishTopic and onActivityResult so that the returned result can be
         * matched to the publish screen.
         */
        private const val PUBLISH_REQUEST_CODE = 0x1002
    }

    /**
     * Both components handle ReloadEvent, so a single dispatchEvent reloads the topic list and the
     * section tabs together.
     */
    override fun createComponents(): List<Component<out ViewDataBinding>> = arrayListOf(
        FindTopicComponent(),
        FindContentComponent()
    )

    override fun initView() {
        // Needed before the @Subscribe handlers below can receive the bus events that drive the
        // spinner.
        registerEventBus()

        initRefresh()
        // Starts with binding.enabled set to true unless no token is present. The content
        // component later adjusts it through FindVisibility as the tabs change.
        setLoading(true)
    }

    override fun loadData() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_find_content

    override fun onClick(view: View) {
        super.onClick(view)

        when (view.id) {
            R.id.publishBtn -> {
                openPublishTopic()
            }
        }
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)

        when (event) {
            is StartEvent -> {
                // FindContentComponent sends StartEvent when loading the sections fails, so a
                // spinner started by a swipe does not stay on.
                binding.swipeRefresh.isRefreshing = false
            }
            is FindVisibility -> {
                // isShow is true only when the selected tab's section has contentType 0, as set by
                // FindContentComponent's page listener.
                setLoading(event.isShow)
            }
        }
    }

    private fun initRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            refreshData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed publish leaves the lists untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PUBLISH_REQUEST_CODE -> {
                    reloadAfterPublish()
                }
            }
        }
    }

    private fun openPublishTopic() {
        // Returns without doing anything when CommonUtils.isTokenEmpty() is true, so the publish
        // screen does not open without a token.
        if (CommonUtils.isTokenEmpty()) {
            return
        }

        startActivityForResultWithArgs(TopicContentPublishActivity::class.java, PUBLISH_REQUEST_CODE)
    }

    private fun refreshData() {
        // The ReloadEvent reloads this fragment's own components, and FindRefreshEvent goes out on
        // the application bus to any other subscriber.
        dispatchEvent(ReloadEvent())
        loadContent()
    }

    private fun loadContent() {
        IntbeeApplication.getInstance().eventBus.post(FindRefreshEvent())
    }

    private fun reloadAfterPublish() {
        // Only posts the event; this fragment's components are not reloaded here.
        IntbeeApplication.getInstance().eventBus.post(ContentPublishedEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FindReloadEvent) {
        dispatchEvent(ReloadEvent())
    }

    private fun setLoading(visibility: Boolean) {
        // The token check overrides the requested state. For example, FindVisibility(true) with no
        // token still gives enabled = false.
        if (CommonUtils.isTokenEmpty()) {
            binding.enabled = false
            return
        }
        binding.enabled = visibility
    }

    /**
     * The spinner follows whoever posts these bus events, so its state is not tied only to a swipe
     * in this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FindRefreshFinishedEvent) {
        binding.swipeRefresh.isRefreshing = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FindRefreshingEvent) {
        binding.swipeRefresh.isRefreshing = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
