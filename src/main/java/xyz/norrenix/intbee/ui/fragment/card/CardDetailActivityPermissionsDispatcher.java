package xyz.norrenix.intbee.ui.fragment.card;

import android.graphics.drawable.Drawable;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class CardDetailActivityPermissionsDispatcher {

    /**
     * This request code must match the case in onRequestPermissionsResult, or the pending save
     * never runs.
     */
    private static final int REQUEST_SAVEPIC = 5;

    private static final String[] PERMISSION_SAVEPIC = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Only one save can wait for permission at a time. A new request replaces the previous one.
     */
    private static GrantableRequest PENDING_SAVEPIC;

    private CardDetailActivityPermissionsDispatcher() {
    }

    static void savePicWithCheck(CardDetailActivity target, Drawable drawable) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVEPIC)) {
            target.savePic(drawable);
        } else {
            PENDING_SAVEPIC = new SavePicPermissionRequest(target,drawable);
            ActivityCompat.requestPermissions(target, PERMISSION_SAVEPIC, REQUEST_SAVEPIC);
        }
    }

    static void onRequestPermissionsResult(CardDetailActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SAVEPIC:
                // The save runs only when every requested permission was granted. Denial just
                // drops the pending request, and cancel is never called.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_SAVEPIC != null) {
                        PENDING_SAVEPIC.grant();
                    }
                }
                PENDING_SAVEPIC = null;
                break;
            default:
                break;
        }
    }

    private static final class SavePicPermissionRequest implements GrantableRequest {

        /**
         * A weak reference keeps the pending request from holding the activity alive. If the
         * activity is gone, proceed and grant do nothing.
         */
        private final WeakReference<CardDetailActivity> weakTarget;

        private final Drawable drawable;

        private SavePicPermissionRequest(CardDetailActivity target, Drawable drawable) {
            this.weakTarget = new WeakReference<CardDetailActivity>(target);
            this.drawable=drawable;
        }

        @Override
        public void proceed() {
            CardDetailActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_SAVEPIC, REQUEST_SAVEPIC);
        }

        @Override
        public void grant() {
            CardDetailActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.savePic(drawable);
        }

        @Override
        public void cancel() {
        }
    }
}
