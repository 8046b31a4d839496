/*
 * Binds OneClickShareItem rows for two row layouts: a selectable platform row, and a result row
 * that also shows a success or failure icon. convertItem chooses which views to fill by the layout
 * resource id it receives for the row.
 */
package xyz.norrenix.intbee.ui.activity.share;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;

public class OneClickShareAdapter extends BaseAdapter<OneClickShareItem> {
    static final int ITEM_LAYOUT = R.layout.item_one_click_share;
    static final int RESULT_LAYOUT = R.layout.item_one_click_share_result;

    public OneClickShareAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder viewHolder, OneClickShareItem item, int layoutResId) {
        // Any layout id other than the two constants leaves the recycled view as it was.
        switch (layoutResId) {
            case ITEM_LAYOUT: {
                viewHolder.setText(R.id.name_tv, item.getPlatformName())
                        .setImageResource(R.id.logo_iv, item.getLogoRes())
                        .addOnClickListener(R.id.compat_check_box);
            }
            break;
            case RESULT_LAYOUT: {
                viewHolder.setText(R.id.name_tv, item.getPlatformName())
                        .setImageResource(R.id.logo_iv, item.getLogoRes())
                        .setImageResource(R.id.result_iv,
                                item.isSucceed() ? R.drawable.share_successful : R.drawable.share_failure);
            }
            break;
        }
    }
}
