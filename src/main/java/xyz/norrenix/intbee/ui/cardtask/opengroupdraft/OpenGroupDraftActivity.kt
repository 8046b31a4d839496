/*
 * Screen for uploading or updating an open-group draft for one sub card. initViews wires the text
 * watcher and the picture-list controller, and initData fetches the draft. bindDraft then fills in
 * the text, the files and the editable or read-only state. Both text edits and the controller's
 * listCallback go through updateSubmitEnabled. Submitting splits the picked items into image URLs
 * and one video with its cover, saves the draft and finishes with RESULT_OK.
 */
package xyz.norrenix.intbee.ui.cardtask.opengroupdraft

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.data.entity.OpenGroupDraft
import xyz.norrenix.intbee.databinding.ActivityOpenGroupDraftBinding
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.util.extraDelegate
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.makeReadOnly

/**
 * # 开团提供上传初稿
 *
 * 分为2个情况
 *  1. 首次提交（没有待修改、审核中、已上传初稿的子卡）
 *  2. 更新提交（有待修改、审核中子卡）
 */
class OpenGroupDraftActivity : BasicActivity<ActivityOpenGroupDraftBinding>() {
    private val repository = TaskRepository2()
    /**
     * Defaults to 0L when the extra is absent. This id is used for both the fetch and the save.
     */
    private val subCardId by extraDelegateWithDefault(EXTRA_SUB_ID_KEY, 0L)
    private val uuid by extraDelegateWithDefault<String?>(EXTRA_UUID_KEY, null)

    private var openGroupDraft: OpenGroupDraft? = null
    private var picListController: OpenGroupDraftController? = null
    /**
     * Holds the latest list from the controller's listCallback. It is null until the first
     * callback.
     */
    private var pickedItems: List<SelectedResult>? = null

    private fun bindDraft() {
        val d = openGroupDraft
        if (d == null) {
            // Without a fetched draft, the loading flag is set only when no uuid was passed.
            binding.setLoading(!hasUuid)
            binding.setHint("上传初稿")
            return
        }

        // The amend reason is shown, and the binding enabled, only for a pending update whose
        // reason is non-blank.
        if (d.isPendingUpdate) {
            val reason = d.amendReason
            if (!reason.isNullOrBlank()) {
                binding.setEnabled(true)
                binding.setTitle(reason)
            }
        }

        binding.setContent(d.content)

        // update uploaded files
        picListController?.setItems(
            list = d.imageLink,
            video = d.videoLink,
            cover = d.videoImageLink,
        )

        // && binds tighter than ||, so the screen is read-only when the draft is neither reviewing
        // nor pending, or whenever a uuid is present. For example, a pending update without a uuid
        // takes the else branch and shows the update hint.
        if (!d.isReviewing && !d.isPendingUpdate || hasUuid) {
            binding.setLoading(false)
            binding.contentInputV.makeReadOnly()
            picListController?.readOnly = true
        } else {
            binding.setLoading(true)
            binding.setHint("更新")
        }

        postAdjustEditorHeight()
    }

    private fun clearKeepScreenOn() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun postAdjustEditorHeight() {
        // After a 200 ms delay, the scroller is pinned to its measured height with zero weight, so
        // the layout weight stops resizing it.
        binding.root.postDelayed({
            // freeze the scroller at its current measured height
            val height = binding.csl.height
            val layoutParams =
                binding.csl.layoutParams as? LinearLayout.LayoutParams
            layoutParams?.weight = 0f
            layoutParams?.height = height
            binding.csl.layoutParams = layoutParams
        }, 200)
    }

    private fun loadDraft() {
        showLoading()
        launchCatching({
            dismissLoading()
        }) {
            // bindDraft runs only after the fetch returns, so a thrown fetch leaves the views
            // unbound.
            openGroupDraft = repository.fetchOpenGroupDraft(subCardId)
            bindDraft()
        }
    }

    private fun setupPicList() {
        picListController = OpenGroupDraftController(binding.picRv)
            .also {
                // While the controller is selecting, the screen stays on and the binding is made
                // non-editable. Leaving selection only clears the flag, and the state is
                // recomputed on the next text or list change.
                it.selectionCallback = { inSelection ->
                    if (inSelection) {
                        addKeepScreenFlag()
                        binding.setEditable(false)
                    } else {
                        clearKeepScreenOn()
                    }
                }
                it.listCallback = {
                    pickedItems = it
                    updateSubmitEnabled()
                }
            }
    }

    override fun initViews() {
        bindTextWatcher()
        setupPicList()
    }

    override fun initData() {
        loadDraft()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards picker results so the controller receives the chosen files.
        picListController?.onActivityResult(requestCode, resultCode, data)
    }

    private fun addKeepScreenFlag() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun bindTextWatcher() {
        binding.contentInputV.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(e: Editable?) {
                val str = e?.toString() ?: ""
                showCharCount(str.length)
                updateSubmitEnabled()
            }
        })
    }

    private fun showCharCount(len: Int) {
        // Shows the count against 2000, e.g. 15 characters gives "15/2000". Nothing here enforces
        // the limit.
        binding.setExtra(len.toString() + "/2000")
    }

    private fun updateSubmitEnabled() {
        val content = binding.getContent()
        val hasText = !content.isNullOrBlank()
        val files = pickedItems
        val hasFiles = !files.isNullOrEmpty()
        // Needs non-blank text and at least one picked item. For example, text "hi" with no files
        // gives false.
        binding.setEditable(hasText && hasFiles)
    }

    private fun submitDraft() {
        val content = binding.getContent() ?: ""
        val images = mutableListOf<String>()
        var video = ""
        var videoCover = ""

        // If several videos are picked, the last one wins. A null video URL becomes "", and blank
        // image URLs are dropped.
        pickedItems?.onEach {
            if (it.isVideo) {
                video = it.url ?: ""
                videoCover = it.videoCoverUrl ?: ""
            } else {
                val uri = it.url
                if (!uri.isNullOrBlank()) {
                    images.add(uri)
                }
            }
        }

        val draft = OpenGroupDraft(content,
            images,
            video,
            videoCover)

        showLoading()
        launchCatching({
            dismissLoading()
        }) {
            // The report, toast and finish run only after the save returns without throwing.
            repository.saveOpenGroupDraft(subCardId, draft)
            reportSubmitSuccess()
        }
    }

    private fun reportSubmitSuccess() {
        val behaviorData = BehaviorData(UserBehavior.clickDraftUpload)
            .putExpand("sub_card_id", subCardId.toString())
        report(behaviorData)

        showToast("提交成功！")
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onClick(v: View) {
        super.onClick(v)

        if (v.id == R.id.submitBtn) {
            submitDraft()
        }
    }

    override fun onDestroy() {
        // Clears the keep-screen-on flag in case the activity is destroyed while a selection is
        // still active.
        clearKeepScreenOn()
        super.onDestroy()
    }

    override fun getContentLayoutId() = R.layout.activity_open_group_draft

    /**
     * An empty uuid counts the same as no uuid.
     */
    private val hasUuid get() = !uuid.isNullOrEmpty()

    companion object {
        const val EXTRA_SUB_ID_KEY = "EXTRA_SUB_ID"
        const val EXTRA_UUID_KEY = "EXTRA_UUID"
    }
}
