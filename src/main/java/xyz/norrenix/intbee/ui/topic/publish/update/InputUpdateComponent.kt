/*
 * Edits an existing content item: on resume it fetches the item by contentId and fills in titled
 * template sections, free text and images. Buttons toggle each section, adding or removing its
 * template input view. Each text edit, image upload or image delete sends a RefreshEvent. Picked
 * photos are uploaded first, and only the paths the server returns join imagePaths.
 * collectContentJson turns the on-screen template texts and the free text into JSON, and
 * hasContent and getImagePaths expose the rest of the state. onCreate must run before content
 * binds, since syncPhotos uses the lateinit photo helper.
 */
package xyz.norrenix.intbee.ui.topic.publish.update

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R
import androidx.lifecycle.LifecycleOwner
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.basic.component.BasicComponent
import xyz.norrenix.intbee.common.GsonProvider
import xyz.norrenix.intbee.common.PhotoPicker
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.topic.ContentEntity
import xyz.norrenix.intbee.databinding.ComponentTopicContentUpdateInputBinding
import xyz.norrenix.intbee.databinding.ItemContentPublishTemplateBinding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.ui.topic.publish.component.PhotoGridComponent
import xyz.norrenix.intbee.util.TextSpanUtils

class InputUpdateComponent(
  private val contentId: String
) : BasicComponent<ComponentTopicContentUpdateInputBinding>(R.id.inputComponent) {

  companion object {
    /**
     * Order matters: index 0 to 4 map to the five flags in setSectionVisible and the five buttons
     * in onClick. fillTemplates reads only these keys and the separate 其他 key.
     */
    private val sectionTitles = listOf(
      "种草宝贝",
      "贴心Tips",
      "使用心得",
      "种草理由",
      "好物介绍"
    )
  }

  private lateinit var photoAddHelper: PhotoPicker
  /**
   * Each template binding is created on first use and kept after its view is removed, so its text
   * is still there when the section is shown again.
   */
  private val templateBindings = mutableMapOf<String, ItemContentPublishTemplateBinding>()
  /**
   * Returned as-is by getImagePaths, so callers see later adds and deletes.
   */
  private var imagePaths = mutableListOf<String>()
  /**
   * Set only after a non-null fetch. Until then, every onResume fetches again.
   */
  private var contentLoaded = false
  /**
   * Shared by the free-text input and every template input, so any edit sends a RefreshEvent.
   */
  private val textWatcher = object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
      updateState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

  }

  private fun addImages(paths: List<String>) {
    imagePaths.addAll(paths)
    syncPhotos()
    updateState()
  }

  private fun bindContent(content: ContentEntity) {
    fillTemplates(content.parseMessageToMap())

    val images = content.imageLinks
    if (!images.isNullOrEmpty()) {
      // Existing paths are replaced only when the fetched item has images. An empty or null image
      // list leaves the current ones in place.
      imagePaths.clear()
      addImages(content.imageLinks)
    }

    val topic = content.topicInfo
    // Null when the item has no topicInfo.
    binding.contentText = topic?.name
  }

  private fun createTemplateView(it: String): ItemContentPublishTemplateBinding {
    val view = DataBindingUtil.inflate<ItemContentPublishTemplateBinding>(
      LayoutInflater.from(context),
      R.layout.item_content_publish_template,
      null,
      false
    ).apply {
      title = it
      inputView.addTextChangedListener(textWatcher)
    }
    return view
  }

  private fun loadContent() {
    launchCatching({ dismissLoading() }) {
      val content = TopicRepository().getContent(contentId, 1)
      if (content != null) {
        contentLoaded = true
        bindContent(content)
      }
    }
  }

  private fun initPhotoHelper() {
    val context = context as Activity
    val helper = PhotoGridComponent(
      context,
      binding.pictureRv,
      9
    )

    helper.setSelectListener { list ->
      uploadPhotos(list)
      true
    }

    helper.setDeleteListener { path, position ->
      imagePaths.remove(path)
      updateState()
    }
    photoAddHelper = helper
  }

  private fun updateState() {
    sendEvent(RefreshEvent())
  }

  private fun fillTemplates(map: Map<String, String>?) {
    // Returns on a null or empty map: for null, the safe call gives null, and null != false is
    // true.
    if (map?.isEmpty() != false) {
      return
    }

    map.forEach { (key, value) ->
      if (sectionTitles.contains(key)) {
        setSectionVisible(key, true)

        if (key == sectionTitles[0]) {
          binding.isSelectedSeeding
        }

        setTemplateVisible(key, true)
        // setTemplateVisible has just created the binding if it was missing, so this branch runs
        // for every known key.
        templateBindings[key]?.let {
          it.inputText = value
        }
      }

      // Fills the free-text box; keys that are neither titles nor 其他 are ignored.
      if (key == "其他") {
        binding.inputText = value
      }
    }
  }

  private fun setTemplateVisible(key: String, visible: Boolean) {
    val template = templateBindings[key]
    if (visible) {
      if (template == null) {
        templateBindings[key] = createTemplateView(key)
      }
      // The root is added only when it is not already in the container. onClick passes the negated
      // flag, so adds and removes alternate.
      val root = templateBindings[key]!!.root
      // addView throws if the view already has a parent, and fillTemplates can call this for a
      // template already shown.
      if (root.parent == null) binding.inputTemplateContainer.addView(root)
    } else {
      if (template != null) {
        // Only the view is removed. The binding stays in templateBindings with its text.
        binding.inputTemplateContainer.removeView(template.root)
      }
    }
  }

  private fun setupViews() {
    // Converts 17 dp to pixels with rounding, for example density 3.0 gives 51.5, truncated to 51.
    val padding = (17 * context.resources.displayMetrics.density + 0.5f).toInt()
    val drawable = context.resources.getDrawable(R.drawable.icon_topic_content_bianji)
    binding.inputHint =
      TextSpanUtils.prependIcon("说点什么哩，也可以从上面模板选择", drawable, padding)

    binding.contentInput.addTextChangedListener(textWatcher)
  }

  private fun setSectionVisible(section: String, visible: Boolean) {
    // A title outside sectionTitles changes no flag.
    when (section) {
      sectionTitles[0] -> {
        binding.isSelectedSeeding = visible
      }
      sectionTitles[1] -> {
        binding.isSelectedTips = visible
      }
      sectionTitles[2] -> {
        binding.isSelectedExperience = visible
      }
      sectionTitles[3] -> {
        binding.isSelectedReason = visible
      }
      sectionTitles[4] -> {
        binding.isSelectedIntro = visible
      }
    }
  }

  private fun syncPhotos() {
    photoAddHelper.setPaths(imagePaths)
  }

  private fun uploadPhotos(paths: List<String>) {
    showLoading()
    ShopApiClient().uploadImages(paths, object : ResultCallback<Result<List<String>>> {
      override fun onError(ex: ApiException?) {
        // On failure nothing is added to imagePaths.
        dismissLoading()
      }

      override fun onSuccess(result: Result<List<String>>?) {
        // A null result or null data adds nothing, but loading is still dismissed.
        result?.let {
          if (it.data != null) {
            addImages(it.data!!)
          }
        }
        dismissLoading()
      }
    })
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Forwards results so the photo picker can receive the images the user chose.
    photoAddHelper.onActivityResult(requestCode, resultCode, data)
  }

  override fun onCreate(host: PageHost) {
    setupViews()
    initPhotoHelper()
  }

  fun hasContent(): Boolean {
    // Counts every template ever created, including ones toggled off. collectContentJson counts
    // only those still in the container.
    val templateInput = templateBindings.any { it.value.inputText.isNullOrBlank().not() }
    val input = binding.inputText.isNullOrBlank().not()
    return templateInput || input
  }

  fun collectContentJson(): String {
    val map = linkedMapOf<String, String>()
    // Walks the container in display order, and the linked map keeps that order in the JSON.
    for (i in 0 until binding.inputTemplateContainer.childCount) {
      val binding = DataBindingUtil.getBinding<ItemContentPublishTemplateBinding>(
        binding.inputTemplateContainer.getChildAt(i)
      )
      // Children without a template binding are skipped.
      binding ?: continue
      val text = binding.inputText
      if (text.isNullOrEmpty()) {
        continue
      }
      // Example: one visible template with text "abc" and free text "x" gives
      // {"<title>":"abc","其他":"x"}. Empty templates are left out.
      map[binding.title!!] = text
    }

    val text = binding.inputText
    if (text.isNullOrEmpty().not()) {
      // Stored under the same key that fillTemplates reads back into the free-text box.
      map["其他"] = text
    }

    return GsonProvider.getGson().toJson(map)
  }

  fun getImagePaths(): List<String> {
    return imagePaths
  }

  override fun onClick(v: View) {
    super.onClick(v)

    when(v.id) {
      R.id.seedingBtn -> {
        // Visibility takes the negated current flag, and the flag is then flipped to match. In
        // each branch the two lines must stay in this order.
        setTemplateVisible(sectionTitles[0], binding.isSelectedSeeding == false)
        binding.isSelectedSeeding = binding.isSelectedSeeding == false
      }
      R.id.tipsBtn -> {
        setTemplateVisible(sectionTitles[1], binding.isSelectedTips == false)
        binding.isSelectedTips = binding.isSelectedTips == false
      }
      R.id.experienceBtn -> {
        setTemplateVisible(sectionTitles[2], binding.isSelectedExperience == false)
        binding.isSelectedExperience = binding.isSelectedExperience == false
      }
      R.id.reasonBtn -> {
        setTemplateVisible(sectionTitles[3], binding.isSelectedReason == false)
        binding.isSelectedReason = binding.isSelectedReason == false
      }
      R.id.introBtn -> {
        setTemplateVisible(sectionTitles[4], binding.isSelectedIntro == false)
        binding.isSelectedIntro = binding.isSelectedIntro == false
      }
    }
  }

  /**
   * Nothing is released here: coroutine and upload callbacks are not cancelled by this component.
   */
  override fun onDestroy(owner: PageHost) = Unit

  override fun onResume(owner: LifecycleOwner) {
    // Content is fetched on resume until it has loaded once.
    if (contentLoaded) return
    showLoading()
    loadContent()
  }
}
