/*
 * Topic detail screen for the ChongFen layout. It fills the header from the loaded topic and adds
 * the activity and contents components for the same topicId. It shows ranked-user avatars and a
 * horizontal product list only when those loads return data. Tapping a product starts a publish
 * with that single product attached, and the post button starts a publish with no extra; both go
 * through the base class's toPublishContent. Once products arrive, a TopSnapHelper is attached to
 * the list and keeps a position/size indicator in step with the snapped item.
 */
package xyz.norrenix.intbee.ui.topic.detail

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.topic.TopicEntity
import xyz.norrenix.intbee.data.topic.User
import xyz.norrenix.intbee.databinding.ActivityChongfenTopicDetailBinding
import xyz.norrenix.intbee.ui.topic.detail.component.TopicActivityComponent
import xyz.norrenix.intbee.ui.topic.detail.component.TopicContentsComponent
import xyz.norrenix.intbee.ui.topic.publish.PublishExtra
import xyz.norrenix.intbee.utils.TopSnapHelper
import xyz.norrenix.intbee.util.postRunnable
import xyz.norrenix.intbee.util.sizeKeywords

class ChongFenTopicDetailActivity : BaseTopicDetailActivity<ActivityChongfenTopicDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_chongfen_topic_detail

    override fun createComponents(): List<BaseComponent<out ViewDataBinding>> {
        // Both components receive the same topicId that the base class reads from the intent.
        return listOf(
            TopicActivityComponent(this, topicId),
            TopicContentsComponent(this, topicId)
        )
    }

    /**
     * Created in setupProductList from initData; onProductsLoaded and the indicator read it, so it
     * must be set before products arrive.
     */
    private lateinit var productAdapter: ChongfenProductAdapter

    override fun initData() {
        super.initData()

        // 初始标题状态
        applyCollapsedTitle(binding.titleContainer)

        // 滚动监听 + 吸顶偏移（由基类统一处理标题变色逻辑）
        setupScrollListener(binding.rootScroller, binding.titleContainer)
        applyStickyOffset(binding.rootScroller)


        // SwipeRefresh
        setupSwipeRefresh(binding.swipeRefreshLayout)

        // Product 列表（设置 Adapter 和横向 LayoutManager）
        setupProductList()

        // Fixed title text for the contents component, independent of the loaded topic.
        binding.contentsComponent.titleName = "宠粉令"
    }

    private fun setupProductList() {
        productAdapter = ChongfenProductAdapter(this)
        productAdapter.setOnItemClickListener { _, _, position ->
            val product = productAdapter.data[position]
            publishProduct(product)
        }
        binding.productRv.adapter = productAdapter
        binding.productRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun setupSnapHelper() {
        val topSnapHelper = TopSnapHelper()
        topSnapHelper.onPositionChanged = { position -> updatePageIndicator(position) }
        topSnapHelper.attachToRecyclerView(binding.productRv)
    }

    private fun updatePageIndicator(position: Int) {
        val dataSize = productAdapter.data.size
        // Shows a one-based position: snapped index 2 of 9 products gives 3/9, and an empty list
        // shows 0/0.
        val realPosition = if (dataSize == 0) 0 else position + 1
        binding.indicateTxt = "%s/$dataSize".sizeKeywords(14, realPosition.toString())
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Passes no extra, so the base class builds the default PublishExtra for the topic
            // type.
            R.id.postTopicBtn -> toPublishContent()
        }
    }

    override fun onTopicDetailLoaded(detail: TopicEntity) {
        super.onTopicDetailLoaded(detail)
        binding.topicName = detail.name
        binding.topicDesc = detail.desc
        binding.topicBg = detail.image
    }

    override fun onRankUsersLoaded(list: List<User>?) {
        super.onRankUsersLoaded(list)
        // A null or empty list leaves isShowRank unset and adds no icons.
        if (!list.isNullOrEmpty()) {
            binding.isShowRank = true
            showRankIcons(binding.rankIconsContainer, list)
        }
    }

    override fun onProductsLoaded(list: List<ProductEntity>?) {
        super.onProductsLoaded(list)
        // A null or empty list leaves isShowProducts unset, the adapter untouched and no snap
        // helper attached.
        if (!list.isNullOrEmpty()) {
            binding.isShowProducts = true
            productAdapter.setNewData(list)
            // 数据设置后再 post 绑定 SnapHelper
            postRunnable { setupSnapHelper() }
        }
    }

    private fun publishProduct(product: ProductEntity) {
        val products = ArrayList<ProductEntity>()
        products.add(product)
        // Wraps the one tapped product in a list; publishing still needs the topic to be loaded
        // and the user to be logged in.
        toPublishContent(PublishExtra(topicEntity, products = products))
    }
}
