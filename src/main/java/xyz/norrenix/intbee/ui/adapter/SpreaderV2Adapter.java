/*
 * Binds a ranking list with two row layouts: a header with week and month tabs plus the signed-in
 * user's own rank card, and spreader rows showing a rank badge, avatar, active value, follow state
 * and up to three top-selling products. convertItem picks the binder by layout resource id. A
 * row's rank comes from its adapter position minus the single header. Product cell widths are
 * computed once in the constructor from the screen width. Each product cell keeps one click
 * listener in its view tag, which opens TaskDetailActivity for that product's card id.
 */
package xyz.norrenix.intbee.ui.adapter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.ProductEntity;
import xyz.norrenix.intbee.data.entity.SpreaderRankEntity;
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity;
import xyz.norrenix.intbee.util.DisplayUtils;
import xyz.norrenix.intbee.util.PriceFormatter;
import xyz.norrenix.intbee.util.ViewUtils;

public class SpreaderV2Adapter extends BaseAdapter<SpreaderRankEntity> {
    /**
     * Pattern passed to PriceFormatter.format for active values, giving one fractional digit.
     */
    private static final String DECIMAL_FORMAT = "##0.0";

    /**
     * Cell width used when a row has exactly one product: a fixed 228dp.
     */
    private final int singleItemWidth;
    private final int itemWidth;
    private final int itemSpacing;

    public SpreaderV2Adapter(@NonNull Context context) {
        super(context);

        singleItemWidth = DisplayUtils.dp2px(context, 228f);

        int parentPaddingHorizontal = DisplayUtils.dp2px(context, 40f);
        // Shares the screen width minus 40dp of padding among three cells; e.g. 1080px at density
        // 3 gives (1080 - 120) / 3 = 320px.
        itemWidth = (DisplayUtils.getScreenWidth(context) - parentPaddingHorizontal) / 3;

        // Used only as the corner radius of product images in bindTopProducts.
        itemSpacing = DisplayUtils.dp2px(context, 4f);
    }

