/*
 * Shows what the current user follows, fetched page by page through FollowApi and handed to the
 * list helper that ListBasicFragment sets up. configHelper connects the swipe refresh layout and a
 * binder that, per follow type, opens a blogger home page, a topic detail screen or a web page.
 * createAdapter supplies the list adapter with a header view. initHelper fills the empty state
 * with text, an image and a button that routes to the discover page.
 */
package xyz.norrenix.intbee.ui.follow

import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.StateViewIds
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.fragment.ListBasicFragment
import xyz.norrenix.intbee.common.UrlRouter
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.MyFollowed
import xyz.norrenix.intbee.databinding.FragmentFollowedInfoBinding
import xyz.norrenix.intbee.repository.FollowApi
import xyz.norrenix.intbee.ui.activity.WebViewActivity
import xyz.norrenix.intbee.ui.homepage.BloggerHomePageActivity
import xyz.norrenix.intbee.ui.topic.detail.ChongFenTopicDetailActivity
import xyz.norrenix.intbee.ui.topic.detail.VTalkTopicDetailActivity
import xyz.norrenix.intbee.util.addHeaderView

class MyFollowedFragment : ListBasicFragment<FragmentFollowedInfoBinding, MyFollowed>() {
    private val loader = FollowApi()
    /**
     * Builds an Options with only the page set, fetches that page inside launchCatching and passes
     * the result to helper.onDataLoaded, which renders it.
     */
    private fun loadPage(page: Int) {
        launchCatching {
            val options = Options().apply {
                this.page = page
            }
            val list = loader.getFollowedList(options)
            helper.onDataLoaded(list)
        }
    }
    private fun openDiscover() {
        UrlRouter.openFromFragment(this, "intbee://router.example/discover", "")
    }

    /**
     * Topic type 0 opens VTalkTopicDetailActivity and every other value opens
     * ChongFenTopicDetailActivity; both receive the id under EXTRA_TOPIC_ID.
     */
    private fun startTopicDetail(topicId: Long, topicType: Int) {
        if (topicType == 0) {
            startActivityWithArgs(VTalkTopicDetailActivity::class.java, "EXTRA_TOPIC_ID" to topicId)
        } else {
            startActivityWithArgs(ChongFenTopicDetailActivity::class.java, "EXTRA_TOPIC_ID" to topicId)
        }
    }

    private fun startBloggerHome(uuid: String) {
        startActivityWithArgs(BloggerHomePageActivity::class.java, "EXTRA_UUID" to uuid)
    }

    override fun configHelper(config: ListConfigBuilder<MyFollowed>) {
        super.configHelper(config)
        // Opens the target of a followed item according to its follow type
        config.setRefreshLayout(binding.swipeRefreshLayout)
            .setDataBinder { item: MyFollowed, _: Int ->
                when (item.followType) {
                    // Follow type 0 opens the blogger home only when the spreader and its uuid are
                    // both present and the uuid is non-empty.
                    0 -> item.spreader?.spreaderUuid?.apply {
                        if (isNotEmpty()) {
                            startBloggerHome(this)
                        }
                    }
                    // Follow type 1 treats a missing topic or id as 0 and then opens nothing; a
                    // missing type also falls back to 0, which selects the VTalk screen.
                    1 -> {
                        val id = item.topic?.id ?: 0L
                        val type =  item.topic?.type ?: 0
                        if (id != 0L) {
                            startTopicDetail(id, type)
                        }
                    }
                    // Follow type 2 opens the rank's home page URL in WebViewActivity when it is
                    // present and non-empty. Any follow type other than 0, 1 and 2 does nothing.
                    2 -> {
                        item.rank?.homePage?.apply {
                            if (isNotEmpty()) {
                                startActivityWithArgs(WebViewActivity::class.java, "WEB_URL" to this)
                            }
                        }
                    }
                }
            }
    }

    override fun createAdapter(): BaseAdapterV2<MyFollowed> {
        val followedAdapter = MyFollowedAdapter(context)
        // Adds the header view with requireContext(), which throws if the fragment is not attached
        // when the adapter is created.
        followedAdapter.addHeaderView(requireContext(), 20)
        return followedAdapter
    }

    override fun onItemClick(position: Int) {
        loadPage(position)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * The state views are cast to StateViewIds, so the helper must return that type or the cast
     * throws ClassCastException. The empty-state button leads the user to the discover page.
     */
    override fun initHelper() {
        super.initHelper()
        (helper.getStateViews() as StateViewIds).run {
            setContentText("您还未关注任何小伙伴哦")
            setContentImage(R.drawable.ic_lingshou)
            setContentButton("逛逛发现") { openDiscover() }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_followed_info
    }
}
