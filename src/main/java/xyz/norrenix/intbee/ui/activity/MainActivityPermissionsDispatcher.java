/*
 * Runs MainActivity.needsLocationGetData only once both fine and coarse location permissions are
 * held, and otherwise asks the system for them under request code 1. MainActivity must forward its
 * permission result here; the action then runs only if every requested permission was granted, and
 * a denial or any other request code does nothing.
 */
package xyz.norrenix.intbee.ui.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
  private static final int REQUEST_NEEDSLOCATIONGETDATA = 1;

  private static final String[] PERMISSION_NEEDSLOCATIONGETDATA = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};


  /**
   * Static helpers only; never instantiated.
   */
  private MainActivityPermissionsDispatcher() {
  }

  static void needsLocationGetDataWithCheck(MainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSLOCATIONGETDATA)) {
      target.needsLocationGetData();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_NEEDSLOCATIONGETDATA, REQUEST_NEEDSLOCATIONGETDATA);
    }
  }

  static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_NEEDSLOCATIONGETDATA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.needsLocationGetData();
      }
      break;
      default:
      break;
    }
  }
}
