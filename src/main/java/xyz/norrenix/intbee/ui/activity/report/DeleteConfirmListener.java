/*
 * Handles the button pressed in the delete-image dialog. It reaches back through the
 * ImageClickListener to the ReportInputActivity, whose imageContent layout and imageUrls list it
 * edits.
 */
package xyz.norrenix.intbee.ui.activity.report;

import android.view.View;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Only the DialogAction.POSITIVE choice acts. It removes the thumbnail view and its URL, and any other
 * choice leaves both untouched.
 */
class DeleteConfirmListener implements MaterialDialog.SingleButtonCallback {
    final ImageClickListener imageClickListener;
    final View view;
    DeleteConfirmListener(ImageClickListener imageClickListener, View view) {
        this.imageClickListener = imageClickListener;
        this.view = view;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        if (which == DialogAction.POSITIVE){
            imageClickListener.activity.imageContent.removeView(view);
            // The loop only confirms that the URL is present. remove(Object) then deletes the
            // first equal entry, so if the same URL was added twice, one copy stays in the list.
            for (int i = 0; i < imageClickListener.activity.imageUrls.size(); i++) {
                if (imageClickListener.activity.imageUrls.get(i).equals(imageClickListener.url)){
                    imageClickListener.activity.imageUrls.remove(imageClickListener.url);
                    break;
                }
            }
        }
    }
}
