/*
 * Lists the contents of one product on a merchant page and reloads whenever a ProductIdEvent
 * brings a new nonzero id. Until such an event arrives, productId stays 0 and fetchContents sends
 * no request. A tap records the row position and opens the content detail. A long press opens a
 * feedback popup that removes the row for a logged-in user and otherwise starts login, returning
 * to MerchantHomePageActivity. EventBus registration lasts from onBindingCreated to onDestroy, so
 * a ContentLikeEvent can update the liked flag of the last opened row.
 */
package xyz.norrenix.intbee.ui.merchant.component

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseListComponent
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.FeedbackPopupHelper
import xyz.norrenix.intbee.common.OneClickLogin
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2
import xyz.norrenix.intbee.data.request.options.TopicContentOptions
import xyz.norrenix.intbee.data.topic.ContentEntity
import xyz.norrenix.intbee.databinding.ComponentMerchantTopicContentsBinding
import xyz.norrenix.intbee.event.ContentLikeEvent
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.ui.merchant.MerchantHomePageActivity
import xyz.norrenix.intbee.ui.merchant.ProductIdEvent
import xyz.norrenix.intbee.ui.topic.adapter.ContentAdapter
import xyz.norrenix.intbee.ui.topic.content.TopicContentDetailActivity
import xyz.norrenix.intbee.utils.CommonUtils

class MerchantContentsComponent(
    behavior: Navigator,
    val shopId: String
) : BaseListComponent<ComponentMerchantTopicContentsBinding, ContentEntity>(behavior) {

    override fun getLayoutId(): Int = R.id.merchantContentsComponent

    private val repository = TopicRepository()

    private var productId: Long = 0L

    /**
     * The value -1 means no row has been opened yet, and onEvent then ignores like events.
     */
    private var lastClickedPosition: Int = -1

    override fun buildManager(
        builder: RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<ContentEntity>
    ): RefreshLoadMoreManagerV2<ContentEntity> {
        builder.setItemChildClickListener(null)
        return super.buildManager(builder)
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getAdapter(): BaseAdapterV2<ContentEntity> =
        ContentAdapter(context).apply {
            setOnItemLongClickListener { _, view, position ->
                deleteItem(view, position)
                true
            }
        }

    override fun loadPage(page: Int) {
        // Only a start-page load sets the loading layout as the empty view. Later pages leave the
        // current list alone.
        if (page == getStartPage()) {
            showLoadingState()
        }
        fetchContents(page)
    }

    override fun onBindingCreated(binding: ComponentMerchantTopicContentsBinding) {
        super.onBindingCreated(binding)
        // Pairs with unregisterEventBus in onDestroy; without it, onEvent never receives like
        // events.
        registerEventBus()
    }

    override fun onItemClick(item: ContentEntity, position: Int) {
        super.onItemClick(item, position)
        // Recorded before navigating so a later ContentLikeEvent can locate this row.
        lastClickedPosition = position
        openContentDetail(item)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        unregisterEventBus()
        super.onDestroy(owner)
    }

    override fun onComponentEvent(event: Any) {
        super.onComponentEvent(event)
        if (event !is ProductIdEvent) return
        val newProductId = event.productId
        // Example: with productId 5, an event carrying 0 or 5 is dropped. An event carrying 8
        // cancels a running fetch, empties the list, stores 8 and reloads.
        if (newProductId == 0L || newProductId == productId) return
        // Cancelling stops the old product's results from landing in the list after it is cleared.
        loadJob?.let { job ->
            if (job.isActive) job.cancel()
        }
        clearItems()
        productId = newProductId
        loadData() // reload data
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContentLikeEvent) {
        if (lastClickedPosition != -1) {
            val entity = getManager().getData()?.getOrNull(lastClickedPosition)
            // Compares ids as well, because the row at that position may have changed since the
            // click.
            if (entity != null && entity.id == event.contentId) {
                entity.isLiked = event.isLiked
                getManager().updateItem(lastClickedPosition)
            }
        }
    }

    private fun openContentDetail(entity: ContentEntity) {
        val isChongFenType = entity.isChongFenType
        // Rows with isChongFenType open nothing, although their position was still recorded in
        // onItemClick.
        if (isChongFenType) {
            return
        }
        val bundle = Bundle()
        bundle.putString("EXTRA_CONTENT_ID", entity.id)
        startActivityWithExtras(TopicContentDetailActivity::class.java, bundle)
    }

    /**
     * Holds the latest fetch so onComponentEvent can cancel it when the product changes.
     */
    private var loadJob: Job? = null
    private fun fetchContents(page: Int) {
        loadJob = launch {
            try {
                // With productId 0, no request is made for any page.
                if (productId != 0L) {
                    val result = repository.getAllContents(
                        TopicContentOptions().apply {
                            this.page = page
                            this.productId = this@MerchantContentsComponent.productId
                        }
                    )
                    onDataLoaded(result)
                }
                showEmptyState()
            } catch (e: Exception) {
                // Other exceptions, including coroutine cancellation, are swallowed with no change
                // to the UI.
                if (e is ApiException) {
                    showError(e)
                }
            }
        }
    }

    /**
     * 空数据页
     */
    private fun showEmptyState() {
        getManager().setEmptyLayout(R.layout.state_empty_content)
    }

    /**
     * 加载态
     */
    private fun showLoadingState() {
        getManager().setEmptyLayout(R.layout.state_content_loading)
    }

    private fun clearItems() {
        getManager().setData(listOf())
    }

    private fun deleteItem(view: View, position: Int) {
        // Returns without showing the popup when the manager has no data list.
        val entity = getManager().getData()?.get(position) ?: return
        FeedbackPopupHelper.showContentFeedback(view, {
            // The lambda returns true only after the row is removed, and false when login was
            // started instead.
            if (checkLoginOrRedirect()) {
                getManager().getData()?.removeAt(position)
                getManager().removeItem(position)
                true
            } else false
        }, entity)
    }

    private fun checkLoginOrRedirect(): Boolean {
        // A non-empty token counts as logged in.
        if (!CommonUtils.isTokenEmpty()) {
            return true
        }
        // The relaunch bundle holds only shopId, so the reopened page starts with firstProductId
        // 0.
        OneClickLogin(getBehavior()).startOneClickLoginFrom(
            MerchantHomePageActivity::class.java,
            bundleOf(MerchantHomePageActivity.SHOP_ID_KEY to shopId)
        )
        return false
    }
}
