/*
 * Builds a share screen for one card task: a swipeable set of poster cards and a row of share
 * channels that turn the selected card into an image with a QR code. Loading runs loadCardDetail,
 * then the store info request, then bindCardTask, which fills cardTask, the blurred cover and the
 * pages. When a channel asks for a bitmap, the channel name is saved as share parameters on the
 * server, the returned short index becomes the QR scene, and the card at currentPageIndex is
 * rendered off screen with that QR code. cardTask, pageTypes, currentPageIndex, storeIcon and
 * coverBitmap are the state these two paths share.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.share

import android.content.Intent
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.request.target.ImageViewTarget
import com.google.gson.annotations.SerializedName
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import java.io.Serializable
import xyz.norrenix.intbee.GlideHelper
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.common.AppStore
import xyz.norrenix.intbee.common.GsonProvider
import xyz.norrenix.intbee.common.loadQrCodeBitmap
import xyz.norrenix.intbee.common.operatingcolumn.OperatingColumnAdapter
import xyz.norrenix.intbee.common.operatingcolumn.ShareChannel
import xyz.norrenix.intbee.common.operatingcolumn.OperatingColumnShareImageHelper
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.ProductOpenGroup
import xyz.norrenix.intbee.data.entity.ViewUser
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.request.SaveLongTextReq
import xyz.norrenix.intbee.data.response.StoreInfoResp
import xyz.norrenix.intbee.databinding.ActivityTaskDetailShareBinding
import xyz.norrenix.intbee.databinding.LayoutTaskDetailShareApplyInfoCardBinding
import xyz.norrenix.intbee.databinding.LayoutTaskDetailShareBrandInviteCardBinding
import xyz.norrenix.intbee.databinding.LayoutTaskDetailShareDescCardBinding
import xyz.norrenix.intbee.databinding.LayoutTaskDetailShareMeasureContentCardBinding
import xyz.norrenix.intbee.databinding.LayoutTaskDetailShareTemplateBinding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.util.extraDelegate
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.measureAndLayout
import xyz.norrenix.intbee.util.setWidth
import xyz.norrenix.intbee.util.toBitmap

class TaskDetailShareActivity : BasicActivity<ActivityTaskDetailShareBinding>() {

    /**
     * Intent extra keys that callers must use; the delegates below read them and fall back to
     * defaults when an extra is absent.
     */
    companion object {
        const val CARD_ID_KEY: String = "EXTRA_CARD_ID"
        const val FIRST_MEASURE_CONTENT_KEY: String = "EXTRA_FIRST_MEASURE_CONTENT"
        const val VIEW_USERS_KEY: String = "EXTRA_VIEW_USERS"
    }

    /**
     * Share parameters serialized to JSON by Gson under the utm_* keys; medium stays "qrcode"
     * because it is never set. For one share, source is the channel name, campaign the task name
     * and content the current user id as text, so user 42 gives content "42".
     */
    private data class Params(
        @SerializedName("user_id") val userId: Long = 0,
        @SerializedName("id") val cardId: Long = 0,
        @SerializedName("utm_source") val source: String = "",
        @SerializedName("utm_medium") val medium: String = "qrcode",
        @SerializedName("utm_campaign") val campaign: String = "",
        @SerializedName("utm_content") val content: String = "",
    ) : Serializable

    /**
     * Null until bindCardTask runs, which happens only after the store info request answers; the
     * share path returns early while it is null.
     */
    private var cardTask: CardTaskEntity? = null
    /**
     * The blurred product cover, kept so the off-screen template can use the same background as
     * the screen.
     */
    private var coverBitmap: Bitmap? = null
    /**
     * Stays empty when the store info request fails or returns no icon.
     */
    private var storeIcon: String = ""
    /**
     * Index into pageTypes of the page the user last selected, updated by the pager listener; 0
     * until a page change is reported.
     */
    private var currentPageIndex: Int = 0

    /**
     * Defaults to 0 when the caller passes no card id.
     */
    private val cardId: Long by extraDelegateWithDefault(CARD_ID_KEY, 0L)
    private val firstMeasureContent by extraDelegateWithDefault<ProductOpenGroup?>(FIRST_MEASURE_CONTENT_KEY, null)
    private val viewUsers: ArrayList<ViewUser>? by extraDelegateWithDefault(VIEW_USERS_KEY, null)

    private var templateBinding: LayoutTaskDetailShareTemplateBinding? = null
    private var shareImageHelper: OperatingColumnShareImageHelper? = null
    /**
     * Page kinds in pager order, used both to build the pages and to pick which card to render for
     * sharing.
     */
    private val pageTypes = mutableListOf<ShareCardType>()

    override fun getContentLayoutId(): Int {
        return R.layout.activity_task_detail_share
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).init()
    }

    override fun initViews() {
        setupOperatingColumn()
        setupBannerPager()
    }

    override fun initData() {
        loadCardDetail()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.cancelBtn -> finish()
        }
    }

    /**
     * Whether the store request succeeds or fails, the task is bound and the loading shown by
     * loadCardDetail is dismissed, so a failure only leaves storeIcon empty.
     */
    private fun initStoreInfo(cardTask: CardTaskEntity) {
        ShopApiClient().fetchStoreInfo(cardTask.manufactureUuid, object :
            ResultCallback<Result<StoreInfoResp>> {
            override fun onSuccess(data: Result<StoreInfoResp>?) {
                storeIcon = data?.data?.storeIcon.orEmpty()
                bindCardTask(cardTask)
                dismissLoading()
            }

            override fun onError(exception: ApiException) {
                bindCardTask(cardTask)
                dismissLoading()
            }
        })
    }

    private fun bindCardTask(cardTask: CardTaskEntity) {
        this.cardTask = cardTask
        loadProductCover()
        setupBanner(cardTask)
    }

    /**
     * Wires the channel row to OperatingColumnShareImageHelper, whose provider builds the shared
     * bitmap on demand.
     */
    private fun setupOperatingColumn() {
        val operatingItems = listOf(
            ShareChannel.SaveImageItem,
            ShareChannel.ShareSessionItem,
            ShareChannel.ShareMomentsItem,
            ShareChannel.ShareQqItem,
            ShareChannel.ShareWeiboItem,
            ShareChannel.SharePosterItem,
            ShareChannel.ShareImageItem,
        )

        val adapter = OperatingColumnAdapter(this)
        adapter.viewCreatedListener = { view ->
            val width = (68 * resources.displayMetrics.density + 0.5f).toInt()
            view.setWidth(width)
        }
        adapter.setNewData(operatingItems)

        binding.shareRecycler.apply {
            layoutManager = LinearLayoutManager(this@TaskDetailShareActivity, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
        }

        shareImageHelper = OperatingColumnShareImageHelper(this, adapter).apply {
            bitmapProvider = object : OperatingColumnShareImageHelper.BitmapProvider {
                // Returns true for every channel and hands the channel name on as the campaign
                // value, which ends up as the source field of Params.
                override fun tryProvideBitmap(
                    operatingItem: ShareChannel,
                    callback: (Bitmap) -> Unit,
                ): Boolean {
                    generateQrCodeBitmap(operatingItem.name, callback)
                    return true
                }
            }
        }
    }

    /**
     * Produces the share bitmap asynchronously: save parameters, fetch a QR code for the details
     * page with scene "short_index=N", render the current card, then pass the result to the
     * callback. If no QR bitmap comes back the callback is not called and a toast is shown.
     */
    private fun generateQrCodeBitmap(campaign: String, callback: (Bitmap) -> Unit) {
        cardTask ?: return
        showLoading()
        launchCatching {
            val shortIndex = saveLongText(campaign)
            val scene = "short_index=$shortIndex"
            val qrBitmap = loadQrCodeBitmap(
                this@TaskDetailShareActivity,
                "pages/details/index",
                scene
            )
            if (qrBitmap != null) {
                val rendered = renderShareBitmap(qrBitmap)
                dismissLoading()
                if (rendered != null) {
                    callback(rendered)
                }
            } else {
                dismissLoading()
                showToast("请求二维码失败")
            }
        }
    }

    // Saves the share parameters as JSON and returns the short index that goes into the QR code scene.
    private suspend fun saveLongText(source: String): Long {
        val cardTaskLocal = cardTask!!
        val params = Params(
            userId = getCurrentUserId(),
            cardId = cardTaskLocal.cardId,
            source = source,
            campaign = cardTaskLocal.taskName,
            content = getCurrentUserId().toString()
        )
        val saveLongTextReq = SaveLongTextReq(GsonProvider.gson.toJson(params))
        return ShopApiClient().saveLongText(saveLongTextReq).takeIf { it != 0L }
            ?: throw ApiException(-1, "保存参数失败")
    }

    /**
     * Falls back to 0 when no user info is cached.
     */
    private fun getCurrentUserId(): Long {
        return AppStore.AppCache.instance.userInfo?.id ?: 0
    }

    /**
     * Chooses the render path by the page type at currentPageIndex: the join-users page gets the
     * apply info layout with a progress bar, every other page goes through the shared template.
     */
    private fun renderShareBitmap(qrCodeBitmap: Bitmap): Bitmap? {
        cardTask ?: return null
        return if (pageTypes[currentPageIndex] == ShareCardType.JoinUsersCard) {
            createApplyInfoBitmap(qrCodeBitmap)
        } else {
            renderTemplateBitmap(qrCodeBitmap)
        }
    }

    /**
     * The card is added to the template container, then the whole template is measured and laid
     * out off screen before being drawn into a bitmap.
     */
    private fun renderTemplateBitmap(qrCodeBitmap: Bitmap): Bitmap {
        val cardType = pageTypes[currentPageIndex]
        val binding = prepareTemplateBinding(qrCodeBitmap)
        addTemplateContent(binding.containerView, cardType)
        binding.root.measureAndLayout()
        return binding.root.toBitmap()
    }

    // The template binding is inflated once and reused; its content container is cleared on each use.
    private fun prepareTemplateBinding(qrCodeBitmap: Bitmap): LayoutTaskDetailShareTemplateBinding {
        if (templateBinding == null) {
            templateBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.layout_task_detail_share_template,
                null,
                false
            )
        }
        val binding = templateBinding!!
        coverBitmap?.let { binding.bgView.setImageBitmap(it) }
        binding.qrCodeView.setImageBitmap(qrCodeBitmap)
        binding.containerView.removeAllViews()
        return binding
    }

    /**
     * StoreIconCard renders the description card; any type without its own branch falls back to
     * the brand invite card.
     */
    private fun addTemplateContent(container: ViewGroup, cardType: ShareCardType) {
        val view = when (cardType) {
            ShareCardType.BrandInviteCard -> createBrandInviteCard(container)
            ShareCardType.MeasureContentCard -> createMeasureContentCard(container)
            ShareCardType.StoreIconCard -> createDescCard(container)
            else -> createBrandInviteCard(container)
        }
        container.addView(view)
    }

    /**
     * If fetchCardTask returns null, loading is dismissed here; otherwise initStoreInfo dismisses
     * it after the store request answers.
     */
    private fun loadCardDetail() {
        showLoading()
        launchCatching {
            TaskRepository2().fetchCardTask(cardId)
                ?.also(::initStoreInfo)
                ?: run {
                    dismissLoading()
                }
        }
    }

    /**
     * Nothing is loaded when the cover URL is null or empty, and coverBitmap then stays null.
     */
    private fun loadProductCover() {
        val productCover = cardTask?.productCover
        if (!productCover.isNullOrEmpty()) {
            GlideHelper.with(this)
                .asBitmap()
                .load(productCover)
                .blurContext(this, 25)
                .into(object : ImageViewTarget<Bitmap>(binding.bgView) {
                    // Only a non-null result is stored, so a cleared load keeps the earlier cover.
                    override fun setResource(resource: Bitmap?) {
                        if (resource != null) {
                            coverBitmap = resource
                            binding.bgView.setImageBitmap(resource)
                        }
                    }
                })
        }
    }

    /**
     * Changes layout params only when they are FrameLayout params: the pager is pinned to the top
     * at 428 dp (856 px at density 2.0) and the indicator's bottom margin is removed.
     */
    private fun setupBannerPager() {
        val viewPagerParams = binding.posterViewPager.viewPager.layoutParams as? FrameLayout.LayoutParams
        if (viewPagerParams != null) {
            viewPagerParams.height = (428 * resources.displayMetrics.density + 0.5f).toInt()
            viewPagerParams.gravity = Gravity.TOP
            binding.posterViewPager.viewPager.layoutParams = viewPagerParams
        }

        val pointParams = binding.posterViewPager.pageTurningPointView.layoutParams as? FrameLayout.LayoutParams
        if (pointParams != null) {
            pointParams.bottomMargin = 0
            binding.posterViewPager.pageTurningPointView.layoutParams = pointParams
        }
    }

    /**
     * Runs once per bind and appends to pageTypes. BrandInviteCard is always first; JoinUsersCard
     * is added unless the task's mode tags are only CPS; MeasureContentCard only when
     * firstMeasureContent was passed; StoreIconCard only when not only CPS and the task
     * description is non-empty. A CPS-only task with no measure content gets one page.
     */
    private fun setupBanner(cardTask: CardTaskEntity) {
        binding.posterViewPager.apply {
            setCanLoop(false)
            // 35 dp side margin, rounded the same way as the other dp values in this screen.
            setHorizontalMargin((35 * this@TaskDetailShareActivity.resources.displayMetrics.density + 0.5f).toInt())
            setPageIndicator(
                intArrayOf(
                    R.drawable.shape_circle_white_50_solid,
                    R.drawable.shape_circle_white_solid
                )
            )
            setPageTransformer(MaskPageTransformer())
            pageTypes.add(ShareCardType.BrandInviteCard)
            if (!cardTask.modeTags.isOnlyCps()) {
                pageTypes.add(ShareCardType.JoinUsersCard)
            }
            if (firstMeasureContent != null) {
                pageTypes.add(ShareCardType.MeasureContentCard)
            }
            if (!cardTask.modeTags.isOnlyCps() && !cardTask.taskInfo?.taskDesc.isNullOrEmpty()) {
                pageTypes.add(ShareCardType.StoreIconCard)
            }
            // The adapter is built from the same cardTask, storeIcon and extras used for the
            // off-screen rendering, so the shared image matches the page the user sees.
            setPages(
                {
                    ShareCardPagerAdapter(
                        detail = cardTask,
                        storeUrlIcon = storeIcon,
                        firstMeasureContent = firstMeasureContent,
                        joinUserIcons = getViewUserIcons(),
                    )
                },
                pageTypes
            )

            setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

                override fun onPageSelected(position: Int) {
                    currentPageIndex = position
                }

                override fun onPageScrollStateChanged(state: Int) = Unit
            })
        }
    }

    /**
     * Returns null, not an empty list, when the viewers extra is absent or empty.
     */
    private fun getViewUserIcons(): List<String>? {
        return viewUsers?.takeIf { it.isNotEmpty() }?.map { it.icon }
    }

    private fun createBrandInviteCard(container: ViewGroup): View {
        val binding = DataBindingUtil.inflate<LayoutTaskDetailShareBrandInviteCardBinding>(
            layoutInflater,
            R.layout.layout_task_detail_share_brand_invite_card,
            container,
            false
        )
        binding.bindBrandInviteCard(cardTask!!, storeIcon)
        return binding.root
    }

    /**
     * firstMeasureContent is non-null here because MeasureContentCard enters pageTypes only when
     * it is set.
     */
    private fun createMeasureContentCard(container: ViewGroup): View {
        val binding = DataBindingUtil.inflate<LayoutTaskDetailShareMeasureContentCardBinding>(
            layoutInflater,
            R.layout.layout_task_detail_share_measure_content_card,
            container,
            false
        )
        binding.bindMeasureContentCard(cardTask!!, firstMeasureContent!!)
        return binding.root
    }

    private fun createDescCard(container: ViewGroup): View {
        val binding = DataBindingUtil.inflate<LayoutTaskDetailShareDescCardBinding>(
            layoutInflater,
            R.layout.layout_task_detail_share_desc_card,
            container,
            false
        )
        binding.bindDescCard(cardTask!!, storeIcon)
        return binding.root
    }

    /**
     * Uses the shared template, so its container was just cleared by prepareTemplateBinding before
     * the apply info card is added.
     */
    private fun createApplyInfoBitmap(qrCodeBitmap: Bitmap): Bitmap {
        val binding = prepareTemplateBinding(qrCodeBitmap)
        val applyInfoBinding = DataBindingUtil.inflate<LayoutTaskDetailShareApplyInfoCardBinding>(
            layoutInflater,
            R.layout.layout_task_detail_share_apply_info_card,
            binding.containerView,
            false
        )
        binding.containerView.addView(applyInfoBinding.root)
        applyInfoBinding.bindApplyInfoCard(cardTask!!, getViewUserIcons())
        binding.root.measureAndLayout()

        // The progress is set after the first layout pass, then the view is laid out again.
        val cardTaskLocal = cardTask!!
        val passScale = cardTaskLocal.passScale
        applyInfoBinding.progressWidget.setProgress(if (passScale <= 0) 0 else (passScale * 100).toInt())
        binding.root.measureAndLayout()
        return binding.root.toBitmap()
    }

    /**
     * Results are forwarded to the share helper, which started activities for some of the
     * channels.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        shareImageHelper?.onActivityResult(requestCode, resultCode, data)
    }
}
