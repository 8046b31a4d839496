/*
 * Connects the share-action adapter to the actual share work for one activity. A tap either asks
 * BitmapProvider for an image first or acts at once; dispatchOperatingItem then sends the stored
 * bitmap to a platform, the system share sheet or local storage. The helper observes the activity
 * lifecycle from construction and releases shareHelper on destroy. Share results show toasts and
 * are forwarded to shareCallback, and the host activity must pass its onActivityResult through.
 */
package xyz.norrenix.intbee.common.operatingcolumn

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import xyz.norrenix.intbee.common.saveBitmap
import xyz.norrenix.intbee.common.share.ShareBase
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorListener

class OperatingColumnShareImageHelper(
    private val context: AppCompatActivity,
    private val operatingColumnAdapter: OperatingColumnAdapter
) : DefaultLifecycleObserver {

    /**
     * Returning true means the provider will deliver the bitmap later through the callback, which
     * stores it and dispatches. Returning false means the helper dispatches at once with whatever
     * bitmap is already stored.
     */
    interface BitmapProvider {
        /**
         * 提供图片
         * @param callback Bitmap ->
         * @return Boolean 当前的"操作项"点击后是否存在获取图片
         */
        fun tryProvideBitmap(
            operatingItem: ShareChannel,
            callback: (bmp: Bitmap) -> Unit
        ): Boolean

    }

    interface ItemSelectionListener {
        fun onOperatingItemSelected(operatingItem: ShareChannel)
    }

    var shareCallback: ShareBase.ShareListener? = null
    /**
     * Notified only when an item is dispatched directly, not when it waits for BitmapProvider.
     */
    var itemSelectionListener: ItemSelectionListener? = null
    var bitmapProvider: BitmapProvider? = null

    companion object {
        private const val SHARE_TITLE = "上智蜂，变现更轻松"
    }

    private val shareHelper: ShareBase.SimpleShare = ShareBase.SimpleShare(context)

    /**
     * Image used by every share and save action; while it is null, those actions return without
     * doing anything.
     */
    var bitmap: Bitmap? = null

    /**
     * Adding the observer here ties release of shareHelper to the activity's onDestroy.
     */
    init {
        context.lifecycle.addObserver(this)
        setupShareCallback()
        setupItemClick()
    }

    private fun trackShareClick() {
        // Only activities implementing UserBehaviorListener report the event; others skip
        // tracking. It is called from saveImage alone.
        if (context is UserBehaviorListener) {
            context.report(BehaviorData(UserBehavior.clickDownload2Mobile))
        }
    }

    private fun setupShareCallback() {
        shareHelper.setListener(object : ShareBase.ShareListener {
            override fun onShareError(platform: Int, throwable: Throwable?) {
                val message = throwable!!.message
                // Only that exact message is shown; any other error becomes a generic failure
                // toast.
                val text = if ("未安装客户端" == message) message else "分享失败"
                Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT)
                    .apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }

                shareCallback?.onShareError(platform, throwable)
            }

            override fun onShareCancel(platform: Int) {
                Toast.makeText(context.applicationContext, "分享取消", Toast.LENGTH_SHORT)
                    .apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }

                shareCallback?.onShareCancel(platform)
            }

            override fun onShareSuccess(platform: Int) {
                shareCallback?.onShareSuccess(platform)
            }

            override fun onShareStart(platform: Int) {
                shareCallback?.onShareStart(platform)
            }
        })
    }

    private fun shareImage() {
        val bmp = bitmap ?: return

        val it = Intent().apply {
            action = Intent.ACTION_SEND
            // The bitmap is inserted into the media store to get a URI for EXTRA_STREAM. If that
            // yields null, a failure toast is shown and the return inside run leaves shareImage
            // without opening the chooser.
            val uri = MediaStore.Images.Media.insertImage(
                context.contentResolver,
                bmp,
                "intbee_sys_share_image",
                null
            ) ?: run {
                Toast.makeText(context.applicationContext, "分享失败", Toast.LENGTH_SHORT)
                    .apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                return
            }
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
        }

        context.startActivity(Intent.createChooser(it, SHARE_TITLE))
    }

    private fun saveImage() {
        val bmp = bitmap ?: return

        // Tracking runs before the save, and the success toast always follows saveBitmap.
        trackShareClick()

        context.saveBitmap(bmp)

        Toast.makeText(context.applicationContext, "保存图片成功", Toast.LENGTH_SHORT)
            .apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
    }

    private fun setupItemClick() {
        operatingColumnAdapter.setOnItemClickListener { adapter, _, position ->
            val operatingItem = adapter.getItem(position) as ShareChannel

            // Without a provider, or when the provider declines to supply a bitmap, it dispatches right away
            val hasNext = bitmapProvider?.tryProvideBitmap(operatingItem) {
                bitmap = it

                dispatchOperatingItem(operatingItem)
            } ?: false

            if (!hasNext) {
                itemSelectionListener?.onOperatingItemSelected(operatingItem)

                dispatchOperatingItem(operatingItem)
            }
        }
    }


    //=========分享到第三方=========

    private fun shareToPlatform(platform: Int) {
        val bmp = bitmap ?: return

        shareHelper.shareImage(platform, SHARE_TITLE, bmp)
    }

    /**
     * Forwards results to shareHelper; the host activity must call this from its own
     * onActivityResult.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        shareHelper.onActivityResult(requestCode, resultCode, data)
    }

    fun dispatchOperatingItem(operatingItem: ShareChannel) {
        // Each platform item maps to a fixed code passed to shareImage; image items use the share
        // sheet or storage, and unmatched items do nothing.
        when (operatingItem) {
            is ShareChannel.ShareSessionItem -> {
                shareToPlatform(2)
            }
            is ShareChannel.ShareMomentsItem -> {
                shareToPlatform(3)
            }
            is ShareChannel.ShareQqItem -> {
                shareToPlatform(1)
            }
            is ShareChannel.ShareWeiboItem -> {
                shareToPlatform(4)
            }
            is ShareChannel.SharePosterItem -> {
                shareToPlatform(5)
            }
            is ShareChannel.ShareImageItem -> {
                shareImage()
            }
            is ShareChannel.SaveImageItem -> {
                saveImage()
            }
            else -> Unit
        }
    }

    /**
     * Runs through the observer added in init, releasing shareHelper once the activity is
     * destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        shareHelper.release()
    }
}
