/*
 * Shows the product tab of a task detail screen by observing the activity-scoped task LiveData
 * from TaskDetailProvider and binding the title, images, description, price and stock/validity
 * rows through data binding on every emission. Store info, the first coupon and the rich-text body
 * load once, guarded by detailsLoaded. The save button and the purchase link go through the same
 * gate: isLocked, then applyTask when the task is not yet accepted, then either copying text plus
 * downloading images or sharing the short URL. All handlers read the shared mutable cardTask, and
 * fetchShortUrl caches the short URL in shortUrl.
 */
package xyz.norrenix.intbee.ui.cardtask.detail.tab

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.ext.Navigator
import xyz.norrenix.intbee.util.PriceFormatter
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.StringClickListener
import xyz.norrenix.intbee.util.copyToClipboard
import xyz.norrenix.intbee.base.BaseActivityKt
import xyz.norrenix.intbee.base.databinding.BaseFragmentWithBinding
import xyz.norrenix.intbee.repository.CardTaskRepository
import xyz.norrenix.intbee.repository.ShortUrlRepository
import xyz.norrenix.intbee.repository.StoreRepository
import xyz.norrenix.intbee.common.RichTextLoader
import xyz.norrenix.intbee.common.userbehavior.BehaviorConstants
import xyz.norrenix.intbee.common.userbehavior.BehaviorEvent
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.request.ApplyCpmTaskReq
import xyz.norrenix.intbee.data.response.ShortUrlResp
import xyz.norrenix.intbee.data.response.StoreInfoResp
import xyz.norrenix.intbee.databinding.FragmentTaskDetailProductBinding
import xyz.norrenix.intbee.ui.cardtask.manufacturer.ManufacturerActivity
import xyz.norrenix.intbee.ui.cardtask.detail.AttributeDialog
import xyz.norrenix.intbee.ui.cardtask.detail.AttributePair
import xyz.norrenix.intbee.ui.cardtask.detail.CardAccessChecker
import xyz.norrenix.intbee.ui.cardtask.detail.SpecDialog
import xyz.norrenix.intbee.ui.cardtask.detail.TaskDetailProvider
import xyz.norrenix.intbee.utils.DateUtils
import xyz.norrenix.intbee.ui.cardtask.detailv2.fragment.product.ImageDownloader
import xyz.norrenix.intbee.ui.cardtask.detailv2.fragment.product.ProductImageAdapter

/**
 * 任务详情 - "商品" Tab 页。
 *
 * 复用 TaskDetailProvider 共享数据，展示商品图片、名称、价格、限购/有效期、参数/规格、详情图文。
 */
class TaskProductFragment : BaseFragmentWithBinding<FragmentTaskDetailProductBinding>() {

    /**
     * Latest task from the LiveData, null until the first emission; applyTask sets isAccepted on
     * this same object, so later isLocked checks see the task as applied without a refetch.
     */
    private var cardTask: CardTaskEntity? = null
    /**
     * Set only when the short-URL request returns a non-blank value; the fallback original URL is
     * never stored here, so the next copy or share requests again.
     */
    private var shortUrl: String? = null
    /**
     * Created in initData; copyProductDesc reads it, so a save reaching that point before initData
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var imageDownloader: ImageDownloader
    /**
     * Without this guard every LiveData emission would re-request store info and coupons and
     * attach another rich-text view.
     */
    private var detailsLoaded = false

    /**
     * Built lazily on first tap from the task current at that moment and then reused, so later
     * task emissions do not change their contents.
     */
    private var specDialog: SpecDialog? = null
    private var attributeDialog: AttributeDialog? = null
    /**
     * Null until loadStoreInfo succeeds; trackStoreView skips its event while it is null.
     */
    private var storeInfo: StoreInfoResp? = null

