/*
 * Loads images into views through the process-wide Universal Image Loader singleton, and
 * configures it with cache limits once if no other code has set it up. Each loadImage call builds
 * display options that show the given drawable while loading, for an empty URI and on failure. It
 * passes start, percentage progress and completion on to the caller's callback. Failed and
 * cancelled loads call nothing on the callback, so a caller can see onStart with no onFinish.
 * cancel stops the shared loader as a whole.
 */
package com.hitomi.tilibrary.loader.universalimageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.hitomi.tilibrary.loader.ImageLoader;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

public class ImageLoaderImpl implements ImageLoader {

    private Context context;
    /**
     * Shared singleton taken at construction, so every instance of this class works through the
     * same loader.
     */
    private com.nostra13.universalimageloader.core.ImageLoader INSTANCE;

    public ImageLoaderImpl(Context context) {
        this.INSTANCE = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        // The context is stored before the init check because init() builds its configuration from
        // it.
        this.context = context;
        if (!INSTANCE.isInited()) {
            // Configure the shared loader only if nobody has done so yet.
            init();
        }
    }

    @Override
    public void loadImage(String thumbnailUrl, ImageView imageView,
                          Drawable defaultDrawable, final Callback callback) {
        INSTANCE.displayImage(thumbnailUrl, imageView,
                createOptions(defaultDrawable),
                new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        callback.onStart();
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        callback.onFinish();
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                    }
                }, new ImageLoadingProgressListener() {
                    @Override
                    public void onProgressUpdate(String imageUri, View view, int current, int total) {
                        // Scales bytes to a whole percentage with integer division: for example,
                        // 512 of 2048 gives 51200 / 2048 = 25.
                        callback.onProgress(current * 100 / total);
                    }
                });
    }

    @Override
    public void cancel() {
        // Stops every task on the singleton, so loads started by other instances or callers halt
        // as well.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().stop();
    }

    @Override
    public void preFetch(String thumbnailUrl) {
    }

    /**
     * RGB_565 stores two bytes per pixel with no alpha, and IN_SAMPLE_INT decodes the image scaled
     * down by a whole-number factor.
     */
    private DisplayImageOptions createOptions(Drawable defaultDrawable) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(defaultDrawable)
                .showImageForEmptyUri(defaultDrawable)
                .showImageOnFail(defaultDrawable);
        return builder.build();
    }

    private void init() {
        ImageLoaderConfiguration.Builder builder =
                new ImageLoaderConfiguration.Builder(context);
        // Caps images held in the memory cache at 480 by 800 pixels. The lines below set limits of
        // 2 MB (2,097,152 bytes) in memory, and 50 MB (52,428,800 bytes) and 1000 files on disk.
        builder.memoryCacheExtraOptions(480, 800);
        builder.memoryCache(new WeakMemoryCache());
        builder.memoryCacheSize(2 * 1024 * 1024);
        builder.diskCacheSize(50 * 1024 * 1024);
        builder.diskCacheFileCount(1000);
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(builder.build());
    }
}
