/*
 * Shows a paged, refreshable list of users ranked within one topic activity, whose id arrives as
 * an intent extra. The list base class calls onLoadPage with a page number, and loadRankingPage
 * fetches that page from TopicRepository and passes it to helper.onDataLoaded.
 * TopicUserRankingAdapter draws the rows. The callback registered through setDataBinder opens the
 * home page of the row's user by uuid.
 */
package xyz.norrenix.intbee.ui.topic.rank

import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.activity.ListBasicActivity
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.topic.RankingUser
import xyz.norrenix.intbee.databinding.ActivityTopicUserRankingBinding
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.ui.homepage.BloggerHomePageActivity
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.setMarginTop

class TopicUserRankingActivity : ListBasicActivity<ActivityTopicUserRankingBinding, RankingUser>() {

    companion object {
        const val EXTRA_ACTIVITY_ID = "EXTRA_ACTIVITY_ID"
    }

    override fun getContentLayoutId() = R.layout.activity_topic_user_ranking

    private val repository = TopicRepository()

    /**
     * Falls back to 0 when the extra is missing, and the value is sent to getRankingUsers
     * unchanged.
     */
    private val activityId: Long by extraDelegateWithDefault(EXTRA_ACTIVITY_ID, 0L)

    override fun getRecyclerView() = binding.recyclerView

    override fun configure(config: ListConfigBuilder<RankingUser>) {
        super.configure(config)

        config.setDataBinder { item, _ ->
            openBloggerHomePage(item.uuid)
        }.setRefreshLayout(binding.swipeRefreshLayout)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarDarkIcon(true).init()
    }

    override fun initViews() {
        super.initViews()
        // Push the back button below the status bar
        binding.leftItem.setMarginTop(ImmersionBar.getStatusBarHeight(this))
    }

    override fun getAdapter(): BaseAdapterV2<RankingUser> {
        return TopicUserRankingAdapter(this)
    }

    override fun onLoadPage(page: Int) {
        loadRankingPage(page)
    }

    private fun loadRankingPage(page: Int) {
        // helper.onDataLoaded is reached only if getRankingUsers returns without throwing, so a
        // failed request leaves the list as it was.
        launchCatching {
            // Only the page field is set, and every other Options field keeps its default.
            val options = Options().also {
                it.page = page
            }
            val data = repository.getRankingUsers(activityId, options)
            helper.onDataLoaded(data)
        }
    }

    /**
     * 打开博主主页
     */
    private fun openBloggerHomePage(userId: String) {
        // The uuid travels under the literal key EXTRA_UUID.
        startActivityWithArgs(
            BloggerHomePageActivity::class.java,
            "EXTRA_UUID" to userId
        )
    }
}
