/*
 * Screen for composing and publishing a topic post. Three components collect the products, the
 * text input with photos, and the topic, and each SubmitStateEvent they raise re-evaluates whether
 * submit is enabled. Tapping the right title item first resolves the first selected photo to a
 * local file through Glide and reads its pixel size, then builds a ContentReq and sends it through
 * TopicRepository. A non-empty returned id opens the success poster screen, hands the id back to
 * the caller as RESULT_OK and closes; an empty or null id just closes. The lateinit components are
 * assigned in createComponents, which must run before any click or event handling reads them.
 */
package xyz.norrenix.intbee.ui.topic.publish

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import java.io.File
import xyz.norrenix.intbee.GlideHelper
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.WebLinks
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.base.databinding.ComponentActivity
import xyz.norrenix.intbee.common.AppStore
import xyz.norrenix.intbee.data.topic.ContentEntity
import xyz.norrenix.intbee.data.topic.ContentReq
import xyz.norrenix.intbee.data.topic.ImageSize
import xyz.norrenix.intbee.databinding.ActivityTopicContentPublishBinding
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.startActivityWithExtras
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.ui.topic.content.share.ShareTopicContentPosterInfo
import xyz.norrenix.intbee.ui.topic.publish.component.ContentInputComponent
import xyz.norrenix.intbee.ui.topic.publish.component.ProductSelectComponent
import xyz.norrenix.intbee.ui.topic.publish.component.SelectedTopicComponent

class TopicContentPublishActivity : ComponentActivity<ActivityTopicContentPublishBinding>() {

    companion object {
        const val extraDataKey = "EXTRA_DATA"
        private const val resultContentIdKey = "EXTRA_RESULT_CONTENT_ID"

        /**
         * Reads the published content id from a result intent; null when the intent is null or no
         * id was put, as when the screen closed without a successful publish.
         */
        fun getResultContentId(intent: Intent?): String? {
            if (intent == null) return null
            return intent.getStringExtra(resultContentIdKey)
        }

    }

    /**
     * Launch data read under extraDataKey with a null default; when absent, the components get
     * null products and topic, and lockTopic falls back to false.
     */
    private val publishExtra by extraDelegateWithDefault<PublishExtra?>(extraDataKey, null)

    private lateinit var productSelectComponent: ProductSelectComponent
    private lateinit var contentInputComponent: ContentInputComponent
    private lateinit var selectedTopicComponent: SelectedTopicComponent


    override fun setupImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).navigationBarDarkIcon(true).statusBarColor(R.color.page_bg_grey).init()
    }


    override fun getLayoutId(): Int = R.layout.activity_topic_content_publish
    /**
     * Assigns the lateinit components that canPublish and publishContent read later.
     */
    override fun createComponents(): List<BaseComponent<out ViewDataBinding>> {
        productSelectComponent = ProductSelectComponent(this, publishExtra?.products)
        contentInputComponent = ContentInputComponent(this)
        selectedTopicComponent = SelectedTopicComponent(this, publishExtra?.topic, publishExtra?.lockTopic  ?: false)
        return listOf(productSelectComponent, contentInputComponent, selectedTopicComponent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter animation is set before super.onCreate so the screen slides in from the
        // bottom.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        // Set after super.finish so the slide-out exit replaces the default close animation.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.rightItem -> {
                // Publishing always goes through the image-size lookup first, because the request
                // carries the first photo's dimensions.
                loadImageSizeAndPublish()
            }
        }
    }

    override fun onComponentEvent(event: Any) {
        super.onComponentEvent(event)
        when (event) {
            is SubmitStateEvent -> {
                // Recomputed in full on every component change rather than tracked incrementally.
                binding.setEnableSubmit(canPublish())
            }
        }
    }

    /**
     * Each check returns false early, so the first failing condition decides; an empty product or
     * photo list counts the same as null.
     */
    private fun canPublish():Boolean {
        if (productSelectComponent.getProducts().isNullOrEmpty()) return false
        if (!contentInputComponent.hasEmptyInput()) return false
        if (contentInputComponent.getSelectedPhotos().isNullOrEmpty()) return false
        if (selectedTopicComponent.topic == null) return  false
        return true
    }
    /**
     * Reads only the image header: with inJustDecodeBounds no bitmap is allocated and the size
     * lands in the options, e.g. a 1080x1920 photo gives width 1080 and height 1920; both are -1
     * if the file can't be decoded.
     */
    private fun decodeImageSize(file: File): ImageSize {
        val bitmapFactoryOptions = BitmapFactory.Options()
        bitmapFactoryOptions.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, bitmapFactoryOptions)
        val width: Int = bitmapFactoryOptions.outWidth
        val height: Int = bitmapFactoryOptions.outHeight
        return ImageSize(height = height, width = width)
    }

    private fun loadImageSizeAndPublish() {

        // Glide fetches the first selected photo as a file at original size, so the dimensions are
        // the full image's; indexing [0] means at least one photo must be selected.
        GlideHelper.with(this).asFile().load(contentInputComponent.getSelectedPhotos()[0]).into(object : CustomTarget<File>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                this@TopicContentPublishActivity.publishContent(decodeImageSize(resource))
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // A failed load only shows a toast and sends nothing, so the user can tap again.
                this@TopicContentPublishActivity.showToast("出错啦，请重试")
            }
            // No resource is kept from the file, so clearing the target has nothing to release.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    private fun publishContent(imageSize: ImageSize) {
        val products = productSelectComponent.getProducts()
        val photos = contentInputComponent.getSelectedPhotos()
        val json = contentInputComponent.collectTemplateJson()
        // Non-null asserted; this throws if publishing is reached with no topic selected.
        val topic = selectedTopicComponent.topic!!
        val productIds =products.map { it.id }
        val req = ContentReq(
                topicId = topic.id,
                productId = productIds,
                imageLinks = photos,
                message = json,
                type = 0,
                imageSize = imageSize,
        )
        launchCatching {

            showDefaultProgress()
            val contentId = TopicRepository().createContent(req)
            dismissProgress()
            // Success needs a non-empty id; null or empty closes the screen without setting a
            // result, so the caller gets RESULT_CANCELED.
            if (!contentId.isNullOrEmpty()) {
                // The poster gets the text parsed out of the template json rather than the raw
                // json.
                showPublishSuccess(contentId, ContentEntity.parseMessage(json), photos)
            }else {
                finish()
            }
        }
    }

    private fun showPublishSuccess(contentId: String, content: String, photos: List<String>) {
        // Without stored user info this returns early: no success screen, no result, and the
        // publish screen stays open.
        val user = AppStore.getInstance().userInfo ?: return
        val imageUrl = user.icon
        val nickname = user.alias
        val qrCodeUrl = formatContent(contentId)
        val info = ShareTopicContentPosterInfo(
            imageUrl,
            nickname,
            content,
            qrCodeUrl,
            photos
        )
        // Opens the success screen first, then sets RESULT_OK with the content id and closes, so
        // the caller can read the id through getResultContentId.
        startActivityWithExtras(
            TopicContentPublishSuccessActivity::class.java,
            "DATA" to info
        )
        val intent = Intent()
        intent.putExtra(resultContentIdKey, contentId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun formatContent(content: String): String {
        // Builds the content page link that the poster uses as its QR code URL.
        return WebLinks.getContentUrl(content)
    }
}
