/*
 * Binds an AddressEntity to one of two row layouts, chosen by itemType. The expanded layout shows
 * a labelled name and address, a default toggle, and edit and delete actions. The compact layout
 * only marks the default address inside its address text. The phone number is set in both layouts.
 */
package xyz.norrenix.intbee.ui.address.adapter;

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
    protected void convertItem(BaseViewHolder helper, AddressEntity item, int itemType) {
        helper.setText(R.id.phone, item.getMobile());
        if (itemType == R.layout.adapter_address_item_expand) {
            helper.setText(R.id.name, "\u6536\u8d27\u4eba\uff1a" + item.getName());
            helper.setText(R.id.address, "\u6536\u8d27\u5730\u5740\uff1a" + item.getfullAddress());
            TextView view = helper.getView(R.id.default_btn);
            // The button's selected state and text both follow isDefault, so a recycled row never
            // keeps the previous row's look.
            if (item.isDefault()) {
                view.setSelected(true);
                view.setText("\u9ed8\u8ba4\u5730\u5740");
            } else {
                view.setSelected(false);
                view.setText("\u8bbe\u4e3a\u9ed8\u8ba4\u5730\u5740");
            }

            // These three ids are reported to the list's child-click listener, apart from the
            // whole-row click.
            helper.addOnClickListener(R.id.write);
            helper.addOnClickListener(R.id.delete);
            helper.addOnClickListener(R.id.default_btn);

        } else if (itemType == R.layout.adapter_address_item) {
            helper.setText(R.id.name, item.getName());
            // For the default address a tag string is placed in the text and tinted red_ca2b39
            // through highlightMiddle, instead of plain setText.
            if (item.isDefault()) {
                TextView address = helper.getView(R.id.address);
                address.setText(CommonUtils.highlightMiddle(address.getContext(), R.color.red_ca2b39, "", "[\u9ed8\u8ba4\u5730\u5740]", item.getfullAddress()));
            } else {
                helper.setText(R.id.address, item.getfullAddress());
            }
        }
    }
}
