/*
 * Shows a pager of invite posters and lets the user share the poster on screen, or save it, as an
 * image. loadInvites first fetches the invite URL and turns it into a QR bitmap, then fetches the
 * publicity list and hands it to the banner. Each page holder gets the user name, that bitmap and
 * the shared viewCache. The page listener keeps captureIndex on the selected page, so the share
 * and save buttons capture the cached view at that position.
 */
package xyz.norrenix.intbee.ui.tabprofile.inviteregister

import android.content.Intent
import android.graphics.Bitmap
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.BaseActivityKt
import xyz.norrenix.intbee.common.ImageSaver
import xyz.norrenix.intbee.common.cache.LocalCache
import xyz.norrenix.intbee.common.share.ShareHandler
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorEvent
import xyz.norrenix.intbee.data.entity.PublicityEntity
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.repository.InviteRepository
import xyz.norrenix.intbee.util.DisplayUtils
import xyz.norrenix.intbee.util.QrCodeGenerator
import xyz.norrenix.intbee.widget.CustomBanner
import lib.android.utils.image.ImageTool

/**
 * 邀请好友-分享
 */
class InviteRegisterShareActivity : BaseActivityKt() {

    private var shareHandler: ShareHandler.ActivityShareHandler? = null

    private lateinit var userName: String

    private var bitmap: Bitmap? = null

    /**
     * Assigned in initViews; setupBanner and showPublicity both use it, so initViews must run
     * before either.
     */
    private lateinit var customBanner: CustomBanner<PublicityEntity>

    /**
     * 记录当前显示的View的位置
     */
    private var captureIndex: Int = 0

    /**
     * 当前分享的View
     */
    private var captureView: View? = null

    /**
     * 按页面位置缓存的页面View，用于生成分享图片
     */
    private val viewCache = SparseArray<View>()

    override fun initViews() {
        findViewById<TextView>(R.id.centerItem).text = "邀请好友"
        findViewById<TextView>(R.id.rightItem).text = "邀请明细"
        customBanner = findViewById(R.id.customBanner)
        setupShareHandler()
        setupBanner()
        setupClickListeners()
    }

    override fun loadData() {
        loadInvites()
    }

    /**
     * An alias of null becomes an empty string. The page holders read userName when created, so
     * this must run before showPublicity or the lateinit read throws.
     */
    override fun setupViews() = LocalCache.getDefault().userResp.run {
        userName = this.alias ?: ""
    }

    override fun getLayoutId() = R.layout.activity_invite_register

    /**
     * 分享回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the share handler so it can report cancel, success or error
        // through the listener set in setupShareHandler.
        shareHandler?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The share handler is released before the base class tears the activity down.
        shareHandler?.release()
        super.onDestroy()
    }

    /**
     * 分享当前页面生成的图片
     */
    private fun shareImage(platform: Int) {
        // 获取需要分享的View
        captureView = viewCache.get(captureIndex) ?: return
        // 合并View生成图片
        val image = captureBitmap(captureView!!)
        // Every platform receives the same fixed text from the companion, along with the freshly
        // captured image.
        shareHandler!!.share(platform, shareText, image)
    }

    private fun saveViewAsImage() {
        captureView = viewCache.get(captureIndex) ?: return
        ImageSaver.saveImage(this, captureBitmap(captureView!!))
    }

    private fun loadInvites() {
        launch {
            showLoading()
            try {
                // The QR bitmap is built before the pages are set, because each holder receives
                // bitmap when it is constructed. Only ApiException is caught here; its code and
                // message go to handleError.
                loadShareImage()
                val invites = fetchPublicity()
                showPublicity(invites)
                hideLoading()
            } catch (e: ApiException) {
                handleError(e.code, e.message)
            }
        }
    }

