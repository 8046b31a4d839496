/*
 * Shows a product detail page assembled from title, info, topic content and open group components
 * that talk to the activity through posted events. The product id read from the intent extra is
 * loaded once in initData and broadcast as ProductLoadedEvent. Scroll callbacks drive toolbar
 * visibility, the status bar font, the bottom bar state and the publish button. Publishing needs a
 * login first, and a successful publish result posts RefreshEvent to the components.
 */
package xyz.norrenix.intbee.ui.product

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.basic.component.inherit.Component
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.databinding.ActivityProductDetailBinding
import xyz.norrenix.intbee.repository.ShopRepository
import xyz.norrenix.intbee.ui.product.component.InfoComponent
import xyz.norrenix.intbee.ui.product.component.OpenGroupsComponent
import xyz.norrenix.intbee.ui.product.component.TitleComponent
import xyz.norrenix.intbee.ui.product.component.TopicContentComponent
import xyz.norrenix.intbee.ui.topic.publish.PublishExtra
import xyz.norrenix.intbee.ui.topic.publish.TopicContentPublishActivity
import xyz.norrenix.intbee.util.extraDelegateWithDefault

/**
 * 商品信息详情页活动界面
 * 管理商品基本信息、主题内容和拼团内容的显示
 */
class ProductDetailActivity : BasicActivity<ActivityProductDetailBinding>() {
    companion object {
        const val PRODUCT_ID_KEY = "PRODUCT_ID"
        /**
         * Toolbar and status bar styles flip only when scrollY crosses 400, in either direction.
         */
        private const val SCROLL_THRESHOLD = 400  // 滚动阈值，用于控制标题显示
        private const val REQUEST_PUBLISH = 1000  // 发布请求码
    }

    /**
     * Falls back to 0L when the extra is missing; the same value goes to the repository and to two
     * components.
     */
    private val productId by extraDelegateWithDefault(PRODUCT_ID_KEY, 0L)  // 商品ID
    /**
     * Stays null until loading finishes, and while it is null, publish clicks do nothing.
     */
    private var product: ProductEntity? = null  // 当前商品信息
    /**
     * Remembers which side of the threshold the page is on, so events fire once per crossing
     * rather than on every scroll tick.
     */
    private var isPastThreshold = false  // 是否超过滚动阈值
    private var isBottomBarExpanded = false  // 底部栏是否展开
    /**
     * A value of 0 means not yet measured; it is computed on the first scroll callback.
     */
    private var bottomThreshold = 0  // 底部阈值

    override fun getContentLayoutId(): Int = R.layout.activity_product_detail

    // 更新沉浸式状态栏样式
    private fun setImmersionBarDark(isDark: Boolean) {
        ImmersionBar.with(this).statusBarDarkFont(isDark).init()
    }

    // 根据滚动位置更新标题可见性
    private fun updateTitleVisibility(scrollY: Int) {
        // Example: scrolling from 390 to 410 takes the second branch once; moving on to 600
        // matches neither branch, so nothing is posted.
        when {
            scrollY <= SCROLL_THRESHOLD && isPastThreshold -> {
                isPastThreshold = false
                postEvent(ToolbarVisibilityEvent(false))
                setImmersionBarDark(false)
            }

            scrollY > SCROLL_THRESHOLD && !isPastThreshold -> {
                isPastThreshold = true
                setImmersionBarDark(true)
                postEvent(ToolbarVisibilityEvent(true))
            }
        }
    }

    // 加载商品信息
    private fun loadProduct() {
        showLoading()
        launchCatching(
            onFinally = {
                dismissLoading()
            }
        ) {
            product = ShopRepository().getProduct(productId)
            postEvent(ProductLoadedEvent(product))
        }
    }

    // 绑定滚动监听器
    private fun bindScrollListener() {
        binding.rootCsl.setOnVerticalScrollChangeListener { _, scrollY, oldScrollY, _ ->
            onScrollChanged(scrollY, oldScrollY)
        }
    }

    // 滚动变化监听器
    private fun onScrollChanged(
        scrollY: Int,
        oldScrollY: Int,
    ) {
        // A positive dy means the scroll position grew, e.g. 300 to 320 gives dy 20.
        val dy = scrollY - oldScrollY

        // 更新底部栏状态
        if (dy != 0) {
            setBottomBarExpanded(dy > 0)
        }

        // 更新标题可见性
        updateTitleVisibility(scrollY)

        // 更新是否滚过内容区域
        if (bottomThreshold == 0) {
            // The scroll position at which the tab container's bottom meets the underside of the
            // title; this relies on layout having already run by the first scroll.
            bottomThreshold = binding.topicContentComponent.tabContainer.bottom - binding.titleComponent.root.height
        }
        binding.setShowPublishBtn(scrollY > bottomThreshold)
    }

    // 滚动到主题内容
    private fun scrollToContent() {
        // ScrollToTopEvent scrolls to the topic content component, not to the page top.
        binding.rootCsl.scrollToChild(binding.topicContentComponent.root)
    }

    // 处理发布按钮点击
    private fun onPublishClick() {
        product?.let {
            // When the user is not logged in, the launcher starts a login and returns false, so
            // the publish screen is not opened.
            if (ProductDetailLauncher.launch(this, it.id)) {
                startActivityForResultWithArgs(
                    TopicContentPublishActivity::class.java,
                    REQUEST_PUBLISH,
                    "EXTRA_DATA" to PublishExtra(products = arrayListOf(it))
                )
            }
        }
    }

    // 设置底部栏状态
    private fun setBottomBarExpanded(isExpanded: Boolean) {
        // Only state changes post events: 5 when switching to expanded (downward scroll), 4 when
        // switching back.
        when {
            isExpanded && !isBottomBarExpanded -> {
                isBottomBarExpanded = true
                postEvent(ScrollStateEvent(5))
            }
            !isExpanded && isBottomBarExpanded -> {
                isBottomBarExpanded = false
                postEvent(ScrollStateEvent(4))
            }
        }
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        when (event) {
            // 处理滚动到顶部事件
            is ScrollToTopEvent -> {
                scrollToContent()
            }
            // 处理标题高度事件
            is StickyOffsetEvent -> {
                // Both offsets track the title height so sticky content stops below the title.
                binding.rootCsl.stickyOffset = event.titleHeight
                binding.rootCsl.adjustHeightOffset = event.titleHeight
            }

            is ExpandEvent -> binding.setShowShade(event.isExpanded)
            is PublishEvent -> onPublishClick()
        }
    }

    override fun getComponents(): List<Component<out ViewDataBinding>> =
        listOf(
            TitleComponent(),
            InfoComponent(),
            TopicContentComponent(productId),
            OpenGroupsComponent(productId)
        )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the publish request triggers a component refresh.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PUBLISH) {
            postEvent(RefreshEvent())
        }
    }

    override fun onBackPressed() {
        // While the shade is shown, back posts state 4 instead of leaving the page.
        if (binding.isShowShade()) {
            postEvent(ScrollStateEvent(4))
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.publishBtn -> onPublishClick()
        }
    }

    override fun initImmersionBar() {
        // Starts with a light status bar font, matching isPastThreshold being false.
        setImmersionBarDark(false)
    }

    override fun initViews() {
        bindScrollListener()
    }

    override fun initData() {
        loadProduct()
    }
}
