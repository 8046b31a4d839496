/*
 * Banner holder that creates one center-cropped ImageView and loads each item's imgUrl into it
 * with Glide. If a map was set, UpdateUI also records that view under the banner position it is
 * showing.
 */
package xyz.norrenix.intbee.ui.fragment.card;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.request.RequestOptions;

import java.util.Map;

import xyz.norrenix.intbee.GlideApp;

public class LocalImageHolderView implements Holder<BannerItem> {
    private ImageView imageView;

    private Map<Integer, ImageView> imageViewMap;//缓存用

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerItem imgUrl) {
        if (imageViewMap != null) {
            // The same view is stored for every position this holder updates, so the map holds
            // this holder's view under each position it showed.
            imageViewMap.put(position, imageView);
        }
        GlideApp.with(context).load(imgUrl.imgUrl).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    public void setImageViewMap(Map<Integer, ImageView> imageViewMap) {
        this.imageViewMap = imageViewMap;
    }
}
