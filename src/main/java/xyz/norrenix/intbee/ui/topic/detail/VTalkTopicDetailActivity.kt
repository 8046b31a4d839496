/*
 * Shows the VTalk-style topic detail page, with a header built from the topic, rank icons, a
 * horizontal product strip, and an activity component and a contents component below. The base
 * activity loads the data and calls back onTopicDetailLoaded, onRankUsersLoaded and
 * onProductsLoaded. Each override here runs super first and then updates the binding. Tapping a
 * product opens the publish screen with that single product preselected.
 */
package xyz.norrenix.intbee.ui.topic.detail

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.topic.TopicEntity
import xyz.norrenix.intbee.data.topic.User
import xyz.norrenix.intbee.databinding.ActivityVTalkTopciDetailBinding
import xyz.norrenix.intbee.ui.topic.detail.component.TopicActivityComponent
import xyz.norrenix.intbee.ui.topic.detail.component.TopicContentsComponent
import xyz.norrenix.intbee.ui.topic.publish.PublishExtra
import xyz.norrenix.intbee.util.addFooterViewWithSpan
import xyz.norrenix.intbee.util.addHeaderViewWithSpan

class VTalkTopicDetailActivity : BaseTopicDetailActivity<ActivityVTalkTopciDetailBinding>() {

  override fun getLayoutId(): Int = R.layout.activity_v_talk_topci_detail

  /**
   * This is assigned only in initProductList, which initData calls. If onProductsLoaded ran before
   * that, reading it would throw UninitializedPropertyAccessException.
   */
  private lateinit var productAdapter: VTalkProductAdapter

  private fun initProductList() {
    productAdapter = VTalkProductAdapter(this).apply {
      addHeaderViewWithSpan(this@VTalkTopicDetailActivity, 4, 0)
      addFooterViewWithSpan(this@VTalkTopicDetailActivity, 12, 0)
      setOnItemClickListener { adapter, view, position ->
        onProductClicked(adapter, view, position)
      }
    }
    binding.productRv.adapter = productAdapter
    binding.productRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
  }

  private fun onProductClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    // The cast holds because this listener is set on productAdapter, whose data are ProductEntity
    // items.
    val product = adapter.data[position] as ProductEntity
    publishProduct(product)
  }

  /**
   * Wraps the clicked product in a one-item list and passes it with the current topic to
   * toPublishContent, with the third PublishExtra argument set to true. This differs from the
   * postTopicBtn path, which passes no PublishExtra.
   */
  private fun publishProduct(product: ProductEntity) {
    val productList = arrayListOf<ProductEntity>()
    productList.add(product)
    toPublishContent(PublishExtra(topicEntity, productList, true))
  }

  /**
   * Both components get the same topicId, and TopicActivityComponent receives it as its activityId
   * parameter.
   */
  override fun createComponents(): List<BaseComponent<out ViewDataBinding>> {
    return listOf(
      TopicActivityComponent(this, topicId),
      TopicContentsComponent(this, topicId)
    )
  }

  override fun onTopicDetailLoaded(detail: TopicEntity) {
    super.onTopicDetailLoaded(detail)
    binding.setTopicName(detail.name)
    binding.setTopicDesc(detail.desc)
    binding.setTopicImage(detail.image)
  }

  override fun onRankUsersLoaded(list: List<User>?) {
    super.onRankUsersLoaded(list)
    // For a null or empty list, showRank is never set to true and no rank icons are added.
    if (!list.isNullOrEmpty()) {
      binding.setShowRank(true)
      showRankIcons(binding.rankIconsContainer, list)
    }
  }

  override fun onProductsLoaded(list: List<ProductEntity>?) {
    super.onProductsLoaded(list)
    // For a null or empty list the product strip stays hidden. Otherwise setNewData replaces the
    // adapter's whole data set with this list.
    if (!list.isNullOrEmpty()) {
      binding.setShowProducts(true)
      productAdapter.setNewData(list)
    }
  }

  override fun initData() {
    super.initData()
    // The title, scroll, sticky-offset and refresh setup all run before the product list exists.
    // Nothing in them uses productAdapter.
    applyCollapsedTitle(binding.titleContainer)

    setupScrollListener(binding.rootScroller, binding.titleContainer)
    applyStickyOffset(binding.rootScroller)
    setupSwipeRefresh(binding.swipeRefresh)

    initProductList()

    bindTopicData()
    // Sets a fixed hint text. TopicActivityComponent.bindTopic also calls setGuideHintTxt when a
    // TopicDetailEvent reaches it.
    binding.activityComponent.setGuideHintTxt("V说")
  }

  private fun bindTopicData() {
    binding.setCurUserIcon(getCurrentUserIcon())
  }

  override fun onClick(v: View) {
    super.onClick(v)
    when (v.id) {
      // Opens the publisher without a preselected product, unlike an item click in the product
      // strip.
      R.id.postTopicBtn -> {
        toPublishContent()
      }
    }
  }
}
