/*
 * Lets the user bind a media platform account by entering a home-page link and uploading a
 * screenshot, then submitting both. setupViews resolves the platform from the PlatformBindInfo
 * extra, fills the form and installs the link watcher, and every later step reads
 * mediaPlatformInfo, which is assigned only there. Link edits, image uploads and image removal all
 * call validateInput, which enables submit according to the platform's fieldLimit flags. A picked
 * image is uploaded and the returned URL replaces the one in the binding. submitBinding then sends
 * the platform id, link and image URL.
 */
package xyz.norrenix.intbee.ui.wemedia

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.luck.picture.lib.basic.PictureSelector
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.common.MediaPlatforms
import xyz.norrenix.intbee.common.SdkManager
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.MediaPlatformInfo
import xyz.norrenix.intbee.data.request.MBReq
import xyz.norrenix.intbee.databinding.ActivityCommonBindV2Binding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.MediaPlatformRepository
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.selectSingle
import xyz.norrenix.intbee.util.trimEditText
import xyz.norrenix.intbee.utils.CommonUtils

class CommonBindActivityV2 : BaseActivityWithDataBinding<BaseViewModel, ActivityCommonBindV2Binding>() {

    companion object {
        const val EXTRA_PLATFORM_INFO = "PLATFORM_INFO"
    }

    /**
     * Without the extra, platformId is 0, and whether that is accepted is left to
     * MediaPlatforms.getPlatformById.
     */
    private val platformInfo: PlatformBindInfo by extraDelegateWithDefault(EXTRA_PLATFORM_INFO, PlatformBindInfo())

    /**
     * Assigned only when setupViews finds the platform, and when it doesn't, the activity finishes
     * without setting it.
     */
    private lateinit var mediaPlatformInfo: MediaPlatformInfo

    override fun getLayoutId(): Int {
        return R.layout.activity_common_bind_v2
    }

    override fun initListeners() {
    }

    override fun setupViews() {
        val platform = MediaPlatforms.getPlatformById(platformInfo.platformId)
        // An id unknown to MediaPlatforms ends the screen with a toast instead of showing an empty
        // form.
        if (platform == null) {
            showToast("当前版本不支持该绑定，请更新客户端")
            finish()
            return
        } else {
            mediaPlatformInfo = platform
            binding.title = "添加${platform.platformName}"
            binding.platformName = platform.platformName
            binding.platformIconUrl = platform.platformIcon
            binding.platformBindDesc = platform.bindDesc
            binding.homePageImageUrl = platformInfo.screenshot
            // The watcher is attached before the prefilled link is assigned, so a prefilled link
            // that reaches linkInput is trimmed and validated like typed text.
            watchLinkInput()
            binding.inputLink = platformInfo.homePageLink
        }

    }


    override fun setupObservers() {
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {

            R.id.submitTv -> {
                submitBinding()
            }
            R.id.addImageIv -> {
                openImagePicker()
            }
            R.id.delIv -> {
                // Clearing the image revalidates, so submit turns off again when the platform
                // requires a home image.
                binding.homePageImageUrl = ""
                validateInput()
            }
            R.id.howBindTv -> {
                openBindingTutorial()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, and 188 is the request code passed to forResult
        // in openImagePicker.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> handleSelectedMedia(data)
            }
        }
    }


    private fun handleSelectedMedia(data: Intent?) {
        val selectList = PictureSelector.obtainSelectorList(data)
        // Only the first selected item is used.
        val media = selectList[0]
        if (media != null) {
            // Failures while reading the path or starting the upload are printed and dropped, and
            // the previous image stays in place.
            try {
                val url = media.availablePath
                uploadImage(url)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    private fun validateInput() {
        val fieldLimit = mediaPlatformInfo.fieldLimit
        val link = binding.inputLink
        val imageUrl = binding.homePageImageUrl
        // The checks run in order, and the first blank required field disables submit. Example:
        // with the link required and the image optional, link "a" and image "" fall to the else
        // branch and enable submit. With the image also required, the second branch disables it.
        when {
            fieldLimit.link && (link == null || link.isBlank()) -> {
                binding.enabledSubmit = false
            }
            fieldLimit.homeImage && (imageUrl == null || imageUrl.isBlank()) -> {
                binding.enabledSubmit = false
            }
            else -> {
                binding.enabledSubmit = true
            }
        }
    }
    private fun submitBinding() {
        showDefaultProgress()
        // The request carries whatever the binding holds at this moment, so a blank link or image
        // URL is sent as is when its field is not required.
        val req = MBReq()
        req.platformId = platformInfo.platformId
        req.homePage = binding.inputLink
        req.identificationImage = binding.homePageImageUrl
        MediaPlatformRepository().publishForm(req, object : ResultCallback<Result<Any>> {
            override fun onError(error: ApiException) {
                reportError(error.code, error.message)
            }

            override fun onSuccess(result: Result<Any>?) {
                dismissProgress()
                // On success the SDK state is cleared and RESULT_OK is returned to the caller
                // before the screen closes.
                clearLocalState()
                showToast("提交成功!")
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    /**
     * The 188 passed to forResult is the code that onActivityResult matches.
     */
    private fun openImagePicker() {
        (PictureSelector.create(this@CommonBindActivityV2)).selectSingle().forResult(188)
    }

    private fun watchLinkInput() {
        binding.linkInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit, including the prefilled link, trims the field and then recomputes
                // enabledSubmit.
                binding.linkInput.trimEditText()

                validateInput()
            }
        })
    }

    private fun openBindingTutorial() {
        // Without a tutorial URL the tap does nothing. Otherwise the tutorial opens with the
        // platform name plus 示例 as its title.
        if (mediaPlatformInfo.bindingTutorial.isNullOrBlank()) {
            return
        }
        CommonUtils.openAgreement(
            this@CommonBindActivityV2, mediaPlatformInfo.bindingTutorial,
            mediaPlatformInfo.platformName + "示例"
        )
    }

    private fun uploadImage(url: String) {
        showDefaultProgress()
        ShopApiClient().uploadFile(url, object : ResultCallback<String> {
            override fun onError(error: ApiException?) {
                reportError(error!!.code, error.message)
            }

            override fun onSuccess(imageUrl: String?) {
                // The server URL replaces the local path, and validation reruns so that submit
                // reflects the new image.
                binding.homePageImageUrl = imageUrl
                dismissProgress()
                validateInput()
            }

        })
    }

    private fun clearLocalState() {
        SdkManager.clearSdkState()
    }
}
