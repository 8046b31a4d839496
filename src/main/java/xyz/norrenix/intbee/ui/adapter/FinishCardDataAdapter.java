/*
 * Binds each finished-card kind into the item_finish_card row: the icon drawn from a resource id,
 * the name, and the count shown as text.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.FinishCardDataEntity;

/**
 * One row per kind of finished card: its icon, its name and how many cards it holds.
 */
public class FinishCardDataAdapter extends BaseAdapter<FinishCardDataEntity> {
    public FinishCardDataAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId(FinishCardDataEntity item) {
        return R.layout.item_finish_card;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, FinishCardDataEntity item, int itemViewType) {
        // The count goes through String.valueOf so it is shown as digits and is not taken as a
        // string resource id by the int overload of setText.
        helper.setImageResource(R.id.icon_iv, item.getIconRes())
                .setText(R.id.name_tv, item.getName())
                .setText(R.id.reward_tv, String.valueOf(item.getCount()));
    }
}
