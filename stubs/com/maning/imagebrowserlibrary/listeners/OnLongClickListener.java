// Stand-in for MNImageBrowser's OnLongClickListener (com.maning.imagebrowserlibrary.listeners).
package com.maning.imagebrowserlibrary.listeners;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

/**
 * Hears a long press on an image of the browser.
 */
public interface OnLongClickListener {
    void onLongClick(FragmentActivity activity, ImageView imageView, int position, String url);
}
