/*
 * Base for topic detail screens: it reads the topic id from the launching intent, loads the topic,
 * its ranked users and its products through TopicRepository, and passes each result to an open
 * hook that subclasses override to fill their layout. It registers on the event bus in initData
 * and unregisters in onDestroy. On ContentsLoadedEvent it stops the refresh spinner, and it posts
 * TopicDetailEvent, RefreshContentsEvent and NewestContentsEvent for the rest of the screen.
 * Publishing goes through toPublishContent, which needs the loaded topic and a login, picks the
 * publish page by topic type, and posts NewestContentsEvent when that page returns OK. Helpers
 * switch the title and status bar style at a scroll threshold and set the sticky offset.
 */
package xyz.norrenix.intbee.ui.topic.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.ComponentActivity
import xyz.norrenix.intbee.common.OneClickLogin
import xyz.norrenix.intbee.common.AppStore
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.topic.TopicEntity
import xyz.norrenix.intbee.data.topic.User
import xyz.norrenix.intbee.databinding.LayoutImmersionTitleContentBinding
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.ui.topic.publish.PublishExtra
import xyz.norrenix.intbee.ui.topic.publish.TopicContentPublishActivity
import xyz.norrenix.intbee.ui.topic.publish.chongfen.ChongFenPublishActivity
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.loadImageWithResPlaceholder
import xyz.norrenix.intbee.utils.CommonUtils

/**
 * 话题详情基类
 *
 * 封装话题详情页共用的初始化、事件总线注册、刷新、发布流程、登录检查等逻辑，
 * 子类只需实现布局和差异化的 UI 填充即可。
 *
 * @param T Activity 对应的 DataBinding 类型
 */
abstract class BaseTopicDetailActivity<T : ViewDataBinding> : ComponentActivity<T>() {

    private val topicRepository = TopicRepository()
    /**
     * Falls back to 0L when the launching intent has no EXTRA_TOPIC_ID; every repository call and
     * the login bundle use this value.
     */
    protected val topicId: Long by extraDelegateWithDefault(EXTRA_TOPIC_ID, 0L)
    /**
     * Stays null until loadTopicDetail gets a result, and is set back to null if the repository
     * returns null; toPublishContent does nothing while it is null.
     */
    protected var topicEntity: TopicEntity? = null
    /**
     * Set only by setupSwipeRefresh; while it is null, ContentsLoadedEvent has no spinner to stop.
     */
    private var refreshLayout: SwipeRefreshLayout? = null

    /**
     * 标题状态：滚动距离未超过阈值时为 true
     */
    protected var titleImmersive: Boolean = true

    // -- 初始化 --

    override fun initData() {
        super.initData()
        // 注册 EventBus
        registerEventBus()
    }

    override fun setupImmersionBar() {
        // 沉浸式状态栏
        ImmersionBar.with(this)
            .init()
    }

