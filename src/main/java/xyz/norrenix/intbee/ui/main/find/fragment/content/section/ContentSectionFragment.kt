/*
 * Shows one section's recommendations in a two-column staggered list, where each item is either a
 * content entry or a product. The list helper from ListBasicFragment calls onItemClick(page). On
 * the first call it runs refreshList(true), which shows cached data and then network data; on
 * later calls it runs loadMore. A FindRefreshEvent puts newer results at the top of the list. Taps
 * open detail screens. Like taps change the item in memory and then call the repository.
 * selectedPosition remembers the last tapped item so that a ContentLikeEvent can update its like
 * state. Loading, retry and page-show events go out on the application event bus.
 */
package xyz.norrenix.intbee.ui.main.find.fragment.content.section

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.AltStateViewIds
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.fragment.ListBasicFragment
import xyz.norrenix.intbee.common.FeedbackPopupHelper
import xyz.norrenix.intbee.common.OneClickLogin
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.request.options.TopicContentRecommendOptions
import xyz.norrenix.intbee.data.topic.ContentEntity
import xyz.norrenix.intbee.data.topic.TopicContentRecommend
import xyz.norrenix.intbee.databinding.LayoutOnlyConsecutiveRecyclerviewBinding
import xyz.norrenix.intbee.event.ContentLikeEvent
import xyz.norrenix.intbee.cache.CacheControls
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.ui.main.find.FindLoadingEvent
import xyz.norrenix.intbee.ui.main.find.FindPageShowEvent
import xyz.norrenix.intbee.ui.main.find.FindRefreshEvent
import xyz.norrenix.intbee.ui.main.find.FindRetryEvent
import xyz.norrenix.intbee.ui.product.MiniProductDetailActivity
import xyz.norrenix.intbee.ui.topic.content.TopicContentDetailActivity
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.setPaddingHorizontal
import xyz.norrenix.intbee.utils.CommonUtils

class ContentSectionFragment : ListBasicFragment<LayoutOnlyConsecutiveRecyclerviewBinding, TopicContentRecommend>() {
    /**
     * Assigned only in createAdapter, so that method must run before refreshList(false) calls
     * notifyDataSetChanged on it.
     */
    private lateinit var adapter: FindContentRecommendAdapter

    /**
     * Read from the argument that newInstance stores under EXTRA_SECTION_ID, and sent with every
     * recommendation request.
     */
    private val sectionId: String by extraDelegateWithDefault(EXTRA_SECTION_ID, "")

    private val topicRepository = TopicRepository()

    /**
     * Index of the item last tapped through onItemClick or onChildClick; -1 means no item has been
     * tapped yet, and the ContentLikeEvent handler then does nothing.
     */
    private var selectedPosition = -1

    /**
     * 1. 初始化 StaggeredGridLayoutManager。
     * 2. 关闭 Gap 处理策略。
     * 返回自定义的 LayoutManager。
     */
    private fun createLayoutManager(): RecyclerView.LayoutManager =
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            // GAP_HANDLING_NONE keeps items in the span they were first laid out in instead of
            // moving them to fill gaps.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
    /**
     * 1. 调用父类的 configHelper 方法。
     * 2. 设置 RecyclerView 的 LayoutManager。
     * 3. 设置条目点击与子控件点击回调。
     * @param helper 列表配置
     */
    override fun configHelper(helper: ListConfigBuilder<TopicContentRecommend>) {
        super.configHelper(helper)
        // The initial page is 1, which loadMore turns into request page 0; the data binder sends
        // whole-item taps to onItemClick(item, position), and the item binder sends child-view
        // taps to onChildClick.
        helper.setLayoutManager(createLayoutManager())
            .setInitialPage(1)
            .setEmptyView(AltStateViewIds())
            .setDataBinder { item, position -> onItemClick(item, position) }
            .setItemBinder { view, item, position -> onChildClick(view, item, position) }
    }

