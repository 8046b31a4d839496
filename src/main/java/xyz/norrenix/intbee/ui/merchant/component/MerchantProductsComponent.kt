/*
 * Shows a shop's products as a paged list, with a banner and details for the chosen product above
 * it. loadPage calls loadProducts, which fetches a page from TopicRepository. On the first page it
 * pins productId at the front, then selects and binds the first item. A tapped row goes through
 * the same bind path. Both send a ProductIdEvent with the product's id and mark the row in the
 * adapter. The banner shows the chosen product's images and opens a full-screen browser when
 * clicked.
 */
package xyz.norrenix.intbee.ui.merchant.component

import androidx.recyclerview.widget.RecyclerView
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseListComponent
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.GlideImageLoader
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.request.options.TopicProductOptions
import xyz.norrenix.intbee.databinding.ComponentMerchantProductsBinding
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.ui.merchant.ProductIdEvent
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.addHeaderViewWithSpan
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.widget.LoadMoreView2

/**
 * 商家商品列表
 */
class MerchantProductsComponent(
    behavior: Navigator,
    val shopId: String,
    val productId: Long
) :
    BaseListComponent<ComponentMerchantProductsBinding, ProductEntity>(behavior) {
    private val repository = TopicRepository()

    override fun buildManager(builder: RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<ProductEntity>): RefreshLoadMoreManagerV2<ProductEntity> {
        // The builder gets a page size of 9 before the base class builds the manager.
        builder.setPageSize(9)
        return super.buildManager(builder)
    }

    /**
     * 获取商品列表
     */
    private fun loadProducts(page: Int) {
        // launchCatching runs the fetches off the caller. onDataLoaded is reached only if both
        // repository calls return.
        launchCatching {
            val options = TopicProductOptions().apply {
                setPage(page)
                shopId = this@MerchantProductsComponent.shopId
            }
            val products = repository.getSelectedProducts(options)
            val resultProducts = ArrayList<ProductEntity>()
            // 第一页时把指定商品放在最前面
            if (page == getStartPage() && productId != 0L) {
                repository.getProduct(productId)?.let { resultProducts.add(it) }
            }
            products?.let {
                resultProducts.addAll(it)
                // On every page, if the page results contain productId, one matching entry is
                // removed with remove(p) so the pinned product is not listed twice. For example,
                // page 1 returns [A, B, P] with P pinned: the list becomes [P, A, B, P], then
                // three items remain with P appearing once.
                if (productId != 0L) {
                    it.findLast { p -> p.id == productId }?.let { p ->
                        resultProducts.remove(p)
                    }
                }

            }
            // The first item is auto-selected on the start page only, so later pages leave the
            // current choice alone.
            if (page == getStartPage() && resultProducts.isNotEmpty()) {
                showProduct(resultProducts[0])
            }
            onDataLoaded(resultProducts)
        }
    }

    /**
     * 初始化Banner
     */
    private fun initBanner() {
        binding.bannerView.apply {
            isAutoPlay(true)
            setCanLoop(false)
            setPageIndicator(intArrayOf(R.drawable.app_ic_small_banner_round_indicator, R.drawable.app_ic_small_banner_round_indicator_selected))
            setOnItemClickListener {
                // A click opens the browser on the banner's current image list, starting at the
                // clicked index.
                previewImages(data as List<String>, it)
            }
        }
    }

    /**
     * 发送选中商品的ID
     */
    private fun openProductDetail(productId: Long) {
        sendAction(ProductIdEvent(productId))
    }

    /**
     * 显示指定商品信息
     */
    private fun showProduct(product: ProductEntity) {
        // Selection index 0 matches the pinned or first product placed at the front by
        // loadProducts.
        bindProductInfo(product)
        adapter.setSelectedPosition(0)
        openProductDetail(product.id)
    }

    /**
     * 图片预览
     */
    private fun previewImages(images: List<String>?, position: Int) {
        // Returns early on a null or empty list, so the browser never opens with nothing to show.
        if (images.isNullOrEmpty()) {
            return
        }
        val demoList = ArrayList(images)
        MNImageBrowser.with(context)
            .setImageEngine(GlideImageLoader.getInstance())
            .setCurrentPosition(position)
            .setImageList(demoList)
            .setTransformType(ImageBrowserConfig.TransformType.Transform_DepthPage)
            .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
            .show(binding.bannerView)
    }

    /**
     * 设置主图
     */
    private fun setBannerImages(images: List<String>?) {
        binding.bannerView.setPages({ BannerImageLoader() }, images?.toMutableList())
    }

    /**
     * 绑定商品信息
     */
    private fun bindProductInfo(product: ProductEntity) {
        binding.productName = product.name
        val discount = product.manufacturerCouponPrice
        val price = product.buyPrice
        // The coupon line is shown only when the manufacturer discount is positive. Otherwise the
        // description is set to an empty string.
        binding.description = if (discount > 0) formatCouponPrice(discount, price) else ""
        binding.couponInfo = formatBrandLine(product.brandName, product.desc)
        setBannerImages(product.images)
    }


    /**
     * The after-coupon price in brackets is passed as the keyword that TextSpanUtils.colorKeywords
     * colors with the coupon color. It goes into the template's %s.
     */
    private fun formatCouponPrice(
        discountAmount: Double,
        finalPrice: Double
    ): CharSequence =
        TextSpanUtils.colorKeywords(
            "${discountAmount.formatTwoDecimal()}元无门槛立减券%s ",
            getColor4(context, R.color.merchant_coupon_text_color),
            "(券后￥${finalPrice.formatTwoDecimal()})"
        )


    /**
     * With no brand, the plain description is returned. Otherwise the brand fills %s before " |
     * desc" and is colored.
     */
    private fun formatBrandLine(brand: String?, desc: String): CharSequence {
        return if (brand.isNullOrEmpty()) desc else
            TextSpanUtils.colorKeywords(
                "%s | $desc",
                getColor4(context, R.color.mutiple_selected),
                brand
            )
    }

    override fun onBindingCreated(binding: ComponentMerchantProductsBinding) {
        super.onBindingCreated(binding)
        // The banner is set up once the binding exists, because initBanner reads
        // binding.bannerView.
        initBanner()
    }

    override fun getRecyclerView(): RecyclerView = binding.productRecycler

    /**
     * Assigned only in getAdapter. Calling showProduct or onItemClick before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ProductAdapter

    override fun getAdapter(): BaseAdapterV2<ProductEntity> {
        adapter = ProductAdapter(context).apply {
            // The load-more view uses the empty-view layout.
            setLoadMoreView(LoadMoreView2().apply { setLayoutId(R.layout.merchant_product_empty_view) })
            addHeaderViewWithSpan(context, 4, 0)
        }
        return adapter
    }


    override fun onItemClick(item: ProductEntity, position: Int) {
        super.onItemClick(item, position)
        item.apply {
            bindProductInfo(this)
            // The clicked position becomes the selection that ProductAdapter compares with each
            // row's data position.
            adapter.setSelectedPosition(position)
            openProductDetail(id)
        }

    }

    override fun loadPage(page: Int) {
        loadProducts(page)
    }

    /**
     * Pages are numbered from 1. loadProducts compares page with this value to decide whether to
     * pin and auto-select.
     */
    override fun getStartPage(): Int = 1

    override fun getPageSize() = 1

    override fun getLayoutId(): Int = R.id.merchantProductsComponent
}
