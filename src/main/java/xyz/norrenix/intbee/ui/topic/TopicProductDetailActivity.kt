/*
 * Shows a paged list of products recommended for one product id. Logged-in users can like the
 * products or comment on one, and the liked ones are handed to a publish screen. Paging runs
 * through the list helper: onLoadPage shows a loader on the first page and calls
 * loadRecommendedProducts, which fetches a page and passes it to helper.onDataLoaded.
 * likedProducts is the shared state: toggleLike and addLikedProduct fill it, and
 * publishLikedProducts reads the entries still liked. Comment and like taps pass through
 * ensureLoggedIn first.
 */
package xyz.norrenix.intbee.ui.topic

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.activity.ListBasicActivity
import xyz.norrenix.intbee.common.LoginRedirector
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.request.options.TopicProductRecommendOptions
import xyz.norrenix.intbee.databinding.ActivityTopicProductDetailBinding
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.repository.TopicProductRepository
import xyz.norrenix.intbee.ui.product.ProductDetailActivity
import xyz.norrenix.intbee.ui.product.ProductLoadMoreView
import xyz.norrenix.intbee.ui.topic.publish.PublishExtra
import xyz.norrenix.intbee.ui.topic.publish.TopicContentPublishActivity
import xyz.norrenix.intbee.ui.topic.publish.chongfen.ChongFenPublishActivity
import xyz.norrenix.intbee.utils.CommonUtils

class TopicProductDetailActivity : ListBasicActivity<ActivityTopicProductDetailBinding, ProductEntity>() {
    companion object {
        const val EXTRA_PRODUCT_ID_KEY = "EXTRA_PRODUCT_ID"
        const val EXTRA_IS_LIKE_KEY = "EXTRA_IS_LIKE"
    }

    private val repository = TopicProductRepository()
    /**
     * Falls back to 0 when the intent carries no product id extra.
     */
    private val productId: Long by extraDelegateWithDefault(EXTRA_PRODUCT_ID_KEY, 0L)
    /**
     * When true, the first product of the initial page starts liked and selected for publishing.
     */
    private val isDefaultLike: Boolean by extraDelegateWithDefault(EXTRA_IS_LIKE_KEY, false)
    /**
     * Keyed by product id in insertion order. An entry stays once added even after it is unliked,
     * so publishing filters on isLiked and the server like call fires only on the first add.
     */
    private val likedProducts: LinkedHashMap<Long, ProductEntity> = linkedMapOf()

    /**
     * Returns true when a token exists. Otherwise it starts login aimed back at this screen, with
     * only the product id in the bundle, and returns false so the caller skips its action.
     */
    private fun ensureLoggedIn(): Boolean {
        if (!CommonUtils.isTokenEmpty()) {
            return true
        }
        LoginRedirector(this).startLogin(
            TopicProductDetailActivity::class.java,
            bundleOf(EXTRA_PRODUCT_ID_KEY to productId)
        )
        return false
    }

    private fun loadRecommendedProducts(page: Int) {
        launchCatching {
            val options = TopicProductRecommendOptions().apply {
                productId = this@TopicProductDetailActivity.productId
                this.page = page
            }
            // Every fetched product gets likeFlag 0, so server like state is not shown; a null
            // response stays null and goes to the helper as is.
            val list = repository.getRecommendProducts(options)?.map {
                it.likeFlag = 0
                it
            }
            // Only on the initial page is the first item offered to addLikedProduct, e.g. an
            // initial page of five items preselects item 0 when isDefaultLike is set.
            if (page == helper.config.initialPage && !list.isNullOrEmpty()) {
                addLikedProduct(list[0])
            }
            helper.onDataLoaded(list)
            // Runs after every page, while showLoading runs only for the initial page.
            dismissLoading()
        }
    }

