// Stand-in for MNImageBrowser's ImageEngine (com.maning.imagebrowserlibrary).
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * Loads one image of the browser into its page.
 */
public interface ImageEngine {
    /**
     * @param progressView shown while the image loads; the engine hides it when loading ends
     */
    void loadImage(Context context, String url, ImageView imageView, View progressView);
}
