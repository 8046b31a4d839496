/*
 * Builds a swipeable row of invite posters and lets the user share or save the visible one as an
 * image. On load it fetches reward task detail and picks a target URL. It stores that URL's query
 * plus tracking parameters as long text, and when the server returns an index the URL is rewritten
 * to carry it. Each navigation widget and each ranked task then becomes a poster carrying that
 * URL. PosterPagerAdapter records every page view it creates in a SparseArray shared with the
 * activity. The page listener scales those views and tracks currentPosition, which the share and
 * save actions use to choose the view to capture.
 */
package xyz.norrenix.intbee.ui.inviteregister

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import app.screenshot.BitmapUtils
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.WebLinks
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.common.GsonProvider
import xyz.norrenix.intbee.common.IntLog
import xyz.norrenix.intbee.common.saveBitmap
import xyz.norrenix.intbee.common.AppStore
import xyz.norrenix.intbee.common.share.ShareBase
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.request.SaveLongTextReq
import xyz.norrenix.intbee.data.response.RewardTaskDetailResp
import xyz.norrenix.intbee.databinding.ActivityInviteRegisterBinding
import xyz.norrenix.intbee.async.runResultWithRetry
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.ActivityRepository
import xyz.norrenix.intbee.repository.RankRepository
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.ui.activity.WebViewActivity
import xyz.norrenix.intbee.ui.inviteregister.viewpage.PosterHolder
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.utils.ScreenUtils

class InviteRegisterShareActivity : BasicActivity<ActivityInviteRegisterBinding>() {

    /**
     * Keyed by page index; filled only by PosterPagerAdapter.createView, read by the scroll
     * listener and by the capture actions.
     */
    private val posterViews = SparseArray<View>()
    /**
     * Changed only in onPageSelected; starting at 0 means the first page is captured if the user
     * never swipes.
     */
    private var currentPosition = 0
    /**
     * Set to the view being captured by both saveCurrentPoster and sharePoster.
     */
    private var savedPosterView: View? = null
    /**
     * Assigned in initViews; reading it earlier throws because it is lateinit.
     */
    private lateinit var userAlias: String
    private var shareHelper: ShareBase.SimpleShare? = null

    /**
     * 0 means no card was preselected, which makes updatePosters skip the jump.
     */
    private val selectedCardId: Long by extraDelegateWithDefault(SELECTED_CARD_ID_KEY, 0L)

    override fun getContentLayoutId(): Int = R.layout.activity_invite_register

    private fun captureBitmap(view: View): Bitmap = BitmapUtils.getBitmapFromView(view)

    /**
     * Uses an empty uuid when no user info is stored.
     */
    private fun buildShareBaseUrl(): String = WebLinks.getRegisterUrl(
        AppStore.getInstance().userInfo?.uuid.orEmpty()
    )

    /**
     * A non-blank server targetUrl wins over the register URL. If shortenUrl returns a nonzero
     * index, the whole query is replaced. For example, a URL with query a=1 and index 42 becomes
     * the same URL with only short_index=42. With index 0, the full URL is kept.
     */
    private suspend fun buildTargetUrl(resp: RewardTaskDetailResp?): String {
        var target = buildShareBaseUrl()
        target = resp?.targetUrl?.takeIf { it.isNotBlank() } ?: target
        val shortIndex = shortenUrl(target, resp?.activityName.orEmpty())
        return if (shortIndex != 0L) {
            appendShortIndex(target, shortIndex)
        } else {
            target
        }
    }

