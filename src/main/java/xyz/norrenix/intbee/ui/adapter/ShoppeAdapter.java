/*
 * Binds product cards: price, name, image, and a reward amount whose icon and value depend on
 * whether the adapter is in VIP mode. The VIP flag is shared by all rows and is read at bind time
 * through isVip.
 */
package xyz.norrenix.intbee.ui.adapter;

import xyz.norrenix.intbee.util.NumberFormatKt;

import android.content.Context;
import androidx.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.utils.StringUtils;

public class ShoppeAdapter extends BaseAdapter<IntBeeCardEntity> {

    /**
     * Read only during binding. setVip assigns it without refreshing rows already on screen, so
     * those rows change only when they are bound again.
     */
    boolean isVip;

    public ShoppeAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, IntBeeCardEntity item, int viewType) {
        switch (viewType) {
            case R.layout.item_shoppe:
                helper.addOnClickListener(R.id.share_tv)
                        .setText(R.id.price_tv, String.format("¥%s", NumberFormatKt.formatTwoDecimal(item.getProductPrice())))
                        .setText(R.id.product_name_tv, item.getProductName());
                // A VIP user with a zero or negative VIP reward falls back to the regular icon and
                // reward. Both branches set the drawable, because a recycled row would otherwise
                // keep the other branch's icon.
                if (isVip() && item.getVipReward() > 0) {
                    TextView rewardTv = helper.getView(R.id.reward_tv);
                    rewardTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_kezhuan_vip, 0, 0, 0);
                    helper.setText(R.id.reward_tv, NumberFormatKt.formatTwoDecimal(item.getVipReward()));
                } else {
                    TextView rewardTv = helper.getView(R.id.reward_tv);
                    rewardTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_kezhuan, 0, 0, 0);
                    helper.setText(R.id.reward_tv, NumberFormatKt.formatTwoDecimal(item.getReward()));
                }
                ImageView productIv = helper.getView(R.id.product_iv);
                // DiskCacheStrategy.ALL keeps both the source image and the transformed image in
                // Glide's disk cache.
                GlideApp.with(context)
                        .load(item.getProductIcon())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.home_goods_default_diagram)
                        .into(productIv);
                helper.addOnClickListener(R.id.add_inventory);
        }
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
}
