/*
 * Lists a card task's materials. Each MaterialItem is bound into an image layout or a video
 * layout, chosen by whether it has a video URL, and its imageUrl is loaded into that layout's
 * ImageView with rounded corners and a placeholder.
 */
package xyz.norrenix.intbee.ui.cardtask.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.util.DisplayUtils;

public class MaterialAdapter extends BaseAdapterV2<MaterialAdapter.MaterialItem> {

    public MaterialAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId(MaterialAdapter.MaterialItem item) {
        // A null or empty videoUrl selects the image layout, and anything else selects the video
        // layout. The returned layout id is what convertItem later receives as viewType.
        return TextUtils.isEmpty(item.videoUrl) ? R.layout.item_card_task_material_image : R.layout.item_card_task_material_video;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, MaterialAdapter.MaterialItem item, int viewType) {

        // The cases must match the layout ids returned by getItemLayoutId; any other viewType binds
        // nothing.
        switch (viewType) {
            case R.layout.item_card_task_material_image:
                ImageView imgIv = (ImageView) helper.getView(R.id.image);

                loadImage(item.imageUrl, imgIv);
                break;
            // Video items show imageUrl as their cover; videoUrl itself is not read here.
            case R.layout.item_card_task_material_video:
                ImageView imgCoverIv = (ImageView) helper.getView(R.id.videoCoverIv);

                loadImage(item.imageUrl, imgCoverIv);
                break;
            default:
                break;
        }
    }

    /**
     * Loads the image as a bitmap with 4 dp corners converted to pixels, caches both the source
     * and transformed images on disk, and shows the default goods picture until the load finishes.
     */
    private void loadImage(String imageUrl, ImageView imgIv) {
        ImageLoader.with(context)
                .asBitmap()
                .load(imageUrl)
                .cornerRadius(DisplayUtils.dp2px(context, 4))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.home_goods_default_diagram)
                .into(imgIv);
    }

    public static class MaterialItem {
        public String imageUrl;
        public String videoUrl;

        public MaterialItem(String imageUrl, String videoUrl) {
            this.imageUrl = imageUrl;
            this.videoUrl = videoUrl;
        }
    }
}
