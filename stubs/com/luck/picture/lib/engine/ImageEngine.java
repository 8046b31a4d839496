// Stand-in for PictureSelector's ImageEngine (com.luck.picture.lib.engine).
package com.luck.picture.lib.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.luck.picture.lib.interfaces.OnCallbackListener;

/**
 * Loads images for the picker's own screens. The stand-in picks through the system picker, whose
 * screens load their own images, so it keeps the engine without calling it.
 */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    void loadAlbumCover(Context context, String url, ImageView imageView);

    void loadGridImage(Context context, String url, ImageView imageView);

    void loadImageBitmap(Context context, String url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    void pauseRequests(Context context);

    void resumeRequests(Context context);
}
