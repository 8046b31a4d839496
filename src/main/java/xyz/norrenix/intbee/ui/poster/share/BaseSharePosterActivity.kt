/*
 * Base screen for sharing a card as an image, optionally dressed with a poster chosen from a
 * fetched list. Subclasses supply an extra content view, a path drawn as a QR code, and how their
 * own content reacts when a poster appears. At start it shows the plain card, builds the row of
 * share channels and fetches the posters; the change button then cycles through the plain card and
 * each poster in turn. When a share channel is picked, the card container is captured as a bitmap
 * and handed to the share helper.
 */
package xyz.norrenix.intbee.ui.poster.share

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.screenshot.BitmapUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import java.io.File
import xyz.norrenix.intbee.GlideHelper
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.common.operatingcolumn.OperatingColumnAdapter
import xyz.norrenix.intbee.common.operatingcolumn.OperatingColumnShareImageHelper
import xyz.norrenix.intbee.common.operatingcolumn.ShareChannel
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.PosterEntity
import xyz.norrenix.intbee.databinding.ActivityBaseSharePosterBinding
import xyz.norrenix.intbee.repository.PosterRepository
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.util.loadImageFileFixedWidth
import xyz.norrenix.intbee.util.setPaddingEnd
import xyz.norrenix.intbee.util.setWidth
import xyz.norrenix.intbee.utils.QrCodeUtils
import xyz.norrenix.intbee.utils.ScreenUtils

abstract class BaseSharePosterActivity : BasicActivity<ActivityBaseSharePosterBinding>() {
    /**
     * Null until loadPosters finishes, and onChangePoster does nothing while it is null. After
     * loading, an empty list means no posters are offered.
     */
    private var posterList: List<PosterEntity>? = null
    /**
     * 0 stands for the plain card and n for posterList[n-1], so the value runs from 0 to the list
     * size.
     */
    private var currentIndex = 0
    private var shareHelper: OperatingColumnShareImageHelper? = null
    /**
     * Read on first use and passed as the fixed width for loading poster images.
     */
    private val posterWidth by lazy { ScreenUtils.getScreenWidth(this) }
    private val posterRepository = PosterRepository()

    override fun getContentLayoutId(): Int {
        return R.layout.activity_base_share_poster
    }

