/*
 * Binds the product cards of an advertising template response into list rows, using one of two row
 * layouts per item. The layout resource ids also serve as the type keys that convertItem switches
 * on, so an item is filled only when its type equals one of the two constants. Both layouts show
 * name, price and product image, and both register the share button as a child click, which goes
 * to the adapter's child-click listener. The second layout also shows the share count and store
 * name.
 */
package xyz.norrenix.intbee.ui.adapter.viewpagefragmentadapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.response.AdvTemplateResp;
import xyz.norrenix.intbee.util.PriceFormatter;

public class AdvTemplateAdapter extends BaseAdapter<AdvTemplateResp.AdvTemplateCard> {


    /**
     * Compact card: convertItem puts the earn label and currency sign in front of the formatted
     * reward.
     */
    public static final int itemTemplateOneLayout = R.layout.item_template_one;
    /**
     * Richer card: the reward is shown as the bare formatted amount, next to the share count and
     * the store name.
     */
    public static final int itemTemplateTwoLayout = R.layout.item_template_two;

    public AdvTemplateAdapter(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void convertItem(BaseViewHolder helper, AdvTemplateResp.AdvTemplateCard item, int typeKey) {
        // A type key that matches neither constant falls through the switch, and the row is not
        // filled.
        switch (typeKey){
            case itemTemplateOneLayout:
                helper.setText(R.id.product_name_tv,item.getProductName())
                        .setText(R.id.product_price_tv,String.format("¥%s", PriceFormatter.format(item.getProductPrice())))
                        .setText(R.id.reward_tv,String.format("赚 ¥%s", PriceFormatter.format(item.getReward())))
                        .addOnClickListener(R.id.share_tv);
                // The placeholder drawable shows while the product icon loads.
                ImageLoader.with(context).load(item.getProductIcon())
                        .placeholder(R.drawable.home_goods_default_diagram)
                        .into((ImageView) helper.getView(R.id.product_iv));

                break;
            case itemTemplateTwoLayout:
                helper.setText(R.id.product_name_tv,item.getProductName())
                        .setText(R.id.product_price_tv,String.format("¥%s", PriceFormatter.format(item.getProductPrice())))
                        .setText(R.id.reward_tv,PriceFormatter.format(item.getReward()))
                        .setText(R.id.share_num_tv,String.format("%s人已分享", item.getSpreadNum()))
                        .setText(R.id.store_name_tv,item.getStoreName())
                        .addOnClickListener(R.id.share_tv);
                ImageLoader.with(context).load(item.getProductIcon())
                        .placeholder(R.drawable.home_goods_default_diagram)
                        .into((ImageView) helper.getView(R.id.product_iv));
                break;
        }

    }

}
