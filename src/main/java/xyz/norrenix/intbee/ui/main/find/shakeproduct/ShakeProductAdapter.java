/*
 * Renders each offer reward as a grid cell showing its title and first task image, loaded with a
 * placeholder and rounded corners.
 */
package xyz.norrenix.intbee.ui.main.find.shakeproduct;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.GlideHelper;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.data.entity.OfferRewardEntity;
import xyz.norrenix.intbee.utils.ScreenUtils;

public class ShakeProductAdapter extends BaseAdapterV2<OfferRewardEntity> {

    /**
     * Corner radius of 4dp, converted to pixels once in the constructor.
     */
    private int cornerRadius;

    public ShakeProductAdapter(@NonNull Context context) {
        super(context);
        this.cornerRadius = ScreenUtils.dpToPx(context, 4.0F);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, OfferRewardEntity item, int itemType) {
        helper.setText(R.id.productNameTv, item.getTitle());
        ImageView productImageIv = helper.getView(R.id.productImageIv);
        // Only the first image is used; a null or empty list falls through to the placeholder
        // branch.
        if (item.getTaskImages() != null && !item.getTaskImages().isEmpty()) {
            GlideHelper
                    .with(context)
                    .load(item.getTaskImages().get(0))
                    .placeholder(R.drawable.image_placeholder)
                    .cornerRadius(cornerRadius)
                    .into(productImageIv);
        } else {
            // Clears any earlier load on this reused image view before setting the placeholder, so
            // a previous item's image does not remain.
            GlideHelper.with(context).clear(productImageIv);
            productImageIv.setImageResource(R.drawable.image_placeholder);
        }
    }

    @Override
    protected int getItemLayoutId(OfferRewardEntity cardEntity) {
        return R.layout.item_shake_product;
    }
}
