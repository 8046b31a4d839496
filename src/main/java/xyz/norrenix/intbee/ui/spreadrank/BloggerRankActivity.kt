/*
 * Shows a ranked list of bloggers below a header with the cached user's name, avatar, rank text
 * and team count. The refresh-and-page base activity calls loadPage, which fetches one page
 * through the repository with token-refresh retry and passes it to onDataLoaded. A loading flag
 * drops overlapping page requests. The header rank comes from a separate request, loadRank, which
 * is skipped when no user is cached. Scrolling swaps two title bars, and tapping a row records a
 * behavior event and opens that blogger's profile.
 */
package xyz.norrenix.intbee.ui.spreadrank

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.coorchice.library.SuperTextView
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar

import kotlinx.coroutines.launch

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.base.v2.DefaultRefreshRecyclerActivity
import xyz.norrenix.intbee.common.cache.LocalCache
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorEvent
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.BloggerRankEntity
import xyz.norrenix.intbee.data.response.UserResp
import xyz.norrenix.intbee.utils.CommonUtils
import xyz.norrenix.intbee.async.TokenRefresher
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.ImageLoader
import xyz.norrenix.intbee.util.ViewUtils
import xyz.norrenix.intbee.repository.RankRepository
import xyz.norrenix.intbee.ui.spreaderprofile.SpreaderProfileActivity
import xyz.norrenix.intbee.ui.spreadrank.adapter.BloggerRankAdapter

class BloggerRankActivity : DefaultRefreshRecyclerActivity<BloggerRankEntity>() {
    /**
     * Set at the start of each page load and cleared in its finally block, so a failed request
     * does not block later pages.
     */
    private var loading = false
    private val repository = RankRepository()

    /**
     * Read from the local cache on every access, so it may be null whenever no user info is
     * stored.
     */
    private val cachedUser: UserResp? get() = LocalCache.getDefault().userInfo

    private fun loadRank() {
        // With no cached user, nothing is launched and the header keeps its layout text.
        val query = cachedUser ?: return
        launch {
            try {
                val entity = TokenRefresher.runResultWithRetry {
                    RankRepository().api.getBloggerRank(query.uuid)
                }
                // Safe calls cover a null result; a null entity or teamCount makes toString show
                // the text null.
                findViewById<TextView>(R.id.rankTv).text = entity?.rankText
                findViewById<TextView>(R.id.teamCountTv).text = entity?.teamCount.toString()
            } catch (exp: ApiException) {
                reportError(exp.code, exp.message)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The rank header is fetched again on every resume, as well as from initListeners.
        loadRank()
    }

    private fun onPageRequested(page: Int) {
        loadPage(page)
    }

    override fun initListeners() {
        super.initListeners()
        loadRank()
    }

    fun onFinishLoad() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_blogger_rank
    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun initViews() {
        // The else branch hides group1 when no user is cached.
        if (cachedUser != null) {
            bindUserInfo()
        }
        else {
            ViewUtils.setVisible(findViewById<Group>(R.id.group1), false)
        }
        setupTitleBar()
        setupScrollListener()
        setupClickListeners()
    }

    private fun setupTitleBar() {
        // Both title bars get the status bar height as top padding, so under the immersive bar
        // their content starts below the status bar.
        val height = ImmersionBar.getStatusBarHeight(this)
        ViewUtils.setPaddingTop(findViewById<FrameLayout>(R.id.titleFl1), height)
        ViewUtils.setPaddingTop(findViewById<FrameLayout>(R.id.titleFl2), height)
        findViewById<TextView>(R.id.centerItem).text = "蜂神榜"
    }

    private fun bindUserInfo() {
        // The non-null assertion depends on initViews calling this only after checking that
        // cachedUser is non-null.
        val user = cachedUser!!
        findViewById<TextView>(R.id.userNameTv).text = user.alias
        ImageLoader.load(findViewById<ImageView>(R.id.userIconIv), user.icon)
    }

    private fun setupScrollListener() {
        findViewById<ConsecutiveScrollerLayout>(R.id.consecutiveScroller)
            .setOnVerticalScrollChangeListener(object : ConsecutiveScrollerLayout.OnScrollChangeListener {
                override fun onScrollChange(scrollView: View?, scrollY: Int, t1: Int, t2: Int) {
                    // Swap the two title bars once scrolled past 120dp
                    val scroll = 120f * resources.displayMetrics.density + 0.5f
                    if (scrollY >= scroll.toInt()) {
                        ViewUtils.setVisible(findViewById<FrameLayout>(R.id.titleFl1), false)
                        ViewUtils.setVisible(findViewById<FrameLayout>(R.id.titleFl2), true)
                    }
                    else {
                        ViewUtils.setVisible(findViewById<FrameLayout>(R.id.titleFl1), true)
                        ViewUtils.setVisible(findViewById<FrameLayout>(R.id.titleFl2), false)
                    }
                }
            })
    }

    private fun setupClickListeners() {
        findViewById<ImageView>(R.id.leftItem1).setOnClickListener {
            // Taps that isFastClick flags are dropped, so a double tap cannot finish twice.
            if (ClickThrottle.isFastClick()) return@setOnClickListener
            finish()
        }
        findViewById<ImageView>(R.id.leftItem2).setOnClickListener {
            if (ClickThrottle.isFastClick()) return@setOnClickListener
            finish()
        }
        findViewById<SuperTextView>(R.id.ruleTv).setOnClickListener {
            if (ClickThrottle.isFastClick()) return@setOnClickListener
            // Opens the agreement page for key intbee-005, with the title shown in the call.
            CommonUtils.openAgreement(this, "intbee-005", "规则说明")
        }
    }

    override fun createAdapter(): BaseAdapterV2<BloggerRankEntity> {
        return BloggerRankAdapter(this)
    }

    override fun onItemClick(entity: BloggerRankEntity, position: Int) {
        super.onItemClick(entity, position)
        // Event 44 carries the tapped blogger's user name and is reported before navigating.
        val data = UserBehaviorEvent(44).put("user_name", entity.userName)
        report(data)
        val bundle = Bundle()
        // The profile screen gets the blogger's uuid under EXTRA_UUID.
        bundle.putString("EXTRA_UUID", entity.uuid)
        startActivityWithExtras(SpreaderProfileActivity::class.java, bundle)
    }

    override fun loadPage(page: Int) {
        launch {
            // Ignore page requests while one is still running
            if (loading) {
                return@launch
            }
            loading = true
            // Only the page number is set, and options.options is what reaches the list request.
            val options = Options().apply {
                this.page = page
            }
            try {
                val list = TokenRefresher.runResultWithRetry {
                    repository.api.listBloggerRank(options.options)
                }
                // Hands the page to the base class, which fills the adapter.
                onDataLoaded(list)
            }
            catch (exp: ApiException) {
                reportError(exp.code, exp.message)
            } finally {
                // Runs on success, on ApiException and on any other exception, so the flag is
                // always released.
                loading = false
            }
        }
    }
}