    override fun initViews() {
        setupContent()
        initOperatingColumn()
        // The plain card is shown first, and setShareMode(false) keeps the narrow end padding
        // until posters arrive.
        showEmptyState()
        setShareMode(false)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).navigationBarDarkIcon(true).statusBarColor(R.color.poster_theme).init()
    }

    override fun initData() {
        loadPosters()
    }

    private fun onChangePoster() {
        val list = posterList ?: return
        if (list.isEmpty()) {
            showPoster(null)
            return
        }
        // With 2 posters the index goes 0, 1, 2, 0, which shows the plain card, poster 1, poster
        // 2, then the plain card again.
        advanceIndex()
        // index 0 shows the plain card without a poster
        val next = if (currentIndex == 0) null else list[currentIndex - 1]
        showPoster(next)
    }

    private fun advanceIndex() {
        val list = posterList
        if (list == null || list.isEmpty()) return
        // The modulus is size + 1 so the cycle includes a slot for the plain card.
        currentIndex = (currentIndex + 1) % (list.size + 1)
    }

    private fun captureCard(): Bitmap {
        // Captures what cardContainer shows at the time of the call, so the image matches the
        // poster currently on screen.
        return BitmapUtils.getBitmapFromView(binding.cardContainer)
    }

    private fun setupContent() {
        val custom = createCustomView(binding.contentContainer)
        if (custom != null) {
            // Index 0 inserts the custom view before the container's existing children.
            binding.contentContainer.addView(custom, 0)
        }

        val imagePath = getExtraImagePath()
        if (!imagePath.isNullOrBlank()) {
            // The path is encoded as a QR code bitmap for qrCodeV; a null or blank path leaves
            // qrCodeV unset.
            binding.qrCodeV.setImageBitmap(QrCodeUtils.encodeQrBitmap(imagePath, null))
        }
    }

    private fun loadPosters() {
        showLoading()
        // The loading indicator is dismissed through onFinally.
        launchCatching(onFinally = { dismissLoading() }) {
            val list = posterRepository.getPosterEntities(Options().apply { this.page = 0 })
            // A null result is stored as an empty list, which separates loaded but empty from not
            // yet loaded.
            this@BaseSharePosterActivity.posterList = list ?: emptyList()
            // Share mode and the change button are enabled only when at least one poster exists.
            setShareMode(!this@BaseSharePosterActivity.posterList.isNullOrEmpty())
            binding.setShowChangeBtn(!this@BaseSharePosterActivity.posterList.isNullOrEmpty())
        }
    }

    private fun initOperatingColumn() {
        val items = listOf(
            ShareChannel.SaveImageItem,
            ShareChannel.ShareSessionItem,
            ShareChannel.ShareMomentsItem,
            ShareChannel.ShareQqItem,
            ShareChannel.ShareWeiboItem,
            ShareChannel.SharePosterItem,
            ShareChannel.ShareImageItem
        )
        val adapter = OperatingColumnAdapter(this)
        adapter.viewCreatedListener = {
            it.setWidth((68 * resources.displayMetrics.density + 0.5f).toInt())
        }
        adapter.setNewData(items)
        binding.shareRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@BaseSharePosterActivity, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }

        shareHelper = OperatingColumnShareImageHelper(this, adapter).apply {
            itemSelectionListener = object : OperatingColumnShareImageHelper.ItemSelectionListener {
                override fun onOperatingItemSelected(operatingItem: ShareChannel) {
                    // The bitmap is captured when a channel is chosen, so it reflects the card as
                    // it looks at that moment.
                    shareHelper?.bitmap = captureCard()
                }
            }
        }
    }

    private fun showEmptyState() {
        binding.setShowPoster(false)
        binding.setShowChangeBtn(!posterList.isNullOrEmpty())
        binding.root.setBackgroundColor(getColor4(this, R.color.white))
        setPosterVisible(true)
    }

    private fun showPoster(poster: PosterEntity?) {
        if (poster == null) {
            showEmptyState()
            return
        }
        // Any non-null poster keeps the change button visible.
        binding.setShowChangeBtn(true)
        // The poster image and the cover background are handled separately, and either may be
        // blank.
        if (!poster.image.isNullOrBlank()) {
            binding.setShowPoster(true)
            binding.posterV.loadImageFileFixedWidth(poster.image, posterWidth)
        }
        if (!poster.coverImage.isNullOrBlank()) {
            loadCoverImage(poster.coverImage)
        } else {
            // Without a cover image the background falls back to white.
            binding.root.setBackgroundColor(getColor4(this, R.color.white))
        }
        setPosterVisible(false)
    }

    private fun loadCoverImage(cover: String) {
        GlideHelper.with(this)
            .asFile()
            .load(cover)
            .into(object : CustomTarget<File>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    loadBackgroundImage(cover, resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun loadBackgroundImage(imageUrl: String, file: File) {
        val option = BitmapFactory.Options()
        // Bounds-only decoding reads the file's dimensions without loading its pixels, which is
        // all the aspect ratio needs.
        option.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, option)
        val outWidth = option.outWidth.toDouble()
        val outHeight = option.outHeight.toDouble()
        val screenWidth = binding.root.width
        // The target height keeps the aspect ratio at the root's width; a 1080×2400 file on a
        // 720-wide root gives 2400 × 720 / 1080 = 1600.
        GlideHelper.with(this).asBitmap().load(imageUrl)
            .into(BackgroundTarget(screenWidth, this, (outHeight * (screenWidth / outWidth)).toInt()))
    }

    private fun setShareMode(active: Boolean) {
        binding.setIsPosterStyle(active)
        // End padding is 74dp in share mode and 6dp otherwise, converted to pixels with the same
        // rounding.
        binding.shareRecyclerView.setPaddingEnd(((if (active) 74 else 6) * resources.displayMetrics.density + 0.5f).toInt())
    }

    /**
     * The value is drawn as a QR code in setupContent; null or blank shows no code.
     */
    abstract fun getExtraImagePath(): String?

    abstract fun createCustomView(parent: ViewGroup): View?

    abstract fun setPosterVisible(visible: Boolean)

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.changePosterBtn -> {
                onChangePoster()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded so the share helper can finish flows it started; the safe call
        // skips this while shareHelper is null.
        shareHelper?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Glide target sized to the root's width and the scaled height; the loaded bitmap becomes the
     * root's background.
     */
    private class BackgroundTarget(
        width: Int,
        private val activity: BaseSharePosterActivity,
        height: Int
    ) : CustomTarget<Bitmap>(width, height) {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            BitmapDrawable(activity.resources, resource).apply {
                // Vertical REPEAT tiles the image down the root when the root is taller than the
                // bitmap.
                tileModeY = Shader.TileMode.REPEAT
                activity.binding.root.background = this
            }
        }

        /**
         * No placeholder is applied when the load is cleared.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}

    }
}
