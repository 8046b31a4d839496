// Stand-in for PermissionsDispatcher's PermissionUtils (permissions.dispatcher).
package permissions.dispatcher;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Checks held permissions and request results for the generated dispatchers.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * True when the context holds every permission; an empty list counts as held.
     */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the result holds at least one entry and every entry is granted. An empty result
     * means the request was interrupted.
     */
    public static boolean verifyPermissions(int... grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
