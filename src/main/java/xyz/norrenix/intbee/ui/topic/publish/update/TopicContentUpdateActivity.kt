/*
 * Edits the text and images of existing content and submits the change. Both components are keyed
 * by contentId from the intent extra, which defaults to "" when the extra is missing. A
 * RefreshEvent re-checks whether submitting is allowed. A click loads the first image through
 * Glide and reads its dimensions, then saveContent sends a ContentUpdate, sets RESULT_OK and
 * closes. The screen slides in from the bottom and out to the bottom.
 */
package xyz.norrenix.intbee.ui.topic.publish.update

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import java.io.File
import xyz.norrenix.intbee.GlideHelper
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.basic.component.inherit.Component
import xyz.norrenix.intbee.data.topic.ContentUpdate
import xyz.norrenix.intbee.data.topic.ImageSize
import xyz.norrenix.intbee.databinding.ActivityTopicContentUpdateBinding
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.util.extraDelegateWithDefault

class TopicContentUpdateActivity : BasicActivity<ActivityTopicContentUpdateBinding>() {

    private val contentId by extraDelegateWithDefault(CONTENT_ID_KEY, "")

    private lateinit var inputUpdateComponent: InputUpdateComponent

    override fun getComponents(): List<Component<out ViewDataBinding>> {
        // Must be assigned here, because loadCoverImage, saveContent and onEvent read it, and a
        // lateinit property throws if read before getComponents runs.
        inputUpdateComponent = InputUpdateComponent(contentId)
        return listOf(
            ProductUpdateComponent(contentId),
            inputUpdateComponent
        )
    }

    override fun initViews() {
    }

    override fun initData() {
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the exit slide pairs with the enter slide set in onCreate.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
    }

    private fun loadCoverImage() {
        // Only the first image path is used for the size, and onEvent enables submit only when the
        // path list is non-empty.
        val path = inputUpdateComponent.getImagePaths()[0]
        GlideHelper.with(this)
            .asFile()
            .load(path)
            .into(object : CustomTarget<File>(Int.MIN_VALUE, Int.MIN_VALUE) {

                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    val imageSize = readImageSize(resource)
                    saveContent(imageSize)
                }

                override fun onLoadCleared(drawable: Drawable?) {
                }

                // After a failed load a toast is shown and saveContent is never reached, so
                // nothing is sent.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    showToast("出错啦，请重试")
                }
            })
    }

    private fun saveContent(imageSize: ImageSize) {
        val contentId = contentId
        val imagePaths = inputUpdateComponent.getImagePaths()
        val content = inputUpdateComponent.collectContentJson()
        val contentUpdate = ContentUpdate(
            message = content,
            imageLinks = imagePaths,
            id = contentId,
            imageSize = imageSize
        )
        // setResult and finish run only if updateContent returns without throwing; showLoading
        // starts inside the same launched block.
        launchCatching({ dismissLoading() }) {
            showLoading()
            TopicRepository().updateContent(contentUpdate)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Reads only the image bounds, so no pixel memory is allocated for a large image. For a
     * 1080×1920 file, the result is ImageSize built with 1920 as height first and 1080 as width.
     */
    private fun readImageSize(imageFile: File): ImageSize {
        val options = BitmapFactory.Options()
        // With this flag set, decodeFile returns no bitmap and only fills outWidth and outHeight.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imageFile.absolutePath, options)
        return ImageSize(options.outHeight, options.outWidth)
    }

    /**
     * Any click reaching this override, after the base handling, starts the load-then-save chain.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        loadCoverImage()
    }

    companion object {
        const val CONTENT_ID_KEY = "EXTRA_CONTENT_ID"
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_topic_content_update
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        if (event is RefreshEvent) {
            val hasContent = inputUpdateComponent.hasContent()
            val picturePaths = inputUpdateComponent.getImagePaths()
            // Both conditions are required: for example, text with no pictures, or pictures with
            // no text, leaves submit disabled.
            val enablePublish = hasContent && !picturePaths.isNullOrEmpty()
            this.binding.enableSubmit = enablePublish
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the slide-in-from-bottom animation applies to this launch.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        super.onCreate(savedInstanceState)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .statusBarColor(R.color.page_bg_grey)
            .init()
    }
}
