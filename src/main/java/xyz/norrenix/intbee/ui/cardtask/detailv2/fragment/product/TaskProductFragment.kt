/*
 * Shows a task's product page: an image strip, a description with a buy link, a price or price
 * range, purchase limits and validity, store and coupon data, and optional rich text. Each time
 * the host hands over an entity, bindTask redraws the fields from it, and its first call also
 * starts the network loads and adds the web view and bottom spacer. The buy link, save button,
 * spec and parameter panels, and shop header act on the same entity field. Copy and save actions
 * check acceptance first and may apply for the task before going on. Both actions share one short
 * link, cached in shortUrl.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.fragment.product

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.IntLog
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.common.webview.WebViewHelper
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.request.ApplyCpmTaskReq
import xyz.norrenix.intbee.data.response.ShortUrlResp
import xyz.norrenix.intbee.data.response.StoreInfoResp
import xyz.norrenix.intbee.databinding.FragmentTaskDetailProductBinding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.repository.ShortUrlRepository
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.cardtask.detailv2.fragment.TaskDetailBindFragment
import xyz.norrenix.intbee.ui.cardtask.detailv2.openTaskDetail
import xyz.norrenix.intbee.ui.merchant.MerchantHomePageActivity
import xyz.norrenix.intbee.util.StringClickListener
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.copyToClipboard
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.util.linkKeywords
import xyz.norrenix.intbee.util.prependIcon
import xyz.norrenix.intbee.utils.DateUtils

class TaskProductFragment : TaskDetailBindFragment<FragmentTaskDetailProductBinding>() {

    /**
     * Made on the first tap and then reused, so later changes to the entity's standard or stock do
     * not reach it.
     */
    private var specDialog: ProductSpecDialog? = null
    private var paramDialog: ProductParamDialog? = null
    private var storeInfo: StoreInfoResp? = null
    /**
     * Guards the one-time work in bindTask. Without it, a second renderEntity would add another
     * web view and another spacer to rootScroller and repeat every request.
     */
    private var dataLoaded: Boolean = false
    /**
     * Set only when the shortening service returns a non-blank link. Failures leave it null, so
     * the next copy or save tries again.
     */
    private var shortUrl: String? = null
    /**
     * Created in initView and used by copyDescAndImages, so initView must run before a save can
     * happen.
     */
    private lateinit var imageDownloader: ImageDownloader

    override fun getLayoutId(): Int {
        return R.layout.fragment_task_detail_product
    }

    override fun initView() {
        imageDownloader = ImageDownloader(requireActivity())
    }

    override fun renderEntity(entity: CardTaskEntity?) {
        entity?.let { bindTask(it) }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.specFl -> showSpecDialog()
            R.id.brandNameTv, R.id.storeIconIv -> openShop()
            R.id.productParamFl -> showParamDialog()
            // Taps are ignored unless isTaskAvailable holds for the current entity's cardId.
            R.id.saveBtn -> if (isTaskAvailable) onSaveClicked()
        }
    }

    override fun loadData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindTask(entity: CardTaskEntity) {
        binding.brandText = entity.brandNameOrShopName

        binding.isShowBadge = true
        val images = entity.productImages
        bindImageList(images)

        bindDescription(entity)

        bindPrice(entity)

        binding.isFreeShipping = !entity.productAttributes.isNullOrEmpty()
        binding.isSellOut = !entity.standard.isNullOrEmpty()
        bindLimitAndValidity(entity)

        if (!dataLoaded) {
            dataLoaded = true
            val sellUserId = entity.manufactureUuid
            loadStoreInfo(sellUserId)
            loadCouponPrice(entity.productId)
            loadRichText(entity.richText)
            addBottomSpacer()
        }
    }

    private fun bindPrice(entity: CardTaskEntity) {
        // With productPrice 10 and productPriceMax 10, or any lower max, one price shows. With a
        // max of 20 the text becomes a range from 10 to 20.
        if (entity.productPriceMax <= entity.productPrice) {
            binding.specText = "¥" + entity.productPrice.formatTwoDecimal()
        } else {
            binding.specText = "¥" + entity.productPrice.formatTwoDecimal() + "-¥" + entity.productPriceMax.formatTwoDecimal()
        }
    }

    private fun loadCouponPrice(productId: Long) {
        // The onError handler is empty, so a failed coupon lookup leaves the coupon text unchanged
        // and shows no message.
        launchCatching(
            onError = {}
        ) {
            val options = Options()
            // A limit of 1 requests a single coupon, and only the first entry's couponPrice is
            // shown.
            options.setLimit(1)
            val coupons = TaskRepository2().fetchProductCoupons(productId, options)
            if (!coupons.isNullOrEmpty()) {
                val price = coupons[0].couponPrice
                binding.brandName = "优惠券¥" + price.formatTwoDecimal()
            }
        }
    }

    private fun bindLimitAndValidity(entity: CardTaskEntity) {
        // Only productType 3 turns this flag on, and the two limit fields are filled only in that
        // case.
        binding.isDiscounted = (entity.productType == 3)

        if (!binding.isDiscounted) return
        binding.validity =
            if (entity.maxOrderQuantity <= 0) "不限购" else String.format("每日限购%s份", entity.maxOrderQuantity)

        // A validityType of 0 shows the fixed end time, or an empty string if formatting returns
        // null. Any other type shows the day count after purchase.
        val valStr = if (entity.validityType == 0) {
            DateUtils.formatUnixTime(entity.validEndTime, "yyyy-MM-dd HH:mm") ?: ""
        } else {
            "购买后" + entity.validDay + "天可用"
        }
        binding.buyLimit = valStr
    }

    private fun bindDescription(entity: CardTaskEntity) {
        val desc = entity.productDesc ?: ""
        val builder = SpannableStringBuilder()
        builder.append(desc)
        // The icon and keyword link are added only when platformSell is 0, the same case in which
        // copyDescAndImages appends a link to the copied text.
        if (entity.platformSell == 0) {
            builder.append(" ")
            builder.append(createLinkSpan())
            builder.append(
                "%s".linkKeywords(
                    object : StringClickListener {
                        override fun onClick(item: String) {
                            onBuyClicked()
                        }
                    },
                    "购买链接"))
            // Without LinkMovementMethod, the ClickableSpans in the text would not get tap events.
            binding.productDescView.movementMethod = LinkMovementMethod.getInstance()
        }
        val textView = binding.productDescView
        TextSpanUtils.clearSpansOnDetach(builder, textView)
    }

    private fun bindImageList(images: List<String>) {
        // A fresh horizontal manager and a new adapter are set on every bind, so each render
        // replaces the whole image list.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.imageRecycler.layoutManager = layoutManager
        binding.imageRecycler.adapter =
            ProductImageAdapter(requireActivity()).apply { setNewData(images) }
    }

    // 加载商家信息
    private fun loadStoreInfo(shopId: String) {
        val apiClient = ShopApiClient()
        // The result is kept in storeInfo even after the view is gone, because trackShopClick
        // reads it later for the shop name.
        apiClient.fetchStoreInfo(shopId, object : ResultCallback<Result<StoreInfoResp>> {
            override fun onSuccess(result: Result<StoreInfoResp>?) {
                this@TaskProductFragment.storeInfo = result?.data
                // an answer that comes after the view is gone finds no binding to show it in
                if (view == null) return
                binding.discountText = this@TaskProductFragment.storeInfo?.storeIcon ?: ""
            }

            override fun onError(e: ApiException) {}
        })
    }

    private fun loadRichText(richText: String?) {
        // Null or blank rich text adds no web view.
        if (richText.isNullOrBlank()) return
        val lp = ConsecutiveScrollerLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val helper = WebViewHelper(this)
        // The helper is attached to rootScroller before addBottomSpacer runs in bindTask, so the
        // spacer lands below the rich text.
        helper.attachTo(binding.rootScroller, lp)
        helper.loadRichText(richText)
    }

    private val isTaskAvailable: Boolean
        get() = entity != null && openTaskDetail(getViewModel(), entity!!.cardId)

    private fun shouldHintApply(): Boolean {
        IntLog.infoLongTag("Other", "needHintApplyTask ${entity!!.isAccepted}")
        if (entity == null) return true
        // A hint is not needed for CPS-only tasks, tasks with a share reward, or tasks already
        // accepted. Every other case shows the apply toast.
        return !(entity!!.modeTags.isOnlyCps()
                || entity!!.modeTags.haveShareReward()
                || entity!!.isAccepted)
    }

    private fun createLinkSpan(): SpannableString {
        val drawable = resources.getDrawable(R.drawable.icon_lianjie)
        val builder = "".prependIcon(drawable)
        // The span covers index 0 to 1, the icon put in front of the empty string, so tapping the
        // icon acts like tapping the keyword.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onBuyClicked()
            }
        }, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    private fun onBuyClicked() {
        if (entity == null) return
        // When shouldHintApply is false and the task is not accepted, the task is CPS-only or has
        // a share reward, and it is applied for first.
        if (shouldHintApply()) {
            showToast("申请任务后可获取素材!")
            return
        }
        if (entity!!.isAccepted) {
            openBuyLink()
        } else {
            applyTaskThen {
                openBuyLink()
            }
        }
    }

    private fun openBuyLink() {
        if (!isTaskAvailable) return
        report(BehaviorData(UserBehavior.clickCopyLink))
        val url = shortUrl
        // A cached short link is copied at once. Otherwise the copy waits for the shortening
        // request, which may return the long spread URL.
        if (url != null) copyToClipboard(url)
        else shortenSpreadUrl {
            copyToClipboard(
                it
            )
        }
    }

    private fun onSaveClicked() {
        if (shouldHintApply()) {
            showToast("申请任务后可获取素材!")
        } else if (entity!!.isAccepted) {
            onSaveLink()
        } else {
            applyTaskThen {
                onSaveLink()
            }
        }
    }

    private fun onSaveLink() {
        if (entity == null) return
        report(BehaviorData(UserBehavior.clickSave))
        // A blank cached link triggers a new shortening request. copyDescAndImages then reads
        // shortUrl itself, falling back to spreadTargetUrl.
        if (shortUrl.isNullOrBlank()) {
            shortenSpreadUrl {
                copyDescAndImages()
            }
        } else {
            copyDescAndImages()
        }
    }

    private fun copyDescAndImages() {
        var text = entity!!.productDesc
        val fixText = entity!!.platformSell == 0
        // Two spaces separate the description from the link. A null productDesc is joined as text
        // rather than skipped.
        if (fixText) text += "  " + (shortUrl ?: entity!!.spreadTargetUrl)
        val images = entity!!.taskImages ?: emptyList()
        // The text is copied and the toast shown only in the download callback, after the images
        // have been handled.
        imageDownloader.downloadImages(images.toMutableList()) {
            copyToClipboard(text, false)
            showToast("文案已复制到粘贴板，图片已保存到本地！")
        }
    }

    private fun shortenSpreadUrl(callback: (String) -> Unit) {
        if (entity == null) return
        showLoading()
        val url = entity!!.spreadTargetUrl
        // Every outcome dismisses the loading indicator and calls back once. Only a non-blank
        // short link is cached, and a missing link or an error passes the original url instead.
        ShortUrlRepository().requestShortUrl(url, object : ResultCallback<Result<ShortUrlResp>> {
            override fun onSuccess(result: Result<ShortUrlResp>?) {
                dismissLoading()
                val shortUrl = result?.data?.shorturl
                if (!shortUrl.isNullOrBlank()) {
                    this@TaskProductFragment.shortUrl = shortUrl
                    callback(shortUrl)
                } else {
                    callback(url)
                }
            }

            override fun onError(errorData: ApiException?) {
                dismissLoading()
                callback(url)
            }
        })
    }

    private fun addBottomSpacer() {
        val scroller = binding.rootScroller
        scroller.addView(buildBottomSpacer())
    }

    private fun buildBottomSpacer(): View {
        val view = View(context)
        // Converts 88 dp to pixels and rounds. At density 3.0 it computes 88 × 3 + 0.5 = 264.5,
        // which truncates to 264 px.
        val height = (88 * view.context.resources.displayMetrics.density + 0.5f).toInt()
        val lp = ConsecutiveScrollerLayout.LayoutParams(
            ConsecutiveScrollerLayout.LayoutParams.MATCH_PARENT,
            height
        )
        view.layoutParams = lp
        return view
    }

    private fun trackShopClick() {
        // Nothing is reported until loadStoreInfo has stored a result, and a null shopName is sent
        // as an empty string.
        val storeInfo = this@TaskProductFragment.storeInfo ?: return
        val userName = storeInfo.shopName ?: ""
        val data = BehaviorData(UserBehavior.clickManufacturerShop)
            .putExpand("user_name", userName)
        report(data)
    }

    private fun showSpecDialog() {
        if (entity == null) return
        if (specDialog == null) {
            specDialog = ProductSpecDialog(
                context,
                entity!!.standard,
                entity!!.stock,
                0.0
            )
            specDialog!!.setDefaultIconUrl(entity!!.taskIcon)
        }
        specDialog!!.show()
    }

    private fun openShop() {
        if (entity == null) return
        trackShopClick()
        val bundle = Bundle()
        bundle.putString("EXTRA_SHOP_ID", entity!!.manufactureUuid)
        val intent = Intent(context, MerchantHomePageActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing merchant page in the task, closing the
        // activities above it, instead of stacking a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun showParamDialog() {
        if (entity == null) return
        if (paramDialog == null) {
            val params = mutableListOf<ParamItem>()
            entity!!.productAttributes.forEach {
                // Each attribute shows only its first option, or an empty string when it has none.
                params.add(ParamItem(it.name, it.options?.firstOrNull() ?: ""))
            }

            val dialog = ProductParamDialog(context)
            dialog.setItems(params)
            paramDialog = dialog
        }
        paramDialog!!.show()
    }

    private fun applyTaskThen(onApplied: () -> Unit) {
        showLoading()
        launchCatching {
            // CPS-only tasks call fetchTaskTimestamp, and all others call fetchApplyCpmTaskCount.
            // Either result is stored as subCardId.
            val id = if (entity!!.modeTags.isOnlyCps()) {
                TaskRepository2().fetchTaskTimestamp(entity!!.cardId)
            } else {
                TaskRepository2().fetchApplyCpmTaskCount(entity!!.cardId, ApplyCpmTaskReq())
            }
            entity!!.subCardId = id
            // Marking the entity accepted makes later buy and save taps skip the apply step and
            // act directly.
            entity!!.isAccepted = true
            dismissLoading()
            onApplied()
        }
    }

    companion object Factory {
        /**
         * The arguments bundle is empty, so the entity comes from the parent class rather than
         * from arguments.
         */
        fun createInstance(): TaskProductFragment {
            val bundle = Bundle()
            val fragment = TaskProductFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
