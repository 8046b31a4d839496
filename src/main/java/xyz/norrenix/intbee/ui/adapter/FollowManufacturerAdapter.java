/*
 * Lists followed shops in item_follow_manufacturer rows with an avatar, the shop name and a
 * product count, and hides the divider under the final data row. Avatars load through ImageLoader
 * with a default placeholder and center crop, or use the default drawable directly when the icon
 * is empty.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.FollowManufacturerEntity;

public class FollowManufacturerAdapter extends BaseAdapter<FollowManufacturerEntity> {
    public static final int ITEM_LAYOUT = R.layout.item_follow_manufacturer;

    public FollowManufacturerAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, FollowManufacturerEntity item, int itemType) {
        if (itemType == ITEM_LAYOUT) {
            int size = getData().size();
            // Subtracting the header count turns the adapter position into a data index, and
            // adding one compares it with the size; with one header and three items, adapter
            // position 3 gives 3-1+1=3, the last row.
            if (helper.getAdapterPosition() - getHeaderLayoutCount() + 1 == size) {
                helper.setVisible(R.id.line_v, false);
            } else {
                helper.setVisible(R.id.line_v, true);
            }

            // Setting the default drawable explicitly for an empty icon replaces any avatar left
            // on a recycled row.
            if (TextUtils.isEmpty(item.getIcon())) {
                helper.setImageResource(R.id.head_iv, R.drawable.ic_head_default);
            } else {
                ImageLoader.with(context)
                        .load(item.getIcon())
                        .placeholder(R.drawable.ic_head_default)
                        .centerCrop()
                        .into((ImageView) helper.getView(R.id.head_iv));
            }

            // The product count is inserted into the task-count label as is, via %s.
            helper.setText(R.id.store_name_tv, item.getShopName())
                    .setText(R.id.product_num_tv, String.format("任务：%s件", item.getProductCount()));
        }
    }
}
