/*
 * Shows each AreaEntity in a single row layout with its name and a check icon. The icon is visible
 * only while the entity is selected; callers flip the flag and call notifyDataSetChanged to move
 * it.
 */
package xyz.norrenix.intbee.ui.address.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.data.response.AddressResp.AreaEntity;

public class AreaAdapter extends BaseAdapterV2<AreaEntity> {
    public AreaAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId(AreaEntity item) {
        return R.layout.item_area;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, AreaEntity item, int itemType) {
        helper.setText(R.id.name, item.getArea());
        // Both branches set visibility explicitly because a recycled row keeps the previous row's
        // icon state.
        if (item.isSelected()) {
            helper.setVisible(R.id.icon_gou, true);
        } else {
            helper.setVisible(R.id.icon_gou, false);
        }
    }
}