    companion object {
        /**
         * The bundle stays empty because all data comes from TaskDetailProvider, not arguments.
         */
        fun newInstance(): TaskProductFragment {
            val bundle = Bundle()
            val fragment = TaskProductFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_task_detail_product

    override fun initViews(rootV: View?) {
    }

    override fun loadData() {
        observeTaskDetail()
    }

    /** 创建图片下载器（用于保存素材图片）。 */
    override fun initData() {
        imageDownloader = ImageDownloader(requireActivity())
    }

    /** 从 TaskDetailProvider 获取 Activity 级共享的任务详情。 */
    private fun observeTaskDetail() {
        // The provider is keyed by the activity, so this tab sees the same task object as the
        // activity's other users of it; a null emission clears cardTask but leaves the views as
        // last bound, and click handlers then return early.
        TaskDetailProvider.get(requireActivity())
            .taskLiveData
            .observe(lifecycleOwner()) { task ->
                cardTask = task
                task?.let { bindTaskDetail(it) }
            }
    }

    private fun bindTaskDetail(task: CardTaskEntity) {
        // 标题：品牌名 > 店铺名。
        val title = if (!task.brandName.isNullOrBlank()) task.brandName else task.shopName
        binding.setTitle(title)
        binding.setShowContent(true)

        // showImages installs a new layout manager and adapter each time, so the horizontal list
        // resets on every emission.
        showImages(task.productImages)
        showProductDesc(task)
        showPrice(task)

        // 商品参数行是否显示。
        binding.setHasAttributes(!task.productAttributes.isNullOrEmpty())
        // 规格行是否显示。
        binding.setHasStandard(!task.standard.isNullOrEmpty())

        // Must run after the data-binding calls above because it reads binding.cpsMode right after
        // setting it.
        showStockAndValidity(task)

        // 店铺信息、优惠券、详情图文：只加载一次。
        if (!detailsLoaded) {
            detailsLoaded = true
            // These three use the task from the first emission only; later changes to
            // manufactureUuid, productId or richText are not reloaded.
            loadStoreInfo(task.manufactureUuid)
            loadProductCoupon(task.productId)
            showRichText(task.richText)
        }
    }

    private fun showImages(productImages: List<String>) {
        binding.imageRv.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.imageRv.adapter = ProductImageAdapter(requireActivity()).apply {
            setNewData(productImages)
        }
    }

    private fun showProductDesc(task: CardTaskEntity) {
        // A null description becomes empty so the link can still be appended.
        val baseDesc = task.productDesc ?: ""
        val builder = SpannableStringBuilder().apply {
            append(baseDesc)
        }
        // platformSell == 0 时在描述末尾追加购买链接。
        if (task.platformSell == 0) {
            builder.append(" ")
            builder.append(buildLinkSpan())
            builder.append(TextSpanUtils.linkKeywords("%s", object : StringClickListener {
                override fun onClick(str: String) {
                    fetchMaterialsOrAccept()
                }
            }, "购买链接"))
            // ClickableSpan only receives taps when the TextView has LinkMovementMethod; tasks
            // with other platformSell values leave it unset.
            binding.descriptionTv.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.setProductDesc(builder)
    }

    /** 使用 TextSpanUtils 构建带图标的链接文（自定义 ClickableSpan）。 */
    private fun buildLinkSpan(): SpannableString {
        val drawable = resources.getDrawable(R.drawable.icon_lianjie)
        // The span covers index 0 to 1, making only the first character of the string returned by
        // prependIcon tappable; that string must be at least one character long or setSpan throws.
        return TextSpanUtils.prependIcon("", drawable, 0).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    fetchMaterialsOrAccept()
                }
            }, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** 展示商品价格：单价 或 min-max 价格区间。 */
    private fun showPrice(task: CardTaskEntity) {
        // A range appears only when the maximum is strictly greater: price 19.9 with max 29.9
        // gives "¥<19.9>-¥<29.9>" after formatting, while a max equal to or below the price gives
        // the single price.
        binding.setPrice(
            if (task.productPriceMax > task.productPrice) {
                "¥" + PriceFormatter.format(task.productPrice) + "-¥" + PriceFormatter.format(task.productPriceMax)
            } else {
                "¥" + PriceFormatter.format(task.productPrice)
            }
        )
    }

    /** 异步加载商品对应优惠券信息。 */
    private fun loadProductCoupon(productId: Long) {
        // Runs in a coroutine; only ApiException is caught, and an empty or null list leaves the
        // coupon text unset.
        launch {
            try {
                // limit = 1 asks for one coupon, and only list[0] is shown.
                val list = CardTaskRepository().queryCoupons(productId, Options() /* 查询条件 */.apply {
                    limit = 1
                })
                if (!list.isNullOrEmpty()) {
                    binding.setCouponText("优惠券¥" + PriceFormatter.format(list[0].couponPrice))
                }
            } catch (e: ApiException) {
                // 优惠券加载失败时忽略。
            }
        }
    }

    /** 根据 productType 显示限购、有效期行。 */
    private fun showStockAndValidity(task: CardTaskEntity) {
        // Only productType 3 shows the limit and validity rows; every other type returns before
        // their texts are set.
        binding.setCpsMode(task.productType == 3)
        if (!binding.cpsMode) {
            return
        }
        // A quantity of 0 or less means no limit; 5 gives "每日限购5份".
        binding.setLimitText(
            if (task.maxOrderQuantity <= 0) "不限购"
            else String.format("每日限购%s份", task.maxOrderQuantity)
        )
        // validityType 0 shows the absolute end time, or empty text if formatting yields null; any
        // other type is relative, e.g. validDay 30 gives "购买后30天可用".
        binding.setValidityText(
            if (task.validityType == 0) DateUtils.formatUnixTime(task.validEndTime, "yyyy-MM-dd HH:mm") ?: ""
            else "购买后" + task.validDay + "天可用"
        )
    }

    private fun showRichText(richText: String?) {
        // detailsLoaded is already true here, so a blank body on the first emission is never
        // retried.
        if (richText.isNullOrBlank()) return
        // 富文本容器布局参数：宽度填满，高度自适应。
        val layoutParams = ConsecutiveScrollerLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val loader = RichTextLoader(requireActivity())
        loader.attach(binding.rootV, layoutParams)
        loader.load(richText)
    }

    // ───── 点击事件 ─────

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.productParamFl -> showAttributesDialog()
            R.id.specFl -> showStandardDialog()
            R.id.storeIconIv, R.id.brandNameTv -> openManufacturer()
            // The save button checks card access before anything else, while the purchase link
            // checks it later inside shareProduct.
            R.id.saveBtn -> if (checkCardAccess()) handlePurchase()
        }
    }

