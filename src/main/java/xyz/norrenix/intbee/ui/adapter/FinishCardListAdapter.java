/*
 * Fills each finished card's row: the product icon is loaded through ImageLoader from the entity's
 * URL, and the name and price are set as text.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;

/**
 * The finished cards of one kind: product image, name and price.
 */
public class FinishCardListAdapter extends BaseAdapter<IntBeeCardEntity> {
    public FinishCardListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, IntBeeCardEntity item, int itemViewType) {
        ImageLoader.load(helper.getView(R.id.product_iv), item.getProductIcon());
        helper.setText(R.id.product_name_tv, item.getProductName())
                .setText(R.id.product_price_tv, String.format("¥%s", item.getProductPrice()));
    }
}
