/*
 * Binds product cards, each with a price, a name, a reward line, an icon, a merchant badge and a
 * read-only checkbox that marks at most one selected row. The selection is held as a data index in
 * selectedIndex, where -1 means none. setSelectedIndex stores it and redraws every row, and each
 * bind compares it with that row's position minus the header count.
 */
package xyz.norrenix.intbee.ui.poster.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.GlideHelper;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.utils.CommonUtils;

public class PosterProductAdapter extends BaseAdapterV2<IntBeeCardEntity> {
    private int selectedIndex = -1;
    /**
     * Read once when the adapter is created, so a later change in VIP status does not show until a
     * new adapter is built.
     */
    private boolean vipMode = CommonUtils.isVip();

    public PosterProductAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId(IntBeeCardEntity cardEntity) {
        return R.layout.item_poster_product;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, IntBeeCardEntity item, int itemType) {
        helper.setText(R.id.price_tv, String.format("¥%s", StringUtils.formatMoney(item.getProductPrice())));
        helper.setText(R.id.product_name_tv, item.getProductName());
        // The VIP line needs both VIP mode and a positive VIP reward. For example, a VIP user
        // looking at an item whose VIP reward is 0 sees the regular reward line.
        if (vipMode && item.getVipReward() > 0) {
            helper.setText(R.id.reward_tv, String.format("VIP可赚¥%s", StringUtils.formatMoney(item.getVipReward())));
        } else {
            helper.setText(R.id.reward_tv, String.format("可赚¥%s", StringUtils.formatMoney(item.getReward())));

        }
        ImageView productIv = helper.getView(R.id.product_iv);
        GlideHelper.with(context).load(item.getProductIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_xzb_default).into(productIv);

        ImageView kaolaIv = helper.getView(R.id.kaola_logo);
        // Merchant ids 1000 and 1003 each get their own badge drawable. Any other id hides the
        // badge, so a recycled row does not keep the previous row's badge.
        if (item.getMerchantId() == 1000) {
            kaolaIv.setImageResource(R.drawable.icon_merchant_kaola);
            kaolaIv.setVisibility(View.VISIBLE);
        } else if (item.getMerchantId() == 1003) {
            kaolaIv.setImageResource(R.drawable.icon_merchant_secoo);
            kaolaIv.setVisibility(View.VISIBLE);
        } else {
            kaolaIv.setVisibility(View.GONE);
        }

        AppCompatCheckBox checkBox = helper.getView(R.id.checkBox);
        // The checkbox cannot be toggled by touch, so only setSelectedIndex changes what it shows.
        checkBox.setEnabled(false);
        checkBox.setClickable(false);
        // Headers are subtracted so the position matches a data index. With one header, adapter
        // position 3 is data index 2 and is checked when selectedIndex is 2.
        checkBox.setChecked(selectedIndex == helper.getAdapterPosition() - getHeaderLayoutCount());
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Every row is rebound so that the previously checked box is cleared.
        notifyDataSetChanged();
    }

}
