/*
 * Lists task cards page by page, fetching each page in a coroutine from CpmTaskRepository and
 * passing it to onDataLoaded. A refreshEvent from RefreshViewModel reloads the list, and after
 * each successful load the component reports to EmptyChannelViewModel whether the list is empty.
 * Tapping a task records a behavior event and starts TaskProcessActivity for a result. An OK
 * result for that request fires refreshEvent, which leads back to a reload. A loading flag,
 * cleared at the end of the coroutine, drops page requests made while one is pending.
 */
package xyz.norrenix.intbee.ui.tabtask.tasktab.v2.component

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.ComponentBehavior
import xyz.norrenix.intbee.base.component.BaseListComponent
import xyz.norrenix.intbee.base.component.RefreshViewModel
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorEvent
import xyz.norrenix.intbee.data.PageData
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.data.request.options.CpmTaskOptions
import xyz.norrenix.intbee.databinding.TasksComponentBinding
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.CpmTaskRepository
import xyz.norrenix.intbee.ui.cardtask.taskprocess.TaskProcessActivity
import xyz.norrenix.intbee.ui.tabtask.adapter.CardTaskAdapter

class TasksComponent(behavior: ComponentBehavior) : BaseListComponent<TasksComponentBinding, CpmTaskEntity>(behavior) {

	companion object {
		/**
		 * Matches the process activity's result back to this component in onActivityResult.
		 */
		private const val REQUEST_CODE_PROCESS: Int = 0x1002
		private const val ACTIVITY_TYPE_PAGE: Int = 1000 + 1
	}

	private lateinit var emptyChannelModel: EmptyChannelViewModel
	private lateinit var refreshViewModel: RefreshViewModel

	private var loading: Boolean = false
	/**
	 * LazyThreadSafetyMode.NONE creates the repository on first use without locking.
	 */
	private val repositoryLazy: CpmTaskRepository by lazy(LazyThreadSafetyMode.NONE) {
		CpmTaskRepository()
	}
	private fun provideRepository(): CpmTaskRepository {
		return repositoryLazy
	}

	override fun getRecyclerView(): RecyclerView {
		return binding.tasksRv
	}

	override fun getAdapter(): BaseAdapterV2<CpmTaskEntity> {
		return CardTaskAdapter(context)
	}

	private fun setLoading(loading: Boolean) {
		this.loading = loading
	}

	override fun loadPage(page: Int) {
		fetchTasks(page)
	}

	override fun attachRootView(rootView: View) {
		super.attachRootView(rootView)

		observeRefresh()

		// emptyChannelModel must be set here before any fetch finishes, since triggerEmptyAction
		// reads it after each successful load.
		emptyChannelModel = getViewModel(EmptyChannelViewModel::class.java)
	}

	private fun observeRefresh() {
		refreshViewModel = getViewModel(RefreshViewModel::class.java)
		refreshViewModel.refreshEvent().observe(lifecycleOwner, Observer({
			onReload()
		}))
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		// Results with other request codes or non-OK outcomes are ignored.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == REQUEST_CODE_PROCESS) {
				refreshViewModel.refreshEvent().call()
			}
		}
	}

	// Shows the empty view when the list has no tasks, hides it otherwise
	private fun triggerEmptyAction() {
		val cards = getManager().adapter.data
		if (cards != null && cards.isNotEmpty()) {
			emptyChannelModel.hideEmptyEvent().clearValue()
		} else {
			emptyChannelModel.showEmptyEvent().clearValue()
		}
	}

	private fun fetchTasks(page: Int) {
		if (loading) {
			return
		}
		setLoading(true)
		launch {
			try {
				val request = CpmTaskOptions()
				request.setPage(page)
				request.setActivityType(ACTIVITY_TYPE_PAGE)
				val response = provideRepository().getCpmTasks(request.options)

				val cardPage: PageData<CpmTaskEntity>? = response
				val datas = cardPage?.data

				onDataLoaded(datas)

				// Runs after onDataLoaded so the empty check sees the list just set.
				triggerEmptyAction()
			} catch (e: ApiException) {
				// An ApiException is reported and skips onDataLoaded and the empty check, but the
				// code below it still runs.
				reportError(e.code, e.message)
			}
			// The refresh-complete event is sent only when the fetched page is the first one.
			if (page == getStartPage()) {
				refreshViewModel.refreshCompleteEvent().call()
			}

			// Loading is cleared whether the fetch succeeded or raised ApiException.
			setLoading(false)
		}
	}

	override fun onItemClick(item: CpmTaskEntity, position: Int) {
		super.onItemClick(item, position)

		val cardId = item.cardId
		openTaskProcess(cardId)
	}

	private fun openTaskProcess(cardId: Long) {
		// The behavior event is recorded before the activity starts and is tagged with this card's
		// id.
		trackBehavior(UserBehaviorEvent(67).setCardId(cardId))

		val data = Bundle()
		data.putLong("EXTRA_CARD_ID", cardId)
		startActivityForResultWithExtras(TaskProcessActivity::class.java, REQUEST_CODE_PROCESS, data)
	}

	override fun getLayoutId(): Int {
		return R.id.tasksComponent
	}
}
