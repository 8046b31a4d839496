/*
 * Collects a profile link, a display name and an identification image, then submits them in the
 * MBReq passed in the launching intent. Text typed into the link field is cut down to the URL
 * found in it. The parse button fetches blog info, which fills the name and can lock it. A picked
 * image is uploaded, and the URL that comes back is kept in identificationImage. Submit is enabled
 * only when all three values are present. It opens a confirm dialog, and a successful submission
 * returns RESULT_OK and finishes.
 */
package xyz.norrenix.intbee.ui.activity.media

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.luck.picture.lib.PictureSelector
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.BaseActivityKt
import xyz.norrenix.intbee.common.SdkManager
import xyz.norrenix.intbee.common.DialogUtils
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.request.MBReq
import xyz.norrenix.intbee.data.response.RedBookParseResp
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.api.BindPresenter
import xyz.norrenix.intbee.repository.UploadRepository
import xyz.norrenix.intbee.ui.activity.WebViewActivity
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.util.ColorUtils
import xyz.norrenix.intbee.util.findUrl
import xyz.norrenix.intbee.ImageLoader
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.selectSingle

class RedBookBindActivity : BaseActivityKt() {

    /**
     * Read from the intent under EXTRA_REQ_DATA_KEY and null when absent; then every req?.
     * assignment is skipped and submitRedBook receives null.
     */
    private val req by extraDelegateWithDefault<MBReq?>(EXTRA_REQ_DATA_KEY, null)
    private val redBookRepo = BindPresenter()

    private val centerItem by lazy { findViewById<TextView>(R.id.centerItem) }
    private val leftItem by lazy { findViewById<ImageView>(R.id.leftItem) }
    private val helpTv by lazy { findViewById<TextView>(R.id.helpTv) }
    private val inputEt by lazy { findViewById<EditText>(R.id.inputEt) }
    private val nameEt by lazy { findViewById<EditText>(R.id.nameEt) }
    private val reqProfileStv by lazy { findViewById<SuperTextView>(R.id.reqProfileStv) }
    private val profileImageIv by lazy { findViewById<ImageView>(R.id.profileImageIv) }
    private val submitTv by lazy { findViewById<TextView>(R.id.submitTv) }

    /**
     * Set once a parsed name arrives and never cleared in this class, so the parse button stays
     * disabled from then on.
     */
    private var nameLocked = false

    /**
     * URL returned by the image upload; one of the three values submit needs.
     */
    private var identificationImage: String? = null

    /**
     * Replaces the link text with whatever findUrl returns. The result == s check stops recursion:
     * setText fires the input watcher again, which calls trimInput again, and that second pass
     * returns only once findUrl gives back the unchanged text.
     */
    private fun trimInput() {
        val s = inputEt.text.toString()
        if (s.isBlank()) return
        val result = s.findUrl() ?: return
        if (result.isNullOrBlank()) return
        if (result == s) return
        inputEt.setText(result)
        // Puts the cursor at the end of the replaced text.
        inputEt.setSelection(result.length)
    }

    private fun openHelp() {
        val bundle = Bundle()
        bundle.putString("WEB_URL", REDBOOK_URL)
        bundle.putString("TITLE", "小红书示例")
        startActivityWithExtras(WebViewActivity::class.java, bundle)
    }

    private fun bindTextWatchers() {
        val inputWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // trimInput runs first. When it rewrites the text, the nested watcher call has already
            // updated both buttons with the trimmed value before this call continues.
            override fun afterTextChanged(s: Editable?) {
                trimInput()
                updateSubmitState()
                updateProfileButton(!s?.toString().isNullOrBlank())
            }
        }

