/*
 * Binds each AuthBankEntity row: the bank name as text, and the check icon shown only when the
 * entity is selected.
 */
package xyz.norrenix.intbee.ui.account.auth.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.AuthBankEntity;

public class BankInfoAdapter extends BaseAdapter<AuthBankEntity> {

    public BankInfoAdapter(@NonNull Context context){
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, AuthBankEntity item, int itemType) {
        helper.setText(R.id.name,item.getBankName());
        // Both branches set visibility because rows are recycled, and a reused view may still show
        // the icon from another entity.
        if (item.isSelected()){
            helper.setVisible(R.id.icon_gou,true);
        }else {
            helper.setVisible(R.id.icon_gou,false);
        }
    }
}
