/*
 * Shows the products recommended for one product as a paged list. Each row can be liked, commented
 * on or opened, and liked rows can be published together. Pages are fetched through
 * TopicRepository and handed to the list helper. When the launch extra asks for it, the first
 * page's lead product starts out liked. likedProducts is the shared state: toggleLike and
 * cacheLikedProduct add to it, and publishLikedProducts reads it. Like and comment actions must
 * first pass the login check, which starts one-click login when there is no token.
 */
package xyz.norrenix.intbee.ui.product

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.activity.ListBasicActivity
import xyz.norrenix.intbee.common.OneClickLogin
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.request.options.TopicProductRecommendOptions
import xyz.norrenix.intbee.databinding.ActivityTopicProductDetailBinding
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.ui.topic.publish.PublishExtra
import xyz.norrenix.intbee.ui.topic.publish.TopicContentPublishActivity
import xyz.norrenix.intbee.ui.topic.publish.chongfen.ChongFenPublishActivity
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.utils.CommonUtils

/**
 * Product detail list with recommendations; items can be liked and then published together. Like
 * state lives in likedProducts; a product's first like is also sent to the server.
 */
class MiniProductDetailActivity :
    ListBasicActivity<ActivityTopicProductDetailBinding, ProductEntity>() {

    private val repository = TopicRepository()

    companion object {
        const val EXTRA_PRODUCT_ID_KEY = "EXTRA_PRODUCT_ID"
        const val EXTRA_IS_LIKE_KEY = "EXTRA_IS_LIKE"
    }

    /**
     * Read from the launching intent and sent as the product to base recommendations on; it is 0
     * when the extra is absent.
     */
    private val productId by extraDelegateWithDefault<Long>(
        EXTRA_PRODUCT_ID_KEY,
        defaultValue = 0L
    )
    /**
     * When true, the first product of the first page enters likedProducts already liked.
     */
    private val isDefaultLike by extraDelegateWithDefault<Boolean>(
        EXTRA_IS_LIKE_KEY,
        defaultValue = false
    )


    /**
     * Keyed by product id, so each product is entered once. Insertion order is the order of first
     * likes, and publishing passes products on in that order. toggleLike never removes entries;
     * unliking only changes their flag.
     */
    private val likedProducts = LinkedHashMap<Long, ProductEntity>()


    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .statusBarColor(R.color.black)
            .init()
    }


    override fun getContentLayoutId(): Int = R.layout.activity_topic_product_detail

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getAdapter(): BaseAdapterV2<ProductEntity> {
        return MiniProductDetailAdapter(this).apply {
            setLoadMoreView(ProductLoadMoreView())
        }
    }

    /**
     * The empty view is cleared. Tapping a row opens the full product page, and clicks on the like
     * or comment views go to onItemChildClick.
     */
    override fun configure(config: ListConfigBuilder<ProductEntity>) {
        super.configure(config)
        config.setEmptyView(null)
            .setDataBinder { entity, _ ->
                openProductDetail(entity)
            }
            .setItemBinder { view, entity, position ->
                onItemChildClick(view, entity, position)
            }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.leftItem -> {
                finish()
            }
            R.id.publishBtn -> {
                publishLikedProducts()
            }
        }
    }

    /**
     * The full-screen loader shows only for the initial page; later pages load behind the
     * load-more view. dismissLoading runs in loadRecommendations once data arrives.
     */
    override fun onLoadPage(currentPage: Int) {
        if (currentPage == helper.config.initialPage) {
            showLoading()
        }
        loadRecommendations(currentPage)
    }


    private fun onItemChildClick(view: View, entity: ProductEntity, position: Int) {
        when (view.id) {
            R.id.likeV -> if (isTokenReady()) toggleLike(entity, position)
            R.id.commentV -> if (isTokenReady()) openTopicPublish(entity)
        }
    }

    private fun loadRecommendations(page: Int) {
        launchCatching {
            val opt = TopicProductRecommendOptions()
            opt.productId = productId
            opt.page = page

            // Every fetched product starts with likeFlag 0, so server state never pre-selects a
            // row. A null result stays null and is passed on as it is.
            val data = repository.getRecommendProducts(opt)?.map {
                it.apply { likeFlag = 0 }
            }
            // Only the lead item of the initial page can receive the default like; a null or empty
            // page skips this step.
            if (page == helper.config.initialPage && !data.isNullOrEmpty()) {
                cacheLikedProduct(data[0])
            }

            helper.onDataLoaded(data)
            dismissLoading()
        }
    }

    private fun cacheLikedProduct(entity: ProductEntity) {
        // A product already in the map is skipped, so the map keeps the entry from the first time
        // that product was seen.
        if (likedProducts.containsKey(entity.id).not()) {
            entity.apply { likeFlag = 0 }
            if (isDefaultLike) {
                entity.apply {
                    likeFlag = 1
                }
                likedProducts[entity.id] = entity
            }
        }
    }


    // Returns true when logged in; otherwise starts the one-click login and returns false.
    private fun isTokenReady(): Boolean {
        if (CommonUtils.isTokenEmpty().not()) {
            return true
        }
        // Login is asked to return to this activity carrying only the product id, so after that
        // relaunch isDefaultLike reads its default of false.
        OneClickLogin(getBaseViewModel()).startOneClickLoginFrom(
            MiniProductDetailActivity::class.java,
            bundleOf(
                EXTRA_PRODUCT_ID_KEY to productId
            )
        )
        return false
    }

    private fun toggleLike(entity: ProductEntity, position: Int) {
        // exist decides both the branch and whether the server call runs. For example, the first
        // tap on product 42 adds it as liked and sends likeContent(42). Later taps only flip the
        // local flag between 1 and 0 and send nothing.
        val exist = likedProducts.containsKey(entity.id)
        if (exist) {
            entity.likeFlag = if (entity.isLiked) 0 else 1
        } else {
            entity.isLiked = true
            likedProducts[entity.id] = entity
        }
        helper.setPageSize(position)
        refreshLikeStatus()
        if (exist.not()) {
            // Errors from the like request are swallowed, and the local like stays set either way.
            launchCatching(onError = {}) {
                repository.likeContent(entity.id)
            }
        }
    }


    private fun publishLikedProducts() {
        // Only entries whose flag is still set are published, and the list keeps the map's
        // first-like order.
        val selected = likedProducts.values.filter { it.isLiked }
        if (selected.isEmpty()) {
            showToast("请先选择推荐的商品哟~")
            return
        }
        openChongFenPublish(ArrayList(selected))
    }

    /**
     * ProductDetailActivity receives the id under the "PRODUCT_ID" key.
     */
    private fun openProductDetail(entity: ProductEntity) {
        startActivityWithArgs(
            ProductDetailActivity::class.java,
            "PRODUCT_ID" to entity.id
        )
    }

    private fun openChongFenPublish(products: ArrayList<ProductEntity>? = null) {
        val extraData = PublishExtra(
            products = products
        )
        startActivityWithArgs(
            ChongFenPublishActivity::class.java,
            "EXTRA_DATA" to extraData
        )
    }


    /**
     * The comment action publishes into the product's own topic, with that single product
     * attached.
     */
    private fun openTopicPublish(entity: ProductEntity) {
        val extraData = PublishExtra(
            topic = entity.topicInfo,
            products = ArrayList<ProductEntity>().apply {
                add(entity)
            }
        )
        startActivityWithArgs(
            TopicContentPublishActivity::class.java,
            "EXTRA_DATA" to extraData
        )
    }


    private fun refreshLikeStatus() {
        likedProducts.values.forEach { it.isLiked }
    }


}
