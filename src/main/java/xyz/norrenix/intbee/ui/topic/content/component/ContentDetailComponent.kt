/*
 * Loads one content item by id and its linked products, then shows them in a data-bound layout
 * with a product list that does not page. loadData starts two independent coroutines through
 * launchCatching. The first fetches the content, stores it in contentEntity, broadcasts it with
 * sendAction, and fills the banner, the topic name and either web-rendered rich text or a plain
 * message. The second fetches the products and passes them to the list only when there are some.
 * The banner, the image browser and topic navigation all read contentEntity, so they do nothing
 * until the detail load has succeeded.
 */
package xyz.norrenix.intbee.ui.topic.content.component

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.maning.imagebrowserlibrary.MNImageBrowser
import java.io.File
import xyz.norrenix.intbee.GlideHelper
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseListComponent
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.GlideImageLoader
import xyz.norrenix.intbee.common.webview.WebViewHelper
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.topic.ContentEntity
import xyz.norrenix.intbee.databinding.ComponentTopicContentDetailV2Binding
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.ui.product.ProductDetailActivity
import xyz.norrenix.intbee.ui.topic.detail.ChongFenTopicDetailActivity
import xyz.norrenix.intbee.ui.topic.detail.VTalkTopicDetailActivity
import xyz.norrenix.intbee.util.addFooterViewWithSpan
import xyz.norrenix.intbee.util.setHeight
import xyz.norrenix.intbee.utils.DateUtils
import xyz.norrenix.intbee.utils.ScreenUtils

