/*
 * Shows a blogger's published content in a two-column staggered grid, loading each page through
 * TopicRepository into the list helper. Tapping a card stores its position and opens either the
 * update screen or the detail screen. Tapping the like icon or like count flips the like state on
 * screen first and then sends a request. A ContentLikeEvent from elsewhere updates the card at the
 * last tapped position, so currentPosition links item taps to later events. The empty view offers
 * a publish button only when the uuid matches the cached user's uuid.
 */
package xyz.norrenix.intbee.ui.homepage.component.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.StateLayoutConfig
import xyz.norrenix.intbee.basic.StateViewIds
import xyz.norrenix.intbee.basic.fragment.ListBasicFragment
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.request.options.TopicContentOptions
import xyz.norrenix.intbee.data.topic.ContentEntity
import xyz.norrenix.intbee.databinding.LayoutOnlyConsecutiveRecyclerviewBinding
import xyz.norrenix.intbee.event.ContentLikeEvent
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.ui.homepage.BloggerHomePageLauncher
import xyz.norrenix.intbee.ui.topic.content.TopicContentDetailActivity
import xyz.norrenix.intbee.ui.topic.publish.TopicContentPublishActivity
import xyz.norrenix.intbee.ui.topic.publish.update.TopicContentUpdateActivity
import xyz.norrenix.intbee.util.extraDelegateWithDefault

/**
 * 星球达人 ----> 发布的内容列表
 *
 */
class ContentFragment :
    ListBasicFragment<LayoutOnlyConsecutiveRecyclerviewBinding, ContentEntity>() {

    /**
     * The uuid is kept in the arguments bundle so it survives fragment re-creation, and the uuid
     * delegate reads it back from there.
     */
    companion object {
        private const val UUID_KEY = "EXTRA_UUID"

        fun newInstance(uuid: String) = ContentFragment().apply {
            arguments = Bundle().apply { putString(UUID_KEY, uuid) }
        }
    }

    /**
     * 博主 uuid
     */
    private val uuid by extraDelegateWithDefault<String>(UUID_KEY, "")
    private val repository = TopicRepository()
    // 当前用户点击的图片位置
    private var currentPosition = -1

    /**
     * Fetches one page with type 0 for this uuid and passes the list to helper.onDataLoaded, and
     * launchCatching handles any exception.
     */
    override fun onItemClick(page: Int) {
        launchCatching {
            val options = TopicContentOptions()
            options.uuid = uuid
            options.type = 0
            options.page = page
            val entities = repository.getAllContents(options)
            helper.onDataLoaded(entities)
        }
    }

    override fun configHelper(config: ListConfigBuilder<ContentEntity>) {
        super.configHelper(config)
        // Uses two vertical columns, and GAP_HANDLING_NONE stops the layout manager from moving
        // items between spans to fill gaps.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        config
            .setLayoutManager(layoutManager)
            .setDataBinder { item, position ->
                currentPosition = position
                // currentPosition is set before the screen opens, so onEvent can find this card
                // when a like event comes back.
                openContent(item)
            }
            .setItemBinder { view, item, position ->
                when (view.id) {
                    R.id.likeIv,R.id.linkCountV -> {
                        // The like state flips only when BloggerHomePageLauncher.open returns true
                        // for this context and uuid.
                        if(BloggerHomePageLauncher.open(requireContext(),uuid))
                        toggleLike(item,position)
                    }
                }
            }
            .setEmptyView(createEmptyState())
    }

    /**
     * 空数据样式
     */
    private fun createEmptyState(): StateLayoutConfig {
        return StateViewIds().apply {
            setContentImage(R.drawable.homepage_no_data_icon)
            // Only the owner of the page gets the publish button, while anyone else sees a
            // text-only empty state.
            if (isOwnContent()) {
                // 自己的主页空数据
                setContentText("您还没有发布过任何内容呢")
                setContentButton("去发布") { openPublish() }
            } else {
                // 别人的主页空数据
                setContentText("该用户还没有发布过任何内容呢")
            }
        }
    }

    private fun isOwnContent(): Boolean {
        // When there is no cached user, the page counts as not the viewer's own.
        val userInfo = AppCache.getInstance().userInfo ?: return false
        return userInfo.uuid == uuid
    }

    /**
     * Runs on the main thread because it changes adapter data, and it is registered in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContentLikeEvent) {
        if (currentPosition != -1) {
            // A value of -1 means no card has been tapped yet. The id check matters because
            // another item may sit at that index after a reload.
            val entity = helper.getData()?.get(currentPosition)
            if (entity != null && entity.id == event.contentId){
                entity.isLiked = event.isLiked
                helper.setPageSize(currentPosition)
            }
        }
    }

    override fun initView() {
        super.initView()
        setHorizontalPadding()
        registerEventBus()
    }

    override fun createAdapter(): BaseAdapterV2<ContentEntity> {
        return BloggerContentAdapter(context)
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getLayoutId(): Int = R.layout.layout_only_consecutive_recyclerview

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setHorizontalPadding() {
        // Converts 7dp to pixels with rounding: at density 3.0, 7*3+0.5 = 21.5, which truncates to
        // 21 px. context!! throws if the fragment is not attached.
        val value = (7 * context!!.resources.displayMetrics.density + 0.5f).toInt()
        with(binding) {
            recyclerView.setPadding(value, 0, value, 0)
        }
    }

    private fun openContent(entity: ContentEntity) {
        when {
            // Chong-fen items open nothing when tapped.
            entity.isChongFenType -> {
                // 暂不处理
            }
            entity.isAuditFail -> {
                // 如果是审核失败,则点击item跳转到更新页面
                startActivityWithArgs(TopicContentUpdateActivity::class.java, "EXTRA_CONTENT_ID" to entity.id)
            }
            else -> {
                startActivityWithArgs(TopicContentDetailActivity::class.java, "EXTRA_CONTENT_ID" to entity.id)
            }
        }
    }

    private fun openPublish() {
        startActivityWithArgs(TopicContentPublishActivity::class.java)
    }
    /**
     * 切换点赞状态
     * origin 为 true: 表示从点赞 ---> 取消点赞
     *        false: 表示从未点赞 ---> 点赞
     */
    private fun toggleLike(entity: ContentEntity,position: Int) {
        // If isLiked was true, it becomes false and repository.hideContent(id) is called. If it
        // was false, it becomes true and repository.followTopic(id) is called. The screen updates
        // before the request, and onError is empty, so a failed request shows nothing.
        val origin = entity.isLiked
        entity.isLiked = !origin
        helper.setPageSize(position)
        launchCatching(onError = {}) {
            if (origin){
                repository.hideContent(entity.id)
            }else{
                repository.followTopic(entity.id)
            }
        }
    }
}
