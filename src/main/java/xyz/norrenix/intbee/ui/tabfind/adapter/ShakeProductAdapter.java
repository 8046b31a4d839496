/*
 * Binds reward offers to rows of the item_shake_product layout, showing the title and the first
 * task image with 4dp rounded corners. When an offer has no task images, the row shows the default
 * drawable instead, so a recycled row does not keep a picture loaded for an earlier offer.
 */
package xyz.norrenix.intbee.ui.tabfind.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.data.entity.OfferRewardEntity;
import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.util.DisplayUtils;

public class ShakeProductAdapter extends BaseAdapterV2<OfferRewardEntity> {
    private int cornerRadius;

    public ShakeProductAdapter(@NonNull Context context) {
        super(context);
        cornerRadius = DisplayUtils.dp2px(context, 4);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, OfferRewardEntity item, int position) {
        helper.setText(R.id.productNameTv, item.getTitle());
        ImageView imageView = helper.getView(R.id.productImageIv);
        // Only the first image in the list is shown, and a null or empty list falls through to the
        // else branch.
        if (item.getTaskImages() != null && !item.getTaskImages().isEmpty()) {
            ImageLoader.with(context)
                    .load(item.getTaskImages().get(0))
                    .placeholder(R.drawable.home_goods_default_diagram)
                    .cornerRadius(cornerRadius)
                    .into(imageView);
        } else {
            // Runs before setImageResource so that the default drawable is the last thing set on
            // this recycled view.
            ImageLoader.with(context).clear(imageView);
            imageView.setImageResource(R.drawable.home_goods_default_diagram);
        }
    }

    @Override
    protected int getItemLayoutId(OfferRewardEntity data) {
        return R.layout.item_shake_product;
    }
}
