/*
 * Collects a feedback report made of a required category picked from server-loaded tags, text, and
 * images gathered through AddPhotoGridHelper, optionally seeded with a screenshot path from the
 * launching intent. On submit, any images are uploaded first through ShopApiClient, and the
 * returned URLs go into a FeedbackV2Req sent by UserRepository. Success shows a toast, posts
 * FeedbackCommittedEvent and finishes, and errors from either call go to handle. initViews creates
 * photoAddHelper first because the screenshot step reads it.
 */
package xyz.norrenix.intbee.ui.feedback

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.common.PhotoPicker
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.request.FeedbackV2Req
import xyz.norrenix.intbee.databinding.ActivityCommitFeedbackBinding
import xyz.norrenix.intbee.event.FeedbackCommittedEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.HelpRepository
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.repository.UserRepository
import xyz.norrenix.intbee.util.setHeight

class CommitFeedbackActivity : BasicActivity<ActivityCommitFeedbackBinding>() {

    /**
     * Shared by every tag view inflated in addTypeViews.
     */
    private val typeClickListener = View.OnClickListener { selectType(it) }

    private lateinit var photoAddHelper: PhotoPicker

    /**
     * Incremented for the intent screenshot and by the size of each picked batch, and decremented
     * once per removal.
     */
    private var photoCount: Int = 0

    /**
     * Null until the user taps a tag, and never set back to null afterwards.
     */
    private var selectedTypeView: TextView? = null

    override fun getContentLayoutId(): Int = R.layout.activity_commit_feedback

    override fun enableTouchOutsideHide(): Boolean = true

    override fun initViews() {
        initPhotoHelper()
        initInputWatcher()
        addScreenshotFromIntent()
        scrollContainerLater()
    }

    override fun initData() {
        loadPhotoTypes()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.feedbackBtn -> onSubmitClicked()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        photoAddHelper.onActivityResult(requestCode, resultCode, data)
    }

    private fun scrollContainerLater() {
        // Waits 100 ms so the container has been laid out before its height is read.
        binding.root.postDelayed({ adjustContainerHeight() }, 100)
    }

    private fun adjustContainerHeight() {
        // Pins the container to the height it had after that first layout.
        val h = binding.container.height
        binding.container.setHeight(h)
    }

    private fun addScreenshotFromIntent() {
        if (intent != null) {
            val photoPath = intent.getStringExtra(SCREENSHOT_PATH_KEY)
            // A null or empty extra adds nothing and leaves photoCount at 0.
            if (!TextUtils.isEmpty(photoPath)) {
                photoAddHelper.setPaths(listOf(photoPath))
                photoCount++
            }
        }
    }

    private fun loadPhotoTypes() {
        launchCatching {
            val list = HelpRepository().getAllTags()
            // If no tags come back, no category can be chosen, so every submit stops at the
            // category toast.
            if (!list.isNullOrEmpty()) {
                addTypeViews(list)
            }
        }
    }

    private fun addTypeViews(list: List<String>) {
        for (s in list) {
            // Inflated against the flexbox without attaching, so its layout params fit the
            // flexbox, then added once explicitly.
            val tv = layoutInflater.inflate(R.layout.item_feedback_type, binding.tagFlexBox, false) as TextView
            tv.text = s
            tv.setOnClickListener(typeClickListener)
            tv.isSelected = false
            binding.tagFlexBox.addView(tv)
        }
    }

    private fun initPhotoHelper() {
        photoAddHelper = AddPhotoGridHelper(this, binding.imageList, MAX_PHOTOS)
        photoAddHelper.setSelectListener { list -> onPhotosSelected(list) }
        photoAddHelper.setDeleteListener { path, position -> onPhotoRemoved(path, position) }
    }

    private fun onPhotosSelected(list: List<String>): Boolean {
        photoCount += list.size
        return false
    }

    private fun onPhotoRemoved(path: String, position: Int) {
        photoCount -= 1
    }

    private fun initInputWatcher() {
        binding.inputField.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing to do
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // nothing to do
            }

            override fun afterTextChanged(s: Editable?) {
                // Length is counted after trimming, so whitespace-only input gives 0 and sets the
                // enabled flag false; for example "  hi " shows 2/200 and sets it true.
                val len = s?.toString()?.trim()?.length ?: 0
                showInputCount(len)
                binding.setEnabled(len > 0)
            }
        })
    }

    private fun selectType(v: View) {
        // Tapping the selected tag again does nothing, so a tag can be replaced but not
        // deselected.
        if (v == selectedTypeView) return
        selectedTypeView?.isSelected = false
        // The cast holds because only the inflated TextView tags use typeClickListener.
        selectedTypeView = v as TextView
        v.isSelected = true
    }

    private fun showInputCount(count: Int) {
        binding.contentText = "$count/200"
    }

    /**
     * 点击反馈按钮
     */
    private fun onSubmitClicked() {
        if (selectedTypeView == null) {
            showToast("请选择问题分类")
            return
        }

        // submitFeedback's success callback dismisses the loading state, and errors go to handle.
        showLoading()


        val imagePaths = photoAddHelper.paths
        // Without photos the upload step is skipped and the request carries no image list.
        if (imagePaths.isNullOrEmpty()) {
            submitFeedback(null)
        } else {
            uploadImages(imagePaths)
        }
    }

    private fun uploadImages(imagePaths: List<String>) {
        ShopApiClient().uploadImages(imagePaths, object : ResultCallback<Result<List<String>>> {
            override fun onSuccess(result: Result<List<String>>?) {
                // A null result or null data still submits, just without images.
                submitFeedback(result?.data)
            }

            override fun onError(e: ApiException) {
                handle(e)
            }
        })
    }

    private fun submitFeedback(urls: List<String>?) {
        // Non-null because onSubmitClicked returns early when no tag is selected.
        val type = selectedTypeView!!.text.toString()
        val hint = binding.hintText
        val req = FeedbackV2Req()
        req.type = type
        // The content text comes from the binding's hintText variable.
        req.content = hint

        if (urls != null) {
            req.images = urls
        }

        UserRepository().sendFeedbackV2(req, object : ResultCallback<Result<Any>> {
            override fun onSuccess(result: Result<Any>?) {
                dismissLoading()
                finishWithSuccess()
            }

            override fun onError(e: ApiException) {
                handle(e)
            }
        })
    }

    private fun finishWithSuccess() {
        showToast("反馈成功！")
        // Other subscribers on the application event bus learn that feedback was sent before this
        // screen finishes.
        IntbeeApplication.getInstance().eventBus.post(FeedbackCommittedEvent())
        finish()
    }

    companion object {
        /**
         * Extra key callers use to pass a screenshot path into this screen.
         */
        const val SCREENSHOT_PATH_KEY = "SCREENSHOT_PATH"
        private const val MAX_PHOTOS = 4
    }
}
