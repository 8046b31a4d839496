/*
 * Binds wish-card rows, with one branch for a filled card and one for an empty placeholder. A
 * filled card shows tag chips in a FlexboxLayout, up to three square thumbnails, an optional
 * description, its creation time, and a collect count with a matching heart icon. The empty
 * placeholder only registers its add button. Tag chips and thumbnails are removed and rebuilt on
 * every bind, so a recycled holder never keeps the previous card's children. Taps on the edit and
 * add buttons are reported as child clicks on the adapter.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hitomi.tilibrary.TransferImage;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.WishCardEntity;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.util.DisplayUtils;

public class WishCardAdapter extends BaseAdapter<WishCardEntity> {

    public static final int ITEM_LAYOUT_ID = R.layout.item_wish_card;
    public static final int EMPTY_LAYOUT_ID = R.layout.layout_wish_card_empty;

    /**
     * Pattern passed to DateUtils.formatUnixTime for the creation time.
     */
    private static final String DATE_FORMAT = "yyyy.MM.dd HH:mm";

    /**
     * The image viewer that WishCardsFragment closes on back; nothing opens one here.
     */
    private TransferImage transferImage;

    public WishCardAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, WishCardEntity item, int layoutResId) {
        // Only these two layouts are bound; a holder with any other layout id is left untouched.
        if (layoutResId == R.layout.item_wish_card) {
            List<String> tags = item.getTags();
            // With null or empty tags the flexbox is still cleared, so chips from a previously
            // bound card disappear.
            if (tags != null && !tags.isEmpty()) {
                bindTags(helper.getView(R.id.label_fl), tags);
            } else {
                ((FlexboxLayout) helper.getView(R.id.label_fl)).removeAllViews();
            }

            List<String> images = item.getImages();
            // The thumbnail strip is hidden when there are no images, so it takes no space.
            if (images != null && !images.isEmpty()) {
                helper.setVisible(R.id.image_data_ll, true);
                bindImages(helper.getView(R.id.image_data_ll), images);
            } else {
                helper.setVisible(R.id.image_data_ll, false);
            }

            // TextUtils.isEmpty treats both null and "" as no description.
            if (TextUtils.isEmpty(item.getDescription())) {
                helper.setVisible(R.id.content_tv, false);
            } else {
                helper.setVisible(R.id.content_tv, true).setText(R.id.content_tv, item.getDescription());
            }

            helper.setText(R.id.date_tv, DateUtils.formatUnixTime(item.getCreateTime(), DATE_FORMAT))
                    .addOnClickListener(R.id.edit_iv);

            // A nonzero count shows the count in the accent colour with heart 01; zero shows a
            // fixed grey text with heart 02.
            if (item.getCollectCount() != 0) {
                helper.setText(R.id.collect_count_tv, String.format("被收藏 %s ", item.getCollectCount()))
                        .setTextColor(R.id.collect_count_tv, context.getResources().getColor(R.color.color_ea596a))
                        .setImageResource(R.id.heart_iv, R.drawable.wish_card_icon_heart_01);
            } else {
                helper.setText(R.id.collect_count_tv, "未被收藏")
                        .setTextColor(R.id.collect_count_tv, context.getResources().getColor(R.color.text_999999))
                        .setImageResource(R.id.heart_iv, R.drawable.wish_card_icon_heart_02);
            }
        } else if (layoutResId == R.layout.layout_wish_card_empty) {
            helper.addOnClickListener(R.id.add_wish);
        }
    }

    private void bindTags(FlexboxLayout layout, List<String> data) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // The holder is reused, so the old chips are removed before new ones are added.
        layout.removeAllViews();

        for (String text : data) {
            // Inflating with a null parent drops the label's root layout attributes, and addView
            // gives it default params.
            View labelV = inflater.inflate(R.layout.layout_wish_card_label, null);
            ((TextView) labelV.findViewById(R.id.label_tv)).setText(text);

            layout.addView(labelV);
        }
    }

    private void bindImages(final LinearLayout layout, final List<String> data) {
        // Shows at most three thumbnails, even when more URLs are given.
        int maxSize = Math.min(data.size(), 3);

        layout.removeAllViews();

        int margin = DisplayUtils.dp2px(context, 10f);
        // Three equal squares across the screen minus 20dp; e.g. 1080px at density 3 gives (1080 -
        // 60) / 3 = 340px.
        int imageSize = (DisplayUtils.getScreenWidth(context) - margin * 2) / 3;

        for (int i = 0; i < maxSize; i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageSize, imageSize);

            // A 5dp gap follows every thumbnail except the last.
            if (i != maxSize - 1) {
                params.rightMargin = DisplayUtils.dp2px(context, 5f);
            }

            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(params);

            ImageLoader.with(context)
                    .load(data.get(i))
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.home_goods_default_diagram)
                    .into(imageView);

            // Copied into a final local so the anonymous listener captures this thumbnail's index.
            final int position = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectImages(position, layout, data);
                }
            });
            layout.addView(imageView);
        }
    }

    /**
     * Gathers every ImageView child of the strip in display order, together with the tapped index
     * and the URL list passed from the click.
     */
    private void collectImages(int position, LinearLayout layout, List<String> data) {
        List<ImageView> images = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ImageView) {
                images.add((ImageView) layout.getChildAt(i));
            }
        }
    }

    public TransferImage getTransferImage() {
        return transferImage;
    }
}
