/*
 * Builds the text part of a topic post: a main input box, optional titled template inputs switched
 * on and off by five buttons, and a photo grid whose picks are uploaded before they are kept. Each
 * text change, finished upload and photo deletion posts a SubmitStateEvent, so the host can
 * re-check whether the post can be submitted. Template bindings are created once and cached by
 * title, so text typed into a template survives when it is hidden and shown again. The host reads
 * the result through collectTemplateJson and getSelectedPhotos.
 */
package xyz.norrenix.intbee.ui.topic.publish.component

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.common.GsonProvider
import xyz.norrenix.intbee.common.PhotoPicker
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.databinding.ComponentTopicContentPublishInputBinding
import xyz.norrenix.intbee.databinding.ItemContentPublishTemplateBinding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.ui.topic.publish.SubmitStateEvent
import xyz.norrenix.intbee.util.prependIcon

/**
 * 文字内容输入
 */
class ContentInputComponent(behavior: Navigator) : BaseComponent<ComponentTopicContentPublishInputBinding>(behavior) {

    /**
     * 模版输入
     */
    private val templateBindings = LinkedHashMap<String, ItemContentPublishTemplateBinding>()

    /**
     * image selector
     */
    private lateinit var photoAddHelper: PhotoPicker
    /**
     * 被选择的照片
     */
    private var selectedPhotos: MutableList<String> = ArrayList()

    companion object {

        // Each index is used by exactly one toggle button in onClick, and the title doubles as the
        // cache key and the JSON key.
        private val TAB_TITLES = listOf("种草宝贝", "贴心Tips", "使用心得", "种草理由", "好物介绍")
    }

    override fun getLayoutId(): Int {
        return R.id.inputComponent
    }

    override fun onBindingCreated(binding: ComponentTopicContentPublishInputBinding) {
        setupInput()
        initPhotoHelper()
    }

    override fun loadData() {

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.seedingBtn -> {
                // The new state is computed from the flag before the flag is flipped, so both
                // steps must stay in this order.
                toggleTemplate(TAB_TITLES[0], !binding.isSeedingShown)
                binding.isSeedingShown = !binding.isSeedingShown
            }
            R.id.tipsBtn -> {
                toggleTemplate(TAB_TITLES[1], !binding.isTipsShown)
                binding.isTipsShown = !binding.isTipsShown
            }
            R.id.experienceBtn -> {
                toggleTemplate(TAB_TITLES[2], !binding.isExperienceShown)
                binding.isExperienceShown = !binding.isExperienceShown
            }
            R.id.reasonBtn -> {
                toggleTemplate(TAB_TITLES[3], !binding.isReasonShown)
                binding.isReasonShown = !binding.isReasonShown
            }
            R.id.introBtn -> {
                toggleTemplate(TAB_TITLES[4], !binding.isIntroShown)
                binding.isIntroShown = !binding.isIntroShown
            }
        }
    }

    /**
     * A template opened again is appended to the end of the container. Its position there, not its
     * button order, decides where it appears in the JSON. For example, tapping tips and then
     * seeding yields the keys in that same order.
     */
    private fun toggleTemplate(title: String, checked: Boolean) {
        var bd: ItemContentPublishTemplateBinding? = templateBindings[title]
        if (checked) {
            if (bd == null) {
                bd = createTemplateBinding(title)
                templateBindings[title] = bd
            }
            binding.inputTemplateContainer.addView(bd.root)
        } else if (bd != null) {
            binding.inputTemplateContainer.removeView(bd.root)
        }
    }

    private fun setupInput() {
        // hint text
        val iconSize = (17 * context.resources.displayMetrics.density + 0.5F).toInt()
        val drawable = context.resources.getDrawable(R.drawable.icon_topic_content_bianji)
        binding.hintText = ("说点什么哩，也可以从上面模板选择").prependIcon(drawable, iconSize)

        // The same watcher instance also listens to every template input, so any keystroke
        // triggers a submit-state refresh.
        binding.contentInputV.addTextChangedListener(textWatcher)
    }

    private fun createTemplateBinding(title: String): ItemContentPublishTemplateBinding {
        val bd = DataBindingUtil.inflate<ItemContentPublishTemplateBinding>(LayoutInflater.from(context), R.layout.item_content_publish_template, null, false)
        bd.title = title
        bd.inputView.addTextChangedListener(textWatcher)
        return bd
    }

    private fun addPhotos(photos: List<String>) {
        selectedPhotos.addAll(photos)
        updatePhotoHelper()
        postRefresh()
    }

    private fun updatePhotoHelper() {
        photoAddHelper.setPaths(selectedPhotos)
    }

    private fun initPhotoHelper() {
        val photoRecyclerView = binding.pictureRv

        // This throws ClassCastException if the component's context is not an Activity.
        photoAddHelper = PhotoGridComponent(context as Activity, photoRecyclerView, 9)
        // Picked local paths are not stored directly. Only the list that comes back from the
        // upload is added to selectedPhotos.
        photoAddHelper.setSelectListener { selectedPaths ->
            uploadPhotos(selectedPaths)
            true
        }
        photoAddHelper.setDeleteListener { path, _ ->
            selectedPhotos.remove(path)
            postRefresh()
        }
    }

    private fun uploadPhotos(photos: List<String>) {
        showDefaultProgress()
        // The progress indicator is dismissed on both success and error. A successful call whose
        // data is null adds nothing.
        ShopApiClient().uploadImages(photos, object : ResultCallback<Result<List<String>>> {
            override fun onSuccess(result: Result<List<String>>?) {
                val photoResult = result?.data
                if (photoResult != null) {
                    addPhotos(photoResult)
                }
                dismissProgress()
            }

            override fun onError(e: ApiException?) {
                showError(e)
                dismissProgress()
            }
        })
    }

    /**
     * 是否存在输入框输入了文字
     */
    fun hasEmptyInput(): Boolean {
        // This loops over every template created so far, including ones currently removed from the
        // container. It returns true once any of them, or tipText, holds non-blank text.
        for (bd in templateBindings.values) {
            val input = bd.inputText
            if (input != null && !input.isBlank()) {
                return true
            }
        }

        return !binding.tipText.isNullOrBlank()
    }

    /**
     * 收集输入框数据，并解析成json
     */
    fun collectTemplateJson(): String {
        // A LinkedHashMap keeps insertion order, so the JSON object lists templates in their
        // on-screen order, followed by "其他".
        val result = LinkedHashMap<String, String>()
        // 遍历已经加入到界面的模板
        var i = 0
        val n = binding.inputTemplateContainer.childCount
        while (i < n) {
            // Children without an ItemContentPublishTemplateBinding give null and are skipped.
            // Blank entries are dropped, and if nothing is filled in, the method returns an empty
            // JSON object.
            val bd = DataBindingUtil.getBinding<ItemContentPublishTemplateBinding>(binding.inputTemplateContainer.getChildAt(i))
            if (bd != null) {
                val text = bd.inputText
                if (text != null && !text.isBlank()) {
                    result[bd.title!!] = bd.inputText!!
                }
            }
            i++
        }
        if (!binding.tipText.isNullOrBlank()) {
            result["其他"] = binding.tipText!!
        }
        return GsonProvider.getGson().toJson(result)
    }

    /**
     * This returns the component's own mutable list rather than a copy, so later uploads and
     * deletions show through it.
     */
    fun getSelectedPhotos(): List<String> {
        return selectedPhotos
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the photo picker after the base handling.
        photoAddHelper.onActivityResult(requestCode, resultCode, data)
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            postRefresh()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }

    private fun postRefresh() {
        sendAction(SubmitStateEvent())
    }
}
