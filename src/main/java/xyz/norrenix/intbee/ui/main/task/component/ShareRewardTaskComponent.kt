/*
 * Shows at most two share-reward tasks in a section that stays hidden until a load returns items.
 * Every load goes through loadTasks, which fetches tasks, keeps at most two, hands them to the
 * list helper and sets the root's visibility. Loads start from onCreate through the helper's first
 * page, from a ReloadEvent, and from a resume that follows a ShareRewardTaskChangedEvent. Item
 * clicks open the progress screen for that card, and descBtn opens the full task list.
 */
package xyz.norrenix.intbee.ui.main.task.component

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.ReloadEvent
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.basic.component.ListBasicComponent
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.ShareRewardTask
import xyz.norrenix.intbee.databinding.ComponentSpreadAllPeopleTaskBinding
import xyz.norrenix.intbee.event.ShareRewardTaskChangedEvent
import xyz.norrenix.intbee.repository.ShareRewardTaskRepository
import xyz.norrenix.intbee.ui.cardtask.sharerewardtask.ShareRewardTasksActivity
import xyz.norrenix.intbee.ui.cardtask.sharerewardtask.progress.ShareRewardTaskProgressActivity
import xyz.norrenix.intbee.ui.main.task.TaskTabMarker
import xyz.norrenix.intbee.util.setVisible

class ShareRewardTaskComponent : ListBasicComponent<ComponentSpreadAllPeopleTaskBinding, ShareRewardTask>(R.id.shareRewardTaskComponent) {
	/**
	 * Set by the task-changed event and cleared on the next resume, so several events before one
	 * resume cause only one reload.
	 */
	private var needsRefresh = false
	private val repository = ShareRewardTaskRepository()

	override fun onCreate(owner: PageHost) {
		super.onCreate(owner)
		val root = binding.root
		// The root starts hidden, and loadTasks shows it only when the list it hands over is not
		// empty.
		root.setVisible(false)
		helper.loadFirstPage()
	}

	override fun createAdapter(): BaseAdapterV2<ShareRewardTask> {
		return ShareRewardAdapter(getContext())
	}

	/**
	 * The page number is ignored because every load asks for page 0.
	 */
	override fun onLoadPage(page: Int) {
		loadTasks()
	}

	override fun getRecyclerView(): RecyclerView {
		return binding.recyclerView
	}

	override fun configure(config: ListConfigBuilder<ShareRewardTask>) {
		super.configure(config)
		config.setLoadMoreEnabled(false)
			.setDataBinder { data: ShareRewardTask, position: Int -> openProgressActivity(data.cardId) }
	}

	override fun onClick(v: View) {
		super.onClick(v)
		if(v.id == R.id.descBtn){
			openTasksActivity()
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(event: ShareRewardTaskChangedEvent) {
		needsRefresh = true
	}

	override fun onResume(owner: LifecycleOwner) {
		super.onResume(owner)
		if(needsRefresh){
			needsRefresh = false
			loadTasks()
		}
	}

	override fun onEvent(event: Any) {
		super.onEvent(event)
		if(event is ReloadEvent){
			loadTasks()
		}
	}

	/**
	 * The first lambda passed to launchCatching sends a TaskTabMarker, and TaskSchoolComponent
	 * counts these markers before loading its own data.
	 */
	private fun loadTasks() = launchCatching({ sendEvent(TaskTabMarker()) }){
		val options = Options()
		options.page = 0
		options.limit = 2

		val tasks = repository.fetchShareRewardTaskList(options)
		val filtered = ArrayList<ShareRewardTask>()
		// A null or empty result gives 0, and otherwise the smaller of the size and 2, so 5 tasks
		// keep the first 2 and 1 task keeps 1.
		val count = if (tasks == null || tasks.isEmpty()) 0 else Math.min(tasks.size, 2)
		if (count != 0) {
			for (i in 0 until count) {
				filtered.add(tasks!![i])
			}
		}
		helper.onDataLoaded(filtered)
		binding.root.setVisible(!filtered.isEmpty())
	}

	private fun openTasksActivity() {
		startActivityWithArgs(ShareRewardTasksActivity::class.java)
	}

	private fun openProgressActivity(cardId: Long) {
		startActivityWithArgs(ShareRewardTaskProgressActivity::class.java, "CARD_ID" to cardId)
	}

}
