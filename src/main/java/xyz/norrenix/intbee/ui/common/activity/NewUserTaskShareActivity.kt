/*
 * Shows a new-user invitation poster with the user's alias, a reward line and a QR code for the
 * target_url extra. It lets the user share a snapshot of that poster through the operating-column
 * channels. The QR URL gets UTM parameters appended and is then shortened through
 * ShortUrlRepository; if the API call fails, the plain target URL is encoded instead. When a
 * channel is picked, the poster bitmap is handed to OperatingColumnShareImageHelper. That bitmap
 * is captured once and reused, and activity results are forwarded to the same helper.
 */
package xyz.norrenix.intbee.ui.common.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.screenshot.BitmapUtils
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.common.AppStore
import xyz.norrenix.intbee.common.operatingcolumn.OperatingColumnAdapter
import xyz.norrenix.intbee.common.operatingcolumn.OperatingColumnShareImageHelper
import xyz.norrenix.intbee.common.operatingcolumn.ShareChannel
import xyz.norrenix.intbee.common.share.ShareBase
import xyz.norrenix.intbee.databinding.ActivityNewUserTaskShareBinding
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.ShortUrlRepository
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.utils.QrCodeUtils
import java.io.IOException

class NewUserTaskShareActivity : BasicActivity<ActivityNewUserTaskShareBinding>() {

    /**
     * Both extras fall back to defaults when absent: an empty URL skips the QR code, and a missing
     * reward shows as zero.
     */
    private val targetUrl by extraDelegateWithDefault("target_url", "")
    private val reward by extraDelegateWithDefault("reward", 0.0)

    private var shareImageHelper: OperatingColumnShareImageHelper? = null
    /**
     * The bitmap is captured on the first share and reused for every later one.
     */
    private var shareBitmap: Bitmap? = null

    override fun getContentLayoutId(): Int = R.layout.activity_new_user_task_share

    override fun initViews() {
        loadShareQrCode()
        showUserAlias()
        showRewardText()
        setupOperatingColumn()
    }

    override fun initData() {
    }

    /**
     * 设置操作栏
     */
    private fun setupOperatingColumn() {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.shareRv.layoutManager = manager
        val adapter = OperatingColumnAdapter.create(this)
        binding.shareRv.adapter = adapter
        // The helper is created before its listeners are attached in setupShareListeners, so a
        // callback is in place before any channel can be picked.
        shareImageHelper = OperatingColumnShareImageHelper(this, adapter)
        setupShareListeners()
    }

    /**
     * 设置分享
     */
    private fun setupShareListeners() {
        shareImageHelper?.itemSelectionListener = object : OperatingColumnShareImageHelper.ItemSelectionListener {
            override fun onOperatingItemSelected(item: ShareChannel) {
                // The chosen channel is not used here; the handler only supplies the poster bitmap
                // to the helper.
                shareCurrentImage()
            }
        }

        shareImageHelper?.shareCallback = object : ShareBase.ShareListener {
            override fun onShareStart(type: Int) {

            }

            override fun onShareSuccess(type: Int) {
                // Only a successful share gives feedback, as a centered toast; start, cancel and
                // error are ignored.
                val toast = Toast.makeText(applicationContext, "分享成功", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }

            override fun onShareCancel(type: Int) {

            }

            override fun onShareError(type: Int, throwable: Throwable) {

            }
        }
    }

    /**
     * 分享图片
     */
    private fun shareCurrentImage() {
        shareImageHelper?.bitmap = getShareBitmap()
    }

    /**
     * 加载分享二维码
     */
    private fun loadShareQrCode() {
        // With no target URL, no request is made and the QR ImageView keeps whatever the layout
        // shows.
        if (TextUtils.isEmpty(targetUrl)) return
        launchCatching {
            val url = try {
                val shortUrlRepo = ShortUrlRepository()
                shortUrlRepo.getShortUrl(appendUtmParams(targetUrl))
            } catch (e: ApiException) {
                targetUrl
            }
            showQrCode(url)
        }
    }

    /**
     * 显示二维码
     */
    private fun showQrCode(url: String) {
        try {
            // A null result leaves the image unchanged, and an IOException is only logged.
            val qrCode = QrCodeUtils.encodeQrBitmap(url, null) ?: return
            binding.qrCodeIv.setImageBitmap(qrCode)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 显示奖励提示文本
     */
    private fun showRewardText() {
        // The "%s" is replaced by the two-decimal reward followed by 元红包, and only that part is
        // colored theme orange.
        val rewardText = getColor4(R.color.theme_orange).let { color ->
            TextSpanUtils.colorKeywords("长按或扫描二维码\n新注册用户即获%s", color, "${reward.formatTwoDecimal()}元红包")
        }
        binding.shareTextTv.text = rewardText
    }

    /**
     * 显示用户昵称
     */
    private fun showUserAlias() {
        // The title is empty when no user info is cached.
        val alias = AppStore.AppCache.getInstance().userInfo?.alias.orEmpty()
        binding.shareTitleTv.text = alias
    }

    /**
     * 获取分享图片
     */
    private fun getShareBitmap(): Bitmap {
        // The first call captures posterCardRl as it looks at that moment; later calls return the
        // same cached bitmap.
        return shareBitmap ?: BitmapUtils.captureView(binding.posterCardRl).also {
            shareBitmap = it
        }
    }

    /**
     * 拼接UTM参数
     */
    private fun appendUtmParams(url: String): String {
        return try {
            // For example, a target ending in /task becomes
            // /task?utm_source=new_user_task&utm_medium=qrcode&utm_campaign=…&utm_content=<user
            // id>; Uri.Builder encodes the Chinese campaign value. Any exception returns the URL
            // unchanged.
            Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("utm_source", "new_user_task")
                .appendQueryParameter("utm_medium", "qrcode")
                .appendQueryParameter("utm_campaign", "新人专区")
                .appendQueryParameter("utm_content", getCurrentUserId().toString())
                .build()
                .toString()
        } catch (e: Exception) {
            e.printStackTrace()
            url
        }
    }

    /**
     * 获取用户ID
     */
    private fun getCurrentUserId(): Long {
        // With no cached user, 0 is returned, so utm_content becomes "0".
        return AppStore.AppCache.getInstance().userInfo?.id ?: 0L
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed on after super so the helper can handle the result of a share it
        // started.
        shareImageHelper?.onActivityResult(requestCode, resultCode, data)
    }
}
