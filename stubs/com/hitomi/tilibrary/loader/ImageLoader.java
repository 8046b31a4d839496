// Stand-in for transferee's ImageLoader interface (com.hitomi.tilibrary.loader), which the app's ImageLoaderImpl implements.
package com.hitomi.tilibrary.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Loads the full images of a {@code TransferImage}.
 */
public interface ImageLoader {

    /** Hears how one load goes. */
    interface Callback {
        void onStart();

        /** @param progress percent done, 0 to 100 */
        void onProgress(int progress);

        void onFinish();
    }

    /** Loads url into imageView, showing defaultDrawable until the image arrives. */
    void loadImage(String url, ImageView imageView, Drawable defaultDrawable, Callback callback);

    /** Stops the loads in progress. */
    void cancel();

    /** Fetches url ahead of its page being shown. */
    void preFetch(String url);
}