    override fun setListeners() {
    }

    private fun checkCardAccess(): Boolean {
        // Access is denied while no task has arrived.
        val task = cardTask ?: return false
        return CardAccessChecker.check(requireActivity() as BaseActivityKt, task.cardId)
    }

    /**
     * 判断任务是否处于"申请前锁定"状态。
     *
     * 非"仅销量"/"分享分润"的任务需先申请才可操作——锁定期间保存/复制/分享按钮都不执行。
     */
    private fun isLocked(): Boolean {
        // A missing task counts as locked. An only-CPS or share-reward task is never locked, even
        // before applying, so the unaccepted tasks that reach applyTask are of those two kinds.
        val task = cardTask ?: return true
        return !task.modeTags.isOnlyCps() && !task.modeTags.haveShareReward() && !task.isAccepted
    }

    // ───── 保存素材 ─────

    /** 保存按钮点击：锁定时提示；已申请直接保存；未申请先 applyTask 再保存。 */
    private fun handlePurchase() {
        if (isLocked()) {
            showToast("申请任务后可获取素材!")
            return
        }
        // isLocked returned false, which it never does for a null task, so cardTask is non-null
        // here.
        if (cardTask!!.isAccepted) {
            copyProductInfo()
        } else {
            applyTask { copyProductInfo() }
        }
    }

    /**
     * 申请任务：仅 CPS 的任务走 applyCps，其它走 applyCpm；
     * 成功后记录 subCardId 并标记已申请，再回调。
     */
    private fun applyTask(onApplied: () -> Unit) {
        // The loading indicator is hidden only on the success path inside the block.
        showLoading()
        safeLaunch {
            // Only-CPS tasks use applyCps; the rest use applyCpm with a default request, and
            // either returns the sub-card id.
            val subCardId = if (cardTask!!.modeTags.isOnlyCps()) {
                CardTaskRepository().applyCps(cardTask!!.cardId)
            } else {
                CardTaskRepository().applyCpm(cardTask!!.cardId, ApplyCpmTaskReq())
            }
            // Mutates the shared task entity in place, so the provider's object also reads as
            // applied.
            cardTask!!.subCardId = subCardId
            cardTask!!.isAccepted = true
            hideLoading()
            onApplied()
        }
    }

    /** 复制商品文案到剪贴板 + 下载图片到本地（短链未获取时先请求短链）。 */
    private fun copyProductInfo() {
        cardTask ?: return
        // The event is tracked before any short-URL request, so it fires even if that request
        // fails.
        trackEvent(BehaviorEvent(BehaviorConstants.COPY_PRODUCT_INFO))

        if (!shortUrl.isNullOrBlank()) {
            copyProductDesc(shortUrl)
        } else {
            fetchShortUrl { copyProductDesc(it) }
        }
    }

    private fun copyProductDesc(url: String?) {
        val mode = cardTask!!
        // With platformSell 0 the text is the description, two spaces and the URL; otherwise the
        // URL is dropped.
        val content = if (mode.platformSell == 0) mode.productDesc + "  " + url else mode.productDesc
        // Copying and the toast run in the downloader's completion callback, so the clipboard
        // changes only when downloadAll invokes it; null taskImages becomes an empty list.
        imageDownloader.downloadAll(mode.taskImages ?: emptyList()) {
            copyToClipboard(content, false)
            showToast("文案已复制到粘贴板，图片已保存到本地！")
        }
    }

