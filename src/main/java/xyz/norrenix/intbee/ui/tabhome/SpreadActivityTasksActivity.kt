/*
 * Shows the card tasks that belong to one spread activity, which arrives as a serialized
 * SpreadActivityEntity under extraDataKey. The screen title comes from the entity's name. A header
 * view shows the entity's description over a background taken from a URL or from the activity
 * type. On the first page, loadCardTasks requests all tasks by the entity's idList through
 * CardRepository's callback API and passes them to onDataLoaded, while API errors go to
 * reportError. Tapping a task row opens that card's detail screen.
 */
package xyz.norrenix.intbee.ui.tabhome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.base.v2.DefaultRefreshRecyclerActivity
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.SpreadActivityEntity
import xyz.norrenix.intbee.data.entity.SpreadActivityType
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.CardRepository
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.ui.tabhome.adapter.SpreadActivityTaskAdapter
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.ImageLoader
import xyz.norrenix.intbee.util.extraDelegateWithDefault

class SpreadActivityTasksActivity : DefaultRefreshRecyclerActivity<CardTaskEntity>() {

    /**
     * Declared with extraDataKey and a null default. The title and getBackgroundRes allow null
     * here, but createHeaderView needs it to be non-null.
     */
    private val spreadActivityEntity by extraDelegateWithDefault<SpreadActivityEntity?>(
        extraDataKey,
        null
    )
    private val taskRepository = CardRepository()

    companion object {
        // SpreadActivitiesActivity puts the entity under this key when it starts this screen.
        const val extraDataKey = "EXTRA_DATA"
    }

    override fun getLayoutId(): Int = R.layout.activity_spread_activity_tasks

    /**
     * No extra recycler setup, unlike the list screen, which adds padding and turns off
     * overscroll.
     */
    override fun setupContent() = Unit

    override fun initViews() {
        findViewById<TextView>(R.id.centerItem).text = spreadActivityEntity?.name
        findViewById<ImageView>(R.id.leftItem).setOnClickListener {
            if (!ClickThrottle.isFastClick()) finish()
        }
    }

    // All tasks arrive with the first page; later pages are empty.
    override fun loadPage(page: Int) {
        if (page == firstPageIndex) {
            loadCardTasks()
        } else {
            onDataLoaded(null)
        }
    }

    override fun createAdapter(): BaseAdapterV2<CardTaskEntity> =
        SpreadActivityTaskAdapter(this).apply {
            // The header is built once, when the adapter is created, from the entity as it is at
            // that moment.
            addHeaderView(createHeaderView())
        }

    override fun onItemClick(item: CardTaskEntity, position: Int) {
        super.onItemClick(item, position)
        // openCardDetail skips tasks whose cardId is zero.
        openCardDetail(item.cardId)
    }

    private fun createHeaderView(): View {
        val headerView =
            LayoutInflater.from(this).inflate(R.layout.layout_spread_activity_task_header, null)
        headerView.findViewById<TextView>(R.id.descTv).text =
            "活动说明：${spreadActivityEntity?.desc}"
        val activityBgUrl = spreadActivityEntity!!.activityBgUrl
        // A null or blank URL uses the type's drawable directly. Otherwise the URL is passed to
        // ImageLoader together with that same drawable.
        if (activityBgUrl.isNullOrBlank()) {
            headerView.findViewById<ImageView>(R.id.bgIv).setImageResource(getBackgroundRes())
        } else {
            headerView.findViewById<ImageView>(R.id.bgIv).apply {
                ImageLoader.load(
                    this,
                    spreadActivityEntity!!.activityBgUrl,
                    this@SpreadActivityTasksActivity.resources.getDrawable(getBackgroundRes())
                )
            }

        }
        return headerView
    }

    /**
     * Maps each of the four activity types to its own background. With no entity, it falls back to
     * the Activity background.
     */
    private fun getBackgroundRes() = spreadActivityEntity?.let {
        when (it.type) {
            SpreadActivityType.Activity -> R.drawable.home_huodong_bg_quanbu
            SpreadActivityType.Brand -> R.drawable.home_pinpai_bg_quanbu
            SpreadActivityType.Holiday -> R.drawable.home_jieri_bg_quanbu
            SpreadActivityType.Business -> R.drawable.home_shanghu_bg_quanbu
        }
    } ?: R.drawable.home_huodong_bg_quanbu

    private fun loadCardTasks() {
        // Returns without making a request when the entity or its idList is null. Each id is
        // converted with toInt before the request.
        val ids = spreadActivityEntity?.idList?.map { it.toInt() } ?: return
        taskRepository.getCardTasksByIds(ids, object : ResultCallback<Result<List<CardTaskEntity>>> {
            override fun onSuccess(result: Result<List<CardTaskEntity>>?) {
                // A null result or null data is passed on as null.
                onDataLoaded(result?.data)
            }

            override fun onError(e: ApiException) {
                reportError(e.code, e.message)
            }
        })
    }

    private fun openCardDetail(cardId: Long) {
        // Zero means the task has no card id, so nothing is opened.
        if (cardId == 0L) return
        val bundle = Bundle().apply { putLong("EXTRA_CARD_ID", cardId) }
        startActivityWithExtras(TaskDetailActivity::class.java, bundle)
    }
}
