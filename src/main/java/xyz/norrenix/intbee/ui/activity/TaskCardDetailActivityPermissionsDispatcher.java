/*
 * Runs TaskCardDetailActivity.savePic only once write-external-storage permission is held. When
 * the permission is already held, savePicWithCheck saves at once. Otherwise it parks the drawable
 * in the static PENDING_SAVEPIC and asks the system, using request code 2. The activity must
 * forward its permission results to onRequestPermissionsResult; if every result is granted, the
 * pending request saves its drawable. The pending slot is then cleared either way.
 */
package xyz.norrenix.intbee.ui.activity;

import android.graphics.drawable.Drawable;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class TaskCardDetailActivityPermissionsDispatcher {

    private static final int REQUEST_SAVEPIC = 2;

    private static final String[] PERMISSION_SAVEPIC = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Only one pending save is kept: a second call before the result arrives replaces the first
     * drawable.
     */
    private static GrantableRequest PENDING_SAVEPIC;

    private TaskCardDetailActivityPermissionsDispatcher() {
    }

    static void savePicWithCheck(TaskCardDetailActivity target, Drawable drawable) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVEPIC)) {
            target.savePic(drawable);
        } else {
            PENDING_SAVEPIC = new SavePicPermissionRequest(target, drawable);
            ActivityCompat.requestPermissions(target, PERMISSION_SAVEPIC, REQUEST_SAVEPIC);
        }
    }

    static void onRequestPermissionsResult(TaskCardDetailActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
	        case REQUEST_SAVEPIC:
	            // Any denied result skips the save, and so does a missing pending request.
	            if (PermissionUtils.verifyPermissions(grantResults) && (PENDING_SAVEPIC != null)) {
                    PENDING_SAVEPIC.grant();
                }
	            // Cleared on grant and on denial, so a later result with this code saves nothing.
	            PENDING_SAVEPIC = null;
	            break;
            default:
                break;
        }
    }

    private static final class SavePicPermissionRequest implements GrantableRequest {

        /**
         * The activity is held weakly; if it has been collected, proceed and grant do nothing.
         */
        private final WeakReference<TaskCardDetailActivity> weakTarget;
        private final Drawable drawable;

        private SavePicPermissionRequest(TaskCardDetailActivity target, Drawable drawable) {
            this.weakTarget = new WeakReference<>(target);
            this.drawable = drawable;
        }

        @Override
        public void proceed() {
            TaskCardDetailActivity target = weakTarget.get();
            if (target == null) return;
            // proceed asks again with the same code, so the answer flows back through
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(target, PERMISSION_SAVEPIC, REQUEST_SAVEPIC);
        }

        @Override
        public void grant() {
	        TaskCardDetailActivity target = weakTarget.get();
	        if (target == null) return;
            target.savePic(drawable);
        }

        @Override
        public void cancel() {
        }
    }
}
