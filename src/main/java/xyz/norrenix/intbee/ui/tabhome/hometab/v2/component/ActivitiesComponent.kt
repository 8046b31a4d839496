/*
 * Shows up to three spread activities in a non-paging list on the home tab and routes taps to an
 * activity's task list, to one task's card detail, or to the full activity list. loadActivities
 * fetches the data, both on loadData and whenever the shared RefreshViewModel emits, and each
 * fetch ends the pull-to-refresh. A tapped item's name is held in activityName until getParams
 * reads it once, after which it is cleared. observeRefresh runs from attachRootView and must set
 * refreshViewModel before any fetch reaches its end.
 */
package xyz.norrenix.intbee.ui.tabhome.hometab.v2.component

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.ComponentBehavior
import xyz.norrenix.intbee.base.component.BaseListComponent
import xyz.norrenix.intbee.base.component.RefreshViewModel
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.SpreadActivityEntity
import xyz.norrenix.intbee.databinding.ActivitiesComponentBinding
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.SpreadActivityRepository
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.ui.tabhome.SpreadActivitiesActivity
import xyz.norrenix.intbee.ui.tabhome.SpreadActivityTasksActivity
import xyz.norrenix.intbee.ui.tabhome.hometab.v2.adapter.ActivitiesAdapter
import xyz.norrenix.intbee.util.setVisible

class ActivitiesComponent(behavior: ComponentBehavior) : BaseListComponent<SpreadActivityEntity, ActivitiesComponentBinding>(behavior) {

    /**
     * Set on each item tap and read by getParams; null or blank means getParams produces no
     * params.
     */
    private var activityName: String? = null

    private val repository = SpreadActivityRepository()
    private lateinit var refreshViewModel: RefreshViewModel


    override fun getParams(): HashMap<String, String>? {
        // Example: after a tap on an item named A, the first call returns source_name and title A;
        // a second call with no new tap finds activityName null and returns null.
        val map = when {
            activityName.isNullOrBlank() -> {
                return null
            }

            else -> hashMapOf<String, String>().also {
                it["source_name"] = "任务集"
                it["title"] = activityName!!
            }
        }

        // Cleared after the map is built so the same name is not reported again on a later call.
        activityName = null


        return map
    }

    fun onPageSelected(position: Int) {

    }

    override fun getAdapter(): BaseAdapterV2<SpreadActivityEntity> {
        return ActivitiesAdapter(context)
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {
            R.id.moreActivitiesFl -> {
                openSpreadActivities()
            }

            else -> {
            }
        }


    }

    override fun getRecyclerView(): RecyclerView {
        return binding.activityRv
    }

    override fun isPagingEnabled(): Boolean {
        return false  //不需要下拉加载更多
    }

    override fun attachRootView(rootView: View) {
        super.attachRootView(rootView)

        observeRefresh()
    }


    override fun loadData() {
        super.loadData()

        loadActivities()
    }

    override fun onBindingCreated(binding: ActivitiesComponentBinding) {
        super.onBindingCreated(binding)

        // Stays hidden until a fetch returns at least one activity, so an empty or failed load
        // shows no entry to the full list.
        binding.moreActivitiesFl.setVisible(false) //默认隐藏
    }

    private fun loadActivities() {

        launch {
            try {
                // Only the first page, with at most three activities, is requested, because paging
                // is disabled.
                val activities = repository.getActivities(
                        Options().apply {
                            page = 0
                            limit = 3
                        }
                )

                loadMoreManager.setData(activities)


                // A null or empty result keeps the more entry hidden; any other result shows it.
                binding.moreActivitiesFl.setVisible(activities.isNullOrEmpty().not())


            } catch (e: ApiException) {
                //加载失败
                onError(e.code, e.message)
            }
            // Runs after both success and ApiException so the refresh indicator stops either way;
            // it needs refreshViewModel to have been set by observeRefresh.
            refreshViewModel.refreshController.finish()
        }

    }

    override fun onItemClick(view: View, item: SpreadActivityEntity, position: Int) {
        super.onItemClick(view, item, position)
        // Recorded on every tap, including taps that open nothing, so the next getParams call
        // reports this item.
        activityName = item.name //记录活动名称

        if (view.id == R.id.allBtn) {
            openTasksPage(item)
        } else when (view.id) {
            // A missing tasks list or card id falls back to 0, which openCardDetail ignores.
            R.id.task1 -> openCardDetail(item.tasks?.get(0)?.cardId ?: 0)
            R.id.task2 -> openCardDetail(item.tasks?.get(1)?.cardId ?: 0)
            R.id.task3 -> openCardDetail(item.tasks?.get(2)?.cardId ?: 0)
            else -> {}
        }
    }

    private fun openTasksPage(item: SpreadActivityEntity) {
        Bundle().apply {
            // The activity is passed without its tasks, under the EXTRA_DATA key.
            putSerializable("EXTRA_DATA", item.newInstanceWithOutTasks)
            openActivity(SpreadActivityTasksActivity::class.java, this)
        }
    }

    private fun openCardDetail(cardId: Long) {
        if (cardId == 0L) {
            return
        }
        openActivity(TaskDetailActivity::class.java, Bundle().apply {
            putLong("EXTRA_CARD_ID", cardId)
        })
    }

    private fun observeRefresh() {
        refreshViewModel = getViewModel(RefreshViewModel::class.java)
        // Each emission starts a reload; the observer is bound to lifecycleOwner.
        refreshViewModel.refreshLiveData.observe(lifecycleOwner) {
            loadActivities()
        }
    }

    private fun openSpreadActivities() {
        openActivity(SpreadActivitiesActivity::class.java)
    }

    override fun getLayoutId(): Int {
        return R.id.activitiesComponent
    }

}
