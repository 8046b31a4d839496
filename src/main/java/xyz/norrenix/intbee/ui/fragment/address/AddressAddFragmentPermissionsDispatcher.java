/*
 * Gates two AddressAddFragment actions, reading location and reading contacts, behind Android
 * runtime permissions. Each WithCheck method runs the action at once when every listed permission
 * is already held; otherwise it asks the fragment to request them with its own request code.
 * onRequestPermissionsResult must be fed the fragment's result callback; it uses that code to run
 * the matching action only when all permissions were granted.
 */
package xyz.norrenix.intbee.ui.fragment.address;

import permissions.dispatcher.PermissionUtils;

final class AddressAddFragmentPermissionsDispatcher {
  /**
   * Distinct request codes let onRequestPermissionsResult tell the two flows apart.
   */
  private static final int REQUEST_NEEDSLOCATIONGETDATA = 3;

  private static final String[] PERMISSION_NEEDSLOCATIONGETDATA = new String[] {"android.permission.ACCESS_FINE_LOCATION","android.permission.ACCESS_COARSE_LOCATION"};

  private static final int REQUEST_NEEDSCONTACTSGETDATA = 4;

  private static final String[] PERMISSION_NEEDSCONTACTSGETDATA = new String[] {"android.permission.READ_CONTACTS"};

  private AddressAddFragmentPermissionsDispatcher() {
  }

  static void needsLocationGetDataWithCheck(AddressAddFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_NEEDSLOCATIONGETDATA)) {
      target.needsLocationGetData();
    } else {
      target.requestPermissions(PERMISSION_NEEDSLOCATIONGETDATA, REQUEST_NEEDSLOCATIONGETDATA);
    }
  }

  static void needsContactsGetDataWithCheck(AddressAddFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_NEEDSCONTACTSGETDATA)) {
      target.needsContactsGetData();
    } else {
      target.requestPermissions(PERMISSION_NEEDSCONTACTSGETDATA, REQUEST_NEEDSCONTACTSGETDATA);
    }
  }

  static void onRequestPermissionsResult(AddressAddFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_NEEDSLOCATIONGETDATA:
        // On denial nothing runs and nothing is shown, and unknown request codes are ignored
        // below.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.needsLocationGetData();
        }
        break;
      case REQUEST_NEEDSCONTACTSGETDATA:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.needsContactsGetData();
        }
        break;
      default:
        break;
    }
  }
}
