package xyz.norrenix.intbee.ui.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Runs MainActivity's permission-guarded steps: each runs at once when its permission is held,
 * otherwise after the user grants it; a refusal skips the step.
 */
final class CardTaskTracker {

    private static final int REQUEST_CHECK_VERSION = 0;
    private static final int REQUEST_READ_PHONE_STATE = 1;
    private static final String[] PERMISSION_CHECK_VERSION = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final String[] PERMISSION_READ_PHONE_STATE = {"android.permission.READ_PHONE_STATE"};

    /**
     * The step waiting for the storage permission; one at a time, as the activity asks once.
     */
    private static Runnable pendingCheckVersion;

    private CardTaskTracker() {
    }

    static void checkVersionWithPermission(MainActivity target, Runnable then) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHECK_VERSION)) {
            target.checkVersionThen(then);
        } else {
            pendingCheckVersion = then;
            ActivityCompat.requestPermissions(target, PERMISSION_CHECK_VERSION, REQUEST_CHECK_VERSION);
        }
    }

    static void requestStartupPermissions(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_READ_PHONE_STATE)) {
            target.onReadPhoneStateGranted();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_READ_PHONE_STATE, REQUEST_READ_PHONE_STATE);
        }
    }

    static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CHECK_VERSION) {
            Runnable then = pendingCheckVersion;
            pendingCheckVersion = null;
            if (then != null && PermissionUtils.verifyPermissions(grantResults)) {
                target.checkVersionThen(then);
            }
        } else if (requestCode == REQUEST_READ_PHONE_STATE && PermissionUtils.verifyPermissions(grantResults)) {
            target.onReadPhoneStateGranted();
        }
    }
}
