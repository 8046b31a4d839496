/*
 * Lists areas from AddressResp, each in the same item_asset_balance row, with the check mark shown
 * only on selected entries.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.data.response.AddressResp;

public class AreaAdapter extends BaseAdapterV2<AddressResp.AreaEntity> {

    public AreaAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, AddressResp.AreaEntity item, int itemViewType) {
        helper.setText(R.id.name, item.getArea());
        // Visibility is set either way, so a reused row never keeps an old item's check mark.
        if (item.isSelected()) {
            helper.setVisible(R.id.icon_gou, true);
        } else {
            helper.setVisible(R.id.icon_gou, false);
        }
    }

    @Override
    protected int getItemLayoutId(AddressResp.AreaEntity item) {
        return R.layout.item_asset_balance;
    }
}