    private fun setupShareHandler() {
        shareHandler = ShareHandler.ActivityShareHandler(this)
        shareHandler?.setShareListener(object : ShareHandler.ShareListener {
            override fun onStart(type: Int) {}

            override fun onCancel(type: Int) {
                Toast.makeText(this@InviteRegisterShareActivity, "分享取消", Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(type: Int) {
                Toast.makeText(this@InviteRegisterShareActivity, "分享成功", Toast.LENGTH_LONG).show()
            }

            override fun onError(type: Int, e: Throwable) {
                var title = e.message
                // The exception's own message is shown only when it equals the not-installed text
                // exactly. Any other message, including null, becomes the generic failure text.
                if ("未安装客户端" != e.message) {
                    title = "分享失败"
                }
                Toast.makeText(this@InviteRegisterShareActivity, title, Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun setupBanner() {
        // Looping is off, so captureIndex starts at 0 on the first page and changes only when the
        // user selects another page.
        customBanner.setCanLoop(false)
        customBanner.setIndicatorVisible(false)
        customBanner.setPageMargin(DisplayUtils.dp2px(this, 15f))
        customBanner.setHorizontalMargin(DisplayUtils.dp2px(this, 40f))
        customBanner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Each page selection records the position that shareImage and saveViewAsImage
                // capture next.
                captureIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * The image is rendered from the view's current contents at the moment share or save is
     * tapped.
     */
    private fun captureBitmap(view: View): Bitmap = ImageTool.getBitmapFromView(view)

    /**
     * 点击按钮
     */
    private fun setupClickListeners() {
        findViewById<ImageView>(R.id.leftItem).setOnClickListener {
            // Each click is ignored when ClickThrottle reports a fast repeat, so one tap cannot open
            // or share twice.
            if (!ClickThrottle.isFastClick()) {
                finish()
            }
        }
        findViewById<TextView>(R.id.rightItem).setOnClickListener {
            if (!ClickThrottle.isFastClick()) {
                launchActivity(
                    InviteRegisterDetailActivity::class.java
                )
            }
        }
        findViewById<LinearLayout>(R.id.shareWeixinLl).setOnClickListener {
            if (!ClickThrottle.isFastClick()) {
                // Each button passes its own platform code to ShareHandler, and all of them share
                // the page at captureIndex.
                shareImage(4)
            }
        }
        findViewById<LinearLayout>(R.id.sharePyLl).setOnClickListener {
            if (!ClickThrottle.isFastClick()) {
                shareImage(-9)
            }
        }
        findViewById<LinearLayout>(R.id.shareSinaLl).setOnClickListener {
            if (!ClickThrottle.isFastClick()) {
                shareImage(1)
            }
        }
        findViewById<LinearLayout>(R.id.shareQqLl).setOnClickListener {
            if (!ClickThrottle.isFastClick()) {
                shareImage(5)
            }
        }
        findViewById<LinearLayout>(R.id.saveLl).setOnClickListener {
            if (!ClickThrottle.isFastClick()) {
                // 保存
                trackEvent(91)
                saveViewAsImage()
            }
        }
    }

    private fun trackEvent(eventID: Int) {
        recordBehavior(UserBehaviorEvent(eventID))
    }

    /**
     * A new repository is created for each request, as in loadShareImage.
     */
    private suspend fun fetchPublicity(): List<PublicityEntity> = InviteRepository().getPublicityList()

    private suspend fun loadShareImage() {
        val shareUrl: String? = InviteRepository().getInviteUrl()
        // A null or empty URL leaves bitmap unchanged, so the holders receive whatever it held
        // before, initially null.
        if (!shareUrl.isNullOrEmpty()) bitmap = QrCodeGenerator.createQrCode(
            this,
            shareUrl,
            R.mipmap.intbee_logo
        )
    }

    /**
     * 显示资讯
     */
    private fun showPublicity(invites: List<PublicityEntity>?) {
        // An empty or null list is replaced by one default entity so the banner still has a page.
        // For example, 0 items gives 1 page and 3 items give 3 pages.
        val publicities = if (invites == null || invites.isEmpty()) listOf(PublicityEntity()) else invites
        customBanner.setPages(object : CBViewHolderCreator<Any> {
            override fun createHolder(): InviteRegisterAdapter2 =
                InviteRegisterAdapter2(userName, bitmap, viewCache)
        }, publicities)
    }

    companion object {

        /**
         * The caption sent with every shared image, whichever platform is chosen.
         */
        private const val shareText = "邀请你加入智蜂，一起来赚钱"
    }
}
