/*
 * Shows a horizontal, single-page ranking of bloggers and lets the user follow or unfollow them or
 * open their profile. Loading runs in a coroutine through RankRepository, and both success and
 * ApiException end by firing loadFinishEvent on the shared RefreshViewModel, whose refreshEvent
 * triggers a reload. Follow and unfollow share one isRequesting flag, so only one such call runs
 * at a time. Opening a profile stores the tapped item in currentItem and starts the profile for a
 * result; an OK result copies the returned follow flag onto that item and refreshes the list.
 */
package xyz.norrenix.intbee.ui.tabfind.findtab.v2.component

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.launch

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.ComponentBehavior
import xyz.norrenix.intbee.base.component.BaseListComponent
import xyz.norrenix.intbee.base.component.RefreshViewModel
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorEvent
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.BloggerRankEntity
import xyz.norrenix.intbee.databinding.SpreadRankBinding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.FollowRepository
import xyz.norrenix.intbee.repository.RankRepository
import xyz.norrenix.intbee.ui.spreaderprofile.SpreaderProfileActivity
import xyz.norrenix.intbee.ui.spreadrank.BloggerRankActivity
import xyz.norrenix.intbee.ui.tabfind.findtab.v2.adapter.FindTabSpreadRankAdapter

/**
 * 推广达人榜
 */
class FindTabSpreadRankComponent(behavior: ComponentBehavior) :
    BaseListComponent<SpreadRankBinding, BloggerRankEntity>(behavior) {

    /**
     * Set just before a follow or unfollow request and cleared in both callbacks; while it is
     * true, further follow-button taps on any item are dropped.
     */
    private var isRequesting = false
    /**
     * Item whose profile was last opened; it stays null until the first item click, so a profile
     * result arriving before then changes nothing.
     */
    private var currentItem: BloggerRankEntity? = null
    private var rankRepository: RankRepository = RankRepository()
    private val followRepository: FollowRepository = FollowRepository()

    private lateinit var refreshViewModel: RefreshViewModel

    override fun isPagingEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.id.spreaderRankComponent

    override fun getRecyclerView(): RecyclerView = binding.spreadRankRv

    /**
     * Horizontal orientation lays the rank entries out in one side-scrolling row.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context).apply { orientation = RecyclerView.HORIZONTAL }
    }

    override fun getAdapter(): BaseAdapterV2<BloggerRankEntity> = FindTabSpreadRankAdapter(context)

    /**
     * Must run before any load completes, because onDataLoaded and the error path of loadPage both
     * use the lateinit refreshViewModel; onBindingCreated calls it. Every refreshEvent emission
     * triggers loadData again.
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
     * 获取刷新加载管理
     */
    private fun getRefreshManager(): RefreshLoadMoreManagerV2<BloggerRankEntity> = getManager()

    /**
     * 获取达人榜请求
     */
    private fun getRankRepository(): RankRepository = rankRepository

    /**
     * 获取请求状态
     */
    private fun isRequestingState(): Boolean = isRequesting

    /**
     * 设置请求状态
     */
    private fun setRequesting(isRequesting: Boolean) {
        this.isRequesting = isRequesting
    }


    /**
     * 加载数据
     */
    override fun loadPage(h: Int) {
        // The page number h is passed in through Options; only ApiException is caught, and then
        // the error is reported and loadFinishEvent still fires, so listeners learn that the load
        // ended even when it failed.
        launch {
            val options = Options().apply { setPage(h) }
            try {
                val list = getRankRepository().queryBloggerRanks(options)
                onDataLoaded(list)
            } catch (e: ApiException) {
                reportError(e.code, e.message)
                refreshViewModel.loadFinishEvent.call()
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.lookMoreTv -> openRankPage()
        }
    }

    private fun openRankPage() {
        startActivity(BloggerRankActivity::class.java)
    }

    /**
     * 刷新数据
     */
    private fun reloadData() {
        loadData()
    }

    protected override fun onBindingCreated(binding: SpreadRankBinding) {
        super.onBindingCreated(binding)

        initRefreshViewModel()
    }

    /**
     * The base class handles the list first, then the shared view model is told loading ended,
     * matching what the error branch of loadPage does.
     */
    override fun onDataLoaded(list: List<BloggerRankEntity>?) {
        super.onDataLoaded(list)

        refreshViewModel.loadFinishEvent.call()
    }

    companion object {
        private const val REQUEST_CODE_PROFILE = 4097
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK leaves the stored item untouched.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUEST_CODE_PROFILE -> data?.let { onFollowResult(it) }
        }
    }

    private fun onFollowResult(data: Intent) {
        currentItem?.let {
            // A missing FOLLOW_TAG extra reads as false, which marks the item as not followed
            // before the list is refreshed.
            it.setFollowStatus(data.getBooleanExtra("FOLLOW_TAG", false))
            getRefreshManager().refreshAll()
        }
    }

    override protected fun onItemClick(item: BloggerRankEntity, i: Int) {
        super.onItemClick(item, i)
        // Stored before the profile opens so onActivityResult knows which entry to update.
        currentItem = item

        openProfile(item.uuid, item.userName)
    }

    private fun openProfile(uuid: String?, nickname: String?) {
        // 用户行为
        trackBehavior(UserBehaviorEvent(44).putExtra("user_name", nickname))

        Bundle().apply {
            this.putString("EXTRA_UUID", uuid)
            // Started for a result with REQUEST_CODE_PROFILE so the follow state set on the
            // profile screen comes back through onActivityResult.
            startActivityForResultWithExtras(SpreaderProfileActivity::class.java, REQUEST_CODE_PROFILE, this)
        }
    }

    override fun onItemChildClick(view: View, item: BloggerRankEntity, i: Int) {
        super.onItemChildClick(view, item, i)

        when (view.id) {
            R.id.followStv -> {
                item.run {
                    // The follow button toggles: a followed item sends an unfollow request, any
                    // other item sends a follow request.
                    if (this.isFollowed()) {
                        unfollowSpreader(this)
                    } else {
                        followSpreader(this)
                    }
                }
            }
        }
    }

    /**
     * 关注
     */
    private fun followSpreader(item: BloggerRankEntity) {
        // Returns early while any follow or unfollow request is pending, even one for a different
        // item.
        if (isRequestingState()) return

        setRequesting(true)

        followRepository.follow(item.spreaderId, object : ResultCallback<Result<Any>> {
            override fun onSuccess(result: Result<Any>?) {
                setRequesting(false)
                // The local entity is updated in place instead of reloading from the server, then
                // the manager refreshes all rows to redraw the button.
                item.setFollowStatus(true)
                getRefreshManager().refreshAll()
            }

            override fun onFailure(e: ApiException?) {
                // The flag is cleared on failure too, so the user can tap again; the item's follow
                // status is left unchanged.
                setRequesting(false)

                reportError(e!!.code, e.message)
            }

        })
    }

    /**
     * 取消关注
     */
    private fun unfollowSpreader(item: BloggerRankEntity) {
        if (isRequestingState()) return

        setRequesting(true)

        followRepository.unfollow(item.spreaderId, object : ResultCallback<Result<Any>> {
            override fun onSuccess(result: Result<Any>?) {
                setRequesting(false)
                // Mirrors the follow path: the local entity is marked unfollowed and all rows are
                // refreshed.
                item.setFollowStatus(false)
                getRefreshManager().refreshAll()
            }

            override fun onFailure(e: ApiException?) {
                setRequesting(false)

                reportError(e!!.code, e.message)
            }

        })
    }


}
