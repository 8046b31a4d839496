/*
 * Drives the product detail title bar. On create it pads for the status bar and reports its own
 * height as the sticky offset. Toolbar visibility events toggle the title, and after a product
 * loads it asks the shop repository for the newest task so it can show the task buttons. Clicks
 * map the back buttons to onBack, the center item to a scroll-to-top event and the task buttons to
 * the task detail screen, which needs the card id fetched earlier.
 */
package xyz.norrenix.intbee.ui.product.component

import android.app.Activity
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.basic.component.BasicComponent
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.databinding.ComponentProductDetailTitleBinding
import xyz.norrenix.intbee.repository.ShopRepository
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.ui.product.ProductLoadedEvent
import xyz.norrenix.intbee.ui.product.ScrollToTopEvent
import xyz.norrenix.intbee.ui.product.StickyOffsetEvent
import xyz.norrenix.intbee.ui.product.ToolbarVisibilityEvent
import xyz.norrenix.intbee.util.postRunnableDelayed
import xyz.norrenix.intbee.util.setHeight

open class TitleComponent : BasicComponent<ComponentProductDetailTitleBinding>(R.id.titleComponent) {

    private var product: ProductEntity? = null
    /**
     * Zero means no task is known, and openTaskDetail ignores clicks until loadCardInfo stores a
     * nonzero id.
     */
    private var cardId: Long = 0L

    override fun onEvent(event: Any) {
        super.onEvent(event)
        when (event) {
            is ProductLoadedEvent -> {
                product = event.product
                loadCardInfo()
            }
            is ToolbarVisibilityEvent -> {
                binding.setIsShowTitle(event.isShow)
            }
        }
    }

    override fun onCreate(owner: PageHost) {
        adjustStatusBar()
    }

    override fun onDestroy(owner: PageHost) = Unit

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.back1Btn, R.id.back2Btn ->
                onBack()
            R.id.centerItem ->
                sendEvent(ScrollToTopEvent())
            R.id.task1Btn, R.id.task2Btn ->
                openTaskDetail()
        }
    }

    private fun loadCardInfo() {
        val productId = product?.id ?: return
        launchCatching {
            val info = ShopRepository()
                .getNewestTask(productId)
            // A null result or a card id of 0 leaves the task buttons hidden and cardId unchanged.
            info?.takeIf { it.cardId != 0L }?.let {
                cardId = it.cardId
                binding.setIsShowTask(true)
            }
        }
    }

    private fun adjustStatusBar() {
        val barHeight = ImmersionBar
            .getStatusBarHeight(context as Activity)
        binding.statusBarV.setHeight(barHeight)
        // The height is read after a 100 ms delay so the root has been laid out with the status
        // bar padding; read at once it could still be 0.
        context.postRunnableDelayed({
            postContentHeight()
        }, 100L)
    }

    private fun postContentHeight() {
        val offset = binding.root.height
        sendEvent(StickyOffsetEvent(offset))
    }

    private fun openTaskDetail() {
        val cardId = cardId.takeIf {
            it != 0L
        } ?: return
        startActivityWithArgs(
            TaskDetailActivity::class.java,
            "EXTRA_CARD_ID" to cardId
        )
    }
}
