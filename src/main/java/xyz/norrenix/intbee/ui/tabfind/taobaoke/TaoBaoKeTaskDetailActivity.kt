/*
 * Shows one promotion task, received as an intent extra, and lets the user share it. initViews
 * fills the title, price, coupon, store and commission views straight from taskEntity. Tapping the
 * bottom bar goes through runWhenUserReady. With no cached user it loads user info, builds a
 * spread link carrying the user's relation id, shortens that link through a callback bridged into
 * a coroutine, stores the results and then opens the share dialog. A missing or expired user
 * instead gets a link fetched from the repository, which opens in WebViewActivity.
 */
package xyz.norrenix.intbee.ui.tabfind.taobaoke

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.BaseActivityKt
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.taobaoke.TaoBaoKeBaseEntity
import xyz.norrenix.intbee.data.response.ShortUrlResp
import xyz.norrenix.intbee.data.response.TaoBaoKeUserInfo
import xyz.norrenix.intbee.utils.DateUtils
import xyz.norrenix.intbee.repository.ShortUrlRepository
import xyz.norrenix.intbee.repository.TaoBaoKeRepository
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.ui.activity.WebViewActivity
import xyz.norrenix.intbee.ui.tabfind.taobaoke.dialog.ShareDialog
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.util.copyToClipboard
import xyz.norrenix.intbee.util.ColorUtils
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.PriceFormatter
import xyz.norrenix.intbee.util.colorKeywords
import xyz.norrenix.intbee.util.sizeKeywords

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TaoBaoKeTaskDetailActivity : BaseActivityKt() {

    companion object {
        /**
         * Key for the task extra; when the extra is absent, taskEntity falls back to an empty
         * TaoBaoKeBaseEntity.
         */
        const val TASK_INFO_KEY = "TASK_INFO_DATA"
    }

    /**
     * 用戶信息 [TaoBaoKeUserInfo]
     */
    private var userInfo: TaoBaoKeUserInfo? = null

    /**
     * Built on the first share and reused afterwards, so it keeps the links known at that first
     * call; onActivityResult checks isInitialized before forwarding to it.
     */
    private lateinit var shareDialog: ShareDialog
    /**
     * Each view is looked up on first access and then cached, so no view may be touched before the
     * layout is inflated.
     */
    private val blackIv by lazy { findViewById<ImageView>(R.id.blackIv) }
    private val titleTv by lazy { findViewById<TextView>(R.id.titleTv) }
    private val zkPriceTv by lazy { findViewById<TextView>(R.id.zkPriceTv) }
    private val priceTv by lazy { findViewById<TextView>(R.id.priceTv) }
    private val couponUesdTv by lazy { findViewById<TextView>(R.id.couponUesdTv) }
    private val rewardTv by lazy { findViewById<TextView>(R.id.rewardTv) }
    private val couponAmountTv by lazy { findViewById<TextView>(R.id.couponAmountTv) }
    private val couponRegionTv by lazy { findViewById<TextView>(R.id.couponRegionTv) }
    private val couponRemainCountTv by lazy { findViewById<TextView>(R.id.couponRemainCountTv) }
    private val storeTv by lazy { findViewById<TextView>(R.id.storeTv) }
    private val bottomActionLl by lazy { findViewById<LinearLayout>(R.id.bottomActionLl) }
    private val bottomRewardTv by lazy { findViewById<TextView>(R.id.bottomRewardTv) }

    /**
     * 帶用戶歸屬關係的推廣短鏈
     */
    private var customLink: String? = null

    private val taskEntity: TaoBaoKeBaseEntity by extraDelegateWithDefault(TASK_INFO_KEY, TaoBaoKeBaseEntity())

    private fun showShareDialog() {
        // Both links are computed only when the dialog is created; without a short link, the
        // default link fills both slots.
        if (!this::shareDialog.isInitialized) {
            shareDialog = ShareDialog(this, taskEntity, getDefaultShareLink(), customLink ?: getDefaultShareLink())
        }
        shareDialog.show()
    }

    /**
     * 請求鏈接並在網頁中打開
     */
    private fun fetchShortUrl() {
        // Used when user info is missing or expired; a null or blank link shows a failure toast
        // instead of opening a page.
        showDefaultProgress()
        launch {
            try {
                val fetchShortLink = repository.fetchWapString()
                if (fetchShortLink.isNullOrBlank()) {
                    showToast("请求失败！")
                } else {
                    openWebUrl(fetchShortLink)
                }
                dismissProgress()
            } catch (error: ApiException) {
                reportError(error.code, error.message)
            }
        }
    }

    private fun getDefaultShareLink(): String {
        // Without user info the relation id is 0, so a spread link "…?id=5" becomes
        // "…?id=5&relation_id=0".
        return buildShareLink(userInfo?.relationId ?: 0L)
    }

    /**
     * 顯示圖片
     */
    private fun showImages() {
        ImageBrowser(this).show(taskEntity.images)
    }

    /**
     * 綁定各種點擊事件
     */
    private fun bindClickListeners() {
        blackIv.setOnClickListener {
            // Throttling drops rapid repeat taps, so a double tap cannot finish the activity twice
            // or start two user loads.
            if (ClickThrottle.isFastClick()) {
                return@setOnClickListener
            }
            finish()
        }
        bottomActionLl.setOnClickListener {
            if (ClickThrottle.isFastClick()) {
                return@setOnClickListener
            }
            requireLoginThenShare()
        }
    }

    /**
     * 綁定底部獎勵值
     */
    private fun bindBottomReward() {
        bottomRewardTv.text = "佣金¥${PriceFormatter.format(taskEntity.reward)}/件"
    }

    /**
     * 綁定優惠券
     */
    private fun bindCoupon() {
        couponAmountTv.text = "¥%s".sizeKeywords(20, PriceFormatter.format(taskEntity.couponAmount))
        // Both ends use the "MM月dd日" pattern, and a null result becomes empty, so the range reads
        // like "03月01日-03月31日" or just "-".
        val couponStartTime = DateUtils.formatUnixTime(taskEntity.calculateCouponStartTime(), "MM月dd日")
        val couponEndTime = DateUtils.formatUnixTime(taskEntity.calculateCouponEndTime(), "MM月dd日")
        couponRegionTv.text = String.format("%s-%s", couponStartTime ?: "", couponEndTime ?: "")
        couponRemainCountTv.text = String.format("剩余%s", taskEntity.couponRemainCount)
    }

    /**
     * 綁定價格
     */
    private fun bindPrice() {
        zkPriceTv.text = "¥%s".sizeKeywords(20, PriceFormatter.format(taskEntity.zkPrice))

        priceTv.text = "¥%s".format(PriceFormatter.format(taskEntity.price))
        // OR-ing the flag keeps the existing paint flags and adds a strike-through to the original
        // price.
        priceTv.paintFlags = priceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        couponUesdTv.text = "%s人已抢".format(taskEntity.couponUsedCount)

        bindRewardText()
    }

    /**
     * 綁定獎勵值
     */
    private fun bindRewardText() {
        // The style text already has the estimated reward filled in; only the %s slot is left for
        // the colored rate.
        val style = "佣金%s(预计¥${PriceFormatter.format(taskEntity.reward)})"
        val color = ColorUtils.getColor(this, R.color.color_f28830)

        val rewardRate = taskEntity.calculateRewardRate()
        // The rate is multiplied by 100 before the percent sign is appended, so a fractional rate
        // reads as a percentage.
        rewardTv.text = style.colorKeywords(color, "${rewardRate * 100}%")
    }

    /**
     * 綁定店鋪
     */
    private fun bindStore() {
        storeTv.text = taskEntity.shopTitle
    }

    /**
     * 用戶信息就緒後再分享
     */
    private fun requireLoginThenShare() {
        runWhenUserReady {
            showShareDialog()
        }
    }

    /**
     * 設置標題內容
     */
    private fun setTitle() {
        titleTv.text = taskEntity.title
    }

    /**
     * 用戶信息就緒後複製推廣鏈接
     */
    private fun shareWhenReady() {
        runWhenUserReady {
            openSharePage()
        }
    }

    /**
     * 複製推廣鏈接
     */
    private fun openSharePage() {
        // Falls back to the relation-id link when no short link has been obtained.
        copyToClipboard("推广链接", customLink ?: getDefaultShareLink())
    }

    /**
     * 開啟網頁
     */
    private fun openWebUrl(spreadLink: String) {
        val args = Bundle()
        args.putString("WEB_URL", spreadLink)
        startActivityWithExtras(WebViewActivity::class.java, args)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results arrive before any share only when the dialog has never been built; in that case
        // they are ignored.
        if (this::shareDialog.isInitialized) {
            shareDialog.handleResult(requestCode, resultCode, data)
        }
    }

    override fun getLayoutId() = R.layout.activity_taobaoke_task_detail

    override fun initData() {
    }

    override fun initListeners() {
    }

    /**
     * Click listeners are bound first, then every view is filled from taskEntity; none of these
     * steps needs user info.
     */
    override fun initViews() {
        bindClickListeners()
        showImages()
        setTitle()
        bindPrice()
        bindCoupon()
        bindStore()
        bindBottomReward()
    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init()
    }

    /**
     * 當用戶信息准備就緒後
     * 才能進行分享等相關操作
     */
    private fun runWhenUserReady(action: () -> Unit) {
        // A cached user runs the action at once. Otherwise the action runs only after
        // loadUserInfoThen succeeds, and it is dropped on failure or expiry.
        if (userInfo != null) {
            action()
            return
        }
        loadUserInfoThen(action)
    }

    /**
     * 加載用戶信息
     * 然後 [action]
     */
    private fun loadUserInfoThen(action: () -> Unit) {
        showDefaultProgress()
        launch {
            try {
                // This progress is closed right away; requestShortUrl shows and closes its own
                // progress around the network call.
                dismissProgress()
                val fetchUserInfo = repository.fetchUserInfo()
                // On expiry userInfo stays null, so the next tap tries the whole load again.
                if (checkUserExpired(fetchUserInfo)) return@launch

                // The user is non-null here because checkUserExpired returns false only for a
                // non-null, unexpired user.
                val defaultShareLink = buildShareLink(fetchUserInfo!!.relationId)
                val shortLink = requestShortUrl(defaultShareLink)
                customLink = shortLink

                // Set after customLink so that, once the gate opens, the short link is already in
                // place for the action.
                userInfo = fetchUserInfo
                action()
            } catch (error: ApiException) {
                reportError(error.code, error.message)
            }
        }
    }

    /**
     * Plain string concatenation: the task's spreadLink must already contain a query string for
     * "&relation_id" to be a valid parameter.
     */
    private fun buildShareLink(relationId: Long) = taskEntity.spreadLink + "&relation_id=$relationId"

    /**
     * 用戶信息無效時重新請求，並返回 true
     */
    private fun checkUserExpired(fetchUserInfo: TaoBaoKeUserInfo?): Boolean {
        // Returns true after starting the fallback web flow, which tells the caller to stop.
        if (fetchUserInfo == null || fetchUserInfo.isExpire) {
            fetchShortUrl()
            return true
        }
        return false
    }

    /**
     * Turns the callback API into a suspend call that resumes exactly once, either with a link or
     * with the error.
     */
    private suspend fun requestShortUrl(shortLink: String) = suspendCancellableCoroutine<String> { continuation ->
        showDefaultProgress()
        val api = ShortUrlRepository();
        api.requestShortUrl(shortLink, object : ResultCallback<Result<ShortUrlResp>> {
            override fun onSuccess(result: Result<ShortUrlResp>?) {
                dismissProgress()
                // If the result or its data is null, the original long link is kept, so a link is
                // always returned.
                var shortUrl: String = shortLink
                if (result?.data != null) {
                    shortUrl = result.data.shorturl
                }
                continuation.resume(shortUrl)
            }

            override fun onError(error: ApiException?) {
                dismissProgress()
                // The ApiException is rethrown into the suspended caller, where the catch in
                // loadUserInfoThen reports it.
                continuation.resumeWithException(error!!)
            }

        })
    }

    /**
     * Created on first use inside the coroutines that load user info or fetch the fallback link.
     */
    private val repository by lazy { TaoBaoKeRepository() }
}