    private void bindHeader(BaseViewHolder helper, SpreaderRankEntity item) {
        SpreaderRankEntity.SpreaderRankHeader header = item.getHeader();
        // With no header data nothing is bound, so the views keep whatever state they already had.
        if (header == null) {
            return;
        }
        // A tabType of 0 selects the week tab and any other value selects the month tab, so
        // exactly one tab is selected.
        helper.<TextView>getView(R.id.weekRankTabTv).setSelected(header.tabType == 0);
        helper.<TextView>getView(R.id.monRankTabTv).setSelected(header.tabType != 0);

        // These clicks go through the adapter's child-click mechanism and are handled by whoever
        // listens on the adapter.
        helper.addOnClickListener(R.id.weekRankTabTv)
                .addOnClickListener(R.id.monRankTabTv)
                .addOnClickListener(R.id.ruleTv);

        if (header.isLogin) {
            helper.setVisible(R.id.userInfoRl, true);

            ImageLoader.with(context)
                    .load(header.getUserHeaderUrl())
                    .circleCrop()
                    .placeholder(R.drawable.wode_morentouxiang)
                    .into(helper.<ImageView>getView(R.id.selfHeaderIv));
            helper.setText(R.id.selfNameTv, header.getUserName())
                    .setText(R.id.activeValueTv, String.format("活跃值：%s", PriceFormatter.format(DECIMAL_FORMAT, header.getActiveValue())));
            helper.<TextView>getView(R.id.selfNameTv)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, ViewUtils.getGradeIcon(header.getGrade()), 0);
            // Ranks above 99 are capped in the text; e.g. 7 shows "NO.7" and 150 shows "NO.99+".
            helper.setText(R.id.rankTv, String.format("NO.%s", header.rankValue <= 99 ? header.rankValue : "99+"));
        } else {
            helper.setVisible(R.id.userInfoRl, false);
        }
    }

    @Override
    protected void convertItem(BaseViewHolder helper, SpreaderRankEntity item, int layoutResId) {
        switch (layoutResId) {
            case R.layout.item_spreader_header:
                bindHeader(helper, item);
                break;

            case R.layout.item_spreader_container:
                bindSpreaderItem(helper, item);
                break;
        }
    }

    private void bindSpreaderItem(BaseViewHolder helper, SpreaderRankEntity item) {
        // The header sits at adapter position 0, so the first spreader at position 1 gets 1 - 1 +
        // 1 = 1.
        int position = helper.getAdapterPosition() - getHeaderCount() + 1;
        int rankIconResId = 0;
        // Only ranks 1 to 3 get a medal drawable; every other rank keeps rankIconResId at 0 and is
        // shown as text.
        if (position == 1) {
            rankIconResId = R.drawable.fengshenbang_icon_paimin_1;
        } else if (position == 2) {
            rankIconResId = R.drawable.fengshenbang_icon_paimin_2;
        } else if (position == 3) {
            rankIconResId = R.drawable.fengshenbang_icon_paimin_3;
        }


        TextView tv = helper.getView(R.id.rankTv);

        if (rankIconResId != 0) {
            TextView v = helper.getView(R.id.rankTv);
            v.setText("");
            v.setCompoundDrawablesRelativeWithIntrinsicBounds(rankIconResId, 0, 0, 0);
        } else {
            // Clearing the drawable matters because a recycled row may still carry a medal from an
            // earlier top-three binding.
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            helper.setText(R.id.rankTv, String.format("NO.%s", position));
        }

        TextView userNameTv = helper.getView(R.id.userNameTv);

        helper.setText(R.id.userNameTv, item.getAlias())
                .setText(R.id.activeValueTv, String.format("活跃值：%s", PriceFormatter.format(DECIMAL_FORMAT, item.getActiveValue())));
        userNameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, ViewUtils.getGradeIcon(item.getGradeId()), 0);

        ImageLoader.with(context)
                .load(item.getIcon())
                .circleCrop()
                .placeholder(R.drawable.wode_morentouxiang)
                .into((ImageView) helper.getView(R.id.userHeaderIv));

        // Only an isFollowed value of exactly 1 shows the button as selected.
        helper.<ImageView>getView(R.id.followBtnIv).setSelected(item.getIsFollowed() == 1);
        helper.addOnClickListener(R.id.followBtnIv);

        // getTopSaleProducts must not be null, because bindTopProducts calls size() on it.
        bindTopProducts(helper, item.getTopSaleProducts(), item.getSpreaderUuid());
    }

    private void bindTopProducts(BaseViewHolder helper, List<ProductEntity> item, String userId) {
        // At most three products are shown, however many the list holds.
        int maxItemCount = Math.min(item.size(), 3);

        LinearLayout mainContainerLl = helper.getView(R.id.mainContainerLl);
        // Walks the cells already in the layout; each cell must be a LinearLayout whose child 0 is
        // the image and child 1 is the name.
        for (int i = 0; i < mainContainerLl.getChildCount(); i++) {
            LinearLayout child = (LinearLayout) mainContainerLl.getChildAt(i);
            ImageView productImageIv = (ImageView) child.getChildAt(0);
            TextView productNameTv = (TextView) child.getChildAt(1);


            if (i < maxItemCount) {
                child.setVisibility(View.VISIBLE);

                // A lone product gets the wider fixed cell; with two or three products every
                // visible cell uses itemWidth.
                if (maxItemCount == 1) {
                    setItemSize(child, productImageIv, singleItemWidth);
                } else {
                    setItemSize(child, productImageIv, itemWidth);
                }

                ProductEntity product = item.get(i);
                ImageLoader.with(context)
                        .load(product.getProductIcon())
                        .transform(new RoundedCorners(itemSpacing))
                        .placeholder(R.drawable.home_goods_default_diagram)
                        .into(productImageIv);
                productNameTv.setText(product.getProductName());
                bindCardClick(child, product.getCardId());
            } else {
                // Cells beyond the product count are GONE, so a recycled row does not show stale
                // products.
                child.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the cell width and makes the image a square of the same size.
     */
    private void setItemSize(LinearLayout parent, ImageView product, int size) {
        LinearLayout.LayoutParams parentLp = (LinearLayout.LayoutParams) parent.getLayoutParams();
        LinearLayout.LayoutParams productLp = (LinearLayout.LayoutParams) product.getLayoutParams();

        parentLp.width = size;
        parent.setLayoutParams(parentLp);

        productLp.width = size;
        productLp.height = size;
        product.setLayoutParams(productLp);
    }

    private String formatPrice(double price) {
        return String.format("￥%s", PriceFormatter.formatPrice(price));
    }

    /**
     * The listener is reused through the view tag so that no new one is created on each bind, and
     * its card id is reset because the cell is recycled.
     */
    private void bindCardClick(View v, long cardId) {
        CardClickListener listener = (CardClickListener) v.getTag();
        if (listener == null) {
            listener = new CardClickListener(cardId);
            v.setTag(listener);
        }
        listener.setCardId(cardId);
        v.setOnClickListener(listener);
    }

    // the list starts with a single header item
    private int getHeaderCount() {
        return 1;
    }

    /**
     * An inner class so that onClick can use the adapter's context to start the activity.
     */
    private class CardClickListener implements View.OnClickListener {
        private long cardId;

        public CardClickListener(long cardId) {
            this.cardId = cardId;
        }

        public long getCardId() {
            return cardId;
        }

        @Override
        public void onClick(View v) {
            // A card id of 0 means there is nothing to open, so the click does nothing.
            if (cardId != 0) {
                Bundle extras = new Bundle();
                extras.putLong("EXTRA_CARD_ID", cardId);
                extras.putString("EXTRA_BEHAVIOR_CONTENT", "蜂神榜页面");

                Intent intent = new Intent(context, TaskDetailActivity.class);
                intent.putExtras(extras);
                context.startActivity(intent);
            }
        }

        public void setCardId(long cardId) {
            this.cardId = cardId;
        }
    }
}
