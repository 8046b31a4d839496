/*
 * Drives the topic row of the publish screen. It shows a preset topic, or up to three suggested
 * topics as tappable chips, and opens a picker dialog on tap. Each selection stores the topic,
 * shows its name, and sends a TopicHolder action followed by a SubmitStateEvent so listeners can
 * react. Setting preselected to true skips the suggestions, and together with a non-null topic it
 * also blocks the picker. getSelectedTopic() exposes the current choice.
 */
package xyz.norrenix.intbee.ui.topic.publish.component

import android.view.View
import android.view.ViewGroup
import com.coorchice.library.SuperTextView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.topic.TopicEntity
import xyz.norrenix.intbee.databinding.ComponentContentPublishTopicBinding
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.ui.topic.publish.SubmitStateEvent
import xyz.norrenix.intbee.ui.topic.publish.TopicHolder
import xyz.norrenix.intbee.ui.topic.publish.component.productselect.TopicSelectDialog
import xyz.norrenix.intbee.util.getColor4

class SelectedTopicComponent(
    behavior: Navigator,
    var topic: TopicEntity? = null,
    var preselected: Boolean = false
) : BaseComponent<ComponentContentPublishTopicBinding>(behavior) {

    /**
     * Created lazily on the first tap and reused afterwards, so the dialog keeps its callback.
     */
    private var pickerDialog: TopicSelectDialog? = null

    override fun getLayoutId(): Int {
        return R.id.selectedTopicComponent
    }

    override fun loadData() {
        if (preselected) {
            binding.hasRecommendTopic = false
        } else {
            loadTopSuggestions()
        }
    }

    private fun loadTopSuggestions() {
        launchCatching {
            // Caps the request at three suggestions; an empty or null result leaves the suggestion
            // area as it is.
            val options = Options().apply { limit = 3 }
            val topics = TopicRepository().getTopics(options)
            if (!topics.isNullOrEmpty()) {
                showTopicChips(topics)
            }
        }
    }

    private fun showTopicChips(list: List<TopicEntity>) {
        binding.hasRecommendTopic = true
        for (item in list) {
            binding.recommendContainer.addView(
                SuperTextView(context).apply {
                    text = "# ${item.name}"
                    textSize = 10f
                    // Converts dp to pixels with rounding: at density 2.75, 8dp gives 22.5,
                    // truncated to 22, and 5dp gives 14.25, truncated to 14.
                    val px8 = (8 * context.resources.displayMetrics.density + 0.5f).toInt()
                    val px5 = (5 * context.resources.displayMetrics.density + 0.5f).toInt()
                    setPadding(px8, px5, px8, px5)
                    setCorner((4 * context.resources.displayMetrics.density + 0.5f).toInt())
                    val strokeColor = context.getColor4(R.color.colorStroke)
                    setSolid(strokeColor)
                    setOnClickListener { selectTopic(item) }
                },
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = (8 * context.resources.displayMetrics.density + 0.5f).toInt()
                    topMargin = (8 * context.resources.displayMetrics.density + 0.5f).toInt()
                }
            )
        }
    }

    /**
     * Chip taps and the dialog both call this, so either path updates the stored topic, the shown
     * name and the listeners the same way.
     */
    private fun selectTopic(item: TopicEntity) {
        topic = item
        binding.selectedTopicName = item.name
        postSelectionChange(item)
        postSubmitState()
    }

    private fun postSelectionChange(entity: TopicEntity) {
        sendAction(TopicHolder(entity))
    }

    private fun postSubmitState() {
        sendAction(SubmitStateEvent())
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.clickPlaceholder) {
            // Taps are ignored once a preset topic has locked the row.
            if (binding.isAssignTopic) return
            showPicker()
        }
    }

    private fun showPicker() {
        if (pickerDialog == null) {
            createPickerDialog()
        }
        pickerDialog?.show()
    }

    private fun createPickerDialog() {
        pickerDialog = TopicSelectDialog(context).apply {
            onTopicSelected = { item ->
                selectTopic(item)
                postSubmitState()
            }
        }
    }

    override fun onBindingCreated(binding: ComponentContentPublishTopicBinding) {
        // A topic given to the constructor is shown and announced as soon as the binding exists.
        // isAssignTopic then mirrors preselected, which decides whether taps may open the picker.
        if (topic != null) {
            this.binding.isAssignTopic = preselected
            this.binding.selectedTopicName = topic!!.name
            postSelectionChange(topic!!)
            postSubmitState()
        }
    }

    fun getSelectedTopic(): TopicEntity? = topic
}