        val nameWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }
        }
        inputEt.addTextChangedListener(inputWatcher)
        nameEt.addTextChangedListener(nameWatcher)
    }

    private fun updateSubmitState() {
        // All three must be non-blank: link, uploaded image URL and name.
        submitTv.isEnabled = !inputEt.text.isNullOrBlank() && !identificationImage.isNullOrBlank() && !nameEt.text.isNullOrBlank()
    }

    private fun pickImage() {
        // Request code 188 must match the branch in onActivityResult, or the pick result is
        // ignored.
        com.luck.picture.lib.basic.PictureSelector.create(this).selectSingle()
                .forResult(188)
    }

    private fun showConfirmDialog() {
        DialogUtils.createDialog(this, "温馨提示", "小红书的信息需要等待后台审核，请您耐心等待，望见谅！", "继续", "取消",
                object : MaterialDialog.SingleButtonCallback {
                    // Only the positive action submits; any other action just dismisses.
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        dialog.dismiss()
                        when (which) {
                            DialogAction.POSITIVE -> {
                                submitBinding()
                            }
                            else -> {
                            }
                        }
                    }
                }).show()
    }

    private fun clearLoading() {
        SdkManager.resumeSdk()
    }

    private fun submitBinding() {
        showDefaultProgress()
        // Current field values are copied into req only at submit time, so edits made after
        // parsing are what get sent.
        req?.homePage = inputEt.text.toString()
        req?.blogName = nameEt.text.toString()
        req?.identificationImage = identificationImage
        redBookRepo.submitRedBook(req, object : ResultCallback<Result<Any>> {

            override fun onSuccess(result: Result<Any>) {
                dismissProgress()
                clearLoading()
                showToast("提交成功!")
                setResult(RESULT_OK)
                finish()
            }

            override fun onError(e: ApiException) {
                reportError(e.getCode(), e.message)
            }
        })
    }

    private fun parseInputUrl() {
        val url = inputEt.text.toString()
        if (url.isBlank()) return
        fetchBlogInfo(url)
    }

    override fun getLayoutId() = R.layout.activity_red_book_bind

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick is ignored, leaving any earlier image in place.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            188 -> {
                handlePickResult(data)
            }
        }
    }

    override fun initListeners() {

    }

    override fun initData() {

    }

    override fun initViews() {
        centerItem.text = "添加小红书信息"
        bindTextWatchers()

        // Every click goes through ClickThrottle.isFastClick, so rapid repeats are dropped.
        leftItem.setOnClickListener { if (!ClickThrottle.isFastClick()) finish() }
        helpTv.setOnClickListener { if (!ClickThrottle.isFastClick()) openHelp() }
        reqProfileStv.setOnClickListener { if (!ClickThrottle.isFastClick()) parseInputUrl() }
        profileImageIv.setOnClickListener { if (!ClickThrottle.isFastClick()) pickImage() }
        submitTv.setOnClickListener { if (!ClickThrottle.isFastClick()) showConfirmDialog() }

        // Start state: submit disabled and parse button grey until the link field has text.
        submitTv.isEnabled = false
        updateProfileButton(false)
    }

    private fun fetchBlogInfo(url: String) {
        showDefaultProgress()
        redBookRepo.parseRedBook(url, object : ResultCallback<Result<RedBookParseResp>> {
            override fun onSuccess(result: Result<RedBookParseResp>?) {
                dismissProgress()
                // fansCount and blogIcon are copied only for a non-null result carrying data. The
                // name is still filled, so a missing name re-enables the name field.
                if (result?.data != null) {
                    req?.fansCount = result.data.fansCount
                    req?.blogIcon = result.data.blogIcon
                }
                fillBlogName(result?.data?.blogName)
            }

            // On failure the name is cleared and the field re-enabled through fillBlogName.
            override fun onError(e: ApiException?) {
                reportError(e!!.getCode(), e.message)
                fillBlogName("")
            }
        })
    }

    private fun loadProfileImage(url: String) {
        ImageLoader.load(profileImageIv, url, 4)
    }

    /**
     * On success it stores the returned URL, shows it in profileImageIv and re-checks submit. A
     * null result leaves identificationImage null, so submit stays disabled.
     */
    private fun uploadProfileImage(url: String) {
        showDefaultProgress()
        val repository = UploadRepository()
        repository.uploadImage(url, object : ResultCallback<String> {
            override fun onSuccess(result: String?) {
                identificationImage = result
                identificationImage?.let { loadProfileImage(it) }
                dismissProgress()
                updateSubmitState()
            }

            override fun onError(e: ApiException?) {
                reportError(e!!.getCode(), e.message)
            }
        })
    }

    /**
     * At each caller the argument is whether the link field is non-blank. A locked name overrides
     * it and keeps the button disabled and grey; otherwise the button is enabled with the yellow
     * fill only when the argument is true.
     */
    private fun updateProfileButton(hasName: Boolean) {
        if (nameLocked) {
            reqProfileStv.isEnabled = false
            reqProfileStv.setSolid(ColorUtils.getColor(this, R.color.color_cccccc))
            return
        }
        reqProfileStv.isEnabled = hasName
        if (hasName) {
            reqProfileStv.setSolid(ColorUtils.getColor(this, R.color.color_ffe14c))
        } else {
            reqProfileStv.setSolid(ColorUtils.getColor(this, R.color.color_cccccc))
        }
    }

    /**
     * Only the first selected item is used, and only when it was compressed; an uncompressed pick
     * uploads nothing.
     */
    private fun handlePickResult(data: Intent?) {
        val mediaList = PictureSelector.obtainMultipleResult(data)
        val media = mediaList[0]
        if (media != null && media.isCompressed) {
            val compressPath = media.compressPath
            uploadProfileImage(compressPath)
        }
    }

    // A parsed blog name locks the name field and the parse button
    private fun fillBlogName(blogName: String?) {
        // nameLocked is only ever set here, never reset, so a later blank name re-enables the text
        // field but not the parse button.
        if (!blogName.isNullOrBlank()) {
            nameEt.isEnabled = false
            nameEt.isClickable = false
            nameLocked = true
            updateProfileButton(false)
        } else {
            nameEt.isEnabled = true
            nameEt.isClickable = true
        }
        // setText runs last so the name watcher re-checks submit with the new name.
        nameEt.setText(blogName ?: "")
    }

    companion object {
        /**
         * Opened in WebViewActivity by openHelp, passed under the WEB_URL key with a fixed title.
         */
        private const val REDBOOK_URL = "https://test-item.demo.example/newActive/redbook.html"
        /**
         * Public so launching code can put the MBReq under this key.
         */
        const val EXTRA_REQ_DATA_KEY = "EXTRA_REQ_DATA"
    }
}
