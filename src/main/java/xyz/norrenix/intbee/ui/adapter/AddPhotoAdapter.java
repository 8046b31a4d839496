/*
 * Binds a photo list with two kinds of row: add tiles and photos. The view type passed to
 * convertItem is a layout resource id, so TYPE_ADD and TYPE_PHOTO are layout ids that pick the row
 * layout. Add tiles and photo delete icons only register child clicks; what those clicks do is
 * decided by whatever listens on the adapter.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;

public class AddPhotoAdapter extends BaseAdapter<AddPhotoAdapter.PhotoItem> {
    public AddPhotoAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, PhotoItem item, int itemViewType) {
        switch (itemViewType) {
            case PhotoItem.TYPE_ADD:
                // type 1 shows add_photo_tile, and any other value, including the default 0, shows
                // add_photo_tile_alt.
                if (item.getType() == 1) {
                    helper.setImageResource(R.id.add_photo_iv, R.drawable.add_photo_tile);
                } else {
                    helper.setImageResource(R.id.add_photo_iv, R.drawable.add_photo_tile_alt);
                }
                helper.addOnClickListener(R.id.add_photo_iv);
                break;
            case PhotoItem.TYPE_PHOTO:
                helper.addOnClickListener(R.id.del_iv);
                ImageView photoIv = helper.getView(R.id.photo_iv);
                // A null or empty URL sets the placeholder directly without starting a load.
                // Otherwise the placeholder shows until the image arrives.
                if (TextUtils.isEmpty(item.getUrl())) {
                    photoIv.setImageResource(R.drawable.product_placeholder);
                } else {
                    ImageLoader.with(context)
                            .load(item.getUrl())
                            .placeholder(R.drawable.product_placeholder)
                            .into(photoIv);
                }
                break;
        }
    }

    public static class PhotoItem extends BaseAdapter.Item {
        public static final int TYPE_ADD = R.layout.item_add_photo;
        public static final int TYPE_PHOTO = R.layout.item_pending_pay_task;

        private String url;
        /**
         * Read only for add tiles; photo rows ignore it.
         */
        private int type;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