    /**
     * Ignores ids already tracked. For a new id it keeps the flag at 0 unless isDefaultLike is
     * set, in which case it marks the item liked and records it.
     */
    private fun addLikedProduct(item: ProductEntity) {
        if (!likedProducts.containsKey(item.id)) {
            item.likeFlag = 0
            if (isDefaultLike) {
                item.likeFlag = 1
                likedProducts[item.id] = item
            }
        }
    }

    private fun publishLikedProducts() {
        val selected = likedProducts.values.filter { it.isLiked }
        if (selected.isEmpty()) {
            showToast("请先选择推荐的商品哟~")
        } else {
            openChongFenPublish(ArrayList(selected))
        }
    }

    /**
     * The first tap on a product marks it liked, records it and sends one like request. Later taps
     * only flip likeFlag between 0 and 1 locally, with no request. The row at position is redrawn
     * either way.
     */
    private fun toggleLike(item: ProductEntity, position: Int) {
        val alreadyAdded = likedProducts.containsKey(item.id)
        if (alreadyAdded) {
            item.likeFlag = if (item.isLiked) 0 else 1
        } else {
            item.isLiked = true
            likedProducts[item.id] = item
        }
        binding.recyclerView.adapter?.notifyItemChanged(position)
        refreshLikedState()

        if (!alreadyAdded) {
            // The empty onError drops any failure of the like request.
            launchCatching(onError = {}) {
                repository.likeProduct(item.id)
            }
        }
    }

    /**
     * Handles the child views the adapter registers; both comment and like require login.
     */
    private fun handleChildClick(view: View, item: ProductEntity, position: Int) {
        when (view.id) {
            R.id.commentV -> {
                if (ensureLoggedIn()) {
                    openTopicPublish(item)
                }
            }
            R.id.likeV -> {
                if (ensureLoggedIn()) {
                    toggleLike(item, position)
                }
            }
        }
    }

    private fun openProductDetail(item: ProductEntity) {
        startActivityWithArgs(ProductDetailActivity::class.java, "PRODUCT_ID" to item.id)
    }

    /**
     * With no argument, the publish screen gets a PublishExtra whose products are null.
     */
    private fun openChongFenPublish(selectedProducts: ArrayList<ProductEntity>? = null) {
        val params = PublishExtra(products = selectedProducts)
        startActivityWithArgs(ChongFenPublishActivity::class.java, "EXTRA_DATA" to params)
    }

    /**
     * Passes the row's topic, which may be null, together with the single product.
     */
    private fun openTopicPublish(item: ProductEntity) {
        val params = PublishExtra(
            topic = item.topicInfo,
            products = arrayListOf(item)
        )
        startActivityWithArgs(TopicContentPublishActivity::class.java, "EXTRA_DATA" to params)
    }

    private fun refreshLikedState() {
        likedProducts.values.forEach {
            it.isLiked
        }
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getContentLayoutId(): Int = R.layout.activity_topic_product_detail

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .statusBarColor(R.color.black)
            .init()
    }

    override fun configure(builder: ListConfigBuilder<ProductEntity>) {
        super.configure(builder)
        // No empty view is set; a row tap opens product detail and child taps go to
        // handleChildClick.
        builder.setEmptyView(null)
            .setDataBinder { item, _ -> openProductDetail(item) }
            .setItemBinder { view, item, position -> handleChildClick(view, item, position) }
    }

    /**
     * leftItem closes the screen; publishBtn publishes the liked products, or shows a toast when
     * none are liked.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.leftItem -> finish()
            R.id.publishBtn -> publishLikedProducts()
        }
    }

    /**
     * Each call builds a new adapter with the product load-more footer.
     */
    override fun getAdapter(): BaseAdapterV2<ProductEntity> =
        TopicProductDetailAdapter(this).apply {
            setLoadMoreView(ProductLoadMoreView())
        }

    override fun onLoadPage(page: Int) {
        if (page == helper.config.initialPage) {
            showLoading()
        }
        loadRecommendedProducts(page)
    }
}
