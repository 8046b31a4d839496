/*
 * Shows a task's quotation amount and text in the offer-price block when a progress data event
 * arrives, and hides the block on pause.
 */
package xyz.norrenix.intbee.ui.cardtask.taksprogress.component

import androidx.lifecycle.LifecycleOwner
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.basic.component.inherit.Component
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.databinding.TaskProgressOfferPriceComponentBinding
import xyz.norrenix.intbee.ui.cardtask.taksprogress.ProgressDataEvent
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.util.setVisible

/**
 * 报价组件
 */
class OfferPriceComponent : Component<TaskProgressOfferPriceComponentBinding>(R.id.offerPriceComponent) {
    /**
     * 报价信息
     */
    private fun showQuotation(task: CpmTaskEntity) {
        // Without quotation info the method returns before touching the view, so the block keeps
        // whatever visibility it already had.
        val info = task.quotationInfo ?: return
        binding.root.setVisible(true)
        binding.setPriceText(info.quotationAmount.formatTwoDecimal())
        binding.setDocText(info.quotationDoc)
    }

    override fun onCreate(owner: PageHost) = Unit

    override fun onDestroy(owner: PageHost) = Unit

    override fun onPause(owner: LifecycleOwner) {
        binding.root.setVisible(false)
    }

    /**
     * Nothing shows the block again on resume; it stays hidden until a later ProgressDataEvent
     * carries quotation info.
     */
    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        when (event) {
            is ProgressDataEvent -> {
                showQuotation(event.data)
            }
        }
    }
}
