/*
 * Shows up to three task-school entries and a colored count of pending tasks. Contents load
 * through the list helper's first page and on every ReloadEvent. The count loads only on a
 * ReloadEvent or when the TaskTabMarker counter becomes inactive. A marker that arrives while the
 * counter is active decrements it. The marker that makes it inactive loads both the count and the
 * contents, and later markers are ignored. Item clicks open the content detail screen, and the
 * count container opens a web page.
 */
package xyz.norrenix.intbee.ui.main.task.component

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.ReloadEvent
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.basic.component.ListBasicComponent
import xyz.norrenix.intbee.data.topic.TaskSchoolContent
import xyz.norrenix.intbee.databinding.ComponentTaskTabSchoolBinding
import xyz.norrenix.intbee.repository.IntegralRepository
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.ui.activity.WebViewActivity
import xyz.norrenix.intbee.ui.main.task.TaskTabMarker
import xyz.norrenix.intbee.ui.topic.content.TopicContentDetailActivity
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.utils.ReferenceCounter
import xyz.norrenix.intbee.WebLinks

class TaskSchoolComponent: ListBasicComponent<ComponentTaskTabSchoolBinding, TaskSchoolContent>(R.id.taskSchoolComponent){
	private val schoolRepository = TopicRepository()
	private val countRepository = IntegralRepository()
	/**
	 * Starts at 2 and in this class is only decremented, by TaskTabMarker events such as those
	 * sent from ShareRewardTaskComponent.
	 */
	private val throttle = ReferenceCounter(2)

	override fun createAdapter(): BaseAdapterV2<TaskSchoolContent> = TaskSchoolAdapter(getContext())

	override fun getRecyclerView(): RecyclerView = binding.recyclerView

	override fun configure(config: ListConfigBuilder<TaskSchoolContent>){
		super.configure(config)
		config.setLoadMoreEnabled(false)
			.setInitialPage(1)
			.setDataBinder { data, position -> openContentDetail(data.id) }
	}

	override fun onClick(v: View) {
		super.onClick(v)
		if(v.id == R.id.taskCountContainer){
			openWebPage()
		}
	}

	override fun onEvent(event: Any) {
		super.onEvent(event)
		if(event is ReloadEvent){
			loadCount()
			loadContents()
		}
		else if(event is TaskTabMarker){
			// reload once the counter has run out
			if(!throttle.isActive()){
				return
			}
			throttle.decrement()
			if(!throttle.isActive()){
				loadCount()
				loadContents()
			}
		}
	}

	override fun onCreate(owner: PageHost) {
		super.onCreate(owner)
		// The list stays hidden until loadContents hands over a non-empty list.
		binding.recyclerView.setVisible(false)
	}

	override fun onLoadPage(page: Int) {
		// The page number is ignored, and every load fetches the full contents and then trims
		// them.
		loadContents()
	}

	private fun loadCount() = launchCatching {
		val count = countRepository.getPendingTaskCount()
		showCount(count)
	}

	private fun loadContents() = launchCatching {
		val contents = schoolRepository.getTaskSchoolContents()
		val list = ArrayList<TaskSchoolContent>()
		// A null or empty result gives 0, and otherwise at most 3, so 7 contents keep the first 3.
		val limit = if (contents.isNullOrEmpty()) 0 else minOf(contents.size, 3)
		for (i in 0 until limit) {
			list.add(contents!![i])
		}
		helper.onDataLoaded(list)
		binding.recyclerView.setVisible(!list.isEmpty())
	}

	private fun showCount(count: Int){
		// The count's string is passed as the keyword to color inside this template, using the
		// selected text color.
		val ssb = TextSpanUtils.colorKeywords(
			"共有%s项进行中",
			getColor4(getContext(), R.color.mine_fragment_text_selected_color),
			count.toString()
		)
		binding.setTaskCountTxt(ssb)
	}

	private fun openContentDetail(contentId: String) {
		startActivityWithArgs(TopicContentDetailActivity::class.java, "EXTRA_CONTENT_ID" to contentId)
	}

	private fun openWebPage() {
		startActivityWithArgs(WebViewActivity::class.java, "WEB_URL" to WebLinks.taskSchoolUrl())
	}
}
