/*
 * Loads images for the image browser library's ImageEngine interface, using Glide. One shared
 * instance, created on the first getInstance through the holder class, loads each URL as a bitmap
 * scaled with fitCenter into the given ImageView and shows a placeholder meanwhile. It hides the
 * optional loading view once the request succeeds or fails.
 */
package xyz.norrenix.intbee.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.maning.imagebrowserlibrary.ImageEngine;

import xyz.norrenix.intbee.GlideHelper;
import xyz.norrenix.intbee.R;

/**
 * Description: Glide ImageLoader
 */
public class GlideImageLoader implements ImageEngine {

    private GlideImageLoader() {
    }

    private static class GlideImageLoaderHolder {
        private final static GlideImageLoader INSTANCE = new GlideImageLoader();
    }

    public static GlideImageLoader getInstance() {
        return GlideImageLoaderHolder.INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, final View loadingView) {
        GlideHelper.with(context)
                .asBitmap()
                .load(url)
                .fitCenter()
                .placeholder(R.drawable.placeholder_fff5f5f5_6)
                .listener(new RequestListener<Bitmap>() {
                            //加载成功
                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                if (null != loadingView) {
                                    loadingView.setVisibility(View.GONE);
                                }
                                // Returning false lets Glide go on and set the bitmap into the
                                // ImageView itself.
                                return false;
                            }

                            //加载失败
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                if (null != loadingView) {
                                    loadingView.setVisibility(View.GONE);
                                }
                                // Returning false leaves Glide's own failure handling in place;
                                // the loading view is hidden after a failed load as well as a
                                // successful one.
                                return false;
                            }
                        }
                )
                .into(imageView);
    }
}
