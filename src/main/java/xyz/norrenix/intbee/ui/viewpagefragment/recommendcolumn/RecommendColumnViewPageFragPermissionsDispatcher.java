/*
 * Runs the storage-permission check for the fragment. needsPermissionGetDataWithCheck calls
 * needsPermissionGetData at once when WRITE_EXTERNAL_STORAGE is held, and otherwise asks for it
 * with request code 6. When the fragment forwards the permission result, a match on that code
 * calls needsPermissionGetData if the grants verify and deniedForPermission if they do not; any
 * other code is ignored.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.recommendcolumn;

import permissions.dispatcher.PermissionUtils;

final class RecommendColumnViewPageFragPermissionsDispatcher {
  private static final int REQUEST_NEEDSPERMISSIONGETDATA = 6;

  private static final String[] PERMISSION_NEEDSPERMISSIONGETDATA = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private RecommendColumnViewPageFragPermissionsDispatcher() {
  }

  static void needsPermissionGetDataWithCheck(RecommendColumnViewPageFrag target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_NEEDSPERMISSIONGETDATA)) {
      target.needsPermissionGetData();
    } else {
      // The load then waits until the fragment forwards the result to onRequestPermissionsResult.
      target.requestPermissions(PERMISSION_NEEDSPERMISSIONGETDATA, REQUEST_NEEDSPERMISSIONGETDATA);
    }
  }

  static void onRequestPermissionsResult(RecommendColumnViewPageFrag target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_NEEDSPERMISSIONGETDATA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.needsPermissionGetData();
      } else {
        target.deniedForPermission();
      }
      break;
      default:
      break;
    }
  }
}
