/*
 * Gates LoginActivity.switchDbConfirm behind the permission to write external storage.
 * switchDbConfirmWithCheck calls it at once when the permission is already held. Otherwise it
 * stores the arguments in a pending request and asks the system. The activity must then forward
 * the result to onRequestPermissionsResult, which either replays the stored call through grant or
 * calls switchDbRefuse. The pending request is a single static field, so only the latest
 * unanswered request is kept.
 */
package xyz.norrenix.intbee.ui.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class LoginActivityPermissionsDispatcher {

  private static final int REQUEST_SWITCHDBCONFIRM = 0;

  private static final String[] PERMISSION_SWITCHDBCONFIRM = {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private LoginActivityPermissionsDispatcher() {
  }

  static void switchDbConfirmWithCheck(LoginActivity target, boolean isLogin, boolean isTag) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SWITCHDBCONFIRM)) {
      target.switchDbConfirm(isLogin, isTag);
    } else {
      // Replaces any earlier pending request, whose arguments are then lost.
      PENDING_SWITCHDBCONFIRM = new SwitchDbConfirmPermissionRequest(target, isLogin, isTag);
      ActivityCompat.requestPermissions(target, PERMISSION_SWITCHDBCONFIRM, REQUEST_SWITCHDBCONFIRM);
    }
  }

  static void onRequestPermissionsResult(LoginActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SWITCHDBCONFIRM:
        // A denial calls switchDbRefuse directly; the pending request is cleared in both cases, so
        // a later result cannot replay it.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_SWITCHDBCONFIRM != null) {
            PENDING_SWITCHDBCONFIRM.grant();
          }
        } else {
          target.switchDbRefuse();
        }
        PENDING_SWITCHDBCONFIRM = null;
        break;
      default:
        break;
    }
  }

  private static GrantableRequest PENDING_SWITCHDBCONFIRM;

  private static final class SwitchDbConfirmPermissionRequest implements GrantableRequest {
    /**
     * Holds the activity weakly, so the static pending request does not keep a destroyed activity
     * alive; each method does nothing once the activity has been collected.
     */
    private final WeakReference<LoginActivity> weakTarget;

    private final boolean isLogin;

    private final boolean isTag;

    private SwitchDbConfirmPermissionRequest(LoginActivity target, boolean isLogin, boolean isTag) {
      this.weakTarget = new WeakReference<>(target);
      this.isLogin = isLogin;
      this.isTag = isTag;
    }

    @Override
    public void proceed() {
      LoginActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SWITCHDBCONFIRM, REQUEST_SWITCHDBCONFIRM);
    }

    @Override
    public void cancel() {
      LoginActivity target = weakTarget.get();
      if (target == null) return;
      target.switchDbRefuse();
    }

    @Override
    public void grant() {
      LoginActivity target = weakTarget.get();
      if (target == null) return;
      target.switchDbConfirm(isLogin,isTag );
    }
  }
}