    override fun initView() {
        super.initView()
        setupRecyclerSpacing()
        registerEventBus()
    }

    override fun onFragmentResume() {
        // The page-show event is posted before the superclass resume logic runs.
        postPageShowEvent()
        super.onFragmentResume()
    }

    /**
     * 创建适配器。
     */
    override fun createAdapter(): BaseAdapterV2<TopicContentRecommend> {
        adapter = FindContentRecommendAdapter(context)

        // Returning true marks the long press as handled once the feedback popup is shown.
        adapter.setOnItemLongClickListener { _, view, position ->
            deleteRecommendItem(view, position)
            true
        }

        return adapter
    }

    override fun onItemClick(page: Int) {
        // The first request fills the list through refreshList(true); later requests page through
        // loadMore.
        if (!helper.isLoaded()) {
            refreshList(true)
        } else {
            loadMore(page)
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun initHelper() {
        super.initHelper()
        // A retry resets the helper and only posts FindRetryEvent; this handler does not start a
        // request itself.
        helper.getStateViews()?.retryButton?.setOnClickListener {
            helper.reset()
            postRetryEvent()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContentLikeEvent) {
        // Runs only after an item has been tapped, and only when that position is still in the
        // list and holds content whose id equals the event's contentId.
        selectedPosition.takeUnless { it == -1 }?.let {
            val recommend = helper.getData()?.getOrNull(it)
            recommend?.content?.let {
                if (it.id == event.contentId) {
                    it.isLiked = event.isLiked
                    // The helper is given the position of the changed item, the same call
                    // likeContent makes after changing state locally.
                    helper.setPageSize(selectedPosition)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_only_consecutive_recyclerview

    /**
     * 向底部加载更多。
     * @param page 页码
     */
    private fun loadMore(page: Int) {
        postLoadingEvent()
        launchCatching {
            val options = TopicContentRecommendOptions().apply {
                // Converts the helper's 1-based page to the request's 0-based page: page 1 gives 0
                // and page 3 gives 2; anything below 1 is clamped to 0.
                setPage(page.minus(1).coerceAtLeast(0))
                this.sectionId = this@ContentSectionFragment.sectionId
            }
            topicRepository.getContentRecommends(options).also {
                helper.onPageLoaded(it, page)
            }
        }
    }


    private fun likeRecommend(recommend: TopicContentRecommend, position: Int) {
        if (recommend.isProduct()) {
            recommend.product?.let { likeProduct(it, position) }
        } else {
            recommend.content?.let { likeContent(it, position) }
        }
    }
    /**
     * 点赞或取消点赞内容。
     * 1. 判断内容 ID 是否为空。
     * 2. 判断用户是否已登录。
     * 3. 如果已登录，则修改内容状态。
     * 4. 如果未登录，则打开内容详情。
     * @param content 内容实例
     * @param position 内容位置
     */
    private fun likeContent(content: ContentEntity, position: Int) {
        val contentId = content.id
        // Content without an id is ignored, because the repository calls below need one.
        if (contentId.isNullOrBlank()) return

        if (isLoggedIn()) {
            val isLiked = content.isLiked
            // The flag is flipped locally before the request, and the old value picks the call: a
            // liked item goes to hideContent, an unliked one to followTopic. No rollback is made
            // here if the call fails.
            content.isLiked = !isLiked
            helper.setPageSize(position)
            launchCatching {
                topicRepository.run {
                    when (isLiked) {
                        true -> hideContent(contentId)
                        else -> followTopic(contentId)
                    }
                }
            }
        } else {
            // A guest tap on like opens the detail screen instead of starting login.
            openContentDetail(content)
        }
    }

    /**
     * 点赞商品。
     * 1. 判断商品 ID 是否为 0。
     * 2. 判断用户是否已登录。
     * 3. 如果已登录，则标记为已点赞并打开商品详情。
     * 4. 如果未登录，则直接打开商品详情。
     * @param item 商品实例
     * @param position 商品位置
     */
    private fun likeProduct(item: ProductEntity, position: Int) {
        val productId = item.id
        // An id of 0 means there is no product to act on.
        if (productId == 0L) return
        if (isLoggedIn()) {
            item.isLiked = true
            helper.setPageSize(position)
            // The empty onError drops any failure of unfollowTopic, and the detail screen opens
            // with EXTRA_IS_LIKE true whatever the request returns.
            launchCatching(onError = { }) {
                topicRepository.unfollowTopic(productId)
            }
            openProductDetail(productId, true)
        } else {
            openProductDetail(productId, false)
        }
    }
    /**
     * 处理子控件点击。
     * 1. 更新选中的位置。
     * 2. 如果点击的是点赞按钮，则点赞推荐内容。
     * @param view 视图对象
     * @param recommend 推荐内容对象
     * @param position 推荐内容位置
     */
    private fun onChildClick(view: View, recommend: TopicContentRecommend, position: Int) {
        selectedPosition = position
        // Only the like icon triggers a like; a tap on any other child view just records the
        // position.
        if (view.id == R.id.likeIv) {
            likeRecommend(recommend, position)
        }
    }
    /**
     * 选择要观看的内容。
     * 1. 更新选中的位置。
     * 2. 打开商品详情或内容详情。
     * @param recommend 选中的内容
     * @param position 选中的位置
     */
    private fun onItemClick(recommend: TopicContentRecommend, position: Int) {
        selectedPosition = position
        if (recommend.isProduct()) {
            recommend.product?.let { openProductDetail(it.id) }
        } else {
            recommend.content?.let { openContentDetail(it) }
        }
    }

    /**
     * 刷新推荐内容。
     * 首次加载时先用缓存数据替换列表，再加载最新数据；否则将新数据插入列表顶部。
     * @param isInitial 是否是首次加载
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshList(isInitial: Boolean = false) {
        postLoadingEvent()
        launchCatching {
            val options = TopicContentRecommendOptions().apply {
                refresh = true
                this.sectionId = this@ContentSectionFragment.sectionId
            }
            if (!isInitial) {
                // A pull refresh bypasses the cache and prepends the new items at index 0; an
                // empty result leaves the list untouched. The prepend happens only if the helper's
                // data is a MutableList.
                topicRepository.getContentRecommends(options, CacheControls.noCacheWeek).takeIf {
                    !it.isNullOrEmpty()
                }?.let {
                    (helper.getData() as? MutableList)?.apply {
                        addAll(0, it)
                        adapter.notifyDataSetChanged()
                    }
                }
            } else {
                // A failed cache-only read is treated as no cache, so the network request below
                // still runs.
                val cached = try {
                    topicRepository.getContentRecommends(options, CacheControls.onlyIfCachedWeek)
                } catch (ignored: Exception) {
                    null
                }
                if (!cached.isNullOrEmpty()) {
                    // Cached items are shown at once and then replaced by the fresh result passed
                    // to onDataLoaded.
                    helper.replaceData(cached)
                }
                val fresh = topicRepository.getContentRecommends(options, CacheControls.noCacheWeek)
                helper.onDataLoaded(fresh)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FindRefreshEvent) {
        // Only the resumed section reacts, so a refresh broadcast reaches just the visible page.
        // With no data it runs the initial cache-then-network load; otherwise it prepends.
        if (isFragmentResumed()) {
            if (helper.getData().isNullOrEmpty()) {
                refreshList(true)
            } else {
                refreshList()
            }
        }
    }

    /**
     * 检查登录状态，未登录时发起登录。
     */
    private fun checkLoggedIn(): Boolean {
        return when (isLoggedIn()) {
            true -> true
            else -> {
                // A guest starts one-click login and gets false, so the caller skips its action.
                OneClickLogin(getViewModel()).startOneClickLogin(null)
                false
            }
        }
    }

    /**
     * 检查用户是否已登录。
     * @return 如果用户已登录，则返回 true，否则返回 false。
     */
    private fun isLoggedIn(): Boolean = !CommonUtils.isTokenEmpty()

    /**
     * 通过应用的事件总线发送重试事件。
     */
    private fun postRetryEvent() {
        IntbeeApplication.getInstance().eventBus.post(FindRetryEvent())
    }

    /**
     * 通过应用的事件总线发送开始加载事件。
     */
    private fun postLoadingEvent() {
        IntbeeApplication.getInstance().eventBus.post(FindLoadingEvent())
    }

    /**
     * 通过应用的事件总线发送页面显示事件。
     */
    private fun postPageShowEvent() {
        IntbeeApplication.getInstance().eventBus.post(FindPageShowEvent())
    }

    /**
     * 设置 RecyclerView 间距。
     * 根据屏幕密度计算水平间距并应用于 RecyclerView。
     */
    private fun setupRecyclerSpacing() {
        binding.recyclerView.apply {
            val resources = activity!!.resources
            // Converts 7 dp to pixels, rounded to the nearest pixel: at density 3.0, 7 × 3 + 0.5 =
            // 21.5 gives 21 px; at 2.75 it gives 19 px.
            val horizontalPadding = (7 * resources.displayMetrics.density + 0.5f).toInt()
            setPaddingHorizontal(horizontalPadding)
        }
    }

    /**
     * 长按推荐内容时弹出反馈菜单，登录后可将该内容从列表中移除。
     * 商品不处理。
     * @param v 视图对象
     * @param position 推荐内容位置
     */
    private fun deleteRecommendItem(v: View, position: Int) {
        val recommend = helper.getData()?.get(position) ?: return
        // Products and entries without content get no feedback popup.
        if (recommend.isProduct()) return
        val content = recommend.content ?: return
        FeedbackPopupHelper.showContentFeedback(
            v,
            {
                // The removal runs only when the user is logged in; the callback then returns
                // true, and otherwise false after starting login.
                when (checkLoggedIn()) {
                    true -> {
                        (helper.getData() as? MutableList)?.removeAt(position)
                        // The helper is given the removed index after the item is dropped from the
                        // backing list.
                        helper.setPreloadCount(position)
                        true
                    }
                    else -> false
                }
            },
            content
        )
    }

    /**
     * 打开内容详情。
     * 启动 TopicContentDetailActivity 并传递内容 ID。
     * @param content 内容实例
     */
    private fun openContentDetail(content: ContentEntity) {
        // Content flagged isChongFenType opens no detail screen.
        if (content.isChongFenType) return
        val args = Bundle().apply {
            // The key is a literal string and must match what TopicContentDetailActivity reads.
            putString("EXTRA_CONTENT_ID", content.id)
        }
        getViewModel().startActivityWithExtras(TopicContentDetailActivity::class.java, args)
    }

    /**
     * 打开商品详情。
     * 启动 MiniProductDetailActivity 并传递商品 ID 和是否已点赞。
     * @param productId 商品 ID
     * @param isFollow 是否已点赞
     */
    private fun openProductDetail(productId: Long, isFollow: Boolean = false) {
        val args = Bundle().apply {
            putLong("EXTRA_PRODUCT_ID", productId)
            // EXTRA_IS_LIKE is true only when likeProduct has just marked the product as liked.
            putBoolean("EXTRA_IS_LIKE", isFollow)
        }

        getViewModel().startActivityWithExtras(MiniProductDetailActivity::class.java, args)
    }

    companion object {
        private const val EXTRA_SECTION_ID = "EXTRA_SECTION_ID"

        private const val EXTRA_AD_IMAGE = "EXTRA_AD_IMAGE"

        /**
         * Both values go into the fragment arguments; sectionId is read back through the delegate
         * above.
         */
        fun newInstance(sectionId: String, adImage: String = "") =
            ContentSectionFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_SECTION_ID, sectionId)
                    putString(EXTRA_AD_IMAGE, adImage)
                }
            }

    }
}
