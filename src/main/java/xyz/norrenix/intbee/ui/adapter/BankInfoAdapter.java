/*
 * Lists bank names from AuthBankEntity items, showing the icon_gou check mark only on items whose
 * isSelected is true.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.AuthBankEntity;

public class BankInfoAdapter extends BaseAdapter<AuthBankEntity> {
    public BankInfoAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, AuthBankEntity item, int itemViewType) {
        helper.setText(R.id.name, item.getBankName());
        // Visibility is set either way, so a reused row drops a previous item's check mark.
        if (item.isSelected()) {
            helper.setVisible(R.id.icon_gou, true);
        } else {
            helper.setVisible(R.id.icon_gou, false);
        }
    }
}
