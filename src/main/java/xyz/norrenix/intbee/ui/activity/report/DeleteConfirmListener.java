package xyz.norrenix.intbee.ui.activity.report;

import android.view.View;

import androidx.annotation.NonNull;

import c.a.a.c_2;
import c.a.a.g_2;

/**
 * Only the c_2.POSITIVE choice acts. It removes the thumbnail view and its URL, and any other
 * choice leaves both untouched.
 */
class DeleteConfirmListener implements g_2.n {
    final ImageClickListener imageClickListener;
    final View view;
    DeleteConfirmListener(ImageClickListener imageClickListener, View view) {
        this.imageClickListener = imageClickListener;
        this.view = view;
    }

    @Override
    public void a(@NonNull g_2 dialog, @NonNull c_2 which) {
        if (which == c_2.POSITIVE){
            imageClickListener.activity.imageContent.removeView(view);
            for (int i = 0; i < imageClickListener.activity.imageUrls.size(); i++) {
                if (imageClickListener.activity.imageUrls.get(i).equals(imageClickListener.url)){
                    // remove(Object) drops the first equal entry, so with duplicate URLs only one
                    // copy goes.
                    imageClickListener.activity.imageUrls.remove(imageClickListener.url);
                    break;
                }
            }
        }
    }
}
