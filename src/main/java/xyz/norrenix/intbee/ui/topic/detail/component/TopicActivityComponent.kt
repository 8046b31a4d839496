/*
 * Shows a topic's activity block: the guide hint, the activity's date range and a list of prizes,
 * with links to a ranking page, a rules web page and a guide. Nothing is bound until a
 * TopicDetailEvent arrives. bindTopic then stores the topic and, if it has an activity, formats
 * its dates and fetches that activity's prizes through TopicRepository, passing them to
 * onDataLoaded. Load-more is off and loadPage is empty, so the list is filled only by that fetch.
 * The click handlers read the stored topic and return early while it or its activity is null.
 */
package xyz.norrenix.intbee.ui.topic.detail.component

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseListComponent
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2
import xyz.norrenix.intbee.data.topic.ActivityPrize
import xyz.norrenix.intbee.data.topic.TopicEntity
import xyz.norrenix.intbee.databinding.ComponentTopicDetailActivityBinding
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.ui.activity.WebViewActivity
import xyz.norrenix.intbee.ui.topic.detail.TopicDetailEvent
import xyz.norrenix.intbee.ui.topic.rank.TopicUserRankingActivity
import xyz.norrenix.intbee.utils.CommonUtils
import xyz.norrenix.intbee.utils.DateUtils
import xyz.norrenix.intbee.util.addFooterViewWithSpan
import xyz.norrenix.intbee.util.addHeaderViewWithSpan
import xyz.norrenix.intbee.WebLinks

/**
 * 话题-活动组件
 */
class TopicActivityComponent(behavior: Navigator,
                                     val activityId: Long)
    : BaseListComponent<ComponentTopicDetailActivityBinding, ActivityPrize>(behavior) {

  override fun getRecyclerView(): RecyclerView = binding.recyclerView

  override fun getLayoutId(): Int = R.id.activityComponent

  /**
   * Left empty because load-more is disabled in buildManager and prizes arrive only through
   * loadPrizes.
   */
  override fun loadPage(page: Int) {
  }

  /**
   * Sets the layout manager type and turns load-more off on the builder, then lets the base class
   * build the manager.
   */
  override fun buildManager(builder: RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<ActivityPrize>): RefreshLoadMoreManagerV2<ActivityPrize> {
    builder.setLayoutManagerType(1)
        .setOpenLoadMore(false)
    return super.buildManager(builder)
  }

  override fun getAdapter(): BaseAdapterV2<ActivityPrize> {
    // A new ActivityPrizeAdapter is made on each call, with header and footer views added before
    // it is returned.
    val adapter = ActivityPrizeAdapter(context)
    adapter.addHeaderViewWithSpan(context, 12, 0)
    adapter.addFooterViewWithSpan(context, 12, 0)
    return adapter
  }

  /**
   * Null until the first TopicDetailEvent, so showGuide, openRankingPage and openWebPage do
   * nothing before then.
   */
  private var topicEntity: TopicEntity? = null

  override fun onComponentEvent(event: Any) {
    super.onComponentEvent(event)
    // Other event types are handled only by super.
    if (event is TopicDetailEvent) {
      bindTopic(event.detail)
    }
  }

  private fun bindTopic(entity: TopicEntity) {
    this.topicEntity = entity
    // The same isChongFenType check picks the guide in showGuide, so the hint text and the guide
    // that opens stay matched.
    if (entity.isChongFenType()) {
      binding.setGuideHintTxt("宠粉指南-领取专享粉丝价")
    } else {
      binding.setGuideHintTxt("话题指南-教你玩转好物发现")
    }
    val activity = entity.activity
    // With no activity, hasActivity becomes false, and the time text and prize list are left as
    // they were.
    binding.setHasActivity(activity != null)
    if (activity != null) {
      // Each end is formatted as MM-dd, and a null result becomes an empty string. If the end time
      // fails to format, the text is the begin date followed by a bare tilde.
      binding.setTimeTxt("${DateUtils.formatUnixTime(activity.beginTime, "MM-dd") ?: ""}~${DateUtils.formatUnixTime(
            activity.endTime, "MM-dd") ?: ""}")
      loadPrizes(activity.id)
    }
  }

  private fun loadPrizes(activityId: Long) {
    // Each call creates a new TopicRepository. A null detail passes null prizes to onDataLoaded.
    launchCatching {
      val api = TopicRepository()
      val detail = api.getActivityDetail(activityId)
      onDataLoaded(detail?.prizes)
    }
  }

  override fun onClick(v: View?) {
    super.onClick(v)
    // A null view gives a null id, which matches no branch.
    when (v?.id) {
      R.id.guideHintV -> {
        showGuide()
      }
      R.id.rankBtn -> {
        openRankingPage()
      }
      R.id.titleV -> {
        openWebPage()
      }
    }
  }

  private fun openRankingPage() {
    val activity = topicEntity?.activity ?: return
    val extras = Bundle().apply {
      putLong("EXTRA_ACTIVITY_ID", activity.id)
    }
    startActivityWithExtras(TopicUserRankingActivity::class.java, extras)
  }

  private fun openWebPage() {
    val activity = topicEntity?.activity ?: return
    val extras = Bundle().apply {
      // The rules URL is built from the activity's id, not from the topic's id.
      putString("WEB_URL", WebLinks.getRuleUrl(activity.id))
    }
    startActivityWithExtras(WebViewActivity::class.java, extras)
  }

  private fun showGuide() {
    val entity = topicEntity ?: return
    if (entity.isChongFenType()) {
      // These two guide keys pair with the two hint texts set in bindTopic.
      CommonUtils.openAgreement(context, "intbee-topic1", "宠粉指南")
    } else {
      CommonUtils.openAgreement(context, "intbee-topic", "话题指南")
    }
  }

  override fun onItemClick(item: ActivityPrize, position: Int) {
    super.onItemClick(item, position)
    // Tapping any prize opens the same rules page as the title. The tapped item is not used.
    openWebPage()
  }
}