    // Saves the URL parameters plus tracking parameters as a long text; returns its index, or 0 on failure.
    private suspend fun shortenUrl(base: String, campaign: String): Long {
        try {
            val parameters = mutableMapOf<String, String?>()
            val uri = Uri.parse(base)
            val names = uri.queryParameterNames
            for (queryName in names) {
                parameters[queryName] = uri.getQueryParameter(queryName)
            }
            // Tracking parameters are written after the copied query, so they overwrite same-named
            // parameters from the URL.
            parameters["utm_source"] = "yaoxin"
            parameters["utm_medium"] = "qrcode"
            parameters["utm_campaign"] = campaign
            // Falls back to 0 when no user is stored.
            parameters["utm_content"] = currentUserId().toString()
            val jsonStr = GsonProvider.gson.toJson(parameters)
            // Any exception here, from parsing, serialization or the network call, is caught below
            // and turned into 0.
            return ShopApiClient().saveLongText(SaveLongTextReq(jsonStr))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0L
    }

    private fun appendShortIndex(base: String, shortIndex: Long): String {
        var targetUrl = base
        try {
            // clearQuery drops every original parameter; only the ones saved by shortenUrl go
            // along with the index.
            targetUrl = Uri.parse(base).buildUpon()
                .clearQuery()
                .appendQueryParameter("short_index", shortIndex.toString())
                .toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return targetUrl
    }

    /**
     * Requests the first page of up to 10 ranked tasks and turns each into a type 1 poster
     * carrying its cardId, so selectedCardId can match it. An ApiException is passed to handle and
     * yields whatever was collected. Other exceptions propagate to the caller.
     */
    private suspend fun loadRankItems(targetUrl: String) : List<InvitePosterData>{
        val listData = mutableListOf<InvitePosterData>()
        try {
            val list = RankRepository().queryTaskRanks(
                    Options().apply {
                        page = 0
                        limit = 10
                    }
            )
            list?.forEach {
                listData += InvitePosterData(
                    type = 1,
                    cardId = it.cardId,
                    shareUrl = targetUrl,
                    taskEntity = it
                )
            }
        } catch (e: ApiException) {
            handle(e)
        }
        return listData
    }

    private fun currentUserId(): Long = AppStore.getInstance().userInfo?.id ?: 0L

    override fun initViews() {
        userAlias = AppStore.getInstance().userInfo?.alias.orEmpty()
        setupShareHelper()
        setupViewPager()
    }

    private fun setupViewPager() {
        binding.customBanner.apply {
            setCanLoop(false)
            setAutoPlay(false)
            setPageMargin(ScreenUtils.dpToPx(this@InviteRegisterShareActivity, 15f))
            setHorizontalMargin(ScreenUtils.dpToPx(this@InviteRegisterShareActivity, 40f))
            setOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // position is the left page. As positionOffset goes from 0 to 1, it
                        // shrinks from 1 to 0.95 while the next page grows from 0.95 to 1. At
                        // offset 0.4, for example, the scales are 0.98 and 0.97. Pages whose views
                        // were not created yet return null and are skipped.
                        val current = posterViews.get(position)
                        val next = posterViews.get(position + 1)
                        current?.setPosterScale(1f - positionOffset * 0.05f)
                        next?.setPosterScale(0.95f + positionOffset * 0.05f)
                    }

                    override fun onPageSelected(position: Int) {
                        currentPosition = position
                    }

                    override fun onPageScrollStateChanged(state: Int) = Unit
                }
            )
        }
    }

    private fun View.setPosterScale(scale: Float) {
        scaleX = scale
        scaleY = scale
    }

    private fun setupShareHelper() {
        shareHelper = ShareBase.SimpleShare(this).apply {
            setListener(
                object : ShareBase.ShareListener {
                    override fun onShareStart(platform: Int) {
                        Toast.makeText(this@InviteRegisterShareActivity, "分享成功", Toast.LENGTH_LONG).show()
                    }

                    override fun onShareSuccess(platform: Int) {
                    }

                    override fun onShareCancel(platform: Int) {
                        Toast.makeText(this@InviteRegisterShareActivity, "分享取消", Toast.LENGTH_LONG).show()
                    }

                    override fun onShareError(platform: Int, throwable: Throwable) {
                        // Only an error whose message equals that exact text is shown as-is; every
                        // other error shows the generic failure text.
                        val message =
                            if ("未安装客户端" == throwable.message) throwable.message else "分享失败"
                        Toast.makeText(this@InviteRegisterShareActivity, message, Toast.LENGTH_LONG).show()
                    }
                }
            )
        }
    }

    override fun initData() {
        loadPosterData()
    }

    private fun loadPosterData() {
        launchCatching {
            showLoading()
            // The target URL is built before any poster because every poster carries it. Widget
            // posters come first and ranked-task posters after, so task pages are offset by the
            // widget count.
            val resp = ActivityRepository().fetchRewardTaskDetail()
            val targetUrl = buildTargetUrl(resp)
            val items = mutableListOf<InvitePosterData>()
            resp?.navigationWidgets?.forEach { widget ->
                items += InvitePosterData(
                    type = 0,
                    shareUrl = targetUrl,
                    shareText = widget.content,
                    posterImage = widget.image
                )
            }
            items += loadRankItems(targetUrl)
            updatePosters(items)
            dismissLoading()
        }
    }

    private fun updatePosters(items: List<InvitePosterData>?) {
        // A null or empty list still yields one page, built from InvitePosterData(0).
        val data = if (items.isNullOrEmpty()) {
            listOf(InvitePosterData(0))
        } else {
            items
        }
        // The adapter factory receives the shared posterViews so created pages land where the
        // listener and the capture actions look.
        binding.customBanner.setPages({ PosterPagerAdapter(posterViews) }, data.toMutableList())
        // The jump runs only when a card was preselected and real items loaded, so the fallback
        // page is never searched.
        if (selectedCardId != 0L && !items.isNullOrEmpty()) {
            IntLog.errorTag("Other", "currentItem")
            // Jump to the poster of the preselected card once the pages are laid out
            binding.customBanner.postDelayed(
                {
                    items.forEachIndexed { index, item ->
                        if (item.cardId == selectedCardId) {
                            binding.customBanner.currentItem = index
                            return@postDelayed
                        }
                    }
                },
                100
            )
        }
    }

    private fun openWebView() {
        val bundle = Bundle()
        // The URL travels to WebViewActivity under the key WEB_URL.
        bundle.putString("WEB_URL", WebLinks.getInviteFriendUrl())
        startActivity(WebViewActivity::class.java, bundle)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.rightItem -> openWebView()
            // These numbers are platform codes handed unchanged to
            // ShareBase.SimpleShare.shareImage.
            R.id.shareWeixinLl -> sharePoster(2)
            R.id.shareSinaLl -> sharePoster(1)
            R.id.sharePyLl -> sharePoster(3)
            R.id.shareQqLl -> sharePoster(4)
            R.id.saveLl -> {
                //点击下载到手机
                report(BehaviorData(UserBehavior.clickDownload2Mobile))
                saveCurrentPoster()
            }
        }
    }

    private fun saveCurrentPoster() {
        // Requires the adapter to have created the view for currentPosition; a null from the array
        // makes the !! below throw.
        savedPosterView = posterViews.get(currentPosition)
        saveBitmap(
            captureBitmap(savedPosterView!!)
        )
        showToast("保存相册成功")
    }

    private fun sharePoster(platform: Int) {
        // Captures the same view that saving would, and records it in savedPosterView.
        val bitmap = captureBitmap(posterViews.get(currentPosition).also { savedPosterView = it })
        shareHelper!!.shareImage(platform, SHARE_TEXT, bitmap)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The base class handles the result first; then it is forwarded to shareHelper.
        shareHelper?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The share helper is released before the base teardown runs.
        shareHelper?.release()
        super.onDestroy()
    }

    companion object {
        const val SELECTED_CARD_ID_KEY = "selected_card_id"
        const val SHARE_TEXT = "邀请你加入智蜂，一起来赚钱"
        /**
         * Equals the 0.95 floor used in onPageScrolled, so freshly created pages match the scale
         * that swiping produces.
         */
        const val MIN_POSTER_SCALE = 0.95f
    }
}

private class PosterPagerAdapter(
    val posterViews: SparseArray<View>
) : PosterHolder<InvitePosterData> {

    /**
     * Holds only the most recently created poster. bindView binds this one, so each bindView must
     * follow createView for the same page.
     */
    private lateinit var holderView: InvitePosterView

    override fun createView(context: Context, index: Int, data: InvitePosterData): View {
        // Type 0 (widget posters and the fallback page) gets a PosterView; every other type gets a
        // TaskPosterView.
        holderView = if (data.type == 0) {
            PosterView(context)
        } else {
            TaskPosterView(context)
        }
        holderView.getView().applyScale(InviteRegisterShareActivity.MIN_POSTER_SCALE)
        // Replaces any view stored earlier under the same index, so the array follows the pager's
        // latest view for each page.
        posterViews.put(index, holderView.getView())
        return holderView.getView()
    }

    override fun bindView(context: Context, index: Int, data: InvitePosterData) {
        holderView.bind(context, index, data)
    }

    private fun View.applyScale(scale: Float) {
        scaleX = scale
        scaleY = scale
    }
}
