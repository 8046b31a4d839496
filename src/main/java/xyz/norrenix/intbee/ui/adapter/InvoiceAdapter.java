/*
 * Binds two row types of an invoice list. Data rows show the month, the fee and a check button
 * whose selected state follows the entity's check flag. The head row registers clicks for the
 * select-all and rule buttons. All button taps are sent out as child clicks.
 */
package xyz.norrenix.intbee.ui.adapter;

import xyz.norrenix.intbee.util.NumberFormatKt;

import android.content.Context;
import androidx.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.InvoiceBillEntity;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.Utils;

public class InvoiceAdapter extends BaseAdapter<InvoiceBillEntity> {

    public InvoiceAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder holder, final InvoiceBillEntity data, int layoutId) {
        if (layoutId == R.layout.item_invoice_data) {
            // createTime is formatted as year and month only, so bills from the same month show
            // the same label.
            holder.setText(R.id.date, Utils.getSimpleDataFormat("yyyy年MM月")
                    .format(data.getCreateTime()));
            // spreadFee is formatted to two decimals and prefixed with a fullwidth yen sign.
            holder.setText(R.id.money,
                    String.format("￥%s", NumberFormatKt.formatTwoDecimal(data.getSpreadFee())));

            TextView view = holder.getView(R.id.check_btn);
            // The selected state is set from the data on every bind, so a reused row does not keep
            // the previous selection.
            view.setSelected(data.isCheck());
            holder.addOnClickListener(R.id.check_btn);
        } else if (layoutId == R.layout.item_invoice_head) {
            holder.addOnClickListener(R.id.all_btn);
            holder.addOnClickListener(R.id.invoice_rule);
        }
    }
}