    /**
     * 切换为未滚动时的标题样式
     */
    protected fun applyCollapsedTitle(titleInfoContainer: LayoutImmersionTitleContentBinding) {
        // Used while scrollY is below the threshold in setupScrollListener: it clears isNormal and
        // switches the status bar to light icons.
        titleInfoContainer.isNormal = false
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from one of the publish pages posts NewestContentsEvent;
        // cancelled results post nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == PUBLISH_REQUEST_CODE) {
            postPublishedEvent()
        }
    }

    override fun initListeners() {
        super.initListeners()
        // The three loads are independent, and none of them waits for another's result.
        loadTopicDetail()
        loadRankUsers()
        loadProducts()
    }

    override fun onDestroy() {
        // Pairs with registerEventBus in initData.
        unregisterEventBus()
        super.onDestroy()
    }

    // -- 事件总线 --

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContentsLoadedEvent) {
        // Does nothing when setupSwipeRefresh was never called.
        refreshLayout?.isRefreshing = false
    }

    // -- 数据加载 --

    private fun loadTopicDetail() {
        launchCatching({ dismissProgress() }) {
            val detail = topicRepository.getTopic(topicId)
            // A null result clears topicEntity and skips both the hook and TopicDetailEvent.
            topicEntity = detail
            detail?.let {
                onTopicDetailLoaded(it)
                postTopicDetail(it)
            }
        }
    }

    private fun loadRankUsers() {
        launchCatching {
            val options = Options().apply {
                page = 0
                // Asks for the first page of six ranked users; subclasses show one icon per
                // returned user.
                limit = 6
            }
            val rankUsers = topicRepository.getTopicUsers(options, topicId)
            onRankUsersLoaded(rankUsers)
        }
    }

    private fun loadProducts() {
        launchCatching {
            val options = Options().apply {
                page = 0
                // Asks for the first page of up to nine products.
                limit = 9
            }
            val products = topicRepository.getTopicProducts(options, topicId)
            onProductsLoaded(products)
        }
    }

    // -- EventBus 发布 --

    private fun postPublishedEvent() {
        IntbeeApplication.getInstance().eventBus.post(NewestContentsEvent())
    }

    private fun postTopicDetail(detail: TopicEntity) {
        postEvent(TopicDetailEvent(detail))
    }

    private fun postRefreshRequest() {
        IntbeeApplication.getInstance().eventBus.post(RefreshContentsEvent())
    }

    // -- 发布内容 --

    /**
     * 根据话题类型进入对应的发布页面
     */
    protected fun toPublishContent(extra: PublishExtra? = null) {
        // Ignored until the topic detail has loaded.
        val detail = topicEntity ?: return
        // When the user is not logged in, ensureLoggedIn starts the login flow and this call
        // stops; nothing here resumes the publish afterwards.
        if (!ensureLoggedIn()) return
        // Topics where isVTalkType is true go to TopicContentPublishActivity; all others go to
        // ChongFenPublishActivity.
        if (detail.isVTalkType()) {
            startContentPublish(extra)
        } else {
            startChongFenPublish(extra)
        }
    }

    private fun startContentPublish(extra: PublishExtra?) {
        // Without an extra, the topic is passed with lockTopic = true.
        val realExtra = extra ?: PublishExtra(topicEntity, lockTopic = true)
        val extras = Bundle()
        extras.putSerializable("EXTRA_DATA", realExtra)
        // Both publish pages use PUBLISH_REQUEST_CODE, so an OK result from either one posts
        // NewestContentsEvent.
        startActivityForResultWithExtras(TopicContentPublishActivity::class.java, PUBLISH_REQUEST_CODE, extras)
    }

    private fun startChongFenPublish(extra: PublishExtra?) {
        // Without an extra, only the topic is passed; lockTopic is not set here.
        val realExtra = extra ?: PublishExtra(topicEntity)
        val extras = Bundle()
        extras.putSerializable("EXTRA_DATA", realExtra)
        startActivityForResultWithExtras(ChongFenPublishActivity::class.java, PUBLISH_REQUEST_CODE, extras)
    }

    // -- 登录检查 --

    protected fun ensureLoggedIn(): Boolean {
        // Returns true at once when a token exists; otherwise it starts the one-click login with
        // this activity's class and the topic id, then returns false.
        if (!CommonUtils.isTokenEmpty()) return true
        OneClickLogin(this).startOneClickLoginFrom(
            this::class.java,
            bundleOf(EXTRA_TOPIC_ID to topicId)
        )
        return false
    }

    protected fun getCurrentUserIcon(): String {
        // Returns an empty string when there is no stored user or the icon is null.
        return AppStore.getInstance().getUserInfo()?.icon ?: ""
    }

    // -- 子类模板方法 --

    protected open fun onTopicDetailLoaded(detail: TopicEntity) {}

    /**
     * The list may be null or empty; the base does nothing with it.
     */
    protected open fun onRankUsersLoaded(list: List<User>?) {}

    protected open fun onProductsLoaded(list: List<ProductEntity>?) {}

    /**
     * 切换为滚动超过阈值后的标题样式
     */
    protected fun applyExpandedTitle(titleInfoContainer: LayoutImmersionTitleContentBinding) {
        titleInfoContainer.isNormal = true
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * 注册滚动监听，根据滚动位置自动切换标题区域的样式。
     * 子类也可覆写 [onScrollChanged] 添加额外的滚动逻辑。
     */
    protected fun setupScrollListener(
        rootScroller: ConsecutiveScrollerLayout,
        titleInfoContainer: LayoutImmersionTitleContentBinding
    ) {
        // Converts 135dp to pixels with rounding; at density 3 that is 405.5, truncated to 405.
        val shiningHeight = (135 * resources.displayMetrics.density + 0.5f).toInt()
        rootScroller.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
            if (scrollY < shiningHeight) {
                if (!titleImmersive) {
                    titleImmersive = true
                    applyCollapsedTitle(titleInfoContainer)
                }
            } else {
                if (titleImmersive) {
                    titleImmersive = false
                    applyExpandedTitle(titleInfoContainer)
                }
            }
            // Called for every scroll event, after any title change.
            onScrollChanged(scrollY)
        }
    }

    /**
     * 为子类提供的滚动事件回调（默认空实现）
     */
    protected open fun onScrollChanged(scrollY: Int) {}

    // -- 公共工具方法 --

    /**
     * 在 ConsecutiveScrollerLayout 上应用吸顶偏移：状态栏高度 + 48dp。
     *
     * @param layout 要设置的 ConsecutiveScrollerLayout 实例，为空时不做处理
     */
    protected fun applyStickyOffset(layout: ConsecutiveScrollerLayout? = null) {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        // At density 3, a 72px status bar gives 72 + 144 = 216px; the value is computed even when
        // layout is null but applied only when it is not.
        val stickyOffset = statusBarHeight + (48 * resources.displayMetrics.density + 0.5f).toInt()
        layout?.stickyOffset = stickyOffset
    }

    /**
     * 为 SwipeRefreshLayout 配置刷新回调（默认禁用下拉手势）
     */
    protected fun setupSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout) {
        // The pull gesture is off, but the listener and the stored reference stay, so a refresh
        // started in code still posts RefreshContentsEvent.
        swipeRefreshLayout.isEnabled = false  // 禁用下拉刷新
        swipeRefreshLayout.run {
            setOnRefreshListener {
                postRefreshRequest()
            }
            // Kept so the ContentsLoadedEvent handler can stop the spinner.
            refreshLayout = this
        }
    }

    // -- 公共辅助 --

    companion object {
        const val EXTRA_TOPIC_ID = "EXTRA_TOPIC_ID"
        /**
         * The same code for both publish pages, so onActivityResult cannot tell them apart.
         */
        private const val PUBLISH_REQUEST_CODE = 1001
    }

    /**
     * 在指定容器中依次叠加添加排名头像 ImageView（子类在覆写中调用）。
     */
    protected fun showRankIcons(container: ViewGroup, rankUsers: List<User>) {
        // At density 2 this gives 40px icons, a 32px step and 2px of padding around the white
        // circle.
        val iconSize = (20 * resources.displayMetrics.density + 0.5f).toInt()
        val iconMargin = (16 * resources.displayMetrics.density + 0.5f).toInt()
        val iconBorder = (1 * resources.displayMetrics.density + 0.5f).toInt()
        val iconCount = rankUsers.size
        // The number of icons is not capped here; the list comes from onRankUsersLoaded, whose
        // load asks for six.
        for (i in 0 until iconCount) {
            val imageView = ImageView(context)
            val lp = ViewGroup.MarginLayoutParams(iconSize, iconSize)
            if (i != 0) {
                // The i-th icon starts 16dp times i in, so 20dp icons overlap their neighbour by
                // 4dp when the container places children from the same start edge.
                lp.marginStart = iconMargin * i
            }
            imageView.setBackgroundResource(R.drawable.shape_white_circle_2dp)
            imageView.setPadding(iconBorder, iconBorder, iconBorder, iconBorder)
            container.addView(imageView, lp)
            imageView.loadImageWithResPlaceholder(rankUsers[i].icon, R.drawable.ic_avatar)
        }
    }

}
