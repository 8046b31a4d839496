/*
 * List adapter for invoice summaries, with every row using one item layout. Each row shows the
 * amount, company name, application time and an action button whose label depends on the status.
 * Button clicks are registered as child clicks, so the host screen handles them.
 */
package xyz.norrenix.intbee.ui.invoice

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.InvoiceSimplifyEntity
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.utils.DateUtils

class InvoiceAdapter(cxt: Context) : BaseAdapterV2<InvoiceSimplifyEntity>(cxt) {

    override fun convertItem(helper: BaseViewHolder?, item: InvoiceSimplifyEntity, position: Int) {
        helper ?: return
        // The amount gets a yuan sign and is formatted with formatTwoDecimal.
        helper.setText(R.id.amountTv, "¥${item.invoiceMoney.formatTwoDecimal()}")
        helper.setText(R.id.manuNameTv, item.corporateName)
        // createTime is a Unix time, and a null result from the formatter leaves the field empty.
        val applyTime = DateUtils.formatUnixTime(item.createTime, "yyyy-MM-dd HH:mm") ?: ""
        // Status 0 and 1 get their own labels, and any other status leaves the button text empty.
        val actionTxt = when (item.invoiceStatus) {
            0 -> "去开票"
            1 -> "查看详情"
            else -> ""
        }
        helper.setText(R.id.applyTimeTv, applyTime)
        helper.setText(R.id.actionBtn, actionTxt)
        helper.addOnClickListener(R.id.actionBtn)
    }

    override fun getItemLayoutId(item: InvoiceSimplifyEntity): Int {
        return R.layout.item_invoice
    }


}
