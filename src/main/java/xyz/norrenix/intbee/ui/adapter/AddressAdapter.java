/*
 * Binds address entries for two row layouts, chosen by the view type's layout id: a management row
 * and a selection row. The phone number is set for every row before the layout is checked, and any
 * other layout gets nothing more.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.AddressEntity;
import xyz.norrenix.intbee.utils.CommonUtils;

public class AddressAdapter extends BaseAdapter<AddressEntity> {
    public AddressAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, AddressEntity item, int itemViewType) {
        helper.setText(R.id.phone, item.getMobile());
        if (itemViewType == R.layout.item_address) {
            helper.setText(R.id.name, "收货人：" + item.getName());
            helper.setText(R.id.address, "收货地址：" + item.getfullAddress());
            TextView defaultBtn = helper.getView(R.id.default_btn);
            // Both branches set the selected state and label, so a row reused from another item
            // never keeps its old default marking.
            if (item.isDefault()) {
                defaultBtn.setSelected(true);
                defaultBtn.setText("默认地址");
            } else {
                defaultBtn.setSelected(false);
                defaultBtn.setText("设为默认地址");
            }

            // Edit, delete and set-default taps are only registered as child clicks here; handling
            // them is left to the adapter's listener.
            helper.addOnClickListener(R.id.write);
            helper.addOnClickListener(R.id.delete);
            helper.addOnClickListener(R.id.default_btn);
        } else if (itemViewType == R.layout.item_address_select) {
            helper.setText(R.id.name, item.getName());
            // For the default address, the "[默认地址]" tag, an empty first part and the full address
            // are passed to CommonUtils.highlightMiddle with the address_default_tag color.
            if (item.isDefault()) {
                TextView addressTv = helper.getView(R.id.address);
                addressTv.setText(CommonUtils.highlightMiddle(addressTv.getContext(),
                        R.color.address_default_tag, "",
                        "[默认地址]", item.getfullAddress()));
            } else {
                helper.setText(R.id.address, item.getfullAddress());
            }
        }
    }
}
