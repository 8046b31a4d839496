/*
 * Shows the task entity from each ProgressDataEvent and opens TaskDetailActivity for that card
 * when clickV is tapped. bindTask stores the card id that openTaskDetail reads.
 */
package xyz.norrenix.intbee.ui.cardtask.taksprogress.component

import android.os.Bundle
import android.view.View
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.basic.component.BasicComponent
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.databinding.TaskProgressInfoComponentBinding
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.ui.cardtask.taksprogress.ProgressDataEvent

class TaskInfoComponent : BasicComponent<TaskProgressInfoComponentBinding>(R.id.infoComponent) {

    /**
     * Stays 0 until bindTask runs, and openTaskDetail treats 0 as no task bound.
     */
    private var cardId: Long = 0L

    private fun bindTask(entity: CpmTaskEntity) {
        cardId = entity.cardId
        binding.entity = entity
    }

    private fun openTaskDetail() {
        // A tap that comes before the first event finds the default 0 and is ignored.
        if (cardId == 0L) {
            return
        }
        val bundle = Bundle()
        bundle.putLong("EXTRA_CARD_ID", cardId)
        startActivity(TaskDetailActivity::class.java, bundle)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.clickV -> {
                openTaskDetail()
            }
        }
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        if (event is ProgressDataEvent) {
            bindTask(event.data)
        }
    }

    override fun onCreate(owner: PageHost) {

    }

    override fun onDestroy(owner: PageHost) {

    }

}
