/*
 * Lists the users who follow the current user and lets each row follow or unfollow them back.
 * Pages load through FollowApi into the shared list helper. A follow-button tap goes through
 * onFollowButtonClick, which picks followUser or unfollowUser from the row's current state, and
 * the success callback updates that row's followFlag. The requesting flag is shared by both paths,
 * so only one follow change is in flight at a time.
 */
package xyz.norrenix.intbee.ui.follow

import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.StateViewIds
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.fragment.ListBasicFragment
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.FollowedMe
import xyz.norrenix.intbee.databinding.FragmentFollowedInfoBinding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.FollowApi
import xyz.norrenix.intbee.ui.homepage.BloggerHomePageActivity
import xyz.norrenix.intbee.util.addHeaderView

class FollowedMeFragment
    : ListBasicFragment<FragmentFollowedInfoBinding, FollowedMe>() {

    // Set before a follow or unfollow call and cleared in both its success and error callbacks;
    // while it is true, further button taps are ignored.
    private var requesting: Boolean = false

    override fun getLayoutId() = R.layout.fragment_followed_info

    private val presenter = FollowApi()

    override fun configHelper(config: ListConfigBuilder<FollowedMe>) {
        super.configHelper(config)
        // Wires pull-to-refresh to the list and routes clicks: child views go to the item binder,
        // and the data binder opens the row's blogger home page by spreaderUuid.
        config.setRefreshLayout(binding.swipeRefreshLayout)
                .setItemBinder { view, item, position ->
                    when (view.id) {
                        // Only the follow button has an action; clicks on other child views are
                        // ignored.
                        R.id.followedBtn -> onFollowButtonClick(item, position)
                    }
                }
                .setDataBinder { item, _ ->
                    openBloggerHome(item.spreaderUuid)
                }
    }

    override fun initHelper() {
        super.initHelper()
        // The cast assumes the base list setup supplies a StateViewIds; any other state view
        // type throws here.
        val stateLayout = helper.getStateViews() as StateViewIds
        stateLayout.setContentText("您还没有粉丝哦")
        stateLayout.setContentImage(R.drawable.icon_no_fan)
    }

    override fun createAdapter(): BaseAdapterV2<FollowedMe> {
        val adapter = FollowedMeAdapter(context)
        // Adds a header row to the adapter before it is returned to the list setup.
        adapter.addHeaderView(context, 20)
        return adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun unfollowUser(uuid: Long, position: Int) {
        presenter.unfollowSpreader(uuid, object : ResultCallback<Result<Any>> {
            override fun onError(e: ApiException) {
                handle(e)
                requesting = false
            }

            override fun onSuccess(result: Result<Any>?) {
                // position is the index captured at click time, so it must still point at the same
                // row when the response arrives; a null result from getData() throws here.
                val followedMes = helper.getData()!!
                followedMes[position].followFlag = false
                helper.setPageSize(position)
                requesting = false
            }
        })
    }

    private fun followUser(uuid: Long, position: Int) {
        presenter.followSpreader(uuid, object : ResultCallback<Result<Any>> {
            override fun onError(e: ApiException) {
                handle(e)
                requesting = false
            }

            override fun onSuccess(result: Result<Any>?) {
                val followedMes = helper.getData()!!
                followedMes[position].followFlag = true
                helper.setPageSize(position)
                requesting = false
            }
        })

    }

    private fun onFollowButtonClick(me: FollowedMe, position: Int) {
        val uuid = me.spreaderId
        // A zero spreaderId is treated as having no target, so no request is sent.
        if (uuid == 0L) {
            return
        }
        if (requesting) {
            return
        }
        requesting = true
        if (me.isFollowed()) {
            //取消关注
            unfollowUser(uuid, position)
        } else {
            //关注
            followUser(uuid, position)
        }
    }


    override fun onItemClick(position: Int) {
        loadPage(position)
    }

    // Builds Options carrying only the page number, fetches the followers and passes the list to
    // helper.onDataLoaded.
    private fun loadPage(page: Int) {
        launchCatching {
            val options = Options().apply {
                this.page = page
            }
            val list = presenter.getFollowerList(options)
            helper.onDataLoaded(list)
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    // Passes the uuid under the EXTRA_UUID key to BloggerHomePageActivity.
    private fun openBloggerHome(uuid: String) {
        startActivityWithArgs(BloggerHomePageActivity::class.java,
                "EXTRA_UUID" to uuid
        )
    }
}
