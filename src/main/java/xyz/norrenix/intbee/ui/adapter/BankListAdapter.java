/*
 * Shows each BankEntity's bank name in the row's name view and binds nothing else.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.BankEntity;

public class BankListAdapter extends BaseAdapter<BankEntity> {
    public BankListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, BankEntity item, int itemViewType) {
        helper.setText(R.id.name, item.getBank());
    }
}
