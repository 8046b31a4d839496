/*
 * Binds each TaskBillEntity to the single item_task_bill layout through data binding. It turns the
 * amount, acceptance time and pending flag into display strings.
 */
package xyz.norrenix.intbee.ui.cardtask.asset

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.TaskBillEntity
import xyz.norrenix.intbee.databinding.ItemTaskBillBinding
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.utils.DateUtils

class TaskBillAdapter(context: Context) : BaseAdapterV2<TaskBillEntity>(context) {

    override fun getItemLayoutId(item: TaskBillEntity?): Int {
        return R.layout.item_task_bill
    }

    override fun convertItem(
        helper: BaseViewHolder,
        item: TaskBillEntity,
        position: Int
    ) {
        // If bind returns null, the row is left unbound.
        DataBindingUtil.bind<ItemTaskBillBinding>(helper.itemView)?.run {
            iconUrl = item.taskIcon
            taskName = item.taskName
            // The amount always shows two decimal places after the label and currency sign.
            amountStr = "结算金额 ¥" + item.amount.formatTwoDecimal()
            // When the time formatter returns null, the row shows only the label.
            timeStr = "验收通过：" + (DateUtils.formatUnixTime(
                item.acceptanceTime, "yyyy-MM-dd HH:mm"
            ) ?: "")

            // isPendingStatus picks one of two fixed labels, and every non-pending item gets the
            // second one.
            status = if (item.isPendingStatus()) "待结算" else "已结算"
        }
    }
}
