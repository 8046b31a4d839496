/*
 * Lists ID-type names with a check icon that is visible only on entries whose selected flag is
 * set; every item type is bound the same way.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.IDTypeEntity;

public class IdTypeAdapter extends BaseAdapter<IDTypeEntity> {
    public IdTypeAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, IDTypeEntity item, int itemType) {
        helper.setText(R.id.name, item.getName());
        // Both branches set the visibility, so a recycled row never keeps a check mark from an
        // earlier item.
        if (item.isSelected()) {
            helper.setVisible(R.id.icon_gou, true);
        } else {
            helper.setVisible(R.id.icon_gou, false);
        }

    }
}
