/*
 * Binds inventory cards, each with a title, remarks, a product count and a row of up to three
 * product thumbnails. convertItem sets the text fields first. It then shows the image row when the
 * card has images, or shows an empty hint when the list is null or empty. loadImageGrid sizes
 * every ImageView child of the row and loads a URL into each child that has one. Only the first
 * data item gets a top margin.
 */
package xyz.norrenix.intbee.ui.spreaderprofile.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.data.entity.InventoryEntity;
import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.util.DisplayUtils;

public class SpreaderInventoryAdapter extends BaseAdapterV2<InventoryEntity> {

    private final int topSpacing;

    private final int imageSize;
    private final int imageGap;

    public SpreaderInventoryAdapter(@NonNull Context context) {
        super(context);
        topSpacing= DisplayUtils.dp2px(context,10.0F);
        imageGap = DisplayUtils.dp2px(context, 10.0F);
        // Three images share the screen with four gaps; e.g. 1080px at density 3 gives (1080 - 4 *
        // 30) / 3 = 320px per image.
        imageSize = (DisplayUtils.getScreenWidth(context) - imageGap * 4) / 3;
    }

    private void loadImageGrid(LinearLayout layout, List<String> imageUrls) {
        // The loop runs over the layout's children, not over the URL list. Extra URLs are ignored,
        // and every child must be an ImageView or the cast fails.
        int count = layout.getChildCount();

        for (int i = 0; i < count; i++) {
            ImageView imageView = (ImageView) layout.getChildAt(i);
            // New params are made on every bind, so margins left over from a recycled holder do
            // not carry over.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageSize, imageSize);
            imageView.setLayoutParams(params);

            // Children past the end of the URL list are set to GONE, so a card with one image
            // shows a single thumbnail.
            if (i < imageUrls.size()) {
                ImageLoader.with(context)
                        .load(imageUrls.get(i))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.product_placeholder)
                        .into(imageView);

                imageView.setVisibility(View.VISIBLE);
                // The right-hand gap goes on every visible image except index 2, the last of three
                // slots.
                if (i != 2) {
                    params.setMargins(0, 0, imageGap, 0);
                }

            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    private void applyTopMargin(BaseViewHolder helper) {
        View root = helper.getView(R.id.root);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) root.getLayoutParams();

        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
        // Only the first data item, after headers are subtracted, gets topSpacing. All other items
        // are reset to 0 for recycled holders.
        if (pos == 0) {
            params.topMargin = topSpacing;
        } else {
            params.topMargin = 0;
        }
        root.setLayoutParams(params);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, InventoryEntity item, int itemType) {
        applyTopMargin(helper);
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.remark, item.getRemarks());

        // Shows the sub-card count in parentheses; %s also renders whatever getSubcardNum returns,
        // including null.
        String str = String.format("(%s个商品)",item.getSubcardNum());
        helper.setText(R.id.export_num, str);

        // loadImageGrid is only reached with a non-empty list, so it never sees null.
        if(item.getProductImages()==null || item.getProductImages().isEmpty()) {
            helper.setVisible(R.id.image_grid1, false).setVisible(R.id.emptyHintTv, true);
        } else {
            helper.setVisible(R.id.image_grid1, true).setVisible(R.id.emptyHintTv, false);
            LinearLayout linearLayout = helper.getView(R.id.image_grid1);
            loadImageGrid(linearLayout, item.getProductImages());
        }
    }

    @Override
    protected int getItemLayoutId(InventoryEntity inventoryEntity) {
        return R.layout.item_spreader_cps_product;
    }
}