    // ───── 购买链接 ─────

    /** 购买链接点击：锁定时提示；已申请直接处理短链；未申请先 applyTask。 */
    private fun fetchMaterialsOrAccept() {
        cardTask ?: return
        if (isLocked()) {
            showToast("申请任务后可获取素材!")
            return
        }
        if (cardTask!!.isAccepted) {
            shareProduct()
        } else {
            applyTask { shareProduct() }
        }
    }

    /** 使用任务短链执行 Navigator.share（短链未获取时先请求短链）。 */
    private fun shareProduct() {
        // Access is checked here so the purchase-link path runs it after any task application.
        if (!checkCardAccess()) return
        trackEvent(BehaviorEvent(BehaviorConstants.SHARE_PRODUCT))
        // Copied to a local so the null check smart-casts.
        val s = shortUrl
        if (s != null) {
            Navigator.share(this, s)
        } else {
            fetchShortUrl { shortUrl ->
                Navigator.share(this, shortUrl)
            }
        }
    }

    // ───── 短链 ─────

    /**
     * 获取任务短链并回调（缓存到 [shortUrl]）。失败回退原链接。
     */
    private fun fetchShortUrl(callback: (String) -> Unit) {
        val task = cardTask ?: return
        // Both callbacks hide the loading indicator before calling back, so the callback can show
        // its own UI.
        showLoading()
        val originUrl = task.spreadTargetUrl
        ShortUrlRepository().requestShortUrl(originUrl, object : ResultCallback<Result<ShortUrlResp>> {

            override fun onSuccess(result: Result<ShortUrlResp>?) {
                hideLoading()
                // A missing or blank short URL calls back with spreadTargetUrl without caching it,
                // same as onError.
                val url = result?.data?.shorturl
                if (!url.isNullOrBlank()) {
                    shortUrl = url
                    callback(url)
                } else {
                    callback(originUrl)
                }
            }

            override fun onError(e: ApiException?) {
                hideLoading()
                callback(originUrl)
            }
        })
    }

    // ───── Dialogs ─────

    /** 弹出商品规格弹窗（由 specFl 触发）。 */
    private fun showStandardDialog() {
        cardTask ?: return
        if (specDialog == null) {
            // The dialog gets the task's standard and stock, with 0.0 as its third argument.
            specDialog = SpecDialog(context, cardTask!!.standard, cardTask!!.stock, 0.0).apply {
                setTaskIcon(cardTask!!.taskIcon)
            }
        }
        specDialog!!.show()
    }

    /** 弹出商品参数弹窗（由 productParamFl 触发）。 */
    private fun showAttributesDialog() {
        cardTask ?: return
        if (attributeDialog == null) {
            // Each product attribute becomes a name/value pair in its original order.
            val attrs = cardTask!!.productAttributes.map { attr ->
                AttributePair(attr.name, attr.value)
            }.toList()
            attributeDialog = AttributeDialog(context).apply {
                setAttributes(attrs)
            }
        }
        attributeDialog!!.show()
    }

    // ───── 店铺 ─────

    /** 点击店铺图标/品牌名跳转厂家详情页。 */
    private fun openManufacturer() {
        cardTask ?: return
        // Tracking needs loaded store info, but navigation happens either way.
        trackStoreView()
        val bundle = Bundle().apply {
            putLong("EXTRA_MANUFACTURER_ID", cardTask!!.manufactureId)
            putString("EXTRA_MANUFACTURER_UUID", cardTask!!.manufactureUuid)
        }
        startActivity(Intent(context, ManufacturerActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP reuses an existing ManufacturerActivity in the task
            // instead of stacking a new one.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtras(bundle)
        })
    }

    private fun loadStoreInfo(manufactureUuid: String) {
        StoreRepository().getStoreInfo(manufactureUuid, object : ResultCallback<Result<StoreInfoResp>> {
            override fun onSuccess(result: Result<StoreInfoResp>?) {
                storeInfo = result?.data
                // A missing icon binds an empty string instead of null.
                binding.setStoreIcon(storeInfo?.storeIcon ?: "")
            }

            override fun onError(e: ApiException) {
                // 静默失败。
            }
        })
    }

    private fun trackStoreView() {
        storeInfo ?: return
        val event = BehaviorEvent(BehaviorConstants.STORE_VIEW)
        // The event stores the store's shopName under the "user_name" key, empty when absent.
        event.put("user_name", storeInfo?.shopName ?: "")
        trackEvent(event)
    }
}
