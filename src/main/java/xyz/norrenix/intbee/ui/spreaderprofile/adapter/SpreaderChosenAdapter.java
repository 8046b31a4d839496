/*
 * Fills a grid of chosen spreader tasks, giving each cell a square image sized to half the screen
 * width. convertItem binds the name, the rounded icon and two tag labels for each task. Before
 * that it calls applyTopMargin, which adds a small gap above the first two data rows. Attaching to
 * a RecyclerView also creates an ImageFastScrollLoadHelper on that list.
 */
package xyz.norrenix.intbee.ui.spreaderprofile.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.util.ViewKt;
import xyz.norrenix.intbee.util.ImageViewKt;
import xyz.norrenix.intbee.common.ImageFastScrollLoadHelper;
import xyz.norrenix.intbee.data.entity.SpreaderChosenEntity;
import xyz.norrenix.intbee.util.DisplayUtils;

public class SpreaderChosenAdapter extends BaseAdapterV2<SpreaderChosenEntity> {

    private final int topSpacing;
    private int itemWidth;

    public SpreaderChosenAdapter(@NonNull Context context) {
        super(context);
        topSpacing = DisplayUtils.dp2px(context, 5.0F);
        // Screen width minus 15dp, halved with integer division; e.g. 1080px at density 3 gives
        // (1080 - 45) / 2 = 517px.
        itemWidth = (context.getResources().getDisplayMetrics().widthPixels - DisplayUtils.dp2px(context, 15.0F)) / 2;
    }

    private void applyTopMargin(BaseViewHolder helper) {
        View root = helper.getView(R.id.root);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) root.getLayoutParams();

        // Header views count in the adapter position, so they are subtracted to get the index
        // within the data list.
        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
        // Only data items 0 and 1 get the top gap. Every other item is reset to 0, because
        // recycled holders keep the margin from their last bind.
        if (pos == 0 || pos == 1) {
            params.topMargin = topSpacing;
        } else {
            params.topMargin = 0;
        }
        root.setLayoutParams(params);
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The helper instance is not kept in a field; a new one is made on each attach.
        new ImageFastScrollLoadHelper(recyclerView);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, SpreaderChosenEntity item, int itemType) {
        applyTopMargin(helper);

        helper.setText(R.id.product_name_tv, item.getTaskName());
        ImageView imageView = helper.getView(R.id.product_iv);
        // Width and height are both itemWidth, so the product image is a square filling its
        // half-width cell.
        ViewKt.setWidth(imageView, itemWidth);
        ViewKt.setHeight(imageView, itemWidth);
        ImageViewKt.loadRoundedImage(imageView,item.getTaskIcon(),4);
        helper.setVisible(R.id.measuringTagTv, item.isCppActivity());
        helper.setVisible(R.id.promotionTagTv, item.isCpmActivity());
    }

    @Override
    protected int getItemLayoutId(SpreaderChosenEntity spreaderChosenEntity) {
        return R.layout.item_spread_pending_review;
    }
}
