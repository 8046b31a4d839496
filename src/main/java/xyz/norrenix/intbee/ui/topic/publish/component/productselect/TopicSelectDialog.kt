/*
 * Shows a dialog, set to 80% of the screen height, that pages topics from TopicRepository into a
 * RecyclerView run by RefreshLoadMoreManagerV2, and hands the tapped topic to onTopicSelected.
 * initViews binds the layout, builds the manager and then starts the first load, so binding and
 * manager are set before any load touches them. The shared page counter chooses the action for
 * each result: page 0 replaces the list and later pages append to it. The counter only moves
 * forward when a non-null list arrives. Loads run as coroutines on MainScope.
 */
package xyz.norrenix.intbee.ui.topic.publish.component.productselect

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.topic.TopicEntity
import xyz.norrenix.intbee.databinding.DialogTopicPublishSelectTopicBinding
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.widget.BaseLayoutDialog

internal class TopicSelectDialog(context: Context)
  : BaseLayoutDialog(context) {

  /**
   * Used here only to show the error from a failed load.
   */
  private val loader = Navigator.DefaultNavigator(context as AppCompatActivity)
  private val scope = MainScope()
  private val repository = TopicRepository()
  private lateinit var binding: DialogTopicPublishSelectTopicBinding
  /**
   * Next page to request; showTopics also reads it to decide between replacing and appending.
   */
  private var page: Int = 0 // default 0

  private lateinit var manager: RefreshLoadMoreManagerV2<TopicEntity>
  var onTopicSelected: ((entity: TopicEntity) -> Unit)? = null

  override fun getLayoutId() = R.layout.dialog_topic_publish_select_topic

  override fun initViews(view: View) {
    binding = DataBindingUtil.bind(view)!!
    binding.clickListener = View.OnClickListener {
      if (it.id == R.id.closeBtn) {
        dismiss()
      }
    }
    // Must come before initLoad, because resetList and showTopics use the lateinit manager.
    setupManager()

    initLoad()
  }

  override fun applyLayoutSize(layoutParams: WindowManager.LayoutParams, screenWidth: Int, screenHeight: Int) {
    super.applyLayoutSize(layoutParams, screenWidth, screenHeight)
    // For example, a screen height of 2000 px gives a dialog height of 1600 px.
    layoutParams.height = (screenHeight * 0.8).toInt()
  }

  private fun initLoad() {
    page = 0
    resetList()
    loadPage(page)
  }

  private fun loadMore() {
    // Until a first page has arrived with a non-null list, page stays 0 and load-more requests are
    // ignored.
    if (page != 0) {
      loadPage(page)
    }
  }

  private fun showTopics(list: List<TopicEntity>?) {
    if (page == 0) {
      manager.setData(list)
    } else {
      manager.addItems(list)
    }

    // A null list leaves page unchanged, so the next load-more asks for the same page again.
    list?.let {
      page++
    }
    showContent()
  }

  private fun loadPage(page: Int) {
    scope.launch {
      try {
        val options = Options()
        options.page = page
        val list = repository.getTopics(options)
        showTopics(list)
      } catch (e: Exception) {
        loader.showError(e)
        // page is not advanced, so a later load-more retries the page that failed.
        manager.onLoadMoreFailed()
        showContent()
      }
    }
  }

  private fun showContent() {
    // Swaps the loading layout that resetList set for the error layout, which the manager shows
    // whenever the list is empty.
    manager.setEmptyLayout(R.layout.layout_error)
  }

  private fun setupManager() {
    val builder = RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<TopicEntity>(context)
      .setAdapter(createAdapter())
      .setOpenLoadMore(true)
      .setRecyclerView(binding.recyclerView)
      .setLoadMoreListener { this.loadMore() }
      .setItemClickListener { itemView, position -> selectTopic(itemView, position) }

    manager = builder.build()
  }

  private fun selectTopic(itemView: TopicEntity, position: Int) {
    // The dialog is dismissed before the callback runs, so the callback sees it already closed.
    dismiss()
    this.onTopicSelected?.invoke(itemView)
  }

  private fun createAdapter(): BaseAdapterV2<TopicEntity> {
    return TopicSelectAdapter(context)
  }

  private fun resetList() {
    // If the manager has no data list yet, nothing is cleared.
    manager.getData()?.clear()
    manager.setEmptyLayout(R.layout.layout_loadmore)
  }

}