class ContentDetailComponent(behavior: Navigator, val contentId: String) :
    BaseListComponent<ComponentTopicContentDetailV2Binding, ProductEntity>(behavior) {

    /**
     * Stays null until loadContentDetail receives a non-null result, so openImageBrowser and
     * openTopicDetail return early before then.
     */
    private var contentEntity: ContentEntity? = null

    private val contentRepository: TopicRepository = TopicRepository()

    override fun getRecyclerView(): RecyclerView {
        return binding.productRecyclerView
    }

    override fun getAdapter(): BaseAdapterV2<ProductEntity> {
        val adapter = ProductAdapter(context)
        adapter.addFooterViewWithSpan(context, 12, 0)
        return adapter
    }

    override fun isPagingEnabled(): Boolean {
        return false
    }

    override fun getPageSize(): Int {
        return 1
    }

    /**
     * Left empty because paging is off and loadProducts delivers the whole list in one call
     * through onDataLoaded.
     */
    override fun loadPage(page: Int) {

    }

    override fun getLayoutId(): Int {
        return R.id.detailComponent
    }

    override fun loadData() {
        super.loadData()
        loadContentDetail()
        loadProducts()

        // The progress shown here is dismissed only by the content load's onFinally, so the
        // product load neither waits for it nor closes it.
        showDefaultProgress()
    }

    private fun loadContentDetail() {
        // onFinally closes the progress whether the fetch returns content, returns null or throws.
        launchCatching(onFinally = { dismissProgress() }) {
            val content = contentRepository.getContent(contentId)
            if (content != null) {
                contentEntity = content
                sendAction(ContentWrapper(content))
                bindContent(content)
            } else {
                // A null result counts as deleted content and closes the screen.
                finishWithDeletedMessage()
            }
        }
    }

    private fun bindContent(content: ContentEntity) {
        setupBanner(content)
        binding.topicName = content.topicInfo?.name
        // Rich text fills the title, the time and HTML in a web view, while any other type binds
        // only the raw message.
        val richTextType = content.isRichTextType
        binding.isRichTextType = richTextType
        if (richTextType) {
            binding.titleTxt = content.title
            // orEmpty keeps the prefix on its own when formatting returns null.
            binding.createTimeTxt = "发布于" + DateUtils.formatUnixTime(content.createTime, "yyyy-MM-dd HH:mm")
                .orEmpty()
            showWebContent(content.message)
        } else {
            binding.contentMsg = content.message
        }
    }

    private fun loadProducts() {
        launchCatching {
            val products = contentRepository.getContentProducts(contentId)
            // A null or empty result leaves hasProducts untouched and never calls onDataLoaded.
            if (products?.isNotEmpty() == true) {
                binding.hasProducts = true
                postProductList(products)
                onDataLoaded(products)
            }
        }
    }

    private fun showWebContent(richTextContent: String?) {
        // No WebView is attached for null or blank HTML.
        if (richTextContent.isNullOrBlank()) {
            return
        }
        WebViewHelper(context).apply {
            attachTo(
                binding.webViewContainer,
                ConsecutiveScrollerLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            loadHtml(richTextContent)
            setTopPadding(0)
            render()
        }
    }

    private fun postProductList(products: List<ProductEntity>) {
        sendAction(ProductsWrapper(products))
    }

    private fun setupBanner(content: ContentEntity) {
        val imageLinks = content.imageLinks
        val videoLink = content.videoLink
        // With no images and no video the banner is hidden and nothing is loaded.
        if (imageLinks.isEmpty() && (videoLink == null || videoLink.isEmpty())) {
            binding.hasImageOrVideo = false
            return
        }
        binding.hasImageOrVideo = true
        val datas = mutableListOf<BannerItem>()
        // The video goes first, so it is item 0 when present; openImageBrowser builds its list in
        // the same order so click positions line up.
        if (!videoLink.isNullOrEmpty()) {
            datas.add(BannerItem(true, videoLink))
        }
        for (str in imageLinks) {
            datas.add(BannerItem(false, str))
        }
        // The banner neither loops nor auto-turns, and it stays on the page the user picked.
        binding.bannerView.setCanLoop(false)
        binding.bannerView.stopTurning()
        binding.bannerView.setOnItemClickListener { position -> openImageBrowser(position) }
        // Example: 3 items give "1/3" at first and "2/3" after selecting position 1. A single item
        // gives an empty string.
        binding.indicateTxt = datas.size.formatPageIndicator()
        binding.bannerView.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                binding.indicateTxt = datas.size.formatPageIndicator(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }
        })
        loadBanner(datas)
    }

    // Banner height follows the first image, at most 4/3 of the screen width;
    // with several items it is at least 3/4 of the screen width.
    private fun resizeBanner(resource: File, onlyOne: Boolean) {
        val heightFlag = 4
        val widthFlag = 3
        val screenWidth = ScreenUtils.getScreenWidth(context).toDouble()
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds set, only the size is read into options and no bitmap is
        // allocated.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(resource.absolutePath, options)
        // Scales the image height to the screen width. Example: screen 1080 and image 800x1200
        // give 1080/800*1200 = 1620.
        val hd = options.outHeight * (screenWidth / options.outWidth)
        // Example: 1080 / 3 * 4 = 1440.
        val maxHeight = screenWidth / widthFlag * heightFlag
        val finalHd = if (onlyOne) {
            hd.coerceAtMost(maxHeight)
        } else {
            screenWidth / heightFlag * widthFlag
        }.coerceAtLeast(hd).coerceAtMost(maxHeight)
        binding.bannerView.setHeight(finalHd.toInt())
    }

    private fun loadBanner(
        datas: MutableList<BannerItem>,
    ) {
        // Empty data sets the plain holder with no sizing and no download.
        if (datas.isEmpty()) {
            binding.bannerView.setItems({ createPlaceholder() }, datas)
            return
        }
        // The banner is sized from the first image; with no image it falls back to the first
        // item's URL.
        val imageFullLink = contentEntity?.imageLinks?.firstOrNull() ?: datas[0].url
        GlideHelper.with(context).asFile().load(imageFullLink)
            .into(object : CustomTarget<File>(Int.MIN_VALUE, Int.MIN_VALUE) {
                override fun onResourceReady(
                    resource: File,
                    transition: Transition<in File>?,
                ) {
                    // Resizing runs before setItems, so the pages are laid out at the computed
                    // height.
                    resizeBanner(resource, datas.size == 1)
                    binding.bannerView.setItems({ createSuccessPlaceholder() }, datas)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // On failure the banner keeps its current height but still shows the items,
                    // with the error holder.
                    binding.bannerView.setItems({ createErrorPlaceholder() }, datas)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    private fun createPlaceholder(): BannerHolder {
        return BannerHolder()
    }

    private fun createSuccessPlaceholder(): BannerHolder {
        return BannerHolder()
    }

    private fun createErrorPlaceholder(): BannerHolder {
        return BannerHolder()
    }

    private fun openImageBrowser(position: Int) {
        // Clicks are ignored until the content has loaded.
        val entity = contentEntity ?: return
        val imageLinks = ArrayList<String>()
        val videoLink = entity.videoLink
        if (!videoLink.isNullOrEmpty()) {
            imageLinks.add(videoLink)
        }
        imageLinks.addAll(entity.imageLinks)
        // Opens the browser only for a position inside the combined video-and-image list.
        if (position < imageLinks.size && imageLinks.isNotEmpty()) {
            MNImageBrowser.with(context)
                .setImageEngine(GlideImageLoader.getInstance())
                .setCurrentPosition(position)
                .setImageList(imageLinks)
                .setTransformType(com.maning.imagebrowserlibrary.model.ImageBrowserConfig.TransformType.Transform_DepthPage)
                .setScreenOrientationType(com.maning.imagebrowserlibrary.model.ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                .show(binding.bannerView)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Only the topic name view is handled here. Other ids reach only the super call.
        when (v?.id) {
            R.id.topicNameV -> openTopicDetail()
        }
    }

    private fun openTopicDetail() {
        val topicInfo = contentEntity?.topicInfo ?: return
        val bundle = Bundle()
        bundle.putLong("EXTRA_TOPIC_ID", topicInfo.id)
        // The id goes under "EXTRA_TOPIC_ID". A topic that is neither VTalk nor ChongFen opens
        // nothing.
        if (topicInfo.isVTalkType()) {
            startActivityWithExtras(VTalkTopicDetailActivity::class.java, bundle)
        } else if (topicInfo.isChongFenType()) {
            startActivityWithExtras(ChongFenTopicDetailActivity::class.java, bundle)
        }
    }

    override fun onComponentEvent(event: Any) {
        super.onComponentEvent(event)
        // A ComponentPlaceholder event re-runs only the content load, not the product load.
        if (event is ComponentPlaceholder) {
            loadContentDetail()
        }
    }

    private fun finishWithDeletedMessage() {
        // Requires the component's context to be an Activity, which is then finished.
        showToast("内容已被删除或不存在！")
        (context as Activity).finish()
    }

    override fun onItemClick(item: ProductEntity, position: Int) {
        super.onItemClick(item, position)
        openProductDetail(item)
    }

    private fun openProductDetail(item: ProductEntity) {
        val bundle = Bundle()
        // The product id is passed under the key "PRODUCT_ID".
        bundle.putLong("PRODUCT_ID", item.id)
        startActivityWithExtras(ProductDetailActivity::class.java, bundle)
    }

    /**
     * The receiver is the item count and pageIndex is zero-based, so the text shows pageIndex + 1.
     */
    private fun Int.formatPageIndicator(pageIndex: Int = 0): CharSequence {
        return if (this <= 1) "" else "${pageIndex + 1}/${this}"
    }
}
