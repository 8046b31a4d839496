/*
 * Binds a two-column product grid, with a separate layout for entries whose card id is -1.
 * getItemLayoutId picks the layout from the card id. convertItem fills only the product layout:
 * price, name, a rounded square image, a reward label and per-column margins. The VIP flag is read
 * once in the constructor and then shared by every bind.
 */
package xyz.norrenix.intbee.ui.spreaderprofile.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.util.DisplayUtils;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.StringUtils;

/**
 * Two-column product grid. Only items of type R.layout.item_spreader_inventory_product are filled in convert.
 */
public class SpreaderInventoryDetailAdapter extends BaseAdapterV2<IntBeeCardEntity> {

    private final int itemSpacing;
    private int itemWidth;
    private boolean vipEnabled;
    private int cornerRadius;

    public SpreaderInventoryDetailAdapter(@NonNull Context context) {
        super(context);
        itemSpacing = DisplayUtils.dp2px(context, 5.0F);
        // Half of the screen width minus 15dp. 15dp equals the per-row margins set below (5 + 2.5
        // + 2.5 + 5 dp), so two cells fit one row.
        itemWidth = (context.getResources().getDisplayMetrics().widthPixels - DisplayUtils.dp2px(context, 15.0F)) / 2;
        // Read only once, so a change in membership is not reflected until a new adapter is
        // created.
        vipEnabled = CommonUtils.isVip();
        cornerRadius = DisplayUtils.dp2px(context, 4.0F);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, IntBeeCardEntity item, int itemType) {
        // Rows using the other layout, those with card id -1, are left exactly as inflated.
        if (itemType == R.layout.item_spreader_inventory_product) {
            helper.setText(R.id.product_price_tv, String.format("¥%s", StringUtils.formatMoney(item.getProductPrice())));
            helper.setText(R.id.product_name_tv, item.getProductName());
            ImageView imageView = helper.getView(R.id.product_iv);
            ImageLoader.with(context).load(item.getProductIcon())
                    .placeholder(R.drawable.product_placeholder)
                    .cornerRadius(cornerRadius)
                    .into(imageView);
            // A fresh square params object replaces the image's previous layout params on every
            // bind.
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemWidth));

            TextView rewardTv = helper.getView(R.id.reward_tv);
            // The VIP icon and vipReward are used only when the user is VIP and vipReward is
            // positive; otherwise the regular icon and reward are used.
            if (vipEnabled && item.getVipReward() > 0) { //是会员
                // Card type 2 shows an extra icon on the right and clears the text instead of
                // showing an amount.
                if (item.getCardType() == 2) {
                    rewardTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.reward_icon_vip, 0, R.drawable.reward_card_type_icon, 0);
                    helper.setText(R.id.reward_tv, "");
                } else {
                    rewardTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.reward_icon_vip, 0, 0, 0);
                    helper.setText(R.id.reward_tv, String.format("%s", StringUtils.formatMoney(item.getVipReward())));
                }
            } else {
                if (item.getCardType() == 2) {
                    rewardTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.reward_icon_regular, 0, R.drawable.reward_card_type_icon, 0);
                    helper.setText(R.id.reward_tv, "");
                } else {
                    rewardTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.reward_icon_regular, 0, 0, 0);
                    helper.setText(R.id.reward_tv, String.format("%s", StringUtils.formatMoney(item.getReward())));
                }
            }

            //处理间距
            int position = helper.getAdapterPosition() - getHeaderLayoutCount();
            View view = helper.getView(R.id.root);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Even data positions get the full spacing on the left and half on the right; odd
            // positions get the reverse. With 15px spacing, even is 15/7 and odd is 7/15, so the
            // gap between the columns is 14px.
            if (position % 2 == 0) {
                layoutParams.setMargins(itemSpacing, 0, itemSpacing / 2, itemSpacing);
            } else {
                layoutParams.setMargins(itemSpacing / 2, 0, itemSpacing, itemSpacing);
            }

            view.setLayoutParams(layoutParams);


        }
    }

    @Override
    protected int getItemLayoutId(IntBeeCardEntity itemEntity) {
        // A card id of -1 marks an entry that uses the income-detail list layout rather than a
        // product cell.
        if (itemEntity.getCardId() == -1) {
            return R.layout.layout_lingji_income_detail_list;
        }
        return R.layout.item_spreader_inventory_product;
    }

}
