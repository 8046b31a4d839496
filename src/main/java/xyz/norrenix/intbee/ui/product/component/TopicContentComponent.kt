/*
 * Shows a paged list of topic contents for one product inside the product detail page, sorted by
 * hot or newest. The list helper calls onLoadPage, which fetches a page from TopicRepository and
 * hands it back to the helper. A refresh event or a sort switch resets the helper. An empty first
 * page turns the empty state into a publish-reward banner and hides the sort tabs. Long-pressing a
 * row opens a feedback popup whose callback can remove that row from the adapter.
 */
package xyz.norrenix.intbee.ui.product.component

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.component.ListBasicComponent
import xyz.norrenix.intbee.common.FeedbackPopupHelper
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.request.options.TopicContentOptions
import xyz.norrenix.intbee.data.topic.ContentEntity
import xyz.norrenix.intbee.databinding.ComponentProductDetailTopicContentBinding
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.ui.product.ProductDetailLauncher
import xyz.norrenix.intbee.ui.product.ProductLoadedEvent
import xyz.norrenix.intbee.ui.product.PublishEvent
import xyz.norrenix.intbee.ui.product.RefreshEvent
import xyz.norrenix.intbee.ui.topic.adapter.ContentAdapter
import xyz.norrenix.intbee.ui.topic.content.TopicContentDetailActivity

class TopicContentComponent(
    val productId: Long
) : ListBasicComponent<ComponentProductDetailTopicContentBinding, ContentEntity>(
    R.id.topicContentComponent
) {

    private var product: ProductEntity? = null
    private val repository = TopicRepository()
    /**
     * True while a page request runs, so switchSort ignores taps and a second sort change cannot
     * start during a load.
     */
    private var loading = false

    override fun onEvent(event: Any) {
        super.onEvent(event)
        when (event) {
            is ProductLoadedEvent -> {
                product = event.product
            }
            is RefreshEvent ->
                helper.reset()
        }
    }

    override fun createAdapter(): BaseAdapterV2<ContentEntity> = ContentAdapter(context).apply {
        setOnItemLongClickListener(::handleLongClick)
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun configure(config: ListConfigBuilder<ContentEntity>) {
        super.configure(config)
        config.setDataBinder { entity, _ ->
            openContentDetail(entity)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.hotBtn -> switchSort(false)
            R.id.newestBtn -> switchSort(true)
        }
    }

    override fun onLoadPage(page: Int) =
        loadContent(page)

    private fun loadContent(page: Int) {
        loading = true
        launchCatching({
            loading = false
        }) {
            val newest = binding.newest
            val opts = TopicContentOptions().also {
                it.page = page
                it.type = 0
                it.productId = productId
                // The sort key comes from the binding's newest flag, which switchSort sets before
                // resetting, so the first page after a switch uses the new order.
                it.orderby = if (newest) "newest" else "hot"
            }
            val data = repository.getAllContents(opts)
            helper.onDataLoaded(data)
            // 如果是第一页请求，检查是否有数据
            if (page == 0) {
                // isNullOrEmpty treats a null result like an empty list; later pages never change
                // the tabs or the empty state.
                val isEmpty = data.isNullOrEmpty()
                if (isEmpty) {
                    showEmptyState()
                }
                // 控制 tab 隐藏
                binding.showTab = !isEmpty
            }
        }
    }

    // 显示空布局
    private fun showEmptyState() {
        showPublishRewardBanner()
    }

    // 显示发布奖励横幅样式
    private fun showPublishRewardBanner() {
        val stateViews = helper.getStateViews() ?: return
        stateViews.setContentImage(R.drawable.ic_topic_reward)
        stateViews.setContentText("发布奖励20积分")
        stateViews.setContentButton("分享你用过的心得") { view ->
            openShareTopic(view)
        }
        // 设置内容间距：顶部16dp 底部40dp
        stateViews.contentView?.let { contentView ->
            val layoutParams = contentView.layoutParams
            if (layoutParams is android.view.ViewGroup.MarginLayoutParams) {
                // Converts dp to pixels rounded to the nearest whole number. At density 2.75, 16
                // dp gives 44.5, which truncates to 44, and 40 dp gives 110.5, which truncates to
                // 110.
                layoutParams.topMargin = (16 * context.resources.displayMetrics.density + 0.5f).toInt()
                layoutParams.bottomMargin = (40 * context.resources.displayMetrics.density + 0.5f).toInt()
                stateViews.contentView?.layoutParams = layoutParams
            }
        }
        // 动态设置 RecyclerView 的高度为 WRAP_CONTENT
        val recyclerView = binding.recyclerView
        // With WRAP_CONTENT the list shrinks to the banner's height. Changing the params alone
        // does not lay the view out again, so requestLayout applies the change.
        recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        recyclerView.requestLayout()
    }

    // 发送发布事件
    private fun openShareTopic(view: View) {
        sendEvent(PublishEvent())
    }

    private fun handleLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View, position: Int
    ) : Boolean {
        showItemMenu(view, position)
        return true
    }

    /**
     * Ignores the tap while a page loads or when the chosen order is already active. Otherwise it
     * stores the order in the binding and resets the helper, as a refresh event does.
     */
    private fun switchSort(newest: Boolean) {
        if (loading)
            return
        if (binding.newest == newest)
            return
        binding.newest = newest
        helper.reset()
    }

    private fun openContentDetail(entity: ContentEntity) {
        // Rows flagged isChongFenType open nothing.
        if (!entity.isChongFenType) {
            openDetail(entity)
        }
    }

    private fun showItemMenu(view: View, position: Int) {
        // Returns without a popup when the helper has no data or the row entity is null.
        val entity = helper.getData()?.get(position) ?: return
        FeedbackPopupHelper.showContentFeedback(view, {
            val handle = ProductDetailLauncher
                .launch(this, productId)
            // Only a true result from the launcher removes the row from the adapter and passes its
            // position to setPreloadCount; the same boolean is returned to the popup.
            if (handle) {
                (getRecyclerView().adapter as? BaseQuickAdapter<*, *>)
                    ?.remove(position)
                helper.setPreloadCount(position)
            }
            handle
        }, entity)
    }

    private fun openDetail(contentEntity: ContentEntity) {
        startActivityWithArgs(
            TopicContentDetailActivity::class.java,
            "EXTRA_CONTENT_ID" to contentEntity.id
        )
    }


}
