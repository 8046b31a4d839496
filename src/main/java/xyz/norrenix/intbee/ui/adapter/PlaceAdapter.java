/*
 * Lists area names with a check icon visible only on entries whose selected flag is set; every
 * item type is bound the same way.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.response.PlaceBankResp;

public class PlaceAdapter extends BaseAdapter<PlaceBankResp.AreaEntity> {
    public PlaceAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, PlaceBankResp.AreaEntity item, int itemType) {
        helper.setText(R.id.name, item.getAreaName());
        // Both branches set the visibility explicitly, so a recycled row never keeps a stale check
        // mark.
        if (item.isSelected()) {
            helper.setVisible(R.id.icon_gou, true);
        } else {
            helper.setVisible(R.id.icon_gou, false);
        }

    }
}
